package app.moviedetails.listeners;

import android.view.View;
import android.graphics.Color;
import android.view.ViewTreeObserver;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.moviedetails.MovieDetailsActivity;

public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public ScrollChangedListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onScrollChanged() {
        int scrollY = activity.binding.scrollView.getScrollY();
        int color = Color.parseColor("#E6070707");
        // Below 256 the alpha byte is 0xE6 scaled by scrollY / 256, e.g. 100 gives
        // 0xE6 * 100 / 256 = 0x59, and the title is hidden; from 256 on, alpha stays 0xE6 and the
        // title shows.
        if (scrollY < 256) {
            // The toolbar's alpha follows the scroll offset until it is fully opaque
            color = ((Color.alpha(color) * scrollY / 256) << 24) | (color & 0xffffff);
            activity.binding.toolbarTitle.setText("");
            activity.binding.toolbarTitle.setVisibility(View.GONE);
        } else {
            activity.binding.toolbarTitle.setText(media.getTitle());
            activity.binding.toolbarTitle.setVisibility(View.VISIBLE);
        }
        activity.binding.toolbar.setBackgroundColor(color);
    }
}
