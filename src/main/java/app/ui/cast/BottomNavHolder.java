/*
 * Maps each bottom navigation menu id to one of five tab fragments. It builds a fresh fragment for
 * the tab and passes it, tagged with the class's simple name, to the activity's showFragment.
 */
package app.ui.cast;

import com.galribex.ui.base.BaseActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import anime9.com.R;
import app.ads.reward.StreamingFragment;
import app.favourites.ui.FavouriteMoviesFragment;
import app.home.handlers.HomeFragment;
import app.search.SearchFragment;
import app.upcoming.UpcomingFragment;

/**
 * Switches the main screen's tabs when a bottom navigation item is picked.
 */
public final class BottomNavHolder implements BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * The activity whose showFragment performs every tab switch.
     */
    public final BaseActivity activity;

    public BottomNavHolder(BaseActivity activity) {
        this.activity = activity;
    }

    /** Shows the tab's fragment; each tab keeps one instance, found again by its class name. */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.navigation_home) {
            activity.showFragment(new HomeFragment(), HomeFragment.class.getSimpleName());
        } else if (id == R.id.navigation_search) {
            activity.showFragment(new SearchFragment(), SearchFragment.class.getSimpleName());
        } else if (id == R.id.navigation_streaming) {
            activity.showFragment(new StreamingFragment(), StreamingFragment.class.getSimpleName());
        } else if (id == R.id.navigation_upcoming) {
            activity.showFragment(new UpcomingFragment(), UpcomingFragment.class.getSimpleName());
        } else if (id == R.id.navigation_favourites) {
            activity.showFragment(new FavouriteMoviesFragment(), FavouriteMoviesFragment.class.getSimpleName());
        } else {
            // Any other id returns false, so BottomNavigationView does not mark that item as
            // selected.
            return false;
        }
        // Returning true lets the bar display the picked item as selected.
        return true;
    }
}
