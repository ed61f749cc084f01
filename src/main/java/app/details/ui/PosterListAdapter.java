/*
 * RecyclerView adapter that binds Media into the shared movie item layout and picks the title text
 * and root-click target by getTitle. A non-null title is shown and opens OpenMovieDetailsClick,
 * while a null title shows name and opens SeriesDetailsClickListener. The watchlist icon, premium
 * badge, preview button and poster are bound the same way for both kinds. Listeners reach context,
 * repository and preferences through the holder's owner.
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
 * Adapter for movies and series; the title and the details screen depend
 * on whether the media has a title.
 */
public class PosterListAdapter extends RecyclerView.Adapter {

    public final CompositeDisposable executor = new CompositeDisposable();
    public Context context;
    public List<Media> items;
    public MediaRepository2 repository;
    public SharedPreferences preferences;

    @Override
    public int getItemCount() {
        // A null items list counts as zero rows.
        List<Media> list = items;
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PosterViewHolder holder = (PosterViewHolder) viewHolder;
        Media media = holder.owner.items.get(position);
        // PosterFavoriteClickListener is set on every bind, replacing the previous item's listener
        // on a recycled row.
        holder.binding.addToFavoriteButton.setOnClickListener(new PosterFavoriteClickListener(holder, media));

        if (media.getTmdbId() != null && media.getTmdbId() != null) {
            // The icon is looked up only for non-null TMDB ids. Otherwise the not-in-favorites
            // icon is shown, so a recycled row drops its previous icon.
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

        // The preview listener is the same for both kinds and is set before the title branch.
        holder.binding.infoTrailerButton.setOnClickListener(new MoviePreviewClickListener(holder, media));

        // Example: a media with a null title and a set name shows the name and gets the series
        // listener, while one with both set is treated as a movie.
        if (media.getTitle() != null) {
            holder.binding.movieTitle.setText(media.getTitle());
            // Both branches pass media.genres to joinGenreNames directly, where MovieRowAdapter
            // passes an empty string for null genres.
            holder.binding.genresText.setText(CommonHelpers.joinGenreNames(media.genres));
            holder.binding.rootLayout.setOnClickListener(new OpenMovieDetailsClick(holder, media));
        } else {
            holder.binding.movieTitle.setText(media.name);
            holder.binding.genresText.setText(CommonHelpers.joinGenreNames(media.genres));
            holder.binding.rootLayout.setOnClickListener(new SeriesDetailsClickListener(holder, media));
        }

        if (media.premium == 1) {
            holder.binding.premiumText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.premiumText.setVisibility(View.GONE);
        }

        // The poster loads with the owner's context and getPosterPath on every bind.
        ViewUtils.loadPoster(holder.owner.context, holder.binding.itemMovieImage, media.getPosterPath());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same unattached movie item layout.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        MovieItemBindingBase binding = MovieItemBindingBase.inflate(inflater, parent, false);
        return new PosterViewHolder(binding);
    }

    /**
     * Its listeners read this adapter through owner.
     */
    public class PosterViewHolder extends RecyclerView.ViewHolder {
        /** Adapter that created this holder. */
        final PosterListAdapter owner = PosterListAdapter.this;
        /** The name the row's listeners use for owner. */
        public final PosterListAdapter adapter = PosterListAdapter.this;
        public final MovieItemBindingBase binding;

        public PosterViewHolder(MovieItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
