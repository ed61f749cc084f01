package app.ui.library;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjection;

/**
 * Broadcast receiver registered with the injector; each broadcast injects its view model factory.
 */
public class Receiver extends BroadcastReceiver {
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onReceive(Context context, Intent intent) {
        AndroidInjection.inject(this, context);
    }
}
