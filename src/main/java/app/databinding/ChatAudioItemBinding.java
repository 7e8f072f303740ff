/*
 * Holds the eight views of the item_family_audio_msg layout: an avatar, the ImageView ivVoice, the
 * LinearLayout llAudio, a ConstraintLayout kept as llText, the TextViews tvDur, tvNickname and
 * tvTime, and a BadgeLabelsView kept as userBadge. Construction only stores these references.
 * Every factory method ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.item_family_audio_msg and casts the result to this type. The component-free overloads
 * first supply DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.BadgeLabelsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ChatAudioItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final RoundedImageView ivAvatar;
    @NonNull
    public final ImageView ivVoice;
    @NonNull
    public final LinearLayout llAudio;
    @NonNull
    public final ConstraintLayout llText;
    @NonNull
    public final TextView tvDur;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvTime;

    @NonNull
    public final BadgeLabelsView userBadge;

    /**
     * The three TextView parameters tvDur, tvNickname and tvTime sit next to each other, so a
     * caller that swaps two of them still compiles but fills the wrong fields. Despite the
     * differing names, badgeView lands in userBadge and textLayout in llText.
     */
    public ChatAudioItemBinding(Object _bindingComponent, View root_, int localFieldCount_, BadgeLabelsView badgeView, RoundedImageView ivAvatar, ImageView ivVoice, LinearLayout llAudio, ConstraintLayout textLayout, TextView tvDur, TextView tvNickname, TextView tvTime) {
        super(_bindingComponent, root_, localFieldCount_);
        this.userBadge = badgeView;
        this.ivAvatar = ivAvatar;
        this.ivVoice = ivVoice;
        this.llAudio = llAudio;
        this.llText = textLayout;
        this.tvDur = tvDur;
        this.tvNickname = tvNickname;
        this.tvTime = tvTime;
    }

    public static ChatAudioItemBinding bind(@NonNull View root_) {
        // Binds an existing tree without inflating it. The default component is null unless one
        // was set through DataBindingUtil.setDefaultComponent.
        return bindWithComponent(root_, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatAudioItemBinding bindWithComponent(@NonNull View root_, @Nullable Object _bindingComponent) {
        // The cast holds only while R.layout.item_family_audio_msg maps to this binding. root_ must be
        // the root of that layout.
        return (ChatAudioItemBinding) bind(_bindingComponent, root_, R.layout.item_family_audio_msg);
    }

    @NonNull
    public static ChatAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatAudioItemBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root. With false, a non-null root only
        // supplies layout parameters.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatAudioItemBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ChatAudioItemBinding) inflateInternal(inflater, R.layout.item_family_audio_msg, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ChatAudioItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent is given, so the returned root is detached.
        return (ChatAudioItemBinding) inflateInternal(inflater, R.layout.item_family_audio_msg, null, false, _bindingComponent);
    }
}
