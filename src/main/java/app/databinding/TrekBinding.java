/*
 * Gathers the eighteen views of R.layout.dialog_trek into final fields. They are eight plain
 * ImageViews, three LinearLayouts, an image switcher, a text switcher, a TextView, and the custom
 * TrekGuideView, TrekRankView, TrekRecordsView and TrekLuckyProgressBar widgets. Only the
 * constructor sets them. Inflate overloads build the layout and bind overloads adopt an existing
 * root. The deprecated overloads alone call ViewDataBinding, with
 * DataBindingUtil.getDefaultComponent() filled in by the short forms.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.ui.stream.trek.TrekGuideView;
import com.quadabex.magpie.ui.stream.trek.TrekLuckyProgressBar;
import com.quadabex.magpie.ui.stream.trek.TrekRankView;
import com.quadabex.magpie.ui.stream.trek.TrekRecordsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TrekBinding extends ViewDataBinding {
    @NonNull
    public final ImageView background;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView moreButton;
    @NonNull
    public final ImageView rankButton;
    @NonNull
    public final ImageView shovelOneButton;
    @NonNull
    public final ImageView shovelTenButton;
    @NonNull
    public final ImageView shovelFiftyButton;
    @NonNull
    public final TrekGuideView guideView;
    @NonNull
    public final ImageSwitcher imageSwitcher;
    @NonNull
    public final ImageView titleImage;
    @NonNull
    public final LinearLayout lotteryLayout;
    @NonNull
    public final LinearLayout noticeLayout;
    @NonNull
    public final LinearLayout planetsLayout;
    @NonNull
    public final TrekRankView rankView;
    @NonNull
    public final TrekRecordsView recordsView;
    @NonNull
    public final TrekLuckyProgressBar luckyProgressBar;
    @NonNull
    public final TextSwitcher textSwitcher;
    @NonNull
    public final TextView coinRemainText;

    /**
     * The eighteen parameters map to the fields by position. The seven ImageView parameters from
     * bg to btnShovel50, plus imgTitle, share one type, as do the three LinearLayouts. So a
     * reordered call compiles but can, for example, store btnShovel10 in shovelOneButton.
     * layoutRank and layoutRecords arrive typed as TrekRankView and TrekRecordsView and are stored
     * as rankView and recordsView.
     */
    public TrekBinding(Object _bindingComponent, View _root, int _localFieldCount,
                       ImageView bg, ImageView btnBack, ImageView btnMore, ImageView btnRank,
                       ImageView btnShovel1, ImageView btnShovel10, ImageView btnShovel50,
                       TrekGuideView guide, ImageSwitcher imgSwitcher, ImageView imgTitle,
                       LinearLayout layoutLottery, LinearLayout layoutNotice, LinearLayout layoutPlanets,
                       TrekRankView layoutRank, TrekRecordsView layoutRecords,
                       TrekLuckyProgressBar luckyProgress, TextSwitcher textSwitcher,
                       TextView tvCoinRemain) {
        super(_bindingComponent, _root, _localFieldCount);
        background = bg;
        backButton = btnBack;
        moreButton = btnMore;
        rankButton = btnRank;
        shovelOneButton = btnShovel1;
        shovelTenButton = btnShovel10;
        shovelFiftyButton = btnShovel50;
        guideView = guide;
        imageSwitcher = imgSwitcher;
        titleImage = imgTitle;
        lotteryLayout = layoutLottery;
        noticeLayout = layoutNotice;
        planetsLayout = layoutPlanets;
        rankView = layoutRank;
        recordsView = layoutRecords;
        luckyProgressBar = luckyProgress;
        this.textSwitcher = textSwitcher;
        coinRemainText = tvCoinRemain;
    }

    @NonNull
    public static TrekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrekBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, the tree is returned detached for the caller to place.
        return (TrekBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_trek, null, false, component);
    }

    @NonNull
    public static TrekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false leaves it detached, using root only for
        // layout params.
        return (TrekBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_trek, root, attachToRoot, component);
    }

    public static TrekBinding bind(@NonNull View view) {
        // Forwards with DataBindingUtil.getDefaultComponent(), so a default component set earlier
        // applies here too.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrekBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a tree inflated from R.layout.dialog_trek.
        return (TrekBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.dialog_trek);
    }
}
