/*
 * Click handler that dismisses the dialog given at construction, whichever view was clicked.
 */
package app.ads.reward;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener3 implements View.OnClickListener{
	public final Dialog dialog;

	public DismissClickListener3(Dialog dialog){
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v){
		Dialog finalDialog = dialog;
		finalDialog.dismiss();
	}
	}
