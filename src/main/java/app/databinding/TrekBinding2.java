/*
 * Binds the trek screen, which has a FrameLayout root, to eighteen views that TrekBinding takes.
 * They include image and text switchers, three option images, a lucky progress bar and records,
 * rank and guide views. The two-argument constructor has mapBindings fill nineteen slots from the
 * static id table. The three-argument constructor casts each slot and passes them upward, then
 * tags the root and requests a first pass. No variable or field is observed, so each pass only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.quadabex.magpie.R;
import com.quadabex.magpie.ui.stream.trek.TrekGuideView;
import com.quadabex.magpie.ui.stream.trek.TrekLuckyProgressBar;
import com.quadabex.magpie.ui.stream.trek.TrekRankView;
import com.quadabex.magpie.ui.stream.trek.TrekRecordsView;

public class TrekBinding2 extends TrekBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
	@androidx.annotation.NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Begins with every bit set. The constructor's invalidateAll call replaces this with 1 before
     * any pass can run.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 18 in the order listed, so nineteen slots are needed with the root
        // at 0. Adding a view means taking slot 19 and raising the count passed to mapBindings.
        sViewsWithIds.put(R.id.trek_background_image, 1);
        sViewsWithIds.put(R.id.trek_header_layout, 2);
        sViewsWithIds.put(R.id.trek_start_image, 3);
        sViewsWithIds.put(R.id.trek_end_image, 4);
        sViewsWithIds.put(R.id.trek_switcher_layout, 5);
        sViewsWithIds.put(R.id.trek_image_switcher, 6);
        sViewsWithIds.put(R.id.trek_text_switcher, 7);
        sViewsWithIds.put(R.id.trek_options_layout, 8);
        sViewsWithIds.put(R.id.trek_option_image_1, 9);
        sViewsWithIds.put(R.id.trek_option_image_2, 10);
        sViewsWithIds.put(R.id.trek_option_image_3, 11);
        sViewsWithIds.put(R.id.trek_info_text, 12);
        sViewsWithIds.put(R.id.trek_lucky_progress, 13);
        sViewsWithIds.put(R.id.trek_extra_image, 14);
        sViewsWithIds.put(R.id.trek_records_view, 15);
        sViewsWithIds.put(R.id.trek_rank_view, 16);
        sViewsWithIds.put(R.id.trek_guide_view, 17);
        sViewsWithIds.put(R.id.trek_overlay_image, 18);
    }

    public TrekBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public TrekBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The background image
        // from slot 1 comes first, the extra image from slot 14 second, and the overlay image from
        // slot 18 tenth. Many arguments share ImageView or LinearLayout, so a swapped index still
        // compiles but binds the wrong view. A custom view in the wrong slot fails its cast with
        // ClassCastException.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[14],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[9],
                (ImageView) bindings[10],
                (ImageView) bindings[11],
                (TrekGuideView) bindings[17],
                (ImageSwitcher) bindings[6],
                (ImageView) bindings[18],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[8],
                (TrekRankView) bindings[16],
                (TrekRecordsView) bindings[15],
                (TrekLuckyProgressBar) bindings[13],
                (TextSwitcher) bindings[7],
                (TextView) bindings[12]);
        mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on the root so it can
        // be found from the view.
        mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass only after every field is assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a pass is pending. A fresh binding stays pending until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit this class sets.
            mDirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 observed fields, so nothing ever marks this binding dirty
        // through a field change.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view values are written, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
