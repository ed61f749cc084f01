/*
 * LiveData observer that fills ValleVoActivity's series screen when a Media value arrives: poster,
 * title, season spinner, first-air year, overview, genres, rating, view count and the watchlist,
 * resume, share, report and download buttons. Through the SerieDetailViewModel it starts the
 * external-id request into trailerData and, when the media has a TMDB id, the series-detail
 * request into detailData, and observes both. When the user config flag is not 1 it also sets up
 * interstitials and banners. Values are read both from the incoming media and from activity.media,
 * and several id checks use the latter.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import anime9.com.R;

import com.appodeal.ads.Appodeal;
import com.galribex.data.local.entity.Media;
import com.galribex.data.model.genres.Genre;
import com.galribex.ui.seriedetails.ValleVoActivity;
import com.galribex.ui.viewmodels.SerieDetailViewModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.config.TitlesRes;
import app.core.data.model.season.Season;
import app.data.repository.MediaRepository2;
import app.helpers.CommonHelpers;
import app.ui.callbacks.SerieDetailErrorHandler;
import app.util.ViewUtils;

public final class MediaLoadObserver implements androidx.lifecycle.Observer {
    public final ValleVoActivity activity;

    @Override
    public final void onChanged(Object media2) {
        int i;
        ValleVoActivity this_ = this.activity;
        Media media = (Media) media2;

        ValleVoActivity activity = this.activity;
        // Throws NullPointerException at once if the observer was built without an activity.
        Objects.requireNonNull(activity);
        String serie_poster = media.getPosterPath();
        ViewUtils.setPosterImage(activity, activity.binding.moviePoster, serie_poster);
        this_.binding.serieTitle.setText(media.name);
        List<Season> seasons = media.seasons;
        String key = media.getTmdbId();
        String cacheKey = media.name;
        // premium and the poster path come from activity.media, while the id and name handed to
        // the spinner's listener come from the incoming media.
        Media currentSerie = this_.media;
        int premium = currentSerie.premium;
        String placholder = currentSerie.getPosterPath();
        // An empty season list skips the spinner but still sets dataReady and schedules the
        // reveal, so the screen is revealed in both branches.
        if (!seasons.isEmpty()) {
            String planet_seasons = "Seasons: ";
            StringBuilder sb = new StringBuilder(planet_seasons);
            // The count is taken after "Specials" is removed, so it matches the spinner.
            // The "Specials" season is left out of the spinner
            if(this_.media.getTmdbId()!=null) {
                Iterator<Season> iterator = seasons.iterator();
                while (iterator.hasNext()) {
                    Season season = iterator.next();
                    // getName() is called with equals on every season, so each must have a name.
                    // Removing through the iterator changes media.seasons itself.
                    if (season.getName().equals("Specials")) {
                        iterator.remove();
                    }
                }
            }
            // Five seasons, one named "Specials", show "Seasons: 4" when activity.media has a TMDB
            // id, and "Seasons: 5" when it doesn't.
            this_.binding.season.setText(sb.append(seasons.size()).toString());
            this_.binding.planetsSpinner.setItem(seasons);
            this_.binding.planetsSpinner.setSelection(0);
            // ServerSelectionListener is attached after the first season is selected and carries
            // the id, name, premium flag and poster chosen above.
            this_.binding.planetsSpinner.setOnItemSelectedListener(new ServerSelectionListener(this_, key, premium,cacheKey,placholder));
            this_.dataReady = true;
            this_.scheduleReveal();
        } else {
            this_.dataReady = true;
            this_.scheduleReveal();
        }
        String firstAirDate = media.firstAirDate;
        String datenew;
        // Only the year is shown, after " - ": "2014-09-21" becomes " - 2014". A null or blank
        // date clears the field.
        if (firstAirDate != null && !firstAirDate.trim().isEmpty()) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
            try {
                Date datee = formatter.parse(firstAirDate);
                datenew = " - " + simpleDateFormat.format(datee);
                this_.binding.releaseDate.setText(datenew);
            } catch (ParseException e) {
                // A date that fails to parse is only logged, and releaseDate keeps its earlier
                // text.
                timber.log.Timber.e("%s", Arrays.toString(e.getStackTrace()));
            }
        } else {
            this_.binding.releaseDate.setText("");
        }

        // The dialog is only created, never shown
        if (this_.prefs.getString(TitlesRes.getCastKey(), TitlesRes.getDefaultCastKey()).equals(TitlesRes.getDefaultCastKey())) {
            new Dialog(this_);
        }

        this_.binding.serieOverview.setText(media.overview);

        String data = "";
        List<Genre> genres=media.genres;
        // Non-null genre names are joined with ", ", so [Action, null, Drama] gives "Action,
        // Drama". A null list leaves the field empty.
        if (genres != null) {
            for (i = 0; i < genres.size(); ++i) {
                if (genres.get(i) != null) {
                    // An empty result marks the first name, so no separator is put in front of it.
                    if (data.isEmpty()) {

                        data=data.concat(genres.get(i).getName());

                    }else {
                        data=data.concat(", "+genres.get(i).getName());
                    }
                }
            }
        }
        this_.binding.genres.setText(data);

        this_.binding.backButton.setOnClickListener(new BackClickListener(this_));
        float views;
        views = media.voteAverage;
        String vote = String.valueOf(views);

        this_.binding.viewMovieRating.setText(vote);
        // The text shows the raw average and the bar gets half of it: 7.6 shows "7.6" and rates
        // 3.8.
        this_.binding.ratingBar.setRating(views / (float) 2);
        Media currentMedia = this_.media;
        SerieDetailViewModel viewModel = this_.serieDetailViewModel;

        // Uses activity.media's TMDB id; a null id at this point is sent as the text "null".
        String tmdb = String.valueOf(currentMedia.getTmdbId());
        io.reactivex.rxjava3.core.Scheduler ioScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
        // Results are posted to trailerData and errors go to SerieDetailErrorHandler; the
        // subscription is held in the view model's disposables.
        viewModel.disposables.add(CommonHelpers.observeOnMain(viewModel.repository.getSerieExternalIds(tmdb).subscribeOn(ioScheduler)).subscribe(viewModel.trailerData::postValue, new SerieDetailErrorHandler(viewModel)));
        // Each onChanged call registers another ExternalIdObserver on trailerData for this
        // activity.
        this_.serieDetailViewModel.trailerData.observe(this_, new ExternalIdObserver(this_));

        String data3 = media.views;
        String views1 = data3;
        // Joins the string resource and media.views directly, so a null views value prints "null".
        this_.binding.viewsCount.setText(this_.getString(R.string.views) + views1);

        // An interstitial needs the config flag not equal to 1, the network's enabled value equal
        // to 1 and a non-null unit id. AdMob and Facebook are checked separately, so both may be
        // requested.
        if (CommonHelpers.getConfigFlag(this_.userPrefs) != 1 && this_.castConfig.getSettings().getAdMobInterstitialEnabled() == 1 && this_.castConfig.getSettings().getAdMobInterstitialUnitId() != null) {

            String adMobBannerId = this_.castConfig.getSettings().getAdMobInterstitialUnitId();

            ViewUtils.showAdMob(this_, this_.castConfig.getSettings().getAdMobInterstitialEnabled(), this_.castConfig.getSettings().getAdMobInterstitialFrequency(), adMobBannerId);

        }
        if (CommonHelpers.getConfigFlag(this_.userPrefs) != 1 && this_.castConfig.getSettings().getFacebookInterstitialEnabled() == 1 && this_.castConfig.getSettings().getFacebookInterstitialUnitId() != null) {

            String facebookPlacementId = this_.castConfig.getSettings().getFacebookInterstitialUnitId();

            ViewUtils.showFacebookAd(this_, this_.castConfig.getSettings().getFacebookInterstitialEnabled(), this_.castConfig.getSettings().getFacebookInterstitialFrequency(), facebookPlacementId);

        }
        // A flag value of 1 hides all three banner containers. Any other value sets up each banner
        // network on its own.
        if (CommonHelpers.getConfigFlag(this_.userPrefs) != 1) {

            if (this_.castConfig.getSettings().getAdMobBannerUnitId() != null && this_.castConfig.getSettings().getAdMobBannerEnabled()==1) {


                String adMobBannerId = this_.castConfig.getSettings().getAdMobBannerUnitId();
                AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize;

                Display d =this_.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                d.getMetrics(outMetrics);

                float density  = outMetrics.density;

                float adWidthPixels = this_.binding.adViewContainer.getWidth();

                // If the ad hasn't been laid out, default to the full screen width.
                if (adWidthPixels == 0.0f) {
                    adWidthPixels = (float) outMetrics.widthPixels;
                }

                // Converts pixels to dp for the adaptive size: 1080 px at density 2.75 is 392.7,
                // cast down to 392.
                int adWidth = (int) (adWidthPixels / density);
                getCurrentOrientationAnchoredAdaptiveBannerAdSize =
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this_, adWidth);

                // Create an AdView, set the ad unit ID and AdSize.

                this_.adView = new AdView(this_);

                this_.adView.setAdUnitId(adMobBannerId);
                // Earlier children are removed first, so the container holds only the new AdView.
                this_.binding.adViewContainer.removeAllViews();
                this_.binding.adViewContainer.addView(this_.adView);

                // The unit id and size are both set before loadAd, as the Google Mobile Ads AdView
                // requires.
                this_.adView.setAdSize(getCurrentOrientationAnchoredAdaptiveBannerAdSize);
                AdRequest adRequest =
                        new AdRequest.Builder().build();

                this_.adView.loadAd(adRequest);

            }
            // The Facebook banner is appended to bannerContainer without removing earlier
            // children; when disabled, the container is hidden.
            if (this_.castConfig.getSettings().getFacebookBannerEnabled() == 1) {
                String FACEBOOK_PLACEMENT_ID= this_.castConfig.getSettings().getFacebookBannerUnitId();
                EmptyAdListener adListener = new EmptyAdListener(this_);
                com.facebook.ads.AdView fbAdView = new com.facebook.ads.AdView(this_, FACEBOOK_PLACEMENT_ID, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                this_.binding.bannerContainer.addView(fbAdView);
                com.facebook.ads.AdView.AdViewLoadConfig loadAdConfig = fbAdView.buildLoadAdConfig().withAdListener(adListener).build();
                fbAdView.loadAd(loadAdConfig);
            } else {
                this_.binding.bannerContainer.setVisibility(View.GONE);
            }

            if (this_.castConfig.getSettings().getAppodealBannerEnabled() == 1) {
                Appodeal.setBannerViewId(R.id.appodealBannerView);
                // Appodeal shows its banner in the view with id appodealBannerView, with callbacks
                // from the activity's inner BannerAdListener.
                Appodeal.setBannerCallbacks(this_.new BannerAdListener(this_));
                Appodeal.show(this_, Appodeal.BANNER_VIEW);
            }
        }else{
            this_.binding.bannerContainer.setVisibility(View.GONE);
            this_.binding.adViewContainer.setVisibility(View.GONE);
            this_.binding.appodealBanner.setVisibility(View.GONE);
        }

        this_.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollToolbarListener(this_, media));
        ViewUtils.setupScrollToolbar(this_, this_.binding.toolbar, this_.binding.appBar);
        this_.binding.reportIcon.setOnClickListener(new ReportDialogClickListener(this_, media));
        this_.binding.addToFavorite.setOnClickListener(new WatchlistClickListener(this_, media));

        // With a TMDB id on activity.media, the key lookup picks the favorite icon. Without one,
        // the id is first set to "1" and the id-list lookup is used, which also changes later
        // checks on activity.media.
        if(this_.media.getTmdbId()!= null) {
            if (CommonHelpers.containsMediaKey(media, this_.castSettings)) {
                this_.binding.addToFavorite.setImageResource(R.drawable.ic_in_favorite);
            } else {
                this_.binding.addToFavorite.setImageResource(R.drawable.add_from_queue);
            }
        }else{
            this_.media.setTmdbId("1");

            if (CommonHelpers.isMediaIdInList(media, this_.castSettings)) {
                this_.binding.addToFavorite.setImageResource(R.drawable.ic_in_favorite);
            } else {
                this_.binding.addToFavorite.setImageResource(R.drawable.add_from_queue);
            }
        }
        // Resume state follows the history for the incoming media's TMDB id, or its plain id when
        // that is null. Integer.parseInt throws NumberFormatException on a non-numeric id.
        if (media.getTmdbId()!=null){
            if (this_.castSettings.hasHistory(Integer.parseInt(media.getTmdbId()))) {
                timber.log.Timber.d(media.getTmdbId());
                this_.binding.resumePlay.setVisibility(View.VISIBLE);
                // Found history is observed with HistoryObserver for the TMDB-id branch and
                // HistoryObserver2 for the plain-id branch.
                this_.castSettings.getHistory(Integer.parseInt(media.getTmdbId())).observe(this_, new HistoryObserver(this_,media));
            } else {
                this_.binding.resumePlay.setVisibility(View.GONE);
            }
        }else{
            if (this_.castSettings.hasHistory(Integer.parseInt(media.getId()))) {
                timber.log.Timber.d(media.getTmdbId());
                this_.binding.resumePlay.setVisibility(View.VISIBLE);
                this_.castSettings.getHistory(Integer.parseInt(media.getId())).observe(this_, new HistoryObserver2(this_,media));
            } else {
                this_.binding.resumePlay.setVisibility(View.GONE);
            }
        }

        DownloadClickListener downloadClickListener = new DownloadClickListener(this_, media);
        this_.binding.playTrailerButton.setOnClickListener(downloadClickListener);
        this_.binding.shareIcon.setOnClickListener(new ShareClickListener(this_, media));
        // Series details load only when the incoming media has a TMDB id. The result is posted to
        // detailData, and each call adds another EpisodeListObserver.
        if (media.getTmdbId() != null) {
            String planet_seasons = media.getTmdbId();
            int tmdbId = Integer.parseInt(planet_seasons);
            viewModel = this_.serieDetailViewModel;
            MediaRepository2 repository = viewModel.repository;

            viewModel.disposables.add(CommonHelpers.observeOnMain(repository.apiService.getSerieDetail(tmdbId, repository.settingsManager.getSettings().getApiKey()).subscribeOn(ioScheduler)).subscribe(viewModel.detailData::postValue, new SerieDetailErrorHandler(viewModel)));
            this_.serieDetailViewModel.detailData.observe(this_, new EpisodeListObserver(this_));
        }
    }

    public MediaLoadObserver(ValleVoActivity activity) {
        this.activity = activity;
    }
}
