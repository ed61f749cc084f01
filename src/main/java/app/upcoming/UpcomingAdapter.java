/*
 * Lists upcoming titles in a RecyclerView. Each row shows a backdrop image, the title, a
 * reformatted release date and the genre, and tapping the row opens the title's detail screen
 * through UpcomingItemClickListener. The items list is assigned from outside: UpcomingListObserver
 * sets it and then calls notifyDataSetChanged. A null list counts as empty, so no row is bound
 * before data arrives.
 */
package app.upcoming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import anime9.com.R;

import app.databinding.ItemUpcomingBinding;

import com.galribex.data.model.upcoming.Upcoming;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class UpcomingAdapter extends RecyclerView.Adapter {
    /**
     * onBindViewHolder indexes into this list by position, so its size must match what
     * getItemCount last reported to RecyclerView.
     */
    public List<Upcoming> items;

    @Override
    public int getItemCount() {
        List<Upcoming> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UpcomingViewHolder holder2 = (UpcomingViewHolder) holder;
        Upcoming upcoming = UpcomingAdapter.this.items.get(position);

        Context context = holder2.binding.posterImage.getContext();
        RequestBuilder request = com.bumptech.glide.Glide.with(context).asBitmap();
        request.load(upcoming.getBackdropPath());
        // Center-crops the bitmap to the view and keeps both the source and the transformed image
        // in Glide's disk cache, so rows scrolled back into view can load from disk.
        RequestBuilder cached = (RequestBuilder) ((RequestBuilder) request.centerCrop()).diskCacheStrategy(DiskCacheStrategy.ALL);
        cached.transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade());
        cached.into(holder2.binding.posterImage);

        holder2.binding.titleText.setText(upcoming.getTitle());

        // A null, empty or whitespace-only date clears the field instead of being parsed. Clearing
        // matters because the holder may be recycled from a row that had a date.
        if (upcoming.getReleaseDate() != null && !upcoming.getReleaseDate().trim().isEmpty()) {
            // Parsing and reformatting turns the dashes of the yyyy-MM-dd input into dots.
            // DateFormat.parse ignores any characters after a valid date prefix.
            SimpleDateFormat currentDatePattern = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat targetDatePattern = new SimpleDateFormat("yyyy.MM.dd");
            try {
                Date date = currentDatePattern.parse(upcoming.getReleaseDate());
                holder2.binding.releaseDateText.setText(targetDatePattern.format(date));
            } catch (ParseException e) {
                // An unparseable date is logged with its stack trace and shown blank, rather than
                // displayed as the raw string.
                timber.log.Timber.e("%s", Arrays.toString(e.getStackTrace()));
                holder2.binding.releaseDateText.setText("");
            }
        } else {
            holder2.binding.releaseDateText.setText("");
        }

        holder2.binding.genreText.setText(upcoming.getGenre());
        // A new listener is created on each bind and captures this row's item, so a recycled view
        // opens the title it currently shows.
        holder2.binding.itemContainer.setOnClickListener(new UpcomingItemClickListener(context, upcoming));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int flag = ItemUpcomingBinding.bindingFlag;
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        ItemUpcomingBinding itemBinding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_upcoming, parent, false);
        return new UpcomingViewHolder(itemBinding);
    }

    public class UpcomingViewHolder extends RecyclerView.ViewHolder {
        public final ItemUpcomingBinding binding;

        public UpcomingViewHolder(ItemUpcomingBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
