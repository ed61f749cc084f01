// Part of the stand-in server for the app's backend, which can't be had (started by the tests or by ContentServer.main).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Part of the stand-in server: the ApiService endpoints it answers, each worked out from the data
 * file (look-ups by id, sorted and filtered lists, paging, seasons and episodes, credits, subtitles).
 * Accounts, billing and the recorded posts are in Accounts; media bytes in MediaFiles.
 */
final class Endpoints {

    /** Items per page for the endpoints that take ?page=N. */
    static final int PAGE_SIZE = 12;

    private static final String CODE = "/[^/]+";
    private static final String KINDS = "(movies|series|animes)";

    private final ContentServer server;

    private Endpoints(ContentServer server) {
        this.server = server;
    }

    static void register(ContentServer server) {
        Endpoints e = new Endpoints(server);
        e.expandGenres();
        Accounts a = server.accounts;

        // App settings, the update check and the ad link.
        server.route("GET", "settings" + CODE, r -> server.data.get("settings"));
        server.route("GET", "params", r -> e.updateInfo());
        server.route("GET", "ads" + CODE, r -> server.data.get("ads"));

        // Genres, streaming categories and upcoming titles.
        server.route("GET", "genres/list" + CODE, r -> Map.of("genres", server.table("genres")));
        server.route("GET", "categories/list" + CODE, r -> Map.of("categories", server.table("categories")));
        server.route("GET", "upcoming/latest" + CODE, r -> Map.of("upcoming",
                sorted(e.all("upcoming"), Comparator.comparing(o -> text(o, "release_date")))));
        server.route("GET", "upcoming/show/([^/]+)" + CODE, r -> e.find("upcoming", r.group(1)));

        // Live TV and its streaming categories.
        server.route("GET", "livetv/show/([^/]+)" + CODE, r -> e.find("channels", r.group(1)));
        server.route("GET", "livetv/(latest|featured|mostwatched)" + CODE, r -> e.list(r, e.channels(r.group(1))));
        // The app asks for the category "streaming" when it lists every channel (home's Live TV list).
        server.route("GET", "categories/streaming/show/([^/]+)" + CODE, r -> e.list(r, filter(e.all("channels"),
                o -> r.group(1).equals("streaming") || text(o, "category_id").equals(r.group(1)))));

        // Title details and the lists of movies, series and animes.
        server.route("GET", "movies/show/([^/]+)" + CODE, r -> e.find("movies", r.group(1)));
        server.route("GET", "series/show/([^/]+)" + CODE, r -> e.find("series", r.group(1)));
        server.route("GET", "animes/show/([^/]+)" + CODE, r -> e.find("animes", r.group(1)));
        server.route("GET", "movies/relateds/([^/]+)" + CODE, r -> e.list(r, e.related(r.group(1))));
        server.route("GET", KINDS + "/([a-z]+)" + CODE, r -> e.list(r, e.sortedList(r.group(1), r.group(2))));
        server.route("GET", "genres/" + KINDS + "/all" + CODE, r -> e.list(r, e.sortedList(r.group(1), "latest")));
        server.route("GET", "genres/" + KINDS + "/show/([^/]+)" + CODE, r -> e.list(r,
                filter(e.sortedList(r.group(1), "latest"), o -> hasGenre(o, r.group(2)))));
        server.route("GET", "search/([^/]+)" + CODE, r -> Map.of("data", e.search(r.group(1))));

        // Seasons, episodes, their streams and subtitles.
        server.route("GET", "(series|animes)/season/([^/]+)" + CODE, r -> Map.of("episodes",
                e.season(r.group(1), r.group(2)).get("episodes")));
        server.route("GET", "animes/seasons/([^/]+)" + CODE, r -> e.nthEpisode(r));
        server.route("GET", "(series|animes)/episodeshow/([^/]+)" + CODE, r -> Map.of("episodes",
                List.of(e.episode(r.group(1), r.group(2)))));
        server.route("GET", "(series|animes)/episode/([^/]+)" + CODE, r -> stream(e.episode(r.group(1), r.group(2))));
        server.route("GET", "(series|animes)/substitle/([^/]+)" + CODE, r -> Map.of("links",
                e.episode(r.group(1), r.group(2)).get("substitles")));

        // TMDB-style credits and external ids (api_key accepted as sent).
        server.route("GET", "movie/([^/]+)/credits", r -> e.credits(e.find("movies", r.group(1))));
        server.route("GET", "tv/([^/]+)/credits", r -> e.credits(e.findShow(r.group(1))));
        server.route("GET", "movie/([^/]+)/external_ids", r -> externalIds(e.find("movies", r.group(1))));
        server.route("GET", "tv/([^/]+)/external_ids", r -> externalIds(e.findShow(r.group(1))));

        // Subtitle search by IMDb id, for a movie or for one episode of a series.
        server.route("GET", "search/imdbid-([^/]+)", r -> e.subtitles(r.group(1), null, null));
        server.route("GET", "search/episode-([^/]+)/imdbid-([^/]+)/season-([^/]+)",
                r -> e.subtitles(r.group(2), r.group(3), r.group(1)));

        // Plans (the app sends the code as a query parameter; any is accepted).
        server.route("GET", "plans/plans" + CODE, r -> Map.of("plans", server.table("plans")));

        // Accounts, resume positions, billing and the posted suggestions and reports.
        server.route("POST", "register", a::register);
        server.route("POST", "login", a::login);
        server.route("POST", "refresh", a::refresh);
        server.route("GET", "user", r -> a.info(a.require(r), null));
        server.route("PUT", "account/update", a::update);
        server.route("GET", "cancelSubscription(Paypal)?", a::cancel);
        server.route("POST", "addPlanToUser", r -> a.charge(r, "stripe_plan_id", "stripe_plan_id"));
        server.route("POST", "updatePaypal", r -> a.charge(r, "pack_id", "id"));
        server.route("POST", "movies/sendResume" + CODE, a::sendResume);
        server.route("GET", "movies/resume/show/([^/]+)" + CODE, a::resume);
        server.route("POST", "suggest" + CODE, r -> a.record(r, a.suggestions, "Suggestion"));
        server.route("POST", "report" + CODE, r -> a.record(r, a.reports, "Report"));

        // Licence look-up: always refused.
        server.route("GET", "market/author/sale", r -> {
            throw new ContentServer.Status(403, "Licence code not recognised");
        });

        // Trailers and media files.
        server.route("GET", "trailers/([^/]+)", r -> e.trailer(r.group(1)));
        server.route("GET", "(media|image)/([A-Za-z0-9._-]+)", r -> MediaFiles.body(r.group(2)));
    }

    // ---- look-ups ----

    private List<JsonObject> all(String table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : server.table(table)) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    /** The entry whose "id" or "tmdb_id" is that value; 404 if none. */
    private JsonObject find(String table, String id) {
        for (JsonObject o : all(table)) {
            if (text(o, "id").equals(id) || text(o, "tmdb_id").equals(id)) {
                return o;
            }
        }
        throw new ContentServer.Status(404, "No entry " + id + " in " + table);
    }

    /** A series or an anime by id or tmdb id (the TMDB "tv" kind). */
    private JsonObject findShow(String id) {
        try {
            return find("series", id);
        } catch (ContentServer.Status e) {
            return find("animes", id);
        }
    }

    /** Each title gets "genres" (id and name from the genre table) and "genre" (the first name); a channel its category. */
    private void expandGenres() {
        for (String table : List.of("movies", "series", "animes")) {
            for (JsonObject o : all(table)) {
                JsonArray genres = new JsonArray();
                for (JsonElement id : o.getAsJsonArray("genre_ids")) {
                    genres.add(find("genres", id.getAsString()));
                }
                o.add("genres", genres);
                if (genres.size() > 0) {
                    o.addProperty("genre", genres.get(0).getAsJsonObject().get("name").getAsString());
                }
            }
        }
        // A channel's streaming category is its genre.
        for (JsonObject o : all("channels")) {
            JsonArray genres = new JsonArray();
            genres.add(find("categories", text(o, "category_id")));
            o.add("genres", genres);
        }
    }

    // ---- lists ----

    /** The titles of a kind in the order (or selection) the endpoint's name asks for. */
    private List<JsonObject> sortedList(String kind, String order) {
        List<JsonObject> list = all(kind);
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject o) -> text(o, "created_at")).reversed();
        switch (order) {
            case "latest":
            case "latestadded":
            case "recents":
                return sorted(list, newest);
            case "trending":
            case "byviews":
                return sorted(list, byNumber("views"));
            case "byrating":
                return sorted(list, byNumber("vote_average"));
            case "popular":
                return sorted(list, byNumber("popularity"));
            case "suggested":
                return sorted(list, byNumber("vote_count"));
            case "byyear":
                return sorted(list, Comparator.comparing(Endpoints::releaseDate).reversed());
            case "featured":
                return filter(sorted(list, newest), o -> number(o, "featured") == 1);
            case "choosed":
                return filter(sorted(list, newest), o -> number(o, "choosed") == 1);
            case "recommended":
                return filter(sorted(list, byNumber("popularity")), o -> number(o, "vote_average") >= 7.0);
            case "random":
                Collections.shuffle(list);
                return list;
            case "thisweek":
                LocalDate last = list.stream().map(Endpoints::releaseDate).max(Comparator.naturalOrder())
                        .orElse(LocalDate.MIN);
                return filter(sorted(list, Comparator.comparing(Endpoints::releaseDate).reversed()),
                        o -> !releaseDate(o).isBefore(last.minusDays(6)));
            default:
                throw new ContentServer.Status(404, "Unknown list " + kind + "/" + order);
        }
    }

    private List<JsonObject> channels(String order) {
        List<JsonObject> list = all("channels");
        switch (order) {
            case "mostwatched":
                return sorted(list, byNumber("views"));
            case "featured":
                return filter(sorted(list, byNumber("views")), o -> number(o, "featured") == 1);
            default:
                return sorted(list, Comparator.comparing((JsonObject o) -> text(o, "created_at")).reversed());
        }
    }

    /** Movies sharing a genre with that movie, without it, most popular first. */
    private List<JsonObject> related(String id) {
        JsonObject movie = find("movies", id);
        return filter(sorted(all("movies"), byNumber("popularity")), o -> o != movie
                && sharesGenre(o, movie));
    }

    /** Movies, series, animes and channels whose title or name contains the query, any case. */
    private List<JsonObject> search(String query) {
        String q = query.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (String table : List.of("movies", "series", "animes", "channels")) {
            found.addAll(filter(all(table), o -> (text(o, "title") + "\n" + text(o, "name"))
                    .toLowerCase(Locale.ROOT).contains(q)));
        }
        return found;
    }

    /** {"data": list}, or one page of it with the page fields when the request has ?page=N. */
    private Object list(ContentServer.Request r, List<JsonObject> list) {
        String page = r.param("page");
        if (page == null || page.isEmpty()) {
            return Map.of("data", list);
        }
        int n = Math.max(1, page(page));
        int from = Math.min((n - 1) * PAGE_SIZE, list.size());
        int lastPage = Math.max(1, (list.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        return Map.of("data", list.subList(from, Math.min(from + PAGE_SIZE, list.size())),
                "current_page", n, "last_page", lastPage, "per_page", PAGE_SIZE, "total", list.size());
    }

    // ---- seasons and episodes ----

    private JsonObject season(String kind, String id) {
        for (JsonObject title : all(kind)) {
            for (JsonElement season : title.getAsJsonArray("seasons")) {
                if (text(season.getAsJsonObject(), "id").equals(id)) {
                    return season.getAsJsonObject();
                }
            }
        }
        throw new ContentServer.Status(404, "No season " + id);
    }

    private JsonObject episode(String kind, String id) {
        for (JsonObject title : all(kind)) {
            for (JsonElement season : title.getAsJsonArray("seasons")) {
                for (JsonElement episode : season.getAsJsonObject().getAsJsonArray("episodes")) {
                    if (text(episode.getAsJsonObject(), "id").equals(id)) {
                        return episode.getAsJsonObject();
                    }
                }
            }
        }
        throw new ContentServer.Status(404, "No episode " + id);
    }

    /** Episode number ?page=N (from 1) of the anime season. */
    private JsonObject nthEpisode(ContentServer.Request r) {
        JsonArray episodes = season("animes", r.group(1)).getAsJsonArray("episodes");
        int n = r.param("page") == null ? 1 : page(r.param("page"));
        if (n < 1 || n > episodes.size()) {
            throw new ContentServer.Status(404, "No episode " + n + " in season " + r.group(1));
        }
        return episodes.get(n - 1).getAsJsonObject();
    }

    /** The episode's first source, with all its sources under "episode_stream". */
    private static JsonObject stream(JsonObject episode) {
        JsonArray videos = episode.getAsJsonArray("videos");
        JsonObject stream = videos.get(0).getAsJsonObject().deepCopy();
        stream.add("episode_stream", videos);
        return stream;
    }

    // ---- credits, ids, subtitles, trailers, update ----

    private JsonObject credits(JsonObject title) {
        JsonArray cast = new JsonArray();
        int order = 0;
        for (JsonElement element : title.getAsJsonArray("cast")) {
            JsonObject role = element.getAsJsonObject();
            JsonObject person = find("people", text(role, "id"));
            JsonObject c = new JsonObject();
            c.addProperty("cast_id", order + 1);
            c.addProperty("character", text(role, "character"));
            c.addProperty("credit_id", text(title, "tmdb_id") + "-" + text(person, "id"));
            c.add("gender", person.get("gender"));
            c.add("id", person.get("id"));
            c.add("name", person.get("name"));
            c.addProperty("order", order++);
            c.add("profile_path", person.get("profile_path"));
            cast.add(c);
        }
        JsonObject credits = new JsonObject();
        credits.add("id", title.get("tmdb_id"));
        credits.add("cast", cast);
        return credits;
    }

    private static JsonObject externalIds(JsonObject title) {
        JsonObject ids = new JsonObject();
        ids.add("id", title.get("tmdb_id"));
        ids.add("imdb_id", title.get("imdb_external_id"));
        return ids;
    }

    /** The subtitles of the title with that IMDb id ("tt" optional), of one episode when season is given. */
    private List<JsonObject> subtitles(String imdb, String season, String episode) {
        long wanted = imdbNumber(imdb);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject sub : all("subtitles")) {
            if (imdbNumber(text(sub, "imdb")) != wanted
                    || !text(sub, "season").equals(season == null ? "" : season)
                    || !text(sub, "episode").equals(episode == null ? "" : episode)) {
                continue;
            }
            String name = titleByImdb(text(sub, "imdb"));
            String tag = season == null ? "" : String.format(Locale.ROOT, ".S%02dE%02d",
                    Integer.parseInt(season), Integer.parseInt(episode));
            String file = "subs-" + wanted + (season == null ? "" : "-s" + season + "e" + episode) + "-" + text(sub, "iso");
            JsonObject info = new JsonObject();
            info.addProperty("ZipDownloadLink", server.baseUrl + "media/" + file + ".zip");
            info.addProperty("SubFileName", name.replaceAll("[^A-Za-z0-9]+", ".") + tag + "." + text(sub, "iso") + ".srt");
            info.addProperty("LanguageName", text(sub, "language"));
            info.addProperty("MovieReleaseName", name + (tag.isEmpty() ? "" : " " + tag.substring(1)));
            info.addProperty("IDMovieImdb", String.valueOf(wanted));
            info.addProperty("SubFormat", "srt");
            info.addProperty("SubDownloadLink", server.baseUrl + "media/" + file + ".srt");
            info.addProperty("ISO639", text(sub, "iso"));
            info.addProperty("SubEncoding", "UTF-8");
            info.addProperty("InfoFormat", "WEB-DL");
            info.addProperty("SubHD", "1");
            found.add(info);
        }
        return found;
    }

    private String titleByImdb(String imdb) {
        for (String table : List.of("movies", "series", "animes")) {
            for (JsonObject o : all(table)) {
                if (text(o, "imdb_external_id").equals(imdb)) {
                    return o.has("title") ? text(o, "title") : text(o, "name");
                }
            }
        }
        return imdb;
    }

    private static long imdbNumber(String imdb) {
        try {
            return Long.parseLong(imdb.replaceFirst("^tt", ""));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** {"url": media file} for a trailer id known to a title or upcoming entry. */
    private Object trailer(String id) {
        for (String table : List.of("movies", "series", "animes", "upcoming")) {
            for (JsonObject o : all(table)) {
                if (text(o, "trailer_id").equals(id)) {
                    return Map.of("url", server.baseUrl + "media/" + id + ".mp4");
                }
            }
        }
        throw new ContentServer.Status(404, "No trailer " + id);
    }

    /** The update check: the version, download link and notes from the settings. */
    private Object updateInfo() {
        JsonObject settings = server.data.getAsJsonObject("settings");
        return Map.of("latestVersion", text(settings, "latestVersion"),
                "url", text(settings, "app_url_android"),
                "releaseNotes", text(settings, "releaseNotes"));
    }

    // ---- small helpers ----

    /** A field as text ("" when absent or null). */
    static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double number(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    /** A page number; 1 when it is not a number. */
    private static int page(String page) {
        try {
            return Integer.parseInt(page);
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static Comparator<JsonObject> byNumber(String field) {
        return Comparator.comparingDouble((JsonObject o) -> number(o, field)).reversed();
    }

    private static LocalDate releaseDate(JsonObject o) {
        String date = o.has("release_date") ? text(o, "release_date") : text(o, "first_air_date");
        return date.isEmpty() ? LocalDate.MIN : LocalDate.parse(date);
    }

    private static boolean hasGenre(JsonObject o, String genreId) {
        for (JsonElement id : o.getAsJsonArray("genre_ids")) {
            if (id.getAsString().equals(genreId)) {
                return true;
            }
        }
        return false;
    }

    private static boolean sharesGenre(JsonObject a, JsonObject b) {
        for (JsonElement id : b.getAsJsonArray("genre_ids")) {
            if (hasGenre(a, id.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> sorted(List<JsonObject> list, Comparator<JsonObject> order) {
        return list.stream().sorted(order).collect(Collectors.toList());
    }

    private static List<JsonObject> filter(List<JsonObject> list, Predicate<JsonObject> keep) {
        return list.stream().filter(keep).collect(Collectors.toList());
    }
}
