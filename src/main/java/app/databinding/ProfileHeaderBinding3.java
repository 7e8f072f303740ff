/*
 * Binds an already inflated group layout to its views. mapBindings fills a 4-slot array, with the
 * root LinearLayout at slot 0 and the three ids of VIEWS_WITH_IDS at slots 1 to 3, and the second
 * constructor passes slots 1 to 3 to the superclass in that order. Pending work is tracked only in
 * dirtyFlags: invalidateAll() writes 1 and executeBindings() writes 0, both under this object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileHeaderBinding3 extends GroupItemBinding  {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
	@Nullable
	public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
	// view id -> index in the bindings array
	static {
		VIEWS_WITH_IDS.put(R.id.iv_group_avatar, 1);
		VIEWS_WITH_IDS.put(R.id.tv_group_name, 2);
		VIEWS_WITH_IDS.put(R.id.tv_group_desc, 3);
	}

	/**
	 * Starts at -1, so hasPendingBindings() is true from the outset; invalidateAll() in the
	 * constructor then leaves it at 1 until executeBindings() clears it.
	 */
	public long dirtyFlags = -1;
	@NonNull
	public final LinearLayout rootLayout;

	public ProfileHeaderBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
	}
	public ProfileHeaderBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (RoundedImageView) bindings[1]
			, (TextView) bindings[2]
			, (TextView) bindings[3]
			);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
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
		// Runs after the synchronized block ends, so the lock is not held while the rebind is
		// requested.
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
