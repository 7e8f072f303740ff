package com.quadabex.magpie;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AvatarBadgeBinding;
import app.databinding.AvatarCardBinding2;
import app.databinding.AvatarFrameBinding;
import app.databinding.AvatarInfoBinding;
import app.databinding.AvatarRowBinding;
import app.databinding.AvatarRowBinding2;
import app.databinding.BadgeUserCardBinding;
import app.databinding.BannerItemBinding3;
import app.databinding.CardItemBinding2;
import app.databinding.CityNameBinding;
import app.databinding.CommentItemBinding;
import app.databinding.ConstraintLabelBinding;
import app.databinding.ConstraintSixBindingImpl;
import app.databinding.ConstraintTextsBinding;
import app.databinding.ContactItemBinding;
import app.databinding.DetailBinding2;
import app.databinding.FrameGridBinding;
import app.databinding.FriendApplyItemBinding;
import app.databinding.GiftItemBinding4;
import app.databinding.GroupContainerBinding;
import app.databinding.ItemAvatarBinding;
import app.databinding.ItemBannerBinding;
import app.databinding.ItemFrameBinding;
import app.databinding.ItemGiftBinding;
import app.databinding.ItemListBindingImpl;
import app.databinding.ItemRankBinding2;
import app.databinding.ItemTextBinding;
import app.databinding.ItemPhotoBindingImpl;
import app.databinding.LabelRowBinding;
import app.databinding.LinearAvatarBindingImpl;
import app.databinding.LinearImageTextBinding;
import app.databinding.ListItemBinding;
import app.databinding.LiveRoomPkBinding;
import databinding.NotifyItemBinding;
import app.databinding.OrderItemBinding;
import app.databinding.PacketBindingImpl;
import databinding.PacketOpenRecordBinding;
import app.databinding.PostItemBinding2;
import app.databinding.ProfileBinding;
import app.databinding.ProgressPanelBinding;
import app.databinding.RatioFrameBinding;
import app.databinding.RatioFrameItemBinding;
import app.databinding.RatioImageBinding;
import app.databinding.RoundedAvatarItemBinding;
import app.databinding.SongItemBinding2;
import app.databinding.SquareImageBinding;
import app.databinding.TagItemBinding;
import app.databinding.TitleBarBinding;
import app.databinding.TrekGiftRowBinding2;
import app.databinding.UserCardBinding7;

/**
 * Maps the internal layout ids 351 to 400 to their binding classes, one switch case per id. Each
 * case checks the root view's tag and only then constructs the binding, so a view whose tag does
 * not match never reaches a binding constructor.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    public static final int BINDING_VERSION = 8;

    // Creates the binding for an internal layout id after checking the root view's tag.
    public final ViewDataBinding getBinderForLayout(DataBindingComponent bindingComponent, View view,
            int layoutId, Object shardTag) {
        // Ids are contiguous from 351 to 400 and each maps to exactly one class. A new layout
        // needs both its own case label and its tag string. Java rejects duplicate case labels at
        // compile time, but it cannot catch a case that pairs an id with the wrong tag or class.
        // The class is chosen by the id alone, so the class name does not have to resemble the
        // layout name in the tag.
        switch(layoutId) {
        case 351: {
            // The tag must equal "layout/<name>_0" exactly and case-sensitively. Calling equals on
            // the literal means a null tag does not cause a NullPointerException here. It fails
            // the check and takes the throw branch like any other mismatch.
            if (!"layout/item_music_add_0".equals(shardTag)) {
                // String concatenation turns a null tag into the text "null". For example, id 351
                // with no tag throws with the message ending "Received: null". A tag from a
                // different layout, such as "layout/item_photo_0" passed with id 351, is reported
                // verbatim.
                throw new java.lang.IllegalArgumentException("The tag for item_music_add is invalid. Received: " + shardTag);
            }
            // The binding receives the caller's component and view unchanged. This method keeps no
            // reference to either.
            return new SongItemBinding2(bindingComponent, view);
        }
        case 352: {
            if (!"layout/item_my_comment_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_my_comment is invalid. Received: " + shardTag);
            }
            return new CommentItemBinding(bindingComponent, view);
        }
        case 353: {
            if (!"layout/item_my_gift_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_my_gift is invalid. Received: " + shardTag);
            }
            return new ItemTextBinding(bindingComponent, view);
        }
        case 354: {
            if (!"layout/item_my_guard_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_my_guard is invalid. Received: " + shardTag);
            }
            return new ConstraintLabelBinding(bindingComponent, view);
        }
        case 355: {
            if (!"layout/item_nearby_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_nearby is invalid. Received: " + shardTag);
            }
            return new AvatarBadgeBinding(bindingComponent, view);
        }
        case 356: {
            if (!"layout/item_new_family_apply_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_new_family_apply is invalid. Received: " + shardTag);
            }
            return new FriendApplyItemBinding(bindingComponent, view);
        }
        case 357: {
            if (!"layout/item_noble_history_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_noble_history is invalid. Received: " + shardTag);
            }
            return new ConstraintTextsBinding(bindingComponent, view);
        }
        case 358: {
            if (!"layout/item_noble_rank_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_noble_rank is invalid. Received: " + shardTag);
            }
            return new ItemRankBinding2(bindingComponent, view);
        }
        case 359: {
            if (!"layout/item_notify_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_notify is invalid. Received: " + shardTag);
            }
            // This binding and the one for id 363 are imported from the package databinding, not
            // app.databinding. Moving or renaming either class means editing its import separately
            // from the others.
            return new NotifyItemBinding(bindingComponent, view);
        }
        case 360: {
            if (!"layout/item_oneone_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_oneone is invalid. Received: " + shardTag);
            }
            return new RatioFrameItemBinding(bindingComponent, view);
        }
        case 361: {
            if (!"layout/item_online_rank_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_online_rank is invalid. Received: " + shardTag);
            }
            return new BadgeUserCardBinding(bindingComponent, view);
        }
        case 362: {
            if (!"layout/item_packet_award_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_packet_award is invalid. Received: " + shardTag);
            }
            return new ContactItemBinding(bindingComponent, view);
        }
        case 363: {
            if (!"layout/item_packet_open_record_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_packet_open_record is invalid. Received: " + shardTag);
            }
            return new PacketOpenRecordBinding(bindingComponent, view);
        }
        case 364: {
            if (!"layout/item_packet_rs_adapter_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_packet_rs_adapter is invalid. Received: " + shardTag);
            }
            return new ItemGiftBinding(bindingComponent, view);
        }
        case 365: {
            if (!"layout/item_pairing_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_pairing is invalid. Received: " + shardTag);
            }
            return new AvatarInfoBinding(bindingComponent, view);
        }
        case 366: {
            if (!"layout/item_photo_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_photo is invalid. Received: " + shardTag);
            }
            // Id 366 is checked against the item_photo tag, but the class it constructs is
            // RatioImageBinding, not the similarly named ItemPhotoBindingImpl. That class is built
            // under id 375. Match cases by id and tag, not by class name.
            return new RatioImageBinding(bindingComponent, view);
        }
        case 367: {
            if (!"layout/item_pk_history_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_pk_history is invalid. Received: " + shardTag);
            }
            return new RoundedAvatarItemBinding(bindingComponent, view);
        }
        case 368: {
            if (!"layout/item_pk_star_rank_header_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_pk_star_rank_header is invalid. Received: " + shardTag);
            }
            return new CardItemBinding2(bindingComponent, view);
        }
        case 369: {
            if (!"layout/item_post_item_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_post_item is invalid. Received: " + shardTag);
            }
            return new PostItemBinding2(bindingComponent, view);
        }
        case 370: {
            if (!"layout/item_profile_item_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_profile_item is invalid. Received: " + shardTag);
            }
            return new TagItemBinding(bindingComponent, view);
        }
        case 371: {
            if (!"layout/item_rank_dialog_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_rank_dialog is invalid. Received: " + shardTag);
            }
            return new LinearAvatarBindingImpl(bindingComponent, view);
        }
        case 372: {
            if (!"layout/item_rcm_family_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_rcm_family is invalid. Received: " + shardTag);
            }
            return new AvatarCardBinding2(bindingComponent, view);
        }
        case 373: {
            if (!"layout/item_recharge_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_recharge is invalid. Received: " + shardTag);
            }
            return new LabelRowBinding(bindingComponent, view);
        }
        case 374: {
            if (!"layout/item_report_image_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_report_image is invalid. Received: " + shardTag);
            }
            return new SquareImageBinding(bindingComponent, view);
        }
        case 375: {
            if (!"layout/item_room_rank_pk_star_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_room_rank_pk_star is invalid. Received: " + shardTag);
            }
            return new ItemPhotoBindingImpl(bindingComponent, view);
        }
        case 376: {
            if (!"layout/item_room_star_pk_ing_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_room_star_pk_ing is invalid. Received: " + shardTag);
            }
            return new LiveRoomPkBinding(bindingComponent, view);
        }
        case 377: {
            if (!"layout/item_room_star_pk_ing_hud_egg_result_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_room_star_pk_ing_hud_egg_result is invalid. Received: " + shardTag);
            }
            return new ItemFrameBinding(bindingComponent, view);
        }
        case 378: {
            if (!"layout/item_room_star_pk_ing_hud_fail_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_room_star_pk_ing_hud_fail is invalid. Received: " + shardTag);
            }
            return new TitleBarBinding(bindingComponent, view);
        }
        case 379: {
            if (!"layout/item_room_star_pk_ing_hud_gift_result_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_room_star_pk_ing_hud_gift_result is invalid. Received: " + shardTag);
            }
            return new ItemBannerBinding(bindingComponent, view);
        }
        case 380: {
            if (!"layout/item_room_star_pk_ing_hud_props_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_room_star_pk_ing_hud_props is invalid. Received: " + shardTag);
            }
            return new ItemListBindingImpl(bindingComponent, view);
        }
        case 381: {
            if (!"layout/item_room_star_pk_ing_hud_result_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_room_star_pk_ing_hud_result is invalid. Received: " + shardTag);
            }
            return new FrameGridBinding(bindingComponent, view);
        }
        case 382: {
            if (!"layout/item_room_star_pk_ing_props_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_room_star_pk_ing_props is invalid. Received: " + shardTag);
            }
            return new ProgressPanelBinding(bindingComponent, view);
        }
        case 383: {
            if (!"layout/item_room_star_pk_vs_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_room_star_pk_vs is invalid. Received: " + shardTag);
            }
            return new ProfileBinding(bindingComponent, view);
        }
        case 384: {
            if (!"layout/item_search_city_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_search_city is invalid. Received: " + shardTag);
            }
            return new CityNameBinding(bindingComponent, view);
        }
        case 385: {
            if (!"layout/item_search_user_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_search_user is invalid. Received: " + shardTag);
            }
            return new UserCardBinding7(bindingComponent, view);
        }
        case 386: {
            if (!"layout/item_stream_connector_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_stream_connector is invalid. Received: " + shardTag);
            }
            return new LinearImageTextBinding(bindingComponent, view);
        }
        case 387: {
            if (!"layout/item_stream_grid_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_stream_grid is invalid. Received: " + shardTag);
            }
            return new RatioFrameBinding(bindingComponent, view);
        }
        case 388: {
            if (!"layout/item_stream_guard_rank_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_stream_guard_rank is invalid. Received: " + shardTag);
            }
            return new OrderItemBinding(bindingComponent, view);
        }
        case 389: {
            if (!"layout/item_stream_income_rank_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_stream_income_rank is invalid. Received: " + shardTag);
            }
            return new PacketBindingImpl(bindingComponent, view);
        }
        case 390: {
            if (!"layout/item_stream_msg_text_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_stream_msg_text is invalid. Received: " + shardTag);
            }
            return new ItemAvatarBinding(bindingComponent, view);
        }
        case 391: {
            if (!"layout/item_stream_packet_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_stream_packet is invalid. Received: " + shardTag);
            }
            return new ListItemBinding(bindingComponent, view);
        }
        case 392: {
            if (!"layout/item_stream_rank_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_stream_rank is invalid. Received: " + shardTag);
            }
            return new AvatarRowBinding(bindingComponent, view);
        }
        case 393: {
            if (!"layout/item_top_family_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_top_family is invalid. Received: " + shardTag);
            }
            return new AvatarRowBinding2(bindingComponent, view);
        }
        case 394: {
            if (!"layout/item_top_guard_rank_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_top_guard_rank is invalid. Received: " + shardTag);
            }
            return new DetailBinding2(bindingComponent, view);
        }
        case 395: {
            if (!"layout/item_trek_rank_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_trek_rank is invalid. Received: " + shardTag);
            }
            return new TrekGiftRowBinding2(bindingComponent, view);
        }
        case 396: {
            if (!"layout/item_trek_record_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_trek_record is invalid. Received: " + shardTag);
            }
            return new BannerItemBinding3(bindingComponent, view);
        }
        case 397: {
            if (!"layout/item_trek_result_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_trek_result is invalid. Received: " + shardTag);
            }
            return new ConstraintSixBindingImpl(bindingComponent, view);
        }
        case 398: {
            if (!"layout/item_trek_top_award_item_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_trek_top_award_item is invalid. Received: " + shardTag);
            }
            return new GiftItemBinding4(bindingComponent, view);
        }
        case 399: {
            if (!"layout/item_user_avatar_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_user_avatar is invalid. Received: " + shardTag);
            }
            return new AvatarFrameBinding(bindingComponent, view);
        }
        case 400: {
            if (!"layout/item_user_group_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_user_group is invalid. Received: " + shardTag);
            }
            return new GroupContainerBinding(bindingComponent, view);
        }
    }
    // Any id outside 351 to 400 falls through the switch without a tag check and yields null, even
    // when the tag is valid. Callers must treat null as "not handled by this mapper" rather than
    // as a failed check. Only a known id with a wrong or missing tag throws.
    return null;
}
}
