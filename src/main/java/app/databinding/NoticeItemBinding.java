/*
 * Gives typed handles to the notice_item layout: a ConstraintLayout Barrier and text views for
 * count, extra text, time and title. The factories either bind an existing view or inflate the
 * layout. All of them end in the base class's bind or inflateInternal with R.layout.notice_item,
 * and the short overloads add DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public abstract class NoticeItemBinding extends ViewDataBinding {

	/**
	 * A Barrier is a virtual ConstraintLayout helper that positions itself from the edges of the
	 * views it references. It draws nothing, so it has no content to set.
	 */
	@NonNull
	public final Barrier barrier;

	@NonNull
	public final TextView tvCount;

	@NonNull
	public final TextView tvExtra;

	@NonNull
	public final TextView tvTime;

	@NonNull
	public final TextView tvTitle;

	public NoticeItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final Barrier barrier, final TextView tvCount, final TextView tvExtra, final TextView tvTime, final TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.barrier = barrier;
		this.tvCount = tvCount;
		this.tvExtra = tvExtra;
		this.tvTime = tvTime;
		this.tvTitle = tvTitle;
	}

	public static NoticeItemBinding bind(@NonNull final View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static NoticeItemBinding bindWithComponent(@NonNull final View view, @Nullable final Object component) {
		// The cast assumes the base bind returns this type, so a binding of another type fails
		// with a ClassCastException.
		return (NoticeItemBinding)bind(component, view, R.layout.notice_item);
	}

	@NonNull
	public static NoticeItemBinding createInflated(@NonNull final LayoutInflater inflater) {
		// Same as createInflatedWithComponent with the default component, so the root comes back
		// without a parent.
		return createInflatedWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static NoticeItemBinding createInflatedWithParent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		return createInflatedWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static NoticeItemBinding createInflatedWithParentAndComponent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
		return (NoticeItemBinding)inflateInternal(inflater, R.layout.notice_item, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static NoticeItemBinding createInflatedWithComponent(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
		return (NoticeItemBinding)inflateInternal(inflater, R.layout.notice_item, null, false, component);
	}
}
