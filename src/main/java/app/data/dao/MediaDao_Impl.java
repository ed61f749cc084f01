/*
 * Room DAO for the media table. Its adapters build their SQL through MediaColumns, and each write
 * runs inside a transaction on the calling thread. getAllMedia returns LiveData that re-runs its
 * query when the media table changes.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galribex.data.local.entity.Download;
import com.galribex.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

/**
 * MediaDao over the media table (the saved list), keyed by tmdbId.
 */
public final class MediaDao_Impl implements MediaDao {

    private final RoomDatabase __db;

    /**
     * Writes the shared columns alone with INSERT OR REPLACE, so saving a Media whose tmdbId is
     * already stored replaces that row.
     */
    private final EntityInsertionAdapter<Media> __insertionAdapterOfMedia;

    private final EntityDeletionOrUpdateAdapter<Media> __deletionAdapterOfMedia;

    private final EntityDeletionOrUpdateAdapter<Download> __deletionAdapterOfDownload;

    public MediaDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMedia = new EntityInsertionAdapter<Media>(__db) {
            @Override
            public String createQuery() {
                return MediaColumns.insertSql("media", new String[0], new String[0]);
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Media value) {
                MediaColumns.bind(stmt, value);
            }
        };
        // Deletes by the key bound from getTmdbId(), the value bind writes into tmdbId, so a
        // deleted Media matches the row it was saved as.
        this.__deletionAdapterOfMedia = new EntityDeletionOrUpdateAdapter<Media>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `media` WHERE `tmdbId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Media value) {
                MediaColumns.bindText(stmt, 1, value.getTmdbId());
            }
        };
        // Works on the download table and binds the Download's tmdbId field directly.
        this.__deletionAdapterOfDownload = new EntityDeletionOrUpdateAdapter<Download>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `download` WHERE `tmdbId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Download value) {
                MediaColumns.bindText(stmt, 1, value.tmdbId);
            }
        };
    }

    @Override
    public void insert(Media book) {
        // assertNotSuspendingTransaction throws if called inside a suspending transaction.
        // runInTransaction commits the write or rolls it back as one unit.
        __db.assertNotSuspendingTransaction();
        __db.runInTransaction(() -> { __insertionAdapterOfMedia.insert(book); });
    }

    @Override
    public void delete(Media book) {
        __db.assertNotSuspendingTransaction();
        __db.runInTransaction(() -> { __deletionAdapterOfMedia.handle(book); });
    }

    @Override
    public void deleteDownload(Download download) {
        __db.assertNotSuspendingTransaction();
        __db.runInTransaction(() -> { __deletionAdapterOfDownload.handle(download); });
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Empties the table with raw SQL on the writable database, outside the adapters.
        __db.runInTransaction(() -> { __db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM media"); });
    }

    @Override
    public LiveData<List<Media>> getAllMedia() {
        // Observes only the media table and runs outside a transaction (false). Each change
        // produces a fresh list, read row by row through MediaColumns.read.
        return __db.getInvalidationTracker().createLiveData(new String[]{"media"}, false, () -> {
            final Cursor _cursor = __db.query("SELECT * FROM media", null);
            try {
                // The list is sized from the row count, so an empty table gives an empty list
                // rather than null.
                final List<Media> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final Media _item = new Media();
                    MediaColumns.read(_cursor, _item);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _cursor.close();
            }
        });
    }

    @Override
    public boolean exists(int tmdbId) {
        // Goes through MediaColumns.exists, which returns false for an empty result.
        return MediaColumns.exists(__db, "SELECT EXISTS(SELECT * FROM media WHERE tmdbId = ?)", tmdbId);
    }
}
