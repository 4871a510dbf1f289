package app.listeners;

import androidx.activity.OnBackPressedCallback;

/**
 * Whether back presses are intercepted starts from the enabled flag given here.
 */
public final class BackPressCallback extends OnBackPressedCallback {

    public BackPressCallback(boolean enabled) {
        super(enabled);
    }

    // Consumes the back press without doing anything.
    @Override
    public final void handleOnBackPressed() {
    }
}
