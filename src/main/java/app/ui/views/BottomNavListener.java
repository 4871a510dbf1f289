/*
 * Relays menu item selection to the BottomNavigationView it holds; h ignores its menu, and both
 * constructors keep only the navigation view.
 */
package app.ui.views;

import android.view.MenuItem;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavListener implements l.k_2 {

    public final BottomNavigationView bottomNavigation;

    public BottomNavListener(BottomNavigationView bottomNavigationView) {
        this.bottomNavigation = bottomNavigationView;
    }

    public BottomNavListener(ConstraintLayout constraintLayout, BottomNavigationView bottomNavigationView) {
        this.bottomNavigation = bottomNavigationView;
    }

    @Override
    public boolean f(l.m_2 menu, MenuItem menuItem) {
        g2.i listener = bottomNavigation.k;
        // True only when k is set and its b returns false for the item; a null k gives false.
        return listener != null && !listener.b(menuItem);
    }

    @Override
    public void h(l.m_2 menu) {
    }
}
