/*
 * Implements the watch-history DAO over a Room database: three adapters build their SQL and bind
 * History values, and every write runs inside a Room transaction. Insert and update share
 * bindColumns, so TEXT_COLUMNS and NUMBER_COLUMNS must list columns in the same order that
 * bindColumns binds values, after the shared Media columns. Reads return LiveData that Room
 * recomputes when the history table changes, and row() maps a cursor row back to a History by
 * column name.
 */
package app.core.data.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galribex.data.local.entity.History;

import app.data.dao.MediaColumns;

public final class GenreDao_Impl implements GenreDao {

    /**
     * The history table's own columns after the shared Media ones, bound in this order.
     */
    public static final String[] TEXT_COLUMNS = {"id", "mediaId3", "tmdbId3", "posterPath3", "title3",
            "backdropPath3", "streamLink", "genre3", "popularity3", "voteAverage3", "status3", "runtime3",
            "releaseDate3", "overview3", "fileSize", "progress", "quality", "watchPath", "language", "progress2"};

    /**
     * Bound as longs after all the text columns, in the same order as the bindLong arguments in
     * bindColumns.
     */
    public static final String[] NUMBER_COLUMNS = {"watchedSeconds", "year"};

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<History> __insertionAdapterOfHistory;

    private final EntityDeletionOrUpdateAdapter<History> __updateAdapterOfHistory;

    private final EntityDeletionOrUpdateAdapter<History> __deletionAdapterOfHistory;

    /**
     * The adapters are built once per DAO, and Room asks each for its SQL through createQuery.
     */
    public GenreDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHistory = new EntityInsertionAdapter<History>(__db) {
            @Override
            public String createQuery() {
                return MediaColumns.insertSql("history", TEXT_COLUMNS, NUMBER_COLUMNS);
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, History value) {
                bindColumns(stmt, value);
            }
        };
        this.__updateAdapterOfHistory = new EntityDeletionOrUpdateAdapter<History>(__db) {
            @Override
            public String createQuery() {
                // The update statement comes from the same column lists, so adding a column to
                // them changes insert and update together.
                return MediaColumns.updateSql("history", TEXT_COLUMNS, NUMBER_COLUMNS);
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, History value) {
                // The tmdb id is bound at the index bindColumns hands back, after every column
                // value, so the update statement must take that key as its last placeholder.
                MediaColumns.bindText(stmt, bindColumns(stmt, value), value.getTmdbId());
            }
        };
        this.__deletionAdapterOfHistory = new EntityDeletionOrUpdateAdapter<History>(__db) {
            @Override
            public String createQuery() {
                // The key column is tmdbId, not the history's own tmdbId3; the single placeholder
                // is index 1.
                return "DELETE FROM `history` WHERE `tmdbId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, History value) {
                MediaColumns.bindText(stmt, 1, value.getTmdbId());
            }
        };
    }

    /**
     * Binds the shared Media columns first and continues at the index MediaColumns.bind returns,
     * then binds the 20 text values and the 2 long values in the arrays' order. It returns the
     * index after the last one bound, which the update uses for its key.
     */
    static int bindColumns(SupportSQLiteStatement stmt, History value) {
        int i = MediaColumns.bindText(stmt, MediaColumns.bind(stmt, value), value.id, value.mediaId3, value.tmdbId3,
                value.posterPath3, value.title3, value.backdropPath3, value.streamLink, value.genre3,
                value.popularity3, value.voteAverage3, value.status3, value.runtime3, value.releaseDate3,
                value.overview3, value.fileSize, value.progress, value.quality, value.watchPath, value.language,
                value.progress2);
        return MediaColumns.bindLong(stmt, i, value.watchedSeconds, value.year);
    }

    @Override
    public void insert(History history) {
        __db.assertNotSuspendingTransaction();
        // The transaction makes the insert atomic; assertNotSuspendingTransaction above lets Room
        // reject a call made from inside a suspending transaction.
        __db.runInTransaction(() -> { __insertionAdapterOfHistory.insert(history); });
    }

    @Override
    public void updateHistory(History history) {
        __db.assertNotSuspendingTransaction();
        __db.runInTransaction(() -> { __updateAdapterOfHistory.handle(history); });
    }

    @Override
    public void deleteHistory(History history) {
        __db.assertNotSuspendingTransaction();
        __db.runInTransaction(() -> { __deletionAdapterOfHistory.handle(history); });
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Runs raw SQL on the writable database instead of an adapter, removing every history row
        // in one statement.
        __db.runInTransaction(() -> { __db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM history"); });
    }

    @Override
    public boolean hasHistory(int tmdbId) {
        // Answers synchronously on the caller's thread, matching the tmdbId column.
        return MediaColumns.exists(__db, "SELECT EXISTS(SELECT * FROM history WHERE tmdbId = ?)", tmdbId);
    }

    /**
     * Emits the history row of that tmdb id, or null while there is none.
     */
    @Override
    public LiveData<History> getHistory(int tmdbId) {
        // inTransaction is false, so each recompute is a plain query; if several rows share a tmdb
        // id, only the first the cursor returns is emitted.
        return __db.getInvalidationTracker().createLiveData(new String[]{"history"}, false, () -> {
            final Cursor _cursor = __db.query("SELECT * FROM history WHERE tmdbId = ?", new Object[]{tmdbId});
            try {
                return _cursor.moveToFirst() ? row(_cursor) : null;
            } finally {
                // Closing in finally releases the cursor even when row() throws.
                _cursor.close();
            }
        });
    }

    @Override
    public LiveData<java.util.List<History>> getAllHistory() {
        return __db.getInvalidationTracker().createLiveData(new String[]{"history"}, false, () -> {
            // SQLite rowids grow with inserts, so the newest insert comes first; an update keeps
            // its row's place in this order.
            final Cursor _cursor = __db.query("SELECT * FROM history ORDER BY rowid DESC", null);
            try {
                final java.util.List<History> _result = new java.util.ArrayList<>();
                while (_cursor.moveToNext()) {
                    _result.add(row(_cursor));
                }
                return _result;
            } finally {
                _cursor.close();
            }
        });
    }

    /** The history at the cursor's current row. */
    private static History row(Cursor _cursor) {
                // Columns are looked up by name, so the column order of SELECT * does not matter;
                // the six constructor values come first, then MediaColumns.read fills the shared
                // Media fields.
                final History _item = new History(MediaColumns.text(_cursor, "mediaId3"),
                        MediaColumns.text(_cursor, "tmdbId3"), MediaColumns.text(_cursor, "posterPath3"),
                        MediaColumns.text(_cursor, "title3"), MediaColumns.text(_cursor, "backdropPath3"),
                        MediaColumns.text(_cursor, "streamLink"));
                MediaColumns.read(_cursor, _item);
                _item.id = MediaColumns.text(_cursor, "id");
                _item.genre3 = MediaColumns.text(_cursor, "genre3");
                _item.popularity3 = MediaColumns.text(_cursor, "popularity3");
                _item.voteAverage3 = MediaColumns.text(_cursor, "voteAverage3");
                _item.status3 = MediaColumns.text(_cursor, "status3");
                _item.runtime3 = MediaColumns.text(_cursor, "runtime3");
                _item.releaseDate3 = MediaColumns.text(_cursor, "releaseDate3");
                _item.overview3 = MediaColumns.text(_cursor, "overview3");
                _item.fileSize = MediaColumns.text(_cursor, "fileSize");
                _item.progress = MediaColumns.text(_cursor, "progress");
                _item.quality = MediaColumns.text(_cursor, "quality");
                _item.watchPath = MediaColumns.text(_cursor, "watchPath");
                _item.language = MediaColumns.text(_cursor, "language");
                _item.progress2 = MediaColumns.text(_cursor, "progress2");
                // The two number columns are read as integers; every other field here is text.
                _item.watchedSeconds = MediaColumns.integer(_cursor, "watchedSeconds");
                _item.year = MediaColumns.integer(_cursor, "year");
                return _item;
    }
}
