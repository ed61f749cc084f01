/*
 * RecyclerView adapter that lists stream links; each row shows "server - quality" and its title
 * carries a LinkClickListener. items, host and request are public fields set from outside: items
 * before the list is shown, host before a link is clicked. request is written by the click
 * listener and holds the last stream request passed to the player.
 */
package app.player.ads;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.data.model.media.AdEventSink;
import media.stream.StreamSource;
import app.databinding.BaseSubtitleRowBinding;

public class LinkAdapter extends RecyclerView.Adapter {

    public final EasyPlexMainPlayer player;
    /**
     * May be null, in which case getItemCount reports zero rows and no row is bound.
     */
    public List<StreamSource> items;
    public PlayerCallback host;
    /**
     * Last request built by LinkClickListener for a non-embed link.
     */
    public AdEventSink request;

    public LinkAdapter(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class LinkViewHolder extends RecyclerView.ViewHolder {
        public final BaseSubtitleRowBinding binding;
        // Gives the click listener access to the owning adapter.
        final LinkAdapter adapter = LinkAdapter.this;

        public LinkViewHolder(BaseSubtitleRowBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final LinkViewHolder viewHolder = (LinkViewHolder) holder;
        // The holder's adapter is this adapter, so position indexes items directly.
        final StreamSource item = viewHolder.adapter.items.get(position);

        // For example, server "Alpha" with quality "720p" gives the title "Alpha - 720p".
        viewHolder.binding.title.setText(item.getServerName() + " - " + item.getQuality());
        viewHolder.binding.title.setOnClickListener(new LinkClickListener(viewHolder, item));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final BaseSubtitleRowBinding binding = BaseSubtitleRowBinding.inflateRow(layoutInflater, parent, false);
        return new LinkViewHolder(binding);
    }
}
