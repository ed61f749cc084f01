package app.ads.reward;

import androidx.annotation.NonNull;

import com.galribex.data.local.entity.Media;

import java.util.List;

import app.ui.manager.AdSettings;
import app.ui.manager.AdManager;
import app.ui.manager.AdConfigProvider;

/**
 * The home screen's horizontal strip: the rows of EpisodeAdapter3, fed under the names the home
 * observer writes (items, adManager, adConfigProvider, settings).
 */
public class HorizontalMediaAdapter extends EpisodeAdapter3 {
    public List<Media> items;
    public AdManager adManager;
    public AdConfigProvider adConfigProvider;
    public AdSettings settings;

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        mediaList = items;
        streamRepo = adManager;
        configRepo = adConfigProvider;
        prefsRepo = settings;
        super.onBindViewHolder(holder, position);
    }
}
