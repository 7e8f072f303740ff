/*
 * Binds the item_oneone layout: a cover image, a LinearLayout container and five text labels, kept
 * as final fields. Instances come only from the static inflate and bind methods, which pass
 * R.layout.item_oneone to ViewDataBinding. The shorter overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated forms, so every inflation path ends in inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.magpie.R;

/**
 * Abstract; the static methods below are the only way this code produces an instance.
 */
public abstract class ProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceAudioText;

  @NonNull
  public final TextView priceVideoText;

  @NonNull
  public final TextView statusText;

  /**
   * The parameter cover has the same name as its field, while the other parameters use their
   * layout-style names.
   */
  public ProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, LinearLayout llInfo, TextView tvDesc, TextView tvName,
      TextView tvPriceAudio, TextView tvPriceVideo, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    // The this. qualifier is required here: a bare cover = cover would assign the parameter to
    // itself and leave the final field unset, which does not compile.
    this.cover = cover;
    this.infoLayout = llInfo;
    this.descText = tvDesc;
    this.nameText = tvName;
    this.priceAudioText = tvPriceAudio;
    this.priceVideoText = tvPriceVideo;
    this.statusText = tvStatus;
  }

  @NonNull
  public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which uses a null parent and false for attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component so the deprecated four-argument form does the inflating.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_oneone, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout_ attributes from XML are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_oneone, null, false, component);
  }

  public static ProductInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding for this view is of another class.
    return (ProductInfoBinding) ViewDataBinding.bind(component, view, R.layout.item_oneone);
  }
}
