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

public class OrderItemBinding extends GuardMemberItemBinding  {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
	@Nullable
	public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
	// view id -> index in the bindings array
	static {
		VIEWS_WITH_IDS.put(R.id.iv_member_avatar, 1);
		VIEWS_WITH_IDS.put(R.id.iv_guard_icon, 2);
		VIEWS_WITH_IDS.put(R.id.ivGuardLevel, 3);
		VIEWS_WITH_IDS.put(R.id.tv_member_name, 4);
		VIEWS_WITH_IDS.put(R.id.tv_guard_type, 5);
		VIEWS_WITH_IDS.put(R.id.tv_expire_time, 6);
	}

	/**
	 * Any nonzero value means pending. -1 sets every bit, and the 1 written by invalidateAll() sets one bit.
	 */
	public long dirtyFlags = -1;
	@NonNull
	public final ConstraintLayout rootLayout;

	public OrderItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Six mapped ids plus the root give 7 slots, indices 0 to 6.
		this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
	}
	public OrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The TextViews go in reverse index order, 6, 5, 4, to match the superclass parameters.
		// Reordering them swaps which view each field holds without any cast failing.
		super(bindingComponent, root, 0
			, (RoundedImageView) bindings[1]
			, (ImageView) bindings[2]
			, (ImageView) bindings[3]
			, (TextView) bindings[6]
			, (TextView) bindings[5]
			, (TextView) bindings[4]
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	// true while any dirty flag is set
	@Override
	public boolean hasPendingBindings() {
		// Checked under the lock so the read sees the latest write by invalidateAll() or executeBindings().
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
