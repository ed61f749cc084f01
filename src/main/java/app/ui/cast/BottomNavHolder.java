package app.ui.cast;

import com.galribex.ui.base.BaseActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Keeps only a reference to the activity; the class body adds no behaviour.
 */
public final class BottomNavHolder implements BottomNavigationView.b {
    public final BaseActivity activity;

    public BottomNavHolder(BaseActivity activity) {
        this.activity = activity;
    }
}
