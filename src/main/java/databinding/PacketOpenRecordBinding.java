/*
 * Binds the item_packet_open_record layout by handing seven views, looked up by id, to
 * RankItemBinding4, then tracks only a dirty flag because it holds no variables. The static table
 * gives each view id a slot in the array that mapBindings fills from the view tree. The private
 * constructor casts slots 1 to 7 to the view types the superclass takes. invalidateAll sets the
 * flag and asks for a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import app.databinding.RankItemBinding4;

/**
 * Binding for item_packet_open_record: its root carries the tag "layout/item_packet_open_record_0", each view of
 * RankItemBinding4 is found by its id.
 */
public class PacketOpenRecordBinding extends RankItemBinding4 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 must match the casts in the private constructor. The 8 passed to
        // mapBindings is the array size, one more than the highest slot.
        sViewsWithIds.put(R.id.imgAvatar, 1);
        sViewsWithIds.put(R.id.imgBest, 2);
        sViewsWithIds.put(R.id.imgGift, 3);
        sViewsWithIds.put(R.id.tvDesc, 4);
        sViewsWithIds.put(R.id.tvGain, 5);
        sViewsWithIds.put(R.id.tvGainCount, 6);
        sViewsWithIds.put(R.id.tvName, 7);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings already reads true before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public PacketOpenRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PacketOpenRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange never has a field to
        // receive.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The layout tag is cleared once the views are mapped. setRootTag then attaches this
        // binding to root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
