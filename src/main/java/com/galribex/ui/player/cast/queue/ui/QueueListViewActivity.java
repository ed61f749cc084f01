/*
 * Shows the titles of CastQueue's items in a plain ListView and, on a tap, asks the current cast
 * session's remote media client to jump to that item. The titles list backs the adapter, so it is
 * rebuilt in place on every resume and the adapter is then notified; list positions match queue
 * indexes as they were at that moment.
 */
package com.galribex.ui.player.cast.queue.ui;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.player.cast.queue.CastQueue;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the titles of the cast queue; tapping one plays it on the cast device.
 */
public class QueueListViewActivity extends AppCompatActivity {
    public ListView listView;
    /**
     * Final because the adapter holds this same list; swapping in another list would leave the
     * list view showing stale data.
     */
    public final List<String> titles = new ArrayList<>();
    public ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> playItem(position));
        setContentView(listView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CastQueue queue = CastQueue.getInstance(this);
        titles.clear();
        for (int i = 0; i < queue.getCount(); i++) {
            MediaMetadata metadata = queue.getItem(i).getMedia().getMetadata();
            // Items without metadata get an empty title, so positions still line up with queue
            // indexes.
            titles.add(metadata != null ? metadata.getString(MediaMetadata.KEY_TITLE) : "");
        }
        adapter.notifyDataSetChanged();
    }

    private void playItem(int position) {
        CastQueue queue = CastQueue.getInstance(this);
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        // The bound check covers a queue that shrank since the list was filled; with no cast
        // session or no remote client the tap does nothing.
        if (position < queue.getCount() && session != null && session.getRemoteMediaClient() != null) {
            MediaQueueItem item = queue.getItem(position);
            session.getRemoteMediaClient().queueJumpToItem(item.getItemId(), null);
        }
    }
}
