/*
 * Exposes the two rounded images and three text views of the R.layout.item_family_review layout as
 * final fields, and supplies static bind and inflate entry points for it. Calls flow from the
 * short overloads, which supply DataBindingUtil's default component, to deprecated overloads that
 * take an explicit component. From there they go to ViewDataBinding, whose result is downcast to
 * this class. No mutable state is kept here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CommentItemBinding2 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final RoundedImageView contentImage;

  @NonNull
  public final TextView commentNickname;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView ownerNickname;

  /**
   * The five views arrive already located by the caller. This constructor does no lookup of its
   * own and keeps whatever references it is given, so two RoundedImageViews or TextViews passed in
   * swapped order still compile.
   */
  public CommentItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarImage, RoundedImageView contentImage, TextView commentNickname,
      TextView likeCount, TextView ownerNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.contentImage = contentImage;
    this.commentNickname = commentNickname;
    this.likeCount = likeCount;
    this.ownerNickname = ownerNickname;
  }

  public static CommentItemBinding2 bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // R.layout.item_family_review is the layout id that tells the library which binding to build
    // for view. A view from any other binding layout yields an object this cast rejects with
    // ClassCastException.
    return (CommentItemBinding2)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_family_review);
  }

  @NonNull
  public static CommentItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; with false, root only supplies layout
    // parameters for the inflated root element.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommentItemBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_family_review, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommentItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommentItemBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_family_review, null, false, component);
  }
}
