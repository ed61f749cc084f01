/*
 * Builds and holds the app's object graph with Dagger's runtime classes. The constructor turns
 * AppModule and repository factories into provider fields, wrapping most in DoubleCheck so each
 * yields one object per AppComponent, and collects the ViewModel factories into a class-keyed map
 * behind one ViewModelFactory. createInjectorMap binds 30 Android classes to injector factories
 * inside a DispatchingAndroidInjector, which EasyPlexApp receives through inject. When an
 * activity, fragment, service or receiver is injected, the dispatcher takes that class's provider,
 * asks the factory it returns for an injector and runs inject, which copies provider results into
 * the target's fields. Injectors read the constructor-assigned provider fields, so the component
 * must be fully constructed before any injection runs.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.galribex.EasyPlexApp;
import com.galribex.data.local.EasyPlexDatabase;
import com.galribex.ui.animes.AnimeDetailsActivity;
import com.galribex.ui.base.BaseActivity;
import com.galribex.ui.download.DownloadList;
import com.galribex.ui.login.LoginActivity;
import com.galribex.ui.moviedetails.MovieDetailsActivity;
import com.galribex.ui.notifications.NotificationManager;
import com.galribex.ui.payment.Payment;
import com.galribex.ui.payment.PaymentDetails;
import com.galribex.ui.payment.PaymentPaypal;
import com.galribex.ui.payment.PaymentStripe;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.galribex.ui.player.activities.EmbedActivity;
import com.galribex.ui.profile.EditProfileActivity;
import com.galribex.ui.register.RegisterActivity;
import com.galribex.ui.seriedetails.ValleVoActivity;
import com.galribex.ui.settings.SettingsActivity;
import com.galribex.ui.splash.SplashActivity;
import com.galribex.ui.trailer.TrailerPreviewActivity;
import com.galribex.ui.upcoming.UpcomingTitlesActivity;
import com.galribex.ui.viewmodels.AnimeViewModel;
import com.galribex.ui.viewmodels.AnimeViewModel_Factory;
import com.galribex.ui.viewmodels.GenresViewModel;
import com.galribex.ui.viewmodels.GenresViewModel_Factory;
import com.galribex.ui.viewmodels.HomeViewModel;
import com.galribex.ui.viewmodels.HomeViewModel_Factory;
import com.galribex.ui.viewmodels.LoginViewModel;
import com.galribex.ui.viewmodels.LoginViewModel_Factory;
import com.galribex.ui.viewmodels.MovieDetailViewModel;
import com.galribex.ui.viewmodels.MovieDetailViewModel_Factory;
import com.galribex.ui.viewmodels.MoviesListViewModel;
import com.galribex.ui.viewmodels.MoviesListViewModel_Factory;
import com.galribex.ui.viewmodels.RegisterViewModel;
import com.galribex.ui.viewmodels.RegisterViewModel_Factory;
import com.galribex.ui.viewmodels.SearchViewModel;
import com.galribex.ui.viewmodels.SearchViewModel_Factory;
import com.galribex.ui.viewmodels.SerieDetailViewModel;
import com.galribex.ui.viewmodels.SerieDetailViewModel_Factory;
import com.galribex.ui.viewmodels.SettingsViewModel;
import com.galribex.ui.viewmodels.SettingsViewModel_Factory;
import com.galribex.ui.viewmodels.StreamingDetailViewModel;
import com.galribex.ui.viewmodels.StreamingDetailViewModel_Factory;
import com.galribex.ui.viewmodels.StreamingGenresViewModel;
import com.galribex.ui.viewmodels.StreamingGenresViewModel_Factory;
import com.galribex.ui.viewmodels.UpcomingViewModel;
import com.galribex.ui.viewmodels.UpcomingViewModel_Factory;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import app.data.datasource.player.DownloadRepository;
import app.data.datasource.player.WatchRepository;
import app.data.dao.DownloadDao;
import app.core.data.local.dao.GenreDao;
import app.data.dao.MediaDao;
import app.core.data.local.dao.StreamDao;
import app.network.client.ApiService;
import app.data.repository.AccountRepository;
import app.data.repository.AccountRepository_Factory;
import app.data.repository.AnimeRepository;
import app.data.repository.AnimeRepository_Factory;
import app.data.repository.MediaRepository2;
import app.data.repository.MediaRepository_Factory;
import app.data.repository.SettingsRepository;
import app.data.repository.SettingsRepository_Factory;
import app.di.module.AppModule;
import app.di.module.AppModule_ProvideAdSettingsFactory;
import app.di.module.AppModule_ProvideAdsHelperFactory;
import app.di.module.AppModule_ProvideAdsStatusHelperFactory;
import app.di.module.AppModule_ProvideApiService2Factory;
import app.di.module.AppModule_ProvideApiService3Factory;
import app.di.module.AppModule_ProvideApiService4Factory;
import app.di.module.AppModule_ProvideApiService5Factory;
import app.di.module.AppModule_ProvideApiService6Factory;
import app.di.module.AppModule_ProvideApiServiceFactory;
import app.di.module.AppModule_ProvideAppManagerFactory;
import app.di.module.AppModule_ProvideAudioHelperFactory;
import app.di.module.AppModule_ProvideDatabaseFactory;
import app.di.module.AppModule_ProvideDownloadDaoFactory;
import app.di.module.AppModule_ProvideDownloadRepositoryFactory;
import app.di.module.AppModule_ProvideGenreDaoFactory;
import app.di.module.AppModule_ProvideLinkPreferencesFactory;
import app.di.module.AppModule_ProvideMediaDaoFactory;
import app.di.module.AppModule_ProvidePlayerConfigFactory;
import app.di.module.AppModule_ProvidePlayerControllerFactory;
import app.di.module.AppModule_ProvideQualityHelperFactory;
import app.di.module.AppModule_ProvideResumeHelperFactory;
import app.di.module.AppModule_ProvideSessionManagerFactory;
import app.di.module.AppModule_ProvideSettingsManagerFactory;
import app.di.module.AppModule_ProvideSharedPreferencesEditorFactory;
import app.di.module.AppModule_ProvideSharedPreferencesFactory;
import app.di.module.AppModule_ProvideSpeedMenuFactory;
import app.di.module.AppModule_ProvideStreamDaoFactory;
import app.di.module.AppModule_ProvideSubtitleHelperFactory;
import app.di.module.AppModule_ProvideVastBridgeFactory;
import app.di.module.AppModule_ProvideWatchRepositoryFactory;
import app.favourites.ui.FavouriteMoviesFragment;
import app.ui.home.MainActivity;
import app.ui.library.MediaService;
import app.ui.library.Notification;
import app.ui.library.PlayerSettings;
import app.ui.library.Receiver;
import app.ui.manager.AdSettings;
import app.ui.manager.AdManager;
import app.ui.manager.LinkPreferences;
import app.ui.manager.SessionManager;
import app.ui.manager.AdConfigProvider;
import app.player.ads.bridge.VastBridge;
import app.ui.player.config.PlayerConfig;
import app.ui.player.config.ResumeHelper;
import app.ui.player.controller.PlayerController;
import app.ui.player.helpers.ads.interstitial.AdsHelper;
import app.ui.player.helpers.media.AdsStatusHelper;
import app.ui.player.helpers.media.AudioHelper;
import app.ui.player.helpers.quality.QualityHelper;
import app.ui.player.helpers.subtitles.SubtitleHelper;
import app.player.speed.SpeedMenu;
import app.search.SearchFragment;
import app.ads.reward.StreamingFragment;
import app.home.handlers.HomeFragment;
import app.home.handlers.MediaListFragment;
import app.upcoming.UpcomingFragment;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.ViewModelFactory_Factory;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;

public final class AppComponent {

    // Providers of the per-class injector factories used by the dispatching injector
    public Provider<Object> baseActivityInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
            // Each call to get makes a new factory, so every injection goes through a fresh,
            // stateless factory object rather than a shared one. Every provider field from here
            // down to settingsActivityInjectorFactoryProvider works the same way. The factories
            // are inner classes, so each one reaches the provider fields of the AppComponent that
            // made it.
            return new BaseActivityInjectorFactory();
        }
    };
    /**
     * Typed as Provider<Object> like the other factory providers, so all of them fit into one raw
     * ImmutableMap. The map key, not this field's type, ties the factory to the Payment class.
     */
    public Provider<Object> paymentInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
            return new PaymentInjectorFactory();
        }
    };
    public Provider<Object> paymentPaypalInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
            return new PaymentPaypalInjectorFactory();
        }
    };
    public Provider<Object> paymentStripeInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
            return new PaymentStripeInjectorFactory();
        }
    };
    public Provider<Object> notificationManagerInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
            return new NotificationManagerInjectorFactory();
        }
    };
    public Provider<Object> downloadListInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
            return new DownloadListInjectorFactory();
        }
    };
    public Provider<Object> paymentDetailsInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
            return new PaymentDetailsInjectorFactory();
        }
    };
    public Provider<Object> editProfileActivityInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
            return new EditProfileActivityInjectorFactory();
        }
    };
    public Provider<Object> movieDetailsActivityInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
            return new MovieDetailsActivityInjectorFactory();
        }
    };
    public Provider<Object> valleVoActivityInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
            return new ValleVoActivityInjectorFactory();
        }
    };
    public Provider<Object> loginActivityInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
            return new LoginActivityInjectorFactory();
        }
    };
    public Provider<Object> registerActivityInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
            return new RegisterActivityInjectorFactory();
        }
    };
    public Provider<Object> trailerPreviewActivityInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
            return new TrailerPreviewActivityInjectorFactory();
        }
    };
    public Provider<Object> upcomingTitlesActivityInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
            return new UpcomingTitlesActivityInjectorFactory();
        }
    };
    public Provider<Object> animeDetailsActivityInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
            return new AnimeDetailsActivityInjectorFactory();
        }
    };
    public Provider<Object> splashActivityInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
            return new SplashActivityInjectorFactory();
        }
    };
    public Provider<Object> embedActivityInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
            return new EmbedActivityInjectorFactory();
        }
    };
    public Provider<Object> easyPlexMainPlayerInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
            return new EasyPlexMainPlayerInjectorFactory();
        }
    };
    /**
     * The dispatcher reaches this provider only through the MainActivity.class key in
     * createInjectorMap; renaming or removing the field without changing that put breaks injection
     * for that activity.
     */
    public Provider<Object> mainActivityInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
            return new MainActivityInjectorFactory();
        }
    };
    public Provider<Object> upcomingFragmentInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
            return new UpcomingFragmentInjectorFactory();
        }
    };
    public Provider<Object> searchFragmentInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
            return new SearchFragmentInjectorFactory();
        }
    };
    public Provider<Object> playerSettingsInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
            return new PlayerSettingsInjectorFactory();
        }
    };
    public Provider<Object> receiverInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
            return new ReceiverInjectorFactory();
        }
    };
    public Provider<Object> mediaServiceInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
            return new MediaServiceInjectorFactory();
        }
    };
    public Provider<Object> favouriteMoviesFragmentInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
            return new FavouriteMoviesFragmentInjectorFactory();
        }
    };
    public Provider<Object> notificationInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
            return new NotificationInjectorFactory();
        }
    };
    public Provider<Object> streamingFragmentInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
            return new StreamingFragmentInjectorFactory();
        }
    };
    public Provider<Object> homeFragmentInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
            return new HomeFragmentInjectorFactory();
        }
    };
    public Provider<Object> mediaListFragmentInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
            return new MediaListFragmentInjectorFactory();
        }
    };
    public Provider<Object> settingsActivityInjectorFactoryProvider = new Provider<Object>() {
        @Override
        public Object get() {
            return new SettingsActivityInjectorFactory();
        }
    };

    /**
     * Wraps the Application passed to the constructor. InstanceFactory.create rejects null, so a
     * null application fails when the component is constructed instead of at first use. Eight
     * module factories take this provider: the settings manager, ad manager, link preferences,
     * session manager, SharedPreferences, its editor, the database and the ad settings.
     */
    public Provider<Application> applicationProvider;
    /**
     * Declared as AdConfigProvider but filled by the settings-manager module factory. Injectors
     * hand this one memoized object to fields named settings, settingsManager, castConfig,
     * appConfig, adConfig, appPreferences, repository and appHelper, so all of those fields refer
     * to the same instance.
     */
    public Provider<AdConfigProvider> settingsManagerProvider;
    public Provider<AdManager> appManagerProvider;
    public Provider<LinkPreferences> downloadConfigProvider;
    public Provider<SessionManager> sessionManagerProvider;
    public Provider<SharedPreferences> prefsProvider;
    public Provider<SharedPreferences.Editor> prefsEditorProvider;
    public Provider<EasyPlexDatabase> databaseProvider;
    public Provider<MediaDao> mediaDaoProvider;
    public Provider<DownloadDao> downloadDaoProvider;
    /**
     * First of six ApiService providers. They share a type and differ only by field and by the
     * module factory that fills them. Services 1 to 4 take only the module, service 5 also takes
     * settingsManagerProvider and service 6 also takes appManagerProvider.
     */
    public Provider<ApiService> apiServicesProvider;
    public Provider<GenreDao> genreDaoProvider;
    public Provider<StreamDao> streamDaoProvider;
    public Provider<ApiService> apiServicesProvider2;
    public Provider<ApiService> apiServicesProvider3;
    public Provider<ApiService> apiServicesProvider4;
    public Provider<MediaRepository2> mediaRepositoryProvider;
    /**
     * The ViewModel providers are plain factories, not DoubleCheck-wrapped, so each get builds a
     * new ViewModel. Only the repositories and module objects passed into them are shared.
     */
    public Provider<HomeViewModel> homeViewModelProvider;
    public Provider<ApiService> apiServicesProvider5;
    public Provider<UpcomingViewModel> upcomingViewModelProvider;
    public Provider<MovieDetailViewModel> movieDetailViewModelProvider;
    public Provider<SerieDetailViewModel> serieDetailViewModelProvider;
    public Provider<SearchViewModel> searchViewModelProvider;
    public Provider<ApiService> apiServicesProvider6;
    public Provider<AccountRepository> accountRepositoryProvider;
    public Provider<LoginViewModel> loginViewModelProvider;
    public Provider<RegisterViewModel> registerViewModelProvider;
    public Provider<GenresViewModel> genresViewModelProvider;
    public Provider<SettingsRepository> settingsRepositoryProvider;
    public Provider<SettingsViewModel> settingsViewModelProvider;
    public Provider<MoviesListViewModel> moviesListViewModelProvider;
    public Provider<AnimeRepository> animeRepositoryProvider;
    public Provider<AnimeViewModel> animeViewModelProvider;
    public Provider<StreamingDetailViewModel> streamingDetailViewModelProvider;
    public Provider<StreamingGenresViewModel> streamingGenresViewModelProvider;
    /**
     * Holds a map from each ViewModel class to that class's provider. Calling get on this provider
     * returns the map of providers, not ViewModels, so a ViewModel is built only when its entry's
     * provider is called.
     */
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    /**
     * One memoized ViewModelFactory per component. Every injector that sets a field named
     * viewModelFactory gets this same object.
     */
    public Provider<ViewModelFactory> viewModelFactoryProvider;
    /**
     * Holds the AdSettings singleton, which injectors store in fields named adSettings, userPrefs,
     * config and dataSource.
     */
    public Provider<AdSettings> userPrefsProvider;
    public Provider<PlayerConfig> playerConfigProvider;
    public Provider<AdsHelper> interstitialHelperProvider;
    public Provider<SubtitleHelper> subtitleHelperProvider;
    /**
     * Holds the AdsStatusHelper, which is built from the shared SubtitleHelper rather than from a
     * player config.
     */
    public Provider<AdsStatusHelper> playerConfigHelperProvider;
    public Provider<AudioHelper> audioHelperProvider;
    public Provider<DownloadRepository> downloadRepositoryProvider;
    public Provider<WatchRepository> watchRepositoryProvider;
    public Provider<QualityHelper> qualityHelperProvider;
    public Provider<ResumeHelper> resumeHelperProvider;
    public Provider<VastBridge> vastBridgeProvider;
    public Provider<SpeedMenu> speedMenuProvider;
    public Provider<PlayerController> playerControllerProvider;

    /**
     * Assigns every dependency provider in dependency order. Each factory constructor receives the
     * provider objects the fields hold at that moment. A field must therefore be assigned before
     * any later line passes it on. For example, moving the databaseProvider assignment below the
     * four DAO lines would hand those DAO factories null.
     */
    public AppComponent(AppModule appModule, Application application) {
        // Assigned first because the eight application-backed module factories below take it.
        this.applicationProvider = InstanceFactory.create(application);

        // DoubleCheck.provider memoizes. The first get calls the module factory, and every later
        // get returns that same object, with locking so that two threads racing on first use still
        // see one instance. For example, if the home screen and the player both ask for the
        // settings manager, the module factory runs once and both screens receive one object.
        this.settingsManagerProvider =
                DoubleCheck.provider(new AppModule_ProvideSettingsManagerFactory(appModule, applicationProvider));

        this.appManagerProvider =
                DoubleCheck.provider(new AppModule_ProvideAppManagerFactory(appModule, applicationProvider));

        this.downloadConfigProvider =
                DoubleCheck.provider(new AppModule_ProvideLinkPreferencesFactory(appModule, applicationProvider));

        this.sessionManagerProvider =
                DoubleCheck.provider(new AppModule_ProvideSessionManagerFactory(appModule, applicationProvider));

        this.prefsProvider =
                DoubleCheck.provider(new AppModule_ProvideSharedPreferencesFactory(appModule, applicationProvider));

        // Built from applicationProvider, not from prefsProvider, so nothing in this class ties
        // the creation of this editor to the memoized SharedPreferences instance.
        this.prefsEditorProvider =
                DoubleCheck.provider(new AppModule_ProvideSharedPreferencesEditorFactory(appModule, applicationProvider));

        // The single database per component. The media, download, genre and stream DAO providers
        // each take databaseProvider, so all four DAOs are created from this one database object.
        this.databaseProvider =
                DoubleCheck.provider(new AppModule_ProvideDatabaseFactory(appModule, applicationProvider));

        this.mediaDaoProvider =
                DoubleCheck.provider(new AppModule_ProvideMediaDaoFactory(appModule, databaseProvider));

        this.downloadDaoProvider =
                DoubleCheck.provider(new AppModule_ProvideDownloadDaoFactory(appModule, databaseProvider));

        // Takes only the module. This is the most widely passed of the six ApiService providers.
        // It goes into the media, account, settings and anime repositories, GenresViewModel and
        // createSettingsRepository.
        this.apiServicesProvider =
                DoubleCheck.provider(new AppModule_ProvideApiServiceFactory(appModule));

        this.genreDaoProvider =
                DoubleCheck.provider(new AppModule_ProvideGenreDaoFactory(appModule, databaseProvider));

        this.streamDaoProvider =
                DoubleCheck.provider(new AppModule_ProvideStreamDaoFactory(appModule, databaseProvider));

        this.apiServicesProvider2 =
                DoubleCheck.provider(new AppModule_ProvideApiService2Factory(appModule));

        this.apiServicesProvider3 =
                DoubleCheck.provider(new AppModule_ProvideApiService3Factory(appModule));

        this.apiServicesProvider4 =
                DoubleCheck.provider(new AppModule_ProvideApiService4Factory(appModule));

        // Ten providers go in: four DAOs, apiServicesProvider twice, services 2 to 4 and the
        // settings manager. Because the same memoized apiServicesProvider fills two slots, both
        // slots get one ApiService object. The DoubleCheck wrapper gives every screen, service and
        // the player one shared MediaRepository2.
        this.mediaRepositoryProvider =
                DoubleCheck.provider(
                        new MediaRepository_Factory(
                                mediaDaoProvider,
                                downloadDaoProvider,
                                apiServicesProvider,
                                apiServicesProvider,
                                genreDaoProvider,
                                streamDaoProvider,
                                apiServicesProvider2,
                                settingsManagerProvider,
                                apiServicesProvider3,
                                apiServicesProvider4));

        // Not memoized: each get builds a HomeViewModel from the shared repository and settings
        // manager. A screen that asks twice gets two separate ViewModels.
        this.homeViewModelProvider =
                new HomeViewModel_Factory(mediaRepositoryProvider, settingsManagerProvider);

        // Placed after settingsManagerProvider because its factory takes that provider.
        // UpcomingViewModel, SettingsRepository and createSettingsRepository all read this fifth
        // service.
        this.apiServicesProvider5 =
                DoubleCheck.provider(new AppModule_ProvideApiService5Factory(appModule, settingsManagerProvider));

        this.upcomingViewModelProvider =
                new UpcomingViewModel_Factory(mediaRepositoryProvider, settingsManagerProvider, apiServicesProvider5);

        this.movieDetailViewModelProvider =
                new MovieDetailViewModel_Factory(mediaRepositoryProvider, settingsManagerProvider);

        this.serieDetailViewModelProvider =
                new SerieDetailViewModel_Factory(mediaRepositoryProvider, settingsManagerProvider);

        this.searchViewModelProvider = new SearchViewModel_Factory(mediaRepositoryProvider);

        // Can be built here because appManagerProvider was assigned near the top; the account
        // repository below is its only user in this class.
        this.apiServicesProvider6 =
                DoubleCheck.provider(new AppModule_ProvideApiService6Factory(appModule, appManagerProvider));

        // Not memoized, and appManagerProvider fills two slots, so each get makes a new
        // AccountRepository whose two manager slots hold the same AdManager. The login and
        // register ViewModels therefore each build their own repository.
        this.accountRepositoryProvider =
                new AccountRepository_Factory(
                        apiServicesProvider, appManagerProvider, apiServicesProvider6, appManagerProvider);

        this.loginViewModelProvider =
                new LoginViewModel_Factory(accountRepositoryProvider);

        this.registerViewModelProvider =
                new RegisterViewModel_Factory(accountRepositoryProvider);

        // Genres get both the shared repository and the first ApiService directly, alongside the
        // settings manager.
        this.genresViewModelProvider =
                new GenresViewModel_Factory(
                        mediaRepositoryProvider, apiServicesProvider, settingsManagerProvider);

        // Also not memoized. apiServicesProvider fills two slots, so both hold the same
        // ApiService, and the fifth service fills the last slot. Each SettingsViewModel built
        // below gets a new SettingsRepository.
        this.settingsRepositoryProvider =
                new SettingsRepository_Factory(
                        apiServicesProvider, apiServicesProvider, settingsManagerProvider, apiServicesProvider5);

        this.settingsViewModelProvider =
                new SettingsViewModel_Factory(settingsRepositoryProvider, settingsManagerProvider);

        // The only ViewModel here that takes prefsProvider, and so reads the shared
        // SharedPreferences directly.
        this.moviesListViewModelProvider =
                new MoviesListViewModel_Factory(mediaRepositoryProvider, prefsProvider);

        // Memoized, unlike the account and settings repositories. AnimeViewModel, the player and
        // NotificationManager therefore share one AnimeRepository, built from the first
        // ApiService, the media DAO and the settings manager.
        this.animeRepositoryProvider =
                DoubleCheck.provider(
                        new AnimeRepository_Factory(
                                apiServicesProvider, mediaDaoProvider, settingsManagerProvider));

        this.animeViewModelProvider = new AnimeViewModel_Factory(animeRepositoryProvider);

        this.streamingDetailViewModelProvider =
                new StreamingDetailViewModel_Factory(mediaRepositoryProvider);

        this.streamingGenresViewModelProvider =
                new StreamingGenresViewModel_Factory(mediaRepositoryProvider);

        // The builder is sized for exactly the 13 entries put below. The raw (Provider) casts are
        // needed because Provider<HomeViewModel> is not a Provider<ViewModel> under Java generics.
        // The cast compiles with an unchecked warning, and the types still line up at run time
        // because each provider returns an instance of its key's class. A new ViewModel needs a
        // put here keyed by its class, and the size hint should grow with it.
        this.mapOfClassOfAndProviderOfViewModelProvider =
                MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(13)
                        .put(HomeViewModel.class, (Provider) homeViewModelProvider)
                        .put(UpcomingViewModel.class, (Provider) upcomingViewModelProvider)
                        .put(MovieDetailViewModel.class, (Provider) movieDetailViewModelProvider)
                        .put(SerieDetailViewModel.class, (Provider) serieDetailViewModelProvider)
                        .put(SearchViewModel.class, (Provider) searchViewModelProvider)
                        .put(LoginViewModel.class, (Provider) loginViewModelProvider)
                        .put(RegisterViewModel.class, (Provider) registerViewModelProvider)
                        .put(GenresViewModel.class, (Provider) genresViewModelProvider)
                        .put(SettingsViewModel.class, (Provider) settingsViewModelProvider)
                        .put(MoviesListViewModel.class, (Provider) moviesListViewModelProvider)
                        .put(AnimeViewModel.class, (Provider) animeViewModelProvider)
                        .put(StreamingDetailViewModel.class, (Provider) streamingDetailViewModelProvider)
                        .put(StreamingGenresViewModel.class, (Provider) streamingGenresViewModelProvider)
                        .build();

        // Wraps the map provider so that exactly one ViewModelFactory exists per component.
        this.viewModelFactoryProvider =
                DoubleCheck.provider(new ViewModelFactory_Factory(mapOfClassOfAndProviderOfViewModelProvider));

        // Ad settings are built from the application, like the other preference-backed objects at
        // the top of the constructor.
        this.userPrefsProvider =
                DoubleCheck.provider(new AppModule_ProvideAdSettingsFactory(appModule, applicationProvider));

        // The player-side providers from here down take only the module. The exceptions are the
        // subtitle, ads-status and audio helpers, which are built from one another in a chain.
        this.playerConfigProvider =
                DoubleCheck.provider(new AppModule_ProvidePlayerConfigFactory(appModule));

        this.interstitialHelperProvider =
                DoubleCheck.provider(new AppModule_ProvideAdsHelperFactory(appModule));

        // Must follow interstitialHelperProvider, because it is built from that AdsHelper.
        this.subtitleHelperProvider =
                DoubleCheck.provider(
                        new AppModule_ProvideSubtitleHelperFactory(appModule, interstitialHelperProvider));

        // This helper and the audio helper below both take subtitleHelperProvider. Since that
        // provider is memoized, both are built from the same SubtitleHelper the player also
        // receives.
        this.playerConfigHelperProvider =
                DoubleCheck.provider(
                        new AppModule_ProvideAdsStatusHelperFactory(appModule, subtitleHelperProvider));

        this.audioHelperProvider =
                DoubleCheck.provider(
                        new AppModule_ProvideAudioHelperFactory(appModule, subtitleHelperProvider));

        this.downloadRepositoryProvider =
                DoubleCheck.provider(new AppModule_ProvideDownloadRepositoryFactory(appModule));

        this.watchRepositoryProvider =
                DoubleCheck.provider(new AppModule_ProvideWatchRepositoryFactory(appModule));

        this.qualityHelperProvider =
                DoubleCheck.provider(new AppModule_ProvideQualityHelperFactory(appModule));

        this.resumeHelperProvider =
                DoubleCheck.provider(new AppModule_ProvideResumeHelperFactory(appModule));

        this.vastBridgeProvider =
                DoubleCheck.provider(new AppModule_ProvideVastBridgeFactory(appModule));

        this.speedMenuProvider =
                DoubleCheck.provider(new AppModule_ProvideSpeedMenuFactory(appModule));

        // Last assignment. Nothing in the constructor reads it; only the player injector does, and
        // that runs after construction.
        this.playerControllerProvider =
                DoubleCheck.provider(new AppModule_ProvidePlayerControllerFactory(appModule));
    }

    // Builds a settings repository and fills its injected fields
    public static SettingsRepository createSettingsRepository(AppComponent component) {
        // Reads three memoized providers, so a call also brings the first ApiService, the settings
        // manager and the fifth ApiService into being if they do not exist yet. A new
        // SettingsRepository is built on every call.
        ApiService apiService = component.apiServicesProvider.get();
        SettingsRepository settingsRepository = new SettingsRepository(apiService);
        // apiServicesProvider is memoized, so this field ends up holding the same ApiService the
        // constructor just received.
        settingsRepository.apiService = component.apiServicesProvider.get();
        settingsRepository.settingsManager = component.settingsManagerProvider.get();
        // Must come after the line above. tokenManager copies whatever settingsManager holds at
        // this moment, which is the shared AdConfigProvider; done earlier, it would copy the
        // field's prior value instead.
        settingsRepository.tokenManager = settingsRepository.settingsManager;
        settingsRepository.settingsApiService = component.apiServicesProvider5.get();
        return settingsRepository;
    }

    /** Builds the component for the application with a new AppModule. */
    public static AppComponent create(Application application) {
        // Each call makes a fresh AppModule and component, and with them a fresh set of
        // DoubleCheck-held objects such as the database. Two components built this way share none
        // of those objects.
        return new AppComponent(new AppModule(), application);
    }

    /** Gives the application its dispatching injector and the settings manager. */
    public void inject(EasyPlexApp instance) {
        // createInjectorMap builds a new dispatcher on every call. The application keeps this one,
        // with factories for all 30 mapped classes.
        instance.androidInjector = createInjectorMap();
        // appHelper receives the same AdConfigProvider the injectors hand out. This call creates
        // that object during application injection if nothing has created it yet.
        instance.appHelper = settingsManagerProvider.get();
    }

    public final DispatchingAndroidInjector<Object> createInjectorMap() {
        // The expected size is only a capacity hint, and the builder grows past it. build throws
        // IllegalArgumentException if the same class is put twice, so each class below may appear
        // only once.
        ImmutableMap.Builder injectorFactories = ImmutableMap.builderWithExpectedSize(28);
        // Keys are concrete classes. The dispatcher looks an instance up by its own runtime class,
        // so a subclass of BaseActivity that has no entry of its own is not matched through this
        // one.
        injectorFactories.put(BaseActivity.class, baseActivityInjectorFactoryProvider);
        injectorFactories.put(Payment.class, paymentInjectorFactoryProvider);
        injectorFactories.put(PaymentPaypal.class, paymentPaypalInjectorFactoryProvider);
        injectorFactories.put(PaymentStripe.class, paymentStripeInjectorFactoryProvider);
        injectorFactories.put(NotificationManager.class, notificationManagerInjectorFactoryProvider);
        injectorFactories.put(DownloadList.class, downloadListInjectorFactoryProvider);
        injectorFactories.put(PaymentDetails.class, paymentDetailsInjectorFactoryProvider);
        injectorFactories.put(EditProfileActivity.class, editProfileActivityInjectorFactoryProvider);
        injectorFactories.put(MovieDetailsActivity.class, movieDetailsActivityInjectorFactoryProvider);
        injectorFactories.put(ValleVoActivity.class, valleVoActivityInjectorFactoryProvider);
        injectorFactories.put(LoginActivity.class, loginActivityInjectorFactoryProvider);
        injectorFactories.put(RegisterActivity.class, registerActivityInjectorFactoryProvider);
        injectorFactories.put(TrailerPreviewActivity.class, trailerPreviewActivityInjectorFactoryProvider);
        injectorFactories.put(UpcomingTitlesActivity.class, upcomingTitlesActivityInjectorFactoryProvider);
        injectorFactories.put(AnimeDetailsActivity.class, animeDetailsActivityInjectorFactoryProvider);
        injectorFactories.put(SplashActivity.class, splashActivityInjectorFactoryProvider);
        injectorFactories.put(EmbedActivity.class, embedActivityInjectorFactoryProvider);
        injectorFactories.put(EasyPlexMainPlayer.class, easyPlexMainPlayerInjectorFactoryProvider);
        // Dispatch example: for a MainActivity, the dispatcher finds this provider. Its get makes
        // a MainActivityInjectorFactory, whose create checks for null and returns a
        // MainActivityInjector, and that injector's inject fills ten of the activity's fields.
        injectorFactories.put(MainActivity.class, mainActivityInjectorFactoryProvider);
        injectorFactories.put(UpcomingFragment.class, upcomingFragmentInjectorFactoryProvider);
        injectorFactories.put(SearchFragment.class, searchFragmentInjectorFactoryProvider);
        injectorFactories.put(PlayerSettings.class, playerSettingsInjectorFactoryProvider);
        injectorFactories.put(Receiver.class, receiverInjectorFactoryProvider);
        injectorFactories.put(MediaService.class, mediaServiceInjectorFactoryProvider);
        injectorFactories.put(FavouriteMoviesFragment.class, favouriteMoviesFragmentInjectorFactoryProvider);
        injectorFactories.put(Notification.class, notificationInjectorFactoryProvider);
        injectorFactories.put(StreamingFragment.class, streamingFragmentInjectorFactoryProvider);
        injectorFactories.put(HomeFragment.class, homeFragmentInjectorFactoryProvider);
        injectorFactories.put(MediaListFragment.class, mediaListFragmentInjectorFactoryProvider);
        injectorFactories.put(SettingsActivity.class, settingsActivityInjectorFactoryProvider);
        ImmutableMap injectorFactoryMap = injectorFactories.build();
        // The second map, for string-keyed factories, is empty, so only the 30 class entries above
        // can be dispatched to.
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap, ImmutableMap.of());
    }

    public final class SettingsActivityInjector implements AndroidInjector<SettingsActivity> {
        /**
         * The constructor ignores its argument. The target arrives again as the parameter of
         * inject, and every injector below that takes an instance works the same way.
         */
        public SettingsActivityInjector(SettingsActivity instance) {}

        @Override
        public void inject(SettingsActivity instance) {
            // Every field here comes from a memoized provider, so all open settings screens share
            // one of each. For example, two SettingsActivity instances hold the same
            // AdConfigProvider and the same Editor.
            instance.viewModelFactory = viewModelFactoryProvider.get();
            instance.prefsEditor = prefsEditorProvider.get();
            instance.prefs = prefsProvider.get();
            instance.appConfig = appManagerProvider.get();
            instance.castConfig = settingsManagerProvider.get();
            instance.linkPreferences = downloadConfigProvider.get();
            // userPrefs holds the AdSettings instance that the home, detail and player screens
            // also receive.
            instance.userPrefs = userPrefsProvider.get();
        }
    }

    public final class SettingsActivityInjectorFactory implements AndroidInjector.Factory<SettingsActivity> {
        @Override
        public AndroidInjector<SettingsActivity> create(SettingsActivity instance) {
            // requireNonNull throws NullPointerException for a null target, so no injector is
            // built for it. Every factory in this class makes the same check before constructing
            // its injector.
            Objects.requireNonNull(instance);
            return new SettingsActivityInjector(instance);
        }
    }

    public final class StreamingFragmentInjector implements AndroidInjector<StreamingFragment> {
        public StreamingFragmentInjector(StreamingFragment instance) {}

        @Override
        public void inject(StreamingFragment instance) {
            // Unlike the settings screen, this fragment receives no editor and no link
            // preferences, only the ViewModel factory, managers, preferences and ad settings.
            instance.viewModelFactory = viewModelFactoryProvider.get();
            instance.appPreferences = settingsManagerProvider.get();
            instance.prefs = prefsProvider.get();
            // The SettingsRepository built here is not stored. The call's lasting effect is that
            // the providers it reads exist afterward.
            createSettingsRepository(AppComponent.this);
            // The result is dropped as well. The first such get still creates the shared
            // MediaRepository2 if no other screen has done so.
            mediaRepositoryProvider.get();
            // config receives the AdSettings singleton and sessionStore the AdManager singleton.
            instance.config = userPrefsProvider.get();
            instance.sessionStore = appManagerProvider.get();
        }
    }

    /** The home tab gets the shared preferences, repository, managers and ad settings. */
    public final class HomeFragmentInjector implements AndroidInjector<HomeFragment> {
        @Override
        public void inject(HomeFragment instance) {
            instance.viewModelFactory = viewModelFactoryProvider.get();
            // Chained assignment: both fields end up referring to the one SharedPreferences
            // object. The next two lines do the same for the repository and the settings manager.
            instance.sharedPreferences = instance.preferences = prefsProvider.get();
            instance.mediaRepository = instance.repository = mediaRepositoryProvider.get();
            instance.settings = instance.adConfigProvider = settingsManagerProvider.get();
            // The AdManager here is the same one MainActivity, the detail screens and the player
            // hold.
            instance.adManager = appManagerProvider.get();
            instance.adSettings = userPrefsProvider.get();
        }
    }

    public final class HomeFragmentInjectorFactory implements AndroidInjector.Factory<HomeFragment> {
        @Override
        public AndroidInjector<HomeFragment> create(HomeFragment instance) {
            Objects.requireNonNull(instance);
            // HomeFragmentInjector takes no constructor argument, so the checked instance serves
            // only the null check before the injector is made.
            return new HomeFragmentInjector();
        }
    }

    public final class MediaListFragmentInjector implements AndroidInjector<MediaListFragment> {
        @Override
        public void inject(MediaListFragment instance) {
            // The media list screen needs only the ViewModel factory and the shared preferences.
            instance.viewModelFactory = viewModelFactoryProvider.get();
            instance.prefs = prefsProvider.get();
        }
    }

    public final class MediaListFragmentInjectorFactory implements AndroidInjector.Factory<MediaListFragment> {
        @Override
        public AndroidInjector<MediaListFragment> create(MediaListFragment instance) {
            Objects.requireNonNull(instance);
            // Like the home fragment's factory, this one builds an argument-less injector after
            // the null check.
            return new MediaListFragmentInjector();
        }
    }

    public final class StreamingFragmentInjectorFactory implements AndroidInjector.Factory<StreamingFragment> {
        @Override
        public AndroidInjector<StreamingFragment> create(StreamingFragment instance) {
            Objects.requireNonNull(instance);
            return new StreamingFragmentInjector(instance);
        }
    }

    public final class NotificationInjector implements AndroidInjector<Notification> {
        public NotificationInjector(Notification instance) {}

        @Override
        public void inject(Notification instance) {
            // Gets only the ViewModel factory; any data this screen shows has to come through
            // ViewModels it builds with it.
            instance.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class NotificationInjectorFactory implements AndroidInjector.Factory<Notification> {
        @Override
        public AndroidInjector<Notification> create(Notification instance) {
            Objects.requireNonNull(instance);
            return new NotificationInjector(instance);
        }
    }

    /**
     * The repository here is the same memoized MediaRepository2 the detail screens and the player
     * use, so favourites written through one are read through the same object elsewhere.
     */
    public final class FavouriteMoviesFragmentInjector implements AndroidInjector<FavouriteMoviesFragment> {
        public FavouriteMoviesFragmentInjector(FavouriteMoviesFragment instance) {}

        @Override
        public void inject(FavouriteMoviesFragment instance) {
            // The factory here is the same memoized ViewModelFactory every other screen receives.
            instance.viewModelFactory = viewModelFactoryProvider.get();
            instance.repository = mediaRepositoryProvider.get();
        }
    }

    public final class FavouriteMoviesFragmentInjectorFactory implements AndroidInjector.Factory<FavouriteMoviesFragment> {
        @Override
        public AndroidInjector<FavouriteMoviesFragment> create(FavouriteMoviesFragment instance) {
            Objects.requireNonNull(instance);
            return new FavouriteMoviesFragmentInjector(instance);
        }
    }

    public final class MediaServiceInjector implements AndroidInjector<MediaService> {
        public MediaServiceInjector(MediaService instance) {}

        @Override
        public void inject(MediaService instance) {
            // The repository built here is dropped. The call only makes sure the providers it
            // reads exist, and it runs before the null check on the service.
            createSettingsRepository(AppComponent.this);
            Objects.requireNonNull(instance);
            // The service's only stored dependency is the shared settings manager.
            instance.settingsManager = settingsManagerProvider.get();
        }
    }

    public final class MediaServiceInjectorFactory implements AndroidInjector.Factory<MediaService> {
        @Override
        public AndroidInjector<MediaService> create(MediaService instance) {
            Objects.requireNonNull(instance);
            return new MediaServiceInjector(instance);
        }
    }

    public final class ReceiverInjector implements AndroidInjector<Receiver> {
        public ReceiverInjector(Receiver instance) {}

        @Override
        public void inject(Receiver instance) {
            // A Receiver gets only the ViewModel factory.
            instance.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class ReceiverInjectorFactory implements AndroidInjector.Factory<Receiver> {
        @Override
        public AndroidInjector<Receiver> create(Receiver instance) {
            Objects.requireNonNull(instance);
            return new ReceiverInjector(instance);
        }
    }

    public final class PlayerSettingsInjector implements AndroidInjector<PlayerSettings> {
        public PlayerSettingsInjector(PlayerSettings instance) {}

        @Override
        public void inject(PlayerSettings instance) {
            // PlayerSettings, like Receiver, gets only the ViewModel factory.
            instance.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class PlayerSettingsInjectorFactory implements AndroidInjector.Factory<PlayerSettings> {
        @Override
        public AndroidInjector<PlayerSettings> create(PlayerSettings instance) {
            Objects.requireNonNull(instance);
            return new PlayerSettingsInjector(instance);
        }
    }

    public final class SearchFragmentInjector implements AndroidInjector<SearchFragment> {
        public SearchFragmentInjector(SearchFragment instance) {}

        @Override
        public void inject(SearchFragment instance) {
            // Field names and types differ here. viewModelFactoryHelper takes the AdManager,
            // dataSource the AdSettings and repository the settings manager; only viewModelFactory
            // gets the ViewModelFactory.
            instance.viewModelFactoryHelper = appManagerProvider.get();
            instance.preferences = prefsProvider.get();
            instance.dataSource = userPrefsProvider.get();
            instance.repository = settingsManagerProvider.get();
            instance.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class SearchFragmentInjectorFactory implements AndroidInjector.Factory<SearchFragment> {
        @Override
        public AndroidInjector<SearchFragment> create(SearchFragment instance) {
            Objects.requireNonNull(instance);
            return new SearchFragmentInjector(instance);
        }
    }

    public final class UpcomingFragmentInjector implements AndroidInjector<UpcomingFragment> {
        public UpcomingFragmentInjector(UpcomingFragment instance) {}

        @Override
        public void inject(UpcomingFragment instance) {
            // The upcoming tab gets only the ViewModel factory, while UpcomingViewModel itself is
            // built from the repository, the settings manager and the fifth ApiService.
            instance.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class UpcomingFragmentInjectorFactory implements AndroidInjector.Factory<UpcomingFragment> {
        @Override
        public AndroidInjector<UpcomingFragment> create(UpcomingFragment instance) {
            Objects.requireNonNull(instance);
            return new UpcomingFragmentInjector(instance);
        }
    }

    public final class MainActivityInjector implements AndroidInjector<MainActivity> {
        public MainActivityInjector(MainActivity instance) {}

        @Override
        public void inject(MainActivity instance) {
            instance.viewModelFactory = viewModelFactoryProvider.get();
            instance.sharedPreferences = prefsProvider.get();
            instance.mediaRepository = mediaRepositoryProvider.get();
            // The SettingsRepository built here is not stored; the call only ensures that the
            // providers it reads exist.
            createSettingsRepository(AppComponent.this);
            instance.sharedPreferencesEditor = prefsEditorProvider.get();
            instance.settingsManager = settingsManagerProvider.get();
            // BaseActivity reads the same manager as settings.
            instance.settings = instance.settingsManager;
            instance.appManager = appManagerProvider.get();
            instance.linkPreferences = downloadConfigProvider.get();
            instance.adSettings = userPrefsProvider.get();
            // The session manager and the editor are fetched but not stored. The first fetch still
            // creates each shared object, and the editor is the same one stored two lines above.
            sessionManagerProvider.get();
            prefsEditorProvider.get();
            // Because prefsProvider is memoized, preferences receives the same SharedPreferences
            // already put into sharedPreferences above.
            instance.preferences = prefsProvider.get();
        }
    }

    public final class MainActivityInjectorFactory implements AndroidInjector.Factory<MainActivity> {
        @Override
        public AndroidInjector<MainActivity> create(MainActivity instance) {
            Objects.requireNonNull(instance);
            return new MainActivityInjector(instance);
        }
    }

    public final class EasyPlexMainPlayerInjector implements AndroidInjector<EasyPlexMainPlayer> {
        public EasyPlexMainPlayerInjector(EasyPlexMainPlayer instance) {}

        @Override
        public void inject(EasyPlexMainPlayer instance) {
            // The player receives the most dependencies of any target here. Apart from the
            // repositories and managers, all of them come from module-only or chained providers
            // assigned at the end of the constructor.
            instance.sharedPreferences = prefsProvider.get();
            instance.adSettings = userPrefsProvider.get();
            instance.settingsManager = settingsManagerProvider.get();
            instance.linkPreferences = downloadConfigProvider.get();
            instance.playerConfig = playerConfigProvider.get();
            // The ads-status and audio helpers were built from this SubtitleHelper, so all three
            // helpers held by the player share it.
            instance.subtitleHelper = subtitleHelperProvider.get();
            // playerConfigProvider is memoized, so secondPlayerConfig and playerConfig refer to
            // one and the same PlayerConfig object.
            instance.secondPlayerConfig = playerConfigProvider.get();
            instance.adsStatusHelper = playerConfigHelperProvider.get();
            instance.audioHelper = audioHelperProvider.get();
            instance.downloadRepository = downloadRepositoryProvider.get();
            instance.watchRepository = watchRepositoryProvider.get();
            instance.qualityHelper = qualityHelperProvider.get();
            instance.resumeHelper = resumeHelperProvider.get();
            instance.vastBridge = vastBridgeProvider.get();
            instance.speedMenu = speedMenuProvider.get();
            // Neither this fetch nor the session fetch below is stored. The settings manager
            // already exists at this point because it was fetched a few lines above.
            settingsManagerProvider.get();
            sessionManagerProvider.get();
            instance.appManager = appManagerProvider.get();
            instance.sharedPreferencesEditor = prefsEditorProvider.get();
            // The controller comes from a module-only provider, so it is built independently of
            // the helpers assigned above.
            instance.playerController = playerControllerProvider.get();
            instance.mediaRepository = mediaRepositoryProvider.get();
            // The same AnimeRepository that AnimeViewModel and NotificationManager use.
            instance.animeRepository = animeRepositoryProvider.get();
        }
    }

    public final class EasyPlexMainPlayerInjectorFactory implements AndroidInjector.Factory<EasyPlexMainPlayer> {
        @Override
        public AndroidInjector<EasyPlexMainPlayer> create(EasyPlexMainPlayer instance) {
            Objects.requireNonNull(instance);
            return new EasyPlexMainPlayerInjector(instance);
        }
    }

    public final class EmbedActivityInjector implements AndroidInjector<EmbedActivity> {
        public EmbedActivityInjector(EmbedActivity instance) {}

        @Override
        public void inject(EmbedActivity instance) {
            // Only makes sure the settings manager exists. No field of the activity is set, and
            // the null check comes after the fetch.
            settingsManagerProvider.get();
            Objects.requireNonNull(instance);
        }
    }

    public final class EmbedActivityInjectorFactory implements AndroidInjector.Factory<EmbedActivity> {
        @Override
        public AndroidInjector<EmbedActivity> create(EmbedActivity instance) {
            Objects.requireNonNull(instance);
            return new EmbedActivityInjector(instance);
        }
    }

    public final class SplashActivityInjector implements AndroidInjector<SplashActivity> {
        public SplashActivityInjector(SplashActivity instance) {}

        @Override
        public void inject(SplashActivity instance) {
            // appConfig holds the settings manager and splashRepository holds the LinkPreferences.
            instance.appConfig = settingsManagerProvider.get();
            instance.splashRepository = downloadConfigProvider.get();
            // Fetched but not stored, so the session manager exists from the splash screen onward.
            sessionManagerProvider.get();
            instance.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class SplashActivityInjectorFactory implements AndroidInjector.Factory<SplashActivity> {
        @Override
        public AndroidInjector<SplashActivity> create(SplashActivity instance) {
            Objects.requireNonNull(instance);
            return new SplashActivityInjector(instance);
        }
    }

    public final class AnimeDetailsActivityInjector implements AndroidInjector<AnimeDetailsActivity> {
        public AnimeDetailsActivityInjector(AnimeDetailsActivity instance) {}

        @Override
        public void inject(AnimeDetailsActivity instance) {
            instance.viewModelFactory = viewModelFactoryProvider.get();
            instance.sharedPreferences = prefsProvider.get();
            instance.appManager = appManagerProvider.get();
            instance.settingsManager = settingsManagerProvider.get();
            instance.adSettings = userPrefsProvider.get();
            // mediaRepository gets MediaRepository2; AnimeRepository is not injected into this
            // activity directly.
            instance.mediaRepository = mediaRepositoryProvider.get();
        }
    }

    public final class AnimeDetailsActivityInjectorFactory implements AndroidInjector.Factory<AnimeDetailsActivity> {
        @Override
        public AndroidInjector<AnimeDetailsActivity> create(AnimeDetailsActivity instance) {
            Objects.requireNonNull(instance);
            return new AnimeDetailsActivityInjector(instance);
        }
    }

    public final class UpcomingTitlesActivityInjector implements AndroidInjector<UpcomingTitlesActivity> {
        public UpcomingTitlesActivityInjector(UpcomingTitlesActivity instance) {}

        @Override
        public void inject(UpcomingTitlesActivity instance) {
            // Builds a whole new dispatcher, with fresh factories for all 30 classes, each time
            // this activity is injected, and the activity keeps its own copy.
            instance.androidInjector = createInjectorMap();
            instance.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class UpcomingTitlesActivityInjectorFactory implements AndroidInjector.Factory<UpcomingTitlesActivity> {
        @Override
        public AndroidInjector<UpcomingTitlesActivity> create(UpcomingTitlesActivity instance) {
            Objects.requireNonNull(instance);
            return new UpcomingTitlesActivityInjector(instance);
        }
    }

    public final class TrailerPreviewActivityInjector implements AndroidInjector<TrailerPreviewActivity> {
        public TrailerPreviewActivityInjector(TrailerPreviewActivity instance) {}

        @Override
        public void inject(TrailerPreviewActivity instance) {
            // Same as the upcoming titles screen: a fresh dispatcher of its own plus the shared
            // ViewModel factory.
            instance.androidInjector = createInjectorMap();
            instance.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class TrailerPreviewActivityInjectorFactory implements AndroidInjector.Factory<TrailerPreviewActivity> {
        @Override
        public AndroidInjector<TrailerPreviewActivity> create(TrailerPreviewActivity instance) {
            Objects.requireNonNull(instance);
            return new TrailerPreviewActivityInjector(instance);
        }
    }

    public final class RegisterActivityInjector implements AndroidInjector<RegisterActivity> {
        public RegisterActivityInjector(RegisterActivity instance) {}

        @Override
        public void inject(RegisterActivity instance) {
            // The editor is fetched and dropped, and this happens before the null check on the
            // activity.
            prefsEditorProvider.get();
            Objects.requireNonNull(instance);
            instance.appManager = appManagerProvider.get();
            // Every call to createInjectorMap builds a new ImmutableMap and dispatcher, so this
            // activity's dispatcher is a different object from the application's.
            instance.androidInjector = createInjectorMap();
            instance.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class RegisterActivityInjectorFactory implements AndroidInjector.Factory<RegisterActivity> {
        @Override
        public AndroidInjector<RegisterActivity> create(RegisterActivity instance) {
            Objects.requireNonNull(instance);
            return new RegisterActivityInjector(instance);
        }
    }

    public final class LoginActivityInjector implements AndroidInjector<LoginActivity> {
        public LoginActivityInjector(LoginActivity instance) {}

        @Override
        public void inject(LoginActivity instance) {
            // The dispatcher is built before the other fields. The order does not change what the
            // other fields receive, since their providers are memoized.
            instance.androidInjector = createInjectorMap();
            prefsEditorProvider.get();
            instance.appManager = appManagerProvider.get();
            instance.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class LoginActivityInjectorFactory implements AndroidInjector.Factory<LoginActivity> {
        @Override
        public AndroidInjector<LoginActivity> create(LoginActivity instance) {
            Objects.requireNonNull(instance);
            return new LoginActivityInjector(instance);
        }
    }

    /**
     * The detail screens share one MediaRepository2, one Editor and one SharedPreferences with the
     * player and the home screen.
     */
    public final class ValleVoActivityInjector implements AndroidInjector<ValleVoActivity> {
        public ValleVoActivityInjector(ValleVoActivity instance) {}

        @Override
        public void inject(ValleVoActivity instance) {
            // castSettings receives the shared MediaRepository2, and castConfig receives the
            // settings manager.
            instance.castSettings = mediaRepositoryProvider.get();
            instance.castConfig = settingsManagerProvider.get();
            instance.appConfig = appManagerProvider.get();
            instance.viewModelFactory = viewModelFactoryProvider.get();
            instance.prefs = prefsProvider.get();
            instance.userPrefs = userPrefsProvider.get();
            instance.prefsEditor = prefsEditorProvider.get();
            // A second get on the memoized repository returns the same object already stored in
            // castSettings, and the result is discarded.
            mediaRepositoryProvider.get();
            // The SettingsRepository built here is dropped; only its side effect of creating the
            // providers it reads remains.
            createSettingsRepository(AppComponent.this);
        }
    }

    public final class ValleVoActivityInjectorFactory implements AndroidInjector.Factory<ValleVoActivity> {
        @Override
        public AndroidInjector<ValleVoActivity> create(ValleVoActivity instance) {
            Objects.requireNonNull(instance);
            return new ValleVoActivityInjector(instance);
        }
    }

    public final class MovieDetailsActivityInjector implements AndroidInjector<MovieDetailsActivity> {
        public MovieDetailsActivityInjector(MovieDetailsActivity instance) {}

        @Override
        public void inject(MovieDetailsActivity instance) {
            instance.viewModelFactory = viewModelFactoryProvider.get();
            instance.preferences = prefsProvider.get();
            instance.editor = prefsEditorProvider.get();
            instance.adConfig = settingsManagerProvider.get();
            // The SettingsRepository is built and dropped between setting adConfig and repository.
            // Moving the call does not change any field's value.
            createSettingsRepository(AppComponent.this);
            // The same MediaRepository2 held by the home screen, the player and the download list.
            instance.repository = mediaRepositoryProvider.get();
            instance.adSettings = userPrefsProvider.get();
            instance.adManager = appManagerProvider.get();
        }
    }

    public final class MovieDetailsActivityInjectorFactory implements AndroidInjector.Factory<MovieDetailsActivity> {
        @Override
        public AndroidInjector<MovieDetailsActivity> create(MovieDetailsActivity instance) {
            Objects.requireNonNull(instance);
            return new MovieDetailsActivityInjector(instance);
        }
    }

    public final class EditProfileActivityInjector implements AndroidInjector<EditProfileActivity> {
        public EditProfileActivityInjector(EditProfileActivity instance) {}

        @Override
        public void inject(EditProfileActivity instance) {
            // The profile editor gets only the ViewModel factory.
            instance.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class EditProfileActivityInjectorFactory implements AndroidInjector.Factory<EditProfileActivity> {
        @Override
        public AndroidInjector<EditProfileActivity> create(EditProfileActivity instance) {
            Objects.requireNonNull(instance);
            return new EditProfileActivityInjector(instance);
        }
    }

    public final class PaymentDetailsInjector implements AndroidInjector<PaymentDetails> {
        public PaymentDetailsInjector(PaymentDetails instance) {}

        @Override
        public void inject(PaymentDetails instance) {
            // Payment details get only the ViewModel factory, unlike the three payment screens
            // below, which also get the settings manager.
            instance.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class PaymentDetailsInjectorFactory implements AndroidInjector.Factory<PaymentDetails> {
        @Override
        public AndroidInjector<PaymentDetails> create(PaymentDetails instance) {
            Objects.requireNonNull(instance);
            return new PaymentDetailsInjector(instance);
        }
    }

    /**
     * The download list reads from the same MediaRepository2, whose DAOs all come from the single
     * database.
     */
    public final class DownloadListInjector implements AndroidInjector<DownloadList> {
        public DownloadListInjector(DownloadList instance) {}

        @Override
        public void inject(DownloadList instance) {
            // listAdapter receives the shared MediaRepository2 object.
            instance.listAdapter = mediaRepositoryProvider.get();
            instance.settings = settingsManagerProvider.get();
            instance.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class DownloadListInjectorFactory implements AndroidInjector.Factory<DownloadList> {
        @Override
        public AndroidInjector<DownloadList> create(DownloadList instance) {
            Objects.requireNonNull(instance);
            return new DownloadListInjector(instance);
        }
    }

    public final class NotificationManagerInjector implements AndroidInjector<NotificationManager> {
        public NotificationManagerInjector(NotificationManager instance) {}

        @Override
        public void inject(NotificationManager instance) {
            // Unlike most targets, this one gets no ViewModelFactory. It receives both
            // repositories, sharing the anime repository with the player and AnimeViewModel.
            instance.mediaRepository = mediaRepositoryProvider.get();
            instance.settingsManager = settingsManagerProvider.get();
            instance.animeRepository = animeRepositoryProvider.get();
        }
    }

    public final class NotificationManagerInjectorFactory implements AndroidInjector.Factory<NotificationManager> {
        @Override
        public AndroidInjector<NotificationManager> create(NotificationManager instance) {
            Objects.requireNonNull(instance);
            return new NotificationManagerInjector(instance);
        }
    }

    public final class PaymentStripeInjector implements AndroidInjector<PaymentStripe> {
        public PaymentStripeInjector(PaymentStripe instance) {}

        @Override
        public void inject(PaymentStripe instance) {
            // Same two fields as the other two payment screens: the shared settings manager and
            // the ViewModel factory.
            instance.settingsManager = settingsManagerProvider.get();
            instance.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class PaymentStripeInjectorFactory implements AndroidInjector.Factory<PaymentStripe> {
        @Override
        public AndroidInjector<PaymentStripe> create(PaymentStripe instance) {
            Objects.requireNonNull(instance);
            return new PaymentStripeInjector(instance);
        }
    }

    public final class PaymentPaypalInjector implements AndroidInjector<PaymentPaypal> {
        public PaymentPaypalInjector(PaymentPaypal instance) {}

        @Override
        public void inject(PaymentPaypal instance) {
            // Identical to the Stripe screen's injection, field for field.
            instance.settingsManager = settingsManagerProvider.get();
            instance.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class PaymentPaypalInjectorFactory implements AndroidInjector.Factory<PaymentPaypal> {
        @Override
        public AndroidInjector<PaymentPaypal> create(PaymentPaypal instance) {
            Objects.requireNonNull(instance);
            return new PaymentPaypalInjector(instance);
        }
    }

    public final class PaymentInjector implements AndroidInjector<Payment> {
        public PaymentInjector(Payment instance) {}

        @Override
        public void inject(Payment instance) {
            // The third payment screen gets the same pair of shared objects.
            instance.settingsManager = settingsManagerProvider.get();
            instance.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class PaymentInjectorFactory implements AndroidInjector.Factory<Payment> {
        @Override
        public AndroidInjector<Payment> create(Payment instance) {
            Objects.requireNonNull(instance);
            return new PaymentInjector(instance);
        }
    }

    public final class BaseActivityInjector implements AndroidInjector<BaseActivity> {
        public BaseActivityInjector(BaseActivity instance) {}

        @Override
        public void inject(BaseActivity instance) {
            // Only appManager, settings, preferences and viewModelFactory are stored. The link
            // preferences, session manager and editor are fetched only so that they get created.
            instance.appManager = appManagerProvider.get();
            instance.settings = settingsManagerProvider.get();
            downloadConfigProvider.get();
            sessionManagerProvider.get();
            instance.preferences = prefsProvider.get();
            prefsEditorProvider.get();
            // viewModelFactory is set last. Since every provider read here is memoized, changing
            // the order of these lines would not change any stored value.
            instance.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class BaseActivityInjectorFactory implements AndroidInjector.Factory<BaseActivity> {
        @Override
        public AndroidInjector<BaseActivity> create(BaseActivity instance) {
            Objects.requireNonNull(instance);
            // Last of the 30 factories. Like the others it holds no state, so making a new one for
            // each dispatch costs only an allocation.
            return new BaseActivityInjector(instance);
        }
    }
}
