/*
 * Handles a popup-menu choice that sends one media item to a Cast receiver's queue. It builds a
 * queue item from the stored MediaInfo, reads the CastQueue for the screen's context, and picks a
 * RemoteMediaClient call. A detached queue that has items is reloaded with the new item added. An
 * empty queue is loaded with the item alone. Otherwise the item is placed relative to the item now
 * playing. Afterwards, play-now opens ExpandedControlsActivity, and any message that is set
 * appears as a toast.
 */
package app.details.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import anime9.com.R;

import com.galribex.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.ui.player.cast.queue.CastQueue;
import app.cast.utils.CastQueueBuilder;
import app.helpers.CommonHelpers;

  public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {

  private final DetailsScreen.DetailsScreenHolder holder;
  private final MediaInfo mediaInfo;
  private final RemoteMediaClient remoteClient;

  public CastQueueMenuListener(DetailsScreen.DetailsScreenHolder holder, MediaInfo mediaInfo,
      RemoteMediaClient remoteClient) {
    this.holder = holder;
    this.mediaInfo = mediaInfo;
    this.remoteClient = remoteClient;
  }

  @Override public final boolean onMenuItemClick(final MenuItem item) {
      final CastQueue queue = CastQueue.from(holder.screen.context);
      final String message;
      // Every branch uses this one queue item; items wraps it for the calls that take an array.
      MediaQueueItem queueItem = CommonHelpers.buildQueueItem(mediaInfo, true, 2.0);
      MediaQueueItem[] items = new MediaQueueItem[] { queueItem };
      // For a detached queue, only play-now and add-to-queue are handled; any other id returns
      // false so the menu can pass the click on. For a three-item queue, 3, the old size, is the
      // start index given to queueLoad.
      if (queue.detached && queue.size() > 0) {
          if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
              int insertIndexBefore = queue.size();
              MediaQueueItem[] itemsToAdd = CastQueueBuilder.withItem(queue.queueItems, queueItem);
              remoteClient.queueLoad(itemsToAdd, insertIndexBefore, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
          } else {
              return false;
          }
          message = null;
      } else if (queue.size() == 0) {
          remoteClient.queueLoad(items, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
          message = null;
      } else {
          // The current item's id is the anchor for both insert paths below.
          int itemId = queue.currentItem.getItemId();
          if (item.getItemId() == R.id.action_play_now) {
              remoteClient.queueInsertAndPlayItem(queueItem, itemId, null);
              message = null;
          } else if (item.getItemId() == R.id.action_play_next) {
              // If the current item is not last, the new item goes before the one after it; at the
              // last position there is no following id, so it is appended. With three items and
              // the current one at index 1, it goes before index 2; with the current one at index
              // 2, it is appended.
              int currentIndex = queue.indexOf(itemId);
              if (currentIndex != queue.size() - 1) {
                  int nextId = queue.itemAt(currentIndex + 1).getItemId();
                  remoteClient.queueInsertItems(items, nextId, null);
              } else {
                  remoteClient.queueAppendItem(queueItem, null);
              }
              message =
                  holder.screen.context.getString(R.string.queue_item_added_to_play_next);
          } else if (item.getItemId() == R.id.action_add_to_queue) {
              remoteClient.queueAppendItem(queueItem, null);
              message = holder.screen.context.getString(R.string.queue_item_added_to_queue);
          } else {
              return false;
          }
      }
      // Runs only after a branch handled the click, since every unhandled id has already returned
      // false.
      if (item.getItemId() == R.id.action_play_now) {
          Intent intent = new Intent(holder.screen.context, ExpandedControlsActivity.class);
          holder.screen.context.startActivity(intent);
      }
      if (!TextUtils.isEmpty(message)) {
          Toast.makeText(holder.screen.context, message, Toast.LENGTH_SHORT).show();
      }
      return true;
  }

}
