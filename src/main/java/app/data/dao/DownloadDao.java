package app.data.dao;

import androidx.lifecycle.LiveData;

import com.galribex.data.local.entity.Download;

import java.util.List;

/**
 * The interface Download dao.
 */
public interface DownloadDao {

    void insert(Download download);

    /**
     * The implementation deletes by tmdbId alone, so every row sharing that tmdbId goes.
     */
    void delete(Download download);

    LiveData<List<Download>> getAll();

    // Names the callers use for the methods above.
    default void addDownload(Download download) { insert(download); }
    default void deleteDownload(Download download) { delete(download); }
}
