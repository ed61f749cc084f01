package app.moviedetails.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.main.data.model.credits.CastResponse;
import app.download.ui.CastAdapter;
import app.main.util.SpacingItemDecoration;
import app.main.util.ViewUtils;
import com.galribex.ui.moviedetails.MovieDetailsActivity;
import i.r.c0;

public final class CastAdapterObserver implements c0 {
    public final MovieDetailsActivity activity;

    public CastAdapterObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each emission builds a fresh CastAdapter and replaces activity.castAdapter.
        CastResponse castResponse = (CastResponse) obj;
        CastAdapter castAdapter = new CastAdapter(activity.settingsManager, activity);
        activity.castAdapter = castAdapter;
        castAdapter.casts = castResponse.getCasts();
        castAdapter.notifyDataSetChanged();
        activity.binding.castRecyclerView.setAdapter(activity.castAdapter);
        activity.binding.castRecyclerView.setHasFixedSize(true);
        activity.binding.castRecyclerView.setNestedScrollingEnabled(false);
        // 0 is LinearLayoutManager.HORIZONTAL, so the cast list scrolls sideways and is not
        // reversed.
        activity.binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
        // Every emission adds one more decoration; with dpToPx(activity, 0) each one adds zero
        // spacing.
        activity.binding.castRecyclerView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(activity, 0), true));
    }
}
