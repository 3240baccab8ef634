/*
 * Gives typed access to the views of confirm_layout, whose root is a RelativeLayout. The inflate
 * overloads inflate the layout and pass the tree to bind. bind checks each required id in turn and
 * throws, naming the first one that is absent, before any binding is built.
 */
package net.brisarex.wortspielgratis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.brisarex.wortspielgratis.R;

public final class ConfirmLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chgLangTxt;

  /**
   * the background for the confirm window
   */
  @NonNull
  public final RelativeLayout confirmBg;

  /**
   * Same object as rootView and getRoot(), because bind casts the top view instead of looking it
   * up.
   */
  @NonNull
  public final RelativeLayout langConfirm;

  /**
   * The "No" button of the confirm window.
   */
  @NonNull
  public final MaterialButton no;

  /**
   * The "Yes" button of the confirm window.
   */
  @NonNull
  public final MaterialButton yes;



  private ConfirmLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView chgLangTxt,
      @NonNull RelativeLayout confirmBg, @NonNull RelativeLayout langConfirm,
      @NonNull MaterialButton no, @NonNull MaterialButton yes) {
    this.rootView = rootView;
    this.chgLangTxt = chgLangTxt;
    this.confirmBg = confirmBg;
    this.langConfirm = langConfirm;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned and any attach happens once,
    // through addView below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chg_lang_txt;
      TextView chgLangTxt = ViewBindings.findChildViewById(rootView, id);
      if (chgLangTxt == null) {
        break missingId;
      }

      id = R.id.confirm_bg;
      RelativeLayout confirmBg = ViewBindings.findChildViewById(rootView, id);
      if (confirmBg == null) {
        break missingId;
      }

      // Taken by a cast rather than a lookup, because findChildViewById searches only below
      // rootView; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout langConfirm = (RelativeLayout) rootView;

      id = R.id.no;
      MaterialButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      MaterialButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new ConfirmLayoutBinding((RelativeLayout) rootView, chgLangTxt, confirmBg, langConfirm,
          no, yes);
    }
    // Only reached after a break; id names the first lookup that came back null, for example
    // R.id.no, in which case yes was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
