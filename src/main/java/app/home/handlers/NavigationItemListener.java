package app.home.handlers;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

/**
 * Keeps a reference to the fragment and declares no members of its own.
 */
public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final HomeFragment home;
    public NavigationItemListener(HomeFragment home) { this.home = home; }

    /** The drawer's links are buttons in its header; a menu item selection is left unhandled. */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return false;
    }
}
