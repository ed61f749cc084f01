package app.favourites.ui;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import anime9.com.R;

import app.helpers.CommonHelpers;

import com.galribex.data.local.entity.Media;

/**
 * Click listener that opens a confirmation dialog asking the user whether
 * they want to remove a media item from their watch history.
 *
 * <p>The dialog is bottom-aligned and fills the screen. It displays the
 * media title and a confirmation message, with a "Delete" button, a
 * "Cancel" button and a close icon.</p>
 *
 * @see ConfirmRemoveClickListener
 * @see CancelDialogClickListener
 * @see CloseDialogClickListener
 */
public final class ShowRemoveDialogClickListener implements View.OnClickListener {
    public final FavouriteMoviesAdapter.FavouriteViewHolder adapter;
    public final Media media;

    public ShowRemoveDialogClickListener(FavouriteMoviesAdapter.FavouriteViewHolder adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    /**
 * Creates and shows the delete confirmation dialog.
 */
@Override
    public final void onClick(View v)
    {

            // Create a no-title full-screen dialog.
            Dialog dialog = new Dialog(adapter.outer.context);
            WindowManager.LayoutParams winParams;
            winParams = CommonHelpers.createBackgroundParams(0,CommonHelpers.configureDialogWindow(dialog,1,R.layout.dialog_remove_movie_from_history,false));
            CommonHelpers.copyWindowAttributes(dialog, winParams);

            // Gravity and size are set on winParams after the copy. They reach the window only
            // through the setAttributes calls after show().
            winParams.gravity = Gravity.BOTTOM;
            winParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            winParams.height = WindowManager.LayoutParams.MATCH_PARENT;

            TextView rowTitle = (TextView)dialog.findViewById(R.id.movietitle);
            TextView rowOverview = (TextView) dialog.findViewById(R.id.text_overview_label);
            rowTitle.setText(media.getTitle());
            // The message joins the string resource, the title and a fixed English tail.
            rowOverview.setText(adapter.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history)+" " + media.getTitle()+ " from your watching history ?");
            // The delete, cancel and close listeners all hold this same dialog so each can dismiss
            // it.
            dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new ConfirmRemoveClickListener(adapter,media,dialog));
            dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new CancelDialogClickListener(dialog));

            // The window is read after show(), and winParams is applied again after each of the
            // two show calls.
            dialog.show();
            Window window = dialog.getWindow();
            window.setAttributes(winParams);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog));
            dialog.show();
            window.setAttributes(winParams);


    }
}
