/*
 * Asks for confirmation before a saved download is removed. A click on the row's delete control
 * opens an AlertDialog. Its positive button runs DeleteDownloadListener with the same holder,
 * download and context, and its negative button only closes the dialog.
 */
package app.ui.download;

import android.content.Context;
import android.view.View;

import anime9.com.R;

import com.galribex.data.local.entity.Download;

import java.util.Objects;

import app.ui.download.DownloadAdapter.DownloadViewHolder;
import androidx.appcompat.app.AlertDialog;

public final class ConfirmDeleteClickListener implements View.OnClickListener {
    public final DownloadViewHolder holder;
    public final Context context;
    public final Download download;

    @Override
    public final void onClick(View view) {
        DownloadViewHolder downloadViewHolder = this.holder;
        Context context = this.context;
        Download download = this.download;
        // A null holder throws here, before any dialog is built.
        Objects.requireNonNull(downloadViewHolder);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Do you Realy want to delete this movie from your List ?");
        // The positive button gets a new DeleteDownloadListener, so the delete happens only after
        // the user agrees.
        builder.setPositiveButton(R.string.AGREE, new DeleteDownloadListener(downloadViewHolder, download, context));
        // A null listener means the negative button just dismisses the dialog.
        builder.setNegativeButton(R.string.DISAGREE, null);
        builder.show();
    }

    public ConfirmDeleteClickListener(DownloadViewHolder holder, Context context, Download download) {
        this.holder = holder;
        this.context = context;
        this.download = download;
    }
}
