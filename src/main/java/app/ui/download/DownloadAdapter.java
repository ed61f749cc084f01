/*
 * Binds the saved-download list to RecyclerView rows. Each row loads the backdrop with Glide,
 * shows the title, and gets two listeners: one for deleting and one for playing or casting.
 * DownloadListObserver replaces the downloads list and triggers the refresh. Holders reach back to
 * this adapter for taskQueue and database, which the delete path uses.
 */
package app.ui.download;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import anime9.com.R;

import com.galribex.data.local.entity.Download;

import java.util.List;

import app.data.repository.MediaRepository2;
import app.databinding.ShowCardBindingBase;
import app.ui.manager.AdConfigProvider;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class DownloadAdapter extends RecyclerView.Adapter {
    /**
     * Null until the first update; getItemCount then reports zero rows.
     */
    public List<Download> downloads;
    /**
     * Collects the background delete subscriptions started from rows.
     */
    public final CompositeDisposable taskQueue = new CompositeDisposable();
    /**
     * Repository whose downloadDao RemoveDownloadTask uses to delete rows.
     */
    public final MediaRepository2 database;

    @Override
    public int getItemCount() {
        List<Download> list = this.downloads;
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DownloadViewHolder holder = (DownloadViewHolder) viewHolder;
        // position is below getItemCount, so downloads is non-null whenever a row is bound.
        Download download = this.downloads.get(position);
        Context context = holder.binding.showCardImage.getContext();
        RequestBuilder request = Glide.with(context).asBitmap();
        request.load(download.backdropPath2);
        // With the raw RequestBuilder type, these option methods return the erased base type,
        // hence the casts. DiskCacheStrategy.ALL caches both the original and the transformed
        // image.
        RequestBuilder styledRequest = (RequestBuilder) ((RequestBuilder) request.centerCrop()).diskCacheStrategy(DiskCacheStrategy.ALL);
        styledRequest.transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade());
        styledRequest.into(holder.binding.showCardImage);
        holder.binding.titleTextView.setText(download.title2);
        // New listeners are made on each bind, so a recycled holder always acts on the download
        // now in that position.
        holder.binding.deleteTextView.setOnClickListener(new ConfirmDeleteClickListener(holder, context, download));
        holder.binding.rootLayout.setOnClickListener(new DownloadItemClickListener(holder, download, context));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        return new DownloadViewHolder((ShowCardBindingBase) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_download, viewGroup, false));
    }

    public class DownloadViewHolder extends RecyclerView.ViewHolder {
        public final ShowCardBindingBase binding;
        /**
         * Captures the enclosing adapter, so listeners given only a holder can reach taskQueue and
         * database.
         */
        public final DownloadAdapter adapter = DownloadAdapter.this;

        public DownloadViewHolder(ShowCardBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public DownloadAdapter(MediaRepository2 database, AdConfigProvider provider){
        this.database = database;
    }
}
