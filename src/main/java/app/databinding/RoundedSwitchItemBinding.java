package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoundedSwitchItemBinding extends AccompanyItemBinding  {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
	@Nullable
	public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
	// view id -> index in the bindings array
	static {
		VIEWS_WITH_IDS.put(R.id.iv_avatar, 1);
		VIEWS_WITH_IDS.put(R.id.tv_name, 2);
		VIEWS_WITH_IDS.put(R.id.view_divider, 3);
		VIEWS_WITH_IDS.put(R.id.switch_status, 4);
	}

	/**
	 * This is nonzero from the start, so hasPendingBindings() is true even before invalidateAll() runs.
	 */
	public long dirtyFlags = -1;
	@NonNull
	public final ConstraintLayout rootLayout;

	public RoundedSwitchItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Four mapped ids plus the root at index 0 give an array of 5.
		this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
	}
	public RoundedSwitchItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Casts follow the superclass parameter order, so bindings[3] goes in as a plain View
		// ahead of the TextView at index 2. A view of the wrong type fails here with
		// ClassCastException.
		super(bindingComponent, root, 0
			, (RoundedImageView) bindings[1]
			, (SwitchCompat) bindings[4]
			, (View) bindings[3]
			, (TextView) bindings[2]
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// invalidateAll() runs last so every final field is assigned before the dirty flag is set and requestRebind() is
		// called.
		invalidateAll();
	}

	// true while any dirty flag is set
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	// marks every binding dirty
	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	// nothing to bind; only clears the dirty flags
	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

}
