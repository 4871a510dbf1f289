/*
 * Passes the splash activity's theme to K, then watches the decor view so that
 * SplashHierarchyListener sees the moment a SplashScreenView is added.
 */
package app.compat.window;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewGroup;

import td.lanretec.jampharma.ui.SplashActivity;

public final class SplashActivityHelper extends R2.c_2 {

    public final SplashHierarchyListener hierarchyListener;

    public SplashActivityHelper(SplashActivity activity) {
        super(14, activity);
        this.hierarchyListener = new SplashHierarchyListener(this, activity);
    }

    @Override
    public final void D() {
        SplashActivity activity = (SplashActivity) this.h_2;
        Resources.Theme theme = activity.getTheme();
        // K receives the activity's current theme and a fresh TypedValue, and the decor view
        // listener is installed only after it returns.
        this.K(theme, new TypedValue());

        ((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener(this.hierarchyListener);
    }

}
