package com.galribex.ui.player.activities;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.interactivemedia.v3.api.AdsLoader;

import app.databinding.PlayerScreenBinding;
import app.player.ads.bridge.PlayerCallback;
import app.ui.player.controller.PlayerController;

/**
 * Base of the player screen: the screen binding, the ads loader of the current ad and whether the
 * screen is in the foreground.
 */
public class EasyPlexPlayerActivity extends AppCompatActivity implements PlayerCallback, app.player.ads.PlayerCallback {

    /** Player mode of the screen; 0 is the normal full-screen player. */
    public static int playerMode;

    public PlayerScreenBinding binding;
    public AdsLoader adsLoader;
    public boolean resumed;

    /** The view state of the player view. */
    public PlayerController getPlayerController() {
        return (PlayerController) binding.playerView.getPlayerController();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onPause() {
        resumed = false;
        super.onPause();
    }
}
