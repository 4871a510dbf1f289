/*
 * Hierarchy listener with two modes picked by kind. With kind 0 it waits for a SplashScreenView to
 * be added to the splash activity's decor view and then unregisters itself. With any other kind it
 * keeps a ChipGroup's checkable group in step with the Chip children added and removed, then
 * forwards each event to delegate when one is set.
 */
package app.compat.window;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import td.lanretec.jampharma.ui.SplashActivity;

public final class SplashHierarchyListener implements ViewGroup.OnHierarchyChangeListener {

    public final int kind;
    public Object delegate;
    public final KeyEvent.Callback host;


    public SplashHierarchyListener(SplashActivityHelper splashActivityHelper, SplashActivity splashActivity) {
        this.kind = 0;
        this.delegate = splashActivityHelper;
        this.host = splashActivity;
    }

    /**
     * delegate stays null in this mode until something assigns it, and whatever is assigned must
     * be a hierarchy listener, since both callbacks cast it.
     */
    public SplashHierarchyListener(ChipGroup chipGroup) {
        this.kind = 1;
        this.host = chipGroup;
    }

    private final void onChildChanged(View parent, View child) {
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        int type = this.kind;
        switch (type) {
            case 0:
                if (child instanceof SplashScreenView) {
                    SplashScreenView splashScreenView = (SplashScreenView) child;

                    WindowInsets windowInsets = new WindowInsets.Builder().build();

                    Rect rect = new Rect(
                        Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE
                    );

                    if (windowInsets == splashScreenView.getRootView().computeSystemWindowInsets(windowInsets, rect)) {
                        rect.isEmpty();
                    }

                    // Clearing the decor view's listener makes this branch run at most once per
                    // registration.
                    SplashActivity splashActivity = (SplashActivity) this.host;
                    ((ViewGroup) splashActivity.getWindow().getDecorView()).setOnHierarchyChangeListener(null);
                }
                break;
            default:
                final ChipGroup chipGroup = (ChipGroup) this.host;
                if (parent == chipGroup && (child instanceof Chip)) {
                    // A chip without an id (-1, View.NO_ID) gets a generated one first, because
                    // the checkable group's map a is keyed by id.
                    if (child.getId() == -1) {
                        child.setId(View.generateViewId());
                    }

                    final e2.a_2 checkableGroup = chipGroup.n;
                    final Chip chip = (Chip) child;
                    checkableGroup.a.put(chip.getId(), chip);

                    // A chip that is already checked when added is also passed to the group's a
                    // method right away.
                    if (chip.isChecked()) {
                        checkableGroup.a(chip);
                    }

                    chip.setInternalOnCheckedChangeListener(
                            new Y.c_2(checkableGroup)
                    );
                }

                // Forwarding happens for every child, chip or not, so delegate sees all changes.
                final ViewGroup.OnHierarchyChangeListener delegate = (ViewGroup.OnHierarchyChangeListener) this.delegate;
                if (delegate != null) {
                    delegate.onChildViewAdded(parent, child);
                }
                break;
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        int type = this.kind;

        switch (type) {
            case 0:
                // Mode 0 ignores removals.
                break;
            default:
                final ChipGroup chipGroup = (ChipGroup) this.host;
                if (parent == chipGroup && (child instanceof Chip)) {
                    final e2.a_2 checkableGroup = chipGroup.n;
                    final Chip chip = (Chip) child;

                    // Removal undoes the add path: the internal listener is cleared and the chip's
                    // id is dropped from both a and b.
                    chip.setInternalOnCheckedChangeListener(null);
                    checkableGroup.a.remove(Integer.valueOf(chip.getId()));
                    checkableGroup.b.remove(chip.getId());
                }

                final ViewGroup.OnHierarchyChangeListener delegate = (ViewGroup.OnHierarchyChangeListener) this.delegate;
                if (delegate != null) {
                    delegate.onChildViewRemoved(parent, child);
                }
                break;
        }
    }
}
