/*
 * Shows paged season lists in the player's horizontal season list each time the observed data
 * changes. It reaches the player through the holder's owner chain and feeds the list to the
 * player's shared season adapter.
 */
package app.player.listeners2;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import app.util.SpacingItemDecoration;
import app.util.ViewUtils;

public final class SeasonListChangedObserver implements Observer {


    @Override
    public final void onChanged(                Object      data  ) {
        PlayerSetupObserver holder = this.holder;
        androidx.paging.PagedList list = (androidx.paging.PagedList) data;
        // For a null list, layout setup and submission are skipped, but the adapter is still
        // attached below, so earlier content stays visible.
        if (list != null) {

            EasyPlexMainPlayer player = holder.owner.outer.source.player;
            // Orientation 0 makes the list scroll horizontally, and false keeps the normal item
            // order; the spacing decoration uses 0 dp converted to pixels.
            player.binding.recyclerViewSeasonList.setLayoutManager(new LinearLayoutManager(player.getApplicationContext(), 0, false));
            EasyPlexMainPlayer player2 = holder.owner.outer.source.player;
            player2.binding.recyclerViewSeasonList.addItemDecoration(new SpacingItemDecoration(1,
                    ViewUtils.dpToPx(player2.getApplicationContext(), 0), true));

            holder.owner.outer.source.player.seasonListAdapter.submitList(list);
        }

        EasyPlexMainPlayer player = holder.owner.outer.source.player;
        player.binding.recyclerViewSeasonList.setAdapter(player.seasonListAdapter);
    }

    public SeasonListChangedObserver(PlayerSetupObserver holder) {
        this.holder = holder;
    }

    public final PlayerSetupObserver holder;
}
