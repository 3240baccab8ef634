/*
 * Maps the time_limit_dialog layout to typed, final fields for its eight named child views and its
 * RelativeLayout root. Callers either inflate through one of the two inflate overloads or pass an
 * existing tree to bind; both paths end in bind. bind looks up the eight ids in order, returns a
 * binding only if it finds every one, and otherwise throws, naming the first id it did not find.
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

public final class TimeLimitDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Assigned once in the private constructor. Because the constructor is reached only from bind,
   * each field is guaranteed non-null.
   */
  @NonNull
  public final RelativeLayout dialogInner;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView langTitle;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final RelativeLayout noTimeLimit;

  @NonNull
  public final TextView noTimeLimitTxt;

  @NonNull
  public final RelativeLayout timeLimited;

  @NonNull
  public final TextView timeLimitedTxt;

  private TimeLimitDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogInner, @NonNull RelativeLayout header,
      @NonNull TextView langTitle, @NonNull LinearLayout list, @NonNull RelativeLayout noTimeLimit,
      @NonNull TextView noTimeLimitTxt, @NonNull RelativeLayout timeLimited,
      @NonNull TextView timeLimitedTxt) {
    this.rootView = rootView;
    this.dialogInner = dialogInner;
    this.header = header;
    this.langTitle = langTitle;
    this.list = list;
    this.noTimeLimit = noTimeLimit;
    this.noTimeLimitTxt = noTimeLimitTxt;
    this.timeLimited = timeLimited;
    this.timeLimitedTxt = timeLimitedTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact root passed to bind, as a RelativeLayout instead of the View type that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static TimeLimitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no layout parameters from a container, and the caller
    // must add it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLimitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as the layout's own root even when a
    // parent is given; that parent then only provides layout parameters. Attaching is a separate
    // step, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.time_limit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLimitDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so breaking out leaves it holding the first missing id. For
    // example, if dialog_inner, header and lang_title are found but list is absent, id is
    // R.id.list and the remaining four ids are not searched.
    missingId: {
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
      // list is the one LinearLayout among these views. If the layout gives this id to a view of
      // another class, the assignment throws ClassCastException instead of breaking out.
      LinearLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_time_limit;
      RelativeLayout noTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (noTimeLimit == null) {
        break missingId;
      }

      id = R.id.no_time_limit_txt;
      TextView noTimeLimitTxt = ViewBindings.findChildViewById(rootView, id);
      if (noTimeLimitTxt == null) {
        break missingId;
      }

      id = R.id.time_limited;
      RelativeLayout timeLimited = ViewBindings.findChildViewById(rootView, id);
      if (timeLimited == null) {
        break missingId;
      }

      id = R.id.time_limited_txt;
      TextView timeLimitedTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeLimitedTxt == null) {
        break missingId;
      }

      // Runs only after all eight views are found. The cast requires the layout's root element to
      // be a RelativeLayout.
      return new TimeLimitDialogBinding((RelativeLayout) rootView, dialogInner, header, langTitle,
          list, noTimeLimit, noTimeLimitTxt, timeLimited, timeLimitedTxt);
    }
    // Converts the id into its package:id/entry resource name, such as one ending in id/list, so
    // the message names the missing layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
