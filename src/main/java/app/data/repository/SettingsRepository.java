package app.data.repository;

import app.network.client.ApiService;
import app.ui.manager.AdConfigProvider;

/**
 * The settings requests; apiService, settingsManager and settingsApiService are filled after
 * construction (AppComponent.createSettingsRepository, SettingsRepository_Factory).
 */
public class SettingsRepository {
    public ApiService apiService;
    public AdConfigProvider settingsManager;
    public ApiService settingsApiService;
    /** The settings manager under the name callers use when they send the api code as a token. */
    public AdConfigProvider tokenManager;

    public SettingsRepository(ApiService apiService) {
        this.apiService = apiService;
    }
}
