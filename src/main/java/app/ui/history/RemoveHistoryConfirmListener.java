/*
 * Confirms removal of one history entry by scheduling RemoveHistoryItemTask in the background,
 * then closes the confirmation dialog.
 */
package app.ui.history;

import android.app.Dialog;
import android.view.View;

import com.galribex.data.local.entity.History;

public final class RemoveHistoryConfirmListener implements View.OnClickListener {
    public final WatchingHistoryAdapter.WatchingHistoryViewHolder holder;
    public final History history;
    public final Dialog dialog;

    public RemoveHistoryConfirmListener(WatchingHistoryAdapter.WatchingHistoryViewHolder holder, History history, Dialog dialog) {
        this.holder = holder;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The delete runs on the io scheduler with no result handlers. Its disposable joins the
        // adapter's disposables, so clearing them can cancel a pending delete.
        holder.adapter.disposables.add(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new RemoveHistoryItemTask( holder, history))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe());
        // The dialog closes at once, without waiting for the delete to finish.
        dialog.dismiss();
    }
}
