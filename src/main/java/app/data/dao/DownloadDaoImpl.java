/*
 * Stores, deletes and reads Download rows in the SQLite table download through Room. The
 * constructor builds one insertion adapter and one deletion adapter on the shared database, and
 * insert and delete run them inside transactions. An insert binds the shared Media columns first,
 * then the 32 TEXT_COLUMNS values, then the 5 NUMBER_COLUMNS values, and each helper hands its end
 * index to the next. getAll returns LiveData whose query runs again whenever the download table
 * changes. Each pass turns every cursor row into a Download and decodes the JSON columns back into
 * subtitle, season, video and genre lists.
 */
package app.data.dao;

import android.database.Cursor;

import com.galribex.data.local.entity.Download;
import com.galribex.data.model.genres.Genre;

import app.data.converter.SeasonListConverter;
import app.data.converter.SubtitleListConverter;
import app.core.data.model.season.Season;
import media.stream.StreamSource;
import media.subtitle.SubtitleLink;
import app.data.converter.Converters;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DownloadDaoImpl implements DownloadDao {
  /**
   * Database that every adapter, transaction and query in this class runs against; it also
   * supplies the invalidation tracker that drives getAll.
   */
  public final androidx.room.RoomDatabase __db;

  /**
   * Built once in the constructor; it deletes by tmdbId alone and reads no other field of the
   * Download it receives.
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter<Download> __deletionAdapterOfDownload;

  /**
   * Built once in the constructor; its SQL comes from MediaColumns.insertSql, and its bind step
   * fills the placeholders.
   */
  public final androidx.room.EntityInsertionAdapter<Download> __insertionAdapterOfDownload;

  /**
   * The download table's own columns after the shared Media ones, bound in this order.
   */
  public static final String[] TEXT_COLUMNS = {"id", "download_id", "tmdbId_download", "title_download",
      "backdropPath_download", "link_download", "type_download", "linkUrl", "tv_history", "positionEpisode_history",
      "externalId_history", "seasonsNumber_history", "seasonId_history", "episodeNmber_history",
      "episodeName_history", "currentSeasons_history", "serieId_history", "episodeTmdb_history", "language",
      "fileSize", "quality", "popularity2", "voteAverage2", "status2", "runtime2", "releaseDate2", "overview2",
      "genre2", "downloadPath", "posterPath2", "fileName", "qualityLabel"};

  /**
   * Five integer columns bound after TEXT_COLUMNS. The values at the end of bind follow the same
   * order: position, resumeWindow, resumePosition, progress, year. A name added here needs its
   * value added there in the same position.
   */
  public static final String[] NUMBER_COLUMNS = {"postion_history", "resumeWindow", "resumePosition", "progress",
      "year"};

  /**
   * Builds both adapters against the given database; no SQL runs here.
   */
  public DownloadDaoImpl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    new AtomicBoolean(false);
    this.__insertionAdapterOfDownload = new androidx.room.EntityInsertionAdapter<Download>(__db) {
      // Insert SQL for the table download, built from the table name and both column arrays; the
      // placeholder order it yields must match the order in which bind fills them.
      @Override
      public String createQuery() {
        return MediaColumns.insertSql("download", TEXT_COLUMNS, NUMBER_COLUMNS);
      }

      // Fills one insert statement from a Download. The int returned by MediaColumns.bind is where
      // bindText starts, and bindText returns where bindLong starts, so the three groups land in
      // sequence. The text values pair one to one with TEXT_COLUMNS: for example, value.id goes to
      // id, value.mediaId2 to download_id and value.streamLink to link_download.
      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Download value) {
        int i = MediaColumns.bindText(stmt, MediaColumns.bind(stmt, value), value.id, value.mediaId2, value.tmdbId2,
            value.title2, value.backdropPath2, value.streamLink, value.type, value.linkUrl, value.tv,
            value.positionEpisode, value.externalId, value.seasonsNumber, value.seasonId, value.episodeNumber,
            value.episodeName, value.currentSeasons, value.serieId, value.episodeTmdb, value.language,
            value.fileSize, value.quality, value.popularity2, value.voteAverage2, value.status2, value.runtime2,
            value.releaseDate2, value.overview2, value.genre2, value.downloadPath, value.posterPath2,
            value.fileName, value.qualityLabel);
        // The five numbers in NUMBER_COLUMNS order; position is written to the column spelled
        // postion_history.
        MediaColumns.bindLong(stmt, i, value.position, value.resumeWindow, value.resumePosition, value.progress,
            value.year);
      }
    };
    this.__deletionAdapterOfDownload = new androidx.room.EntityDeletionOrUpdateAdapter<Download>(__db) {
      // Matches on tmdbId, so every row that shares that value is deleted, not just one.
      @Override
      public String createQuery() {
        return "DELETE FROM `download` WHERE `tmdbId` = ?";
      }

      // Binds the single placeholder. bindString does not take null, so a null tmdbId is bound as
      // SQL NULL. Since NULL = NULL is not true in SQL, such a delete removes no rows.
      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Download value) {
        if (value.tmdbId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.tmdbId);
        }
      }
    };
  }

  /**
   * Fails fast when called inside a suspending transaction, then runs the adapter's insert in its
   * own transaction so that the row is written all or nothing.
   */
  @Override
  public void insert(Download download) {
    __db.assertNotSuspendingTransaction();
    __db.runInTransaction(() -> { __insertionAdapterOfDownload.insert(download); });
  }

  /**
   * Same guard as insert, but the transaction is written out. setTransactionSuccessful is reached
   * only if handle does not throw, and endTransaction in finally then commits or rolls back. The
   * row count that handle returns is dropped.
   */
  @Override
  public void delete(Download download) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDownload.handle(download);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The query is acquired once and shared by every run of the callable below. createLiveData
   * watches the download table outside a transaction and runs the callable again after each change
   * while the LiveData is observed, so observers get a fresh list after each insert or delete.
   */
  @Override
  public LiveData<List<Download>> getAll() {
    final String _sql = "SELECT * FROM download";
    // Zero arguments, because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"download"}, false, new Callable<List<Download>>() {
      // Runs one pass of the query and maps every row; an exception from any decoder aborts the
      // whole pass.
      @Override
      public List<Download> call() throws Exception {
        // No copy of the cursor into memory, and no cancellation signal.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once per pass. getColumnIndexOrThrow throws when a name is
          // absent, so the table must carry every shared Media column and every download column
          // named here.
          final int _cursorIndexOfDeviceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTmdbId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfImdbExternalId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imdbExternalId");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSubstype = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "substype");
          final int _cursorIndexOfOverview = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
          final int _cursorIndexOfPosterPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "posterPath");
          final int _cursorIndexOfBackdropPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backdropPath");
          final int _cursorIndexOfPreviewPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "previewPath");
          final int _cursorIndexOfVoteAverage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "voteAverage");
          final int _cursorIndexOfVoteCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "voteCount");
          final int _cursorIndexOfLive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "live");
          final int _cursorIndexOfPremuim = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "premuim");
          final int _cursorIndexOfUserHistoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userHistoryId");
          final int _cursorIndexOfVip = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
          final int _cursorIndexOfLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfEmbed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "embed");
          final int _cursorIndexOfResumeWindow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "resumeWindow");
          final int _cursorIndexOfResumePosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "resumePosition");
          final int _cursorIndexOfIsAnime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isAnime");
          final int _cursorIndexOfPopularity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
          final int _cursorIndexOfViews = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSubstitles = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "substitles");
          final int _cursorIndexOfSeasons = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "seasons");
          final int _cursorIndexOfRuntime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
          final int _cursorIndexOfReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfGenre = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfFirstAirDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "firstAirDate");
          final int _cursorIndexOfTrailerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "trailerId");
          final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfHd = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hd");
          final int _cursorIndexOfVideos = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
          final int _cursorIndexOfGenres = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfDownloadId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
          final int _cursorIndexOfTmdbIdDownload = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId_download");
          final int _cursorIndexOfTitleDownload = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title_download");
          final int _cursorIndexOfBackdropPathDownload = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backdropPath_download");
          final int _cursorIndexOfLinkDownload = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "link_download");
          final int _cursorIndexOfTypeDownload = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type_download");
          final int _cursorIndexOfLinkUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
          final int _cursorIndexOfTvHistory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tv_history");
          final int _cursorIndexOfPositionEpisodeHistory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "positionEpisode_history");
          final int _cursorIndexOfExternalIdHistory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "externalId_history");
          final int _cursorIndexOfSeasonsNumberHistory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "seasonsNumber_history");
          final int _cursorIndexOfSeasonIdHistory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId_history");
          final int _cursorIndexOfEpisodeNmberHistory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNmber_history");
          final int _cursorIndexOfPostionHistory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "postion_history");
          final int _cursorIndexOfEpisodeNameHistory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "episodeName_history");
          final int _cursorIndexOfCurrentSeasonsHistory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currentSeasons_history");
          final int _cursorIndexOfSerieIdHistory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "serieId_history");
          final int _cursorIndexOfEpisodeTmdbHistory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "episodeTmdb_history");
          // Sized to the row count so that the list does not grow while it fills.
          final List<Download> _result = new ArrayList<Download>(_cursor.getCount());
          // One Download per row; moveToNext returns false after the last row, so an empty table
          // yields an empty list.
          while (_cursor.moveToNext()) {
            final Download _item;
            final String _tmpDownloadId;
            _tmpDownloadId = _cursor.getString(_cursorIndexOfDownloadId);
            final String _tmpTmdbIdDownload;
            _tmpTmdbIdDownload = _cursor.getString(_cursorIndexOfTmdbIdDownload);
            final String _tmpTitleDownload;
            _tmpTitleDownload = _cursor.getString(_cursorIndexOfTitleDownload);
            final String _tmpBackdropPathDownload;
            _tmpBackdropPathDownload = _cursor.getString(_cursorIndexOfBackdropPathDownload);
            final String _tmpLinkDownload;
            _tmpLinkDownload = _cursor.getString(_cursorIndexOfLinkDownload);
            // The five download_* values go through the constructor; every other field is assigned
            // directly afterwards.
            _item = new Download(_tmpDownloadId,_tmpTmdbIdDownload,_tmpBackdropPathDownload,_tmpTitleDownload,_tmpLinkDownload);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            _item.deviceId = _tmpDeviceId;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.id = _tmpId;
            final String _tmpTmdbId;
            _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
            _item.tmdbId = _tmpTmdbId;
            final String _tmpImdbExternalId;
            _tmpImdbExternalId = _cursor.getString(_cursorIndexOfImdbExternalId);
            _item.imdbExternalId = _tmpImdbExternalId;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.title = _tmpTitle;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.name = _tmpName;
            final String _tmpSubstype;
            _tmpSubstype = _cursor.getString(_cursorIndexOfSubstype);
            _item.substype = _tmpSubstype;
            final String _tmpOverview;
            _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
            _item.overview = _tmpOverview;
            final String _tmpPosterPath;
            _tmpPosterPath = _cursor.getString(_cursorIndexOfPosterPath);
            _item.posterPath = _tmpPosterPath;
            final String _tmpBackdropPath;
            _tmpBackdropPath = _cursor.getString(_cursorIndexOfBackdropPath);
            _item.backdropPath = _tmpBackdropPath;
            final String _tmpPreviewPath;
            _tmpPreviewPath = _cursor.getString(_cursorIndexOfPreviewPath);
            _item.previewPath = _tmpPreviewPath;
            // voteAverage is read as a float, while voteCount, popularity and views below are read
            // as text.
            final float _tmpVoteAverage;
            _tmpVoteAverage = _cursor.getFloat(_cursorIndexOfVoteAverage);
            _item.voteAverage = _tmpVoteAverage;
            final String _tmpVoteCount;
            _tmpVoteCount = _cursor.getString(_cursorIndexOfVoteCount);
            _item.voteCount = _tmpVoteCount;
            final int _tmpLive;
            _tmpLive = _cursor.getInt(_cursorIndexOfLive);
            _item.live = _tmpLive;
            final int _tmpPremuim;
            _tmpPremuim = _cursor.getInt(_cursorIndexOfPremuim);
            // The column is spelled premuim, and the field it fills is premium.
            _item.premium = _tmpPremuim;
            final int _tmpUserHistoryId;
            _tmpUserHistoryId = _cursor.getInt(_cursorIndexOfUserHistoryId);
            _item.userHistoryId = _tmpUserHistoryId;
            final int _tmpVip;
            _tmpVip = _cursor.getInt(_cursorIndexOfVip);
            _item.vip = _tmpVip;
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _item.link = _tmpLink;
            final int _tmpEmbed;
            _tmpEmbed = _cursor.getInt(_cursorIndexOfEmbed);
            _item.embed = _tmpEmbed;
            final int _tmpResumeWindow;
            _tmpResumeWindow = _cursor.getInt(_cursorIndexOfResumeWindow);
            _item.resumeWindow = _tmpResumeWindow;
            // resumePosition is read as a long, wider than the int used for resumeWindow.
            final long _tmpResumePosition;
            _tmpResumePosition = _cursor.getLong(_cursorIndexOfResumePosition);
            _item.resumePosition = _tmpResumePosition;
            final int _tmpIsAnime;
            _tmpIsAnime = _cursor.getInt(_cursorIndexOfIsAnime);
            _item.isAnime = _tmpIsAnime;
            final String _tmpPopularity;
            _tmpPopularity = _cursor.getString(_cursorIndexOfPopularity);
            _item.popularity = _tmpPopularity;
            final String _tmpViews;
            _tmpViews = _cursor.getString(_cursorIndexOfViews);
            _item.views = _tmpViews;
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.status = _tmpStatus;
            // Subtitles are stored as JSON text; SubtitleListConverter.decode turns a NULL column
            // into an empty list rather than null.
            final List<SubtitleLink> _tmpSubstitles;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSubstitles);
            _tmpSubstitles = SubtitleListConverter.decode(_tmp);
            _item.substitles = _tmpSubstitles;
            // Seasons go through SeasonListConverter.decode, which accepts a JSON array or the
            // __,__-joined form. It throws NullPointerException on null, so a NULL seasons value
            // in any row fails the whole pass.
            final List<Season> _tmpSeasons;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSeasons);
            _tmpSeasons = SeasonListConverter.decode(_tmp_1);
            _item.seasons = _tmpSeasons;
            final String _tmpRuntime;
            _tmpRuntime = _cursor.getString(_cursorIndexOfRuntime);
            _item.runtime = _tmpRuntime;
            final String _tmpReleaseDate;
            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            _item.releaseDate = _tmpReleaseDate;
            final String _tmpGenre;
            _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            _item.genre = _tmpGenre;
            final String _tmpFirstAirDate;
            _tmpFirstAirDate = _cursor.getString(_cursorIndexOfFirstAirDate);
            _item.firstAirDate = _tmpFirstAirDate;
            final String _tmpTrailerId;
            _tmpTrailerId = _cursor.getString(_cursorIndexOfTrailerId);
            _item.trailerId = _tmpTrailerId;
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            _item.createdAt = _tmpCreatedAt;
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            _item.updatedAt = _tmpUpdatedAt;
            // hd is the only column here that is checked with isNull first, so SQL NULL stays a
            // null Integer instead of becoming a number.
            final Integer _tmpHd;
            if (_cursor.isNull(_cursorIndexOfHd)) {
              _tmpHd = null;
            } else {
              _tmpHd = _cursor.getInt(_cursorIndexOfHd);
            }
            _item.hd = _tmpHd;
            // Videos and genres are stored as JSON text and decoded through Converters.
            final List<StreamSource> _tmpVideos;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfVideos);
            _tmpVideos = Converters.decodeVideos(_tmp_2);
            _item.videos = _tmpVideos;
            final List<Genre> _tmpGenres;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfGenres);
            _tmpGenres = Converters.decodeGenres(_tmp_3);
            _item.genres = _tmpGenres;
            // type comes from type_download, and the *_history columns below fill the episode and
            // playback fields; these are the same columns that insert writes from TEXT_COLUMNS.
            final String _tmpTypeDownload;
            _tmpTypeDownload = _cursor.getString(_cursorIndexOfTypeDownload);
            _item.type = _tmpTypeDownload;
            final String _tmpLinkUrl;
            _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
            _item.linkUrl = _tmpLinkUrl;
            final String _tmpTvHistory;
            _tmpTvHistory = _cursor.getString(_cursorIndexOfTvHistory);
            _item.tv = _tmpTvHistory;
            final String _tmpPositionEpisodeHistory;
            _tmpPositionEpisodeHistory = _cursor.getString(_cursorIndexOfPositionEpisodeHistory);
            _item.positionEpisode = _tmpPositionEpisodeHistory;
            final String _tmpExternalIdHistory;
            _tmpExternalIdHistory = _cursor.getString(_cursorIndexOfExternalIdHistory);
            _item.externalId = _tmpExternalIdHistory;
            final String _tmpSeasonsNumberHistory;
            _tmpSeasonsNumberHistory = _cursor.getString(_cursorIndexOfSeasonsNumberHistory);
            _item.seasonsNumber = _tmpSeasonsNumberHistory;
            final String _tmpSeasonIdHistory;
            _tmpSeasonIdHistory = _cursor.getString(_cursorIndexOfSeasonIdHistory);
            _item.seasonId = _tmpSeasonIdHistory;
            final String _tmpEpisodeNmberHistory;
            _tmpEpisodeNmberHistory = _cursor.getString(_cursorIndexOfEpisodeNmberHistory);
            _item.episodeNumber = _tmpEpisodeNmberHistory;
            // position is read as an int from postion_history, which is where bind writes it.
            final int _tmpPostionHistory;
            _tmpPostionHistory = _cursor.getInt(_cursorIndexOfPostionHistory);
            _item.position = _tmpPostionHistory;
            final String _tmpEpisodeNameHistory;
            _tmpEpisodeNameHistory = _cursor.getString(_cursorIndexOfEpisodeNameHistory);
            _item.episodeName = _tmpEpisodeNameHistory;
            final String _tmpCurrentSeasonsHistory;
            _tmpCurrentSeasonsHistory = _cursor.getString(_cursorIndexOfCurrentSeasonsHistory);
            _item.currentSeasons = _tmpCurrentSeasonsHistory;
            final String _tmpSerieIdHistory;
            _tmpSerieIdHistory = _cursor.getString(_cursorIndexOfSerieIdHistory);
            _item.serieId = _tmpSerieIdHistory;
            final String _tmpEpisodeTmdbHistory;
            _tmpEpisodeTmdbHistory = _cursor.getString(_cursorIndexOfEpisodeTmdbHistory);
            _item.episodeTmdb = _tmpEpisodeTmdbHistory;
            // These columns are fetched by name through MediaColumns on every row, instead of
            // through indexes resolved before the loop like the columns above.
            _item.language = MediaColumns.text(_cursor, "language");
            _item.fileSize = MediaColumns.text(_cursor, "fileSize");
            _item.quality = MediaColumns.text(_cursor, "quality");
            _item.popularity2 = MediaColumns.text(_cursor, "popularity2");
            _item.voteAverage2 = MediaColumns.text(_cursor, "voteAverage2");
            _item.status2 = MediaColumns.text(_cursor, "status2");
            _item.runtime2 = MediaColumns.text(_cursor, "runtime2");
            _item.releaseDate2 = MediaColumns.text(_cursor, "releaseDate2");
            _item.overview2 = MediaColumns.text(_cursor, "overview2");
            _item.genre2 = MediaColumns.text(_cursor, "genre2");
            _item.downloadPath = MediaColumns.text(_cursor, "downloadPath");
            _item.posterPath2 = MediaColumns.text(_cursor, "posterPath2");
            _item.fileName = MediaColumns.text(_cursor, "fileName");
            _item.qualityLabel = MediaColumns.text(_cursor, "qualityLabel");
            // progress and year use the integer helper; resumeWindow and resumePosition, the other
            // NUMBER_COLUMNS, were read above by index.
            _item.progress = MediaColumns.integer(_cursor, "progress");
            _item.year = MediaColumns.integer(_cursor, "year");
            _result.add(_item);
          }
          // Returned only after all rows are mapped; the LiveData then delivers it to observers.
          return _result;
        } finally {
          // Closes the cursor on success and on failure, for example when a decoder throws partway
          // through the loop.
          _cursor.close();
        }
      }

      // Releases the shared query back to Room only when this callable is finalized. Every run of
      // the callable reuses _statement, so it cannot be released after a single pass.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
