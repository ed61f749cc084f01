package app.home.handlers;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galribex.di.Injectable;
import com.galribex.ui.viewmodels.MoviesListViewModel;

import anime.details.listeners.MediaAdapter;
import app.details.ui.GenreListAdapter;

/**
 * A list of media and a paged grid. Nothing starts it: MediaListObserver and GridObserver, once
 * built with it, are built with HomeFragment, which holds the anime row and the genre grid.
 */
public class MediaListFragment extends Fragment implements Injectable {

    public ViewModelProvider.Factory viewModelFactory;
    public SharedPreferences prefs;

    public MoviesListViewModel viewModel;
    public MediaAdapter mediaAdapter;
    public GenreListAdapter genresAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);
        mediaAdapter = new MediaAdapter();
        genresAdapter = new GenreListAdapter(requireActivity(), 3);
        RecyclerView list = new RecyclerView(requireActivity());
        list.setLayoutManager(new LinearLayoutManager(requireActivity()));
        list.setAdapter(mediaAdapter);
        return list;
    }
}
