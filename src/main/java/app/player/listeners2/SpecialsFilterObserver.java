/*
 * Receives a show's media, removes its "Specials" seasons, and loads the rest into the season
 * spinner with the first one selected. It attaches an EpisodeSelectListener that builds the
 * episode list for each pick. Errors are only logged.
 */
package app.player.listeners2;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import java.util.Iterator;
import java.util.List;

import app.core.data.model.season.Season;
import org.jetbrains.annotations.NotNull;

public class SpecialsFilterObserver implements io.reactivex.rxjava3.core.Observer {
    public final EasyPlexMainPlayer activity;

    public SpecialsFilterObserver(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.activity = easyPlexMainPlayer;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public void onError(@NotNull Throwable e) {

        // Only the cause is logged, so a null cause logs the text "null".
        timber.log.Timber.e(e.getCause() + "");
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(@NotNull Object obj) {

        Media media = (Media) obj;
        List<Season> seasons = media.seasons;

        // the "Specials" season is left out of the season picker
        for (Iterator<Season> it = seasons.iterator(); it.hasNext(); ) {
            Season season = it.next();
            // The match is exact and case-sensitive. Removing through the iterator avoids
            // ConcurrentModificationException and changes media.seasons itself, so the media
            // passed to the listener holds the filtered list.
            if (season.getName().equals("Specials")) {
                it.remove();
            }
        }

        activity.binding.seasonSpinner.setItem(seasons);
        activity.binding.seasonSpinner.setSelection(0);
        // The listener gets this observer for its activity and the media for its TMDB id.
        activity.binding.seasonSpinner.setOnItemSelectedListener(new EpisodeSelectListener(this, media));

    }
}
