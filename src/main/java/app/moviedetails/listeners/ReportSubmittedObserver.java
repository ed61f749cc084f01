/*
 * Acts on the result of a report submission. On a non-null report it dismisses the report dialog
 * and shows a short success toast. Null values, such as the reset done before each submit, are
 * ignored and leave the dialog open.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.widget.Toast;

import com.galribex.data.model.report.Report;
import com.galribex.ui.moviedetails.MovieDetailsActivity;
import androidx.lifecycle.Observer;

public final class ReportSubmittedObserver implements Observer {
    public final MovieDetailsActivity activity;
    public final Dialog dialog;

    public ReportSubmittedObserver(MovieDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        Report report = (Report) obj;
        if (report != null) {
            dialog.dismiss();
            Toast.makeText(activity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
        }
    }
}
