/*
 * Robolectric tests of how the app gates playback behind rewarded ads and shows banners, depending
 * on the settings the stub server serves and on whether the account is premium. Each test signs in
 * from the launcher and taps a title on the home screen or a details screen. It then either
 * watches a rewarded ad from one of several networks or buys the monthly plan through the real
 * payment screens. The AdmobServing shadow makes an AdMob ad load at once, and the test later
 * closes it or grants its reward through the stored callback. Playback is judged by the player
 * intent started after the single source is picked.
 */
package com.galribex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.appodeal.ads.Appodeal;
import com.galribex.ui.moviedetails.MovieDetailsActivity;
import com.galribex.ui.notifications.NotificationManager;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.galribex.ui.settings.SettingsActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;

import anime9.com.R;
import app.data.model.media.AdEventSink;
import app.details.ui.DetailsScreen;
import app.home.handlers.HomeFragment;
import app.ui.home.MainActivity;
import stubserver.ContentServer;

/** Rewarded unlocks and banners as the served settings ask for them, for free and premium users. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdsTest.AdmobServing.class)
public class AdsTest {

    /**
     * Mobile Ads reaches no ad server here, so its rewarded ads never load. This shadow serves one
     * at once and leaves the shown ad to the test, which acts as the user: watch it or close it.
     */
    @Implements(value = RewardedAd.class, isInAndroidSdk = false)
    public static class AdmobServing {
        /**
         * Holds the callback of the ad last shown; it is static so the test can reach it after the
         * app calls show(), and each show() replaces it.
         */
        static RewardedAdCallback shown;
        /**
         * Kept per shadowed ad instance: true from loadAd() until show() uses the ad up.
         */
        private boolean loaded;

        @Implementation
        protected void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
            loaded = true;
            // Posted to the main looper rather than called directly, so the app sees the load
            // finish asynchronously, on the looper's next idle.
            new Handler(Looper.getMainLooper()).post(callback::onRewardedAdLoaded);
        }

        @Implementation
        protected boolean isLoaded() {
            return loaded;
        }

        @Implementation
        protected void show(Activity activity, RewardedAdCallback callback) {
            // Showing consumes the ad: isLoaded() answers false until the app loads another.
            loaded = false;
            shown = callback;
            // Only the opened event is sent; closing or rewarding is left to the test through
            // shown.
            callback.onRewardedAdOpened();
        }
    }

    /**
     * A new server is started before each test and stopped after it, unlike the class-wide servers
     * of the other test classes.
     */
    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = ContentServer.start(System.getProperty("server.url"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Serves that rewarded network, then signs in from the launcher. */
    private Activity signIn(String network) throws Exception {
        // The network must be set before sign-in, because AppDriver.launch waits for the served
        // settings while launching.
        server.setting("default_network", network);
        return AppDriver.signInToMain();
    }

    /** Taps the first featured title and, in the subscribe dialog, "watch an ad to play". */
    private static void watchAdToPlay(Activity main) {
        tapFeatured(home(main));
        // This works only if tapping the title showed the subscribe dialog, which holds this view.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
    }

    private static String shownMessage() {
        // the ad SDK's answer may come after a delay
        AppDriver.waitFor(() -> {
            // Each poll advances the main looper's clock by a second so delayed callbacks fire;
            // the wait ends when an AlertDialog is the latest dialog.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return ShadowDialog.getLatestDialog() instanceof AlertDialog;
        });
        View message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // Returns null when that dialog has no message view.
        return message == null ? null : ((android.widget.TextView) message).getText().toString();
    }

    private static HomeFragment home(Activity main) {
        // The home screen is found by its fragment tag; the wait then requires its content to be
        // shown and the recycler to hold at least one child.
        HomeFragment home = (HomeFragment) ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("HomeFragment");
        AppDriver.waitFor(() -> home.contentShown && home.binding.contentRecycler.getChildCount() > 0);
        return home;
    }

    /** Taps the home slider's first title (the newest featured movie, free, one source). */
    private static void tapFeatured(HomeFragment home) {
        // The first holder exists only once position 0 is laid out, hence the wait before the cast
        // to the slider's holder type.
        AppDriver.waitFor(() -> home.binding.contentRecycler.findViewHolderForAdapterPosition(0) != null);
        ((DetailsScreen.DetailsScreenHolder) home.binding.contentRecycler.findViewHolderForAdapterPosition(0)).binding.rootLayout.performClick();
    }

    /** Picks the only source in the picker; the player starts with the featured movie. */
    private static void pickSource(Activity main) {
        // The source picker is an AlertDialog; the wait also requires it to be showing, not just
        // created.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog sources = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picking the single entry must start the player.
        shadowOf(sources.getListView()).performItemClick(0);
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        // The player intent carries the media under easyplex_media_key; its name proves the
        // featured movie was chosen.
        assertEquals("Double Shift", ((AdEventSink) player.getSerializableExtra("easyplex_media_key")).name);
    }

    private static Intent next(Activity activity) {
        AppDriver.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Buys the monthly plan through settings, plans and the card form; returns the main screen it goes back to. */
    private Activity buyPremium(Activity main) throws Exception {
        SettingsActivity settings = AppDriver.start(new Intent(main, SettingsActivity.class));
        settings.findViewById(R.id.subcribe_button).performClick();
        Activity plans = AppDriver.start(next(settings));
        ViewGroup list = plans.findViewById(R.id.plans_list);
        // The list must hold its three served plans before the second card's subscribe button is
        // pressed.
        AppDriver.waitFor(() -> list.getChildCount() == 3);
        list.getChildAt(1).findViewById(R.id.subscribe_buton).performClick();
        Activity methods = AppDriver.start(next(plans));
        methods.findViewById(R.id.sumbit_subscribe).performClick();
        Activity card = AppDriver.start(next(methods));
        // This must come before the card is submitted, so the server accepts that payment.
        server.acceptNextPayment();
        card.findViewById(R.id.sumbit_subscribe).performClick();
        // The start-watching button is waited for as shown, which happens after the payment goes
        // through.
        AppDriver.waitFor(() -> card.findViewById(R.id.btn_start_watching) != null && card.findViewById(R.id.btn_start_watching).isShown());
        card.findViewById(R.id.btn_start_watching).performClick();
        Activity premium = AppDriver.start(next(card));
        // The new main screen is returned only once the app has stored premuim as 1 in its user
        // preferences; 0 is the default when the key is absent.
        AppDriver.waitFor(() -> premium.getSharedPreferences("user", Context.MODE_PRIVATE).getInt("premuim", 0) == 1);
        return premium;
    }

    @Test
    public void aFreeUserPlaysAfterTheRewardedAdAndAPremiumUserWithoutOne() throws Exception {
        // served settings: watch ads to unlock, the Appodeal network
        Activity main = AppDriver.signInToMain();
        tapFeatured(home(main));
        Dialog subscribe = ShadowDialog.getLatestDialog();
        assertTrue(subscribe.isShowing());
        subscribe.findViewById(R.id.view_watch_ads_to_play).performClick();
        // After the ad the app opens the source picker, not the player, so no activity has started
        // yet.
        assertNull(shadowOf(main).getNextStartedActivity());
        pickSource(main);

        // Buying premium returns a new main screen, which is used from here on.
        Activity premium = buyPremium(main);
        tapFeatured(home(premium));
        // the source picker at once: no subscribe dialog, no ad
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        pickSource(premium);
    }

    @Test
    public void eachNetworksRewardedAdUnlocksPlayAndNothingElseDoes() throws Exception {
        // For these two networks no user action on the ad is needed before the picker appears;
        // each pass signs in again so the new network setting is served.
        for (String network : new String[] {"StartApp", "UnityAds"}) {
            Activity main = signIn(network);
            watchAdToPlay(main);
            pickSource(main);
        }

        // AdMob: an ad closed before its reward plays nothing; the next one, watched, plays
        Activity main = signIn("Admob");
        watchAdToPlay(main);
        // Closing the ad without a reward callback must leave no source picker open.
        AdmobServing.shown.onRewardedAdClosed();
        AppDriver.waitFor(() -> true);
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        watchAdToPlay(main);
        // Granting the reward through the stored callback is what unlocks play; the test supplies
        // the reward's type and amount.
        AdmobServing.shown.onUserEarnedReward(new RewardItem() {
            public String getType() {
                return "coins";
            }

            public int getAmount() {
                return 1;
            }
        });
        pickSource(main);

        // Facebook: no ad server answers, so the user is told and nothing plays
        main = signIn("Facebook");
        watchAdToPlay(main);
        // The error dialog's message is compared with the app's own string resource.
        assertEquals(main.getString(R.string.dialog_ad_error_message), shownMessage());
    }

    @Test
    public void aMovieOpenedFromANotificationSetsUpItsOwnRewardedAd() throws Exception {
        AppDriver.signInToMain();
        // the process ends (the account stays stored) and the notification starts a new one
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
        NotificationManager service = Robolectric.buildService(NotificationManager.class).create().get();
        // A data-only FCM message of type movie with id 1001, whose image field points at a poster
        // on the stub server.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("type", "movie").addData("id", "1001").addData("title", "New").addData("body", "Watch it")
                .addData("image", System.getProperty("server.url") + "media/movie-1-poster.jpg").build());
        ShadowNotificationManager notifications = shadowOf((android.app.NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        AppDriver.waitFor(() -> notifications.size() == 1);
        // The notification's pending intent may hold a back stack; its last saved intent is the
        // screen it opens.
        Intent[] opens = shadowOf(notifications.getAllNotifications().get(0).contentIntent).getSavedIntents();
        MovieDetailsActivity details = AppDriver.start(opens[opens.length - 1]);
        // isLoaded is waited for before the play button is used.
        AppDriver.waitFor(() -> details.isLoaded);

        details.binding.playButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        Intent player = shadowOf(details).getNextStartedActivity();
        // The player gets the notification's movie, not a home-screen title.
        assertEquals("The Silent Harbor", ((AdEventSink) player.getSerializableExtra("easyplex_media_key")).name);
    }

    /** Opens the first card of the home's hand-picked row. */
    private static MovieDetailsActivity details(Activity main) throws Exception {
        HomeFragment home = home(main);
        // The hand-picked row is a separate recycler from the slider; its first child is clicked.
        AppDriver.waitFor(() -> home.binding.recyclerMain.getChildCount() > 0);
        home.binding.recyclerMain.getChildAt(0).performClick();
        MovieDetailsActivity details = AppDriver.start(shadowOf(main).getNextStartedActivity());
        AppDriver.waitFor(() -> true);
        return details;
    }

    @Test
    public void bannersShowForAFreeUserAndNotForAPremiumOne() throws Exception {
        // All three banner switches are turned on before sign-in so the served settings include
        // them.
        for (String banner : new String[] {"ad_banner", "ad_face_audience_banner", "appodeal_banner"}) {
            server.setting(banner, "1");
        }
        Activity main = AppDriver.signInToMain();
        MovieDetailsActivity free = details(main);
        // A free user gets an AdMob banner in contentFrame and a Facebook banner in
        // actionsContainer, and bannerAd is made visible.
        assertTrue(free.binding.contentFrame.getChildAt(0) instanceof AdView);
        assertTrue(free.binding.actionsContainer.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals(View.VISIBLE, free.binding.bannerAd.getVisibility());

        // The same details flow after buying premium adds no banner views and hides all three
        // containers.
        MovieDetailsActivity premium = details(buyPremium(main));
        assertEquals(0, premium.binding.contentFrame.getChildCount());
        assertEquals(0, premium.binding.actionsContainer.getChildCount());
        for (View banner : new View[] {premium.binding.contentFrame, premium.binding.actionsContainer, premium.binding.bannerAd}) {
            assertEquals(View.GONE, banner.getVisibility());
        }
    }
}
