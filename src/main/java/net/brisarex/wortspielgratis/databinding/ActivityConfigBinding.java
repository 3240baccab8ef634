/*
 * Gives typed access to the views of the activity_config layout, so callers use final fields
 * instead of repeated id lookups. Control enters through one of the two inflate methods, which
 * build the view tree and pass its root to bind, or enters bind directly when a tree already
 * exists. bind looks up each required view by id in a fixed order and, only when every lookup
 * succeeds, hands them all to the private constructor. The first lookup that finds nothing ends
 * the sequence with a NullPointerException naming that id. An instance holds only references into
 * one view tree and creates no views of its own.
 */
package net.brisarex.wortspielgratis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.refactor.library.SmoothCheckBox;

import com.google.android.material.appbar.AppBarLayout;

import net.brisarex.wortspielgratis.R;

/**
 * Every field is final and set once in the private constructor, and bind is the only caller of
 * that constructor, so every instance comes out of a complete set of successful lookups.
 */
public final class ActivityConfigBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object here and into the public root field, so both
   * refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppBarLayout, so a view under the appbar id of another class makes bind fail with a
   * ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final AppBarLayout appbar;

  /**
   * Held as a plain View, so any view class under the day id satisfies bind; callers see only View
   * methods unless they cast.
   */
  @NonNull
  public final View day;

  /**
   * Found under the gps_popup id; snake-case ids become camel-case field names, as gps_popup
   * becomes gpsPopup.
   */
  @NonNull
  public final FrameLayout gpsPopup;

  /**
   * grid and gridN are the two containers under the grid and grid_n ids; most rows below come in
   * such a pair, an unsuffixed view and one whose id ends in _n.
   */
  @NonNull
  public final RelativeLayout grid;

  /**
   * Image views for the grid-prefixed ids: grid0, grid1, grid4, grid5, grid6, grid66 and grid7
   * each have a partner whose id adds _n, while grid2 has none.
   */
  @NonNull
  public final ImageView grid0;

  @NonNull
  public final ImageView grid0N;

  @NonNull
  public final ImageView grid1;

  @NonNull
  public final ImageView grid1N;

  @NonNull
  public final ImageView grid2;

  @NonNull
  public final ImageView grid4;

  @NonNull
  public final ImageView grid4N;

  @NonNull
  public final ImageView grid5;

  @NonNull
  public final ImageView grid5N;

  @NonNull
  public final ImageView grid6;

  @NonNull
  public final ImageView grid66;

  @NonNull
  public final ImageView grid66N;

  @NonNull
  public final ImageView grid6N;

  @NonNull
  public final ImageView grid7;

  @NonNull
  public final ImageView grid7N;

  /**
   * The id here is gridDot, already in camel case, and its partner is gridDot_n, so the _n suffix
   * turns into a trailing N on the field name.
   */
  @NonNull
  public final SmoothCheckBox gridDot;

  @NonNull
  public final SmoothCheckBox gridDotN;

  @NonNull
  public final RelativeLayout gridN;

  /**
   * Text views under grid_txt and grid_txt_n; as with every field, the id must exist under
   * rootView or bind throws.
   */
  @NonNull
  public final TextView gridTxt;

  @NonNull
  public final TextView gridTxtN;

  /**
   * Language row: langTitle and langValue with their _n partners sit beside the language and
   * language_n containers.
   */
  @NonNull
  public final TextView langTitle;

  @NonNull
  public final TextView langTitleN;

  @NonNull
  public final TextView langValue;

  @NonNull
  public final TextView langValueN;

  @NonNull
  public final RelativeLayout language;

  @NonNull
  public final RelativeLayout languageN;

  /**
   * letter_anim maps to letterAnim and letter_anim_txt_n to letterAnimTxtN, while the check boxes
   * use the camel-case ids letterAnimDot and letterAnimDot_n.
   */
  @NonNull
  public final RelativeLayout letterAnim;

  @NonNull
  public final SmoothCheckBox letterAnimDot;

  @NonNull
  public final SmoothCheckBox letterAnimDotN;

  @NonNull
  public final RelativeLayout letterAnimN;

  @NonNull
  public final TextView letterAnimTxt;

  @NonNull
  public final TextView letterAnimTxtN;

  /**
   * Marquee row follows the same four-part pattern of container, check box, text and their _n
   * partners.
   */
  @NonNull
  public final RelativeLayout marquee;

  @NonNull
  public final SmoothCheckBox marqueeDot;

  @NonNull
  public final SmoothCheckBox marqueeDotN;

  @NonNull
  public final RelativeLayout marqueeN;

  @NonNull
  public final TextView marqueeTxt;

  @NonNull
  public final TextView marqueeTxtN;

  /**
   * mode, modeDot and modeTxt have no _n partners, unlike the neighbouring rows.
   */
  @NonNull
  public final RelativeLayout mode;

  @NonNull
  public final SmoothCheckBox modeDot;

  @NonNull
  public final TextView modeTxt;

  /**
   * Plain View like day, found under the night id.
   */
  @NonNull
  public final View night;

  /**
   * Columns row: besides the label text, numColsValue and numColsValueN are separate text views
   * under the num_cols_value ids.
   */
  @NonNull
  public final RelativeLayout numCols;

  @NonNull
  public final RelativeLayout numColsN;

  @NonNull
  public final TextView numColsTxt;

  @NonNull
  public final TextView numColsTxtN;

  @NonNull
  public final TextView numColsValue;

  @NonNull
  public final TextView numColsValueN;

  /**
   * Same object as rootView; bind does not look it up but casts rootView itself to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * The scroll view found under scroll_view; its children are not exposed separately here beyond
   * the fields listed.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Plain View under the separator id, with separatorN under separator_n.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separatorN;

  /**
   * Sign-out row uses snake-case ids for its check boxes, sign_out_dot and sign_out_dot_n, unlike
   * soundDot and gridDot.
   */
  @NonNull
  public final RelativeLayout signOut;

  @NonNull
  public final SmoothCheckBox signOutDot;

  @NonNull
  public final SmoothCheckBox signOutDotN;

  @NonNull
  public final RelativeLayout signOutN;

  @NonNull
  public final TextView signOutTxt;

  @NonNull
  public final TextView signOutTxtN;

  /**
   * Sound row: sound, soundDot, soundTxt and their _n partners.
   */
  @NonNull
  public final RelativeLayout sound;

  @NonNull
  public final SmoothCheckBox soundDot;

  @NonNull
  public final SmoothCheckBox soundDotN;

  @NonNull
  public final RelativeLayout soundN;

  @NonNull
  public final TextView soundTxt;

  @NonNull
  public final TextView soundTxtN;

  /**
   * title has a partner titleN, but titleBox under title_box has none.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleBox;

  @NonNull
  public final TextView titleN;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar, so the view under the
   * toolbar id must be of the appcompat class or the cast in bind fails.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityConfigBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull View day, @NonNull FrameLayout gpsPopup, @NonNull RelativeLayout grid,
      @NonNull ImageView grid0, @NonNull ImageView grid0N, @NonNull ImageView grid1,
      @NonNull ImageView grid1N, @NonNull ImageView grid2, @NonNull ImageView grid4,
      @NonNull ImageView grid4N, @NonNull ImageView grid5, @NonNull ImageView grid5N,
      @NonNull ImageView grid6, @NonNull ImageView grid66, @NonNull ImageView grid66N,
      @NonNull ImageView grid6N, @NonNull ImageView grid7, @NonNull ImageView grid7N,
      @NonNull SmoothCheckBox gridDot, @NonNull SmoothCheckBox gridDotN,
      @NonNull RelativeLayout gridN, @NonNull TextView gridTxt, @NonNull TextView gridTxtN,
      @NonNull TextView langTitle, @NonNull TextView langTitleN, @NonNull TextView langValue,
      @NonNull TextView langValueN, @NonNull RelativeLayout language,
      @NonNull RelativeLayout languageN, @NonNull RelativeLayout letterAnim,
      @NonNull SmoothCheckBox letterAnimDot, @NonNull SmoothCheckBox letterAnimDotN,
      @NonNull RelativeLayout letterAnimN, @NonNull TextView letterAnimTxt,
      @NonNull TextView letterAnimTxtN, @NonNull RelativeLayout marquee,
      @NonNull SmoothCheckBox marqueeDot, @NonNull SmoothCheckBox marqueeDotN,
      @NonNull RelativeLayout marqueeN, @NonNull TextView marqueeTxt,
      @NonNull TextView marqueeTxtN, @NonNull RelativeLayout mode,
      @NonNull SmoothCheckBox modeDot, @NonNull TextView modeTxt, @NonNull View night,
      @NonNull RelativeLayout numCols, @NonNull RelativeLayout numColsN,
      @NonNull TextView numColsTxt, @NonNull TextView numColsTxtN,
      @NonNull TextView numColsValue, @NonNull TextView numColsValueN,
      @NonNull RelativeLayout root, @NonNull ScrollView scrollView, @NonNull View separator,
      @NonNull View separatorN, @NonNull RelativeLayout signOut,
      @NonNull SmoothCheckBox signOutDot, @NonNull SmoothCheckBox signOutDotN,
      @NonNull RelativeLayout signOutN, @NonNull TextView signOutTxt,
      @NonNull TextView signOutTxtN, @NonNull RelativeLayout sound,
      @NonNull SmoothCheckBox soundDot, @NonNull SmoothCheckBox soundDotN,
      @NonNull RelativeLayout soundN, @NonNull TextView soundTxt, @NonNull TextView soundTxtN,
      @NonNull TextView title, @NonNull RelativeLayout titleBox, @NonNull TextView titleN,
      @NonNull Toolbar toolbar) {
    // Each field is final, so Java requires each to be assigned exactly once here before the
    // constructor returns.
    this.rootView = rootView;
    this.appbar = appbar;
    this.day = day;
    this.gpsPopup = gpsPopup;
    this.grid = grid;
    this.grid0 = grid0;
    this.grid0N = grid0N;
    this.grid1 = grid1;
    this.grid1N = grid1N;
    this.grid2 = grid2;
    this.grid4 = grid4;
    this.grid4N = grid4N;
    this.grid5 = grid5;
    this.grid5N = grid5N;
    this.grid6 = grid6;
    this.grid66 = grid66;
    this.grid66N = grid66N;
    this.grid6N = grid6N;
    this.grid7 = grid7;
    this.grid7N = grid7N;
    this.gridDot = gridDot;
    this.gridDotN = gridDotN;
    this.gridN = gridN;
    this.gridTxt = gridTxt;
    this.gridTxtN = gridTxtN;
    this.langTitle = langTitle;
    this.langTitleN = langTitleN;
    this.langValue = langValue;
    this.langValueN = langValueN;
    this.language = language;
    this.languageN = languageN;
    this.letterAnim = letterAnim;
    this.letterAnimDot = letterAnimDot;
    this.letterAnimDotN = letterAnimDotN;
    this.letterAnimN = letterAnimN;
    this.letterAnimTxt = letterAnimTxt;
    this.letterAnimTxtN = letterAnimTxtN;
    this.marquee = marquee;
    this.marqueeDot = marqueeDot;
    this.marqueeDotN = marqueeDotN;
    this.marqueeN = marqueeN;
    this.marqueeTxt = marqueeTxt;
    this.marqueeTxtN = marqueeTxtN;
    this.mode = mode;
    this.modeDot = modeDot;
    this.modeTxt = modeTxt;
    this.night = night;
    this.numCols = numCols;
    this.numColsN = numColsN;
    this.numColsTxt = numColsTxt;
    this.numColsTxtN = numColsTxtN;
    this.numColsValue = numColsValue;
    this.numColsValueN = numColsValueN;
    this.root = root;
    this.scrollView = scrollView;
    this.separator = separator;
    this.separatorN = separatorN;
    this.signOut = signOut;
    this.signOutDot = signOutDot;
    this.signOutDotN = signOutDotN;
    this.signOutN = signOutN;
    this.signOutTxt = signOutTxt;
    this.signOutTxtN = signOutTxtN;
    this.sound = sound;
    this.soundDot = soundDot;
    this.soundDotN = soundDotN;
    this.soundN = soundN;
    this.soundTxt = soundTxt;
    this.soundTxtN = soundTxtN;
    this.title = title;
    this.titleBox = titleBox;
    this.titleN = titleN;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, not a fresh lookup, so it is the same object as the root
    // field.
    return rootView;
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout parameters from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, even when attaching is wanted, lets parent supply layout
    // parameters while the returned view is still the layout's own root; passing true would make
    // LayoutInflater return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_config, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so when an id is missing the exception comes after the view is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityConfigBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is set before each lookup so that, after a failed
    // lookup leaves the block, it still names the view that was not found.
    int id;
    // Labeled block used as a forward jump: break missingId skips all later lookups and the
    // constructor call and lands on the error code after the block, while the success path leaves
    // through the return at the block's end.
    missingId: {
      id = R.id.appbar;
      // Searches among the children of rootView and their subtrees for a view with this id and
      // returns null when none matches; the returned type is cast to the variable's type on
      // assignment.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.day;
      View day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      // Example: if the layout lacks gps_popup, the appbar and day lookups succeed, id is set to
      // the gps_popup id, this lookup returns null, and the exception message ends with the name
      // in package:type/entry form, ending in id/gps_popup.
      id = R.id.gps_popup;
      FrameLayout gpsPopup = ViewBindings.findChildViewById(rootView, id);
      if (gpsPopup == null) {
        break missingId;
      }

      id = R.id.grid;
      RelativeLayout grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.grid0;
      ImageView grid0 = ViewBindings.findChildViewById(rootView, id);
      if (grid0 == null) {
        break missingId;
      }

      id = R.id.grid0_n;
      ImageView grid0N = ViewBindings.findChildViewById(rootView, id);
      if (grid0N == null) {
        break missingId;
      }

      id = R.id.grid1;
      ImageView grid1 = ViewBindings.findChildViewById(rootView, id);
      if (grid1 == null) {
        break missingId;
      }

      id = R.id.grid1_n;
      ImageView grid1N = ViewBindings.findChildViewById(rootView, id);
      if (grid1N == null) {
        break missingId;
      }

      id = R.id.grid2;
      ImageView grid2 = ViewBindings.findChildViewById(rootView, id);
      if (grid2 == null) {
        break missingId;
      }

      id = R.id.grid4;
      ImageView grid4 = ViewBindings.findChildViewById(rootView, id);
      if (grid4 == null) {
        break missingId;
      }

      id = R.id.grid4_n;
      ImageView grid4N = ViewBindings.findChildViewById(rootView, id);
      if (grid4N == null) {
        break missingId;
      }

      id = R.id.grid5;
      ImageView grid5 = ViewBindings.findChildViewById(rootView, id);
      if (grid5 == null) {
        break missingId;
      }

      id = R.id.grid5_n;
      ImageView grid5N = ViewBindings.findChildViewById(rootView, id);
      if (grid5N == null) {
        break missingId;
      }

      id = R.id.grid6;
      ImageView grid6 = ViewBindings.findChildViewById(rootView, id);
      if (grid6 == null) {
        break missingId;
      }

      id = R.id.grid66;
      ImageView grid66 = ViewBindings.findChildViewById(rootView, id);
      if (grid66 == null) {
        break missingId;
      }

      id = R.id.grid66_n;
      ImageView grid66N = ViewBindings.findChildViewById(rootView, id);
      if (grid66N == null) {
        break missingId;
      }

      id = R.id.grid6_n;
      ImageView grid6N = ViewBindings.findChildViewById(rootView, id);
      if (grid6N == null) {
        break missingId;
      }

      id = R.id.grid7;
      ImageView grid7 = ViewBindings.findChildViewById(rootView, id);
      if (grid7 == null) {
        break missingId;
      }

      id = R.id.grid7_n;
      ImageView grid7N = ViewBindings.findChildViewById(rootView, id);
      if (grid7N == null) {
        break missingId;
      }

      // Lookups run in this listed order, so when several ids are missing only the first one in
      // this order is reported.
      id = R.id.gridDot;
      SmoothCheckBox gridDot = ViewBindings.findChildViewById(rootView, id);
      if (gridDot == null) {
        break missingId;
      }

      id = R.id.gridDot_n;
      SmoothCheckBox gridDotN = ViewBindings.findChildViewById(rootView, id);
      if (gridDotN == null) {
        break missingId;
      }

      id = R.id.grid_n;
      RelativeLayout gridN = ViewBindings.findChildViewById(rootView, id);
      if (gridN == null) {
        break missingId;
      }

      id = R.id.grid_txt;
      TextView gridTxt = ViewBindings.findChildViewById(rootView, id);
      if (gridTxt == null) {
        break missingId;
      }

      id = R.id.grid_txt_n;
      TextView gridTxtN = ViewBindings.findChildViewById(rootView, id);
      if (gridTxtN == null) {
        break missingId;
      }

      id = R.id.lang_title;
      TextView langTitle = ViewBindings.findChildViewById(rootView, id);
      if (langTitle == null) {
        break missingId;
      }

      id = R.id.lang_title_n;
      TextView langTitleN = ViewBindings.findChildViewById(rootView, id);
      if (langTitleN == null) {
        break missingId;
      }

      id = R.id.lang_value;
      TextView langValue = ViewBindings.findChildViewById(rootView, id);
      if (langValue == null) {
        break missingId;
      }

      id = R.id.lang_value_n;
      TextView langValueN = ViewBindings.findChildViewById(rootView, id);
      if (langValueN == null) {
        break missingId;
      }

      id = R.id.language;
      RelativeLayout language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.language_n;
      RelativeLayout languageN = ViewBindings.findChildViewById(rootView, id);
      if (languageN == null) {
        break missingId;
      }

      id = R.id.letter_anim;
      RelativeLayout letterAnim = ViewBindings.findChildViewById(rootView, id);
      if (letterAnim == null) {
        break missingId;
      }

      id = R.id.letterAnimDot;
      SmoothCheckBox letterAnimDot = ViewBindings.findChildViewById(rootView, id);
      if (letterAnimDot == null) {
        break missingId;
      }

      id = R.id.letterAnimDot_n;
      SmoothCheckBox letterAnimDotN = ViewBindings.findChildViewById(rootView, id);
      if (letterAnimDotN == null) {
        break missingId;
      }

      id = R.id.letter_anim_n;
      RelativeLayout letterAnimN = ViewBindings.findChildViewById(rootView, id);
      if (letterAnimN == null) {
        break missingId;
      }

      id = R.id.letter_anim_txt;
      TextView letterAnimTxt = ViewBindings.findChildViewById(rootView, id);
      if (letterAnimTxt == null) {
        break missingId;
      }

      id = R.id.letter_anim_txt_n;
      TextView letterAnimTxtN = ViewBindings.findChildViewById(rootView, id);
      if (letterAnimTxtN == null) {
        break missingId;
      }

      id = R.id.marquee;
      RelativeLayout marquee = ViewBindings.findChildViewById(rootView, id);
      if (marquee == null) {
        break missingId;
      }

      id = R.id.marqueeDot;
      SmoothCheckBox marqueeDot = ViewBindings.findChildViewById(rootView, id);
      if (marqueeDot == null) {
        break missingId;
      }

      id = R.id.marqueeDot_n;
      SmoothCheckBox marqueeDotN = ViewBindings.findChildViewById(rootView, id);
      if (marqueeDotN == null) {
        break missingId;
      }

      id = R.id.marquee_n;
      RelativeLayout marqueeN = ViewBindings.findChildViewById(rootView, id);
      if (marqueeN == null) {
        break missingId;
      }

      id = R.id.marquee_txt;
      TextView marqueeTxt = ViewBindings.findChildViewById(rootView, id);
      if (marqueeTxt == null) {
        break missingId;
      }

      id = R.id.marquee_txt_n;
      TextView marqueeTxtN = ViewBindings.findChildViewById(rootView, id);
      if (marqueeTxtN == null) {
        break missingId;
      }

      // mode has no _n lookup after it, matching the three fields without a partner.
      id = R.id.mode;
      RelativeLayout mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.modeDot;
      SmoothCheckBox modeDot = ViewBindings.findChildViewById(rootView, id);
      if (modeDot == null) {
        break missingId;
      }

      id = R.id.mode_txt;
      TextView modeTxt = ViewBindings.findChildViewById(rootView, id);
      if (modeTxt == null) {
        break missingId;
      }

      id = R.id.night;
      View night = ViewBindings.findChildViewById(rootView, id);
      if (night == null) {
        break missingId;
      }

      id = R.id.num_cols;
      RelativeLayout numCols = ViewBindings.findChildViewById(rootView, id);
      if (numCols == null) {
        break missingId;
      }

      id = R.id.num_cols_n;
      RelativeLayout numColsN = ViewBindings.findChildViewById(rootView, id);
      if (numColsN == null) {
        break missingId;
      }

      id = R.id.num_cols_txt;
      TextView numColsTxt = ViewBindings.findChildViewById(rootView, id);
      if (numColsTxt == null) {
        break missingId;
      }

      id = R.id.num_cols_txt_n;
      TextView numColsTxtN = ViewBindings.findChildViewById(rootView, id);
      if (numColsTxtN == null) {
        break missingId;
      }

      id = R.id.num_cols_value;
      TextView numColsValue = ViewBindings.findChildViewById(rootView, id);
      if (numColsValue == null) {
        break missingId;
      }

      id = R.id.num_cols_value_n;
      TextView numColsValueN = ViewBindings.findChildViewById(rootView, id);
      if (numColsValueN == null) {
        break missingId;
      }

      // No lookup and no id update here; if rootView is not a RelativeLayout this throws
      // ClassCastException only after all the earlier lookups have passed.
      RelativeLayout root = (RelativeLayout) rootView;

      // Lookups resume after the root cast with the same null check and break.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator_n;
      View separatorN = ViewBindings.findChildViewById(rootView, id);
      if (separatorN == null) {
        break missingId;
      }

      id = R.id.sign_out;
      RelativeLayout signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.sign_out_dot;
      SmoothCheckBox signOutDot = ViewBindings.findChildViewById(rootView, id);
      if (signOutDot == null) {
        break missingId;
      }

      id = R.id.sign_out_dot_n;
      SmoothCheckBox signOutDotN = ViewBindings.findChildViewById(rootView, id);
      if (signOutDotN == null) {
        break missingId;
      }

      id = R.id.sign_out_n;
      RelativeLayout signOutN = ViewBindings.findChildViewById(rootView, id);
      if (signOutN == null) {
        break missingId;
      }

      id = R.id.sign_out_txt;
      TextView signOutTxt = ViewBindings.findChildViewById(rootView, id);
      if (signOutTxt == null) {
        break missingId;
      }

      id = R.id.sign_out_txt_n;
      TextView signOutTxtN = ViewBindings.findChildViewById(rootView, id);
      if (signOutTxtN == null) {
        break missingId;
      }

      id = R.id.sound;
      RelativeLayout sound = ViewBindings.findChildViewById(rootView, id);
      if (sound == null) {
        break missingId;
      }

      id = R.id.soundDot;
      SmoothCheckBox soundDot = ViewBindings.findChildViewById(rootView, id);
      if (soundDot == null) {
        break missingId;
      }

      id = R.id.soundDot_n;
      SmoothCheckBox soundDotN = ViewBindings.findChildViewById(rootView, id);
      if (soundDotN == null) {
        break missingId;
      }

      id = R.id.sound_n;
      RelativeLayout soundN = ViewBindings.findChildViewById(rootView, id);
      if (soundN == null) {
        break missingId;
      }

      id = R.id.sound_txt;
      TextView soundTxt = ViewBindings.findChildViewById(rootView, id);
      if (soundTxt == null) {
        break missingId;
      }

      id = R.id.sound_txt_n;
      TextView soundTxtN = ViewBindings.findChildViewById(rootView, id);
      if (soundTxtN == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_box;
      RelativeLayout titleBox = ViewBindings.findChildViewById(rootView, id);
      if (titleBox == null) {
        break missingId;
      }

      id = R.id.title_n;
      TextView titleN = ViewBindings.findChildViewById(rootView, id);
      if (titleN == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all the required views were found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView goes in twice, as the first argument and as root. Arguments must follow the
      // constructor's parameter order exactly: swapping two of the same type, such as two
      // TextViews, would still compile but attach those fields to the wrong views.
      return new ActivityConfigBinding(root, appbar, day, gpsPopup, grid, grid0, grid0N,
          grid1, grid1N, grid2, grid4, grid4N, grid5, grid5N, grid6, grid66, grid66N, grid6N, grid7,
          grid7N, gridDot, gridDotN, gridN, gridTxt, gridTxtN, langTitle, langTitleN, langValue,
          langValueN, language, languageN, letterAnim, letterAnimDot, letterAnimDotN, letterAnimN,
          letterAnimTxt, letterAnimTxtN, marquee, marqueeDot, marqueeDotN, marqueeN, marqueeTxt,
          marqueeTxtN, mode, modeDot, modeTxt, night, numCols, numColsN, numColsTxt, numColsTxtN,
          numColsValue, numColsValueN, root, scrollView, separator, separatorN, signOut, signOutDot,
          signOutDotN, signOutN, signOutTxt, signOutTxtN, sound, soundDot, soundDotN, soundN,
          soundTxt, soundTxtN, title, titleBox, titleN, toolbar);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null;
    // getResourceName turns that int into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never hand back a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
