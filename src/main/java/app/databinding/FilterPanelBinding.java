/*
 * Gives callers final, typed references to the views of the dialog_home_filter layout, along with
 * the nested binding of its title bar. A concrete subclass passes every view into the constructor,
 * which hands the binding component, root and observed-field count to ViewDataBinding before
 * storing the views. The inflate overloads create the tree and its binding together, while the
 * bind overloads wrap a tree that already exists. The overloads without a component supply
 * DataBindingUtil's default one and forward.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.quadabex.magpie.ui.login.AddLabelFlowLayout;
import com.quadabex.magpie.views.FilterBtnRow;

import com.quadabex.magpie.R;

/**
 * Binding for R.layout.dialog_home_filter. The age, height and weight fields form three
 * parallel sets, each with an arrow, a seek bar, a filter text and a container.
 */
public abstract class FilterPanelBinding extends ViewDataBinding {
  @NonNull
  public final AddLabelFlowLayout labelFlowLayout;

  @NonNull
  public final FilterBtnRow genderRow;

  @NonNull
  public final ImageView ageArrow;

  /**
   * cityCheck and systemCheck are plain ImageViews, not checkable widgets, so any checked state
   * has to be shown by changing their image or visibility.
   */
  @NonNull
  public final ImageView cityCheck;

  @NonNull
  public final ImageView systemCheck;

  @NonNull
  public final ImageView heightArrow;

  @NonNull
  public final ImageView weightArrow;

  /**
   * Nothing in this class links a seek bar to its filter text or arrow, so a selected range
   * reaches the text only through caller code.
   */
  @NonNull
  public final RangeSeekBar ageSeekBar;

  @NonNull
  public final RangeSeekBar heightSeekBar;

  @NonNull
  public final RangeSeekBar weightSeekBar;

  /**
   * A nested binding rather than a View; the title bar's own views are reached through it.
   */
  @NonNull
  public final TitleBarBinding3 titleBar;

  @NonNull
  public final TextView ageFilterText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView heightFilterText;

  @NonNull
  public final TextView weightFilterText;

  @NonNull
  public final RelativeLayout ageContainer;

  @NonNull
  public final LinearLayout changeCityLayout;

  @NonNull
  public final RelativeLayout heightContainer;

  @NonNull
  public final LinearLayout removeCityLayout;

  @NonNull
  public final RelativeLayout weightContainer;

  /**
   * Fields are filled by argument position. imgCheckCity and imgCheckSys share a type, as do the
   * three arrows, the three seek bars and the three containers, so a swap compiles and silently
   * mixes the sets.
   */
  public FilterPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddLabelFlowLayout flowLabels, FilterBtnRow genderRow, ImageView imgAgeArrow,
      ImageView imgCheckCity, ImageView imgCheckSys, ImageView imgHeightArrow, ImageView imgWeightArrow,
      RangeSeekBar seekAge, RangeSeekBar seekHeight, RangeSeekBar seekWeight,
      TitleBarBinding3 titleBar, TextView txtAgeFilter, TextView txtCity,
      TextView txtHeightFilter, TextView txtWeightFilter, RelativeLayout viewAge,
      LinearLayout viewChangeCity, RelativeLayout viewHeight,
      LinearLayout viewRemoveCity, RelativeLayout viewWeight) {
    // The base class is set up before any field; the count sizes its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelFlowLayout = flowLabels;
    this.genderRow = genderRow;
    this.ageArrow = imgAgeArrow;
    this.cityCheck = imgCheckCity;
    this.systemCheck = imgCheckSys;
    this.heightArrow = imgHeightArrow;
    this.weightArrow = imgWeightArrow;
    this.ageSeekBar = seekAge;
    this.heightSeekBar = seekHeight;
    this.weightSeekBar = seekWeight;
    this.titleBar = titleBar;
    this.ageFilterText = txtAgeFilter;
    this.cityText = txtCity;
    this.heightFilterText = txtHeightFilter;
    this.weightFilterText = txtWeightFilter;
    this.ageContainer = viewAge;
    this.changeCityLayout = viewChangeCity;
    this.heightContainer = viewHeight;
    this.removeCityLayout = viewRemoveCity;
    this.weightContainer = viewWeight;
  }

  @NonNull
  public static FilterPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the root view, and attachToRoot true also adds
    // the view to that root.
    return ViewDataBinding.<FilterPanelBinding>inflateInternal(inflater, R.layout.dialog_home_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FilterPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<FilterPanelBinding>inflateInternal(inflater, R.layout.dialog_home_filter, null, false, component);
  }

  public static FilterPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library builds before the cast, so the view should
    // be the root of a dialog_home_filter tree.
    return (FilterPanelBinding)bind(component, view, R.layout.dialog_home_filter);
  }
}
