/*
 * Opens the tertiary link held in the fragment's settings by starting an ACTION_VIEW intent from
 * the host activity. It parses the stored value directly and has no fallback.
 */
package app.home.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class OpenTertiaryLinkListener implements View.OnClickListener {
  public final HomeFragment fragment;
  
  public OpenTertiaryLinkListener(HomeFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View it) {
    fragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.settings.getSettings().getTertiaryLink())));
  }
}
