/*
 * Delayed main-thread task that swaps the streaming screen's progress bar for its scrolling
 * content. The fragment schedules it a fixed time after it binds the lists.
 */
package app.ads.reward;

import android.view.View;
import app.util.ViewUtils;

public final class HideLoaderTask implements Runnable {
    public final StreamingFragment fragment;

    @Override
    public final void run() {
        StreamingFragment streamingFragment = this.fragment;
        // The view may already be destroyed when this delayed task runs
        if (streamingFragment.binding == null) {
            return;
        }
        ViewUtils.hide(streamingFragment.binding.progressBar);
        // The bar ends as GONE so it no longer takes layout space, and only then is the scroll
        // view shown.
        streamingFragment.binding.progressBar.setVisibility(View.GONE);
        streamingFragment.binding.scrollView.setVisibility(View.VISIBLE);
    }

    public HideLoaderTask(StreamingFragment streamingFragment) {
        this.fragment = streamingFragment;
    }
}
