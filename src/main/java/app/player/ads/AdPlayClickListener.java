/*
 * Decides what a tap on an episode row does: refuse, play at once, or offer a
 * watch-an-ad-to-unlock dialog. The choice rests on whether the item has videos, the player
 * controller's premium value, the ad-unlock setting and a config flag read from the adapter's
 * preferences. The direct-play branches call the owner's play method with the held item and
 * position. The dialog's buttons pass the same owner, item and position on to the ad listener, or
 * the owner and dialog to the settings listener.
 */
package app.player.ads;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import anime9.com.R;

import app.data.model.episode.EpisodeItem;
import app.ui.player.controller.PlayerController;
import app.util.DialogUtils;
import app.helpers.CommonHelpers;

public final class AdPlayClickListener implements View.OnClickListener {

 public final EpisodeListAdapter.PlayerCallbackOwner owner;
 public final EpisodeItem media;
 public final int position;

 public AdPlayClickListener(EpisodeListAdapter.PlayerCallbackOwner watchToPlayClickListener, EpisodeItem children, int i) {
  this.owner = watchToPlayClickListener;
  this.media = children;
  this.position = i;
 }


 @Override
 public final void onClick(final View view) {
  // An item with no video sources stops here, and none of the premium or ad checks run.
  if (media.getVideos().isEmpty()) {
   DialogUtils.showStreamUnavailable(owner.adapter.context);
  } else if (((PlayerController) owner.adapter.controller.getPlayerController()).getPremium().intValue() == 1 && CommonHelpers.getConfigFlag(owner.adapter.preferences) == 1) {
   owner.adapter.playerListener.onPlay();
   owner.play(media, position);
  } else if (owner.adapter.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && ((PlayerController) owner.adapter.controller.getPlayerController()).getPremium().intValue() != 1 && CommonHelpers.getConfigFlag(owner.adapter.preferences) == 0) {
   final Dialog _dialog = new Dialog(owner.adapter.context);
   WindowManager.LayoutParams layoutParams = CommonHelpers.createBackgroundParams(0, CommonHelpers.configureDialogWindow(_dialog, 1, R.layout.watch_to_unlock, false));
   CommonHelpers.copyWindowAttributes(_dialog, layoutParams);
   // Wrap content replaces whatever size the copied window attributes carried.
   layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
   layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
   _dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new WatchToPlayClickListener(owner, media, position, _dialog));
   _dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new SettingsOpenClickListener(owner, _dialog));
   _dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(_dialog));
   _dialog.show();
   // The sized params go onto the window once the dialog is showing.
   _dialog.getWindow().setAttributes(layoutParams);
  } else if (owner.adapter.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && ((PlayerController) owner.adapter.controller.getPlayerController()).getPremium().intValue() == 0) {
   owner.play(media, position);
  } else if (CommonHelpers.getConfigFlag(owner.adapter.preferences) == 1 && ((PlayerController) owner.adapter.controller.getPlayerController()).getPremium().intValue() == 0) {
   owner.play(media, position);
  } else {
   DialogUtils.showPremiumRequired(owner.adapter.context);
  }
 }

}
