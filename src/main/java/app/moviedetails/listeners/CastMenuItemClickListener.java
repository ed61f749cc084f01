/*
 * Handles the cast popup menu for one media item. It wraps the MediaInfo in a queue item and,
 * based on the shared CastQueue state and the chosen action, loads, inserts or appends that item
 * on the remote client. Choosing play now then opens the expanded controls screen. Play next or
 * add to queue on a populated, attached queue also shows a confirmation toast.
 */
package app.moviedetails.listeners;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import anime9.com.R;

import com.galribex.ui.moviedetails.MovieDetailsActivity;
import com.galribex.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;

import app.cast.utils.CastQueueBuilder;
import app.helpers.CommonHelpers;
import app.ui.player.cast.queue.CastQueue;

public final class CastMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final MediaInfo mediaInfo;
    public final com.google.android.gms.cast.framework.media.RemoteMediaClient client;
    public final MovieDetailsActivity activity;

    public CastMenuItemClickListener(MovieDetailsActivity castMenuItemClickListener, MediaInfo mediaInfo, com.google.android.gms.cast.framework.media.RemoteMediaClient client) {
        activity = castMenuItemClickListener;
        this.mediaInfo = mediaInfo;
        this.client = client;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Activity activity = this.activity;
        MediaInfo mediaInfo = this.mediaInfo;
        com.google.android.gms.cast.framework.media.RemoteMediaClient client = this.client;
        CastQueue queue = CastQueue.getInstance(activity);
        boolean handled = true;
        MediaQueueItem queueItem = CommonHelpers.buildQueueItem(mediaInfo, true, 2.0);
        MediaQueueItem[] items = {queueItem};
        boolean detached = queue.detached;
        String message = null;
        // A detached queue that has items is reloaded in full with the new item added, starting at
        // the index equal to the old count; for example, three old items start playback at index
        // 3. Play next is refused here by returning false.
        if (detached && queue.getCount() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            client.queueLoad(CastQueueBuilder.rebuildAndAppend(queue.items, queueItem), queue.getCount(), 0, null);
        } else if (queue.getCount() == 0) {
            // With an empty queue, any menu choice loads just this one item at index 0, and no
            // toast is shown.
            client.queueLoad(items, 0, 0, null);
        } else {
            int currentItemId = queue.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                client.queueInsertAndPlayItem(queueItem, currentItemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                // Play next places the item directly after the current one. With five items and
                // the current one at position 2, it is inserted before the item at position 3,
                // while a current item at position 4 makes it an append.
                int position = queue.getPositionByItemId(currentItemId);
                if (position == queue.getCount() - 1) {
                    client.queueAppendItem(queueItem, null);
                } else {
                    client.queueInsertItems(items, queue.getItem(position + 1).getItemId(), null);
                }
                message = activity.getString(R.string.queue_item_added_to_play_next);
            } else {
                if (menuItem.getItemId() != R.id.action_add_to_queue) {
                    return false;
                }
                client.queueAppendItem(queueItem, null);
                message = activity.getString(R.string.queue_item_added_to_queue);
            }
        }
        // Play now opens the expanded controls from every branch that reaches here, whether the
        // queue was reloaded, empty or populated.
        if (menuItem.getItemId() == R.id.action_play_now) {
            activity.startActivity(new Intent(activity, ExpandedControlsActivity.class));
        }
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
        return handled;
    }
}
