package app.ui.player.cast.queue;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's copy of the cast queue. getInstance refreshes it from the receiver of the current
 * cast session. Without a session or a remote queue the last known items stay and the queue is
 * detached: adding to it then reloads those items plus the new one.
 */
public final class CastQueue {
    private static CastQueue instance;

    public final List<MediaQueueItem> queueItems = new ArrayList<>();
    public MediaQueueItem currentItem;
    public boolean detached = true;

    // The same state under the names the callers use: the list, "local only" (= detached) and the
    // current item's queue item id (state.index, state.currentIndex).
    public final List<MediaQueueItem> items = queueItems;
    public final List<MediaQueueItem> queueId = queueItems;
    public boolean isLocal = true;
    public final State state = new State();
    public final State playerState = state;

    public static final class State {
        public int index;
        public int currentIndex;
    }

    private CastQueue() {
    }

    public static synchronized CastQueue getInstance(Context context) {
        if (instance == null) {
            instance = new CastQueue();
        }
        instance.refresh(context);
        return instance;
    }

    private void refresh(Context context) {
        CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        RemoteMediaClient client = session != null && session.isConnected() ? session.getRemoteMediaClient() : null;
        MediaStatus status = client != null ? client.getMediaStatus() : null;
        if (status == null || status.getQueueItemCount() == 0) {
            detached = isLocal = true;
            return;
        }
        queueItems.clear();
        queueItems.addAll(status.getQueueItems());
        currentItem = status.getQueueItemById(status.getCurrentItemId());
        state.index = state.currentIndex = status.getCurrentItemId();
        detached = isLocal = false;
    }

    public static CastQueue from(Context context) { return getInstance(context); }
    public static CastQueue obtain(Context context) { return getInstance(context); }

    public int getCount() {
        return queueItems.size();
    }

    public int size() { return getCount(); }
    public int getSize() { return getCount(); }
    public int getQueueSize() { return getCount(); }

    public MediaQueueItem getItem(int position) {
        return queueItems.get(position);
    }

    public MediaQueueItem itemAt(int position) { return getItem(position); }
    public MediaQueueItem getItemAt(int position) { return getItem(position); }

    /** Position of the item with this queue item id, or -1. */
    public int getPositionByItemId(int itemId) {
        for (int i = 0; i < queueItems.size(); i++) {
            if (queueItems.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    // The callers add 1 themselves to reach the item after it.
    public int positionOf(int itemId) { return getPositionByItemId(itemId); }
    public int indexOf(int itemId) { return getPositionByItemId(itemId); }
    public int findIndex(int itemId) { return getPositionByItemId(itemId); }
    public int getIndexAfter(int itemId) { return getPositionByItemId(itemId); }
    public int getNextIndex(int itemId) { return getPositionByItemId(itemId); }
}
