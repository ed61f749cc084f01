/*
 * Receives each paged episode list for the selected season, hands it to the presenter stored in
 * the activity's lifecycleState and attaches that presenter as the RecyclerView adapter. The
 * presenter is read at each emission, so whichever one was assigned last gets the data.
 */
package anime.details.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class AnimeListObserver implements androidx.lifecycle.Observer {
    public final AnimeSpinnerListener listener;

    public AnimeListObserver(AnimeSpinnerListener animeSpinnerListener) {
        this.listener = animeSpinnerListener;
    }

    @Override
    public final void onChanged(Object obj) {
        AnimeSpinnerListener animeSpinnerListener = this.listener;
        // The observer is raw, so the value arrives as Object; anything other than a PagedList
        // throws ClassCastException here.
        androidx.paging.PagedList animeListData = (androidx.paging.PagedList) obj;
        // A null emission skips the layout manager and submitList, but the adapter is still
        // attached below.
        if (animeListData != null) {
            // Set up the RecyclerView with a vertical LinearLayoutManager
            RecyclerView recyclerView = animeSpinnerListener.activity.binding.recyclerView;
            recyclerView.setLayoutManager(new LinearLayoutManager(animeSpinnerListener.activity));

            // Hand the loaded list to the adapter
            animeSpinnerListener.activity.lifecycleState.submitList(animeListData);
        }

        // Set the adapter to the RecyclerView
        animeSpinnerListener.activity.binding.recyclerView.setAdapter(animeSpinnerListener.activity.lifecycleState);
    }
}
