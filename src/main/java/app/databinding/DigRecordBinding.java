/*
 * Gives typed access to a RecyclerView and three text views of R.layout.layout_planet_records,
 * obtained either by inflating that layout or by binding a view already inflated from it. The
 * three-argument and one-argument inflate methods forward to deprecated overloads with
 * DataBindingUtil.getDefaultComponent(), and those overloads call ViewDataBinding.inflateInternal
 * with the layout id. bind(View) takes the same route into the base class lookup. Callers fill the
 * views themselves, since no variable or binding logic is declared here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;

public abstract class DigRecordBinding
        extends androidx.databinding.ViewDataBinding {

    /**
     * Each view is assigned by parameter position, so passing the three TextView arguments in
     * another order compiles but puts the wrong widget in digTimesText, timeText or titleText.
     */
    public DigRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView digTimesText
        , TextView timeText
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.digTimesText = digTimesText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    public final @NonNull RecyclerView recyclerView;
    @NonNull
    public final TextView digTimesText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;

    public static @NonNull DigRecordBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

        @Deprecated
        public static @NonNull DigRecordBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
            // With attachToRoot true the inflated root is added to root; with false, root only
            // supplies layout params and the root stays detached.
            return (DigRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_planet_records, root, attachToRoot, component);
        }

        @Deprecated
        public static @NonNull DigRecordBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
            return (DigRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_planet_records, null, false, component);
        }

        public static @NonNull DigRecordBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }

        public static DigRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
        public static DigRecordBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
            // Works only on a root view inflated from layout_planet_records, because the base
            // lookup is keyed by that layout id.
            return (DigRecordBinding)bind(component, view, R.layout.layout_planet_records);
        }

}
