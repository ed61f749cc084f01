/*
 * Paged adapter for media cards in the player screen: it binds the poster and premium badge and,
 * on the first bind, sets up the configured ad network's SDK. The static helpers show a Unity,
 * AdMob or Facebook interstitial, or fetch a title's details, and pass the adapter and the media
 * to their listener classes. adsInitialized is shared state. A bind sets it, and detaching the
 * adapter or any item view clears it, so the next bind runs the SDK setup again.
 */
package app.player.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model.media.AdEventSink;
import app.data.repository.MediaRepository2;
import app.databinding.ItemMediaBinding;
import app.ui.manager.AdConfigProvider;
import app.ui.manager.AdManager;
import app.ui.manager.AdSettings;
import app.ui.player.controller.PlayerController;
import app.util.ViewUtils;

import com.appodeal.ads.Appodeal;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;

import java.util.Objects;
import java.util.Random;

import org.jetbrains.annotations.NotNull;

public class MediaAdapter extends androidx.paging.PagedListAdapter {
  /**
   * Rows are the same item when their ids are equal, and unchanged when Media.equals holds.
   */
  public static final androidx.recyclerview.widget.DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new androidx.recyclerview.widget.DiffUtil.ItemCallback<Media>() {
    @SuppressLint("DiffUtilEquals")
    @Override
    public boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
      return oldItem.equals(newItem);
    }

    @Override
    public boolean areItemsTheSame(Media oldItem, Media newItem) {
      return oldItem.getId().equals(newItem.getId());
    }
  };
  public final Context context;
  public final AdSettings appConfig;
  public final MediaRepository2 repository;
  public final AdConfigProvider adConfig;
  public final AdManager userConfig;
  /**
   * The static helpers cast this to EasyPlexMainPlayer, so it must be that activity.
   */
  public PlayerCallback activity;
  /**
   * Created only during the lazy ad setup, for StartApp or Auto with a StartApp id present;
   * otherwise it stays null.
   */
  public StartAppAd startAppAd;
  public boolean adsInitialized = false;
  public Random random;
  public AdEventSink mediaRequest;

  public MediaAdapter(final Context context,
                      final PlayerCallback activity,
                      final AdSettings appConfig,
                      final AdConfigProvider adConfig,
                      final AdManager userConfig,
                      final SharedPreferences sharedPreferences,
                      final MediaRepository2 repository) {
    super(DIFF_CALLBACK);
    this.context = context;
    this.activity = activity;
    this.appConfig = appConfig;
    this.adConfig = adConfig;
    this.userConfig = userConfig;
    this.repository = repository;
  }

  /**
   * Hides the related layout, then loads full details for the TMDB id; MediaDetailObserver gets the
   * result. The activity field must be an EasyPlexMainPlayer.
   */
  public static void loadMediaAndPlay(MediaAdapter activity, Media media) {
    ((EasyPlexMainPlayer) activity.activity).binding.relatedLayout.setVisibility(View.GONE);
    // The fetch runs on the IO scheduler and the result arrives on the main thread, where
    // MediaDetailObserver may touch views.
    activity.repository.getSerie(media.getTmdbId()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MediaDetailObserver(activity));

  }

  /**
   * Marks an ad as showing and turns playback off in the controller, then shows the "inter"
   * placement if Unity Ads is ready. The listener carrying the media is added either way. The
   * context is cast to EasyPlexMainPlayer as well as the activity field.
   */
  public static void showUnityAd(MediaAdapter adapter, Media media) {

    ((EasyPlexMainPlayer) adapter.activity).setAdShowing(true);
    ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getController()).setPlaybackEnabled(false);
    if (UnityAds.isReady()) {
      UnityAds.show(((EasyPlexMainPlayer) adapter.context), "inter");

    }
    UnityAds.addListener(new UnityInterstitialListener(adapter, media));

  }

  /**
   * Marks an ad as showing, builds an AdMob interstitial with the configured unit id, loads it and
   * calls show, and loads again if it is not yet loaded. AdmobInterstitialListener, set last, gets
   * the adapter, the ad and the media.
   */
  public static void showAdmobAd(MediaAdapter adapter, Media media) {


    ((EasyPlexMainPlayer) adapter.activity).setAdShowing(true);
    InterstitialAd interstitialAd = new InterstitialAd(adapter.context);
    interstitialAd.setAdUnitId(adapter.adConfig.getSettings().getAdmobInterstitialId());
    interstitialAd.loadAd(new AdRequest.Builder().build());
    interstitialAd.show();
    if (!interstitialAd.isLoaded()) {
      interstitialAd.loadAd(new AdRequest.Builder().build());
    }
    interstitialAd.setAdListener(new AdmobInterstitialListener(adapter, interstitialAd, media));


  }


  /**
   * Loads a Facebook interstitial for the configured placement id. Showing it and anything after
   * are handled by FacebookInterstitialListener2, which holds the adapter, the ad and the media.
   */
  public static void showFacebookAd(MediaAdapter adapter, Media media) {
    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(adapter.context, adapter.adConfig.getSettings().getFacebookInterstitialId());
    FacebookInterstitialListener2 facebookAdListener = new FacebookInterstitialListener2(adapter, interstitialAd, media);
    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(facebookAdListener).build());


  }


  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder,
                               final int position)

  {
    final MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;


    Object item = getItem(position);
    // Paged-list placeholders come back as null, and this bind fails fast on one instead of
    // drawing an empty card.
    Objects.requireNonNull(item);
    Media media = (Media) item;
    ViewUtils.loadImage(context, mediaViewHolder.binding.posterImage, media.getPosterPath());

    // The chain takes the first match. StartApp as the primary network ends it even without a
    // StartApp id. The Appodeal and Auto branches read the secondary network. Example: primary
    // "UnityAds" with a null Unity id falls through, so a secondary "Auto" still starts StartApp
    // and Appodeal when their ids exist.
    if (!adsInitialized) {

      if ("StartApp".equals(adConfig.getSettings().getAdNetwork())) {

        if (adConfig.getSettings().getStartAppId() != null) {
          startAppAd = new StartAppAd(context);
        }

      } else if ("UnityAds".equals(adConfig.getSettings().getAdNetwork()) && adConfig.getSettings().getUnityGameId() != null) {

          // The adapter's context is cast to EasyPlexMainPlayer here, so it must be that activity.
          UnityAds.initialize(((EasyPlexMainPlayer) context), adConfig.getSettings().getUnityGameId(), false);
      } else if ("Appodeal".equals(adConfig.getSettings().getSecondaryAdNetwork()) && adConfig.getSettings().getAppodealKey() != null) {

          Appodeal.initialize(((EasyPlexMainPlayer) context), adConfig.getSettings().getAppodealKey(), 128);
      } else if ("Auto".equals(adConfig.getSettings().getSecondaryAdNetwork())) {

        if (adConfig.getSettings().getUnityGameId() != null) {

          UnityAds.initialize(((EasyPlexMainPlayer) context), adConfig.getSettings().getUnityGameId(), false);
        }
        if (adConfig.getSettings().getStartAppId() != null) {
          startAppAd = new StartAppAd(context);
        }
        if (adConfig.getSettings().getAppodealKey() != null) {
          Appodeal.initialize(((EasyPlexMainPlayer) context), adConfig.getSettings().getAppodealKey(), 128);
        }

      }
      // Set even when no branch matched, so an unconfigured network is not checked again on every
      // bind until a detach clears the flag.
      adsInitialized = true;
    }

    // Only premium value 1 shows the badge. Any other value hides it, which also resets a recycled
    // holder.
    if (media.premium == 1) {
      mediaViewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
    } else {
      mediaViewHolder.binding.premiumBadge.setVisibility(View.GONE);
    }

    // Each bind creates a new listener that holds this holder and the media now at its position.
    mediaViewHolder.binding.cardLayout.setOnClickListener(new WatchOrPlayClickListener(mediaViewHolder, media));


  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                    final int viewType) {
    final ItemMediaBinding binding =
      ItemMediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new MediaViewHolder(binding);
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
    adsInitialized = false;
  }

  @Override
  public void onViewDetachedFromWindow(final RecyclerView.ViewHolder holder) {
    super.onViewDetachedFromWindow((MediaViewHolder) holder);

    // Any item view leaving the window clears the flag, not only the adapter detaching, so
    // scrolling can rerun the SDK setup on the next bind.
    adsInitialized = false;
  }

 public class MediaViewHolder extends RecyclerView.ViewHolder {

    public final ItemMediaBinding binding;
    /**
     * Back-reference to the enclosing adapter, for listeners that receive only the holder.
     */
    final MediaAdapter adapter = MediaAdapter.this;

    public MediaViewHolder(final ItemMediaBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
