/*
 * Holds typed references to the fragment_rank layout's RecyclerView and SwipeRefreshLayout. A
 * binding is made by binding a view already inflated from that layout or by inflating it, and each
 * factory ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with fragment_rank.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and each
 * result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final SwipeRefreshLayout refreshLayout;

	/**
	 * Both views are stored after the base constructor, which receives bindingComponent, root and
	 * localFieldCount unchanged.
	 */
	public RefreshRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
			RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {

		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
	}

	/**
	 * Binds to a view already inflated from fragment_rank, using the default component.
	 */
	public static RefreshRecyclerBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static RefreshRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
		return (RefreshRecyclerBinding) ViewDataBinding.bind(component, view, R.layout.fragment_rank);
	}

	@NonNull
	public static RefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static RefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static RefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (RefreshRecyclerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static RefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with a null parent and without attaching, so the caller or fragment container
		// adds the view.
		return (RefreshRecyclerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank, null, false, component);
	}
}
