/*
 * Declares the Retrofit contract for the app's backend: each abstract method maps one HTTP route
 * and its arguments to path segments, query parameters or form fields, and Retrofit generates the
 * implementation at runtime. Most routes end in a {code} segment filled from the caller's code
 * argument. Methods returning an RxJava Observable issue their request when subscribed, while
 * those returning retrofit2.Call run only when the caller executes or enqueues them; the paged
 * lists, auth posts and payment posts use Call. The default methods at the end add no logic and
 * forward to the mapped endpoints under the names callers use. The interface keeps no state, so
 * calls are independent of each other.
 */
package app.network.client;

import com.galribex.data.local.entity.Media;
import com.galribex.data.model.genres.GenresByID;
import com.galribex.data.model.media.Resume;
import com.galribex.data.model.report.Report;
import com.galribex.data.model.suggestions.Suggest;
import com.galribex.data.model.upcoming.Upcoming;

import app.data.model.EpisodeListResponse;
import app.core.network.model.ads.LinkData;
import app.core.network.model.auth.AuthResponse;
import app.core.network.model.auth.SubscriptionInfo;
import app.core.network.model.credits.CreditsResponse;
import app.data.model.episode.EpisodeItem;
import app.core.network.model.episode.EpisodeList;
import app.core.network.model.genres.GenreListResponse;
import market.item.MarketPurchase;
import app.core.network.model.search.SearchResponse;
import app.config.AppConfig;
import media.stream.StreamSource;
import media.subtitle.ExternalIds;
import media.subtitle.SubtitleInfo;

import java.util.List;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds a proxy for this interface, as in ApiClient.create(ApiService.class); each
 * abstract method carries exactly one HTTP method annotation, and its relative path is resolved
 * against that Retrofit instance's base URL.
 */
public interface ApiService {

    /**
     * fetchSettings forwards here unchanged, so both names hit the same route.
     */
    @retrofit2.http.GET("settings/{code}")
    io.reactivex.rxjava3.core.Observable<AppConfig> getSettings(@Path("code") String code);

    /**
     * Backs getUpcoming and returns the shared EpisodeListResponse type that the movie, series and
     * live TV lists below also use.
     */
    @retrofit2.http.GET("upcoming/latest/{code}")
    io.reactivex.rxjava3.core.Observable<EpisodeListResponse> getLatestUpcoming(@Path("code") String code);

    /**
     * The int id is written as a decimal path segment, e.g. id 42 with code "x" requests
     * upcoming/show/42/x.
     */
    @retrofit2.http.GET("upcoming/show/{id}/{code}")
    io.reactivex.rxjava3.core.Observable<Upcoming> getUpcomingShow(@Path("id") int id, @Path("code") String code);

    @retrofit2.http.GET("ads/{code}")
    io.reactivex.rxjava3.core.Observable<LinkData> getAds(@Path("code") String code);

    @retrofit2.http.GET("categories/list/{code}")
    io.reactivex.rxjava3.core.Observable<GenresByID> getCategories(@Path("code") String code);

    @retrofit2.http.GET("genres/list/{code}")
    io.reactivex.rxjava3.core.Observable<GenresByID> getGenres(@Path("code") String code);

    /**
     * Here the id is a String and is URL-encoded into one segment, e.g. "a/b" becomes a%2Fb; a
     * null id makes Retrofit throw while building the request, because path values must not be
     * null.
     */
    @retrofit2.http.GET("livetv/show/{id}/{code}")
    io.reactivex.rxjava3.core.Observable<Media> getLiveTvShow(@Path("id") String id, @Path("code") String code);

    @retrofit2.http.GET("livetv/latest/{code}")
    io.reactivex.rxjava3.core.Observable<EpisodeListResponse> getLatestLiveTv(@Path("code") String code);

    @retrofit2.http.GET("livetv/featured/{code}")
    io.reactivex.rxjava3.core.Observable<EpisodeListResponse> getFeaturedLiveTv(@Path("code") String code);

    @retrofit2.http.GET("livetv/mostwatched/{code}")
    io.reactivex.rxjava3.core.Observable<EpisodeListResponse> getMostWatchedLiveTv(@Path("code") String code);

    /**
     * getMovieById and getRelatedMedia both forward here, so changing this route changes all three
     * entry points.
     */
    @retrofit2.http.GET("movies/show/{tmdb}/{code}")
    io.reactivex.rxjava3.core.Observable<Media> getMovieDetails(@Path("tmdb") String tmdb, @Path("code") String code);

    /**
     * The {id} segment is filled from the argument named user_resume_id; fetchDetails passes its
     * id straight into it.
     */
    @retrofit2.http.GET("movies/resume/show/{id}/{code}")
    io.reactivex.rxjava3.core.Observable<Resume> getMovieResume(@Path("id") String user_resume_id, @Path("code") String code);

    @retrofit2.http.GET("movies/latest/{code}")
    io.reactivex.rxjava3.core.Observable<EpisodeListResponse> getLatestMovies(@Path("code") String code);

    @retrofit2.http.GET("movies/featured/{code}")
    io.reactivex.rxjava3.core.Observable<EpisodeListResponse> getFeaturedMovies(@Path("code") String code);

    @retrofit2.http.GET("movies/trending/{code}")
    io.reactivex.rxjava3.core.Observable<EpisodeListResponse> getTrendingMovies(@Path("code") String code);

    @retrofit2.http.GET("movies/recommended/{code}")
    io.reactivex.rxjava3.core.Observable<EpisodeListResponse> getRecommendedMovies(@Path("code") String code);

    @retrofit2.http.GET("movies/choosed/{code}")
    io.reactivex.rxjava3.core.Observable<EpisodeListResponse> getChosenMovies(@Path("code") String code);

    @retrofit2.http.GET("movies/thisweek/{code}")
    io.reactivex.rxjava3.core.Observable<EpisodeListResponse> getThisWeekMovies(@Path("code") String code);

    @retrofit2.http.GET("movies/popular/{code}")
    io.reactivex.rxjava3.core.Observable<EpisodeListResponse> getPopularMovies(@Path("code") String code);

    /**
     * The whole search term goes into the single {id} path segment, so spaces and slashes are
     * percent-encoded rather than splitting the path.
     */
    @retrofit2.http.GET("search/{id}/{code}")
    io.reactivex.rxjava3.core.Observable<SearchResponse> searchById(@Path("id") String id, @Path("code") String code);

    @retrofit2.http.GET("movies/suggested/{code}")
    io.reactivex.rxjava3.core.Observable<EpisodeListResponse> getSuggestedMovies(@Path("code") String code);

    @retrofit2.http.GET("movies/random/{code}")
    io.reactivex.rxjava3.core.Observable<EpisodeListResponse> getRandomMovies(@Path("code") String code);

    /**
     * The int id is formatted in decimal, e.g. 7 and "x" give movies/relateds/7/x.
     */
    @retrofit2.http.GET("movies/relateds/{id}/{code}")
    io.reactivex.rxjava3.core.Observable<EpisodeListResponse> getRelatedMovies(@Path("id") int id, @Path("code") String code);

    @retrofit2.http.GET("series/show/{tmdb}/{code}")
    io.reactivex.rxjava3.core.Observable<Media> getSeriesDetails(@Path("tmdb") String tmdb, @Path("code") String code);

    @retrofit2.http.GET("series/episodeshow/{episode_tmdb}/{code}")
    io.reactivex.rxjava3.core.Observable<EpisodeListResponse> getSeriesEpisodeShow(@Path("episode_tmdb") String episode_tmdb, @Path("code") String code);

    @retrofit2.http.GET("animes/show/{id}/{code}")
    io.reactivex.rxjava3.core.Observable<Media> getAnimeShow(@Path("id") String id, @Path("code") String code);

    @retrofit2.http.GET("animes/episodeshow/{episode_tmdb}/{code}")
    io.reactivex.rxjava3.core.Observable<EpisodeListResponse> getAnimeEpisodeShow(@Path("episode_tmdb") String episode_tmdb, @Path("code") String code);

    /**
     * Sends playback progress as a form-encoded POST: the int fields resumeWindow, resumePosition,
     * movieDuration and user_resume_id are written as decimal strings, and a null tmdb or deviceId
     * is omitted from the body instead of being sent empty.
     */
    @POST("movies/sendResume/{code}")
    @retrofit2.http.FormUrlEncoded
    io.reactivex.rxjava3.core.Observable<Resume> sendMovieResume(@Path("code") String code, @retrofit2.http.Field("user_resume_id") int user_resume_id, @retrofit2.http.Field("tmdb") String tmdb, @retrofit2.http.Field("resumeWindow") int resumeWindow, @retrofit2.http.Field("resumePosition") int resumePosition, @retrofit2.http.Field("movieDuration") int movieDuration, @retrofit2.http.Field("deviceId") String deviceId);

    /**
     * Returns the StreamSource for a series episode; fetchSeasons forwards here.
     */
    @retrofit2.http.GET("series/episode/{episode_imdb}/{code}")
    io.reactivex.rxjava3.core.Observable<StreamSource> getSeriesEpisode(@Path("episode_imdb") String episode_imdb, @Path("code") String code);

    /**
     * Anime counterpart of the route above; fetchEpisodes forwards here.
     */
    @retrofit2.http.GET("animes/episode/{episode_imdb}/{code}")
    io.reactivex.rxjava3.core.Observable<StreamSource> getAnimeEpisode(@Path("episode_imdb") String episode_imdb, @Path("code") String code);

    /**
     * The by-rating, by-year, by-views and latest-added lists return retrofit2.Call and take a page number.
     * An int page can never be null.
     */
    @retrofit2.http.GET("movies/byrating/{code}")
    retrofit2.Call<GenreListResponse> getMoviesByRating(@Path("code") String code, @Query("page") int page);

    @retrofit2.http.GET("animes/byrating/{code}")
    retrofit2.Call<GenreListResponse> getAnimesByRating(@Path("code") String code, @Query("page") int page);

    @retrofit2.http.GET("series/byrating/{code}")
    retrofit2.Call<GenreListResponse> getSeriesByRating(@Path("code") String code, @Query("page") int page);

    /**
     * Only the movie variant of latest-added is a paged Call; the anime variant further down is an
     * unpaged Observable.
     */
    @retrofit2.http.GET("movies/latestadded/{code}")
    retrofit2.Call<GenreListResponse> getLatestAddedMovies(@Path("code") String code, @Query("page") int page);

    @retrofit2.http.GET("animes/recents/{code}")
    io.reactivex.rxjava3.core.Observable<EpisodeListResponse> getRecentAnimes(@Path("code") String code);

    @retrofit2.http.GET("series/recents/{code}")
    io.reactivex.rxjava3.core.Observable<EpisodeListResponse> getRecentSeries(@Path("code") String code);

    @retrofit2.http.GET("series/popular/{code}")
    io.reactivex.rxjava3.core.Observable<EpisodeListResponse> getPopularSeries(@Path("code") String code);

    /**
     * Unlike getLatestAddedMovies, this takes no page and is delivered through an Observable.
     */
    @retrofit2.http.GET("animes/latestadded/{code}")
    io.reactivex.rxjava3.core.Observable<GenreListResponse> getLatestAddedAnimes(@Path("code") String code);

    /**
     * Shares its route with the method below; the Integer id must be non-null, since Retrofit
     * rejects a null path value while building the request.
     */
    @retrofit2.http.GET("categories/streaming/show/{id}/{code}")
    io.reactivex.rxjava3.core.Observable<GenreListResponse> getStreamingCategoryShow(@Path("id") Integer id, @Path("code") String code);

    /**
     * A null page drops the page query parameter entirely, whereas page 2 with id "5" and code "x"
     * yields categories/streaming/show/5/x?page=2.
     */
    @retrofit2.http.GET("categories/streaming/show/{id}/{code}")
    retrofit2.Call<GenreListResponse> getStreamingCategoryShowByStringId(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);

    @retrofit2.http.GET("genres/animes/all/{code}")
    retrofit2.Call<GenreListResponse> getAnimeGenres(@Path("code") String code, @Query("page") Integer page);

    @retrofit2.http.GET("genres/movies/all/{code}")
    retrofit2.Call<GenreListResponse> getAllMovieGenres(@Path("code") String code, @Query("page") Integer page);

    @retrofit2.http.GET("genres/series/all/{code}")
    retrofit2.Call<GenreListResponse> getAllSeriesGenres(@Path("code") String code, @Query("page") Integer page);

    /**
     * Generalises the three routes above: type "movies" with code "x" and page 1 builds
     * genres/movies/all/x?page=1, the same URL as getAllMovieGenres.
     */
    @retrofit2.http.GET("genres/{type}/all/{code}")
    retrofit2.Call<GenreListResponse> getGenresByType(@Path("type") String type, @Path("code") String code, @Query("page") Integer page);

    @retrofit2.http.GET("animes/byyear/{code}")
    retrofit2.Call<GenreListResponse> getAnimesByYear(@Path("code") String code, @Query("page") int page);

    @retrofit2.http.GET("series/byyear/{code}")
    retrofit2.Call<GenreListResponse> getSeriesByYear(@Path("code") String code, @Query("page") int page);

    @retrofit2.http.GET("series/byviews/{code}")
    retrofit2.Call<GenreListResponse> getSeriesByViews(@Path("code") String code, @Query("page") int page);

    /**
     * getGenreMedia forwards here; the int page is always sent, unlike the String-id Call variants
     * further down, whose Integer page may be left out.
     */
    @retrofit2.http.GET("genres/movies/show/{id}/{code}")
    io.reactivex.rxjava3.core.Observable<GenreListResponse> getMovieGenreShowPaged(@Path("id") Integer id, @Path("code") String code, @Query("page") int page);

    @retrofit2.http.GET("genres/series/show/{id}/{code}")
    io.reactivex.rxjava3.core.Observable<GenreListResponse> getSeriesGenreShowPaged(@Path("id") Integer id, @Path("code") String code, @Query("page") int page);

    /**
     * Takes no arguments, so which account is returned depends only on what the request carries
     * beyond its URL, such as headers added by interceptors.
     */
    @retrofit2.http.GET("user")
    io.reactivex.rxjava3.core.Observable<SubscriptionInfo> getUser();


    /**
     * code is passed through Query rather than Path, while the path still contains {code}.
     */
    @retrofit2.http.GET("plans/plans/{code}")
    io.reactivex.rxjava3.core.Observable<EpisodeListResponse> getPlans(@Query("code") String code);

    /**
     * Form-encoded POST; a null field is left out of the body rather than sent as an empty value.
     */
    @POST("register")
    @retrofit2.http.FormUrlEncoded
    retrofit2.Call<AuthResponse> register(@retrofit2.http.Field("name") String name, @retrofit2.http.Field("email") String email, @retrofit2.http.Field("password") String password);

    @POST("login")
    @retrofit2.http.FormUrlEncoded
    retrofit2.Call<AuthResponse> login(@retrofit2.http.Field("username") String username, @retrofit2.http.Field("password") String password);

    /**
     * TokenRefreshAuthenticator executes this synchronously when a request is challenged; on
     * success it saves the body as the new token, otherwise it deletes the stored token.
     */
    @POST("refresh")
    @retrofit2.http.FormUrlEncoded
    retrofit2.Call<AuthResponse> refreshToken(@retrofit2.http.Field("refresh_token") String refresh_token);

    /**
     * Uses PUT with a form body; a null argument, for example password, is omitted from the form.
     */
    @PUT("account/update")
    @retrofit2.http.FormUrlEncoded
    retrofit2.Call<SubscriptionInfo> updateAccount(@retrofit2.http.Field("name") String name, @retrofit2.http.Field("email") String email, @retrofit2.http.Field("password") String password);

    /**
     * Every field, including price and duration, is a String, so the caller decides how those
     * values are formatted before they are sent.
     */
    @POST("addPlanToUser")
    @retrofit2.http.FormUrlEncoded
    retrofit2.Call<SubscriptionInfo> addPlanToUser(@retrofit2.http.Field("stripe_token") String stripe_token, @retrofit2.http.Field("stripe_plan_id") String stripe_plan_id, @retrofit2.http.Field("stripe_plan_price") String stripe_plan_price, @retrofit2.http.Field("pack_name") String pack_name, @retrofit2.http.Field("pack_duration") String pack_duration);

    /**
     * Posts title and message as form fields under the code segment; submitSuggestion forwards
     * here.
     */
    @POST("suggest/{code}")
    @retrofit2.http.FormUrlEncoded
    io.reactivex.rxjava3.core.Observable<Suggest> suggestContent(@Path("code") String code, @retrofit2.http.Field("title") String title, @retrofit2.http.Field("message") String message);

    /**
     * Same form layout as suggestContent, but it returns a Report; submitReport, report and
     * postComment all forward here.
     */
    @POST("report/{code}")
    @retrofit2.http.FormUrlEncoded
    io.reactivex.rxjava3.core.Observable<Report> reportContent(@Path("code") String code, @retrofit2.http.Field("title") String title, @retrofit2.http.Field("message") String message);

    @POST("updatePaypal")
    @retrofit2.http.FormUrlEncoded
    retrofit2.Call<SubscriptionInfo> updatePaypalPlan(@retrofit2.http.Field("pack_id") String pack_id, @retrofit2.http.Field("transaction_id") String transaction_id, @retrofit2.http.Field("pack_name") String pack_name, @retrofit2.http.Field("pack_duration") String pack_duration);

    /**
     * A GET with no parameters; the response reports the account's subscription state afterwards.
     */
    @retrofit2.http.GET("cancelSubscription")
    io.reactivex.rxjava3.core.Observable<SubscriptionInfo> cancelSubscription();

    @retrofit2.http.GET("cancelSubscriptionPaypal")
    io.reactivex.rxjava3.core.Observable<SubscriptionInfo> cancelPaypalSubscription();

    @retrofit2.http.GET("series/season/{seasons_id}/{code}")
    io.reactivex.rxjava3.core.Observable<EpisodeListResponse> getSeriesSeason(@Path("seasons_id") String seasons_id, @Path("code") String code);

    /**
     * Unlike the season routes, this one returns an EpisodeList rather than an
     * EpisodeListResponse.
     */
    @retrofit2.http.GET("series/substitle/{episode_imdb}/{code}")
    io.reactivex.rxjava3.core.Observable<EpisodeList> getSeriesSubtitles(@Path("episode_imdb") String episode_imdb, @Path("code") String code);

    @retrofit2.http.GET("animes/season/{seasons_id}/{code}")
    io.reactivex.rxjava3.core.Observable<EpisodeListResponse> getAnimeSeason(@Path("seasons_id") String seasons_id, @Path("code") String code);

    /**
     * The plural seasons route returns an EpisodeItem through a Call, and its page query is
     * optional because page is an Integer.
     */
    @retrofit2.http.GET("animes/seasons/{seasons_id}/{code}")
    retrofit2.Call<EpisodeItem> getAnimeSeasons(@Path("seasons_id") String seasons_id, @Path("code") String code, @Query("page") Integer page);

    /**
     * Unlike the routes above, the credits and external-id routes carry no code segment and
     * authenticate with an api_key query parameter, e.g. id 10 gives movie/10/credits?api_key=....
     */
    @retrofit2.http.GET("movie/{id}/credits")
    io.reactivex.rxjava3.core.Observable<CreditsResponse> getMovieCredits(@Path("id") int id, @Query("api_key") String api_key);

    @retrofit2.http.GET("tv/{id}/credits")
    io.reactivex.rxjava3.core.Observable<CreditsResponse> getTvCredits(@Path("id") int id, @Query("api_key") String api_key);

    @retrofit2.http.GET("tv/{id}/external_ids")
    io.reactivex.rxjava3.core.Observable<ExternalIds> getTvExternalIds(@Path("id") String id, @Query("api_key") String api_key);

    @retrofit2.http.GET("movie/{id}/external_ids")
    io.reactivex.rxjava3.core.Observable<ExternalIds> getMovieExternalIds(@Path("id") String id, @Query("api_key") String api_key);

    @retrofit2.http.GET("search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}")
    @Headers("User-Agent: TemporaryUserAgent")
    retrofit2.Call<List<SubtitleInfo>> searchEpisodeByImdbAndSeason(@Path("epnumber") String epnumber, @Path("imdb") String imdb, @Path("seasonnumber") String seasonnumber);

    /**
     * Uses the same fixed User-Agent header as the episode search and returns the same List of
     * SubtitleInfo.
     */
    @retrofit2.http.GET("search/imdbid-{imdb}")
    @Headers("User-Agent: TemporaryUserAgent")
    retrofit2.Call<List<SubtitleInfo>> searchByImdbId(@Path("imdb") String imdb);

    /**
     * These three Call variants take the genre id as a String and an optional Integer page, which
     * is omitted when it is null.
     */
    @retrofit2.http.GET("genres/series/show/{id}/{code}")
    retrofit2.Call<GenreListResponse> getSeriesGenreShow(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);

    @retrofit2.http.GET("genres/movies/show/{id}/{code}")
    retrofit2.Call<GenreListResponse> getMovieGenreShow(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);

    @retrofit2.http.GET("genres/animes/show/{id}/{code}")
    retrofit2.Call<GenreListResponse> getAnimeGenreShow(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);

    /**
     * code travels as a query parameter here, e.g. market/author/sale?code=x.
     */
    @retrofit2.http.GET("market/author/sale")
    io.reactivex.rxjava3.core.Observable<MarketPurchase> getAuthorSales(@Query("code") String code);

    // Names the callers use for the endpoints above.
    default io.reactivex.rxjava3.core.Observable<Media> getMovieById(String tmdb, String code) { return getMovieDetails(tmdb, code); }
    /**
     * getCredits always asks for movie credits, not TV credits.
     */
    default io.reactivex.rxjava3.core.Observable<CreditsResponse> getCredits(int id, String apiKey) { return getMovieCredits(id, apiKey); }
    /**
     * Despite its name, getSerieDetail returns TV credits from the tv/{id}/credits route, not
     * series details.
     */
    default io.reactivex.rxjava3.core.Observable<CreditsResponse> getSerieDetail(int id, String apiKey) { return getTvCredits(id, apiKey); }
    /**
     * submitReport, report and postComment are three names for the same report POST.
     */
    default io.reactivex.rxjava3.core.Observable<Report> submitReport(String code, String title, String message) { return reportContent(code, title, message); }
    default io.reactivex.rxjava3.core.Observable<Report> report(String code, String title, String message) { return reportContent(code, title, message); }
    default io.reactivex.rxjava3.core.Observable<Report> postComment(String code, String title, String message) { return reportContent(code, title, message); }
    default io.reactivex.rxjava3.core.Observable<Suggest> submitSuggestion(String code, String title, String message) { return suggestContent(code, title, message); }
    default io.reactivex.rxjava3.core.Observable<EpisodeListResponse> getUpcoming(String code) { return getLatestUpcoming(code); }
    default io.reactivex.rxjava3.core.Observable<Upcoming> fetchUpcomingDetail(int id, String code) { return getUpcomingShow(id, code); }
    /**
     * Forwards to the streaming category route, not to a genres route, and sends no page.
     */
    default io.reactivex.rxjava3.core.Observable<GenreListResponse> getMediaByGenre(Integer id, String code) { return getStreamingCategoryShow(id, code); }
    /**
     * Always targets movie genres; series genres are reached only through getSeriesGenreShowPaged
     * or getSeriesGenreShow.
     */
    default io.reactivex.rxjava3.core.Observable<GenreListResponse> getGenreMedia(Integer id, String code, int page) { return getMovieGenreShowPaged(id, code, page); }
    /**
     * Resolves to the featured live TV list.
     */
    default io.reactivex.rxjava3.core.Observable<EpisodeListResponse> getStreamingDetail(String code) { return getFeaturedLiveTv(code); }
    /**
     * Resolves to the latest live TV list.
     */
    default io.reactivex.rxjava3.core.Observable<EpisodeListResponse> getStreamingRelated(String code) { return getLatestLiveTv(code); }
    default io.reactivex.rxjava3.core.Observable<AppConfig> fetchSettings(String code) { return getSettings(code); }
    /** The player's up-next title: the details (with its links) of the related title it picked. */
    default io.reactivex.rxjava3.core.Observable<Media> getRelatedMedia(String id, String code) { return getMovieDetails(id, code); }
    /**
     * Fetches a movie resume record, not media details.
     */
    default io.reactivex.rxjava3.core.Observable<Resume> fetchDetails(String id, String code) { return getMovieResume(id, code); }
    /**
     * Returns a series episode's StreamSource.
     */
    default io.reactivex.rxjava3.core.Observable<StreamSource> fetchSeasons(String id, String code) { return getSeriesEpisode(id, code); }
    /**
     * Returns an anime episode's StreamSource.
     */
    default io.reactivex.rxjava3.core.Observable<StreamSource> fetchEpisodes(String id, String code) { return getAnimeEpisode(id, code); }
}
