package com.galribex.ui.viewmodels;

import com.galribex.data.local.entity.Media;
import com.galribex.data.model.report.Report;

import i.r.b0;
import i.r.l0;

import app.core.data.model.details.MediaDetails;
import app.core.data.repository.MediaRepository2;
import app.core.ui.settings.AdConfigProvider;

import app.ui.callbacks.SerieDetailErrorHandler;

import media.subtitle.ExternalIds;

import p.d.o.a.a.b;
import p.d.o.c.a_2;

/**
 * Unlike MovieDetailViewModel, this model loads through repository.getSerie rather than
 * repository.api.
 */
public class SerieDetailViewModel extends l0 {

    public final MediaRepository2 repository;
    public final AdConfigProvider preferences;
    public final a_2 disposables = new a_2();
    public final b0<Media> mediaData = new b0<>();
    public final b0<MediaDetails> detailData = new b0<>();
    public final b0<Report> reportData = new b0<>();
    public final b0<ExternalIds> trailerData = new b0<>();

    public SerieDetailViewModel(MediaRepository2 repository, AdConfigProvider preferences) {
        this.repository = repository;
        this.preferences = preferences;
    }

    /**
     * Only serieId reaches repository.getSerie, and no api key is passed here. The subscription is
     * kept in disposables.
     */
    public void loadSerie(String serieId) {
        disposables.b(repository.getSerie(serieId)
                .g(p.d.o.h.a_2.b_3)
                .d(b.a())
                .c()
                .e(mediaData::i, new SerieDetailErrorHandler(this)));
    }


    @Override
    public void onCleared() {
        // super runs first, then disposables.d is called on everything added through
        // disposables.b.
        super.onCleared();
        disposables.d();
    }

}
