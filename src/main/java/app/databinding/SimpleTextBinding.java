package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadabex.magpie.AppResources.ViewIds;

/**
 * Two views found by id under a LinearLayout root, with no includes and no observed fields.
 */
public class SimpleTextBinding extends CancelFrameBinding {

    @v.Q_2
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @v.Q_2
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.frContent, 1);
        viewIds.put(ViewIds.btnCancel, 2);
    }
    // views
    @v.O_2
    public final LinearLayout rootLayout;

    public SimpleTextBinding(@v.Q_2 androidx.databinding.DataBindingComponent bindingComponent, @v.O_2 View root) {
        // 3 slots: root at 0, content frame at 1, cancel button at 2.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    public SimpleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The cancel button (slot 2) is passed before the content frame (slot 1) to fit the parent
        // constructor's order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (FrameLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        T();
    }

    @Override
    public void T() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        l0();
    }

    @Override
    public boolean R() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean Y(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void l() {
        synchronized(this) {
            // Only clears flags, since there is no included binding to run.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean Q0(int localFieldId, @v.Q_2 Object variable) {
        return true;
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
