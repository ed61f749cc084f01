/*
 * Plays the episode captured at construction once an ad finishes. It builds a media model from
 * that episode's first video and the controller's current show details, and passes it to the
 * player. It unregisters itself when the ad finishes, and shows an error dialog if the ad fails.
 */
package app.player.listeners2;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.data.model.EpisodeListResponse;
import app.data.model.episode.EpisodeItem;
import media.stream.StreamSource;
import app.data.model.media.AdEventSink;
import app.ui.player.controller.PlayerController;
import app.util.DialogUtils;

public
class UnityAdsListener2 implements IUnityAdsListener {
    public final EasyPlexMainPlayer player;
    public final int episodeIndex;
    public final EpisodeListResponse season;

    public UnityAdsListener2(EasyPlexMainPlayer player, EpisodeListResponse season, int episodeIndex) {
        this.player = player;
        this.season = season;
        this.episodeIndex = episodeIndex;
    }

    @Override
    public void onUnityAdsReady(String s) {

    }

    @Override
    public void onUnityAdsStart(String s) {

    }

    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
        // The finish state is not checked, so a skipped ad also plays the episode; removing the
        // listener first stops a later ad's finish from replaying it.
        UnityAds.removeListener(this);
        EasyPlexMainPlayer player = this.player;
        EpisodeListResponse season = this.season;
        int episodeIndex = this.episodeIndex;
        // The episode index must be valid for the season's episodes, and that episode needs at
        // least one video; only the first video's link and server are used.
        String episodeId = ((EpisodeItem) season.getEpisodes().get(episodeIndex)).getId();
        String link = ((StreamSource) ((EpisodeItem) season.getEpisodes().get(episodeIndex)).getVideos().get(0)).getLink();
        // For example, season 1 with episode 3 named "Pilot" gives "S01E3 : Pilot", because "S0"
        // is a fixed prefix.
        String title = "S0" + ((PlayerController) player.getController()).getSeasonNumber() + "E"
                + ((EpisodeItem) season.getEpisodes().get(episodeIndex)).getEpisodeNumber() + " : "
                + ((EpisodeItem) season.getEpisodes().get(episodeIndex)).getName();
        String server = ((StreamSource) ((EpisodeItem) season.getEpisodes().get(episodeIndex)).getVideos().get(0)).getServer();
        // Media type is fixed to "1". The new model is stored on the player and passed to
        // playMedia in the same expression, and the callback is then marked as having started the
        // next episode.
        player.playMedia(player.mediaModel = AdEventSink.create(((PlayerController) player.getController()).getMediaId(),
                null, server, "1", title, link, episodeId, null, null, null, null, null,
                ((EpisodeItem) season.getEpisodes().get(episodeIndex)).getName(),
                ((PlayerController) player.getController()).getSeasonNumber(), episodeIndex, null, null,
                ((PlayerController) player.getController()).getMediaDetails(), null,
                ((PlayerController) player.getController()).getMediaInfo()));
        ((EasyPlexMainPlayer) this.player.playerCallback).nextEpisodeStarted = true;
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        // An ad error shows a dialog instead of playing, and in that case this listener is not
        // removed.
        DialogUtils.showErrorDialog(player);
    }
}
