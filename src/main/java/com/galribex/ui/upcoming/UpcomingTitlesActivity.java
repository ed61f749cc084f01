/*
 * Shows details for an upcoming title passed in the launching Intent under the "movie" extra.
 * onCreate injects dependencies, inflates the overview layout and makes the status bar
 * transparent. It then requests the title's detail by its id with the API key from the settings
 * manager. The response is posted to upcomingData, and UpcomingDetailsObserver renders it together
 * with the Upcoming object from the Intent.
 */
package com.galribex.ui.upcoming;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import anime9.com.R;

import app.data.repository.MediaRepository2;
import app.databinding.MovieDetailBaseBinding;
import app.helpers.CommonHelpers;
import app.ui.callbacks.UpcomingErrorHandler;
import app.upcoming.UpcomingDetailsObserver;
import dagger.android.AndroidInjection;
import com.galribex.data.model.upcoming.Upcoming;
import com.galribex.ui.viewmodels.UpcomingViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Executors;

import javax.inject.Inject;

public class UpcomingTitlesActivity extends AppCompatActivity implements HasAndroidInjector {
    public MovieDetailBaseBinding binding;
    @Inject public ViewModelProvider.Factory viewModelFactory;
    /**
     * Hands fragments the injector declared just below, which AndroidInjection fills in onCreate.
     */
    @Override public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
    @Inject public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so viewModelFactory and androidInjector are ready
        // before any fragment is restored.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.upcoming_titles_overview);
        final Upcoming upcoming = getIntent().getParcelableExtra("movie");
        CommonHelpers.applyWindowFlags(this, true, 0);
        final Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        UpcomingViewModel upcomingViewModel = new ViewModelProvider(this, viewModelFactory).get(UpcomingViewModel.class);
        // Requires the Intent to carry an Upcoming under "movie". A missing extra makes upcoming
        // null and this call throws NullPointerException.
        int tmdbId = upcoming.getTmdbId();
        Executors.newSingleThreadExecutor();
        // Fetch the upcoming title's details and publish them to upcomingData
        MediaRepository2 mediaRepository = upcomingViewModel.mediaRepository;
        // The API key is read from the current settings at request time, so it reflects whatever
        // the settings manager holds when this activity is created.
        String apiKey = upcomingViewModel.settingsManager.getSettings().apiKey;
        // The fetch runs on the IO scheduler and delivers on the main thread. Success and failure
        // are routed to the view model's upcomingData and error handler respectively.
        upcomingViewModel.compositeDisposable.add(mediaRepository.apiService.fetchUpcomingDetail(tmdbId, apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(upcomingViewModel.upcomingData::postValue, new UpcomingErrorHandler(upcomingViewModel)));
        // The observer gets both the activity and the Upcoming from the Intent, and it stops
        // receiving updates when this activity is destroyed.
        upcomingViewModel.upcomingData.observe(this,new UpcomingDetailsObserver(this,upcoming));
    }

}
