/*
 * Handles the cast popup menu for one media item. It wraps the item as a queue entry and,
 * depending on the shared CastQueue state and the chosen menu entry, loads, inserts or appends it
 * on the remote player. Play-now also opens the expanded cast controls, while play-next and
 * add-to-queue in the attached branch show a toast. Returning false passes menu entries it does
 * not handle on to other handlers.
 */
package anime.details.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import anime9.com.R;

import app.ui.player.cast.queue.CastQueue;
import app.helpers.CommonHelpers;
import com.galribex.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class CastMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final CastQueueCallback owner;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    public CastMenuListener(CastQueueCallback owner, MediaInfo mediaInfo, RemoteMediaClient remoteClient) {
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        String str = null;
        MediaInfo mediaInfo = this.mediaInfo;
        RemoteMediaClient remoteMediaClient = this.remoteClient;
        CastQueue castQueue = CastQueue.getInstance(this.owner.handler.presenter.activity);
        MediaQueueItem queueItem = CommonHelpers.buildQueueItem(mediaInfo, true, 2.0d);
        MediaQueueItem[] newItems = new MediaQueueItem[]{queueItem};
        // A detached non-empty queue is reloaded whole. The start index equals the old size, so
        // with 3 items already queued, playback starts at index 3, one past the old items.
        if (castQueue.detached && castQueue.size() > 0) {
            if (!(menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId()
                    == R.id.action_add_to_queue)) {
                return false;
            }
            remoteMediaClient.queueLoad(app.cast.utils.CastQueueBuilder.rebuildAndAppend(castQueue.queueItems, queueItem), castQueue.size(), 0, null);
        } else if (castQueue.size() == 0) {
            remoteMediaClient.queueLoad(newItems, 0, 0, null);
        } else {
            // This is the current item's queue id, not its position; queueInsertAndPlayItem
            // inserts before the item with that id.
            int currentIndex = castQueue.currentItem.getItemId();
            int playPosition = currentIndex;
            if (menuItem.getItemId() == R.id.action_play_now) {
                remoteMediaClient.queueInsertAndPlayItem(queueItem, playPosition, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                // Play-next converts the id to a position. With ids [10, 11, 12] and 11 current,
                // position 1 is not last, so the item goes before id 12; if 12 were current, the
                // item would be appended.
                int position = castQueue.findIndex(currentIndex);
                if (position == castQueue.size() - 1) {
                    remoteMediaClient.queueAppendItem(queueItem, null);
                } else {
                    remoteMediaClient.queueInsertItems(newItems, castQueue.itemAt(position + 1).getItemId(), null);
                }
                str = this.owner.handler.presenter.activity.getString(R.string.queue_item_added_to_play_next);
            } else if (!(menuItem.getItemId() == R.id.action_add_to_queue)) {
                return false;
            } else {
                remoteMediaClient.queueAppendItem(queueItem, null);
                str = this.owner.handler.presenter.activity.getString(R.string.queue_item_added_to_queue);
            }
        }
        if (menuItem.getItemId() == R.id.action_play_now) {
            this.owner.handler.presenter.activity.startActivity(new Intent(this.owner.handler.presenter.activity, ExpandedControlsActivity.class));
        }
        if (!TextUtils.isEmpty(str)) {
            Toast.makeText(this.owner.handler.presenter.activity, str, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
