/*
 * Gives the multi-subscription screen typed access to one purchase button and one price text for
 * each of the monthly, three-month and yearly subscriptions. The inflate methods build
 * R.layout.activity_premium_subscription_multi and pass the root to bind. bind checks the three
 * buttons, then the three price texts, and constructs the binding only when all six exist. A
 * single missing view makes it throw, naming the first absent id in that order. The button and
 * text names differ in form, premiumbuttonthreemonths against pricethreemonth, so each must be
 * used exactly as it stands.
 */
package net.brisarex.wortspielgratis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.brisarex.wortspielgratis.R;

/**
 * Holds typed references to the views of R.layout.activity_premium_subscription_multi. Each
 * subscription has a button and a price text; bind fails if any of them is absent.
 */
public final class ActivityPremiumSubscriptionMultiBinding implements ViewBinding {
  /**
   * The layout root; bind casts it and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button premiumbuttonmonthly;

  @NonNull
  public final Button premiumbuttonthreemonths;

  @NonNull
  public final Button premiumbuttonyearly;

  @NonNull
  public final TextView pricemonthly;

  @NonNull
  public final TextView pricethreemonth;

  @NonNull
  public final TextView priceyearly;

  /**
   * Private; bind calls it only after all six views are found, so no field is ever null.
   */
  private ActivityPremiumSubscriptionMultiBinding(@NonNull LinearLayout rootView,
      @NonNull Button premiumbuttonmonthly, @NonNull Button premiumbuttonthreemonths,
      @NonNull Button premiumbuttonyearly, @NonNull TextView pricemonthly,
      @NonNull TextView pricethreemonth, @NonNull TextView priceyearly) {
    this.rootView = rootView;
    this.premiumbuttonmonthly = premiumbuttonmonthly;
    this.premiumbuttonthreemonths = premiumbuttonthreemonths;
    this.premiumbuttonyearly = premiumbuttonyearly;
    this.pricemonthly = pricemonthly;
    this.pricethreemonth = pricethreemonth;
    this.priceyearly = priceyearly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumSubscriptionMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumSubscriptionMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root even when a parent is given, so
    // bind searches the right view.
    View root = inflater.inflate(R.layout.activity_premium_subscription_multi, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumSubscriptionMultiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Buttons are checked before prices, so a missing button is reported ahead of any missing
      // text.
      id = R.id.premiumbuttonmonthly;
      Button premiumbuttonmonthly = ViewBindings.findChildViewById(rootView, id);
      if (premiumbuttonmonthly == null) {
        break missingId;
      }

      id = R.id.premiumbuttonthreemonths;
      Button premiumbuttonthreemonths = ViewBindings.findChildViewById(rootView, id);
      if (premiumbuttonthreemonths == null) {
        break missingId;
      }

      id = R.id.premiumbuttonyearly;
      Button premiumbuttonyearly = ViewBindings.findChildViewById(rootView, id);
      if (premiumbuttonyearly == null) {
        break missingId;
      }

      // From here the price texts are looked up in the same monthly, three-month, yearly order as
      // the buttons.
      id = R.id.pricemonthly;
      TextView pricemonthly = ViewBindings.findChildViewById(rootView, id);
      if (pricemonthly == null) {
        break missingId;
      }

      id = R.id.pricethreemonth;
      TextView pricethreemonth = ViewBindings.findChildViewById(rootView, id);
      if (pricethreemonth == null) {
        break missingId;
      }

      id = R.id.priceyearly;
      TextView priceyearly = ViewBindings.findChildViewById(rootView, id);
      if (priceyearly == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityPremiumSubscriptionMultiBinding((LinearLayout) rootView,
          premiumbuttonmonthly, premiumbuttonthreemonths, premiumbuttonyearly, pricemonthly,
          pricethreemonth, priceyearly);
    }
    // Only reached through a break, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // If pricemonthly and priceyearly are both absent, the loop stops at pricemonthly, the earlier
    // lookup, and only that name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
