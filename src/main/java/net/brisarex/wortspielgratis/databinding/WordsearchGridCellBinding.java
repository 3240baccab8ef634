/*
 * Binds the wordsearch_grid_cell layout to a TextView named letter and two views named line1 and
 * line2, under a RelativeLayout root. Both inflate overloads inflate the layout and then call
 * bind. bind looks up the three ids in order and throws if any one is absent.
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

import net.brisarex.wortspielgratis.R;

public final class WordsearchGridCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView letter;

  /**
   * Typed as plain View, so the layout may use any view class for line1 and line2 without the
   * lookup in bind failing on type.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  private WordsearchGridCellBinding(@NonNull RelativeLayout rootView, @NonNull TextView letter,
      @NonNull View line1, @NonNull View line2) {
    this.rootView = rootView;
    this.letter = letter;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordsearchGridCellBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout parameters from a container; the caller must add it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordsearchGridCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the cell's own root for bind; a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.wordsearch_grid_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordsearchGridCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so the exception names the first missing id. For example,
    // if letter and line1 are found but line2 is not, id is R.id.line2.
    missingId: {
      id = R.id.letter;
      TextView letter = ViewBindings.findChildViewById(rootView, id);
      if (letter == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The layout's root element must be a RelativeLayout, otherwise this cast throws
      // ClassCastException.
      return new WordsearchGridCellBinding((RelativeLayout) rootView, letter, line1, line2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
