/*
 * Binds the activity_game layout to typed fields. inflate builds the view tree and passes its root
 * to bind. bind resolves 23 children by id in field order and takes the root by cast, then hands
 * all of them to the private constructor. A missing child stops bind at the first absent id and
 * raises NullPointerException with that id's resource name.
 */
package net.brisarex.wortspielgratis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import net.brisarex.wortspielgratis.R;
import net.brisarex.wortspielgratis.wordsearch.game.WSLayout;

public final class ActivityGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A FrameLayout, so the view with id ad_view_container must be that class or a subclass of it.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * Typed as the library's AVLoadingIndicatorView, so the layout must declare that view class
   * under id avi.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final RelativeLayout bottomPanel;

  @NonNull
  public final Chronometer chrono;

  @NonNull
  public final ImageView coin;

  /**
   * Declared as plain View, so bind checks only that the view is present, not its subtype; the
   * same holds for previewBottom, previewContainer and sep.
   */
  @NonNull
  public final View cover;

  /**
   * A project class, so the layout must declare a WSLayout under id game_board, or the lookup's
   * implicit cast fails.
   */
  @NonNull
  public final WSLayout gameBoard;

  @NonNull
  public final GridView grdWordList;

  @NonNull
  public final RelativeLayout gridContainer;

  @NonNull
  public final ImageButton helpBtn;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final RelativeLayout hintContainer;

  @NonNull
  public final TextView hintsLeft;

  @NonNull
  public final ImageButton pauseBtn;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final TextView preview;

  @NonNull
  public final View previewBottom;

  @NonNull
  public final View previewContainer;

  /**
   * Same object as rootView, exposed under the layout's root id name.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View sep;

  @NonNull
  public final ImageButton settingsBtn;

  /**
   * Here the id toolbar is a RelativeLayout, unlike the androidx Toolbar in other layouts, so code
   * that shares view handling across screens cannot treat the two alike.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView wordsLeft;

  /**
   * Private and reached only from bind, after each lookup has returned a non-null view.
   */
  private ActivityGameBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull AVLoadingIndicatorView avi,
      @NonNull RelativeLayout bottomPanel, @NonNull Chronometer chrono, @NonNull ImageView coin,
      @NonNull View cover, @NonNull WSLayout gameBoard, @NonNull GridView grdWordList,
      @NonNull RelativeLayout gridContainer, @NonNull ImageButton helpBtn, @NonNull ImageView hint,
      @NonNull RelativeLayout hintContainer, @NonNull TextView hintsLeft,
      @NonNull ImageButton pauseBtn, @NonNull ImageView plus, @NonNull TextView preview,
      @NonNull View previewBottom, @NonNull View previewContainer, @NonNull RelativeLayout root,
      @NonNull View sep, @NonNull ImageButton settingsBtn, @NonNull RelativeLayout toolbar,
      @NonNull TextView wordsLeft) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.avi = avi;
    this.bottomPanel = bottomPanel;
    this.chrono = chrono;
    this.coin = coin;
    this.cover = cover;
    this.gameBoard = gameBoard;
    this.grdWordList = grdWordList;
    this.gridContainer = gridContainer;
    this.helpBtn = helpBtn;
    this.hint = hint;
    this.hintContainer = hintContainer;
    this.hintsLeft = hintsLeft;
    this.pauseBtn = pauseBtn;
    this.plus = plus;
    this.preview = preview;
    this.previewBottom = previewBottom;
    this.previewContainer = previewContainer;
    this.root = root;
    this.sep = sep;
    this.settingsBtn = settingsBtn;
    this.toolbar = toolbar;
    this.wordsLeft = wordsLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no parent-generated layout params.
   */
  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; the flag below decides whether it is added to
    // parent, and bind gets the inflated root either way.
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: it is searched for the 23 ids and then cast to
   * RelativeLayout.
   */
  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.avi;
      // The implicit cast from the generic lookup throws ClassCastException if the view under this
      // id is a different class.
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      RelativeLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.chrono;
      Chronometer chrono = ViewBindings.findChildViewById(rootView, id);
      if (chrono == null) {
        break missingId;
      }

      id = R.id.coin;
      ImageView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.game_board;
      WSLayout gameBoard = ViewBindings.findChildViewById(rootView, id);
      if (gameBoard == null) {
        break missingId;
      }

      id = R.id.grd_word_list;
      GridView grdWordList = ViewBindings.findChildViewById(rootView, id);
      if (grdWordList == null) {
        break missingId;
      }

      id = R.id.grid_container;
      RelativeLayout gridContainer = ViewBindings.findChildViewById(rootView, id);
      if (gridContainer == null) {
        break missingId;
      }

      id = R.id.help_btn;
      ImageButton helpBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.hint;
      ImageView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hint_container;
      RelativeLayout hintContainer = ViewBindings.findChildViewById(rootView, id);
      if (hintContainer == null) {
        break missingId;
      }

      id = R.id.hints_left;
      TextView hintsLeft = ViewBindings.findChildViewById(rootView, id);
      if (hintsLeft == null) {
        break missingId;
      }

      id = R.id.pause_btn;
      ImageButton pauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (pauseBtn == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.preview;
      TextView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.preview_bottom;
      View previewBottom = ViewBindings.findChildViewById(rootView, id);
      if (previewBottom == null) {
        break missingId;
      }

      id = R.id.preview_container;
      View previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      // The cast comes between the previewContainer and sep lookups, so a wrong root type is
      // detected only after the first 18 children are found.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.sep;
      View sep = ViewBindings.findChildViewById(rootView, id);
      if (sep == null) {
        break missingId;
      }

      id = R.id.settings_btn;
      ImageButton settingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Expects a RelativeLayout under this id; an androidx Toolbar here would fail the cast.
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.words_left;
      TextView wordsLeft = ViewBindings.findChildViewById(rootView, id);
      if (wordsLeft == null) {
        break missingId;
      }

      return new ActivityGameBinding((RelativeLayout) rootView, adViewContainer, avi, bottomPanel,
          chrono, coin, cover, gameBoard, grdWordList, gridContainer, helpBtn, hint, hintContainer,
          hintsLeft, pauseBtn, plus, preview, previewBottom, previewContainer, root, sep,
          settingsBtn, toolbar, wordsLeft);
    }
    // id holds the id whose lookup returned null, so the message names that view, for example
    // words_left when only the last child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
