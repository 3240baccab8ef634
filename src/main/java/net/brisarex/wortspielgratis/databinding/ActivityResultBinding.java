/*
 * Holds typed references to the views of the activity_result layout, so callers need no
 * findViewById calls or casts. A caller either inflates the layout through one of the inflate
 * overloads, which then call bind, or passes an already inflated tree straight to bind. bind looks
 * up each required child id in a fixed order and calls the private constructor only once all of
 * them are found, so every public field is non-null on any binding it returns. If the tree lacks
 * any of these ids, bind throws instead of returning a partial binding.
 */
package net.brisarex.wortspielgratis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import net.brisarex.wortspielgratis.R;

/**
 * Instances come only from bind, because the constructor is private; all fields are final and set
 * once, so a binding stays tied to the one view tree it was built from.
 */
public final class ActivityResultBinding implements ViewBinding {
  /**
   * Top view of the tree, returned by getRoot; bind stores the same object in the public root
   * field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The app bar
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView checkmarkHolder;

  @NonNull
  public final LinearLayout circular;

  @NonNull
  public final ImageView coin;

  @NonNull
  public final TextView duration;

  @NonNull
  public final FrameLayout gpsPopup;

  /**
   * the grid data layout
   */
  @NonNull
  public final RelativeLayout gridData;

  @NonNull
  public final TextView gridSize;

  /**
   * The hint data layout
   */
  @NonNull
  public final RelativeLayout hintData;

  /**
   * The hints left text
   */
  @NonNull
  public final TextView hintsLeft;

  @NonNull
  public final TextView hintsUsed;

  @NonNull
  public final ImageButton home;

  /**
   * The image for the grid size
   */
  @NonNull
  public final ImageView imgGridSize;

  /**
   * The image for the hints
   */
  @NonNull
  public final ImageView imgHintsUsed;

  /**
   * The image for the time
   */
  @NonNull
  public final ImageView imgTime;

  /**
   * The image for the word count
   */
  @NonNull
  public final ImageView imgWordCount;


  @NonNull
  public final RelativeLayout mid;

  /**
   * The "not signed in" text
   */
  @NonNull
  public final TextView notSignedIn;

  @NonNull
  public final Button playgame;

  @NonNull
  public final ImageView plus;

  /**
   * Same object as rootView: bind casts the top view instead of searching for it, so root and
   * getRoot() refer to one view.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ImageButton settingsBtn;

  @NonNull
  public final ImageButton signIn;

  @NonNull
  public final ImageView smoke0;

  @NonNull
  public final ImageView smoke1;

  @NonNull
  public final ImageView smoke2;

  @NonNull
  public final ImageView smoke3;

  @NonNull
  public final RelativeLayout timeData;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleBox;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView video;

  @NonNull
  public final RelativeLayout videoBtn;

  /**
   * The "well done" text
   */
  @NonNull
  public final TextView wellDone;

  @NonNull
  public final RelativeLayout wordData;

  @NonNull
  public final TextView words;



  /**
   * Only bind calls this, after each argument has been found; it just stores them and does no
   * lookups or checks of its own.
   */
  private ActivityResultBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView checkmarkHolder, @NonNull LinearLayout circular, @NonNull ImageView coin,
      @NonNull TextView duration, @NonNull FrameLayout gpsPopup, @NonNull RelativeLayout gridData,
      @NonNull TextView gridSize, @NonNull RelativeLayout hintData, @NonNull TextView hintsLeft,
      @NonNull TextView hintsUsed, @NonNull ImageButton home, @NonNull ImageView imgGridSize,
      @NonNull ImageView imgHintsUsed, @NonNull ImageView imgTime, @NonNull ImageView imgWordCount,
      @NonNull RelativeLayout mid, @NonNull TextView notSignedIn, @NonNull Button playgame,
      @NonNull ImageView plus, @NonNull RelativeLayout root, @NonNull View separator,
      @NonNull ImageButton settingsBtn, @NonNull ImageButton signIn, @NonNull ImageView smoke0,
      @NonNull ImageView smoke1, @NonNull ImageView smoke2, @NonNull ImageView smoke3,
      @NonNull RelativeLayout timeData, @NonNull TextView title, @NonNull RelativeLayout titleBox,
      @NonNull Toolbar toolbar, @NonNull ImageView video, @NonNull RelativeLayout videoBtn,
      @NonNull TextView wellDone, @NonNull RelativeLayout wordData, @NonNull TextView words) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.checkmarkHolder = checkmarkHolder;
    this.circular = circular;
    this.coin = coin;
    this.duration = duration;
    this.gpsPopup = gpsPopup;
    this.gridData = gridData;
    this.gridSize = gridSize;
    this.hintData = hintData;
    this.hintsLeft = hintsLeft;
    this.hintsUsed = hintsUsed;
    this.home = home;
    this.imgGridSize = imgGridSize;
    this.imgHintsUsed = imgHintsUsed;
    this.imgTime = imgTime;
    this.imgWordCount = imgWordCount;
    this.mid = mid;
    this.notSignedIn = notSignedIn;
    this.playgame = playgame;
    this.plus = plus;
    this.root = root;
    this.separator = separator;
    this.settingsBtn = settingsBtn;
    this.signIn = signIn;
    this.smoke0 = smoke0;
    this.smoke1 = smoke1;
    this.smoke2 = smoke2;
    this.smoke3 = smoke3;
    this.timeData = timeData;
    this.title = title;
    this.titleBox = titleBox;
    this.toolbar = toolbar;
    this.video = video;
    this.videoBtn = videoBtn;
    this.wellDone = wellDone;
    this.wordData = wordData;
    this.words = words;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params taken from a container; use the
    // three-argument overload when the view will live inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from the parent's type without adding it. It also makes inflate return the layout's own root
    // rather than the parent, and attaching happens only once, through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a tree with a missing id is already inside parent by
    // the time bind throws.
    return bind(root);
  }

  /**
   * Builds a binding from an existing tree; rootView must be the RelativeLayout at the top of
   * activity_result, or the casts below throw ClassCastException. Lookups run in the listed order
   * and stop at the first id that is not found. For example, if checkmark_holder is absent, id
   * still holds R.id.checkmark_holder when the block is left, and no later view is searched.
   */
  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out of it to the throw below, while success returns
    // from inside it, so code after the block runs only on failure.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the views below rootView for the id and yields null when none
      // matches. The result is cast to the declared type, so a view of another class under this id
      // fails with ClassCastException, not null.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.checkmark_holder;
      ImageView checkmarkHolder = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkHolder == null) {
        break missingId;
      }

      id = R.id.circular;
      LinearLayout circular = ViewBindings.findChildViewById(rootView, id);
      if (circular == null) {
        break missingId;
      }

      id = R.id.coin;
      ImageView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.gps_popup;
      FrameLayout gpsPopup = ViewBindings.findChildViewById(rootView, id);
      if (gpsPopup == null) {
        break missingId;
      }

      id = R.id.grid_data;
      RelativeLayout gridData = ViewBindings.findChildViewById(rootView, id);
      if (gridData == null) {
        break missingId;
      }

      id = R.id.grid_size;
      TextView gridSize = ViewBindings.findChildViewById(rootView, id);
      if (gridSize == null) {
        break missingId;
      }

      id = R.id.hint_data;
      RelativeLayout hintData = ViewBindings.findChildViewById(rootView, id);
      if (hintData == null) {
        break missingId;
      }

      id = R.id.hints_left;
      TextView hintsLeft = ViewBindings.findChildViewById(rootView, id);
      if (hintsLeft == null) {
        break missingId;
      }

      id = R.id.hints_used;
      TextView hintsUsed = ViewBindings.findChildViewById(rootView, id);
      if (hintsUsed == null) {
        break missingId;
      }

      id = R.id.home;
      ImageButton home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.img_grid_size;
      ImageView imgGridSize = ViewBindings.findChildViewById(rootView, id);
      if (imgGridSize == null) {
        break missingId;
      }

      id = R.id.img_hints_used;
      ImageView imgHintsUsed = ViewBindings.findChildViewById(rootView, id);
      if (imgHintsUsed == null) {
        break missingId;
      }

      id = R.id.img_time;
      ImageView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.img_word_count;
      ImageView imgWordCount = ViewBindings.findChildViewById(rootView, id);
      if (imgWordCount == null) {
        break missingId;
      }

      id = R.id.mid;
      RelativeLayout mid = ViewBindings.findChildViewById(rootView, id);
      if (mid == null) {
        break missingId;
      }

      id = R.id.not_signed_in;
      TextView notSignedIn = ViewBindings.findChildViewById(rootView, id);
      if (notSignedIn == null) {
        break missingId;
      }

      id = R.id.playgame;
      Button playgame = ViewBindings.findChildViewById(rootView, id);
      if (playgame == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      // findChildViewById does not check rootView itself, so the top view is cast rather than
      // searched; this step cannot fail with a missing id, only with a wrong root type.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.settings_btn;
      ImageButton settingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtn == null) {
        break missingId;
      }

      id = R.id.sign_in;
      ImageButton signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.smoke_0;
      ImageView smoke0 = ViewBindings.findChildViewById(rootView, id);
      if (smoke0 == null) {
        break missingId;
      }

      id = R.id.smoke_1;
      ImageView smoke1 = ViewBindings.findChildViewById(rootView, id);
      if (smoke1 == null) {
        break missingId;
      }

      id = R.id.smoke_2;
      ImageView smoke2 = ViewBindings.findChildViewById(rootView, id);
      if (smoke2 == null) {
        break missingId;
      }

      id = R.id.smoke_3;
      ImageView smoke3 = ViewBindings.findChildViewById(rootView, id);
      if (smoke3 == null) {
        break missingId;
      }

      id = R.id.time_data;
      RelativeLayout timeData = ViewBindings.findChildViewById(rootView, id);
      if (timeData == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_btn;
      RelativeLayout videoBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoBtn == null) {
        break missingId;
      }

      id = R.id.well_done;
      TextView wellDone = ViewBindings.findChildViewById(rootView, id);
      if (wellDone == null) {
        break missingId;
      }

      id = R.id.word_data;
      RelativeLayout wordData = ViewBindings.findChildViewById(rootView, id);
      if (wordData == null) {
        break missingId;
      }

      id = R.id.words;
      TextView words = ViewBindings.findChildViewById(rootView, id);
      if (words == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView goes in twice, as the private root
      // behind getRoot and as the public root field.
      return new ActivityResultBinding((RelativeLayout) rootView, appbar, checkmarkHolder, circular,
          coin, duration, gpsPopup, gridData, gridSize, hintData, hintsLeft, hintsUsed, home,
          imgGridSize, imgHintsUsed, imgTime, imgWordCount, mid, notSignedIn, playgame, plus, root,
          separator, settingsBtn, signIn, smoke0, smoke1, smoke2, smoke3, timeData, title,
          titleBox, toolbar, video, videoBtn, wellDone, wordData, words);
    }
    // id still holds the id that came back null; getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
