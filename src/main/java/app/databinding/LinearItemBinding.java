package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * bindings[0] is the root LinearLayout and slots 1 to 5 follow viewsWithIds. The superclass
 * receives them in the order 1, 4, 5, 3, 2.
 */
public class LinearItemBinding extends GiftItemBinding5  {

    @nullability.Nullable
    public static final i_2 includes = null;
    @nullability.Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // View ids and their slots in the bindings array
        viewsWithIds = new SparseIntArray();
        // These slot numbers must agree with the indices read in the three-argument constructor.
        viewsWithIds.put(com.quadabex.magpie.R.id.ivAvatar, 1);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvName, 2);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvGiftName, 3);
        viewsWithIds.put(com.quadabex.magpie.R.id.ivGift, 4);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvCount, 5);
    }

    public long dirtyFlags = -1L;
    @nullability.NonNull
    public final LinearLayout rootLayout;

    public LinearItemBinding(@nullability.Nullable androidx.databinding.l_2 bindingComponent, @nullability.NonNull View root) {
        // 6 is the array size: the highest slot, 5, plus slot 0 for the root.
        this(bindingComponent, root, W(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public LinearItemBinding(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        x0(root);
        // Called after all fields are set, so l0() never sees a missing root.
        T();
    }

    @Override
    public boolean R() {
        // Checked under the same lock that T and l use to write the flags.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void T() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        l0();
    }

    @Override
    public boolean Q0(int variableId, @nullability.Nullable Object variable)  {
        // Always true, for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean Y(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void l() {
        // Clears every bit, so R() stays false until the next T().
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
