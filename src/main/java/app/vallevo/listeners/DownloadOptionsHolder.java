package app.vallevo.listeners;

import androidx.appcompat.app.AlertDialog;

import anime9.com.R;

import app.data.model.episode.EpisodeItem;

/**
 * Lets the user pick which of an episode's streams to download; DownloadOptionClickListener
 * starts the download of the one picked.
 */
public final class DownloadOptionsHolder {
    /** The row the download was asked from. */
    public final EpisodeAdapter.EpisodeHolder viewHolder, holder;

    public DownloadOptionsHolder(EpisodeAdapter.EpisodeHolder holder) {
        this.viewHolder = this.holder = holder;
    }

    public void show(EpisodeItem item, int index) {
        String[] names = new String[item.getVideos().size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = item.getVideos().get(i).getServer() + " - " + item.getVideos().get(i).getQuality();
        }
        new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme).setTitle(R.string.select_quality)
                .setCancelable(true).setItems(names, new DownloadOptionClickListener(this, item, index)).show();
    }
}
