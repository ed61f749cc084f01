/*
 * Counts down to the next related media item, then decides how it may be played. Each tick fills
 * the up-next panel with the media's rating, overview, artwork, release year, title and genres. At
 * the end, three values choose the outcome: the media's premium flag, the user's premium status
 * and the watch-ads-to-unlock setting. The outcome is playback, a no-stream dialog, a premium
 * dialog, or a dialog offering ads or an upgrade. MediaTimerObserver starts it, and all player
 * state is reached through parent.parent.player.
 */
package app.player.listeners2;

import android.view.View;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.WindowManager;

import anime9.com.R;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import anime.details.listeners.DialogCloseClickListener;
import app.helpers.CommonHelpers;
import app.util.DialogUtils;
import app.util.ViewUtils;

public class MediaCountdownTimer extends CountDownTimer {
    public final MediaTimerObserver parent;
    public final Media media;

    /**
     * f is the total length and f2 the tick interval, both in milliseconds as Android's
     * CountDownTimer takes them.
     */
    public MediaCountdownTimer(MediaTimerObserver mediaTimerObserver, long f, long f2, Media media) {
        super(f, f2);
        this.parent = mediaTimerObserver;
        this.media = media;
    }

    @Override
    public void onFinish() {
        // With no videos nothing can play, so the no-stream dialog is shown and no other check
        // runs.
        if (media.videos.isEmpty()) {
            DialogUtils.showNoStreamDialog(parent.parent.player);
        } else if (media.premium == 1 && CommonHelpers.getPremiumStatus(parent.parent.player.preferences) == 1) {
            // Reached for premium media when the user's premium status is 1; auth is checked
            // before the media plays.
            parent.parent.player.authManager.checkAuth();
            EasyPlexMainPlayer.playNextMedia(parent.parent.player, media);
        } else if (parent.parent.player.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.premium != 1 && CommonHelpers.getPremiumStatus(parent.parent.player.preferences) == 0) {
            // Reached when unlocking by ads is on, the media is not premium and the user's status
            // is 0, for example setting 1, premium 0, status 0.
            EasyPlexMainPlayer easyPlexMainPlayer = parent.parent.player;
            Media media = this.media;

            Dialog dialog = new Dialog(easyPlexMainPlayer);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.watch_to_unlock);
            // The dialog cannot be cancelled by back or outside taps, so it closes only through
            // its buttons.
            dialog.setCancelable(false);
            WindowManager.LayoutParams dialogParams = CommonHelpers.prepareDialogWindow(0, dialog.getWindow());
            CommonHelpers.copyDialogAttributes(dialog, dialogParams);
            // -2 is WRAP_CONTENT, so the window sizes to its content in both directions.
            dialogParams.width = -2;
            dialogParams.height = -2;
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(easyPlexMainPlayer, dialog));
            // Watching ads hands the media and this dialog to AdChoiceClickListener2, which starts
            // an ad and then closes the dialog.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdChoiceClickListener2(easyPlexMainPlayer, media, dialog));

            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog));

            dialog.show();
            // The prepared attributes are applied to the window after the dialog is shown.
            dialog.getWindow().setAttributes(dialogParams);
        } else if (parent.parent.player.settingsManager.getSettings().getWatchAdsToUnlock() != 0 || media.premium != 0) {
            // Reached when the setting is non-zero or the media is premium, and no earlier case
            // matched. Only a premium user with non-premium media plays; anyone else gets the
            // premium dialog. For example, setting 2, premium 0, status 1 plays, while premium 1
            // with status 0 shows the dialog.
            if (CommonHelpers.getPremiumStatus(parent.parent.player.preferences) == 1) {
                if (media.premium == 0) {
                    EasyPlexMainPlayer.playNextMedia(parent.parent.player, media);
                    return;
                }
            }
            DialogUtils.showPremiumDialog(parent.parent.player);
        } else {
            // Setting 0 with premium 0 plays without any further check.
            EasyPlexMainPlayer.playNextMedia(parent.parent.player, media);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long j) {

            // Shows whole seconds left, rounded down: 4999 ms shows "4 s".
            parent.parent.player.binding.upNextCountdown.setText("Up Next in : " + (j / 1000) + " s");
            // The vote average is halved for the rating bar, so 7.6 shows as 3.8.
            parent.parent.player.binding.nextMediaRating.setRating(media.voteAverage / 2.0F);
             parent.parent.player.binding.nextMediaRatingText.setText(media.voteAverage + "");
             parent.parent.player.binding.nextMediaOverview.setText(media.overview);
             // The backdrop image feeds both the backdrop and the thumbnail. Both are
             // center-cropped with a placeholder, cross-faded and fully disk-cached.
             com.bumptech.glide.RequestBuilder with = com.bumptech.glide.Glide.with(parent.parent.player.getApplicationContext()).asBitmap();
            with.load(media.getBackdropPath());
            com.bumptech.glide.RequestBuilder backdropRequest = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) with.centerCrop()).placeholder(R.drawable.placehoder_episodes);
            backdropRequest.transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade());
            ((com.bumptech.glide.RequestBuilder) backdropRequest.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(parent.parent.player.binding.nextMediaBackdrop);
             com.bumptech.glide.RequestBuilder with2 = com.bumptech.glide.Glide.with(parent.parent.player.getApplicationContext()).asBitmap();
            with2.load(media.getBackdropPath());
            com.bumptech.glide.RequestBuilder thumbnailRequest = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) with2.centerCrop()).placeholder(R.drawable.placehoder_episodes)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
            thumbnailRequest.transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade());
            thumbnailRequest.into(parent.parent.player.binding.nextMediaThumbnail);
            // Only the year is shown, so "2019-05-17" becomes "2019". A date that does not parse
            // is logged and leaves the previous info text; a null date clears it.
            if (media.releaseDate != null) {

                SimpleDateFormat year1 = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat year2 = new SimpleDateFormat("yyyy");
                try {
                    Date date = year1.parse(media.releaseDate);
                    parent.parent.player.binding.nextMediaInfo.setText(year2.format(date));
                } catch (ParseException e) {
                    timber.log.Timber.e("%s", Arrays.toString(e.getStackTrace()));
                }
            } else {
                parent.parent.player.binding.nextMediaInfo.setText("");
            }
            parent.parent.player.binding.nextMediaTitle.setText(media.getTitle());

            // The genre names are joined with ", ", so with no genres the old text is cleared.
            parent.parent.player.binding.nextMediaGenre.setText(CommonHelpers.joinGenreNames(media.genres));

            // The overlay is faded, hidden and reset to full alpha for its next showing, then the
            // up-next panel is shown.
            ViewUtils.fadeOut(parent.parent.player.binding.overlayPanel);
            parent.parent.player.binding.overlayPanel.setVisibility(View.GONE);
            parent.parent.player.binding.overlayPanel.setAlpha(1.0f);
            parent.parent.player.binding.upNextLayout.setVisibility(View.VISIBLE);
            parent.parent.player.binding.upNextContainer.setVisibility(View.VISIBLE);


    }
}
