/*
 * Fades in the details toolbar's background as the scroll view moves. The media title appears in
 * the toolbar once the vertical offset reaches 256 pixels; below that, the title is cleared and
 * hidden.
 */
package anime.details.listeners;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.animes.AnimeDetailsActivity;

public final class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final AnimeDetailsActivity activity;
    public final Media media;

    public ToolbarScrollListener(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onScrollChanged() {
        int scrollY = activity.binding.scrollView.getScrollY();
        int color = Color.parseColor("#E6070707");
        if (scrollY < 256) {
            // the toolbar's alpha follows the scroll offset until it is fully opaque
            color = ((Color.alpha(color) * scrollY / 256) << 24) | (color & 0xffffff);
            activity.binding.toolbarTitle.setText("");
            activity.binding.toolbarTitle.setVisibility(View.GONE);
        } else {
            activity.binding.toolbarTitle.setText(media.title);
            activity.binding.toolbarTitle.setVisibility(View.VISIBLE);
        }
        activity.binding.toolbar.setBackgroundColor(color);
    }
}
