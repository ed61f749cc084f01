package app.ads.reward;

import android.view.View;

import androidx.lifecycle.Observer;

/**
 * Observes search results for one query. Non-null data fills the list and hides the status views;
 * null shows a no-results message with the query.
 */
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

		// An empty but non-null result still takes this branch. Only null shows the no-results
		// message.
		if(animeListData != null) {
			owner.fragment.menuController.submitList(animeListData);
			owner.fragment.binding.B.setAdapter(owner.fragment.menuController);
			owner.fragment.binding.I.setVisibility(View.GONE);
			owner.fragment.binding.x.setVisibility(View.GONE);
			owner.fragment.binding.y.setVisibility(View.GONE);
			owner.fragment.binding.C.setVisibility(View.GONE);
			owner.fragment.binding.D.setVisibility(View.GONE);
			owner.fragment.binding.E.setVisibility(View.GONE);
			owner.fragment.binding.x.setVisibility(View.GONE);
			owner.fragment.binding.t.setVisibility(View.GONE);
			owner.fragment.binding.u.setVisibility(View.GONE);
			owner.fragment.binding.s.setVisibility(View.GONE);
			owner.fragment.binding.v.setVisibility(View.GONE);
			owner.fragment.binding.w.setVisibility(View.GONE);
			owner.fragment.binding.y.setVisibility(View.GONE);
		}else{
			owner.fragment.binding.x.setVisibility(View.VISIBLE);
			owner.fragment.binding.y.setVisibility(View.VISIBLE);
			// For the query abc this reads "No Results found for abc".
			owner.fragment.binding.y.setText(String.format("No Results found for %s", query));
			owner.fragment.binding.I.setVisibility(View.VISIBLE);
			owner.fragment.binding.C.setVisibility(View.GONE);
			owner.fragment.binding.D.setVisibility(View.GONE);
			owner.fragment.binding.E.setVisibility(View.GONE);
			owner.fragment.binding.t.setVisibility(View.GONE);
			owner.fragment.binding.u.setVisibility(View.GONE);
			owner.fragment.binding.s.setVisibility(View.GONE);
			owner.fragment.binding.v.setVisibility(View.GONE);
			owner.fragment.binding.w.setVisibility(View.GONE);
		}


	}
}
