/*
 * Gives typed access to the ten views of the fragment_guard_rank layout, among them a
 * RecyclerView, a SwipeRefreshLayout, a ConstraintLayout and a rounded avatar image. Static
 * factories inflate that layout or bind to a view already inflated from it. Overloads without a
 * component fetch DataBindingUtil's default one and delegate, so every path reaches
 * ViewDataBinding with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

public abstract class SelfProfileBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView btnExpire;
    @NonNull
    public final TextView button;
    /**
     * Held as a single ConstraintLayout reference, so changing its visibility affects everything
     * laid out inside it at once.
     */
    @NonNull
    public final ConstraintLayout footer;
    @NonNull
    public final RoundedImageView ivSelfAvatar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvExpired;
    @NonNull
    public final TextView tvSelfCoins;
    @NonNull
    public final TextView tvSelfLevel;
    @NonNull
    public final TextView tvSelfNickname;

    /**
     * Several arguments are TextViews in a row, so a wrong order still compiles and silently swaps
     * which text view ends up in which field.
     */
    public SelfProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextView btnExpire, TextView button, ConstraintLayout footer,
          RoundedImageView ivSelfAvatar, RecyclerView recyclerView,
          SwipeRefreshLayout refreshLayout, TextView tvExpired, TextView tvSelfCoins,
          TextView tvSelfLevel, TextView tvSelfNickname) {
        // The local field count sizes ViewDataBinding's observed-field slots before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExpire = btnExpire;
        this.button = button;
        this.footer = footer;
        this.ivSelfAvatar = ivSelfAvatar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvExpired = tvExpired;
        this.tvSelfCoins = tvSelfCoins;
        this.tvSelfLevel = tvSelfLevel;
        this.tvSelfNickname = tvSelfNickname;
    }

    @NonNull
    public static SelfProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelfProfileBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelfProfileBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object component) {
        return (SelfProfileBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guard_rank, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SelfProfileBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached root without parent layout
        // params, which the caller must then place itself.
        return (SelfProfileBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guard_rank, null, false, component);
    }

    public static SelfProfileBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a fragment_guard_rank layout, since the library finds the bound
     * views by that layout id.
     */
    @Deprecated
    public static SelfProfileBinding bind(@NonNull View view,
          @Nullable Object component) {
        return (SelfProfileBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_guard_rank);
    }
}
