/*
 * Handles a choice from the cast popup menu that DownloadItemClickListener shows for its "1"
 * branch, with the same body as AddToQueueMenuListener. CastQueue's shared state picks between
 * loading a one-item queue, rebuilding a detached queue with the item added, and editing the live
 * queue. Play now then opens the expanded controls, and the live add actions show a toast.
 */
package app.ui.download;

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

import app.ui.player.cast.queue.CastQueue;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class QueueMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final Context context;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Context context = this.context;
        MediaInfo mediaInfo = this.mediaInfo;
        RemoteMediaClient remoteClient = this.remoteClient;
        CastQueue castQueue = CastQueue.getInstance(context);
        boolean handled = true;
        // The same single queue item serves every branch below.
        MediaQueueItem queueItem = app.helpers.CommonHelpers.buildQueueItem(mediaInfo, true, 2.0);
        MediaQueueItem[] items = {queueItem};
        boolean detached = castQueue.detached;
        String message = null;
        if (detached && castQueue.getCount() > 0) {
            // A detached queue with items handles only play now and add to queue.
            if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            // With 5 old items, the start index is 5, which selects the slot just past the old
            // items; position 0 and repeat mode 0 (off).
            remoteClient.queueLoad(app.cast.utils.CastQueueBuilder.rebuildAndAppend(castQueue.queueItems, queueItem), castQueue.getCount(), 0, null);
        } else if (castQueue.getCount() == 0) {
            // With no items, any choice loads a one-item queue from index 0.
            remoteClient.queueLoad(items, 0, 0, null);
        } else {
            // The current item's id anchors the insert calls below.
            int currentItemId = castQueue.currentItem.getItemId();
            if (item.getItemId() == R.id.action_play_now) {
                remoteClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                int currentPosition = castQueue.getPositionByItemId(currentItemId);
                // The new item is appended when the current item is last, and otherwise inserted
                // before the next item. With 3 items and current position 0, it goes before
                // position 1.
                if (currentPosition == castQueue.getCount() - 1) {
                    remoteClient.queueAppendItem(queueItem, null);
                } else {
                    remoteClient.queueInsertItems(items, castQueue.getItem(currentPosition + 1).getItemId(), null);
                }
                message = context.getString(R.string.queue_item_added_to_play_next);
            } else {
                // Any id outside the three actions returns false.
                if (item.getItemId() != R.id.action_add_to_queue) {
                    return false;
                }
                remoteClient.queueAppendItem(queueItem, null);
                message = context.getString(R.string.queue_item_added_to_queue);
            }
        }
        // Play now opens the expanded controls whichever queue command was sent.
        if (item.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        // message is null on both load branches, so no toast follows those.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
        return handled;
    }

    public QueueMenuListener(Context context, MediaInfo mediaInfo, RemoteMediaClient remoteClient) {
        this.context = context;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }
}
