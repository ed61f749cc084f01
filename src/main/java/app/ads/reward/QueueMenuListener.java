/*
 * Handles a cast popup menu choice for a movie: the media info is wrapped in a queue item and sent
 * to the remote media client according to the state of the shared CastQueue. Three states are told
 * apart: a detached non-empty queue, an empty queue, and a live queue where play now, play next
 * and add to queue each insert the item differently. Afterwards, play now opens
 * ExpandedControlsActivity, and play next or add to queue shows a toast. Unhandled menu ids return
 * false.
 */
package app.ads.reward;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import anime9.com.R;

import com.galribex.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.cast.utils.CastQueueBuilder;
import app.ui.player.cast.queue.CastQueue;
import app.helpers.CommonHelpers;

public final class QueueMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final MediaInfo mediaInfo;
    public final MovieAdapter.MovieViewHolder host;
    public final RemoteMediaClient remoteClient;

    public QueueMenuListener(MovieAdapter.MovieViewHolder movieViewHolder, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.host = movieViewHolder;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteMediaClient;
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        MovieAdapter.MovieViewHolder movieViewHolder = this.host;
        MediaInfo mediaInfo = this.mediaInfo;
        RemoteMediaClient remoteMediaClient = this.remoteClient;
        CastQueue instance = CastQueue.getInstance(movieViewHolder.adapter.context);
        MediaQueueItem buildQueueItem = CommonHelpers.buildQueueItem(mediaInfo, true, 2.0d);
        MediaQueueItem[] mediaQueueItemArr = {buildQueueItem};
        String str = null;
        // With a detached non-empty queue, play now and add to queue both reload the queue built
        // from queueId plus the new item. They start at index size(), the count before the item
        // was added. Play next is not handled here.
        if (instance.detached && instance.size() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            remoteMediaClient.queueLoad(CastQueueBuilder.buildWithItem(instance.queueId, buildQueueItem), instance.size(), 0, null);
        } else if (instance.size() == 0) {
            // With an empty queue, any menu id, including play next or an unknown one, loads just
            // this item at index 0 and returns true.
            remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
        } else {
            // The current item's queue id anchors the inserts; queueInsertAndPlayItem places the
            // new item before it and starts playing it.
            int i = instance.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                remoteMediaClient.queueInsertAndPlayItem(buildQueueItem, i, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                // For example, in a queue of 3 with the current item at index 1, the new item is
                // inserted before index 2, right after the current one. With the current item at
                // index 2, the last, it is appended instead.
                int indexOf = instance.indexOf(i);
                if (indexOf == instance.size() - 1) {
                    remoteMediaClient.queueAppendItem(buildQueueItem, null);
                } else {
                    remoteMediaClient.queueInsertItems(mediaQueueItemArr, instance.itemAt(indexOf + 1).getItemId(), null);
                }
                str = movieViewHolder.adapter.context.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                remoteMediaClient.queueAppendItem(buildQueueItem, null);
                str = movieViewHolder.adapter.context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }
        if (menuItem.getItemId() == R.id.action_play_now) {
            movieViewHolder.adapter.context.startActivity(new Intent(movieViewHolder.adapter.context, ExpandedControlsActivity.class));
        }
        // The toast text is set only by play next and add to queue in the live-queue branch. Every
        // handled path returns true whether or not a toast appears.
        if (!TextUtils.isEmpty(str)) {
            Context context = movieViewHolder.adapter.context;
            Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
            return true;
        }
        return true;
    }
}
