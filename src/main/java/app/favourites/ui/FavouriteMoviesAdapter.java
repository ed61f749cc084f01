package app.favourites.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import anime9.com.R;

import app.databinding.ItemFavBinding;

import com.galribex.data.local.entity.Media;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import java.util.List;

import app.data.repository.MediaRepository2;
import app.util.ViewUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Adapter for the "Favorites" screen.
 *
 * <p>Each movie/TV show shows its poster and title alongside two buttons
 * -- one to remove it from history and another to open the detail page
 * (which may route to a TV-show, movie, or anime detail activity).</p>
 *
 * @see Media
 * @see OpenMediaDetailsClickListener
 * @see ShowRemoveDialogClickListener
 */
public class FavouriteMoviesAdapter extends RecyclerView.Adapter {


    /**
     * MediaListObserver sets this, not the constructor. Binding and the row listeners use it, so
     * it must be set before rows bind.
     */
    public Context context;
    /**
     * This holds the removal tasks submitted from the confirmation dialog.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MediaRepository2 repository;
    /**
     * MediaListObserver replaces this list wholesale; a removal through the repository leaves it
     * unchanged.
     */
    public List<Media> medias;

    /**
 * Creates the adapter with the given repository.
 *
 * @param r the media repository for database operations (e.g. remove from watch history)
 */
public FavouriteMoviesAdapter(MediaRepository2 r)
    {

        repository = r;
    }

    /**
 * Returns the number of items, or 0 if the list is null.
 */
@Override
    public int getItemCount() {
        return medias != null ? medias.size() : 0;
    }

    /**
 * Binds the favorite item's title, its remove button (which opens a
 * confirmation dialog), its "details" button (which opens the matching
 * detail activity), and its poster image.
 */
@Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        FavouriteViewHolder movieViewHolder = (FavouriteViewHolder) holder;

        final Media item = this.medias.get(position);

        movieViewHolder.binding.titleText.setText(item.getTitle());

        // The listeners are recreated on each bind so they capture the Media at this position, not
        // one from a recycled row.
        movieViewHolder.binding.removeButton.setOnClickListener(new ShowRemoveDialogClickListener(movieViewHolder,item));

        movieViewHolder.binding.detailsButton.setOnClickListener(new OpenMediaDetailsClickListener(movieViewHolder,item));

        // This uses the adapter's context, whereas RelatedsAdapter uses the view's context.
        ViewUtils.loadImage(movieViewHolder.outer.context,movieViewHolder.binding.posterImage,item.getPosterPath());

    }

    /**
 * Inflates the favorites grid item layout and wraps it in a ViewHolder.
 */
@Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemFavBinding itemBinding = (ItemFavBinding) DataBindingUtil.inflate(inflater, R.layout.item_fav, parent, false);
        return new FavouriteViewHolder(itemBinding);
    }
    public class FavouriteViewHolder extends RecyclerView.ViewHolder {


        public final ItemFavBinding binding;

        // Lets the row listeners reach the adapter's state.
        public final FavouriteMoviesAdapter outer = FavouriteMoviesAdapter.this;

        public FavouriteViewHolder(ItemFavBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


        }
    }
}
