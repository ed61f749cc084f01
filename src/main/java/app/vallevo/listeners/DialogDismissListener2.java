/*
 * Click listener that dismisses the dialog given to its constructor whenever the view it is
 * attached to is clicked; the clicked view is not used.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.view.View;

import com.galribex.ui.seriedetails.ValleVoActivity;

public final class DialogDismissListener2 implements View.OnClickListener {
	public final Dialog dialog;
	
	@Override
	public final void onClick(final View it) {
		Dialog this_ = this.dialog;
		int DEFAULT_VALUE = ValleVoActivity.DEFAULT_VALUE;
		this_.dismiss();
	}
	
	public DialogDismissListener2(Dialog dialog) {
		this.dialog = dialog;
	}
}
