/*
 * Receives an episode's stream links and shows them as a vertical list in the sources panel. It
 * uses a new SourceAdapter, kept on the activity and wired to the activity's player callback.
 * Subscription, errors and completion are ignored, so a failed request leaves the list unchanged.
 */
package app.player.listeners2;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.core.network.model.episode.EpisodeList;
import media.subtitle.SubtitleLink;
import app.player.ads.SourceAdapter;
import org.jetbrains.annotations.NotNull;

public class EpisodesObserver2 implements io.reactivex.rxjava3.core.Observer {
    public final EasyPlexMainPlayer activity;

    public EpisodesObserver2(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.activity = easyPlexMainPlayer;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(@NotNull Object obj) {

        // The emitted object must be an EpisodeList; any other type throws ClassCastException.
        EpisodeList episodesResponse = (EpisodeList) obj;
        List<SubtitleLink> sources = episodesResponse.getLinks();

        activity.binding.sourcesRecyclerView.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));
        activity.binding.sourcesRecyclerView.setHasFixedSize(true);
        // Each emission replaces the adapter, so the list shows only the latest links.
        activity.sourceAdapter = new SourceAdapter(this.activity,activity.playerHelper);
        SourceAdapter sourceAdapter = activity.sourceAdapter;
        sourceAdapter.items = sources;
        sourceAdapter.notifyDataSetChanged();
        sourceAdapter.callback = activity.playerCallback;
        activity.binding.sourcesRecyclerView.setAdapter(activity.sourceAdapter);

    }
}
