/*
 * Glide callback for movie notifications. onResourceReady keeps the decoded bitmap in the array it
 * shares with MovieNotificationSubscriber, then calls newMovieNotification with that bitmap, the
 * Media and the subscriber's title and text. Because only the success callback does work, a failed
 * load leaves no notification.
 */
package app.notifications.media;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.galribex.data.local.entity.Media;

public class MovieNotificationTarget extends com.bumptech.glide.request.target.CustomTarget {

    public final MovieNotificationSubscriber subscriber;
    public final Bitmap[] bitmaps;
    public final Media media;


    public MovieNotificationTarget(MovieNotificationSubscriber subscriber, Bitmap[] bitmaps, Media media) {
        this.subscriber = subscriber;
        this.bitmaps = bitmaps;
        this.media = media;
    }

    // Called once the poster bitmap has been loaded
    @Override
    public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        bitmaps[0] = bitmap;
        subscriber.manager.newMovieNotification(bitmaps[0],media,subscriber.title,subscriber.text);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
