/*
 * Maps each layout id, and each root-view tag string, to the binding class generated for that
 * layout, so DataBindingUtil can build bindings. getDataBinder builds a binding from a single
 * inflated root view. getLayoutId turns a root tag such as "layout/episode_0" back into its layout
 * id. Both switches cover the same layouts in the same order, so a layout added to one needs a
 * matching case in the other. The multi-root overload and convertBrIdToString return null for
 * every input.
 */
package androidx.databinding;

import android.view.View;

import app.databinding.CloseButtonsAltBinding;
import app.databinding.CloseButtonsBinding;
import app.databinding.DetailScreenBindingImpl;
import app.databinding.EpisodeBinding;
import app.databinding.EpisodeItemBinding;
import app.databinding.FragmentFavouriteMoviesBinding;
import app.databinding.HomeBinding;
import app.databinding.HomeBinding2;
import app.databinding.ItemCardBindingImpl;
import app.databinding.ItemCastBinding;
import app.databinding.ItemDownloadBinding;
import app.databinding.ItemFavBinding;
import app.databinding.ItemMediaBinding;
import app.databinding.ItemMovieBindingImpl;
import app.databinding.ItemMovieBindingImpl2;
import app.databinding.ItemMovieSmallBindingImpl;
import app.databinding.ItemRadioButtonBindingImpl;
import app.databinding.ItemStreamBindingImpl;
import app.databinding.ItemUpcomingBinding;
import app.databinding.LiveEpisodeItemBinding;
import app.databinding.LoginBinding;
import app.databinding.LogoHeaderBindingImpl;
import app.databinding.MainActivityBindingImpl;
import app.databinding.MainScreenBindingImpl;
import app.databinding.MovieDetailBinding2;
import app.databinding.MovieDetailBindingImpl;
import app.databinding.MovieDetailBindingImpl2;
import app.databinding.MovieDetailsBinding;
import app.databinding.MovieHistoryItemBinding;
import app.databinding.MovieItemBinding;
import app.databinding.MovieItemBinding2;
import app.databinding.MovieItemBinding3;
import app.databinding.PaymentFormBinding2;
import app.databinding.PaymentFormBinding3;
import app.databinding.PaymentStatusBinding;
import app.databinding.PaymentSuccessBinding;
import app.databinding.PlayerControllerBinding;
import app.databinding.PlayerScreenBindingImpl;
import app.databinding.ProfileBinding;
import app.databinding.RowItemCategoryBinding;
import app.databinding.RowItemFeaturedStreamingBinding;
import app.databinding.RowPlayerMediaBinding;
import app.databinding.SearchBinding;
import app.databinding.SettingsBindingImpl;
import app.databinding.ShowCardBinding;
import app.databinding.ShowCardBinding2;
import app.databinding.SingleButtonBinding;
import app.databinding.SubscriptionPlanBinding;
import app.databinding.SubtitleRowBinding;
import app.databinding.UpcomingBinding;
import app.databinding.UserProfileBinding;
import app.databinding.VideoControlsBindingImpl;

import anime9.com.R;

/**
 * The layout to binding class table that the data binding compiler generates for every app;
 * DataBindingUtil loads it by this name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding for a layout inflated with one root view, passing the component and root
     * to that binding's constructor. For example, R.layout.player_screen yields a new
     * PlayerScreenBindingImpl around the player screen's root view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The cases switch on R.layout fields. That compiles only because the app module's R ids
        // are constants; in a library module they are not final and could not be case labels.
        switch (layoutId) {
            // Each case pairs one layout with one binding class. The class name need not match the
            // layout name, so check this table rather than guessing from names when a binding's
            // type looks unexpected.
            case R.layout.activity_main:
                return new MainActivityBindingImpl(component, view);
            case R.layout.item_relateds:
                return new MovieItemBinding(component, view);
            case R.layout.fragment_search:
                return new SearchBinding(component, view);
            case R.layout.row_substitle:
                return new SubtitleRowBinding(component, view);
            case R.layout.item_movie_detail:
                return new DetailScreenBindingImpl(component, view);
            // download_activity is bound through HomeBinding2, while fragment_home further down
            // uses HomeBinding; the two layouts get separate classes.
            case R.layout.download_activity:
                return new HomeBinding2(component, view);
            case R.layout.item_card:
                return new ItemCardBindingImpl(component, view);
            case R.layout.item_stream:
                return new ItemStreamBindingImpl(component, view);
            case R.layout.fragment_upcoming:
                return new UpcomingBinding(component, view);
            case R.layout.row_player_livetv:
                return new LiveEpisodeItemBinding(component, view);
            case R.layout.activity_splash:
                return new LogoHeaderBindingImpl(component, view);
            case R.layout.fragment_streaming:
                return new MainScreenBindingImpl(component, view);
            case R.layout.movie_card:
                return new MovieItemBinding2(component, view);
            case R.layout.upcoming_titles_overview:
                return new MovieDetailBinding2(component, view);
            // serie_details and anime_details further down use different classes,
            // MovieDetailBindingImpl here and MovieDetailBindingImpl2 there.
            case R.layout.serie_details:
                return new MovieDetailBindingImpl(component, view);
            case R.layout.row_player_movies_ended:
                return new MovieDetailsBinding(component, view);
            case R.layout.movie_history_item:
                return new MovieHistoryItemBinding(component, view);
            // item_movie and row_item_series both build MovieItemBinding3, so the two layouts
            // share one binding class and must keep views that class can bind.
            case R.layout.item_movie:
                return new MovieItemBinding3(component, view);
            case R.layout.row_item_series:
                return new MovieItemBinding3(component, view);
            case R.layout.registration_sucess:
                return new LoginBinding(component, view);
            case R.layout.activity_setting:
                return new SettingsBindingImpl(component, view);
            case R.layout.show_card:
                return new ShowCardBinding(component, view);
            case R.layout.list_item_download:
                return new ShowCardBinding2(component, view);
            case R.layout.item_anime:
                return new ItemMovieBindingImpl2(component, view);
            case R.layout.row_item_choosed:
                return new ItemMovieSmallBindingImpl(component, view);
            case R.layout.item_media:
                return new ItemMediaBinding(component, view);
            case R.layout.item_upcoming:
                return new ItemUpcomingBinding(component, view);
            case R.layout.fragment_favourite_movies:
                return new FragmentFavouriteMoviesBinding(component, view);
            case R.layout.list_item_cast:
                return new ItemCastBinding(component, view);
            case R.layout.item_download:
                return new ItemDownloadBinding(component, view);
            case R.layout.item_fav:
                return new ItemFavBinding(component, view);
            case R.layout.row_item_category:
                return new RowItemCategoryBinding(component, view);
            case R.layout.row_item_featured_streaming:
                return new RowItemFeaturedStreamingBinding(component, view);
            case R.layout.row_player_media:
                return new RowPlayerMediaBinding(component, view);
            // The player controller's binding is the one whose variable, viewState, has an id in
            // BR.
            case R.layout.player_controller:
                return new PlayerControllerBinding(component, view);
            case R.layout.player_screen:
                return new PlayerScreenBindingImpl(component, view);
            case R.layout.close_buttons:
                return new CloseButtonsBinding(component, view);
            case R.layout.close_buttons_alt:
                return new CloseButtonsAltBinding(component, view);
            // episode and episode_item are separate layouts with separate classes, EpisodeBinding
            // and EpisodeItemBinding.
            case R.layout.episode:
                return new EpisodeBinding(component, view);
            case R.layout.episode_item:
                return new EpisodeItemBinding(component, view);
            case R.layout.fragment_home:
                return new HomeBinding(component, view);
            case R.layout.item_movie_poster:
                return new ItemMovieBindingImpl(component, view);
            case R.layout.item_radio_button:
                return new ItemRadioButtonBindingImpl(component, view);
            case R.layout.anime_details:
                return new MovieDetailBindingImpl2(component, view);
            // Of the four payment layouts, payment_stripe and payment_details map to the numbered
            // form bindings; payment_status and payment_success have their own classes.
            case R.layout.payment_stripe:
                return new PaymentFormBinding2(component, view);
            case R.layout.payment_details:
                return new PaymentFormBinding3(component, view);
            case R.layout.payment_status:
                return new PaymentStatusBinding(component, view);
            case R.layout.payment_success:
                return new PaymentSuccessBinding(component, view);
            case R.layout.subscription_plan:
                return new SubscriptionPlanBinding(component, view);
            case R.layout.profile:
                return new ProfileBinding(component, view);
            case R.layout.single_button:
                return new SingleButtonBinding(component, view);
            case R.layout.user_profile:
                return new UserProfileBinding(component, view);
            case R.layout.video_controls:
                return new VideoControlsBindingImpl(component, view);
        }
        // Any layout id without a case, including 0, falls through to null; callers get no binding
        // for a layout that has no generated class.
        return null;
    }

    /**
     * Overload for layouts inflated with several root views. It returns null for every layout id,
     * so no layout in the table can be bound this way.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Turns the tag on a binding layout's root view back into its layout id; DataBindingUtil uses
     * this when it binds an already-inflated view by reading that tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // A string switch calls hashCode on its value, so a null tag would throw
        // NullPointerException; returning 0 here lets views without a tag simply have no layout.
        if (tag == null) {
            return 0;
        }
        // Tags take the form "layout/" + layout name + "_0". For example,
        // "layout/video_controls_0" returns R.layout.video_controls, which getDataBinder then
        // turns into a VideoControlsBindingImpl.
        switch (tag) {
            // The match is exact and case-sensitive: "layout/activity_main_1" or
            // "Layout/activity_main_0" has no case and ends with 0.
            case "layout/activity_main_0":
                return R.layout.activity_main;
            case "layout/item_relateds_0":
                return R.layout.item_relateds;
            case "layout/fragment_search_0":
                return R.layout.fragment_search;
            case "layout/row_substitle_0":
                return R.layout.row_substitle;
            case "layout/item_movie_detail_0":
                return R.layout.item_movie_detail;
            case "layout/download_activity_0":
                return R.layout.download_activity;
            case "layout/item_card_0":
                return R.layout.item_card;
            case "layout/item_stream_0":
                return R.layout.item_stream;
            case "layout/fragment_upcoming_0":
                return R.layout.fragment_upcoming;
            case "layout/row_player_livetv_0":
                return R.layout.row_player_livetv;
            case "layout/activity_splash_0":
                return R.layout.activity_splash;
            case "layout/fragment_streaming_0":
                return R.layout.fragment_streaming;
            case "layout/movie_card_0":
                return R.layout.movie_card;
            case "layout/upcoming_titles_overview_0":
                return R.layout.upcoming_titles_overview;
            case "layout/serie_details_0":
                return R.layout.serie_details;
            case "layout/row_player_movies_ended_0":
                return R.layout.row_player_movies_ended;
            case "layout/movie_history_item_0":
                return R.layout.movie_history_item;
            case "layout/item_movie_0":
                return R.layout.item_movie;
            // The row_item_series tag resolves to its own layout id even though getDataBinder
            // gives it the same class as item_movie.
            case "layout/row_item_series_0":
                return R.layout.row_item_series;
            case "layout/registration_sucess_0":
                return R.layout.registration_sucess;
            case "layout/activity_setting_0":
                return R.layout.activity_setting;
            case "layout/show_card_0":
                return R.layout.show_card;
            case "layout/list_item_download_0":
                return R.layout.list_item_download;
            case "layout/item_anime_0":
                return R.layout.item_anime;
            case "layout/row_item_choosed_0":
                return R.layout.row_item_choosed;
            case "layout/item_media_0":
                return R.layout.item_media;
            case "layout/item_upcoming_0":
                return R.layout.item_upcoming;
            case "layout/fragment_favourite_movies_0":
                return R.layout.fragment_favourite_movies;
            case "layout/list_item_cast_0":
                return R.layout.list_item_cast;
            case "layout/item_download_0":
                return R.layout.item_download;
            case "layout/item_fav_0":
                return R.layout.item_fav;
            case "layout/row_item_category_0":
                return R.layout.row_item_category;
            case "layout/row_item_featured_streaming_0":
                return R.layout.row_item_featured_streaming;
            case "layout/row_player_media_0":
                return R.layout.row_player_media;
            case "layout/player_controller_0":
                return R.layout.player_controller;
            case "layout/player_screen_0":
                return R.layout.player_screen;
            case "layout/close_buttons_0":
                return R.layout.close_buttons;
            case "layout/close_buttons_alt_0":
                return R.layout.close_buttons_alt;
            case "layout/episode_0":
                return R.layout.episode;
            case "layout/episode_item_0":
                return R.layout.episode_item;
            case "layout/fragment_home_0":
                return R.layout.fragment_home;
            case "layout/item_movie_poster_0":
                return R.layout.item_movie_poster;
            case "layout/item_radio_button_0":
                return R.layout.item_radio_button;
            case "layout/anime_details_0":
                return R.layout.anime_details;
            case "layout/payment_stripe_0":
                return R.layout.payment_stripe;
            case "layout/payment_details_0":
                return R.layout.payment_details;
            case "layout/payment_status_0":
                return R.layout.payment_status;
            case "layout/payment_success_0":
                return R.layout.payment_success;
            case "layout/subscription_plan_0":
                return R.layout.subscription_plan;
            case "layout/profile_0":
                return R.layout.profile;
            case "layout/single_button_0":
                return R.layout.single_button;
            case "layout/user_profile_0":
                return R.layout.user_profile;
            case "layout/video_controls_0":
                return R.layout.video_controls;
        }
        // 0 means no layout for the tag; it is also the result for null, and getDataBinder returns
        // null for it.
        return 0;
    }

    /**
     * Returns null for every variable id, so no BR id, including viewState, is turned back into a
     * name here.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
