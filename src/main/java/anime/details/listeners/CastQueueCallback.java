/*
 * Plays one episode after the anime's external ids arrive. If any cast session is connected, the
 * episode's first link is offered to the cast queue through a popup menu; otherwise the user picks
 * one of its links from a dialog and StreamSelectListener plays it on the device. A missing link
 * list or a failed lookup both show the no-stream dialog.
 */
package anime.details.listeners;

import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import anime9.com.R;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;

import app.data.model.episode.EpisodeItem;
import app.ui.player.cast.queue.CastQueue;
import app.util.DialogUtils;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import media.subtitle.ExternalIds;

/**
 * Plays one episode once the anime's external ids are in: with a connected cast session its first
 * stream goes to the cast queue menu, otherwise the user picks one of its streams to play here.
 */
public final class CastQueueCallback implements Observer<ExternalIds> {
    public final AnimeDetailsPresenter.DetailsPresenterHandler handler;
    public final EpisodeItem episode;
    public final int position;

    public CastQueueCallback(AnimeDetailsPresenter.DetailsPresenterHandler handler, EpisodeItem episode, int position) {
        this.handler = handler;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onNext(ExternalIds ids) {
        AnimeDetailsPresenter presenter = handler.presenter;
        // Checked before casting or listing, so neither path reads from a null or empty link list.
        if (episode.getLinks() == null || episode.getLinks().isEmpty()) {
            DialogUtils.showNoStreamAvailable(presenter.activity);
            return;
        }
        CastSession session = CastContext.getSharedInstance(presenter.activity).getSessionManager().getCurrentCastSession();
        // A session that exists but is not connected counts as no cast target, and playback stays
        // on the device.
        RemoteMediaClient client = session != null && session.isConnected() ? session.getRemoteMediaClient() : null;
        if (client != null) {
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_TV_SHOW);
            metadata.putString(MediaMetadata.KEY_TITLE, episode.getTitle());
            metadata.putString(MediaMetadata.KEY_SUBTITLE, presenter.title);
            // String.valueOf turns a null still path into the text "null" instead of throwing.
            metadata.addImage(new WebImage(Uri.parse(String.valueOf(episode.getStillPath()))));
            // Only the first link is sent to the cast device; the other servers are offered only
            // for on-device playback.
            MediaInfo info = new MediaInfo.Builder(episode.getLinks().get(0).getUrl())
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata).build();
            CastQueue queue = CastQueue.getInstance(presenter.activity);
            PopupMenu menu = new PopupMenu(presenter.activity, handler.itemView);
            // A detached queue or one with no items gets the detached menu; any other queue gets
            // the regular add-to-queue menu.
            menu.getMenuInflater().inflate(queue.detached || queue.getCount() == 0
                    ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, menu.getMenu());
            menu.setOnMenuItemClickListener(new CastMenuListener(this, info, client));
            menu.show();
            return;
        }
        // Dialog items are the link servers in list order, so the chosen index matches the link
        // index.
        String[] names = new String[episode.getLinks().size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = episode.getLinks().get(i).getServer();
        }
        new AlertDialog.Builder(presenter.activity, R.style.MyAlertDialogTheme).setTitle(R.string.select_quality).setCancelable(true)
                .setItems(names, new StreamSelectListener(this, episode, episode.getSlug(), "anime", episode.getTitle(),
                        episode.getDescription(), position, presenter.language, episode.getEpisodeNumber(), episode.getTitle(),
                        episode.getSlug(), presenter.runtime, 0, episode.getEpisodeNumber(), ids, null)).show();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Keeps the lookup in the presenter's CompositeDisposable, so clearing it cancels a
        // request still running.
        handler.presenter.taskExecutor.add(d);
    }

    @Override
    public void onError(Throwable e) {
        // Any lookup failure ends in the same dialog as an episode with no links.
        DialogUtils.showNoStreamAvailable(handler.presenter.activity);
    }

    @Override
    public void onComplete() {
    }
}
