/*
 * Holds references to the views of a video player control panel, which a subclass hands in through
 * the constructor, along with a viewState reference to a PlayerController. The constructor passes
 * the binding component, root and local field count up to ViewDataBinding. It then copies each
 * view argument into the field of the same name. Several field names do not match their declared
 * types, so go by the type when calling methods on them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.galribex.ui.player.views.PlayStateImageButton;
import com.galribex.ui.player.views.SubstitleImageButton;
import com.tubitv.ui.TubiLoadingView;

import app.ui.player.controller.PlayerController;

/**
 * Holds direct references to the player control views. Every view field is final and set once in
 * the constructor; viewState is the only field that can change.
 */
public abstract class PlayerControlsBinding extends ViewDataBinding {
  /**
   * Public and not final, so any holder of the binding can replace it directly without calling
   * setViewState(). It is null until something assigns it.
   */
  public PlayerController viewState;

  public final LinearLayout rootLayout;

  public final SwitchCompat subtitleSwitch;

  public final ConstraintLayout controlsLayout;

  public final ImageView topImage;

  public final ImageView bottomImage;

  /**
   * A ProgressBar despite its name; the field called progressBar below is a TextView.
   */
  public final ProgressBar overlayFrame;

  /**
   * Declared as a TextView, so progress methods such as setProgress() are not available on it. Use
   * overlayFrame for those.
   */
  public final TextView progressBar;

  public final TextView titleText;

  public final LinearLayout leftPanel;

  public final LinearLayout rightPanel;

  public final LinearLayout playButtonLayout;

  public final LinearLayout pauseButtonLayout;

  public final TextView timeText;

  public final LinearLayout rewindLayout;

  public final LinearLayout forwardLayout;

  public final LinearLayout speedLayout;

  public final LinearLayout qualityLayout;

  public final LinearLayout captionsLayout;

  public final LinearLayout volumeLayout;

  public final LinearLayout brightnessLayout;

  public final LinearLayout lockLayout;

  public final LinearLayout fullscreenLayout;

  public final LinearLayout castLayout;

  public final ImageView thumbnailImage;

  public final ImageView logoImage;

  public final ImageButton closeButton;

  public final TextView durationText;

  public final ImageButton nextButton;

  public final TextView elapsedText;

  /**
   * A SeekBar, like seekBar further down. The two are separate fields and may refer to different
   * views.
   */
  public final SeekBar previousButton;

  public final TubiLoadingView loadingView;

  /**
   * A TextView, so image methods such as setImageResource() do not exist on it.
   */
  public final TextView artworkImage;

  public final PlayStateImageButton playStateButton;

  public final TextView liveText;

  /**
   * A TextView rather than a Button. Clicks still work through View.setOnClickListener().
   */
  public final TextView settingsButton;

  public final ImageView lockImage;

  public final SeekBar seekBar;

  public final ImageButton rewindButton;

  public final TextView titleLabel;

  public final TextView subtitleLabel;

  public final TextView infoLabel;

  public final ImageButton forwardButton;

  /**
   * Also a TextView rather than a button type.
   */
  public final TextView replayButton;

  /**
   * Declared with its own SubstitleImageButton type, not the plain ImageButton used by the
   * neighbouring button fields.
   */
  public final SubstitleImageButton substitleButton;

  public final ImageButton castButton;

  public final TextView hintText;

  public final ImageView rightImage;

  public final ImageView leftImage;

  /**
   * Arguments are matched by position only. Many neighbours share a type, such as the long run of
   * LinearLayout or TextView parameters, so swapping two of them still compiles and stores the
   * wrong view in each field.
   */
  public PlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, SwitchCompat subtitleSwitch,
      ConstraintLayout controlsLayout, ImageView topImage, ImageView bottomImage,
      ProgressBar overlayFrame, TextView progressBar, TextView titleText,
      Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4,
      Guideline guideline5, Guideline guideline6, LinearLayout leftPanel,
      LinearLayout rightPanel, LinearLayout playButtonLayout, LinearLayout pauseButtonLayout,
      TextView timeText, LinearLayout rewindLayout, LinearLayout forwardLayout,
      LinearLayout speedLayout, LinearLayout qualityLayout, LinearLayout captionsLayout,
      LinearLayout volumeLayout, LinearLayout brightnessLayout, LinearLayout lockLayout,
      LinearLayout fullscreenLayout, LinearLayout castLayout, ImageView thumbnailImage,
      ImageView logoImage, ImageButton closeButton, TextView durationText,
      ImageButton nextButton, TextView elapsedText, SeekBar previousButton,
      TubiLoadingView loadingView, TextView artworkImage, PlayStateImageButton playStateButton,
      TextView liveText, TextView settingsButton, ImageView lockImage, SeekBar seekBar,
      ImageButton rewindButton, TextView titleLabel, TextView subtitleLabel, TextView infoLabel,
      ImageButton forwardButton, TextView replayButton, SubstitleImageButton substitleButton,
      ImageButton castButton, TextView hintText, ImageView rightImage, ImageView leftImage) {
    // _localFieldCount tells ViewDataBinding how many observable fields the binding tracks; the
    // subclass chooses the number.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.subtitleSwitch = subtitleSwitch;
    this.controlsLayout = controlsLayout;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.overlayFrame = overlayFrame;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.playButtonLayout = playButtonLayout;
    this.pauseButtonLayout = pauseButtonLayout;
    this.timeText = timeText;
    this.rewindLayout = rewindLayout;
    this.forwardLayout = forwardLayout;
    this.speedLayout = speedLayout;
    this.qualityLayout = qualityLayout;
    this.captionsLayout = captionsLayout;
    this.volumeLayout = volumeLayout;
    this.brightnessLayout = brightnessLayout;
    this.lockLayout = lockLayout;
    this.fullscreenLayout = fullscreenLayout;
    this.castLayout = castLayout;
    this.thumbnailImage = thumbnailImage;
    this.logoImage = logoImage;
    this.closeButton = closeButton;
    this.durationText = durationText;
    this.nextButton = nextButton;
    this.elapsedText = elapsedText;
    this.previousButton = previousButton;
    this.loadingView = loadingView;
    this.artworkImage = artworkImage;
    this.playStateButton = playStateButton;
    this.liveText = liveText;
    this.settingsButton = settingsButton;
    this.lockImage = lockImage;
    this.seekBar = seekBar;
    this.rewindButton = rewindButton;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.infoLabel = infoLabel;
    this.forwardButton = forwardButton;
    this.replayButton = replayButton;
    this.substitleButton = substitleButton;
    this.castButton = castButton;
    this.hintText = hintText;
    this.rightImage = rightImage;
    this.leftImage = leftImage;
  }

  /**
   * The abstract class gives no behaviour here; viewState changes only if an implementation
   * assigns it.
   */
  public abstract void setViewState(PlayerController viewState);
}
