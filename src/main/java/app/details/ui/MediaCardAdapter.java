/*
 * RecyclerView adapter that binds Media items to the same movie-item layout as MediaAdapter, but
 * titles rows with getTitle(). Its click handling is MediaCardWatchlistToggleListener,
 * TrailerSeriesClick and OpenMovieDetailsFromListClick. Every bind sets the favorite icon, premium
 * label, genres and poster, and replaces all three listeners with ones that hold that holder and
 * item. The listeners read context, repository and executor through the holder's adapter field, so
 * those public fields need values before rows are shown or tapped.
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

public class MediaCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Shared by every row's watchlist task, so the work of all cards is held in one
     * CompositeDisposable.
     */
    public final CompositeDisposable executor = new CompositeDisposable();
    public List<Media> items;
    public MediaRepository2 repository;
    public SharedPreferences preferences;


    @Override
    public int getItemCount() {
        // A null item list gives a count of 0, so the adapter is usable before data arrives.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        MovieItemBindingBase binding = MovieItemBindingBase.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MediaCardViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MediaCardViewHolder holder_ = (MediaCardViewHolder) viewHolder;

        Media movie = items.get(position);

        // Each bind installs a new toggle listener bound to this position's item, which replaces
        // the one a recycled view held.
        holder_.binding.addToFavoriteButton.setOnClickListener(new MediaCardWatchlistToggleListener(holder_, movie));
        // Items without a TMDB id show the not-in-favorites icon, so the recycled view drops its
        // earlier icon.
        if (movie.getTmdbId() != null) {
            if (CommonHelpers.containsMediaKey(movie, repository)) {
                holder_.binding.addToFavoriteButton.setImageResource(R.drawable.ic_in_favorite);
            } else {
                holder_.binding.addToFavoriteButton.setImageResource(R.drawable.add_from_queue);
            }
        } else {
            holder_.binding.addToFavoriteButton.setImageResource(R.drawable.add_from_queue);
        }

        // Only premium == 1 shows the label, and any other value, such as 0, hides it.
        if (movie.premium == 1) {
            holder_.binding.premiumText.setVisibility(View.VISIBLE);
        } else {
            holder_.binding.premiumText.setVisibility(View.GONE);
        }

        // The title comes from getTitle(), where MediaAdapter reads the name field directly.
        holder_.binding.movieTitle.setText(movie.getTitle());

        holder_.binding.genresText.setText(CommonHelpers.joinGenreNames(movie.genres));


        // Both listeners are rebuilt on each bind, so info and row taps always refer to the item
        // now shown.
        holder_.binding.infoTrailerButton.setOnClickListener(new TrailerSeriesClick(holder_, movie));
        holder_.binding.rootLayout.setOnClickListener(new OpenMovieDetailsFromListClick(holder_, movie));


        if (movie.premium == 1) {
            holder_.binding.premiumText.setVisibility(View.VISIBLE);
        } else {
            holder_.binding.premiumText.setVisibility(View.GONE);
        }


        // The poster is loaded through the adapter's context field, so context has to be assigned
        // before binding.
        ViewUtils.loadImage(context, holder_.binding.itemMovieImage, movie.getPosterPath());

    }

    /**
     * Inner class, so the holder's adapter field gives listeners this adapter's context,
     * repository and executor.
     */
    public class MediaCardViewHolder extends RecyclerView.ViewHolder {

        public final MovieItemBindingBase binding;
        // Owning adapter, read by the click listeners of this item.
        public final MediaCardAdapter adapter = MediaCardAdapter.this;

        public MediaCardViewHolder(MovieItemBindingBase binding) {
            super(binding.root);

            this.binding = binding;
        }
    }
}
