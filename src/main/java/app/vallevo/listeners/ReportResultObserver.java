/*
 * Reacts to the answer to a report. Any non-null value dismisses the report dialog and shows a
 * confirmation toast. A null value changes nothing, and the dialog stays open.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.galribex.ui.seriedetails.ValleVoActivity;

/**
 * Closes the report dialog and confirms once the server has answered the report.
 */
public final class ReportResultObserver implements Observer<Object> {
    public final ValleVoActivity activity;
    public final Dialog dialog;

    public ReportResultObserver(ValleVoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Object report) {
        if (report != null) {
            dialog.dismiss();
            Toast.makeText(activity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
        }
    }
}
