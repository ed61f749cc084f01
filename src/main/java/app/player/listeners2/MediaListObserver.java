/*
 * Takes a media item emitted by an Rx stream and shows its subtitle links in the player's vertical
 * subtitle list. The list is driven by a new source adapter built around the player and its
 * settings.
 */
package app.player.listeners2;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import media.subtitle.SubtitleLink;
import app.player.ads.PlayerCallback;
import app.player.ads.SourceAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public
class MediaListObserver implements Observer {
    public final EasyPlexMainPlayer player;

    public MediaListObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        List<SubtitleLink> subtitles =
                ((Media) o).substitles;
        player.binding.recyclerViewSubtitles.setLayoutManager(new LinearLayoutManager(player.getApplicationContext()));
        player.binding.recyclerViewSubtitles.setHasFixedSize(true);
        // Each emission creates a new adapter and replaces the player's stored one, so the list
        // shows only the latest media's subtitles.
        player.sourceAdapter = new SourceAdapter (player, player.settings);
        SourceAdapter adapter = player.sourceAdapter;
        PlayerCallback callback = player.playerCallback;
        adapter.items = subtitles;
        adapter.notifyDataSetChanged();
        // The callback is set after notifying, but rows bind only once the adapter is attached
        // below, so they already see it.
        adapter.callback = callback;
        player.binding.recyclerViewSubtitles.setAdapter(player.sourceAdapter);
    }

    /**
     * Errors are ignored silently, and the previous subtitle list stays in place.
     */
    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
