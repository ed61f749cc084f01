/*
 * Holds the views of a media list item, among them a poster, a play button, text lines, action and
 * footer rows and a progress bar, as final fields set once by the constructor. Besides the
 * @NonNull names it exposes six alias fields that point at four of those same views. Code written
 * against either set of names therefore works on one object, and a change made through one name
 * shows through the other.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class MediaItemBinding extends ViewDataBinding {
  public static final int DEFAULT_MODE = 0;

  @NonNull
  public final ImageView imagePoster;

  @NonNull
  public final ImageButton buttonPlay;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final ProgressBar progressItem;

  @NonNull
  public final TextView textExtra;

  // Names the episode list code uses for views above (same views).
  public final ProgressBar resumeProgressBar, progressBar;
  public final TextView timeRemaining, remainingTime;
  public final LinearLayout expandableLayout;
  public final ImageView mediaRouteMenuItem;

  public MediaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imagePoster, ImageButton buttonPlay, ImageView imageIcon,
      LinearLayout layoutContent, ImageView imageBadge, TextView textTitle, TextView textSubtitle,
      TextView textDuration, TextView textRating, LinearLayout layoutActions,
      LinearLayout layoutFooter, ImageView imageStatus, ProgressBar progressItem,
      TextView textExtra, RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePoster = imagePoster;
    this.buttonPlay = buttonPlay;
    this.imageIcon = imageIcon;
    this.layoutContent = layoutContent;
    this.imageBadge = imageBadge;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textDuration = textDuration;
    this.textRating = textRating;
    this.layoutActions = layoutActions;
    this.layoutFooter = layoutFooter;
    this.imageStatus = imageStatus;
    this.progressItem = progressItem;
    this.textExtra = textExtra;
    // Chained assignment: progressItem goes into progressBar first, and the value of that
    // assignment then goes to resumeProgressBar, so both aliases and progressItem hold one
    // reference; timeRemaining and remainingTime share textExtra the same way.
    this.resumeProgressBar = this.progressBar = progressItem;
    this.timeRemaining = this.remainingTime = textExtra;
    // expandableLayout and mediaRouteMenuItem reuse layoutActions and imageStatus; unlike those
    // fields, the aliases carry no @NonNull annotation, though each receives the same argument.
    this.expandableLayout = layoutActions;
    this.mediaRouteMenuItem = imageStatus;
  }
}
