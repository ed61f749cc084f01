package com.galribex.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.galribex.data.local.entity.Download;
import com.galribex.data.local.entity.Media;

import java.util.List;

import app.data.repository.MediaRepository;

/**
 * The saved lists: the watchlist (favouriteMedia) and the downloads, both read from the database.
 */
public class MoviesListViewModel extends ViewModel {

    public final MediaRepository repository;
    public final LiveData<List<Media>> favouriteMedia;
    public final LiveData<List<Download>> downloads;

    public MoviesListViewModel(MediaRepository repository) {
        this.repository = repository;
        this.favouriteMedia = repository.mediaDao.getAllMedia();
        this.downloads = repository.downloadDao.getAll();
    }
}
