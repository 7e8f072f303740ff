/*
 * Gives typed access to the views of the layout_chat_middle layout, which combines a list with a
 * recording panel. That panel is a CardView with a FrameLayout, a status icon, a tip and
 * remaining-seconds labels, and a ProgressBar used as a volume meter. The inflate overloads
 * without a component supply DataBindingUtil's default and delegate to the deprecated ones, which
 * call ViewDataBinding.inflateInternal with this layout id. bind binds an existing view of the
 * same layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.magpie.R;

public abstract class RecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView recordStatusIcon;

  @NonNull
  public final CardView recordCard;

  @NonNull
  public final FrameLayout recordingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView recordTipText;

  @NonNull
  public final TextView remainSecondsText;

  /**
   * ProgressBar clamps setProgress to the range from zero to its max, so values beyond that range
   * show as empty or full.
   */
  @NonNull
  public final ProgressBar volumeIndicator;

  /**
   * Each view argument is stored in a final field in the order given; the base constructor
   * receives the first three arguments unchanged.
   */
  public RecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRecordStatus, CardView layoutRecord, FrameLayout layoutRecording,
      RecyclerView recyclerView, TextView tvRecordTip, TextView tvRemainSeconds,
      ProgressBar volumeIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordStatusIcon = imgRecordStatus;
    this.recordCard = layoutRecord;
    this.recordingLayout = layoutRecording;
    this.recyclerView = recyclerView;
    this.recordTipText = tvRecordTip;
    this.remainSecondsText = tvRemainSeconds;
    this.volumeIndicator = volumeIndicator;
  }

  @NonNull
  public static RecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument form, so the inflated root is never attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_middle, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static RecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout_ attributes from XML are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_middle, null, false, component);
  }

  public static RecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding for this view is of another class.
    return (RecordBinding) ViewDataBinding.bind(component, view, R.layout.layout_chat_middle);
  }
}
