/*
 * Gives typed access to seven views of the nearby_search layout, among them a ConstraintLayout
 * Guideline, which positions other views and is not drawn. The constructor assigns each view once
 * to a final non-null field. The static methods follow one chain: overloads without a component
 * fetch DataBindingUtil's default and pass it to the deprecated overloads. Those inflate or bind
 * R.layout.nearby_search and cast the result. Callers get this abstract type, while the instance
 * is the layout's concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class NearbySearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnVip;
    @NonNull
    public final Guideline horGuideLine;
    @NonNull
    public final ImageView imgBg;
    @NonNull
    public final ImageView imgNearby;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final TextView tvNearbyInfo;
    @NonNull
    public final TextView tvSearchType;
    /**
     * Parameter order fixes which view lands in which field; a subclass passing them in another
     * order would mix up same-typed fields such as the three ImageViews.
     */
    public NearbySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnVip, Guideline horGuideLine, ImageView imgBg, ImageView imgNearby,
            ImageView ivSearch, TextView tvNearbyInfo, TextView tvSearchType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVip = btnVip;
        this.horGuideLine = horGuideLine;
        this.imgBg = imgBg;
        this.imgNearby = imgNearby;
        this.ivSearch = ivSearch;
        this.tvNearbyInfo = tvNearbyInfo;
        this.tvSearchType = tvSearchType;
    }

    @NonNull
    public static NearbySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and only adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NearbySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding in one step.
        return (NearbySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nearby_search, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static NearbySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach; the caller must add the returned root to a view
        // tree.
        return (NearbySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nearby_search, null, false, component);
    }

    @NonNull
    public static NearbySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest form: no parent, no attach, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NearbySearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (NearbySearchBinding) ViewDataBinding.bind(component, view, R.layout.nearby_search);
    }

    public static NearbySearchBinding bind(@NonNull View view) {
        // Use on a view that came from nearby_search; the cast expects that layout's binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
