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

import com.quadabex.magpie.AppResources;

/**
 * Holds the thirty views of the angel panel layout. Every field is final and is assigned exactly
 * once in the constructor.
 */
public abstract class AngelPanelBinding extends ViewDataBinding {
  @nullability.NonNull
  public final ConstraintLayout allAngelLayout;

  @nullability.NonNull
  public final TextView changeText;

  @nullability.NonNull
  public final ImageView closeAngelImage;

  @nullability.NonNull
  public final LinearLayout enhanceLayout;

  @nullability.NonNull
  public final TextView medicinalText;

  @nullability.NonNull
  public final ImageView arrowImage;

  @nullability.NonNull
  public final ImageView composeFrameImage;

  @nullability.NonNull
  public final ImageView egg1Image;

  @nullability.NonNull
  public final ImageView egg2Image;

  @nullability.NonNull
  public final ConstraintLayout frame1Layout;

  @nullability.NonNull
  public final ConstraintLayout frame2Layout;

  @nullability.NonNull
  public final ImageView slide1Image;

  @nullability.NonNull
  public final ImageView slide2Image;

  @nullability.NonNull
  public final LinearLayout layout1;

  @nullability.NonNull
  public final ConstraintLayout angelLayout;

  @nullability.NonNull
  public final LinearLayout stoneLayout;

  @nullability.NonNull
  public final ProgressBar progressBar;

  @nullability.NonNull
  public final RecyclerView recyclerView;

  @nullability.NonNull
  public final TextView firstText;

  @nullability.NonNull
  public final TextView thirdText;

  @nullability.NonNull
  public final TextView expiredText;

  @nullability.NonNull
  public final TextView giftName1Text;

  @nullability.NonNull
  public final TextView giftName2Text;

  @nullability.NonNull
  public final TextView luckyValueText;

  @nullability.NonNull
  public final TextView nextProbText;

  @nullability.NonNull
  public final TextView nextStoneText;

  @nullability.NonNull
  public final TextView priceText1;

  @nullability.NonNull
  public final TextView priceText2;

  @nullability.NonNull
  public final TextView priceText3;

  @nullability.NonNull
  public final TextView stoneText;

  /**
   * The thirty parameters follow the three base arguments. Fourteen are TextView, seven are
   * ImageView, four are ConstraintLayout and three are LinearLayout, leaving only progressBar and
   * recyclerView with a unique type. Adjacent numbered pairs such as egg1Image and egg2Image, or
   * frame1Layout and frame2Layout, can be swapped without a compile error, so the argument order
   * must match the field order exactly.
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
    // The three price views are separate fields rather than a list, so code that updates all three
    // must name each one.
    this.priceText1 = priceText1;
    this.priceText2 = priceText2;
    this.priceText3 = priceText3;
    this.stoneText = stoneText;
  }

  @nullability.NonNull
  public static AngelPanelBinding inflate(@nullability.NonNull LayoutInflater inflater) {
    // Passes a null parent, so the panel root has no parent layout params and is not attached
    // until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @nullability.NonNull
  public static AngelPanelBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @nullability.NonNull
  public static AngelPanelBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot,
      @nullability.Nullable Object component) {
    // With a null root, attachToRoot is ignored. Both non-deprecated inflate overloads delegate
    // down to the deprecated ones.
    return ViewDataBinding.<AngelPanelBinding>inflateInternal(inflater, AppResources.LayoutIds.angelPanelLayout, root, attachToRoot, component);
  }

  @Deprecated
  @nullability.NonNull
  public static AngelPanelBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable Object component) {
    return ViewDataBinding.<AngelPanelBinding>inflateInternal(inflater, AppResources.LayoutIds.angelPanelLayout, null, false, component);
  }

  public static AngelPanelBinding bind(@nullability.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AngelPanelBinding bind(@nullability.NonNull View view,
      @nullability.Nullable Object component) {
    // Throws ClassCastException unless the view came from the angel panel layout.
    return (AngelPanelBinding)bind(component, view, AppResources.LayoutIds.angelPanelLayout);
  }
}
