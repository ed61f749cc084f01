/*
 * Shows a list of Media rows, each with its title and poster, where a tap on the row's root layout
 * finishes the current activity and opens that item's detail page. Each count and bind reads the
 * public relateds field, and nothing here notifies the adapter when it is replaced.
 */
package app.download.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import anime9.com.R;

import app.databinding.BaseMovieItemBinding;

import com.galribex.data.local.entity.Media;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import java.util.List;

import app.util.ViewUtils;

/**
 * Adapter displaying related movies as poster thumbnails.
 *
 * <p>Each poster shows the movie title; tapping opens the related
 * movie's detail page (see {@link OpenDetailsClickListener}).</p>
 *
 * @see Media
 * @see OpenDetailsClickListener
 */
public class RelatedsAdapter extends RecyclerView.Adapter {


    /**
     * Null until set from outside, and a null list counts as zero rows.
     */
    public List<Media> relateds;


    @Override
    public int getItemCount() {
        return relateds != null ? relateds.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        RelatedsViewHolder relatedsViewHolder = (RelatedsViewHolder) holder;
        final Media item = relateds.get(position);
        // The click listener later casts this context to an Activity to finish it.
        Context context = relatedsViewHolder.binding.posterImage.getContext();
        relatedsViewHolder.binding.movieName.setText(item.getTitle());

        relatedsViewHolder.binding.rootLayout.setOnClickListener(new OpenDetailsClickListener(context,item));

        // The poster path is passed unchanged, with no base URL prepended.
        ViewUtils.loadImage(context,relatedsViewHolder.binding.posterImage,item.getPosterPath());

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseMovieItemBinding itemBinding = (BaseMovieItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_relateds, parent, false);
        return new RelatedsViewHolder(itemBinding);
    }
    public class RelatedsViewHolder extends RecyclerView.ViewHolder {


        public final BaseMovieItemBinding binding;

        public RelatedsViewHolder(BaseMovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
