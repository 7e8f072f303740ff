/*
 * Concrete binding for a layout that has a root LinearLayout, an icon, two input fields and a
 * label. It subclasses ActivityCreateFamilyBinding and fills that parent's view arguments from a
 * single mapBindings pass. The layout declares no binding variables or observed fields, so
 * dirtyFlags alone tracks state: construction and invalidateAll set it nonzero and request a
 * rebind, and executeBindings clears it to zero. Every access to dirtyFlags happens inside
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InputFormBinding extends ActivityCreateFamilyBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	// view id -> index in the mapped bindings array
	static {
		// Each number is the slot that mapBindings fills with the matching view; slot 0 is the
		// root, so the array is sized 5.
		sViewsWithIds.put(R.id.icon, 1);
		sViewsWithIds.put(R.id.first_input, 2);
		sViewsWithIds.put(R.id.second_input, 3);
		sViewsWithIds.put(R.id.label, 4);
	}

	// views
	@NonNull
	public final LinearLayout rootLayout;

	/**
	 * Maps all views in one pass over root, then hands the resulting array to the three-argument
	 * constructor.
	 */
	public InputFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	public InputFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

		// Views are taken from the array by slot: 1 is the icon, 4 the label, 3 second_input and 2
		// first_input, matching the parent constructor's parameter order. A localFieldCount of 0
		// means no observed fields.
		super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[4], (EditText) bindings[3], (EditText) bindings[2]);
		rootLayout = (LinearLayout) bindings[0];
		// Clears the root layout's tag once its view has been picked out of the array.
		rootLayout.setTag(null);

		// Setting the root tag must come before invalidateAll; the tag is what lets a later bind
		// call on the same root find this binding.
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * A value of -1 is nonzero, so bindings count as pending until the first executeBindings.
	 */
	public long dirtyFlags = -1;

	@Override
	public void invalidateAll() {
		// The lock keeps a concurrent executeBindings from clearing the flag between this write
		// and the rebind request.
		synchronized (this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any nonzero value, including the initial -1, reports pending work.
			if (dirtyFlags != 0) return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns true for every variableId and stores nothing, since no variables exist to set.
		return true;
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

		// No fields are observed, so there is never a change that needs a rebind.
		return false;
	}

	@Override
	public void executeBindings() {
		// There are no expressions to evaluate, so executing only marks the bindings as up to
		// date.
		synchronized (this) {
			dirtyFlags = 0;
		}
	}
}
