/*
 * Sets the starting playback position from a saved resume record. It seeks to the saved position
 * only when the record belongs to the current title and to either the signed-in user or, for user
 * id 0, this device. In every other case, and on error, it seeks to 0.
 */
package app.player.listeners2;

import android.annotation.SuppressLint;

import com.galribex.data.model.media.Resume;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import app.util.ViewUtils;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ResumeSubscriber implements Observer {

    public final EasyPlexMainPlayer player;

    public ResumeSubscriber(EasyPlexMainPlayer easyPlexMainPlayer) {
        player = easyPlexMainPlayer;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable t) {
        player.mediaPlayer.seekTo(0L);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(@NotNull Object o) {
        Resume resume = (Resume) o;
        // A record without a tmdb id cannot be matched, so playback starts from 0.
        if (resume.getTmdb() != null) {
            // With user id 0, the record must match both the current tmdb id and this device's id.
            if (player.authManager.getUserAuth().getId().intValue() == 0) {

                if (resume.getTmdb().equals(player.getController().getTmdbId()) &&
                            ViewUtils.getDeviceId(player.getBaseContext()).equals(resume.getDeviceId())) {
                    // A saved position equal to the current position restarts from 0 instead; for
                    // example, a saved 0 with playback at 0 seeks to 0.
                    if (resume.getResumePosition().intValue() == player.mediaPlayer.getCurrentPosition()) {
                        player.mediaPlayer.seekTo(0L);
                    } else {
                        player.mediaPlayer.seekTo(resume.getResumePosition().intValue());
                    }
                } else {
                    player.mediaPlayer.seekTo(0L);
                }
            } else {
                // Signed-in users match on user id and tmdb id; the device id is not checked on
                // this path.
                if (player.authManager.getUserAuth().getId().intValue() == resume.getUserResumeId()) {
                    if (resume.getTmdb().equals(player.getController().getTmdbId())) {
                        if (resume.getResumePosition().intValue() == player.mediaPlayer.getCurrentPosition()) {
                            player.mediaPlayer.seekTo(0L);
                        } else {
                            player.mediaPlayer.seekTo(resume.getResumePosition().intValue());
                        }
                    } else {
                        player.mediaPlayer.seekTo(0L);
                    }
                } else {
                    player.mediaPlayer.seekTo(0L);
                }
            }
        } else {
            player.mediaPlayer.seekTo(0L);
        }
    }
}
