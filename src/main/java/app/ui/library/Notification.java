package app.ui.library;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galribex.di.Injectable;

/**
 * Notification screen registered with the injector, which gives it the view model factory.
 */
public class Notification extends AppCompatActivity implements Injectable {
    public ViewModelProvider.Factory viewModelFactory;
}
