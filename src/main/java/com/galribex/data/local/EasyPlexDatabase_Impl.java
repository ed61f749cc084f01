/*
 * Room database implementation that creates its four tables from column lists supplied by the DAO
 * classes, reports them to Room's invalidation tracker and hands out one lazily built DAO of each
 * kind. createAllTables runs on a fresh database file, and onOpen stores the connection and starts
 * invalidation tracking. Schema validation always passes. TABLES is the one list used for
 * dropping, clearing and tracking, so a new table has to be added there as well as in
 * createAllTables.
 */
package com.galribex.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.core.data.local.dao.GenreDao;
import app.core.data.local.dao.GenreDao_Impl;
import app.core.data.local.dao.StreamDao;
import app.core.data.local.dao.StreamDao_Impl;
import app.data.dao.DownloadDao;
import app.data.dao.DownloadDaoImpl;
import app.data.dao.MediaColumns;
import app.data.dao.MediaDao;
import app.data.dao.MediaDao_Impl;

/**
 * The database Room.databaseBuilder finds by name: tables media (saved list), download, history
 * and stream, all keyed by tmdbId.
 */
public final class EasyPlexDatabase_Impl extends EasyPlexDatabase {

    /**
     * Drop, clear and the invalidation tracker all loop over this array, so its names must match
     * the tables created below.
     */
    private static final String[] TABLES = {"media", "download", "history", "stream"};

    private MediaDao _mediaDao;

    private DownloadDao _downloadDao;

    private StreamDao _streamDao;

    private GenreDao _genreDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is given schema version 1, and the same label is passed below for both
        // identity hash arguments.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // media passes empty extra-column arrays; download and history add text and number
                // columns declared by their DAO classes, and stream adds text columns only.
                _db.execSQL(MediaColumns.createSql("media", new String[0], new String[0]));
                _db.execSQL(MediaColumns.createSql("download", DownloadDaoImpl.TEXT_COLUMNS, DownloadDaoImpl.NUMBER_COLUMNS));
                _db.execSQL(MediaColumns.createSql("history", GenreDao_Impl.TEXT_COLUMNS, GenreDao_Impl.NUMBER_COLUMNS));
                _db.execSQL(MediaColumns.createSql("stream", StreamDao_Impl.TEXT_COLUMNS, new String[0]));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                for (String table : TABLES) {
                    // IF EXISTS lets the drop run even for a table that was never created.
                    _db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase _db) {
                // The open connection is stored in RoomDatabase's field before the invalidation
                // tracker is set up on it.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Every existing schema is accepted; no column check is done on open.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "media-download-history-stream-1", "media-download-history-stream-1");
        // The framework open helper gets the configured file name and this callback, so creation,
        // opening and validation above run through it.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context).name(configuration.name).callback(_openCallback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Tracks the same four tables, so observers of any of them are told when they are written.
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        // All four DELETEs run in one transaction: either every table is emptied or, on failure,
        // none is.
        runInTransaction(() -> {
            for (String table : TABLES) {
                getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `" + table + "`");
            }
        });
    }

    @Override
    public synchronized MediaDao getMovieDao() {
        // Synchronized lazy creation: the first call builds the DAO on this database, and each
        // later call returns that same instance; the three getters below follow the same pattern.
        if (_mediaDao == null) {
            _mediaDao = new MediaDao_Impl(this);
        }
        return _mediaDao;
    }

    @Override
    public synchronized DownloadDao getResumeDao() {
        if (_downloadDao == null) {
            _downloadDao = new DownloadDaoImpl(this);
        }
        return _downloadDao;
    }

    @Override
    public synchronized StreamDao getStreamDao() {
        if (_streamDao == null) {
            _streamDao = new StreamDao_Impl(this);
        }
        return _streamDao;
    }

    @Override
    public synchronized GenreDao getGenreDao() {
        // The genre DAO's class also supplies the history table's columns in createAllTables.
        if (_genreDao == null) {
            _genreDao = new GenreDao_Impl(this);
        }
        return _genreDao;
    }
}
