/*
 * Generates the CREATE, INSERT OR REPLACE and UPDATE statements for tables that begin with the
 * shared Media columns, and moves a Media between those columns and SQLite. The builders, bind and
 * read all rely on one column order: the shared columns first, then a table's own text columns,
 * then its own number columns. bind fills the shared columns and returns the index where a caller
 * binds its own columns. For an update, the tmdbId of the WHERE clause is bound after those.
 * MediaDao_Impl's adapters and queries call these helpers.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galribex.data.local.entity.Media;

import app.data.converter.Converters;
import app.data.converter.SeasonListConverter;
import app.data.converter.SubtitleListConverter;

/**
 * The Media columns every table of the database starts with, under the names DownloadDaoImpl reads
 * them. The key column tmdbId holds getTmdbId(), so a Download, History or Stream row is keyed by
 * its own tmdb id.
 */
public final class MediaColumns {

    /**
     * Column definitions follow the same order as NAMES and as the values in bind. voteAverage and
     * the six flags are NOT NULL, while hd, like every text column, accepts NULL, so bind keeps a
     * null case for it.
     */
    public static final String SQL = "`tmdbId` TEXT, `mediaId` TEXT, `deviceId` TEXT, `imdbExternalId` TEXT, "
            + "`title` TEXT, `name` TEXT, `substype` TEXT, `overview` TEXT, `posterPath` TEXT, `backdropPath` TEXT, "
            + "`previewPath` TEXT, `voteCount` TEXT, `link` TEXT, `popularity` TEXT, `views` TEXT, `status` TEXT, "
            + "`runtime` TEXT, `releaseDate` TEXT, `genre` TEXT, `firstAirDate` TEXT, `trailerId` TEXT, "
            + "`createdAt` TEXT, `updatedAt` TEXT, `substitles` TEXT, `seasons` TEXT, `videos` TEXT, `genres` TEXT, "
            + "`voteAverage` REAL NOT NULL, `live` INTEGER NOT NULL, `premuim` INTEGER NOT NULL, "
            + "`userHistoryId` INTEGER NOT NULL, `vip` INTEGER NOT NULL, `embed` INTEGER NOT NULL, "
            + "`isAnime` INTEGER NOT NULL, `hd` INTEGER";

    /**
     * Shared column names in statement order. columns() puts them ahead of a table's own columns,
     * so a change here must be matched in SQL, bind and read.
     */
    private static final String[] NAMES = {"tmdbId", "mediaId", "deviceId", "imdbExternalId", "title", "name",
            "substype", "overview", "posterPath", "backdropPath", "previewPath", "voteCount", "link", "popularity",
            "views", "status", "runtime", "releaseDate", "genre", "firstAirDate", "trailerId", "createdAt",
            "updatedAt", "substitles", "seasons", "videos", "genres", "voteAverage", "live", "premuim",
            "userHistoryId", "vip", "embed", "isAnime", "hd"};

    private MediaColumns() {
    }

    /**
     * CREATE TABLE of the shared columns followed by the table's own text and number columns.
     */
    public static String createSql(String table, String[] text, String[] numbers) {
        // Example: createSql("t", {"a"}, {"b"}) yields the shared columns, then `a` TEXT, then `b`
        // INTEGER NOT NULL, keyed on tmdbId. IF NOT EXISTS leaves an existing table as it is.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS `").append(table).append("` (").append(SQL);
        for (String name : text) {
            sql.append(", `").append(name).append("` TEXT");
        }
        for (String name : numbers) {
            sql.append(", `").append(name).append("` INTEGER NOT NULL");
        }
        // tmdbId is the primary key, so the OR REPLACE of insertSql overwrites a stored row that
        // has the same tmdbId.
        return sql.append(", PRIMARY KEY(`tmdbId`))").toString();
    }

    /**
     * INSERT OR REPLACE of every column; the values are bound in column order.
     */
    public static String insertSql(String table, String[] text, String[] numbers) {
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        // For the media table with no extra columns this yields 35 names and 35 question marks.
        // The length check puts a comma before every entry but the first.
        for (String name : columns(text, numbers)) {
            names.append(names.length() == 0 ? "`" : ",`").append(name).append('`');
            marks.append(marks.length() == 0 ? "?" : ",?");
        }
        return "INSERT OR REPLACE INTO `" + table + "` (" + names + ") VALUES (" + marks + ")";
    }

    /**
     * UPDATE of every column of the row whose tmdbId is bound after them.
     */
    public static String updateSql(String table, String[] text, String[] numbers) {
        StringBuilder sets = new StringBuilder();
        for (String name : columns(text, numbers)) {
            sets.append(sets.length() == 0 ? "`" : ",`").append(name).append("` = ?");
        }
        // The WHERE placeholder follows every SET placeholder, so with no extra columns tmdbId is
        // bound at index 36, the value bind returns.
        return "UPDATE `" + table + "` SET " + sets + " WHERE `tmdbId` = ?";
    }

    private static String[] columns(String[] text, String[] numbers) {
        // Concatenates NAMES, text and numbers in that order, which is the order both the INSERT
        // and the UPDATE placeholders follow.
        String[] all = new String[NAMES.length + text.length + numbers.length];
        System.arraycopy(NAMES, 0, all, 0, NAMES.length);
        System.arraycopy(text, 0, all, NAMES.length, text.length);
        System.arraycopy(numbers, 0, all, NAMES.length + text.length, numbers.length);
        return all;
    }

    /**
     * Binds the shared columns from index 1 on and returns the next free index.
     */
    public static int bind(SupportSQLiteStatement stmt, Media value) {
        // The 23 plain strings and the four JSON-encoded lists take indexes 1 to 27, so bindText
        // returns 28 for voteAverage.
        int i = bindText(stmt, 1, value.getTmdbId(), value.mediaId, value.deviceId, value.imdbExternalId,
                value.title, value.name, value.substype, value.overview, value.posterPath, value.backdropPath,
                value.previewPath, value.voteCount, value.link, value.popularity, value.views, value.status,
                value.runtime, value.releaseDate, value.genre, value.firstAirDate, value.trailerId, value.createdAt,
                value.updatedAt, SubtitleListConverter.encode(value.substitles),
                SeasonListConverter.encode(value.seasons), Converters.encodeVideos(value.videos),
                Converters.encodeGenres(value.genres));
        stmt.bindDouble(i++, value.voteAverage);
        // live through isAnime take indexes 29 to 34. hd then goes to 35, and the method returns
        // 36.
        i = bindLong(stmt, i, value.live, value.premium, value.userHistoryId, value.vip, value.embed, value.isAnime);
        // hd is the one nullable number column, so a null Integer is bound as SQL NULL rather than
        // unboxed.
        if (value.hd == null) {
            stmt.bindNull(i++);
        } else {
            stmt.bindLong(i++, value.hd);
        }
        return i;
    }

    /**
     * Binds the values from index on, a null one as SQL NULL, and returns the next free index.
     */
    public static int bindText(SupportSQLiteStatement stmt, int index, String... values) {
        // Each value takes the next index even when it is null, so a null never shifts the later
        // columns.
        for (String value : values) {
            if (value == null) {
                stmt.bindNull(index++);
            } else {
                stmt.bindString(index++, value);
            }
        }
        return index;
    }

    /**
     * Primitive values have no null case; each is bound at the next index, and the index after the
     * last is returned.
     */
    public static int bindLong(SupportSQLiteStatement stmt, int index, long... values) {
        for (long value : values) {
            stmt.bindLong(index++, value);
        }
        return index;
    }

    /**
     * Reads the shared columns of the cursor's current row into item.
     */
    public static void read(Cursor cursor, Media item) {
        // Columns are looked up by name, so their order in the cursor does not matter.
        // getColumnIndexOrThrow throws if the query lacks any shared column.
        item.tmdbId = text(cursor, "tmdbId");
        item.mediaId = text(cursor, "mediaId");
        item.deviceId = text(cursor, "deviceId");
        item.imdbExternalId = text(cursor, "imdbExternalId");
        item.title = text(cursor, "title");
        item.name = text(cursor, "name");
        item.substype = text(cursor, "substype");
        item.overview = text(cursor, "overview");
        item.posterPath = text(cursor, "posterPath");
        item.backdropPath = text(cursor, "backdropPath");
        item.previewPath = text(cursor, "previewPath");
        item.voteCount = text(cursor, "voteCount");
        item.link = text(cursor, "link");
        item.popularity = text(cursor, "popularity");
        item.views = text(cursor, "views");
        item.status = text(cursor, "status");
        item.runtime = text(cursor, "runtime");
        item.releaseDate = text(cursor, "releaseDate");
        item.genre = text(cursor, "genre");
        item.firstAirDate = text(cursor, "firstAirDate");
        item.trailerId = text(cursor, "trailerId");
        item.createdAt = text(cursor, "createdAt");
        item.updatedAt = text(cursor, "updatedAt");
        // The four list columns hold the JSON that bind wrote, and the matching decoders turn it
        // back into lists.
        item.substitles = SubtitleListConverter.decode(text(cursor, "substitles"));
        item.seasons = SeasonListConverter.decode(text(cursor, "seasons"));
        item.videos = Converters.decodeVideos(text(cursor, "videos"));
        item.genres = Converters.decodeGenres(text(cursor, "genres"));
        item.voteAverage = cursor.getFloat(CursorUtil.getColumnIndexOrThrow(cursor, "voteAverage"));
        item.live = integer(cursor, "live");
        item.premium = integer(cursor, "premuim");
        item.userHistoryId = integer(cursor, "userHistoryId");
        item.vip = integer(cursor, "vip");
        item.embed = integer(cursor, "embed");
        item.isAnime = integer(cursor, "isAnime");
        // Only hd is checked with isNull, so a stored NULL comes back as null instead of 0.
        int hd = CursorUtil.getColumnIndexOrThrow(cursor, "hd");
        item.hd = cursor.isNull(hd) ? null : cursor.getInt(hd);
    }

    /**
     * Returns the named column's string for the current row, or null for SQL NULL.
     */
    public static String text(Cursor cursor, String column) {
        return cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, column));
    }

    public static int integer(Cursor cursor, String column) {
        return cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, column));
    }

    /**
     * Runs a query whose first column is a 0/1 answer, with one int argument.
     */
    public static boolean exists(RoomDatabase db, String sql, int argument) {
        // The statement is taken from Room's pool with room for one argument, bound at index 1,
        // and returned to the pool in the finally block after the cursor is closed.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        statement.bindLong(1, argument);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, statement, false, null);
        try {
            // An empty result gives false, as does a first column of 0. For SELECT EXISTS(...) the
            // single row holds 1 when a match exists.
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
