/*
 * Fades the details toolbar's background in as the scroll view moves down. Below 256 pixels of
 * scroll the alpha grows with the offset and the title is cleared and hidden. From 256 on, the
 * toolbar keeps its full color and shows the media name.
 */
package app.vallevo.listeners;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.seriedetails.ValleVoActivity;

public final class ScrollToolbarListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ValleVoActivity activity;
    public final Media media;
    @Override
    public final void onScrollChanged() {
        ValleVoActivity _this = activity;
        Media media = this.media;
                int scrollY = _this.binding.scrollView.getScrollY();
                // Parsed again on every scroll event. Its low 24 bits keep the RGB, while the top
                // byte is replaced in the fading branch.
                int color = Color.parseColor("#E6070707");
                if (scrollY < 256) {
                    // Only the alpha byte is scaled. scrollY 0 gives alpha 0 (transparent);
                    // scrollY 128 gives 0xE6 * 128 / 256 = 0x73, so 0x73070707; from 256 the full 0xE6
                    // alpha stays.
                    color = ((Color.alpha(color) * scrollY / 256) << 24) | (color & 0xffffff);
                    _this.binding.toolbarTitle.setText("");
                    _this.binding.toolbarTitle.setVisibility(View.GONE);
                } else {
                    _this.binding.toolbarTitle.setText(media.name);
                    _this.binding.toolbarTitle.setVisibility(View.VISIBLE);
                }
                // Set in both branches, so the color always follows the current scroll offset.
                _this.binding.toolbar.setBackgroundColor(color);

    }

    public ScrollToolbarListener(ValleVoActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }
}
