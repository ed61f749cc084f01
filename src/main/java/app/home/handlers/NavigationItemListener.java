package app.home.handlers;

import android.view.MenuItem;

import anime9.com.R;

import com.google.android.material.navigation.NavigationView;

/**
 * Keeps a reference to the fragment and declares no members of its own.
 */
public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final HomeFragment home;
    public NavigationItemListener(HomeFragment home) { this.home = home; }

    /** The drawer's links are buttons in its header; its menu item opens the browse by genre. */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.nav_genres) {
            return false;
        }
        home.binding.drawerLayout.closeDrawers();
        home.showGenres();
        return true;
    }
}
