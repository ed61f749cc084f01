/*
 * RecyclerView adapter that inflates one row_player_movies_ended row per Media in items through
 * data binding. The item count follows items and stays zero while items is null. onBindViewHolder
 * sets nothing, so each row shows the layout as inflated.
 */
package app.player.ads;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import anime9.com.R;

import com.galribex.data.local.entity.Media;

import java.util.List;

import app.databinding.MovieDetailsBindingBase;

public class PlayerEndedMoviesAdapter extends RecyclerView.Adapter {

    /**
     * Set from outside. Its size alone decides how many rows are created.
     */
    public List<Media> items;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // DataBindingUtil returns a general binding, which is cast to MovieDetailsBindingBase; a
        // different generated type throws ClassCastException.
        MovieDetailsBindingBase binding = (MovieDetailsBindingBase) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.row_player_movies_ended, parent, false);
        return new PlayerEndedViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mediaViewHolder, int position) {

    }

    public class PlayerEndedViewHolder extends RecyclerView.ViewHolder {

        public PlayerEndedViewHolder(MovieDetailsBindingBase binding) {
            super(binding.getRoot());

        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

}
