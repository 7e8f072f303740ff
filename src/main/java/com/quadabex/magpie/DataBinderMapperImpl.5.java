package com.quadabex.magpie;

import app.databinding.DialogChooseLiveUserBinding;
import app.databinding.DialogLiveShareUsersBinding;
import app.databinding.AccompanyBinding;
import app.databinding.StreamTextBinding;
import app.databinding.DialogComboInputBinding;
import app.databinding.DialogNoblePrivilegeBinding;
import app.databinding.LinearHeaderBinding;
import app.databinding.ConstraintTopBinding;
import app.databinding.SettingsBinding;
import app.databinding.AvatarCardBinding;
import app.databinding.DetailListBinding;
import app.databinding.CenterTextPairBinding;
import app.databinding.ProfileDetailBinding2;
import app.databinding.FormFieldBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.WheelPickerBinding2;
import app.databinding.DialogDubsBinding;
import app.databinding.ItemInfoBinding;
import app.databinding.ListBinding;
import app.databinding.DetailBinding;
import app.databinding.ListPageBinding6;
import app.databinding.RefreshListBinding7;
import app.databinding.TitleListBinding;
import app.databinding.CommandInputBinding;
import app.databinding.TabIndicatorBinding2;
import app.databinding.ItemHeaderBinding;
import app.databinding.BannerTitleBinding2;
import app.databinding.RecyclerListBinding;
import app.databinding.RecyclerTitleBinding;
import app.databinding.ClubDetailBinding;
import app.databinding.WebViewBinding3;
import app.databinding.PhotoItemBinding;
import app.databinding.TitledLinearBindingImpl;
import app.databinding.TabBarBindingImpl;
import app.databinding.TitledEditBinding;
import app.databinding.ThreeTextBinding;
import app.databinding.WheelPickerBinding3;
import app.databinding.ScrollableDetailBinding;
import app.databinding.SwitchSettingBinding;
import app.databinding.UserAvatarBinding3;
import app.databinding.ItemRoomBinding;
import app.databinding.ItemBannerBinding2;
import app.databinding.InfoCardBinding;
import app.databinding.FilterPageBinding;
import app.databinding.BeautyPanelBinding;
import app.databinding.PrivilegesBinding2;
import app.databinding.HomeItemBinding;
import app.databinding.RefreshListBinding14;
import app.databinding.SettingsItemBinding;
import app.databinding.TabPagerBinding18;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static final int INTERNAL_ID_THREE = 3;

  // Creates the binding for internal layout ids 101 to 150 after checking the view's tag.
  public final ViewDataBinding createBindingForLayouts101To150(DataBindingComponent component, View view, int internalId, Object tag) {
    // Each id maps to exactly one tag and one binding class. The id, the tag literal and the
    // layout name in the message must change together, or a matching view will be rejected. For
    // example, id 110 accepts only "layout/dialog_accompany_filter_0" and builds a
    // WheelPickerBinding3.
    switch(internalId) {
      // This is the lowest id handled here; anything below 101 reaches the default branch.
      case 101: {
        // The tag must equal "layout/activity_upload_music_0" exactly. Because equals is called on
        // the literal, a null tag gives false and reaches the throw with "Received: null", not a
        // NullPointerException. Every case below follows the same rule.
        if ("layout/activity_upload_music_0".equals(tag)) {
          return new ListBinding(component, view);
        }
        // A known id with the wrong tag is treated as an error and throws. An unknown id is
        // treated as a miss and returns null at the default branch.
        throw new IllegalArgumentException("The tag for activity_upload_music is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new ListPageBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new TitleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/activity_wallet_record_0".equals(tag)) {
          return new TabIndicatorBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_record is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/activity_wealth_intro_0".equals(tag)) {
          return new BannerTitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wealth_intro is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/activity_wealth_permission_0".equals(tag)) {
          return new RecyclerTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wealth_permission is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/activity_web_0".equals(tag)) {
          return new WebViewBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/activity_word_packet_rule_0".equals(tag)) {
          return new TitledLinearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_word_packet_rule is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/activity_writeoff_0".equals(tag)) {
          return new TitledEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_writeoff is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/dialog_accompany_filter_0".equals(tag)) {
          return new WheelPickerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_accompany_filter is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/dialog_accompany_setting_0".equals(tag)) {
          return new SwitchSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_accompany_setting is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/dialog_alert_profile_0".equals(tag)) {
          return new ItemRoomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_profile is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/dialog_aline_finish_0".equals(tag)) {
          return new InfoCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_aline_finish is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/dialog_beauty_0".equals(tag)) {
          return new BeautyPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_beauty is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/dialog_bouquet_config_0".equals(tag)) {
          return new HomeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bouquet_config is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/dialog_buy_fc_gift_bag_0".equals(tag)) {
          return new SettingsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_fc_gift_bag is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/dialog_choose_live_user_0".equals(tag)) {
          return new DialogChooseLiveUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_live_user is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/dialog_club_accompany_0".equals(tag)) {
          return new AccompanyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_club_accompany is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/dialog_combo_input_0".equals(tag)) {
          return new DialogComboInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_combo_input is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/dialog_common_0".equals(tag)) {
          return new LinearHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/dialog_connect_setting_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_connect_setting is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/dialog_connecting_0".equals(tag)) {
          return new DetailListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_connecting is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/dialog_content_review_rules_0".equals(tag)) {
          return new ProfileDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_content_review_rules is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/dialog_create_a_line_0".equals(tag)) {
          return new VideoPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_a_line is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/dialog_dubs_0".equals(tag)) {
          return new DialogDubsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dubs is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/dialog_fast_call_filter_0".equals(tag)) {
          return new ItemInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fast_call_filter is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/dialog_fc_broadcaster_0".equals(tag)) {
          return new DetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fc_broadcaster is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/dialog_fc_common_list_0".equals(tag)) {
          return new RefreshListBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fc_common_list is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/dialog_fc_edit_name_0".equals(tag)) {
          return new CommandInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fc_edit_name is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/dialog_fc_gift_bag_buy_success_0".equals(tag)) {
          return new ItemHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fc_gift_bag_buy_success is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/dialog_fc_gift_bag_task_0".equals(tag)) {
          return new RecyclerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fc_gift_bag_task is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/dialog_fc_joined_0".equals(tag)) {
          return new ClubDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fc_joined is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/dialog_fc_privilege_0".equals(tag)) {
          return new PhotoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fc_privilege is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/dialog_fc_rank_0".equals(tag)) {
          return new TabBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fc_rank is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/dialog_fc_share_0".equals(tag)) {
          return new ThreeTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fc_share is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/dialog_fc_task_0".equals(tag)) {
          return new ScrollableDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fc_task is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/dialog_first_pay_0".equals(tag)) {
          return new UserAvatarBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_pay is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/dialog_gift_info_0".equals(tag)) {
          return new ItemBannerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_info is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/dialog_home_filter_0".equals(tag)) {
          return new FilterPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_filter is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/dialog_join_fc_0".equals(tag)) {
          return new PrivilegesBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_join_fc is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/dialog_line_rank_0".equals(tag)) {
          return new RefreshListBinding14(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_line_rank is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/dialog_live_room_pk_star_ranks_0".equals(tag)) {
          return new TabPagerBinding18(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_pk_star_ranks is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/dialog_live_share_users_0".equals(tag)) {
          return new DialogLiveShareUsersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_share_users is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/dialog_min_gift_send_0".equals(tag)) {
          return new StreamTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_min_gift_send is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/dialog_noble_privilege_0".equals(tag)) {
          return new DialogNoblePrivilegeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_noble_privilege is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/dialog_oneone_type_0".equals(tag)) {
          return new ConstraintTopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_oneone_type is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/dialog_pair_success_0".equals(tag)) {
          return new AvatarCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pair_success is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/dialog_pay_type_0".equals(tag)) {
          return new CenterTextPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_type is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/dialog_phone_check_0".equals(tag)) {
          return new FormFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_phone_check is invalid. Received: " + tag);
      }
      // This is the highest id handled here; 151 and above reach the default branch.
      case 150: {
        if ("layout/dialog_pk_duration_0".equals(tag)) {
          return new WheelPickerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_duration is invalid. Received: " + tag);
      }
      // Ids outside 101 to 150 return null instead of throwing, so a caller must read null as "not
      // in this range" and must not dereference it.
      default:
        return null;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any key that was never put, so every id except 0 converts
    // to null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below. The list grows if more are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Each call builds new mapper instances; nothing here caches them. The base-adapters mapper
    // comes first, then the one from com.chad.library, and the list keeps that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. The static block fills it once, when
   * the class is first initialized.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put in the static block. It is only a sizing hint, so
     * more keys can still be added.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only entry. "_all" is the data-binding name for a change notification that
      // covers every property of the bound object.
      sKeys.put(0, "_all");
    }
  }
}
