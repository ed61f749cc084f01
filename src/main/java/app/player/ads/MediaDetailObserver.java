package app.player.ads;

import com.galribex.data.local.entity.Media;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Gets the full details of a serie picked in the player's list and asks for its external ids;
 * MediaLinkObserver then plays the first episode of the detailed serie. Errors start nothing.
 */
public class MediaDetailObserver implements Observer<Media> {
    public final MediaAdapter adapter;

    public MediaDetailObserver(MediaAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Media detail) {
        adapter.repository.getSerieExternalIds(detail.getTmdbId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MediaLinkObserver(adapter, detail));
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
