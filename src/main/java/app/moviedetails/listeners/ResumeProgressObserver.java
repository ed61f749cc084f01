/*
 * Shows how far the signed-in user has watched this media, as a progress bar and a "remaining" or
 * completed label. Both are shown only when the resume entry has a position and its user id
 * matches the current user's id. Otherwise the bar is set to 0 and both views are hidden.
 */
package app.moviedetails.listeners;

import android.view.View;
import anime9.com.R;

import com.galribex.data.model.media.Resume;
import com.galribex.ui.moviedetails.MovieDetailsActivity;
import androidx.lifecycle.Observer;

public final class ResumeProgressObserver implements Observer {
    public final MovieDetailsActivity activity;

    public ResumeProgressObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Resume resume = (Resume) obj;
        if (resume != null && resume.getResumePosition() != null && activity.authManager.getUserInfo().getId() != null && activity.authManager.getUserInfo().getId().intValue() == resume.getUserResumeId()) {
            // Progress is position times 100 over duration, or 0 when the duration is 0. For
            // example, 1800 of 5400 gives 33.33, which rounds to 33, and the label reads "67%
            // remaining".
            double progress = resume.getDuration().intValue() == 0 ? 0 : resume.getResumePosition().intValue() * 100.0 / resume.getDuration().intValue();
            int percent = (int) Math.round(progress);
            // Because of rounding, anything from 99.5 up shows as completed, while the bar gets
            // the truncated value: 99.6 shows completed with the bar at 99.
            if (percent == 100) {
                activity.binding.resumeTimeRemaining.setText(R.string.completed);
            } else {
                activity.binding.resumeTimeRemaining.setText(100 - percent + "% remaining");
            }
            try {
                System.out.println(percent);
            } catch (ArithmeticException e) {
                System.out.println("Can't be divided by Zero " + e);
            }
            activity.binding.resumeProgressBar.setProgress((int) progress);
        } else {
            activity.binding.resumeProgressBar.setProgress(0);
        }
        if (resume != null && resume.getResumePosition() != null && activity.authManager.getUserInfo().getId() != null && activity.authManager.getUserInfo().getId().intValue() == resume.getUserResumeId()) {
            activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
            activity.binding.resumeTimeRemaining.setVisibility(View.VISIBLE);
        } else {
            activity.binding.resumeProgressBar.setVisibility(View.GONE);
            activity.binding.resumeTimeRemaining.setVisibility(View.GONE);
        }
    }
}
