/*
 * Toggles an episode row's details section. It inverts the item's expanded flag, animates the
 * clicked view, and shows or hides the holder's details layout to match.
 */
package app.vallevo.listeners;

import android.view.View;
import android.widget.LinearLayout;

import app.data.model.episode.EpisodeItem;
import app.util.ViewUtils;

public final class ExpandToggleListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeHolder outer;
    public final EpisodeItem state;

    public ExpandToggleListener(EpisodeAdapter.EpisodeHolder outer, EpisodeItem state) {
        this.outer = outer;
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        EpisodeAdapter.EpisodeHolder holder = this.outer;
        EpisodeItem state = this.state;


        boolean expand = !state.expanded;
        LinearLayout layout = holder.holder.details;

        ViewUtils.animateExpand(expand, view, true);

        if (expand) {
            ViewUtils.showView(layout);
        } else {
            ViewUtils.hideView(layout);
        }

        // The flag is written last, so it holds the new state. The next click reads it and
        // reverses the toggle.
        state.expanded = expand;
    }
}
