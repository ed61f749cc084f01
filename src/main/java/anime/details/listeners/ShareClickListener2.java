/*
 * On each click, passes the details activity and the media's id, title and poster path to
 * ViewUtils.shareMedia.
 */
package anime.details.listeners;

import android.view.View;

import app.util.ViewUtils;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.animes.AnimeDetailsActivity;

public final class ShareClickListener2 implements View.OnClickListener {

    public final AnimeDetailsActivity activity;
    public final Media media;

    public ShareClickListener2(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        // These values are read at click time, so changes made to the media object after
        // construction are the ones shared.
        ViewUtils.shareMedia(activity, media.getId(), media.title, media.getPosterPath());
    }
}
