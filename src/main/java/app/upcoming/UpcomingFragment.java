/*
 * Shows the upcoming-titles list. onCreateView inflates the layout, wires the toolbar, logo and
 * scrolling, and hides the content behind a progress bar. onViewCreated then obtains
 * UpcomingViewModel, attaches an UpcomingAdapter, fires the upcoming request through the view
 * model's repository, and observes upcomingLiveData with UpcomingListObserver, which fills the
 * adapter and swaps the progress bar for the content. The binding is shared with that observer and
 * nulled in onDestroyView, so it is valid only between onCreateView and onDestroyView.
 */
package app.upcoming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import anime9.com.R;

import app.data.model.EpisodeListResponse;
import app.data.repository.MediaRepository2;
import app.databinding.ListScreenBinding;
import app.ui.callbacks.UpcomingErrorHandler;
import app.util.SpacingItemDecoration;
import app.util.ViewUtils;
import app.helpers.CommonHelpers;

import com.galribex.di.Injectable;
import com.galribex.ui.viewmodels.UpcomingViewModel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class UpcomingFragment extends Fragment implements Injectable {
    public ListScreenBinding binding;

    /**
     * Must be set before onViewCreated runs, because it is handed to ViewModelProvider there.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public UpcomingViewModel viewModel;
    /**
     * UpcomingListObserver sets this to true once a list has been delivered.
     */
    public boolean dataLoaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = (ListScreenBinding) androidx.databinding.DataBindingUtil.inflate(
            inflater, R.layout.fragment_upcoming, container, false);

        AppCompatActivity activity = (AppCompatActivity) getActivity();

        ViewUtils.setupToolbar(activity, binding.toolbar, null);
        ViewUtils.setupLogo(getActivity(), binding.logoImage);
        ViewUtils.setupScrolling(binding.scrollView, binding.toolbar);
        // The options menu is requested, but onPrepareOptionsMenu clears it, so this fragment
        // contributes no toolbar items.
        setHasOptionsMenu(true);
        binding.scrollView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter lets RecyclerView release its rows before the binding is dropped.
        // Clearing Glide's memory cache frees the bitmaps the rows loaded.
        binding.recyclerView.setAdapter(null);
        com.bumptech.glide.Glide.get(getContext()).clearMemory();
        binding.root.removeAllViews();
        binding.scrollView.removeAllViews();
        binding = null;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewModelProvider.Factory factory = viewModelFactory;
        String canonicalName = UpcomingViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<UpcomingViewModel> modelClass = UpcomingViewModel.class;
        // Builds the same key that ViewModelProvider.get(Class) uses, so this returns the same
        // instance a default lookup would. canonicalName is null only for local or anonymous
        // classes, hence the check above.
        String key = CommonHelpers.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = new ViewModelProvider(this, factory).get(key, modelClass);
        viewModel = (UpcomingViewModel) model;

        binding.progressBar.setVisibility(View.VISIBLE);

        UpcomingAdapter adapter = new UpcomingAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // dpToPx is given 0 dp, so the spacing handed to the decoration is 0 pixels.
        binding.recyclerView.addItemDecoration(
            new SpacingItemDecoration(1,
                ViewUtils.dpToPx(requireActivity(), 0),
                true));
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout of itself on each update.
        binding.recyclerView.setHasFixedSize(true);

        UpcomingViewModel upcomingViewModel = viewModel;
        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = upcomingViewModel.compositeDisposable;
        MediaRepository2 repository = upcomingViewModel.mediaRepository;
        // The request is subscribed on the io scheduler and passed through observeOnMain before
        // subscribing. Results go to a consumer built from upcomingLiveData, and errors go to
        // UpcomingErrorHandler. Every onViewCreated call, including after the view is recreated,
        // starts a new request, and the subscription is kept in the view model's
        // CompositeDisposable.
        io.reactivex.rxjava3.core.Observable request = CommonHelpers.observeOnMain(
            repository.apiService.getUpcoming(repository.settingsManager.getSettings().apiKey)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
        MutableLiveData<EpisodeListResponse> upcomingData = upcomingViewModel.upcomingLiveData;
        disposables.add(request.subscribe(CommonHelpers.liveDataConsumer(upcomingData, upcomingData),
            new UpcomingErrorHandler(upcomingViewModel)));

        // Observing with the view lifecycle owner stops callbacks once the view is destroyed. That
        // matters because UpcomingListObserver writes to the binding that onDestroyView nulls. A
        // recreated view also gets the latest stored list at once.
        viewModel.upcomingLiveData.observe(
            getViewLifecycleOwner(),
            new UpcomingListObserver(this, adapter)
        );
    }
}
