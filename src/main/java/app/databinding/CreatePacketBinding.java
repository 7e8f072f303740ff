/*
 * Declares the view fields for the create-packet screen and the factory methods that produce a
 * binding for layout activity_create_packet. Each overload without a component argument fetches
 * DataBindingUtil's default component and delegates to a deprecated overload. That overload hands
 * the layout id to ViewDataBinding.inflateInternal, and bind goes through ViewDataBinding.bind in
 * the same way and casts the result. The constructor only forwards the component, root and local
 * field count to ViewDataBinding and stores the seven views; the abstract binding methods are left
 * to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CreatePacketBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btnBack;

    @NonNull
    public final android.widget.TextView btnCreate;

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

    @NonNull
    public final com.quadabex.magpie.ui.packet.CreatePacketView layoutCreateCoin;

    @NonNull
    public final com.quadabex.magpie.ui.packet.CreatePacketView layoutCreateGift;

    @NonNull
    public final android.widget.FrameLayout layoutTitle;

    @NonNull
    public final com.quadabex.magpie.views.HtmlTextView tvAgreement;

    /**
     * _localFieldCount goes straight to ViewDataBinding, where it sizes the table of fields a
     * subclass can observe.
     */
    public CreatePacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView btnBack, android.widget.TextView btnCreate,
        net.lucode.hackware.magicindicator.MagicIndicator indicator,
        com.quadabex.magpie.ui.packet.CreatePacketView layoutCreateCoin,
        com.quadabex.magpie.ui.packet.CreatePacketView layoutCreateGift,
        android.widget.FrameLayout layoutTitle, com.quadabex.magpie.views.HtmlTextView tvAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnCreate = btnCreate;
        this.indicator = indicator;
        this.layoutCreateCoin = layoutCreateCoin;
        this.layoutCreateGift = layoutCreateGift;
        this.layoutTitle = layoutTitle;
        this.tvAgreement = tvAgreement;
    }

    @NonNull
    public static CreatePacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreatePacketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreatePacketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both deprecated inflate overloads pass the same layout id. The no-parent one below
        // passes null and false, so the view is inflated without a parent's layout params and
        // stays detached.
        return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_create_packet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static CreatePacketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_create_packet, null, false, bindingComponent);
    }

    public static CreatePacketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreatePacketBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Wraps a view that has already been inflated instead of inflating a new one, and casts
        // the library's result to this type.
        return (CreatePacketBinding) ViewDataBinding.bind(bindingComponent, view, com.quadabex.magpie.R.layout.activity_create_packet);
    }
}
