package app.search;

import app.core.network.model.search.SearchResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Turns a query into the server's search request. A failed request counts as no results, so the
 * search box keeps working afterwards.
 */
public final class SearchQueryMapper implements Function<String, ObservableSource<SearchResponse>> {
    public final SearchFragment fragment;

    public SearchQueryMapper(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ObservableSource<SearchResponse> apply(String query) {
        Observable<SearchResponse> request = fragment.viewModel.repository.apiService
                .searchById(query, fragment.repository.getSettings().apiKey);
        return request.subscribeOn(Schedulers.io()).onErrorReturn(e -> {
            timber.log.Timber.e(e, "search failed");
            return new SearchResponse();
        });
    }
}
