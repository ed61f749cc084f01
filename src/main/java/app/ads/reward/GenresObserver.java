/*
 * Reacts to genre data delivered to a lifecycle observer for the streaming fragment, either
 * filling and revealing its genre spinner or showing the empty-genres view instead.
 */
package app.ads.reward;

import android.view.View;

import androidx.lifecycle.Observer;

import com.galribex.data.model.genres.GenresByID;

public final class GenresObserver implements Observer {
    public final StreamingFragment host;

    public GenresObserver(StreamingFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        StreamingFragment fragment = this.host;
        GenresByID genres = (GenresByID) value;
        // A non-empty category list shows the layout and spinner, with the selection listener set
        // after the items; an empty list shows the empty marker and hides the progress bar, which
        // the filled branch leaves as it is.
        if (!genres.getCategories().isEmpty()) {
            fragment.binding.genresLayout.setVisibility(View.VISIBLE);
            fragment.binding.genresSpinner.setItem(genres.getCategories());
            fragment.binding.genresSpinner.setOnItemSelectedListener(new GenreSelectionListener(fragment));
        } else {
            fragment.binding.emptyGenres.setVisibility(View.VISIBLE);
            fragment.binding.progressBar.setVisibility(View.GONE);
        }
    }
}
