/*
 * RecyclerView adapter for movie rows that binds each Media into the shared movie item layout: the
 * watchlist button listener and icon, the title from getTitle, genres, the premium badge, the
 * preview and details listeners, and the poster. Unlike MovieListAdapter it never branches on
 * name, so every item gets the same movie-style listeners. Row listeners such as
 * MediaTrailerClickListener read context, repository and preferences through the holder's owner.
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
 * The "row" variant for movies, bound with the same item layout as
 * MovieListAdapter.
 */
public class MovieRowAdapter extends RecyclerView.Adapter {

    public final CompositeDisposable executor = new CompositeDisposable();
    public Context context;
    public List<Media> items;
    public MediaRepository2 repository;
    public SharedPreferences preferences;

    @Override
    public int getItemCount() {
        // A null items list counts as zero rows, so nothing is bound until a list is set.
        List<Media> list = items;
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MovieRowViewHolder holder = (MovieRowViewHolder) viewHolder;
        Media media = holder.owner.items.get(position);
        // MovieRowFavoriteClickListener replaces any listener the recycled row held before.
        holder.binding.addToFavoriteButton.setOnClickListener(new MovieRowFavoriteClickListener(holder, media));

        // A null TMDB id shows the not-in-favorites icon, so a recycled row drops its earlier icon.
        if (media.getTmdbId() != null) {
            // The icon follows containsMediaKey against the owner's repository: ic_in_favorite if
            // found, add_from_queue if not.
            if (CommonHelpers.containsMediaKey(media, holder.owner.repository)) {
                holder.binding.addToFavoriteButton.setImageResource(R.drawable.ic_in_favorite);
            } else {
                holder.binding.addToFavoriteButton.setImageResource(R.drawable.add_from_queue);
            }
        } else {
            holder.binding.addToFavoriteButton.setImageResource(R.drawable.add_from_queue);
        }

        // The badge shows only for premium == 1; any other value hides it.
        if (media.premium == 1) {
            holder.binding.premiumText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.premiumText.setVisibility(View.GONE);
        }

        // The title always comes from getTitle here, even when name is set.
        holder.binding.movieTitle.setText(media.getTitle());
        holder.binding.infoTrailerButton.setOnClickListener(new MoviePreviewDialogListener(holder, media));

        // Null genres give an empty label without calling joinGenreNames; any non-null list, even
        // an empty one, goes through it.
        holder.binding.genresText.setText(media.genres != null ? CommonHelpers.joinGenreNames(media.genres) : "");

        if (media.premium == 1) {
            holder.binding.premiumText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.premiumText.setVisibility(View.GONE);
        }

        // The whole row opens MovieDetailsClickListener; the poster then loads with the owner's
        // context.
        holder.binding.rootLayout.setOnClickListener(new MovieDetailsClickListener(holder, media));
        ViewUtils.loadPoster(holder.owner.context, holder.binding.itemMovieImage, media.getPosterPath());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type is inflated into the same layout, unattached to the parent.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        MovieItemBindingBase binding = MovieItemBindingBase.inflate(inflater, parent, false);
        return new MovieRowViewHolder(binding);
    }

    /**
     * MediaRemoveRunnable and MediaSaveRunnable2 reach repository and mediaStore through owner,
     * and MediaTrailerClickListener reads context and preferences the same way.
     */
    public class MovieRowViewHolder extends RecyclerView.ViewHolder {
        /** Adapter that created this holder. */
        final MovieRowAdapter owner = MovieRowAdapter.this;
        /** The name the row's listeners use for owner. */
        public final MovieRowAdapter adapter = MovieRowAdapter.this;
        public final MovieItemBindingBase binding;

        public MovieRowViewHolder(MovieItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
