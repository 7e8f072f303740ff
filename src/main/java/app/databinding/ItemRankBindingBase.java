/*
 * Base binding for layout_stream_packet_award_header that holds four TextViews. It offers static
 * ways to inflate the layout or bind an existing view, and both use the default binding component.
 * Subclasses supply the views through the constructor, which hands the root and field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

/**
 * Texts of the packet award header.
 */
public abstract class ItemRankBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView tvListTitle;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    public ItemRankBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView tvListTitle, TextView tvResult, TextView tvSubTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvListTitle = tvListTitle;
        this.tvResult = tvResult;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemRankBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attach, so the caller adds the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRankBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_stream_packet_award_header, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ItemRankBindingBase bind(@NonNull View view) {
        // Looks up the binding for this layout id through the default component and casts it to
        // this base type.
        return (ItemRankBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_stream_packet_award_header);
    }
}
