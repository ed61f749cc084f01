/*
 * Opens a report dialog for the captured media that sits at the bottom of the screen and fills the
 * window. It shows the media's name and poster, has a close button, and wires a submit control to
 * ReportSubmitListener, which receives the text field, title and dialog.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import anime9.com.R;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.seriedetails.ValleVoActivity;

import app.helpers.CommonHelpers;
import app.util.ViewUtils;

public final class ReportDialogClickListener implements View.OnClickListener {
    public final ValleVoActivity activity;
    public final Media media;

    public ReportDialogClickListener(ValleVoActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        ValleVoActivity activity = this.activity;
        Media media = this.media;


        String mediaTitle = media.name;
        String posterPath = media.getPosterPath();


        Dialog dialog = new Dialog(activity);
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView adds
        // content.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_report);
        // With cancelable off, the back key does not close the dialog, so the wired controls are
        // the way out.
        dialog.setCancelable(false);
        WindowManager.LayoutParams createBackgroundParams = CommonHelpers.createBackgroundParams(0, dialog.getWindow());
        CommonHelpers.copyWindowAttributes(dialog, createBackgroundParams);
        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the window sits at the bottom and fills
        // the available width and height.
        createBackgroundParams.gravity = 80;
        createBackgroundParams.width = -1;
        createBackgroundParams.height = -1;
        // These lookups search the dialog's own content view, which exists only after
        // setContentView above.
        EditText editText = (EditText) dialog.findViewById(R.id.et_post);
        TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
        textView.setText(mediaTitle);
        ViewUtils.loadImage(activity, imageView, posterPath);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new StaticDismissClickListener(dialog));
        dialog.findViewById(R.id.view_report).setOnClickListener(new ReportSubmitListener(activity, editText, mediaTitle, dialog));
        dialog.show();
        dialog.getWindow().setAttributes(createBackgroundParams);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(createBackgroundParams);
    }
}
