package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import com.quadabex.magpie.AppResources;
/**
 * Holds the two TextViews with ids in the message_item layout. Both are final and set once in the
 * constructor.
 */
public abstract class MessageItemBinding extends ViewDataBinding {
    @v.O_2
    public final TextView tvContent;

    @v.O_2
    public final TextView tvTime;

    /**
     * tvContent comes before tvTime. Both are TextViews, so swapping them compiles but fills the
     * wrong field.
     */
    public MessageItemBinding(Object bindingComponent, View root, int localFieldCount, TextView tvContent, TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    public static MessageItemBinding bind(@v.O_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageItemBinding bind(@v.O_2 View view, @v.Q_2 Object component) {
        // The cast holds only for a view inflated from message_item.
        return (MessageItemBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.message_item);
    }

    @v.O_2
    public static MessageItemBinding inflate(@v.O_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @v.O_2
    public static MessageItemBinding inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 ViewGroup viewGroup, boolean attachToRoot) {
        // attachToRoot only takes effect with a non-null viewGroup.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @v.O_2
    public static MessageItemBinding inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 ViewGroup viewGroup, boolean attachToRoot, @v.Q_2 Object component) {
        return (MessageItemBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.message_item, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @v.O_2
    public static MessageItemBinding inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 Object component) {
        return (MessageItemBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.message_item, null, false, component);
    }
}
