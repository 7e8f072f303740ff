package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadabex.magpie.AppResources;

/**
 * Holds the three views of the BEHIND_TITLE layout. Each field is assigned once, in the
 * constructor.
 */
public abstract class BehindTitleBinding extends androidx.databinding.ViewDataBinding {
  @v.O_2
  public final View nextLevelProgress;

  @v.O_2
  public final TextView tvBehindDesc;

  @v.O_2
  public final TextView tvBehindTitle;

  public BehindTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View nextLevelProgress, TextView tvBehindDesc, TextView tvBehindTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextLevelProgress = nextLevelProgress;
    this.tvBehindDesc = tvBehindDesc;
    this.tvBehindTitle = tvBehindTitle;
  }

  public static BehindTitleBinding bind(@v.O_2 View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this class, so the view passed in must come from BEHIND_TITLE.
   */
  @Deprecated
  public static BehindTitleBinding bind(@v.O_2 View view, @v.Q_2 Object component) {
    return (BehindTitleBinding)bind(component, view, AppResources.LayoutIds.BEHIND_TITLE);
  }

  @v.O_2
  public static BehindTitleBinding inflate(@v.O_2 LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @v.O_2
  public static BehindTitleBinding inflate(@v.O_2 LayoutInflater inflater, @v.Q_2 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @v.O_2
  public static BehindTitleBinding inflate(@v.O_2 LayoutInflater inflater,
      @v.Q_2 ViewGroup root, boolean attachToRoot, @v.Q_2 Object component) {
    return (BehindTitleBinding)inflateInternal(inflater, AppResources.LayoutIds.BEHIND_TITLE, root, attachToRoot, component);
  }

  @Deprecated
  @v.O_2
  public static BehindTitleBinding inflateWithComponent(@v.O_2 LayoutInflater inflater, @v.Q_2
      Object component) {
    // With a null parent and attachToRoot false, the view comes back detached. Its XML layout
    // params are not resolved against any parent, so the caller must attach it.
    return (BehindTitleBinding)inflateInternal(inflater, AppResources.LayoutIds.BEHIND_TITLE, null, false, component);
  }
}
