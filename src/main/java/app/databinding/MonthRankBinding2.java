/*
 * Holds two radio buttons, a RadioGroup and three text views taken from
 * R.layout.header_stream_gift_rank, and creates itself either by inflating that layout or by
 * attaching to an already inflated root. The inflate overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * ViewDataBinding.inflateInternal with the layout id. bind follows the same pattern into the base
 * bind lookup. Nothing here reacts to selection or sets text, so listeners and values must be
 * applied by the holder.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;

public abstract class MonthRankBinding2
        extends androidx.databinding.ViewDataBinding {

    /**
     * radioMonth and radioPreMonth are both RadioButton and the three text fields are all
     * TextView, so arguments are matched only by position.
     */
    public MonthRankBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton radioMonth
        , RadioButton radioPreMonth
        , RadioGroup groupMonthRank
        , TextView textPrivilegeShow
        , TextView textTodayRank
        , TextView textUserCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioMonth = radioMonth;
        this.radioPreMonth = radioPreMonth;
        this.groupMonthRank = groupMonthRank;
        this.textPrivilegeShow = textPrivilegeShow;
        this.textTodayRank = textTodayRank;
        this.textUserCount = textUserCount;
    }

    public final @androidx.annotation.NonNull RadioButton radioMonth;
    @NonNull
    public final RadioButton radioPreMonth;
    @NonNull
    public final RadioGroup groupMonthRank;
    @NonNull
    public final TextView textPrivilegeShow;
    @NonNull
    public final TextView textTodayRank;
    @NonNull
    public final TextView textUserCount;

    /**
     * Equivalent to the four-argument overload called with DataBindingUtil.getDefaultComponent().
     */
    public static @androidx.annotation.NonNull MonthRankBinding2 inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

        @Deprecated
        public static @androidx.annotation.NonNull MonthRankBinding2 inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
            return (MonthRankBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.header_stream_gift_rank, root, attachToRoot, component);
        }

        @Deprecated
        public static @androidx.annotation.NonNull MonthRankBinding2 inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
            // Builds a detached view tree; the caller decides where to add the returned root.
            return (MonthRankBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.header_stream_gift_rank, null, false, component);
        }

        public static @androidx.annotation.NonNull MonthRankBinding2 inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }

        public static MonthRankBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
        public static MonthRankBinding2 bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
            // The cast relies on the base lookup returning this binding type for a root inflated
            // from header_stream_gift_rank.
            return (MonthRankBinding2)bind(component, view, R.layout.header_stream_gift_rank);
        }

}
