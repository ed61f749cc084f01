package com.galribex.ui.viewmodels;

import i.r.b0;
import i.r.l0;

import app.core.data.model.EpisodeListResponse;
import app.core.data.repository.MediaRepository2;

import app.ui.callbacks.SearchErrorHandler;

import p.d.o.a.a.b;
import p.d.o.c.a_2;

/**
 * searchResults is assigned in the constructor, so it is set before any call to search.
 */
public class SearchViewModel extends l0 {

    public final MediaRepository2 repository;
    public final a_2 disposables = new a_2();
    public final b0<EpisodeListResponse> searchResults;

    public SearchViewModel(MediaRepository2 repository) {
        this.repository = repository;
        searchResults = new b0<>();
    }

    /**
     * The suggestions key is read from repository.settingsManager on every call.
     * SearchErrorHandler is built with this model.
     */
    public void search() {
        disposables.b(repository.api.getSuggestedMovies(repository.settingsManager.getSettings().getSuggestionsKey())
                .g(p.d.o.h.a_2.b_3)
                .d(b.a())
                .c()
                .e(searchResults::i,
                        new SearchErrorHandler(this)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        y.a.a_2.c("SearchViewModel Cleared");
    }

}
