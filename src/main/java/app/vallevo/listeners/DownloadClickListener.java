/*
 * On click, plays the media through Tools.startPlayer with its preview path, name and runtime. If
 * the user turned on the Wi-Fi check and the device is on mobile data, a Wi-Fi warning dialog is
 * shown instead.
 */
package app.vallevo.listeners;

import android.view.View;

import app.util.DialogUtils;
import app.util.NetworkUtils;
import app.util.Tools;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.seriedetails.ValleVoActivity;

public final class DownloadClickListener implements View.OnClickListener {
    public final ValleVoActivity activity;
    public final Media media;
    @Override
    public final void onClick(View view) {
        ValleVoActivity detailsActivity = activity;
        Media media = this.media;
                        String posterPath = media.previewPath;
                        String movieName = media.name;
                        String runtime = media.getRuntime();
                        // "wifi_check" defaults to false, so with no stored preference the player
                        // always starts.
                        if (detailsActivity.prefs.getBoolean("wifi_check",false) &&
                                NetworkUtils.isMobileNetwork(detailsActivity)){
                            DialogUtils.showWifiWarning(detailsActivity);
                        }else {
                            Tools.startPlayer(detailsActivity,posterPath,movieName,runtime);
                        }


    }

    public DownloadClickListener(ValleVoActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }
}
