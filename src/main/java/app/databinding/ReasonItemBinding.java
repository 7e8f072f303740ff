/*
 * Gives typed access to an image and three text views of the item_packet_rs_adapter layout. Static
 * factories inflate that layout or bind to a view already inflated from it. Component-free
 * overloads fetch DataBindingUtil's default binding component and delegate. Inflation therefore
 * always goes through ViewDataBinding.inflateInternal, and binding through ViewDataBinding.bind,
 * with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.magpie.R;

public abstract class ReasonItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvTime;

    public ReasonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView img, TextView tvName, TextView tvReason, TextView tvTime) {
        // The local field count sizes the observed-field slots in ViewDataBinding. The four views
        // are stored as passed and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.tvName = tvName;
        this.tvReason = tvReason;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReasonItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // A parent with attachToRoot false gives the root that parent's layout params but leaves
        // attaching it to the caller.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReasonItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object component) {
        return (ReasonItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_packet_rs_adapter, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ReasonItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return (ReasonItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_packet_rs_adapter, null, false, component);
    }

    public static ReasonItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an item_packet_rs_adapter layout, since the bound views are
     * looked up by that layout id.
     */
    @Deprecated
    public static ReasonItemBinding bind(@NonNull View view,
          @Nullable Object component) {
        return (ReasonItemBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_packet_rs_adapter);
    }
}
