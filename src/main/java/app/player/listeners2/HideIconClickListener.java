/*
 * Click handler that removes hideIconView from the layout by setting it GONE; nothing here shows
 * the view again.
 */
package app.player.listeners2;

import android.view.View;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

public final class HideIconClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;

    @Override
    public final void onClick(View view) {
        this.player.binding.hideIconView.setVisibility(View.GONE);
    }

    public HideIconClickListener(EasyPlexMainPlayer player) {
        this.player = player;
    }
}
