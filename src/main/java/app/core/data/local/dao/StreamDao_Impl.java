/*
 * Implements the live-stream watchlist DAO over a Room database: an insertion adapter writes a
 * Stream's shared Media columns followed by its six own text columns, and a deletion adapter
 * removes rows by tmdb id. Both writes run inside Room transactions, and the membership check is a
 * synchronous EXISTS query.
 */
package app.core.data.local.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galribex.data.local.entity.Stream;

import app.data.dao.MediaColumns;

public final class StreamDao_Impl implements StreamDao {

    /**
     * The stream table's own columns after the shared Media ones.
     */
    public static final String[] TEXT_COLUMNS = {"mediaId4", "tmdbId4", "posterPath4", "title4", "backdropPath4",
            "streamLink"};

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Stream> __insertionAdapterOfStream;

    private final EntityDeletionOrUpdateAdapter<Stream> __deletionAdapterOfStream;

    public StreamDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStream = new EntityInsertionAdapter<Stream>(__db) {
            @Override
            public String createQuery() {
                // The stream table has no number columns, so an empty array is passed.
                return MediaColumns.insertSql("stream", TEXT_COLUMNS, new String[0]);
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Stream value) {
                // The stream's own values start at the index MediaColumns.bind returns and follow
                // the order of TEXT_COLUMNS.
                MediaColumns.bindText(stmt, MediaColumns.bind(stmt, value), value.mediaId4, value.tmdbId4,
                        value.posterPath4, value.title4, value.backdropPath4, value.streamLink);
            }
        };
        this.__deletionAdapterOfStream = new EntityDeletionOrUpdateAdapter<Stream>(__db) {
            @Override
            public String createQuery() {
                // Deletion matches the tmdbId column, so every row with that id is removed.
                return "DELETE FROM `stream` WHERE `tmdbId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Stream value) {
                MediaColumns.bindText(stmt, 1, value.getTmdbId());
            }
        };
    }

    @Override
    public void insert(Stream stream) {
        __db.assertNotSuspendingTransaction();
        // assertNotSuspendingTransaction lets Room reject a call made from inside a suspending
        // transaction; the transaction makes the insert atomic.
        __db.runInTransaction(() -> { __insertionAdapterOfStream.insert(stream); });
    }

    @Override
    public void delete(Stream stream) {
        __db.assertNotSuspendingTransaction();
        __db.runInTransaction(() -> { __deletionAdapterOfStream.handle(stream); });
    }

    @Override
    public boolean isInStreamWatchlist(int tmdbId) {
        // Runs on the caller's thread and is true when at least one stream row has that tmdb id.
        return MediaColumns.exists(__db, "SELECT EXISTS(SELECT * FROM stream WHERE tmdbId = ?)", tmdbId);
    }
}
