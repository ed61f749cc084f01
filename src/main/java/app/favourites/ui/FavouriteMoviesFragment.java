package app.favourites.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import anime9.com.R;

import app.databinding.FragmentFavouriteMoviesBinding;

import app.helpers.CommonHelpers;

import com.galribex.di.Injectable;
import com.galribex.ui.viewmodels.MoviesListViewModel;

import androidx.databinding.DataBindingUtil;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import support.lifecycle.KeyedViewModelFactory;
import support.lifecycle.RequeryViewModelFactory;
import support.lifecycle.ModelStore;

import app.data.repository.MediaRepository;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment that displays the user's favourite movies and TV shows.
 *
 * <p>The data is observed via {@link MoviesListViewModel}.</p>
 *
 * @see FavouriteMoviesAdapter
 */
public class FavouriteMoviesFragment extends Fragment implements Injectable {
    /**
     * viewModelFactory and repository are never set in this class. They must be injected before
     * onCreateView.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public FragmentFavouriteMoviesBinding binding;

    public MediaRepository repository;

    /**
 * Creates the fragment, enabling the options menu.
 */
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
 * Inflates the layout, obtains the {@link MoviesListViewModel} from the
 * view model store (creating it with the factory if needed), and wires
 * the adapter and {@link MediaListObserver} to its favourites data.
 *
 * @return the root binding view
 */
@Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        binding = (FragmentFavouriteMoviesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false);

        ViewModelProvider.Factory factory = this.viewModelFactory;
        ModelStore viewModelStore = getViewModelStore();
        // getCanonicalName is null for local and anonymous classes, so they cannot form a key.
        String canonicalName = MoviesListViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<MoviesListViewModel> modelClass = MoviesListViewModel.class;
        // This uses the same prefix as the default ViewModelProvider key, so one
        // MoviesListViewModel is kept per store.
        String key = CommonHelpers.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel viewModel = viewModelStore.models.get(key);
        // A stored model of the right type is reused across view recreation. Only a
        // RequeryViewModelFactory is told about the reuse.
        if (modelClass.isInstance(viewModel)) {
            if (factory instanceof RequeryViewModelFactory) {
                ((RequeryViewModelFactory) factory).onRequery(viewModel);
            }
        } else {
            // A keyed factory also receives the key; other factories get only the class.
            viewModel = factory instanceof KeyedViewModelFactory ? ((KeyedViewModelFactory) factory).create(key, MoviesListViewModel.class) : factory.create(MoviesListViewModel.class);
            // Clear any view model replaced under the same key.
            ViewModel previous = viewModelStore.models.put(key, viewModel);
            // previous is non-null only when the key held a model of another type, because a
            // matching one is reused above.
            if (previous != null) {
                previous.onCleared();
            }
        }
        MoviesListViewModel moviesListViewModel = (MoviesListViewModel) viewModel;
        // A new adapter is made on every onCreateView. The observer fills it and sets it on the
        // list.
        FavouriteMoviesAdapter adapter = new FavouriteMoviesAdapter(repository);

        // This is tied to the view lifecycle owner, matching the binding, which is nulled in
        // onDestroyView.
        moviesListViewModel.favouriteMedia.observe(getViewLifecycleOwner(), new MediaListObserver(this,adapter));

        return binding.mRoot;
    }

    /**
 * Clears the adapter reference to prevent leaking the fragment.
 */
@Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.recyclerView.setAdapter(null);
        binding = null;

    }
}
