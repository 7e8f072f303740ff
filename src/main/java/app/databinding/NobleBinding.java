/*
 * Bundles the seventeen views of the noble layout into public final fields. These include the
 * custom NobleMeteorAnimView, NobleScalesView and NobleProgressBar widgets, a MagicIndicator and a
 * RecyclerView. A subclass constructor supplies the views, and the static factories inflate
 * R.layout.noble or bind an existing view through ViewDataBinding. The factories fill in
 * DataBindingUtil's default component when the caller gives none, and the component-taking
 * overloads are marked deprecated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;
import com.quadabex.magpie.ui.noble.NobleMeteorAnimView;
import com.quadabex.magpie.ui.noble.NobleProgressBar;
import com.quadabex.magpie.ui.noble.NobleScalesView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class NobleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final NobleMeteorAnimView meteorHeader;

    @NonNull
    public final TextView myRecordsButton;

    @NonNull
    public final TextView rulesButton;

    @NonNull
    public final TextView topButton;

    @NonNull
    public final ImageView nobleImage;

    @NonNull
    public final NobleScalesView scalesView;

    @NonNull
    public final FrameLayout headerLayout;

    @NonNull
    public final FrameLayout imageLayout;

    @NonNull
    public final LinearLayout privilegeLayout;

    @NonNull
    public final LinearLayout progressLayout;

    @NonNull
    public final MagicIndicator tabIndicator;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NobleProgressBar progressBar;

    @NonNull
    public final TextView myExpText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView privilegeCountText;

    /**
     * Seventeen positional views, several of the same type: two runs of three TextViews, two
     * ImageViews, two FrameLayouts and two LinearLayouts. Swapping arguments within any of these
     * groups compiles and only shows at run time as the wrong view in a field.
     */
    public NobleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        ImageView bgNoble, NobleMeteorAnimView bgNobleHeader, TextView btnMyNobleRecords,
                        TextView btnRules, TextView btnTopNoble, ImageView imgNoble, NobleScalesView imgScales,
                        FrameLayout layoutHeader, FrameLayout layoutImg, LinearLayout layoutPrivilege,
                        LinearLayout layoutProgress, MagicIndicator nobleTabs, RecyclerView recyclerView,
                        NobleProgressBar seekBar, TextView tvMyNobleExp, TextView tvNobleStatus,
                        TextView tvPrivilegeCount) {
        // Forwards the local field count untouched, while onFieldChange and executeBindings are
        // left to the concrete subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = bgNoble;
        this.meteorHeader = bgNobleHeader;
        this.myRecordsButton = btnMyNobleRecords;
        this.rulesButton = btnRules;
        this.topButton = btnTopNoble;
        this.nobleImage = imgNoble;
        this.scalesView = imgScales;
        this.headerLayout = layoutHeader;
        this.imageLayout = layoutImg;
        this.privilegeLayout = layoutPrivilege;
        this.progressLayout = layoutProgress;
        this.tabIndicator = nobleTabs;
        // The parameter has the same name as the field, so this. directs the assignment to the
        // field.
        this.recyclerView = recyclerView;
        // Parameter and field names differ throughout: seekBar is stored as progressBar, imgScales
        // as scalesView and nobleTabs as tabIndicator.
        this.progressBar = seekBar;
        this.myExpText = tvMyNobleExp;
        this.statusText = tvNobleStatus;
        this.privilegeCountText = tvPrivilegeCount;
    }

    @NonNull
    public static NobleBinding inflate(@NonNull LayoutInflater inflater) {
        return NobleBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NobleBinding inflateWithRoot(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root, LayoutInflater ignores the layout root's params. To keep them without
        // attaching, pass the eventual parent with attachToRoot false.
        return NobleBinding.inflateWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NobleBinding inflateWithRootComponent(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        return (NobleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.noble, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static NobleBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return (NobleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.noble, null, false,
                component);
    }

    public static NobleBinding bind(@NonNull View view) {
        return NobleBinding.bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NobleBinding bindWithComponent(@NonNull View view,
                                                 @Nullable Object component) {
        // Throws ClassCastException if the returned binding is not a NobleBinding.
        return (NobleBinding) ViewDataBinding.bind(component, view, R.layout.noble);
    }
}
