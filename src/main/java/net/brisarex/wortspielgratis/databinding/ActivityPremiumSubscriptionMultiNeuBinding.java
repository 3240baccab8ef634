/*
 * Gives the newer multi-subscription screen typed access to its views: a manage button, the
 * monthly, three-month and yearly purchase buttons, and a toolbar. The inflate methods build
 * R.layout.activity_premium_subscription_multi_neu and pass the root to bind. bind checks
 * managesubsbutton first, then the three purchase buttons, then the toolbar, and constructs the
 * binding only when all five are present. Otherwise it throws, naming the first missing id in that
 * order.
 */
package net.brisarex.wortspielgratis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.brisarex.wortspielgratis.R;

/**
 * Holds typed references to the views of R.layout.activity_premium_subscription_multi_neu. The
 * prices are shown on the buttons themselves, so there are no price texts; bind fails if any
 * view is absent.
 */
public final class ActivityPremiumSubscriptionMultiNeuBinding implements ViewBinding {
  /**
   * The layout root; bind casts it and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Checked before any purchase button, so it is the name reported when it and others are missing.
   */
  @NonNull
  public final Button managesubsbutton;

  @NonNull
  public final Button premiumbuttonmonthly;

  @NonNull
  public final Button premiumbuttonthreemonths;

  @NonNull
  public final Button premiumbuttonyearly;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; every instance comes from bind with all five views found.
   */
  private ActivityPremiumSubscriptionMultiNeuBinding(@NonNull LinearLayout rootView,
      @NonNull Button managesubsbutton, @NonNull Button premiumbuttonmonthly,
      @NonNull Button premiumbuttonthreemonths, @NonNull Button premiumbuttonyearly,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.managesubsbutton = managesubsbutton;
    this.premiumbuttonmonthly = premiumbuttonmonthly;
    this.premiumbuttonthreemonths = premiumbuttonthreemonths;
    this.premiumbuttonyearly = premiumbuttonyearly;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumSubscriptionMultiNeuBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumSubscriptionMultiNeuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; it is attached separately below, and
    // the inflater returns the layout root for bind.
    View root = inflater.inflate(R.layout.activity_premium_subscription_multi_neu, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumSubscriptionMultiNeuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any check below jumps past the return to the exception after this block.
    missingId: {
      id = R.id.managesubsbutton;
      Button managesubsbutton = ViewBindings.findChildViewById(rootView, id);
      if (managesubsbutton == null) {
        break missingId;
      }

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

      // The toolbar is the last check, so it is named only when every button was found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityPremiumSubscriptionMultiNeuBinding((LinearLayout) rootView,
          managesubsbutton, premiumbuttonmonthly, premiumbuttonthreemonths, premiumbuttonyearly,
          toolbar);
    }
    // Only reached through a break, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // If only the toolbar is absent, id holds R.id.toolbar here, and the message ends with that
    // resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
