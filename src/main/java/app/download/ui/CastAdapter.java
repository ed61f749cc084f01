package app.download.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import anime9.com.R;

import app.databinding.ItemCastBinding;

import com.galribex.data.model.credits.Cast;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import java.util.List;

import app.ui.manager.AdConfigProvider;
import app.util.ViewUtils;

/**
 * Adapter for the cast list shown on a detail page.
 *
 * <p>Each item shows the actor's profile picture and name.</p>
 *
 * @see Cast
 */
public class CastAdapter extends RecyclerView.Adapter {

    public AdConfigProvider navigator;
    /**
     * This class never sets it. Until it is assigned, getItemCount returns 0 and no row is bound.
     */
    public List<Cast> casts;
    public Context context;


    public CastAdapter( AdConfigProvider navigator, Context context)
    {
        this.navigator=navigator;
        this.context=context;
    }

    @Override
    public int getItemCount() {
        return casts != null ? casts.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // onCreateViewHolder only creates CastViewHolder instances, so this cast holds.
        CastViewHolder castViewHolder = (CastViewHolder) holder;

        final Cast cast = this.casts.get(position);

        // The image URL is the settings' base URL followed directly by the profile path, with no
        // separator added. A null path passes no URL, so no image is requested.
        ViewUtils.loadImage(context, castViewHolder.binding.castImage, cast.getProfilePath() != null ? navigator.getSettings().getImdbCoverPath() + cast.getProfilePath() : null);
        castViewHolder.binding.castName.setText(cast.getName());

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutVersion = ItemCastBinding.layoutVersion;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // attachToParent is false because RecyclerView attaches the row itself.
        ItemCastBinding itemBinding = (ItemCastBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.list_item_cast, parent, false);
        return new CastViewHolder(itemBinding);
    }

    /**
     * ViewHolder binding for a single cast row item.
     *
     * @see app.databinding.ItemCastBinding
     */
    public class CastViewHolder extends RecyclerView.ViewHolder {

        public final ItemCastBinding binding;

        public CastViewHolder(ItemCastBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
