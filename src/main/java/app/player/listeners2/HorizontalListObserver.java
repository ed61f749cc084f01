/*
 * Receives paged lists from a lifecycle observer and shows them in the player's horizontal list.
 * It reaches the player through the parent observer's outer source, and the list is fed through
 * the player's shared horizontal adapter.
 */
package app.player.listeners2;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import app.util.SpacingItemDecoration;
import app.util.ViewUtils;

public final
class HorizontalListObserver implements Observer {
    public final HorizontalListLoader.ResultObserver parent;


    @Override
    public final void onChanged(      Object      data) {
        HorizontalListLoader.ResultObserver parent = this.parent;
        androidx.paging.PagedList list = (androidx.paging.PagedList) data;
        // A null list skips layout setup and submission, but the adapter is still attached below,
        // so the view keeps whatever the adapter already held.
        if (list != null) {
            EasyPlexMainPlayer player = parent.outer.source.player;
            // Orientation 0 in LinearLayoutManager is horizontal, and false keeps the normal item
            // order; the spacing below converts 0 dp to pixels.
            player.binding.recyclerViewHorizontal.setLayoutManager(new LinearLayoutManager(player.getApplicationContext(), 0, false));
            EasyPlexMainPlayer player2 = parent.outer.source.player;
            player2.binding.recyclerViewHorizontal.addItemDecoration(new SpacingItemDecoration(1,
                    ViewUtils.dpToPx(player2.getApplicationContext(), 0), true));
            parent.outer.source.player.horizontalListAdapter.submitList(list);
        }
        EasyPlexMainPlayer player = parent.outer.source.player;
        player.binding.recyclerViewHorizontal.setAdapter(player.horizontalListAdapter);
    }

    public HorizontalListObserver(HorizontalListLoader.ResultObserver parent) {
        this.parent = parent;
    }
}
