/*
 * Handles a choice in the cast queue popup for a featured row, turning the menu item and the
 * prepared MediaInfo into RemoteMediaClient calls. It reads CastQueue's detached flag, size,
 * current index and items to choose between loading a new remote queue, inserting and appending.
 * Play-now then opens ExpandedControlsActivity; play-next and add-to-queue on an attached queue
 * show a toast. Returning true consumes the tap; menu items it doesn't handle return false.
 */
package app.ads.reward;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import anime9.com.R;

import app.ui.player.cast.queue.CastQueue;
import app.ads.reward.FeaturedAdapter.FeaturedViewHolder;
import app.helpers.CommonHelpers;

import com.galribex.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class QueueMenuItemListener implements PopupMenu.OnMenuItemClickListener { public final FeaturedViewHolder owner;

    public final MediaInfo mediaInfo;

    public final RemoteMediaClient remoteClient;

    /**
     * Three queue states lead to different remote calls: detached with items, empty, or attached
     * with items.
     */
    public final boolean onMenuItemClick(MenuItem menuItem) {
        FeaturedViewHolder host = this.owner;
        MediaInfo mediaInfo =  this.mediaInfo;
        RemoteMediaClient remoteClient = this.remoteClient;
        CastQueue queue = CastQueue.getInstance(host.manager.activity);
        String str = null;
        // One queue item is built up front and reused by every branch; queueItem wraps it where an
        // array is needed.
        MediaQueueItem item = CommonHelpers.buildQueueItem(mediaInfo,true,2.0);
        MediaQueueItem[] queueItem = {item};
        if (queue.detached && queue.size() > 0) {
            // Only play-now and add-to-queue are handled for a detached queue. Any other item
            // returns false, leaving the menu unconsumed.
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            // A detached queue is loaded as a new remote queue from rebuildAndAppend, starting at
            // index queue.size(). Example: with 3 items, the start index is 3.
            remoteClient.queueLoad(app.cast.utils.CastQueueBuilder.rebuildAndAppend(queue.queueId, item), queue.size(), 0, null);
        } else if (queue.size() == 0) {
            // An empty queue becomes a queue holding only the new item, starting at index 0,
            // whatever menu item was picked.
            remoteClient.queueLoad(queueItem, 0, 0, null);
        } else {
            int pos = queue.state.index;
            if (menuItem.getItemId() == R.id.action_play_now) {
                // Play-now inserts and plays the new item, passing the state's index as the second
                // argument.
                remoteClient.queueInsertAndPlayItem(item, pos, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                // Play-next looks up the position for pos. At the last position the item is
                // appended; otherwise it is inserted before the id of the next item. Example: with
                // 5 items, position 2 inserts before the item at 3, and position 4 appends.
                int nextPos = queue.positionOf(pos);
                if (nextPos == queue.size() - 1) {
                    remoteClient.queueAppendItem(item, null);
                } else {
                    int upcomingItemId = queue.itemAt(nextPos + 1).getItemId();
                    remoteClient.queueInsertItems(queueItem,upcomingItemId, null);
                }

                str = host.manager.activity.getString(R.string.queue_item_added_to_play_next);
            } else {
                // Any other menu item on an attached queue returns false before any remote call.
                if (menuItem.getItemId() != R.id.action_add_to_queue) {
                    return false;
                }

                remoteClient.queueAppendItem(item, null);
                str = host.manager.activity.getString(R.string.queue_item_added_to_queue);
            }
        }

        // Play-now opens the expanded controls in every queue state, including detached and empty.
        if (menuItem.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(host.manager.activity, ExpandedControlsActivity.class);
            host.manager.activity.startActivity(intent);
        }

        // Only play-next and add-to-queue on an attached queue set str. Every other path leaves it
        // null and shows no toast.
        if (!TextUtils.isEmpty(str)) {
            Toast.makeText(host.manager.activity, str, Toast.LENGTH_SHORT).show();
        }

        return true;
    }
    public QueueMenuItemListener(FeaturedViewHolder owner, MediaInfo mediaInfo, RemoteMediaClient remoteClient)  {
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }
}
