/*
 * Gives the premium screen typed access to its purchase button and price text. inflate builds
 * R.layout.activity_premium and passes the root to bind. bind looks up premiumbutton and then
 * priceinfo, and creates the instance only when both exist. Otherwise it throws, naming the first
 * id that was not found.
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
 * Holds typed references to the views of R.layout.activity_premium. bind fails if any view is
 * absent.
 */
public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * The layout root; bind casts it and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button premiumbutton;

  /**
   * Shows the price once the billing helper reports it.
   */
  @NonNull
  public final TextView priceinfo;

  /**
   * Private, so every instance comes from bind with both views found.
   */
  private ActivityPremiumBinding(@NonNull LinearLayout rootView, @NonNull Button premiumbutton,
      @NonNull TextView priceinfo) {
    this.rootView = rootView;
    this.premiumbutton = premiumbutton;
    this.priceinfo = priceinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the layout root, not the parent, goes
    // to bind.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // premiumbutton is checked first, so when both views are absent the message names
      // premiumbutton.
      id = R.id.premiumbutton;
      Button premiumbutton = ViewBindings.findChildViewById(rootView, id);
      if (premiumbutton == null) {
        break missingId;
      }

      id = R.id.priceinfo;
      TextView priceinfo = ViewBindings.findChildViewById(rootView, id);
      if (priceinfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityPremiumBinding((LinearLayout) rootView, premiumbutton, priceinfo);
    }
    // Only reached through a break, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // If only priceinfo is absent, id still holds R.id.priceinfo here, so the message names
    // priceinfo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
