/*
 * Click listener on a DetailsScreenHolder dialog that opens SettingsActivity from the adapter's
 * context and then dismisses the dialog.
 */
package app.details.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.details.ui.DetailsScreen.DetailsScreenHolder;

import com.galribex.ui.settings.SettingsActivity;

public final class OpenSettingsDismissListener implements View.OnClickListener {
    public final DetailsScreenHolder owner;
    public final Dialog dialog;

    public OpenSettingsDismissListener(DetailsScreenHolder owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DetailsScreenHolder owner = this.owner;
        Dialog dialog = this.dialog;
        // The settings screen is started before dismiss(), and it is launched from the adapter's
        // context rather than the dialog's.
        owner.adapter.context.startActivity(new Intent(owner.adapter.context, SettingsActivity.class));
        dialog.dismiss();
    }
}
