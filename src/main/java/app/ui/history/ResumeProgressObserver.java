/*
 * Fills a history row's resume progress bar from one fetched Resume, but only when that record
 * belongs to the signed-in user. Subscription, error and completion events are ignored.
 */
package app.ui.history;

import android.annotation.SuppressLint;

import com.galribex.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

public class ResumeProgressObserver implements io.reactivex.rxjava3.core.Observer {

    public final WatchingHistoryAdapter.WatchingHistoryViewHolder holder;

    public ResumeProgressObserver(WatchingHistoryAdapter.WatchingHistoryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @SuppressLint("TimberArgCount")
    @Override
    public void onNext(@NotNull Object object) {

        // The stream is untyped, so each item is cast to Resume; an item of any other type throws
        // ClassCastException.
        Resume resume = (Resume) object;
        if (resume.getResumePosition() != null) {
            if (holder.outer().settingsProvider.getUser().getId() != null) {
                if (holder.outer().settingsProvider.getUser().getId() == resume.getUserResumeId()) {
                    // The percent watched is position times 100 divided by duration. For example,
                    // position 300 and duration 1200 give 30000 / 1200 = 25. A zero duration gives
                    // 0 instead of dividing.
                    double resumeValue = resume.getResumePosition() * 100.0;

                    double resumeDuration = resume.getMovieDuration();

                    double resumeProgress = resumeDuration != 0 ? resumeValue / resumeDuration : 0;

                    int value = (int) Math.round(resumeProgress);
                    try {
                        timber.log.Timber.d("%s", value);

                    } catch (ArithmeticException exception) {
                        timber.log.Timber.e(exception, "Can't be divided by Zero%s");
                    }

                    // The bar gets the truncated percent, so 25.9 shows as 25 even though the
                    // logged value is rounded to 26.
                    holder.binding.resumeProgressBar.setProgress((int) resumeProgress);


                }
            }

        }

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
