/*
 * Wraps the views of consent_dialog_layout, whose root is a FrameLayout, in final typed fields.
 * Either inflate overload inflates the layout, adds it to a parent if asked, and passes it to
 * bind. bind resolves the required child ids in a fixed order and calls the private constructor
 * only when none is missing, so all fields are non-null on any binding it returns. The first id
 * not found makes bind throw, and its resource name appears in the message.
 */
package net.brisarex.wortspielgratis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.brisarex.wortspielgratis.R;

public final class ConsentDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton basicappbutton;

  @NonNull
  public final LinearLayout choosebuttons;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout headertext;

  /**
   * Same object as rootView and getRoot(); bind assigns it by casting the root, not by searching
   * for an id.
   */
  @NonNull
  public final FrameLayout layoutCloseDialog;

  @NonNull
  public final CardView layoutMain;

  @NonNull
  public final MaterialButton proversionbutton;

  @NonNull
  public final MaterialButton showadsbutton;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  /**
   * Stores the views bind has already resolved; no lookups or checks happen here.
   */
  private ConsentDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton basicappbutton, @NonNull LinearLayout choosebuttons,
      @NonNull LinearLayout header, @NonNull LinearLayout headertext,
      @NonNull FrameLayout layoutCloseDialog, @NonNull CardView layoutMain,
      @NonNull MaterialButton proversionbutton, @NonNull MaterialButton showadsbutton,
      @NonNull TextView textDesc, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.basicappbutton = basicappbutton;
    this.choosebuttons = choosebuttons;
    this.header = header;
    this.headertext = headertext;
    this.layoutCloseDialog = layoutCloseDialog;
    this.layoutMain = layoutMain;
    this.proversionbutton = proversionbutton;
    this.showadsbutton = showadsbutton;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's own FrameLayout root, with
    // layout params suited to parent. With attachToParent true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.consent_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block to the throw; success returns from
    // inside it.
    missingId: {
      id = R.id.basicappbutton;
      MaterialButton basicappbutton = ViewBindings.findChildViewById(rootView, id);
      if (basicappbutton == null) {
        break missingId;
      }

      id = R.id.choosebuttons;
      LinearLayout choosebuttons = ViewBindings.findChildViewById(rootView, id);
      if (choosebuttons == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headertext;
      LinearLayout headertext = ViewBindings.findChildViewById(rootView, id);
      if (headertext == null) {
        break missingId;
      }

      // The top view is used directly for this field, because findChildViewById searches only
      // below rootView; a root that is not a FrameLayout throws ClassCastException.
      FrameLayout layoutCloseDialog = (FrameLayout) rootView;

      id = R.id.layout_main;
      CardView layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.proversionbutton;
      MaterialButton proversionbutton = ViewBindings.findChildViewById(rootView, id);
      if (proversionbutton == null) {
        break missingId;
      }

      id = R.id.showadsbutton;
      MaterialButton showadsbutton = ViewBindings.findChildViewById(rootView, id);
      if (showadsbutton == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after every lookup has found its view; rootView is passed both as the private
      // root and as layoutCloseDialog.
      return new ConsentDialogLayoutBinding((FrameLayout) rootView, basicappbutton, choosebuttons,
          header, headertext, layoutCloseDialog, layoutMain, proversionbutton, showadsbutton,
          textDesc, textTitle);
    }
    // id is the first one not found in lookup order. For example, it is R.id.header if
    // basicappbutton and choosebuttons were found but header was not. It is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
