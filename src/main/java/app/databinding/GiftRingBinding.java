/*
 * Holds the seven views of the giftRing layout as public final fields and offers static factories
 * that inflate or bind that layout. Overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those call ViewDataBinding and cast
 * the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

public abstract class GiftRingBinding extends ViewDataBinding {

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView gift;

  @NonNull
  public final ImageView ring;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout giftView;

  public GiftRingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, ImageView gift, ImageView ring, TextView count, TextView desc,
      TextView title, LinearLayout giftView) {
    // _localFieldCount passes straight to ViewDataBinding; the view arguments are kept as given in
    // the fields below.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.gift = gift;
    this.ring = ring;
    this.count = count;
    this.desc = desc;
    this.title = title;
    this.giftView = giftView;
  }

  @NonNull
  public static GiftRingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached: root null, attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; when attachToRoot is true, the inflated view is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftRingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the binding made for R.layout.giftRing extends this class.
    return (GiftRingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.giftRing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GiftRingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (GiftRingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.giftRing, null, false, component);
  }

  public static GiftRingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftRingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from R.layout.giftRing; the same cast rule as inflate() applies.
    return (GiftRingBinding)bind(component, view, R.layout.giftRing);
  }
}
