/*
 * Click handler that passes a view click to the player activity's onBackPressed, the same method
 * the system back button invokes.
 */
package app.player.listeners2;

import android.view.View;

import com.galribex.ui.player.activities.EasyPlexPlayerActivity;

public final class BackClickListener implements View.OnClickListener {
    public final EasyPlexPlayerActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public BackClickListener(EasyPlexPlayerActivity activity) {
        this.activity = activity;
    }
}
