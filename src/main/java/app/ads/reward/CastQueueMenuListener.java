/*
 * Popup menu handler that puts one cast item into the receiver's queue, based on the chosen action
 * and the state of the shared CastQueue. A local, non-empty queue is reloaded whole with the item
 * added. An empty queue is loaded with the item alone. A remote queue gets the item played now,
 * inserted after the entry following the current one, or appended. Play-now then opens the
 * expanded controls screen, and the two insert actions show a toast.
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

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final EpisodeAdapter2.EpisodeViewHolder viewHolder;
    public final MediaInfo queueItem;
    public final RemoteMediaClient remoteClient;

    public CastQueueMenuListener(EpisodeAdapter2.EpisodeViewHolder viewHolder, MediaInfo queueItem, RemoteMediaClient remoteClient) {
        this.viewHolder = viewHolder;
        this.queueItem = queueItem;
        this.remoteClient = remoteClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        String toastMessage = null;
        final CastQueue queue = CastQueue.getInstance(viewHolder.adapter.context);
        // The item is wrapped once in a one-element array because queueLoad and queueInsertItems
        // take arrays, while the other calls take its single element.
        final MediaQueueItem[] queueMediaItem = new MediaQueueItem[]{CommonHelpers.buildQueueItem(queueItem, true, 2.0d)};
        if (queue.isLocal && queue.getSize() > 0) {
            if (it.getItemId() == R.id.action_play_now || it.getItemId() == R.id.action_add_to_queue) {
                // The start index passed is the queue size before the item is added, and repeat
                // mode 0 means repeat off.
                remoteClient.queueLoad(CastQueueBuilder.build(queue.queueItems, queueMediaItem[0]), queue.getSize(), 0, null);
            } else
                return false;
        } else if (queue.getSize() == 0) {
            // With an empty queue, any menu action loads the item alone at index 0, and no toast
            // follows.
            remoteClient.queueLoad(queueMediaItem, 0, 0, null);
        } else {
            int currentIndex = queue.playerState.index;
            if (it.getItemId() == R.id.action_play_now) {
                remoteClient.queueInsertAndPlayItem(queueMediaItem[0], currentIndex, null);
            } else if (it.getItemId() == R.id.action_play_next) {
                // Example: size 5, current 2, next 3. Index 3 is not the last (4), so the item at
                // index 4 is passed alongside the new item. When the next index is 4, queueAppendItem() is used
                // instead.
                int nextIdx = queue.getIndexAfter(currentIndex);
                if (nextIdx == queue.getSize() - 1) {
                    remoteClient.queueAppendItem(queueMediaItem[0], null);
                } else {
                    // Inserting before the item at nextIdx + 1 places the new item directly after
                    // nextIdx.
                    remoteClient.queueInsertItems(queueMediaItem, queue.getItemAt(nextIdx + 1).getItemId(), null);
                }
                toastMessage = viewHolder.adapter.context.getString(R.string.queue_item_added_to_play_next);
            } else if (it.getItemId() == R.id.action_add_to_queue) {
                remoteClient.queueAppendItem(queueMediaItem[0], null);
                toastMessage = viewHolder.adapter.context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }
        // Play-now opens the expanded controls in every queue state, after the cast call above has
        // been issued.
        if (it.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(viewHolder.adapter.context, ExpandedControlsActivity.class);
            viewHolder.adapter.context.startActivity(intent);
        }
        // Only play-next and add-to-queue on a remote queue set a message, so only those two paths
        // show a toast.
        if (!TextUtils.isEmpty(toastMessage)) {
            Toast.makeText(viewHolder.adapter.context, toastMessage, Toast.LENGTH_SHORT).show();
        }
        // An unrecognised menu item returns false earlier without any cast call, while every
        // handled action returns true.
        return true;
    }

}
