/*
 * Drawer toggle for the home toolbar that passes the activity, drawer, toolbar and the open and
 * close description resources straight to ActionBarDrawerToggle.
 */
package app.home.handlers;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class NavigationDrawerToggle extends androidx.appcompat.app.ActionBarDrawerToggle {
    public NavigationDrawerToggle(HomeFragment home, Activity activity, DrawerLayout drawer, Toolbar toolbar, int openRes, int closeRes) {
        super(activity, drawer, toolbar, openRes, closeRes);
    }
}
