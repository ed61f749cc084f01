/*
 * A RecyclerView adapter that inflates ItemStreamBinding rows but reports zero items, so
 * RecyclerView never asks it to bind a row. The attached flag is cleared when a row leaves the
 * window or the adapter leaves its RecyclerView.
 */
package app.ads.reward;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemStreamBinding;

public class GenreAdapter
        extends RecyclerView.Adapter<GenreAdapter.GenreViewHolder> {


    /**
     * This class only ever sets the flag to false, on either kind of detach.
     */
    public boolean attached = false;

    @NonNull
    @Override
    public GenreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GenreViewHolder(
                ItemStreamBinding
                        .inflate(
                                LayoutInflater.from(parent.getContext()),
                                parent, false));
    }

    @Override
    public int getItemCount() {

        // With a count of 0, RecyclerView creates and binds no rows, so the throwing
        // onBindViewHolder below is not reached.
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull GenreViewHolder holder, int position) {

        // No genre list is ever assigned to this adapter, so binding a row fails.
        throw new NullPointerException();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull GenreViewHolder holder) {
        // The super call runs first, so RecyclerView's own detach handling happens before the flag
        // changes.
        super.onViewDetachedFromWindow(holder);
        attached = false;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        attached = false;
    }


    public class GenreViewHolder extends RecyclerView.ViewHolder {
        public final ItemStreamBinding binding;


        public GenreViewHolder(ItemStreamBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;


        }
    }
}
