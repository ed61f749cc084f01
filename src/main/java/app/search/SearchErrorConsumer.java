package app.search;

import android.view.View;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Logs a failure of the search stream and shows the "no results" view.
 */
public final class SearchErrorConsumer implements Consumer<Throwable> {
    public final SearchFragment fragment;

    public SearchErrorConsumer(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) {
        timber.log.Timber.e(throwable, "search stream failed");
        fragment.binding.noResults.setVisibility(View.VISIBLE);
    }
}
