package app.download.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import anime9.com.R;

import app.databinding.ItemDownloadBinding;

import com.galribex.data.local.entity.Download;
import com.galribex.data.local.entity.Media;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import java.util.List;

import app.data.repository.MediaRepository2;
import media.stream.StreamSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Adapter for the list of download links of one media.
 *
 * <p>Tapping a link starts its download; the result is stored as a
 * {@link Download} entity.</p>
 *
 * @see DownloadClickListener
 */
public class DownloadAdapter extends RecyclerView.Adapter {

    /**
     * The click listener and callback read context, media and repository, so these must be set
     * from outside before a row is tapped.
     */
    public MediaRepository2 repository;
    public List<StreamSource> downloads;
    /**
     * This holds only the latest result. Each result replaces it, and the save task reads it when
     * it runs.
     */
    public Download currentDownload;

    /**
     * This collects the handles of saves started from DownloadCallback.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public String mediaTitle;
    public Context context;
    public Media media;
    /** The download entry of the media the links belong to, as handed over with the links. */
    public Download download;

    /** Fills the adapter with the download links of one media and shows them. */
    public void setDownloadsList(List<StreamSource> downloads, Download download, String mediaTitle, Context context, Media media, MediaRepository2 repository) {
        this.downloads = downloads;
        this.download = download;
        this.mediaTitle = mediaTitle;
        this.context = context;
        this.media = media;
        this.repository = repository;
        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        return downloads != null ? downloads.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        DownloadViewHolder downloadViewHolder = (DownloadViewHolder) holder;

        final StreamSource item = this.downloads.get(position);
        downloadViewHolder.binding.downloadLabel.setText(item.getLabel());
        // The listener is bound to the label, not the whole row. It is recreated on every bind so
        // it captures this position's item.
        downloadViewHolder.binding.downloadLabel.setOnClickListener(
                new DownloadClickListener(downloadViewHolder,item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemDownloadBinding itemBinding = (ItemDownloadBinding) DataBindingUtil.inflate(inflater, R.layout.item_download, parent, false);
        return new DownloadViewHolder(itemBinding);
    }
    public class DownloadViewHolder extends RecyclerView.ViewHolder {


        public final ItemDownloadBinding binding;

        // Lets the row listeners reach the adapter's state.
        public final DownloadAdapter outer = DownloadAdapter.this;

        public DownloadViewHolder(ItemDownloadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


        }



    }
}
