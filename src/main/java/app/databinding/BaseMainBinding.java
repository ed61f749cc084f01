/*
 * Abstract base for the main shell layout binding: its constructor forwards the binding component,
 * root and field count to ViewDataBinding and keeps the content container and the bottom
 * navigation.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BaseMainBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final BottomNavigationView nav;
    /** The same bottom navigation, under the name the main shell uses. */
    public final BottomNavigationView bottomNav;
    public BaseMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout, FrameLayout container, BottomNavigationView nav
            , ViewPager pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.nav = nav;
        // Both nav and bottomNav point at one view object, so a listener or selection set through
        // either name reaches the same BottomNavigationView.
        this.bottomNav = nav;
    }
}
