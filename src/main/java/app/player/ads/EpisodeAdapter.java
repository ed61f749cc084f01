/*
 * Shows one season's episodes in the player, with one row per episode holding its cover, title and
 * overview. Each tap goes to AdPlayClickListener along with the row's holder, episode and
 * position. Rows are read from the inherited episodes list at bind and count time. The
 * constructors fill the EpisodeController fields that the holder's play and interstitial methods
 * read. The second constructor forwards to the first and takes the ad config from the player
 * itself.
 */
package app.player.ads;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import anime9.com.R;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.startapp.sdk.adsbase.StartAppAd;

import app.data.model.episode.EpisodeItem;
import app.data.repository.MediaRepository2;
import app.databinding.LiveEpisodeItemBindingBase;
import app.ui.manager.AdSettings;
import app.ui.manager.AdConfigProvider;
import app.util.ViewUtils;

/**
 * The episodes of one season in the player. A tap goes through AdPlayClickListener, which plays
 * the episode or offers the watch-ads unlock dialog.
 */
public class EpisodeAdapter extends EpisodeListAdapter {

    public EpisodeAdapter(EasyPlexMainPlayer context, String tmdbId, String showId, String seasonId, String seasonName,
                          PlayerCallback callback, EasyPlexMainPlayer player, AdSettings preferences,
                          AdConfigProvider settingsManager, AdSettings authManager, SharedPreferences sharedPreferences) {
        this.context = context;
        this.tmdbId = tmdbId;
        this.showId = showId;
        this.seasonId = seasonId;
        this.seasonName = seasonName;
        // The same player object fills both controller and player, the two names the unlock-dialog
        // listeners reach it by.
        this.controller = player;
        this.player = player;
        this.preferences = preferences;
        this.settingsManager = settingsManager;
        // Both login-state fields get the same player.userConfig object.
        this.playerListener = player.userConfig;
        this.playbackHelper = player.userConfig;
        // A StartAppAd is built only when the settings carry a StartApp id; otherwise startAppAd
        // stays null.
        if (settingsManager.getSettings().getStartAppId() != null) {
            this.startAppAd = new StartAppAd(context);
        }
    }

    public EpisodeAdapter(EasyPlexMainPlayer context, String tmdbId, String showId, String seasonId, String seasonName,
                          PlayerCallback callback, EasyPlexMainPlayer player, AdSettings preferences,
                          SharedPreferences.Editor editor, MediaRepository2 repository, SharedPreferences sharedPreferences) {
        // Forwards with the player's settingsManager as the ad config and the given preferences in
        // the authManager slot.
        this(context, tmdbId, showId, seasonId, seasonName, callback, player, preferences, player.settingsManager,
                preferences, sharedPreferences);
    }

    @Override
    public PlayerCallbackOwner onCreateViewHolder(ViewGroup parent, int viewType) {
        LiveEpisodeItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_player_livetv, parent, false);
        // Each row is a ServerAdCallback, the holder type the episode server dialog's listeners
        // name.
        return new ServerAdCallback(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(PlayerCallbackOwner holder, int position) {
        EpisodeItem episode = episodes.get(position);
        LiveEpisodeItemBindingBase binding = DataBindingUtil.getBinding(holder.itemView);
        ViewUtils.loadImage(context, binding.episodeCover, episode.getStillPath());
        binding.episodeTitle.setText(episode.getName());
        binding.episodeOverview.setText(episode.getOverview());
        // The bound position travels to play, which puts it into the playback model.
        binding.episodeLayout.setOnClickListener(new AdPlayClickListener(holder, episode, position));
    }

    @Override
    public int getItemCount() {
        // Before episodes is set, a null list gives zero rows instead of a NullPointerException.
        return episodes != null ? episodes.size() : 0;
    }
}
