package com.galribex.ui.viewmodels;

import i.r.b0;
import i.r.l0;

import app.core.data.model.links.LinkData;
import app.core.data.model.EpisodeListResponse;
import app.core.data.repository.SettingsRepository;

import app.config.AppConfig;
import app.ui.callbacks.SettingsErrorHandler;

import p.d.o.a.a.b;
import p.d.o.c.a_2;

public class SettingsViewModel extends l0 {

    public final SettingsRepository repository;
    public final a_2 disposables = new a_2();
    public final b0<AppConfig> settingsData = new b0<>();
    public final b0<LinkData> profileData = new b0<>();
    public final b0<EpisodeListResponse> updateData = new b0<>();

    public SettingsViewModel(SettingsRepository repository) {
        new b0<>();
        new b0<>();
        this.repository = repository;
    }

    /**
     * The api key is read from repository.settingsManager on every call. The outcome goes to
     * settingsData.
     */
    public void loadSettings() {
        disposables.b(repository.api.getSettings(repository.settingsManager.getSettings().apiKey)
                .g(p.d.o.h.a_2.b_3)
                .d(b.a())
                .c()
                .e(settingsData::i, new SettingsErrorHandler(this)));
    }


    @Override
    public void onCleared() {
        // super runs first, then disposables.d is called on everything added through
        // disposables.b.
        super.onCleared();
        disposables.d();
    }

}
