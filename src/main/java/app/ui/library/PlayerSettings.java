package app.ui.library;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galribex.di.Injectable;

/**
 * Player settings screen registered with the injector, which gives it the view model factory.
 */
public class PlayerSettings extends AppCompatActivity implements Injectable {
    public ViewModelProvider.Factory viewModelFactory;
}
