/*
 * Firebase messaging service that turns a data message into a notification. onMessageReceived
 * reads type and id, picks a repository call and a matching subscriber for that type, and runs the
 * call on an IO thread with results delivered on the main thread. Messages without type or id, or
 * with an unknown type, are dropped. The three public new...Notification methods take a bitmap and
 * a media item. They all build the same notification through notify and differ only in the details
 * screen it opens.
 */
package com.galribex.ui.notifications;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import anime9.com.R;

import app.data.repository.AnimeRepository;
import app.data.repository.MediaRepository2;
import app.notifications.media.AnimeNotificationSubscriber;
import app.notifications.media.MovieNotificationSubscriber;
import app.notifications.media.PlayerNotificationSubscriber;
import app.notifications.media.SerieNotificationSubscriber;
import app.ui.manager.AdConfigProvider;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.animes.AnimeDetailsActivity;
import com.galribex.ui.moviedetails.MovieDetailsActivity;
import com.galribex.ui.seriedetails.ValleVoActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dagger.android.AndroidInjection;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Receives the push messages. The data of a message names a title: "type" (movie, serie, anime or
 * streaming), "id", "title", "body" and "image". The title is fetched and a notification with the
 * image opens its details screen; a live stream opens the player at once.
 */
public class NotificationManager extends FirebaseMessagingService {
    /**
     * Used as the channel id for every notification built here, so all of them share one channel
     * and its settings.
     */
    public static final String CHANNEL_ID = "CHANNEL_ID";

    public MediaRepository2 mediaRepository;
    public AdConfigProvider settingsManager;
    public AnimeRepository animeRepository;

    @Override
    public void onCreate() {
        // Injected before super.onCreate so the repositories and settings are in place before any
        // message is handled.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String type = remoteMessage.getData().get("type");
        String id = remoteMessage.getData().get("id");
        String title = remoteMessage.getData().get("title");
        String text = remoteMessage.getData().get("body");
        String image = remoteMessage.getData().get("image");
        // Only type and id are required; title, body and image may be null and are passed on as
        // they are.
        if (type == null || id == null) {
            return;
        }
        // The API key from the current settings is sent with the movie and live-stream lookups;
        // the serie and anime lookups take only the id.
        String code = settingsManager.getSettings().apiKey;
        Observable<Media> media;
        Observer<Object> subscriber;
        // Example: type "anime" with id "42" searches the anime repository and hands the result to
        // the anime subscriber along with the image, title and body strings.
        switch (type) {
            case "movie":
                media = mediaRepository.getMovie(id, code);
                subscriber = new MovieNotificationSubscriber(this, image, title, text);
                break;
            case "serie":
                media = mediaRepository.getSerie(id);
                subscriber = new SerieNotificationSubscriber(this, image, title, text);
                break;
            case "anime":
                media = animeRepository.searchAnime(id);
                subscriber = new AnimeNotificationSubscriber(this, image, title, text);
                break;
            case "streaming":
                media = mediaRepository.apiService.getLiveTvShow(id, code);
                // The live-stream subscriber gets no image, only the title and text.
                subscriber = new PlayerNotificationSubscriber(this, title, text);
                break;
            default:
                return;
        }
        // The lookup runs on an IO thread and the subscriber's callbacks run on the main thread.
        media.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public void newMovieNotification(Bitmap image, Media media, String title, String text) {
        notify(image, media, title, text, MovieDetailsActivity.class);
    }

    public void newSerieNotification(Bitmap image, Media media, String title, String text) {
        notify(image, media, title, text, ValleVoActivity.class);
    }

    public void newAnimeSerieNotification(Bitmap image, Media media, String title, String text) {
        notify(image, media, title, text, AnimeDetailsActivity.class);
    }

    /**
     * Builds one notification that opens the given screen with the media item under the "movie"
     * extra, the key the anime details screen reads from its intent.
     */
    private void notify(Bitmap image, Media media, String title, String text, Class<?> screen) {
        Intent intent = new Intent(this, screen);
        intent.putExtra("movie", media);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With request code 0 and FLAG_UPDATE_CURRENT, a later notification for the same screen
        // replaces the extras of the earlier PendingIntent.
        PendingIntent pending = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.notification_smal_size)
                .setContentTitle(title)
                .setContentText(text)
                .setLargeIcon(image)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(image))
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pending);
        android.app.NotificationManager notificationManager =
                (android.app.NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from Android O (API 26). Creating an existing id again adds no
        // channel; it only refreshes the channel's name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    settingsManager.getSettings().getAppName(), android.app.NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Fixed id 0, so each new notification replaces the previous one if it is still shown.
        notificationManager.notify(0, builder.build());
    }
}
