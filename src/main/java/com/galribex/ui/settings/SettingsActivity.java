/*
 * Builds the settings screen: stored preferences set the initial switch states and summary texts,
 * each row gets its own click or change listener class, and account buttons are shown or hidden
 * depending on whether an ad config is present. LoginViewModel loads the user and, when the stored
 * last login date is today, also loads the account and cancels the subscription. SettingsViewModel
 * fetches settings on an io thread into updateData, which UpdateObserver reads. Static helpers
 * delete the contents of the app cache directory recursively.
 */
package com.galribex.ui.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import anime9.com.R;

import com.galribex.ui.viewmodels.LoginViewModel;
import com.galribex.ui.viewmodels.MoviesListViewModel;
import com.galribex.ui.viewmodels.SettingsViewModel;

import java.io.File;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;

import app.data.model.EpisodeListResponse;
import app.data.repository.SettingsRepository;
import app.databinding.SettingsBaseBinding;
import app.ui.manager.AdConfigProvider;
import app.ui.manager.AdManager;
import app.ui.manager.AdSettings;
import app.ui.manager.LinkPreferences;
import com.app.ui.settings.AboutClickListener;
import com.app.ui.settings.AboutImageClickListener;
import com.app.ui.settings.AccountClickListener;
import com.app.ui.settings.BottomLayoutClickListener;
import com.app.ui.settings.ContentClickListener;
import com.app.ui.settings.DarkModeSwitchListener;
import com.app.ui.settings.DeleteClickListener;
import com.app.ui.settings.EditButtonClickListener;
import com.app.ui.settings.ExtensionsSwitchListener;
import com.app.ui.settings.FooterClickListener;
import com.app.ui.settings.LoginObserver;
import com.app.ui.settings.ListClickListener;
import com.app.ui.settings.LogoutClickListener;
import com.app.ui.settings.NotificationSwitchListener;
import com.app.ui.settings.PlanClickListener;
import com.app.ui.settings.PreferencesClickListener;
import com.app.ui.settings.PushSwitchListener;
import com.app.ui.settings.RegisterObserver;
import com.app.ui.settings.ResetObserver;
import com.app.ui.settings.RetryClickListener;
import com.app.ui.settings.SubscriptionClickListener;
import com.app.ui.settings.UpdateObserver;
import app.ui.callbacks.SettingsErrorHandler;
import app.util.ViewUtils;
import app.helpers.CommonHelpers;
import dagger.android.AndroidInjection;

import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class SettingsActivity extends AppCompatActivity {

    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences prefs;
    public static final int DEFAULT_VALUE = 0;
    public AdManager appConfig;
    public LinkPreferences linkPreferences;
    public AdSettings userPrefs;
    public LoginViewModel loginViewModel;
    public SettingsViewModel settingsViewModel;
    public AdConfigProvider castConfig;
    public SettingsBaseBinding binding;
    public MoviesListViewModel moviesViewModel;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Any exception from the walk is logged and swallowed, and the boolean result of
     * deleteRecursive is discarded, so callers cannot tell whether anything was left behind.
     */
    public static void clearCache(Context context) {
        try {
            deleteRecursive(context.getCacheDir());
        } catch (Exception e) {

            Timber.e("Error Deleting : %s", e.getMessage());
        }
    }


    /**
     * For a directory it deletes only the contents, not the directory itself; for a plain file it
     * returns the result of File.delete. Because the recursive call is the left operand of &&,
     * every child is attempted even after a failure. For example, with children a and b where
     * deleting a fails, success becomes false and b is still deleted, with false returned.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        boolean success = true;

        if (fileOrDirectory != null) {
            if (fileOrDirectory.isDirectory()) {
                String[] files = fileOrDirectory.list();
                for (String file1 : files) {
                    File child = new File(fileOrDirectory, file1);
                    if (deleteRecursive(child) && success) {

                        success = true;
                    } else {
                        success = false;
                    }
                }

            } else {
                success = fileOrDirectory.delete();

            }

            return success;
        } else {
            // fileOrDirectory is null in this branch, so this returns true.
            return fileOrDirectory == null;
        }
    }

    /**
     * Both the stored date and today's date are parsed with yyyy-MM-dd; java.sql.Date prints as
     * yyyy-mm-dd, so both parse to midnight values and equality means the same calendar day. A
     * null or blank stored date skips everything, and parse errors are logged and ignored here.
     */
    public final void checkTodayLogin() throws ParseException {

        long timeNow = System.currentTimeMillis();
        java.sql.Date curDate = new Date(timeNow);

        if (userPrefs.getUserInfo().getLastLoginDate() != null
                && !userPrefs.getUserInfo().getLastLoginDate().trim().isEmpty()) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");


            try {
                if (format.parse(userPrefs.getUserInfo().getLastLoginDate())
                        .equals(format.parse(String.valueOf(curDate)))) {

                    // The observers are bound to this activity's lifecycle, and their results
                    // arrive through registerData and cancelData.
                    loginViewModel.loadAccount();
                    loginViewModel.registerData.observe(this, new RegisterObserver(this));

                    loginViewModel.cancelSubscription();
                    loginViewModel.cancelData.observe(this, new ResetObserver(this));

                }
            } catch (ParseException e) {
                Timber.e("%s", Arrays.toString(e.getStackTrace()));

            }

        }

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection happens before super.onCreate so the factory and injected fields are set
        // before anything below uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(
                this, R.layout.activity_setting);


        loginViewModel = new ViewModelProvider(
                this, viewModelFactory).get(LoginViewModel.class);

        settingsViewModel = new ViewModelProvider(
                this, viewModelFactory).get(SettingsViewModel.class);

        moviesViewModel = new ViewModelProvider(
                this, viewModelFactory).get(MoviesListViewModel.class);

        ViewUtils.hideSystemBar(this, true, 0);

        Window window = getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(Color.TRANSPARENT);

        ViewUtils.loadAvatar(this, binding.avatarImage);


        // Each switch is only turned off here when its stored value is false, and its listener is
        // attached afterwards so setting the initial state does not fire it. The first three keys
        // default to true and enable_extentions defaults to false.
        if (!prefs.getBoolean("wifi_check", true)) {
            binding.pushSwitch.setChecked(false);
        }

        binding.pushSwitch.setOnCheckedChangeListener(new PushSwitchListener(this));


        if (!prefs.getBoolean("switch_push_notification", true)) {
            binding.darkModeSwitch.setChecked(false);
        }

        binding.darkModeSwitch.setOnCheckedChangeListener(new DarkModeSwitchListener(this));


        if (!prefs.getBoolean("autoplay_check", true)) {
            binding.notificationSwitch.setChecked(false);
        }

        binding.notificationSwitch.setOnCheckedChangeListener(new NotificationSwitchListener(this));

        if (!prefs.getBoolean("enable_extentions", false)) {
            binding.extensionsSwitch.setChecked(false);
        }

        binding.extensionsSwitch.setOnCheckedChangeListener(new ExtensionsSwitchListener(this));


        // Summary texts show the stored values, falling back to "16f", "Transparent" and "default"
        // when a key is unset.
        binding.privacyText.setText(
                String.format("current size : %s", prefs.getString("subs_size", "16f"))
        );

        binding.bottomLayout.setOnClickListener(new BottomLayoutClickListener(this));


        binding.versionText.setText(String.format("Current color : %s", prefs.getString("subs_background", "Transparent")));

        binding.footerLayout.setOnClickListener(new FooterClickListener(this));


        binding.termsText.setText(
                String.format("Current Aspect Ratio : %s", prefs.getString("player_aspect_ratio", "default")));

        binding.contentLayout.setOnClickListener(new ContentClickListener(this));

        binding.subscriptionLayout.setOnClickListener(new SubscriptionClickListener(this));


        ViewUtils.setupScrollToolbar(binding.scrollView, binding.toolbar);


        // loadUser starts the load, and LoginObserver receives the result through loginData.
        loginViewModel.loadUser();

        loginViewModel.loginData.observe(this, new LoginObserver(this));

        binding.editButton.setOnClickListener(new EditButtonClickListener(this));

        binding.preferencesLayout.setOnClickListener(new PreferencesClickListener(this));

        // With an ad config the logout and edit buttons are shown; without it they and the retry
        // button are hidden. The delete button below uses the opposite rule.
        if (appConfig.getInstance().getAdConfig() != null) {
            binding.logoutButton.setVisibility(View.VISIBLE);
            binding.editButton.setVisibility(View.VISIBLE);
        } else {
            binding.logoutButton.setVisibility(View.GONE);
            binding.editButton.setVisibility(View.GONE);
            binding.retryButton.setVisibility(View.GONE);
        }


        binding.listLayout.setOnClickListener(new ListClickListener(this));

        binding.planLayout.setOnClickListener(new PlanClickListener(this));

        binding.logoutButton.setOnClickListener(new LogoutClickListener(this));


        binding.accountLayout.setOnClickListener(new AccountClickListener(this, moviesViewModel));

        binding.aboutLayout.setOnClickListener(new AboutClickListener(this, moviesViewModel));


        // checkTodayLogin catches parse errors itself; this catch only satisfies its declared
        // exception.
        try {
            checkTodayLogin();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Request the data in the background and deliver it to updateData
        SettingsViewModel viewModel = this.settingsViewModel;
        SettingsRepository repository = viewModel.settingsRepository;
        MutableLiveData<EpisodeListResponse> updateData = viewModel.updateData;
        // The request uses the stored access token and subscribes on the io scheduler; both
        // consumer arguments are updateData, and errors go to SettingsErrorHandler. The disposable
        // is held by the view model, not the activity.
        viewModel.compositeDisposable.add(CommonHelpers.prepareStream(repository.apiService
                .getSettings(repository.tokenManager.getToken().accessToken)
                .subscribeOn(Schedulers.io()))
                .subscribe(CommonHelpers.toConsumer(updateData, updateData), new SettingsErrorHandler(viewModel)));
        binding.retryButton.setOnClickListener(new RetryClickListener(this));


        binding.aboutImage.setOnClickListener(new AboutImageClickListener(this));


        binding.deleteButton.setOnClickListener(new DeleteClickListener(this));


        // Attached after the request starts; LiveData delivers the latest value once the observer
        // is active, so a result that arrives first is not lost.
        settingsViewModel.updateData.observe(this, new UpdateObserver(this));

        if (appConfig.getInstance().getAdConfig() == null) {
            binding.deleteButton.setVisibility(View.VISIBLE);
        } else {
            binding.deleteButton.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is dropped after super.onDestroy so the destroyed views are not kept
        // reachable through this field.
        binding = null;
    }

}
