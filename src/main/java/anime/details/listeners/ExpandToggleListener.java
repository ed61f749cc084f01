package anime.details.listeners;

import android.view.View;
import android.widget.LinearLayout;

import app.data.model.episode.EpisodeItem;
import app.util.ViewUtils;

import java.util.Objects;

/**
 * Listener class that toggles expand/collapse state.
 */
public final class ExpandToggleListener implements View.OnClickListener {

    public final AnimeDetailsPresenter.DetailsPresenterHandler outer;
    public final EpisodeItem episode;

    /**
     * Constructs a new ExpandToggleListener.
     *
     * @param outer The presenter handler instance.
     * @param episode The episode item being toggled.
     */
    public ExpandToggleListener(AnimeDetailsPresenter.DetailsPresenterHandler outer, EpisodeItem episode) {

        this.outer = outer;
        this.episode = episode;
    }

    /**
     * Handles the click event.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        AnimeDetailsPresenter.DetailsPresenterHandler handler = outer;
        EpisodeItem episode = this.episode;
        AnimeDetailsPresenter presenter = handler.outer;
        // The new state is the opposite of the stored flag. The flag is written only after the
        // arrow and the layout have been changed.
        boolean isExpanded = !episode.expanded;
        // Every episode toggles this one shared layout while keeping its own expanded flag.
        LinearLayout linearLayout = handler.activity.expandableLayout;
        Objects.requireNonNull(presenter);
        ViewUtils.toggleArrow(isExpanded, view, true);

        if (isExpanded) {
            ViewUtils.expand(linearLayout);
        } else {
            ViewUtils.collapse(linearLayout);
        }
        episode.expanded = isExpanded;
    }
}
