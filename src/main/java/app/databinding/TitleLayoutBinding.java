/*
 * Binds a layout whose root LinearLayout includes the widget_title_layout binding and holds a
 * content view with id layout_content. It keeps one dirty flag under the object lock.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it and runs the
 * included binding, and hasPendingBindings checks it before asking the included binding. The
 * lifecycle owner and invalidation are passed on to the included binding, and no fields are
 * observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quadabex.magpie.R;

public class TitleLayoutBinding extends PermissionsBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);

	@Nullable
	public static final SparseIntArray viewIdMap;

	@NonNull
	public final LinearLayout rootLayout;

	@Nullable
	public final TitleBarBinding3 titleLayout0;

	/**
	 * Starts at -1 so a fresh binding counts as pending; the constructor then sets it to 1 through
	 * invalidateAll.
	 */
	public long dirtyFlags = -1L;

	public TitleLayoutBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
	}

	public TitleLayoutBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// Slot 2 holds the layout_content view, as mapped by viewIdMap, and is handed to the
		// superclass. Slot 1 holds the included title binding.
		super(bindingComponent, root, 0, ((LinearLayout)bindings[2]));
		this.titleLayout0 = ((TitleBarBinding3)bindings[1]);
		this.setContainedBinding(this.titleLayout0);
		this.rootLayout = ((LinearLayout)bindings[0]);
		this.rootLayout.setTag(null);
		this.setRootTag(root);
		// Must run after titleLayout0 is assigned, because invalidateAll calls into the included
		// binding.
		this.invalidateAll();
	}

	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable) {
		return true;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
		ViewDataBinding.executeBindingsOn(this.titleLayout0);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		return this.titleLayout0.hasPendingBindings();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		this.titleLayout0.invalidateAll();
		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override
	public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.titleLayout0.setLifecycleOwner(lifecycleOwner);
	}

	static {
		// the title layout is included at binding index 1 inside the root view at index 0
		includedLayouts.setIncludes(0, new String[]{"widget_title_layout"}, new int[]{1}, new int[]{R.layout.widget_title_layout});
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.layout_content, 2);
	}
}
