/*
 * Concrete binding for the home screen layout: a drawer, app bar, swipe-to-refresh scroll area,
 * many horizontal lists with their see-all buttons, ad slots and a navigation view. The public
 * constructor has ViewDataBinding.mapBindings collect the views into a 43-slot array using the ids
 * in viewIdMap. The private constructor casts each slot and passes the views to MainScreenBinding
 * in that superclass's parameter order. It then copies several inherited views into fields named
 * for the home screen's handlers, tags the root with this binding and requests a first rebind. No
 * variables are bound, so a rebind only resets the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import anime9.com.R;

import androidx.databinding.DataBindingComponent;

public class HomeBinding extends MainScreenBinding {
    /**
     * Maps a view id to its slot. Slots run from 1 to 42 with no gaps or repeats, and the size
     * passed to mapBindings() must stay one above the highest slot.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, is set to 1 at the end of construction and by invalidateAll, and returns to 0
     * in executeBindings; any nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1;
    /** The names the home screen's handlers use for some of the views above (same views). */
    public final androidx.recyclerview.widget.RecyclerView contentRecycler, horizontalRecyclerView, historyRecycler;
    public final android.widget.LinearLayout horizontalLayout, historyContainer;
    public final android.widget.ImageView historyTitle;
    public final android.widget.ProgressBar loadingView;
    public final me.relex.circleindicator.CircleIndicator2 refreshAdapter;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final androidx.core.widget.NestedScrollView contentLayout;

    static {
        // Adding a view here means raising the array size in the public constructor and adding a
        // matching cast in the private one.
        viewIdMap.put(R.id.constraintLayout, 1);
        viewIdMap.put(R.id.appbar, 2);
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.logo_image_top, 4);
        viewIdMap.put(R.id.main_content, 5);
        viewIdMap.put(R.id.swipe_container, 6);
        viewIdMap.put(R.id.scrollView, 7);
        viewIdMap.put(R.id.rv_featured, 8);
        viewIdMap.put(R.id.indicator, 9);
        viewIdMap.put(R.id.customBanner, 10);
        viewIdMap.put(R.id.linear_latest_channels, 11);
        viewIdMap.put(R.id.linear_latest_channels_image, 12);
        viewIdMap.put(R.id.sreaming_all, 13);
        viewIdMap.put(R.id.rv_latest_streaming, 14);
        viewIdMap.put(R.id.linear_watch, 15);
        viewIdMap.put(R.id.linear_watch_image, 16);
        viewIdMap.put(R.id.rv_countinue_watching, 17);
        viewIdMap.put(R.id.recommended_all, 18);
        viewIdMap.put(R.id.rv_recommended, 19);
        viewIdMap.put(R.id.trending_all, 20);
        viewIdMap.put(R.id.rv_trending, 21);
        viewIdMap.put(R.id.choosed_all, 22);
        viewIdMap.put(R.id.choosed, 23);
        viewIdMap.put(R.id.image_ads, 24);
        viewIdMap.put(R.id.view_ad_text, 25);
        viewIdMap.put(R.id.ad_view_container, 26);
        viewIdMap.put(R.id.new_releases_all, 27);
        viewIdMap.put(R.id.rv_latest, 28);
        viewIdMap.put(R.id.popular_series_all, 29);
        viewIdMap.put(R.id.rv_series_popular, 30);
        viewIdMap.put(R.id.latest_series_all, 31);
        viewIdMap.put(R.id.rv_series_recents, 32);
        viewIdMap.put(R.id.fl_adplaceholder, 33);
        viewIdMap.put(R.id.this_week_all, 34);
        viewIdMap.put(R.id.rv_newthisweek, 35);
        viewIdMap.put(R.id.rv_animes_linear, 36);
        viewIdMap.put(R.id.animes_all, 37);
        viewIdMap.put(R.id.rv_animes, 38);
        viewIdMap.put(R.id.most_popular_all, 39);
        viewIdMap.put(R.id.rv_popular, 40);
        viewIdMap.put(R.id.progress_bar, 41);
        viewIdMap.put(R.id.nav_view, 42);
    }

    /**
     * Nothing is bound, so executing bindings only clears the pending bit; the lock pairs with the
     * ones in invalidateAll and hasPendingBindings.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Marks the binding dirty again and schedules a rebind; repeated calls just set the same bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The layout declares no variables, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Reads dirtyFlags under the lock: -1 or 1 gives true, and 0 gives false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // 43 is the highest slot, 42, plus one for slot 0, which mapBindings fills with the root
        // view; a smaller size would leave no room for the higher slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, null, viewIdMap));
    }

    /**
     * Casts are checked at run time, so each slot's view must be an instance of its cast class;
     * for example, slot 42, mapped from R.id.nav_view, must be a NavigationView.
     */
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by position and follow the superclass constructor, not the slot
        // numbers: slot 26 comes first, and slot 0, the DrawerLayout root, is eighth.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[26]
                , (android.widget.ImageView) bindings[37]
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[10]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[33]
                , (android.widget.ImageView) bindings[24]
                , (me.relex.circleindicator.CircleIndicator2) bindings[9]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[4]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
                , (android.widget.ImageView) bindings[39]
                , (com.google.android.material.navigation.NavigationView) bindings[42]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ProgressBar) bindings[41]
                , (android.widget.ImageView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[38]
                , (android.widget.LinearLayout) bindings[36]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[28]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[35]
                , (androidx.recyclerview.widget.RecyclerView) bindings[40]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[30]
                , (androidx.recyclerview.widget.RecyclerView) bindings[32]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (android.widget.ImageView) bindings[13]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
                , (android.widget.ImageView) bindings[34]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.TextView) bindings[25]
        );
        // Each handler-facing field is set from a view the superclass constructor has already
        // stored, so both names refer to one view object.
        this.contentRecycler = recyclerRow2;
        this.horizontalRecyclerView = recyclerRow4;
        this.historyRecycler = recyclerRow1;
        this.horizontalLayout = layoutLeft;
        this.historyContainer = layoutRight;
        this.historyTitle = imageMenu;
        this.loadingView = progressLoading;
        this.refreshAdapter = indicatorPager;
        this.swipeRefresh = refreshLayout;
        this.contentLayout = scrollContent;
        // Clears the tag on the drawer layout now that mapBindings has finished with it.
        this.drawerLayout.setTag(null);
        // After this, DataBindingUtil.getBinding(root) returns this instance.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks one bit pending, so hasPendingBindings() returns true from the requestRebind() call on until executeBindings() clears it.
            dirtyFlags = 1;
        }
        // requestRebind schedules executeBindings for later instead of running it at once.
        requestRebind();
    }

    /**
     * No observable fields are tracked, so no change ever requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
