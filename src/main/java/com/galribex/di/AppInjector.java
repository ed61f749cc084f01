/*
 * Sets up dependency injection for the app. init builds the component, injects the application and
 * registers lifecycle callbacks, so every created activity is checked, and, in FragmentActivity
 * hosts, every created fragment too. Of the activity callbacks only creation does anything.
 * Fragments are injected through the application's injector, so the application must implement
 * HasAndroidInjector for Injectable fragments to work.
 */
package com.galribex.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.galribex.EasyPlexApp;

import app.di.AppComponent;
import dagger.android.AndroidInjection;
import dagger.android.HasAndroidInjector;

/**
 * Builds the app's component, injects the app, and injects the screens as they are created:
 * activities and fragments marked {@link Injectable}, and activities that hold an injector of their
 * own (HasAndroidInjector) unless they already injected themselves before super.onCreate. The
 * other screens call AndroidInjection themselves.
 */
public final class AppInjector {

    private AppInjector() {
    }

    public static void init(EasyPlexApp app) {
        // The app is injected before the callbacks are registered, so its injector is ready when
        // the first activity is created.
        AppComponent.create(app).inject(app);
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                // Fires from inside the activity's super.onCreate, after anything the activity did
                // before that call.
                handleActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    private static void handleActivity(Activity activity) {
        // An activity with its own injector that still returns null has not injected itself yet.
        // One that called AndroidInjection before super.onCreate already returns a non-null
        // injector and is skipped, so it is not injected twice.
        if (activity instanceof Injectable
                || activity instanceof HasAndroidInjector && ((HasAndroidInjector) activity).androidInjector() == null) {
            AndroidInjection.inject(activity);
        }
        // Passing true registers the callbacks recursively, so fragments in child fragment
        // managers are covered too.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                    new FragmentManager.FragmentLifecycleCallbacks() {
                        @Override
                        public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, Bundle savedInstanceState) {
                            if (f instanceof Injectable) {
                                ((HasAndroidInjector) f.requireActivity().getApplication()).androidInjector().inject(f);
                            }
                        }
                    }, true);
        }
    }
}
