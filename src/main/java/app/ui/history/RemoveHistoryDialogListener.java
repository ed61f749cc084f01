/*
 * Opens a bottom-anchored confirmation dialog for removing one history entry and fills in its
 * title and a question built from two string resources. The delete view hands off to
 * RemoveHistoryConfirmListener, which deletes in the background, while the cancel and close views
 * only dismiss.
 */
package app.ui.history;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import anime9.com.R;

import app.helpers.CommonHelpers;
import com.galribex.data.local.entity.History;

public final class RemoveHistoryDialogListener implements View.OnClickListener {
    public final WatchingHistoryAdapter.WatchingHistoryViewHolder holder;
    public final History history;

    public RemoveHistoryDialogListener(WatchingHistoryAdapter.WatchingHistoryViewHolder holder, History history) {
        this.holder = holder;
        this.history = history;
    }

    @Override
    public final void onClick(View view) {

        final Dialog dialog = new Dialog(holder.adapter.context);

        // configureDialogWindow sets the no-title feature and the layout, and its result feeds
        // createBackgroundParams.
        WindowManager.LayoutParams params = CommonHelpers.createBackgroundParams(
                0,
                CommonHelpers.configureDialogWindow(dialog, Window.FEATURE_NO_TITLE,R.layout.dialog_remove_movie_from_history,false ));
        CommonHelpers.copyWindowAttributes(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        // Views
        final TextView dialogText = dialog.findViewById(R.id.movietitle);
        final TextView overView = dialog.findViewById(R.id.text_overview_label);

        dialogText.setText(history.title3);
        // For a title3 of "Up", the text is the question string, a space, "Up", then the
        // from-history string with no space before it.
        overView.setText(holder.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + history.title3 + holder.adapter.context.getString(R.string.from_history));

        // Delete history item
        dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new RemoveHistoryConfirmListener(holder, history, dialog));

        // Action cancel dialog
        dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new CancelDialogListener(dialog));

        dialog.show();
        // The params are set on the window only after show().
        dialog.getWindow().setAttributes(params);

        dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog));

        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
