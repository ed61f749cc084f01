package app.favourites.ui;

import com.galribex.data.local.entity.Media;

import io.reactivex.rxjava3.functions.Action;

/**
 * Action that removes a {@link Media} entry from the watch history
 * through {@link app.data.repository.MediaRepository2#removeFromHistory(Media)}.
 *
 * @see ConfirmRemoveClickListener
 */
public final class RemoveMediaTask implements Action {

    public final FavouriteMoviesAdapter.FavouriteViewHolder adapter;
    public final Media media;

    public RemoveMediaTask(FavouriteMoviesAdapter.FavouriteViewHolder a, Media m)
    {

        adapter = a;
        media = m;
    }

    /**
 * Removes the media through the repository.
 */
@Override
public final void run()
    {
        // This changes only storage; the adapter's medias list is not touched here.
        adapter.outer.repository.removeFromHistory(media);
    }
}
