package com.galribex.ui.viewmodels;

import com.galribex.data.model.suggestions.Suggest;

import i.r.b0;
import i.r.l0;

import app.core.data.model.EpisodeListResponse;
import app.core.data.repository.MediaRepository2;
import app.core.ui.settings.AdConfigProvider;

import p.d.o.c.a_2;

/**
 * Nothing in this class fills these holders. They are public and final, so their references never
 * change and their values are set elsewhere.
 */
public class HomeViewModel extends l0 {

    public final MediaRepository2 repository;
    public final AdConfigProvider preferences;
    public final a_2 disposables = new a_2();
    public final b0<Suggest> suggestionsData = new b0<>();
    public final b0<EpisodeListResponse> featuredData = new b0<>();
    public final b0<EpisodeListResponse> movieData = new b0<>();
    public final b0<EpisodeListResponse> seriesData = new b0<>();
    public final b0<EpisodeListResponse> animeData = new b0<>();
    public final b0<EpisodeListResponse> genreData = new b0<>();
    public final b0<EpisodeListResponse> popularData = new b0<>();
    public final b0<EpisodeListResponse> latestData = new b0<>();
    public final b0<EpisodeListResponse> upcomingData = new b0<>();
    public final b0<EpisodeListResponse> topRatedData = new b0<>();
    public final b0<EpisodeListResponse> airingData = new b0<>();

    /**
     * preferences is stored for later use. This constructor starts no requests.
     */
    public HomeViewModel(MediaRepository2 repository, AdConfigProvider preferences) {
        new b0<>();
        this.repository = repository;
        this.preferences = preferences;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.d();
    }

}
