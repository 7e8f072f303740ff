/*
 * Exposes the send button and the mention-aware text field of layout_chat_input as typed fields.
 * The static bind and inflate overloads supply the default DataBindingUtil component when none is
 * given. They then hand off to the ViewDataBinding helpers, which create the concrete binding for
 * this layout, and its constructor stores the two views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import studio.kio.mentionlibrary.MentionEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ChatInputBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView sendButton;

    @NonNull
    public final MentionEditText inputEditText;

    /**
     * btnSend becomes sendButton and etText becomes inputEditText, taken in that parameter order.
     */
    public ChatInputBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnSend, MentionEditText etText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendButton = btnSend;
        this.inputEditText = etText;
    }

    public static ChatInputBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatInputBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (ChatInputBinding2)bind(component, view, R.layout.layout_chat_input);
    }

    @NonNull
    public static ChatInputBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a parent lets LayoutInflater apply the root element's layout parameters, and
     * attachToRoot true also adds the inflated view to that parent.
     */
    @NonNull
    public static ChatInputBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatInputBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ChatInputBinding2)inflateInternal(inflater, R.layout.layout_chat_input, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ChatInputBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned
        // binding's root view to a container itself.
        return (ChatInputBinding2)inflateInternal(inflater, R.layout.layout_chat_input, null, false, component);
    }
}
