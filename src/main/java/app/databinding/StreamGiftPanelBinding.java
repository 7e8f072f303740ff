/*
 * Maps a layout with fifteen views found by id under a LinearLayout root onto the fields of
 * AccompanyBinding. There are no included layouts and no observed fields. mapBindings fills a
 * sixteen-slot array by id, and the array constructor casts each slot to the type the parent
 * expects. Slots are passed in the parent's parameter order, not slot order. Binding state is a
 * single flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public class StreamGiftPanelBinding extends AccompanyBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Each value is the slot that mapBindings fills with the view of that id. Slot 0 is left
        // for the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.quadabex.magpie.R.id.top_frame, 1);
        viewIdMap.put(com.quadabex.magpie.R.id.top_icon, 2);
        viewIdMap.put(com.quadabex.magpie.R.id.top_extra_icon, 3);
        viewIdMap.put(com.quadabex.magpie.R.id.recycler_view, 4);
        viewIdMap.put(com.quadabex.magpie.R.id.centerIcon, 5);
        viewIdMap.put(com.quadabex.magpie.R.id.left_avatar, 6);
        viewIdMap.put(com.quadabex.magpie.R.id.avatar_divider, 7);
        viewIdMap.put(com.quadabex.magpie.R.id.right_avatar, 8);
        viewIdMap.put(com.quadabex.magpie.R.id.avatar_text, 9);
        viewIdMap.put(com.quadabex.magpie.R.id.infoLayout, 10);
        viewIdMap.put(com.quadabex.magpie.R.id.detail_text, 11);
        viewIdMap.put(com.quadabex.magpie.R.id.horizontal_scroll, 12);
        viewIdMap.put(com.quadabex.magpie.R.id.scroll_content_layout, 13);
        viewIdMap.put(com.quadabex.magpie.R.id.footerText, 14);
        viewIdMap.put(com.quadabex.magpie.R.id.bottom_frame, 15);
    }
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    public StreamGiftPanelBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 16 is the root plus the fifteen ids in viewIdMap.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }
    public StreamGiftPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Arguments follow the parent's order:
        // slot 5 comes first, then slots 2 and 3, and slot 11 comes last. A changed id index must
        // be updated both in viewIdMap and here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[14]
            , (HorizontalScrollView) bindings[12]
            , (RoundedImageView) bindings[6]
            , (RoundedImageView) bindings[8]
            , (View) bindings[7]
            , (LinearLayout) bindings[10]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[15]
            , (LinearLayout) bindings[13]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the layout set on the root before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the requested rebind sees a complete
        // binding.
        invalidateAll();
    }

    /**
     * -1 until invalidateAll() runs, after which only bit 0x1 is used.
     */
    public long dirtyFlags = -1L;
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notice is reported as not handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
