/*
 * A LiveData observer that switches a genre results screen between a result list and a no-results
 * message. A non-null paged list is submitted to the fragment's menuController, which is then set
 * as the results RecyclerView's adapter, and all other sections and messages are hidden. A null
 * value shows the no-results layout with the query, shows the genre prompt, and hides the
 * featured, latest, most-watched and watch sections.
 */
package app.ads.reward;

import android.view.View;

import androidx.lifecycle.Observer;

public final class SearchResultsObserver implements Observer{
	public final GenreSelectionListener owner;
	public final String query;

	public SearchResultsObserver(GenreSelectionListener owner, String query){
		this.owner = owner;
		this.query = query;
	}

	@Override
	public final void onChanged(Object t) {


		GenreSelectionListener owner = this.owner;
		String query = this.query;
		// The observed value must be an androidx.paging.PagedList, or the cast throws ClassCastException.
		androidx.paging.PagedList animeListData = (androidx.paging.PagedList) t;

		// An empty PagedList is still non-null, so it takes this branch and shows an empty list
		// rather than the no-results message.
		if(animeListData != null) {
			owner.fragment.menuController.submitList(animeListData);
			// The adapter is set again on every change; it is the same controller that submitList
			// just updated.
			owner.fragment.binding.genreResultsRecyclerView.setAdapter(owner.fragment.menuController);
			owner.fragment.binding.genreSelectText.setVisibility(View.GONE);
			owner.fragment.binding.noMoviesLayout.setVisibility(View.GONE);
			owner.fragment.binding.noResultsText.setVisibility(View.GONE);
			owner.fragment.binding.featuredRecycler.setVisibility(View.GONE);
			owner.fragment.binding.latestRecycler.setVisibility(View.GONE);
			owner.fragment.binding.mostWatchedRecycler.setVisibility(View.GONE);
			owner.fragment.binding.noMoviesLayout.setVisibility(View.GONE);
			owner.fragment.binding.linearWatch.setVisibility(View.GONE);
			owner.fragment.binding.linearWatchText.setVisibility(View.GONE);
			owner.fragment.binding.indicator.setVisibility(View.GONE);
			owner.fragment.binding.linearWatchImage.setVisibility(View.GONE);
			owner.fragment.binding.linearWatchImage2.setVisibility(View.GONE);
			owner.fragment.binding.noResultsText.setVisibility(View.GONE);
		}else{
			owner.fragment.binding.noMoviesLayout.setVisibility(View.VISIBLE);
			owner.fragment.binding.noResultsText.setVisibility(View.VISIBLE);
			// For the query "drama" this reads "No Results found for drama"; a null query is
			// printed as "null".
			owner.fragment.binding.noResultsText.setText(String.format("No Results found for %s", query));
			owner.fragment.binding.genreSelectText.setVisibility(View.VISIBLE);
			owner.fragment.binding.featuredRecycler.setVisibility(View.GONE);
			owner.fragment.binding.latestRecycler.setVisibility(View.GONE);
			owner.fragment.binding.mostWatchedRecycler.setVisibility(View.GONE);
			owner.fragment.binding.linearWatch.setVisibility(View.GONE);
			owner.fragment.binding.linearWatchText.setVisibility(View.GONE);
			owner.fragment.binding.indicator.setVisibility(View.GONE);
			owner.fragment.binding.linearWatchImage.setVisibility(View.GONE);
			owner.fragment.binding.linearWatchImage2.setVisibility(View.GONE);
		}


	}
}
