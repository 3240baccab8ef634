/*
 * Binds the activity_difficulty layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind resolves 31 children by id, in the same order
 * as the fields, and takes the root itself by cast. The private constructor runs only after every
 * lookup succeeds, so a built binding has no null fields. If a child is missing, bind stops at the
 * first absent one in that order and throws with its resource name.
 */
package net.brisarex.wortspielgratis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import net.brisarex.wortspielgratis.R;

/**
 * Holds references only; it sets no listeners or text, so callers wire behaviour through the
 * public fields.
 */
public final class ActivityDifficultyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * One of nine RelativeLayout rows, each paired with a matching Txt TextView field; bind requires
   * both the row and its text view to exist.
   */
  @NonNull
  public final RelativeLayout difficult;

  @NonNull
  public final TextView difficultTxt;

  @NonNull
  public final RelativeLayout easy;

  @NonNull
  public final TextView easyTxt;

  @NonNull
  public final RelativeLayout extDifficult;

  @NonNull
  public final TextView extDifficultTxt;

  @NonNull
  public final RelativeLayout extremelyEasy;

  @NonNull
  public final TextView extremelyEasyTxt;

  /**
   * g0 through g8 are nine separate TextView fields, each with its own lookup and null check in
   * bind, so any one of them missing aborts the whole bind.
   */
  @NonNull
  public final TextView g0;

  @NonNull
  public final TextView g1;

  @NonNull
  public final TextView g2;

  @NonNull
  public final TextView g3;

  @NonNull
  public final TextView g4;

  @NonNull
  public final TextView g5;

  @NonNull
  public final TextView g6;

  @NonNull
  public final TextView g7;

  @NonNull
  public final TextView g8;

  @NonNull
  public final RelativeLayout medium;

  @NonNull
  public final TextView mediumTxt;

  @NonNull
  public final RelativeLayout pretDifficult;

  @NonNull
  public final TextView pretDifficultTxt;

  /**
   * Same object as rootView and the value getRoot returns, exposed as a field under the layout's
   * own id name.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout supDifficult;

  @NonNull
  public final TextView supDifficultTxt;

  @NonNull
  public final TextView title;

  /**
   * This is the androidx Toolbar type, so the view with id toolbar in this layout must be that
   * class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout veryDifficult;

  @NonNull
  public final TextView veryDifficultTxt;

  @NonNull
  public final RelativeLayout veryEasy;

  @NonNull
  public final TextView veryEasyTxt;

  /**
   * Private, so bind is the only way to build the holder, and it calls this only after all 31
   * lookups have returned non-null views.
   */
  private ActivityDifficultyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RelativeLayout difficult,
      @NonNull TextView difficultTxt, @NonNull RelativeLayout easy, @NonNull TextView easyTxt,
      @NonNull RelativeLayout extDifficult, @NonNull TextView extDifficultTxt,
      @NonNull RelativeLayout extremelyEasy, @NonNull TextView extremelyEasyTxt,
      @NonNull TextView g0, @NonNull TextView g1, @NonNull TextView g2, @NonNull TextView g3,
      @NonNull TextView g4, @NonNull TextView g5, @NonNull TextView g6, @NonNull TextView g7,
      @NonNull TextView g8, @NonNull RelativeLayout medium, @NonNull TextView mediumTxt,
      @NonNull RelativeLayout pretDifficult, @NonNull TextView pretDifficultTxt,
      @NonNull RelativeLayout root, @NonNull ScrollView scrollView,
      @NonNull RelativeLayout supDifficult, @NonNull TextView supDifficultTxt,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull RelativeLayout veryDifficult,
      @NonNull TextView veryDifficultTxt, @NonNull RelativeLayout veryEasy,
      @NonNull TextView veryEasyTxt) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.difficult = difficult;
    this.difficultTxt = difficultTxt;
    this.easy = easy;
    this.easyTxt = easyTxt;
    this.extDifficult = extDifficult;
    this.extDifficultTxt = extDifficultTxt;
    this.extremelyEasy = extremelyEasy;
    this.extremelyEasyTxt = extremelyEasyTxt;
    this.g0 = g0;
    this.g1 = g1;
    this.g2 = g2;
    this.g3 = g3;
    this.g4 = g4;
    this.g5 = g5;
    this.g6 = g6;
    this.g7 = g7;
    this.g8 = g8;
    this.medium = medium;
    this.mediumTxt = mediumTxt;
    this.pretDifficult = pretDifficult;
    this.pretDifficultTxt = pretDifficultTxt;
    this.root = root;
    this.scrollView = scrollView;
    this.supDifficult = supDifficult;
    this.supDifficultTxt = supDifficultTxt;
    this.title = title;
    this.toolbar = toolbar;
    this.veryDifficult = veryDifficult;
    this.veryDifficultTxt = veryDifficultTxt;
    this.veryEasy = veryEasy;
    this.veryEasyTxt = veryEasyTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params generated from a parent; use the
   * three-argument form when the view will sit inside a known container.
   */
  @NonNull
  public static ActivityDifficultyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDifficultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the attach flag is handled by the explicit
    // addView below so that bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_difficulty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, because bind casts it to RelativeLayout and searches
   * only beneath it.
   */
  @NonNull
  public static ActivityDifficultyBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.difficult;
      // findChildViewById is generic, so the assignment casts the found view; a view with this id
      // but of another class raises ClassCastException instead of the missing-view error.
      RelativeLayout difficult = ViewBindings.findChildViewById(rootView, id);
      if (difficult == null) {
        break missingId;
      }

      id = R.id.difficult_txt;
      TextView difficultTxt = ViewBindings.findChildViewById(rootView, id);
      if (difficultTxt == null) {
        break missingId;
      }

      id = R.id.easy;
      RelativeLayout easy = ViewBindings.findChildViewById(rootView, id);
      if (easy == null) {
        break missingId;
      }

      id = R.id.easy_txt;
      TextView easyTxt = ViewBindings.findChildViewById(rootView, id);
      if (easyTxt == null) {
        break missingId;
      }

      id = R.id.ext_difficult;
      RelativeLayout extDifficult = ViewBindings.findChildViewById(rootView, id);
      if (extDifficult == null) {
        break missingId;
      }

      id = R.id.ext_difficult_txt;
      TextView extDifficultTxt = ViewBindings.findChildViewById(rootView, id);
      if (extDifficultTxt == null) {
        break missingId;
      }

      id = R.id.extremely_easy;
      RelativeLayout extremelyEasy = ViewBindings.findChildViewById(rootView, id);
      if (extremelyEasy == null) {
        break missingId;
      }

      id = R.id.extremely_easy_txt;
      TextView extremelyEasyTxt = ViewBindings.findChildViewById(rootView, id);
      if (extremelyEasyTxt == null) {
        break missingId;
      }

      // The g0 to g8 lookups follow one after another, so if both g3 and g7 are missing, the
      // exception names only g3.
      id = R.id.g0;
      TextView g0 = ViewBindings.findChildViewById(rootView, id);
      if (g0 == null) {
        break missingId;
      }

      id = R.id.g1;
      TextView g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.g2;
      TextView g2 = ViewBindings.findChildViewById(rootView, id);
      if (g2 == null) {
        break missingId;
      }

      id = R.id.g3;
      TextView g3 = ViewBindings.findChildViewById(rootView, id);
      if (g3 == null) {
        break missingId;
      }

      id = R.id.g4;
      TextView g4 = ViewBindings.findChildViewById(rootView, id);
      if (g4 == null) {
        break missingId;
      }

      id = R.id.g5;
      TextView g5 = ViewBindings.findChildViewById(rootView, id);
      if (g5 == null) {
        break missingId;
      }

      id = R.id.g6;
      TextView g6 = ViewBindings.findChildViewById(rootView, id);
      if (g6 == null) {
        break missingId;
      }

      id = R.id.g7;
      TextView g7 = ViewBindings.findChildViewById(rootView, id);
      if (g7 == null) {
        break missingId;
      }

      id = R.id.g8;
      TextView g8 = ViewBindings.findChildViewById(rootView, id);
      if (g8 == null) {
        break missingId;
      }

      id = R.id.medium;
      RelativeLayout medium = ViewBindings.findChildViewById(rootView, id);
      if (medium == null) {
        break missingId;
      }

      id = R.id.medium_txt;
      TextView mediumTxt = ViewBindings.findChildViewById(rootView, id);
      if (mediumTxt == null) {
        break missingId;
      }

      id = R.id.pret_difficult;
      RelativeLayout pretDifficult = ViewBindings.findChildViewById(rootView, id);
      if (pretDifficult == null) {
        break missingId;
      }

      id = R.id.pret_difficult_txt;
      TextView pretDifficultTxt = ViewBindings.findChildViewById(rootView, id);
      if (pretDifficultTxt == null) {
        break missingId;
      }

      // The root is not searched by id; a non-RelativeLayout root fails here with
      // ClassCastException, and only after all earlier lookups have passed.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sup_difficult;
      RelativeLayout supDifficult = ViewBindings.findChildViewById(rootView, id);
      if (supDifficult == null) {
        break missingId;
      }

      id = R.id.sup_difficult_txt;
      TextView supDifficultTxt = ViewBindings.findChildViewById(rootView, id);
      if (supDifficultTxt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.very_difficult;
      RelativeLayout veryDifficult = ViewBindings.findChildViewById(rootView, id);
      if (veryDifficult == null) {
        break missingId;
      }

      id = R.id.very_difficult_txt;
      TextView veryDifficultTxt = ViewBindings.findChildViewById(rootView, id);
      if (veryDifficultTxt == null) {
        break missingId;
      }

      id = R.id.very_easy;
      RelativeLayout veryEasy = ViewBindings.findChildViewById(rootView, id);
      if (veryEasy == null) {
        break missingId;
      }

      id = R.id.very_easy_txt;
      TextView veryEasyTxt = ViewBindings.findChildViewById(rootView, id);
      if (veryEasyTxt == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as the public root field, so
      // both refer to one view.
      return new ActivityDifficultyBinding((RelativeLayout) rootView, appbar, difficult,
          difficultTxt, easy, easyTxt, extDifficult, extDifficultTxt, extremelyEasy,
          extremelyEasyTxt, g0, g1, g2, g3, g4, g5, g6, g7, g8, medium, mediumTxt, pretDifficult,
          pretDifficultTxt, root, scrollView, supDifficult, supDifficultTxt, title, toolbar,
          veryDifficult, veryDifficultTxt, veryEasy, veryEasyTxt);
    }
    // id was last set by the failed lookup, so the message names that view; for example, a layout
    // missing the scroll_view child reports its scroll_view resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
