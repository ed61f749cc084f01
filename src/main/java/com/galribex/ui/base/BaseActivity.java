/*
 * Runs the app's main screen. onCreate logs an analytics event, prepares Cast, binds the layout,
 * starts Unity ads, may show a one-time custom alert, starts the update check, sets the push topic
 * subscription and shows the home fragment. CastSessionListener records the current Cast session
 * and invalidates the options menu, so onPrepareOptionsMenu can show the queue and settings items
 * only while a session is connected. onResume registers the Cast listeners and onPause removes
 * them, so the two calls must stay paired. showFragment hides the current primary fragment and
 * reuses a fragment already added under the same tag.
 */
package com.galribex.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import anime9.com.R;

import app.helpers.CommonHelpers;
import app.databinding.BaseMainBinding;
import app.ui.cast.BottomNavHolder;
import app.ui.cast.CastIntroRunnable;
import app.ui.cast.CastStatusListener;
import app.home.handlers.HomeFragment;
import app.ui.manager.AdConfigProvider;
import app.ui.manager.AdManager;
import app.core.util.CloseDialogClickListener;
import app.core.util.Constants;
import app.util.DialogUtils;
import app.core.util.GetCodeClickListener;
import app.util.ViewUtils;

import com.galribex.ui.player.cast.queue.ui.QueueListViewActivity;
import com.galribex.ui.player.cast.settings.CastPreference;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.unity3d.ads.UnityAds;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;

public class BaseActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate; its bottomNav is used for tab selection and by onBackPressed.
     */
    public BaseMainBinding binding;
    public com.google.android.gms.cast.framework.CastStateListener castStateListener;
    public com.google.android.gms.cast.framework.CastSession castSession;
    /**
     * Created once with the activity, so onPause removes the same instance that onResume added.
     */
    public final SessionManagerListener<com.google.android.gms.cast.framework.CastSession> sessionListener = new CastSessionListener();
    /**
     * Any overlay held here is removed in updateMediaRouteItem before a new intro is posted.
     */
    public com.google.android.gms.cast.framework.IntroductoryOverlay pendingTask;
    public MenuItem mediaRouteMenuItem;
    public MenuItem queueMenuItem;
    /**
     * onCreate reads many values through getSettings(), so this must be non-null by then;
     * onDestroy clears it.
     */
    public AdConfigProvider settings;
    public com.google.android.gms.cast.framework.CastContext castContext;
    public ViewModelProvider.Factory viewModelFactory;
    public SharedPreferences preferences;
    public AdManager appManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Injection runs before super.onCreate so the fields read below, such as settings,
        // preferences and appManager, are expected to be set before first use.
        dagger.android.AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);


        FirebaseAnalytics mFirebaseAnalytics =  FirebaseAnalytics.getInstance(this);
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, ViewUtils.getAnalyticsId(this));

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,params);

        this.castStateListener = new CastStatusListener(this);
        // The shared context is kept for onResume, onPause and dispatchKeyEvent; onDestroy sets it
        // to null.
        this.castContext = com.google.android.gms.cast.framework.CastContext.getSharedInstance(this);
        Window window = BaseActivity.this.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // A color of 0 is fully transparent in ARGB.
        window.setStatusBarColor(0);

        binding = (BaseMainBinding) DataBindingUtil.setContentView(this, R.layout.activity_main);


        UnityAds.initialize(this, settings.getSettings().getUnityGameId(), true);

        getSupportFragmentManager();



        // The alert appears only when the flag equals exactly 1; any other value skips it.
        if (settings.getSettings().getEnableCustomMessage() == 1) {

            final String message = settings.getSettings().getCustomMessage();

            // The class-level flag is set to true after the dialog is shown and is never reset
            // here, so a recreated activity does not show the alert again.
            if (!DialogUtils.customAlertShown) {

                final Dialog builder = new Dialog(this);

                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                builder.setContentView(R.layout.dialog_custom_alert);
                // Back presses and taps outside the dialog do not dismiss it, which leaves its two
                // buttons.
                builder.setCancelable(false);

                builder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The dialog's current window attributes are copied so that only width and height
                // change to WRAP_CONTENT.
                WindowManager.LayoutParams params1 = new WindowManager.LayoutParams();
                params1.copyFrom(builder.getWindow().getAttributes());

                params1.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params1.height = WindowManager.LayoutParams.WRAP_CONTENT;

                View getCode = builder.findViewById(R.id.bt_getcode);
                getCode.setOnClickListener(new GetCodeClickListener(builder));

                View cancel = builder.findViewById(R.id.bt_close);
                cancel.setOnClickListener(new CloseDialogClickListener(builder));

                TextView textView = builder.findViewById(R.id.custom_alert_text);
                textView.setText(message);

                builder.show();

                // The size is applied after show(), once the dialog window is displayed.
                builder.getWindow().setAttributes(params1);
                DialogUtils.customAlertShown = true;
            }
        }


        com.github.javiersantos.appupdater.AppUpdater appUpdater = new com.github.javiersantos.appupdater.AppUpdater(this);
        appUpdater.setDisplay(com.github.javiersantos.appupdater.enums.Display.DIALOG);
        appUpdater.setUpdateFrom(com.github.javiersantos.appupdater.enums.UpdateFrom.JSON);

        // Update metadata is read from the server base URL with "params" appended.
        appUpdater.setUpdateJSON(Uri.parse(Constants.SERVER_BASE_URL+"params").toString());
        appUpdater.setTitleOnUpdateAvailable(settings.getSettings().getUpdateTitle());
        appUpdater.setContentOnUpdateAvailable(settings.getSettings().getUpdateMessage());
        appUpdater.start();


        // The preference defaults to true, so when the key is missing the app subscribes to the
        // topic.
        if (preferences.getBoolean("switch_push_notification", true)) {
            FirebaseMessaging.getInstance().subscribeToTopic("/topics/all");
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("/topics/all");
        }


        binding.bottomNav.setOnNavigationItemSelectedListener(new BottomNavHolder(this));



        // The tag is the class's simple name, so showFragment reuses a home fragment already held
        // by the manager instead of adding a second one.
        showFragment(new HomeFragment(), HomeFragment.class.getSimpleName());

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        final Window window1 = this.getWindow();

        // Translucent status bar
        window1.addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window1.setStatusBarColor(Color.TRANSPARENT);

        // The ad manager is initialised last, after the layout and the home fragment are in place.
        this.appManager.init();
    }


    /**
     * Keeps BaseActivity.castSession in step with the Cast framework. A started or resumed session
     * is stored, and an ended one is cleared. Each of these three callbacks invalidates the menu,
     * so item visibility is recomputed. The other callbacks only cast the session and change
     * nothing.
     */
    public class CastSessionListener implements SessionManagerListener {
        @Override
        public void onSessionResumed(Session session, boolean b) {
            com.google.android.gms.cast.framework.CastSession castSession = (com.google.android.gms.cast.framework.CastSession) session;
            BaseActivity.this.castSession = castSession;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionStarting(Session session) {
            com.google.android.gms.cast.framework.CastSession castSession = (com.google.android.gms.cast.framework.CastSession) session;
        }

        @Override
        public void onSessionStarted(Session session, String s) {
            com.google.android.gms.cast.framework.CastSession castSession = (com.google.android.gms.cast.framework.CastSession) session;
            BaseActivity.this.castSession = castSession;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionEnding(Session session) {
            com.google.android.gms.cast.framework.CastSession castSession = (com.google.android.gms.cast.framework.CastSession) session;
        }

        @Override
        public void onSessionStartFailed(Session session, int i) {
            com.google.android.gms.cast.framework.CastSession castSession = (com.google.android.gms.cast.framework.CastSession) session;

            Activity act = BaseActivity.this;
            // A failed start only shows a short message and leaves castSession as it was.
            Toast.makeText(act, act.getString(R.string.unable_cast), Toast.LENGTH_SHORT)
                    .show();
        }

        @Override
        public void onSessionResumeFailed(Session session, int i) {
            com.google.android.gms.cast.framework.CastSession castSession = (com.google.android.gms.cast.framework.CastSession) session;
        }

        @Override
        public void onSessionEnded(Session session, int i) {
            com.google.android.gms.cast.framework.CastSession castSession = (com.google.android.gms.cast.framework.CastSession) session;
            // The identity check means an ending session other than the stored one does not clear
            // it.
            if (castSession == BaseActivity.this.castSession) {
                BaseActivity.this.castSession = null;
            }
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionSuspended(Session session, int i) {
            com.google.android.gms.cast.framework.CastSession castSession = ((com.google.android.gms.cast.framework.CastSession) session);
        }

        @Override
        public void onSessionResuming(Session session, String s) {
            com.google.android.gms.cast.framework.CastSession castSession = (com.google.android.gms.cast.framework.CastSession) session;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        // Sets up the cast button
        this.mediaRouteMenuItem = com.google.android.gms.cast.framework.CastButtonFactory.setUpMediaRouteButton(
                getApplicationContext(), menu,
                R.id.media_route_menu_item);
        this.queueMenuItem = menu.findItem(R.id.action_show_queue);
        // This runs after mediaRouteMenuItem is assigned, because updateMediaRouteItem checks that
        // item.
        this.updateMediaRouteItem();
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem queueItem = menu.findItem(R.id.action_show_queue);
        queueItem.setVisible((this.castSession != null) && castSession.isConnected());
        MenuItem item = menu.findItem(R.id.action_settings);
        // This is the same test as the queue item's: the session must be non-null and connected.
        item.setVisible(!((this.castSession == null) || (this.castSession.isConnected()) == false));
        return super.onPrepareOptionsMenu(menu);
    }

    public final void updateMediaRouteItem() {
        // Removing the old overlay first keeps intro overlays from stacking when the menu is
        // rebuilt.
        if (this.pendingTask != null)
            this.pendingTask.remove();
        if ((this.mediaRouteMenuItem != null) && this.mediaRouteMenuItem.isVisible()) {
            // Posting defers the intro to a later pass of this thread's looper, after the menu
            // setup finishes.
            new Handler().post(new CastIntroRunnable(this));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, CastPreference.class));
        } else if (item.getItemId() == R.id.action_show_queue) {
            startActivity(new Intent(this, QueueListViewActivity.class));
        }

        // Returns true for every item, including ids matched by neither branch.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.settings.clear();
        this.castContext = null;
    }

    @Override
    public void onBackPressed() {
        if (binding.bottomNav.getSelectedItemId() == R.id.navigation_home) {

            // Elapsed time since the last recorded press, held in a shared static. For example, a
            // last press at 10000 and a new one at 11500 gives 1500, which is not above 2000, so
            // the app exits; a new press at 12500 gives 2500, so the toast shows and the timestamp
            // resets.
            long pressMillis = (System.currentTimeMillis() - ViewUtils.lastBackPressTime);

            if (pressMillis > 2000){
                Toast.makeText(this,"Press again to exit app",Toast.LENGTH_SHORT).show();
                ViewUtils.lastBackPressTime = System.currentTimeMillis();
            }else{
                this.finishAffinity();
                System.exit(0);
            }
        }else {
            // On any other tab, back returns to home instead of leaving.
            binding.bottomNav.setSelectedItemId(R.id.navigation_home);
        }
    }



    @Override
    public void onResume() {
        this.castContext.addCastStateListener(this.castStateListener);
        castContext.getSessionManager().addSessionManagerListener(sessionListener, com.google.android.gms.cast.framework.CastSession.class);
        // Events can be missed while the listener is removed, so the session is read from the
        // session manager if none is stored.
        if (this.castSession == null) {
            this.castSession = com.google.android.gms.cast.framework.CastContext.getSharedInstance(this).
                    getSessionManager().getCurrentCastSession();
        }
        // The item is null until onCreateOptionsMenu has run.
        if (this.queueMenuItem != null) {
            boolean isVisible = (this.castSession != null) && this.castSession.isConnected();
            this.queueMenuItem.setVisible(isVisible);
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        this.castContext.removeCastStateListener(this.castStateListener);
        castContext.getSessionManager().removeSessionManagerListener(sessionListener, com.google.android.gms.cast.framework.CastSession.class);
        super.onPause();
    }


    /**
     * Shows one fragment in fragment_container, tracked as the primary navigation fragment. The
     * tag decides whether the given instance is added or an existing fragment is reused.
     */
    public void showFragment(Fragment fragment, String tag) {

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        // The fragment set as primary by the previous call is the one currently visible.
        Fragment currentFragment = manager.getPrimaryNavigationFragment();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }

        Fragment fragment1 = manager.findFragmentByTag(tag);

        if (fragment1 == null) {
            transaction.add(R.id.fragment_container, fragment, tag);
        } else {
            transaction.show(fragment1);
            // If the tag exists, the passed instance is discarded and the existing fragment
            // becomes primary.
            fragment = fragment1;
        }

        transaction.setPrimaryNavigationFragment(fragment);
        transaction.setReorderingAllowed(true);
        // The transaction runs at once rather than being queued, and it still runs when called
        // after state has been saved.
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Cast gets the key event first so volume keys can control the cast device.
        this.castContext.onDispatchVolumeKeyEventBeforeJellyBean(event);
        return super.dispatchKeyEvent(event);
    }

}
