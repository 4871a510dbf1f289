package app.listeners;

import component.BackCallback;

/**
 * Whether back presses are intercepted starts from the enabled flag given here.
 */
public final class BackPressCallback extends BackCallback {

    public BackPressCallback(boolean enabled) {
        super(enabled);
    }

    // Consumes the back press without doing anything.
    @Override
    public final void onBackPressed() {
    }
}
