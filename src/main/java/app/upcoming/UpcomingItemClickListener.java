/*
 * Opens UpcomingTitlesActivity for one tapped row. It passes the row's Upcoming under the "movie"
 * extra and applies the app's activity transition after the launch.
 */
package app.upcoming;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.galribex.data.model.upcoming.Upcoming;
import com.galribex.ui.upcoming.UpcomingTitlesActivity;

public final class UpcomingItemClickListener implements View.OnClickListener {
    public final Context context;
    public final Upcoming upcoming;

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        Upcoming upcoming = this.upcoming;
        Intent intent = new Intent(context, UpcomingTitlesActivity.class);
        intent.putExtra("movie", upcoming);
        // Uses the Context captured at bind time, which the adapter takes from the row's poster
        // view.
        context.startActivity(intent);
        app.transitions.ActivityTransitions.applyTransition(context);
    }

    public UpcomingItemClickListener(Context context, Upcoming upcoming) {
        this.context = context;
        this.upcoming = upcoming;
    }
}
