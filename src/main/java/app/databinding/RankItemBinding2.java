/*
 * Abstract binding for item_packet_open_record: a row with an apply text, a RoundedImageView
 * avatar, a rank image, and text views for count, description, level, name and rank. Static bind
 * attaches to a root inflated elsewhere and static inflate creates the views. Both go through
 * ViewDataBinding with this layout id and fall back to DataBindingUtil's default component when
 * none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RankItemBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView apply;
    @NonNull
    public final RoundedImageView avatar;
    /**
     * Holds ivRank; its text counterpart tvRank is kept separately as rankText.
     */
    @NonNull
    public final ImageView rankIcon;
    @NonNull
    public final TextView count;
    @NonNull
    public final TextView desc;
    @NonNull
    public final TextView level;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView rankText;

    /**
     * A run of five TextView parameters means order alone ties each one to its field: tvCount,
     * tvDesc, tvLevel, tvName and tvRank fill count, desc, level, name and rankText. A swap still
     * compiles.
     */
    public RankItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView btnApply, RoundedImageView ivAvatar, ImageView ivRank, TextView tvCount, TextView tvDesc, TextView tvLevel, TextView tvName, TextView tvRank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apply = btnApply;
        this.avatar = ivAvatar;
        this.rankIcon = ivRank;
        this.count = tvCount;
        this.desc = tvDesc;
        this.level = tvLevel;
        this.name = tvName;
        this.rankText = tvRank;
    }

    public static RankItemBinding2 bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RankItemBinding2 bind(@NonNull View root, @Nullable Object component) {
        // Creates no views; root must already be inflated from item_packet_open_record.
        return (RankItemBinding2) ViewDataBinding.bind(component, root, R.layout.item_packet_open_record);
    }

    @NonNull
    public static RankItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RankItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RankItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_packet_open_record, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RankItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so whoever holds the row must add its root to a
        // container.
        return (RankItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_packet_open_record, null, false, component);
    }
}
