/*
 * Final step of the secondary genre chain started by SecondaryGenreSpinnerListener. On the page-2
 * response it gives the player a new GenreSubAdapter and writes the genre id into pageInput. It
 * then observes, with RelatedObserver, a paged list that PagedListFunction builds from that input.
 * First it removes the player's observers from the LiveData made on the last run, which a static
 * weak reference holds, so a new genre choice replaces the observed list instead of adding one.
 */
package app.player.listeners2;

import app.core.network.model.genres.GenreListResponse;
import android.annotation.SuppressLint;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import app.data.model.EpisodeListResponse;
import app.player.ads.GenreSubAdapter;

public class GenreSubObserver extends RelatedLoadCallback implements io.reactivex.rxjava3.core.Observer {

    public final SecondaryGenreSpinnerListener.GenreObserver holder;

    private static java.lang.ref.WeakReference<androidx.lifecycle.LiveData<?>> lastRelated;

    /**
     * Records the new LiveData for the next run and returns it unchanged, so observe can be
     * chained.
     */
    private static <T> androidx.lifecycle.LiveData<T> track(androidx.lifecycle.LiveData<T> data) {
        lastRelated = new java.lang.ref.WeakReference<>(data);
        return data;
    }

    public GenreSubObserver(SecondaryGenreSpinnerListener.GenreObserver holder) {
        super(holder);
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onNext(@NotNull Object o) {
        GenreListResponse r = (GenreListResponse) o;
        EasyPlexMainPlayer player = holder.owner.observer.player;
        player.relatedAdapter = new GenreSubAdapter(player, player.adsContext, player.appConfig, player.adConfig, player.userConfig, player.sharedPreferences, player.mediaRepository);
        // pageInput is the same player field the primary chain writes, so both chains' switchMaps
        // see this id.
        holder.owner.observer.player.pageInput.setValue(String.valueOf(holder.genreId));
        androidx.lifecycle.LiveData<?> previous = lastRelated != null ? lastRelated.get() : null;
        if (previous != null) {
            previous.removeObservers(holder.owner.observer.player);
        }
        track(androidx.lifecycle.Transformations.switchMap(holder.owner.observer.player.pageInput, new PagedListFunction(holder.owner.observer.player))).observe(holder.owner.observer.player, new RelatedObserver(this));

    }

    @Override
    public void onError(@NotNull Throwable error) {

    }

    @Override
    public void onComplete() {

    }
}
