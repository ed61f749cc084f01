/*
 * LiveData observer that takes an ExternalIds value, saves its IMDb id in the activity's
 * preferences under "external_id" and keeps the same id in activity.cacheKey.
 */
package app.vallevo.listeners;

import com.galribex.ui.seriedetails.ValleVoActivity;

import media.subtitle.ExternalIds;

public final class ExternalIdObserver implements androidx.lifecycle.Observer {
	public final ValleVoActivity activity;
	
	@Override
	public final void onChanged(Object imdb) {
		ValleVoActivity activity=this.activity;
		ExternalIds externalIds= (ExternalIds) imdb;
		activity.prefsEditor.putString("external_id", externalIds.getImdbId()).apply();
		activity.cacheKey = externalIds.getImdbId();
	}
	
	public ExternalIdObserver(ValleVoActivity activity) {
		this.activity = activity;
	}
}
