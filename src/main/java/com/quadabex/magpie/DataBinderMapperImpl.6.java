package com.quadabex.magpie;

import databinding.DialogPostMoreBindingImpl;
import databinding.DialogRandomPkOverTipBindingImpl;
import databinding.DialogRecordMoreBindingImpl;
import databinding.DialogShareBindingImpl;
import databinding.DialogStreamBeInvitedBindingImpl;
import databinding.DialogStreamConnectorsBindingImpl;
import databinding.DialogStreamCreatePacketBindingImpl;
import databinding.DialogStreamInvitingBindingImpl;
import databinding.DialogStreamMusicBindingImpl;
import databinding.DialogStreamPacketAwardsBindingImpl;
import databinding.DialogStreamPacketDetailBindingImpl;
import databinding.DialogStreamPacketRuleBindingImpl;
import databinding.DialogStreamPacketsBindingImpl;
import databinding.DialogStreamPkHistoryBindingImpl;
import databinding.DialogStreamUserInfoBindingImpl;
import databinding.DialogThirdPartyAuthBindingImpl;
import databinding.DialogTrekBindingImpl;
import databinding.DialogTrekResultBindingImpl;
import databinding.DialogTrekTopAwardBindingImpl;
import databinding.DialogUseFcCouponBindingImpl;
import databinding.DialogWaitingLinersBindingImpl;
import databinding.DlgAlertCompleteUserInfoBindingImpl;
import databinding.DlgAppointmentBackBindingImpl;
import databinding.DlgAppointmentSuccessBindingImpl;
import databinding.DlgAuthTipBindingImpl;
import databinding.DlgBlockBindingImpl;
import databinding.DlgCancelNameAuthBindingImpl;
import databinding.DlgChooseGenderBindingImpl;
import databinding.DlgCustomRechargeBindingImpl;
import databinding.DlgFamilyInfoBindingImpl;
import databinding.DlgGiftDetail1BindingImpl;
import databinding.DlgGiftDetail2BindingImpl;
import databinding.DlgGiftDetailBindingImpl;
import databinding.DlgInviteQrCodeBindingImpl;
import databinding.DlgInviteShareBindingImpl;
import databinding.DlgLotteryAlertBindingImpl;
import databinding.DlgMakeAppointmentBindingImpl;
import databinding.DlgMsgItemBindingImpl;
import databinding.DlgMysteryInfoBindingImpl;
import databinding.DlgNearbyFilterBindingImpl;
import databinding.DlgOneoneFilterBindingImpl;
import databinding.DlgOpenVipBindingImpl;
import databinding.DlgPrivilegeBindingImpl;
import databinding.DlgRandomPkInviteBindingImpl;
import databinding.DlgSendAngelGiftBindingImpl;
import databinding.DlgSendChatGiftNewBindingImpl;
import databinding.DlgShareBindingImpl;
import databinding.DlgShareGiftWallBindingImpl;
import databinding.DlgShareMediaBindingImpl;
import databinding.DlgUpdateGuardLabelBindingImpl;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps an internal layout id plus the view's tag to the binding class for that layout, for one
 * block of ids. The component and view are passed unchanged to the chosen constructor.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Splitting ids into runs of 50, the fourth run spans 3*50+1 = 151 to 4*50 = 200. That is the
     * range handled by internalGetViewDataBinding4, in line with the value 4 here.
     */
    public static final int GROUP_FOUR = 4;

    // Internal layout ids 151..200
    public final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
                                                             int internalId, Object tag) {
        // Each internal id is paired with exactly one expected tag of the form "layout/<layout
        // name>_0" and one binding class. The id alone is not enough: the view's tag must confirm
        // it. Renumbering a layout therefore means changing the case label, the tag literal and
        // the constructed class together. Case order has no effect, but each id may appear only
        // once in the switch.
        switch(internalId) {
            // 151 is the lowest id in this block. Ids of 150 and below match no case here and
            // return null.
            case 151: {
                // The literal is the receiver of equals, so a null tag gives false instead of a
                // NullPointerException. It then falls through to the throw below, with "Received:
                // null" in the message. A tag that is not a String never equals the literal
                // either, so it is rejected the same way.
                if ("layout/dialog_post_more_0".equals(tag)) {
                    // A new binding object is constructed on every successful call, and nothing is
                    // cached. Two calls for the same view with the same id and tag return two
                    // separate instances.
                    return new DialogPostMoreBindingImpl(component, view);
                }
                // The message names the layout without the "layout/" prefix or the "_0" suffix,
                // while the comparison uses the full string. The received value is printed in
                // full, so a mismatch in either the prefix or the suffix shows up in the message.
                throw new IllegalArgumentException("The tag for dialog_post_more is invalid. Received: " + tag);
            }
            case 152: {
                if ("layout/dialog_random_pk_over_tip_0".equals(tag)) {
                    return new DialogRandomPkOverTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_random_pk_over_tip is invalid. Received: " + tag);
            }
            case 153: {
                if ("layout/dialog_record_more_0".equals(tag)) {
                    return new DialogRecordMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_record_more is invalid. Received: " + tag);
            }
            case 154: {
                // dialog_share here and dlg_share under id 197 are different layouts with
                // different binding classes. A tag from one arriving with the other's id throws
                // rather than building the wrong class.
                if ("layout/dialog_share_0".equals(tag)) {
                    return new DialogShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
            }
            case 155: {
                if ("layout/dialog_stream_be_invited_0".equals(tag)) {
                    return new DialogStreamBeInvitedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_stream_be_invited is invalid. Received: " + tag);
            }
            case 156: {
                if ("layout/dialog_stream_connectors_0".equals(tag)) {
                    return new DialogStreamConnectorsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_stream_connectors is invalid. Received: " + tag);
            }
            case 157: {
                if ("layout/dialog_stream_create_packet_0".equals(tag)) {
                    return new DialogStreamCreatePacketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_stream_create_packet is invalid. Received: " + tag);
            }
            case 158: {
                if ("layout/dialog_stream_inviting_0".equals(tag)) {
                    return new DialogStreamInvitingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_stream_inviting is invalid. Received: " + tag);
            }
            case 159: {
                if ("layout/dialog_stream_music_0".equals(tag)) {
                    return new DialogStreamMusicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_stream_music is invalid. Received: " + tag);
            }
            case 160: {
                if ("layout/dialog_stream_packet_awards_0".equals(tag)) {
                    return new DialogStreamPacketAwardsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_stream_packet_awards is invalid. Received: " + tag);
            }
            case 161: {
                if ("layout/dialog_stream_packet_detail_0".equals(tag)) {
                    return new DialogStreamPacketDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_stream_packet_detail is invalid. Received: " + tag);
            }
            case 162: {
                if ("layout/dialog_stream_packet_rule_0".equals(tag)) {
                    return new DialogStreamPacketRuleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_stream_packet_rule is invalid. Received: " + tag);
            }
            case 163: {
                if ("layout/dialog_stream_packets_0".equals(tag)) {
                    return new DialogStreamPacketsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_stream_packets is invalid. Received: " + tag);
            }
            case 164: {
                if ("layout/dialog_stream_pk_history_0".equals(tag)) {
                    return new DialogStreamPkHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_stream_pk_history is invalid. Received: " + tag);
            }
            case 165: {
                if ("layout/dialog_stream_user_info_0".equals(tag)) {
                    return new DialogStreamUserInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_stream_user_info is invalid. Received: " + tag);
            }
            case 166: {
                if ("layout/dialog_third_party_auth_0".equals(tag)) {
                    return new DialogThirdPartyAuthBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_third_party_auth is invalid. Received: " + tag);
            }
            case 167: {
                if ("layout/dialog_trek_0".equals(tag)) {
                    return new DialogTrekBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_trek is invalid. Received: " + tag);
            }
            case 168: {
                if ("layout/dialog_trek_result_0".equals(tag)) {
                    return new DialogTrekResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_trek_result is invalid. Received: " + tag);
            }
            case 169: {
                if ("layout/dialog_trek_top_award_0".equals(tag)) {
                    return new DialogTrekTopAwardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_trek_top_award is invalid. Received: " + tag);
            }
            case 170: {
                if ("layout/dialog_use_fc_coupon_0".equals(tag)) {
                    return new DialogUseFcCouponBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_use_fc_coupon is invalid. Received: " + tag);
            }
            case 171: {
                if ("layout/dialog_waiting_liners_0".equals(tag)) {
                    return new DialogWaitingLinersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_waiting_liners is invalid. Received: " + tag);
            }
            case 172: {
                if ("layout/dlg_alert_complete_user_info_0".equals(tag)) {
                    return new DlgAlertCompleteUserInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_alert_complete_user_info is invalid. Received: " + tag);
            }
            case 173: {
                if ("layout/dlg_appointment_back_0".equals(tag)) {
                    return new DlgAppointmentBackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_appointment_back is invalid. Received: " + tag);
            }
            case 174: {
                if ("layout/dlg_appointment_success_0".equals(tag)) {
                    return new DlgAppointmentSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_appointment_success is invalid. Received: " + tag);
            }
            case 175: {
                if ("layout/dlg_auth_tip_0".equals(tag)) {
                    return new DlgAuthTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_auth_tip is invalid. Received: " + tag);
            }
            case 176: {
                if ("layout/dlg_block_0".equals(tag)) {
                    return new DlgBlockBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_block is invalid. Received: " + tag);
            }
            case 177: {
                if ("layout/dlg_cancel_name_auth_0".equals(tag)) {
                    return new DlgCancelNameAuthBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_cancel_name_auth is invalid. Received: " + tag);
            }
            case 178: {
                if ("layout/dlg_choose_gender_0".equals(tag)) {
                    return new DlgChooseGenderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_choose_gender is invalid. Received: " + tag);
            }
            case 179: {
                if ("layout/dlg_custom_recharge_0".equals(tag)) {
                    return new DlgCustomRechargeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_custom_recharge is invalid. Received: " + tag);
            }
            case 180: {
                if ("layout/dlg_family_info_0".equals(tag)) {
                    return new DlgFamilyInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_family_info is invalid. Received: " + tag);
            }
            case 181: {
                // dlg_gift_detail, dlg_gift_detail_1 and dlg_gift_detail_2 are separate layouts
                // with separate ids. Matching is exact string equality, not a prefix test. So
                // "layout/dlg_gift_detail_1_0" fails here and is accepted only by case 182.
                if ("layout/dlg_gift_detail_0".equals(tag)) {
                    return new DlgGiftDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_gift_detail is invalid. Received: " + tag);
            }
            case 182: {
                if ("layout/dlg_gift_detail_1_0".equals(tag)) {
                    return new DlgGiftDetail1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_gift_detail_1 is invalid. Received: " + tag);
            }
            case 183: {
                if ("layout/dlg_gift_detail_2_0".equals(tag)) {
                    return new DlgGiftDetail2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_gift_detail_2 is invalid. Received: " + tag);
            }
            case 184: {
                if ("layout/dlg_invite_qr_code_0".equals(tag)) {
                    return new DlgInviteQrCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_invite_qr_code is invalid. Received: " + tag);
            }
            case 185: {
                if ("layout/dlg_invite_share_0".equals(tag)) {
                    return new DlgInviteShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_invite_share is invalid. Received: " + tag);
            }
            case 186: {
                if ("layout/dlg_lottery_alert_0".equals(tag)) {
                    return new DlgLotteryAlertBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_lottery_alert is invalid. Received: " + tag);
            }
            case 187: {
                if ("layout/dlg_make_appointment_0".equals(tag)) {
                    return new DlgMakeAppointmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_make_appointment is invalid. Received: " + tag);
            }
            case 188: {
                if ("layout/dlg_msg_item_0".equals(tag)) {
                    return new DlgMsgItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_msg_item is invalid. Received: " + tag);
            }
            case 189: {
                if ("layout/dlg_mystery_info_0".equals(tag)) {
                    return new DlgMysteryInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_mystery_info is invalid. Received: " + tag);
            }
            case 190: {
                if ("layout/dlg_nearby_filter_0".equals(tag)) {
                    return new DlgNearbyFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_nearby_filter is invalid. Received: " + tag);
            }
            case 191: {
                if ("layout/dlg_oneone_filter_0".equals(tag)) {
                    return new DlgOneoneFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_oneone_filter is invalid. Received: " + tag);
            }
            case 192: {
                if ("layout/dlg_open_vip_0".equals(tag)) {
                    return new DlgOpenVipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_open_vip is invalid. Received: " + tag);
            }
            case 193: {
                if ("layout/dlg_privilege_0".equals(tag)) {
                    return new DlgPrivilegeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_privilege is invalid. Received: " + tag);
            }
            case 194: {
                if ("layout/dlg_random_pk_invite_0".equals(tag)) {
                    return new DlgRandomPkInviteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_random_pk_invite is invalid. Received: " + tag);
            }
            case 195: {
                if ("layout/dlg_send_angel_gift_0".equals(tag)) {
                    return new DlgSendAngelGiftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_send_angel_gift is invalid. Received: " + tag);
            }
            case 196: {
                if ("layout/dlg_send_chat_gift_new_0".equals(tag)) {
                    return new DlgSendChatGiftNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_send_chat_gift_new is invalid. Received: " + tag);
            }
            case 197: {
                // Only the dlg_ form is accepted here; "layout/dialog_share_0" belongs to id 154
                // and is rejected under this id.
                if ("layout/dlg_share_0".equals(tag)) {
                    return new DlgShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_share is invalid. Received: " + tag);
            }
            case 198: {
                if ("layout/dlg_share_gift_wall_0".equals(tag)) {
                    return new DlgShareGiftWallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_share_gift_wall is invalid. Received: " + tag);
            }
            case 199: {
                if ("layout/dlg_share_media_0".equals(tag)) {
                    return new DlgShareMediaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_share_media is invalid. Received: " + tag);
            }
            // 200 is the highest id in this block. An id above it returns null, even when its tag
            // equals one of the strings listed here.
            case 200: {
                if ("layout/dlg_update_guard_label_0".equals(tag)) {
                    return new DlgUpdateGuardLabelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_update_guard_label is invalid. Received: " + tag);
            }
        }
        // Only ids outside 151..200 reach this point, because every case either returns a binding
        // or throws. A caller gets null for an id this method does not handle, and an exception
        // for a handled id whose tag does not match. The two outcomes mean different things and
        // should be handled separately.
        return null;
    }

}
