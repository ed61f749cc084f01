/*
 * Abstract Room database type whose four abstract accessors each hand out one DAO; a concrete
 * subclass supplies their implementations.
 */
package com.galribex.data.local;

import androidx.room.RoomDatabase;

import app.data.dao.DownloadDao;
import app.core.data.local.dao.GenreDao;
import app.data.dao.MediaDao;
import app.core.data.local.dao.StreamDao;

public abstract class EasyPlexDatabase extends RoomDatabase {
    public abstract MediaDao getMovieDao();
    public abstract DownloadDao getResumeDao();
    public abstract StreamDao getStreamDao();
    public abstract GenreDao getGenreDao();
}
