package app.data.dao;

import androidx.lifecycle.LiveData;

import com.galribex.data.local.entity.Download;
import com.galribex.data.local.entity.Media;

import java.util.List;

/**
 * The interface Media dao.
 */
public interface MediaDao {

    void insert(Media book);

    void delete(Media book);

    void deleteDownload(Download download);

    void deleteAll();

    LiveData<List<Media>> getAllMedia();

    /**
     * Takes tmdbId as an int, while Download keeps tmdbId as a String.
     */
    boolean exists(int tmdbId);

    // Names the callers use for the methods above.
    default void saveMedia(Media media) { insert(media); }
    default void deleteMedia(Media media) { delete(media); }
}
