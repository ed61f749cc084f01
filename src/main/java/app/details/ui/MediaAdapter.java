/*
 * RecyclerView adapter that binds a list of Media to movie-item rows. Each bind fills the title,
 * genres, premium label, poster and favorite icon, and attaches fresh click listeners that hold
 * that holder and that item. The listeners reach the adapter's context, repository and
 * CompositeDisposable through the holder's adapter field, so these public fields must be set
 * before rows are bound or tapped. The favorite button goes through
 * AdapterWatchlistToggleListener, the info button through MediaInfoDialogListener, and a tap on
 * the row through OpenSeriesFromAdapterListener.
 */
package app.details.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import anime9.com.R;

import app.databinding.MovieItemBindingBase;
import app.helpers.CommonHelpers;

import com.galribex.data.local.entity.Media;

import java.util.List;

import app.data.repository.MediaRepository2;
import app.util.ViewUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<Media> items;
    /**
     * Gathers the work of watchlist tasks started from this adapter's rows; it is created with the
     * adapter and, being final, never replaced.
     */
    public final CompositeDisposable executor = new CompositeDisposable();
    public MediaRepository2 repository;
    public SharedPreferences preferences;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before items are assigned.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_, int position) {
        MediaViewHolder holder = (MediaViewHolder) holder_;
        Media media = items.get(position);

        // The listener is replaced on each bind, so a recycled row never acts on the item it
        // showed earlier.
        holder.binding.addToFavoriteButton.setOnClickListener(new AdapterWatchlistToggleListener(holder, media));

        // Without a TMDB id the not-in-favorites icon is shown, so a recycled view drops what it
        // last showed.
        if (media.getTmdbId() != null) {
            if (CommonHelpers.containsMediaKey(media, repository)) {
                holder.binding.addToFavoriteButton.setImageResource(R.drawable.ic_in_favorite);
            } else {
                holder.binding.addToFavoriteButton.setImageResource(R.drawable.add_from_queue);
            }
        } else {
            holder.binding.addToFavoriteButton.setImageResource(R.drawable.add_from_queue);
        }

        // Only premium == 1 shows the label; any other value hides it, which also clears the label
        // a recycled row had shown.
        if (media.premium == 1) {
            holder.binding.premiumText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.premiumText.setVisibility(View.GONE);
        }

        holder.binding.movieTitle.setText(media.name);
        holder.binding.infoTrailerButton.setOnClickListener(new MediaInfoDialogListener(holder, media));

        // The genre list becomes one display string through CommonHelpers.joinGenreNames.
        holder.binding.genresText.setText(CommonHelpers.joinGenreNames(media.genres));

        holder.binding.rootLayout.setOnClickListener(new OpenSeriesFromAdapterListener(holder, media));

        if (media.premium == 1) {
            holder.binding.premiumText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.premiumText.setVisibility(View.GONE);
        }

        // The poster is loaded with the adapter's context field, which therefore needs a value
        // before rows are bound.
        ViewUtils.loadImage(context, holder.binding.itemMovieImage, media.getPosterPath());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without attaching it, because RecyclerView adds the
        // view itself.
        MovieItemBindingBase binding = MovieItemBindingBase.inflate(LayoutInflater.from(parent.getContext()),parent, false);
        return new MediaViewHolder(binding);
    }

    /**
     * Inner class, so each holder keeps the adapter that created it, and listeners reach shared
     * state from there.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MovieItemBindingBase binding;
        // Owning adapter, read by the click listeners of this item.
        public final MediaAdapter adapter = MediaAdapter.this;
        public final MediaAdapter owner = adapter;

        public MediaViewHolder(MovieItemBindingBase binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
