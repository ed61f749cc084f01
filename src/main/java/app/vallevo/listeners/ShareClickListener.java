/*
 * Click listener that shares the series as a plain-text ACTION_SEND intent. The text is the
 * share_msg string, a space and the series name. CommonHelpers.appendStringsInt then adds a
 * follow-up sentence, a title-link prefix and the numeric id parsed from the media's TMDB id.
 */
package app.vallevo.listeners;

import android.content.Intent;
import android.view.View;

import anime9.com.R;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.seriedetails.ValleVoActivity;

import java.util.Objects;

import app.helpers.CommonHelpers;

public final class ShareClickListener implements View.OnClickListener {
	public final ValleVoActivity activity;
	public final Media media;
	
	@Override
	public final void onClick(View v) {
		ValleVoActivity this$0 = this.activity;
		Media media = this.media;
		Objects.requireNonNull(this$0);
		String getTitle = media.name;
		// Integer.parseInt throws NumberFormatException when the TMDB id is null or not numeric,
		// so no share starts then.
		int getId = Integer.parseInt(media.getTmdbId());
		Intent shareIntent = new Intent();
		shareIntent.setAction("android.intent.action.SEND");
		shareIntent.putExtra("android.intent.extra.TEXT", CommonHelpers.appendStringsInt(new StringBuilder().append(this$0.getResources().getString(R.string.share_msg)).append(" ").append(getTitle), " For more information please check", "https://www.imdb.com/title/tt", getId));
		shareIntent.setType("text/plain");
		this$0.startActivity(shareIntent);
	}
	
	public ShareClickListener(ValleVoActivity activity, Media media) {
		this.activity = activity;
		this.media = media;
	}
}
