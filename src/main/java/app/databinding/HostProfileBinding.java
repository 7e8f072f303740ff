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
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.bannerFrame, 1);
        viewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.bannerView, 2);
        viewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.headerTitleText, 3);
        viewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.headerSubtitleText, 4);
        viewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.headerDetailText, 5);
        viewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.headerBadgeLabels, 6);
        viewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.headerStatusText, 7);
        viewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.headerActionText, 8);
        viewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.bannerIndicator, 9);
        viewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.infoRowLayout, 10);
        viewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.infoRowStartText, 11);
        viewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.infoRowEndText, 12);
        viewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.hostLevelView, 13);
        viewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.hostLevelText, 14);
        viewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.levelPrimaryText, 15);
        viewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.levelSecondaryText, 16);
        viewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.tagsLayout, 17);
        viewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.tagsFlowLayout, 18);
        viewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.tagsTitleText, 19);
        viewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.introTitleText, 20);
        viewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.introContentText, 21);
        viewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.detailTitleText, 22);
        viewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.detailContentText, 23);
        viewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.detailExtraText, 24);
        viewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.groupsView, 25);
        viewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.groupsTitleText, 26);
        viewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.groupsFrame, 27);
        viewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.groupsStartText, 28);
        viewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.groupsEndText, 29);
        viewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.groupsLayout, 30);
    }

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public HostProfileBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, includes, viewsWithIds));
    }

    public HostProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 ,(SmBannerView) bindings[2] ,(TextView) bindings[8] ,(TextView) bindings[14] ,(TextView) bindings[22] ,(TextView) bindings[15] ,(TextView) bindings[16] ,(LinearLayout) bindings[10] ,(FlowLayout) bindings[18] ,(LinearLayout) bindings[30] ,(TextView) bindings[26] ,(FrameLayout) bindings[27] ,(TextView) bindings[29] ,(TextView) bindings[28] ,(HPGroupsView) bindings[25] ,(FrameLayout) bindings[1] ,(TextView) bindings[7] ,(TextView) bindings[19] ,(HPHostLevelView) bindings[13] ,(CircleIndicator) bindings[9] ,(TextView) bindings[21] ,(LinearLayout) bindings[17] ,(TextView) bindings[4] ,(TextView) bindings[24] ,(TextView) bindings[23] ,(TextView) bindings[20] ,(TextView) bindings[11] ,(TextView) bindings[3] ,(TextView) bindings[12] ,(TextView) bindings[5] ,(BadgeLabelsView) bindings[6]);
        this.dirtyFlags = -1;

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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
