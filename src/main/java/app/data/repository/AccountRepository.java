package app.data.repository;

import app.network.client.ApiService;
import app.ui.manager.AdManager;

/**
 * Account requests: api is the service authorised with the signed-in user's tokens, which the
 * app manager keeps.
 */
public class AccountRepository {
    public final ApiService api;
    public final AdManager appManager;

    /** AppComponent also hands over the plain ApiService and the app manager a second time. */
    public AccountRepository(ApiService apiService, AdManager appManager, ApiService api, AdManager appManager1) {
        this.api = api;
        this.appManager = appManager;
    }
}
