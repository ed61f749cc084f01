package app.data.dao;

import com.galribex.data.local.entity.Download;

import java.util.List;

/**
 * The interface Download dao.
 */
public interface DownloadDao {

    /**
     * The implementation deletes by tmdbId alone, so every row sharing that tmdbId goes.
     */
    void delete(Download download);

    p.d.b<List<Download>> getAll();
}
