/*
 * Handles the Cast queue popup menu for one stream. It wraps the given MediaInfo in a queue item,
 * then loads, inserts or appends it on the RemoteMediaClient, depending on the local CastQueue's
 * state and the chosen entry. "Play now" then opens ExpandedControlsActivity, while "play next"
 * and "add to queue" on a live queue show a toast. An entry a branch does not accept returns
 * false, so the menu keeps handling it.
 */
package app.vallevo.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import anime9.com.R;

import app.ui.player.cast.queue.CastQueue;

import com.galribex.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;

public final class QueueMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final EpisodeAdapter.StreamSelector.Option holder;
    public final MediaInfo mediaInfo;
    public final com.google.android.gms.cast.framework.media.RemoteMediaClient remoteMediaClient;
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        EpisodeAdapter.StreamSelector.Option option = holder;
        MediaInfo mediaInfo = this.mediaInfo;
        com.google.android.gms.cast.framework.media.RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
        CastQueue queue = CastQueue.getInstance(option.owner.adapter.context);
        MediaQueueItem mediaQueueItem = app.helpers.CommonHelpers.buildQueueItem(mediaInfo, true, 2.0);
        // One-element array for queueLoad and queueInsertItems, which take arrays.
        MediaQueueItem[] newItemArray = new MediaQueueItem[]{mediaQueueItem};
        String message = null;
                        // A detached queue that still has items is rebuilt and reloaded from index
                        // queue.getCount(), the first index past the old items. With 3 old items,
                        // playback starts at index 3, with repeat mode 0 (off). Only "play now"
                        // and "add to queue" are accepted here; "play next" returns false.
                        boolean enqueue = queue.detached && (queue.getCount() > 0);
                        if (enqueue) {
                            if ((item.getItemId() == R.id.action_play_now) || (item.getItemId() == R.id.action_add_to_queue)) {
                                remoteMediaClient.queueLoad(
                                        app.cast.utils.CastQueueBuilder.rebuildAndAppend(queue.items, mediaQueueItem),
                                        queue.getCount(), 0, null);
                            } else return false;
                        } else if (queue.getCount() == 0) {
                            // An empty queue is replaced by the single new item, started at index
                            // 0, whichever entry was chosen.
                            remoteMediaClient.queueLoad(newItemArray, 0, 0, null);
                        } else {
                            // getItemId is the Cast item id, not a position.
                            // queueInsertAndPlayItem inserts the new item before the item with
                            // that id and plays it.
                            int playPosition = queue.currentItem.getItemId();
                            if (item.getItemId() == R.id.action_play_now) {
                                remoteMediaClient.queueInsertAndPlayItem(mediaQueueItem, playPosition, null);
                            } else if (item.getItemId() == R.id.action_play_next) {
                                // Turns the current item's id into its position so the item after
                                // it can be found.
                                int newItemPosition = queue.getPositionByItemId(playPosition);
                                // If the current item is last, the new one is appended. Otherwise
                                // it is inserted before the next item's id, which lands it right
                                // after the current one. With the current item at position 1 of 4,
                                // it goes before the item at position 2.
                                if (newItemPosition == queue.getCount() - 1) {
                                    remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                                } else {
                                    int nextItemPosition = newItemPosition + 1;
                                    remoteMediaClient.queueInsertItems(newItemArray,
                                            queue.getItem(nextItemPosition).getItemId(), null);
                                }

                                message = option.owner.adapter.context.getString(R.string.queue_item_added_to_play_next);
                            } else if (item.getItemId() == R.id.action_add_to_queue) {
                                remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                                message = option.owner.adapter.context.getString(R.string.queue_item_added_to_queue);
                            } else {
                                return false;
                            }
                        }


                        // Runs on every accepted path. In the empty and detached cases message
                        // stays null, so no toast is shown.
                        if (item.getItemId() == R.id.action_play_now) {
                            Intent intent = new Intent(option.owner.adapter.context,
                                    ExpandedControlsActivity.class);
                            option.owner.adapter.context.startActivity(intent);
                        }

                        if (!TextUtils.isEmpty(message)) {
                            Toast.makeText(option.owner.adapter.context, message, Toast.LENGTH_SHORT).show();
                        }
                        return true;
                    }

    public QueueMenuItemListener(EpisodeAdapter.StreamSelector.Option option, MediaInfo mediaInfo, com.google.android.gms.cast.framework.media.RemoteMediaClient remoteMediaClient) {
        holder = option;
        this.mediaInfo =mediaInfo;
        this.remoteMediaClient =remoteMediaClient;
    }
}
