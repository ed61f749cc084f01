package app.core.data.model.filters;

/**
 * The filters of the genres screen. No member of it is read yet.
 */
public class GenreFilters {
}
