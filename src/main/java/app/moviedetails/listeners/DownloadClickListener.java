/*
 * Decides what a tap on the download control does for the given media. Without external storage
 * write permission, the tap only requests that permission. With permission and at least one video
 * source, the outcome depends on the download-premium-only setting and the user's premium status
 * and token. It either opens a grid of download choices, shows a premium-required message, starts
 * the download at once, or offers a subscription or a rewarded ad. With no sources it shows a
 * no-download dialog.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anime9.com.R;

import media.stream.StreamSource;
import app.data.repository.MediaRepository2;
import app.download.ui.DownloadAdapter;
import app.main.util.CloseAboutDialogListener;
import app.util.DialogUtils;
import app.main.util.GetCodeClickListener;
import app.util.SpacingItemDecoration;
import app.util.ViewUtils;
import app.helpers.CommonHelpers;
import com.galribex.data.local.entity.Download;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.moviedetails.MovieDetailsActivity;

import java.util.List;

public final class DownloadClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public DownloadClickListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        // The activity's current Download value is captured here and passed on unchanged to the
        // adapter, to startDownload, or to the rewarded ad option.
        Download download = activity.download;
        String title = media.getTitle();
        // A result other than 0 (PERMISSION_GRANTED) means not granted; request code 0 is used,
        // and since this tap ends here the user must tap again after granting.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
        } else {
            if (media.videos != null) {
                String[] servers = new String[media.videos.size()];
                for (int i = 0; i < media.videos.size(); i++) {
                    servers[i] = String.valueOf(media.videos.get(i).getServer());
                }
            }
            // A null list and an empty list both fall through to the no-download dialog.
            List<StreamSource> list = media.videos;
            if (list != null && !list.isEmpty()) {
                // A setting of 1 limits downloading to premium users, who get the source picker
                // dialog. With any other value, premium users download at once and everyone else
                // goes through the subscribe dialog.
                if (activity.settingsManager.getSettings().getDownloadPremiumOnly() == 1) {
                    // Premium here means premium status 1 together with a non-null access token.
                    if (CommonHelpers.getPremiumStatus(activity.authManager) == 1 && activity.tokenManager.getToken().getAccessToken() != null) {
                        Dialog dialog = CommonHelpers.createDialog(activity, 1, R.layout.dialog_downloads_list, true);
                        WindowManager.LayoutParams params = CommonHelpers.createLayoutParams(0, dialog.getWindow());
                        CommonHelpers.copyWindowAttributes(dialog, params);
                        // Gravity 80 is Gravity.BOTTOM, and -1 for width and height is
                        // MATCH_PARENT, so the dialog fills the window from the bottom.
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                        ((TextView) dialog.findViewById(R.id.movietitle)).setText(activity.mediaDetail.title);
                        // The activity's existing downloads adapter is reused. Its fields are
                        // overwritten with this media's sources, title, repository and context
                        // before it is notified, so the grid reflects the media of this tap.
                        DownloadAdapter downloadsAdapter = activity.downloadsAdapter;
                        List<StreamSource> streams = media.videos;
                        MediaRepository2 repository = activity.mediaRepository;
                        downloadsAdapter.downloads = streams;
                        downloadsAdapter.download = download;
                        downloadsAdapter.mediaTitle = title;
                        downloadsAdapter.context = activity;
                        downloadsAdapter.media = media;
                        downloadsAdapter.repository = repository;
                        downloadsAdapter.notifyDataSetChanged();
                        // Three columns; the RecyclerView belongs to the dialog just created, so
                        // the spacing decoration added here does not pile up across taps.
                        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
                        recyclerView.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(activity, 0), true));
                        recyclerView.setAdapter(activity.downloadsAdapter);
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDownloadsDialogListener(dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    } else {
                        DialogUtils.showPremiumRequired(activity);
                    }
                } else if (CommonHelpers.getPremiumStatus(activity.authManager) == 1 && activity.tokenManager.getToken().getAccessToken() != null) {
                    // When downloads are not restricted, premium users skip every dialog and the
                    // download starts directly.
                    activity.startDownload(download, media, title);
                } else {
                    // Offer a subscription or a rewarded ad before downloading
                    Dialog dialog = CommonHelpers.createDialog(activity, 1, R.layout.dialog_subscribe, false);
                    WindowManager.LayoutParams params = CommonHelpers.createLayoutParams(0, dialog.getWindow());
                    CommonHelpers.copyWindowAttributes(dialog, params);
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    // Go Pro opens settings and closes this dialog. The ad option receives the
                    // same download, media and title that startDownload takes above.
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(activity, dialog));
                    dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdChoiceClickListener2(activity, download, media, title, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseSubscribeDialogListener(dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                }
            } else {
                Dialog dialog = CommonHelpers.createDialog(activity, 1, R.layout.dialog_about_no_download, true);
                WindowManager.LayoutParams params = CommonHelpers.createLayoutParams(0, dialog.getWindow());
                CommonHelpers.copyWindowAttributes(dialog, params);
                // -2 is WRAP_CONTENT, so this dialog sizes to its content, and no gravity is set
                // here unlike the other two dialogs.
                params.width = -2;
                params.height = -2;
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new GetCodeClickListener(dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseAboutDialogListener(dialog));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            }
        }
    }
}
