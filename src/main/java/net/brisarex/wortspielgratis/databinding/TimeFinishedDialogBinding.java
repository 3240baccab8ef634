/*
 * Binds the time_finished_dialog layout to seventeen typed, final view fields plus its
 * RelativeLayout root. Control always ends in bind: the short inflate overload passes a null
 * parent to the long one, which inflates the layout, optionally adds it to the parent, and hands
 * the root to bind. bind searches for each id in a set order. Only a complete set of views
 * produces a binding; the first missing id stops the search and becomes the error message. After
 * construction, nothing changes a field, so a binding stays tied to the single view tree it was
 * created from.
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

public final class TimeFinishedDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor. It refers to the view with the matching
   * id under the root passed to bind.
   */
  @NonNull
  public final RelativeLayout center;

  @NonNull
  public final RelativeLayout dialogInner;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout home;

  @NonNull
  public final TextView homeLabel;

  @NonNull
  public final TextView homeLabelN;

  @NonNull
  public final RelativeLayout homeN;

  @NonNull
  public final ImageView hourglass;

  @NonNull
  public final TextView langTitle;

  @NonNull
  public final RelativeLayout playVideo;

  @NonNull
  public final TextView playVideoLabel;

  @NonNull
  public final TextView playVideoLabelN;

  @NonNull
  public final RelativeLayout playVideoN;

  @NonNull
  public final RelativeLayout retry;

  @NonNull
  public final TextView retryLabel;

  @NonNull
  public final TextView retryLabelN;

  @NonNull
  public final RelativeLayout retryN;

  /**
   * Private, so the only way to get an instance is through bind, where every argument has already
   * been checked for null.
   */
  private TimeFinishedDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout center, @NonNull RelativeLayout dialogInner,
      @NonNull RelativeLayout header, @NonNull RelativeLayout home, @NonNull TextView homeLabel,
      @NonNull TextView homeLabelN, @NonNull RelativeLayout homeN, @NonNull ImageView hourglass,
      @NonNull TextView langTitle, @NonNull RelativeLayout playVideo,
      @NonNull TextView playVideoLabel, @NonNull TextView playVideoLabelN,
      @NonNull RelativeLayout playVideoN, @NonNull RelativeLayout retry,
      @NonNull TextView retryLabel, @NonNull TextView retryLabelN, @NonNull RelativeLayout retryN) {
    this.rootView = rootView;
    this.center = center;
    this.dialogInner = dialogInner;
    this.header = header;
    this.home = home;
    this.homeLabel = homeLabel;
    this.homeLabelN = homeLabelN;
    this.homeN = homeN;
    this.hourglass = hourglass;
    this.langTitle = langTitle;
    this.playVideo = playVideo;
    this.playVideoLabel = playVideoLabel;
    this.playVideoLabelN = playVideoLabelN;
    this.playVideoN = playVideoN;
    this.retry = retry;
    this.retryLabel = retryLabel;
    this.retryLabelN = retryLabelN;
    this.retryN = retryN;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Gives back the root that bind received, typed as RelativeLayout instead of the plain View
    // that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static TimeFinishedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root takes no layout parameters from a container and is not
    // added anywhere; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeFinishedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, not the
    // parent, and bind gets the tree it expects. When a parent is given, it still supplies the
    // layout parameters. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.time_finished_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeFinishedDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes id before it searches, so a break leaves id equal to the first id not
    // found. For example, if center, dialog_inner and header exist but home does not, id is
    // R.id.home at the break and later ids are never searched.
    missingId: {
      id = R.id.center;
      // The typed local variable casts whatever view has this id. A view of the wrong class throws
      // ClassCastException at this assignment instead of breaking out.
      RelativeLayout center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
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

      id = R.id.home;
      RelativeLayout home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.home_label;
      TextView homeLabel = ViewBindings.findChildViewById(rootView, id);
      if (homeLabel == null) {
        break missingId;
      }

      id = R.id.home_label_n;
      TextView homeLabelN = ViewBindings.findChildViewById(rootView, id);
      if (homeLabelN == null) {
        break missingId;
      }

      id = R.id.home_n;
      RelativeLayout homeN = ViewBindings.findChildViewById(rootView, id);
      if (homeN == null) {
        break missingId;
      }

      id = R.id.hourglass;
      ImageView hourglass = ViewBindings.findChildViewById(rootView, id);
      if (hourglass == null) {
        break missingId;
      }

      id = R.id.lang_title;
      TextView langTitle = ViewBindings.findChildViewById(rootView, id);
      if (langTitle == null) {
        break missingId;
      }

      id = R.id.play_video;
      RelativeLayout playVideo = ViewBindings.findChildViewById(rootView, id);
      if (playVideo == null) {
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

      id = R.id.play_video_n;
      RelativeLayout playVideoN = ViewBindings.findChildViewById(rootView, id);
      if (playVideoN == null) {
        break missingId;
      }

      id = R.id.retry;
      RelativeLayout retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.retry_label;
      TextView retryLabel = ViewBindings.findChildViewById(rootView, id);
      if (retryLabel == null) {
        break missingId;
      }

      id = R.id.retry_label_n;
      TextView retryLabelN = ViewBindings.findChildViewById(rootView, id);
      if (retryLabelN == null) {
        break missingId;
      }

      id = R.id.retry_n;
      RelativeLayout retryN = ViewBindings.findChildViewById(rootView, id);
      if (retryN == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast requires the layout's root
      // element to be a RelativeLayout.
      return new TimeFinishedDialogBinding((RelativeLayout) rootView, center, dialogInner, header,
          home, homeLabel, homeLabelN, homeN, hourglass, langTitle, playVideo, playVideoLabel,
          playVideoLabelN, playVideoN, retry, retryLabel, retryLabelN, retryN);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name, such as one
    // ending in id/home, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
