package com.quadabex.magpie;

import app.databinding.ConstraintBadgeBinding;
import app.databinding.ConstraintCardBinding;
import app.databinding.ConstraintDetailBinding;
import app.databinding.ConstraintItemBinding;
import app.databinding.ConstraintPairBindingImpl;
import app.databinding.ConstraintTextBinding;
import app.databinding.ConstraintTripleBindingImpl;
import app.databinding.ItemRoundBinding;
import app.databinding.SongPlayingBinding;
import app.databinding.GiftItemBinding;
import app.databinding.UserCardBinding3;
import app.databinding.ItemUserBinding;
import app.databinding.LinearAvatarBinding;
import app.databinding.ProfileCardBinding;
import app.databinding.HtmlItemBinding;
import app.databinding.LabelPairBinding;
import app.databinding.UserCardBinding5;
import app.databinding.RoundedImageCardBinding;
import app.databinding.ItemCardBinding2;
import app.databinding.HomeHeaderBinding;
import app.databinding.ItemFamilyTodayRankBinding;
import app.databinding.ItemGuardRankBinding;
import app.databinding.BadgeItemBinding;
import app.databinding.ItemCardBinding3;
import app.databinding.ItemClubBinding;
import app.databinding.RoundedSwitchItemBinding;
import app.databinding.ProfileHeaderBinding3;
import app.databinding.ItemFcBinding;
import app.databinding.ItemLevelBehindBinding;
import app.databinding.ItemClubBinding2;
import app.databinding.ItemBadgeBinding2;
import app.databinding.TitleRowBinding;
import app.databinding.ProfileCardBinding3;
import app.databinding.BadgeItemBinding3;
import app.databinding.BadgeItemAltBinding;
import app.databinding.ItemHeaderBinding2;
import app.databinding.ItemListBinding;
import app.databinding.RecyclerListBinding2;
import app.databinding.CardListBinding;
import app.databinding.GiftRowBinding2;
import app.databinding.ClubDetailBinding2;
import app.databinding.BadgeItemBinding5;
import app.databinding.ProfileHeaderBinding6;
import app.databinding.BadgeCardBinding;
import app.databinding.ImageCardBinding4;
import app.databinding.FrameTextBinding;
import app.databinding.FrameBadgeBinding;
import app.databinding.GiftItemBindingImpl;
import app.databinding.ItemInfoBindingImpl;
import app.databinding.LinearItemBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Resolves a layout in two steps. First the layout id is turned into an internal id through
 * layoutIndex. Then a helper chosen by that internal id checks the view tag and creates the
 * binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    public static final int LAYOUT_ONE = 1;
    public static final int LAYOUT_TWO = 2;
    public static final int LAYOUT_THREE = 3;
    public static final int LAYOUT_FOUR = 4;
    public static final int LAYOUT_FIVE = 5;
    public static final int LAYOUT_SIX = 6;
    public static final int LAYOUT_SEVEN = 7;
    public static final int LAYOUT_EIGHT = 8;
    public static final int LAYOUT_NINE = 9;

    /**
     * 444 is only the initial capacity, and SparseIntArray grows past it. Values stored here must
     * be internal ids from 1 to 450 for getDataBinder to dispatch them. Zero or negative values
     * are treated as absent.
     */
    public static final SparseIntArray layoutIndex = new SparseIntArray(444);

//--------------------------------------------------------------------------------

    //根据 tag 获取布局Id,找不到时返回 0
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without doing the lookup, so callers cannot tell a null tag from an
        // unknown one.
        if (tag == null) {
            return 0;
        }
        // The null check is needed because unboxing a missing Integer would throw a
        // NullPointerException. An absent tag returns 0, the same value as for a null tag.
        Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }


    //通过Id获取对应的数据绑定
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The layout id passed in is looked up, and the result is an internal id from 1 upward.
        // The layout id itself is never used to pick a helper.
        int localVal = layoutIndex.get(layoutId);
        // SparseIntArray.get returns 0 for a key it does not hold, so 0 means an unknown layout.
        // This check returns null before the tag is read, so an unknown layout never causes the
        // missing-tag exception.
        if (localVal <= 0) {
            return null;
        }
        // The tag is checked only after the layout is known. A known layout whose root view has no
        // tag always throws, and never returns null.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        //每 50 个内部Id 由一个方法处理
        switch ((localVal - 1) / 50) {
            // Buckets 0 to 8 must stay in ascending order of id range. Each helper only recognises
            // the ids of its own bucket.
            case 0:
                return createItemBinding(component, view, localVal, tag);
            case 1:
                return createBinder(component, view, localVal, tag);
            case 2:
                return createBindingForLayout(component, view, localVal, tag);
            case 3:
                return createViewBinding(component, view, localVal, tag);
            case 4:
                return createBinder2(component, view, localVal, tag);
            case 5:
                return createBinding(component, view, localVal, tag);
            case 6:
                return createDataBinder(component, view, localVal, tag);
            case 7:
                return createLayoutBinding(component, view, localVal, tag);
            case 8:
                return getBinderForLayout(component, view, localVal, tag);
        }
        // This is reached only when the bucket is above 8, meaning an internal id above 450. Ids
        // past 450 need a new case here as well as a new helper.
        return null;
    }

//--------------------------------------------------------------------------------

    //内部Id 301-350 的 item 布局
    public final ViewDataBinding createDataBinder(DataBindingComponent component, View view, int localVal, Object tag) {
        // Every case from 301 to 350 either returns a binding or throws. So a call from
        // getDataBinder in this range never reaches the null at the end.
        switch(localVal) {
            case 301: {
                // The tag must equal this string exactly, including the prefix and the _0 suffix.
                // The comparison is done on the literal, so a tag that is not a String, or any
                // other text, fails and falls through to the throw.
                if ("layout/item_family_live_user_0".equals(tag)) {
                    // The binding class name does not follow the layout name. When a layout is
                    // added, removed or renamed, the case number, the tag string and the class
                    // must change together.
                    return new UserCardBinding3(component, view);
                }
                // A known layout id with a wrong tag is an error, not a miss. The message includes
                // the tag that was received so the mismatched view can be found.
                throw new IllegalArgumentException("The tag for item_family_live_user is invalid. Received: " + tag);
            }
            case 302: {
                if ("layout/item_family_member_0".equals(tag)) {
                    return new ConstraintBadgeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_family_member is invalid. Received: " + tag);
            }
            case 303: {
                if ("layout/item_family_review_0".equals(tag)) {
                    return new ProfileCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_family_review is invalid. Received: " + tag);
            }
            case 304: {
                if ("layout/item_family_system_msg_0".equals(tag)) {
                    return new LabelPairBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_family_system_msg is invalid. Received: " + tag);
            }
            case 305: {
                if ("layout/item_family_task_0".equals(tag)) {
                    return new ConstraintCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_family_task is invalid. Received: " + tag);
            }
            case 306: {
                if ("layout/item_family_text_msg_0".equals(tag)) {
                    return new ItemCardBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_family_text_msg is invalid. Received: " + tag);
            }
            case 307: {
                if ("layout/item_family_today_rank_0".equals(tag)) {
                    return new ItemFamilyTodayRankBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_family_today_rank is invalid. Received: " + tag);
            }
            case 308: {
                if ("layout/item_fast_order_0".equals(tag)) {
                    return new BadgeItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_fast_order is invalid. Received: " + tag);
            }
            case 309: {
                if ("layout/item_fc_0".equals(tag)) {
                    return new ItemFcBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_fc is invalid. Received: " + tag);
            }
            case 310: {
                if ("layout/item_fc_accompany_award_0".equals(tag)) {
                    return new ItemCardBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_fc_accompany_award is invalid. Received: " + tag);
            }
            case 311: {
                if ("layout/item_fc_auto_accompany_0".equals(tag)) {
                    return new RoundedSwitchItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_fc_auto_accompany is invalid. Received: " + tag);
            }
            case 312: {
                if ("layout/item_fc_bound_gift_bag_0".equals(tag)) {
                    return new ItemClubBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_fc_bound_gift_bag is invalid. Received: " + tag);
            }
            case 313: {
                if ("layout/item_fc_broadcaster_gift_bag_0".equals(tag)) {
                    return new TitleRowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_fc_broadcaster_gift_bag is invalid. Received: " + tag);
            }
            case 314: {
                if ("layout/item_fc_fans_0".equals(tag)) {
                    return new BadgeItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_fc_fans is invalid. Received: " + tag);
            }
            case 315: {
                if ("layout/item_fc_gift_0".equals(tag)) {
                    return new ItemHeaderBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_fc_gift is invalid. Received: " + tag);
            }
            case 316: {
                if ("layout/item_fc_gift_bag_award_0".equals(tag)) {
                    return new ConstraintItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_fc_gift_bag_award is invalid. Received: " + tag);
            }
            case 317: {
                if ("layout/item_fc_gift_bag_task_0".equals(tag)) {
                    return new ItemListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_fc_gift_bag_task is invalid. Received: " + tag);
            }
            case 318: {
                if ("layout/item_fc_gift_obtain_0".equals(tag)) {
                    return new GiftRowBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_fc_gift_obtain is invalid. Received: " + tag);
            }
            case 319: {
                if ("layout/item_fc_main_privilge_0".equals(tag)) {
                    // This case creates an Impl class directly, while most cases here do not. Keep
                    // the class exactly as it is when the list is edited.
                    return new ConstraintPairBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_fc_main_privilge is invalid. Received: " + tag);
            }
            case 320: {
                if ("layout/item_fc_rank_0".equals(tag)) {
                    return new BadgeItemBinding5(component, view);
                }
                throw new IllegalArgumentException("The tag for item_fc_rank is invalid. Received: " + tag);
            }
            case 321: {
                if ("layout/item_fc_user_0".equals(tag)) {
                    return new BadgeCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_fc_user is invalid. Received: " + tag);
            }
            case 322: {
                if ("layout/item_filter_city_0".equals(tag)) {
                    return new FrameTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_filter_city is invalid. Received: " + tag);
            }
            case 323: {
                if ("layout/item_gift_0".equals(tag)) {
                    return new GiftItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
            }
            case 324: {
                if ("layout/item_gift_dialog_0".equals(tag)) {
                    return new LinearItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gift_dialog is invalid. Received: " + tag);
            }
            case 325: {
                if ("layout/item_gift_record_0".equals(tag)) {
                    return new ItemRoundBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gift_record is invalid. Received: " + tag);
            }
            case 326: {
                if ("layout/item_gift_wall_rank_0".equals(tag)) {
                    return new GiftItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gift_wall_rank is invalid. Received: " + tag);
            }
            case 327: {
                if ("layout/item_group_0".equals(tag)) {
                    return new ItemUserBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_group is invalid. Received: " + tag);
            }
            case 328: {
                if ("layout/item_group_contribute_rank_0".equals(tag)) {
                    return new LinearAvatarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_group_contribute_rank is invalid. Received: " + tag);
            }
            case 329: {
                if ("layout/item_group_invite_user_0".equals(tag)) {
                    return new HtmlItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_group_invite_user is invalid. Received: " + tag);
            }
            case 330: {
                if ("layout/item_group_notification_0".equals(tag)) {
                    return new UserCardBinding5(component, view);
                }
                throw new IllegalArgumentException("The tag for item_group_notification is invalid. Received: " + tag);
            }
            case 331: {
                if ("layout/item_group_rank_0".equals(tag)) {
                    return new RoundedImageCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_group_rank is invalid. Received: " + tag);
            }
            case 332: {
                if ("layout/item_group_user_0".equals(tag)) {
                    return new HomeHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_group_user is invalid. Received: " + tag);
            }
            case 333: {
                if ("layout/item_guard_rank_0".equals(tag)) {
                    return new ItemGuardRankBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_guard_rank is invalid. Received: " + tag);
            }
            case 334: {
                if ("layout/item_guard_shop_0".equals(tag)) {
                    return new ConstraintTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_guard_shop is invalid. Received: " + tag);
            }
            case 335: {
                if ("layout/item_gut_0".equals(tag)) {
                    return new ItemClubBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gut is invalid. Received: " + tag);
            }
            case 336: {
                if ("layout/item_joined_group_0".equals(tag)) {
                    return new ProfileHeaderBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_joined_group is invalid. Received: " + tag);
            }
            case 337: {
                if ("layout/item_level_behind_0".equals(tag)) {
                    return new ItemLevelBehindBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_level_behind is invalid. Received: " + tag);
            }
            case 338: {
                if ("layout/item_level_front_0".equals(tag)) {
                    return new ItemBadgeBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_level_front is invalid. Received: " + tag);
            }
            case 339: {
                if ("layout/item_line_rank_0".equals(tag)) {
                    return new ProfileCardBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_line_rank is invalid. Received: " + tag);
            }
            case 340: {
                if ("layout/item_line_waiting_user_0".equals(tag)) {
                    return new BadgeItemAltBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_line_waiting_user is invalid. Received: " + tag);
            }
            case 341: {
                if ("layout/item_live_mount_0".equals(tag)) {
                    return new ConstraintDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_live_mount is invalid. Received: " + tag);
            }
            case 342: {
                if ("layout/item_lottery_game_history_0".equals(tag)) {
                    return new RecyclerListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_lottery_game_history is invalid. Received: " + tag);
            }
            case 343: {
                if ("layout/item_lottery_history_0".equals(tag)) {
                    return new CardListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_lottery_history is invalid. Received: " + tag);
            }
            case 344: {
                if ("layout/item_lottery_rank_0".equals(tag)) {
                    return new ClubDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_lottery_rank is invalid. Received: " + tag);
            }
            case 345: {
                if ("layout/item_medicinal_0".equals(tag)) {
                    return new ConstraintTripleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_medicinal is invalid. Received: " + tag);
            }
            case 346: {
                if ("layout/item_mention_member_0".equals(tag)) {
                    return new ProfileHeaderBinding6(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mention_member is invalid. Received: " + tag);
            }
            case 347: {
                if ("layout/item_month_rank_privilege_0".equals(tag)) {
                    return new ImageCardBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for item_month_rank_privilege is invalid. Received: " + tag);
            }
            case 348: {
                if ("layout/item_mount_cell_0".equals(tag)) {
                    return new FrameBadgeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mount_cell is invalid. Received: " + tag);
            }
            case 349: {
                if ("layout/item_mq_recharge_0".equals(tag)) {
                    return new ItemInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mq_recharge is invalid. Received: " + tag);
            }
            case 350: {
                if ("layout/item_music_0".equals(tag)) {
                    return new SongPlayingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_music is invalid. Received: " + tag);
            }
        }
        // This is reached only by a direct call with an id outside 301 to 350, because the method
        // is public. The caller gets null and no exception.
        return null;
    }
}
