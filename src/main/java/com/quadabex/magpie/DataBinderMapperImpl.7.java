package com.quadabex.magpie;

import databinding.DlgWelcomeBindingImpl;
import databinding.FooterExchangeGuardPrivilegeBindingImpl;
import databinding.FooterRechargeBindingImpl;
import databinding.FooterSelfRankBindingImpl;
import databinding.FragmentActiveGiftListBindingImpl;
import databinding.FragmentActiveGiftRankBindingImpl;
import databinding.FragmentAngelHistoryBindingImpl;
import databinding.FragmentAngelPickerBindingImpl;
import databinding.FragmentAngelRoadTabBindingImpl;
import databinding.FragmentAngelRuleBindingImpl;
import databinding.FragmentBMyGuardBindingImpl;
import databinding.FragmentCaptureSuccessBindingImpl;
import databinding.FragmentChooseFamilyMemberBindingImpl;
import databinding.FragmentChooseWealthBindingImpl;
import databinding.FragmentCoinBindingImpl;
import databinding.FragmentConfirmPayBindingImpl;
import databinding.FragmentConversationBindingImpl;
import databinding.FragmentCustomGiftHallBindingImpl;
import databinding.FragmentCustomGiftListBindingImpl;
import databinding.FragmentDialogPostListBindingImpl;
import databinding.FragmentEnhanceAngelBindingImpl;
import databinding.FragmentFamilyBlockListBindingImpl;
import databinding.FragmentFamilyInLiveBindingImpl;
import databinding.FragmentFamilyListBindingImpl;
import databinding.FragmentFamilyLiveSettingBindingImpl;
import databinding.FragmentFamilyLiveUserBindingImpl;
import databinding.FragmentFamilyTabCommentBindingImpl;
import databinding.FragmentFcRanksBindingImpl;
import databinding.FragmentGiftWallRankBindingImpl;
import databinding.FragmentGroupRankBindingImpl;
import databinding.FragmentGuardDetailBindingImpl;
import databinding.FragmentGuardPayBindingImpl;
import databinding.FragmentGuardPayPageBindingImpl;
import databinding.FragmentGuardRankBindingImpl;
import databinding.FragmentGuardRuleBindingImpl;
import databinding.FragmentIncomeBindingImpl;
import databinding.FragmentListBindingImpl;
import databinding.FragmentLotteryBindingImpl;
import databinding.FragmentLotteryGameHistoryBindingImpl;
import databinding.FragmentLotteryRankBindingImpl;
import databinding.FragmentLotteryResultBindingImpl;
import databinding.FragmentLotteryRuleBindingImpl;
import databinding.FragmentMedicinalBindingImpl;
import databinding.FragmentMineBindingImpl;
import databinding.FragmentMonthRankBindingImpl;
import databinding.FragmentMonthRankListBindingImpl;
import databinding.FragmentMyAngelHistoryBindingImpl;
import databinding.FragmentMyGuardBindingImpl;
import databinding.FragmentNobleInfoBindingImpl;
import databinding.FragmentNobleRankBindingImpl;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps each internal layout id to its generated binding class. Adding a layout takes three
 * matching edits: an import, a unique id constant and a case in createBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These public values are not among the case labels in createBinder. Passing any of them as
   * internalId gets null, not a binding or an exception.
   */
  public static final int LAYOUT_INDEX_405 = 405;
  public static final int LAYOUT_INDEX_407 = 407;
  public static final int LAYOUT_INDEX_409 = 409;
  public static final int LAYOUT_INDEX_411 = 411;
  public static final int LAYOUT_INDEX_5 = 5;

  /**
   * The private ids run without gaps from 201 to 250, one per imported binding class. They must
   * stay distinct, because duplicate case labels do not compile. An id changed here without
   * changing its case pairing would send a view to the wrong binding class or to null.
   */
  private static final int LAYOUT_DLGWELCOME = 201;
  private static final int LAYOUT_FOOTEREXCHANGEGUARDPRIVILEGE = 202;
  private static final int LAYOUT_FOOTERRECHARGE = 203;
  private static final int LAYOUT_FOOTERSELFRANK = 204;
  private static final int LAYOUT_FRAGMENTACTIVEGIFTLIST = 205;
  private static final int LAYOUT_FRAGMENTACTIVEGIFTRANK = 206;
  private static final int LAYOUT_FRAGMENTANGELHISTORY = 207;
  private static final int LAYOUT_FRAGMENTANGELPICKER = 208;
  private static final int LAYOUT_FRAGMENTANGELROADTAB = 209;
  private static final int LAYOUT_FRAGMENTANGELRULE = 210;
  private static final int LAYOUT_FRAGMENTBMYGUARD = 211;
  private static final int LAYOUT_FRAGMENTCAPTURESUCCESS = 212;
  private static final int LAYOUT_FRAGMENTCHOOSEFAMILYMEMBER = 213;
  private static final int LAYOUT_FRAGMENTCHOOSEWEALTH = 214;
  private static final int LAYOUT_FRAGMENTCOIN = 215;
  private static final int LAYOUT_FRAGMENTCONFIRMPAY = 216;
  private static final int LAYOUT_FRAGMENTCONVERSATION = 217;
  private static final int LAYOUT_FRAGMENTCUSTOMGIFTHALL = 218;
  private static final int LAYOUT_FRAGMENTCUSTOMGIFTLIST = 219;
  private static final int LAYOUT_FRAGMENTDIALOGPOSTLIST = 220;
  private static final int LAYOUT_FRAGMENTENHANCEANGEL = 221;
  private static final int LAYOUT_FRAGMENTFAMILYBLOCKLIST = 222;
  private static final int LAYOUT_FRAGMENTFAMILYINLIVE = 223;
  private static final int LAYOUT_FRAGMENTFAMILYLIST = 224;
  private static final int LAYOUT_FRAGMENTFAMILYLIVESETTING = 225;
  private static final int LAYOUT_FRAGMENTFAMILYLIVEUSER = 226;
  private static final int LAYOUT_FRAGMENTFAMILYTABCOMMENT = 227;
  private static final int LAYOUT_FRAGMENTFCRANKS = 228;
  private static final int LAYOUT_FRAGMENTGIFTWALLRANK = 229;
  private static final int LAYOUT_FRAGMENTGROUPRANK = 230;
  private static final int LAYOUT_FRAGMENTGUARDDETAIL = 231;
  private static final int LAYOUT_FRAGMENTGUARDPAY = 232;
  private static final int LAYOUT_FRAGMENTGUARDPAYPAGE = 233;
  private static final int LAYOUT_FRAGMENTGUARDRANK = 234;
  private static final int LAYOUT_FRAGMENTGUARDRULE = 235;
  private static final int LAYOUT_FRAGMENTINCOME = 236;
  private static final int LAYOUT_FRAGMENTLIST = 237;
  private static final int LAYOUT_FRAGMENTLOTTERY = 238;
  private static final int LAYOUT_FRAGMENTLOTTERYGAMEHISTORY = 239;
  private static final int LAYOUT_FRAGMENTLOTTERYRANK = 240;
  private static final int LAYOUT_FRAGMENTLOTTERYRESULT = 241;
  private static final int LAYOUT_FRAGMENTLOTTERYRULE = 242;
  private static final int LAYOUT_FRAGMENTMEDICINAL = 243;
  private static final int LAYOUT_FRAGMENTMINE = 244;
  private static final int LAYOUT_FRAGMENTMONTHRANK = 245;
  private static final int LAYOUT_FRAGMENTMONTHRANKLIST = 246;
  private static final int LAYOUT_FRAGMENTMYANGELHISTORY = 247;
  private static final int LAYOUT_FRAGMENTMYGUARD = 248;
  private static final int LAYOUT_FRAGMENTNOBLEINFO = 249;
  /**
   * The last id in the run. A new layout can take 251 without shifting any existing value. None of
   * the shown ids collides with the public constants 5 or 405 to 411.
   */
  private static final int LAYOUT_FRAGMENTNOBLERANK = 250;

  // Creates the binding for the given internal layout id once the view's tag matches that layout;
  // a mismatching tag is rejected and an unknown id yields null.
  public final ViewDataBinding createBinder(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Each case checks the tag first and only then builds the binding, so a view whose tag names
    // another layout never reaches a binding class that expects different children. For example,
    // 215 with "layout/fragment_coin_0" yields a FragmentCoinBindingImpl. The same id with
    // "layout/fragment_income_0" throws, and id 405 falls through to null.
    switch(internalId) {
      // Every case body is a braced block that either returns or throws. No case falls through
      // into the next, and none reaches the final return null.
      case  LAYOUT_DLGWELCOME: {
        // The match is exact String equality, not a prefix test. "layout/fragment_list_0"
        // therefore matches only this case and never fragment_family_list. A tag without the
        // trailing "_0", or with other text after it, is rejected. A null tag makes equals return
        // false, so it throws rather than returning null.
        if ("layout/dlg_welcome_0".equals(tag)) {
          return new DlgWelcomeBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix and "_0" suffix and appends
        // the received tag, which prints as "null" when absent. Keep this name in step with the
        // literal above when renaming a layout.
        throw new IllegalArgumentException("The tag for dlg_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTEREXCHANGEGUARDPRIVILEGE: {
        if ("layout/footer_exchange_guard_privilege_0".equals(tag)) {
          return new FooterExchangeGuardPrivilegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_exchange_guard_privilege is invalid. Received: " + tag);
      }
      // The footer layouts (202 to 204) follow the same tag-then-construct rule as the fragments.
      // Nothing here treats them differently by type of layout.
      case  LAYOUT_FOOTERRECHARGE: {
        if ("layout/footer_recharge_0".equals(tag)) {
          return new FooterRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERSELFRANK: {
        if ("layout/footer_self_rank_0".equals(tag)) {
          return new FooterSelfRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_self_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVEGIFTLIST: {
        if ("layout/fragment_active_gift_list_0".equals(tag)) {
          return new FragmentActiveGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_gift_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVEGIFTRANK: {
        if ("layout/fragment_active_gift_rank_0".equals(tag)) {
          return new FragmentActiveGiftRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_gift_rank is invalid. Received: " + tag);
      }
      // fragment_angel_history (207) and fragment_my_angel_history (247) are separate cases with
      // separate tags and binding classes.
      case  LAYOUT_FRAGMENTANGELHISTORY: {
        if ("layout/fragment_angel_history_0".equals(tag)) {
          return new FragmentAngelHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_angel_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANGELPICKER: {
        if ("layout/fragment_angel_picker_0".equals(tag)) {
          return new FragmentAngelPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_angel_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANGELROADTAB: {
        if ("layout/fragment_angel_road_tab_0".equals(tag)) {
          return new FragmentAngelRoadTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_angel_road_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANGELRULE: {
        if ("layout/fragment_angel_rule_0".equals(tag)) {
          return new FragmentAngelRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_angel_rule is invalid. Received: " + tag);
      }
      // fragment_b_my_guard has its own id, 211, apart from fragment_my_guard at 248. Each accepts
      // only its own tag, so the two views cannot be bound with each other's class.
      case  LAYOUT_FRAGMENTBMYGUARD: {
        if ("layout/fragment_b_my_guard_0".equals(tag)) {
          return new FragmentBMyGuardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_b_my_guard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPTURESUCCESS: {
        if ("layout/fragment_capture_success_0".equals(tag)) {
          return new FragmentCaptureSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_capture_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEFAMILYMEMBER: {
        if ("layout/fragment_choose_family_member_0".equals(tag)) {
          return new FragmentChooseFamilyMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_family_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEWEALTH: {
        if ("layout/fragment_choose_wealth_0".equals(tag)) {
          return new FragmentChooseWealthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_wealth is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOIN: {
        if ("layout/fragment_coin_0".equals(tag)) {
          return new FragmentCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMPAY: {
        if ("layout/fragment_confirm_pay_0".equals(tag)) {
          return new FragmentConfirmPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVERSATION: {
        if ("layout/fragment_conversation_0".equals(tag)) {
          return new FragmentConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMGIFTHALL: {
        if ("layout/fragment_custom_gift_hall_0".equals(tag)) {
          return new FragmentCustomGiftHallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_gift_hall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMGIFTLIST: {
        if ("layout/fragment_custom_gift_list_0".equals(tag)) {
          return new FragmentCustomGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_gift_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGPOSTLIST: {
        if ("layout/fragment_dialog_post_list_0".equals(tag)) {
          return new FragmentDialogPostListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_post_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENHANCEANGEL: {
        if ("layout/fragment_enhance_angel_0".equals(tag)) {
          return new FragmentEnhanceAngelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enhance_angel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAMILYBLOCKLIST: {
        if ("layout/fragment_family_block_list_0".equals(tag)) {
          return new FragmentFamilyBlockListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_block_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAMILYINLIVE: {
        if ("layout/fragment_family_in_live_0".equals(tag)) {
          return new FragmentFamilyInLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_in_live is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAMILYLIST: {
        if ("layout/fragment_family_list_0".equals(tag)) {
          return new FragmentFamilyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAMILYLIVESETTING: {
        if ("layout/fragment_family_live_setting_0".equals(tag)) {
          return new FragmentFamilyLiveSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_live_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAMILYLIVEUSER: {
        if ("layout/fragment_family_live_user_0".equals(tag)) {
          return new FragmentFamilyLiveUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_live_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAMILYTABCOMMENT: {
        if ("layout/fragment_family_tab_comment_0".equals(tag)) {
          return new FragmentFamilyTabCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_tab_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFCRANKS: {
        if ("layout/fragment_fc_ranks_0".equals(tag)) {
          return new FragmentFcRanksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fc_ranks is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTWALLRANK: {
        if ("layout/fragment_gift_wall_rank_0".equals(tag)) {
          return new FragmentGiftWallRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_wall_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPRANK: {
        if ("layout/fragment_group_rank_0".equals(tag)) {
          return new FragmentGroupRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_rank is invalid. Received: " + tag);
      }
      // The guard layouts take consecutive ids 231 to 235. fragment_guard_pay and
      // fragment_guard_pay_page differ only in a suffix. Exact matching keeps a pay_page view out
      // of the pay binding and the reverse.
      case  LAYOUT_FRAGMENTGUARDDETAIL: {
        if ("layout/fragment_guard_detail_0".equals(tag)) {
          return new FragmentGuardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guard_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUARDPAY: {
        if ("layout/fragment_guard_pay_0".equals(tag)) {
          return new FragmentGuardPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guard_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUARDPAYPAGE: {
        if ("layout/fragment_guard_pay_page_0".equals(tag)) {
          return new FragmentGuardPayPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guard_pay_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUARDRANK: {
        if ("layout/fragment_guard_rank_0".equals(tag)) {
          return new FragmentGuardRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guard_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUARDRULE: {
        if ("layout/fragment_guard_rule_0".equals(tag)) {
          return new FragmentGuardRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guard_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINCOME: {
        if ("layout/fragment_income_0".equals(tag)) {
          return new FragmentIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_income is invalid. Received: " + tag);
      }
      // fragment_list is the shortest fragment name here and a substring of others. Only equality
      // on the whole tag keeps it from matching them.
      case  LAYOUT_FRAGMENTLIST: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new FragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      // The lottery layouts take ids 238 to 242, and each takes only its own tag. A history, rank,
      // result or rule view passed with 238 throws.
      case  LAYOUT_FRAGMENTLOTTERY: {
        if ("layout/fragment_lottery_0".equals(tag)) {
          return new FragmentLotteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lottery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOTTERYGAMEHISTORY: {
        if ("layout/fragment_lottery_game_history_0".equals(tag)) {
          return new FragmentLotteryGameHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lottery_game_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOTTERYRANK: {
        if ("layout/fragment_lottery_rank_0".equals(tag)) {
          return new FragmentLotteryRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lottery_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOTTERYRESULT: {
        if ("layout/fragment_lottery_result_0".equals(tag)) {
          return new FragmentLotteryResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lottery_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOTTERYRULE: {
        if ("layout/fragment_lottery_rule_0".equals(tag)) {
          return new FragmentLotteryRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lottery_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDICINAL: {
        if ("layout/fragment_medicinal_0".equals(tag)) {
          return new FragmentMedicinalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medicinal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      // fragment_month_rank and fragment_month_rank_list share a prefix. Their tags are told apart
      // only by the full string.
      case  LAYOUT_FRAGMENTMONTHRANK: {
        if ("layout/fragment_month_rank_0".equals(tag)) {
          return new FragmentMonthRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_month_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONTHRANKLIST: {
        if ("layout/fragment_month_rank_list_0".equals(tag)) {
          return new FragmentMonthRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_month_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYANGELHISTORY: {
        if ("layout/fragment_my_angel_history_0".equals(tag)) {
          return new FragmentMyAngelHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_angel_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYGUARD: {
        if ("layout/fragment_my_guard_0".equals(tag)) {
          return new FragmentMyGuardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_guard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOBLEINFO: {
        if ("layout/fragment_noble_info_0".equals(tag)) {
          return new FragmentNobleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_noble_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOBLERANK: {
        if ("layout/fragment_noble_rank_0".equals(tag)) {
          return new FragmentNobleRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_noble_rank is invalid. Received: " + tag);
      }
    }
    // Only ids outside 201 to 250 reach here, including the public LAYOUT_INDEX_ values. A null
    // result is how an unknown id is reported. A known id with a bad tag throws instead.
    return null;
  }
}
