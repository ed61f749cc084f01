package app.player.listeners2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.SpacingItemDecoration;
import app.util.ViewUtils;
import i.r.c0;
import i.x.i_2;

/**
 * On each list change, sets a horizontal layout on the shared recyclerView and passes the non-null
 * list to relatedAdapter.
 */
public final class RelatedObserver implements c0 {
    public final RelatedLoadCallback callback;

    public RelatedObserver(RelatedLoadCallback relatedLoadCallback) {
        callback = relatedLoadCallback;
    }

    @Override
    public final void onChanged(Object relatedList) {
        i_2 relatedAnimeList = (i_2) relatedList;
        if (relatedAnimeList != null) {
            callback.parent.outer.owner.player.binding.recyclerView.setLayoutManager(new LinearLayoutManager(callback.parent.outer.owner.player.getApplicationContext(), RecyclerView.HORIZONTAL, false));
            callback.parent.outer.owner.player.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(callback.parent.outer.owner.player.getApplicationContext(), 0), true));
            callback.parent.outer.owner.player.relatedAdapter.c(relatedAnimeList);
        }
        // The adapter is attached even when the update is null, replacing any adapter the view
        // held before.
        callback.parent.outer.owner.player.binding.recyclerView.setAdapter(callback.parent.outer.owner.player.relatedAdapter);
    }

}
