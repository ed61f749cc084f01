/*
 * Holds the views of a settings screen for a subclass that builds them from a layout. The
 * constructor passes the binding component, root and local field count to ViewDataBinding and
 * copies each view argument into the field of the same name. It then fills four more fields with
 * views it has already stored, so those views have two names each. All fields are final and fixed
 * once the constructor returns.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SettingsBaseBinding extends ViewDataBinding {
  public final LinearLayout accountLayout;

  public final LinearLayout preferencesLayout;

  public final TextView headerText;

  public final Button signinButton;

  public final TextView emailText;

  public final SwitchCompat notificationSwitch;

  public final Button logoutButton;

  public final Button deleteButton;

  public final Button helpButton;

  public final Button rateButton;

  public final LinearLayout aboutLayout;

  public final ImageView aboutImage;

  public final TextView versionText;

  public final TextView termText;

  public final TextView privacyText;

  public final LinearLayout subscriptionLayout;

  public final LinearLayout planLayout;

  public final ImageView avatarImage;

  public final ImageButton editButton;

  public final TextView nameText;

  public final LinearLayout contentLayout;

  /**
   * Also reachable as listLayout.
   */
  public final LinearLayout lytProgress;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public final Button retryButton;

  /**
   * Also reachable as bottomLayout.
   */
  public final LinearLayout previewLayout;

  public final LinearLayout footerLayout;

  /**
   * Also reachable as extensionsSwitch.
   */
  public final SwitchCompat soundSwitch;

  public final SwitchCompat darkModeSwitch;

  public final Toolbar toolbar;

  public final FrameLayout fragmentContainer;

  public final SwitchCompat pushSwitch;

  // The same views under the names the settings screen uses
  public final SwitchCompat extensionsSwitch;

  /**
   * Same object as previewLayout.
   */
  public final LinearLayout bottomLayout;

  /**
   * Same object as termText; the two names differ by one letter.
   */
  public final TextView termsText;

  /**
   * Same object as lytProgress, so showing or hiding listLayout does the same to lytProgress.
   */
  public final LinearLayout listLayout;

  /**
   * Arguments are matched by position only. Several neighbours share a type, such as the Button
   * run from signinButton to rateButton or the SwitchCompat parameters, so swapping two of them
   * still compiles and binds the wrong view.
   */
  public SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountLayout, LinearLayout preferencesLayout, AppBarLayout appBarLayout,
      TextView headerText, Button signinButton, TextView emailText,
      SwitchCompat notificationSwitch, Button logoutButton, Button deleteButton, Button helpButton,
      Button rateButton, LinearLayout aboutLayout, ImageView aboutImage, TextView versionText,
      TextView termText, TextView privacyText, LinearLayout subscriptionLayout,
      LinearLayout planLayout, ImageView avatarImage, ImageButton editButton, TextView nameText,
      ImageView premiumImage, LinearLayout contentLayout, LinearLayout lytProgress,
      RecyclerView recyclerView, NestedScrollView scrollView, Button retryButton,
      LinearLayout previewLayout, LinearLayout footerLayout, SwitchCompat soundSwitch,
      SwitchCompat darkModeSwitch, Toolbar toolbar, Guideline guideline, Guideline guideline2,
      Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6,
      FrameLayout fragmentContainer, SwitchCompat pushSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLayout = accountLayout;
    this.preferencesLayout = preferencesLayout;
    this.headerText = headerText;
    this.signinButton = signinButton;
    this.emailText = emailText;
    this.notificationSwitch = notificationSwitch;
    this.logoutButton = logoutButton;
    this.deleteButton = deleteButton;
    this.helpButton = helpButton;
    this.rateButton = rateButton;
    this.aboutLayout = aboutLayout;
    this.aboutImage = aboutImage;
    this.versionText = versionText;
    this.termText = termText;
    this.privacyText = privacyText;
    this.subscriptionLayout = subscriptionLayout;
    this.planLayout = planLayout;
    this.avatarImage = avatarImage;
    this.editButton = editButton;
    this.nameText = nameText;
    this.contentLayout = contentLayout;
    this.lytProgress = lytProgress;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.retryButton = retryButton;
    this.previewLayout = previewLayout;
    this.footerLayout = footerLayout;
    this.soundSwitch = soundSwitch;
    this.darkModeSwitch = darkModeSwitch;
    this.toolbar = toolbar;
    this.fragmentContainer = fragmentContainer;
    this.pushSwitch = pushSwitch;
    // These four assignments run last, after the fields they copy are set. Each alias is the same
    // object as its source, so for example extensionsSwitch.isChecked() and
    // soundSwitch.isChecked() always agree.
    this.extensionsSwitch = soundSwitch;
    this.bottomLayout = previewLayout;
    this.termsText = termText;
    this.listLayout = lytProgress;
  }
}
