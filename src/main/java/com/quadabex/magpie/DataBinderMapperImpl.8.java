package com.quadabex.magpie;

import app.databinding.ActivityHomeBinding;
import app.databinding.BadgeAvatarBinding2;
import app.databinding.BadgeItemBinding2;
import app.databinding.BannerHomeBinding;
import app.databinding.CardItemBinding3;
import app.databinding.CategoryListBinding;
import app.databinding.ConstraintAvatarBinding;
import app.databinding.ConstraintRowBindingImpl;
import app.databinding.ConversationItemBinding;
import app.databinding.DividerTextBinding2;
import app.databinding.FooterListBinding2;
import app.databinding.FormBinding;
import app.databinding.FragmentListBinding;
import app.databinding.FragmentRankBinding;
import app.databinding.FragmentStreamConsumeRankBinding;
import app.databinding.FrameLayoutBindingImpl;
import app.databinding.HostProfileBinding;
import app.databinding.IconBarBinding;
import app.databinding.IconTextRowBinding;
import app.databinding.ImageGridItemBinding;
import app.databinding.InfoPageBinding;
import app.databinding.InfoRowBinding;
import app.databinding.ItemBGuardRankBinding;
import app.databinding.ItemBadgeBinding;
import app.databinding.ItemCardBinding;
import app.databinding.ItemChooseLiveUserBinding;
import app.databinding.ItemSwitchBinding;
import app.databinding.ListItemIconTextBinding;
import app.databinding.NobleBadgeBinding;
import app.databinding.PriceInfoBinding;
import app.databinding.ProfileBadgeBindingImpl;
import app.databinding.ProfileHeaderBinding2;
import app.databinding.RadioFilterBinding;
import app.databinding.RankTabBinding2;
import app.databinding.RecyclerPageBinding;
import app.databinding.RecyclerSwitchBinding;
import app.databinding.RefreshListBinding3;
import app.databinding.RefreshListBinding9;
import app.databinding.RefreshableListBindingImpl;
import app.databinding.RoundedCardBinding;
import app.databinding.RoundedCardBinding2;
import app.databinding.RoundedImageTextBinding;
import app.databinding.TextBlockBinding;
import app.databinding.TextPairBinding;
import app.databinding.TitleBarContentBinding;
import app.databinding.UserCardBinding;
import app.databinding.UserCardBinding11;
import app.databinding.UserCardBinding12;
import app.databinding.UserCardBinding13;
import app.databinding.UserHeaderBinding;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps one block of layout ids to their binding classes. Anything the switch does not match comes
 * back as null, and the caller decides what to do next.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int GROUP_SIX = 6;

  // Creates the binding for the internal layout ids 251..300 after checking the root view's tag.
  public final ViewDataBinding createBindingForLayout(DataBindingComponent bindingComponent, View view, int layoudId, Object tag) {
    // Each case ties together one id, one expected tag string and one binding class. The class
    // name need not echo the layout name: 258 expects fragment_stream but builds
    // BannerHomeBinding. Edit all three together when a layout is renamed or given another
    // binding.
    switch(layoudId) {
      // The tag check runs before the constructor, so no binding object is created for a view
      // whose root tag names a different layout.
      case 251:
        // The constant sits on the left of equals, so a null tag does not throw
        // NullPointerException here. It fails the match and surfaces as the
        // IllegalArgumentException below, with a message ending in "Received: null".
        if(!"layout/fragment_oneone_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_oneone is invalid. Received: " + tag);
        }
        return new RefreshListBinding3(bindingComponent, view);
      case 252:
        if(!"layout/fragment_post_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_post_list is invalid. Received: " + tag);
        }
        return new RecyclerPageBinding(bindingComponent, view);
      case 253:
        if(!"layout/fragment_privilege_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_privilege is invalid. Received: " + tag);
        }
        return new RecyclerSwitchBinding(bindingComponent, view);
      case 254:
        if(!"layout/fragment_privilege_exchange_0".equals(tag)) {
          // The message names the layout without the "layout/" prefix or "_0" suffix, here
          // "fragment_privilege_exchange". The received tag is appended in full, so a log line
          // shows both the expected layout and what the view actually carried.
          throw new IllegalArgumentException("The tag for fragment_privilege_exchange is invalid. Received: "
              + tag);
        }
        return new FooterListBinding2(bindingComponent, view);
      case 255:
        if(!"layout/fragment_rank_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
        }
        return new FragmentRankBinding(bindingComponent, view);
      case 256:
        if(!"layout/fragment_share_family_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_share_family is invalid. Received: " + tag);
        }
        return new FormBinding(bindingComponent, view);
      case 257:
        if(!"layout/fragment_simple_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_simple_list is invalid. Received: " + tag);
        }
        return new FragmentListBinding(bindingComponent, view);
      case 258:
        if(!"layout/fragment_stream_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_stream is invalid. Received: " + tag);
        }
        return new BannerHomeBinding(bindingComponent, view);
      case 259:
        if(!"layout/fragment_stream_consume_rank_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_stream_consume_rank is invalid. Received: "
              + tag);
        }
        return new FragmentStreamConsumeRankBinding(bindingComponent, view);
      case 260:
        if(!"layout/fragment_stream_gift_wall_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_stream_gift_wall is invalid. Received: "
              + tag);
        }
        return new ActivityHomeBinding(bindingComponent, view);
      case 261:
        if(!"layout/fragment_stream_income_rank_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_stream_income_rank is invalid. Received: "
              + tag);
        }
        return new RefreshListBinding9(bindingComponent, view);
      case 262:
        if(!"layout/fragment_stream_rank_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_stream_rank is invalid. Received: " + tag);
        }
        return new RankTabBinding2(bindingComponent, view);
      case 263:
        if(!"layout/fragment_stream_rule_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_stream_rule is invalid. Received: " + tag);
        }
        return new TitleBarContentBinding(bindingComponent, view);
      case 264:
        if(!"layout/fragment_today_rank_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_today_rank is invalid. Received: " + tag);
        }
        return new RefreshableListBindingImpl(bindingComponent, view);
      case 265:
        if(!"layout/fragment_transfer_familier_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_transfer_familier is invalid. Received: "
              + tag);
        }
        return new CategoryListBinding(bindingComponent, view);
      case 266:
        if(!"layout/header_active_gift_count_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for header_active_gift_count is invalid. Received: "
              + tag);
        }
        return new DividerTextBinding2(bindingComponent, view);
      case 267:
        if(!"layout/header_angel_use_prop_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for header_angel_use_prop is invalid. Received: " + tag);
        }
        return new FrameLayoutBindingImpl(bindingComponent, view);
      case 268:
        if(!"layout/header_custom_gift_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for header_custom_gift is invalid. Received: " + tag);
        }
        return new RoundedCardBinding2(bindingComponent, view);
      case 269:
        if(!"layout/header_home_page_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for header_home_page is invalid. Received: " + tag);
        }
        return new HostProfileBinding(bindingComponent, view);
      case 270:
        if(!"layout/header_my_wealth_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for header_my_wealth is invalid. Received: " + tag);
        }
        return new UserHeaderBinding(bindingComponent, view);
      case 271:
        if(!"layout/header_stream_gift_rank_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for header_stream_gift_rank is invalid. Received: "
              + tag);
        }
        return new RadioFilterBinding(bindingComponent, view);
      case 272:
        if(!"layout/header_vip_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for header_vip is invalid. Received: " + tag);
        }
        return new CardItemBinding3(bindingComponent, view);
      case 273:
        if(!"layout/home_bottom_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_bottom_layout is invalid. Received: " + tag);
        }
        return new IconBarBinding(bindingComponent, view);
      case 274:
        if(!"layout/home_error_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_error_layout is invalid. Received: " + tag);
        }
        return new InfoRowBinding(bindingComponent, view);
      case 275:
        if(!"layout/home_loading_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_loading_layout is invalid. Received: " + tag);
        }
        return new NobleBadgeBinding(bindingComponent, view);
      case 276:
        if(!"layout/item_active_gift_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_active_gift_item is invalid. Received: " + tag);
        }
        return new ConstraintAvatarBinding(bindingComponent, view);
      case 277:
        if(!"layout/item_add_profile_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_add_profile is invalid. Received: " + tag);
        }
        return new TextPairBinding(bindingComponent, view);
      case 278:
        if(!"layout/item_angel_gift_picker_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_angel_gift_picker is invalid. Received: " + tag);
        }
        return new InfoPageBinding(bindingComponent, view);
      case 279:
        if(!"layout/item_angel_history_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_angel_history is invalid. Received: " + tag);
        }
        return new IconTextRowBinding(bindingComponent, view);
      case 280:
        if(!"layout/item_appointment_record_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_appointment_record is invalid. Received: "
              + tag);
        }
        return new ProfileHeaderBinding2(bindingComponent, view);
      case 281:
        if(!"layout/item_b_guard_rank_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_b_guard_rank is invalid. Received: " + tag);
        }
        return new ItemBGuardRankBinding(bindingComponent, view);
      case 282:
        if(!"layout/item_beauty_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_beauty is invalid. Received: " + tag);
        }
        return new RoundedImageTextBinding(bindingComponent, view);
      case 283:
        if(!"layout/item_block_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_block is invalid. Received: " + tag);
        }
        return new ItemBadgeBinding(bindingComponent, view);
      case 284:
        if(!"layout/item_choose_family_member_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_choose_family_member is invalid. Received: "
              + tag);
        }
        return new BadgeItemBinding2(bindingComponent, view);
      case 285:
        if(!"layout/item_choose_live_user_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_choose_live_user is invalid. Received: " + tag);
        }
        return new ItemChooseLiveUserBinding(bindingComponent, view);
      case 286:
        if(!"layout/item_choose_mystery_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_choose_mystery is invalid. Received: " + tag);
        }
        return new ItemSwitchBinding(bindingComponent, view);
      case 287:
        if(!"layout/item_choose_ug_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_choose_ug is invalid. Received: " + tag);
        }
        return new BadgeAvatarBinding2(bindingComponent, view);
      // Cases 288, 295, 298 and 299 build UserCardBinding11, 12, 13 and plain UserCardBinding.
      // These are separate classes, so swapping the suffixes between cases returns a binding of
      // another class for that tag.
      case 288:
        if(!"layout/item_comment_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_comment_item is invalid. Received: " + tag);
        }
        return new UserCardBinding11(bindingComponent, view);
      case 289:
        if(!"layout/item_conversation_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
        }
        return new ConversationItemBinding(bindingComponent, view);
      case 290:
        if(!"layout/item_conversation_appointment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_conversation_appointment is invalid. Received: "
              + tag);
        }
        return new ListItemIconTextBinding(bindingComponent, view);
      case 291:
        if(!"layout/item_country_code_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_country_code is invalid. Received: " + tag);
        }
        return new PriceInfoBinding(bindingComponent, view);
      case 292:
        if(!"layout/item_custom_gift_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_custom_gift is invalid. Received: " + tag);
        }
        return new RoundedCardBinding(bindingComponent, view);
      case 293:
        if(!"layout/item_custom_gift_hall_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_custom_gift_hall is invalid. Received: " + tag);
        }
        return new ConstraintRowBindingImpl(bindingComponent, view);
      case 294:
        if(!"layout/item_ex_vip_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_ex_vip is invalid. Received: " + tag);
        }
        return new TextBlockBinding(bindingComponent, view);
      case 295:
        if(!"layout/item_family_audio_msg_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_family_audio_msg is invalid. Received: " + tag);
        }
        return new UserCardBinding12(bindingComponent, view);
      case 296:
        if(!"layout/item_family_consume_rank_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_family_consume_rank is invalid. Received: "
              + tag);
        }
        return new ImageGridItemBinding(bindingComponent, view);
      case 297:
        if(!"layout/item_family_img_msg_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_family_img_msg is invalid. Received: " + tag);
        }
        return new ProfileBadgeBindingImpl(bindingComponent, view);
      case 298:
        if(!"layout/item_family_in_live_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_family_in_live is invalid. Received: " + tag);
        }
        return new UserCardBinding13(bindingComponent, view);
      case 299:
        if(!"layout/item_family_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_family_list is invalid. Received: " + tag);
        }
        return new UserCardBinding(bindingComponent, view);
      case 300:
        // The expected tag is "layout/" plus the layout name plus "_0", so item_family_list_1
        // becomes "layout/item_family_list_1_0". Keep the full name here, because
        // "layout/item_family_list_0" belongs to case 299 and the two strings differ only by the
        // "_1".
        if(!"layout/item_family_list_1_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_family_list_1 is invalid. Received: " + tag);
        }
        return new ItemCardBinding(bindingComponent, view);
      // An id outside 251..300 gives null rather than an exception. Callers therefore see two
      // different outcomes: null for an id this switch does not cover, and a thrown exception for
      // a covered id with the wrong tag. Turning this into a throw would merge the two.
      default:
        return null;
    }
  }
}
