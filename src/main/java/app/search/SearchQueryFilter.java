package app.search;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Lets through only queries with something other than blanks in them.
 */
public final class SearchQueryFilter implements Predicate<String> {
    public static final SearchQueryFilter INSTANCE = new SearchQueryFilter();

    @Override
    public boolean test(String query) {
        return !query.trim().isEmpty();
    }
}
