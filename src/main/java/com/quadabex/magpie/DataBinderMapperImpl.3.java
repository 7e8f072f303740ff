package com.quadabex.magpie;

import app.databinding.ActionBarBinding;
import app.databinding.ActivityEditJoinWealthBinding;
import app.databinding.ActivityGroupInfoBinding;
import app.databinding.ActivityGroupManagementBinding;
import app.databinding.ActivityTitleBarBinding;
import app.databinding.ChatBinding;
import app.databinding.ChatListItemBinding;
import app.databinding.CreatePacketBinding2;
import app.databinding.EditProfileBinding2;
import app.databinding.FeedBinding;
import app.databinding.FeedbackActivityBinding2;
import app.databinding.FormDetailBinding;
import app.databinding.FormTitleBinding;
import app.databinding.FragmentChatBinding;
import app.databinding.FragmentSettingsBinding;
import app.databinding.GroupChatBinding;
import app.databinding.GroupSettingBinding;
import app.databinding.HomeBannerBinding;
import app.databinding.ImagesWithTitleBinding;
import app.databinding.IndicatorPagerBinding2;
import app.databinding.InputBarBinding;
import app.databinding.InputFormBinding;
import app.databinding.ItemCardListBinding;
import app.databinding.ItemLayoutBinding;
import app.databinding.LabelFlowBinding;
import app.databinding.ListPageBinding;
import app.databinding.ListPageBindingImpl;
import app.databinding.MainContentBinding;
import app.databinding.MainTabsBinding;
import app.databinding.NobleTipBinding;
import app.databinding.ProfileAddBinding;
import app.databinding.ProfileTabsBinding;
import app.databinding.ProgressLayoutBindingImpl;
import app.databinding.RecyclerRefreshBinding2;
import app.databinding.RecyclerTitleBarBinding;
import app.databinding.RefreshListBinding10;
import app.databinding.SearchPanelBinding;
import app.databinding.SearchTitleBinding;
import app.databinding.StreamInputBinding;
import app.databinding.TabPagerBinding14;
import app.databinding.TabPagerBinding16;
import app.databinding.TabPagerBinding17;
import app.databinding.TitleBarContentBinding2;
import app.databinding.TitleBarEditBinding;
import app.databinding.TitleContentBinding;
import app.databinding.TitleLayoutBinding;
import app.databinding.TitleSwitchBinding;
import app.databinding.TitleTabPagerBinding;
import app.databinding.TitledContentBinding;
import app.databinding.UserHomeBinding;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Maps layout tags to the binding objects that are created for each activity layout.
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Lowest layout id this mapper recognises, and every case below is an offset from it, so the ids
   * run from 1 to 50. Changing this value renumbers every layout at once, and callers still
   * passing the old ids would get null or the wrong binding. Because it is static final, each
   * BASE_LAYOUT_ID + n is a compile-time constant, which switch labels require.
   */
  public static final int BASE_LAYOUT_ID = 1;

  /**
   * Builds the binding for a root view that has already been inflated. The layout id picks the
   * binding class, and the tag must then name the one layout that id stands for. There are three
   * outcomes: a known id with its exact tag gives a new binding; a known id with any other tag,
   * null included, throws IllegalArgumentException; an id with no case gives null. The method is
   * final, so subclasses cannot change this mapping.
   */
  public final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each offset may appear only once, since duplicate case labels do not compile. A further
    // layout would take the next free offset, BASE_LAYOUT_ID + 50.
    switch (layoutId) {
      // Offset 0, so id 1 belongs to activity_active_gift_rank.
      case BASE_LAYOUT_ID: {
        // The literal is the receiver of equals, so a null tag counts as a mismatch instead of
        // raising a NullPointerException. The comparison is exact and case-sensitive, so
        // "layout/activity_active_gift_rank_1" does not match.
        if ("layout/activity_active_gift_rank_0".equals(tag)) {
          return new MainTabsBinding(component, view);
        }
        // Reached for a known id whose tag names another layout or is null. The message includes
        // the received tag, which shows which view was passed in.
        throw new IllegalArgumentException("The tag for activity_active_gift_rank is invalid. Received: " + tag);
      }
      // The binding class is written out per case and is not derived from the tag. Renaming a
      // layout therefore means editing the tag literal, the message and, where needed, the class
      // in the same case.
      case  BASE_LAYOUT_ID + 1: {
        if ("layout/activity_add_music_0".equals(tag)) {
          return new RefreshListBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_music is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 2: {
        if ("layout/activity_add_profile_0".equals(tag)) {
          return new ProfileAddBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_profile is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 3: {
        if ("layout/activity_all_family_0".equals(tag)) {
          return new TabPagerBinding14(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_family is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 4: {
        if ("layout/activity_auth_center_0".equals(tag)) {
          return new TitleBarContentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_center is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 5: {
        if ("layout/activity_buy_mount_0".equals(tag)) {
          return new HomeBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_mount is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 6: {
        if ("layout/activity_cancel_name_auth_0".equals(tag)) {
          return new ActivityTitleBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_name_auth is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 7: {
        if ("layout/activity_cancel_name_auth_success_0".equals(tag)) {
          return new TitledContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_name_auth_success is invalid. Received: " + tag);
      }
      // Worked example: 1 + 8 = 9, so layoutId 9 with tag "layout/activity_chat_0" returns a
      // ChatBinding. LayoutId 9 with "layout/activity_group_chat_0" throws, even though that tag
      // is accepted under id 37.
      case  BASE_LAYOUT_ID + 8: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 9: {
        if ("layout/activity_choose_country_0".equals(tag)) {
          return new FeedbackActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_country is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 10: {
        if ("layout/activity_choose_location_0".equals(tag)) {
          return new SearchTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_location is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 11: {
        if ("layout/activity_choose_ug_0".equals(tag)) {
          return new TitleTabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_ug is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 12: {
        if ("layout/activity_comment_ps_0".equals(tag)) {
          return new TitleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_ps is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 13: {
        if ("layout/activity_complete_user_info_0".equals(tag)) {
          return new LabelFlowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_user_info is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 14: {
        if ("layout/activity_continuous_noble_0".equals(tag)) {
          return new NobleTipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_continuous_noble is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 15: {
        if ("layout/activity_create_family_0".equals(tag)) {
          return new InputFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_family is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 16: {
        if ("layout/activity_create_group_0".equals(tag)) {
          return new EditProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_group is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 17: {
        if ("layout/activity_create_packet_0".equals(tag)) {
          return new CreatePacketBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_packet is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 18: {
        if ("layout/activity_create_post_0".equals(tag)) {
          return new TitleContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_post is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 19: {
        if ("layout/activity_disturb_setting_0".equals(tag)) {
          return new TitleSwitchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disturb_setting is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 20: {
        if ("layout/activity_edit_avatar_0".equals(tag)) {
          return new ActionBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_avatar is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 21: {
        if ("layout/activity_edit_bio_0".equals(tag)) {
          return new TitleBarEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_bio is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 22: {
        if ("layout/activity_edit_family_0".equals(tag)) {
          return new FragmentSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_family is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 23: {
        if ("layout/activity_edit_family_name_0".equals(tag)) {
          return new ChatListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_family_name is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 24: {
        if ("layout/activity_edit_join_wealth_0".equals(tag)) {
          return new ActivityEditJoinWealthBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_join_wealth is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 25: {
        if ("layout/activity_edit_nickname_0".equals(tag)) {
          return new InputBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_nickname is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 26: {
        if ("layout/activity_family_0".equals(tag)) {
          return new ProfileTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 27: {
        if ("layout/activity_family_chat_0".equals(tag)) {
          return new ItemCardListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_chat is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 28: {
        if ("layout/activity_family_info_0".equals(tag)) {
          return new UserHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_info is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 29: {
        if ("layout/activity_family_member_0".equals(tag)) {
          return new FormDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_member is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 30: {
        if ("layout/activity_family_rule_0".equals(tag)) {
          return new TabPagerBinding16(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_rule is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 31: {
        if ("layout/activity_family_task_0".equals(tag)) {
          return new ItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_task is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 32: {
        if ("layout/activity_fast_call_0".equals(tag)) {
          return new FormTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fast_call is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 33: {
        if ("layout/activity_feed_detail_0".equals(tag)) {
          return new FragmentChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_detail is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 34: {
        if ("layout/activity_gift_wall_0".equals(tag)) {
          return new TabPagerBinding17(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_wall is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 35: {
        if ("layout/activity_grab_order_0".equals(tag)) {
          return new RecyclerTitleBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grab_order is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 36: {
        if ("layout/activity_group_chat_0".equals(tag)) {
          return new GroupChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_chat is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 37: {
        if ("layout/activity_group_edit_0".equals(tag)) {
          return new ProgressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_edit is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 38: {
        if ("layout/activity_group_info_0".equals(tag)) {
          return new ActivityGroupInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_info is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 39: {
        if ("layout/activity_group_invite_0".equals(tag)) {
          return new StreamInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_invite is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 40: {
        if ("layout/activity_group_management_0".equals(tag)) {
          return new ActivityGroupManagementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_management is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 41: {
        if ("layout/activity_group_member_rank_0".equals(tag)) {
          return new MainContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_member_rank is invalid. Received: " + tag);
      }
      // Ids 43 and 47 construct ListPageBinding and ListPageBindingImpl respectively. They are
      // separate classes, so each id must keep its own.
      case  BASE_LAYOUT_ID + 42: {
        if ("layout/activity_group_members_management_0".equals(tag)) {
          return new ListPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_members_management is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 43: {
        if ("layout/activity_group_noti_setting_0".equals(tag)) {
          return new ImagesWithTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_noti_setting is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 44: {
        if ("layout/activity_group_rank_0".equals(tag)) {
          return new IndicatorPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_rank is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 45: {
        if ("layout/activity_group_setting_0".equals(tag)) {
          return new GroupSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_setting is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 46: {
        if ("layout/activity_groups_0".equals(tag)) {
          return new ListPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_groups is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 47: {
        if ("layout/activity_groups_recommend_0".equals(tag)) {
          return new RecyclerRefreshBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_groups_recommend is invalid. Received: " + tag);
      }
      case  BASE_LAYOUT_ID + 48: {
        if ("layout/activity_home_page_0".equals(tag)) {
          return new FeedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_page is invalid. Received: " + tag);
      }
      // Highest id handled: 1 + 49 = 50.
      case  BASE_LAYOUT_ID + 49: {
        if ("layout/activity_home_page_remark_0".equals(tag)) {
          return new SearchPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_page_remark is invalid. Received: " + tag);
      }
    }
    // Any id outside 1..50 lands here, including 0 and negatives. Callers must treat null as "not
    // handled by this mapper", which is different from a tag mismatch: that case throws instead.
    return null;
  }

}
