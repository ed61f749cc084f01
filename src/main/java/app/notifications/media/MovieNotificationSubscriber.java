/*
 * Posts a movie notification for each emitted Media once a poster bitmap is available. onNext
 * fires a Glide bitmap request for the image URL given at construction. It pairs the request with
 * a MovieNotificationTarget, which receives the bitmap and forwards it, the Media and the stored
 * title and text to the NotificationManager.
 */
package app.notifications.media;

import android.graphics.Bitmap;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.notifications.NotificationManager;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;

public class MovieNotificationSubscriber  implements Observer {

    public  final  NotificationManager manager;
    public final  String imageUrl;
    public final  String title;
    public final  String text;

    public MovieNotificationSubscriber(NotificationManager manager, String imageUrl, String title, String text) {
        this.manager = manager;
        this.imageUrl = imageUrl;
        this.title = title;
        this.text = text;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {

        // Items arrive untyped because the Observer is raw, and a non-Media item fails this cast
        // with ClassCastException.
        Media media = (Media) o;
        Bitmap[] bitmaps = {null};



        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(manager.getApplicationContext()).asBitmap();
        // imageUrl is fixed per subscriber, so the emitted Media does not choose which picture is
        // loaded.
        request.load(imageUrl);

        request.into(new MovieNotificationTarget(this, bitmaps, media));


    }


    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
