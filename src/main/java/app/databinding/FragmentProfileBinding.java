/*
 * Binds the profile screen's layout, whose root is a ScrollView, to typed references for its
 * images, text views, switches, dividers and a constraint Group. mapBindings fills 23 slots from
 * the 22 ids below plus the root at slot 0. The array constructor casts each slot to the type the
 * superclass expects and passes them along, then tags the root and requests a first binding pass.
 * No data is bound, so the dirty flag is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProfileBinding extends GuardCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        // The indices must stay unique and below the slot count passed to mapBindings (23),
        // because the constructor reads each slot by these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_profile, 1);
        sViewsWithIds.put(R.id.iv_profile_background, 2);
        sViewsWithIds.put(R.id.iv_profile_avatar, 3);
        sViewsWithIds.put(R.id.iv_profile_icon_start, 4);
        sViewsWithIds.put(R.id.iv_profile_icon_end, 5);
        sViewsWithIds.put(R.id.tv_profile_title, 6);
        sViewsWithIds.put(R.id.tv_profile_subtitle, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.divider_profile_top, 9);
        sViewsWithIds.put(R.id.tv_profile_info, 10);
        sViewsWithIds.put(R.id.tv_profile_summary, 11);
        sViewsWithIds.put(R.id.switch_profile_primary, 12);
        sViewsWithIds.put(R.id.switch_profile_secondary, 13);
        sViewsWithIds.put(R.id.fl_profile_content, 14);
        sViewsWithIds.put(R.id.tv_profile_content, 15);
        sViewsWithIds.put(R.id.ll_profile_options, 16);
        sViewsWithIds.put(R.id.tv_profile_options, 17);
        sViewsWithIds.put(R.id.tv_profile_detail, 18);
        sViewsWithIds.put(R.id.divider_profile_bottom, 19);
        sViewsWithIds.put(R.id.tv_profile_bottom, 20);
        sViewsWithIds.put(R.id.ll_profile_bottom, 21);
        sViewsWithIds.put(R.id.tv_profile_footer, 22);
    }
    // views
    @NonNull
    public final ScrollView rootLayout;

    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    public FragmentProfileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public FragmentProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, which is unrelated to slot order: the
        // first three are slots 18, 22 and 11 (detail, footer and summary text). The two dividers
        // at slots 9 and 19 are cast only to View.
        super(bindingComponent, root, 0
                , (TextView) bindings[18]
                , (TextView) bindings[22]
                , (TextView) bindings[11]
                , (ImageView) bindings[2]
                , (RoundedImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (View) bindings[9]
                , (View) bindings[19]
                , (FrameLayout) bindings[14]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[16]
                , (Group) bindings[1]
                , (SwitchCompat) bindings[12]
                , (SwitchCompat) bindings[13]
                , (TextView) bindings[17]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[20]
                , (TextView) bindings[6]
                , (TextView) bindings[15]
                , (TextView) bindings[7]
        );
        // The cast assumes the inflated root is a ScrollView; a layout with another root type
        // fails here with a ClassCastException.
        this.rootLayout = (ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules the first pass, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id gets true and the value is not kept; executeBindings never reads one.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so field changes never trigger a rebind.
        return false;
    }

}
