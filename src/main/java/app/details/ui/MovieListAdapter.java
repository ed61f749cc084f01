/*
 * RecyclerView adapter that binds Media items into the shared movie item layout. Each bind sets
 * the watchlist button's listener and icon, then picks one of two listener sets by whether
 * media.name is non-null, and fills genres, the premium badge and the poster. Row listeners read
 * context, items, repository and preferences through the holder's owner, and
 * WatchlistToggleListener queues its work into executor.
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

import app.data.repository.MediaRepository2;
import app.util.ViewUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

/**
 * Adapter for media items; items with a name get series listeners,
 * the others movie listeners.
 */
public class MovieListAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Media> items;
    public MediaRepository2 repository;
    public SharedPreferences preferences;
    public final CompositeDisposable executor = new CompositeDisposable();

    @Override
    public int getItemCount() {
        // A null items list counts as zero rows, so the adapter can be attached before any data is
        // set.
        List<Media> list = items;
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MovieViewHolder holder = (MovieViewHolder) viewHolder;
        // The item comes from the owner's list, which is this adapter's items, the same list
        // getItemCount measured.
        Media media = holder.owner.items.get(position);

        // Listeners are set again on every bind, so a recycled holder drops those of its previous
        // item.
        holder.binding.addToFavoriteButton.setOnClickListener(new WatchlistToggleListener(holder, media));

        // A null TMDB id shows the not-in-favorites icon, so a recycled row drops its earlier icon.
        if (media.getTmdbId() != null) {
            // containsMediaKey decides the icon: ic_in_favorite when it reports the media,
            // add_from_queue otherwise.
            if (CommonHelpers.containsMediaKey(media, holder.owner.repository)) {
                holder.binding.addToFavoriteButton.setImageResource(R.drawable.ic_in_favorite);
            } else {
                holder.binding.addToFavoriteButton.setImageResource(R.drawable.add_from_queue);
            }
        } else {
            holder.binding.addToFavoriteButton.setImageResource(R.drawable.add_from_queue);
        }

        // A non-null name picks the name text and the series-style listeners, even when a title is
        // also set; only a null name falls to getTitle and the movie-style listeners.
        if (media.name != null) {
            holder.binding.movieTitle.setText(media.name);
            holder.binding.infoTrailerButton.setOnClickListener(new ShowPreviewDialogListener(holder, media));
            holder.binding.rootLayout.setOnLongClickListener(new MediaNameLongClickListener(holder, media));
            holder.binding.rootLayout.setOnClickListener(new SeriesDetailsFromSearchListener(holder, media));
        } else {
            // In this branch infoTrailerButton gets TrailerPreviewOpenListener, which opens the
            // trailer preview activity rather than a dialog.
            holder.binding.rootLayout.setOnLongClickListener(new MediaTitleToastListener(holder, media));
            holder.binding.rootLayout.setOnClickListener(new OpenMovieDetailsListener(holder, media));
            holder.binding.movieTitle.setText(media.getTitle());
            holder.binding.infoTrailerButton.setOnClickListener(new TrailerPreviewOpenListener(holder, media));
        }

        holder.binding.genresText.setText(CommonHelpers.joinGenreNames(media.genres));

        // Only premium == 1 shows the badge; 0 or any other value hides it, which also clears a
        // badge left on a recycled row.
        if (media.premium == 1) {
            holder.binding.premiumText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.premiumText.setVisibility(View.GONE);
        }

        // The poster is loaded on every bind with the owner's context and getPosterPath.
        ViewUtils.loadPoster(holder.owner.context, holder.binding.itemMovieImage, media.getPosterPath());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated against the parent without being attached, and every view type gets
        // this same layout.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        MovieItemBindingBase binding = MovieItemBindingBase.inflate(inflater, parent, false);
        return new MovieViewHolder(binding);
    }

    /**
     * The part of the row holder that the preview, details and watchlist listeners of the rows
     * read: the adapter that made the row.
     */
    public class PreviewViewHolder extends RecyclerView.ViewHolder {
        public final MovieListAdapter adapter = MovieListAdapter.this;

        public PreviewViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Its owner field and the inherited adapter field both point to the enclosing adapter; the
     * listeners shown here read owner.
     */
    public class MovieViewHolder extends PreviewViewHolder {
        /** Adapter that created this holder. */
        final MovieListAdapter owner = MovieListAdapter.this;
        public final MovieItemBindingBase binding;

        public MovieViewHolder(MovieItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
