/*
 * Binds an already inflated item layout to its views. mapBindings fills a 6-slot array from the
 * root, using VIEWS_WITH_IDS for slots 1 to 5 and slot 0 for the ConstraintLayout root, and the
 * second constructor passes the cast slots to the superclass. dirtyFlags is the only state:
 * invalidateAll() sets it, executeBindings() clears it and hasPendingBindings() reads it, each
 * under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContactItemBinding extends GiftRecordItemBinding  {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
	@Nullable
	public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
	// view id -> index in the bindings array
	static {
		VIEWS_WITH_IDS.put(R.id.iv_avatar, 1);
		VIEWS_WITH_IDS.put(R.id.tv_name, 2);
		VIEWS_WITH_IDS.put(R.id.tv_time, 3);
		VIEWS_WITH_IDS.put(R.id.iv_gift, 4);
		VIEWS_WITH_IDS.put(R.id.iv_badge, 5);
	}

	/**
	 * This begins nonzero, so hasPendingBindings() reports pending work until executeBindings() runs.
	 */
	public long dirtyFlags = -1;
	@NonNull
	public final ConstraintLayout rootLayout;

	public ContactItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
	}
	public ContactItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass parameter order: the avatar at slot 1 comes first, then
		// slots 4, 5, 3 and 2.
		super(bindingComponent, root, 0
			, (RoundedImageView) bindings[1]
			, (ImageView) bindings[4]
			, (ImageView) bindings[5]
			, (TextView) bindings[3]
			, (TextView) bindings[2]
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// The root's tag is cleared here, and then setRootTag(root) attaches this binding to the
		// root view.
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
		// No observable fields are tracked (the local field count is 0), so a change is never
		// reported.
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
