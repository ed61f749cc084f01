/*
 * Lists alternative stream sources for the player as a RecyclerView of single-title rows. Each row
 * shows a source's server name and, on tap, hands that source to LinkSourceClickListener. links is
 * set from outside, and the list shows nothing while it is null. pendingRequest keeps the last
 * request built by a row tap. helper is the callback that the click listener casts to the player
 * activity to hide this list.
 */
package app.player.ads;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.databinding.BaseSubtitleRowBinding;
import app.data.model.media.AdEventSink;
import media.stream.StreamSource;

import org.jetbrains.annotations.NotNull;

public class LinkListAdapter extends RecyclerView.Adapter {

    public List<StreamSource> links;

    public PlayerCallback helper;

    public AdEventSink pendingRequest;

    public final EasyPlexMainPlayer player;

    public LinkListAdapter(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final BaseSubtitleRowBinding binding = BaseSubtitleRowBinding.inflate(layoutInflater, parent, false);
        return new LinkViewHolder(binding);
    }

    public class LinkViewHolder extends RecyclerView.ViewHolder {
        public final BaseSubtitleRowBinding binding;
        /**
         * The outer adapter, captured so that row listeners reach links, player and pendingRequest
         * through the holder.
         */
        final LinkListAdapter adapter = LinkListAdapter.this;
        public LinkViewHolder(BaseSubtitleRowBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        final LinkViewHolder viewHolder = (LinkViewHolder) holder;
        // Goes through the holder's adapter, which is this same instance.
        final StreamSource link = viewHolder.adapter.links.get(position);
        viewHolder.binding.title.setText(link.getServer());
        // A new listener on each bind keeps a recycled row tied to the source it now shows.
        viewHolder.binding.title.setOnClickListener(new LinkSourceClickListener(viewHolder, link));
    }

    @Override
    public int getItemCount() {
        return links != null ? links.size() : 0;
    }
}
