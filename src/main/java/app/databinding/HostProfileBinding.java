/*
 * Ties a LinearLayout-rooted profile screen to the thirty view fields of UserProfileBinding2: a
 * banner with its indicator, header texts and badge labels, an info row, a host level block, a
 * tags flow layout, intro and detail texts, and a groups block. The view-only constructor scans
 * the tree into a 31-slot array, and the array constructor hands slots 1 to 30 to the superclass
 * and keeps slot 0 as rootLayout. No data is bound: dirtyFlags alone, read and written under the
 * instance lock, tracks whether a rebind is pending, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;
import com.quadabex.magpie.ui.user.HPGroupsView;
import com.quadabex.magpie.ui.user.HPHostLevelView;
import com.quadabex.magpie.widget.BadgeLabelsView;
import com.quadabex.magpie.widget.SmBannerView;
import com.youth.banner.indicator.CircleIndicator;

public class HostProfileBinding extends UserProfileBinding2 {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Each id gets a distinct slot from 1 to 30; the slot number is what the constructor below
        // indexes, so renumbering an entry must be matched there.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.quadabex.magpie.R.id.banner_frame, 1);
        viewsWithIds.put(com.quadabex.magpie.R.id.banner_view, 2);
        viewsWithIds.put(com.quadabex.magpie.R.id.header_title_text, 3);
        viewsWithIds.put(com.quadabex.magpie.R.id.header_subtitle_text, 4);
        viewsWithIds.put(com.quadabex.magpie.R.id.header_detail_text, 5);
        viewsWithIds.put(com.quadabex.magpie.R.id.header_badge_labels, 6);
        viewsWithIds.put(com.quadabex.magpie.R.id.header_status_text, 7);
        viewsWithIds.put(com.quadabex.magpie.R.id.header_action_text, 8);
        viewsWithIds.put(com.quadabex.magpie.R.id.banner_indicator, 9);
        viewsWithIds.put(com.quadabex.magpie.R.id.info_row_layout, 10);
        viewsWithIds.put(com.quadabex.magpie.R.id.info_row_start_text, 11);
        viewsWithIds.put(com.quadabex.magpie.R.id.info_row_end_text, 12);
        viewsWithIds.put(com.quadabex.magpie.R.id.host_level_view, 13);
        viewsWithIds.put(com.quadabex.magpie.R.id.host_level_text, 14);
        viewsWithIds.put(com.quadabex.magpie.R.id.level_primary_text, 15);
        viewsWithIds.put(com.quadabex.magpie.R.id.level_secondary_text, 16);
        viewsWithIds.put(com.quadabex.magpie.R.id.tags_layout, 17);
        viewsWithIds.put(com.quadabex.magpie.R.id.tags_flow_layout, 18);
        viewsWithIds.put(com.quadabex.magpie.R.id.tags_title_text, 19);
        viewsWithIds.put(com.quadabex.magpie.R.id.intro_title_text, 20);
        viewsWithIds.put(com.quadabex.magpie.R.id.intro_content_text, 21);
        viewsWithIds.put(com.quadabex.magpie.R.id.detail_title_text, 22);
        viewsWithIds.put(com.quadabex.magpie.R.id.detail_content_text, 23);
        viewsWithIds.put(com.quadabex.magpie.R.id.detail_extra_text, 24);
        viewsWithIds.put(com.quadabex.magpie.R.id.groups_view, 25);
        viewsWithIds.put(com.quadabex.magpie.R.id.groups_title_text, 26);
        viewsWithIds.put(com.quadabex.magpie.R.id.groups_frame, 27);
        viewsWithIds.put(com.quadabex.magpie.R.id.groups_start_text, 28);
        viewsWithIds.put(com.quadabex.magpie.R.id.groups_end_text, 29);
        viewsWithIds.put(com.quadabex.magpie.R.id.groups_layout, 30);
    }

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public HostProfileBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 31 is the root at slot 0 plus the thirty ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, includes, viewsWithIds));
    }

    public HostProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass parameter order, not slot order, and each of slots 1 to 30 is
        // passed exactly once. Slot 1 is a FrameLayout, 2 an SmBannerView, 6 a BadgeLabelsView, 9
        // a CircleIndicator, 10 a LinearLayout, 13 an HPHostLevelView, 17 a LinearLayout, 18 a
        // FlowLayout, 25 an HPGroupsView, 27 a FrameLayout, 30 a LinearLayout, and the rest are
        // TextViews. For example, the first argument is slot 2 (banner view) and the last is slot
        // 6 (badge labels). A mismatched type throws ClassCastException; a null slot passes
        // through as null.
        super(bindingComponent, root, 0 ,(SmBannerView) bindings[2] ,(TextView) bindings[8] ,(TextView) bindings[14] ,(TextView) bindings[22] ,(TextView) bindings[15] ,(TextView) bindings[16] ,(LinearLayout) bindings[10] ,(FlowLayout) bindings[18] ,(LinearLayout) bindings[30] ,(TextView) bindings[26] ,(FrameLayout) bindings[27] ,(TextView) bindings[29] ,(TextView) bindings[28] ,(HPGroupsView) bindings[25] ,(FrameLayout) bindings[1] ,(TextView) bindings[7] ,(TextView) bindings[19] ,(HPHostLevelView) bindings[13] ,(CircleIndicator) bindings[9] ,(TextView) bindings[21] ,(LinearLayout) bindings[17] ,(TextView) bindings[4] ,(TextView) bindings[24] ,(TextView) bindings[23] ,(TextView) bindings[20] ,(TextView) bindings[11] ,(TextView) bindings[3] ,(TextView) bindings[12] ,(TextView) bindings[5] ,(BadgeLabelsView) bindings[6]);
        // Overwritten with 1 by invalidateAll at the end of this constructor.
        this.dirtyFlags = -1;

        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the root's tag so setRootTag can attach this binding to it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Schedules the first rebind; hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No view receives data here; the method only marks the binding clean.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
