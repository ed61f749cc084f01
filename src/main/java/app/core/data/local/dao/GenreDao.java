package app.core.data.local.dao;

import androidx.lifecycle.LiveData;

import com.galribex.data.local.entity.History;

/**
 * The watch history DAO (the repository holds it as historyDao). Rows are keyed by the history's
 * tmdb id.
 */
public interface GenreDao {

    void insert(History history);

    void updateHistory(History history);

    void deleteHistory(History history);

    void deleteAll();

    boolean hasHistory(int tmdbId);

    LiveData<History> getHistory(int tmdbId);

    /** Every history row, newest first (the home screen's continue-watching row). */
    LiveData<java.util.List<History>> getAllHistory();

    // Names the callers use for insert.
    default void insertHistory(History history) { insert(history); }
    default void saveHistory(History history) { insert(history); }
}
