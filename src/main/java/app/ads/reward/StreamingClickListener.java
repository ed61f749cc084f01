/*
 * On a click, asks the genres view model to load genres, observes them with a fresh GenresObserver
 * and opens the genre spinner.
 */
package app.ads.reward;

import android.view.View;

public final class StreamingClickListener implements View.OnClickListener {

    public final StreamingFragment fragment;

    public StreamingClickListener(StreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        StreamingFragment fragment = this.fragment;
        fragment.genresViewModel.loadGenres();
        // Removing earlier observers first means repeated clicks leave only one GenresObserver
        // attached.
        fragment.genresViewModel.genres.removeObservers(fragment.getViewLifecycleOwner());
        fragment.genresViewModel.genres.observe(fragment.getViewLifecycleOwner(), new GenresObserver(fragment));
        // performClick opens the spinner's dropdown as if the user had tapped it.
        fragment.binding.genresSpinner.performClick();
    }
}
