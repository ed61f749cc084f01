package app.home.handlers;

import android.content.Intent;
import android.view.MenuItem;

import anime9.com.R;

import com.galribex.ui.settings.SettingsActivity;
import com.google.android.material.navigation.NavigationView;

/**
 * Keeps a reference to the fragment and declares no members of its own.
 */
public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final HomeFragment home;
    public NavigationItemListener(HomeFragment home) { this.home = home; }

    /** The drawer's links are buttons in its header; its menu items open the browse by genre and the settings. */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.nav_genres && item.getItemId() != R.id.nav_settings) {
            return false;
        }
        home.binding.drawerLayout.closeDrawers();
        if (item.getItemId() == R.id.nav_settings) {
            home.startActivity(new Intent(home.requireActivity(), SettingsActivity.class));
        } else {
            home.showGenres();
        }
        return true;
    }
}
