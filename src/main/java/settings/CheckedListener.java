package settings;

import android.widget.CompoundButton;

import handlers.ToggleHandler;

/** One notification switch of the pharmacist settings; index tells the handler which one. */
public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ToggleHandler handler;
    public final int index;

    public CheckedListener(ToggleHandler handler, int index) {
        this.handler = handler;
        this.index = index;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        handler.toggle(index, isChecked);
    }
}
