/*
 * Binds a list of Media to movie cards in a horizontal row. onBindViewHolder fills each card's
 * title, genres, premium label, poster and watchlist icon, then gives fresh click listeners the
 * holder and that item's media. The holder keeps a reference back to the adapter, so a listener
 * that receives only the holder can still reach the adapter's context, repository and shared
 * CompositeDisposable. That disposable is cleared when the adapter is detached from its
 * RecyclerView, which disposes whatever work was added to it.
 */
package app.details.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galribex.data.local.entity.Media;

import java.util.List;

import anime9.com.R;
import app.data.repository.MediaRepository2;
import app.databinding.MovieItemBindingBase;
import app.helpers.CommonHelpers;
import app.util.ViewUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * A row of movie posters. Each item opens the movie's details; its buttons open the trailer and
 * add the movie to or remove it from the watchlist. The list and its owner's objects are set on
 * the public fields before notifyDataSetChanged.
 */
public class PosterAdapter extends RecyclerView.Adapter<PosterAdapter.PosterAdapterHolder> {

    public final Context context;
    /**
     * Shared by every row's listeners through the holder. onDetachedFromRecyclerView calls clear
     * rather than dispose, so the container still accepts new work if the adapter is attached
     * again.
     */
    public final CompositeDisposable executor = new CompositeDisposable();
    public List<Media> mediaList;
    public SharedPreferences preferences;
    public MediaRepository2 repository;
    public FragmentActivity activity;

    public PosterAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as an empty row instead of throwing, so the adapter can sit in its
        // RecyclerView before mediaList is assigned.
        return mediaList != null ? mediaList.size() : 0;
    }

    @Override
    public PosterAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout parameters, with attachToRoot false, because the
        // RecyclerView adds the item view itself.
        return new PosterAdapterHolder(MovieItemBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(PosterAdapterHolder holder, int position) {
        // RecyclerView binds only positions below getItemCount, so mediaList is non-null here.
        Media media = mediaList.get(position);
        holder.binding.movieTitle.setText(media.getTitle());
        holder.binding.genresText.setText(CommonHelpers.joinGenreNames(media.genres));
        // Only premium == 1 shows the label. Zero or any other value hides it with GONE, so the
        // label also gives up its space.
        holder.binding.premiumText.setVisibility(media.premium == 1 ? View.VISIBLE : View.GONE);
        // The icon is decided against the repository at bind time, so a row shows the watchlist
        // state as of its latest bind.
        holder.binding.favoriteIcon.setImageResource(CommonHelpers.containsMediaKey(media, repository)
                ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
        // New listeners are created on every bind, so a recycled holder never acts on the media it
        // showed before.
        holder.binding.favoriteIcon.setOnClickListener(new WatchlistToggleClick(holder, media));
        holder.binding.infoTrailerButton.setOnClickListener(new OpenTrailerFromAdapterListener(holder, media));
        holder.binding.rootLayout.setOnClickListener(new OpenMovieFromCardListener(holder, media));
        ViewUtils.loadPoster(context, holder.binding.itemMovieImage, media.getPosterPath());
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        executor.clear();
    }

    public class PosterAdapterHolder extends RecyclerView.ViewHolder {
        public final MovieItemBindingBase binding;
        /**
         * Exposes the outer adapter so listeners holding only this holder can reach the adapter's
         * context, repository and executor.
         */
        public final PosterAdapter adapter = PosterAdapter.this;

        public PosterAdapterHolder(MovieItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
