/*
 * Screen fragment that builds its view models and list adapters when the view is created, then
 * binds everything once the view exists. Binding starts the detail and related requests, whose
 * results flow through the view model's LiveData into observers tied to the view lifecycle. It
 * also sets up a paged horizontal featured list with a dot indicator and hides the loader after a
 * fixed delay. The binding is shared with observers and delayed tasks and is nulled when the view
 * is destroyed, so those must check it before use. Swipe-to-refresh is wired to a listener, and
 * loadContent repeats the whole bind.
 */
package app.ads.reward;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anime9.com.R;

import app.data.model.EpisodeListResponse;
import app.data.repository.MediaRepository2;
import app.databinding.MainScreenBinding2;
import app.ui.callbacks.StreamingDetailErrorHandler;
import app.ui.manager.AdConfigProvider;
import app.ui.manager.AdManager;
import app.ui.manager.AdSettings;
import app.util.SpacingItemDecoration;
import app.util.ViewUtils;
import app.helpers.CommonHelpers;

import com.galribex.di.Injectable;
import com.galribex.ui.viewmodels.StreamingDetailViewModel;
import com.galribex.ui.viewmodels.StreamingGenresViewModel;

import java.util.Objects;

import me.relex.circleindicator.CircleIndicator2;

public class StreamingFragment extends Fragment implements Injectable {
    public AdConfigProvider appPreferences;
    public AdSettings config;
    public FeaturedAdapter contentAdapter;
    /**
     * False while loading and set to true once bindContent has started its requests.
     */
    public boolean contentShown;
    public StreamingDetailViewModel detailViewModel;
    public GenreAdapter headerAdapter;
    public EpisodeAdapter3 loadingAdapter;
    public EpisodeAdapter menuController;
    public SharedPreferences prefs;
    public AdManager sessionStore;
    public StreamingGenresViewModel genresViewModel;
    // The genre grid's results, kept so that the next genre pick can stop observing them.
    public androidx.lifecycle.LiveData genreResults;
    /**
     * Used by onCreateView to obtain both view models, so it must be assigned before the view is
     * created.
     */
    public androidx.lifecycle.ViewModelProvider.Factory viewModelFactory;
    /**
     * Null outside the view's lifetime: set in onCreateView and cleared in onDestroyView.
     */
    public MainScreenBinding2 binding;
    public EpisodeAdapter3 footerAdapter;
    /**
     * Replaced on every bindContent call. The indicator is attached to this same instance.
     */
    public androidx.recyclerview.widget.PagerSnapHelper snapHelper;

    public final void bindContent() {
        // Runs first so the detail load has started and status is observed before any request is
        // sent.
        observeStatus();
        StreamingDetailViewModel streamingDetailViewModel = this.detailViewModel;
        io.reactivex.rxjava3.disposables.CompositeDisposable taskExecutor = streamingDetailViewModel.taskExecutor;
        MediaRepository2 mediaRepository2 = streamingDetailViewModel.repository;
        // The API key is read from the current settings when this call runs, not earlier, and the
        // request runs on the IO scheduler.
        io.reactivex.rxjava3.core.Observable<EpisodeListResponse> detailRequest = mediaRepository2.apiService.getStreamingDetail(mediaRepository2.settingsManager.getSettings().apiKey);
        io.reactivex.rxjava3.core.Scheduler ioScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
        io.reactivex.rxjava3.core.Observable requestSingle = CommonHelpers.buildWithDefaults(detailRequest.subscribeOn(ioScheduler));
        androidx.lifecycle.MutableLiveData<EpisodeListResponse> detailLiveData = streamingDetailViewModel.detailLiveData;
        // The subscription goes into the view model's composite so it can be disposed along with
        // the view model's other work. Errors go to the view model's handler instead of reaching
        // the subscriber.
        taskExecutor.add(requestSingle.subscribe(CommonHelpers.createWrapped(detailLiveData, detailLiveData), new StreamingDetailErrorHandler(streamingDetailViewModel)));
        this.binding.featuredRecycler.setHasFixedSize(true);
        this.binding.featuredRecycler.setNestedScrollingEnabled(false);
        // Orientation 0 is horizontal, and the list is not reversed.
        this.binding.featuredRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), 0, false));
        this.binding.featuredRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));
        this.binding.featuredRecycler.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        this.binding.featuredRecycler.setAdapter(this.contentAdapter);
        androidx.recyclerview.widget.PagerSnapHelper newSnapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        this.snapHelper = newSnapHelper;
        // Snapping makes the list move one item per fling, like pages.
        newSnapHelper.attachToRecyclerView(this.binding.featuredRecycler);
        // Attach the indicator to the featured list and its snap helper
        CircleIndicator2 circleIndicator2 = this.binding.indicator;
        RecyclerView recyclerView = this.binding.featuredRecycler;
        androidx.recyclerview.widget.PagerSnapHelper currentSnapHelper = this.snapHelper;
        circleIndicator2.attachToRecyclerView(recyclerView, currentSnapHelper);
        // The dots start from the adapter's current count. The registered data observer then keeps
        // them in step when the featured data arrives later.
        this.binding.indicator.createIndicators(this.contentAdapter.getItemCount(), 0);
        this.contentAdapter.registerAdapterDataObserver(this.binding.indicator.getAdapterDataObserver());
        StreamingDetailViewModel streamingDetailViewModel2 = this.detailViewModel;
        androidx.lifecycle.MutableLiveData<EpisodeListResponse> detailUpdates = streamingDetailViewModel2.detailLiveData;
        // Bound to the view lifecycle owner, so updates stop once the view is destroyed.
        detailUpdates.observe(getViewLifecycleOwner(), new MediaListObserver(this));
        observeStatus();
        StreamingDetailViewModel streamingDetailViewModel3 = this.detailViewModel;

        // Same pattern as the detail request, on the same IO scheduler, but it feeds
        // relatedLiveData.
        io.reactivex.rxjava3.core.Observable requestSingle2 = CommonHelpers.buildWithDefaults(streamingDetailViewModel3.repository.apiService.getStreamingRelated(streamingDetailViewModel3.repository.settingsManager.getSettings().apiKey).subscribeOn(ioScheduler));
        androidx.lifecycle.MutableLiveData<EpisodeListResponse> relatedLiveData = streamingDetailViewModel3.relatedLiveData;
        streamingDetailViewModel3.taskExecutor.add(requestSingle2.subscribe(CommonHelpers.createWrapped(relatedLiveData, relatedLiveData), new StreamingDetailErrorHandler(streamingDetailViewModel3)));
        this.detailViewModel.relatedLiveData.observe(getViewLifecycleOwner(), new EpisodeListObserver(this));
        // Throws if onCreateView has not created the header adapter yet.
        Objects.requireNonNull(this.headerAdapter);
        this.binding.noResultsText.setVisibility(View.VISIBLE);
        this.contentShown = true;
        // After 1500 ms on the main thread the loader is hidden, whether or not the requests have
        // returned. The task itself returns early if the view is gone by then.
        new Handler(Looper.getMainLooper()).postDelayed(new HideLoaderTask(this), 1500);
    }



    /** Loads the lists again, as on the first bind. */
    public void loadContent() {
        bindContent();
    }

    public final void observeStatus() {
        // Loading is triggered here, so each bindContent call also reloads the detail view model.
        this.detailViewModel.load();
        this.detailViewModel.statusLiveData.observe(getViewLifecycleOwner(), new GenreListObserver(this));
        Objects.requireNonNull(this.headerAdapter);
        this.binding.noResultsText.setVisibility(View.VISIBLE);
        this.binding.filterLayout.setOnClickListener(new StreamingClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching to the container, since the fragment manager attaches the
        // returned root itself.
        this.binding = (MainScreenBinding2) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_streaming, viewGroup, false);
        androidx.lifecycle.ViewModelProvider.Factory factory = this.viewModelFactory;
        // Scoped to this fragment, so both view models survive view recreation but not the
        // fragment.
        this.detailViewModel = new androidx.lifecycle.ViewModelProvider(this, factory).get(StreamingDetailViewModel.class);
        this.genresViewModel = new androidx.lifecycle.ViewModelProvider(this, factory).get(StreamingGenresViewModel.class);
        this.genresViewModel.load();

        // Start in the loading state: the progress bar is fully opaque and the content is hidden
        // until HideLoaderTask runs.
        this.contentShown = false;
        this.binding.progressBar.setVisibility(View.VISIBLE);
        this.binding.progressBar.setAlpha(1.0f);
        this.binding.scrollView.setVisibility(View.GONE);
        // The adapters are rebuilt on every view creation, so bindContent, which runs later,
        // always sees fresh ones.
        this.contentAdapter = new FeaturedAdapter(this.prefs, this.config, this.appPreferences, requireActivity(), this.sessionStore);
        this.footerAdapter = new EpisodeAdapter3();
        this.headerAdapter = new GenreAdapter();
        this.loadingAdapter = new EpisodeAdapter3();
        this.menuController = new EpisodeAdapter(getContext(), this.config, this.sessionStore, this.appPreferences, this.prefs);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter and child views are released before the binding is dropped, so the old view
        // hierarchy is not kept alive.
        this.binding.recyclerView.setAdapter(null);
        this.binding.root.removeAllViews();
        this.binding = null;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Removes any items the host activity added, so this screen shows no options menu.
        menu.clear();
    }




    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Needed for onPrepareOptionsMenu to be called at all.
        setHasOptionsMenu(true);
        // Runs here instead of in onCreateView because bindContent needs the view lifecycle owner,
        // which exists only after the view is created.
        this.bindContent();
        this.binding.swipeRefresh.setOnRefreshListener(new RefreshListener(this));
        // Four colours are cycled by the refresh spinner.
        this.binding.swipeRefresh.setColorSchemeColors(getResources().getColor(android.R.color.holo_blue_bright), getResources().getColor(android.R.color.holo_green_light), getResources().getColor(android.R.color.holo_orange_light), getResources().getColor(android.R.color.holo_red_light));
    }
}
