/*
 * Observes the result of a report submission; a non-null Report closes the report dialog and shows
 * a short success toast.
 */
package anime.details.listeners;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.galribex.data.model.report.Report;
import com.galribex.ui.animes.AnimeDetailsActivity;

public final class ReportSubmitObserver implements Observer {

    public final AnimeDetailsActivity activity;
    public final Dialog dialog;

    public ReportSubmitObserver(AnimeDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        Report report = (Report) obj;
        // A null value leaves the dialog open and shows nothing.
        if (report != null) {
            dialog.dismiss();
            Toast.makeText(activity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
        }
    }
}
