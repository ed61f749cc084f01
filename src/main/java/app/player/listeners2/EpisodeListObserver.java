/*
 * Fills the player's link list from a stream source emitted by an Rx stream. The source's episode
 * entries become the rows of a vertical list, driven by a new link adapter that is wired to the
 * player's callback.
 */
package app.player.listeners2;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import media.stream.StreamSource;
import app.player.ads.LinkListAdapter;
import app.player.ads.PlayerCallback;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public
class EpisodeListObserver implements Observer {
    public final EasyPlexMainPlayer player;

    public EpisodeListObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        List<StreamSource> episodes =
                ((StreamSource) o).getEpisodes();
        player.binding.recyclerViewLinks.setLayoutManager(new LinearLayoutManager(player.getApplicationContext()));
        player.binding.recyclerViewLinks.setHasFixedSize(true);
        // Each emission builds a fresh adapter and replaces the one stored on the player, so
        // earlier rows are dropped rather than merged.
        player.linkListAdapter = new LinkListAdapter (player);
        LinkListAdapter adapter = player.linkListAdapter;
        PlayerCallback callback = player.playerCallback;
        adapter.links = episodes;
        adapter.notifyDataSetChanged();
        // The helper is set after notifying, but rows are only bound once the adapter is attached
        // below, and by then the helper is in place.
        adapter.helper = callback;
        player.binding.recyclerViewLinks.setAdapter(player.linkListAdapter);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // Errors are only logged, and the list keeps whatever adapter it already had.
        Log.e("EpisodeListObserver", "Failed to load stream source episodes", e);
    }

    @Override
    public void onComplete() {
    }
}
