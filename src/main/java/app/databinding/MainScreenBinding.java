/*
 * Gives the views of a main screen layout public, final, @NonNull names, so code that holds the
 * binding reaches each view directly instead of looking it up by id. A concrete subclass supplies
 * every view through the single constructor. That constructor forwards the binding component, root
 * and local field count to ViewDataBinding and copies the rest into fields, once per instance.
 * Among the views are a DrawerLayout with a NavigationView, an AppBarLayout and Toolbar, a
 * SwipeRefreshLayout, a NestedScrollView, a CircleIndicator2 and twelve RecyclerViews; the class
 * holds them and connects none of them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Abstract, so only a subclass can create it; that subclass must also implement ViewDataBinding's
 * abstract methods, as PlayerScreenBindingImpl does for the player layout.
 */
abstract public class MainScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * recyclerMain is one of twelve RecyclerView fields, together with recyclerFeatured and
   * recyclerRow1 to recyclerRow10; each is filled from the constructor argument of the same name.
   */
  @NonNull
  public final RecyclerView recyclerMain;

  @NonNull
  public final FrameLayout frameSecondary;

  @NonNull
  public final ImageView imageSecondary;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameOverlay;

  @NonNull
  public final ImageView imageOverlay;

  @NonNull
  public final CircleIndicator2 indicatorPager;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final ImageView imageMenu;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final ImageView imageNotice;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final ImageView imageFooter;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final RecyclerView recyclerFeatured;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final Toolbar toolbar;

  /**
   * recyclerRow1 to recyclerRow10 sit in the parameter list as ten consecutive RecyclerView
   * arguments in numeric order; because all share one type, passing them out of order still
   * compiles and attaches rows to the wrong views.
   */
  @NonNull
  public final RecyclerView recyclerRow1;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView recyclerRow2;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RecyclerView recyclerRow3;

  @NonNull
  public final RecyclerView recyclerRow4;

  @NonNull
  public final RecyclerView recyclerRow5;

  @NonNull
  public final RecyclerView recyclerRow6;

  @NonNull
  public final RecyclerView recyclerRow7;

  @NonNull
  public final RecyclerView recyclerRow8;

  @NonNull
  public final RecyclerView recyclerRow9;

  @NonNull
  public final RecyclerView recyclerRow10;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Parameter order differs from field order: imageTop, toolbar, imageBack and textTitle come
   * after refreshLayout, and imageView2, imageView3 and coordinatorLayout sit among the others. A
   * subclass passing views by position must follow this list, since two ImageViews swapped still
   * compile and bind the wrong view.
   */
  public MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ImageView imageBanner, AppBarLayout appBarLayout,
      RecyclerView recyclerMain, ImageView imageView2, FrameLayout frameSecondary,
      ImageView imageSecondary, DrawerLayout drawerLayout, FrameLayout frameOverlay,
      ImageView imageOverlay, CircleIndicator2 indicatorPager, ImageView imageAvatar,
      LinearLayout layoutLeft, ImageView imageView3, LinearLayout layoutRight, ImageView imageMenu,
      ImageView imageSearch, CoordinatorLayout coordinatorLayout, ImageView imageNotice,
      NavigationView navigationView, ImageView imageHeader, ImageView imageFooter,
      ProgressBar progressLoading, ImageView imageEmpty, RecyclerView recyclerFeatured,
      LinearLayout layoutBottom, RecyclerView recyclerRow1, RecyclerView recyclerRow2,
      RecyclerView recyclerRow3, RecyclerView recyclerRow4, RecyclerView recyclerRow5,
      RecyclerView recyclerRow6, RecyclerView recyclerRow7, RecyclerView recyclerRow8,
      RecyclerView recyclerRow9, RecyclerView recyclerRow10, NestedScrollView scrollContent,
      ImageView imageCover, SwipeRefreshLayout refreshLayout, ImageView imageTop, Toolbar toolbar,
      ImageView imageBack, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes the parameter of the same name; being final, the fields get this one write
    // and cannot be pointed at another view later in the object's life.
    this.frameContainer = frameContainer;
    this.imageBanner = imageBanner;
    this.appBarLayout = appBarLayout;
    this.recyclerMain = recyclerMain;
    this.frameSecondary = frameSecondary;
    this.imageSecondary = imageSecondary;
    this.drawerLayout = drawerLayout;
    this.frameOverlay = frameOverlay;
    this.imageOverlay = imageOverlay;
    this.indicatorPager = indicatorPager;
    this.imageAvatar = imageAvatar;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.imageMenu = imageMenu;
    this.imageSearch = imageSearch;
    this.imageNotice = imageNotice;
    this.navigationView = navigationView;
    this.imageHeader = imageHeader;
    this.imageFooter = imageFooter;
    this.progressLoading = progressLoading;
    this.imageEmpty = imageEmpty;
    this.recyclerFeatured = recyclerFeatured;
    this.layoutBottom = layoutBottom;
    // The ten row fields are assigned in numeric order, recyclerRowN from parameter recyclerRowN
    // for N from 1 to 10.
    this.recyclerRow1 = recyclerRow1;
    this.recyclerRow2 = recyclerRow2;
    this.recyclerRow3 = recyclerRow3;
    this.recyclerRow4 = recyclerRow4;
    this.recyclerRow5 = recyclerRow5;
    this.recyclerRow6 = recyclerRow6;
    this.recyclerRow7 = recyclerRow7;
    this.recyclerRow8 = recyclerRow8;
    this.recyclerRow9 = recyclerRow9;
    this.recyclerRow10 = recyclerRow10;
    this.scrollContent = scrollContent;
    this.imageCover = imageCover;
    this.refreshLayout = refreshLayout;
    // imageTop and toolbar are assigned here, near the end, following the parameter list, while
    // the field declarations place them just before recyclerRow1.
    this.imageTop = imageTop;
    this.toolbar = toolbar;
    this.imageBack = imageBack;
    this.textTitle = textTitle;
  }
}
