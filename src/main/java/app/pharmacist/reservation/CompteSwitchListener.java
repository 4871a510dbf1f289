/*
 * Handles checked-state changes for two kinds of compound button, selected by kind. Kind 0 passes
 * the new value of a PhCompteFragment switch to its view model as a CompteToggleTask. Any other
 * kind treats target as a Chip, runs the group step and then forwards the event to chip.o.
 */
package app.pharmacist.reservation;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import td.lanretec.jampharma.ui.pharmacien.PhCompteFragment;
import td.lanretec.jampharma.ui.pharmacien.PhCompteViewModel;

public final class CompteSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    /**
     * target must be a PhCompteFragment when kind is 0 and a Chip otherwise; the casts in
     * onCheckedChanged throw ClassCastException on a mismatch.
     */
    public CompteSwitchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                PhCompteFragment fragment = (PhCompteFragment) this.target;
                // While the fragment's pendingClick flag is set, changes are dropped and no task
                // is started for them.
                if (!fragment.pendingClick) {
                    PhCompteViewModel viewModel = (PhCompteViewModel) fragment.viewModel.getValue();
                    F3.y_2.o(androidx.lifecycle.T_2.h(viewModel), null, null, new CompteToggleTask(viewModel, isChecked, null), 3);
                }
                return;
            }
            default: {
                Chip chip = (Chip) this.target;
                // Keep the chip group's checked state in sync before notifying the chip's own listener
                e2.g_2 group = chip.p;
                if (group != null) {
                    e2.a_2 checkable = (e2.a_2) ((Y.c_2) group).g;
                    if (isChecked ? checkable.a(chip) : checkable.e(chip, checkable.e)) {
                        checkable.d();
                    }
                }
                // The original compoundButton and isChecked are passed on unchanged, after the
                // group step has run.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.o;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                }
                return;
            }
        }
    }
}
