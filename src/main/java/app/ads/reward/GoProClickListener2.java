/*
 * Handles the go-pro link in the subscribe dialog opened by the playback host. It starts
 * SettingsActivity using the adapter's context and then closes the dialog. Because the start call
 * comes first, the dialog is dismissed only after startActivity has returned.
 */
package app.ads.reward;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galribex.ui.settings.SettingsActivity;

public final class GoProClickListener2 implements View.OnClickListener {
    public final Dialog dialog;
    public final MediaAdapter.PlaybackAdsHost host;

    public GoProClickListener2(MediaAdapter.PlaybackAdsHost playbackAdsHost, Dialog dialog) {
        this.host = playbackAdsHost;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MediaAdapter.PlaybackAdsHost playbackAdsHost = this.host;
        Dialog dialog = this.dialog;
        playbackAdsHost.adapter.context.startActivity(new Intent(playbackAdsHost.adapter.context, SettingsActivity.class));
        dialog.dismiss();
    }
}
