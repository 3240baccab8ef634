/*
 * Binds the num_cols_dialog layout to typed fields in the same way as LanguageDialogBinding:
 * inflate inflates the layout and passes the root to bind, which looks up eight IDs and either
 * builds the object or throws naming the first one missing. The four column RelativeLayouts are
 * separate fields, not an array, so code picking a column by number must map it to col1 through
 * col4 itself.
 */
package net.brisarex.wortspielgratis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.brisarex.wortspielgratis.R;

public final class NumColsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from ID col_1; the field names drop the underscore, so col_2 maps to col2 and so on up
   * to col_4.
   */
  @NonNull
  public final RelativeLayout col1;

  @NonNull
  public final RelativeLayout col2;

  @NonNull
  public final RelativeLayout col3;

  @NonNull
  public final RelativeLayout col4;

  @NonNull
  public final RelativeLayout dialogInner;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView langTitle;

  @NonNull
  public final LinearLayout list;

  /**
   * Only bind calls this; col1 to col4, dialogInner and header are six RelativeLayout parameters
   * in a row, so their order must match the call in bind exactly or views land in the wrong
   * fields.
   */
  private NumColsDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout col1,
      @NonNull RelativeLayout col2, @NonNull RelativeLayout col3, @NonNull RelativeLayout col4,
      @NonNull RelativeLayout dialogInner, @NonNull RelativeLayout header,
      @NonNull TextView langTitle, @NonNull LinearLayout list) {
    this.rootView = rootView;
    this.col1 = col1;
    this.col2 = col2;
    this.col3 = col3;
    this.col4 = col4;
    this.dialogInner = dialogInner;
    this.header = header;
    this.langTitle = langTitle;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumColsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumColsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters for the root; attaching happens below, so
    // passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.num_cols_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumColsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id naming the missing view; col_1 is
    // checked first, so a layout lacking every column reports col_1.
    missingId: {
      id = R.id.col_1;
      RelativeLayout col1 = ViewBindings.findChildViewById(rootView, id);
      if (col1 == null) {
        break missingId;
      }

      id = R.id.col_2;
      RelativeLayout col2 = ViewBindings.findChildViewById(rootView, id);
      if (col2 == null) {
        break missingId;
      }

      id = R.id.col_3;
      RelativeLayout col3 = ViewBindings.findChildViewById(rootView, id);
      if (col3 == null) {
        break missingId;
      }

      id = R.id.col_4;
      RelativeLayout col4 = ViewBindings.findChildViewById(rootView, id);
      if (col4 == null) {
        break missingId;
      }

      id = R.id.dialog_inner;
      RelativeLayout dialogInner = ViewBindings.findChildViewById(rootView, id);
      if (dialogInner == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lang_title;
      TextView langTitle = ViewBindings.findChildViewById(rootView, id);
      if (langTitle == null) {
        break missingId;
      }

      id = R.id.list;
      LinearLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new NumColsDialogBinding((RelativeLayout) rootView, col1, col2, col3, col4,
          dialogInner, header, langTitle, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
