/*
 * Shows a preview of a movie or series trailer. onCreate reads the Media passed under the "movie"
 * extra, chooses the movie or series detail view model depending on whether it has a title, and
 * registers the matching observer on that view model's mediaData. loadPoster, showGenres and
 * showMediaType write into the shared binding, which is set in onCreate and cleared in onDestroy.
 * playTrailer extracts a stream URL and either opens the in-app player or falls back to the
 * YouTube web page, finishing the activity either way.
 */
package com.galribex.ui.trailer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import anime9.com.R;

import at.huber.youtubeExtractor.VideoMeta;
import at.huber.youtubeExtractor.YouTubeExtractor;
import at.huber.youtubeExtractor.YtFile;

import app.data.model.media.AdEventSink;
import app.databinding.MovieDetailBaseBinding;
import app.helpers.CommonHelpers;
import app.trailer.TrailerBindObserver;
import app.trailer.TrailerDetailsObserver;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.galribex.data.local.entity.Media;
import com.galribex.data.model.genres.Genre;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.galribex.ui.viewmodels.MovieDetailViewModel;
import com.galribex.ui.viewmodels.SerieDetailViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.List;

import javax.inject.Inject;

public class TrailerPreviewActivity extends AppCompatActivity implements HasAndroidInjector {
    public MovieDetailBaseBinding binding;
    @Inject public ViewModelProvider.Factory viewModelFactory;
    /**
     * Returned by androidInjector() so that fragments hosted here can be injected from this
     * activity's component.
     */
    @Inject public DispatchingAndroidInjector<Object> androidInjector;

    @Override public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.upcoming_titles_overview);
        CommonHelpers.applyWindowFlags(this, true, 0);
        final Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        Media media = getIntent().getParcelableExtra("movie");
        MovieDetailViewModel movieDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        SerieDetailViewModel serieDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(SerieDetailViewModel.class);
        // A Media with a title is treated as a movie. Anything else, including a null Media, goes
        // to the series branch. A null Media makes loadSerie receive null as its id.
        if(media != null && media.getTitle() != null) {
            movieDetailViewModel.loadDetail(media.getTmdbId());
            movieDetailViewModel.mediaData.observe(this, new TrailerBindObserver(this));
        } else {
            serieDetailViewModel.loadSerie(media != null ? media.getTmdbId() : null);
            serieDetailViewModel.mediaData.observe(this, new TrailerDetailsObserver(this));
        }
    }
    @Override public void onDestroy() {
        super.onDestroy();
        // Releases the reference to the inflated views. Any later call to loadPoster, showGenres
        // or showMediaType would then fail on the null binding.
        binding = null;
    }
    @Override public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Window flags are applied again each time the window regains focus, not only once in
        // onCreate.
        if (hasFocus) {
            CommonHelpers.applyWindowFlags(this, true, 0);
        }
    }
    public final void loadPoster(final String path) {
        // Glide uses the application context, so the request follows the application lifecycle
        // rather than this activity's. DiskCacheStrategy.ALL caches both the source and the
        // transformed bitmap.
        Glide
            .with(getApplicationContext())
            .asBitmap()
            .load(path)
            .fitCenter()
            .transition(BitmapTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.movieImage);
    }
    @SuppressLint("StaticFieldLeak")
    public final void playTrailer(final String getTrailerIdUrl,String trailerId, String title) {
        YouTubeExtractor extractorTask = new YouTubeExtractor(TrailerPreviewActivity.this) {
            @SuppressLint("StaticFieldLeak") @Override
            public void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta) {
                // ytFiles is keyed by integer; only the entry at key 22 is used, and it must have
                // a non-empty URL to reach the in-app player.
                if (ytFiles != null && ytFiles.get(22) != null && ytFiles.get(22).getUrl() != null && !ytFiles.get(22).getUrl().isEmpty()) {
                    String url = ytFiles.get(22).getUrl();
                    if (url != null && !url.isEmpty()) {
                        Intent i = new Intent(TrailerPreviewActivity.this, EasyPlexMainPlayer.class);
                        // The player key carries "4", the "trailer" type, trailerId, the extracted
                        // URL and title, with every other slot null.
                        i.putExtra("easyplex_media_key", AdEventSink.buildPlayerKey("4", null, null, "trailer", trailerId, url, title, null, null, null, null, null, null, null, null, null, null, null, null, null));
                        startActivity(i);
                        finish();
                    } else {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + trailerId));
                        startActivity(browserIntent);
                        finish();
                    }
                } else {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + getTrailerIdUrl));
                    startActivity(browserIntent);
                    finish();
                }
            }
        };
        // The callback above runs once extraction finishes. Every branch in it starts another
        // activity and then finishes this one.
        extractorTask.extract(getTrailerIdUrl, true, true);
    }
    /**
     * Joins the non-null genre names with ", ". Example: [Action, null, Drama] gives "Action,
     * Drama", and a null or empty list gives "". The result goes into releaseDateText.
     */
    public final void showGenres(final List<Genre> genreArrayList) {
        String text = "";
        if (genreArrayList != null) {
            for (int i = 0; i < genreArrayList.size(); i++) {
                if (genreArrayList.get(i) != null) {
                    if (!text.isEmpty()) {
                        text = text.concat(", ");
                    }
                    text = text.concat(genreArrayList.get(i).getName());
                }
            }
        }
        binding.releaseDateText.setText(text);
    }
    public final void showMediaType(final String type) {
        // Only null-ness is checked. For example, type "movie" still shows "SERIE", and only a
        // null type shows "MOVIE".
        if(type != null) {
            binding.mtvText.setText("SERIE");
        } else {
            binding.mtvText.setText("MOVIE");
        }
    }

}
