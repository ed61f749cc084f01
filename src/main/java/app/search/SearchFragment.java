/*
 * Runs the search screen. It creates a view model, calls its search(), and shows results in two
 * three-column grids that share one adapter. Text typed in the search field goes into a subject,
 * which debounces, filters and de-duplicates it. Each query is then mapped to a search, and a
 * newer query replaces any still running. Results and errors reach consumer objects that hold this
 * fragment, on the main thread. The binding and the subscriptions exist only from onCreateView to
 * onDestroyView.
 */
package app.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import anime9.com.R;

import app.databinding.BaseSearchBinding;

import com.galribex.data.local.entity.Media;
import com.galribex.di.Injectable;
import com.galribex.ui.viewmodels.SearchViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import app.ui.manager.AdConfigProvider;
import app.ui.manager.AdManager;
import app.ui.manager.AdSettings;
import app.util.SpacingItemDecoration;
import app.util.ViewUtils;

public class SearchFragment extends Fragment implements Injectable {

    /**
     * Passed to ViewUtils.computeSpacing to get the gap used by both grids.
     */
    public static final int DEFAULT_FLAG = 0;

    @Inject
    public AdSettings dataSource;

    @Inject
    public AdConfigProvider repository;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public AdManager viewModelFactoryHelper;
    @Inject
    public SharedPreferences preferences;


    public SearchViewModel viewModel;
    public SearchAdapter searchAdapter;
    public BaseSearchBinding binding;
    public List<Media> mediaList;
    /**
     * Holds the search-text subscription; cleared in onDestroyView so it does not outlive the
     * view.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Hides the soft keyboard using the focused view's window token; when nothing has focus there
     * is no token, so the call is skipped.
     */
    public final void hideKeyboard() {
        View currentFocus = requireActivity().getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
        // Scoped to this fragment, so a recreated view gets the same view model instance for as
        // long as the fragment lives.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SearchViewModel.class);
        viewModel.search();
        ViewUtils.setupToolbar(((AppCompatActivity) requireActivity()), binding.toolbar, null);
        ViewUtils.setupWindow(getActivity());
        // One adapter backs both rvSearch and rvSuggested, so the two lists show the same items.
        searchAdapter = new SearchAdapter();
        binding.rvSearch.setAdapter(searchAdapter);
        binding.rvSearch.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        // Span count 3 matches the GridLayoutManager above, so the spacing lines up with the
        // columns.
        binding.rvSearch.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.computeSpacing(requireActivity(), DEFAULT_FLAG), true));
        binding.rvSearch.setHasFixedSize(true);

        binding.rvSuggested.setAdapter(searchAdapter);
        binding.rvSuggested.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Replaces the linear manager set just before, so the suggested list also ends up as three
        // columns.
        binding.rvSuggested.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.rvSuggested.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.computeSpacing(requireActivity(), DEFAULT_FLAG), true));
        binding.rvSuggested.setHasFixedSize(true);
        // Keeps up to 8 off-screen item views cached before they return to the recycled pool.
        binding.rvSuggested.setItemViewCacheSize(8);
        binding.rvSuggested.setDrawingCacheEnabled(true);
        binding.rvSuggested.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Observed with the view's lifecycle, so the observer is removed when the view is
        // destroyed.
        viewModel.searchResults.observe(getViewLifecycleOwner(), new CloseDialogClickListener(this));
        binding.linearMovies.setVisibility(View.GONE);

        // Typed text is debounced, filtered and de-duplicated before each search
        PublishSubject<String> subject = PublishSubject.create();
        // The watcher gets this fragment and the subject that feeds the pipeline below.
        binding.etSearch.addTextChangedListener(new SearchTextWatcher(this, subject));
        // Waits 700 ms after the last edit. switchMap drops an in-flight search when a newer query
        // arrives, so only the latest results reach the subscriber. Added to disposables so it is
        // cancelled with the view.
        disposables.add(subject.debounce(700, TimeUnit.MILLISECONDS)
                .filter(SearchQueryFilter.INSTANCE)
                .distinctUntilChanged()
                .switchMap(new SearchQueryMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchSuccessConsumer(this), new SearchErrorConsumer(this)));
        setHasOptionsMenu(true);
        binding.progressBar.setVisibility(View.GONE);
        binding.rvSearch.setVisibility(View.GONE);
        binding.linearMovies.setVisibility(View.GONE);
        binding.btnClear.setVisibility(View.GONE);
        binding.btnClear.setOnClickListener(new ClearClickListener(this));
        binding.scrollView.setOnTouchListener(new HideKeyboardTouchListener(this));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing first stops pipeline results from touching the binding after it is nulled
        // below.
        disposables.clear();
        // Detaching the shared adapter keeps it from holding on to the destroyed RecyclerViews.
        binding.rvSearch.setAdapter(null);
        binding.rvSuggested.setAdapter(null);
        binding.searchContainer.removeAllViews();
        binding.scrollView.removeAllViews();
        // Any use of binding from here until the next onCreateView would throw a
        // NullPointerException.
        binding=null;
    }


    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // Clears every item each time the menu is prepared, so no options show despite
        // setHasOptionsMenu(true).
        menu.clear();
    }


}
