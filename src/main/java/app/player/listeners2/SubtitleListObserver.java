/*
 * Takes a media item emitted by an Rx stream and removes any season named "Specials". It fills the
 * season spinner with the remaining seasons, selects the first one and attaches the listener that
 * loads episodes for a chosen season.
 */
package app.player.listeners2;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import app.core.data.model.season.Season;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public
class SubtitleListObserver implements Observer {
    public final EasyPlexMainPlayer player;
    public SubtitleListObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        Media s = (Media) o;
        List<Season> list = s.seasons;
        Iterator<Season> iterator = list.iterator();
        // Removing through the iterator avoids a ConcurrentModificationException. It changes the
        // media's own seasons list, which the selection listener later reads through the same
        // media.
        while (iterator.hasNext()) {
            if (iterator.next().getName().equals("Specials")) {
                iterator.remove();
            }
        }
        player.binding.seasonSpinner.setItem(list);
        player.binding.seasonSpinner.setSelection(0);
        player.binding.seasonSpinner.setOnItemSelectedListener(new SubtitleItemSelectedListener(this, s));
    }

    @Override
    public void onError(Throwable e) {
        // Only the error's cause is logged, so an exception without a cause is logged as the text
        // "null".
        timber.log.Timber.e("" + e.getCause());
    }


    @Override
    public void onComplete() {

    }
}
