/*
 * Opens a full-screen report dialog for the media, showing its title and poster. It also holds a
 * text field whose contents ReportSubmitClickListener sends when the report view is tapped, with
 * the media title used as the report category.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import anime9.com.R;

import app.util.ViewUtils;
import app.helpers.CommonHelpers;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.moviedetails.MovieDetailsActivity;

public final class ReportClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public ReportClickListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        String title = media.getTitle();
        String posterPath = media.getPosterPath();
        Dialog dialog = CommonHelpers.createDialog(activity, 1, R.layout.dialog_report, false);
        WindowManager.LayoutParams params = CommonHelpers.createLayoutParams(0, dialog.getWindow());
        CommonHelpers.copyWindowAttributes(dialog, params);
        // Gravity 80 is BOTTOM and -1 is MATCH_PARENT on both sides, so the dialog covers the
        // window from the bottom.
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        EditText editText = (EditText) dialog.findViewById(R.id.et_post);
        TextView movieTitle = (TextView) dialog.findViewById(R.id.movietitle);
        ImageView moviePoster = (ImageView) dialog.findViewById(R.id.image_movie_poster);
        movieTitle.setText(title);
        ViewUtils.loadImage(activity, moviePoster, posterPath);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseClickListener(dialog));
        // The EditText itself is handed over rather than its text, so the text is read at submit
        // time, not when the dialog opens.
        dialog.findViewById(R.id.view_report).setOnClickListener(new ReportSubmitClickListener(activity, editText, title, dialog));
        dialog.show();
        // Window attributes are applied after show(), once the dialog's window is attached.
        dialog.getWindow().setAttributes(params);
        // A view keeps one click listener, so this replaces the CloseClickListener set earlier;
        // bt_close ends up using DismissClickListener.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
