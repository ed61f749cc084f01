/*
 * Runs the splash screen. It checks the network path with NetCipher's StrongOkHttpClientBuilder,
 * fetches the app settings and, after a fixed delay, hands control to a redirect task. onCreate
 * injects dependencies and inflates the layout. It then starts the proxy-and-Tor check with this
 * activity as the callback and starts a settings request whose result is posted to the view
 * model's settingsData. Lifecycle-bound observers react to profileData and settingsData. A
 * main-looper Handler runs LoginRedirectTask 2000 ms later unless onDestroy clears it first.
 */
package com.galribex.ui.splash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import anime9.com.R;

import app.data.repository.SettingsRepository;
import app.databinding.LogoHeaderBinding;
import app.helpers.CommonHelpers;
import app.ui.callbacks.SettingsErrorHandler;
import app.ui.manager.AdConfigProvider;
import app.ui.manager.LinkPreferences;
import app.splash.LinkObserver;
import app.splash.LoginRedirectTask;
import app.splash.SettingsObserver;
import dagger.android.AndroidInjection;
import com.galribex.ui.viewmodels.SettingsViewModel;
import com.google.android.exoplayer2.util.Log;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.Proxy;

import javax.inject.Inject;

import info.guardianproject.netcipher.client.StrongBuilder;
import info.guardianproject.netcipher.client.StrongOkHttpClientBuilder;
import info.guardianproject.netcipher.client.StrongBuilderBase;

import okhttp3.OkHttpClient;

/**
 * StrongBuilder.Callback is implemented so the builder reports its outcome through onConnected,
 * onConnectionException, onTimeout and onInvalid on this activity.
 */
public class SplashActivity extends AppCompatActivity implements StrongBuilder.Callback {
    public LogoHeaderBinding binding;
    @Inject public ViewModelProvider.Factory viewModelFactory;
    @Inject public LinkPreferences splashRepository;
    @Inject public AdConfigProvider appConfig;
    /**
     * The handler is kept in a field so onDestroy can cancel the delayed redirect that onCreate
     * schedules on it.
     */
    private Handler handler;
    @Override public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so viewModelFactory and the other @Inject fields
        // are set before anything below reads them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        CommonHelpers.applyWindowFlags(this, true, 0);
        CommonHelpers.setLogoImage(this, binding.logoImageTop);
        CommonHelpers.applyWindowFlags(this, true, 0);
        try {
            // This activity is the StrongBuilder.Callback, so the sniffer check reports back through
            // onError and onSuccess below.
            StrongBuilderBase sniffer = new StrongOkHttpClientBuilder(this);
            // Asks the builder to route through an HTTP proxy and to validate the connection
            // through Tor before it reports success.
            sniffer.withHttpProxy();
            sniffer.withTorValidation();
            sniffer.build(this);
        } catch (Exception e) {
            // Reached only if creating or starting the builder throws. finish() only marks the
            // activity for closing, so the settings request and the delayed redirect below are
            // still set up.
            Toast.makeText(this, "The App will not run until you close your sniffer", Toast.LENGTH_LONG).show();
            Log.e(SplashActivity.this.getClass().getSimpleName(), "Exception loading SO questions", e);
            finish();
        }
        SettingsViewModel settingsViewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);
        settingsViewModel.loadSettings();
        // Fetch the app settings and publish them to settingsData
        SettingsRepository settingsRepository = settingsViewModel.settingsRepository;
        // The request runs on the IO scheduler and is delivered on the main thread. The disposable
        // goes into the view model's composite, so it shares the view model's lifetime rather than
        // the activity's.
        settingsViewModel.compositeDisposable.add(settingsRepository.apiService
                .fetchSettings(settingsRepository.settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(settingsViewModel.settingsData::postValue, new SettingsErrorHandler(settingsViewModel)));
        // Both observers take this activity as the lifecycle owner, so they only receive values
        // while it is at least started and are removed when it is destroyed.
        settingsViewModel.profileData.observe(this, new LinkObserver(this));
        settingsViewModel.settingsData.observe(this,new SettingsObserver(this));
        handler = new Handler(Looper.getMainLooper());
        // Example: if the activity is destroyed 1500 ms after onCreate, the callback removal in
        // onDestroy drops this task before its 2000 ms delay ends.
        handler.postDelayed(new LoginRedirectTask(this), 2000);
    }
    @Override protected void onDestroy() {
        if (handler != null) {
            // A null token removes every pending callback and message on this handler, including
            // the LoginRedirectTask posted in onCreate.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
    public void onDataReady() {}
    /**
     * Unlike the catch block in onCreate, this path only shows a short toast and leaves the
     * activity running.
     */
    @Override public void onConnectionException(Exception e) {
        Toast.makeText(this,"The App will not run until you close your sniffer",Toast.LENGTH_SHORT).show();
    }
    @Override public void onConnected(Object result) {
        // The result must be an OkHttpClient; any other type throws ClassCastException here.
        OkHttpClient response = (OkHttpClient) result;
        onDataReady();
    }
    @Override public void onTimeout() {
    }
    @Override public void onInvalid() {
    }
}
