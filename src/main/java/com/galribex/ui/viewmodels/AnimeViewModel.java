package com.galribex.ui.viewmodels;

import com.galribex.data.local.entity.Media;
import com.galribex.data.model.report.Report;

import i.r.b0;
import i.r.l0;
import i.x.i_2;

import app.ui.callbacks.AnimeErrorHandler;

import p.d.o.a.a.b;
import p.d.o.c.a_2;

import app.core.data.repository.MediaRepository;

/**
 * Search state for anime. Results of search go into mediaData, and searchQuery and reportData are
 * public holders alongside it.
 */
public class AnimeViewModel extends l0 {

    public final b0<String> searchQuery = new b0<>();

    public final MediaRepository repository;
    public final a_2 disposables = new a_2();
    public final b0<Media> mediaData = new b0<>();
    public final b0<Report> reportData = new b0<>();
    /**
     * Public and not final, so a caller may replace the whole config object.
     */
    public i_2.b pagingConfig = new i_2.b(12, 12, true, 12, Integer.MAX_VALUE);

    public AnimeViewModel(MediaRepository repository) {
        this.repository = repository;
    }

    /**
     * Each call asks the repository for query and adds one more subscription to disposables.
     * AnimeErrorHandler is built with this model.
     */
    public void search(String query) {
        disposables.b(repository.searchAnime(query)
                .g(p.d.o.h.a_2.b_3)
                .d(b.a())
                .c()
                .e(mediaData::i, new AnimeErrorHandler(this)));
    }

    @Override
    public void onCleared() {
        // super runs first, then disposables.d is called on everything added through
        // disposables.b.
        super.onCleared();
        disposables.d();
    }

}
