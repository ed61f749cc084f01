/*
 * RxJava observer for one episode row that turns a Resume value into the row's progress bar and "%
 * remaining" text. The views are shown only when the resume has a TMDB id and a position, its TMDB
 * id equals this episode's id, and its device id equals this device's user id. Any other resume
 * resets the bar to 0 and hides both views. Subscription, completion and errors are ignored.
 */
package app.vallevo.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import com.galribex.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import app.data.model.episode.EpisodeItem;
import app.util.ViewUtils;

public  class ResumeProgressObserver  implements io.reactivex.rxjava3.core.Observer {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final EpisodeItem item;


    public ResumeProgressObserver(EpisodeAdapter.EpisodeViewHolder holder, EpisodeItem item)
    {
        this.holder = holder;
        this.item = item;
    }

    @SuppressLint("TimberArgCount")
    @Override
    public void onNext(@NotNull Object resume2) {
        Resume resume = (Resume) resume2;

        if (resume.getTmdb()!=null&&resume.getResumePosition()!=null&& resume.getTmdb().equals(String.valueOf(item.getId())) && ViewUtils.getUserId(holder.adapter.context).equals(resume.getDeviceId())) {
                // A position of 600 with a duration of 2400 gives 25.0, shown as "75%
                // remaining".
                double percentage= resume.getMovieDuration() != 0 ? (double) (resume.getResumePosition() * 100.0 / resume.getMovieDuration()) : 0;

                // The text uses the rounded value and the bar the truncated one: 33.6 gives a bar
                // at 33 and "66% remaining".
                int percentranged = (int) Math.round(percentage);
                try {
                    System.out.println(percentranged);
                }
                catch (ArithmeticException e){
                    System.out.println("Can't be divided by Zero "	+e);
                }
                    holder.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                    holder.binding.timeRemaining.setVisibility(View.VISIBLE);
                holder.binding.resumeProgressBar.setProgress((int) percentage);
                    holder.binding.timeRemaining.setText( (100-percentranged) + "% remaining");
                } else {
                    // Reset to 0 before hiding, so a row shown again later does not start from an
                    // old value.
                    holder.binding.resumeProgressBar.setProgress(0);
                    holder.binding.resumeProgressBar.setVisibility(View.GONE);
                holder.binding.timeRemaining.setVisibility(View.GONE);
                }

    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable error) {
    }


}
