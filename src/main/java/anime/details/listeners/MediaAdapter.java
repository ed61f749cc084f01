package anime.details.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import anime9.com.R;

import com.galribex.data.local.entity.Media;
import com.galribex.data.model.genres.Genre;

import java.util.List;

import app.databinding.ItemAnimeBinding;
import app.util.ViewUtils;

/**
 * Adapter class for displaying media items in a RecyclerView.
 */
public class MediaAdapter extends RecyclerView.Adapter {

    /**
     * A null list counts as zero rows, so nothing is bound until items is set.
     */
    public List<Media> items; // List of media items to display
    public Context context; // Context for the activity hosting the RecyclerView

    /**
     * Read by TrailerPreviewClickListener for the "wifi_check" flag; it must be non-null before
     * any preview click.
     */
    public SharedPreferences preferences;

    // ViewHolder class for holding references to the UI elements in each item
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ItemAnimeBinding binding;
        // Enclosing adapter, used by the item click listeners
        public final MediaAdapter adapter = MediaAdapter.this;

        public MediaViewHolder(ItemAnimeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    // Method to return the total number of items in the dataset
    @Override
    public int getItemCount() {
        // Null-safe count; onBindViewHolder is only called for positions below this value.
        return items != null ? items.size() : 0;
    }

    // Method to bind data to the ViewHolder
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so this cast always holds.
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        Media item = mediaViewHolder.adapter.items.get(position);

        // Set the movie title
        mediaViewHolder.binding.movieTitle.setText(item.name);

        // Set each genre name in turn; the last one stays shown
        mediaViewHolder.binding.genres.setText(null);
        for (Genre genre : item.genres) {
            // If genres is empty this never runs, and the label stays cleared.
            mediaViewHolder.binding.genres.setText(genre.getName());
        }

        // Set click listener for the info button to show the movie info dialog
        mediaViewHolder.binding.infoTrailer.setOnClickListener(
                new MovieInfoDialogListener(mediaViewHolder, item)
        );

        // Set click listener for the root layout
        mediaViewHolder.binding.rootLayout.setOnClickListener(
                new MovieDetailsClickListener(mediaViewHolder, item)
        );


        // Load the background image
        ViewUtils.loadImage(
                mediaViewHolder.adapter.context, mediaViewHolder.binding.itemMovieImage, item.getBackdropPath()
        );
    }

    // Method to create a new ViewHolder when needed
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView adds the row itself.
        return new MediaViewHolder((ItemAnimeBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_anime, parent, false, null));
    }

}
