/*
 * Starts an episode download from the details screen after several gates: storage write
 * permission, at least one link, then the download mode. In mode 1, a quality picker appears only
 * when the config flag is 1 and an access token exists; otherwise a premium-required dialog
 * appears. Any other mode shows a bottom dialog offering a subscription or a rewarded ad, and its
 * listeners carry the presenter's history, media and download along with this episode and
 * position.
 */
package anime.details.listeners;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import anime9.com.R;

import app.data.model.episode.EpisodeItem;
import app.util.DialogUtils;
import app.helpers.CommonHelpers;
import com.galribex.ui.animes.AnimeDetailsActivity;

public class DownloadClickListener implements View.OnClickListener {
    public final AnimeDetailsPresenter.DetailsPresenterHandler handler;
    public final EpisodeItem episode;
    public final int position;

    public DownloadClickListener(AnimeDetailsPresenter.DetailsPresenterHandler owner, EpisodeItem episode, int position) {
        this.handler = owner;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if ((ContextCompat.checkSelfPermission(this.handler.presenter.activity, "android.permission.WRITE_EXTERNAL_STORAGE"))
                != PackageManager.PERMISSION_GRANTED) {
            // When permission is missing, the request is made with code 0 and the click ends, so
            // the user must tap again after granting.
            androidx.core.app.ActivityCompat.requestPermissions((AnimeDetailsActivity) this.handler.presenter.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
            return;
        }
        if (this.episode.getLinks() == null || this.episode.getLinks().isEmpty()) {
            DialogUtils.showNoLinksAvailable(this.handler.presenter.activity);
            return;
        }
        // Labels are built in link order, so entry i in the picker matches link i, which
        // QualityClickListener reads back by index; two links of quality 720 and 1080 give the
        // labels "720" and "1080".
        String[] quality = new String[this.episode.getLinks().size()];
        for (int i = 0; i < this.episode.getLinks().size(); i++) {
            quality[i] = String.valueOf(this.episode.getLinks().get(i).getQuality());
        }

        if (this.handler.presenter.settingsProvider.getSettings()
                .getDownloadMode() == 1) {
            // Both the config flag and a non-null access token are required; failing either shows
            // the same premium-required dialog.
            if (CommonHelpers.getConfigFlag(this.handler.presenter.config) == 1) {
                if (this.handler.presenter.tokenManager
                        .getToken().getAccessToken() != null) {
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.handler.presenter.activity, R.style.MyAlertDialogTheme);
                    builder.setTitle(R.string.select_quality);
                    builder.setCancelable(true);
                    builder.setItems(quality, new QualityClickListener(this, this.episode, this.position));
                    builder.show();
                    return;
                }
                DialogUtils.showPremiumRequired(this.handler.presenter.activity);
                return;
            }
            DialogUtils.showPremiumRequired(this.handler.presenter.activity);
            return;
        }
        // Offer a subscription or a rewarded ad before the download
        AnimeDetailsPresenter.DetailsPresenterHandler detailsPresenterHandler = this.handler;
        Dialog dialog = new Dialog(detailsPresenterHandler.presenter.activity);
        WindowManager.LayoutParams params = CommonHelpers.createBackgroundParams(0,
                CommonHelpers.configureDialogWindow(dialog, 1, R.layout.dialog_subscribe, false));
        CommonHelpers.copyWindowAttributes(dialog, params);
        // These edits follow copyWindowAttributes, so the bottom gravity and full-window size
        // override what was copied; they reach the window only through setAttributes after show().
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        View view = dialog.findViewById(R.id.text_view_go_pro);
        view.setOnClickListener(new SettingsOpenClickListener(detailsPresenterHandler, dialog));
        view = dialog.findViewById(R.id.view_watch_ads_to_play);
        view.setOnClickListener(new RewardedAdClickListener(detailsPresenterHandler, detailsPresenterHandler.presenter.history, detailsPresenterHandler.presenter.media,
                this.episode, detailsPresenterHandler.presenter.download, position, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog));


        dialog.show();
        dialog.getWindow().setAttributes(params);

    }
}
