/*
 * Shows the episode entries of an emitted stream source as rows in the player's vertical link
 * list. A freshly built link adapter is given those entries and the player's callback, then
 * attached.
 */
package app.player.listeners2;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import media.stream.StreamSource;
import app.player.ads.LinkListAdapter;
import app.player.ads.PlayerCallback;

import android.util.Log;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public
class SeasonListObserver implements Observer {
    public final EasyPlexMainPlayer player;
    public SeasonListObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onNext(@NotNull Object o) {
        List<StreamSource> episodes =
                ((StreamSource) o).getEpisodes();
        player.binding.recyclerViewLinks.setLayoutManager(new LinearLayoutManager(player.getApplicationContext()));
        player.binding.recyclerViewLinks.setHasFixedSize(true);
        // Replacing player.linkListAdapter here means an adapter held from an earlier emission no
        // longer drives the visible list.
        player.linkListAdapter = new LinkListAdapter (player);
        LinkListAdapter adapter = player.linkListAdapter;
        PlayerCallback callback = player.playerCallback;
        // Entries are assigned and notified before the adapter is attached below, so the first
        // bind already has both the links and the helper.
        adapter.links = episodes;
        adapter.notifyDataSetChanged();
        adapter.helper = callback;
        player.binding.recyclerViewLinks.setAdapter(player.linkListAdapter);
    }

    /**
     * Subscription and completion are ignored, and an error is only logged, so the current link
     * list stays as it was.
     */
    @Override  public void onSubscribe(@NotNull Disposable d) {
    } @Override public void onError (@NotNull Throwable e){ Log.e("SeasonListObserver", "Stream source fetch failed", e); }
    @Override public void onComplete(){}
}
