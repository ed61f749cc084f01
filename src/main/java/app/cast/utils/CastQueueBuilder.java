package app.cast.utils;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

public final class CastQueueBuilder {

    private CastQueueBuilder() {
    }

    /**
     * The items of a detached queue followed by the new item, ready for queueLoad. The item ids
     * are cleared, because the receiver assigns new ones to a loaded queue.
     */
    public static MediaQueueItem[] rebuildAndAppend(List<MediaQueueItem> items, MediaQueueItem item) {
        MediaQueueItem[] queue = new MediaQueueItem[items.size() + 1];
        for (int i = 0; i < items.size(); i++) {
            queue[i] = new MediaQueueItem.Builder(items.get(i)).clearItemId().build();
        }
        queue[items.size()] = new MediaQueueItem.Builder(item).clearItemId().build();
        return queue;
    }

    // The same queue under the names the callers use.
    public static MediaQueueItem[] build(List<MediaQueueItem> items, MediaQueueItem item) { return rebuildAndAppend(items, item); }
    public static MediaQueueItem[] buildWithItem(List<MediaQueueItem> items, MediaQueueItem item) { return rebuildAndAppend(items, item); }
    public static MediaQueueItem[] withItem(List<MediaQueueItem> items, MediaQueueItem item) { return rebuildAndAppend(items, item); }
    public static MediaQueueItem[] appendToQueue(List<MediaQueueItem> items, MediaQueueItem item) { return rebuildAndAppend(items, item); }

    /** The row animation of the lists (see ViewUtils.animateItem). */
    public static void animateItem(android.view.View view, int position, int columns) { app.util.ViewUtils.animateItem(view, position, columns); }
}
