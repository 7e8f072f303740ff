package com.quadabex.magpie;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.BadgeItemBinding4;
import app.databinding.BadgeRowBinding;
import app.databinding.BadgeRowBinding2;
import app.databinding.BannerBinding;
import app.databinding.BarrierBinding;
import app.databinding.CardRecyclerBinding;
import app.databinding.ChatInputBinding;
import app.databinding.ChatInputBinding3;
import app.databinding.ConstraintBadgeBindingImpl;
import app.databinding.ConstraintIconBinding;
import app.databinding.ConstraintImageBinding;
import app.databinding.CounterBinding;
import app.databinding.GiftItemBinding6;
import app.databinding.GiftsPanelBinding;
import app.databinding.GuidedRowBinding;
import app.databinding.ImageCardBinding3;
import app.databinding.ImageGridBinding;
import app.databinding.ImageRowBinding;
import app.databinding.ItemCardBinding5;
import app.databinding.ItemGridBindingImpl;
import app.databinding.ItemListBindingImpl2;
import app.databinding.ItemRankBinding;
import app.databinding.ItemSeekBarBindingImpl;
import app.databinding.ItemTabBinding;
import app.databinding.ItemTextBindingImpl;
import app.databinding.LinearFrameBinding;
import app.databinding.LinearTextBinding;
import app.databinding.ListScreenBinding;
import app.databinding.LoadingBinding2;
import app.databinding.MentionEditBinding;
import app.databinding.PacketPanelBindingImpl;
import app.databinding.ProfileCardBinding5;
import app.databinding.RecyclerRefreshBinding3;
import app.databinding.RefreshListBinding5;
import app.databinding.ScrollFormBinding;
import app.databinding.SectionHeaderBinding;
import app.databinding.SingleTextBinding;
import app.databinding.StreamControlsBinding;
import app.databinding.StreamPanelBinding2;
import app.databinding.SwitchRowBinding;
import app.databinding.TextPairBindingImpl;
import app.databinding.TitleBarFrameBinding;
import app.databinding.VideoPlayerBinding2;
import app.databinding.VolumeControlBinding;
import java.util.HashMap;

/**
 * Builds the view binding for each layout tag and checks that inflated views carry a tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int FIRST_LAYOUT_ID = 1;
  public static final int NINTH_LAYOUT_ID = 9;
  /**
   * Maps a layout id to its internal index. SparseIntArray.get returns 0 for an absent key, so 0
   * stands for "not registered" and every real index must be positive. The 444 is only an initial
   * capacity and does not cap the entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(444);

  /**
   * Returns null when views is null or empty. For a layout registered in the lookup, the first
   * root view must carry a tag; only views[0] is checked, and any further roots are not inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // An unregistered layoutId reads back as 0 here instead of throwing, so it skips the tag check
    // below.
    int indexInMap = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    boolean hasTag = indexInMap > 0;
    // A registered layout with an untagged first view throws RuntimeException rather than
    // returning null.
    if (hasTag && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Builds the binding for one internal id between 401 and 444. The tag must equal the exact
   * string for that id, such as "layout/layout_banner_0" for 409. Any other tag throws
   * IllegalArgumentException naming the layout and the tag received. Ids outside 401 to 444 return
   * null.
   */
  public final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The binding class is chosen by id and tag, not by a matching name. For example,
    // item_vip_item gets ItemTextBindingImpl and layout_beauty_seekbar gets VolumeControlBinding.
    // Keep each id, tag and class together when editing, because a swapped pair still compiles.
    switch(internalId) {
    case 401 :{
        // The string constant is the receiver, so a null tag gives false and reaches the throw
        // below instead of a NullPointerException; the message then ends in "null". Only the
        // "layout/" prefix is accepted, so a tag with any other prefix fails even when the layout
        // name matches.
        if ("layout/item_vip_item_0".equals(tag)) {
          return new ItemTextBindingImpl(component, view);
        }
        // The message uses the bare layout name without the "layout/" prefix or the "_0" suffix,
        // so it reads differently from the tag that was expected.
        throw new IllegalArgumentException("The tag for item_vip_item is invalid. Received: " + tag);
      }
    case 402 :{
        if ("layout/item_vip_product_0".equals(tag)) {
          return new CounterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_product is invalid. Received: " + tag);
      }
    case 403 :{
        if ("layout/item_wallet_record_0".equals(tag)) {
          return new BarrierBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_record is invalid. Received: " + tag);
      }
    case 404 :{
        if ("layout/item_wealth_decoration_0".equals(tag)) {
          return new SectionHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wealth_decoration is invalid. Received: " + tag);
      }
    case 405 :{
        if ("layout/item_wealth_item_0".equals(tag)) {
          return new ItemTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wealth_item is invalid. Received: " + tag);
      }
    case 406 :{
        // Here "_1" belongs to the layout name item_wealth_permission_1, and the trailing "_0" is
        // the suffix every tag in this switch carries. The full string must match, so
        // "layout/item_wealth_permission_1" alone would throw.
        if ("layout/item_wealth_permission_1_0".equals(tag)) {
          return new ItemGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wealth_permission_1 is invalid. Received: " + tag);
      }
    case 407 :{
        if ("layout/item_wealth_permission_2_0".equals(tag)) {
          return new ImageRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wealth_permission_2 is invalid. Received: " + tag);
      }
    case 408 :{
        if ("layout/item_wealth_permission_3_0".equals(tag)) {
          return new SwitchRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wealth_permission_3 is invalid. Received: " + tag);
      }
    case 409 :{
        if ("layout/layout_banner_0".equals(tag)) {
          return new BannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_banner is invalid. Received: " + tag);
      }
    case 410 :{
        if ("layout/layout_beauty_seekbar_0".equals(tag)) {
          return new VolumeControlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_beauty_seekbar is invalid. Received: " + tag);
      }
    case 411 :{
        if ("layout/layout_chat_footer_0".equals(tag)) {
          return new ChatInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_footer is invalid. Received: " + tag);
      }
    case 412 :{
        if ("layout/layout_chat_middle_0".equals(tag)) {
          return new CardRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_middle is invalid. Received: " + tag);
      }
    case 413 :{
        if ("layout/layout_common_list_0".equals(tag)) {
          return new RecyclerRefreshBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_list is invalid. Received: " + tag);
      }
    case 414 :{
        if ("layout/layout_create_live_0".equals(tag)) {
          return new ChatInputBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_create_live is invalid. Received: " + tag);
      }
    case 415 :{
        if ("layout/layout_create_world_packet_0".equals(tag)) {
          return new PacketPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_create_world_packet is invalid. Received: " + tag);
      }
    case 416 :{
        if ("layout/layout_fc_sub_privileges_0".equals(tag)) {
          return new LinearTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fc_sub_privileges is invalid. Received: " + tag);
      }
    case 417 :{
        if ("layout/layout_float_player_0".equals(tag)) {
          return new VideoPlayerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_float_player is invalid. Received: " + tag);
      }
    case 418 :{
        if ("layout/layout_guard_entrance_0".equals(tag)) {
          return new BadgeRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guard_entrance is invalid. Received: " + tag);
      }
    case 419 :{
        if ("layout/layout_home_user_0".equals(tag)) {
          return new BadgeRowBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_user is invalid. Received: " + tag);
      }
    case 420 :{
        if ("layout/layout_homepage_groups_0".equals(tag)) {
          return new ImageCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_homepage_groups is invalid. Received: " + tag);
      }
    case 421 :{
        if ("layout/layout_nearby_brief_0".equals(tag)) {
          return new GuidedRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nearby_brief is invalid. Received: " + tag);
      }
    case 422 :{
        if ("layout/layout_noble_entrance_0".equals(tag)) {
          return new BadgeItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_noble_entrance is invalid. Received: " + tag);
      }
    case 423 :{
        if ("layout/layout_oneone_audio_control_0".equals(tag)) {
          return new ConstraintBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_oneone_audio_control is invalid. Received: " + tag);
      }
    case 424 :{
        if ("layout/layout_oneone_calling_0".equals(tag)) {
          return new ProfileCardBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_oneone_calling is invalid. Received: " + tag);
      }
    case 425 :{
        if ("layout/layout_oneone_header_0".equals(tag)) {
          return new LinearFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_oneone_header is invalid. Received: " + tag);
      }
    case 426 :{
        if ("layout/layout_oneone_video_control_0".equals(tag)) {
          return new ConstraintIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_oneone_video_control is invalid. Received: " + tag);
      }
    case 427 :{
        if ("layout/layout_planet_records_0".equals(tag)) {
          return new ItemListBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_planet_records is invalid. Received: " + tag);
      }
    case 428 :{
        if ("layout/layout_stream_b_finish_0".equals(tag)) {
          return new GiftItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stream_b_finish is invalid. Received: " + tag);
      }
    case 429 :{
        if ("layout/layout_stream_create_packet_0".equals(tag)) {
          return new ScrollFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stream_create_packet is invalid. Received: " + tag);
      }
    case 430 :{
        if ("layout/layout_stream_header_0".equals(tag)) {
          return new StreamPanelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stream_header is invalid. Received: " + tag);
      }
    case 431 :{
        if ("layout/layout_stream_packet_award_header_0".equals(tag)) {
          return new ItemRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stream_packet_award_header is invalid. Received: " + tag);
      }
    case 432 :{
        if ("layout/layout_stream_record_indicator_0".equals(tag)) {
          return new ItemSeekBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stream_record_indicator is invalid. Received: " + tag);
      }
    case 433 :{
        if ("layout/layout_super_guard_entrance_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_super_guard_entrance is invalid. Received: " + tag);
      }
    case 434 :{
        if ("layout/layout_trek_rank_0".equals(tag)) {
          return new ListScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_trek_rank is invalid. Received: " + tag);
      }
    case 435 :{
        if ("layout/layout_trek_records_0".equals(tag)) {
          return new RefreshListBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_trek_records is invalid. Received: " + tag);
      }
    case 436 :{
        if ("layout/pop_enhance_angel_result_0".equals(tag)) {
          return new ImageGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_enhance_angel_result is invalid. Received: " + tag);
      }
    case 437 :{
        if ("layout/view_create_packet_coin_0".equals(tag)) {
          return new GiftsPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_create_packet_coin is invalid. Received: " + tag);
      }
    case 438 :{
        if ("layout/widget_hp_host_level_0".equals(tag)) {
          return new ConstraintImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_hp_host_level is invalid. Received: " + tag);
      }
    case 439 :{
        if ("layout/widget_input_family_text_0".equals(tag)) {
          return new MentionEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_input_family_text is invalid. Received: " + tag);
      }
    case 440 :{
        if ("layout/widget_load_more_0".equals(tag)) {
          return new LoadingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_load_more is invalid. Received: " + tag);
      }
    case 441 :{
        if ("layout/widget_shout_card_0".equals(tag)) {
          return new TextPairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_shout_card is invalid. Received: " + tag);
      }
    case 442 :{
        if ("layout/widget_stream_a_funcbar_0".equals(tag)) {
          return new StreamControlsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_stream_a_funcbar is invalid. Received: " + tag);
      }
    case 443 :{
        if ("layout/widget_stream_gift_item_0".equals(tag)) {
          return new ItemCardBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_stream_gift_item is invalid. Received: " + tag);
      }
    case 444 :{
        if ("layout/widget_title_layout_0".equals(tag)) {
          return new TitleBarFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_title_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case, because every case either returns or throws. Callers
    // must read null as "no binding for this id" and not as a tag failure.
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Sized at 444 like the lookup above. The capacity is a sizing hint only; the map still grows
     * if more keys are added.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(444);
  }
}
