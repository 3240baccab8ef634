/*
 * Binds the rate_dialog layout to typed fields: two TextViews and six Buttons found under a
 * RelativeLayout root, plus the inner RelativeLayout. inflate inflates the layout and passes it to
 * bind, which checks nine IDs in alphabetical order and either returns a binding with every field
 * set or throws naming the first missing ID.
 */
package net.brisarex.wortspielgratis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.brisarex.wortspielgratis.R;

public final class RateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogInner;

  @NonNull
  public final TextView langTitle;

  /**
   * Buttons come in pairs, later with laterN, noThanks with noThanksN and rate with rateN, each
   * bound from its own ID, the second with an _n suffix such as later_n; both of a pair must exist
   * for bind to succeed.
   */
  @NonNull
  public final Button later;

  @NonNull
  public final Button laterN;

  @NonNull
  public final Button noThanks;

  @NonNull
  public final Button noThanksN;

  @NonNull
  public final Button rate;

  @NonNull
  public final Button rateN;

  @NonNull
  public final TextView text;

  /**
   * The six Button parameters sit together with the same type, so their order must match bind's
   * call or buttons would be swapped without any compile error.
   */
  private RateDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout dialogInner,
      @NonNull TextView langTitle, @NonNull Button later, @NonNull Button laterN,
      @NonNull Button noThanks, @NonNull Button noThanksN, @NonNull Button rate,
      @NonNull Button rateN, @NonNull TextView text) {
    this.rootView = rootView;
    this.dialogInner = dialogInner;
    this.langTitle = langTitle;
    this.later = later;
    this.laterN = laterN;
    this.noThanks = noThanks;
    this.noThanksN = noThanksN;
    this.rate = rate;
    this.rateN = rateN;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout parameters and never attaches there; attaching is done
    // below only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the missing view's ID, which
    // getResourceName turns into a readable name for the exception.
    missingId: {
      id = R.id.dialog_inner;
      RelativeLayout dialogInner = ViewBindings.findChildViewById(rootView, id);
      if (dialogInner == null) {
        break missingId;
      }

      id = R.id.lang_title;
      TextView langTitle = ViewBindings.findChildViewById(rootView, id);
      if (langTitle == null) {
        break missingId;
      }

      id = R.id.later;
      Button later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      id = R.id.later_n;
      Button laterN = ViewBindings.findChildViewById(rootView, id);
      if (laterN == null) {
        break missingId;
      }

      id = R.id.no_thanks;
      Button noThanks = ViewBindings.findChildViewById(rootView, id);
      if (noThanks == null) {
        break missingId;
      }

      id = R.id.no_thanks_n;
      Button noThanksN = ViewBindings.findChildViewById(rootView, id);
      if (noThanksN == null) {
        break missingId;
      }

      id = R.id.rate;
      Button rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rate_n;
      Button rateN = ViewBindings.findChildViewById(rootView, id);
      if (rateN == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new RateDialogBinding((RelativeLayout) rootView, dialogInner, langTitle, later,
          laterN, noThanks, noThanksN, rate, rateN, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
