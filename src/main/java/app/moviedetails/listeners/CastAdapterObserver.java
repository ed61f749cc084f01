/*
 * Reacts to each credits emission by building a new cast adapter from the response's cast list and
 * attaching it to the details screen's horizontal cast list. Every emission replaces the adapter
 * the activity holds in its castAdapter field.
 */
package app.moviedetails.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.network.model.credits.CreditsResponse;
import app.download.ui.CastAdapter;
import app.util.SpacingItemDecoration;
import app.util.ViewUtils;
import com.galribex.ui.moviedetails.MovieDetailsActivity;
import androidx.lifecycle.Observer;

public final class CastAdapterObserver implements Observer {
    public final MovieDetailsActivity activity;

    public CastAdapterObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        CreditsResponse castResponse = (CreditsResponse) obj;
        CastAdapter castAdapter = new CastAdapter(activity.settingsManager, activity);
        // The new adapter is stored on the activity before it is attached, so the field and the
        // list end up holding the same adapter.
        activity.castAdapter = castAdapter;
        castAdapter.casts = castResponse.getCasts();
        castAdapter.notifyDataSetChanged();
        activity.binding.castRecyclerView.setAdapter(activity.castAdapter);
        activity.binding.castRecyclerView.setHasFixedSize(true);
        activity.binding.castRecyclerView.setNestedScrollingEnabled(false);
        // Orientation 0 is horizontal for LinearLayoutManager, and false keeps items in normal
        // order rather than reversed.
        activity.binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
        // The decoration is added once, on the first emission.
        if (activity.binding.castRecyclerView.getItemDecorationCount() == 0) {
            activity.binding.castRecyclerView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(activity, 0), true));
        }
    }
}
