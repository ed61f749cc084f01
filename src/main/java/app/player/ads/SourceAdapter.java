/*
 * Lists subtitle links by name in the player. A tap on a title goes to a
 * SubmitPaymentClickListener built with the row holder and that link. The items are supplied from
 * outside through the public field, and a null list shows no rows.
 */
package app.player.ads;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model.media.AdEventSink;
import media.subtitle.SubtitleLink;
import app.databinding.BaseSubtitleRowBinding;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

public class SourceAdapter extends RecyclerView.Adapter<SourceAdapter.SourceViewHolder> {
    public PlayerCallback callback;
    public final EasyPlexMainPlayer player;
    /**
     * Assigned from outside and held as given, so a new list only appears after the adapter is
     * notified.
     */
    public List<SubtitleLink> items;
    public final SharedPreferences preferences;
    /** The player under the name the source click listener uses. */
    public final EasyPlexMainPlayer controller;
    public AdEventSink mediaStream;


    public SourceAdapter(EasyPlexMainPlayer player, SharedPreferences preferences) {
        this.player = player;
        this.preferences = preferences;
        this.controller = player;
    }

    @Override
    public SourceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row is inflated unattached; the RecyclerView attaches it.
        BaseSubtitleRowBinding binding = BaseSubtitleRowBinding.inflateRow(inflater, parent,
                false);
        return new SourceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SourceViewHolder holder, int position) {
        SubtitleLink link = items.get(position);
        holder.binding.title.setText(link.getName());
        // A new listener is made on each bind, so a recycled holder points at its current link.
        holder.binding.title.setOnClickListener(new SubmitPaymentClickListener(holder, link));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before items arrive.
        return this.items != null ? this.items.size() : 0;
    }

    public class SourceViewHolder extends RecyclerView.ViewHolder {
        public final BaseSubtitleRowBinding binding;
        /**
         * Lets code that holds only a holder reach the outer adapter.
         */
        final SourceAdapter adapter = SourceAdapter.this;

        public SourceViewHolder(BaseSubtitleRowBinding baseSubtitleRowBinding) {
            super(baseSubtitleRowBinding.getRoot());
            this.binding = baseSubtitleRowBinding;
        }
    }
}
