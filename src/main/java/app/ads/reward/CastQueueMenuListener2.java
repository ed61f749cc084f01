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
import com.google.android.gms.cast.MediaStatus;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * Handles the queue popup for one item. It starts, rebuilds or adds to the Cast queue depending on
 * queue state and the chosen action.
 */
public final class CastQueueMenuListener2 implements PopupMenu.OnMenuItemClickListener{
	public final StreamAdapter.AdsDialogHost holder;
	public final MediaInfo mediaInfo;
	public final RemoteMediaClient remoteClient;


	public CastQueueMenuListener2(StreamAdapter.AdsDialogHost holder, MediaInfo mediaInfo, RemoteMediaClient remoteClient){
		this.holder = holder;
		this.mediaInfo = mediaInfo;
		this.remoteClient = remoteClient;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem menuItem){
		StreamAdapter.AdsDialogHost holder = this.holder;
		MediaInfo mediaInfo = this.mediaInfo;
		RemoteMediaClient remoteClient = this.remoteClient;
		CastQueue castQueue = CastQueue.getInstance(holder.outer.context);
		MediaQueueItem mediaQueueItem = CommonHelpers.buildQueueItem(mediaInfo, true, 2.0);
		MediaQueueItem[] mediaQueueItemList = {mediaQueueItem};
		int castQueueIndex = castQueue.getSize();
		String toastMessage = null;

		// Detached with items: play-now and add-to-queue both send the whole queue with the new
		// item last, starting at index getSize(). With 3 items, index 3 is the new item. Any other
		// action is left unhandled.
		if (castQueue.detached && castQueueIndex > 0) {
			if (menuItem.getItemId() == R.id.action_play_now
					|| menuItem.getItemId() == R.id.action_add_to_queue) {
				// load the existing queue items followed by the new one
				remoteClient.queueLoad(CastQueueBuilder.build(castQueue.queueItems, mediaQueueItem),
						castQueue.getSize(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
			} else {
				// Returning false leaves the click unhandled, and no activity or toast follows.
				return false;
			}
		} else if (castQueue.getSize() == 0) {
			// start the Cast queue with this item
			remoteClient.queueLoad(mediaQueueItemList,
					0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
		} else {
			// Attached and non-empty: currentItem must be non-null here. Positions are taken
			// relative to the current item.
			int currentPos = castQueue.currentItem.getItemId();
			if (menuItem.getItemId() == R.id.action_play_now) {
				remoteClient.queueInsertAndPlayItem(mediaQueueItem, currentPos, null);
			} else if (menuItem.getItemId() == R.id.action_play_next) {
				int nextItemPos = castQueue.findIndex(currentPos);
				// With 4 items and the current at index 3, nextItemPos is 3, which equals size -
				// 1, so the item is sent on its own. Otherwise the id of the item after the
				// current one goes with it.
				if (nextItemPos == castQueue.getSize() - 1) {
					remoteClient.queueAppendItem(mediaQueueItem, null);
				} else {
					int nextItemIdForPhone = castQueue.getItem(nextItemPos + 1).getItemId();
					remoteClient.queueInsertItems(mediaQueueItemList, nextItemIdForPhone, null);
				}
				toastMessage = holder.outer.context.getString(R.string.queue_item_added_to_play_next);
			} else if (menuItem.getItemId() == R.id.action_add_to_queue) {
				remoteClient.queueAppendItem(mediaQueueItem, null);
				toastMessage = holder.outer.context.getString(R.string.queue_item_added_to_queue);
			} else {
				return false;
			}
		}

		// Play-now opens the expanded controls in every branch that handled it.
		if (menuItem.getItemId() == R.id.action_play_now) {
			Intent intent = new Intent(holder.outer.context, ExpandedControlsActivity.class);
			holder.outer.context.startActivity(intent);
		}

		// Only play-next and add-to-queue in the attached branch set a message.
		if (!TextUtils.isEmpty(toastMessage)) {
			Toast.makeText(holder.outer.context, toastMessage, Toast.LENGTH_SHORT).show();
		}

		return true;
	}
}
