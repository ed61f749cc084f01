/*
 * Shows paged Media posters in a grid. DIFF_CALLBACK lets PagedListAdapter match items by id and
 * compare their contents with equals. Binding loads the poster, animates each position the first
 * time the list moves past it, and opens details through OpenDetailsByTypeClick. The first
 * scroll-state change clears animateItems, and from then on animateItem gets -1 in place of the
 * position.
 */
package app.details.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import anime9.com.R;

import com.galribex.data.local.entity.Media;

import app.cast.utils.CastQueueBuilder;
import app.util.ViewUtils;

public class GenreListAdapter extends PagedListAdapter<Media, GenreListAdapter.GenreViewHolder> {
    public final Context context;
    public int columns = 0;

    /**
     * Items count as the same when their ids are equal; contents count as the same when
     * Media.equals says so, which decides whether a matched row is rebound.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areContentsTheSame(Media oldItem, Media newItem) {
            return oldItem.equals(newItem);
        }
        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            final Media listItem1 = oldItem;
            final Media listItem2 = newItem;
            return listItem1.getId().equals(listItem2.getId());
        }
    };


    public GenreListAdapter( Context context, int columns) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.columns = columns;
    }

    // Animation.
    public int lastAnimatedPosition = -1;

    /**
     * Starts true and is cleared on the first scroll-state change, and nothing here sets it back.
     * Only rows bound before any scrolling pass their real position to animateItem.
     */
    public boolean animateItems = true;

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        // Any change of scroll state, such as a drag starting, turns off the position-based
        // animation value.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int scrollState) {
                animateItems = false;
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }


    @Override
    public void onBindViewHolder(GenreViewHolder holder, final int position) {
        final Media movie = getItem(position);
        // getItem may return null for a row whose page is not loaded yet; such a row is left
        // unbound.
        if (movie != null) {
            ViewUtils.loadImage(context,holder.image,movie.getPosterPath());
            View itemView = holder.itemView;
            // Only positions above the highest one bound so far run the animation. After rows 0 to
            // 8 are bound, rebinding row 5 skips it, while row 9 animates and raises the mark to
            // 9.
            if (position > lastAnimatedPosition) {
                CastQueueBuilder.animateItem(itemView, animateItems ? position : -1, columns);
                lastAnimatedPosition = position;
            }
            holder.rootLayout.setOnClickListener(new OpenDetailsByTypeClick(this, movie));
        }
    }


    @Override
    public GenreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_genre, parent, false);
        return new GenreViewHolder(view);
    }

    public class GenreViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public LinearLayout rootLayout;

        public GenreViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_movie_image);
            rootLayout = itemView.findViewById(R.id.rootLayout);
        }
    }
}
