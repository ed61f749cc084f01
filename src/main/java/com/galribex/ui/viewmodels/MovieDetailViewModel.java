package com.galribex.ui.viewmodels;

import com.galribex.data.local.entity.History;
import com.galribex.data.local.entity.Media;
import com.galribex.data.model.media.Resume;
import com.galribex.data.model.report.Report;

import i.r.b0;
import i.r.l0;

import app.core.data.model.EpisodeListResponse;
import app.core.data.model.details.MediaDetails;
import app.core.data.repository.MediaRepository2;
import app.core.ui.settings.AdConfigProvider;
import app.ui.callbacks.MovieDetailErrorHandler;
import app.ui.callbacks.MovieDetailHistoryRunnable;

import media.subtitle.ExternalIds;

import p.d.o.a.a.b;
import p.d.o.c.a_2;

/**
 * Loads one movie through repository.api and writes watchlist history. The other holders are
 * public and filled outside this class.
 */
public class MovieDetailViewModel extends l0 {

    public final MediaRepository2 repository;
    public final AdConfigProvider preferences;
    public final a_2 disposables = new a_2();
    public final b0<Media> mediaData = new b0<>();
    public final b0<MediaDetails> detailData = new b0<>();
    public final b0<Resume> resumeData = new b0<>();
    public final b0<ExternalIds> trailerData = new b0<>();
    public final b0<EpisodeListResponse> similarData = new b0<>();
    public final b0<Report> reportData = new b0<>();

    public MovieDetailViewModel(MediaRepository2 repository, AdConfigProvider preferences) {
        new b0<>();
        this.repository = repository;
        this.preferences = preferences;
    }

    /**
     * preferences.getSettings().apiKey is read on every call, so a changed key applies to the next
     * load.
     */
    public void loadDetail(String movieId) {
        disposables.b(repository.api.getMovie(movieId, preferences.getSettings().apiKey)
                .g(p.d.o.h.a_2.b_3)
                .d(b.a())
                .c()
                .e(mediaData::i, new MovieDetailErrorHandler(this)));
    }

    /**
     * The log line is written before the history work is set up. That work wraps
     * MovieDetailHistoryRunnable with history and is kept in disposables.
     */
    public void addToWatchlist(History history){
        y.a.a_2.c("Movie Added To Watchlist");
            disposables.b(new p.d.o.f.e.a.a_2(new MovieDetailHistoryRunnable(this,history))
            .d(p.d.o.h.a_2.b_3)
            .a());
    }

    @Override
    public void onCleared() {
        // super runs first, then disposables.d is called on everything added through
        // disposables.b.
        super.onCleared();
        disposables.d();
    }

}
