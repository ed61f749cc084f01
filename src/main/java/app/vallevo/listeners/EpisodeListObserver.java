/*
 * LiveData observer for a credits response. When the value is non-null, it creates a CastAdapter,
 * loads the response's cast list into it and binds it to a horizontal RecyclerView. A null value
 * leaves the current list untouched.
 */
package app.vallevo.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galribex.ui.seriedetails.ValleVoActivity;

import app.data.model.EpisodeListResponse;
import app.download.ui.CastAdapter;
import app.util.SpacingItemDecoration;
import app.util.ViewUtils;

public final class EpisodeListObserver implements androidx.lifecycle.Observer {
    public final ValleVoActivity activity;

    public EpisodeListObserver(ValleVoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ValleVoActivity activity = this.activity;
        app.core.network.model.credits.CreditsResponse episodeCollection = (app.core.network.model.credits.CreditsResponse) obj;


        if (episodeCollection != null) {
            // A new adapter is built on each non-null update and stored on the activity, replacing
            // any earlier one.
            activity.playerHelper = new CastAdapter(activity.castConfig, activity);
            activity.playerHelper.casts = episodeCollection.getCasts();
            activity.playerHelper.notifyDataSetChanged();
            activity.binding.castRecyclerView.setAdapter(activity.playerHelper);
            activity.binding.castRecyclerView.setHasFixedSize(true);
            activity.binding.castRecyclerView.setNestedScrollingEnabled(false);
            // Orientation 0 is horizontal, and false keeps items in normal, unreversed order.
            activity.binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
            // The count check stops repeated updates from stacking another spacing decoration on
            // the same RecyclerView.
            if (activity.binding.castRecyclerView.getItemDecorationCount() == 0) {
                activity.binding.castRecyclerView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.getSpacing(activity, 0), true));
            }
        }
    }
}
