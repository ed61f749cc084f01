/*
 * Concrete binding for the player screen: a static table maps view ids to slots in an 80-entry
 * array, mapBindings fills that array from the inflated root, and the constructor hands the slots
 * by position to PlayerScreenBinding. Three TextViews, textSeriesGenre, textSeasonName and
 * textRatingLabel, are the only views executeBindings writes. A change to one of them arrives
 * through onFieldChange, which sets a dirty bit. executeBindings later reads and clears all bits
 * under the object's monitor and rewrites only the views whose masks match. The constructor,
 * invalidateAll and each accepted field change mark work to be done before the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlayerScreenBindingImpl extends PlayerScreenBinding {
  /**
   * Keys are resource ids, values are indices into the array mapBindings returns; they run from 4
   * to 79, since slot 0 becomes mboundView0 and slots 1 to 3 are the three bound TextViews, which
   * have no id entry here.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    // Each index must equal the bindings index the private constructor casts for that view; for
    // example rv_qualites maps to 28, and bindings[28] is passed as rvQualites, which
    // PlayerScreenBinding stores as recyclerFeatured and recyclerViewLinks.
    VIEWS_WITH_IDS.put(anime9.com.R.id.coordinator, 4);
    VIEWS_WITH_IDS.put(anime9.com.R.id.tubitv_player, 5);
    VIEWS_WITH_IDS.put(anime9.com.R.id.main_nav_host_fragment, 6);
    VIEWS_WITH_IDS.put(anime9.com.R.id.view_media_is_premuim, 7);
    VIEWS_WITH_IDS.put(anime9.com.R.id.back_is_premuim, 8);
    VIEWS_WITH_IDS.put(anime9.com.R.id.close_premuim, 9);
    VIEWS_WITH_IDS.put(anime9.com.R.id.wifi_layout_warning, 10);
    VIEWS_WITH_IDS.put(anime9.com.R.id.back_from_wifi, 11);
    VIEWS_WITH_IDS.put(anime9.com.R.id.view_media_error, 12);
    VIEWS_WITH_IDS.put(anime9.com.R.id.media_error_cover, 13);
    VIEWS_WITH_IDS.put(anime9.com.R.id.close_error_media, 14);
    VIEWS_WITH_IDS.put(anime9.com.R.id.media_error_reload, 15);
    VIEWS_WITH_IDS.put(anime9.com.R.id.info_trailer, 16);
    VIEWS_WITH_IDS.put(anime9.com.R.id.view_media_error_play_embed, 17);
    VIEWS_WITH_IDS.put(anime9.com.R.id.view_start_watching, 18);
    VIEWS_WITH_IDS.put(anime9.com.R.id.view_status, 19);
    VIEWS_WITH_IDS.put(anime9.com.R.id.movie_image, 20);
    VIEWS_WITH_IDS.put(anime9.com.R.id.frame_substitles, 21);
    VIEWS_WITH_IDS.put(anime9.com.R.id.close_substitle, 22);
    VIEWS_WITH_IDS.put(anime9.com.R.id.substitle_scroll, 23);
    VIEWS_WITH_IDS.put(anime9.com.R.id.rv_substitles, 24);
    VIEWS_WITH_IDS.put(anime9.com.R.id.frame_qualities, 25);
    VIEWS_WITH_IDS.put(anime9.com.R.id.close_qualities, 26);
    VIEWS_WITH_IDS.put(anime9.com.R.id.qualities_scroll, 27);
    VIEWS_WITH_IDS.put(anime9.com.R.id.rv_qualites, 28);
    VIEWS_WITH_IDS.put(anime9.com.R.id.frame_layout_movies_list, 29);
    VIEWS_WITH_IDS.put(anime9.com.R.id.close_movies_list, 30);
    VIEWS_WITH_IDS.put(anime9.com.R.id.movie_list_btn, 31);
    VIEWS_WITH_IDS.put(anime9.com.R.id.view_text_movie_list_genre_name, 32);
    VIEWS_WITH_IDS.put(anime9.com.R.id.movies_list_spinner, 33);
    VIEWS_WITH_IDS.put(anime9.com.R.id.rv_featured, 34);
    VIEWS_WITH_IDS.put(anime9.com.R.id.noResults, 35);
    VIEWS_WITH_IDS.put(anime9.com.R.id.view_text_genre_name_selected, 36);
    VIEWS_WITH_IDS.put(anime9.com.R.id.frame_layout_series_list, 37);
    VIEWS_WITH_IDS.put(anime9.com.R.id.close_series_list, 38);
    VIEWS_WITH_IDS.put(anime9.com.R.id.serie_list_btn, 39);
    VIEWS_WITH_IDS.put(anime9.com.R.id.view_text_serie_list_genre_name, 40);
    VIEWS_WITH_IDS.put(anime9.com.R.id.series_list_spinner, 41);
    VIEWS_WITH_IDS.put(anime9.com.R.id.rv_series_featured, 42);
    VIEWS_WITH_IDS.put(anime9.com.R.id.noResultsSeries, 43);
    VIEWS_WITH_IDS.put(anime9.com.R.id.view_text_serie_genre_name_selected, 44);
    VIEWS_WITH_IDS.put(anime9.com.R.id.frame_layout_seasons, 45);
    VIEWS_WITH_IDS.put(anime9.com.R.id.filter_btn, 46);
    VIEWS_WITH_IDS.put(anime9.com.R.id.current_selected_seasons, 47);
    VIEWS_WITH_IDS.put(anime9.com.R.id.scrollView, 48);
    VIEWS_WITH_IDS.put(anime9.com.R.id.close_episode, 49);
    VIEWS_WITH_IDS.put(anime9.com.R.id.planets_spinner, 50);
    VIEWS_WITH_IDS.put(anime9.com.R.id.recycler_view_episodes, 51);
    VIEWS_WITH_IDS.put(anime9.com.R.id.frameLayoutStreaming, 52);
    VIEWS_WITH_IDS.put(anime9.com.R.id.closeStreaming, 53);
    VIEWS_WITH_IDS.put(anime9.com.R.id.genreStreamRelative, 54);
    VIEWS_WITH_IDS.put(anime9.com.R.id.currentStreamingGenre, 55);
    VIEWS_WITH_IDS.put(anime9.com.R.id.spinnerMediaStreaming, 56);
    VIEWS_WITH_IDS.put(anime9.com.R.id.recyclerViewStreaming, 57);
    VIEWS_WITH_IDS.put(anime9.com.R.id.framlayout_media_ended, 58);
    VIEWS_WITH_IDS.put(anime9.com.R.id.next_cover_media, 59);
    VIEWS_WITH_IDS.put(anime9.com.R.id.progress_bar, 60);
    VIEWS_WITH_IDS.put(anime9.com.R.id.left_info, 61);
    VIEWS_WITH_IDS.put(anime9.com.R.id.text_view_video_next_name, 62);
    VIEWS_WITH_IDS.put(anime9.com.R.id.rating_bar, 63);
    VIEWS_WITH_IDS.put(anime9.com.R.id.view_movie_rating, 64);
    VIEWS_WITH_IDS.put(anime9.com.R.id.textViewVideoRelease, 65);
    VIEWS_WITH_IDS.put(anime9.com.R.id.text_view_video_next_release_date, 66);
    VIEWS_WITH_IDS.put(anime9.com.R.id.text_overview_label, 67);
    VIEWS_WITH_IDS.put(anime9.com.R.id.close_media_ended, 68);
    VIEWS_WITH_IDS.put(anime9.com.R.id.nextPlayLayout, 69);
    VIEWS_WITH_IDS.put(anime9.com.R.id.image_view_movie_next, 70);
    VIEWS_WITH_IDS.put(anime9.com.R.id.vpaid_webview, 71);
    VIEWS_WITH_IDS.put(anime9.com.R.id.webview_player, 72);
    VIEWS_WITH_IDS.put(anime9.com.R.id.cuepoint_indictor, 73);
    VIEWS_WITH_IDS.put(anime9.com.R.id.frame_layout_ads_remaining, 74);
    // The five guideline ids take slots 75 to 79, the last of the 80 slots the public constructor
    // asks mapBindings to allocate; a new id needs a new slot and a raised count there.
    VIEWS_WITH_IDS.put(anime9.com.R.id.tubi_tv_controller_guideline_left, 75);
    VIEWS_WITH_IDS.put(anime9.com.R.id.tubi_tv_controller_guideline_right, 76);
    VIEWS_WITH_IDS.put(anime9.com.R.id.tubi_tv_controller_guideline_bottom, 77);
    VIEWS_WITH_IDS.put(anime9.com.R.id.tubi_tv_controller_guideline_seek_left, 78);
    VIEWS_WITH_IDS.put(anime9.com.R.id.tubi_tv_controller_guideline_seek_right, 79);
  }

  // views
  @NonNull
  public final FrameLayout mboundView0;

  // state
  public long mDirtyFlags = -1;

  /**
   * Public entry point: mapBindings walks the root's view tree into an 80-slot Object array, with
   * null for the included-layouts argument, and the private constructor unpacks that array.
   */
  public PlayerScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 80, null, VIEWS_WITH_IDS));
  }
  /**
   * Argument order must follow PlayerScreenBinding's parameter list exactly, and each cast must
   * match the view type at that slot, or inflation fails with a ClassCastException; bindings[1],
   * [2] and [3] land in textSeriesGenre, textRatingLabel and textSeasonName.
   */
  private PlayerScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the local field count. It matches the three ids, 0, 1 and 2, that onFieldChange dispatches on.
    super(bindingComponent, root, 3
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[8]
        , (android.widget.ImageView) bindings[49]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[68]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.ImageView) bindings[53]
        , (android.widget.ImageView) bindings[22]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
        , (android.widget.TextView) bindings[73]
        , (android.widget.TextView) bindings[47]
        , (android.widget.TextView) bindings[55]
        , (android.widget.RelativeLayout) bindings[46]
        , (android.widget.FrameLayout) bindings[74]
        , (android.widget.FrameLayout) bindings[29]
        , (android.widget.FrameLayout) bindings[45]
        , (android.widget.FrameLayout) bindings[37]
        , (android.widget.FrameLayout) bindings[52]
        , (android.widget.FrameLayout) bindings[25]
        , (android.widget.FrameLayout) bindings[21]
        , (android.widget.FrameLayout) bindings[58]
        , (android.widget.RelativeLayout) bindings[54]
        , (android.widget.ImageView) bindings[70]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.LinearLayout) bindings[61]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.RelativeLayout) bindings[31]
        , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[33]
        , (android.widget.ImageView) bindings[59]
        , (android.widget.FrameLayout) bindings[69]
        , (android.widget.LinearLayout) bindings[35]
        , (android.widget.LinearLayout) bindings[43]
        , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[50]
        , (android.widget.LinearLayout) bindings[60]
        , (androidx.core.widget.NestedScrollView) bindings[27]
        , (android.widget.RatingBar) bindings[63]
        , (androidx.recyclerview.widget.RecyclerView) bindings[51]
        , (androidx.recyclerview.widget.RecyclerView) bindings[57]
        , (androidx.recyclerview.widget.RecyclerView) bindings[34]
        , (androidx.recyclerview.widget.RecyclerView) bindings[28]
        , (androidx.recyclerview.widget.RecyclerView) bindings[42]
        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
        , (androidx.core.widget.NestedScrollView) bindings[48]
        , (android.widget.RelativeLayout) bindings[39]
        , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[41]
        , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[56]
        , (androidx.core.widget.NestedScrollView) bindings[23]
        , (android.widget.TextView) bindings[67]
        , (android.widget.TextView) bindings[62]
        , (android.widget.TextView) bindings[66]
        , (android.widget.TextView) bindings[65]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[77]
        , (androidx.constraintlayout.widget.Guideline) bindings[75]
        , (androidx.constraintlayout.widget.Guideline) bindings[76]
        , (androidx.constraintlayout.widget.Guideline) bindings[78]
        , (androidx.constraintlayout.widget.Guideline) bindings[79]
        , (com.galribex.ui.player.views.TubiExoPlayerView) bindings[5]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.Button) bindings[17]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.TextView) bindings[64]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.Button) bindings[18]
        , (android.widget.FrameLayout) bindings[19]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[40]
        , (android.webkit.WebView) bindings[71]
        , (android.webkit.WebView) bindings[72]
        , (android.widget.FrameLayout) bindings[10]
        );
    // The cast requires the layout's top view at slot 0 to be a FrameLayout.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The tags of slot 0 and the three bound TextViews are set to null once the views are found,
    // leaving those tags free for other code.
    this.mboundView0.setTag(null);
    this.textRatingLabel.setTag(null);
    this.textSeriesGenre.setTag(null);
    this.textSeasonName.setTag(null);
    // Storing the binding under R.id.dataBinding lets code that holds only the root view find this
    // binding again, for example through DataBindingUtil.
    root.setTag(anime9.com.R.id.dataBinding, this);
    // 0x10 marks the first pass. It falls inside every mask executeBindings tests (0x1f, 0x19, 0x1a, 0x1c), so
    // all branches run once. The flags are written under the same monitor that executeBindings and hasPendingBindings use.
    synchronized(this) {
        this.mDirtyFlags = 0x10L;
    }
    // requestRebind asks the base class to schedule executeBindings, which then consumes the 0x10
    // set above.
    requestRebind();
  }

  /**
   * Assigns rather than ORs the flags: 0x10 alone passes every mask in executeBindings, so any
   * bits already pending are covered by the full pass it triggers.
   */
  @Override
  public void invalidateAll() {
      synchronized (this) {
          mDirtyFlags = 0x10L;
      }
      requestRebind();
  }

  /**
   * No variable is declared for this layout, so every variable id is rejected with false and
   * nothing is stored.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
      return false;
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work while any dirty bit is set. That includes the 0x10 set by the
    // constructor until executeBindings clears it.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * localFieldId is the registration slot, 0 to 2, matching the three updateRegistration calls in
   * executeBindings; any other slot returns false and marks nothing. A true result tells the base
   * class that the change needs a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTextSeriesGenre((androidx.databinding.ObservableField) object, fieldId);
      case 1 :
        return onChangeTextSeasonName((androidx.databinding.ObservableField) object, fieldId);
      case 2 :
        return onChangeTextRatingLabel((androidx.databinding.ObservableField) object, fieldId);
    }
    return false;
  }
  // field id 0 means that the whole observable changed
  private boolean onChangeTextSeriesGenre(androidx.databinding.ObservableField textSeriesGenreObservable, int fieldId) {
    // Only fieldId 0 counts; a change reported for a single property id returns false and sets no
    // bit.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern with bit 0x2: a change here leaves flags 0x2, so executeBindings re-registers
   * slot 1 (0x2 & 0x1a is nonzero) and rewrites only textSeasonName, while masks 0x19 and 0x1c
   * miss.
   */
  private boolean onChangeTextSeasonName(androidx.databinding.ObservableField textSeasonNameObservable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4 reaches only the 0x1c branches, so slot 2 and textRatingLabel are the ones handled.
   */
  private boolean onChangeTextRatingLabel(androidx.databinding.ObservableField textRatingLabelObservable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Works only on the bits collected since the previous run; with flags 0 every test below fails
   * and no view is touched.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one synchronized block means a change that arrives while
    // views are being written sets a fresh bit for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // bits 0x1, 0x2 and 0x4 belong to the three observed fields, 0x10 is set for the first pass
    if ((dirtyFlags & 0x1fL) != 0) {
        // Example with flags 0x5, set by the series genre and rating label handlers: 0x5 & 0x19
        // and 0x5 & 0x1c are nonzero while 0x5 & 0x1a is zero, so slots 0 and 2 and their two
        // TextViews are processed and textSeasonName is left as it is.
        if ((dirtyFlags & 0x19L) != 0) {
            // Passing null as the observable clears whatever slot 0 was registered to; slots 1 and
            // 2 below work the same way.
            updateRegistration(0, (androidx.databinding.Observable) null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            updateRegistration(1, (androidx.databinding.Observable) null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            updateRegistration(2, (androidx.databinding.Observable) null);
        }
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        // setText(null) leaves the TextView with empty text; the three writes run in the order
        // rating label, series genre, season name, each guarded by its own mask.
        this.textRatingLabel.setText(null);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        this.textSeriesGenre.setText(null);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        this.textSeasonName.setText(null);
    }
  }
}
