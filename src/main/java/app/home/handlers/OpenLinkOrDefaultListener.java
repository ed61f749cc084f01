/*
 * Opens the settings' developer link with an ACTION_VIEW intent started from the fragment, using a
 * fixed address when the link is empty.
 */
package app.home.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class OpenLinkOrDefaultListener implements View.OnClickListener {
  public final HomeFragment fragment;
  
  public OpenLinkOrDefaultListener(HomeFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View it) {
    // Only an exactly empty string selects the fallback; a whitespace-only value is passed to
    // Uri.parse unchanged.
    if (fragment.settings.getSettings().getDeveloperLink().isEmpty()) {
      fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://google.com")));
    } else {
      fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.settings.getSettings().getDeveloperLink())));
    }
  }
}
