package app.ads.reward;

/**
 * The name the streaming rows' dialog and queue listeners reach EpisodeAdapter3 and its row holder
 * (AdsDialogHost) by.
 */
public abstract class MediaGridAdapter extends EpisodeAdapter3 {
}
