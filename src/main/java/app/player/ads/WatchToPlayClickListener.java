/*
 * Watch-ads button of the unlock dialog. It reads the configured ad network and hands the episode
 * item and position to the matching interstitial path on the owner or to a network listener. The
 * dialog is dismissed after whichever branch ran, including when the name matches none.
 */
package app.player.ads;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;

import java.util.Random;

import app.data.model.episode.EpisodeItem;

public final class WatchToPlayClickListener implements View.OnClickListener {
 public final EpisodeListAdapter.PlayerCallbackOwner owner;
 public final EpisodeItem media;
 public final int position;
 public final Dialog _dialog;

 public WatchToPlayClickListener(EpisodeListAdapter.PlayerCallbackOwner watchToPlayClickListener, EpisodeItem children, int i, Dialog _dialog) {
  this.owner = watchToPlayClickListener;
  this.media = children;
  this.position = i;
  this._dialog = _dialog;
 }

 @Override
 public final void onClick(final View view) {
  String adsType = owner.adapter.settingsManager.getSettings().getAdNetwork();

  if ("StartApp".equals(adsType)) {

   // The adapter's startAppAd must already exist. The display listener plays the item once the ad
   // appears.
   owner.adapter.startAppAd.showAd(new StartAppDisplayListener(owner, media,position));

  } else if ("UnityAds".equals(adsType)) {
    owner.showUnityInterstitial(media,position);

  } else if ("Admob".equals(adsType)) {

    owner.showAdmobInterstitial(media, position);

  } else if ("Facebook".equals(adsType)) {
    owner.showFacebookInterstitial(media, position);

  } else if ("Appodeal".equals(adsType)) {

   // This branch registers callbacks that carry the item and position and makes no show call
   // itself.
   Appodeal.setInterstitialCallbacks(new AppodealCallbackAdapter(owner, media,position));

  } else if ("Auto".equals(adsType)) {
   Random random = new Random();


   // nextInt(5) gives 0 to 4, mapped to StartApp, Unity, AdMob, Facebook and Appodeal in that
   // order, each with equal chance. The default case cannot be reached with that bound.
   switch (random.nextInt(5)) {
    case 0: {

     owner.adapter.startAppAd.showAd(new StartAppDisplayListener(owner, media,position));


     break;
    }
    case 1: {

      owner.showUnityInterstitial(media,position);

     break;
    }
    case 2: {

      owner.showAdmobInterstitial(media, position);

     break;
    }
    case 3: {
      owner.showFacebookInterstitial(media, position);

     break;
    }
    case 4: {
     Appodeal.setInterstitialCallbacks(new AppodealCallbackAdapter(owner, media,position));
     break;
    }
    default: {
      owner.showAdmobInterstitial(media, position);
     break;
    }
   }


  }
  // Reached after every branch, so the dialog closes even for an unknown network name.
  this._dialog.dismiss();
 }
}
