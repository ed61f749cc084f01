/*
 * Moves the player to a saved resume point when the record belongs to the media playing now and to
 * this device. Otherwise, or on error, playback starts from the beginning.
 */
package app.player.listeners2;

import android.annotation.SuppressLint;

import com.galribex.data.model.media.Resume;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import app.ui.player.controller.PlayerController;
import app.util.ViewUtils;

public class ResumeObserver implements io.reactivex.rxjava3.core.Observer {
    public final EasyPlexMainPlayer activity;
    public ResumeObserver(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.activity = easyPlexMainPlayer;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable e) {
        this.activity.player.seekTo(0);
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(@NotNull Object obj) {


        Resume Resume = (Resume) obj;
        // The tmdb value is null-checked first. Both the media id and the device id must match, or
        // the saved position is not used.
        if (Resume.getTmdb() != null &&Resume.getTmdb().equals(((PlayerController) activity.getController()).getMediaId()) && ViewUtils.getDeviceId(activity.getBaseContext()).equals(Resume.getDeviceId())) {
            // A saved position equal to the current one seeks to 0. For example, saved 120000 with
            // current 120000 restarts from 0, while saved 120000 with current 0 seeks to 120000.
            if (Resume.getResumePosition().intValue() == activity.player.getCurrentPosition()) {
                activity.player.seekTo(0);
            } else {
                activity.player.seekTo(Resume.getResumePosition().intValue());
            }
        } else {
            activity.player.seekTo(0);
        }

    }
}
