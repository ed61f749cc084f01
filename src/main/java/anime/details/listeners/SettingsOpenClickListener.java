/*
 * On click, opens SettingsActivity from the presenter's activity and afterwards closes the dialog
 * this listener was built with.
 */
package anime.details.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galribex.ui.settings.SettingsActivity;

public final class SettingsOpenClickListener implements View.OnClickListener {
    public final AnimeDetailsPresenter.DetailsPresenterHandler parent;
    public final Dialog dialog;

    public SettingsOpenClickListener(AnimeDetailsPresenter.DetailsPresenterHandler parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        parent.presenter.activity.startActivity(new Intent(parent.presenter.activity, SettingsActivity.class));
        // Dismissal follows the startActivity call, so if starting settings throws, the dialog is
        // not dismissed.
        dialog.dismiss();
    }
}
