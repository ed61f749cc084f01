/*
 * Click handler that starts LoginActivity from the fragment. The fragment must be attached, since
 * requireActivity throws IllegalStateException otherwise.
 */
package app.home.handlers;

import android.content.Intent;
import android.view.View;

import com.galribex.ui.login.LoginActivity;

public final class OpenLoginListener implements View.OnClickListener {
    public final HomeFragment home;
    public OpenLoginListener(HomeFragment home) { this.home = home; }
    @Override public final void onClick(View v) {
            HomeFragment f = home;
            f.startActivity(new Intent(f.requireActivity(), LoginActivity.class));
    }
}
