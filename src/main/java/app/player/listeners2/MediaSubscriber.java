/*
 * Receives a Media object and fills the links list with its video stream sources. It uses a
 * vertical linear layout, creates a fresh LinkAdapter stored on the player, and gives the adapter
 * the player's callback as its host. Fetch errors are only logged, leaving the list as it was.
 */
package app.player.listeners2;

import android.util.Log;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import media.stream.StreamSource;
import app.player.ads.LinkAdapter;
import app.player.ads.PlayerCallback;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class MediaSubscriber implements Observer {
    public final EasyPlexMainPlayer player;

    public MediaSubscriber(EasyPlexMainPlayer easyPlexMainPlayer) {
        player = easyPlexMainPlayer;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onError(Throwable t) {
        Log.e("MediaSubscriber", "Stream source fetch failed", t);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(@NotNull Object o) {
        List<StreamSource> links = ((Media) o).videos;
        player.binding.recyclerViewLinks.setLayoutManager(new LinearLayoutManager(player.getApplicationContext()));
        // Fixed size tells the recycler view that changes in the adapter's contents do not change
        // the view's own size.
        player.binding.recyclerViewLinks.setHasFixedSize(true);
        player.linkAdapter = new LinkAdapter(player);
        LinkAdapter linkAdapter = player.linkAdapter;
        PlayerCallback playerCallback = player.playerCallback;
        linkAdapter.items = links;
        // Items and host are set before the adapter is attached below, so the list appears fully
        // populated once attached.
        linkAdapter.notifyDataSetChanged();
        linkAdapter.host = playerCallback;
        player.binding.recyclerViewLinks.setAdapter(player.linkAdapter);
    }
}
