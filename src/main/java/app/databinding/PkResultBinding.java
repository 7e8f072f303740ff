/*
 * Holds the views of the dialog_random_pk_over_tip layout: three text buttons, a WrapLayout and
 * two sets of five TextViews, tvQues1 to tvQues5 and tvReason1 to tvReason5. Static factories
 * create the binding by inflating that layout or by wrapping a view already inflated from it. Both
 * routes pass the layout id to ViewDataBinding and cast the result to this type, and a concrete
 * subclass hands the fourteen views to the constructor in the order of its parameters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.am.widget.wraplayout.WrapLayout;
import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PkResultBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnFeedback;

    @NonNull
    public final TextView btnOverPk;

    @NonNull
    public final TextView btnPkAgain;

    /**
     * Declared as WrapLayout, so the subclass must pass a view of that type.
     */
    @NonNull
    public final WrapLayout reasonLayout;

    @NonNull
    public final TextView tvQues1;

    @NonNull
    public final TextView tvQues2;

    @NonNull
    public final TextView tvQues3;

    @NonNull
    public final TextView tvQues4;

    @NonNull
    public final TextView tvQues5;

    @NonNull
    public final TextView tvReason1;

    @NonNull
    public final TextView tvReason2;

    @NonNull
    public final TextView tvReason3;

    @NonNull
    public final TextView tvReason4;

    @NonNull
    public final TextView tvReason5;

    /**
     * The base constructor records the component, root and observed field count before the
     * fourteen views are stored. Because the tvQues and tvReason views share a type, swapping two
     * arguments would bind the wrong view without any error.
     */
    public PkResultBinding(Object _bindingComponent, View _root,
                              int _localFieldCount, TextView btnFeedback, TextView btnOverPk,
                              TextView btnPkAgain, WrapLayout reasonLayout, TextView tvQues1,
                              TextView tvQues2, TextView tvQues3, TextView tvQues4, TextView tvQues5,
                              TextView tvReason1, TextView tvReason2, TextView tvReason3,
                              TextView tvReason4, TextView tvReason5) {
        super(_bindingComponent, _root, _localFieldCount);
       this.btnFeedback = btnFeedback;
       this.btnOverPk = btnOverPk;
       this.btnPkAgain = btnPkAgain;
       this.reasonLayout = reasonLayout;
       this.tvQues1 = tvQues1;
       this.tvQues2 = tvQues2;
       this.tvQues3 = tvQues3;
       this.tvQues4 = tvQues4;
       this.tvQues5 = tvQues5;
       this.tvReason1 = tvReason1;
       this.tvReason2 = tvReason2;
       this.tvReason3 = tvReason3;
       this.tvReason4 = tvReason4;
       this.tvReason5 = tvReason5;
    }

    public static PkResultBinding bind(@NonNull View view) {
        // Works only on the root of dialog_random_pk_over_tip; if the binding returned for it is
        // not a PkResultBinding, the cast in bindWithComponent throws ClassCastException.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PkResultBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (PkResultBinding)ViewDataBinding.bind(component, view, R.layout.dialog_random_pk_over_tip);
    }

    @NonNull
    public static PkResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PkResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only shapes the layout parameters; with true, the inflated
        // dialog view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PkResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is forwarded unchanged; the non-deprecated overloads supply
        // DataBindingUtil.getDefaultComponent().
        return (PkResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_random_pk_over_tip, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PkResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root is detached and has no parent layout parameters.
        return (PkResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_random_pk_over_tip, null, false, component);
    }
}
