/*
 * Handles the popup menu on a watching-history row while casting. It wraps the row's MediaInfo in
 * a queue item and, depending on the shared CastQueue's state and the chosen action, loads,
 * inserts or appends it through the RemoteMediaClient. Play now also opens the expanded Cast
 * controls, while play next and add to queue on an existing queue confirm with a toast.
 */
package app.ui.history;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import anime9.com.R;

import app.cast.utils.CastQueueBuilder;
import app.helpers.CommonHelpers;
import app.ui.player.cast.queue.CastQueue;
import com.galribex.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class CastQueueMenuListenerB implements PopupMenu.OnMenuItemClickListener {
    public final WatchingHistoryItemB holder;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteMediaClient;

    public CastQueueMenuListenerB(WatchingHistoryItemB holder, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.holder = holder;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // This stays null unless play next or add to queue runs on a live queue, so the other
        // paths show no toast.
        String msgResult = null;
        double  positionToJump = 2.0;

        // Current cast queue
        CastQueue queue = CastQueue.getInstance(holder.holder.adapter.context);

        MediaQueueItem mediaQueueItem = CommonHelpers.buildQueueItem(mediaInfo, true, positionToJump);
        // The item is wrapped in a one-element array because queueLoad and queueInsertItems take
        // arrays.
        MediaQueueItem[] mediaQueueItems = new MediaQueueItem[1];
        mediaQueueItems[0] = mediaQueueItem;

        // Actions
        if (queue.detached && queue.getCount() > 0) {
            // Detached queue: load the whole queue again with the item appended
            if (item.getItemId() == R.id.action_play_now
                    || item.getItemId() == R.id.action_add_to_queue) {
                // The start index is the old count, which is the index of the appended item. With
                // 3 items queued the new one lands at index 3, so playback jumps straight to it,
                // with repeat mode 0 and no custom data.
                remoteMediaClient.queueLoad(CastQueueBuilder.appendToQueue(queue.items, mediaQueueItem), queue.getCount(), 0, null);
            } else {
                // Play next is not handled on a detached queue, so the click is reported as
                // unconsumed and nothing else happens.
                return false;
            }
        } else if (queue.getCount() == 0) {
            // Cast queue is empty, therefore we load our media item
            remoteMediaClient.queueLoad(mediaQueueItems, 0, 0, null);
        } else {
            // A queue already exists, so we do normal operations
            int currentItemId = queue.currentItem.getItemId();

            if (item.getItemId() == R.id.action_play_now) {
                // This inserts the item before the current one and starts playing it.
                remoteMediaClient.queueInsertAndPlayItem(mediaQueueItem, currentItemId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                int currentItemPosition = queue.getPositionByItemId(currentItemId);

                // If the current item is last there is nothing to insert before, so appending
                // gives the same order.
                if (currentItemPosition == queue.getCount() - 1) {
                    remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                } else {
                    // With 4 items and the current one at position 1, the new item goes in ahead
                    // of position 2 and plays next.
                    remoteMediaClient.queueInsertItems(mediaQueueItems, queue.getItem(currentItemPosition + 1).getItemId(), null);
                }

                msgResult = holder.holder.adapter.context.getString(R.string.queue_item_added_to_play_next);
            } else if (item.getItemId() == R.id.action_add_to_queue) {
                remoteMediaClient.queueAppendItem(mediaQueueItem, null);

                msgResult = holder.holder.adapter.context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }

        // Open expanded controller Cast if the button pressed was play now
        if (item.getItemId() == R.id.action_play_now) {
            // This runs for play now in every branch, including the empty-queue and detached
            // loads.
            final Intent expandedControlsActivity = new Intent(holder.holder.adapter.context,
                    ExpandedControlsActivity.class);

            holder.holder.adapter.context.startActivity(expandedControlsActivity);
        }

        // Play now does not show a message
        if (!TextUtils.isEmpty(msgResult)) Toast.makeText(holder.holder.adapter.context, msgResult, Toast.LENGTH_SHORT).show();

        return true;
    }
}
