/*
 * Runs the home screen. onCreateView inflates the layout and fetches the view models from the
 * injected factory, so injection must be complete before it runs. onViewCreated then works in a
 * fixed order: it creates every adapter, attaches the horizontal rows, registers the observers
 * that carry HomeViewModel's LiveData into those adapters, and wires the header images and pull to
 * refresh. After that it sets up the drawer, the banner and the account, and reloadContent starts
 * the eleven API requests whose responses fill that LiveData. The genre dialog adds its own
 * observers and removes them on dismiss.
 */
package app.home.handlers;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.galribex.data.model.genres.Genre;
import com.galribex.di.Injectable;
import com.galribex.ui.viewmodels.GenresViewModel;
import com.galribex.ui.viewmodels.HomeViewModel;
import com.galribex.ui.viewmodels.LoginViewModel;
import com.galribex.ui.viewmodels.MoviesListViewModel;
import com.galribex.ui.viewmodels.StreamingGenresViewModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import anime9.com.R;
import app.ads.reward.EpisodeAdapter;
import app.ads.reward.HorizontalMediaAdapter;
import app.data.model.EpisodeListResponse;
import app.data.repository.MediaRepository2;
import app.databinding.HomeBinding;
import app.details.ui.ChosenMediaAdapter;
import app.details.ui.DetailsScreen;
import app.details.ui.GenreListAdapter;
import app.details.ui.MediaAdapter;
import app.details.ui.MediaCardAdapter;
import app.details.ui.MovieListAdapter;
import app.details.ui.MovieRowAdapter;
import app.details.ui.PosterAdapter;
import app.details.ui.PosterListAdapter;
import app.details.ui.SeriesListAdapter;
import app.helpers.CommonHelpers;
import app.network.client.ApiService;
import app.ui.callbacks.ItemConsumer;
import app.ui.history.WatchingHistoryAdapter;
import app.ui.manager.AdSettings;
import app.ui.manager.AdManager;
import app.ui.manager.AdConfigProvider;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The home tab: the featured slider, the rows of movies, series and live channels, the
 * continue-watching row and the "see all" grids, with a drawer holding the account, the links and
 * the title request. Its objects are injected (AppComponent.HomeFragmentInjector); the row
 * observers of this package fill the adapters from HomeViewModel.
 */
public class HomeFragment extends Fragment implements Injectable {

    public ViewModelProvider.Factory viewModelFactory;
    /**
     * createAdapters passes preferences to the adapters that take one and points prefs at the same
     * object.
     */
    public SharedPreferences sharedPreferences, preferences;
    /** The preferences under the name MediaListObserver reads (same object). */
    public SharedPreferences prefs;
    /**
     * mediaRepository supplies the API service used by reloadContent, the history DAO and the
     * adapters' repository argument.
     */
    public MediaRepository2 mediaRepository, repository;
    /**
     * settings provides the API key sent with every home request and the banner switch and unit
     * id.
     */
    public AdConfigProvider settings, adConfigProvider;
    public AdManager adManager;
    public AdSettings adSettings;

    public HomeBinding binding;
    public HeaderViews subscriptionBinding;
    public HomeViewModel homeViewModel;
    /**
     * Both names hold the same MoviesListViewModel instance, assigned together in onCreateView.
     */
    public MoviesListViewModel viewModel, movieViewModel;
    public StreamingGenresViewModel streamingViewModel;
    public GenresViewModel genresViewModel;

    /**
     * Adapter of the featured slider in contentRecycler, which reloadContent sets up; it is not
     * one of the rows.
     */
    public DetailsScreen mediaAdapter;
    public MovieListAdapter movieListAdapter;
    public MovieRowAdapter movieRowAdapter;
    public SeriesListAdapter seriesListAdapter;
    public MediaAdapter mediaRowAdapter;
    public ChosenMediaAdapter chosenMediaAdapter;
    public MediaCardAdapter firstRowAdapter;
    public PosterListAdapter secondRowAdapter;
    /**
     * Its list, repository and activity fields start null, so it reports no items until they are
     * assigned.
     */
    public PosterAdapter thirdRowAdapter;
    public HorizontalMediaAdapter horizontalAdapter;
    public WatchingHistoryAdapter watchingHistoryAdapter;
    /** The "see all" grids and the live channel list share these paged adapters. */
    public GenreListAdapter pagedAdapter, gridAdapter;
    /** The browse-by-genre grid's adapter; GridObserver fills it. */
    public GenreListAdapter genresAdapter;
    public EpisodeAdapter linearAdapter;
    /** The latest animes row; MediaListObserver fills it. */
    public anime.details.listeners.MediaAdapter animeAdapter;

    /**
     * Replaced on every reloadContent; the slider's page indicator is attached together with the
     * current one.
     */
    public SnapHelper snapHelper;
    /** Set once the featured row has arrived and the content is shown. */
    public boolean contentShown;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // The provider is scoped to the fragment, so the view models outlive view recreation.
        // Their LiveData may already hold earlier responses, which new observers receive.
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        homeViewModel = provider.get(HomeViewModel.class);
        viewModel = movieViewModel = provider.get(MoviesListViewModel.class);
        streamingViewModel = provider.get(StreamingGenresViewModel.class);
        genresViewModel = provider.get(GenresViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come first: the row setup below and the observers registered after it use these
        // adapter fields.
        createAdapters();
        row(binding.recyclerRow7, movieListAdapter);
        row(binding.recyclerRow10, movieRowAdapter);
        row(binding.recyclerRow8, seriesListAdapter);
        row(binding.recyclerRow9, mediaRowAdapter);
        row(binding.recyclerMain, chosenMediaAdapter);
        row(binding.recyclerRow3, firstRowAdapter);
        row(binding.recyclerRow5, secondRowAdapter);
        row(binding.recyclerRow6, thirdRowAdapter);
        // recyclerFeatured shows the anime adapter. The featured slider is contentRecycler, set up
        // in reloadContent.
        row(binding.recyclerFeatured, animeAdapter);

        // LiveData delivers to these observers only once the view lifecycle reaches STARTED, so
        // values set synchronously further down, such as the guest user, arrive after this method
        // finishes.
        homeViewModel.featuredData.observe(getViewLifecycleOwner(), new MediaRowObserver(this));
        homeViewModel.airingData.observe(getViewLifecycleOwner(), new HorizontalListObserver(this));
        homeViewModel.movieData.observe(getViewLifecycleOwner(), new PrimaryMediaObserver(this));
        homeViewModel.topRatedData.observe(getViewLifecycleOwner(), new SecondaryMediaObserver(this));
        homeViewModel.seriesData.observe(getViewLifecycleOwner(), new TertiaryMediaObserver(this));
        homeViewModel.recentSeriesData.observe(getViewLifecycleOwner(), new QuaternaryMediaObserver(this));
        homeViewModel.genreData.observe(getViewLifecycleOwner(), new QuinaryMediaObserver(this));
        homeViewModel.latestData.observe(getViewLifecycleOwner(), new FirstMediaRowObserver(this));
        homeViewModel.upcomingData.observe(getViewLifecycleOwner(), new SecondMediaRowObserver(this));
        homeViewModel.popularData.observe(getViewLifecycleOwner(), new ThirdMediaRowObserver(this));
        homeViewModel.animeData.observe(getViewLifecycleOwner(), new MediaListObserver(this));
        homeViewModel.userData.observe(getViewLifecycleOwner(), new SubscriptionObserver(this));
        // Watch history comes from the local DAO rather than the API, so reloadContent does not
        // request it again.
        mediaRepository.historyDao.getAllHistory().observe(getViewLifecycleOwner(), new GenreListObserver2(this));

        binding.imageCover.setOnClickListener(new StreamingClickListener(this));
        binding.imageBack.setOnClickListener(new TrendingClickListener(this));
        binding.imageHeader.setOnClickListener(new NewReleasesClickListener(this));
        binding.imageFooter.setOnClickListener(new PopularSeriesClickListener(this));
        binding.imageAvatar.setOnClickListener(new LatestSeriesClickListener(this));
        binding.imageTop.setOnClickListener(new NewThisWeekClickListener(this));
        binding.imageBanner.setOnClickListener(new LatestAnimesClickListener(this));
        binding.imageNotice.setOnClickListener(new PopularMoviesClickListener(this));
        binding.imageEmpty.setOnClickListener(new GenresDialogClick(this));
        binding.swipeRefresh.setOnRefreshListener(new HomeRefreshListener(this));

        // reloadContent runs last because it uses mediaAdapter, which createAdapters has made, and
        // attaches it to the slider.
        setUpDrawer();
        setUpBanner();
        loadAccount();
        reloadContent();
    }

    private void createAdapters() {
        // The slider adapter receives the activity, the preferences, the repository and the three
        // ad and settings objects.
        mediaAdapter = new DetailsScreen(requireActivity(), preferences, mediaRepository, adSettings, adManager, settings);
        movieListAdapter = new MovieListAdapter();
        movieRowAdapter = new MovieRowAdapter();
        seriesListAdapter = new SeriesListAdapter();
        mediaRowAdapter = new MediaAdapter();
        chosenMediaAdapter = new ChosenMediaAdapter();
        firstRowAdapter = new MediaCardAdapter();
        secondRowAdapter = new PosterListAdapter();
        thirdRowAdapter = new PosterAdapter(requireActivity());
        horizontalAdapter = new HorizontalMediaAdapter();
        watchingHistoryAdapter = new WatchingHistoryAdapter(mediaRepository, adSettings, preferences, settings, adManager, requireActivity());
        // Three separate instances, so the see-all grids, the live list and the genre dialog each
        // keep their own pages.
        pagedAdapter = new GenreListAdapter(requireActivity(), 3);
        gridAdapter = new GenreListAdapter(requireActivity(), 3);
        genresAdapter = new GenreListAdapter(requireActivity(), 3);
        linearAdapter = new EpisodeAdapter(requireActivity(), adSettings, adManager, settings, preferences);
        animeAdapter = new anime.details.listeners.MediaAdapter();
        prefs = preferences;
    }

    private void row(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        // Every row scrolls horizontally. setHasFixedSize tells RecyclerView that item changes
        // never resize the list itself, so updates skip a full relayout.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sets up the featured slider (one page at a time, with its page indicator) and requests every
     * row again. HomeRefreshListener detaches the slider's snapping and indicator before calling it.
     */
    public void reloadContent() {
        RecyclerView featured = binding.contentRecycler;
        // A RecyclerView accepts only one OnFlingListener, and attaching a second snap helper
        // throws IllegalStateException. A new PagerSnapHelper can be attached here only after the
        // previous one has been detached.
        featured.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        featured.setAdapter(mediaAdapter);
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(featured);
        // The indicator is bound to the same snap helper, so the page it marks matches the page
        // the slider settles on.
        binding.refreshAdapter.attachToRecyclerView(featured, snapHelper);
        // registerAdapterDataObserver throws when the observer is already registered, so the
        // indicator's observer must be unregistered before this runs again.
        mediaAdapter.registerAdapterDataObserver(binding.refreshAdapter.getAdapterDataObserver());

        ApiService api = mediaRepository.apiService;
        // The key is read once per reload and sent with all eleven requests.
        String code = settings.getSettings().apiKey;
        // Each response goes into the LiveData that an observer from onViewCreated turns into a
        // row. The requests are independent, so rows can fill in any order.
        load(api.getFeaturedMovies(code), homeViewModel.featuredData);
        load(api.getLatestLiveTv(code), homeViewModel.airingData);
        load(api.getRecommendedMovies(code), homeViewModel.movieData);
        load(api.getTrendingMovies(code), homeViewModel.topRatedData);
        load(api.getPopularSeries(code), homeViewModel.seriesData);
        load(api.getRecentSeries(code), homeViewModel.recentSeriesData);
        load(api.getChosenMovies(code), homeViewModel.genreData);
        load(api.getLatestMovies(code), homeViewModel.latestData);
        load(api.getThisWeekMovies(code), homeViewModel.upcomingData);
        load(api.getPopularMovies(code), homeViewModel.popularData);
        load(api.getRecentAnimes(code), homeViewModel.animeData);
    }

    private void load(Observable<EpisodeListResponse> request, MutableLiveData<EpisodeListResponse> data) {
        // Each request is set to subscribe on the io scheduler. Its disposable goes into the view
        // model's compositeDisposable, not into anything owned by the view, and ItemConsumer
        // receives the target LiveData.
        CommonHelpers.attachHomeModel(homeViewModel, request.subscribeOn(Schedulers.io()), new ItemConsumer(data),
                homeViewModel.compositeDisposable);
    }

    /** Swaps the loading view for the content (MediaRowObserver calls it once the featured row is in). */
    public void showContent() {
        // Posting defers the swap to the view's message queue, so it runs on the main thread after
        // the current callback returns.
        binding.contentLayout.post(new ShowContentRunnable(this));
    }

    /** The signed-in user's membership for the drawer header; a guest gets the guest header. */
    private void loadAccount() {
        // A token without an access token skips the account request. The null stored in userData
        // is what the header observer receives for a guest.
        if (adManager.getToken().getAccessToken() == null) {
            homeViewModel.userData.setValue(null);
            return;
        }
        // The account request needs the user's token: LoginViewModel asks through the signed-in service.
        LoginViewModel loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        loginViewModel.loadUser();
        // The first loginData observer copies the user into userData for the header; the second
        // one checks the expiry.
        loginViewModel.loginData.observe(getViewLifecycleOwner(), homeViewModel.userData::setValue);
        // On the day the membership ends the server is told to end it, as Settings does on that day;
        // the answer is the free account, and the user is told that the subscription has ended.
        loginViewModel.loginData.observe(getViewLifecycleOwner(), user -> {
            // The match is a prefix test against today's local date in year-month-day form, so an
            // expiredIn that begins with today's date matches whatever time follows it. A null
            // user or expiry, or any other day, leaves the membership alone.
            if (user != null && user.getExpiredIn() != null
                    && user.getExpiredIn().startsWith(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()))) {
                loginViewModel.cancelSubscription();
            }
        });
        loginViewModel.cancelData.observe(getViewLifecycleOwner(), homeViewModel.userData::setValue);
        loginViewModel.cancelData.observe(getViewLifecycleOwner(), new SubscriptionEndedObserver(this));
    }

    private void setUpDrawer() {
        NavigationDrawerToggle toggle = new NavigationDrawerToggle(this, requireActivity(), binding.drawerLayout,
                binding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        binding.navigationView.setNavigationItemSelectedListener(new NavigationItemListener(this));
        // inflateHeaderView adds another header each time it is called, so setUpDrawer must run
        // only once per view.
        View header = binding.navigationView.inflateHeaderView(R.layout.nav_header_home);
        // The header's account views are looked up once here, so later updates need no further
        // searches.
        subscriptionBinding = new HeaderViews(header);
        header.findViewById(R.id.nav_header_guest).setOnClickListener(new OpenLoginListener(this));
        header.findViewById(R.id.nav_profile).setOnClickListener(new OpenProfileListener(this));
        header.findViewById(R.id.nav_suggest).setOnClickListener(v -> showSuggestionDialog());
        header.findViewById(R.id.nav_developer).setOnClickListener(new OpenDeveloperLinkListener(this));
        header.findViewById(R.id.nav_facebook).setOnClickListener(new OpenPrimaryLinkListener(this));
        header.findViewById(R.id.nav_twitter).setOnClickListener(new OpenSecondaryLinkListener(this));
        header.findViewById(R.id.nav_instagram).setOnClickListener(new OpenTertiaryLinkListener(this));
        header.findViewById(R.id.nav_telegram).setOnClickListener(new OpenQuaternaryLinkListener(this));
    }

    /** An AdMob banner under the rows, for users without the premium flag. */
    private void setUpBanner() {
        String unitId = settings.getSettings().getAdUnitIdBanner();
        // The banner appears only if all of these hold: the config flag is not 1, adBanner is
        // exactly 1, and the unit id is non-empty. Failing any one returns before an AdView is
        // created.
        if (CommonHelpers.getConfigFlag(adSettings) == 1 || settings.getSettings().getAdBanner() != 1
                || unitId == null || unitId.isEmpty()) {
            return;
        }
        AdView banner = new AdView(requireActivity());
        banner.setAdSize(AdSize.BANNER);
        banner.setAdUnitId(unitId);
        banner.setAdListener(new HomeAdListener(this));
        // The view is placed in its container before loadAd, so the ad can show as soon as it
        // loads; HomeAdListener receives its events.
        binding.frameContainer.addView(banner);
        banner.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Browse by genre (the drawer's menu): movies, series or animes, the server's genres in a
     * spinner, and the picked genre's titles of that kind in a paged grid.
     */
    public void showGenres() {
        Dialog dialog = new Dialog(requireActivity());
        // The window parameters start from the dialog window CommonHelpers prepares and are
        // applied only after show(), at the end of this method.
        WindowManager.LayoutParams params = CommonHelpers.createBackgroundParams(0,
                CommonHelpers.configureDialogWindow(dialog, 1, R.layout.dialog_genres, false));
        CommonHelpers.copyWindowAttributes(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        Spinner kinds = dialog.findViewById(R.id.genres_kind_spinner);
        kinds.setAdapter(new ArrayAdapter<>(requireActivity(), R.layout.item_spinner_text,
                getResources().getStringArray(R.array.genre_kinds)));
        Spinner spinner = dialog.findViewById(R.id.genres_spinner);
        // The genre spinner gets a new adapter each time genresData emits. The returned Runnable
        // removes this observer.
        Runnable stopGenres = observeUntilRemoved(genresViewModel.genresData, genres -> spinner.setAdapter(new ArrayAdapter<>(
                requireActivity(), R.layout.item_spinner_text, genres.getGenres())));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // One listener serves both spinners, since it is also set on kinds below, and the
                // parent tells them apart. Choosing the third kind stores the position 2 in
                // genreKind; choosing a genre stores that Genre's id as a string in genreId.
                if (parent == kinds) {
                    genresViewModel.genreKind.setValue(position);
                } else {
                    // The cast relies on the genre spinner's adapter holding the Genre objects
                    // from genresData.
                    genresViewModel.genreId.setValue(String.valueOf(((Genre) parent.getItemAtPosition(position)).getId()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The kind spinner shares the listener, which is why onItemSelected compares parent with
        // kinds.
        kinds.setOnItemSelectedListener(spinner.getOnItemSelectedListener());
        // genreTitles() is called once per dialog. GridObserver fills the dialog's own grid until
        // the dialog closes.
        Runnable stopTitles = observeUntilRemoved(genresViewModel.genreTitles(),
                new GridObserver(this, dialog.findViewById(R.id.rv_movies_genres)));
        // Without these removals every dialog opened would leave observers bound to the view
        // lifecycle, writing into the views of dismissed dialogs until the view is destroyed.
        dialog.setOnDismissListener(d -> {
            stopGenres.run();
            stopTitles.run();
        });
        // Genres are requested only after the observers are in place, so the first answer reaches
        // the spinner. A Spinner also reports its initial selection, so the first kind and the
        // first genre are applied without a tap.
        genresViewModel.loadGenres();
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
        // The bottom gravity and full-screen width and height are applied to the window last, once
        // the dialog is showing.
        dialog.getWindow().setAttributes(params);
    }

    private <T> Runnable observeUntilRemoved(LiveData<T> data, Observer<? super T> observer) {
        // Observing with the view lifecycle also drops the observer when the view is destroyed;
        // the returned Runnable removes it sooner.
        data.observe(getViewLifecycleOwner(), observer);
        return () -> data.removeObserver(observer);
    }

    /** The title request: the text is sent as a suggestion by SearchSubmitListener. */
    private void showSuggestionDialog() {
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The report layout is reused; its title line is replaced with the suggestion text.
        dialog.setContentView(R.layout.dialog_report);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(R.string.nav_suggest);
        EditText input = dialog.findViewById(R.id.et_post);
        // SearchSubmitListener receives the input field and the dialog along with the fragment.
        dialog.findViewById(R.id.view_report).setOnClickListener(new SearchSubmitListener(this, input, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
    }

    /** The account views of the drawer header. */
    public static final class HeaderViews {
        public final TextView guestView, nameView, expiryView, premiumBadge;

        /**
         * Each field is null when the header layout has no view with that id.
         */
        HeaderViews(View header) {
            guestView = header.findViewById(R.id.nav_header_guest);
            nameView = header.findViewById(R.id.nav_header_name);
            expiryView = header.findViewById(R.id.nav_header_expiry);
            premiumBadge = header.findViewById(R.id.nav_header_premium);
        }
    }
}
