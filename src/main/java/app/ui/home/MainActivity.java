package app.ui.home;

import android.content.SharedPreferences;

import com.galribex.ui.base.BaseActivity;

import app.data.repository.MediaRepository2;
import app.ui.manager.AdSettings;
import app.ui.manager.LinkPreferences;
import app.ui.manager.AdConfigProvider;

/**
 * The main screen: the shell of BaseActivity (bottom tabs, cast button, start-up dialogs) with the
 * objects its injector hands over.
 */
public class MainActivity extends BaseActivity {
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor sharedPreferencesEditor;
    public MediaRepository2 mediaRepository;
    public AdConfigProvider settingsManager;
    public LinkPreferences linkPreferences;
    public AdSettings adSettings;
}
