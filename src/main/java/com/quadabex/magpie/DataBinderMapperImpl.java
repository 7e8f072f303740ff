/*
 * Turns an Android layout resource id and an inflated root view into the generated ViewDataBinding
 * for that layout, and turns a root tag string back into the resource id. getDataBinder maps the
 * R.layout id to an internal index from 1 to 447 through LAYOUT_ID_INDEX_MAP and requires the root
 * view to carry a tag. It then hands the index to one of nine switch helpers, each owning 50
 * consecutive indices, and each helper case builds its binding only when the tag equals that
 * layout's "layout/<name>_0" string. getLayoutId reads the reverse table in LayoutIdHolder. All
 * tables are static and filled once, so they must be edited together.
 */
package com.quadabex.magpie;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.databinding.ActionBarBinding;
import app.databinding.ActivityEditJoinWealthBinding;
import app.databinding.ActivityGroupInfoBinding;
import app.databinding.ActivityGroupManagementBinding;
import app.databinding.ActivityHomeBinding;
import app.databinding.ActivityTitleBarBinding;
import app.databinding.ArticleDetailBinding;
import app.databinding.AvatarBadgeBinding;
import app.databinding.AvatarCardBinding;
import app.databinding.AvatarFrameBinding;
import app.databinding.AvatarInfoBinding2;
import app.databinding.AvatarInfoBinding;
import app.databinding.AvatarRowBinding2;
import app.databinding.AvatarRowBinding;
import app.databinding.AvatarTextBinding;
import app.databinding.BadgeAvatarBinding2;
import app.databinding.BadgeCardBinding;
import app.databinding.BadgeItemAltBinding;
import app.databinding.BadgeItemBinding2;
import app.databinding.BadgeItemBinding3;
import app.databinding.BadgeItemBinding4;
import app.databinding.BadgeItemBinding5;
import app.databinding.BadgeItemBinding;
import app.databinding.BadgeRowBinding2;
import app.databinding.BadgeRowBinding;
import app.databinding.BadgeUserCardBinding;
import app.databinding.BannerBinding2;
import app.databinding.BannerBinding;
import app.databinding.BannerHomeBinding;
import app.databinding.BannerItemBinding3;
import app.databinding.BannerItemBinding;
import app.databinding.BannerRechargeBinding;
import app.databinding.BannerTitleBinding2;
import app.databinding.BarrierBinding;
import app.databinding.BeautyPanelBinding;
import app.databinding.BottomSheetBinding;
import app.databinding.ButtonListBinding;
import app.databinding.CardBinding;
import app.databinding.CardItemBinding2;
import app.databinding.CardItemBinding3;
import app.databinding.CardListBinding;
import app.databinding.CardRecyclerBinding;
import app.databinding.CategoryListBinding;
import app.databinding.CenterTextBinding;
import app.databinding.CenterTextPairBinding;
import app.databinding.ChatBinding;
import app.databinding.ChatInputBinding3;
import app.databinding.ChatListBinding;
import app.databinding.ChatListItemBinding;
import app.databinding.CheckableRowBinding;
import app.databinding.ClubDetailBinding2;
import app.databinding.ClubDetailBinding;
import app.databinding.CommandInputBinding;
import app.databinding.ConstraintAvatarBinding;
import app.databinding.ConstraintBadgeBinding;
import app.databinding.ConstraintBadgeBindingImpl;
import app.databinding.ConstraintCardBinding;
import app.databinding.ConstraintDetailBinding;
import app.databinding.ConstraintIconBinding;
import app.databinding.ConstraintImageBinding;
import app.databinding.ConstraintItemBinding2;
import app.databinding.ConstraintItemBinding;
import app.databinding.ConstraintLabelBinding;
import app.databinding.ConstraintPairBindingImpl;
import app.databinding.ConstraintRowBindingImpl;
import app.databinding.ConstraintSixBindingImpl;
import app.databinding.ConstraintTextBinding;
import app.databinding.ConstraintTextsBinding;
import app.databinding.ConstraintTopBinding;
import app.databinding.ConstraintTripleBindingImpl;
import app.databinding.ContactItemBinding;
import app.databinding.ContentTitleBinding;
import app.databinding.CounterBinding;
import app.databinding.CreatePacketBinding2;
import app.databinding.DetailBinding2;
import app.databinding.DetailBinding;
import app.databinding.DetailListBinding;
import app.databinding.DialogChooseLiveUserBinding;
import app.databinding.DialogComboInputBinding;
import app.databinding.DialogDubsBinding;
import app.databinding.DialogLiveShareUsersBinding;
import app.databinding.DialogNoblePrivilegeBinding;
import app.databinding.DividerTextBinding2;
import app.databinding.DualTextBinding;
import app.databinding.EditDetailBinding;
import app.databinding.EditFormBinding2;
import app.databinding.EditFormBinding;
import app.databinding.EditProfileBinding2;
import app.databinding.EditProfileBinding3;
import app.databinding.EditSearchBinding;
import app.databinding.FeedBinding;
import app.databinding.FeedItemBinding;
import app.databinding.FeedbackActivityBinding2;
import app.databinding.FilterPageBinding;
import app.databinding.FilterRowBinding2;
import app.databinding.FlipCardBinding;
import app.databinding.FooterListBinding2;
import app.databinding.FormBinding;
import app.databinding.FormDetailBinding;
import app.databinding.FormEditBinding;
import app.databinding.FormFieldBinding;
import app.databinding.FormTitleBinding;
import app.databinding.FragmentChatBinding;
import app.databinding.FragmentHomeBinding;
import app.databinding.FragmentListBinding;
import app.databinding.FragmentPagerBinding;
import app.databinding.FragmentProfileBinding2;
import app.databinding.FragmentProfileBinding;
import app.databinding.FragmentRefreshListBinding2;
import app.databinding.FragmentRefreshListBinding;
import app.databinding.FragmentSearchBinding;
import app.databinding.FragmentSettingsBinding;
import app.databinding.FragmentStreamConsumeRankBinding;
import app.databinding.FrameBadgeBinding;
import app.databinding.FrameCardBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.FrameGridBinding;
import app.databinding.FrameItemBinding;
import app.databinding.FrameLayoutBindingImpl;
import app.databinding.FrameLinearBinding;
import app.databinding.FrameTextBinding;
import app.databinding.GiftItemBinding4;
import app.databinding.GiftItemBinding6;
import app.databinding.GiftItemBinding;
import app.databinding.GiftItemBindingImpl;
import app.databinding.GiftPanelBinding2;
import app.databinding.GiftRowBinding2;
import app.databinding.GiftsPanelBinding;
import app.databinding.GroupChatBinding;
import app.databinding.GroupContainerBinding;
import app.databinding.GroupSettingBinding;
import app.databinding.GuardRankBinding;
import app.databinding.GuidedRowBinding;
import app.databinding.HomeBannerBinding;
import app.databinding.HomeHeaderBinding;
import app.databinding.HomeItemBinding;
import app.databinding.HostProfileBinding;
import app.databinding.HtmlItemBinding;
import app.databinding.IconBarBinding;
import app.databinding.IconTextRowBinding;
import app.databinding.ImageCardBinding2;
import app.databinding.ImageCardBinding3;
import app.databinding.ImageCardBinding4;
import app.databinding.ImageCardBinding;
import app.databinding.ImageGridBinding;
import app.databinding.ImageGridItemBinding;
import app.databinding.ImageItemBinding;
import app.databinding.ImageRowBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.ImagesWithTitleBinding;
import app.databinding.IndicatorPagerBinding2;
import app.databinding.IndicatorPagerBinding5;
import app.databinding.IndicatorPagerBinding;
import app.databinding.InfoCardBinding;
import app.databinding.InfoPageBinding;
import app.databinding.InfoRowBinding;
import app.databinding.InputBarBinding;
import app.databinding.InputFormBinding;
import app.databinding.ItemAvatarBinding;
import app.databinding.ItemBGuardRankBinding;
import app.databinding.ItemBadgeBinding2;
import app.databinding.ItemBadgeBinding;
import app.databinding.ItemBannerBinding2;
import app.databinding.ItemBannerBinding;
import app.databinding.ItemCardBinding2;
import app.databinding.ItemCardBinding3;
import app.databinding.ItemCardBinding5;
import app.databinding.ItemCardBinding6;
import app.databinding.ItemCardBinding;
import app.databinding.ItemCardListBinding;
import app.databinding.ItemChooseLiveUserBinding;
import app.databinding.ItemClubBinding2;
import app.databinding.ItemClubBinding;
import app.databinding.ItemFamilyTodayRankBinding;
import app.databinding.ItemFcBinding;
import app.databinding.ItemFrameBinding;
import app.databinding.ItemGiftBinding;
import app.databinding.ItemGridBindingImpl;
import app.databinding.ItemGuardRankBinding;
import app.databinding.ItemHeaderBinding2;
import app.databinding.ItemHeaderBinding;
import app.databinding.ItemInfoBinding2;
import app.databinding.ItemInfoBinding;
import app.databinding.ItemInfoBindingImpl;
import app.databinding.ItemLayoutBinding;
import app.databinding.ItemLevelBehindBinding;
import app.databinding.ItemListBinding;
import app.databinding.ItemListBindingImpl2;
import app.databinding.ItemListBindingImpl;
import app.databinding.ItemPhotoBindingImpl;
import app.databinding.ItemRankBinding2;
import app.databinding.ItemRankBinding;
import app.databinding.ItemRoomBinding;
import app.databinding.ItemRoundBinding;
import app.databinding.ItemRowBinding;
import app.databinding.ItemSeekBarBindingImpl;
import app.databinding.ItemStatsBinding2;
import app.databinding.ItemStatsBinding;
import app.databinding.ItemSwitchBinding;
import app.databinding.ItemTabBinding;
import app.databinding.ItemTextBinding;
import app.databinding.ItemTextBindingImpl;
import app.databinding.ItemUserBinding2;
import app.databinding.ItemUserBinding;
import app.databinding.LabelEditBinding;
import app.databinding.LabelFlowBinding;
import app.databinding.LabelPairBinding;
import app.databinding.LabelRowBinding;
import app.databinding.LinearAvatarBinding;
import app.databinding.LinearAvatarBindingImpl;
import app.databinding.LinearCardBinding;
import app.databinding.LinearFrameBinding;
import app.databinding.LinearHeaderBinding;
import app.databinding.LinearImageTextBinding;
import app.databinding.LinearItemBinding;
import app.databinding.LinearTextBinding;
import app.databinding.ListBinding;
import app.databinding.ListItemBinding;
import app.databinding.ListItemIconTextBinding;
import app.databinding.ListPageBinding3;
import app.databinding.ListPageBinding6;
import app.databinding.ListPageBinding;
import app.databinding.ListPageBindingImpl;
import app.databinding.ListRefreshBinding2;
import app.databinding.ListScreenBinding;
import app.databinding.LiveRoomBinding2;
import app.databinding.LiveRoomPkBinding;
import app.databinding.LoadMoreListBinding;
import app.databinding.LoadingBinding2;
import app.databinding.MainContentBinding;
import app.databinding.MainTabsBinding;
import app.databinding.MentionEditBinding;
import app.databinding.MyGuardBinding;
import app.databinding.MyStreamInfoBinding;
import app.databinding.NobleBadgeBinding;
import app.databinding.NobleDetailBinding2;
import app.databinding.NobleProfileBinding;
import app.databinding.NobleRoomBinding;
import app.databinding.NobleTipBinding;
import app.databinding.OrderItemBinding;
import app.databinding.PacketBindingImpl;
import app.databinding.PacketPanelBindingImpl;
import app.databinding.PhotoItemBinding;
import app.databinding.PlayerControlBinding;
import app.databinding.PostItemBinding2;
import app.databinding.PriceInfoBinding;
import app.databinding.PrivilegesBinding2;
import app.databinding.ProductListBinding;
import app.databinding.ProfileAddBinding;
import app.databinding.ProfileBadgeBindingImpl;
import app.databinding.ProfileBinding2;
import app.databinding.ProfileBinding3;
import app.databinding.ProfileBinding;
import app.databinding.ProfileCardBinding2;
import app.databinding.ProfileCardBinding3;
import app.databinding.ProfileCardBinding5;
import app.databinding.ProfileCardBinding;
import app.databinding.ProfileDetailBinding2;
import app.databinding.ProfileDetailBinding3;
import app.databinding.ProfileDetailBinding;
import app.databinding.ProfileHeaderBinding2;
import app.databinding.ProfileHeaderBinding3;
import app.databinding.ProfileHeaderBinding4;
import app.databinding.ProfileHeaderBinding5;
import app.databinding.ProfileHeaderBinding6;
import app.databinding.ProfileHeaderBinding7;
import app.databinding.ProfileHeaderBinding;
import app.databinding.ProfileTabsBinding;
import app.databinding.ProgressLayoutBindingImpl;
import app.databinding.ProgressPanelBinding;
import app.databinding.RadioFilterBinding;
import app.databinding.RadioTabsBinding;
import app.databinding.RankListBinding;
import app.databinding.RankTabBinding2;
import app.databinding.RankTabBinding;
import app.databinding.RatioFrameBinding;
import app.databinding.RatioFrameItemBinding;
import app.databinding.RatioImageBinding;
import app.databinding.RecyclerListBinding2;
import app.databinding.RecyclerListBinding4;
import app.databinding.RecyclerListBinding;
import app.databinding.RecyclerPageBinding;
import app.databinding.RecyclerRefreshBinding2;
import app.databinding.RecyclerRefreshBinding3;
import app.databinding.RecyclerSwitchBinding;
import app.databinding.RecyclerTitleBarBinding;
import app.databinding.RecyclerTitleBinding;
import app.databinding.RefreshListBinding10;
import app.databinding.RefreshListBinding12;
import app.databinding.RefreshRecyclerBinding2;
import app.databinding.RefreshListBinding14;
import app.databinding.RefreshListBinding2;
import app.databinding.RefreshListBinding3;
import app.databinding.RefreshListBinding5;
import app.databinding.RefreshListBinding7;
import app.databinding.RefreshListBinding9;
import app.databinding.RefreshListBinding;
import app.databinding.RefreshableListBindingImpl;
import app.databinding.RoundedAvatarItemBinding;
import app.databinding.RoundedCardBinding;
import app.databinding.RoundedImageCardBinding;
import app.databinding.RoundedImageTextBinding;
import app.databinding.RoundedSwitchItemBinding;
import app.databinding.ScrollContentBinding;
import app.databinding.ScrollFormBinding;
import app.databinding.ScrollTextBinding;
import app.databinding.GiftMessageBindingImpl;
import app.databinding.ItemMonthRankBindingImpl;
import app.databinding.ScrollableDetailBinding;
import app.databinding.SearchBinding2;
import app.databinding.SearchListBinding2;
import app.databinding.SearchListBinding4;
import app.databinding.SearchPanelBinding;
import app.databinding.SearchTitleBinding;
import app.databinding.SectionHeaderBinding;
import app.databinding.SetProfileItemBinding;
import app.databinding.SettingsBinding2;
import app.databinding.SettingsBinding;
import app.databinding.SettingsBindingImpl;
import app.databinding.SettingsFormBinding;
import app.databinding.SettingsItemBinding;
import app.databinding.SettingsPanelBindingImpl;
import app.databinding.ShoutCardBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.SingleTextBinding;
import app.databinding.SongItemBinding2;
import app.databinding.SongPlayingBinding;
import app.databinding.SquareImageBinding;
import app.databinding.StreamControlsBinding;
import app.databinding.StreamFansBinding;
import app.databinding.StreamGiftPanelBinding;
import app.databinding.StreamGiftsBinding;
import app.databinding.StreamGuidelineBinding;
import app.databinding.StreamInputBinding;
import app.databinding.StreamPanelBinding2;
import app.databinding.StreamRankBinding;
import app.databinding.StreamTextBinding;
import app.databinding.SwipeListBinding;
import app.databinding.SwipeRefreshBinding;
import app.databinding.SwitchPanelBinding;
import app.databinding.SwitchRowBinding;
import app.databinding.SwitchSettingBinding;
import app.databinding.SwitchSettingsBinding;
import app.databinding.TabBarBindingImpl;
import app.databinding.TabBinding;
import app.databinding.TabIndicatorBinding2;
import app.databinding.TabPagerBinding11;
import app.databinding.TabPagerBinding13;
import app.databinding.TabPagerBinding14;
import app.databinding.TabPagerBinding16;
import app.databinding.TabPagerBinding17;
import app.databinding.TabPagerBinding18;
import app.databinding.TabPagerBinding4;
import app.databinding.TabPagerBinding6;
import app.databinding.TabPagerBinding7;
import app.databinding.TabPagerBinding8;
import app.databinding.TabPagerBinding;
import app.databinding.TagItemBinding;
import app.databinding.TagListBinding;
import app.databinding.TextBlockBinding;
import app.databinding.TextItemBinding;
import app.databinding.TextPairBinding;
import app.databinding.TextPairBindingImpl;
import app.databinding.ThreeTextBinding2;
import app.databinding.ThreeTextBinding;
import app.databinding.TipBarBinding;
import app.databinding.TitleBarBinding;
import app.databinding.TitleBarContentBinding2;
import app.databinding.TitleBarContentBinding;
import app.databinding.TitleBarEditBinding;
import app.databinding.TitleBarFrameBinding;
import app.databinding.TitleContentBinding;
import app.databinding.TitleFooterBinding;
import app.databinding.TitleFormBinding;
import app.databinding.TitleFrameBinding;
import app.databinding.TitleHeaderBinding;
import app.databinding.TitleLayoutBinding;
import app.databinding.TitleListBinding;
import app.databinding.TitleRowBinding;
import app.databinding.TitleSearchBinding;
import app.databinding.TitleSwitchBinding;
import app.databinding.TitleTabPagerBinding;
import app.databinding.TitleTextBinding;
import app.databinding.TitledContentBinding2;
import app.databinding.TitledContentBinding;
import app.databinding.TitledEditBinding;
import app.databinding.TitledLabelsBinding;
import app.databinding.TitledLinearBindingImpl;
import app.databinding.TitledListBinding;
import app.databinding.TitledSearchBinding;
import app.databinding.TitledTextsBinding;
import app.databinding.TrekBinding2;
import app.databinding.TrekGiftRowBinding2;
import app.databinding.UserAvatarBinding3;
import app.databinding.UserCardBinding11;
import app.databinding.UserCardBinding12;
import app.databinding.UserCardBinding13;
import app.databinding.UserCardBinding3;
import app.databinding.UserCardBinding5;
import app.databinding.UserCardBinding7;
import app.databinding.UserCardBinding9;
import app.databinding.UserCardBinding;
import app.databinding.UserHomeBinding;
import app.databinding.UserInfoBinding3;
import app.databinding.VerificationCodeBindingImpl;
import app.databinding.VideoPlayerBinding2;
import app.databinding.VideoPlayerBinding;
import app.databinding.ViewPagerTabsBinding;
import app.databinding.VolumeControlBinding;
import app.databinding.WealthFragmentBinding;
import app.databinding.WealthTitleBinding;
import app.databinding.WebContentBinding;
import app.databinding.WebViewBinding2;
import app.databinding.WebViewBinding3;
import app.databinding.WheelPickerBinding2;
import app.databinding.WheelPickerBinding3Impl;
import databinding.DialogPostMoreBindingImpl;
import databinding.DialogStreamBeInvitedBindingImpl;
import databinding.DialogStreamPacketAwardsBindingImpl;
import databinding.DialogStreamPacketRuleBindingImpl;
import databinding.DialogTrekTopAwardBindingImpl;
import databinding.DialogWaitingLinersBindingImpl;
import databinding.DlgCancelNameAuthBindingImpl;
import databinding.DlgCustomRechargeBindingImpl;
import databinding.DlgGiftDetail1BindingImpl;
import databinding.DlgLotteryAlertBindingImpl;
import databinding.DlgMsgItemBindingImpl;
import databinding.DlgNearbyFilterBindingImpl;
import databinding.DlgWelcomeBindingImpl;
import databinding.FooterRechargeBindingImpl;
import databinding.FragmentAngelHistoryBindingImpl;
import databinding.FragmentCaptureSuccessBindingImpl;
import databinding.FragmentChooseWealthBindingImpl;
import databinding.FragmentConfirmPayBindingImpl;
import databinding.FragmentFamilyInLiveBindingImpl;
import databinding.FragmentGiftWallRankBindingImpl;
import databinding.FragmentGuardPayBindingImpl;
import databinding.FragmentGuardRuleBindingImpl;
import databinding.FragmentLotteryBindingImpl;
import databinding.FragmentLotteryRankBindingImpl;
import databinding.FragmentMyAngelHistoryBindingImpl;
import databinding.NotifyItemBinding;
import databinding.PacketOpenRecordBinding;

/**
 * Extends androidx DataBinderMapper, so the overridden getDataBinder, getLayoutId,
 * convertBrIdToString and collectDependencies are the entry points the binding runtime calls. The
 * public switch helpers below are routing steps for getDataBinder. They take the internal index
 * that LAYOUT_ID_INDEX_MAP stores, not an R.layout id, and a direct caller must pass that index to
 * reach a case.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Each LAYOUT_ID_n field holds the number n, which reads as an internal index of
   * LAYOUT_ID_INDEX_MAP rather than an R.layout resource id. For example, 27 is the index stored
   * for activity_family, and getDataBinder routes it to createBindingForLayout because (27 - 1) /
   * 50 = 0; there, case BASE_LAYOUT_ID + 26 builds ProfileTabsBinding.
   */
  public static final int LAYOUT_ID_27 = 27;

  /**
   * Read as an internal index, 79 is activity_post_location: (79 - 1) / 50 = 1 sends it to
   * createBinder, whose case 79 builds WebViewBinding2 once the tag reads
   * "layout/activity_post_location_0".
   */
  public static final int LAYOUT_ID_79 = 79;

  /**
   * As an index, 131 is dialog_fc_gift_bag_task: (131 - 1) / 50 = 2 selects
   * createBindingForLayouts101To150, where the matching tag yields RecyclerListBinding.
   */
  public static final int LAYOUT_ID_131 = 131;

  /**
   * As an index, 183 is dlg_gift_detail_2: (183 - 1) / 50 = 3 selects internalGetViewDataBinding4,
   * which builds ItemRowBinding for that layout.
   */
  public static final int LAYOUT_ID_183 = 183;

  /**
   * As an index, 235 is fragment_guard_rule: (235 - 1) / 50 = 4 selects
   * createBinderForLayouts201To250, whose LAYOUT_FRAGMENTGUARDRULE case builds
   * FragmentGuardRuleBindingImpl, imported from the separate databinding package.
   */
  public static final int LAYOUT_ID_235 = 235;

  /**
   * As an index, 287 is item_choose_ug: (287 - 1) / 50 = 5 selects
   * createBindingForLayouts251To300, which builds BadgeAvatarBinding2.
   */
  public static final int LAYOUT_ID_287 = 287;

  /**
   * As an index, 339 is item_line_rank: (339 - 1) / 50 = 6 selects createDataBinder, which builds
   * ProfileCardBinding3.
   */
  public static final int LAYOUT_ID_339 = 339;

  /**
   * As an index, 391 is item_stream_packet: (391 - 1) / 50 = 7 selects getBinderForLayout, which
   * builds ListItemBinding.
   */
  public static final int LAYOUT_ID_391 = 391;

  /**
   * As an index, 443 is widget_stream_gift_item: (443 - 1) / 50 = 8 selects createBinding, which
   * builds ItemCardBinding5. Each value in this first row is 52 above the one before, so the nine
   * values land in nine different helper blocks, 0 through 8.
   */
  public static final int LAYOUT_ID_443 = 443;

  /**
   * As an index, 28 is activity_family_chat, built as ItemCardListBinding in
   * createBindingForLayout. This second row again climbs by 52, through 80, 132 and onward,
   * reaching a new helper block each time.
   */
  public static final int LAYOUT_ID_28 = 28;

  public static final int LAYOUT_ID_80 = 80;

  public static final int LAYOUT_ID_132 = 132;

  public static final int LAYOUT_ID_184 = 184;

  public static final int LAYOUT_ID_236 = 236;

  public static final int LAYOUT_ID_288 = 288;

  public static final int LAYOUT_ID_340 = 340;

  public static final int LAYOUT_ID_392 = 392;

  /**
   * As an index, 444 is widget_title_layout, built as TitleBarFrameBinding. LAYOUT_ID_INDEX_MAP
   * goes on to 445, 446 and 447 for privacy_dialog, gift_message and item_month_rank, and
   * createBinding has cases for all three.
   */
  public static final int LAYOUT_ID_444 = 444;

  public static final int LAYOUT_ID_29 = 29;

  public static final int LAYOUT_ID_81 = 81;

  public static final int LAYOUT_ID_133 = 133;

  public static final int LAYOUT_ID_185 = 185;

  public static final int LAYOUT_ID_237 = 237;

  public static final int LAYOUT_ID_289 = 289;

  public static final int LAYOUT_ID_341 = 341;

  public static final int LAYOUT_ID_393 = 393;

  /**
   * As an index, 30 is activity_family_member, which createBindingForLayout turns into
   * FormDetailBinding.
   */
  public static final int LAYOUT_ID_30 = 30;

  public static final int LAYOUT_ID_82 = 82;

  public static final int LAYOUT_ID_134 = 134;

  public static final int LAYOUT_ID_186 = 186;

  public static final int LAYOUT_ID_238 = 238;

  public static final int LAYOUT_ID_290 = 290;

  public static final int LAYOUT_ID_342 = 342;

  public static final int LAYOUT_ID_394 = 394;

  /**
   * As an index, 31 is activity_family_rule, built as TabPagerBinding16 in case BASE_LAYOUT_ID +
   * 30.
   */
  public static final int LAYOUT_ID_31 = 31;

  public static final int LAYOUT_ID_83 = 83;

  public static final int LAYOUT_ID_135 = 135;

  public static final int LAYOUT_ID_187 = 187;

  public static final int LAYOUT_ID_239 = 239;

  public static final int LAYOUT_ID_291 = 291;

  public static final int LAYOUT_ID_343 = 343;

  public static final int LAYOUT_ID_395 = 395;

  public static final int LAYOUT_ID_32 = 32;

  public static final int LAYOUT_ID_84 = 84;

  public static final int LAYOUT_ID_136 = 136;

  public static final int LAYOUT_ID_188 = 188;

  public static final int LAYOUT_ID_240 = 240;

  public static final int LAYOUT_ID_292 = 292;

  public static final int LAYOUT_ID_344 = 344;

  public static final int LAYOUT_ID_396 = 396;

  public static final int LAYOUT_ID_33 = 33;

  public static final int LAYOUT_ID_85 = 85;

  public static final int LAYOUT_ID_137 = 137;

  public static final int LAYOUT_ID_189 = 189;

  public static final int LAYOUT_ID_241 = 241;

  public static final int LAYOUT_ID_293 = 293;

  public static final int LAYOUT_ID_345 = 345;

  public static final int LAYOUT_ID_397 = 397;

  public static final int LAYOUT_ID_34 = 34;

  public static final int LAYOUT_ID_86 = 86;

  public static final int LAYOUT_ID_138 = 138;

  public static final int LAYOUT_ID_190 = 190;

  public static final int LAYOUT_ID_242 = 242;

  public static final int LAYOUT_ID_294 = 294;

  public static final int LAYOUT_ID_346 = 346;

  public static final int LAYOUT_ID_398 = 398;

  public static final int LAYOUT_ID_35 = 35;

  public static final int LAYOUT_ID_87 = 87;

  public static final int LAYOUT_ID_139 = 139;

  public static final int LAYOUT_ID_191 = 191;

  public static final int LAYOUT_ID_243 = 243;

  public static final int LAYOUT_ID_295 = 295;

  public static final int LAYOUT_ID_347 = 347;

  public static final int LAYOUT_ID_399 = 399;

  public static final int LAYOUT_ID_36 = 36;

  public static final int LAYOUT_ID_88 = 88;

  public static final int LAYOUT_ID_140 = 140;

  public static final int LAYOUT_ID_192 = 192;

  public static final int LAYOUT_ID_244 = 244;

  public static final int LAYOUT_ID_296 = 296;

  public static final int LAYOUT_ID_348 = 348;

  public static final int LAYOUT_ID_400 = 400;

  public static final int LAYOUT_ID_37 = 37;

  public static final int LAYOUT_ID_89 = 89;

  public static final int LAYOUT_ID_141 = 141;

  public static final int LAYOUT_ID_193 = 193;

  public static final int LAYOUT_ID_245 = 245;

  public static final int LAYOUT_ID_297 = 297;

  public static final int LAYOUT_ID_349 = 349;

  public static final int LAYOUT_ID_401 = 401;

  public static final int LAYOUT_ID_38 = 38;

  public static final int LAYOUT_ID_90 = 90;

  public static final int LAYOUT_ID_142 = 142;

  public static final int LAYOUT_ID_194 = 194;

  public static final int LAYOUT_ID_246 = 246;

  public static final int LAYOUT_ID_298 = 298;

  public static final int LAYOUT_ID_350 = 350;

  public static final int LAYOUT_ID_402 = 402;

  public static final int LAYOUT_ID_39 = 39;

  public static final int LAYOUT_ID_91 = 91;

  public static final int LAYOUT_ID_143 = 143;

  public static final int LAYOUT_ID_195 = 195;

  public static final int LAYOUT_ID_247 = 247;

  public static final int LAYOUT_ID_299 = 299;

  public static final int LAYOUT_ID_351 = 351;

  public static final int LAYOUT_ID_403 = 403;

  public static final int LAYOUT_ID_40 = 40;

  public static final int LAYOUT_ID_92 = 92;

  public static final int LAYOUT_ID_144 = 144;

  public static final int LAYOUT_ID_196 = 196;

  public static final int LAYOUT_ID_248 = 248;

  public static final int LAYOUT_ID_300 = 300;

  public static final int LAYOUT_ID_352 = 352;

  public static final int LAYOUT_ID_404 = 404;

  public static final int LAYOUT_ID_41 = 41;

  public static final int LAYOUT_ID_93 = 93;

  public static final int LAYOUT_ID_145 = 145;

  public static final int LAYOUT_ID_197 = 197;

  public static final int LAYOUT_ID_249 = 249;

  public static final int LAYOUT_ID_301 = 301;

  public static final int LAYOUT_ID_353 = 353;

  /**
   * Holds 405, the internal index LAYOUT_ID_INDEX_MAP gives item_wealth_item. (405 - 1) / 50 = 8
   * routes that index to createBinding, whose case 405 builds ItemTabBinding; LAYOUT_INDEX_405
   * holds the same number.
   */
  public static final int FIRST_LAYOUT_ID = 405;

  public static final int LAYOUT_ID_42 = 42;

  public static final int LAYOUT_ID_94 = 94;

  public static final int LAYOUT_ID_146 = 146;

  public static final int LAYOUT_ID_198 = 198;

  public static final int LAYOUT_ID_250 = 250;

  public static final int LAYOUT_ID_302 = 302;

  public static final int LAYOUT_ID_354 = 354;

  public static final int LAYOUT_ID_406 = 406;

  public static final int LAYOUT_ID_43 = 43;

  public static final int LAYOUT_ID_95 = 95;

  public static final int LAYOUT_ID_147 = 147;

  public static final int LAYOUT_ID_199 = 199;

  public static final int LAYOUT_ID_251 = 251;

  public static final int LAYOUT_ID_303 = 303;

  public static final int LAYOUT_ID_355 = 355;

  public static final int LAYOUT_ID_407 = 407;

  public static final int LAYOUT_ID_44 = 44;

  public static final int LAYOUT_ID_96 = 96;

  public static final int LAYOUT_ID_148 = 148;

  public static final int LAYOUT_ID_200 = 200;

  public static final int LAYOUT_ID_252 = 252;

  public static final int LAYOUT_ID_304 = 304;

  public static final int LAYOUT_ID_356 = 356;

  public static final int LAYOUT_ID_408 = 408;

  public static final int LAYOUT_ID_45 = 45;

  public static final int LAYOUT_ID_97 = 97;

  public static final int LAYOUT_ID_149 = 149;

  public static final int LAYOUT_ID_201 = 201;

  public static final int LAYOUT_ID_253 = 253;

  public static final int LAYOUT_ID_305 = 305;

  public static final int LAYOUT_ID_357 = 357;

  public static final int LAYOUT_ID_409 = 409;

  public static final int LAYOUT_ID_46 = 46;

  public static final int LAYOUT_ID_98 = 98;

  public static final int LAYOUT_ID_150 = 150;

  public static final int LAYOUT_ID_202 = 202;

  public static final int LAYOUT_ID_254 = 254;

  public static final int LAYOUT_ID_306 = 306;

  public static final int LAYOUT_ID_358 = 358;

  public static final int LAYOUT_ID_410 = 410;

  public static final int LAYOUT_ID_47 = 47;

  public static final int LAYOUT_ID_99 = 99;

  public static final int LAYOUT_ID_151 = 151;

  public static final int LAYOUT_ID_203 = 203;

  public static final int LAYOUT_ID_255 = 255;

  public static final int LAYOUT_ID_307 = 307;

  public static final int LAYOUT_ID_359 = 359;

  /**
   * Holds 411, the internal index of layout_chat_footer. (411 - 1) / 50 = 8 routes it to
   * createBinding, where a matching tag yields EditProfileBinding3; LAYOUT_INDEX_411 holds the
   * same value.
   */
  public static final int FOURTH_LAYOUT_ID = 411;

  public static final int LAYOUT_ID_48 = 48;

  public static final int LAYOUT_ID_100 = 100;

  public static final int LAYOUT_ID_152 = 152;

  public static final int LAYOUT_ID_204 = 204;

  public static final int LAYOUT_ID_256 = 256;

  public static final int LAYOUT_ID_308 = 308;

  public static final int LAYOUT_ID_360 = 360;

  public static final int LAYOUT_ID_412 = 412;

  public static final int LAYOUT_ID_49 = 49;

  public static final int LAYOUT_ID_101 = 101;

  public static final int LAYOUT_ID_153 = 153;

  public static final int LAYOUT_ID_205 = 205;

  public static final int LAYOUT_ID_257 = 257;

  public static final int LAYOUT_ID_309 = 309;

  public static final int LAYOUT_ID_361 = 361;

  public static final int LAYOUT_ID_413 = 413;

  public static final int LAYOUT_ID_50 = 50;

  public static final int LAYOUT_ID_102 = 102;

  public static final int LAYOUT_ID_154 = 154;

  public static final int LAYOUT_ID_206 = 206;

  public static final int LAYOUT_ID_258 = 258;

  public static final int LAYOUT_ID_310 = 310;

  public static final int LAYOUT_ID_362 = 362;

  public static final int LAYOUT_ID_414 = 414;

  public static final int LAYOUT_ID_51 = 51;

  public static final int LAYOUT_ID_103 = 103;

  public static final int LAYOUT_ID_155 = 155;

  public static final int LAYOUT_ID_207 = 207;

  public static final int LAYOUT_ID_259 = 259;

  public static final int LAYOUT_ID_311 = 311;

  public static final int LAYOUT_ID_363 = 363;

  public static final int LAYOUT_ID_415 = 415;

  public static final int LAYOUT_ID_52 = 52;

  public static final int LAYOUT_ID_104 = 104;

  public static final int LAYOUT_ID_156 = 156;

  public static final int LAYOUT_ID_208 = 208;

  public static final int LAYOUT_ID_260 = 260;

  public static final int LAYOUT_ID_312 = 312;

  public static final int LAYOUT_ID_364 = 364;

  public static final int LAYOUT_ID_416 = 416;

  /**
   * createBindingForLayout labels its cases BASE_LAYOUT_ID + offset, so this value decides which
   * indices that helper answers. With 1, its cases cover 1 to 50, exactly the block getDataBinder
   * sends there. With 2, index 2 (activity_add_music) would hit the case that expects
   * "layout/activity_active_gift_rank_0", so a correctly tagged view would throw
   * IllegalArgumentException.
   */
  public static final int BASE_LAYOUT_ID = 1;

  public static final int LAYOUT_ID_53 = 53;

  public static final int LAYOUT_ID_105 = 105;

  public static final int LAYOUT_ID_157 = 157;

  public static final int LAYOUT_ID_209 = 209;

  public static final int LAYOUT_ID_261 = 261;

  public static final int LAYOUT_ID_313 = 313;

  public static final int LAYOUT_ID_365 = 365;

  public static final int LAYOUT_ID_417 = 417;

  public static final int GROUP_TWO = 2;

  public static final int LAYOUT_ID_54 = 54;

  public static final int LAYOUT_ID_106 = 106;

  public static final int LAYOUT_ID_158 = 158;

  public static final int LAYOUT_ID_210 = 210;

  public static final int LAYOUT_ID_262 = 262;

  public static final int LAYOUT_ID_314 = 314;

  public static final int LAYOUT_ID_366 = 366;

  public static final int LAYOUT_ID_418 = 418;

  public static final int GROUP_THREE = 3;

  public static final int LAYOUT_ID_55 = 55;

  public static final int LAYOUT_ID_107 = 107;

  public static final int LAYOUT_ID_159 = 159;

  public static final int LAYOUT_ID_211 = 211;

  public static final int LAYOUT_ID_263 = 263;

  public static final int LAYOUT_ID_315 = 315;

  public static final int LAYOUT_ID_367 = 367;

  public static final int LAYOUT_ID_419 = 419;

  public static final int GROUP_FOUR = 4;

  public static final int LAYOUT_ID_56 = 56;

  public static final int LAYOUT_ID_108 = 108;

  public static final int LAYOUT_ID_160 = 160;

  public static final int LAYOUT_ID_212 = 212;

  public static final int LAYOUT_ID_264 = 264;

  public static final int LAYOUT_ID_316 = 316;

  public static final int LAYOUT_ID_368 = 368;

  public static final int LAYOUT_ID_420 = 420;

  public static final int BINDER_VERSION = 5;

  public static final int LAYOUT_ID_57 = 57;

  public static final int LAYOUT_ID_109 = 109;

  public static final int LAYOUT_ID_161 = 161;

  public static final int LAYOUT_ID_213 = 213;

  public static final int LAYOUT_ID_265 = 265;

  public static final int LAYOUT_ID_317 = 317;

  public static final int LAYOUT_ID_369 = 369;

  public static final int LAYOUT_ID_421 = 421;

  public static final int GROUP_SIX = 6;

  public static final int LAYOUT_ID_58 = 58;

  public static final int LAYOUT_ID_110 = 110;

  public static final int LAYOUT_ID_162 = 162;

  public static final int LAYOUT_ID_214 = 214;

  public static final int LAYOUT_ID_266 = 266;

  public static final int LAYOUT_ID_318 = 318;

  public static final int LAYOUT_ID_370 = 370;

  public static final int LAYOUT_ID_422 = 422;

  public static final int GROUP_SEVEN = 7;

  public static final int LAYOUT_ID_59 = 59;

  public static final int LAYOUT_ID_111 = 111;

  public static final int LAYOUT_ID_163 = 163;

  public static final int LAYOUT_ID_215 = 215;

  public static final int LAYOUT_ID_267 = 267;

  public static final int LAYOUT_ID_319 = 319;

  public static final int LAYOUT_ID_371 = 371;

  public static final int LAYOUT_ID_423 = 423;

  public static final int BINDING_VERSION = 8;

  public static final int LAYOUT_ID_60 = 60;

  public static final int LAYOUT_ID_112 = 112;

  public static final int LAYOUT_ID_164 = 164;

  public static final int LAYOUT_ID_216 = 216;

  public static final int LAYOUT_ID_268 = 268;

  public static final int LAYOUT_ID_320 = 320;

  public static final int LAYOUT_ID_372 = 372;

  public static final int LAYOUT_ID_424 = 424;

  public static final int GROUP_NINE = 9;

  public static final int LAYOUT_ID_61 = 61;

  public static final int LAYOUT_ID_113 = 113;

  public static final int LAYOUT_ID_165 = 165;

  public static final int LAYOUT_ID_217 = 217;

  public static final int LAYOUT_ID_269 = 269;

  public static final int LAYOUT_ID_321 = 321;

  public static final int LAYOUT_ID_373 = 373;

  public static final int LAYOUT_ID_425 = 425;

  /**
   * As an index, 10 is activity_choose_country, which createBindingForLayout builds as
   * FeedbackActivityBinding2.
   */
  public static final int LAYOUT_ID_10 = 10;

  public static final int LAYOUT_ID_62 = 62;

  public static final int LAYOUT_ID_114 = 114;

  public static final int LAYOUT_ID_166 = 166;

  public static final int LAYOUT_ID_218 = 218;

  public static final int LAYOUT_ID_270 = 270;

  public static final int LAYOUT_ID_322 = 322;

  public static final int LAYOUT_ID_374 = 374;

  public static final int LAYOUT_ID_426 = 426;

  /**
   * As an index, 11 is activity_choose_location, built as SearchTitleBinding in case
   * BASE_LAYOUT_ID + 10.
   */
  public static final int LAYOUT_ID_11 = 11;

  public static final int LAYOUT_ID_63 = 63;

  public static final int LAYOUT_ID_115 = 115;

  public static final int LAYOUT_ID_167 = 167;

  public static final int LAYOUT_ID_219 = 219;

  public static final int LAYOUT_ID_271 = 271;

  public static final int LAYOUT_ID_323 = 323;

  public static final int LAYOUT_ID_375 = 375;

  public static final int LAYOUT_ID_427 = 427;

  public static final int LAYOUT_ID_12 = 12;

  public static final int LAYOUT_ID_64 = 64;

  public static final int LAYOUT_ID_116 = 116;

  public static final int LAYOUT_ID_168 = 168;

  public static final int LAYOUT_ID_220 = 220;

  public static final int LAYOUT_ID_272 = 272;

  public static final int LAYOUT_ID_324 = 324;

  public static final int LAYOUT_ID_376 = 376;

  public static final int LAYOUT_ID_428 = 428;

  public static final int LAYOUT_ID_13 = 13;

  public static final int LAYOUT_ID_65 = 65;

  public static final int LAYOUT_ID_117 = 117;

  public static final int LAYOUT_ID_169 = 169;

  public static final int LAYOUT_ID_221 = 221;

  public static final int LAYOUT_ID_273 = 273;

  public static final int LAYOUT_ID_325 = 325;

  public static final int LAYOUT_ID_377 = 377;

  public static final int LAYOUT_ID_429 = 429;

  public static final int LAYOUT_ID_14 = 14;

  public static final int LAYOUT_ID_66 = 66;

  public static final int LAYOUT_ID_118 = 118;

  public static final int LAYOUT_ID_170 = 170;

  public static final int LAYOUT_ID_222 = 222;

  public static final int LAYOUT_ID_274 = 274;

  public static final int LAYOUT_ID_326 = 326;

  public static final int LAYOUT_ID_378 = 378;

  public static final int LAYOUT_ID_430 = 430;

  public static final int LAYOUT_ID_15 = 15;

  public static final int LAYOUT_ID_67 = 67;

  public static final int LAYOUT_ID_119 = 119;

  public static final int LAYOUT_ID_171 = 171;

  public static final int LAYOUT_ID_223 = 223;

  public static final int LAYOUT_ID_275 = 275;

  public static final int LAYOUT_ID_327 = 327;

  public static final int LAYOUT_ID_379 = 379;

  public static final int LAYOUT_ID_431 = 431;

  public static final int LAYOUT_ID_16 = 16;

  public static final int LAYOUT_ID_68 = 68;

  public static final int LAYOUT_ID_120 = 120;

  public static final int LAYOUT_ID_172 = 172;

  public static final int LAYOUT_ID_224 = 224;

  public static final int LAYOUT_ID_276 = 276;

  public static final int LAYOUT_ID_328 = 328;

  public static final int LAYOUT_ID_380 = 380;

  public static final int LAYOUT_ID_432 = 432;

  public static final int LAYOUT_ID_17 = 17;

  public static final int LAYOUT_ID_69 = 69;

  public static final int LAYOUT_ID_121 = 121;

  public static final int LAYOUT_ID_173 = 173;

  public static final int LAYOUT_ID_225 = 225;

  public static final int LAYOUT_ID_277 = 277;

  public static final int LAYOUT_ID_329 = 329;

  public static final int LAYOUT_ID_381 = 381;

  public static final int LAYOUT_ID_433 = 433;

  public static final int LAYOUT_ID_18 = 18;

  public static final int LAYOUT_ID_70 = 70;

  public static final int LAYOUT_ID_122 = 122;

  public static final int LAYOUT_ID_174 = 174;

  public static final int LAYOUT_ID_226 = 226;

  public static final int LAYOUT_ID_278 = 278;

  public static final int LAYOUT_ID_330 = 330;

  public static final int LAYOUT_ID_382 = 382;

  public static final int LAYOUT_ID_434 = 434;

  public static final int LAYOUT_ID_19 = 19;

  public static final int LAYOUT_ID_71 = 71;

  public static final int LAYOUT_ID_123 = 123;

  public static final int LAYOUT_ID_175 = 175;

  public static final int LAYOUT_ID_227 = 227;

  public static final int LAYOUT_ID_279 = 279;

  public static final int LAYOUT_ID_331 = 331;

  public static final int LAYOUT_ID_383 = 383;

  public static final int LAYOUT_ID_435 = 435;

  public static final int LAYOUT_ID_20 = 20;

  public static final int LAYOUT_ID_72 = 72;

  public static final int LAYOUT_ID_124 = 124;

  public static final int LAYOUT_ID_176 = 176;

  public static final int LAYOUT_ID_228 = 228;

  public static final int LAYOUT_ID_280 = 280;

  public static final int LAYOUT_ID_332 = 332;

  public static final int LAYOUT_ID_384 = 384;

  public static final int LAYOUT_ID_436 = 436;

  public static final int LAYOUT_ID_21 = 21;

  public static final int LAYOUT_ID_73 = 73;

  public static final int LAYOUT_ID_125 = 125;

  public static final int LAYOUT_ID_177 = 177;

  public static final int LAYOUT_ID_229 = 229;

  public static final int LAYOUT_ID_281 = 281;

  public static final int LAYOUT_ID_333 = 333;

  public static final int LAYOUT_ID_385 = 385;

  public static final int LAYOUT_ID_437 = 437;

  public static final int LAYOUT_ID_22 = 22;

  public static final int LAYOUT_ID_74 = 74;

  public static final int LAYOUT_ID_126 = 126;

  public static final int LAYOUT_ID_178 = 178;

  public static final int LAYOUT_ID_230 = 230;

  public static final int LAYOUT_ID_282 = 282;

  public static final int LAYOUT_ID_334 = 334;

  public static final int LAYOUT_ID_386 = 386;

  public static final int LAYOUT_ID_438 = 438;

  public static final int LAYOUT_ID_23 = 23;

  public static final int LAYOUT_ID_75 = 75;

  public static final int LAYOUT_ID_127 = 127;

  public static final int LAYOUT_ID_179 = 179;

  public static final int LAYOUT_ID_231 = 231;

  public static final int LAYOUT_ID_283 = 283;

  public static final int LAYOUT_ID_335 = 335;

  public static final int LAYOUT_ID_387 = 387;

  public static final int LAYOUT_ID_439 = 439;

  public static final int LAYOUT_ID_24 = 24;

  public static final int LAYOUT_ID_76 = 76;

  public static final int LAYOUT_ID_128 = 128;

  public static final int LAYOUT_ID_180 = 180;

  public static final int LAYOUT_ID_232 = 232;

  public static final int LAYOUT_ID_284 = 284;

  public static final int LAYOUT_ID_336 = 336;

  public static final int LAYOUT_ID_388 = 388;

  public static final int LAYOUT_ID_440 = 440;

  public static final int LAYOUT_ID_25 = 25;

  public static final int LAYOUT_ID_77 = 77;

  public static final int LAYOUT_ID_129 = 129;

  public static final int LAYOUT_ID_181 = 181;

  public static final int LAYOUT_ID_233 = 233;

  public static final int LAYOUT_ID_285 = 285;

  public static final int LAYOUT_ID_337 = 337;

  public static final int LAYOUT_ID_389 = 389;

  public static final int LAYOUT_ID_441 = 441;

  public static final int LAYOUT_ID_26 = 26;

  public static final int LAYOUT_ID_78 = 78;

  public static final int LAYOUT_ID_130 = 130;

  public static final int LAYOUT_ID_182 = 182;

  public static final int LAYOUT_ID_234 = 234;

  public static final int LAYOUT_ID_286 = 286;

  public static final int LAYOUT_ID_338 = 338;

  public static final int LAYOUT_ID_390 = 390;

  public static final int LAYOUT_ID_442 = 442;


  // Builds the static lookup table that maps each layout identifier to its index.
  public static final SparseIntArray LAYOUT_ID_INDEX_MAP = new SparseIntArray(444);

  static {
    // The value stored for each layout is its internal index, and numbering starts at 1 rather
    // than 0 because SparseIntArray.get returns 0 for a key that was never put. getDataBinder can
    // then treat 0 as "no layout of this module" and return null instead of routing a missing key
    // to a helper.
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_active_gift_rank, 1);
    // Indices in this block run consecutively, one per layout, so an entry's index also fixes
    // which helper serves it: index 2 gives (2 - 1) / 50 = 0, createBindingForLayout, where
    // activity_add_music becomes RefreshListBinding10.
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_add_music, 2);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_add_profile, 3);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_all_family, 4);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_auth_center, 5);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_buy_mount, 6);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_cancel_name_auth, 7);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_cancel_name_auth_success, 8);
    // activity_chat receives index 9. getDataBinder routes it to createBindingForLayout, case
    // BASE_LAYOUT_ID + 8, which builds ChatBinding when the root tag is "layout/activity_chat_0".
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_chat, 9);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_choose_country, 10);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_choose_location, 11);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_choose_ug, 12);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_comment_ps, 13);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_complete_user_info, 14);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_continuous_noble, 15);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_create_family, 16);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_create_group, 17);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_create_packet, 18);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_create_post, 19);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_disturb_setting, 20);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_edit_avatar, 21);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_edit_bio, 22);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_edit_family, 23);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_edit_family_name, 24);
    // activity_edit_join_wealth receives index 25 and becomes ActivityEditJoinWealthBinding, one
    // of the few classes here whose name follows the layout name.
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_edit_join_wealth, 25);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_edit_nickname, 26);
    // activity_family receives index 27, the same number LAYOUT_ID_27 holds; its binding is
    // ProfileTabsBinding.
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_family, 27);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_family_chat, 28);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_family_info, 29);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_family_member, 30);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_family_rule, 31);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_family_task, 32);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_fast_call, 33);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_feed_detail, 34);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_gift_wall, 35);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_grab_order, 36);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_group_chat, 37);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_group_edit, 38);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_group_info, 39);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_group_invite, 40);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_group_management, 41);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_group_member_rank, 42);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_group_members_management, 43);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_group_noti_setting, 44);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_group_rank, 45);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_group_setting, 46);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_groups, 47);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_groups_recommend, 48);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_home_page, 49);
    // Index 50 is the last one createBindingForLayout owns, because (50 - 1) / 50 is still 0;
    // activity_home_page_remark is built as SearchPanelBinding.
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_home_page_remark, 50);
    // Index 51 starts the second block, because (51 - 1) / 50 = 1, so activity_home_page_settings
    // and the next 49 entries are built by createBinder.
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_home_page_settings, 51);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_identity_manage_2, 52);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_income_ex, 53);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_live_level_intro, 54);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_live_setting, 55);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_log_reg, 56);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_login, 57);
    // activity_main receives 58. The route is (58 - 1) / 50 = 1, so createBinder handles it and
    // builds FrameLinearBinding.
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_main, 58);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_manage_fc, 59);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_mention_members, 60);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_mounts, 61);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_mq_recharge, 62);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_multipart_choose_ug, 63);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_my_family_info, 64);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_my_guard, 65);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_my_mount, 66);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_my_stream_info, 67);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_my_wealth, 68);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_name_auth, 69);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_name_auth_detail, 70);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_name_auth_intro, 71);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_new_family_apply, 72);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_new_msg_setting, 73);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_noble, 74);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_notify, 75);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_oneone_price_setting, 76);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_oneone_setting, 77);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_open_packet, 78);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_post_location, 79);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_privacy_setting, 80);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_profile_edit, 81);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_push_setting, 82);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_pwd_login, 83);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_recharge, 84);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_report, 85);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_search, 86);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_search_city, 87);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_search_user, 88);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_send_gift, 89);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_set_login_pwd, 90);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_set_profile_item, 91);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_setting, 92);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_shout_card, 93);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_simple_list, 94);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_splash, 95);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_stream_auth, 96);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_stream_rank, 97);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_teenager_mode, 98);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_teenager_pwd, 99);
    // Index 100 is createBinder's last; activity_top_noble yields NobleRoomBinding there.
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_top_noble, 100);
    // From activity_upload_music at 101, the result of (101 - 1) / 50 is 2, so
    // createBindingForLayouts101To150 answers this and the next 49 entries.
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_upload_music, 101);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_vip, 102);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_wallet, 103);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_wallet_record, 104);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_wealth_intro, 105);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_wealth_permission, 106);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_web, 107);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_word_packet_rule, 108);
    LAYOUT_ID_INDEX_MAP.put(R.layout.activity_writeoff, 109);
    // The dialog_ layouts start at 110 and keep the same consecutive numbering.
    // dialog_accompany_filter is built as WheelPickerBinding3Impl.
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_accompany_filter, 110);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_accompany_setting, 111);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_alert_profile, 112);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_aline_finish, 113);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_beauty, 114);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_bouquet_config, 115);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_buy_fc_gift_bag, 116);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_choose_live_user, 117);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_club_accompany, 118);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_combo_input, 119);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_common, 120);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_connect_setting, 121);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_connecting, 122);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_content_review_rules, 123);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_create_a_line, 124);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_dubs, 125);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_fast_call_filter, 126);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_fc_broadcaster, 127);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_fc_common_list, 128);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_fc_edit_name, 129);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_fc_gift_bag_buy_success, 130);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_fc_gift_bag_task, 131);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_fc_joined, 132);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_fc_privilege, 133);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_fc_rank, 134);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_fc_share, 135);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_fc_task, 136);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_first_pay, 137);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_gift_info, 138);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_home_filter, 139);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_join_fc, 140);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_line_rank, 141);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_live_room_pk_star_ranks, 142);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_live_share_users, 143);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_min_gift_send, 144);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_noble_privilege, 145);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_oneone_type, 146);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_pair_success, 147);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_pay_type, 148);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_phone_check, 149);
    // Index 150, dialog_pk_duration, is the last of the third block; it yields
    // WheelPickerBinding2, a different class from the WheelPickerBinding3Impl used at 110.
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_pk_duration, 150);
    // Index 151 opens the fourth block, since (151 - 1) / 50 = 3. dialog_post_more is built as
    // DialogPostMoreBindingImpl, which is imported from the databinding package rather than
    // app.databinding.
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_post_more, 151);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_random_pk_over_tip, 152);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_record_more, 153);
    // dialog_share receives 154 and is built as BottomSheetBinding, the same class index 157
    // builds. The two entries stay distinct because each case checks its own tag string.
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_share, 154);
    // dialog_stream_be_invited receives 155 and maps to DialogStreamBeInvitedBindingImpl from the
    // databinding package.
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_stream_be_invited, 155);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_stream_connectors, 156);
    // dialog_stream_create_packet receives 157 and shares BottomSheetBinding with dialog_share at
    // 154.
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_stream_create_packet, 157);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_stream_inviting, 158);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_stream_music, 159);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_stream_packet_awards, 160);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_stream_packet_detail, 161);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_stream_packet_rule, 162);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_stream_packets, 163);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_stream_pk_history, 164);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_stream_user_info, 165);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_third_party_auth, 166);
    // dialog_trek receives 167 and is built as TrekBinding2; its neighbours dialog_trek_result at
    // 168 and dialog_trek_top_award at 169 get TextItemBinding and DialogTrekTopAwardBindingImpl.
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_trek, 167);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_trek_result, 168);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_trek_top_award, 169);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_use_fc_coupon, 170);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dialog_waiting_liners, 171);
    // The dlg_ layouts begin at 172 with dlg_alert_complete_user_info, built as FrameCardBinding,
    // and they continue within the same fourth block.
    LAYOUT_ID_INDEX_MAP.put(R.layout.dlg_alert_complete_user_info, 172);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dlg_appointment_back, 173);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dlg_appointment_success, 174);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dlg_auth_tip, 175);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dlg_block, 176);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dlg_cancel_name_auth, 177);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dlg_choose_gender, 178);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dlg_custom_recharge, 179);
    // dlg_family_info receives 180 and is built as LinearCardBinding, the class that
    // dlg_share_gift_wall at 198 also gets.
    LAYOUT_ID_INDEX_MAP.put(R.layout.dlg_family_info, 180);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dlg_gift_detail, 181);
    // dlg_gift_detail_1 receives 182. Its tag string becomes "layout/dlg_gift_detail_1_0", with
    // the layout's own _1 followed by the _0 suffix.
    LAYOUT_ID_INDEX_MAP.put(R.layout.dlg_gift_detail_1, 182);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dlg_gift_detail_2, 183);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dlg_invite_qr_code, 184);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dlg_invite_share, 185);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dlg_lottery_alert, 186);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dlg_make_appointment, 187);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dlg_msg_item, 188);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dlg_mystery_info, 189);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dlg_nearby_filter, 190);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dlg_oneone_filter, 191);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dlg_open_vip, 192);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dlg_privilege, 193);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dlg_random_pk_invite, 194);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dlg_send_angel_gift, 195);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dlg_send_chat_gift_new, 196);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dlg_share, 197);
    // dlg_share_gift_wall receives 198 and reuses LinearCardBinding from index 180.
    LAYOUT_ID_INDEX_MAP.put(R.layout.dlg_share_gift_wall, 198);
    LAYOUT_ID_INDEX_MAP.put(R.layout.dlg_share_media, 199);
    // Index 200, dlg_update_guard_label, ends the fourth block and yields FormEditBinding.
    LAYOUT_ID_INDEX_MAP.put(R.layout.dlg_update_guard_label, 200);
    // Index 201 opens the fifth block, since (201 - 1) / 50 = 4. The private constant
    // LAYOUT_DLGWELCOME must equal this 201 for createBinderForLayouts201To250 to find
    // dlg_welcome.
    LAYOUT_ID_INDEX_MAP.put(R.layout.dlg_welcome, 201);
    LAYOUT_ID_INDEX_MAP.put(R.layout.footer_exchange_guard_privilege, 202);
    // footer_recharge receives 203 and is built by FooterRechargeBindingImpl from the databinding
    // package.
    LAYOUT_ID_INDEX_MAP.put(R.layout.footer_recharge, 203);
    LAYOUT_ID_INDEX_MAP.put(R.layout.footer_self_rank, 204);
    // The fragment_ layouts begin at 205 with fragment_active_gift_list, whose binding is
    // FragmentHomeBinding.
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_active_gift_list, 205);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_active_gift_rank, 206);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_angel_history, 207);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_angel_picker, 208);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_angel_road_tab, 209);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_angel_rule, 210);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_b_my_guard, 211);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_capture_success, 212);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_choose_family_member, 213);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_choose_wealth, 214);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_coin, 215);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_confirm_pay, 216);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_conversation, 217);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_custom_gift_hall, 218);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_custom_gift_list, 219);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_dialog_post_list, 220);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_enhance_angel, 221);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_family_block_list, 222);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_family_in_live, 223);
    // fragment_family_list receives 224 and is built as RefreshListBinding12, a class shared with
    // fragment_list at 237.
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_family_list, 224);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_family_live_setting, 225);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_family_live_user, 226);
    // fragment_family_tab_comment receives 227 and is built as TabPagerBinding, a class shared
    // with fragment_my_guard at 248.
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_family_tab_comment, 227);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_fc_ranks, 228);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_gift_wall_rank, 229);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_group_rank, 230);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_guard_detail, 231);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_guard_pay, 232);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_guard_pay_page, 233);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_guard_rank, 234);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_guard_rule, 235);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_income, 236);
    // fragment_list receives 237 and reuses RefreshListBinding12 from index 224.
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_list, 237);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_lottery, 238);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_lottery_game_history, 239);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_lottery_rank, 240);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_lottery_result, 241);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_lottery_rule, 242);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_medicinal, 243);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_mine, 244);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_month_rank, 245);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_month_rank_list, 246);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_my_angel_history, 247);
    // fragment_my_guard receives 248 and reuses TabPagerBinding from index 227.
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_my_guard, 248);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_noble_info, 249);
    // Index 250, fragment_noble_rank, is the fifth block's last and yields NobleProfileBinding.
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_noble_rank, 250);
    // Index 251 opens the sixth block, since (251 - 1) / 50 = 5. fragment_oneone becomes
    // RefreshListBinding3 in createBindingForLayouts251To300.
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_oneone, 251);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_post_list, 252);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_privilege, 253);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_privilege_exchange, 254);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_rank, 255);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_share_family, 256);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_simple_list, 257);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_stream, 258);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_stream_consume_rank, 259);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_stream_gift_wall, 260);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_stream_income_rank, 261);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_stream_rank, 262);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_stream_rule, 263);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_today_rank, 264);
    LAYOUT_ID_INDEX_MAP.put(R.layout.fragment_transfer_familier, 265);
    // The header_ layouts begin at 266 with header_active_gift_count, built as
    // DividerTextBinding2.
    LAYOUT_ID_INDEX_MAP.put(R.layout.header_active_gift_count, 266);
    LAYOUT_ID_INDEX_MAP.put(R.layout.header_angel_use_prop, 267);
    LAYOUT_ID_INDEX_MAP.put(R.layout.header_custom_gift, 268);
    LAYOUT_ID_INDEX_MAP.put(R.layout.header_home_page, 269);
    LAYOUT_ID_INDEX_MAP.put(R.layout.header_my_wealth, 270);
    LAYOUT_ID_INDEX_MAP.put(R.layout.header_stream_gift_rank, 271);
    LAYOUT_ID_INDEX_MAP.put(R.layout.header_vip, 272);
    // home_bottom_layout receives 273. The three home_ layouts at 273 to 275 get IconBarBinding,
    // InfoRowBinding and NobleBadgeBinding.
    LAYOUT_ID_INDEX_MAP.put(R.layout.home_bottom_layout, 273);
    LAYOUT_ID_INDEX_MAP.put(R.layout.home_error_layout, 274);
    LAYOUT_ID_INDEX_MAP.put(R.layout.home_loading_layout, 275);
    // The item_ layouts begin at 276 and run up to item_wealth_permission_3 at 408, spanning four
    // helper blocks.
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_active_gift_item, 276);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_add_profile, 277);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_angel_gift_picker, 278);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_angel_history, 279);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_appointment_record, 280);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_b_guard_rank, 281);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_beauty, 282);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_block, 283);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_choose_family_member, 284);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_choose_live_user, 285);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_choose_mystery, 286);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_choose_ug, 287);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_comment_item, 288);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_conversation, 289);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_conversation_appointment, 290);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_country_code, 291);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_custom_gift, 292);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_custom_gift_hall, 293);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_ex_vip, 294);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_family_audio_msg, 295);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_family_consume_rank, 296);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_family_img_msg, 297);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_family_in_live, 298);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_family_list, 299);
    // Index 300, item_family_list_1, is the last of the sixth block; it yields ItemCardBinding,
    // while item_family_list at 299 yields UserCardBinding.
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_family_list_1, 300);
    // Index 301 opens the seventh block, since (301 - 1) / 50 = 6, so createDataBinder builds
    // item_family_live_user as UserCardBinding3.
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_family_live_user, 301);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_family_member, 302);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_family_review, 303);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_family_system_msg, 304);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_family_task, 305);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_family_text_msg, 306);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_family_today_rank, 307);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_fast_order, 308);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_fc, 309);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_fc_accompany_award, 310);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_fc_auto_accompany, 311);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_fc_bound_gift_bag, 312);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_fc_broadcaster_gift_bag, 313);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_fc_fans, 314);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_fc_gift, 315);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_fc_gift_bag_award, 316);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_fc_gift_bag_task, 317);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_fc_gift_obtain, 318);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_fc_main_privilge, 319);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_fc_rank, 320);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_fc_user, 321);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_filter_city, 322);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_gift, 323);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_gift_dialog, 324);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_gift_record, 325);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_gift_wall_rank, 326);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_group, 327);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_group_contribute_rank, 328);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_group_invite_user, 329);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_group_notification, 330);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_group_rank, 331);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_group_user, 332);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_guard_rank, 333);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_guard_shop, 334);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_gut, 335);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_joined_group, 336);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_level_behind, 337);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_level_front, 338);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_line_rank, 339);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_line_waiting_user, 340);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_live_mount, 341);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_lottery_game_history, 342);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_lottery_history, 343);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_lottery_rank, 344);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_medicinal, 345);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_mention_member, 346);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_month_rank_privilege, 347);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_mount_cell, 348);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_mq_recharge, 349);
    // Index 350, item_music, ends the seventh block and is built as SongPlayingBinding.
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_music, 350);
    // Index 351 opens the eighth block, since (351 - 1) / 50 = 7. item_music_add becomes
    // SongItemBinding2 in getBinderForLayout.
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_music_add, 351);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_my_comment, 352);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_my_gift, 353);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_my_guard, 354);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_nearby, 355);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_new_family_apply, 356);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_noble_history, 357);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_noble_rank, 358);
    // item_notify receives 359 and maps to NotifyItemBinding, imported from the databinding
    // package.
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_notify, 359);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_oneone, 360);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_online_rank, 361);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_packet_award, 362);
    // item_packet_open_record receives 363 and maps to PacketOpenRecordBinding, also from the
    // databinding package.
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_packet_open_record, 363);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_packet_rs_adapter, 364);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_pairing, 365);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_photo, 366);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_pk_history, 367);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_pk_star_rank_header, 368);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_post_item, 369);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_profile_item, 370);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_rank_dialog, 371);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_rcm_family, 372);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_recharge, 373);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_report_image, 374);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_room_rank_pk_star, 375);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_room_star_pk_ing, 376);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_room_star_pk_ing_hud_egg_result, 377);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_room_star_pk_ing_hud_fail, 378);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_room_star_pk_ing_hud_gift_result, 379);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_room_star_pk_ing_hud_props, 380);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_room_star_pk_ing_hud_result, 381);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_room_star_pk_ing_props, 382);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_room_star_pk_vs, 383);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_search_city, 384);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_search_user, 385);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_stream_connector, 386);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_stream_grid, 387);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_stream_guard_rank, 388);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_stream_income_rank, 389);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_stream_msg_text, 390);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_stream_packet, 391);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_stream_rank, 392);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_top_family, 393);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_top_guard_rank, 394);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_trek_rank, 395);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_trek_record, 396);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_trek_result, 397);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_trek_top_award_item, 398);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_user_avatar, 399);
    // Index 400, item_user_group, ends the eighth block and yields GroupContainerBinding.
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_user_group, 400);
    // Index 401 opens the ninth block, since (401 - 1) / 50 = 8. createBinding builds
    // item_vip_item as ItemTextBindingImpl.
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_vip_item, 401);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_vip_product, 402);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_wallet_record, 403);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_wealth_decoration, 404);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_wealth_item, 405);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_wealth_permission_1, 406);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_wealth_permission_2, 407);
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_wealth_permission_3, 408);
    // The layout_ entries begin at 409 with layout_banner, built as BannerBinding.
    LAYOUT_ID_INDEX_MAP.put(R.layout.layout_banner, 409);
    LAYOUT_ID_INDEX_MAP.put(R.layout.layout_beauty_seekbar, 410);
    LAYOUT_ID_INDEX_MAP.put(R.layout.layout_chat_footer, 411);
    LAYOUT_ID_INDEX_MAP.put(R.layout.layout_chat_middle, 412);
    // layout_common_list takes 413, which createBinding turns into RecyclerRefreshBinding3 only
    // when the root tag is "layout/layout_common_list_0".
    LAYOUT_ID_INDEX_MAP.put(R.layout.layout_common_list, 413);
    // RefreshListBinding6 binds under its own name for layout_common_list.
    LAYOUT_ID_INDEX_MAP.put(R.layout.layout_refresh_list, 413);
    // Numbering continues at 414 after the two keys that share 413. The map therefore holds 448
    // keys while its highest index stays 447.
    LAYOUT_ID_INDEX_MAP.put(R.layout.layout_create_live, 414);
    LAYOUT_ID_INDEX_MAP.put(R.layout.layout_create_world_packet, 415);
    LAYOUT_ID_INDEX_MAP.put(R.layout.layout_fc_sub_privileges, 416);
    LAYOUT_ID_INDEX_MAP.put(R.layout.layout_float_player, 417);
    LAYOUT_ID_INDEX_MAP.put(R.layout.layout_guard_entrance, 418);
    LAYOUT_ID_INDEX_MAP.put(R.layout.layout_home_user, 419);
    LAYOUT_ID_INDEX_MAP.put(R.layout.layout_homepage_groups, 420);
    LAYOUT_ID_INDEX_MAP.put(R.layout.layout_nearby_brief, 421);
    LAYOUT_ID_INDEX_MAP.put(R.layout.layout_noble_entrance, 422);
    LAYOUT_ID_INDEX_MAP.put(R.layout.layout_oneone_audio_control, 423);
    LAYOUT_ID_INDEX_MAP.put(R.layout.layout_oneone_calling, 424);
    LAYOUT_ID_INDEX_MAP.put(R.layout.layout_oneone_header, 425);
    LAYOUT_ID_INDEX_MAP.put(R.layout.layout_oneone_video_control, 426);
    LAYOUT_ID_INDEX_MAP.put(R.layout.layout_planet_records, 427);
    LAYOUT_ID_INDEX_MAP.put(R.layout.layout_stream_b_finish, 428);
    LAYOUT_ID_INDEX_MAP.put(R.layout.layout_stream_create_packet, 429);
    LAYOUT_ID_INDEX_MAP.put(R.layout.layout_stream_header, 430);
    LAYOUT_ID_INDEX_MAP.put(R.layout.layout_stream_packet_award_header, 431);
    LAYOUT_ID_INDEX_MAP.put(R.layout.layout_stream_record_indicator, 432);
    LAYOUT_ID_INDEX_MAP.put(R.layout.layout_super_guard_entrance, 433);
    LAYOUT_ID_INDEX_MAP.put(R.layout.layout_trek_rank, 434);
    LAYOUT_ID_INDEX_MAP.put(R.layout.layout_trek_records, 435);
    // pop_enhance_angel_result receives 436 and is built as ImageGridBinding.
    LAYOUT_ID_INDEX_MAP.put(R.layout.pop_enhance_angel_result, 436);
    LAYOUT_ID_INDEX_MAP.put(R.layout.view_create_packet_coin, 437);
    // The widget_ entries start at 438 with widget_hp_host_level, built as ConstraintImageBinding.
    LAYOUT_ID_INDEX_MAP.put(R.layout.widget_hp_host_level, 438);
    LAYOUT_ID_INDEX_MAP.put(R.layout.widget_input_family_text, 439);
    LAYOUT_ID_INDEX_MAP.put(R.layout.widget_load_more, 440);
    LAYOUT_ID_INDEX_MAP.put(R.layout.widget_shout_card, 441);
    LAYOUT_ID_INDEX_MAP.put(R.layout.widget_stream_a_funcbar, 442);
    LAYOUT_ID_INDEX_MAP.put(R.layout.widget_stream_gift_item, 443);
    // widget_title_layout receives 444. That is also the capacity passed to the SparseIntArray
    // constructor, but the capacity is only a starting size, and the array grows to take the
    // entries after it.
    LAYOUT_ID_INDEX_MAP.put(R.layout.widget_title_layout, 444);
    // privacy_dialog receives 445. The route is (445 - 1) / 50 = 8, so this entry and the two
    // after it are still served by createBinding, whose cases run to 447.
    LAYOUT_ID_INDEX_MAP.put(R.layout.privacy_dialog, 445);
    // gift_message receives 446 and is built as GiftMessageBindingImpl.
    LAYOUT_ID_INDEX_MAP.put(R.layout.gift_message, 446);
    // item_month_rank receives 447, the highest index. An index of 451 or more would give block
    // number 9, and getDataBinder would return null for it.
    LAYOUT_ID_INDEX_MAP.put(R.layout.item_month_rank, 447);
  }


  // Maps layout tags to the binding objects that are created for each activity layout.
  public final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The switch value is the internal index, not the R.layout id. getDataBinder passes localVal
    // here only when (localVal - 1) / 50 is 0, and the cases BASE_LAYOUT_ID through BASE_LAYOUT_ID
    // + 49 cover every index in that range.
    switch (layoutId) {
      // BASE_LAYOUT_ID is 1, so this first case handles index 1, the value LAYOUT_ID_INDEX_MAP
      // stores for R.layout.activity_active_gift_rank.
      case BASE_LAYOUT_ID: {
        // The constant sits on the left of equals, so a null tag from a direct caller fails the
        // test and reaches the throw with "Received: null" instead of raising
        // NullPointerException. A tag that is not a String also fails, because String.equals only
        // matches String arguments.
        if ("layout/activity_active_gift_rank_0".equals(tag)) {
          // Each case passes component and view to one binding constructor. Nothing is cached
          // here, so every call builds a new binding object.
          return new MainTabsBinding(component, view);
        }
        // The message names the layout and quotes the tag actually found. That pair shows at once
        // when a view is bound with another layout's id.
        throw new IllegalArgumentException("The tag for activity_active_gift_rank is invalid. Received: " + tag);
      }
      // Each label is BASE_LAYOUT_ID plus an offset equal to the internal index minus 1, so
      // BASE_LAYOUT_ID + 1 is index 2, activity_add_music.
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
      // BASE_LAYOUT_ID + 3 is index 4. R.layout.activity_all_family stores 4, and the tag must
      // read "layout/activity_all_family_0" for TabPagerBinding14 to be built.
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
      // Index 6 is activity_buy_mount, built as HomeBannerBinding.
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
      // Index 8 is activity_cancel_name_auth_success. Its tag begins like index 7's
      // "layout/activity_cancel_name_auth_0", but equals compares whole strings, so neither case
      // accepts the other's tag.
      case  BASE_LAYOUT_ID + 7: {
        if ("layout/activity_cancel_name_auth_success_0".equals(tag)) {
          return new TitledContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_name_auth_success is invalid. Received: " + tag);
      }
      // BASE_LAYOUT_ID + 8 is index 9. The map entry for R.layout.activity_chat stores 9, so a
      // view inflated from activity_chat and tagged "layout/activity_chat_0" ends here.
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
      // Index 11 is activity_choose_location, which gets SearchTitleBinding.
      case  BASE_LAYOUT_ID + 10: {
        if ("layout/activity_choose_location_0".equals(tag)) {
          return new SearchTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_location is invalid. Received: " + tag);
      }
      // Index 12 is activity_choose_ug, built as TitleTabPagerBinding.
      // activity_multipart_choose_ug at 63 uses ViewPagerTabsBinding instead.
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
      // Index 14 is activity_complete_user_info, built as LabelFlowBinding.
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
      // Index 16 is activity_create_family, built as InputFormBinding. The neighbouring
      // activity_create_group at 17 gets EditProfileBinding2.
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
      // Index 18 is activity_create_packet, built as CreatePacketBinding2.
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
      // Index 21 is activity_edit_avatar, built as ActionBarBinding.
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
      // Index 23 is activity_edit_family, built as FragmentSettingsBinding.
      case  BASE_LAYOUT_ID + 22: {
        if ("layout/activity_edit_family_0".equals(tag)) {
          return new FragmentSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_family is invalid. Received: " + tag);
      }
      // Index 24 is activity_edit_family_name. Its tag "layout/activity_edit_family_name_0" is a
      // different string from index 23's "layout/activity_edit_family_0", and it builds
      // ChatListItemBinding.
      case  BASE_LAYOUT_ID + 23: {
        if ("layout/activity_edit_family_name_0".equals(tag)) {
          return new ChatListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_family_name is invalid. Received: " + tag);
      }
      // Index 25 builds ActivityEditJoinWealthBinding when the tag matches
      // activity_edit_join_wealth.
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
      // Index 27 is activity_family, the same number LAYOUT_ID_27 holds; a matching view becomes
      // ProfileTabsBinding.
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
      // Index 31 is activity_family_rule, built as TabPagerBinding16. activity_gift_wall at 35
      // gets TabPagerBinding17.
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
      // Index 34 is activity_feed_detail, built as FragmentChatBinding.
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
      // Index 37 is activity_group_chat, built as GroupChatBinding.
      case  BASE_LAYOUT_ID + 36: {
        if ("layout/activity_group_chat_0".equals(tag)) {
          return new GroupChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_chat is invalid. Received: " + tag);
      }
      // Index 38 is activity_group_edit. ProgressLayoutBindingImpl is constructed directly here,
      // in the same way as the classes without the Impl suffix.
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
      // Index 41 is activity_group_management, built as ActivityGroupManagementBinding.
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
      // Index 43 is activity_group_members_management, built as ListPageBinding. That class
      // differs from the ListPageBindingImpl built at 47.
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
      // Index 47 is activity_groups. It builds ListPageBindingImpl, not the ListPageBinding of
      // index 43.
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
      // Index 49 is activity_home_page, built as FeedBinding.
      case  BASE_LAYOUT_ID + 48: {
        if ("layout/activity_home_page_0".equals(tag)) {
          return new FeedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_page is invalid. Received: " + tag);
      }
      // BASE_LAYOUT_ID + 49 is index 50, the highest this helper owns. Index 51 is not sent here,
      // because (51 - 1) / 50 is 1.
      case  BASE_LAYOUT_ID + 49: {
        if ("layout/activity_home_page_remark_0".equals(tag)) {
          return new SearchPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_page_remark is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 1 to 50. Every case above either returns or throws, so no
    // case falls through to this line.
    return null;
  }


  /**
   * Maps an internal layout id plus the root view's tag to the generated binding class for that
   * layout. Each layout is accepted only when the id and the tag string agree. A wrong tag throws,
   * and an unknown id returns null.
   */
  // Creates the binding for layout ids 51 to 100, checking the view's tag first.
  public final ViewDataBinding createBinder(DataBindingComponent bindingComponent, View view, int internalId,
                                            Object tag) {
    // The labels here are plain literals from 51 to 100, unlike the offset labels of the first
    // helper. getDataBinder chooses this method when (localVal - 1) / 50 is 1.
    switch (internalId) {
      // 51 is activity_home_page_settings, the first layout after the first block, built as
      // ContentTitleBinding.
      case 51: {
        if ("layout/activity_home_page_settings_0".equals(tag)) {
          return new ContentTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_page_settings is invalid. Received: " + tag);
      }
      // The layout name already ends in _2, and the tag still appends _0, giving
      // "layout/activity_identity_manage_2_0". The full string must match before ImageCardBinding2
      // is built.
      case 52: {
        if ("layout/activity_identity_manage_2_0".equals(tag)) {
          return new ImageCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_identity_manage_2 is invalid. Received: " + tag);
      }
      // Index 53 is activity_income_ex, built as EditFormBinding. activity_login at 57 uses
      // EditFormBinding2.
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
      // Index 55 is activity_live_setting, built as SettingsBinding2. Index 73 uses
      // SettingsBindingImpl and index 121 uses SettingsBinding, so the class follows the index,
      // not the prefix.
      case 55: {
        if ("layout/activity_live_setting_0".equals(tag)) {
          return new SettingsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_setting is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_log_reg_0".equals(tag)) {
          return new CheckableRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_reg is invalid. Received: " + tag);
      }
      // Index 57 is activity_login, which becomes EditFormBinding2.
      case 57: {
        if ("layout/activity_login_0".equals(tag)) {
          return new EditFormBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Index 58 is activity_main, built as FrameLinearBinding.
      case 58: {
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
      // Index 61 is activity_mounts, built as TitledContentBinding2. Index 8 uses
      // TitledContentBinding.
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
      // Index 63 is activity_multipart_choose_ug, built as ViewPagerTabsBinding.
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
      // Index 65 is activity_my_guard, built as MyGuardBinding.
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
      // Index 67 is activity_my_stream_info, built as MyStreamInfoBinding.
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
      // Index 72 is activity_new_family_apply, built as TabPagerBinding4.
      case 72: {
        if ("layout/activity_new_family_apply_0".equals(tag)) {
          return new TabPagerBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_family_apply is invalid. Received: " + tag);
      }
      // Index 73 is activity_new_msg_setting, built as SettingsBindingImpl.
      case 73: {
        if ("layout/activity_new_msg_setting_0".equals(tag)) {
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
      // Index 75 is activity_notify, built as TabBinding. item_notify at 359 uses
      // NotifyItemBinding.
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
      // Index 79 is activity_post_location, built as WebViewBinding2. activity_web at 107 uses
      // WebViewBinding3.
      case 79: {
        if ("layout/activity_post_location_0".equals(tag)) {
          return new WebViewBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_location is invalid. Received: " + tag);
      }
      // Index 80 is activity_privacy_setting, built as SwitchSettingsBinding, with a plural name
      // that differs from the SwitchSettingBinding at 111.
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
      // Index 82 is activity_push_setting, built as SettingsPanelBindingImpl.
      case 82: {
        if ("layout/activity_push_setting_0".equals(tag)) {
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
      // Index 86 is activity_search, built as FragmentRefreshListBinding2. fragment_angel_picker
      // at 208 uses FragmentRefreshListBinding.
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
      // Index 88 is activity_search_user, built as SearchBinding2.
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
          return new StreamFansBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // Index 93 is activity_shout_card, built as ShoutCardBinding. widget_shout_card at 441 uses
      // TextPairBindingImpl.
      case 93: {
        if ("layout/activity_shout_card_0".equals(tag)) {
          return new ShoutCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shout_card is invalid. Received: " + tag);
      }
      // Index 94 is activity_simple_list, built as RefreshListBinding, the class without a number
      // among the RefreshListBinding family.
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
      // Index 97 is activity_stream_rank, built as RankTabBinding. fragment_stream_rank at 262
      // uses RankTabBinding2.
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
      // Index 99 is activity_teenager_pwd, built as VerificationCodeBindingImpl.
      case 99: {
        if ("layout/activity_teenager_pwd_0".equals(tag)) {
          return new VerificationCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_teenager_pwd is invalid. Received: " + tag);
      }
      // Index 100 is the last for this helper, because (100 - 1) / 50 is 1 while 101 gives 2.
      case 100: {
        if ("layout/activity_top_noble_0".equals(tag)) {
          return new NobleRoomBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_top_noble is invalid. Received: " + tag);
      }
    }
    // Reached only when the index is outside 51 to 100, since every case above returns or throws.
    return null;
  }

  public static final int INTERNAL_ID_THREE = 3;

  // Creates the binding for internal layout ids 101 to 150 after checking the view's tag.
  public final ViewDataBinding createBindingForLayouts101To150(DataBindingComponent component, View view, int internalId, Object tag) {
    // getDataBinder sends indices 101 to 150 here, because (101 - 1) / 50 and (150 - 1) / 50 both
    // equal 2. An unmatched index leaves through the default branch at the end instead of a return
    // after the switch.
    switch(internalId) {
      // Index 101 is activity_upload_music, built as ListBinding.
      case 101: {
        if ("layout/activity_upload_music_0".equals(tag)) {
          return new ListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_music is invalid. Received: " + tag);
      }
      // Index 102 is activity_vip, built as ListPageBinding6.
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
      // Index 104 is activity_wallet_record, built as TabIndicatorBinding2.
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
      // Index 107 is activity_web, built as WebViewBinding3.
      case 107: {
        if ("layout/activity_web_0".equals(tag)) {
          return new WebViewBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // Index 108 is activity_word_packet_rule, built as TitledLinearBindingImpl.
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
      // Index 110 is dialog_accompany_filter, the first dialog_ layout, built as
      // WheelPickerBinding3Impl.
      case 110: {
        if ("layout/dialog_accompany_filter_0".equals(tag)) {
          return new WheelPickerBinding3Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_accompany_filter is invalid. Received: " + tag);
      }
      // Index 111 is dialog_accompany_setting, built as SwitchSettingBinding, a singular name
      // distinct from SwitchSettingsBinding at 80.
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
      // Index 114 is dialog_beauty, built as BeautyPanelBinding.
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
      // Index 117 is dialog_choose_live_user, built as DialogChooseLiveUserBinding.
      // item_choose_live_user at 285 has its own ItemChooseLiveUserBinding.
      case 117: {
        if ("layout/dialog_choose_live_user_0".equals(tag)) {
          return new DialogChooseLiveUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_live_user is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/dialog_club_accompany_0".equals(tag)) {
          return new StreamGiftPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_club_accompany is invalid. Received: " + tag);
      }
      // Index 119 is dialog_combo_input, built as DialogComboInputBinding.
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
      // Index 121 is dialog_connect_setting, built as SettingsBinding.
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
      // Index 125 is dialog_dubs, built as DialogDubsBinding.
      case 125: {
        if ("layout/dialog_dubs_0".equals(tag)) {
          return new DialogDubsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dubs is invalid. Received: " + tag);
      }
      // Index 126 is dialog_fast_call_filter, built as ItemInfoBinding. ItemInfoBinding2 at 181
      // and ItemInfoBindingImpl at 349 are separate classes.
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
      // Index 128 is dialog_fc_common_list, built as RefreshListBinding7.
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
      // Index 132 is dialog_fc_joined, built as ClubDetailBinding. item_lottery_rank at 344 uses
      // ClubDetailBinding2.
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
      // Index 134 is dialog_fc_rank, built as TabBarBindingImpl.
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
      // Index 141 is dialog_line_rank, built as RefreshListBinding14.
      case 141: {
        if ("layout/dialog_line_rank_0".equals(tag)) {
          return new RefreshListBinding14(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_line_rank is invalid. Received: " + tag);
      }
      // Index 142 is dialog_live_room_pk_star_ranks, built as TabPagerBinding18.
      case 142: {
        if ("layout/dialog_live_room_pk_star_ranks_0".equals(tag)) {
          return new TabPagerBinding18(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_pk_star_ranks is invalid. Received: " + tag);
      }
      // Index 143 is dialog_live_share_users, built as DialogLiveShareUsersBinding.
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
      // Index 145 is dialog_noble_privilege, built as DialogNoblePrivilegeBinding.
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
      // Index 150 is dialog_pk_duration, built as WheelPickerBinding2, the last case this helper
      // owns.
      case 150: {
        if ("layout/dialog_pk_duration_0".equals(tag)) {
          return new WheelPickerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_duration is invalid. Received: " + tag);
      }
      // Covers every index without a case, including indices routed here by a direct call. The
      // result is the same null the other helpers return after their switch.
      default:
        return null;
    }
  }

  /**
   * Looks the id up in InnerBrLookup.sKeys, which holds only id 0 mapped to "_all". So
   * convertBrIdToString(0) returns "_all", and any other id gets SparseArray's result for a
   * missing key, which is null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and two new mapper instances on every call, one for the androidx base
   * adapters and one for com.chad.library. Layouts not listed in this class's tables can be served
   * through those mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added next. Adding another dependency only needs one more
    // add, because ArrayList grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table read by convertBrIdToString; it is filled once, when the nested class is first
   * loaded.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry. Any binding variable id other than 0 has no name in this table.
      sKeys.put(0, "_all");
    }
  }


  /**
   * Maps an internal layout id plus the view's tag to the binding class for that layout, for one
   * block of ids. The component and view are passed unchanged to the chosen constructor.
   */
    // Internal layout ids 151..200
    public final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
                                                             int internalId, Object tag) {
        // getDataBinder sends indices 151 to 200 here, because (151 - 1) / 50 and (200 - 1) / 50
        // both equal 3.
        switch(internalId) {
            // Index 151 is dialog_post_more. Its binding, DialogPostMoreBindingImpl, comes from
            // the databinding package imported at the top, not from app.databinding.
            case 151: {
                if ("layout/dialog_post_more_0".equals(tag)) {
                    return new DialogPostMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_post_more is invalid. Received: " + tag);
            }
            // Index 152 is dialog_random_pk_over_tip, built as TagListBinding.
            case 152: {
                if ("layout/dialog_random_pk_over_tip_0".equals(tag)) {
                    return new TagListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_random_pk_over_tip is invalid. Received: " + tag);
            }
            // Index 153 is dialog_record_more, built as ItemStatsBinding2. dlg_choose_gender at
            // 178 uses ItemStatsBinding.
            case 153: {
                if ("layout/dialog_record_more_0".equals(tag)) {
                    return new ItemStatsBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_record_more is invalid. Received: " + tag);
            }
            // Index 154 is dialog_share, built as BottomSheetBinding, the same class case 157
            // builds. Only the tag string tells the two cases apart.
            case 154: {
                if ("layout/dialog_share_0".equals(tag)) {
                    return new BottomSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
            }
            // Index 155 is dialog_stream_be_invited, built as DialogStreamBeInvitedBindingImpl
            // from the databinding package.
            case 155: {
                if ("layout/dialog_stream_be_invited_0".equals(tag)) {
                    return new DialogStreamBeInvitedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_stream_be_invited is invalid. Received: " + tag);
            }
            // Index 156 is dialog_stream_connectors, built as TabPagerBinding8.
            case 156: {
                if ("layout/dialog_stream_connectors_0".equals(tag)) {
                    return new TabPagerBinding8(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_stream_connectors is invalid. Received: " + tag);
            }
            // Index 157 is dialog_stream_create_packet. It builds BottomSheetBinding again, so a
            // change to that class affects both dialog_share and this layout.
            case 157: {
                if ("layout/dialog_stream_create_packet_0".equals(tag)) {
                    return new BottomSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_stream_create_packet is invalid. Received: " + tag);
            }
            case 158: {
                if ("layout/dialog_stream_inviting_0".equals(tag)) {
                    return new AvatarInfoBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_stream_inviting is invalid. Received: " + tag);
            }
            // Index 159 is dialog_stream_music, built as PlayerControlBinding.
            case 159: {
                if ("layout/dialog_stream_music_0".equals(tag)) {
                    return new PlayerControlBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_stream_music is invalid. Received: " + tag);
            }
            // Index 160 is dialog_stream_packet_awards, built as
            // DialogStreamPacketAwardsBindingImpl from the databinding package.
            case 160: {
                if ("layout/dialog_stream_packet_awards_0".equals(tag)) {
                    return new DialogStreamPacketAwardsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_stream_packet_awards is invalid. Received: " + tag);
            }
            case 161: {
                if ("layout/dialog_stream_packet_detail_0".equals(tag)) {
                    return new FeedItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_stream_packet_detail is invalid. Received: " + tag);
            }
            // Index 162 is dialog_stream_packet_rule, built as DialogStreamPacketRuleBindingImpl
            // from the databinding package.
            case 162: {
                if ("layout/dialog_stream_packet_rule_0".equals(tag)) {
                    return new DialogStreamPacketRuleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_stream_packet_rule is invalid. Received: " + tag);
            }
            // Index 163 is dialog_stream_packets, built as LoadMoreListBinding.
            case 163: {
                if ("layout/dialog_stream_packets_0".equals(tag)) {
                    return new LoadMoreListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_stream_packets is invalid. Received: " + tag);
            }
            case 164: {
                if ("layout/dialog_stream_pk_history_0".equals(tag)) {
                    return new FragmentPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_stream_pk_history is invalid. Received: " + tag);
            }
            case 165: {
                if ("layout/dialog_stream_user_info_0".equals(tag)) {
                    return new FlipCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_stream_user_info is invalid. Received: " + tag);
            }
            case 166: {
                if ("layout/dialog_third_party_auth_0".equals(tag)) {
                    return new ThreeTextBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_third_party_auth is invalid. Received: " + tag);
            }
            // Index 167 is dialog_trek, built as TrekBinding2.
            case 167: {
                if ("layout/dialog_trek_0".equals(tag)) {
                    return new TrekBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_trek is invalid. Received: " + tag);
            }
            case 168: {
                if ("layout/dialog_trek_result_0".equals(tag)) {
                    return new TextItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_trek_result is invalid. Received: " + tag);
            }
            // Index 169 is dialog_trek_top_award, built as DialogTrekTopAwardBindingImpl from the
            // databinding package.
            case 169: {
                if ("layout/dialog_trek_top_award_0".equals(tag)) {
                    return new DialogTrekTopAwardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_trek_top_award is invalid. Received: " + tag);
            }
            case 170: {
                if ("layout/dialog_use_fc_coupon_0".equals(tag)) {
                    return new StreamGuidelineBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_use_fc_coupon is invalid. Received: " + tag);
            }
            // Index 171 is dialog_waiting_liners, built as DialogWaitingLinersBindingImpl, the
            // last dialog_ layout in the table.
            case 171: {
                if ("layout/dialog_waiting_liners_0".equals(tag)) {
                    return new DialogWaitingLinersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_waiting_liners is invalid. Received: " + tag);
            }
            // Index 172 is dlg_alert_complete_user_info, the first dlg_ layout, built as
            // FrameCardBinding.
            case 172: {
                if ("layout/dlg_alert_complete_user_info_0".equals(tag)) {
                    return new FrameCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_alert_complete_user_info is invalid. Received: " + tag);
            }
            case 173: {
                if ("layout/dlg_appointment_back_0".equals(tag)) {
                    return new ImageCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_appointment_back is invalid. Received: " + tag);
            }
            case 174: {
                if ("layout/dlg_appointment_success_0".equals(tag)) {
                    return new FrameContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_appointment_success is invalid. Received: " + tag);
            }
            case 175: {
                if ("layout/dlg_auth_tip_0".equals(tag)) {
                    return new ImageTextItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_auth_tip is invalid. Received: " + tag);
            }
            case 176: {
                if ("layout/dlg_block_0".equals(tag)) {
                    return new DualTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_block is invalid. Received: " + tag);
            }
            // Index 177 is dlg_cancel_name_auth. Its tag "layout/dlg_cancel_name_auth_0" differs
            // from activity_cancel_name_auth's tag at index 7, and it builds
            // DlgCancelNameAuthBindingImpl.
            case 177: {
                if ("layout/dlg_cancel_name_auth_0".equals(tag)) {
                    return new DlgCancelNameAuthBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_cancel_name_auth is invalid. Received: " + tag);
            }
            case 178: {
                if ("layout/dlg_choose_gender_0".equals(tag)) {
                    return new ItemStatsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_choose_gender is invalid. Received: " + tag);
            }
            // Index 179 is dlg_custom_recharge, built as DlgCustomRechargeBindingImpl from the
            // databinding package.
            case 179: {
                if ("layout/dlg_custom_recharge_0".equals(tag)) {
                    return new DlgCustomRechargeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_custom_recharge is invalid. Received: " + tag);
            }
            // Index 180 is dlg_family_info, built as LinearCardBinding, which dlg_share_gift_wall
            // at 198 also uses.
            case 180: {
                if ("layout/dlg_family_info_0".equals(tag)) {
                    return new LinearCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_family_info is invalid. Received: " + tag);
            }
            // Index 181 is dlg_gift_detail. Its neighbours at 182 and 183 build
            // DlgGiftDetail1BindingImpl and ItemRowBinding, so each variant gets its own class.
            case 181: {
                if ("layout/dlg_gift_detail_0".equals(tag)) {
                    return new ItemInfoBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_gift_detail is invalid. Received: " + tag);
            }
            // Index 182 is dlg_gift_detail_1, whose exact tag is "layout/dlg_gift_detail_1_0".
            case 182: {
                if ("layout/dlg_gift_detail_1_0".equals(tag)) {
                    return new DlgGiftDetail1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_gift_detail_1 is invalid. Received: " + tag);
            }
            case 183: {
                if ("layout/dlg_gift_detail_2_0".equals(tag)) {
                    return new ItemRowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_gift_detail_2 is invalid. Received: " + tag);
            }
            case 184: {
                if ("layout/dlg_invite_qr_code_0".equals(tag)) {
                    return new CenterTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_invite_qr_code is invalid. Received: " + tag);
            }
            case 185: {
                if ("layout/dlg_invite_share_0".equals(tag)) {
                    return new CardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_invite_share is invalid. Received: " + tag);
            }
            // Index 186 is dlg_lottery_alert, built as DlgLotteryAlertBindingImpl from the
            // databinding package.
            case 186: {
                if ("layout/dlg_lottery_alert_0".equals(tag)) {
                    return new DlgLotteryAlertBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_lottery_alert is invalid. Received: " + tag);
            }
            case 187: {
                if ("layout/dlg_make_appointment_0".equals(tag)) {
                    return new ImageItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_make_appointment is invalid. Received: " + tag);
            }
            // Index 188 is dlg_msg_item, built as DlgMsgItemBindingImpl from the databinding
            // package.
            case 188: {
                if ("layout/dlg_msg_item_0".equals(tag)) {
                    return new DlgMsgItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_msg_item is invalid. Received: " + tag);
            }
            case 189: {
                if ("layout/dlg_mystery_info_0".equals(tag)) {
                    return new ProfileHeaderBinding5(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_mystery_info is invalid. Received: " + tag);
            }
            // Index 190 is dlg_nearby_filter, built as DlgNearbyFilterBindingImpl from the
            // databinding package.
            case 190: {
                if ("layout/dlg_nearby_filter_0".equals(tag)) {
                    return new DlgNearbyFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_nearby_filter is invalid. Received: " + tag);
            }
            case 191: {
                if ("layout/dlg_oneone_filter_0".equals(tag)) {
                    return new FilterRowBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_oneone_filter is invalid. Received: " + tag);
            }
            case 192: {
                if ("layout/dlg_open_vip_0".equals(tag)) {
                    return new BannerRechargeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_open_vip is invalid. Received: " + tag);
            }
            case 193: {
                if ("layout/dlg_privilege_0".equals(tag)) {
                    return new BannerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_privilege is invalid. Received: " + tag);
            }
            // Index 194 is dlg_random_pk_invite, built as ProfileBinding3.
            case 194: {
                if ("layout/dlg_random_pk_invite_0".equals(tag)) {
                    return new ProfileBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_random_pk_invite is invalid. Received: " + tag);
            }
            case 195: {
                if ("layout/dlg_send_angel_gift_0".equals(tag)) {
                    return new ProfileHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_send_angel_gift is invalid. Received: " + tag);
            }
            case 196: {
                if ("layout/dlg_send_chat_gift_new_0".equals(tag)) {
                    return new GiftPanelBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_send_chat_gift_new is invalid. Received: " + tag);
            }
            // Index 197 is dlg_share. Its tag "layout/dlg_share_0" is distinct from
            // "layout/dialog_share_0" at 154, and it builds SimpleTextBinding.
            case 197: {
                if ("layout/dlg_share_0".equals(tag)) {
                    return new SimpleTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_share is invalid. Received: " + tag);
            }
            // Index 198 is dlg_share_gift_wall, which reuses LinearCardBinding from index 180
            // under its own tag.
            case 198: {
                if ("layout/dlg_share_gift_wall_0".equals(tag)) {
                    return new LinearCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_share_gift_wall is invalid. Received: " + tag);
            }
            case 199: {
                if ("layout/dlg_share_media_0".equals(tag)) {
                    return new ButtonListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_share_media is invalid. Received: " + tag);
            }
            // Index 200 is dlg_update_guard_label, the last index this helper owns, built as
            // FormEditBinding.
            case 200: {
                if ("layout/dlg_update_guard_label_0".equals(tag)) {
                    return new FormEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dlg_update_guard_label is invalid. Received: " + tag);
            }
        }
        // Reached only for indices with no case here, because each case above ends by returning or
        // throwing.
        return null;
    }


  /**
   * Maps each internal layout id to its generated binding class. Adding a layout takes three
   * matching edits: an import, a unique id constant and a case in createBinderForLayouts201To250.
   */
  public static final int LAYOUT_INDEX_405 = 405;
  /**
   * Holds 407, the index of item_wealth_permission_2, which createBinding builds as
   * ImageRowBinding.
   */
  public static final int LAYOUT_INDEX_407 = 407;
  /**
   * Holds 409, the index of layout_banner, which createBinding builds as BannerBinding.
   */
  public static final int LAYOUT_INDEX_409 = 409;
  /**
   * Holds 411, the same value as FOURTH_LAYOUT_ID, so both fields name layout_chat_footer's index.
   */
  public static final int LAYOUT_INDEX_411 = 411;
  /**
   * Holds 5, the index of activity_auth_center, which createBindingForLayout builds as
   * TitleBarContentBinding2.
   */
  public static final int LAYOUT_INDEX_5 = 5;

  /**
   * These private constants are the only named case labels in the class. Each must equal the value
   * LAYOUT_ID_INDEX_MAP stores for its layout, here 201 for dlg_welcome, because getDataBinder
   * passes that stored value straight to createBinderForLayouts201To250.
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
  /**
   * 224 must stay equal to fragment_family_list's map value; the case it labels builds
   * RefreshListBinding12.
   */
  private static final int LAYOUT_FRAGMENTFAMILYLIST = 224;
  private static final int LAYOUT_FRAGMENTFAMILYLIVESETTING = 225;
  private static final int LAYOUT_FRAGMENTFAMILYLIVEUSER = 226;
  /**
   * 227 labels fragment_family_tab_comment's case, which builds TabPagerBinding, as the case
   * labelled 248 does.
   */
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
  /**
   * 237 labels fragment_list's case, which reuses RefreshListBinding12 from 224.
   */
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
  /**
   * 248 labels fragment_my_guard's case, which reuses TabPagerBinding from 227.
   */
  private static final int LAYOUT_FRAGMENTMYGUARD = 248;
  private static final int LAYOUT_FRAGMENTNOBLEINFO = 249;
  /**
   * 250 is the top of this block: (250 - 1) / 50 = 4, while 251 already gives 5 and goes to
   * createBindingForLayouts251To300.
   */
  private static final int LAYOUT_FRAGMENTNOBLERANK = 250;

  // Creates the binding for the given internal layout id once the view's tag matches that layout;
  // a mismatching tag is rejected and an unknown id yields null.
  public final ViewDataBinding createBinderForLayouts201To250(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // getDataBinder lands here when (localVal - 1) / 50 = 4. The labels are the private LAYOUT_*
    // constants above, which hold 201 to 250 in the same order as LAYOUT_ID_INDEX_MAP.
    switch(internalId) {
      // LAYOUT_DLGWELCOME is 201, so a dlg_welcome view tagged "layout/dlg_welcome_0" becomes
      // DlgWelcomeBindingImpl.
      case  LAYOUT_DLGWELCOME: {
        if ("layout/dlg_welcome_0".equals(tag)) {
          return new DlgWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_welcome is invalid. Received: " + tag);
      }
      // 202 is footer_exchange_guard_privilege, built as AvatarTextBinding.
      case  LAYOUT_FOOTEREXCHANGEGUARDPRIVILEGE: {
        if ("layout/footer_exchange_guard_privilege_0".equals(tag)) {
          return new AvatarTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_exchange_guard_privilege is invalid. Received: " + tag);
      }
      // 203 is footer_recharge, built as FooterRechargeBindingImpl from the databinding package.
      case  LAYOUT_FOOTERRECHARGE: {
        if ("layout/footer_recharge_0".equals(tag)) {
          return new FooterRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_recharge is invalid. Received: " + tag);
      }
      // 204 is footer_self_rank, built as UserCardBinding9.
      case  LAYOUT_FOOTERSELFRANK: {
        if ("layout/footer_self_rank_0".equals(tag)) {
          return new UserCardBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_self_rank is invalid. Received: " + tag);
      }
      // 205 is fragment_active_gift_list, built as FragmentHomeBinding.
      case  LAYOUT_FRAGMENTACTIVEGIFTLIST: {
        if ("layout/fragment_active_gift_list_0".equals(tag)) {
          return new FragmentHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_gift_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVEGIFTRANK: {
        if ("layout/fragment_active_gift_rank_0".equals(tag)) {
          return new GuardRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_gift_rank is invalid. Received: " + tag);
      }
      // 207 is fragment_angel_history, built as FragmentAngelHistoryBindingImpl.
      // fragment_my_angel_history at 247 has its own FragmentMyAngelHistoryBindingImpl.
      case  LAYOUT_FRAGMENTANGELHISTORY: {
        if ("layout/fragment_angel_history_0".equals(tag)) {
          return new FragmentAngelHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_angel_history is invalid. Received: " + tag);
      }
      // 208 is fragment_angel_picker, built as FragmentRefreshListBinding.
      case  LAYOUT_FRAGMENTANGELPICKER: {
        if ("layout/fragment_angel_picker_0".equals(tag)) {
          return new FragmentRefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_angel_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANGELROADTAB: {
        if ("layout/fragment_angel_road_tab_0".equals(tag)) {
          return new IndicatorPagerBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_angel_road_tab is invalid. Received: " + tag);
      }
      // 210 is fragment_angel_rule, built as TabPagerBinding11. fragment_b_my_guard at 211 uses
      // TabPagerBinding13.
      case  LAYOUT_FRAGMENTANGELRULE: {
        if ("layout/fragment_angel_rule_0".equals(tag)) {
          return new TabPagerBinding11(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_angel_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBMYGUARD: {
        if ("layout/fragment_b_my_guard_0".equals(tag)) {
          return new TabPagerBinding13(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_b_my_guard is invalid. Received: " + tag);
      }
      // 212 is fragment_capture_success, built as FragmentCaptureSuccessBindingImpl from the
      // databinding package.
      case  LAYOUT_FRAGMENTCAPTURESUCCESS: {
        if ("layout/fragment_capture_success_0".equals(tag)) {
          return new FragmentCaptureSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_capture_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEFAMILYMEMBER: {
        if ("layout/fragment_choose_family_member_0".equals(tag)) {
          return new SearchListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_family_member is invalid. Received: " + tag);
      }
      // 214 is fragment_choose_wealth, built as FragmentChooseWealthBindingImpl.
      case  LAYOUT_FRAGMENTCHOOSEWEALTH: {
        if ("layout/fragment_choose_wealth_0".equals(tag)) {
          return new FragmentChooseWealthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_wealth is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOIN: {
        if ("layout/fragment_coin_0".equals(tag)) {
          return new UserInfoBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coin is invalid. Received: " + tag);
      }
      // 216 is fragment_confirm_pay, built as FragmentConfirmPayBindingImpl.
      case  LAYOUT_FRAGMENTCONFIRMPAY: {
        if ("layout/fragment_confirm_pay_0".equals(tag)) {
          return new FragmentConfirmPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_pay is invalid. Received: " + tag);
      }
      // 217 is fragment_conversation, built as RecyclerListBinding4.
      case  LAYOUT_FRAGMENTCONVERSATION: {
        if ("layout/fragment_conversation_0".equals(tag)) {
          return new RecyclerListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMGIFTHALL: {
        if ("layout/fragment_custom_gift_hall_0".equals(tag)) {
          return new SwipeRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_gift_hall is invalid. Received: " + tag);
      }
      // 219 is fragment_custom_gift_list, built as RefreshRecyclerBinding2.
      case  LAYOUT_FRAGMENTCUSTOMGIFTLIST: {
        if ("layout/fragment_custom_gift_list_0".equals(tag)) {
          return new RefreshRecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_gift_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGPOSTLIST: {
        if ("layout/fragment_dialog_post_list_0".equals(tag)) {
          return new ListRefreshBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_post_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENHANCEANGEL: {
        if ("layout/fragment_enhance_angel_0".equals(tag)) {
          return new ProfileDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enhance_angel is invalid. Received: " + tag);
      }
      // 222 is fragment_family_block_list, built as SearchListBinding2.
      // fragment_choose_family_member at 213 uses SearchListBinding4.
      case  LAYOUT_FRAGMENTFAMILYBLOCKLIST: {
        if ("layout/fragment_family_block_list_0".equals(tag)) {
          return new SearchListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_block_list is invalid. Received: " + tag);
      }
      // 223 is fragment_family_in_live, built as FragmentFamilyInLiveBindingImpl.
      case  LAYOUT_FRAGMENTFAMILYINLIVE: {
        if ("layout/fragment_family_in_live_0".equals(tag)) {
          return new FragmentFamilyInLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_in_live is invalid. Received: " + tag);
      }
      // 224 is fragment_family_list, built as RefreshListBinding12. LAYOUT_FRAGMENTLIST at 237
      // builds the same class for a different tag.
      case  LAYOUT_FRAGMENTFAMILYLIST: {
        if ("layout/fragment_family_list_0".equals(tag)) {
          return new RefreshListBinding12(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAMILYLIVESETTING: {
        if ("layout/fragment_family_live_setting_0".equals(tag)) {
          return new SwitchPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_live_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAMILYLIVEUSER: {
        if ("layout/fragment_family_live_user_0".equals(tag)) {
          return new ListPageBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_live_user is invalid. Received: " + tag);
      }
      // 227 is fragment_family_tab_comment, built as TabPagerBinding. The case for 248,
      // fragment_my_guard, creates the same class.
      case  LAYOUT_FRAGMENTFAMILYTABCOMMENT: {
        if ("layout/fragment_family_tab_comment_0".equals(tag)) {
          return new TabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_tab_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFCRANKS: {
        if ("layout/fragment_fc_ranks_0".equals(tag)) {
          return new RankListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fc_ranks is invalid. Received: " + tag);
      }
      // 229 is fragment_gift_wall_rank, built as FragmentGiftWallRankBindingImpl.
      case  LAYOUT_FRAGMENTGIFTWALLRANK: {
        if ("layout/fragment_gift_wall_rank_0".equals(tag)) {
          return new FragmentGiftWallRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_wall_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPRANK: {
        if ("layout/fragment_group_rank_0".equals(tag)) {
          return new ProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUARDDETAIL: {
        if ("layout/fragment_guard_detail_0".equals(tag)) {
          return new FragmentProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guard_detail is invalid. Received: " + tag);
      }
      // 232 is fragment_guard_pay, built as FragmentGuardPayBindingImpl. fragment_guard_pay_page
      // at 233 becomes TabPagerBinding7.
      case  LAYOUT_FRAGMENTGUARDPAY: {
        if ("layout/fragment_guard_pay_0".equals(tag)) {
          return new FragmentGuardPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guard_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUARDPAYPAGE: {
        if ("layout/fragment_guard_pay_page_0".equals(tag)) {
          return new TabPagerBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guard_pay_page is invalid. Received: " + tag);
      }
      // 234 is fragment_guard_rank, built as FragmentProfileBinding2. fragment_guard_detail at 231
      // uses FragmentProfileBinding.
      case  LAYOUT_FRAGMENTGUARDRANK: {
        if ("layout/fragment_guard_rank_0".equals(tag)) {
          return new FragmentProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guard_rank is invalid. Received: " + tag);
      }
      // 235 is fragment_guard_rule, built as FragmentGuardRuleBindingImpl.
      case  LAYOUT_FRAGMENTGUARDRULE: {
        if ("layout/fragment_guard_rule_0".equals(tag)) {
          return new FragmentGuardRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guard_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINCOME: {
        if ("layout/fragment_income_0".equals(tag)) {
          return new ProfileDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_income is invalid. Received: " + tag);
      }
      // 237 is fragment_list, built as RefreshListBinding12, shared with 224.
      case  LAYOUT_FRAGMENTLIST: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new RefreshListBinding12(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      // 238 is fragment_lottery, built as FragmentLotteryBindingImpl. fragment_lottery_rank at 240
      // uses FragmentLotteryRankBindingImpl.
      case  LAYOUT_FRAGMENTLOTTERY: {
        if ("layout/fragment_lottery_0".equals(tag)) {
          return new FragmentLotteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lottery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOTTERYGAMEHISTORY: {
        if ("layout/fragment_lottery_game_history_0".equals(tag)) {
          return new ProductListBinding(component, view);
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
          return new ChatListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lottery_result is invalid. Received: " + tag);
      }
      // 242 is fragment_lottery_rule, built as WebContentBinding.
      case  LAYOUT_FRAGMENTLOTTERYRULE: {
        if ("layout/fragment_lottery_rule_0".equals(tag)) {
          return new WebContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lottery_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDICINAL: {
        if ("layout/fragment_medicinal_0".equals(tag)) {
          return new SwipeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medicinal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new ScrollContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      // 245 is fragment_month_rank, built as RadioTabsBinding.
      case  LAYOUT_FRAGMENTMONTHRANK: {
        if ("layout/fragment_month_rank_0".equals(tag)) {
          return new RadioTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_month_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONTHRANKLIST: {
        if ("layout/fragment_month_rank_list_0".equals(tag)) {
          return new ProfileHeaderBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_month_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYANGELHISTORY: {
        if ("layout/fragment_my_angel_history_0".equals(tag)) {
          return new FragmentMyAngelHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_angel_history is invalid. Received: " + tag);
      }
      // 248 is fragment_my_guard, built as TabPagerBinding, shared with 227.
      case  LAYOUT_FRAGMENTMYGUARD: {
        if ("layout/fragment_my_guard_0".equals(tag)) {
          return new TabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_guard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOBLEINFO: {
        if ("layout/fragment_noble_info_0".equals(tag)) {
          return new NobleDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_noble_info is invalid. Received: " + tag);
      }
      // 250 is fragment_noble_rank, built as NobleProfileBinding; it is the last case in this
      // helper.
      case  LAYOUT_FRAGMENTNOBLERANK: {
        if ("layout/fragment_noble_rank_0".equals(tag)) {
          return new NobleProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_noble_rank is invalid. Received: " + tag);
      }
    }
    // Reached only for indices without a case here, since each case either returns or throws.
    return null;
  }


  /**
   * Maps one block of layout ids to their binding classes. Anything the switch does not match comes
   * back as null, and the caller decides what to do next.
   */
  // Creates the binding for the internal layout ids 251..300 after checking the root view's tag.
  public final ViewDataBinding createBindingForLayouts251To300(DataBindingComponent bindingComponent, View view, int layoudId, Object tag) {
    // The parameter named layoudId carries the internal index from getDataBinder for block 5,
    // indices 251 to 300. Each case throws first when the tag differs and otherwise returns, so no
    // case can run into the next one without braces or breaks.
    switch(layoudId) {
      // 251 is fragment_oneone, built as RefreshListBinding3 after the tag test passes.
      case 251:
        if(!"layout/fragment_oneone_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_oneone is invalid. Received: " + tag);
        }
        return new RefreshListBinding3(bindingComponent, view);
      // 252 is fragment_post_list, built as RecyclerPageBinding.
      case 252:
        if(!"layout/fragment_post_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_post_list is invalid. Received: " + tag);
        }
        return new RecyclerPageBinding(bindingComponent, view);
      // 253 is fragment_privilege, built as RecyclerSwitchBinding.
      case 253:
        if(!"layout/fragment_privilege_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_privilege is invalid. Received: " + tag);
        }
        return new RecyclerSwitchBinding(bindingComponent, view);
      // 254 is fragment_privilege_exchange. The message is split over two lines here, but the text
      // is the same pattern as in every other case, and the case then builds FooterListBinding2.
      case 254:
        if(!"layout/fragment_privilege_exchange_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_privilege_exchange is invalid. Received: "
              + tag);
        }
        return new FooterListBinding2(bindingComponent, view);
      // 255 is fragment_rank, built as RefreshListBinding2.
      case 255:
        if(!"layout/fragment_rank_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
        }
        return new RefreshListBinding2(bindingComponent, view);
      case 256:
        if(!"layout/fragment_share_family_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_share_family is invalid. Received: " + tag);
        }
        return new FormBinding(bindingComponent, view);
      // 257 is fragment_simple_list, built as FragmentListBinding. activity_simple_list at 94 uses
      // RefreshListBinding.
      case 257:
        if(!"layout/fragment_simple_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_simple_list is invalid. Received: " + tag);
        }
        return new FragmentListBinding(bindingComponent, view);
      // 258 is fragment_stream, built as BannerHomeBinding.
      case 258:
        if(!"layout/fragment_stream_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_stream is invalid. Received: " + tag);
        }
        return new BannerHomeBinding(bindingComponent, view);
      // 259 is fragment_stream_consume_rank, built as FragmentStreamConsumeRankBinding.
      case 259:
        if(!"layout/fragment_stream_consume_rank_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_stream_consume_rank is invalid. Received: "
              + tag);
        }
        return new FragmentStreamConsumeRankBinding(bindingComponent, view);
      // 260 is fragment_stream_gift_wall, built as ActivityHomeBinding. activity_gift_wall at 35
      // uses TabPagerBinding17.
      case 260:
        if(!"layout/fragment_stream_gift_wall_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_stream_gift_wall is invalid. Received: "
              + tag);
        }
        return new ActivityHomeBinding(bindingComponent, view);
      // 261 is fragment_stream_income_rank, built as RefreshListBinding9.
      case 261:
        if(!"layout/fragment_stream_income_rank_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_stream_income_rank is invalid. Received: "
              + tag);
        }
        return new RefreshListBinding9(bindingComponent, view);
      // 262 is fragment_stream_rank, built as RankTabBinding2.
      case 262:
        if(!"layout/fragment_stream_rank_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_stream_rank is invalid. Received: " + tag);
        }
        return new RankTabBinding2(bindingComponent, view);
      // 263 is fragment_stream_rule, built as TitleBarContentBinding. activity_auth_center at 5
      // uses TitleBarContentBinding2.
      case 263:
        if(!"layout/fragment_stream_rule_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_stream_rule is invalid. Received: " + tag);
        }
        return new TitleBarContentBinding(bindingComponent, view);
      // 264 is fragment_today_rank, built as RefreshableListBindingImpl.
      case 264:
        if(!"layout/fragment_today_rank_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_today_rank is invalid. Received: " + tag);
        }
        return new RefreshableListBindingImpl(bindingComponent, view);
      // 265 is fragment_transfer_familier, built as CategoryListBinding; the tag must keep that
      // exact spelling.
      case 265:
        if(!"layout/fragment_transfer_familier_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_transfer_familier is invalid. Received: "
              + tag);
        }
        return new CategoryListBinding(bindingComponent, view);
      // 266 is header_active_gift_count, the first header_ layout, built as DividerTextBinding2.
      case 266:
        if(!"layout/header_active_gift_count_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for header_active_gift_count is invalid. Received: "
              + tag);
        }
        return new DividerTextBinding2(bindingComponent, view);
      // 267 is header_angel_use_prop, built as FrameLayoutBindingImpl.
      case 267:
        if(!"layout/header_angel_use_prop_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for header_angel_use_prop is invalid. Received: " + tag);
        }
        return new FrameLayoutBindingImpl(bindingComponent, view);
      case 268:
        if(!"layout/header_custom_gift_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for header_custom_gift is invalid. Received: " + tag);
        }
        return new IndicatorPagerBinding(bindingComponent, view);
      // 269 is header_home_page, built as HostProfileBinding.
      case 269:
        if(!"layout/header_home_page_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for header_home_page is invalid. Received: " + tag);
        }
        return new HostProfileBinding(bindingComponent, view);
      case 270:
        if(!"layout/header_my_wealth_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for header_my_wealth is invalid. Received: " + tag);
        }
        return new ConstraintItemBinding2(bindingComponent, view);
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
      // 273 is home_bottom_layout, built as IconBarBinding.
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
      // 275 is home_loading_layout, built as NobleBadgeBinding.
      case 275:
        if(!"layout/home_loading_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_loading_layout is invalid. Received: " + tag);
        }
        return new NobleBadgeBinding(bindingComponent, view);
      // 276 is item_active_gift_item, the first item_ layout, built as ConstraintAvatarBinding.
      case 276:
        if(!"layout/item_active_gift_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_active_gift_item is invalid. Received: " + tag);
        }
        return new ConstraintAvatarBinding(bindingComponent, view);
      // 277 is item_add_profile, built as TextPairBinding. activity_add_profile at 3 uses
      // ProfileAddBinding, and TextPairBindingImpl at 441 is a separate class.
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
      // 281 is item_b_guard_rank, built as ItemBGuardRankBinding. item_guard_rank at 333 uses
      // ItemGuardRankBinding.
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
      // 285 is item_choose_live_user, built as ItemChooseLiveUserBinding.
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
      // 287 is item_choose_ug, built as BadgeAvatarBinding2.
      case 287:
        if(!"layout/item_choose_ug_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_choose_ug is invalid. Received: " + tag);
        }
        return new BadgeAvatarBinding2(bindingComponent, view);
      // 288 is item_comment_item, built as UserCardBinding11.
      case 288:
        if(!"layout/item_comment_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_comment_item is invalid. Received: " + tag);
        }
        return new UserCardBinding11(bindingComponent, view);
      case 289:
        if(!"layout/item_conversation_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
        }
        return new ProfileHeaderBinding4(bindingComponent, view);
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
      // 293 is item_custom_gift_hall, built as ConstraintRowBindingImpl. item_custom_gift at 292
      // uses RoundedCardBinding.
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
      // 297 is item_family_img_msg, built as ProfileBadgeBindingImpl.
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
      // 299 is item_family_list, built as UserCardBinding. Its tag "layout/item_family_list_0" is
      // not the same string as 300's "layout/item_family_list_1_0".
      case 299:
        if(!"layout/item_family_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_family_list is invalid. Received: " + tag);
        }
        return new UserCardBinding(bindingComponent, view);
      // 300 is item_family_list_1, built as ItemCardBinding, the last index of this block.
      case 300:
        if(!"layout/item_family_list_1_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_family_list_1 is invalid. Received: " + tag);
        }
        return new ItemCardBinding(bindingComponent, view);
      // Covers any index outside 251 to 300.
      default:
        return null;
    }
  }


  /**
   * Resolves a layout in two steps. First the layout id is turned into an internal id through
   * LAYOUT_ID_INDEX_MAP. Then a helper chosen by that internal id checks the view tag and creates the
   * binding.
   */
    public static final int LAYOUT_ONE = 1;
    /**
     * These fields hold plain ints 1 to 9. getDataBinder's dispatch uses its own literal block
     * numbers 0 to 8, not these fields.
     */
    public static final int LAYOUT_TWO = 2;
    public static final int LAYOUT_THREE = 3;
    public static final int LAYOUT_FOUR = 4;
    public static final int LAYOUT_FIVE = 5;
    public static final int LAYOUT_SIX = 6;
    public static final int LAYOUT_SEVEN = 7;
    public static final int LAYOUT_EIGHT = 8;
    public static final int LAYOUT_NINE = 9;

//--------------------------------------------------------------------------------

    //根据 tag 获取布局Id,找不到时返回 0
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map is touched, so a view without a tag yields 0.
        if (tag == null) {
            return 0;
        }
        // Keys are full tag strings such as "layout/activity_chat_0", so a bare layout name such
        // as "activity_chat" finds nothing.
        Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
        // The Integer is unboxed only after the null test, so an unknown tag yields 0 instead of a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }


    //通过Id获取对应的数据绑定
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The lookup gives the internal index for layoutId. A layout absent from this module's map
        // gives 0, and the call ends with null before the view is examined, so an untagged view of
        // such a layout does not throw here.
        int localVal = LAYOUT_ID_INDEX_MAP.get(layoutId);
        if (localVal <= 0) {
            return null;
        }
        // The tag is read once and handed to whichever helper runs, which compares it with the
        // expected "layout/<name>_0" string.
        Object tag = view.getTag();
        // A missing tag fails here with a RuntimeException, so no helper receives a null tag on
        // this path.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        //每 50 个内部Id 由一个方法处理
        switch ((localVal - 1) / 50) {
            // Subtracting 1 before dividing keeps each block at 50 indices: 50 gives 49 / 50 = 0
            // and 51 gives 50 / 50 = 1. Without the subtraction, index 50 would go to
            // createBinder, match no case there and come back null.
            case 0:
                return createBindingForLayout(component, view, localVal, tag);
            // Block 1 covers 51 to 100; for activity_main, index 58, (58 - 1) / 50 = 1 picks
            // createBinder.
            case 1:
                return createBinder(component, view, localVal, tag);
            // Block 2 covers 101 to 150; dialog_beauty at 114 gives (114 - 1) / 50 = 2.
            case 2:
                return createBindingForLayouts101To150(component, view, localVal, tag);
            // Block 3 covers 151 to 200; dlg_welcome at 201 already falls in the next block, since
            // 200 / 50 = 4.
            case 3:
                return internalGetViewDataBinding4(component, view, localVal, tag);
            // Block 4 covers 201 to 250, served by createBinderForLayouts201To250.
            case 4:
                return createBinderForLayouts201To250(component, view, localVal, tag);
            // Block 5 covers 251 to 300; item_family_list_1 at 300 gives (300 - 1) / 50 = 5.
            case 5:
                return createBindingForLayouts251To300(component, view, localVal, tag);
            // Block 6 covers 301 to 350, served by createDataBinder.
            case 6:
                return createDataBinder(component, view, localVal, tag);
            // Block 7 covers 351 to 400, served by getBinderForLayout.
            case 7:
                return getBinderForLayout(component, view, localVal, tag);
            // Block 8 covers 401 to 450, and createBinding has cases up to 447, the highest index
            // the map stores.
            case 8:
                return createBinding(component, view, localVal, tag);
        }
        // Reached only for a block number above 8, that is an index of 451 or more, which
        // LAYOUT_ID_INDEX_MAP does not store.
        return null;
    }

//--------------------------------------------------------------------------------

    //内部Id 301-350 的 item 布局
    public final ViewDataBinding createDataBinder(DataBindingComponent component, View view, int localVal, Object tag) {
        // getDataBinder sends indices 301 to 350 here, because (301 - 1) / 50 and (350 - 1) / 50
        // both equal 6.
        switch(localVal) {
            // 301 is item_family_live_user, built as UserCardBinding3.
            case 301: {
                if ("layout/item_family_live_user_0".equals(tag)) {
                    return new UserCardBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_family_live_user is invalid. Received: " + tag);
            }
            // 302 is item_family_member, built as ConstraintBadgeBinding.
            // ConstraintBadgeBindingImpl at 423 is a separate class.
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
            // 305 is item_family_task, built as ConstraintCardBinding.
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
            // 307 is item_family_today_rank, built as ItemFamilyTodayRankBinding.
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
            // 309 is item_fc, whose full tag is "layout/item_fc_0", and which is built as
            // ItemFcBinding.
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
            // 311 is item_fc_auto_accompany, built as RoundedSwitchItemBinding.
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
            // 317 is item_fc_gift_bag_task, built as ItemListBinding. ItemListBindingImpl at 380
            // and ItemListBindingImpl2 at 427 are other classes.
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
            // The tag keeps the layout's own spelling, item_fc_main_privilge, because equals
            // compares every character; the binding is ConstraintPairBindingImpl.
            case 319: {
                if ("layout/item_fc_main_privilge_0".equals(tag)) {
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
            // 323 is item_gift, built as GiftItemBindingImpl, while item_gift_wall_rank at 326
            // uses GiftItemBinding.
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
            // 326 is item_gift_wall_rank, built as GiftItemBinding.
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
            // 328 is item_group_contribute_rank, built as LinearAvatarBinding. item_rank_dialog at
            // 371 uses LinearAvatarBindingImpl.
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
            // 333 is item_guard_rank, built as ItemGuardRankBinding.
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
            // 337 is item_level_behind, built as ItemLevelBehindBinding. Its counterpart
            // item_level_front at 338 uses ItemBadgeBinding2.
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
            // 343 is item_lottery_history, built as CardListBinding. item_lottery_game_history at
            // 342 uses RecyclerListBinding2.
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
            // 345 is item_medicinal, built as ConstraintTripleBindingImpl.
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
            // 347 is item_month_rank_privilege, built as ImageCardBinding4. Its tag is distinct
            // from item_month_rank's at 447.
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
            // 349 is item_mq_recharge, built as ItemInfoBindingImpl.
            case 349: {
                if ("layout/item_mq_recharge_0".equals(tag)) {
                    return new ItemInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mq_recharge is invalid. Received: " + tag);
            }
            // 350 is item_music, built as SongPlayingBinding; it is this helper's last index.
            case 350: {
                if ("layout/item_music_0".equals(tag)) {
                    return new SongPlayingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_music is invalid. Received: " + tag);
            }
        }
        // Reached only for indices with no case in 301 to 350.
        return null;
    }


  /**
   * Maps the internal layout ids 351 to 400 to their binding classes, one switch case per id. Each
   * case checks the root view's tag and only then constructs the binding, so a view whose tag does
   * not match never reaches a binding constructor.
   */
    // Creates the binding for an internal layout id after checking the root view's tag.
    public final ViewDataBinding getBinderForLayout(DataBindingComponent bindingComponent, View view,
            int layoutId, Object shardTag) {
        // Indices 351 to 400 arrive here because (351 - 1) / 50 and (400 - 1) / 50 both equal 7.
        // The tag parameter is named shardTag but carries the same root view tag as in the other
        // helpers.
        switch(layoutId) {
        case 351: {
            // java.lang.IllegalArgumentException is the same class the other helpers throw without
            // the package prefix, so a caller catching IllegalArgumentException sees no
            // difference.
            if (!"layout/item_music_add_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_music_add is invalid. Received: " + shardTag);
            }
            return new SongItemBinding2(bindingComponent, view);
        }
        // 352 is item_my_comment, built as BannerItemBinding. item_trek_record at 396 uses
        // BannerItemBinding3.
        case 352: {
            if (!"layout/item_my_comment_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_my_comment is invalid. Received: " + shardTag);
            }
            return new BannerItemBinding(bindingComponent, view);
        }
        // 353 is item_my_gift, built as ItemTextBinding. item_vip_item at 401 uses
        // ItemTextBindingImpl.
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
            return new ItemUserBinding2(bindingComponent, view);
        }
        case 357: {
            if (!"layout/item_noble_history_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_noble_history is invalid. Received: " + shardTag);
            }
            return new ConstraintTextsBinding(bindingComponent, view);
        }
        // 358 is item_noble_rank, built as ItemRankBinding2. layout_stream_packet_award_header at
        // 431 uses ItemRankBinding.
        case 358: {
            if (!"layout/item_noble_rank_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_noble_rank is invalid. Received: " + shardTag);
            }
            return new ItemRankBinding2(bindingComponent, view);
        }
        // 359 is item_notify, built as NotifyItemBinding from the databinding package.
        case 359: {
            if (!"layout/item_notify_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_notify is invalid. Received: " + shardTag);
            }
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
        // 363 is item_packet_open_record, built as PacketOpenRecordBinding, also from the
        // databinding package.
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
        // 366 is item_photo, built as RatioImageBinding. The ItemPhotoBindingImpl class is the one
        // built at 375 for item_room_rank_pk_star.
        case 366: {
            if (!"layout/item_photo_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_photo is invalid. Received: " + shardTag);
            }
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
        // 371 is item_rank_dialog, built as LinearAvatarBindingImpl.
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
            return new ProfileCardBinding2(bindingComponent, view);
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
        // 375 is item_room_rank_pk_star, built as ItemPhotoBindingImpl.
        case 375: {
            if (!"layout/item_room_rank_pk_star_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_room_rank_pk_star is invalid. Received: " + shardTag);
            }
            return new ItemPhotoBindingImpl(bindingComponent, view);
        }
        // 376 is item_room_star_pk_ing. The seven layouts from 376 to 382 share that prefix, and
        // each case still compares the whole tag, so "layout/item_room_star_pk_ing_0" matches only
        // this one.
        case 376: {
            if (!"layout/item_room_star_pk_ing_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_room_star_pk_ing is invalid. Received: " + shardTag);
            }
            return new LiveRoomPkBinding(bindingComponent, view);
        }
        // 377 carries the longest tag in this block,
        // "layout/item_room_star_pk_ing_hud_egg_result_0", and builds ItemFrameBinding.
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
        // 380 is item_room_star_pk_ing_hud_props, built as ItemListBindingImpl.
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
        // 383 is item_room_star_pk_vs, built as ProfileBinding.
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
            return new TipBarBinding(bindingComponent, view);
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
        // 389 is item_stream_income_rank, built as PacketBindingImpl.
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
        // 391 is item_stream_packet, built as ListItemBinding.
        case 391: {
            if (!"layout/item_stream_packet_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_stream_packet is invalid. Received: " + shardTag);
            }
            return new ListItemBinding(bindingComponent, view);
        }
        // 392 is item_stream_rank, built as AvatarRowBinding, while item_top_family at 393 uses
        // AvatarRowBinding2.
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
        // 395 is item_trek_rank, built as TrekGiftRowBinding2.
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
        // 400 is item_user_group, built as GroupContainerBinding; it is the last index for this
        // helper.
        case 400: {
            if (!"layout/item_user_group_0".equals(shardTag)) {
                throw new java.lang.IllegalArgumentException("The tag for item_user_group is invalid. Received: " + shardTag);
            }
            return new GroupContainerBinding(bindingComponent, view);
        }
    }
    // Reached only for an index outside 351 to 400.
    return null;
}


  /**
   * Builds the view binding for each layout tag and checks that inflated views carry a tag.
   */
  public static final int NINTH_LAYOUT_ID = 9;

  /**
   * This overload takes an array of root views. It returns null for a null or empty array, and for
   * a layout present in the map it requires the first view to carry a tag, throwing
   * RuntimeException otherwise.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // Only the sign of the stored index matters here: a value above 0 means layoutId belongs to
    // this module's map.
    int indexInMap = LAYOUT_ID_INDEX_MAP.get(layoutId);
    boolean hasTag = indexInMap > 0;
    // Only views[0] is checked; the tags of the other views in the array are not examined.
    if (hasTag && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Serves block 8. Its cases run from 401 to 447, past 444, so they include the three layouts
   * that come last in LAYOUT_ID_INDEX_MAP.
   */
  public final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
    // 401 is item_vip_item, built as ItemTextBindingImpl.
    case 401 :{
        if ("layout/item_vip_item_0".equals(tag)) {
          return new ItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_item is invalid. Received: " + tag);
      }
    // 402 is item_vip_product, built as CounterBinding.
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
    // 405 is item_wealth_item, the value FIRST_LAYOUT_ID and LAYOUT_INDEX_405 hold, and it becomes
    // ItemTabBinding.
    case 405 :{
        if ("layout/item_wealth_item_0".equals(tag)) {
          return new ItemTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wealth_item is invalid. Received: " + tag);
      }
    // 406 is item_wealth_permission_1, built as ItemGridBindingImpl. Its siblings at 407 and 408
    // get ImageRowBinding and SwitchRowBinding.
    case 406 :{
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
    // 409 is layout_banner, built as BannerBinding. dlg_privilege at 193 uses BannerBinding2.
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
    // 411 is layout_chat_footer, the value FOURTH_LAYOUT_ID holds, and it is built as
    // EditProfileBinding3.
    case 411 :{
        if ("layout/layout_chat_footer_0".equals(tag)) {
          return new EditProfileBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_footer is invalid. Received: " + tag);
      }
    case 412 :{
        if ("layout/layout_chat_middle_0".equals(tag)) {
          return new CardRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_middle is invalid. Received: " + tag);
      }
    // Index 413 is stored for two map keys, but this case accepts just one tag string,
    // "layout/layout_common_list_0", before building RecyclerRefreshBinding3.
    case 413 :{
        if ("layout/layout_common_list_0".equals(tag)) {
          return new RecyclerRefreshBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_list is invalid. Received: " + tag);
      }
    // 414 is layout_create_live, built as ChatInputBinding3.
    case 414 :{
        if ("layout/layout_create_live_0".equals(tag)) {
          return new ChatInputBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_create_live is invalid. Received: " + tag);
      }
    // 415 is layout_create_world_packet, built as PacketPanelBindingImpl.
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
    // 417 is layout_float_player, built as VideoPlayerBinding2. dialog_create_a_line at 124 uses
    // VideoPlayerBinding.
    case 417 :{
        if ("layout/layout_float_player_0".equals(tag)) {
          return new VideoPlayerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_float_player is invalid. Received: " + tag);
      }
    // 418 is layout_guard_entrance, built as BadgeRowBinding. layout_home_user at 419 uses
    // BadgeRowBinding2.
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
    // 423 is layout_oneone_audio_control, built as ConstraintBadgeBindingImpl.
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
    // 427 is layout_planet_records, built as ItemListBindingImpl2.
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
    // 429 is layout_stream_create_packet, built as ScrollFormBinding. dialog_stream_create_packet
    // at 157 is a different layout with tag "layout/dialog_stream_create_packet_0".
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
    // 432 is layout_stream_record_indicator, built as ItemSeekBarBindingImpl.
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
    // 435 is layout_trek_records, built as RefreshListBinding5.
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
    // 439 is widget_input_family_text, built as MentionEditBinding.
    case 439 :{
        if ("layout/widget_input_family_text_0".equals(tag)) {
          return new MentionEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_input_family_text is invalid. Received: " + tag);
      }
    // 440 is widget_load_more, built as LoadingBinding2.
    case 440 :{
        if ("layout/widget_load_more_0".equals(tag)) {
          return new LoadingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_load_more is invalid. Received: " + tag);
      }
    // 441 is widget_shout_card, built as TextPairBindingImpl.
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
    // 444 is widget_title_layout, built as TitleBarFrameBinding.
    case 444 :{
        if ("layout/widget_title_layout_0".equals(tag)) {
          return new TitleBarFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_title_layout is invalid. Received: " + tag);
      }
    // 445 is privacy_dialog, built as ScrollTextBinding; (445 - 1) / 50 = 8 is why it lives in
    // this helper.
    case 445 :{
        if ("layout/privacy_dialog_0".equals(tag)) {
          return new ScrollTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for privacy_dialog is invalid. Received: " + tag);
      }
    // 446 is gift_message, built as GiftMessageBindingImpl.
    case 446 :{
        if ("layout/gift_message_0".equals(tag)) {
          return new GiftMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_message is invalid. Received: " + tag);
      }
    // 447 is item_month_rank, the highest index, built as ItemMonthRankBindingImpl. Its tag is
    // "layout/item_month_rank_0", not the "layout/item_month_rank_privilege_0" of 347.
    case 447 :{
        if ("layout/item_month_rank_0".equals(tag)) {
          return new ItemMonthRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_month_rank is invalid. Received: " + tag);
      }
    }
    // Reached only for an index in block 8 without a case, such as 448 to 450.
    return null;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(444);
  }


    /** LayoutId Cache. */
  public static class LayoutIdHolder {
    /**
     * Reverse table for getLayoutId. Each key is the tag string the helpers compare against, and
     * each value is the R.layout id, so a key here and the string in its case must stay identical.
     */
    public static final HashMap<String, Integer> layoutIds;

    static {
      // Filled in one static block when LayoutIdHolder is first used, which happens on the first
      // getLayoutId call. The 444 capacity is only a starting size; HashMap grows to hold the 447
      // entries that follow.
      layoutIds = new HashMap<String, Integer>(444);
      // Keys are "layout/" plus the layout name plus "_0". This first entry takes
      // "layout/activity_active_gift_rank_0" to R.layout.activity_active_gift_rank, the layout
      // whose internal index is 1.
      layoutIds.put("layout/activity_active_gift_rank_0", R.layout.activity_active_gift_rank);
      layoutIds.put("layout/activity_add_music_0", R.layout.activity_add_music);
      layoutIds.put("layout/activity_add_profile_0", R.layout.activity_add_profile);
      layoutIds.put("layout/activity_all_family_0", R.layout.activity_all_family);
      layoutIds.put("layout/activity_auth_center_0", R.layout.activity_auth_center);
      layoutIds.put("layout/activity_buy_mount_0", R.layout.activity_buy_mount);
      layoutIds.put("layout/activity_cancel_name_auth_0", R.layout.activity_cancel_name_auth);
      layoutIds.put("layout/activity_cancel_name_auth_success_0", R.layout.activity_cancel_name_auth_success);
      // getLayoutId("layout/activity_chat_0") returns R.layout.activity_chat, and passing that id
      // to getDataBinder gives index 9 and ChatBinding, so the two tables round-trip.
      layoutIds.put("layout/activity_chat_0", R.layout.activity_chat);
      layoutIds.put("layout/activity_choose_country_0", R.layout.activity_choose_country);
      layoutIds.put("layout/activity_choose_location_0", R.layout.activity_choose_location);
      layoutIds.put("layout/activity_choose_ug_0", R.layout.activity_choose_ug);
      layoutIds.put("layout/activity_comment_ps_0", R.layout.activity_comment_ps);
      layoutIds.put("layout/activity_complete_user_info_0", R.layout.activity_complete_user_info);
      layoutIds.put("layout/activity_continuous_noble_0", R.layout.activity_continuous_noble);
      layoutIds.put("layout/activity_create_family_0", R.layout.activity_create_family);
      layoutIds.put("layout/activity_create_group_0", R.layout.activity_create_group);
      layoutIds.put("layout/activity_create_packet_0", R.layout.activity_create_packet);
      layoutIds.put("layout/activity_create_post_0", R.layout.activity_create_post);
      layoutIds.put("layout/activity_disturb_setting_0", R.layout.activity_disturb_setting);
      layoutIds.put("layout/activity_edit_avatar_0", R.layout.activity_edit_avatar);
      layoutIds.put("layout/activity_edit_bio_0", R.layout.activity_edit_bio);
      layoutIds.put("layout/activity_edit_family_0", R.layout.activity_edit_family);
      layoutIds.put("layout/activity_edit_family_name_0", R.layout.activity_edit_family_name);
      layoutIds.put("layout/activity_edit_join_wealth_0", R.layout.activity_edit_join_wealth);
      layoutIds.put("layout/activity_edit_nickname_0", R.layout.activity_edit_nickname);
      layoutIds.put("layout/activity_family_0", R.layout.activity_family);
      layoutIds.put("layout/activity_family_chat_0", R.layout.activity_family_chat);
      layoutIds.put("layout/activity_family_info_0", R.layout.activity_family_info);
      layoutIds.put("layout/activity_family_member_0", R.layout.activity_family_member);
      layoutIds.put("layout/activity_family_rule_0", R.layout.activity_family_rule);
      layoutIds.put("layout/activity_family_task_0", R.layout.activity_family_task);
      layoutIds.put("layout/activity_fast_call_0", R.layout.activity_fast_call);
      layoutIds.put("layout/activity_feed_detail_0", R.layout.activity_feed_detail);
      layoutIds.put("layout/activity_gift_wall_0", R.layout.activity_gift_wall);
      layoutIds.put("layout/activity_grab_order_0", R.layout.activity_grab_order);
      layoutIds.put("layout/activity_group_chat_0", R.layout.activity_group_chat);
      layoutIds.put("layout/activity_group_edit_0", R.layout.activity_group_edit);
      layoutIds.put("layout/activity_group_info_0", R.layout.activity_group_info);
      layoutIds.put("layout/activity_group_invite_0", R.layout.activity_group_invite);
      layoutIds.put("layout/activity_group_management_0", R.layout.activity_group_management);
      layoutIds.put("layout/activity_group_member_rank_0", R.layout.activity_group_member_rank);
      layoutIds.put("layout/activity_group_members_management_0", R.layout.activity_group_members_management);
      layoutIds.put("layout/activity_group_noti_setting_0", R.layout.activity_group_noti_setting);
      layoutIds.put("layout/activity_group_rank_0", R.layout.activity_group_rank);
      layoutIds.put("layout/activity_group_setting_0", R.layout.activity_group_setting);
      layoutIds.put("layout/activity_groups_0", R.layout.activity_groups);
      layoutIds.put("layout/activity_groups_recommend_0", R.layout.activity_groups_recommend);
      layoutIds.put("layout/activity_home_page_0", R.layout.activity_home_page);
      // Entries follow the order of LAYOUT_ID_INDEX_MAP; this one matches index 50, the last
      // layout of the first helper block.
      layoutIds.put("layout/activity_home_page_remark_0", R.layout.activity_home_page_remark);
      // Matches index 51, where the second block and createBinder begin.
      layoutIds.put("layout/activity_home_page_settings_0", R.layout.activity_home_page_settings);
      // The key carries both the layout's own _2 and the _0 suffix:
      // "layout/activity_identity_manage_2_0".
      layoutIds.put("layout/activity_identity_manage_2_0", R.layout.activity_identity_manage_2);
      layoutIds.put("layout/activity_income_ex_0", R.layout.activity_income_ex);
      layoutIds.put("layout/activity_live_level_intro_0", R.layout.activity_live_level_intro);
      layoutIds.put("layout/activity_live_setting_0", R.layout.activity_live_setting);
      layoutIds.put("layout/activity_log_reg_0", R.layout.activity_log_reg);
      layoutIds.put("layout/activity_login_0", R.layout.activity_login);
      layoutIds.put("layout/activity_main_0", R.layout.activity_main);
      layoutIds.put("layout/activity_manage_fc_0", R.layout.activity_manage_fc);
      layoutIds.put("layout/activity_mention_members_0", R.layout.activity_mention_members);
      layoutIds.put("layout/activity_mounts_0", R.layout.activity_mounts);
      layoutIds.put("layout/activity_mq_recharge_0", R.layout.activity_mq_recharge);
      layoutIds.put("layout/activity_multipart_choose_ug_0", R.layout.activity_multipart_choose_ug);
      layoutIds.put("layout/activity_my_family_info_0", R.layout.activity_my_family_info);
      layoutIds.put("layout/activity_my_guard_0", R.layout.activity_my_guard);
      layoutIds.put("layout/activity_my_mount_0", R.layout.activity_my_mount);
      layoutIds.put("layout/activity_my_stream_info_0", R.layout.activity_my_stream_info);
      layoutIds.put("layout/activity_my_wealth_0", R.layout.activity_my_wealth);
      layoutIds.put("layout/activity_name_auth_0", R.layout.activity_name_auth);
      layoutIds.put("layout/activity_name_auth_detail_0", R.layout.activity_name_auth_detail);
      layoutIds.put("layout/activity_name_auth_intro_0", R.layout.activity_name_auth_intro);
      layoutIds.put("layout/activity_new_family_apply_0", R.layout.activity_new_family_apply);
      layoutIds.put("layout/activity_new_msg_setting_0", R.layout.activity_new_msg_setting);
      layoutIds.put("layout/activity_noble_0", R.layout.activity_noble);
      layoutIds.put("layout/activity_notify_0", R.layout.activity_notify);
      layoutIds.put("layout/activity_oneone_price_setting_0", R.layout.activity_oneone_price_setting);
      layoutIds.put("layout/activity_oneone_setting_0", R.layout.activity_oneone_setting);
      layoutIds.put("layout/activity_open_packet_0", R.layout.activity_open_packet);
      layoutIds.put("layout/activity_post_location_0", R.layout.activity_post_location);
      layoutIds.put("layout/activity_privacy_setting_0", R.layout.activity_privacy_setting);
      layoutIds.put("layout/activity_profile_edit_0", R.layout.activity_profile_edit);
      layoutIds.put("layout/activity_push_setting_0", R.layout.activity_push_setting);
      layoutIds.put("layout/activity_pwd_login_0", R.layout.activity_pwd_login);
      layoutIds.put("layout/activity_recharge_0", R.layout.activity_recharge);
      layoutIds.put("layout/activity_report_0", R.layout.activity_report);
      layoutIds.put("layout/activity_search_0", R.layout.activity_search);
      layoutIds.put("layout/activity_search_city_0", R.layout.activity_search_city);
      layoutIds.put("layout/activity_search_user_0", R.layout.activity_search_user);
      layoutIds.put("layout/activity_send_gift_0", R.layout.activity_send_gift);
      layoutIds.put("layout/activity_set_login_pwd_0", R.layout.activity_set_login_pwd);
      layoutIds.put("layout/activity_set_profile_item_0", R.layout.activity_set_profile_item);
      layoutIds.put("layout/activity_setting_0", R.layout.activity_setting);
      layoutIds.put("layout/activity_shout_card_0", R.layout.activity_shout_card);
      layoutIds.put("layout/activity_simple_list_0", R.layout.activity_simple_list);
      layoutIds.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutIds.put("layout/activity_stream_auth_0", R.layout.activity_stream_auth);
      layoutIds.put("layout/activity_stream_rank_0", R.layout.activity_stream_rank);
      layoutIds.put("layout/activity_teenager_mode_0", R.layout.activity_teenager_mode);
      layoutIds.put("layout/activity_teenager_pwd_0", R.layout.activity_teenager_pwd);
      // Matches index 100, activity_top_noble, the last layout served by createBinder.
      layoutIds.put("layout/activity_top_noble_0", R.layout.activity_top_noble);
      // Matches index 101, the start of the block handled by createBindingForLayouts101To150.
      layoutIds.put("layout/activity_upload_music_0", R.layout.activity_upload_music);
      layoutIds.put("layout/activity_vip_0", R.layout.activity_vip);
      layoutIds.put("layout/activity_wallet_0", R.layout.activity_wallet);
      layoutIds.put("layout/activity_wallet_record_0", R.layout.activity_wallet_record);
      layoutIds.put("layout/activity_wealth_intro_0", R.layout.activity_wealth_intro);
      layoutIds.put("layout/activity_wealth_permission_0", R.layout.activity_wealth_permission);
      layoutIds.put("layout/activity_web_0", R.layout.activity_web);
      layoutIds.put("layout/activity_word_packet_rule_0", R.layout.activity_word_packet_rule);
      layoutIds.put("layout/activity_writeoff_0", R.layout.activity_writeoff);
      layoutIds.put("layout/dialog_accompany_filter_0", R.layout.dialog_accompany_filter);
      layoutIds.put("layout/dialog_accompany_setting_0", R.layout.dialog_accompany_setting);
      layoutIds.put("layout/dialog_alert_profile_0", R.layout.dialog_alert_profile);
      layoutIds.put("layout/dialog_aline_finish_0", R.layout.dialog_aline_finish);
      layoutIds.put("layout/dialog_beauty_0", R.layout.dialog_beauty);
      layoutIds.put("layout/dialog_bouquet_config_0", R.layout.dialog_bouquet_config);
      layoutIds.put("layout/dialog_buy_fc_gift_bag_0", R.layout.dialog_buy_fc_gift_bag);
      layoutIds.put("layout/dialog_choose_live_user_0", R.layout.dialog_choose_live_user);
      layoutIds.put("layout/dialog_club_accompany_0", R.layout.dialog_club_accompany);
      layoutIds.put("layout/dialog_combo_input_0", R.layout.dialog_combo_input);
      layoutIds.put("layout/dialog_common_0", R.layout.dialog_common);
      layoutIds.put("layout/dialog_connect_setting_0", R.layout.dialog_connect_setting);
      layoutIds.put("layout/dialog_connecting_0", R.layout.dialog_connecting);
      layoutIds.put("layout/dialog_content_review_rules_0", R.layout.dialog_content_review_rules);
      layoutIds.put("layout/dialog_create_a_line_0", R.layout.dialog_create_a_line);
      layoutIds.put("layout/dialog_dubs_0", R.layout.dialog_dubs);
      layoutIds.put("layout/dialog_fast_call_filter_0", R.layout.dialog_fast_call_filter);
      layoutIds.put("layout/dialog_fc_broadcaster_0", R.layout.dialog_fc_broadcaster);
      layoutIds.put("layout/dialog_fc_common_list_0", R.layout.dialog_fc_common_list);
      layoutIds.put("layout/dialog_fc_edit_name_0", R.layout.dialog_fc_edit_name);
      layoutIds.put("layout/dialog_fc_gift_bag_buy_success_0", R.layout.dialog_fc_gift_bag_buy_success);
      layoutIds.put("layout/dialog_fc_gift_bag_task_0", R.layout.dialog_fc_gift_bag_task);
      layoutIds.put("layout/dialog_fc_joined_0", R.layout.dialog_fc_joined);
      layoutIds.put("layout/dialog_fc_privilege_0", R.layout.dialog_fc_privilege);
      layoutIds.put("layout/dialog_fc_rank_0", R.layout.dialog_fc_rank);
      layoutIds.put("layout/dialog_fc_share_0", R.layout.dialog_fc_share);
      layoutIds.put("layout/dialog_fc_task_0", R.layout.dialog_fc_task);
      layoutIds.put("layout/dialog_first_pay_0", R.layout.dialog_first_pay);
      layoutIds.put("layout/dialog_gift_info_0", R.layout.dialog_gift_info);
      layoutIds.put("layout/dialog_home_filter_0", R.layout.dialog_home_filter);
      layoutIds.put("layout/dialog_join_fc_0", R.layout.dialog_join_fc);
      layoutIds.put("layout/dialog_line_rank_0", R.layout.dialog_line_rank);
      layoutIds.put("layout/dialog_live_room_pk_star_ranks_0", R.layout.dialog_live_room_pk_star_ranks);
      layoutIds.put("layout/dialog_live_share_users_0", R.layout.dialog_live_share_users);
      layoutIds.put("layout/dialog_min_gift_send_0", R.layout.dialog_min_gift_send);
      layoutIds.put("layout/dialog_noble_privilege_0", R.layout.dialog_noble_privilege);
      layoutIds.put("layout/dialog_oneone_type_0", R.layout.dialog_oneone_type);
      layoutIds.put("layout/dialog_pair_success_0", R.layout.dialog_pair_success);
      layoutIds.put("layout/dialog_pay_type_0", R.layout.dialog_pay_type);
      layoutIds.put("layout/dialog_phone_check_0", R.layout.dialog_phone_check);
      // Matches index 150, dialog_pk_duration, the end of the third block.
      layoutIds.put("layout/dialog_pk_duration_0", R.layout.dialog_pk_duration);
      // Matches index 151, dialog_post_more, which opens internalGetViewDataBinding4's block.
      layoutIds.put("layout/dialog_post_more_0", R.layout.dialog_post_more);
      layoutIds.put("layout/dialog_random_pk_over_tip_0", R.layout.dialog_random_pk_over_tip);
      layoutIds.put("layout/dialog_record_more_0", R.layout.dialog_record_more);
      layoutIds.put("layout/dialog_share_0", R.layout.dialog_share);
      layoutIds.put("layout/dialog_stream_be_invited_0", R.layout.dialog_stream_be_invited);
      layoutIds.put("layout/dialog_stream_connectors_0", R.layout.dialog_stream_connectors);
      layoutIds.put("layout/dialog_stream_create_packet_0", R.layout.dialog_stream_create_packet);
      layoutIds.put("layout/dialog_stream_inviting_0", R.layout.dialog_stream_inviting);
      layoutIds.put("layout/dialog_stream_music_0", R.layout.dialog_stream_music);
      layoutIds.put("layout/dialog_stream_packet_awards_0", R.layout.dialog_stream_packet_awards);
      layoutIds.put("layout/dialog_stream_packet_detail_0", R.layout.dialog_stream_packet_detail);
      layoutIds.put("layout/dialog_stream_packet_rule_0", R.layout.dialog_stream_packet_rule);
      layoutIds.put("layout/dialog_stream_packets_0", R.layout.dialog_stream_packets);
      layoutIds.put("layout/dialog_stream_pk_history_0", R.layout.dialog_stream_pk_history);
      layoutIds.put("layout/dialog_stream_user_info_0", R.layout.dialog_stream_user_info);
      layoutIds.put("layout/dialog_third_party_auth_0", R.layout.dialog_third_party_auth);
      layoutIds.put("layout/dialog_trek_0", R.layout.dialog_trek);
      layoutIds.put("layout/dialog_trek_result_0", R.layout.dialog_trek_result);
      layoutIds.put("layout/dialog_trek_top_award_0", R.layout.dialog_trek_top_award);
      layoutIds.put("layout/dialog_use_fc_coupon_0", R.layout.dialog_use_fc_coupon);
      layoutIds.put("layout/dialog_waiting_liners_0", R.layout.dialog_waiting_liners);
      layoutIds.put("layout/dlg_alert_complete_user_info_0", R.layout.dlg_alert_complete_user_info);
      layoutIds.put("layout/dlg_appointment_back_0", R.layout.dlg_appointment_back);
      layoutIds.put("layout/dlg_appointment_success_0", R.layout.dlg_appointment_success);
      layoutIds.put("layout/dlg_auth_tip_0", R.layout.dlg_auth_tip);
      layoutIds.put("layout/dlg_block_0", R.layout.dlg_block);
      layoutIds.put("layout/dlg_cancel_name_auth_0", R.layout.dlg_cancel_name_auth);
      layoutIds.put("layout/dlg_choose_gender_0", R.layout.dlg_choose_gender);
      layoutIds.put("layout/dlg_custom_recharge_0", R.layout.dlg_custom_recharge);
      layoutIds.put("layout/dlg_family_info_0", R.layout.dlg_family_info);
      layoutIds.put("layout/dlg_gift_detail_0", R.layout.dlg_gift_detail);
      // "layout/dlg_gift_detail_1_0" and "layout/dlg_gift_detail_2_0" on the next line are
      // separate keys for separate layouts.
      layoutIds.put("layout/dlg_gift_detail_1_0", R.layout.dlg_gift_detail_1);
      layoutIds.put("layout/dlg_gift_detail_2_0", R.layout.dlg_gift_detail_2);
      layoutIds.put("layout/dlg_invite_qr_code_0", R.layout.dlg_invite_qr_code);
      layoutIds.put("layout/dlg_invite_share_0", R.layout.dlg_invite_share);
      layoutIds.put("layout/dlg_lottery_alert_0", R.layout.dlg_lottery_alert);
      layoutIds.put("layout/dlg_make_appointment_0", R.layout.dlg_make_appointment);
      layoutIds.put("layout/dlg_msg_item_0", R.layout.dlg_msg_item);
      layoutIds.put("layout/dlg_mystery_info_0", R.layout.dlg_mystery_info);
      layoutIds.put("layout/dlg_nearby_filter_0", R.layout.dlg_nearby_filter);
      layoutIds.put("layout/dlg_oneone_filter_0", R.layout.dlg_oneone_filter);
      layoutIds.put("layout/dlg_open_vip_0", R.layout.dlg_open_vip);
      layoutIds.put("layout/dlg_privilege_0", R.layout.dlg_privilege);
      layoutIds.put("layout/dlg_random_pk_invite_0", R.layout.dlg_random_pk_invite);
      layoutIds.put("layout/dlg_send_angel_gift_0", R.layout.dlg_send_angel_gift);
      layoutIds.put("layout/dlg_send_chat_gift_new_0", R.layout.dlg_send_chat_gift_new);
      layoutIds.put("layout/dlg_share_0", R.layout.dlg_share);
      layoutIds.put("layout/dlg_share_gift_wall_0", R.layout.dlg_share_gift_wall);
      layoutIds.put("layout/dlg_share_media_0", R.layout.dlg_share_media);
      // Matches index 200, the end of the fourth block.
      layoutIds.put("layout/dlg_update_guard_label_0", R.layout.dlg_update_guard_label);
      // Matches index 201, the value LAYOUT_DLGWELCOME holds.
      layoutIds.put("layout/dlg_welcome_0", R.layout.dlg_welcome);
      layoutIds.put("layout/footer_exchange_guard_privilege_0", R.layout.footer_exchange_guard_privilege);
      layoutIds.put("layout/footer_recharge_0", R.layout.footer_recharge);
      layoutIds.put("layout/footer_self_rank_0", R.layout.footer_self_rank);
      layoutIds.put("layout/fragment_active_gift_list_0", R.layout.fragment_active_gift_list);
      layoutIds.put("layout/fragment_active_gift_rank_0", R.layout.fragment_active_gift_rank);
      layoutIds.put("layout/fragment_angel_history_0", R.layout.fragment_angel_history);
      layoutIds.put("layout/fragment_angel_picker_0", R.layout.fragment_angel_picker);
      layoutIds.put("layout/fragment_angel_road_tab_0", R.layout.fragment_angel_road_tab);
      layoutIds.put("layout/fragment_angel_rule_0", R.layout.fragment_angel_rule);
      layoutIds.put("layout/fragment_b_my_guard_0", R.layout.fragment_b_my_guard);
      layoutIds.put("layout/fragment_capture_success_0", R.layout.fragment_capture_success);
      layoutIds.put("layout/fragment_choose_family_member_0", R.layout.fragment_choose_family_member);
      layoutIds.put("layout/fragment_choose_wealth_0", R.layout.fragment_choose_wealth);
      layoutIds.put("layout/fragment_coin_0", R.layout.fragment_coin);
      layoutIds.put("layout/fragment_confirm_pay_0", R.layout.fragment_confirm_pay);
      layoutIds.put("layout/fragment_conversation_0", R.layout.fragment_conversation);
      layoutIds.put("layout/fragment_custom_gift_hall_0", R.layout.fragment_custom_gift_hall);
      layoutIds.put("layout/fragment_custom_gift_list_0", R.layout.fragment_custom_gift_list);
      layoutIds.put("layout/fragment_dialog_post_list_0", R.layout.fragment_dialog_post_list);
      layoutIds.put("layout/fragment_enhance_angel_0", R.layout.fragment_enhance_angel);
      layoutIds.put("layout/fragment_family_block_list_0", R.layout.fragment_family_block_list);
      layoutIds.put("layout/fragment_family_in_live_0", R.layout.fragment_family_in_live);
      // fragment_family_list and fragment_list, 13 lines below, have separate keys here even
      // though both bind to RefreshListBinding12.
      layoutIds.put("layout/fragment_family_list_0", R.layout.fragment_family_list);
      layoutIds.put("layout/fragment_family_live_setting_0", R.layout.fragment_family_live_setting);
      layoutIds.put("layout/fragment_family_live_user_0", R.layout.fragment_family_live_user);
      layoutIds.put("layout/fragment_family_tab_comment_0", R.layout.fragment_family_tab_comment);
      layoutIds.put("layout/fragment_fc_ranks_0", R.layout.fragment_fc_ranks);
      layoutIds.put("layout/fragment_gift_wall_rank_0", R.layout.fragment_gift_wall_rank);
      layoutIds.put("layout/fragment_group_rank_0", R.layout.fragment_group_rank);
      layoutIds.put("layout/fragment_guard_detail_0", R.layout.fragment_guard_detail);
      layoutIds.put("layout/fragment_guard_pay_0", R.layout.fragment_guard_pay);
      layoutIds.put("layout/fragment_guard_pay_page_0", R.layout.fragment_guard_pay_page);
      layoutIds.put("layout/fragment_guard_rank_0", R.layout.fragment_guard_rank);
      layoutIds.put("layout/fragment_guard_rule_0", R.layout.fragment_guard_rule);
      layoutIds.put("layout/fragment_income_0", R.layout.fragment_income);
      layoutIds.put("layout/fragment_list_0", R.layout.fragment_list);
      layoutIds.put("layout/fragment_lottery_0", R.layout.fragment_lottery);
      layoutIds.put("layout/fragment_lottery_game_history_0", R.layout.fragment_lottery_game_history);
      layoutIds.put("layout/fragment_lottery_rank_0", R.layout.fragment_lottery_rank);
      layoutIds.put("layout/fragment_lottery_result_0", R.layout.fragment_lottery_result);
      layoutIds.put("layout/fragment_lottery_rule_0", R.layout.fragment_lottery_rule);
      layoutIds.put("layout/fragment_medicinal_0", R.layout.fragment_medicinal);
      layoutIds.put("layout/fragment_mine_0", R.layout.fragment_mine);
      layoutIds.put("layout/fragment_month_rank_0", R.layout.fragment_month_rank);
      layoutIds.put("layout/fragment_month_rank_list_0", R.layout.fragment_month_rank_list);
      layoutIds.put("layout/fragment_my_angel_history_0", R.layout.fragment_my_angel_history);
      layoutIds.put("layout/fragment_my_guard_0", R.layout.fragment_my_guard);
      layoutIds.put("layout/fragment_noble_info_0", R.layout.fragment_noble_info);
      // Matches index 250, the end of the fifth block.
      layoutIds.put("layout/fragment_noble_rank_0", R.layout.fragment_noble_rank);
      // Matches index 251, the start of createBindingForLayouts251To300's block.
      layoutIds.put("layout/fragment_oneone_0", R.layout.fragment_oneone);
      layoutIds.put("layout/fragment_post_list_0", R.layout.fragment_post_list);
      layoutIds.put("layout/fragment_privilege_0", R.layout.fragment_privilege);
      layoutIds.put("layout/fragment_privilege_exchange_0", R.layout.fragment_privilege_exchange);
      layoutIds.put("layout/fragment_rank_0", R.layout.fragment_rank);
      layoutIds.put("layout/fragment_share_family_0", R.layout.fragment_share_family);
      layoutIds.put("layout/fragment_simple_list_0", R.layout.fragment_simple_list);
      layoutIds.put("layout/fragment_stream_0", R.layout.fragment_stream);
      layoutIds.put("layout/fragment_stream_consume_rank_0", R.layout.fragment_stream_consume_rank);
      layoutIds.put("layout/fragment_stream_gift_wall_0", R.layout.fragment_stream_gift_wall);
      layoutIds.put("layout/fragment_stream_income_rank_0", R.layout.fragment_stream_income_rank);
      layoutIds.put("layout/fragment_stream_rank_0", R.layout.fragment_stream_rank);
      layoutIds.put("layout/fragment_stream_rule_0", R.layout.fragment_stream_rule);
      layoutIds.put("layout/fragment_today_rank_0", R.layout.fragment_today_rank);
      layoutIds.put("layout/fragment_transfer_familier_0", R.layout.fragment_transfer_familier);
      layoutIds.put("layout/header_active_gift_count_0", R.layout.header_active_gift_count);
      layoutIds.put("layout/header_angel_use_prop_0", R.layout.header_angel_use_prop);
      layoutIds.put("layout/header_custom_gift_0", R.layout.header_custom_gift);
      layoutIds.put("layout/header_home_page_0", R.layout.header_home_page);
      layoutIds.put("layout/header_my_wealth_0", R.layout.header_my_wealth);
      layoutIds.put("layout/header_stream_gift_rank_0", R.layout.header_stream_gift_rank);
      layoutIds.put("layout/header_vip_0", R.layout.header_vip);
      layoutIds.put("layout/home_bottom_layout_0", R.layout.home_bottom_layout);
      layoutIds.put("layout/home_error_layout_0", R.layout.home_error_layout);
      layoutIds.put("layout/home_loading_layout_0", R.layout.home_loading_layout);
      layoutIds.put("layout/item_active_gift_item_0", R.layout.item_active_gift_item);
      layoutIds.put("layout/item_add_profile_0", R.layout.item_add_profile);
      layoutIds.put("layout/item_angel_gift_picker_0", R.layout.item_angel_gift_picker);
      layoutIds.put("layout/item_angel_history_0", R.layout.item_angel_history);
      layoutIds.put("layout/item_appointment_record_0", R.layout.item_appointment_record);
      layoutIds.put("layout/item_b_guard_rank_0", R.layout.item_b_guard_rank);
      layoutIds.put("layout/item_beauty_0", R.layout.item_beauty);
      layoutIds.put("layout/item_block_0", R.layout.item_block);
      layoutIds.put("layout/item_choose_family_member_0", R.layout.item_choose_family_member);
      layoutIds.put("layout/item_choose_live_user_0", R.layout.item_choose_live_user);
      layoutIds.put("layout/item_choose_mystery_0", R.layout.item_choose_mystery);
      layoutIds.put("layout/item_choose_ug_0", R.layout.item_choose_ug);
      layoutIds.put("layout/item_comment_item_0", R.layout.item_comment_item);
      layoutIds.put("layout/item_conversation_0", R.layout.item_conversation);
      layoutIds.put("layout/item_conversation_appointment_0", R.layout.item_conversation_appointment);
      layoutIds.put("layout/item_country_code_0", R.layout.item_country_code);
      layoutIds.put("layout/item_custom_gift_0", R.layout.item_custom_gift);
      layoutIds.put("layout/item_custom_gift_hall_0", R.layout.item_custom_gift_hall);
      layoutIds.put("layout/item_ex_vip_0", R.layout.item_ex_vip);
      layoutIds.put("layout/item_family_audio_msg_0", R.layout.item_family_audio_msg);
      layoutIds.put("layout/item_family_consume_rank_0", R.layout.item_family_consume_rank);
      layoutIds.put("layout/item_family_img_msg_0", R.layout.item_family_img_msg);
      layoutIds.put("layout/item_family_in_live_0", R.layout.item_family_in_live);
      layoutIds.put("layout/item_family_list_0", R.layout.item_family_list);
      // Matches index 300, item_family_list_1, whose key differs from the item_family_list key on
      // the line above.
      layoutIds.put("layout/item_family_list_1_0", R.layout.item_family_list_1);
      // Matches index 301, the first layout of createDataBinder's block.
      layoutIds.put("layout/item_family_live_user_0", R.layout.item_family_live_user);
      layoutIds.put("layout/item_family_member_0", R.layout.item_family_member);
      layoutIds.put("layout/item_family_review_0", R.layout.item_family_review);
      layoutIds.put("layout/item_family_system_msg_0", R.layout.item_family_system_msg);
      layoutIds.put("layout/item_family_task_0", R.layout.item_family_task);
      layoutIds.put("layout/item_family_text_msg_0", R.layout.item_family_text_msg);
      layoutIds.put("layout/item_family_today_rank_0", R.layout.item_family_today_rank);
      layoutIds.put("layout/item_fast_order_0", R.layout.item_fast_order);
      layoutIds.put("layout/item_fc_0", R.layout.item_fc);
      layoutIds.put("layout/item_fc_accompany_award_0", R.layout.item_fc_accompany_award);
      layoutIds.put("layout/item_fc_auto_accompany_0", R.layout.item_fc_auto_accompany);
      layoutIds.put("layout/item_fc_bound_gift_bag_0", R.layout.item_fc_bound_gift_bag);
      layoutIds.put("layout/item_fc_broadcaster_gift_bag_0", R.layout.item_fc_broadcaster_gift_bag);
      layoutIds.put("layout/item_fc_fans_0", R.layout.item_fc_fans);
      layoutIds.put("layout/item_fc_gift_0", R.layout.item_fc_gift);
      layoutIds.put("layout/item_fc_gift_bag_award_0", R.layout.item_fc_gift_bag_award);
      layoutIds.put("layout/item_fc_gift_bag_task_0", R.layout.item_fc_gift_bag_task);
      layoutIds.put("layout/item_fc_gift_obtain_0", R.layout.item_fc_gift_obtain);
      // The key keeps the layout's spelling, item_fc_main_privilge, which must equal the string in
      // case 319.
      layoutIds.put("layout/item_fc_main_privilge_0", R.layout.item_fc_main_privilge);
      layoutIds.put("layout/item_fc_rank_0", R.layout.item_fc_rank);
      layoutIds.put("layout/item_fc_user_0", R.layout.item_fc_user);
      layoutIds.put("layout/item_filter_city_0", R.layout.item_filter_city);
      layoutIds.put("layout/item_gift_0", R.layout.item_gift);
      layoutIds.put("layout/item_gift_dialog_0", R.layout.item_gift_dialog);
      layoutIds.put("layout/item_gift_record_0", R.layout.item_gift_record);
      layoutIds.put("layout/item_gift_wall_rank_0", R.layout.item_gift_wall_rank);
      layoutIds.put("layout/item_group_0", R.layout.item_group);
      layoutIds.put("layout/item_group_contribute_rank_0", R.layout.item_group_contribute_rank);
      layoutIds.put("layout/item_group_invite_user_0", R.layout.item_group_invite_user);
      layoutIds.put("layout/item_group_notification_0", R.layout.item_group_notification);
      layoutIds.put("layout/item_group_rank_0", R.layout.item_group_rank);
      layoutIds.put("layout/item_group_user_0", R.layout.item_group_user);
      layoutIds.put("layout/item_guard_rank_0", R.layout.item_guard_rank);
      layoutIds.put("layout/item_guard_shop_0", R.layout.item_guard_shop);
      layoutIds.put("layout/item_gut_0", R.layout.item_gut);
      layoutIds.put("layout/item_joined_group_0", R.layout.item_joined_group);
      layoutIds.put("layout/item_level_behind_0", R.layout.item_level_behind);
      layoutIds.put("layout/item_level_front_0", R.layout.item_level_front);
      layoutIds.put("layout/item_line_rank_0", R.layout.item_line_rank);
      layoutIds.put("layout/item_line_waiting_user_0", R.layout.item_line_waiting_user);
      layoutIds.put("layout/item_live_mount_0", R.layout.item_live_mount);
      layoutIds.put("layout/item_lottery_game_history_0", R.layout.item_lottery_game_history);
      layoutIds.put("layout/item_lottery_history_0", R.layout.item_lottery_history);
      layoutIds.put("layout/item_lottery_rank_0", R.layout.item_lottery_rank);
      layoutIds.put("layout/item_medicinal_0", R.layout.item_medicinal);
      layoutIds.put("layout/item_mention_member_0", R.layout.item_mention_member);
      layoutIds.put("layout/item_month_rank_privilege_0", R.layout.item_month_rank_privilege);
      layoutIds.put("layout/item_mount_cell_0", R.layout.item_mount_cell);
      layoutIds.put("layout/item_mq_recharge_0", R.layout.item_mq_recharge);
      // Matches index 350, the end of the seventh block.
      layoutIds.put("layout/item_music_0", R.layout.item_music);
      // Matches index 351, the start of getBinderForLayout's block.
      layoutIds.put("layout/item_music_add_0", R.layout.item_music_add);
      layoutIds.put("layout/item_my_comment_0", R.layout.item_my_comment);
      layoutIds.put("layout/item_my_gift_0", R.layout.item_my_gift);
      layoutIds.put("layout/item_my_guard_0", R.layout.item_my_guard);
      layoutIds.put("layout/item_nearby_0", R.layout.item_nearby);
      layoutIds.put("layout/item_new_family_apply_0", R.layout.item_new_family_apply);
      layoutIds.put("layout/item_noble_history_0", R.layout.item_noble_history);
      layoutIds.put("layout/item_noble_rank_0", R.layout.item_noble_rank);
      layoutIds.put("layout/item_notify_0", R.layout.item_notify);
      layoutIds.put("layout/item_oneone_0", R.layout.item_oneone);
      layoutIds.put("layout/item_online_rank_0", R.layout.item_online_rank);
      layoutIds.put("layout/item_packet_award_0", R.layout.item_packet_award);
      layoutIds.put("layout/item_packet_open_record_0", R.layout.item_packet_open_record);
      layoutIds.put("layout/item_packet_rs_adapter_0", R.layout.item_packet_rs_adapter);
      layoutIds.put("layout/item_pairing_0", R.layout.item_pairing);
      layoutIds.put("layout/item_photo_0", R.layout.item_photo);
      layoutIds.put("layout/item_pk_history_0", R.layout.item_pk_history);
      layoutIds.put("layout/item_pk_star_rank_header_0", R.layout.item_pk_star_rank_header);
      layoutIds.put("layout/item_post_item_0", R.layout.item_post_item);
      layoutIds.put("layout/item_profile_item_0", R.layout.item_profile_item);
      layoutIds.put("layout/item_rank_dialog_0", R.layout.item_rank_dialog);
      layoutIds.put("layout/item_rcm_family_0", R.layout.item_rcm_family);
      layoutIds.put("layout/item_recharge_0", R.layout.item_recharge);
      layoutIds.put("layout/item_report_image_0", R.layout.item_report_image);
      layoutIds.put("layout/item_room_rank_pk_star_0", R.layout.item_room_rank_pk_star);
      layoutIds.put("layout/item_room_star_pk_ing_0", R.layout.item_room_star_pk_ing);
      // This is the longest key in the table and must match case 377 character for character.
      layoutIds.put("layout/item_room_star_pk_ing_hud_egg_result_0", R.layout.item_room_star_pk_ing_hud_egg_result);
      layoutIds.put("layout/item_room_star_pk_ing_hud_fail_0", R.layout.item_room_star_pk_ing_hud_fail);
      layoutIds.put("layout/item_room_star_pk_ing_hud_gift_result_0", R.layout.item_room_star_pk_ing_hud_gift_result);
      layoutIds.put("layout/item_room_star_pk_ing_hud_props_0", R.layout.item_room_star_pk_ing_hud_props);
      layoutIds.put("layout/item_room_star_pk_ing_hud_result_0", R.layout.item_room_star_pk_ing_hud_result);
      layoutIds.put("layout/item_room_star_pk_ing_props_0", R.layout.item_room_star_pk_ing_props);
      layoutIds.put("layout/item_room_star_pk_vs_0", R.layout.item_room_star_pk_vs);
      layoutIds.put("layout/item_search_city_0", R.layout.item_search_city);
      layoutIds.put("layout/item_search_user_0", R.layout.item_search_user);
      layoutIds.put("layout/item_stream_connector_0", R.layout.item_stream_connector);
      layoutIds.put("layout/item_stream_grid_0", R.layout.item_stream_grid);
      layoutIds.put("layout/item_stream_guard_rank_0", R.layout.item_stream_guard_rank);
      layoutIds.put("layout/item_stream_income_rank_0", R.layout.item_stream_income_rank);
      layoutIds.put("layout/item_stream_msg_text_0", R.layout.item_stream_msg_text);
      layoutIds.put("layout/item_stream_packet_0", R.layout.item_stream_packet);
      layoutIds.put("layout/item_stream_rank_0", R.layout.item_stream_rank);
      layoutIds.put("layout/item_top_family_0", R.layout.item_top_family);
      layoutIds.put("layout/item_top_guard_rank_0", R.layout.item_top_guard_rank);
      layoutIds.put("layout/item_trek_rank_0", R.layout.item_trek_rank);
      layoutIds.put("layout/item_trek_record_0", R.layout.item_trek_record);
      layoutIds.put("layout/item_trek_result_0", R.layout.item_trek_result);
      layoutIds.put("layout/item_trek_top_award_item_0", R.layout.item_trek_top_award_item);
      layoutIds.put("layout/item_user_avatar_0", R.layout.item_user_avatar);
      // Matches index 400, the last layout of the eighth block.
      layoutIds.put("layout/item_user_group_0", R.layout.item_user_group);
      // Matches index 401, the start of createBinding's block.
      layoutIds.put("layout/item_vip_item_0", R.layout.item_vip_item);
      layoutIds.put("layout/item_vip_product_0", R.layout.item_vip_product);
      layoutIds.put("layout/item_wallet_record_0", R.layout.item_wallet_record);
      layoutIds.put("layout/item_wealth_decoration_0", R.layout.item_wealth_decoration);
      layoutIds.put("layout/item_wealth_item_0", R.layout.item_wealth_item);
      layoutIds.put("layout/item_wealth_permission_1_0", R.layout.item_wealth_permission_1);
      layoutIds.put("layout/item_wealth_permission_2_0", R.layout.item_wealth_permission_2);
      layoutIds.put("layout/item_wealth_permission_3_0", R.layout.item_wealth_permission_3);
      layoutIds.put("layout/layout_banner_0", R.layout.layout_banner);
      layoutIds.put("layout/layout_beauty_seekbar_0", R.layout.layout_beauty_seekbar);
      layoutIds.put("layout/layout_chat_footer_0", R.layout.layout_chat_footer);
      layoutIds.put("layout/layout_chat_middle_0", R.layout.layout_chat_middle);
      // getLayoutId("layout/layout_common_list_0") returns R.layout.layout_common_list, which
      // LAYOUT_ID_INDEX_MAP turns into index 413.
      layoutIds.put("layout/layout_common_list_0", R.layout.layout_common_list);
      layoutIds.put("layout/layout_create_live_0", R.layout.layout_create_live);
      layoutIds.put("layout/layout_create_world_packet_0", R.layout.layout_create_world_packet);
      layoutIds.put("layout/layout_fc_sub_privileges_0", R.layout.layout_fc_sub_privileges);
      layoutIds.put("layout/layout_float_player_0", R.layout.layout_float_player);
      layoutIds.put("layout/layout_guard_entrance_0", R.layout.layout_guard_entrance);
      layoutIds.put("layout/layout_home_user_0", R.layout.layout_home_user);
      layoutIds.put("layout/layout_homepage_groups_0", R.layout.layout_homepage_groups);
      layoutIds.put("layout/layout_nearby_brief_0", R.layout.layout_nearby_brief);
      layoutIds.put("layout/layout_noble_entrance_0", R.layout.layout_noble_entrance);
      layoutIds.put("layout/layout_oneone_audio_control_0", R.layout.layout_oneone_audio_control);
      layoutIds.put("layout/layout_oneone_calling_0", R.layout.layout_oneone_calling);
      layoutIds.put("layout/layout_oneone_header_0", R.layout.layout_oneone_header);
      layoutIds.put("layout/layout_oneone_video_control_0", R.layout.layout_oneone_video_control);
      layoutIds.put("layout/layout_planet_records_0", R.layout.layout_planet_records);
      layoutIds.put("layout/layout_stream_b_finish_0", R.layout.layout_stream_b_finish);
      layoutIds.put("layout/layout_stream_create_packet_0", R.layout.layout_stream_create_packet);
      layoutIds.put("layout/layout_stream_header_0", R.layout.layout_stream_header);
      layoutIds.put("layout/layout_stream_packet_award_header_0", R.layout.layout_stream_packet_award_header);
      layoutIds.put("layout/layout_stream_record_indicator_0", R.layout.layout_stream_record_indicator);
      layoutIds.put("layout/layout_super_guard_entrance_0", R.layout.layout_super_guard_entrance);
      layoutIds.put("layout/layout_trek_rank_0", R.layout.layout_trek_rank);
      layoutIds.put("layout/layout_trek_records_0", R.layout.layout_trek_records);
      layoutIds.put("layout/pop_enhance_angel_result_0", R.layout.pop_enhance_angel_result);
      layoutIds.put("layout/view_create_packet_coin_0", R.layout.view_create_packet_coin);
      layoutIds.put("layout/widget_hp_host_level_0", R.layout.widget_hp_host_level);
      layoutIds.put("layout/widget_input_family_text_0", R.layout.widget_input_family_text);
      layoutIds.put("layout/widget_load_more_0", R.layout.widget_load_more);
      layoutIds.put("layout/widget_shout_card_0", R.layout.widget_shout_card);
      layoutIds.put("layout/widget_stream_a_funcbar_0", R.layout.widget_stream_a_funcbar);
      layoutIds.put("layout/widget_stream_gift_item_0", R.layout.widget_stream_gift_item);
      // Matches index 444, the value also used as this map's starting capacity.
      layoutIds.put("layout/widget_title_layout_0", R.layout.widget_title_layout);
      // Matches index 445, privacy_dialog, one of the three layouts placed after
      // widget_title_layout.
      layoutIds.put("layout/privacy_dialog_0", R.layout.privacy_dialog);
      // Matches index 446, gift_message.
      layoutIds.put("layout/gift_message_0", R.layout.gift_message);
      // Matches index 447, item_month_rank, the last layout in the table.
      layoutIds.put("layout/item_month_rank_0", R.layout.item_month_rank);
    }
  }

  /** Binding variable ids and their names. */
  public static class DataBindingKeys {
    /**
     * Holds the same single pair as InnerBrLookup.sKeys, id 0 mapped to "_all".
     * convertBrIdToString reads InnerBrLookup, not this table.
     */
    public static final SparseArray<String> idNames = new SparseArray<String>(1);

    static {
      idNames.put(0, "_all");
    }
  }
}
