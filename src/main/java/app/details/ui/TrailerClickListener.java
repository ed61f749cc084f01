package app.details.ui;

import android.content.Intent;
import android.view.View;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.trailer.TrailerPreviewActivity;

import app.transitions.ActivityTransitions;
import app.util.DialogUtils;
import app.util.NetworkUtils;

  public final class TrailerClickListener implements View.OnClickListener {

  private final DetailsScreen.DetailsScreenHolder holder;
  private final Media media;

  public TrailerClickListener(DetailsScreen.DetailsScreenHolder holder, Media media) {
    this.holder = holder;
    this.media = media;
  }

  /**
   * With the wifi_check preference on and NetworkUtils.isMobileNetwork returning true, only the
   * no-wifi dialog is shown. Otherwise the trailer preview opens with the slide-in transition.
   */
  @Override public final void onClick(View view) {
      if (holder.screen.prefs.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(holder.screen.context)) {
          DialogUtils.showNoWifiDialog(holder.screen.context);
      } else {
          Intent intent = new Intent(holder.screen.context, TrailerPreviewActivity.class);
          intent.putExtra("movie", media);
          holder.screen.context.startActivity(intent);
          ActivityTransitions.slideIn(holder.screen.context);
      }
  }
}
