package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base binding class for the chat settings layout.
 */
public abstract class ChatSettingsBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout cellBlock;
	@NonNull
	public final LinearLayout cellHomePage;
	@NonNull
	public final LinearLayout cellRemark;
	@NonNull
	public final LinearLayout cellReport;
	@NonNull
	public final FrameLayout cellTopChat;
	@NonNull
	public final SwitchCompat switchOpenTop;
	@NonNull
	public final TitleBarBinding3 titleBar;
	@NonNull
	public final TextView txtBlockUser;
	@NonNull
	public final TextView txtRemark;

	public ChatSettingsBinding(Object _bindingComponent
, View _root
, int _localFieldCount
, LinearLayout cellBlock
, LinearLayout cellHomePage
, LinearLayout cellRemark
, LinearLayout cellReport
, FrameLayout cellTopChat
, SwitchCompat switchOpenTop
, TitleBarBinding3 titleBar
, TextView txtBlockUser
, TextView txtRemark
) {
		// Views are stored exactly as given, with no null check. Each subclass must pass every one
		// from its bindings array to keep the @NonNull fields true.
		super(_bindingComponent, _root, _localFieldCount
		);
		this.cellBlock = cellBlock;
		this.cellHomePage = cellHomePage;
		this.cellRemark = cellRemark;
		this.cellReport = cellReport;
		this.cellTopChat = cellTopChat;
		this.switchOpenTop = switchOpenTop;
		this.titleBar = titleBar;
		this.txtBlockUser = txtBlockUser;
		this.txtRemark = txtRemark;
	}

	/**
	 * Inflates the layout with the default data-binding component.
	 * @param inflater The layout inflater.
	 * @return The inflated data-binding.
	 */
	@NonNull
	public static ChatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
		// Passes DataBindingUtil.getDefaultComponent() as the component and goes through the deprecated overload, so
		// both forms share one inflate path.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates the layout with the given data-binding component.
	 * @param inflater The layout inflater.
	 * @param bindingComponent The data-binding component, may be {@code null}.
	 * @return The inflated data-binding.
	 */
	@Deprecated
	@NonNull
	public static ChatSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// With a null parent and attachToRoot false, the root is inflated detached. LayoutInflater
		// then has no parent to build layout params from, so the root's layout_ attributes are
		// dropped. Use the three-argument form when a parent is at hand.
		return (ChatSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_page_settings, null, false, bindingComponent);
	}

	/**
	 * Inflates the layout with the default data-binding component.
	 * @param inflater The layout inflater.
	 * @param parent The parent view group, may be {@code null}.
	 * @param attachToRoot Whether the inflated layout is attached to the parent.
	 * @return The inflated data-binding.
	 */
	@NonNull
	public static ChatSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
		// Supplies DataBindingUtil.getDefaultComponent() and defers to the four-argument overload.
		return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates the layout with the given data-binding component.
	 * @param inflater The layout inflater.
	 * @param parent The parent view group, may be {@code null}.
	 * @param attachToRoot Whether the inflated layout is attached to the parent.
	 * @param bindingComponent The data-binding component, may be {@code null}.
	 * @return The inflated data-binding.
	 */
	@Deprecated
	@NonNull
	public static ChatSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object bindingComponent) {
		// attachToRoot only takes effect when parent is non-null. The result is cast to this
		// abstract type, so chat_settings must map to a subclass of it.
		return (ChatSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_page_settings, parent, attachToRoot, bindingComponent);
	}

	/**
	 * Binds an already inflated view of this layout with the default data-binding component.
	 * @param view The root of the inflated layout.
	 * @return The data-binding for the view.
	 */
	public static ChatSettingsBinding bind(@NonNull View view) {
		// Unlike the inflate forms, the result is not marked @NonNull.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Binds an already inflated view of this layout with the given data-binding component.
	 * @param view The root of the inflated layout.
	 * @param bindingComponent The data-binding component, may be {@code null}.
	 * @return The data-binding for the view.
	 */
	@Deprecated
	public static ChatSettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Lookup is by the chat_settings id, so the view must come from that layout. The cast
		// throws if another binding type comes back.
		return (ChatSettingsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_home_page_settings);
	}

}
