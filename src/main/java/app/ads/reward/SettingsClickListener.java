/*
 * Click handler that opens SettingsActivity through the context of the holder's outer object, then
 * dismisses the given dialog.
 */
package app.ads.reward;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galribex.ui.settings.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener{
	public final StreamAdapter.AdsDialogHost parentHolder;
	public final Dialog dialog;

	public SettingsClickListener(StreamAdapter.AdsDialogHost parentHolder, Dialog dialog){
		this.parentHolder = parentHolder;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v){
		StreamAdapter.AdsDialogHost holder = parentHolder;
		Dialog finalDialog = dialog;
		// The activity starts before the dialog is dismissed; the clicked view is not used.
		holder.outer.context.startActivity(new Intent(holder.outer.context, SettingsActivity.class));
		finalDialog.dismiss();
	}
}
