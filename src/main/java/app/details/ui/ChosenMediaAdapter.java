/*
 * Binds a list of Media into rows that show a title, a premium badge and a poster, and gives each
 * row a TitleAndOpenDetailsClick. context and items are public fields that callers set before the
 * list is shown; a null items list shows as no rows.
 */
package app.details.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galribex.data.local.entity.Media;

import java.util.List;

import app.databinding.RowItemChoosedBinding;
import app.util.ViewUtils;

public class ChosenMediaAdapter extends RecyclerView.Adapter<ChosenMediaAdapter.ChosenViewHolder> {


    public Context context;
    public List<Media> items;


    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached while items is unset.
        return items!=null?items.size():0;
    }

    @Override
    public void onBindViewHolder(ChosenViewHolder holder, int position) {
        Media movie = items.get(position);

        // Anime items, and any item with a non-null name, show name. getTitle is used only for a
        // non-anime item whose name is null, so an anime item with a null name gets null text.
        if (movie.isAnime == 1) {
            holder.binding.movieTitle.setText(movie.name);
        } else if (movie.name != null) {
            holder.binding.movieTitle.setText(movie.name);
        } else {
            holder.binding.movieTitle.setText(movie.getTitle());
        }
        holder.binding.rootLayout.setOnClickListener(new TitleAndOpenDetailsClick(holder, movie));
        // The badge shows only when premium is exactly 1. Every other value hides it, which also
        // clears a badge left on a recycled row.
        if (movie.premium == 1) {
            holder.binding.moviePremuim.setVisibility(View.VISIBLE);
        } else {
            holder.binding.moviePremuim.setVisibility(View.GONE);
        }

        // The poster loads with the adapter's context field, not the row's view context, so that
        // field must be set before binding.
        ViewUtils.loadImage(context,holder.binding.itemMovieImage,movie.getPosterPath());

    }

    @Override
    public ChosenViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowItemChoosedBinding binding = RowItemChoosedBinding.inflate(layoutInflater, parent, false);
        return new ChosenViewHolder(binding);
    }

    public class ChosenViewHolder extends RecyclerView.ViewHolder {

        public final RowItemChoosedBinding binding;
        // Owning adapter, read by the click listeners of this item.
        public final ChosenMediaAdapter adapter = ChosenMediaAdapter.this;

        public ChosenViewHolder(RowItemChoosedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
