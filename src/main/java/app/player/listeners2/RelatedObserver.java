/*
 * Observes a paged list of related titles. On each change it shows the list in the player's
 * recycler view through the related adapter, reaching the player through the callback's parent
 * chain.
 */
package app.player.listeners2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.SpacingItemDecoration;
import app.util.ViewUtils;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

public final class RelatedObserver implements Observer {
    public final RelatedLoadCallback callback;

    public RelatedObserver(RelatedLoadCallback relatedLoadCallback) {
        callback = relatedLoadCallback;
    }

    @Override
    public final void onChanged(Object relatedList) {
        PagedList relatedAnimeList = (PagedList) relatedList;
        if (relatedAnimeList != null) {
            // Horizontal, non-reversed layout; the item decoration's spacing is 0 dp converted to
            // pixels, so items sit edge to edge.
            callback.parent.outer.owner.player.binding.recyclerView.setLayoutManager(new LinearLayoutManager(callback.parent.outer.owner.player.getApplicationContext(), RecyclerView.HORIZONTAL, false));
            callback.parent.outer.owner.player.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(callback.parent.outer.owner.player.getApplicationContext(), 0), true));
            callback.parent.outer.owner.player.relatedAdapter.submitList(relatedAnimeList);
        }
        // The adapter is attached even when the list is null, so the view keeps whatever the
        // adapter already holds.
        callback.parent.outer.owner.player.binding.recyclerView.setAdapter(callback.parent.outer.owner.player.relatedAdapter);
    }

}
