/*
 * Binds the activity_aboutnew layout to typed fields. inflate builds the view tree, then hands it
 * to bind, which looks up each required child by id and builds an immutable holder. bind throws as
 * soon as any required child is absent. getRoot returns the same LinearLayout that is also exposed
 * as linearlayout.
 */
package net.brisarex.wortspielgratis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import net.brisarex.wortspielgratis.R;

public final class ActivityAboutnewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final WebView content;

  /**
   * Same object as the root view, filled by a cast rather than an id lookup.
   */
  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAboutnewBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull WebView content, @NonNull LinearLayout linearlayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.content = content;
    this.linearlayout = linearlayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params from the
    // parent without adding the view; adding happens below, and only when asked.
    View root = inflater.inflate(R.layout.activity_aboutnew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutnewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.content;
      WebView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, a different failure
      // from the missing-child case.
      LinearLayout linearlayout = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAboutnewBinding((LinearLayout) rootView, appbar, content, linearlayout,
          toolbar);
    }
    // id still holds the last id tried, so the message names the exact view that was absent, in
    // the resource form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
