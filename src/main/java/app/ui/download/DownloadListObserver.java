/*
 * Receives each new list of saved downloads as a lifecycle Observer and hands it to the adapter.
 * It also switches between the empty layout and the list. On the first non-empty list, it attaches
 * the adapter and layout manager to the screen's RecyclerView.
 */
package app.ui.download;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galribex.data.local.entity.Download;
import com.galribex.ui.download.DownloadList;

import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Objects;

import app.util.SpacingItemDecoration;
import app.util.ViewUtils;

public final class DownloadListObserver implements Observer {
    public final DownloadList activity;
    public final DownloadAdapter adapter;

    @Override
    public final void onChanged(Object obj) {
        DownloadList activity = this.activity;
        DownloadAdapter adapter = this.adapter;
        // The raw Observer delivers an Object, which is cast unchecked to the download list.
        List<Download> downloads = (List<Download>) obj;
        // A null activity throws before any view is touched.
        Objects.requireNonNull(activity);
        // A null or empty list shows the empty layout and clears the rows (the last one deleted).
        if (downloads == null || downloads.isEmpty()) {
            activity.binding.emptyLayout.setVisibility( View.VISIBLE);
            // The adapter may now hold null, which getItemCount reports as zero rows.
            adapter.downloads = downloads;
            adapter.notifyDataSetChanged();
        } else {
            activity.binding.emptyLayout.setVisibility( View.GONE);
            adapter.downloads = downloads;
            adapter.notifyDataSetChanged();
            // The adapter and a LinearLayoutManager are attached only while the view does not yet
            // hold this adapter, so later updates reuse them.
            if (activity.binding.recyclerView.getAdapter() != adapter) {
                activity.binding.recyclerView.setAdapter(adapter);
                activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            }
            // This runs on every non-empty update, so each update adds another decoration.
            activity.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(activity, 0), true));
            // Tells RecyclerView that content changes do not alter its own size, so it can skip
            // relaying out the view itself.
            activity.binding.recyclerView.setHasFixedSize(true);
        }
    }

    public DownloadListObserver(DownloadList activity, DownloadAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }
}
