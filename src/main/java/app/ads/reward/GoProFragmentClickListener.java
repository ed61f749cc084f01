/*
 * Opens SettingsActivity from the movie view holder's adapter context when the go-pro text is
 * clicked, then dismisses the dialog it was created with. It reaches the context through
 * MovieAdapter.MovieViewHolder rather than a playback host, but the click steps are the same.
 */
package app.ads.reward;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galribex.ui.settings.SettingsActivity;

public final class GoProFragmentClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MovieAdapter.MovieViewHolder host;

    public GoProFragmentClickListener(MovieAdapter.MovieViewHolder movieViewHolder, Dialog dialog) {
        this.host = movieViewHolder;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MovieAdapter.MovieViewHolder movieViewHolder = this.host;
        Dialog dialog = this.dialog;
        movieViewHolder.adapter.context.startActivity(new Intent(movieViewHolder.adapter.context, SettingsActivity.class));
        dialog.dismiss();
    }
}
