/*
 * Forwards each emitted EpisodeListResponse into a MutableLiveData with postValue. It may
 * therefore be called off the main thread, and values posted in quick succession can collapse to
 * the last one.
 */
package app.ui.callbacks;

import androidx.lifecycle.MutableLiveData;

import app.data.model.EpisodeListResponse;
import io.reactivex.rxjava3.functions.Consumer;

public final class ItemConsumer implements Consumer {
    public final MutableLiveData liveData;

    @Override
    public final void accept(Object o) {
        this.liveData.postValue((EpisodeListResponse) o);
    }

    public ItemConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }
}
