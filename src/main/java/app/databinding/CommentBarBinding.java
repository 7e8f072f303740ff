/*
 * Abstract data-binding class for the comment_bar layout: it keeps final references to the
 * layout's views and offers static factories that produce them. The inflate overloads create
 * R.layout.comment_bar through ViewDataBinding.inflateInternal. The bind overloads wrap a view
 * already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms, so every path ends in a method
 * that takes the component. Because the class is abstract, an instance comes from a subclass whose
 * constructor hands over the views, which callers then read through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CommentBarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final EditText editComment;

    @NonNull
    public final ImageView imgMore;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView sendButton;

    @NonNull
    public final FrameLayout topBar;

    /**
     * Receives each view already found in the inflated layout. The parameters back and send are
     * stored in backButton and sendButton. All seven fields are final, so they stay fixed for the
     * life of the binding.
     */
    public CommentBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView back,
                                LinearLayout bottomBar,
                                EditText editComment,
                                ImageView imgMore,
                                RecyclerView recyclerView,
                                TextView send,
                                FrameLayout topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = back;
        this.bottomBar = bottomBar;
        this.editComment = editComment;
        this.imgMore = imgMore;
        this.recyclerView = recyclerView;
        this.sendButton = send;
        this.topBar = topBar;
    }

    /**
     * Inflates with no parent, so the returned root is not attached anywhere and has no layout
     * params from a container.
     */
    @NonNull
    public static CommentBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add the binding's root to a
        // view tree itself.
        return ViewDataBinding.<CommentBarBinding>inflateInternal(inflater, R.layout.comment_bar, null, false, component);
    }

    @NonNull
    public static CommentBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommentBarBinding>inflateInternal(inflater, R.layout.comment_bar, root, attachToRoot, component);
    }

    public static CommentBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentBarBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the binding that the library returns for comment_bar to this type; the view has
        // to come from that layout.
        return (CommentBarBinding)bind(component, view, R.layout.comment_bar);
    }
}
