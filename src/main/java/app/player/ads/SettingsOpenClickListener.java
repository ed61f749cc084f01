/*
 * Handles the go-pro button of the watch-to-unlock dialog. It launches SettingsActivity from the
 * owning adapter's context, then dismisses the dialog it was given, so the dialog does not stay
 * open behind the settings screen.
 */
package app.player.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galribex.ui.settings.SettingsActivity;

public final class SettingsOpenClickListener implements View.OnClickListener {
 public final EpisodeListAdapter.PlayerCallbackOwner owner;
 public final Dialog _dialog;
 public SettingsOpenClickListener(EpisodeListAdapter.PlayerCallbackOwner owner, Dialog _dialog) {
  this.owner = owner;
  this._dialog = _dialog;
 }
 @Override
 public final void onClick(final View view) {
  owner.adapter.context.startActivity(new Intent(owner.adapter.context, SettingsActivity.class));
  this._dialog.dismiss();
 }
}
