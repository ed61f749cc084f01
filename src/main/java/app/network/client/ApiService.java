package app.network.client;

import com.galribex.data.local.entity.Media;
import com.galribex.data.model.genres.GenresByID;
import com.galribex.data.model.media.Resume;
import com.galribex.data.model.report.Report;
import com.galribex.data.model.suggestions.Suggest;
import com.galribex.data.model.upcoming.Upcoming;

import app.core.network.model.EpisodeListResponse;
import app.core.network.model.ads.LinkData;
import app.core.network.model.auth.AuthResponse;
import app.core.network.model.auth.SubscriptionInfo;
import app.core.network.model.credits.CreditsResponse;
import app.core.network.model.episode.EpisodeItem;
import app.core.network.model.episode.EpisodeList;
import app.core.network.model.genres.GenreListResponse;
import market.item.MarketPurchase;
import app.core.network.model.search.SearchResponse;
import app.config.AppConfig;
import media.stream.StreamSource;
import media.subtitle.ExternalIds;
import media.subtitle.SubtitleInfo;

import java.util.List;

import x.h0.k_2;
import x.h0.o_2;
import x.h0.p_2;
import x.h0.s_2;
import x.h0.t_2;

/**
 * Each quoted name in a parameter annotation must match a "{...}" placeholder in the path string
 * or a form/query key the server reads. Renaming a Java parameter changes nothing on the wire, but
 * changing a quoted name does.
 */
public interface ApiService {

    /**
     * Almost every path ends in a {code} segment, so callers must supply code on each call.
     */
    @x.h0.f_2("settings/{code}")
    p.d.o.b.f_2<AppConfig> getSettings(@s_2("code") String code);

    @x.h0.f_2("upcoming/latest/{code}")
    p.d.o.b.f_2<EpisodeListResponse> getLatestUpcoming(@s_2("code") String code);

    @x.h0.f_2("upcoming/show/{id}/{code}")
    p.d.o.b.f_2<Upcoming> getUpcomingShow(@s_2("id") int id, @s_2("code") String code);

    @x.h0.f_2("ads/{code}")
    p.d.o.b.f_2<LinkData> getAds(@s_2("code") String code);

    @x.h0.f_2("categories/list/{code}")
    p.d.o.b.f_2<GenresByID> getCategories(@s_2("code") String code);

    @x.h0.f_2("genres/list/{code}")
    p.d.o.b.f_2<GenresByID> getGenres(@s_2("code") String code);

    @x.h0.f_2("livetv/show/{id}/{code}")
    p.d.o.b.f_2<Media> getLiveTvShow(@s_2("id") String id, @s_2("code") String code);

    @x.h0.f_2("livetv/latest/{code}")
    p.d.o.b.f_2<EpisodeListResponse> getLatestLiveTv(@s_2("code") String code);

    @x.h0.f_2("livetv/featured/{code}")
    p.d.o.b.f_2<EpisodeListResponse> getFeaturedLiveTv(@s_2("code") String code);

    @x.h0.f_2("livetv/mostwatched/{code}")
    p.d.o.b.f_2<EpisodeListResponse> getMostWatchedLiveTv(@s_2("code") String code);

    @x.h0.f_2("movies/show/{tmdb}/{code}")
    p.d.o.b.f_2<Media> getMovieDetails(@s_2("tmdb") String tmdb, @s_2("code") String code);

    /**
     * The Java parameter is named user_resume_id but fills the {id} placeholder.
     */
    @x.h0.f_2("movies/resume/show/{id}/{code}")
    p.d.o.b.f_2<Resume> getMovieResume(@s_2("id") String user_resume_id, @s_2("code") String code);

    @x.h0.f_2("movies/latest/{code}")
    p.d.o.b.f_2<EpisodeListResponse> getLatestMovies(@s_2("code") String code);

    @x.h0.f_2("movies/featured/{code}")
    p.d.o.b.f_2<EpisodeListResponse> getFeaturedMovies(@s_2("code") String code);

    @x.h0.f_2("movies/trending/{code}")
    p.d.o.b.f_2<EpisodeListResponse> getTrendingMovies(@s_2("code") String code);

    @x.h0.f_2("movies/recommended/{code}")
    p.d.o.b.f_2<EpisodeListResponse> getRecommendedMovies(@s_2("code") String code);

    @x.h0.f_2("movies/choosed/{code}")
    p.d.o.b.f_2<EpisodeListResponse> getChosenMovies(@s_2("code") String code);

    @x.h0.f_2("movies/thisweek/{code}")
    p.d.o.b.f_2<EpisodeListResponse> getThisWeekMovies(@s_2("code") String code);

    @x.h0.f_2("movies/popular/{code}")
    p.d.o.b.f_2<EpisodeListResponse> getPopularMovies(@s_2("code") String code);

    @x.h0.f_2("search/{id}/{code}")
    p.d.o.b.f_2<SearchResponse> searchById(@s_2("id") String id, @s_2("code") String code);

    @x.h0.f_2("movies/suggested/{code}")
    p.d.o.b.f_2<EpisodeListResponse> getSuggestedMovies(@s_2("code") String code);

    @x.h0.f_2("movies/random/{code}")
    p.d.o.b.f_2<EpisodeListResponse> getRandomMovies(@s_2("code") String code);

    @x.h0.f_2("movies/relateds/{id}/{code}")
    p.d.o.b.f_2<EpisodeListResponse> getRelatedMovies(@s_2("id") int id, @s_2("code") String code);

    @x.h0.f_2("series/show/{tmdb}/{code}")
    p.d.o.b.f_2<Media> getSeriesDetails(@s_2("tmdb") String tmdb, @s_2("code") String code);

    @x.h0.f_2("series/episodeshow/{episode_tmdb}/{code}")
    p.d.o.b.f_2<EpisodeListResponse> getSeriesEpisodeShow(@s_2("episode_tmdb") String episode_tmdb, @s_2("code") String code);

    @x.h0.f_2("animes/show/{id}/{code}")
    p.d.o.b.f_2<Media> getAnimeShow(@s_2("id") String id, @s_2("code") String code);

    @x.h0.f_2("animes/episodeshow/{episode_tmdb}/{code}")
    p.d.o.b.f_2<EpisodeListResponse> getAnimeEpisodeShow(@s_2("episode_tmdb") String episode_tmdb, @s_2("code") String code);

    /**
     * The six form fields after code are sent under the quoted keys. Position, window and duration
     * are ints, so fractional values must be rounded by the caller.
     */
    @o_2("movies/sendResume/{code}")
    @x.h0.e
    p.d.o.b.f_2<Resume> sendMovieResume(@s_2("code") String code, @x.h0.c("user_resume_id") int user_resume_id, @x.h0.c("tmdb") String tmdb, @x.h0.c("resumeWindow") int resumeWindow, @x.h0.c("resumePosition") int resumePosition, @x.h0.c("movieDuration") int movieDuration, @x.h0.c("deviceId") String deviceId);

    @x.h0.f_2("series/episode/{episode_imdb}/{code}")
    p.d.o.b.f_2<StreamSource> getSeriesEpisode(@s_2("episode_imdb") String episode_imdb, @s_2("code") String code);

    @x.h0.f_2("animes/episode/{episode_imdb}/{code}")
    p.d.o.b.f_2<StreamSource> getAnimeEpisode(@s_2("episode_imdb") String episode_imdb, @s_2("code") String code);

    /**
     * The by-rating, by-year, by-views and latest-added lists return x.d and take a page number.
     * An int page can never be null.
     */
    @x.h0.f_2("movies/byrating/{code}")
    x.d<GenreListResponse> getMoviesByRating(@s_2("code") String code, @t_2("page") int page);

    @x.h0.f_2("animes/byrating/{code}")
    x.d<GenreListResponse> getAnimesByRating(@s_2("code") String code, @t_2("page") int page);

    @x.h0.f_2("series/byrating/{code}")
    x.d<GenreListResponse> getSeriesByRating(@s_2("code") String code, @t_2("page") int page);

    @x.h0.f_2("movies/latestadded/{code}")
    x.d<GenreListResponse> getLatestAddedMovies(@s_2("code") String code, @t_2("page") int page);

    @x.h0.f_2("animes/recents/{code}")
    p.d.o.b.f_2<EpisodeListResponse> getRecentAnimes(@s_2("code") String code);

    @x.h0.f_2("series/recents/{code}")
    p.d.o.b.f_2<EpisodeListResponse> getRecentSeries(@s_2("code") String code);

    @x.h0.f_2("series/popular/{code}")
    p.d.o.b.f_2<EpisodeListResponse> getPopularSeries(@s_2("code") String code);

    @x.h0.f_2("animes/latestadded/{code}")
    p.d.o.b.f_2<GenreListResponse> getLatestAddedAnimes(@s_2("code") String code);

    /**
     * Two methods share this path: one takes an Integer id and no page, the other a String id plus
     * a page, and they return different wrapper types.
     */
    @x.h0.f_2("categories/streaming/show/{id}/{code}")
    p.d.o.b.f_2<GenreListResponse> getStreamingCategoryShow(@s_2("id") Integer id, @s_2("code") String code);

    @x.h0.f_2("categories/streaming/show/{id}/{code}")
    x.d<GenreListResponse> getStreamingCategoryShowByStringId(@s_2("id") String id, @s_2("code") String code, @t_2("page") Integer page);

    /**
     * The page here is an Integer, so a null value is possible.
     */
    @x.h0.f_2("genres/animes/all/{code}")
    x.d<GenreListResponse> getAnimeGenres(@s_2("code") String code, @t_2("page") Integer page);

    @x.h0.f_2("genres/movies/all/{code}")
    x.d<GenreListResponse> getAllMovieGenres(@s_2("code") String code, @t_2("page") Integer page);

    @x.h0.f_2("genres/series/all/{code}")
    x.d<GenreListResponse> getAllSeriesGenres(@s_2("code") String code, @t_2("page") Integer page);

    /**
     * The {type} segment replaces the fixed movies, series or animes segment of the three methods
     * above.
     */
    @x.h0.f_2("genres/{type}/all/{code}")
    x.d<GenreListResponse> getGenresByType(@s_2("type") String type, @s_2("code") String code, @t_2("page") Integer page);

    @x.h0.f_2("animes/byyear/{code}")
    x.d<GenreListResponse> getAnimesByYear(@s_2("code") String code, @t_2("page") int page);

    @x.h0.f_2("series/byyear/{code}")
    x.d<GenreListResponse> getSeriesByYear(@s_2("code") String code, @t_2("page") int page);

    @x.h0.f_2("series/byviews/{code}")
    x.d<GenreListResponse> getSeriesByViews(@s_2("code") String code, @t_2("page") int page);

    @x.h0.f_2("genres/movies/show/{id}/{code}")
    p.d.o.b.f_2<GenreListResponse> getMovieGenreShowPaged(@s_2("id") Integer id, @s_2("code") String code, @t_2("page") int page);

    @x.h0.f_2("genres/series/show/{id}/{code}")
    p.d.o.b.f_2<GenreListResponse> getSeriesGenreShowPaged(@s_2("id") Integer id, @s_2("code") String code, @t_2("page") int page);

    /**
     * The user and subscription-cancel paths carry no {code} segment and no parameters.
     */
    @x.h0.f_2("user")
    p.d.o.b.f_2<SubscriptionInfo> getUser();


    /**
     * code is passed through t_2 rather than s_2, while the path still contains {code}.
     */
    @x.h0.f_2("plans/plans/{code}")
    p.d.o.b.f_2<EpisodeListResponse> getPlans(@t_2("code") String code);

    /**
     * register, login and refresh send only form fields and have no {code} segment.
     */
    @o_2("register")
    @x.h0.e
    x.d<AuthResponse> register(@x.h0.c("name") String name, @x.h0.c("email") String email, @x.h0.c("password") String password);

    @o_2("login")
    @x.h0.e
    x.d<AuthResponse> login(@x.h0.c("username") String username, @x.h0.c("password") String password);

    @o_2("refresh")
    @x.h0.e
    x.d<AuthResponse> refreshToken(@x.h0.c("refresh_token") String refresh_token);

    @p_2("account/update")
    @x.h0.e
    x.d<SubscriptionInfo> updateAccount(@x.h0.c("name") String name, @x.h0.c("email") String email, @x.h0.c("password") String password);

    @o_2("addPlanToUser")
    @x.h0.e
    x.d<SubscriptionInfo> addPlanToUser(@x.h0.c("stripe_token") String stripe_token, @x.h0.c("stripe_plan_id") String stripe_plan_id, @x.h0.c("stripe_plan_price") String stripe_plan_price, @x.h0.c("pack_name") String pack_name, @x.h0.c("pack_duration") String pack_duration);

    @o_2("suggest/{code}")
    @x.h0.e
    p.d.o.b.f_2<Suggest> suggestContent(@s_2("code") String code, @x.h0.c("title") String title, @x.h0.c("message") String message);

    @o_2("report/{code}")
    @x.h0.e
    p.d.o.b.f_2<Report> reportContent(@s_2("code") String code, @x.h0.c("title") String title, @x.h0.c("message") String message);

    @o_2("updatePaypal")
    @x.h0.e
    x.d<SubscriptionInfo> updatePaypalPlan(@x.h0.c("pack_id") String pack_id, @x.h0.c("transaction_id") String transaction_id, @x.h0.c("pack_name") String pack_name, @x.h0.c("pack_duration") String pack_duration);

    @x.h0.f_2("cancelSubscription")
    p.d.o.b.f_2<SubscriptionInfo> cancelSubscription();

    @x.h0.f_2("cancelSubscriptionPaypal")
    p.d.o.b.f_2<SubscriptionInfo> cancelPaypalSubscription();

    @x.h0.f_2("series/season/{seasons_id}/{code}")
    p.d.o.b.f_2<EpisodeListResponse> getSeriesSeason(@s_2("seasons_id") String seasons_id, @s_2("code") String code);

    @x.h0.f_2("series/substitle/{episode_imdb}/{code}")
    p.d.o.b.f_2<EpisodeList> getSeriesSubtitles(@s_2("episode_imdb") String episode_imdb, @s_2("code") String code);

    @x.h0.f_2("animes/season/{seasons_id}/{code}")
    p.d.o.b.f_2<EpisodeListResponse> getAnimeSeason(@s_2("seasons_id") String seasons_id, @s_2("code") String code);

    @x.h0.f_2("animes/seasons/{seasons_id}/{code}")
    x.d<EpisodeItem> getAnimeSeasons(@s_2("seasons_id") String seasons_id, @s_2("code") String code, @t_2("page") Integer page);

    /**
     * The credits and external_ids paths have no {code} segment and take api_key instead.
     */
    @x.h0.f_2("movie/{id}/credits")
    p.d.o.b.f_2<CreditsResponse> getMovieCredits(@s_2("id") int id, @t_2("api_key") String api_key);

    @x.h0.f_2("tv/{id}/credits")
    p.d.o.b.f_2<CreditsResponse> getTvCredits(@s_2("id") int id, @t_2("api_key") String api_key);

    @x.h0.f_2("tv/{id}/external_ids")
    p.d.o.b.f_2<ExternalIds> getTvExternalIds(@s_2("id") String id, @t_2("api_key") String api_key);

    @x.h0.f_2("movie/{id}/external_ids")
    p.d.o.b.f_2<ExternalIds> getMovieExternalIds(@s_2("id") String id, @t_2("api_key") String api_key);

    /**
     * These two subtitle searches embed the episode, IMDb id and season inside hyphenated path
     * segments and carry a fixed "User-Agent: TemporaryUserAgent" line.
     */
    @x.h0.f_2("search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}")
    @k_2("User-Agent: TemporaryUserAgent")
    x.d<List<SubtitleInfo>> searchEpisodeByImdbAndSeason(@s_2("epnumber") String epnumber, @s_2("imdb") String imdb, @s_2("seasonnumber") String seasonnumber);

    @x.h0.f_2("search/imdbid-{imdb}")
    @k_2("User-Agent: TemporaryUserAgent")
    x.d<List<SubtitleInfo>> searchByImdbId(@s_2("imdb") String imdb);

    @x.h0.f_2("genres/series/show/{id}/{code}")
    x.d<GenreListResponse> getSeriesGenreShow(@s_2("id") String id, @s_2("code") String code, @t_2("page") Integer page);

    @x.h0.f_2("genres/movies/show/{id}/{code}")
    x.d<GenreListResponse> getMovieGenreShow(@s_2("id") String id, @s_2("code") String code, @t_2("page") Integer page);

    @x.h0.f_2("genres/animes/show/{id}/{code}")
    x.d<GenreListResponse> getAnimeGenreShow(@s_2("id") String id, @s_2("code") String code, @t_2("page") Integer page);

    /**
     * code here is not part of the path.
     */
    @x.h0.f_2("market/author/sale")
    p.d.o.b.f_2<MarketPurchase> getAuthorSales(@t_2("code") String code);

}
