/*
 * Binds the word_item layout, whose root is a LinearLayout, to its single WordView child. The
 * inflate overloads inflate the layout and call bind, and bind throws unless it finds the txt_word
 * id under the root.
 */
package net.brisarex.wortspielgratis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.brisarex.wortspielgratis.R;
import net.brisarex.wortspielgratis.wordsearch.game.WordView;

public final class WordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WordView txtWord;

  private WordItemBinding(@NonNull LinearLayout rootView, @NonNull WordView txtWord) {
    this.rootView = rootView;
    this.txtWord = txtWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without layout parameters from a container and must
    // be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the layout's own root. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.word_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, a break here always means txt_word is missing, and id holds
    // R.id.txt_word.
    missingId: {
      id = R.id.txt_word;
      WordView txtWord = ViewBindings.findChildViewById(rootView, id);
      if (txtWord == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, otherwise this cast throws
      // ClassCastException.
      return new WordItemBinding((LinearLayout) rootView, txtWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
