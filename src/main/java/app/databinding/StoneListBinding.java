/*
 * Gives final-field access to the five views of the fragment_medicinal layout: two ImageViews kept
 * as addStoneButton and backButton, a RecyclerView, a SwipeRefreshLayout, and a TextView kept as
 * stoneCountText. Construction stores the references and nothing else. All static factories end in
 * ViewDataBinding.bind or inflateInternal with R.layout.fragment_medicinal and cast the result to
 * this type. The overloads without a component first supply DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class StoneListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView addStoneButton;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView stoneCountText;

    /**
     * btnAddStone and btnBack are both ImageViews, so swapping them at the call site compiles but
     * binds each field to the other button.
     */
    public StoneListBinding(Object _bindingComponent, View root_, int localFieldCount_, ImageView btnAddStone, ImageView btnBack, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView tvStoneCount) {
        super(_bindingComponent, root_, localFieldCount_);
        addStoneButton = btnAddStone;
        backButton = btnBack;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        stoneCountText = tvStoneCount;
    }

    public static StoneListBinding bind(@NonNull View root_) {
        // Reuses a view tree inflated elsewhere; nothing new is created.
        return bindWithComponent(root_, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoneListBinding bindWithComponent(@NonNull View root_, @Nullable Object _bindingComponent) {
        // The cast holds only while R.layout.fragment_medicinal resolves to this binding class. root_ must
        // be the root view of that layout.
        return (StoneListBinding) bind(_bindingComponent, root_, R.layout.fragment_medicinal);
    }

    @NonNull
    public static StoneListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes are not matched to any
        // container until the caller adds it.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoneListBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When a container adds the view itself, pass attachToRoot false so the view is not added
        // twice.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoneListBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (StoneListBinding) inflateInternal(inflater, R.layout.fragment_medicinal, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static StoneListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (StoneListBinding) inflateInternal(inflater, R.layout.fragment_medicinal, null, false, _bindingComponent);
    }
}
