/*
 * Gives typed access to the child views of the reward_question_dialog layout. Either inflate
 * overload inflates the layout and passes the root to bind, and bind can also be called on a tree
 * that was inflated elsewhere. bind looks up seven ids in a fixed order and builds the object only
 * if it finds all of them; otherwise it throws and names the first id it could not find.
 */
package net.brisarex.wortspielgratis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.brisarex.wortspielgratis.R;

public final class RewardQuestionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout play;

  @NonNull
  public final RelativeLayout playN;

  @NonNull
  public final TextView playVideoLabel;

  @NonNull
  public final TextView playVideoLabelN;

  @NonNull
  public final ImageView rays;

  @NonNull
  public final RelativeLayout rewardContainer;

  @NonNull
  public final TextView rewardTitle;

  /**
   * Private, so every instance has passed the lookups in bind and every field is non-null.
   */
  private RewardQuestionDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout play,
      @NonNull RelativeLayout playN, @NonNull TextView playVideoLabel,
      @NonNull TextView playVideoLabelN, @NonNull ImageView rays,
      @NonNull RelativeLayout rewardContainer, @NonNull TextView rewardTitle) {
    this.rootView = rootView;
    this.play = play;
    this.playN = playN;
    this.playVideoLabel = playVideoLabel;
    this.playVideoLabelN = playVideoLabelN;
    this.rays = rays;
    this.rewardContainer = rewardContainer;
    this.rewardTitle = rewardTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that bind received, typed as RelativeLayout instead of the plain View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static RewardQuestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a container, and the
    // caller must add it to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardQuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters and the inflated root is what gets bound; attachToParent true requires a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.reward_question_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardQuestionDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the missing one; for
    // example, if play is found but play_n is not, id equals R.id.play_n when control leaves the
    // block.
    missingId: {
      id = R.id.play;
      RelativeLayout play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.play_n;
      RelativeLayout playN = ViewBindings.findChildViewById(rootView, id);
      if (playN == null) {
        break missingId;
      }

      id = R.id.play_video_label;
      TextView playVideoLabel = ViewBindings.findChildViewById(rootView, id);
      if (playVideoLabel == null) {
        break missingId;
      }

      id = R.id.play_video_label_n;
      TextView playVideoLabelN = ViewBindings.findChildViewById(rootView, id);
      if (playVideoLabelN == null) {
        break missingId;
      }

      id = R.id.rays;
      ImageView rays = ViewBindings.findChildViewById(rootView, id);
      if (rays == null) {
        break missingId;
      }

      id = R.id.reward_container;
      RelativeLayout rewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardContainer == null) {
        break missingId;
      }

      id = R.id.reward_title;
      TextView rewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new RewardQuestionDialogBinding((RelativeLayout) rootView, play, playN,
          playVideoLabel, playVideoLabelN, rays, rewardContainer, rewardTitle);
    }
    // Converts the numeric id into its resource name, in the package:id/entry form such as ending
    // in id/play_n, so the message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
