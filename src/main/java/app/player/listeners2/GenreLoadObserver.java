/*
 * Final step of the primary genre chain started by GenreSpinnerListener. When the page-2 genre
 * response arrives, it gives the player a new MediaAdapter and pushes the genre id into pageInput.
 * It then observes, with EpisodesObserver, a paged list that switchMap builds from that input. A
 * static weak reference remembers the last such LiveData, so each new run first removes the
 * player's observers from it and only one list stays observed.
 */
package app.player.listeners2;

import app.core.network.model.genres.GenreListResponse;
import android.annotation.SuppressLint;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import app.data.model.EpisodeListResponse;
import app.player.ads.MediaAdapter;

public class GenreLoadObserver extends EpisodesLoadCallback implements io.reactivex.rxjava3.core.Observer {

    public final GenreSpinnerListener.GenreObserver holder;

    /**
     * Weak, so a page list no longer referenced elsewhere can be collected; one value is shared by
     * all instances.
     */
    private static java.lang.ref.WeakReference<androidx.lifecycle.LiveData<?>> lastPageList;

    /**
     * Detaches owner from the previous list, if it is still alive, before recording the new one;
     * it returns data so observe can be chained.
     */
    private static <T> androidx.lifecycle.LiveData<T> replacePageList(androidx.lifecycle.LiveData<T> data, androidx.lifecycle.LifecycleOwner owner) {
        androidx.lifecycle.LiveData<?> previous = lastPageList == null ? null : lastPageList.get();
        if (previous != null) previous.removeObservers(owner);
        lastPageList = new java.lang.ref.WeakReference<>(data);
        return data;
    }

    public GenreLoadObserver(GenreSpinnerListener.GenreObserver holder) {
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
        // The player is reached through holder, then the spinner listener, then GenresObserver.
        EasyPlexMainPlayer player = holder.owner.observer.player;
        player.episodesAdapter = new MediaAdapter(player, player.adsContext, player.appConfig, player.adConfig, player.userConfig, player.sharedPreferences, player.mediaRepository);
        // switchMap below turns each pageInput value into a paged list, so the genre id, written
        // as a string, is what EpisodePagedListFactory receives.
        holder.owner.observer.player.pageInput.setValue(String.valueOf(holder.genreId));
        replacePageList(androidx.lifecycle.Transformations.switchMap(holder.owner.observer.player.pageInput, new EpisodePagedListFactory(holder.owner.observer.player)), holder.owner.observer.player).observe(holder.owner.observer.player, new EpisodesObserver(this));

    }

    @Override
    public void onError(@NotNull Throwable error) {

    }

    @Override
    public void onComplete() {

    }
}
