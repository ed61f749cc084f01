package app.home.handlers;

import com.google.android.material.navigation.NavigationView;

/**
 * Keeps a reference to the fragment and declares no members of its own.
 */
public final class NavigationItemListener implements NavigationView.a_2 {
    public final HomeFragment home;
    public NavigationItemListener(HomeFragment home) { this.home = home; }
}
