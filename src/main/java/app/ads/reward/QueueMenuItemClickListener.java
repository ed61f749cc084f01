/*
 * Handles popup menu choices for casting one episode. It wraps the media as a single queue item,
 * then loads, inserts or appends it on the remote player. The app-wide CastQueue instance decides
 * the path: a detached queue that still holds items, an empty queue, or an active queue. Play now
 * then opens the expanded cast controls, and additions to an active queue show a short toast.
 */
package app.ads.reward;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import anime9.com.R;

import app.ui.player.cast.queue.CastQueue;
import app.cast.utils.CastQueueBuilder;
import app.helpers.CommonHelpers;

import com.galribex.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class QueueMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient castClient;

    public QueueMenuItemClickListener(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.owner = episodeViewHolder;
        this.mediaInfo = mediaInfo;
        this.castClient = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.owner;
        MediaInfo mediaInfo = this.mediaInfo;
        RemoteMediaClient remoteMediaClient = this.castClient;
        // Stays true. Menu ids that this handler does not know return false early instead.
        boolean handled = true;
        CastQueue queue = CastQueue.getInstance(episodeViewHolder.adapter.context);
        MediaQueueItem queueItem = CommonHelpers.buildQueueItem(mediaInfo, true, 2.0d);
        MediaQueueItem[] newItems = new MediaQueueItem[]{queueItem};
        String message = null;
        // A detached queue that still has items is reloaded as a whole, with the new item added to
        // the saved items. The start index queue.size() points just past the saved items, so three
        // saved items start at index 3. Only play now and add to queue are accepted here, so play
        // next returns false.
        if (queue.detached && queue.size() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            remoteMediaClient.queueLoad(CastQueueBuilder.appendToQueue(queue.queueItems, queueItem), queue.size(), 0, null);
        } else if (queue.size() == 0) {
            remoteMediaClient.queueLoad(newItems, 0, 0, null);
        } else {
            // Active queue: the current index is the anchor for insertion.
            int i = queue.state.currentIndex;
            if (menuItem.getItemId() == R.id.action_play_now) {
                remoteMediaClient.queueInsertAndPlayItem(queueItem, i, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                // If the next index is the last slot, nothing follows it, so the item is appended.
                // Otherwise it is inserted before item i+1. For example, with current index 0 in a
                // four-item queue, the next index is 1 and the item goes in before item 2.
                i = queue.getNextIndex(i);
                if (i == queue.size() - 1) {
                    remoteMediaClient.queueAppendItem(queueItem, null);
                } else {
                    remoteMediaClient.queueInsertItems(newItems, queue.getItemAt(i + 1).getItemId(), null);
                }
                message = episodeViewHolder.adapter.context.getString(R.string.queue_item_added_to_play_next);
            } else {
                if (menuItem.getItemId() != R.id.action_add_to_queue) {
                    return false;
                }
                remoteMediaClient.queueAppendItem(queueItem, null);
                message = episodeViewHolder.adapter.context.getString(R.string.queue_item_added_to_queue);
            }
        }
        // This runs after every accepted path, so play now opens the controls also after a
        // detached or empty-queue load.
        if (menuItem.getItemId() == R.id.action_play_now) {
            episodeViewHolder.adapter.context.startActivity(new Intent(episodeViewHolder.adapter.context, ExpandedControlsActivity.class));
        }
        // Only play next and add to queue on an active queue set a message. Every other path shows
        // no toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(episodeViewHolder.adapter.context, message, Toast.LENGTH_SHORT).show();
        }
        return handled;
    }
}
