package app.core.data.local.dao;

import com.galribex.data.local.entity.Stream;

/**
 * The live stream watchlist DAO. Rows are keyed by the stream's tmdb id.
 */
public interface StreamDao {

    void insert(Stream stream);

    void delete(Stream stream);

    boolean isInStreamWatchlist(int tmdbId);
}
