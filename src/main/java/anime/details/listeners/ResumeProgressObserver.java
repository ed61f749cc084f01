package anime.details.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import com.galribex.data.model.media.Resume;

import app.data.model.episode.EpisodeItem;
import app.util.ViewUtils;
import org.jetbrains.annotations.NotNull;

/**
 * Shows resume progress only when the saved resume belongs to this episode's media id and to this
 * device.
 */
public class ResumeProgressObserver implements io.reactivex.rxjava3.core.Observer {
    public final EpisodeItem episode;
    public final AnimeDetailsPresenter.DetailsPresenterHandler owner;


    public ResumeProgressObserver(AnimeDetailsPresenter.DetailsPresenterHandler owner, EpisodeItem episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    @SuppressLint("TimberArgCount")
    public void onNext(@NotNull Object value) {
        Resume data = (Resume) value;


        if (data.getTmdbId() != null && data.getResumePosition() != null && data.getTmdbId().equals(String.valueOf(this.episode.getMediaId())) && ViewUtils.getDeviceId(owner.presenter.activity).equals(data.getDeviceId()) && data.getMovieDuration().intValue() != 0) {

            // Percent watched, for example 1200 of 2400 gives 50.0. This is floating-point
            // division; a zero duration is excluded above, and a null
            // duration throws NullPointerException.
            double progress = (double) data.getResumePosition().intValue() * 100.0D / (double) data.getMovieDuration().intValue();
            int roundedProgress = (int) Math.round(progress);

            try {
                System.out.println(roundedProgress);
            } catch (ArithmeticException e) {
                System.out.println("Can't be divided by Zero " + e);
            }


            this.owner.binding.progressBar.setVisibility(View.VISIBLE);
            this.owner.binding.remainingTime.setVisibility(View.VISIBLE);
            // The bar takes the truncated value while the label uses the rounded one. For example,
            // 49.6 gives a bar of 49 and "50% remaining".
            this.owner.binding.progressBar.setProgress((int) progress);
            // The label is 100 minus the percent, so 30 reads "70% remaining".
            this.owner.binding.remainingTime.setText((100 - roundedProgress) + "% remaining");


        } else {


            this.owner.binding.progressBar.setProgress(0);
            this.owner.binding.progressBar.setVisibility(View.GONE);
            this.owner.binding.remainingTime.setVisibility(View.GONE);

        }
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void onError(@NotNull Throwable e) {


    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @Override
    public void onComplete() {


    }
}
