/*
 * Lets another view open the genre spinner's dropdown by passing its click to the spinner's
 * performClick.
 */
package app.player.listeners2;

import android.view.View;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

public final class GenreSpinnerClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;

    @Override
    public final void onClick(View view) {
        this.player.binding.genreSpinner.performClick();
    }


    public GenreSpinnerClickListener(EasyPlexMainPlayer player) {
        this.player = player;
    }
}
