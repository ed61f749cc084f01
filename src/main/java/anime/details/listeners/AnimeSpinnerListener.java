package anime.details.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.galribex.ui.animes.AnimeDetailsActivity;

import app.core.data.model.season.Season;
import app.ui.callbacks.AnimePagedListFactory;

/**
 * Season selector. Each selection replaces the activity's episode adapter with one built for the
 * chosen season, then reloads the paged list keyed on that season's number.
 */
public class AnimeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final AnimeDetailsActivity activity;
    public final String title;
    public final String imageUrl;
    public final int type;
    public final String category;
    private boolean episodesObserved;

    public AnimeSpinnerListener(AnimeDetailsActivity activity, String title, String imageUrl, int type, String category) {
        this.activity = activity;
        this.title = title;
        this.imageUrl = imageUrl;
        this.type = type;
        this.category = category;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner's adapter must hold Season items; any other item type throws
        // ClassCastException here.
        Season season = (Season) parent.getItemAtPosition(position);
        String seasonNumber = String.valueOf(season.getNumber());
        String seasonImageUrl = season.getImageUrl();
        String seasonCategory = season.getCategory();

        // The season's id is the episodes query
        String targetQuery = String.valueOf(season.getId());
        // Rebuild the episodes adapter for the selected season
        activity.lifecycleState = new AnimeDetailsPresenter(
                title,
                seasonCategory,
                seasonNumber,
                seasonImageUrl,
                activity.preferences,
                activity.settings,
                activity.settingsProvider,
                activity.loader,
                imageUrl,
                type,
                activity.adsHelper,
                activity,
                category,
                activity.media);
        
        // The query is set to the season id before the paged list is built from it.
        activity.viewModel.searchQuery.setValue(targetQuery);


        AnimePagedListFactory pagedListFactory = new AnimePagedListFactory(activity.viewModel);

        // AnimeListObserver reads activity.lifecycleState, so the new presenter has to be assigned
        // above before any data arrives.
        // The paged list is observed once; later selections only change the query.
        if (!episodesObserved) {
            episodesObserved = true;
            androidx.lifecycle.Transformations.switchMap(
                    activity.viewModel.searchQuery,
                    pagedListFactory
            ).observe(activity, new AnimeListObserver(this));
        }

    }

    /**
     * Deselection is ignored; the last selected season's list stays on screen.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

}
