/*
 * Sets up the application at startup. It runs dependency injection, initialises Orbot support and
 * builds a NetCipher OkHttp client that goes through an HTTP proxy with Tor validation. If that
 * build throws, it warns the user and tries to close the app. It then disables StartApp return ads
 * and stores the application context in a static field. The NetCipher builder reports its outcome
 * through the callback methods this class implements.
 */
package com.galribex;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.galribex.di.AppInjector;
import com.google.android.exoplayer2.util.Log;
import com.startapp.sdk.adsbase.StartAppSDK;

import androidx.multidex.MultiDexApplication;

import java.net.Proxy;

import javax.inject.Inject;

import app.ui.manager.AdConfigProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import info.guardianproject.netcipher.client.StrongOkHttpClientBuilder;

import okhttp3.OkHttpClient;

public class EasyPlexApp extends MultiDexApplication implements HasAndroidInjector, info.guardianproject.netcipher.client.StrongBuilder.Callback

 {
    /**
     * Filled by Dagger and returned from androidInjector() so framework classes can be injected
     * through this application.
     */
    @Inject public DispatchingAndroidInjector<Object> androidInjector;

    @Inject public AdConfigProvider appHelper;


    public static Context appContext;



    @Override

    public dagger.android.AndroidInjector<Object> androidInjector() {

        return androidInjector;

    }


    @Override
    public void onCreate() {
        super.onCreate();
        AppInjector.init(this);
        info.guardianproject.netcipher.proxy.OrbotHelper.get(getApplicationContext()).init();
        // Refuse to run while a traffic sniffer / proxy is detected.
        try {
            info.guardianproject.netcipher.client.StrongBuilderBase sniffDetector = new StrongOkHttpClientBuilder(this);
            sniffDetector.withHttpProxy();
            sniffDetector.withTorValidation();
            // Passing this as the callback means the outcome arrives later in onConnected,
            // onInvalid, onConnectionException or onTimeout rather than as a return value.
            sniffDetector.build(this);
        } catch (Exception e) {
            Toast.makeText(this, "The App will not run until you close your sniffer", Toast.LENGTH_LONG).show();
            Log.e(this.getClass().getSimpleName(), "Exception loading SO questions", e);

            ((Activity)EasyPlexApp.appContext).finish();
        }






        new Thread(new Runnable() {
            @Override
            public void run() {
            }
        }).start();
        StartAppSDK.enableReturnAds(false);
        timber.log.Timber.d("Creating EasyPlex Application");
        // Assigned only after the steps above, so code reading appContext sees it once onCreate
        // has finished.
        appContext = getApplicationContext();



    }





    @Override
    public void onInvalid() {

    }

    @Override
    public void onConnectionException(Exception e) {

    }

    @Override
    public void onConnected(Object o) {
        // The object is cast to the OkHttpClient that the builder produced, then control passes to
        // onReady, which subclasses may override.
        OkHttpClient response = (OkHttpClient) o;
        onReady();
    }

     public void onReady(){ }

     @Override
     public void onTimeout() {
     }


}
