/*
 * RecyclerView adapter for series rows that binds each Media into the row_item_series layout. Each
 * bind sets the watchlist listener and icon, the premium badge, the name as title, the long-click,
 * preview and root-click listeners, genres, and a backdrop image. Listeners reach context,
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

import app.databinding.RowItemSeriesBinding;
import app.helpers.CommonHelpers;

import com.galribex.data.local.entity.Media;

import app.data.repository.MediaRepository2;
import app.util.ViewUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

/**
 * Adapter for series rows with a watchlist toggle.
 */
public class SeriesListAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Media> items;
    public MediaRepository2 repository;
    public SharedPreferences preferences;
    public final CompositeDisposable executor = new CompositeDisposable();

    @Override
    public int getItemCount() {
        // A null items list counts as zero rows.
        List<Media> list = items;
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SeriesViewHolder holder = (SeriesViewHolder) viewHolder;
        Media media = holder.owner.items.get(position);
        // WatchlistToggleClickListener replaces the listener a recycled row held for its earlier
        // item.
        holder.binding.addToFavoriteButton.setOnClickListener(new WatchlistToggleClickListener(holder, media));

        // With a null TMDB id the not-in-favorites icon is shown, so a recycled row drops the icon
        // it showed before.
        if (media.getTmdbId() != null) {
            // containsMediaKey against the owner's repository picks ic_in_favorite or
            // add_from_queue.
            if (CommonHelpers.containsMediaKey(media, holder.owner.repository)) {
                holder.binding.addToFavoriteButton.setImageResource(R.drawable.ic_in_favorite);
            } else {
                holder.binding.addToFavoriteButton.setImageResource(R.drawable.add_from_queue);
            }
        } else {
            holder.binding.addToFavoriteButton.setImageResource(R.drawable.add_from_queue);
        }

        // Only premium == 1 shows the badge; every other value hides it.
        if (media.premium == 1) {
            holder.binding.premiumText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.premiumText.setVisibility(View.GONE);
        }

        // The title always comes from media.name, never from getTitle.
        holder.binding.movieTitle.setText(media.name);
        holder.binding.rootLayout.setOnLongClickListener(new MediaTitleLongClickListener(holder, media));
        holder.binding.infoTrailerButton.setOnClickListener(new PreviewDialogClick(holder, media));

        holder.binding.genresText.setText(CommonHelpers.joinGenreNames(media.genres));

        // A root click opens OpenValleVoClick with this row's holder and media.
        holder.binding.rootLayout.setOnClickListener(new OpenValleVoClick(holder, media));

        if (media.premium == 1) {
            holder.binding.premiumText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.premiumText.setVisibility(View.GONE);
        }

        // Loads getBackdropPath through loadImage, where the movie adapters load getPosterPath
        // through loadPoster.
        ViewUtils.loadImage(holder.owner.context, holder.binding.itemMovieImage, media.getBackdropPath());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Every view type is inflated into row_item_series without attaching it to the parent.
        RowItemSeriesBinding binding = RowItemSeriesBinding.inflate(inflater, parent, false);
        return new SeriesViewHolder(binding);
    }

    /**
     * Its listeners read this adapter through owner.
     */
    public class SeriesViewHolder extends RecyclerView.ViewHolder {
        /** Adapter that created this holder. */
        final SeriesListAdapter owner = SeriesListAdapter.this;
        /** The name the row's listeners use for owner. */
        public final SeriesListAdapter adapter = SeriesListAdapter.this;
        public final RowItemSeriesBinding binding;

        public SeriesViewHolder(RowItemSeriesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
