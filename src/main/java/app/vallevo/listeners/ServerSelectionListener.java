/*
 * When a season is picked in the spinner, builds a new EpisodeAdapter for it. The adapter gets the
 * activity's preferences, configs, cache settings and media, plus the title, season number, poster
 * and overview captured here. The adapter is then filled with the season's episodes and id and
 * installed on the recycler view. It is stored on activity.adapter, so later reads of that field
 * see the latest season. Selecting nothing leaves the list unchanged.
 */
package app.vallevo.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.data.model.season.Season;

import com.galribex.ui.seriedetails.ValleVoActivity;

public class ServerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ValleVoActivity activity;
    public final String title;
    public final int seasonNumber;
    public final String posterPath;
    public final String overview;
    public ServerSelectionListener(ValleVoActivity activity, String title,int seasonNumber,
                            String posterPath, String overview){
        this.activity = activity;
        this.title = title;
        this.seasonNumber =seasonNumber;
        this.posterPath = posterPath;
        this.overview = overview;

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long arg3) {

                    // The spinner's items must be Season objects; any other type throws
                    // ClassCastException.
                    Season selectedItem = (Season)
                            parent.getItemAtPosition(position);
                    String mediaId = String.valueOf(selectedItem.getMediaId());
                    String providerId = selectedItem.getProviderId();
                    // String.valueOf turns a null title into the text "null" rather than null.
                    String seriesTitle = String.valueOf(title);
                    String language = selectedItem.getLanguage();

                    // A new layout manager and adapter are created on every selection and replace
                    // the previous ones.
                    activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    activity.binding.recyclerView.setHasFixedSize(true);
                    activity.adapter = new EpisodeAdapter(activity,
                            seriesTitle,
                            language,
                            mediaId,
                            providerId,
                            seasonNumber,
                            activity.prefs,
                            activity.userPrefs,
                            posterPath, activity.castConfig,
                            activity.appConfig,
                            activity.castSettings, overview,
                            activity.cacheKey, activity.media);
                    // Episodes and season id are set after construction and before the adapter is
                    // attached, so its first bind already sees them.
                    activity.adapter.items = selectedItem.getEpisodes();
                    activity.adapter.seasonId = String.valueOf(selectedItem.getId());
                    activity.adapter.notifyDataSetChanged();
                    activity.binding.recyclerView.setAdapter(activity.adapter);

        }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
