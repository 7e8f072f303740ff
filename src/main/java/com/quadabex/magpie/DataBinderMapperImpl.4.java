package com.quadabex.magpie;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ArticleDetailBinding;
import app.databinding.CheckableRowBinding;
import app.databinding.ContentTitleBinding;
import app.databinding.EditDetailBinding;
import app.databinding.EditFormBinding;
import app.databinding.EditFormBinding2;
import app.databinding.EditSearchBinding;
import app.databinding.FragmentRefreshListBinding2;
import app.databinding.FragmentSearchBinding;
import app.databinding.FrameItemBinding;
import app.databinding.FrameLinearBinding;
import app.databinding.ImageCardBinding2;
import app.databinding.ItemCardBinding6;
import app.databinding.LabelEditBinding;
import app.databinding.LiveRoomBinding2;
import app.databinding.MyGuardBinding;
import app.databinding.MyStreamInfoBinding;
import app.databinding.NobleRoomBinding;
import app.databinding.RankTabBinding;
import app.databinding.RefreshListBinding;
import app.databinding.SearchBinding2;
import app.databinding.SetProfileItemBinding;
import app.databinding.SettingsBinding2;
import app.databinding.SettingsBindingImpl;
import app.databinding.SettingsFormBinding;
import app.databinding.SettingsPanelBindingImpl;
import app.databinding.ShoutCardBinding;
import app.databinding.StreamFansBinding;
import app.databinding.StreamGiftsBinding;
import app.databinding.StreamRankBinding;
import app.databinding.SwitchSettingsBinding;
import app.databinding.TabBinding;
import app.databinding.TabPagerBinding4;
import app.databinding.TabPagerBinding6;
import app.databinding.TitleFooterBinding;
import app.databinding.TitleFormBinding;
import app.databinding.TitleFrameBinding;
import app.databinding.TitleHeaderBinding;
import app.databinding.TitleSearchBinding;
import app.databinding.TitleTextBinding;
import app.databinding.TitledContentBinding2;
import app.databinding.TitledListBinding;
import app.databinding.TitledLabelsBinding;
import app.databinding.TitledSearchBinding;
import app.databinding.TitledTextsBinding;
import app.databinding.VerificationCodeBindingImpl;
import app.databinding.ViewPagerTabsBinding;
import app.databinding.WealthFragmentBinding;
import app.databinding.WealthTitleBinding;
import app.databinding.WebViewBinding2;

/**
 * Maps an internal layout id plus the root view's tag to the generated binding class for that
 * layout. Each layout is accepted only when the id and the tag string agree. A wrong tag throws,
 * and an unknown id returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  public static final int LAYOUT_ID_145 = 145;
  public static final int GROUP_TWO = 2;

  // Creates the binding for layout ids 51 to 100, checking the view's tag first.
  public final ViewDataBinding createBinder(DataBindingComponent bindingComponent, View view, int internalId,
                                            Object tag) {
    // Every case below either returns or throws, so no case falls through to the next. Ids outside
    // 51 to 100 skip all cases and reach the final return.
    switch (internalId) {
      case 51: {
        // The literal is on the left of equals, so a null tag is simply a mismatch, not a
        // NullPointerException. Only the exact "_0" variant of the tag is accepted. Any other
        // suffix, or the bare "layout/activity_home_page_settings", falls through to the throw.
        if ("layout/activity_home_page_settings_0".equals(tag)) {
          return new ContentTitleBinding(bindingComponent, view);
        }
        // The received tag is concatenated into the message, so a null tag reads "Received: null".
        // This exception is the only signal that a view was inflated from a layout other than the
        // one this id stands for.
        throw new IllegalArgumentException("The tag for activity_home_page_settings is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_identity_manage_2_0".equals(tag)) {
          return new ImageCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_identity_manage_2 is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_income_ex_0".equals(tag)) {
          return new EditFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_income_ex is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_live_level_intro_0".equals(tag)) {
          return new WealthTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_level_intro is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_live_setting_0".equals(tag)) {
          return new SettingsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_setting is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_log_reg_0".equals(tag)) {
          // Binding class names do not follow the layout names, as with activity_log_reg here
          // giving CheckableRowBinding. The pairing in each case is what callers receive, so a
          // caller casting the result must cast to the class constructed here, not to one guessed
          // from the layout name.
          return new CheckableRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_reg is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_login_0".equals(tag)) {
          return new EditFormBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 58: {
        // For example, id 58 with tag "layout/activity_main_0" yields a FrameLinearBinding. Id 58
        // with a null tag throws "The tag for activity_main is invalid. Received: null".
        if ("layout/activity_main_0".equals(tag)) {
          return new FrameLinearBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_manage_fc_0".equals(tag)) {
          return new ItemCardBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_fc is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_mention_members_0".equals(tag)) {
          return new FragmentSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mention_members is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_mounts_0".equals(tag)) {
          return new TitledContentBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mounts is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_mq_recharge_0".equals(tag)) {
          return new TitleHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mq_recharge is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_multipart_choose_ug_0".equals(tag)) {
          return new ViewPagerTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_multipart_choose_ug is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_my_family_info_0".equals(tag)) {
          return new ArticleDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_family_info is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_my_guard_0".equals(tag)) {
          return new MyGuardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_guard is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_my_mount_0".equals(tag)) {
          return new StreamRankBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_mount is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_my_stream_info_0".equals(tag)) {
          return new MyStreamInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_stream_info is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_my_wealth_0".equals(tag)) {
          return new WealthFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wealth is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_name_auth_0".equals(tag)) {
          return new TitleFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_name_auth is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_name_auth_detail_0".equals(tag)) {
          return new TitledTextsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_name_auth_detail is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_name_auth_intro_0".equals(tag)) {
          return new TitledListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_name_auth_intro is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_new_family_apply_0".equals(tag)) {
          return new TabPagerBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_family_apply is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/activity_new_msg_setting_0".equals(tag)) {
          // This case constructs SettingsBindingImpl directly, so that concrete type is what the
          // caller gets back for activity_new_msg_setting.
          return new SettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_msg_setting is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/activity_noble_0".equals(tag)) {
          return new TabPagerBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_noble is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/activity_notify_0".equals(tag)) {
          return new TabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notify is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/activity_oneone_price_setting_0".equals(tag)) {
          return new SettingsFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_oneone_price_setting is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/activity_oneone_setting_0".equals(tag)) {
          return new TitleFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_oneone_setting is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/activity_open_packet_0".equals(tag)) {
          return new LiveRoomBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_packet is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/activity_post_location_0".equals(tag)) {
          return new WebViewBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_location is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/activity_privacy_setting_0".equals(tag)) {
          return new SwitchSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/activity_profile_edit_0".equals(tag)) {
          return new LabelEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/activity_push_setting_0".equals(tag)) {
          // As with case 73, the concrete SettingsPanelBindingImpl is returned for
          // activity_push_setting.
          return new SettingsPanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_setting is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/activity_pwd_login_0".equals(tag)) {
          return new EditDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pwd_login is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new TitleFooterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/activity_report_0".equals(tag)) {
          return new EditSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/activity_search_0".equals(tag)) {
          return new FragmentRefreshListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/activity_search_city_0".equals(tag)) {
          return new TitledSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_city is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/activity_search_user_0".equals(tag)) {
          return new SearchBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_user is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/activity_send_gift_0".equals(tag)) {
          return new StreamGiftsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_gift is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/activity_set_login_pwd_0".equals(tag)) {
          return new TitleSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_login_pwd is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/activity_set_profile_item_0".equals(tag)) {
          return new SetProfileItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_profile_item is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/activity_setting_0".equals(tag)) {
          // activity_setting maps to StreamFansBinding, while activity_live_setting (case 55) maps
          // to SettingsBinding2. These two similar layout names must not be swapped, since each
          // tag check guards only its own id.
          return new StreamFansBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/activity_shout_card_0".equals(tag)) {
          return new ShoutCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shout_card is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/activity_simple_list_0".equals(tag)) {
          return new RefreshListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_list is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new FrameItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/activity_stream_auth_0".equals(tag)) {
          return new TitledLabelsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_stream_auth is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/activity_stream_rank_0".equals(tag)) {
          return new RankTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_stream_rank is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/activity_teenager_mode_0".equals(tag)) {
          return new TitleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_teenager_mode is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/activity_teenager_pwd_0".equals(tag)) {
          return new VerificationCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_teenager_pwd is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/activity_top_noble_0".equals(tag)) {
          return new NobleRoomBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_top_noble is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100. The caller gets null rather than an exception, so it
    // must handle a null binding for those ids. Changing the covered range means adding cases here
    // with both a matching tag and a matching binding class.
    return null;
  }
}
