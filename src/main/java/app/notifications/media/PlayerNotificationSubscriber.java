/*
 * Reacts to each emitted Media by launching the player activity for its link and posting a
 * notification that reopens the player. onNext builds one Intent that carries the media twice and
 * starts it at once. It then wraps the same Intent, with its parent stack, in a PendingIntent and
 * posts the notification under a fixed channel id and notification id.
 */
package app.notifications.media;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import anime9.com.R;

import app.data.model.media.AdEventSink;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.notifications.NotificationManager;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import androidx.core.app.NotificationCompat;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;

public class PlayerNotificationSubscriber implements Observer {

    public final String title;
    public final NotificationManager manager;
    public final String text;


    /**
     * The third argument becomes the notification body text.
     */
    public PlayerNotificationSubscriber(NotificationManager manager, String title, String bndy) {
        this.manager = manager;
        this.title = title;
        this.text = bndy;
    }

    @Override
    public void onNext(@NotNull Object o) {

        Media media = (Media) o;

        // Poster, name and link of the emitted item feed the player payload. The local title
        // shadows the field, and the field is still what setContentTitle uses for the heading.
        final String imageURl = media.getPosterPath();
        final String title = media.getName();
        final String url = media.getLink();

        NotificationCompat.Builder playerNotificationBuilder;

        Intent movieIntent = new Intent(manager, EasyPlexMainPlayer.class);


        //  put the movie link into intent


        movieIntent.putExtra("easyplex_media_key"
                , AdEventSink
                        .create(media.getId(), null,
                                null, "streaming", title, url,
                                imageURl,
                                null, null, null, null, null, null, null,
                                null, null, null, null, null, null));
        movieIntent.putExtra("movie", media);
        // Started from the service, so the player needs a task of its own.
        movieIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


        manager.startActivity(movieIntent);


        TaskStackBuilder stackBuilder = TaskStackBuilder.create(manager.getApplicationContext());
        // Pulls in any parent activities the manifest declares for the player, so pressing Back
        // after a launch from the notification walks that chain.
        stackBuilder.addNextIntentWithParentStack(movieIntent);

        // Request code 0 with FLAG_UPDATE_CURRENT makes each call reuse one PendingIntent and
        // overwrite its extras with the newest media. FLAG_IMMUTABLE is required for
        // PendingIntents on Android 12 and later.
        PendingIntent pending = stackBuilder
                .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Uri sounds = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        playerNotificationBuilder = new NotificationCompat.Builder(manager, "CHANNEL_ID");
        playerNotificationBuilder.setSmallIcon(R.drawable.notification_smal_size);
        playerNotificationBuilder.setContentTitle(this.title);
        playerNotificationBuilder.setContentText(text);
        // 16 is the auto-cancel flag
        playerNotificationBuilder.setAutoCancel(true);
        playerNotificationBuilder.setSound(sounds);
        playerNotificationBuilder.setContentIntent(pending);


        android.app.NotificationManager notificationManager = (android.app.NotificationManager) manager.getSystemService(manager.NOTIFICATION_SERVICE);


        // check for notification channel
        if (Build.VERSION.SDK_INT
                >= Build.VERSION_CODES.O) {
            // Channels exist only from Android 8 (API 26). Creating one whose id already exists
            // does not add a second, so this runs on every item. The id must match the one given
            // to the builder above.
            NotificationChannel channel = new NotificationChannel(
                    "CHANNEL_ID",
                    manager.settingsManager.getSettings().getAppName(),
                    android.app.NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }





        // The fixed id 0 means each new item replaces the previous player notification rather than
        // stacking.
        notificationManager.notify(0, playerNotificationBuilder.build());
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
