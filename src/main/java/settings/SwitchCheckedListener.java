package settings;

import android.widget.CompoundButton;

import callbacks.SwitchChangeHandler;

/**
 * Hands a switch's new state to the screen's handler, with the switch's index.
 */
public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SwitchChangeHandler handler;
    public final int index;

    public SwitchCheckedListener(SwitchChangeHandler handler, int index) {
        this.handler = handler;
        this.index = index;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        handler.onSwitchChanged(index, checked);
    }
}
