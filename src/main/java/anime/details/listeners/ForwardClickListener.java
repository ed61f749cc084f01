package anime.details.listeners;

import android.view.View;

/**
 * Listener class that forwards the click to the media route item.
 */
public final class ForwardClickListener implements View.OnClickListener {
    
    public final AnimeDetailsPresenter.DetailsPresenterHandler outer;

    public ForwardClickListener(AnimeDetailsPresenter.DetailsPresenterHandler outer) {
      
        this.outer = outer;
    }

    @Override
    public final void onClick(View view) {
        // Reuses the cast button's own click handling; mediaRouteMenuItem must already be set, or
        // this throws.
        outer.activity.mediaRouteMenuItem.performClick();
    }
}
