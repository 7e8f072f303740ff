/*
 * Holds typed references to the five views of the activity_simple_list layout: a back image, a
 * RecyclerView inside a SwipeRefreshLayout, a menu text and a title. A binding comes from binding
 * a view already inflated from that layout or from inflating it. Every factory ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with activity_simple_list. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). The fields are final, so a
 * binding keeps pointing at one view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RefreshTitleBinding extends ViewDataBinding {

	@NonNull
	public final ImageView imgBack;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final SwipeRefreshLayout refreshLayout;

	@NonNull
	public final TextView tvMenu;

	@NonNull
	public final TextView tvTitle;

	/**
	 * The first view argument is named back and is stored in imgBack; the rest go to fields of the
	 * same name after the base constructor.
	 */
	public RefreshTitleBinding(Object bindingComponent, View root, int localFieldCount,
			ImageView back, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView tvMenu, TextView tvTitle) {

		super(bindingComponent, root, localFieldCount);
		this.imgBack = back;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.tvMenu = tvMenu;
		this.tvTitle = tvTitle;
	}

	/**
	 * Binds to a view already inflated from activity_simple_list, using the default component.
	 */
	public static RefreshTitleBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static RefreshTitleBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast assumes the runtime returns a binding of this type for activity_simple_list.
		return (RefreshTitleBinding) ViewDataBinding.bind(component, view, R.layout.activity_simple_list);
	}

	@NonNull
	public static RefreshTitleBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static RefreshTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static RefreshTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (RefreshTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_simple_list, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static RefreshTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with a null parent and attachToRoot false, so the result is detached, for
		// example to pass to setContentView.
		return (RefreshTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_simple_list, null, false, component);
	}
}
