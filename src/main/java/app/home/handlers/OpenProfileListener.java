/*
 * Click handler that opens EditProfileActivity through the fragment. requireActivity throws
 * IllegalStateException if the fragment is not attached when the click arrives.
 */
package app.home.handlers;

import android.content.Intent;
import android.view.View;

import com.galribex.ui.profile.EditProfileActivity;

public final class OpenProfileListener implements View.OnClickListener {
    public final HomeFragment home;
    public OpenProfileListener(HomeFragment home) { this.home = home; }
    @Override public final void onClick(View v) {
            HomeFragment f = home;
            f.startActivity(new Intent(f.requireActivity(), EditProfileActivity.class));
    }
}
