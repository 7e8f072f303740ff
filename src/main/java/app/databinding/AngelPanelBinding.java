/*
 * Holds typed references to the views of the fragment_enhance_angel layout, so callers reach them
 * as fields instead of looking each one up by id. Every inflate and bind overload ends in a
 * ViewDataBinding call that takes R.layout.fragment_enhance_angel and a binding component. The
 * shorter overloads only fill in defaults: DataBindingUtil.getDefaultComponent() for the
 * component, and for the no-root inflate a null root with attachToRoot false. The constructor
 * stores each view it is handed into one final field, and the methods share no other state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;

/**
 * Abstract, so any object returned by inflate or bind is of a subclass; callers use it only
 * through the fields below and the inherited ViewDataBinding methods.
 */
public abstract class AngelPanelBinding extends ViewDataBinding {
  /**
   * Each field is final and marked NonNull; it is set once in the constructor and keeps pointing
   * at the same view for the life of this binding.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout allAngelLayout;

  @androidx.annotation.NonNull
  public final TextView changeText;

  @androidx.annotation.NonNull
  public final ImageView closeAngelImage;

  @androidx.annotation.NonNull
  public final LinearLayout enhanceLayout;

  @androidx.annotation.NonNull
  public final TextView medicinalText;

  @androidx.annotation.NonNull
  public final ImageView arrowImage;

  @androidx.annotation.NonNull
  public final ImageView composeFrameImage;

  @androidx.annotation.NonNull
  public final ImageView egg1Image;

  @androidx.annotation.NonNull
  public final ImageView egg2Image;

  @androidx.annotation.NonNull
  public final ConstraintLayout frame1Layout;

  @androidx.annotation.NonNull
  public final ConstraintLayout frame2Layout;

  @androidx.annotation.NonNull
  public final ImageView slide1Image;

  @androidx.annotation.NonNull
  public final ImageView slide2Image;

  @androidx.annotation.NonNull
  public final LinearLayout layout1;

  @androidx.annotation.NonNull
  public final ConstraintLayout angelLayout;

  @androidx.annotation.NonNull
  public final LinearLayout stoneLayout;

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView firstText;

  @androidx.annotation.NonNull
  public final TextView thirdText;

  @androidx.annotation.NonNull
  public final TextView expiredText;

  @androidx.annotation.NonNull
  public final TextView giftName1Text;

  @androidx.annotation.NonNull
  public final TextView giftName2Text;

  @androidx.annotation.NonNull
  public final TextView luckyValueText;

  @androidx.annotation.NonNull
  public final TextView nextProbText;

  @androidx.annotation.NonNull
  public final TextView nextStoneText;

  @androidx.annotation.NonNull
  public final TextView priceText1;

  @androidx.annotation.NonNull
  public final TextView priceText2;

  @androidx.annotation.NonNull
  public final TextView priceText3;

  @androidx.annotation.NonNull
  public final TextView stoneText;

  /**
   * Arguments are matched to fields purely by position, so passing views in a different order
   * would silently put, for example, the TextView meant for priceText2 into priceText1; the
   * compiler only catches swaps between different widget types.
   */
  public AngelPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout allAngelLayout, TextView changeText, ImageView closeAngelImage,
      LinearLayout enhanceLayout, TextView medicinalText, ImageView arrowImage,
      ImageView composeFrameImage, ImageView egg1Image, ImageView egg2Image,
      ConstraintLayout frame1Layout, ConstraintLayout frame2Layout, ImageView slide1Image,
      ImageView slide2Image, LinearLayout layout1, ConstraintLayout angelLayout,
      LinearLayout stoneLayout, ProgressBar progressBar, RecyclerView recyclerView,
      TextView firstText, TextView thirdText, TextView expiredText, TextView giftName1Text,
      TextView giftName2Text, TextView luckyValueText, TextView nextProbText, TextView nextStoneText,
      TextView priceText1, TextView priceText2, TextView priceText3, TextView stoneText) {
    // Java requires this call before any field assignment; ViewDataBinding takes the component,
    // the root view and the local field count here, unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.allAngelLayout = allAngelLayout;
    this.changeText = changeText;
    this.closeAngelImage = closeAngelImage;
    this.enhanceLayout = enhanceLayout;
    this.medicinalText = medicinalText;
    this.arrowImage = arrowImage;
    this.composeFrameImage = composeFrameImage;
    this.egg1Image = egg1Image;
    this.egg2Image = egg2Image;
    this.frame1Layout = frame1Layout;
    this.frame2Layout = frame2Layout;
    this.slide1Image = slide1Image;
    this.slide2Image = slide2Image;
    this.layout1 = layout1;
    this.angelLayout = angelLayout;
    this.stoneLayout = stoneLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.thirdText = thirdText;
    this.expiredText = expiredText;
    this.giftName1Text = giftName1Text;
    this.giftName2Text = giftName2Text;
    this.luckyValueText = luckyValueText;
    this.nextProbText = nextProbText;
    this.nextStoneText = nextStoneText;
    this.priceText1 = priceText1;
    this.priceText2 = priceText2;
    this.priceText3 = priceText3;
    this.stoneText = stoneText;
  }

  /**
   * Goes through the component-taking overload below, which inflates with a null root and
   * attachToRoot false, so the returned root view has no parent until the caller adds it
   * somewhere.
   */
  @androidx.annotation.NonNull
  public static AngelPanelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null it supplies the layout parameters of the inflated view, and with
   * attachToRoot true the view is also added to root; a null root is allowed.
   */
  @androidx.annotation.NonNull
  public static AngelPanelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that does the work for the three-argument inflate; a null component is
   * passed on as is.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static AngelPanelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_enhance_angel and returns its binding, typed to
    // AngelPanelBinding by the explicit type argument.
    return ViewDataBinding.<AngelPanelBinding>inflateInternal(inflater, R.layout.fragment_enhance_angel, root, attachToRoot, component);
  }

  /**
   * Deprecated overload reached from inflate(inflater).
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static AngelPanelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // The null root and false attachToRoot are fixed here, which is why the one-argument inflate
    // never attaches to a parent.
    return ViewDataBinding.<AngelPanelBinding>inflateInternal(inflater, R.layout.fragment_enhance_angel, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static AngelPanelBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AngelPanelBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the cast narrows it; the layout id
    // tells the library which layout the view is expected to come from.
    return (AngelPanelBinding)bind(component, view, R.layout.fragment_enhance_angel);
  }
}
