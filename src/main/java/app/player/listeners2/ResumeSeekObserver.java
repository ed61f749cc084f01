/*
 * Picks the start position when a saved resume record arrives. It seeks to the saved position only
 * when the record matches the current title and this device; in every other case it starts from
 * zero.
 */
package app.player.listeners2;

import android.annotation.SuppressLint;

import com.galribex.data.model.media.Resume;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import app.ui.player.controller.PlayerController;
import app.util.ViewUtils;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public
class ResumeSeekObserver implements Observer {
    public final EasyPlexMainPlayer player;

    public  ResumeSeekObserver  (EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onNext (@NotNull Object o) {
        Resume resp = (Resume) o;
        // The record needs a non-null tmdb id equal to the controller's, and a device id equal to
        // this device's; any mismatch falls through to the seek to 0 below.
        if (    resp.getTmdb () != null    && resp.getTmdb().equals ( ((PlayerController)player.getController()).getTmdbId())  &&    ViewUtils.getDeviceId (player.getBaseContext ())   .equals (resp.getDeviceId ())){
            // A saved position equal to the current playback position restarts from 0 instead of
            // seeking in place.
            if ( resp.getResumePosition().intValue() == player.videoPlayer.getCurrentPosition()){
                player.videoPlayer.seekTo(0L);
            }else {
                player.videoPlayer.seekTo(resp.getResumePosition().intValue());
            }

        }else {
            player.videoPlayer.seekTo(0L);
        }
    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError    (@NotNull Throwable e) {  player.videoPlayer.seekTo(0L);   }
    @Override public void onSubscribe(@NotNull Disposable d) {}
    @Override public void onComplete (           ) {}
}
