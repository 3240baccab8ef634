/*
 * Gives the pause screen typed, non-null access to the views of its layout. Both inflate methods
 * inflate R.layout.activity_pause, add it to a parent only when asked, and hand the root to bind.
 * bind looks up the ten views by id in a fixed order and calls the private constructor only after
 * all of them are found, so an instance never holds a missing view. getRoot returns the
 * LinearLayout root, the view to use as the content view.
 */
package net.brisarex.wortspielgratis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.brisarex.wortspielgratis.R;

/**
 * Holds typed references to the views of R.layout.activity_pause. Every view is required, and
 * bind throws naming the first one it cannot find.
 */
public final class ActivityPauseBinding implements ViewBinding {
  /**
   * The layout root itself; bind casts it and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView home;

  /**
   * The clickable row that leaves to the home screen; home is its label and ic3 its icon.
   */
  @NonNull
  public final LinearLayout homeBtn;

  @NonNull
  public final ImageView ic1;

  @NonNull
  public final ImageView ic2;

  @NonNull
  public final ImageView ic3;

  @NonNull
  public final TextView restart;

  /**
   * The clickable row that restarts the game; restart is its label and ic2 its icon.
   */
  @NonNull
  public final LinearLayout restartBtn;

  @NonNull
  public final TextView resume;

  /**
   * The clickable row that resumes the game; resume is its label and ic1 its icon.
   */
  @NonNull
  public final LinearLayout resumeBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance, and only after every lookup has
   * succeeded.
   */
  private ActivityPauseBinding(@NonNull LinearLayout rootView, @NonNull TextView home,
      @NonNull LinearLayout homeBtn, @NonNull ImageView ic1, @NonNull ImageView ic2,
      @NonNull ImageView ic3, @NonNull TextView restart, @NonNull LinearLayout restartBtn,
      @NonNull TextView resume, @NonNull LinearLayout resumeBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.home = home;
    this.homeBtn = homeBtn;
    this.ic1 = ic1;
    this.ic2 = ic2;
    this.ic3 = ic3;
    this.restart = restart;
    this.restartBtn = restartBtn;
    this.resume = resume;
    this.resumeBtn = resumeBtn;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view that bind received, as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no layout params until it is
   * added to a container.
   */
  @NonNull
  public static ActivityPauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // yet still return the layout root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_pause, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    // The caller receives an exception from bind rather than a binding with missing views.
    return bind(root);
  }

  /**
   * Any view whose subtree holds these ids can be bound; findChildViewById searches the
   * descendants of rootView.
   */
  @NonNull
  public static ActivityPauseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Leaving this labelled block by break skips the return and goes straight to the exception.
    missingId: {
      // Lookups run in field order, so when several views are absent only the earliest one,
      // starting with home, is named.
      id = R.id.home;
      TextView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.home_btn;
      LinearLayout homeBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeBtn == null) {
        break missingId;
      }

      id = R.id.ic1;
      ImageView ic1 = ViewBindings.findChildViewById(rootView, id);
      if (ic1 == null) {
        break missingId;
      }

      id = R.id.ic2;
      ImageView ic2 = ViewBindings.findChildViewById(rootView, id);
      if (ic2 == null) {
        break missingId;
      }

      id = R.id.ic3;
      ImageView ic3 = ViewBindings.findChildViewById(rootView, id);
      if (ic3 == null) {
        break missingId;
      }

      id = R.id.restart;
      TextView restart = ViewBindings.findChildViewById(rootView, id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.restart_btn;
      LinearLayout restartBtn = ViewBindings.findChildViewById(rootView, id);
      if (restartBtn == null) {
        break missingId;
      }

      id = R.id.resume;
      TextView resume = ViewBindings.findChildViewById(rootView, id);
      if (resume == null) {
        break missingId;
      }

      id = R.id.resume_btn;
      LinearLayout resumeBtn = ViewBindings.findChildViewById(rootView, id);
      if (resumeBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityPauseBinding((LinearLayout) rootView, home, homeBtn, ic1, ic2, ic3,
          restart, restartBtn, resume, resumeBtn, toolbar);
    }
    // Only reached through a break, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if home_btn is the first absent view, id still equals R.id.home_btn here, and
    // the message ends with its full resource name in package:id/home_btn form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
