package app.favourites.ui;

import android.app.Dialog;
import android.view.View;

import com.galribex.data.local.entity.Media;

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * "Delete" confirmation button inside the remove dialog.
 *
 * <p>Submits a {@link CompletableFromAction} wrapping {@link RemoveMediaTask} to
 * remove the selected media, then dismisses the dialog.</p>
 *
 * @see ShowRemoveDialogClickListener
 * @see RemoveMediaTask
 */
public final class ConfirmRemoveClickListener implements View.OnClickListener {
    /**
     * The holder is used only to reach the adapter's disposables and, through RemoveMediaTask, its
     * repository.
     */
    public final FavouriteMoviesAdapter.FavouriteViewHolder adapter;
    public final Media media;
    public final Dialog dialog;

    public ConfirmRemoveClickListener(FavouriteMoviesAdapter.FavouriteViewHolder adapter, Media media, Dialog dialog) {
        this.adapter = adapter;
        this.media = media;
        this.dialog = dialog;
    }

    /**
 * Removes the media from watch history on a background scheduler and
 * dismisses the dialog.
 */
@Override
    public final void onClick(View v)
    {
        // Submit the removal task on a background scheduler.
        adapter.outer.disposables.add(new CompletableFromAction(new RemoveMediaTask(adapter,media)).subscribeOn(Schedulers.io()).subscribe());
        // The dialog closes right after the task is submitted, without waiting for the removal.
        dialog.dismiss();
    }
}
