/*
 * Binds a PlayerController view state to the player control layout. The constructor maps the
 * inflated views into fields, builds one listener per control with this binding as host, and
 * schedules a first pass. Each observable the controller exposes is registered under a slot from 0
 * to 20. onFieldChange turns a change in slot n into bit 1<<n of mDirtyFlags, setViewState sets
 * 0x200000 and invalidateAll sets 0x400000. executeBindings takes and clears both flag words under
 * the lock, recomputes only the values whose bits are set, and pushes text, progress, images,
 * listeners and visibilities onto the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import anime9.com.BR;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.views.AddToMyListImageButton;
import com.galribex.ui.player.views.AutoPlaymageButton;
import com.galribex.ui.player.views.PlayStateImageButton;
import com.galribex.ui.player.views.SubstitleImageButton;
import com.tubitv.ui.TubiLoadingView;

import app.player.listeners.AutoplayCheckListener;
import app.player.listeners.PlayerControlClickListener;
import app.player.listeners.PlayerTouchListener;
import app.ui.player.controller.PlayerController;

/**
 * Implementing the three host interfaces lets every listener built in the constructor hold this
 * binding and call back through it. The superclass PlayerControlsBinding owns most of the views,
 * which the private constructor hands to super in slot order.
 */
public class PlayerControllerBinding extends PlayerControlsBinding implements PlayerControlClickListener.ControlHost, PlayerTouchListener.TouchHost, AutoplayCheckListener.AutoplayHost {
	/**
	 * Maps ids of views that carry no binding tag to fixed slots 69 to 75 of the array that
	 * mapBindings fills. The constructor reads those slots for the panel and the six guidelines,
	 * so these indices must stay in step with the casts passed to super.
	 */
	public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
	static {
		VIEW_INDEXES.put(anime9.com.R.id.controller_panel, 69);
		VIEW_INDEXES.put(anime9.com.R.id.tubi_tv_controller_guideline_top, 70);
		VIEW_INDEXES.put(anime9.com.R.id.tubi_tv_controller_guideline_left, 71);
		VIEW_INDEXES.put(anime9.com.R.id.tubi_tv_controller_guideline_right, 72);
		VIEW_INDEXES.put(anime9.com.R.id.tubi_tv_controller_guideline_bottom, 73);
		VIEW_INDEXES.put(anime9.com.R.id.tubi_tv_controller_guideline_seek_left, 74);
		VIEW_INDEXES.put(anime9.com.R.id.tubi_tv_controller_guideline_seek_right, 75);
	}
	/**
	 * Views declared only in this class; each is read from its slot of the bindings array in the
	 * constructor, so the slot numbers there and the layout must agree.
	 */
	public final android.widget.FrameLayout controllerFrame;
	public final android.widget.ImageButton rewindButton2;
	public final android.widget.TextView rewindLabel;
	public final android.widget.ImageButton fastForwardButton;
	public final android.widget.TextView fastForwardLabel;
	public final android.widget.ImageButton skipPreviousButton;
	public final android.widget.TextView skipPreviousLabel;
	public final android.widget.ImageButton skipNextButton;
	public final android.widget.TextView skipNextLabel;
	public final android.widget.ImageButton captionsButton;
	public final android.widget.TextView captionsLabel;
	public final android.widget.ImageButton settingsButton2;
	public final android.widget.TextView settingsLabel;
	public final android.widget.ImageButton episodesButton;
	public final android.widget.TextView episodesLabel;
	public final android.widget.ImageButton qualityButton;
	public final android.widget.TextView qualityLabel;
	public final android.widget.ImageButton speedButton;
	public final android.widget.TextView speedLabel;
	/**
	 * Its visibility follows autoPlayVisibility, and its on/off look is pushed through
	 * AutoPlaymageButton.bindAutoPlay whenever autoPlayEnabled or the view state changes.
	 */
	public final AutoPlaymageButton autoPlayButton;
	public final android.widget.TextView autoPlayLabel;
	/**
	 * Receives clickHandler4, and its added state goes through
	 * AddToMyListImageButton.bindAddedToList when slot 19 or the view state is dirty.
	 */
	public final AddToMyListImageButton addToMyListButton;
	
	// listeners
	public final android.view.View.OnClickListener clickHandler27;
	/**
	 * The constructor assigns ids 1 to 55, each exactly once, across 53 click listeners,
	 * touchHandler55 and checkedHandler2. Every one is built with this binding as host and is
	 * attached to views only on the pass that has the 0x400000 bit set.
	 */
	public final android.view.View.OnClickListener clickHandler39;
	public final android.view.View.OnClickListener clickHandler15;
	public final android.view.View.OnClickListener clickHandler16;
	public final android.view.View.OnClickListener clickHandler28;
	public final android.view.View.OnClickListener clickHandler9;
	public final android.view.View.OnClickListener clickHandler49;
	public final android.view.View.OnClickListener clickHandler25;
	public final android.view.View.OnClickListener clickHandler37;
	public final android.view.View.OnClickListener clickHandler13;
	public final android.view.View.OnClickListener clickHandler8;
	public final android.view.View.OnClickListener clickHandler38;
	public final android.view.View.OnClickListener clickHandler14;
	public final android.view.View.OnClickListener clickHandler26;
	public final android.view.View.OnClickListener clickHandler7;
	public final android.view.View.OnClickListener clickHandler47;
	public final android.view.View.OnClickListener clickHandler23;
	public final android.view.View.OnClickListener clickHandler35;
	public final android.view.View.OnClickListener clickHandler11;
	public final android.view.View.OnClickListener clickHandler36;
	public final android.view.View.OnClickListener clickHandler48;
	public final android.view.View.OnClickListener clickHandler12;
	public final android.view.View.OnClickListener clickHandler24;
	public final android.view.View.OnClickListener clickHandler45;
	public final android.view.View.OnClickListener clickHandler21;
	public final android.view.View.OnClickListener clickHandler33;
	public final android.view.View.OnClickListener clickHandler20;
	public final android.view.View.OnClickListener clickHandler34;
	public final android.view.View.OnClickListener clickHandler46;
	public final android.view.View.OnClickListener clickHandler10;
	public final android.view.View.OnClickListener clickHandler22;
	public final android.view.View.OnClickListener clickHandler43;
	/**
	 * The only touch listener; executeBindings gives it to previousButton through
	 * setOnTouchListener instead of a click listener.
	 */
	public final android.view.View.OnTouchListener touchHandler55;
	/**
	 * Goes to subtitleSwitch as its checked-change listener, while that same switch also takes
	 * clickHandler3 for plain clicks.
	 */
	public final android.widget.CompoundButton.OnCheckedChangeListener checkedHandler2;
	public final android.view.View.OnClickListener clickHandler30;
	public final android.view.View.OnClickListener clickHandler42;
	public final android.view.View.OnClickListener clickHandler32;
	public final android.view.View.OnClickListener clickHandler44;
	public final android.view.View.OnClickListener clickHandler1;
	public final android.view.View.OnClickListener clickHandler31;
	public final android.view.View.OnClickListener clickHandler52;
	public final android.view.View.OnClickListener clickHandler40;
	public final android.view.View.OnClickListener clickHandler54;
	public final android.view.View.OnClickListener clickHandler41;
	public final android.view.View.OnClickListener clickHandler53;
	public final android.view.View.OnClickListener clickHandler19;
	public final android.view.View.OnClickListener clickHandler6;
	public final android.view.View.OnClickListener clickHandler50;
	public final android.view.View.OnClickListener clickHandler5;
	public final android.view.View.OnClickListener clickHandler51;
	public final android.view.View.OnClickListener clickHandler17;
	public final android.view.View.OnClickListener clickHandler29;
	public final android.view.View.OnClickListener clickHandler4;
	public final android.view.View.OnClickListener clickHandler18;
	public final android.view.View.OnClickListener clickHandler3;

	/**
	 * mapBindings walks the view tree from root and fills a 76-entry array, indices 0 to 75.
	 * Tagged views land at their tag index, and views listed in VIEW_INDEXES land at 69 to 75.
	 * Slots with no matching view stay null.
	 */
	public PlayerControllerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 76, null, VIEW_INDEXES));
	}
	/**
	 * Takes the filled array and assigns every slot to a field, here or in the superclass. It then
	 * creates the listeners and schedules the first full pass. No view field may be touched before
	 * super returns.
	 */
	private PlayerControllerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 21 matches the observable slots 0 to 20 that onFieldChange handles. The casts that
		// follow are positional, so reordering them would assign views to the wrong parent fields.
		super(bindingComponent, root, 21
			, (android.widget.LinearLayout) bindings[8]
			, (androidx.appcompat.widget.SwitchCompat) bindings[7]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
			, (android.widget.ImageView) bindings[1]
			, (android.widget.ImageView) bindings[65]
			, (android.widget.ProgressBar) bindings[63]
			, (android.widget.TextView) bindings[67]
			, (android.widget.TextView) bindings[64]
			, (androidx.constraintlayout.widget.Guideline) bindings[73]
			, (androidx.constraintlayout.widget.Guideline) bindings[71]
			, (androidx.constraintlayout.widget.Guideline) bindings[72]
			, (androidx.constraintlayout.widget.Guideline) bindings[74]
			, (androidx.constraintlayout.widget.Guideline) bindings[75]
			, (androidx.constraintlayout.widget.Guideline) bindings[70]
			, (android.widget.LinearLayout) bindings[54]
			, (android.widget.LinearLayout) bindings[57]
			, (android.widget.LinearLayout) bindings[5]
			, (android.widget.LinearLayout) bindings[39]
			, (android.widget.TextView) bindings[4]
			, (android.widget.LinearLayout) bindings[48]
			, (android.widget.LinearLayout) bindings[45]
			, (android.widget.LinearLayout) bindings[51]
			, (android.widget.LinearLayout) bindings[27]
			, (android.widget.LinearLayout) bindings[30]
			, (android.widget.LinearLayout) bindings[33]
			, (android.widget.LinearLayout) bindings[36]
			, (android.widget.LinearLayout) bindings[42]
			, (android.widget.LinearLayout) bindings[21]
			, (android.widget.LinearLayout) bindings[24]
			, (android.widget.ImageView) bindings[12]
			, (android.widget.ImageView) bindings[11]
			, (android.widget.ImageButton) bindings[3]
			, (android.widget.TextView) bindings[20]
			, (android.widget.ImageButton) bindings[40]
			, (android.widget.TextView) bindings[41]
			, (android.widget.SeekBar) bindings[19]
			, (com.tubitv.ui.TubiLoadingView) bindings[68]
			, (android.widget.TextView) bindings[16]
			, (com.galribex.ui.player.views.PlayStateImageButton) bindings[18]
			, (android.widget.TextView) bindings[62]
			, (android.widget.TextView) bindings[17]
			, (android.widget.ImageView) bindings[13]
			, (android.widget.SeekBar) bindings[61]
			, (android.widget.ImageButton) bindings[43]
			, (android.widget.TextView) bindings[44]
			, (android.widget.TextView) bindings[23]
			, (android.widget.TextView) bindings[26]
			, (android.widget.ImageButton) bindings[22]
			, (android.widget.TextView) bindings[25]
			, (com.galribex.ui.player.views.SubstitleImageButton) bindings[10]
			, (android.widget.ImageButton) bindings[60]
			, (android.widget.TextView) bindings[2]
			, (android.widget.ImageView) bindings[14]
			, (android.widget.ImageView) bindings[15]
			);
		// Clearing each tag removes the marker that mapBindings used to find the view. The root
		// then gets a single tag pointing back to this binding.
		this.rootLayout.setTag(null);
		this.subtitleSwitch.setTag(null);
		this.topImage.setTag(null);
		this.bottomImage.setTag(null);
		// Slot 0 is the outermost element of the layout; it is kept as a field here, and the root
		// view passed in gets the binding tag.
		this.controllerFrame = (android.widget.FrameLayout) bindings[0];
		this.controllerFrame.setTag(null);
		this.rewindButton2 = (android.widget.ImageButton) bindings[28];
		this.rewindButton2.setTag(null);
		this.rewindLabel = (android.widget.TextView) bindings[29];
		this.rewindLabel.setTag(null);
		this.fastForwardButton = (android.widget.ImageButton) bindings[31];
		this.fastForwardButton.setTag(null);
		this.fastForwardLabel = (android.widget.TextView) bindings[32];
		this.fastForwardLabel.setTag(null);
		this.skipPreviousButton = (android.widget.ImageButton) bindings[34];
		this.skipPreviousButton.setTag(null);
		this.skipPreviousLabel = (android.widget.TextView) bindings[35];
		this.skipPreviousLabel.setTag(null);
		this.skipNextButton = (android.widget.ImageButton) bindings[37];
		this.skipNextButton.setTag(null);
		this.skipNextLabel = (android.widget.TextView) bindings[38];
		this.skipNextLabel.setTag(null);
		this.captionsButton = (android.widget.ImageButton) bindings[46];
		this.captionsButton.setTag(null);
		this.captionsLabel = (android.widget.TextView) bindings[47];
		this.captionsLabel.setTag(null);
		this.settingsButton2 = (android.widget.ImageButton) bindings[49];
		this.settingsButton2.setTag(null);
		this.settingsLabel = (android.widget.TextView) bindings[50];
		this.settingsLabel.setTag(null);
		this.episodesButton = (android.widget.ImageButton) bindings[52];
		this.episodesButton.setTag(null);
		this.episodesLabel = (android.widget.TextView) bindings[53];
		this.episodesLabel.setTag(null);
		this.qualityButton = (android.widget.ImageButton) bindings[55];
		this.qualityButton.setTag(null);
		this.qualityLabel = (android.widget.TextView) bindings[56];
		this.qualityLabel.setTag(null);
		this.speedButton = (android.widget.ImageButton) bindings[58];
		this.speedButton.setTag(null);
		this.speedLabel = (android.widget.TextView) bindings[59];
		this.speedLabel.setTag(null);
		this.autoPlayButton = (AutoPlaymageButton) bindings[6];
		this.autoPlayButton.setTag(null);
		this.autoPlayLabel = (android.widget.TextView) bindings[66];
		this.autoPlayLabel.setTag(null);
		this.addToMyListButton = (AddToMyListImageButton) bindings[9];
		this.addToMyListButton.setTag(null);
		this.nextButton.setTag(null);
		this.overlayFrame.setTag(null);
		this.progressBar.setTag(null);
		this.titleText.setTag(null);
		this.leftPanel.setTag(null);
		this.rightPanel.setTag(null);
		this.playButtonLayout.setTag(null);
		this.pauseButtonLayout.setTag(null);
		this.timeText.setTag(null);
		this.rewindLayout.setTag(null);
		this.forwardLayout.setTag(null);
		this.speedLayout.setTag(null);
		this.qualityLayout.setTag(null);
		this.captionsLayout.setTag(null);
		this.volumeLayout.setTag(null);
		this.brightnessLayout.setTag(null);
		this.lockLayout.setTag(null);
		this.fullscreenLayout.setTag(null);
		this.castLayout.setTag(null);
		this.rewindButton.setTag(null);
		this.thumbnailImage.setTag(null);
		this.titleLabel.setTag(null);
		this.logoImage.setTag(null);
		this.subtitleLabel.setTag(null);
		this.closeButton.setTag(null);
		this.infoLabel.setTag(null);
		this.durationText.setTag(null);
		this.forwardButton.setTag(null);
		this.replayButton.setTag(null);
		this.elapsedText.setTag(null);
		this.substitleButton.setTag(null);
		this.previousButton.setTag(null);
		this.castButton.setTag(null);
		this.loadingView.setTag(null);
		this.hintText.setTag(null);
		this.artworkImage.setTag(null);
		this.rightImage.setTag(null);
		this.playStateButton.setTag(null);
		this.leftImage.setTag(null);
		this.liveText.setTag(null);
		this.settingsButton.setTag(null);
		this.lockImage.setTag(null);
		this.seekBar.setTag(null);
		// Storing the binding under R.id.dataBinding on the root lets
		// DataBindingUtil.getBinding(root) return this instance later.
		root.setTag(anime9.com.R.id.dataBinding, this);
		// listeners
		clickHandler27 = new PlayerControlClickListener(this, 27);
		clickHandler39 = new PlayerControlClickListener(this, 39);
		clickHandler15 = new PlayerControlClickListener(this, 15);
		clickHandler16 = new PlayerControlClickListener(this, 16);
		clickHandler28 = new PlayerControlClickListener(this, 28);
		clickHandler9 = new PlayerControlClickListener(this, 9);
		clickHandler49 = new PlayerControlClickListener(this, 49);
		clickHandler25 = new PlayerControlClickListener(this, 25);
		clickHandler37 = new PlayerControlClickListener(this, 37);
		clickHandler13 = new PlayerControlClickListener(this, 13);
		clickHandler8 = new PlayerControlClickListener(this, 8);
		clickHandler38 = new PlayerControlClickListener(this, 38);
		clickHandler14 = new PlayerControlClickListener(this, 14);
		clickHandler26 = new PlayerControlClickListener(this, 26);
		clickHandler7 = new PlayerControlClickListener(this, 7);
		clickHandler47 = new PlayerControlClickListener(this, 47);
		clickHandler23 = new PlayerControlClickListener(this, 23);
		clickHandler35 = new PlayerControlClickListener(this, 35);
		clickHandler11 = new PlayerControlClickListener(this, 11);
		clickHandler36 = new PlayerControlClickListener(this, 36);
		clickHandler48 = new PlayerControlClickListener(this, 48);
		clickHandler12 = new PlayerControlClickListener(this, 12);
		clickHandler24 = new PlayerControlClickListener(this, 24);
		clickHandler45 = new PlayerControlClickListener(this, 45);
		clickHandler21 = new PlayerControlClickListener(this, 21);
		clickHandler33 = new PlayerControlClickListener(this, 33);
		clickHandler20 = new PlayerControlClickListener(this, 20);
		clickHandler34 = new PlayerControlClickListener(this, 34);
		clickHandler46 = new PlayerControlClickListener(this, 46);
		clickHandler10 = new PlayerControlClickListener(this, 10);
		clickHandler22 = new PlayerControlClickListener(this, 22);
		clickHandler43 = new PlayerControlClickListener(this, 43);
		// The touch listener follows the same host-plus-id pattern, using PlayerTouchListener with
		// id 55.
		touchHandler55 = new PlayerTouchListener(this, 55);
		// The checked listener uses AutoplayCheckListener with id 2 and reports switch changes
		// back to this binding as its host.
		checkedHandler2 = new AutoplayCheckListener(this, 2);
		clickHandler30 = new PlayerControlClickListener(this, 30);
		clickHandler42 = new PlayerControlClickListener(this, 42);
		clickHandler32 = new PlayerControlClickListener(this, 32);
		clickHandler44 = new PlayerControlClickListener(this, 44);
		clickHandler1 = new PlayerControlClickListener(this, 1);
		clickHandler31 = new PlayerControlClickListener(this, 31);
		clickHandler52 = new PlayerControlClickListener(this, 52);
		clickHandler40 = new PlayerControlClickListener(this, 40);
		clickHandler54 = new PlayerControlClickListener(this, 54);
		clickHandler41 = new PlayerControlClickListener(this, 41);
		clickHandler53 = new PlayerControlClickListener(this, 53);
		clickHandler19 = new PlayerControlClickListener(this, 19);
		clickHandler6 = new PlayerControlClickListener(this, 6);
		clickHandler50 = new PlayerControlClickListener(this, 50);
		clickHandler5 = new PlayerControlClickListener(this, 5);
		clickHandler51 = new PlayerControlClickListener(this, 51);
		clickHandler17 = new PlayerControlClickListener(this, 17);
		clickHandler29 = new PlayerControlClickListener(this, 29);
		clickHandler4 = new PlayerControlClickListener(this, 4);
		clickHandler18 = new PlayerControlClickListener(this, 18);
		clickHandler3 = new PlayerControlClickListener(this, 3);
		// the first pass binds the listeners and everything else
		synchronized(this) {
			// 4194304 is 0x400000, the invalidate bit. It replaces the all-ones field default, so
			// the first pass runs every block, including listener attachment, and the extra word
			// starts empty.
			mDirtyFlags = 4194304L;
			mDirtyFlagsExtra = 0L;
		}
		// Schedules executeBindings rather than running it inline, so the views are not bound
		// until the framework runs the pending pass.
		requestRebind();
	}

	/**
	 * Reads the current PlayerController, derives values only for dirty slots, and writes them to
	 * the views. Chained and/or conditions are evaluated lazily. When one operand decides the
	 * result, a marker bit is ORed into the local dirtyFlags or dirtyFlagsExtra. Later blocks test
	 * those markers to decide whether the other operand still has to be read. For example, a
	 * streaming type sets 0x10000000000000, and only then is optionsHidden read for
	 * streamingOptions.
	 */
	@Override
	public void executeBindings() {
		long dirtyFlags;
		long dirtyFlagsExtra;
		// Copying and zeroing both words under the lock means a field change arriving mid-pass
		// sets fresh bits and triggers another pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
			dirtyFlagsExtra = mDirtyFlagsExtra;
			mDirtyFlagsExtra = 0L;
		}
		// A local copy keeps the whole pass on one controller even if setViewState runs meanwhile.
		// With a null controller every derived value falls back to null, false or 0.
		PlayerController viewState = this.viewState;
		// 0x80000000 serves as the marker ORed into dirtyFlags when optionsUnlocked ends up false
		// in the panel block; lockedBit is the extra-word marker used when locked is re-read for
		// extraShown.
		long fallbackFlag = 2147483648L;
		long lockedBit = 262144L;
		// Java's definite-assignment rule is why every else branch below sets each local to a
		// default, even where the value is never pushed to a view.
		boolean isAnime;
		int secondaryPositionMissing;
		boolean subtitleAvailable;
		Boolean lockedValue;
		boolean stateIsOne;
		boolean notPlaying;
		PlayerControllerBinding.StartTrackingImpl startTracking;
		boolean autoPlayEnabled;
		int titleVisibility;
		boolean isTypeOne;
		PlayerControllerBinding.StopTrackingImpl stopTracking;
		int playbackState;
		String infoText;
		int positionMissing;
		String artworkUrl;
		PlayerControllerBinding.ProgressChangedImpl progressChanged;
		int bufferedPosition;
		int stateIsTwo;
		String mediaType;
		boolean subtitleEnabled;
		boolean locked;
		boolean isTypeZero;
		String secondaryPosition;
		String position;
		ObservableInt playbackStateField;
		boolean addedToList;
		ObservableBoolean playingField;
		boolean playing;
		int playStateVisibility;
		androidx.databinding.ObservableField<Boolean> lockedField;
		boolean isStreaming;
		String controlLabel;
		String secondaryLabel;
		String mediaName;
		int lockedVisibility;
		int unlockedVisibility;
		int unlockedGoneVisibility;
		int duration;
		int currentPosition;
		String episodeText;
		// 0x7fffff covers bits 0 to 22, meaning the 21 field slots plus the view-state and
		// invalidate bits. If none are set, every derived value takes the defaults in the else
		// branch and the marker-driven blocks do the rest.
		if ((0x7fffffL & dirtyFlags) != 0L) {
			// Each field block tests 0x600000 plus its own slot bit, so it runs when that
			// observable changed, when the controller was replaced, or on a full invalidate.
			// updateRegistration(0, field) points slot 0 at the current field, so later changes to
			// it call onFieldChange with id 0.
			if ((dirtyFlags & 0x600001L) != 0L) {
				androidx.databinding.ObservableField<String> stringField;
				if (viewState != null) {
					stringField = viewState.artworkUrl;
				} else {
					stringField = null;
				}
				updateRegistration(0, stringField);
				if (stringField != null) {
					artworkUrl = stringField.get();
				} else {
					artworkUrl = null;
				}
			} else {
				artworkUrl = null;
			}
			if ((dirtyFlags & 0x600002L) != 0L) {
				androidx.databinding.ObservableField<String> stringField;
				if (viewState != null) {
					stringField = viewState.mediaName;
				} else {
					stringField = null;
				}
				updateRegistration(1, stringField);
				if (stringField != null) {
					mediaName = stringField.get();
				} else {
					mediaName = null;
				}
			} else {
				mediaName = null;
			}
			// Slot 2 holds the position text. A null value sets positionMissing, and the fallback
			// step after this block then substitutes the default time string.
			long positionDirty = dirtyFlags & 0x600004L;
			if (positionDirty != 0L) {
				androidx.databinding.ObservableField<String> stringField;
				if (viewState != null) {
					stringField = viewState.positionText;
				} else {
					stringField = null;
				}
				updateRegistration(2, stringField);
				if (stringField != null) {
					position = stringField.get();
				} else {
					position = null;
				}
				if (position == null) {
					positionMissing = 1;
				} else {
					positionMissing = 0;
				}
				if (positionDirty != 0L) {
					dirtyFlagsExtra |= positionMissing != 0 ? 4096L : 2048L;
				}
			} else {
				position = null;
				positionMissing = 0;
			}
			if ((dirtyFlags & 0x600008L) != 0L) {
				androidx.databinding.ObservableField<String> stringField;
				if (viewState != null) {
					stringField = viewState.controlLabel;
				} else {
					stringField = null;
				}
				updateRegistration(3, stringField);
				if (stringField != null) {
					controlLabel = stringField.get();
				} else {
					controlLabel = null;
				}
			} else {
				controlLabel = null;
			}
			if ((dirtyFlags & 0x600010L) != 0L) {
				androidx.databinding.ObservableField<String> stringField;
				if (viewState != null) {
					stringField = viewState.secondaryLabel;
				} else {
					stringField = null;
				}
				updateRegistration(4, stringField);
				if (stringField != null) {
					secondaryLabel = stringField.get();
				} else {
					secondaryLabel = null;
				}
			} else {
				secondaryLabel = null;
			}
			// getMediaType() is not registered as an observable. It is re-read only when
			// optionsHidden, locked, extraHidden or playing changes, or the view state is replaced
			// or invalidated. A change to the type alone triggers no pass.
			if ((dirtyFlags & 0x70c400L) != 0L) {
				if (viewState != null) {
					mediaType = viewState.getMediaType();
				} else {
					mediaType = null;
				}
				long typeDirty = dirtyFlags & 0x604400L;
				if (typeDirty != 0L) {
					if (mediaType != null) {
						// The type is matched by exact string: "1", "0", "streaming" and "anime".
						// A null type leaves every flag false, and any other string also matches
						// none.
						isTypeOne = mediaType.equals("1");
						isTypeZero = mediaType.equals("0");
					} else {
						isTypeZero = false;
						isTypeOne = false;
					}
					if (typeDirty != 0L) {
						// These markers record whether the type is "1". 0x200000000000000, meaning
						// not "1", later lets the anime-options block run. The extra-word
						// 0x4000000000000 marks that optionsHidden must be read for type "1".
						if (isTypeOne) {
							dirtyFlags |= 0x400000000000000L;
						} else {
							dirtyFlags |= 0x200000000000000L;
						}
					}
					if ((dirtyFlags & 0xa000000000L) != 0L || (dirtyFlagsExtra & 0x800000008L) != 0L) {
						if (isTypeOne) {
							dirtyFlagsExtra |= 0x4000000000000L;
						} else {
							dirtyFlagsExtra |= 0x2000000000000L;
						}
					}
					if ((dirtyFlags & 0x604400L) != 0L) {
						long typeFlags;
						long typeBits;
						// For type "0", extra bit 0x10000000 makes a later block read
						// optionsHidden, which typeZeroOptions needs. Otherwise 0x8000000 records
						// the false branch.
						if (isTypeZero) {
							typeFlags = dirtyFlagsExtra | 0x10000000L;
							typeBits = 68719476736L;
						} else {
							typeFlags = dirtyFlagsExtra | 0x8000000L;
							typeBits = 34359738368L;
						}
						dirtyFlagsExtra = typeFlags | typeBits;
					}
				} else {
					isTypeZero = false;
					isTypeOne = false;
				}
				if ((dirtyFlags & 0x704400L) != 0L) {
					if (mediaType != null) {
						isStreaming = mediaType.equals("streaming");
					} else {
						isStreaming = false;
					}
					if ((dirtyFlags & 0x604400L) != 0L) {
						// A streaming type sets 0x10000000000000, which later admits the block
						// that reads optionsHidden for streamingOptions. A non-streaming type sets
						// 0x8000000000000.
						if (isStreaming) {
							dirtyFlags |= 0x10000000000000L;
						} else {
							dirtyFlags |= 0x8000000000000L;
						}
					}
					if ((dirtyFlags & 0x700000L) != 0L) {
						// In the extra word, 0x80000000000 means the type is not streaming, so
						// streamingOrTypeOne must still check for type "1" in the block after the
						// main section.
						if (isStreaming) {
							dirtyFlagsExtra |= 0x100000000000L;
						} else {
							dirtyFlagsExtra |= 0x80000000000L;
						}
					}
				} else {
					isStreaming = false;
				}
				if ((dirtyFlags & 0x60c400L) != 0L) {
					if (mediaType != null) {
						isAnime = mediaType.equals("anime");
					} else {
						isAnime = false;
					}
					if ((dirtyFlags & 0x604400L) != 0L) {
						if (isAnime) {
							dirtyFlags |= 0x10000000000L;
						} else {
							dirtyFlags |= 0x8000000000L;
						}
					}
					if ((dirtyFlags & 0x60c400L) != 0L) {
						// For a non-anime type the sign bit 0x8000000000000000 is set. A later
						// block reads it and evaluates isTypeZero, which animeOrTypeZero then
						// uses.
						if (isAnime) {
							dirtyFlagsExtra |= 1L;
						} else {
							dirtyFlags |= 0x8000000000000000L;
						}
					}
					// Extra 0x2000000 means streamingOrTypeOne was false, so isAnime decides the
					// play controls. 1024 then asks for playing, and 512 records the non-anime
					// case.
					if ((dirtyFlagsExtra & 0x2000000L) != 0L) {
						dirtyFlagsExtra |= isAnime ? 1024L : 512L;
					}
					if ((dirtyFlags & 0x200000000000000L) != 0L) {
						dirtyFlagsExtra |= isAnime ? 4194304L : 2097152L;
					}
				} else {
					isAnime = false;
				}
			} else {
				isAnime = false;
				isStreaming = false;
				mediaType = null;
				isTypeOne = false;
				isTypeZero = false;
			}
			// Slot 5; safeUnbox turns a null field or null value into false, so an absent
			// controller leaves subtitles shown as off.
			if ((dirtyFlags & 0x600020L) != 0L) {
				androidx.databinding.ObservableField<Boolean> booleanField;
				if (viewState != null) {
					booleanField = viewState.subtitleEnabled;
				} else {
					booleanField = null;
				}
				updateRegistration(5, booleanField);
				subtitleEnabled = ViewDataBinding.safeUnbox(booleanField != null ? booleanField.get() : null);
			} else {
				subtitleEnabled = false;
			}
			// The three seek delegates are cached in fields and re-pointed at the current
			// controller instead of being rebuilt. With a null controller all three stay null, and
			// the seek listener is then removed from previousButton.
			if ((dirtyFlags & 0x600000L) != 0L && viewState != null) {
				PlayerControllerBinding.ProgressChangedImpl progressChangedImpl = this.progressChangedListener;
				if (progressChangedImpl == null) {
					progressChangedImpl = new PlayerControllerBinding.ProgressChangedImpl();
					this.progressChangedListener = progressChangedImpl;
				}
				progressChanged = progressChangedImpl.setValue(viewState);
				PlayerControllerBinding.StartTrackingImpl startTrackingImpl = this.startTrackingListener;
				if (startTrackingImpl == null) {
					startTrackingImpl = new PlayerControllerBinding.StartTrackingImpl();
					this.startTrackingListener = startTrackingImpl;
				}
				startTracking = startTrackingImpl.setValue(viewState);
				PlayerControllerBinding.StopTrackingImpl stopTrackingImpl = this.stopTrackingListener;
				if (stopTrackingImpl == null) {
					stopTrackingImpl = new PlayerControllerBinding.StopTrackingImpl();
					this.stopTrackingListener = stopTrackingImpl;
				}
				stopTracking = stopTrackingImpl.setValue(viewState);
			} else {
				stopTracking = null;
				progressChanged = null;
				startTracking = null;
			}
			// The Long is cast to int, which keeps its low 32 bits. Values up to 2147483647 pass
			// unchanged, larger ones wrap, and null becomes 0.
			if ((dirtyFlags & 0x600040L) != 0L) {
				androidx.databinding.ObservableField<Long> longField;
				if (viewState != null) {
					longField = viewState.bufferedPosition;
				} else {
					longField = null;
				}
				updateRegistration(6, longField);
				bufferedPosition = (int) ViewDataBinding.safeUnbox(longField != null ? longField.get() : null);
			} else {
				bufferedPosition = 0;
			}
			if ((dirtyFlags & 0x600080L) != 0L) {
				androidx.databinding.ObservableField<String> stringField;
				if (viewState != null) {
					stringField = viewState.episodeText;
				} else {
					stringField = null;
				}
				updateRegistration(7, stringField);
				if (stringField != null) {
					episodeText = stringField.get();
				} else {
					episodeText = null;
				}
			} else {
				episodeText = null;
			}
			if ((dirtyFlags & 0x600100L) != 0L) {
				androidx.databinding.ObservableField<String> stringField;
				if (viewState != null) {
					stringField = viewState.infoText;
				} else {
					stringField = null;
				}
				updateRegistration(8, stringField);
				if (stringField != null) {
					infoText = stringField.get();
				} else {
					infoText = null;
				}
			} else {
				infoText = null;
			}
			// Slot 9 drives pauseButtonLayout. true gives VISIBLE (0), while false or a null value
			// gives GONE (8), because safeUnbox maps null to false.
			long titleDirty = dirtyFlags & 0x600200L;
			if (titleDirty != 0L) {
				androidx.databinding.ObservableField<Boolean> booleanField;
				if (viewState != null) {
					booleanField = viewState.titleVisible;
				} else {
					booleanField = null;
				}
				updateRegistration(9, booleanField);
				boolean titleShown = ViewDataBinding.safeUnbox(booleanField != null ? booleanField.get() : null);
				if (titleDirty != 0L) {
					dirtyFlags |= titleShown ? 70368744177664L : 35184372088832L;
				}
				if (!titleShown) {
					titleVisibility = 8;
				} else {
					titleVisibility = 0;
				}
			} else {
				titleVisibility = 0;
			}
			// Slot 11 follows the same null rule as the position text: a null value is later
			// replaced by the default time string before it reaches replayButton.
			long secondaryPositionDirty = dirtyFlags & 0x600800L;
			if (secondaryPositionDirty != 0L) {
				androidx.databinding.ObservableField<String> stringField;
				if (viewState != null) {
					stringField = viewState.secondaryPositionText;
				} else {
					stringField = null;
				}
				updateRegistration(11, stringField);
				if (stringField != null) {
					secondaryPosition = stringField.get();
				} else {
					secondaryPosition = null;
				}
				if (secondaryPosition == null) {
					secondaryPositionMissing = 1;
				} else {
					secondaryPositionMissing = 0;
				}
				if (secondaryPositionDirty != 0L) {
					dirtyFlags |= secondaryPositionMissing != 0 ? 4611686018427387904L : 2305843009213693952L;
				}
			} else {
				secondaryPosition = null;
				secondaryPositionMissing = 0;
			}
			// The mask includes the locked bit 0x4000 as well as slot 12, because the subtitle
			// button's visibility depends on both values.
			long subtitleDirty = dirtyFlags & 0x605000L;
			if (subtitleDirty != 0L) {
				androidx.databinding.ObservableField<Boolean> booleanField;
				if (viewState != null) {
					booleanField = viewState.subtitleAvailable;
				} else {
					booleanField = null;
				}
				updateRegistration(12, booleanField);
				subtitleAvailable = ViewDataBinding.safeUnbox(booleanField != null ? booleanField.get() : null);
				if (subtitleDirty != 0L) {
					dirtyFlagsExtra |= subtitleAvailable ? 70368744177664L : 35184372088832L;
				}
			} else {
				subtitleAvailable = false;
			}
			// Slot 13 feeds setProgress on overlayFrame and previousButton. The value passes
			// through the same Long-to-int cast, and a null becomes 0.
			if ((dirtyFlags & 0x602000L) != 0L) {
				androidx.databinding.ObservableField<Long> longField;
				if (viewState != null) {
					longField = viewState.currentPosition;
				} else {
					longField = null;
				}
				updateRegistration(13, longField);
				Long positionValue;
				if (longField != null) {
					positionValue = longField.get();
				} else {
					positionValue = null;
				}
				currentPosition = (int) ViewDataBinding.safeUnbox(positionValue);
			} else {
				currentPosition = 0;
			}
			// Slot 14 gives three visibilities. When locked they are VISIBLE, INVISIBLE and GONE,
			// and when unlocked INVISIBLE, VISIBLE and VISIBLE. lockedField and lockedValue are
			// kept so later blocks can re-read the lock without fetching again.
			long lockedDirty = dirtyFlags & 0x604000L;
			if (lockedDirty != 0L) {
				if (viewState != null) {
					lockedField = viewState.locked;
				} else {
					lockedField = null;
				}
				updateRegistration(14, lockedField);
				if (lockedField != null) {
					lockedValue = lockedField.get();
				} else {
					lockedValue = null;
				}
				locked = ViewDataBinding.safeUnbox(lockedValue);
				if (lockedDirty != 0L) {
					long lockedFlags;
					long lockedBits;
					if (locked) {
						// The markers record which way locked went, so later conditions that need
						// unlocked know the value is already settled.
						dirtyFlags = dirtyFlags | 0x4000000L | 0x10000000L;
						lockedFlags = dirtyFlagsExtra | 4L;
						lockedBits = 262144L;
					} else {
						dirtyFlags = dirtyFlags | 0x2000000L | 0x8000000L;
						lockedFlags = dirtyFlagsExtra | 2L;
						lockedBits = 131072L;
					}
					dirtyFlagsExtra = lockedFlags | lockedBits;
				}
				if (locked) {
					lockedVisibility = 0;
				} else {
					lockedVisibility = 4;
				}
				if (locked) {
					unlockedVisibility = 4;
				} else {
					unlockedVisibility = 0;
				}
				if (locked) {
					unlockedGoneVisibility = 8;
				} else {
					unlockedGoneVisibility = 0;
				}
			} else {
				lockedField = null;
				lockedVisibility = 0;
				lockedValue = null;
				locked = false;
				unlockedVisibility = 0;
				unlockedGoneVisibility = 0;
			}
			// Slot 16 sets the max of overlayFrame and previousButton. A null gives 0, and large
			// values wrap through the int cast.
			if ((dirtyFlags & 0x610000L) != 0L) {
				androidx.databinding.ObservableField<Long> longField;
				if (viewState != null) {
					longField = viewState.duration;
				} else {
					longField = null;
				}
				updateRegistration(16, longField);
				duration = (int) ViewDataBinding.safeUnbox(longField != null ? longField.get() : null);
			} else {
				duration = 0;
			}
			// Slot 17 is an ObservableInt, and a null field counts as state 0. Only states 1 and 2
			// are named here. State 2 makes forwardButton INVISIBLE, and states 1 and 2 both count
			// as loading.
			long playbackDirty = dirtyFlags & 0x620000L;
			if (playbackDirty != 0L) {
				if (viewState != null) {
					playbackStateField = viewState.playbackState;
				} else {
					playbackStateField = null;
				}
				updateRegistration(17, playbackStateField);
				if (playbackStateField != null) {
					playbackState = playbackStateField.get();
				} else {
					playbackState = 0;
				}
				if (playbackState == 1) {
					stateIsOne = true;
				} else {
					stateIsOne = false;
				}
				if (playbackState == 2) {
					stateIsTwo = 1;
				} else {
					stateIsTwo = 0;
				}
				// 0x80000000000 marks that the state is not 1. The top image then needs the extra
				// check for state 4. Bits 64 and 32 in the extra word record whether the state is
				// 2.
				if (playbackDirty != 0L) {
					if (stateIsOne) {
						dirtyFlags |= 0x100000000000L;
					} else {
						dirtyFlags |= 0x80000000000L;
					}
				}
				if ((dirtyFlags & 0x620000L) != 0L) {
					long stateBits;
					if (stateIsTwo != 0) {
						dirtyFlags |= 0x1000000000L;
						stateBits = 64L;
					} else {
						dirtyFlags |= 0x800000000L;
						stateBits = 32L;
					}
					dirtyFlagsExtra |= stateBits;
				}
				if (stateIsTwo != 0) {
					playStateVisibility = 4;
				} else {
					playStateVisibility = 0;
				}
			} else {
				stateIsOne = false;
				playStateVisibility = 0;
				playbackState = 0;
				stateIsTwo = 0;
				playbackStateField = null;
			}
			// Slot 18 goes both to the switch's checked state and to the auto-play button. A null
			// value unboxes to false.
			if ((dirtyFlags & 0x640000L) != 0L) {
				androidx.databinding.ObservableField<Boolean> booleanField;
				if (viewState != null) {
					booleanField = viewState.autoPlayEnabled;
				} else {
					booleanField = null;
				}
				updateRegistration(18, booleanField);
				autoPlayEnabled = ViewDataBinding.safeUnbox(booleanField != null ? booleanField.get() : null);
			} else {
				autoPlayEnabled = false;
			}
			if ((dirtyFlags & 0x680000L) != 0L) {
				androidx.databinding.ObservableField<Boolean> booleanField;
				if (viewState != null) {
					booleanField = viewState.addedToList;
				} else {
					booleanField = null;
				}
				updateRegistration(19, booleanField);
				addedToList = ViewDataBinding.safeUnbox(booleanField != null ? booleanField.get() : null);
			} else {
				addedToList = false;
			}
			// Slot 20 is an ObservableBoolean, and a null field counts as not playing. The mask
			// also covers locked and playbackState, because the lock image depends on all three.
			long playingDirty = dirtyFlags & 0x724000L;
			if (playingDirty != 0L) {
				if (viewState != null) {
					playingField = viewState.playing;
				} else {
					playingField = null;
				}
				updateRegistration(20, playingField);
				if (playingField != null) {
					playing = playingField.get();
				} else {
					playing = false;
				}
				notPlaying = !playing;
				// In the extra word 4294967296 marks paused and 2147483648 marks playing. The
				// playing marker later makes state 2 matter for pausedOrStateTwo.
				dirtyFlagsExtra = playingDirty != 0L ? dirtyFlagsExtra | (notPlaying ? 4294967296L : 2147483648L) : dirtyFlagsExtra;
			} else {
				playingField = null;
				notPlaying = false;
				playing = false;
			}
		} else {
			unlockedVisibility = 0;
			duration = 0;
			addedToList = false;
			autoPlayEnabled = false;
			unlockedGoneVisibility = 0;
			mediaType = null;
			secondaryLabel = null;
			mediaName = null;
			artworkUrl = null;
			controlLabel = null;
			lockedVisibility = 0;
			playStateVisibility = 0;
			playing = false;
			subtitleEnabled = false;
			isAnime = false;
			isStreaming = false;
			playbackState = 0;
			episodeText = null;
			stateIsTwo = 0;
			stopTracking = null;
			positionMissing = 0;
			progressChanged = null;
			bufferedPosition = 0;
			secondaryPositionMissing = 0;
			isTypeOne = false;
			subtitleAvailable = false;
			isTypeZero = false;
			titleVisibility = 0;
			secondaryPosition = null;
			position = null;
			lockedField = null;
			playingField = null;
			lockedValue = null;
			playbackStateField = null;
			locked = false;
			stateIsOne = false;
			infoText = null;
			currentPosition = 0;
			notPlaying = false;
			startTracking = null;
		}
		// Runs only when the type is not streaming. isTypeOne is then re-evaluated so
		// streamingOrTypeOne can fall through to the type "1" test.
		if ((dirtyFlagsExtra & 0x80000000000L) != 0L) {
			if (mediaType != null) {
				isTypeOne = mediaType.equals("1");
			}
			if ((dirtyFlags & 0x604400L) != 0L) {
				if (isTypeOne) {
					dirtyFlags |= 0x400000000000000L;
				} else {
					dirtyFlags |= 0x200000000000000L;
				}
			}
			if ((dirtyFlags & 0xa000000000L) != 0L || (dirtyFlagsExtra & 0x800000008L) != 0L) {
				if (isTypeOne) {
					dirtyFlagsExtra |= 0x4000000000000L;
				} else {
					dirtyFlagsExtra |= 0x2000000000000L;
				}
			}
		}
		// Any view's getResources would return the same string. If positionText or
		// secondaryPositionText is null, the string resource controller_time_position_text_default
		// is shown instead of blank text.
		if ((dirtyFlags & 0x600800L) != 0L) {
			if (secondaryPositionMissing != 0) {
				secondaryPosition = this.replayButton.getResources().getString(anime9.com.R.string.controller_time_position_text_default);
			}
		} else {
			secondaryPosition = null;
		}
		if ((dirtyFlags & 0x600004L) != 0L) {
			if (positionMissing != 0) {
				position = this.titleLabel.getResources().getString(anime9.com.R.string.controller_time_position_text_default);
			}
		} else {
			position = null;
		}
		int topImageShown;
		Boolean optionsHiddenValue;
		boolean unlocked;
		boolean optionsShown;
		androidx.databinding.ObservableField<Boolean> optionsHiddenField;
		// Entered only when a marker shows streaming options are in play, the state is not 1,
		// subtitles are available, or the player is playing. Otherwise optionsShown, unlocked and
		// topImageShown stay at their defaults.
		if ((dirtyFlags & 0x10080000000000L) == 0L && (dirtyFlagsExtra & 0x400080000000L) == 0L) {
			topImageShown = 0;
			optionsHiddenValue = null;
			unlocked = false;
			optionsShown = false;
			optionsHiddenField = null;
		} else {
			if ((dirtyFlags & 0x10000000000000L) != 0L) {
				if (viewState != null) {
					optionsHiddenField = viewState.optionsHidden;
				} else {
					optionsHiddenField = null;
				}
				updateRegistration(10, optionsHiddenField);
				if (optionsHiddenField != null) {
					optionsHiddenValue = optionsHiddenField.get();
				} else {
					optionsHiddenValue = null;
				}
				optionsShown = !ViewDataBinding.safeUnbox(optionsHiddenValue);
			} else {
				optionsHiddenField = null;
				optionsHiddenValue = null;
				optionsShown = false;
			}
			// Extra 0x400000000000 is set only when subtitles are available, so locked is read
			// here just for the subtitle-and-unlocked test.
			if ((dirtyFlagsExtra & 0x400000000000L) != 0L) {
				if (viewState != null) {
					lockedField = viewState.locked;
				}
				updateRegistration(14, lockedField);
				if (lockedField != null) {
					lockedValue = lockedField.get();
				}
				locked = ViewDataBinding.safeUnbox(lockedValue);
				if ((dirtyFlags & 0x604000L) != 0L) {
					long lockedFlags;
					long lockedBits;
					if (locked) {
						dirtyFlags = dirtyFlags | 0x4000000L | 0x10000000L;
						lockedFlags = dirtyFlagsExtra | 4L;
						lockedBits = 262144L;
					} else {
						dirtyFlags = dirtyFlags | 0x2000000L | 0x8000000L;
						lockedFlags = dirtyFlagsExtra | 2L;
						lockedBits = 131072L;
					}
					dirtyFlagsExtra = lockedFlags | lockedBits;
				}
				unlocked = !locked;
			} else {
				unlocked = false;
			}
			// When the field is null, currentState falls back to the value read earlier in this
			// pass. With the playing marker set, it also settles whether the state is 2.
			if ((dirtyFlags & 0x80000000000L) == 0L && (dirtyFlagsExtra & 0x80000000L) == 0L) {
				topImageShown = 0;
			} else {
				if (viewState != null) {
					playbackStateField = viewState.playbackState;
				}
				updateRegistration(17, playbackStateField);
				int currentState = playbackStateField != null ? playbackStateField.get() : playbackState;
				if ((dirtyFlagsExtra & 0x80000000L) != 0L) {
					if (currentState == 2) {
						stateIsTwo = 1;
					} else {
						stateIsTwo = 0;
					}
					if ((dirtyFlags & 0x620000L) != 0L) {
						long stateBits;
						if (stateIsTwo != 0) {
							dirtyFlags |= 0x1000000000L;
							stateBits = 64L;
						} else {
							dirtyFlags |= 0x800000000L;
							stateBits = 32L;
						}
						dirtyFlagsExtra |= stateBits;
					}
				}
				// The top image shows for state 1 or state 4. Tracing state 4: stateIsOne is
				// false, so 0x80000000000 is set, topImageShown becomes 1 and the visibility is
				// VISIBLE. State 3 gives GONE.
				if ((dirtyFlags & 0x80000000000L) != 0L && currentState == 4) {
					topImageShown = 1;
				} else {
					topImageShown = 0;
				}
			}
		}
		long topImageDirty = dirtyFlags & 0x620000L;
		int topImageVisibility;
		if (topImageDirty != 0L) {
			if (stateIsOne) {
				topImageShown = 1;
			}
			if (topImageDirty != 0L) {
				dirtyFlags |= topImageShown != 0 ? 16777216L : 8388608L;
			}
			if (topImageShown == 0) {
				topImageVisibility = 8;
			} else {
				topImageVisibility = 0;
			}
		} else {
			topImageVisibility = 0;
		}
		// streamingOptions is true only for a streaming type whose options are not hidden. For
		// "streaming" with optionsHidden false, brightnessLayout is VISIBLE, and for "anime" it is
		// GONE.
		long streamingDirty = dirtyFlags & 0x604400L;
		boolean streamingOptions;
		int brightnessVisibility;
		if (streamingDirty != 0L) {
			if (isStreaming) {
				streamingOptions = optionsShown;
			} else {
				streamingOptions = false;
			}
			if (streamingDirty != 0L) {
				dirtyFlagsExtra |= streamingOptions ? 256L : 128L;
			}
			long brightnessDirty = dirtyFlags & 0x600400L;
			if (brightnessDirty != 0L) {
				dirtyFlagsExtra |= streamingOptions ? 274877906944L : 137438953472L;
			}
			if (brightnessDirty != 0L) {
				brightnessVisibility = streamingOptions ? 0 : 8;
			} else {
				brightnessVisibility = 0;
			}
		} else {
			brightnessVisibility = 0;
			streamingOptions = false;
		}
		// The result is true when not playing or when in state 2. Extra 524288 marks the false
		// case, which then makes the lock image read locked.
		long pausedDirty = dirtyFlags & 0x724000L;
		int pausedOrStateTwo;
		if (pausedDirty != 0L) {
			if (notPlaying) {
				pausedOrStateTwo = 1;
			} else {
				pausedOrStateTwo = stateIsTwo;
			}
			if (pausedDirty != 0L) {
				dirtyFlagsExtra |= pausedOrStateTwo != 0 ? 1048576L : 524288L;
			}
		} else {
			pausedOrStateTwo = 0;
		}
		long streamingTypeDirty = dirtyFlags & 0x700000L;
		boolean streamingOrTypeOne;
		// The result is true for a streaming type, otherwise it equals isTypeOne. When false,
		// extra 0x2000000 is set so the play controls fall back to the anime-and-playing test.
		if (streamingTypeDirty != 0L) {
			if (isStreaming) {
				streamingOrTypeOne = true;
			} else {
				streamingOrTypeOne = isTypeOne;
			}
			if (streamingTypeDirty != 0L) {
				if (streamingOrTypeOne) {
					dirtyFlagsExtra |= 0x4000000L;
				} else {
					dirtyFlagsExtra |= 0x2000000L;
				}
			}
		} else {
			streamingOrTypeOne = false;
		}
		long subtitleButtonDirty = dirtyFlags & 0x605000L;
		int subtitleVisibility;
		// The subtitle button shows only when subtitles are available and the controls are
		// unlocked. Available and unlocked gives VISIBLE, and locked or unavailable gives GONE.
		if (subtitleButtonDirty != 0L) {
			boolean showSubtitle;
			if (subtitleAvailable) {
				showSubtitle = unlocked;
			} else {
				showSubtitle = false;
			}
			if (subtitleButtonDirty != 0L) {
				dirtyFlagsExtra |= showSubtitle ? 17179869184L : 8589934592L;
			}
			subtitleVisibility = showSubtitle ? 0 : 8;
		} else {
			subtitleVisibility = 0;
		}
		boolean loading;
		// True for states 1 and 2. It is passed with infoLabel to TubiLoadingView.a whenever
		// playbackState or the view state is dirty.
		if ((dirtyFlags & 0x620000L) != 0L) {
			loading = stateIsTwo != 0 ? true : stateIsOne;
		} else {
			loading = false;
		}
		if ((dirtyFlagsExtra & 0x2000000L) != 0L) {
			if (mediaType != null) {
				isAnime = mediaType.equals("anime");
			}
			if (streamingDirty != 0L) {
				if (isAnime) {
					dirtyFlags |= 0x10000000000L;
				} else {
					dirtyFlags |= 0x8000000000L;
				}
			}
			if ((dirtyFlags & 0x60c400L) != 0L) {
				if (isAnime) {
					dirtyFlagsExtra |= 1L;
				} else {
					dirtyFlags |= 0x8000000000000000L;
				}
			}
			if ((dirtyFlagsExtra & 0x2000000L) != 0L) {
				dirtyFlagsExtra |= isAnime ? 1024L : 512L;
			}
			if ((dirtyFlags & 0x200000000000000L) != 0L) {
				dirtyFlagsExtra |= isAnime ? 4194304L : 2097152L;
			}
		}
		// Extra 0x100 means streamingOptions is true, and 0x80000 means neither paused nor state
		// 2. In both cases locked is still unread for the left panel or the lock image.
		if ((dirtyFlagsExtra & 0x80100L) != 0L) {
			if (viewState != null) {
				lockedField = viewState.locked;
			}
			updateRegistration(14, lockedField);
			if (lockedField != null) {
				lockedValue = lockedField.get();
			}
			locked = ViewDataBinding.safeUnbox(lockedValue);
			if ((dirtyFlags & 0x604000L) != 0L) {
				long lockedFlags;
				long lockedBits;
				if (locked) {
					dirtyFlags = dirtyFlags | 0x4000000L | 0x10000000L;
					lockedFlags = dirtyFlagsExtra | 4L;
					lockedBits = 262144L;
				} else {
					dirtyFlags = dirtyFlags | 0x2000000L | 0x8000000L;
					lockedFlags = dirtyFlagsExtra | 2L;
					lockedBits = 131072L;
				}
				dirtyFlagsExtra = lockedFlags | lockedBits;
			}
			if ((dirtyFlagsExtra & 0x100L) != 0L) {
				unlocked = !locked;
			}
		}
		long leftPanelDirty = dirtyFlags & 0x604400L;
		int leftPanelVisibility;
		// leftPanel and volumeLayout show only when streaming options are shown and the controls
		// are unlocked. Otherwise both are INVISIBLE, so they keep their space.
		if (leftPanelDirty != 0L) {
			boolean showLeftPanel;
			if (streamingOptions) {
				showLeftPanel = unlocked;
			} else {
				showLeftPanel = false;
			}
			if (leftPanelDirty != 0L) {
				dirtyFlagsExtra |= showLeftPanel ? 16384L : 8192L;
			}
			if (!showLeftPanel) {
				leftPanelVisibility = 4;
			} else {
				leftPanelVisibility = 0;
			}
		} else {
			leftPanelVisibility = 0;
		}
		long lockImageDirty = dirtyFlags & 0x724000L;
		int lockImageVisibility;
		// The lock image is INVISIBLE when paused, in state 2 or locked. Tracing playing, state 3
		// and unlocked gives pausedOrStateTwo 0, hideLockImage false and VISIBLE.
		if (lockImageDirty != 0L) {
			boolean hideLockImage;
			if (pausedOrStateTwo != 0) {
				hideLockImage = true;
			} else {
				hideLockImage = locked;
			}
			if (lockImageDirty != 0L) {
				dirtyFlagsExtra |= hideLockImage ? 4398046511104L : 2199023255552L;
			}
			lockImageVisibility = hideLockImage ? 4 : 0;
		} else {
			lockImageVisibility = 0;
		}
		// 0x8000000000 marks a non-anime type, so the type "1" test is still needed for
		// optionsShown and optionsUnlocked.
		if ((dirtyFlags & 0x8000000000L) != 0L) {
			if (mediaType != null) {
				isTypeOne = mediaType.equals("1");
			}
			if (leftPanelDirty != 0L) {
				if (isTypeOne) {
					dirtyFlags |= 0x400000000000000L;
				} else {
					dirtyFlags |= 0x200000000000000L;
				}
			}
			if ((dirtyFlags & 0xa000000000L) != 0L || (dirtyFlagsExtra & 0x800000008L) != 0L) {
				if (isTypeOne) {
					dirtyFlagsExtra |= 0x4000000000000L;
				} else {
					dirtyFlagsExtra |= 0x2000000000000L;
				}
			}
		}
		if ((dirtyFlags & 0x8000000000000000L) != 0L) {
			if (mediaType != null) {
				isTypeZero = mediaType.equals("0");
			}
			if ((dirtyFlags & 0x604400L) != 0L) {
				long typeFlags;
				long typeBits;
				if (isTypeZero) {
					typeFlags = dirtyFlagsExtra | 0x10000000L;
					typeBits = 68719476736L;
				} else {
					typeFlags = dirtyFlagsExtra | 0x8000000L;
					typeBits = 34359738368L;
				}
				dirtyFlagsExtra = typeFlags | typeBits;
			}
		}
		// Extra 0x400000 means anime but not type "1", so optionsShown is read. Extra 0x400 means
		// the anime-and-playing test needs playing.
		if ((dirtyFlagsExtra & 0x400400L) != 0L) {
			if ((dirtyFlagsExtra & 0x400000L) != 0L) {
				if (viewState != null) {
					optionsHiddenField = viewState.optionsHidden;
				}
				updateRegistration(10, optionsHiddenField);
				if (optionsHiddenField != null) {
					optionsHiddenValue = optionsHiddenField.get();
				}
				optionsShown = !ViewDataBinding.safeUnbox(optionsHiddenValue);
			}
			if ((dirtyFlagsExtra & 0x400L) != 0L) {
				if (viewState != null) {
					playingField = viewState.playing;
				}
				updateRegistration(20, playingField);
				if (playingField != null) {
					playing = playingField.get();
				}
			}
		}
		long animeOrZeroDirty = dirtyFlags & 0x60c400L;
		boolean animeOrTypeZero;
		// The result is true for an anime type, otherwise it equals isTypeZero. This value later
		// forces the seek bar and the auto-play group to show.
		if (animeOrZeroDirty != 0L) {
			if (isAnime) {
				animeOrTypeZero = true;
			} else {
				animeOrTypeZero = isTypeZero;
			}
			if (animeOrZeroDirty != 0L) {
				dirtyFlags |= animeOrTypeZero ? 274877906944L : 137438953472L;
			}
			if ((dirtyFlags & 0x604400L) != 0L) {
				dirtyFlagsExtra |= animeOrTypeZero ? 16L : 8L;
			}
		} else {
			animeOrTypeZero = false;
		}
		// The play controls show for a streaming type or type "1", or for anime while playing.
		// Tracing "anime" paused gives durationText GONE, and "anime" playing gives VISIBLE.
		boolean showPlayControls;
		if ((dirtyFlagsExtra & 0x2000000L) != 0L && isAnime) {
			showPlayControls = playing;
		} else {
			showPlayControls = false;
		}
		long playControlsDirty = dirtyFlags & 0x700000L;
		int playControlsVisibility;
		if (playControlsDirty != 0L) {
			if (streamingOrTypeOne) {
				showPlayControls = true;
			}
			if (playControlsDirty != 0L) {
				dirtyFlags |= showPlayControls ? 4398046511104L : 2199023255552L;
			}
			if (!showPlayControls) {
				playControlsVisibility = 8;
			} else {
				playControlsVisibility = 0;
			}
		} else {
			playControlsVisibility = 0;
		}
		if ((dirtyFlags & 0x2000000000L) != 0L || (dirtyFlagsExtra & 0x800000008L) != 0L) {
			if (mediaType != null) {
				isTypeOne = mediaType.equals("1");
			}
			if ((dirtyFlags & 0x604400L) != 0L) {
				if (isTypeOne) {
					dirtyFlags |= 0x400000000000000L;
				} else {
					dirtyFlags |= 0x200000000000000L;
				}
			}
			if ((dirtyFlags & 0xa000000000L) != 0L || (dirtyFlagsExtra & 0x800000008L) != 0L) {
				if (isTypeOne) {
					dirtyFlagsExtra |= 0x4000000000000L;
				} else {
					dirtyFlagsExtra |= 0x2000000000000L;
				}
			}
		}
		if ((dirtyFlagsExtra & 0x10000000L) != 0L) {
			if (viewState != null) {
				optionsHiddenField = viewState.optionsHidden;
			}
			updateRegistration(10, optionsHiddenField);
			if (optionsHiddenField != null) {
				optionsHiddenValue = optionsHiddenField.get();
			}
			optionsShown = !ViewDataBinding.safeUnbox(optionsHiddenValue);
		}
		long typeZeroDirty = dirtyFlags & 0x604400L;
		boolean typeZeroOptions;
		// typeZeroOptions is true only for type "0" with options not hidden. Extra 0x1000000 then
		// asks the next block to read locked.
		if (typeZeroDirty != 0L) {
			if (isTypeZero) {
				typeZeroOptions = optionsShown;
			} else {
				typeZeroOptions = false;
			}
			if (typeZeroDirty != 0L) {
				dirtyFlagsExtra |= typeZeroOptions ? 16777216L : 8388608L;
			}
		} else {
			typeZeroOptions = false;
		}
		if ((dirtyFlagsExtra & 0x4000001000000L) != 0L) {
			if ((dirtyFlagsExtra & 0x4000000000000L) != 0L) {
				if (viewState != null) {
					optionsHiddenField = viewState.optionsHidden;
				}
				updateRegistration(10, optionsHiddenField);
				optionsShown = !ViewDataBinding.safeUnbox(optionsHiddenField != null ? optionsHiddenField.get() : optionsHiddenValue);
			}
			if ((dirtyFlagsExtra & 0x1000000L) != 0L) {
				if (viewState != null) {
					lockedField = viewState.locked;
				}
				updateRegistration(14, lockedField);
				if (lockedField != null) {
					lockedValue = lockedField.get();
				}
				locked = ViewDataBinding.safeUnbox(lockedValue);
				if ((dirtyFlags & 0x604000L) != 0L) {
					long lockedFlags;
					long lockedBits;
					if (locked) {
						dirtyFlags = dirtyFlags | 0x4000000L | 0x10000000L;
						lockedFlags = dirtyFlagsExtra | 4L;
						lockedBits = 262144L;
					} else {
						dirtyFlags = dirtyFlags | 0x2000000L | 0x8000000L;
						lockedFlags = dirtyFlagsExtra | 2L;
						lockedBits = 131072L;
					}
					dirtyFlagsExtra = lockedFlags | lockedBits;
				}
				unlocked = !locked;
			}
		}
		// Only reached when the type is not "1". animeOptions is true for an anime type with
		// options not hidden, and it then needs the lock state.
		long notTypeOneDirty = dirtyFlags & 0x200000000000000L;
		boolean animeOptions;
		if (notTypeOneDirty != 0L) {
			if (isAnime) {
				animeOptions = optionsShown;
			} else {
				animeOptions = false;
			}
			if (notTypeOneDirty != 0L) {
				if (animeOptions) {
					dirtyFlagsExtra |= 0x10000000000000L;
				} else {
					dirtyFlagsExtra |= 0x8000000000000L;
				}
			}
		} else {
			animeOptions = false;
		}
		long typeZeroUnlockedDirty = dirtyFlags & 0x604400L;
		int timeTextVisibility;
		int typeZeroVisibility;
		// For type "0" with options shown and unlocked, timeText is VISIBLE and titleText,
		// speedLayout, qualityLayout and fullscreenLayout are VISIBLE. Locking turns timeText GONE
		// and the other four INVISIBLE.
		if (typeZeroUnlockedDirty != 0L) {
			boolean typeZeroUnlocked;
			if (typeZeroOptions) {
				typeZeroUnlocked = unlocked;
			} else {
				typeZeroUnlocked = false;
			}
			if (typeZeroUnlockedDirty != 0L) {
				if (typeZeroUnlocked) {
					dirtyFlagsExtra = dirtyFlagsExtra | 0x40000000L | 0x10000000000L;
				} else {
					dirtyFlagsExtra = dirtyFlagsExtra | 0x20000000L | 0x8000000000L;
				}
			}
			timeTextVisibility = typeZeroUnlocked ? 0 : 8;
			if (!typeZeroUnlocked) {
				typeZeroVisibility = 4;
			} else {
				typeZeroVisibility = 0;
			}
		} else {
			timeTextVisibility = 0;
			typeZeroVisibility = 0;
		}
		// From here optionsShown can be true only when the type is "1", and later conditions read
		// it in that narrowed sense.
		if ((dirtyFlags & 0xa000000000L) == 0L && (dirtyFlagsExtra & 0x800000008L) == 0L) {
			optionsShown = false;
		} else {
			if (!isTypeOne) {
				optionsShown = false;
			}
			if ((dirtyFlags & 0x8000000000L) != 0L || (dirtyFlagsExtra & 0x800000008L) != 0L) {
				if (optionsShown) {
					dirtyFlags |= 0x4000000000000L;
				} else {
					dirtyFlags |= 0x2000000000000L;
				}
			}
		}
		long seekBarBaseDirty = dirtyFlags & 0x60c400L;
		boolean seekBarShown;
		// The seek bar shows for anime, type "0", or type "1" with options shown. When this is
		// false, 0x200000000 asks for extraHidden as a second route.
		if (seekBarBaseDirty != 0L) {
			if (animeOrTypeZero) {
				seekBarShown = true;
			} else {
				seekBarShown = optionsShown;
			}
			if (seekBarBaseDirty != 0L) {
				dirtyFlags |= seekBarShown ? 17179869184L : 8589934592L;
			}
		} else {
			seekBarShown = false;
		}
		boolean extraShown;
		// extraShown is the inverse of extraHidden, read only when seekBarShown was false. locked
		// is re-read here when a type "1" or anime options marker asks for it.
		if ((dirtyFlags & 0x4000200000000L) == 0L && (dirtyFlagsExtra & 0x10000000000000L) == 0L) {
			extraShown = false;
		} else {
			if ((dirtyFlags & 0x4000000000000L) != 0L || (dirtyFlagsExtra & 0x10000000000000L) != 0L) {
				if (viewState != null) {
					lockedField = viewState.locked;
				}
				updateRegistration(14, lockedField);
				if (lockedField != null) {
					lockedValue = lockedField.get();
				}
				locked = ViewDataBinding.safeUnbox(lockedValue);
				if ((dirtyFlags & 0x604000L) != 0L) {
					long lockedFlags;
					if (locked) {
						dirtyFlags = dirtyFlags | 0x4000000L | 0x10000000L;
						lockedFlags = dirtyFlagsExtra | 4L;
					} else {
						dirtyFlags = dirtyFlags | 0x2000000L | 0x8000000L;
						lockedFlags = dirtyFlagsExtra | 2L;
						lockedBit = 131072L;
					}
					dirtyFlagsExtra = lockedFlags | lockedBit;
				}
				unlocked = !locked;
			}
			long extraDirty = 0x200000000L & dirtyFlags;
			if (extraDirty != 0L) {
				androidx.databinding.ObservableField<Boolean> extraField;
				if (viewState != null) {
					extraField = viewState.extraHidden;
				} else {
					extraField = null;
				}
				updateRegistration(15, extraField);
				extraShown = !ViewDataBinding.safeUnbox(extraField != null ? extraField.get() : null);
				if (extraDirty != 0L) {
					dirtyFlags |= extraShown ? 1152921504606846976L : 576460752303423488L;
				}
			} else {
				extraShown = false;
			}
		}
		// optionsUnlocked is true only when optionsShown survived the type "1" narrowing and the
		// controls are unlocked.
		boolean optionsUnlocked;
		if ((dirtyFlags & 0x8000000000L) == 0L && (dirtyFlagsExtra & 0x800000008L) == 0L || !optionsShown) {
			optionsUnlocked = false;
		} else {
			optionsUnlocked = unlocked;
		}
		boolean animeUnlocked;
		if ((dirtyFlags & 0x200000000000000L) != 0L && animeOptions) {
			animeUnlocked = unlocked;
		} else {
			animeUnlocked = false;
		}
		long panelDirty = dirtyFlags & 0x604400L;
		int playButtonVisibility;
		int rootVisibility;
		int autoPlayVisibility;
		int lockVisibility;
		int rewindVisibility;
		// lockShown and autoPlayShown read optionsUnlocked before the type "0" override, so only
		// rootLayout sees it. Tracing "0" gives root VISIBLE, auto-play group VISIBLE, lock
		// INVISIBLE, play group INVISIBLE and rewind GONE. Type "1" makes the play group and
		// rewindLayout VISIBLE.
		if (panelDirty != 0L) {
			boolean lockShown = isAnime ? true : optionsUnlocked;
			if (isTypeOne) {
				animeUnlocked = true;
			}
			boolean autoPlayShown;
			if (animeOrTypeZero) {
				autoPlayShown = true;
			} else {
				autoPlayShown = optionsUnlocked;
			}
			if (isTypeZero) {
				optionsUnlocked = true;
			}
			if (panelDirty != 0L) {
				dirtyFlags |= animeUnlocked ? 1073741824L : 536870912L;
			}
			if ((dirtyFlags & 0x604400L) != 0L) {
				dirtyFlags |= autoPlayShown ? 281474976710656L : 140737488355328L;
			}
			if ((dirtyFlags & 0x604400L) != 0L) {
				dirtyFlags |= optionsUnlocked ? 4294967296L : fallbackFlag;
			}
			lockVisibility = lockShown ? 0 : 4;
			rewindVisibility = animeUnlocked ? 0 : 8;
			if (animeUnlocked) {
				playButtonVisibility = 0;
			} else {
				playButtonVisibility = 4;
			}
			rootVisibility = optionsUnlocked ? 0 : 8;
			autoPlayVisibility = autoPlayShown ? 0 : 8;
		} else {
			playButtonVisibility = 0;
			rewindVisibility = 0;
			rootVisibility = 0;
			autoPlayVisibility = 0;
			lockVisibility = 0;
		}
		// 0x1000000000000000 is the extraShown marker, so unlocked is refreshed here before it
		// decides the seek bar.
		if ((dirtyFlags & 0x1000000000000000L) != 0L) {
			if (viewState != null) {
				lockedField = viewState.locked;
			}
			updateRegistration(14, lockedField);
			locked = ViewDataBinding.safeUnbox(lockedField != null ? lockedField.get() : lockedValue);
			if ((dirtyFlags & 0x604000L) != 0L) {
				if (locked) {
					dirtyFlags = dirtyFlags | 0x4000000L | 0x10000000L;
				} else {
					dirtyFlags = dirtyFlags | 0x2000000L | 0x8000000L;
				}
			}
			unlocked = !locked;
		}
		// From here unlocked is reused as the seek bar flag. It stays true only if extraShown
		// held, and seekBarShown then forces it true.
		if ((dirtyFlags & 0x200000000L) == 0L || !extraShown) {
			unlocked = false;
		}
		long seekBarDirty = dirtyFlags & 0x60c400L;
		int seekBarVisibility;
		if (seekBarDirty != 0L) {
			if (seekBarShown) {
				unlocked = true;
			}
			if (seekBarDirty != 0L) {
				dirtyFlags |= unlocked ? 18014398509481984L : 9007199254740992L;
			}
			if (!unlocked) {
				seekBarVisibility = 8;
			} else {
				seekBarVisibility = 0;
			}
		} else {
			seekBarVisibility = 0;
		}
		// isStreaming is reused here as the hide flag for the position views. locked forces it
		// true, so titleLabel, replayButton and previousButton become INVISIBLE when locked or
		// streaming.
		long positionViewsDirty = dirtyFlags & 0x604000L;
		int positionVisibility;
		if (positionViewsDirty != 0L) {
			if (locked) {
				isStreaming = true;
			}
			if (positionViewsDirty != 0L) {
				dirtyFlags |= isStreaming ? 72057594037927936L : 36028797018963968L;
			}
			positionVisibility = isStreaming ? 4 : 0;
		} else {
			positionVisibility = 0;
		}
		// Several views share one value, so they always change together. subtitleSwitch,
		// autoPlayButton, rightPanel and castLayout take autoPlayVisibility. playButtonLayout,
		// forwardLayout, captionsLayout and rewindButton take playButtonVisibility.
		if ((dirtyFlags & 0x604400L) != 0L) {
			this.rootLayout.setVisibility(rootVisibility);
			this.subtitleSwitch.setVisibility(autoPlayVisibility);
			this.autoPlayButton.setVisibility(autoPlayVisibility);
			this.titleText.setVisibility(typeZeroVisibility);
			this.leftPanel.setVisibility(leftPanelVisibility);
			this.rightPanel.setVisibility(autoPlayVisibility);
			this.playButtonLayout.setVisibility(playButtonVisibility);
			this.timeText.setVisibility(timeTextVisibility);
			this.rewindLayout.setVisibility(rewindVisibility);
			this.forwardLayout.setVisibility(playButtonVisibility);
			this.speedLayout.setVisibility(typeZeroVisibility);
			this.qualityLayout.setVisibility(typeZeroVisibility);
			this.captionsLayout.setVisibility(playButtonVisibility);
			this.volumeLayout.setVisibility(leftPanelVisibility);
			this.lockLayout.setVisibility(lockVisibility);
			this.fullscreenLayout.setVisibility(typeZeroVisibility);
			this.castLayout.setVisibility(autoPlayVisibility);
			this.rewindButton.setVisibility(playButtonVisibility);
		}
		if ((0x640000L & dirtyFlags) != 0L) {
			this.subtitleSwitch.setChecked(autoPlayEnabled);
			AutoPlaymageButton.bindAutoPlay(this.autoPlayButton, autoPlayEnabled);
		}
		// Runs only on invalidate passes, meaning the constructor's first pass or a later
		// invalidateAll. A new view state alone does not re-attach these, since every listener
		// goes through this host.
		if ((0x400000L & dirtyFlags) != 0L) {
			this.subtitleSwitch.setOnClickListener(clickHandler3);
			this.subtitleSwitch.setOnCheckedChangeListener(checkedHandler2);
			this.rewindButton2.setOnClickListener(clickHandler22);
			this.rewindLabel.setOnClickListener(clickHandler23);
			this.fastForwardButton.setOnClickListener(clickHandler25);
			this.fastForwardLabel.setOnClickListener(clickHandler26);
			this.skipPreviousButton.setOnClickListener(clickHandler28);
			this.skipPreviousLabel.setOnClickListener(clickHandler29);
			this.skipNextButton.setOnClickListener(clickHandler31);
			this.skipNextLabel.setOnClickListener(clickHandler32);
			this.captionsButton.setOnClickListener(clickHandler40);
			this.captionsLabel.setOnClickListener(clickHandler41);
			this.settingsButton2.setOnClickListener(clickHandler43);
			this.settingsLabel.setOnClickListener(clickHandler44);
			this.episodesButton.setOnClickListener(clickHandler46);
			this.episodesLabel.setOnClickListener(clickHandler47);
			this.qualityButton.setOnClickListener(clickHandler49);
			this.qualityLabel.setOnClickListener(clickHandler50);
			this.speedButton.setOnClickListener(clickHandler52);
			this.speedLabel.setOnClickListener(clickHandler53);
			this.addToMyListButton.setOnClickListener(clickHandler4);
			this.titleText.setOnClickListener(clickHandler48);
			this.leftPanel.setOnClickListener(clickHandler51);
			this.playButtonLayout.setOnClickListener(clickHandler33);
			this.timeText.setOnClickListener(clickHandler42);
			this.rewindLayout.setOnClickListener(clickHandler39);
			this.forwardLayout.setOnClickListener(clickHandler45);
			this.speedLayout.setOnClickListener(clickHandler21);
			this.qualityLayout.setOnClickListener(clickHandler24);
			this.captionsLayout.setOnClickListener(clickHandler27);
			this.volumeLayout.setOnClickListener(clickHandler30);
			this.brightnessLayout.setOnClickListener(clickHandler36);
			this.lockLayout.setOnClickListener(clickHandler15);
			this.fullscreenLayout.setOnClickListener(clickHandler18);
			this.castLayout.setOnClickListener(clickHandler7);
			this.rewindButton.setOnClickListener(clickHandler6);
			this.thumbnailImage.setOnClickListener(clickHandler1);
			this.logoImage.setOnClickListener(clickHandler34);
			this.subtitleLabel.setOnClickListener(clickHandler35);
			this.closeButton.setOnClickListener(clickHandler14);
			this.durationText.setOnClickListener(clickHandler11);
			this.forwardButton.setOnClickListener(clickHandler13);
			this.elapsedText.setOnClickListener(clickHandler12);
			this.substitleButton.setOnClickListener(clickHandler8);
			this.previousButton.setOnTouchListener(touchHandler55);
			this.castButton.setOnClickListener(clickHandler37);
			this.loadingView.setOnClickListener(clickHandler38);
			this.hintText.setOnClickListener(clickHandler17);
			this.artworkImage.setOnClickListener(clickHandler20);
			this.rightImage.setOnClickListener(clickHandler16);
			this.playStateButton.setOnClickListener(clickHandler19);
			this.leftImage.setOnClickListener(clickHandler5);
			this.liveText.setOnClickListener(clickHandler54);
			this.lockImage.setOnClickListener(clickHandler9);
			this.seekBar.setOnClickListener(clickHandler10);
		}
		// topImage and bottomImage always load the same URL through Media.loadImage, including a
		// null one when the field is empty.
		if ((0x600001L & dirtyFlags) != 0L) {
			Media.loadImage(this.topImage, artworkUrl);
			Media.loadImage(this.bottomImage, artworkUrl);
		}
		// These three views depend only on playbackState or the controller, so they are updated
		// together when slot 17 is dirty.
		if ((0x620000L & dirtyFlags) != 0L) {
			this.topImage.setVisibility(topImageVisibility);
			TubiLoadingView.a(this.infoLabel, loading);
			this.forwardButton.setVisibility(playStateVisibility);
		}
		// One label value feeds three text views, so fastForwardLabel, skipPreviousLabel and
		// skipNextLabel always show the same text.
		if ((0x600008L & dirtyFlags) != 0L) {
			this.fastForwardLabel.setText(controlLabel);
			this.skipPreviousLabel.setText(controlLabel);
			this.skipNextLabel.setText(controlLabel);
		}
		if ((0x600010L & dirtyFlags) != 0L) {
			this.captionsLabel.setText(secondaryLabel);
			this.settingsLabel.setText(secondaryLabel);
		}
		if ((0x600002L & dirtyFlags) != 0L) {
			this.autoPlayLabel.setText(mediaName);
			this.settingsButton.setText(mediaName);
		}
		if ((0x680000L & dirtyFlags) != 0L) {
			AddToMyListImageButton.bindAddedToList(this.addToMyListButton, addedToList);
		}
		// Each view here depends only on the lock state or the streaming type, and takes one of
		// the four values derived from them.
		if ((dirtyFlags & 0x604000L) != 0L) {
			this.nextButton.setVisibility(lockedVisibility);
			this.overlayFrame.setVisibility(lockedVisibility);
			this.titleLabel.setVisibility(positionVisibility);
			this.closeButton.setVisibility(unlockedVisibility);
			this.replayButton.setVisibility(positionVisibility);
			this.elapsedText.setVisibility(unlockedGoneVisibility);
			this.substitleButton.setVisibility(unlockedGoneVisibility);
			this.previousButton.setVisibility(positionVisibility);
			this.liveText.setVisibility(unlockedVisibility);
			this.settingsButton.setVisibility(unlockedVisibility);
		}
		// Max is applied before progress. When both change in one pass, ProgressBar then clamps
		// the new progress against the new max rather than the old one.
		if ((0x610000L & dirtyFlags) != 0L) {
			this.overlayFrame.setMax(duration);
			this.previousButton.setMax(duration);
		}
		if ((0x602000L & dirtyFlags) != 0L) {
			this.overlayFrame.setProgress(currentPosition);
			this.previousButton.setProgress(currentPosition);
		}
		if ((0x600100L & dirtyFlags) != 0L) {
			this.progressBar.setText(infoText);
		}
		if ((0x600200L & dirtyFlags) != 0L) {
			this.pauseButtonLayout.setVisibility(titleVisibility);
		}
		if ((0x600400L & dirtyFlags) != 0L) {
			this.brightnessLayout.setVisibility(brightnessVisibility);
		}
		if ((0x600004L & dirtyFlags) != 0L) {
			this.titleLabel.setText(position);
		}
		if ((dirtyFlags & 0x700000L) != 0L) {
			this.durationText.setVisibility(playControlsVisibility);
			PlayStateImageButton.bindPlayState(this.forwardButton, playing);
		}
		if ((0x600800L & dirtyFlags) != 0L) {
			this.replayButton.setText(secondaryPosition);
		}
		if ((0x600040L & dirtyFlags) != 0L) {
			this.previousButton.setSecondaryProgress(bufferedPosition);
		}
		// A fresh SeekBarChangeListener wraps the cached delegates on each qualifying pass. A null
		// controller leaves progressChanged null, which removes any listener.
		if ((0x600000L & dirtyFlags) != 0L) {
			this.previousButton.setOnSeekBarChangeListener(progressChanged == null ? null
					: new SeekBarChangeListener(startTracking, stopTracking, progressChanged));
		}
		if ((0x600080L & dirtyFlags) != 0L) {
			this.hintText.setText(episodeText);
			this.artworkImage.setText(episodeText);
		}
		// leftImage takes its visibility from subtitle availability and lock, and separately its
		// on/off look from subtitleEnabled.
		if ((0x605000L & dirtyFlags) != 0L) {
			this.leftImage.setVisibility(subtitleVisibility);
		}
		if ((0x600020L & dirtyFlags) != 0L) {
			SubstitleImageButton.bindSubtitle(this.leftImage, subtitleEnabled);
		}
		// The lock image re-applies whenever playing, playbackState, locked or the controller
		// changes.
		if ((dirtyFlags & 0x724000L) != 0L) {
			this.lockImage.setVisibility(lockImageVisibility);
		}
		// The seek bar's visibility depends on the type, options, lock and extraHidden, all
		// covered by this mask.
		if ((dirtyFlags & 0x60c400L) != 0L) {
			this.seekBar.setVisibility(seekBarVisibility);
		}
	}
			
	/**
	 * Sets only the invalidate bit, which every block's mask contains, so the next pass recomputes
	 * all values and re-attaches listeners.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 4194304L;
			mDirtyFlagsExtra = 0L;
		}
		requestRebind();
	}

	/**
	 * Only BR.viewState is accepted. The value is cast to PlayerController, so a different type
	 * throws ClassCastException, and any other id returns false.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (BR.viewState == variableId) {
			setViewState((PlayerController) variable);
			return true;
		}
		return false;
	}

	/**
	 * Reports pending work while either flag word has any bit set. The pass clears both words
	 * under the same lock.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags == 0L && mDirtyFlagsExtra == 0L) {
				return false;
			}
			return true;
		}
	}

	/**
	 * Maps registration slot n to bit 1<<n of mDirtyFlags. Only notifications with field id 0 mark
	 * the slot, other ids return false, and unknown slots fall through to default.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean handled = true;
		switch(localFieldId) {
			case 0 : {
				androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
				if (fieldId == 0) {
					synchronized(this) {
						mDirtyFlags |= 1L;
					}
				} else {
					handled = false;
				}
				return handled;
			}
			case 1 : {
				androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
				if (fieldId == 0) {
					synchronized(this) {
						mDirtyFlags |= 2L;
					}
				} else {
					handled = false;
				}
				return handled;
			}
			case 2 : {
				androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
				if (fieldId == 0) {
					synchronized(this) {
						mDirtyFlags |= 4L;
					}
				} else {
					handled = false;
				}
				return handled;
			}
			case 3 : {
				androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
				if (fieldId == 0) {
					synchronized(this) {
						mDirtyFlags |= 8L;
					}
				} else {
					handled = false;
				}
				return handled;
			}
			case 4 : {
				androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
				if (fieldId == 0) {
					synchronized(this) {
						mDirtyFlags |= 0x10L;
					}
				} else {
					handled = false;
				}
				return handled;
			}
			case 5 : {
				androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
				if (fieldId == 0) {
					synchronized(this) {
						mDirtyFlags |= 0x20L;
					}
				} else {
					handled = false;
				}
				return handled;
			}
			case 6 : {
				androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
				if (fieldId == 0) {
					synchronized(this) {
						mDirtyFlags |= 0x40L;
					}
				} else {
					handled = false;
				}
				return handled;
			}
			case 7 : {
				androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
				if (fieldId == 0) {
					synchronized(this) {
						mDirtyFlags |= 0x80L;
					}
				} else {
					handled = false;
				}
				return handled;
			}
			case 8 : {
				androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
				if (fieldId == 0) {
					synchronized(this) {
						mDirtyFlags |= 0x100L;
					}
				} else {
					handled = false;
				}
				return handled;
			}
			case 9 : {
				androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
				if (fieldId == 0) {
					synchronized(this) {
						mDirtyFlags |= 0x200L;
					}
				} else {
					handled = false;
				}
				return handled;
			}
			case 10 : {
				androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
				if (fieldId == 0) {
					synchronized(this) {
						mDirtyFlags |= 0x400L;
					}
				} else {
					handled = false;
				}
				return handled;
			}
			case 11 : {
				androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
				if (fieldId == 0) {
					synchronized(this) {
						mDirtyFlags |= 0x800L;
					}
				} else {
					handled = false;
				}
				return handled;
			}
			case 12 : {
				androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
				if (fieldId == 0) {
					synchronized(this) {
						mDirtyFlags |= 0x1000L;
					}
				} else {
					handled = false;
				}
				return handled;
			}
			case 13 : {
				androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
				if (fieldId == 0) {
					synchronized(this) {
						mDirtyFlags |= 0x2000L;
					}
				} else {
					handled = false;
				}
				return handled;
			}
			case 14 : {
				androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
				if (fieldId == 0) {
					synchronized(this) {
						mDirtyFlags |= 0x4000L;
					}
				} else {
					handled = false;
				}
				return handled;
			}
			case 15 : {
				androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
				if (fieldId == 0) {
					synchronized(this) {
						mDirtyFlags |= 0x8000L;
					}
				} else {
					handled = false;
				}
				return handled;
			}
			case 16 : {
				androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
				if (fieldId == 0) {
					synchronized(this) {
						mDirtyFlags |= 0x10000L;
					}
				} else {
					handled = false;
				}
				return handled;
			}
			// Slots 17 and 20 are primitive observables, an ObservableInt and an
			// ObservableBoolean, while every other slot is an ObservableField.
			case 17 : {
				ObservableInt intField = (ObservableInt) object;
				if (fieldId == 0) {
					synchronized(this) {
						mDirtyFlags |= 0x20000L;
					}
				} else {
					handled = false;
				}
				return handled;
			}
			case 18 : {
				androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
				if (fieldId == 0) {
					synchronized(this) {
						mDirtyFlags |= 0x40000L;
					}
				} else {
					handled = false;
				}
				return handled;
			}
			case 19 : {
				androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
				if (fieldId == 0) {
					synchronized(this) {
						mDirtyFlags |= 0x80000L;
					}
				} else {
					handled = false;
				}
				return handled;
			}
			case 20 : {
				ObservableBoolean booleanField = (ObservableBoolean) object;
				if (fieldId == 0) {
					synchronized(this) {
						mDirtyFlags |= 0x100000L;
					}
				} else {
					handled = false;
				}
				return handled;
			}
			default:
				return false;
		}
	}

	/**
	 * The 0x200000 bit is part of every field block's mask. The next pass therefore re-reads each
	 * value and moves every registration to the new controller's fields. A null controller
	 * unregisters them.
	 */
	@Override
	public void setViewState(PlayerController ViewState) {
		this.viewState = ViewState;
		synchronized(this) {
			mDirtyFlags |= 0x200000L;
		}
		notifyPropertyChanged(BR.viewState);
		requestRebind();
	}

	/**
	 * Cached seek delegates, reused across passes and re-pointed through setValue, so the same
	 * instances serve whichever controller is current.
	 */
	public PlayerControllerBinding.ProgressChangedImpl progressChangedListener;
	public PlayerControllerBinding.StartTrackingImpl startTrackingListener;
	public PlayerControllerBinding.StopTrackingImpl stopTrackingListener;
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/**
	 * Starts with every bit set, but the constructor replaces it with the invalidate bit before
	 * any pass runs.
	 */
	public long mDirtyFlagsExtra = 0xffffffffffffffffL;

	/**
	 * Forwards the stop-tracking event to the current controller. Its value must be non-null,
	 * which executeBindings ensures by calling setValue only when the controller exists.
	 */
	public static class StopTrackingImpl {
		public PlayerController value;

		/**
		 * Returns this so executeBindings can point the cached delegate at the controller and use
		 * it in one expression.
		 */
		public PlayerControllerBinding.StopTrackingImpl setValue(PlayerController value) {
			this.value = value;
			return this;
		}

		public void onStopTrackingTouch(android.widget.SeekBar seekBar) {
			this.value.onStopTrackingTouch(seekBar);
		}
	}

	/**
	 * Holds the controller for the start-of-drag event, and is re-pointed through setValue on each
	 * pass that rebinds the seek delegates.
	 */
	public static class StartTrackingImpl {
		public PlayerController value;

		public PlayerControllerBinding.StartTrackingImpl setValue(PlayerController value) {
			this.value = value;
			return this;
		}

		public void onStartTrackingTouch(android.widget.SeekBar seekBar) {
			this.value.onStartTrackingTouch(seekBar);
		}
	}

	/**
	 * Passes progress, the new value and the fromUser flag unchanged to the controller's
	 * onProgressChanged.
	 */
	public static class ProgressChangedImpl {
		public PlayerController value;

		public PlayerControllerBinding.ProgressChangedImpl setValue(PlayerController value) {
			this.value = value;
			return this;
		}

		public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
			this.value.onProgressChanged(seekBar, progress, fromUser);
		}
	}

	/**
	 * Hands the seek bar's events to the three controller listeners above.
	 */
	public static class SeekBarChangeListener implements android.widget.SeekBar.OnSeekBarChangeListener {
		/**
		 * All three are set together from one executeBindings block and are either all null or all
		 * non-null.
		 */
		public final StartTrackingImpl start;
		public final StopTrackingImpl stop;
		public final ProgressChangedImpl progress;

		/**
		 * No null checks are made. executeBindings builds this wrapper only when progressChanged
		 * is non-null, and at that point the start and stop delegates are set too.
		 */
		public SeekBarChangeListener(StartTrackingImpl start, StopTrackingImpl stop, ProgressChangedImpl progress) {
			this.start = start;
			this.stop = stop;
			this.progress = progress;
		}

		/**
		 * Forwards to the start delegate, which calls the controller's onStartTrackingTouch.
		 */
		@Override
		public void onStartTrackingTouch(android.widget.SeekBar seekBar) {
			start.onStartTrackingTouch(seekBar);
		}

		@Override
		public void onStopTrackingTouch(android.widget.SeekBar seekBar) {
			stop.onStopTrackingTouch(seekBar);
		}

		/**
		 * Passes each change straight through, including programmatic updates where fromUser is
		 * false.
		 */
		@Override
		public void onProgressChanged(android.widget.SeekBar seekBar, int value, boolean fromUser) {
			progress.onProgressChanged(seekBar, value, fromUser);
		}
	}
}
