package com.galribex;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.galribex.di.AppInjector;
import com.google.android.exoplayer2.util.Log;
import com.startapp.sdk.adsbase.StartAppSDK;

import i.v.a_2;

import java.net.Proxy;

import javax.inject.Inject;

import l.i.i.g.AdConfigProvider;

import m.a.b;
import m.a.c;

import o.a.a.a.d;

import u.e0;

public class EasyPlexApp extends a_2 implements c, o.a.a.a.a_2

 {
    @Inject public b<Object> androidInjector;

    @Inject public AdConfigProvider appHelper;


    public static Context appContext;



    @Override

    public m.a.a_2<Object> e() {

        // Runs AppInjector.init before returning the injector, and onCreate calls it as well, so
        // init runs once per e() call plus once at startup.
        AppInjector.init(this);

        return androidInjector;

    }


    @Override
    public void onCreate() {
        super.onCreate();
        AppInjector.init(this);
        o.a.a.b.a_2.a(getApplicationContext()).b();
        // Refuse to run while a traffic sniffer / proxy is detected.
        try {
            o.a.a.a.b sniffDetector = new d(this);
            sniffDetector.b = Proxy.Type.HTTP;
            sniffDetector.c = true;
            sniffDetector.a(this);
        } catch (Exception e) {
            // Any exception thrown in the try block, not only a detected sniffer, ends up here.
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
        y.a.a_2.c("Creating EasyPlex Application");
        appContext = getApplicationContext();



    }





    @Override
    public void f() {

    }

    @Override
    public void a(Exception e) {

    }

    /**
     * The argument must be an e0; anything else throws ClassCastException before onReady runs.
     */
    @Override
    public void b(Object o) {
        e0 response = (e0) o;
        onReady();
    }

     /**
      * Empty hook reached after b receives an e0.
      */
     public void onReady(){ }

     @Override
     public void d() {
     }


}
