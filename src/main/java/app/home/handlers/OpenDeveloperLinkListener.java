/*
 * Opens the developer link from the fragment's settings with an ACTION_VIEW intent. It falls back
 * to a fixed address when no usable link is set.
 */
package app.home.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class OpenDeveloperLinkListener implements View.OnClickListener {
  public final HomeFragment fragment;
  
  public OpenDeveloperLinkListener(HomeFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View it) {
    // A null, empty or whitespace-only link goes to the fallback; otherwise the untrimmed value is
    // parsed and opened.
    if (fragment.settings.getSettings().getDeveloperLink() != null && !fragment.settings.getSettings().getDeveloperLink().trim().isEmpty()) {
      fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.settings.getSettings().getDeveloperLink())));
      return;
    }
    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://codecanyon.net/user/example")));
  }
}
