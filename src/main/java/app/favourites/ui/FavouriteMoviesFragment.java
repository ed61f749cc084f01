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

import app.data.repository.MediaRepository2;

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

    public MediaRepository2 repository;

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
        // getCanonicalName is null for local and anonymous classes, so they cannot form a key.
        String canonicalName = MoviesListViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<MoviesListViewModel> modelClass = MoviesListViewModel.class;
        // This uses the same prefix as the default ViewModelProvider key, so one
        // MoviesListViewModel is kept per store.
        String key = CommonHelpers.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        MoviesListViewModel moviesListViewModel = new ViewModelProvider(this, factory).get(key, modelClass);
        // A new adapter is made on every onCreateView. The observer fills it and sets it on the
        // list.
        FavouriteMoviesAdapter adapter = new FavouriteMoviesAdapter(repository);

        // This is tied to the view lifecycle owner, matching the binding, which is nulled in
        // onDestroyView.
        moviesListViewModel.favouriteMedia.observe(getViewLifecycleOwner(), new MediaListObserver(this,adapter));

        return binding.getRoot();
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
