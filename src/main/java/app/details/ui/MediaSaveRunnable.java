/*
 * An RxJava Action that passes one media item to the screen repository's saveMedia when run. The
 * thread it runs on is set by whoever subscribes to the completable that wraps it.
 */
package app.details.ui;

import com.galribex.data.local.entity.Media;

import io.reactivex.rxjava3.functions.Action;

  public final class MediaSaveRunnable implements Action {

  private final DetailsScreen.DetailsScreenHolder holder;
  private final Media media;

  public MediaSaveRunnable(DetailsScreen.DetailsScreenHolder holder, Media media) {
    this.holder = holder;
    this.media = media;
  }

  @Override public final void run() {
      holder.screen.repository.saveMedia(media);
  }
}
