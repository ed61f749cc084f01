/*
 * Stores each emitted external id in two places: the shared preferences under "external_id", and
 * the activity's externalId field. The preference keeps the value after this screen is gone, while
 * the field gives the activity direct access to it.
 */
package app.moviedetails.listeners;

import media.subtitle.ExternalIds;
import com.galribex.ui.moviedetails.MovieDetailsActivity;
import androidx.lifecycle.Observer;

public final class ExternalIdObserver implements Observer {
    public final MovieDetailsActivity activity;

    public ExternalIdObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ExternalIds externalIds = (ExternalIds) obj;
        activity.preferencesEditor.putString("external_id", externalIds.getExternalId()).apply();
        activity.externalId = externalIds.getExternalId();
    }
}
