/*
 * Opens a full-screen report dialog for the media that shows its name and poster, with a comment
 * field that CommentSubmitListener receives together with the title and the dialog. Because
 * setCancelable(false) is set, back presses and outside touches do not close the dialog.
 */
package anime.details.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import anime9.com.R;

import app.util.ViewUtils;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.animes.AnimeDetailsActivity;

import java.util.Objects;

import app.helpers.CommonHelpers;

/**
 * Listener class to handle Report Button.
 */
public final class ReportClickListener implements View.OnClickListener {

    public final AnimeDetailsActivity activity;
    public final Media media;

    /**
     * Constructs a new ReportClickListener.
     *
     * @param activity The AnimeDetailsActivity instance.
     * @param media The Media entity.
     */
    public ReportClickListener(AnimeDetailsActivity activity, Media media) {

        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        final AnimeDetailsActivity activity = this.activity;
        final Media media = this.media;
        Objects.requireNonNull(activity);
        final String title = media.name;
        final String imageUrl = media.getPosterPath();
        final Dialog dialog = new Dialog(activity);
        // Feature 1 is Window.FEATURE_NO_TITLE, which removes the title bar.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_report);
        dialog.setCancelable(false);
        final WindowManager.LayoutParams layoutParams = CommonHelpers.createDialogParams(0, dialog.getWindow());
        CommonHelpers.copyWindowAttributes(dialog, layoutParams);
        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the window fills the screen anchored at
        // the bottom.
        layoutParams.gravity = 80;
        layoutParams.width = -1;
        layoutParams.height = -1;
        final EditText editText = dialog.findViewById(R.id.et_post);
        final TextView textView = dialog.findViewById(R.id.movietitle);
        final ImageView imageView = dialog.findViewById(R.id.image_movie_poster);
        textView.setText(title);
        ViewUtils.loadImage(
                activity, imageView, imageUrl
        );
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog));
        dialog.findViewById(R.id.view_report).setOnClickListener(new CommentSubmitListener(activity, editText, title, dialog));
        dialog.show();
        // The gravity, width and height set above reach the window only here, after show().
        dialog.getWindow().setAttributes(layoutParams);

        // This replaces the listener set earlier, since a view keeps a single click listener.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

}
