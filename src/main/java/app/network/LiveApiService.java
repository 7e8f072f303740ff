/*
 * Declares the app's HTTP API as a Retrofit interface: each abstract method maps one endpoint,
 * relative to the Retrofit base URL, to a typed RxJava Observable. Every method except sendPacket
 * wraps its payload in ResBody<T>, and list endpoints mostly use DataList<T>. Arguments reach the
 * server in one of four ways: substituted path segments, query parameters (single or from a map),
 * a converter-serialized body (usually a Map, sometimes a typed object or raw RequestBody), or
 * form fields. Many list methods take a next or cursor string that is sent as the next query
 * parameter. The nested DefaultImpls class fills in default arguments chosen by a bitmask and then
 * forwards to the same interface methods, so its results depend on the service instance passed in.
 */
package app.network;

import annotation.ImageLoader2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import com.quadabex.magpie.model.ActiveGiftRankList;
import com.quadabex.magpie.model.AlipayPayResult;
import com.quadabex.magpie.model.AngelBoxList;
import com.quadabex.magpie.model.AngelHistory;
import com.quadabex.magpie.model.AngelIntensifyResult;
import com.quadabex.magpie.model.Block;
import com.quadabex.magpie.model.BouquetConfig;
import com.quadabex.magpie.model.CheckVersion;
import com.quadabex.magpie.model.City;
import com.quadabex.magpie.model.ClipperSniff;
import com.quadabex.magpie.model.Comment;
import com.quadabex.magpie.model.ContentReviewRuleList;
import com.quadabex.magpie.model.CopsConfig;
import com.quadabex.magpie.model.CustomGift;
import com.quadabex.magpie.model.DataActiveGift;
import com.quadabex.magpie.model.DataActiveGiftList;
import com.quadabex.magpie.model.DataBPing;
import com.quadabex.magpie.model.DataBannerList;
import com.quadabex.magpie.model.DataBoundGift;
import com.quadabex.magpie.model.DataCall;
import com.quadabex.magpie.model.DataCallTick;
import com.quadabex.magpie.model.DataCallToken;
import com.quadabex.magpie.model.DataCannonRank;
import com.quadabex.magpie.model.DataCompass;
import com.quadabex.magpie.model.DataCompassBounty;
import com.quadabex.magpie.model.DataCompassDigResult;
import com.quadabex.magpie.model.DataCompassRank;
import com.quadabex.magpie.model.DataCompassRecord;
import com.quadabex.magpie.model.DataConsumeRankInfo;
import com.quadabex.magpie.model.DataCreateConnection;
import com.quadabex.magpie.model.DataDub;
import com.quadabex.magpie.model.DataFC;
import com.quadabex.magpie.model.DataFCAccompanyJourney;
import com.quadabex.magpie.model.DataFCBoundGift;
import com.quadabex.magpie.model.DataFCIntimateTask;
import com.quadabex.magpie.model.DataFCMember;
import com.quadabex.magpie.model.DataFCMissionDetail;
import com.quadabex.magpie.model.DataFCRankList;
import com.quadabex.magpie.model.DataFCResult;
import com.quadabex.magpie.model.DataFamily;
import com.quadabex.magpie.model.DataFastOrder;
import com.quadabex.magpie.model.DataFirstPay;
import com.quadabex.magpie.model.DataGiftWall;
import com.quadabex.magpie.model.DataGiftRecord;
import com.quadabex.magpie.model.DataGroup;
import com.quadabex.magpie.model.DataGroupUploadToken;
import com.quadabex.magpie.model.DataGroupAcceptInvite;
import com.quadabex.magpie.model.DataGroupMembers;
import com.quadabex.magpie.model.DataGroupNotification;
import com.quadabex.magpie.model.DataGroupSetting;
import com.quadabex.magpie.model.DataJonesMap;
import com.quadabex.magpie.model.DataJonesRecordLuck;
import com.quadabex.magpie.model.DataJonesRecordOpen;
import com.quadabex.magpie.model.DataJonesRecordTicket;
import com.quadabex.magpie.model.DataJonesSeek;
import com.quadabex.magpie.model.DataJonesSeekItem;
import com.quadabex.magpie.model.DataJonesSeekResult;
import com.quadabex.magpie.model.DataJonesTicket;
import com.quadabex.magpie.model.DataLineCheck;
import com.quadabex.magpie.model.DataList;
import com.quadabex.magpie.model.DataLiveShareInfo;
import com.quadabex.magpie.model.DataLiveSprite;
import com.quadabex.magpie.model.DataLivingUsers;
import com.quadabex.magpie.model.DataLuckyNotice;
import com.quadabex.magpie.model.DataMount;
import com.quadabex.magpie.model.DataMyGuard;
import com.quadabex.magpie.model.DataMyMount;
import com.quadabex.magpie.model.DataMyStreamInfo;
import com.quadabex.magpie.model.DataMystery;
import com.quadabex.magpie.model.DataNobleHistory;
import com.quadabex.magpie.model.DataNobleInfo;
import com.quadabex.magpie.model.DataNobleRankList;
import com.quadabex.magpie.model.DataNobleRule;
import com.quadabex.magpie.model.DataPKRank;
import com.quadabex.magpie.model.DataPackageGift;
import com.quadabex.magpie.model.DataPackageRSRecord;
import com.quadabex.magpie.model.DataPacket;
import com.quadabex.magpie.model.DataPacketAward;
import com.quadabex.magpie.model.DataPacketRSRecord;
import com.quadabex.magpie.model.DataPacketRecord;
import com.quadabex.magpie.model.DataPostLink;
import com.quadabex.magpie.model.DataPostList;
import com.quadabex.magpie.model.DataRankList;
import com.quadabex.magpie.model.DataReserve;
import com.quadabex.magpie.model.DataScarInfo;
import com.quadabex.magpie.model.DataShopItem;
import com.quadabex.magpie.model.DataShoutCard;
import com.quadabex.magpie.model.DataSlotAwards;
import com.quadabex.magpie.model.DataSlotBroadcast;
import com.quadabex.magpie.model.DataSlotConfig;
import com.quadabex.magpie.model.DataSlotGains;
import com.quadabex.magpie.model.DataSlotItem;
import com.quadabex.magpie.model.DataSlotRecord;
import com.quadabex.magpie.model.DataSong;
import com.quadabex.magpie.model.DataStream;
import com.quadabex.magpie.model.DataStreamAuth;
import com.quadabex.magpie.model.DataStreamMission;
import com.quadabex.magpie.model.DataStreamRankList;
import com.quadabex.magpie.model.DataStreamRecordSave;
import com.quadabex.magpie.model.DataSuitCountdown;
import com.quadabex.magpie.model.DataSuits;
import com.quadabex.magpie.model.DataTopNobleUser;
import com.quadabex.magpie.model.DataTrekConfig;
import com.quadabex.magpie.model.DataTrekDig;
import com.quadabex.magpie.model.DataTrekRank;
import com.quadabex.magpie.model.DataTrekRecord;
import com.quadabex.magpie.model.DataTypedMount;
import com.quadabex.magpie.model.DataUserGroups;
import com.quadabex.magpie.model.DataWalletRecord;
import com.quadabex.magpie.model.DataWealthProps;
import com.quadabex.magpie.model.DataWishConfig;
import com.quadabex.magpie.model.DataWishDetail;
import com.quadabex.magpie.model.DataWishExchangeRecord;
import com.quadabex.magpie.model.DataWishExplodeMaterial;
import com.quadabex.magpie.model.DataWishGain;
import com.quadabex.magpie.model.DataWishItem;
import com.quadabex.magpie.model.DataWishJackpotRank;
import com.quadabex.magpie.model.DataWishRank;
import com.quadabex.magpie.model.DataWorldPacket;
import com.quadabex.magpie.model.ExchangeGuardShopResult;
import com.quadabex.magpie.model.FamilyCreate;
import com.quadabex.magpie.model.FamilyJoinRequest;
import com.quadabex.magpie.model.FamilyLive;
import com.quadabex.magpie.model.FamilyLiveRank;
import com.quadabex.magpie.model.FamilyLiveUser;
import com.quadabex.magpie.model.FamilyMember;
import com.quadabex.magpie.model.FamilyMemberSetting;
import com.quadabex.magpie.model.FamilyMsg;
import com.quadabex.magpie.model.FamilyReview;
import com.quadabex.magpie.model.FamilyTask;
import com.quadabex.magpie.model.Gift;
import com.quadabex.magpie.model.GiftConfig;
import com.quadabex.magpie.model.GiftWallRank;
import com.quadabex.magpie.model.GuardInfo;
import com.quadabex.magpie.model.GuardRankList;
import com.quadabex.magpie.model.GuardShop;
import com.quadabex.magpie.model.LiveSetting;
import com.quadabex.magpie.model.LotteryConfig;
import com.quadabex.magpie.model.LotteryRank;
import com.quadabex.magpie.model.LotteryRecord;
import com.quadabex.magpie.model.LotteryResult;
import com.quadabex.magpie.model.LuckyGiftResult;
import com.quadabex.magpie.model.LuckyGiftRule;
import com.quadabex.magpie.model.LuckyGifts;
import com.quadabex.magpie.model.MedicinalList;
import com.quadabex.magpie.model.MessageEntity;
import com.quadabex.magpie.model.MyFamilyInfo;
import com.quadabex.magpie.model.NameAuthInfo;
import com.quadabex.magpie.model.NearbyInfo;
import com.quadabex.magpie.model.NotificationUnread;
import com.quadabex.magpie.model.Notify;
import com.quadabex.magpie.model.PKStarRankList;
import com.quadabex.magpie.model.PkHistory;
import com.quadabex.magpie.model.PoiItem;
import com.quadabex.magpie.model.Post;
import com.quadabex.magpie.model.Product;
import com.quadabex.magpie.model.RemarkList;
import com.quadabex.magpie.model.ResBody;
import com.quadabex.magpie.model.RoomPK;
import com.quadabex.magpie.model.SearchCity;
import com.quadabex.magpie.model.ShareEntity;
import com.quadabex.magpie.model.SkyWheelAwardsResult;
import com.quadabex.magpie.model.SkyWheelConfig;
import com.quadabex.magpie.model.SkyWheelRankList;
import com.quadabex.magpie.model.SkyWheelRecord;
import com.quadabex.magpie.model.SkyWheelRoomConfig;
import com.quadabex.magpie.model.StreamSetting;
import com.quadabex.magpie.model.TopFamily;
import com.quadabex.magpie.model.UploadTokenModel;
import com.quadabex.magpie.model.User;
import com.quadabex.magpie.model.UserAuth;
import com.quadabex.magpie.model.UserRemark;
import com.quadabex.magpie.model.UserSetting;
import com.quadabex.magpie.model.Wallet;
import com.quadabex.magpie.model.WechatPayResult;
import com.quadabex.magpie.model.network.LikeActionResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

@ImageLoader2
public interface LiveApiService {

    /**
     * The whole params map becomes the PUT body, and the reply is parsed as a User. login,
     * updateAvatar, removeAvatar and reorderAvatars read the same type.
     */
    @PUT("account/edit/")
    Observable<ResBody<User>> editAccount(@Body @NotNull Map<String, Object> params);

    @GET("gift/lottery/shop/")
    Observable<ResBody<DataList<DataShopItem>>> getLotteryShop(@Query("next") @NotNull String next);

    /**
     * yesterday is a primitive int and is always sent as a decimal query value. For example, 1
     * gives gift/luck_boom/rank/?yesterday=1.
     */
    @GET("gift/luck_boom/rank/")
    Observable<ResBody<DataCannonRank>> getLuckBoomRank(@Query("yesterday") int yesterday);

    /**
     * gift_id fills the path, while count and compose travel as query parameters even though this
     * is a GET. For example, gift "g", count 3 and compose 1 give
     * gift/g/compose/?count=3&compose=1. luckyCompose$default can supply compose = 1.
     */
    @GET("gift/{gift_id}/compose/")
    Observable<ResBody<DataList<Gift>>> luckyCompose(@Path("gift_id") @NotNull String giftId, @Query("count") int count, @Query("compose") int compose);

    /**
     * pre_month is a primitive and always sent, but next is nullable and dropped when null.
     * getActiveGiftRank$default can replace month with 0 but always forwards next as given.
     */
    @GET("gift/active_gift_rank/")
    Observable<ResBody<ActiveGiftRankList>> getActiveGiftRank(@Query("pre_month") int month, @Query("next") @Nullable String next);
    /**
     * With a null next the request is just gift/gift_receive_rank/, and a non-null value is
     * appended as next=value.
     */
    @GET("gift/gift_receive_rank/")
    Observable<ResBody<DataList<GiftWallRank>>> getGiftReceiveRank(@Query("next") @Nullable String next);
    /**
     * Takes no arguments, yet it parses the same GiftWallRank element type as getGiftReceiveRank
     * and getGiftWallRank. Only the path tells these three apart.
     */
    @GET("gift/gift_wall_top_rank/")
    Observable<ResBody<DataList<GiftWallRank>>> getGiftWallTopRank();

    /** 创建直播间 */
    @POST("live/")
    Observable<ResBody<DataStream>> createLive(@Body @NotNull Map<String, Object> params);

    /** 家族列表 */
    @GET("family/")
    Observable<ResBody<DataList<DataFamily>>> familyList(@Query("source") @NotNull String source, @Query("next") @Nullable String cursor, @Query("limit") int limit);

    /** 创建家族 */
    @POST("family/")
    Observable<ResBody<DataFamily>> createFamily(@Body @NotNull Map<String, String> params);

    /** 家族信息 */
    @GET("family/{id}/")
    Observable<ResBody<DataFamily>> getFamily(@Path("id") @NotNull String familyId);

    /** 修改家族 */
    @PUT("family/{id}/")
    Observable<ResBody<DataFamily>> updateFamily(@Path("id") @NotNull String familyId, @Body @NotNull Map<String, Object> params);

    /** 加入家族申请 */
    @POST("family/{id}/join/")
    Observable<ResBody<Object>> joinFamily(@Path("id") @NotNull String familyId);

    /** 退出家族 */
    @POST("family/{id}/leave/")
    Observable<ResBody<Object>> leaveFamily(@Path("id") @NotNull String familyId);

    /** 管理家族成员 */
    @POST("family/{id}/manage_member/")
    Observable<ResBody<Object>> manageFamilyMember(@Path("id") @NotNull String familyId, @Body @NotNull Map<String, Object> params);

    /** 家族申请列表 */
    @GET("family/{id}/join_list/")
    Observable<ResBody<DataList<FamilyJoinRequest>>> getFamilyJoinRequests(@Path("id") @NotNull String familyId, @Query("next") @Nullable String next);

    /** 处理家族申请 */
    @POST("family/{id}/join_list/")
    Observable<ResBody<Object>> handleFamilyJoinList(@Path("id") @NotNull String familyId, @Body @NotNull Map<String, Object> params);

    /** 家族成员列表 */
    @GET("family/{id}/member/")
    Observable<ResBody<DataList<FamilyMember>>> familyMembers(@Path("id") @NotNull String familyId, @Query("sort") @NotNull String sort, @Query("next") @Nullable String cursor, @Query("level") @Nullable Integer level, @Query("pre_month") int preMonth);

    /** 家族排行 */
    @GET("family/rank/")
    Observable<ResBody<DataList<DataFamily>>> getFamilyRank(@Query("rank_type") @NotNull String rankType);

    /** 家族本月排行 */
    @GET("family/month_rank/")
    Observable<ResBody<DataList<DataFamily>>> getFamilyMonthRank(@Query("pre_month") int preMonth);

    /** 申请快捷加入家族 */
    @POST("family/quick_join/")
    Observable<ResBody<Object>> quickJoinFamily(@Body @NotNull Map<String, Object> params);


    /**
     * The path is live/{live_id}/privilege/, but the payload is DataWealthProps, the same type
     * that liveProps, useProps and useMedal return. liveGiftPlate$default can swap liveId for an
     * empty string.
     */
    @GET("live/{live_id}/privilege/")
    Observable<ResBody<DataWealthProps>> liveGiftPlate(@Path("live_id") @NotNull String liveId);

    /**
     * The family id goes in the path and everything else goes in the body. The payload is declared
     * as Object, so callers get no typed fields from the reply.
     */
    @POST("family/{id}/call_member/")
    Observable<ResBody<Object>> callFamilyMember(@Path("id") @NotNull String familyId, @Body @NotNull Map<String, Object> params);

    /** 登录 */
    @POST("account/login/")
    Observable<ResBody<User>> login(@Body @NotNull Map<String, Object> params);

    /**
     * No family id is passed, so the request carries nothing that selects a family. The server
     * decides which MyFamilyInfo comes back.
     */
    @GET("family/my_info/")
    Observable<ResBody<MyFamilyInfo>> getMyFamilyInfo();

    /** 家族成员设置 */
    @GET("family/member_setting/")
    Observable<ResBody<FamilyMemberSetting>> getFamilyMemberSetting();

    /** 更新家族成员设置 */
    @POST("family/member_setting/")
    Observable<ResBody<FamilyMemberSetting>> updateFamilyMemberSetting(@Body @NotNull Map<String, Object> params);

    /** 家族任务列表 */
    @GET("family/task/")
    Observable<ResBody<DataList<FamilyTask>>> getFamilyTasks();

    /**
     * Both this and getFamilyCreatePrecheck are bodiless GETs under family/. This one leaves the
     * payload untyped, while the pre_can_create path is parsed into FamilyCreate.
     */
    @GET("family/can_create/")
    Observable<ResBody<Object>> canCreateFamily();

    /**
     * Nothing is sent besides the path, and the reply is parsed into a single FamilyCreate object
     * rather than a list.
     */
    @GET("family/pre_can_create/")
    Observable<ResBody<FamilyCreate>> getFamilyCreatePrecheck();

    /** 家族历史消息 */
    @GET("family/history_message/")
    Observable<ResBody<DataList<FamilyMsg>>> getFamilyHistoryMessages(@Query("next") @Nullable String next);

    /**
     * The cursor parameter is sent under the name next. When it is null the URL is plain
     * family/in_live/.
     */
    @GET("family/in_live/")
    Observable<ResBody<DataList<FamilyLive>>> getFamilyInLive(@Query("next") @Nullable String cursor);

    /**
     * Shares family/live_rank/ with getFamilyLiveRank. This variant sends family_id, live_id and
     * an optional next, and parses FamilyLiveUser elements.
     */
    @GET("family/live_rank/")
    Observable<ResBody<DataList<FamilyLiveUser>>> getFamilyLiveUsers(@Query("family_id") @NotNull String familyId, @Query("live_id") @NotNull String liveId, @Query("next") @Nullable String cursor);

    /**
     * Same path as getFamilyLiveUsers, but only live_id is sent and each list element is parsed as
     * FamilyLiveRank. getFamilyConsumeRank also yields FamilyLiveRank lists.
     */
    @GET("family/live_rank/")
    Observable<ResBody<DataList<FamilyLiveRank>>> getFamilyLiveRank(@Query("live_id") @NotNull String liveId);

    /**
     * Family messages carry everything in the body. Room messages, by contrast, go through
     * sendLiveMessage, which puts the room id in the path.
     */
    @POST("family/send_message/")
    Observable<ResBody<Object>> sendFamilyMessage(@Body @NotNull Map<String, Object> params);

    @GET("live/{room_id}/")
    Observable<ResBody<DataStream>> getRoomInfo(@Path("room_id") @NotNull String roomId, @QueryMap @NotNull Map<String, String> params);

    /** 加入房间 */
    @FormUrlEncoded
    @POST("live/{room_id}/join/")
    Observable<ResBody<DataStream>> joinLive(@Path("room_id") @NotNull String roomId, @Field("new_join") boolean newJoin, @Field("portal") boolean portal);

    /** 离开房间 */
    @POST("live/{room_id}/leave/")
    Observable<ResBody<Object>> leaveLive(@Path("room_id") @NotNull String roomId);

    /** 获取房间列表 */
    @GET("live/")
    Observable<ResBody<DataList<DataStream>>> getRooms(@Query("next") @Nullable String cursor, @Query("record") int record);

    /** 直播 tick */
    @POST("live/{room_id}/tick/")
    Observable<ResBody<DataBPing>> tickLive(@Path("room_id") @NotNull String roomId, @Body @NotNull Map<String, Object> params);

    /** 封禁/黑名单用户 */
    @POST("live/ban_user/")
    Observable<ResBody<DataBPing>> banUser(@Body @NotNull Map<String, Object> params);

    /** 发送消息 */
    @POST("live/{live_id}/send_message/")
    Observable<ResBody<Object>> sendLiveMessage(@Path("live_id") @NotNull String liveId, @Body @NotNull Map<String, Object> params);

    /** 分享房间 */
    @POST("live/{stream_id}/share/")
    Observable<ResBody<Object>> shareLive(@Path("stream_id") @NotNull String streamId, @Body @NotNull Map<String, Object> params);

    /**
     * The invite details go in the body. startPkMatch and cancelPkMatch below send POSTs with no
     * body or parameters at all.
     */
    @POST("live/pk/accept_invite/")
    Observable<ResBody<Object>> acceptPkInvite(@Body @NotNull Map<String, Object> params);

    @POST("live/pk/cancel_match/")
    Observable<ResBody<Object>> cancelPkMatch();

    @POST("live/pk/start_match/")
    Observable<ResBody<Object>> startPkMatch();

    /**
     * type is required and always sent, while cursor is sent as next only when non-null. For
     * example, type "t" with a null cursor gives live/pk_list/?type=t.
     */
    @GET("live/pk_list/")
    Observable<ResBody<DataList<DataStream>>> getPkList(@Query("type") @NotNull String type, @Query("next") @Nullable String cursor);

    /** PK 排名 */
    @GET("live/pk_ranks/")
    Observable<ResBody<DataPKRank>> getPkRanks(@Query("line_id") @NotNull String lineId);

    /**
     * Note the path shape: the live id sits after pk/ and before pk_detail/. The RoomPK result is
     * the same type that pkStatus parses.
     */
    @POST("live/pk/{live_id}/pk_detail/")
    Observable<ResBody<RoomPK>> getPkDetail(@Path("live_id") @NotNull String liveId, @Body @NotNull Map<String, Object> params);

    /**
     * 结束 PK
     */
    @POST("live/end_pk/")
    Observable<ResBody<DataPKRank>> endPk(@Body @NotNull Map<String, Object> params);

    /**
     * The {id} placeholder is filled from id after URL encoding, so any reserved characters in it
     * are escaped, not treated as path separators.
     */
    @GET("live/{id}/bouquet_cfg/")
    Observable<ResBody<BouquetConfig>> getBouquetConfig(@Path("id") @NotNull String id);

    /** PK 排行*/
    @GET("live/pk/{item_id}/star_ranks/")
    Observable<ResBody<PKStarRankList>> getPkStarRanks(@Path("item_id") @NotNull String itemId, @Query("type") @NotNull String type);

    /** 获取直播礼物列表 */
    @GET("gift/list_v1/")
    Observable<ResBody<DataList<Gift>>> giftList(@Query("live_id") @NotNull String liveId, @Query("user_id") @NotNull String userId, @Query("group_id") @NotNull String groupId, @Query("privilege") int privilege, @Query("fans") int fans, @Query("addition_type") @NotNull String additionType);

    /** 获取群礼物列表 */
    @GET("gift/group_unread_list/")
    Observable<ResBody<DataList<Gift>>> getGroupUnreadGifts(@Query("group_id") @NotNull String groupId);

    /** 获取用户未读礼物列表 */
    @GET("gift/unread_list/")
    Observable<ResBody<DataList<Gift>>> getUnreadGifts(@Query("user_id") @NotNull String userId);

    /** 发送礼物 */
    @POST("gift/{gift_id}/send_to/")
    Observable<ResBody<Object>> sendGift(@Path("gift_id") @NotNull String giftId, @Body @NotNull Map<String, Object> params);

    /** 获取礼物弹幕卡片 */
    @GET("gift/{item_id}/shout_card/")
    Observable<ResBody<DataShoutCard>> getShoutCard(@Path("item_id") @NotNull String itemId);

    /** 发送弹幕卡片 */
    @POST("gift/{id}/shout_card/")
    Observable<ResBody<DataShoutCard>> sendShoutCard(@Path("id") @NotNull String id, @Body @NotNull Map<String, Object> params);

    /**
     * A body-only POST: nothing in the URL identifies a card, so every identifier must be in
     * params.
     */
    @POST("gift/card_use/")
    Observable<ResBody<Object>> useGiftCard(@Body @NotNull Map<String, Object> params);

    /** 获取礼物配置 */
    @GET("gift/config/")
    Observable<ResBody<GiftConfig>> getGiftConfig();

    /**
     * Rules are parsed as DataNobleRule lists. The same element type is reused by
     * getGlobalPacketRules, getNobleLevelRules, getMysteryRules, getMonthRankRules, getMountRules
     * and getGiftWallRankRules.
     */
    @GET("gift/gift_wall_rule/")
    Observable<ResBody<DataList<DataNobleRule>>> getGiftWallRules();


    /**
     * compose is a primitive int and is always sent. For example, 0 gives gift/box/?compose=0.
     * packageGifts uses the separate box_v1 path with nullable filters instead.
     */
    @GET("gift/box/")
    Observable<ResBody<DataList<Gift>>> getBoxGiftList(@Query("compose") int compose);

    /** 获取礼盒列表 V1 */
    @GET("gift/box_v1/")
    Observable<ResBody<DataList<DataPackageGift>>> packageGifts(@Query("live_id") @Nullable String liveId, @Query("user_id") @Nullable String userId, @Query("group_id") @Nullable String groupId, @Query("red_packet") @Nullable Integer redPacket);

    /**
     * The room id goes in the path and the user id in the query. For example, user "u" in room "r"
     * gives live/r/user/?user_id=u.
     */
    @GET("live/{live_id}/user/")
    Observable<ResBody<User>> getLiveUser(@Path("live_id") @NotNull String liveId, @Query("user_id") @NotNull String userId);

    /** 封禁用户 */
    @POST("live/{live_id}/block_user/")
    Observable<ResBody<Object>> blockLiveUser(@Path("live_id") @NotNull String liveId, @Body @NotNull Map<String, String> params);

    /**
     * Manager changes are sent as a map body. kickUser below sends its single user_id as a form
     * field instead.
     */
    @POST("live/{live_id}/set_manager/")
    Observable<ResBody<Object>> setLiveManager(@Path("live_id") @NotNull String liveId, @Body @NotNull Map<String, Object> params);

    /** 踢人 */
    @FormUrlEncoded
    @POST("live/{live_id}/kick_user/")
    Observable<ResBody<Object>> kickUser(@Path("live_id") @NotNull String liveId, @Field("user_id") @NotNull String userId);

    /** 幸运礼物 */
    @GET("gift/luck/")
    Observable<ResBody<LuckyGifts>> getLuckyGifts();

    /** 幸运礼物规则 */
    @GET("gift/luck/rule/")
    Observable<ResBody<LuckyGiftRule>> getLuckyGiftRule();

    /** 赢取幸运礼物 */
    @POST("gift/luck/start/")
    Observable<ResBody<LuckyGiftResult>> startLuckyGift(@Body @NotNull Map<String, Object> params);

    /** 幸运礼物广播 v2 */
    @GET("gift/luck/broadcast_v2/")
    Observable<ResBody<DataLuckyNotice>> getLuckyBroadcast();

    @GET("gift/bind_box/")
    Observable<ResBody<DataList<DataBoundGift>>> boundGifts(@Query("next") @NotNull String cursor);

    /**
     * Shares gift/{id}/info/ with getScarInfo. This variant adds live_id to the query and parses
     * DataSuits, while the other sends no query and parses DataScarInfo.
     */
    @GET("gift/{id}/info/")
    Observable<ResBody<DataSuits>> getGiftSuitInfo(@Path("id") @NotNull String giftId, @Query("live_id") @NotNull String liveId);

    @FormUrlEncoded
    @POST("gift/suit_countdown/")
    Observable<ResBody<DataList<DataSuitCountdown>>> getSuitCountdown(@Field("live_id") @NotNull String liveId);

    /**
     * Body-only POST; the payload is untyped, so success is read from the ResBody wrapper alone.
     */
    @POST("gift/complete_lover_suit/")
    Observable<ResBody<Object>> completeLoverSuit(@Body @NotNull Map<String, Object> params);

    /**
     * Returns DataActiveGift lists, the same element type that getGiftActiveInfo returns singly
     * for one gift id.
     */
    @GET("gift/custom_gift_wall/")
    Observable<ResBody<DataList<DataActiveGift>>> getCustomGiftWall(@Query("user_id") @NotNull String userId);

    /**
     * The cursor parameter is sent as next and omitted when null.
     */
    @GET("gift/custom_gift_list/")
    Observable<ResBody<DataList<CustomGift>>> getCustomGiftList(@Query("next") @Nullable String cursor);

    /**
     * The gift id fills the path and user_id goes in the query.
     */
    @GET("gift/{id}/gift_active_info/")
    Observable<ResBody<DataActiveGift>> getGiftActiveInfo(@Path("id") @NotNull String giftId, @Query("user_id") @NotNull String userId);

    /**
     * First of the endpoints under gift/ferris_wheel/. The config is parsed as SkyWheelConfig,
     * while getFerrisWheelLiveConfig reads the per-room SkyWheelRoomConfig.
     */
    @GET("gift/ferris_wheel/config/")
    Observable<ResBody<SkyWheelConfig>> getFerrisWheelConfig(@Query("live_id") @NotNull String liveId);

    /**
     * Nothing is sent; the list is parsed with the same Gift element type that giftList and
     * getBoxGiftList use.
     */
    @GET("gift/ferris_wheel/compose_list/")
    Observable<ResBody<DataList<Gift>>> getFerrisWheelComposeList();

    /**
     * Broadcast entries arrive as plain strings. The same holds for the star_trek, treasure_hunt,
     * lode_runner and ddp broadcast endpoints.
     */
    @GET("gift/ferris_wheel/broadcast/")
    Observable<ResBody<DataList<String>>> getFerrisWheelBroadcasts();

    /**
     * All start options travel in the body, and the reply is parsed as SkyWheelAwardsResult.
     */
    @POST("gift/ferris_wheel/start/")
    Observable<ResBody<SkyWheelAwardsResult>> startFerrisWheel(@Body @NotNull Map<String, Object> params);

    @GET("gift/{id}/info/")
    Observable<ResBody<DataScarInfo>> getScarInfo(@Path("id") @NotNull String giftId);

    /**
     * live_id is required and always present in the query string.
     */
    @GET("gift/ferris_wheel/live_cfg/")
    Observable<ResBody<SkyWheelRoomConfig>> getFerrisWheelLiveConfig(@Query("live_id") @NotNull String liveId);

    /**
     * Takes no cursor, so the whole record list comes back in one DataList.
     */
    @GET("gift/ferris_wheel/record/")
    Observable<ResBody<DataList<SkyWheelRecord>>> getFerrisWheelRecords();

    /**
     * A POST with neither body nor parameters, and an untyped payload.
     */
    @POST("gift/ferris_wheel/close_tips/")
    Observable<ResBody<Object>> closeFerrisWheelTips();

    /**
     * type is required and cursor is optional. For example, type "t" with a null cursor gives
     * notification/?type=t.
     */
    @GET("notification/")
    Observable<ResBody<DataList<Notify>>> getNotifications(@Query("next") @Nullable String cursor, @Query("type") @NotNull String type);

    /**
     * group is a primitive boolean and is written as group=true or group=false.
     */
    @GET("notification/unread/")
    Observable<ResBody<NotificationUnread>> getUnreadNotifications(@Query("group") boolean group);

    /**
     * type becomes the whole path segment under payment/. For example, "abc" gives payment/abc/,
     * so each record kind gets its own URL.
     */
    @GET("payment/{type}/")
    Observable<ResBody<DataList<DataWalletRecord>>> getWalletRecords(@Path("type") @NotNull String type, @Query("next") @Nullable String cursor);
    /**
     * GET, PUT and DELETE on feed/post/{post_id}/ share one path template. Only the HTTP method
     * selects the operation.
     */
    @GET("feed/post/{post_id}/")
    Observable<ResBody<Post>> getPost(@Path("post_id") @NotNull String postId);

    @DELETE("feed/post/{post_id}/")
    Observable<ResBody<Object>> deletePost(@Path("post_id") @NotNull String postId);

    /**
     * The PUT body carries the changed fields, and the reply payload is untyped.
     */
    @PUT("feed/post/{post_id}/")
    Observable<ResBody<Object>> updatePost(@Path("post_id") @NotNull String postId, @Body @NotNull Map<String, Object> params);

    @DELETE("feed/comment/{comment_id}/")
    Observable<ResBody<Object>> deleteComment(@Path("comment_id") @NotNull String commentId);

    /**
     * Comments for one post, addressed by path. getComments reads feed/comment/ without a post id.
     */
    @GET("feed/post/{post_id}/comments/")
    Observable<ResBody<DataList<Comment>>> getPostComments(@Path("post_id") @NotNull String postId, @Query("next") @Nullable String cursor);

    /**
     * Liking and unliking use separate bodiless POST paths, like/ and unlike/, not one toggle
     * endpoint.
     */
    @POST("feed/post/{post_id}/like/")
    Observable<ResBody<Object>> likePost(@Path("post_id") @NotNull String postId);


    /**
     * Takes a String-only map as the body and parses the reply as Wallet. The same type is
     * returned by getWallet and the income exchange calls.
     */
    @POST("live/{room_id}/barrage/")
    Observable<ResBody<Wallet>> barrage(@Path("room_id") @NotNull String roomId, @Body @NotNull Map<String, String> params);

    /**
     * user_id is required. The result is parsed as DataMyMount, while getMounts reads
     * DataTypedMount.
     */
    @GET("live/mount_box/")
    Observable<ResBody<DataList<DataMyMount>>> getMountBox(@Query("user_id") @NotNull String userId);

    /**
     * start and end are primitive longs written as decimal query values. For example, stream "s"
     * with 100 and 200 gives live/s/message_history/?start=100&end=200.
     */
    @GET("live/{stream_id}/message_history/")
    Observable<ResBody<DataList<MessageEntity>>> historyMessages(@Path("stream_id") @NotNull String streamId, @Query("start") long start, @Query("end") long end);

    /**
     * user_id is always sent, and the reply is a single DataStream rather than a list.
     */
    @GET("live/current_live/")
    Observable<ResBody<DataStream>> currentLive(@Query("user_id") @NotNull String userId);

    @GET("live/banners/")
    Observable<ResBody<DataBannerList>> getBanners();

    /**
     * user_id is required and the cursor is sent as next only when non-null.
     */
    @GET("live/live_records/")
    Observable<ResBody<DataList<DataStream>>> getLiveRecords(@Query("user_id") @NotNull String userId, @Query("next") @Nullable String cursor);

    /**
     * A bodiless POST on the stream path. deleteRecord and updateRecord use their own paths for
     * the same records.
     */
    @POST("live/{stream_id}/save_record/")
    Observable<ResBody<DataStreamRecordSave>> saveRecord(@Path("stream_id") @NotNull String streamId);

    /**
     * A form-encoded POST: uid goes in the request body while the stream id fills {id}.
     */
    @FormUrlEncoded
    @POST("live/{id}/check_viewer_line/")
    Observable<ResBody<DataLineCheck>> checkViewerLine(@Path("id") @NotNull String streamId, @Field("uid") @NotNull String uid);

    /**
     * The stream id goes in the path, and the flags are carried in the map body.
     */
    @POST("live/{stream_id}/mark_live_home/")
    Observable<ResBody<Object>> markLiveHome(@Path("stream_id") @NotNull String streamId, @Body @NotNull Map<String, Object> params);

    /**
     * musicV1 and search both GET live/music/. search adds a search query, and uploadSong POSTs to
     * the same path.
     */
    @GET("live/music/")
    Observable<ResBody<DataList<DataSong>>> musicV1(@Query("next") @NotNull String next);

    @GET("live/music/")
    Observable<ResBody<DataList<DataSong>>> search(@Query("search") @NotNull String search, @Query("next") @NotNull String next);

    /**
     * Broadcasts for star_trek are plain strings with no paging parameter.
     */
    @GET("gift/star_trek/broadcast/")
    Observable<ResBody<DataList<String>>> starTrekBroadcast();

    /**
     * Start options go in the body, and the reply is parsed as DataTrekDig.
     */
    @POST("gift/star_trek/start/")
    Observable<ResBody<DataTrekDig>> giftStarTrekStart(@Body @NotNull Map<String, Object> params);

    @GET("gift/star_trek/config/")
    Observable<ResBody<DataTrekConfig>> giftStarTrekConfig();

    /**
     * No parameters, unlike starTrckRecord below, which pages with a required next.
     */
    @GET("gift/star_trek/rank/")
    Observable<ResBody<DataList<DataTrekRank>>> starTrckRank();

    @GET("gift/star_trek/record/")
    Observable<ResBody<DataList<DataTrekRecord>>> starTrckRecord(@Query("next") @NotNull String next);

    /**
     * prop_shop and wish_shop mirror each other. Each has a list, a detail by id, a buy by id, a
     * record list, explode_list and explode, all using the same DataWish types.
     */
    @GET("gift/prop_shop/")
    Observable<ResBody<DataList<DataWishItem>>> propShop();

    @GET("gift/wish_shop/")
    Observable<ResBody<DataList<DataWishItem>>> wishShop();

    /**
     * The item id fills {id} and the quantity or options go in the body. The reply is a list of
     * DataWishGain, the same type as propShopBuy and buyShopItem.
     */
    @POST("gift/wish_shop/{id}/buy/")
    Observable<ResBody<DataList<DataWishGain>>> wishShopBuy(@Path("id") @NotNull String id, @Body @NotNull Map<String, Object> params);

    /**
     * A POST to gift/{id}/item_packet/ that parses DataWorldPacket. getWorldPacket reads the same
     * path with GET.
     */
    @POST("gift/{id}/item_packet/")
    Observable<ResBody<DataWorldPacket>> worldPacket(@Path("id") @NotNull String id, @Body @NotNull Map<String, Object> params);

    @GET("gift/wish_shop/record/")
    Observable<ResBody<DataList<DataWishExchangeRecord>>> wishShopRecord(@Query("next") @NotNull String next);

    /**
     * A bodiless GET parsed into one DataWishConfig.
     */
    @GET("gift/wish_shop/config/")
    Observable<ResBody<DataWishConfig>> wishShopconfig();

    @GET("gift/prop_shop/{id}/")
    Observable<ResBody<DataList<DataWishDetail>>> propShopDetail(@Path("id") @NotNull String id);

    @GET("gift/wish_shop/{id}/")
    Observable<ResBody<DataList<DataWishDetail>>> wishShopDetail(@Path("id") @NotNull String id);

    /**
     * Despite its generic name, this reads gift/prop_shop/record/, the prop counterpart of
     * wishShopRecord.
     */
    @GET("gift/prop_shop/record/")
    Observable<ResBody<DataList<DataWishExchangeRecord>>> record(@Query("next") @NotNull String next);

    /**
     * The explode_list is fetched with a bodiless POST rather than a GET. propExplodeList does the
     * same for prop_shop.
     */
    @POST("gift/wish_shop/explode_list/")
    Observable<ResBody<DataList<DataWishExplodeMaterial>>> explodeList();

    /**
     * Materials to explode go in the body, and the reply is parsed as a list of DataWishItem, the
     * same type as the shop listings.
     */
    @POST("gift/wish_shop/explode/")
    Observable<ResBody<DataList<DataWishItem>>> wishExplode(@Body @NotNull Map<String, Object> params);

    @POST("gift/prop_shop/explode_list/")
    Observable<ResBody<DataList<DataWishExplodeMaterial>>> propExplodeList();

    /**
     * Although the method name says rank, the path is luck_record/ and next is required.
     */
    @GET("gift/wish_shop/luck_record/")
    Observable<ResBody<DataList<DataWishJackpotRank>>> wishJackpotRank(@Query("next") @NotNull String next);

    @POST("gift/prop_shop/explode/")
    Observable<ResBody<DataList<DataWishItem>>> propExplode(@Body @NotNull Map<String, Object> params);

    /**
     * liveTasks and liveTask share live/{stream_id}/live_task/. GET reads the mission list, while
     * POST sends params and parses a list of the same type.
     */
    @GET("live/{stream_id}/live_task/")
    Observable<ResBody<DataList<DataStreamMission>>> liveTasks(@Path("stream_id") @NotNull String streamId);

    @POST("live/{stream_id}/live_task/")
    Observable<ResBody<DataList<DataStreamMission>>> liveTask(@Path("stream_id") @NotNull String streamId, @Body @NotNull Map<String, Object> params);

    /**
     * is_income is a primitive boolean, written as true or false. liveRanks and lineRanks both use
     * live/{id}/live_ranks/, but lineRanks adds id and next queries.
     */
    @GET("live/{id}/live_ranks/")
    Observable<ResBody<DataStreamRankList>> liveRanks(@Path("id") @NotNull String id, @Query("is_income") boolean isIncome, @Query("rank_type") @NotNull String rankType);

    /**
     * The GET on live/{live_id}/share/. shareLive and shareRoom POST to the same template with a
     * map body.
     */
    @GET("live/{live_id}/share/")
    Observable<ResBody<DataLiveShareInfo>> getLiveShareInfo(@Path("live_id") @NotNull String liveId);


    /** 移除管理员 */
    @FormUrlEncoded
    @POST("group/{group_id}/remove_admin/")
    Observable<ResBody<Object>> removeGroupAdmin(@Path("group_id") @NotNull String groupId, @Field("user_id") @NotNull String userId);

    /**
     * A POST with no body that covers every pending apply at once. processGroupApply sends a body
     * for a single decision.
     */
    @POST("group/process_apply_all/")
    Observable<ResBody<Object>> processAllGroupApplies();

    /**
     * Applies are parsed as DataGroupNotification. A null cursor is sent as no next parameter.
     */
    @GET("group/group_applies/")
    Observable<ResBody<DataList<DataGroupNotification>>> getGroupApplies(@Query("next") @Nullable String cursor);

    /**
     * A PUT of the changed fields, with the updated group parsed back as DataGroup.
     */
    @PUT("group/{group_id}/")
    Observable<ResBody<DataGroup>> updateGroup(@Path("group_id") @NotNull String groupId, @Body @NotNull Map<String, Object> params);

    /** 设置群邀请权限 */
    @PUT("group/{group_id}/invite_mode/")
    Observable<ResBody<DataGroup>> updateGroupInviteMode(@Path("group_id") @NotNull String groupId, @Body @NotNull Map<String, Object> params);

    /**
     * Takes no parameters and returns the whole recommendation list in one DataList.
     */
    @GET("group/recommends/")
    Observable<ResBody<DataList<DataGroup>>> getRecommendedGroups();

    /**
     * invite_id is sent as a form field, and the reply is parsed into DataGroupAcceptInvite.
     */
    @FormUrlEncoded
    @POST("group/accept_invite/")
    Observable<ResBody<DataGroupAcceptInvite>> acceptGroupInvite(@Field("invite_id") @NotNull String inviteId);

    /** 处理群申请 */
    @POST("group/process_apply/")
    Observable<ResBody<Object>> processGroupApply(@Body @NotNull Map<String, Object> params);

    /**
     * The group id goes in the path, and the message identifiers go in the body.
     */
    @POST("group/{group_id}/revoke_message/")
    Observable<ResBody<Object>> revokeGroupMessage(@Path("group_id") @NotNull String groupId, @Body @NotNull Map<String, Object> params);

    /** 我的群 */
    @GET("group/join/")
    Observable<ResBody<DataList<DataGroup>>> getJoinedGroups();

    /**
     * The Java parameter is named isPrivate because private is a reserved word. It is still sent
     * under the query name private, as an int.
     */
    @GET("group/user_groups/")
    Observable<ResBody<DataUserGroups>> getUserGroups(@Query("user_id") @NotNull String userId, @Query("private") int isPrivate);

    /** 设置群 */
    @POST("group/{group_id}/set_attribute/")
    Observable<ResBody<DataGroup>> setGroupAttribute(@Path("group_id") @NotNull String groupId, @Body @NotNull Map<String, Object> params);

    /** 创建群 */
    @POST("group/")
    Observable<ResBody<DataGroup>> createGroup(@Body @NotNull Map<String, Object> params);

    /** 离开群 */
    @FormUrlEncoded
    @POST("group/{group_id}/exit/")
    Observable<ResBody<Object>> exitGroup(@Path("group_id") @NotNull String groupId, @Field("destroy") boolean destroy);

    /**
     * Same group-id path shape as getGroup, but under chat/. Both parse DataGroup.
     */
    @GET("group/{group_id}/chat/")
    Observable<ResBody<DataGroup>> getGroupChat(@Path("group_id") @NotNull String groupId);

    /** 更新群详情 */
    @PUT("group/{group_id}/edit_settings/")
    Observable<ResBody<DataGroup>> editGroupSettings(@Path("group_id") @NotNull String groupId, @Body @NotNull DataGroupSetting params);

    /** 禁言 */
    @FormUrlEncoded
    @POST("group/{group_id}/mute_user/")
    Observable<ResBody<Object>> muteGroupUser(@Path("group_id") @NotNull String groupId, @Field("user_id") @NotNull String userId);

    /** 邀请进群 */
    @POST("group/{group_id}/invite/")
    Observable<ResBody<Object>> inviteToGroup(@Path("group_id") @NotNull String groupId, @Body @NotNull Map<String, Object> params);

    /**
     * Takes no parameters and returns plain User entries.
     */
    @GET("group/invite_friends/")
    Observable<ResBody<DataList<User>>> getInviteFriends();

    /** 申请入群 */
    @POST("group/{group_id}/apply_group/")
    Observable<ResBody<DataGroup>> applyGroup(@Path("group_id") @NotNull String groupId);

    /** 获取群详情 */
    @GET("group/{group_id}/")
    Observable<ResBody<DataGroup>> getGroup(@Path("group_id") @NotNull String groupId);

    /**
     * Parses a single DataGroupMembers object, not a DataList, so there is no next paging here.
     */
    @GET("group/{group_id}/members/")
    Observable<ResBody<DataGroupMembers>> getGroupMembers(@Path("group_id") @NotNull String groupId);

    /** 删除群成员 */
    @FormUrlEncoded
    @POST("group/{group_id}/remove_member/")
    Observable<ResBody<Object>> removeGroupMember(@Path("group_id") @NotNull String groupId, @Field("user_id") @NotNull String userId);

    /**
     * A bodiless POST on the group path, with an untyped payload.
     */
    @POST("group/{group_id}/invoke/")
    Observable<ResBody<Object>> invokeGroup(@Path("group_id") @NotNull String groupId);

    /** 转让群 */
    @FormUrlEncoded
    @POST("group/{group_id}/transfer/")
    Observable<ResBody<DataGroup>> transferGroup(@Path("group_id") @NotNull String groupId, @Field("user_id") @NotNull String userId);

    /** 添加管理员 */
    @FormUrlEncoded
    @POST("group/{group_id}/add_admin/")
    Observable<ResBody<Object>> addGroupAdmin(@Path("group_id") @NotNull String groupId, @Field("user_id") @NotNull String userId);

    /** 消费排行 */
    @GET("group/{group_id}/consume_rank_info/")
    Observable<ResBody<DataConsumeRankInfo>> getGroupConsumeRankInfo(@Path("group_id") @NotNull String groupId);

    /**
     * Takes no parameters. sendSprite below references an entry by its sprite_id.
     */
    @GET("live/game_sprites/")
    Observable<ResBody<DataList<DataLiveSprite>>> getLiveSprites();

    /**
     * sprite_id is sent as a form field, while the room id fills {id}.
     */
    @FormUrlEncoded
    @POST("live/{id}/send_sprite/")
    Observable<ResBody<Object>> sendSprite(@Path("id") @NotNull String liveId, @Field("sprite_id") @NotNull String spriteId);

    @GET("other/location/search_nearby_poi/")
    Observable<ResBody<DataList<PoiItem>>> searchNearbyLocations(@QueryMap @NotNull Map<String, Object> params);

    /**
     * client fills only the front of a path segment. The default "android" from
     * getVipProducts$default gives payment/android_vip_products/.
     */
    @GET("payment/{client}_vip_products/")
    Observable<ResBody<DataList<Product>>> getVipProducts(@Path("client") @NotNull String client);

    /**
     * Tags to check go in the body, and the payload is untyped.
     */
    @POST("user/tags/validate/")
    Observable<ResBody<Object>> validateUserTags(@Body @NotNull Map<String, Object> params);

    /**
     * The order id goes in the path and the call options in the body. The reply is parsed as
     * DataCall, the same type startCall returns.
     */
    @POST("avchat/order/{order_id}/call/")
    Observable<ResBody<DataCall>> callOrder(@Path("order_id") @NotNull String orderId, @Body @NotNull Map<String, Object> params);

    /**
     * The body is a String-only map, and the reply is the full User, like removeAvatar and
     * reorderAvatars.
     */
    @POST("user/avatar/")
    Observable<ResBody<User>> updateAvatar(@Body @NotNull Map<String, String> params);

    /**
     * A bodiless POST that returns a list of strings.
     */
    @POST("user/all_chat_sticks/")
    Observable<ResBody<DataList<String>>> getAllChatSticks();

    /**
     * The body is a String-only map, like sendCode, and the payload is untyped.
     */
    @POST("account/send_disable_code/")
    Observable<ResBody<Object>> sendDisableCode(@Body @NotNull Map<String, String> params);

    /**
     * The square feed is paged with a nullable next, and the reply is parsed as DataPostList
     * rather than DataList.
     */
    @GET("search/feeds_square/")
    Observable<ResBody<DataPostList>> getSquareFeeds(@Query("next") @Nullable String next);

    /**
     * Leaving still sends a body, unlike the bodiless join POST.
     */
    @POST("live/fans_club/{fc_id}/leave/")
    Observable<ResBody<Object>> leaveFansClub(@Path("fc_id") @NotNull String fcId, @Body @NotNull Map<String, Object> params);

    /**
     * The reply is parsed as DataFC, the same type that joinFansClub returns.
     */
    @GET("live/{live_id}/fans_club/")
    Observable<ResBody<DataFC>> getFansClub(@Path("live_id") @NotNull String liveId);

    /**
     * GET counterpart of exchangeGuardShop, which POSTs to the same live/{live_id}/guard_shop/
     * path.
     */
    @GET("live/{live_id}/guard_shop/")
    Observable<ResBody<DataList<GuardShop>>> getGuardShop(@Path("live_id") @NotNull String liveId);

    /**
     * type is required and next is optional. The users come back as plain User entries.
     */
    @GET("user/like_list/")
    Observable<ResBody<DataList<User>>> getLikeList(@Query("next") @Nullable String next, @Query("type") @NotNull String type);

    @GET("live/living_user/")
    Observable<ResBody<DataLivingUsers>> getLivingUsers();

    /**
     * A String-only map body, with the reply parsed as UserAuth.
     */
    @POST("user/auth_v2/")
    Observable<ResBody<UserAuth>> authUser(@Body @NotNull Map<String, String> params);

    /**
     * lat and lng are primitive doubles, so they are always sent. gender, active and next are
     * dropped when null, and attachment is written as true or false.
     */
    @GET("search/nearby_users/")
    Observable<ResBody<DataList<User>>> searchNearbyUsers(@Query("lat") double lat, @Query("lng") double lng, @Query("gender") @Nullable String gender, @Query("active") @Nullable String active, @Query("attachment") boolean attachment, @Query("next") @Nullable String next);

    /**
     * Parses a list of DataCompassDigResult. dig reads the same type from a URL the caller
     * supplies.
     */
    @POST("gift/lode_runner/{id}/start/")
    Observable<ResBody<DataList<DataCompassDigResult>>> startCompassDig(@Path("id") @NotNull String id, @Body @NotNull Map<String, Object> params);

    /**
     * Settings go in the map body, addressed by the fc_id path segment.
     */
    @POST("live/fans_club/{fc_id}/setting/")
    Observable<ResBody<Object>> updateFansClubSetting(@Path("fc_id") @NotNull String fcId, @Body @NotNull Map<String, Object> params);

    /**
     * getUserById and getStreamUser both GET user/{user_id}/. They differ only in the boolean
     * query each adds, group here and from_live there.
     */
    @GET("user/{user_id}/")
    Observable<ResBody<User>> getUserById(@Path("user_id") @NotNull String userId, @Query("group") boolean group);

    @GET("live/fans_club/{fc_id}/has_gift_users/")
    Observable<ResBody<DataList<DataFCBoundGift>>> fcHasGiftUsers(@Path("fc_id") @NotNull String fcId, @Query("next") @NotNull String next);

    /**
     * The placeholder is spelled mapId in both the template and the annotation, and round_id is a
     * required query.
     */
    @GET("gift/treasure_hunt/{mapId}/history/")
    Observable<ResBody<DataList<DataJonesSeekItem>>> getTreasureHuntHistory(@Path("mapId") @NotNull String mapId, @Query("round_id") @NotNull String roundId);

    /**
     * The id value is sent twice in different roles: the id argument fills {id} in the path, while
     * queryId is sent as the separate id query parameter. lineRanks$default can supply rank_type
     * viewer_line.
     */
    @GET("live/{id}/live_ranks/")
    Observable<ResBody<DataStreamRankList>> lineRanks(@Path("id") @NotNull String id, @Query("id") @NotNull String queryId, @Query("next") @NotNull String next, @Query("rank_type") @NotNull String rankType);

    @POST("user/avatar_remove/")
    Observable<ResBody<User>> removeAvatar(@Body @NotNull Map<String, String> params);

    /**
     * rank_type, auto_keep and today are primitive ints, so they are always sent. fcRank$default
     * can zero the last two and blank next.
     */
    @GET("live/fans_club/{fc_id}/ranks/")
    Observable<ResBody<DataFCRankList>> fcRank(@Path("fc_id") @NotNull String fcId, @Query("rank_type") int rankType, @Query("auto_keep") int autoKeep, @Query("today") int today, @Query("next") @NotNull String next);

    /**
     * A String-only map body, with the reply parsed as ExchangeGuardShopResult.
     */
    @POST("live/{live_id}/guard_shop/")
    Observable<ResBody<ExchangeGuardShopResult>> exchangeGuardShop(@Path("live_id") @NotNull String liveId, @Body @NotNull Map<String, String> params);

    /**
     * Event data travels as a String-only map body on the room path.
     */
    @POST("live/{live_id}/event/")
    Observable<ResBody<Object>> sendLiveEvent(@Path("live_id") @NotNull String liveId, @Body @NotNull Map<String, String> params);

    @GET("family/top/")
    Observable<ResBody<DataList<TopFamily>>> getTopFamilies();

    /**
     * The only method that takes a raw okhttp3 RequestBody. Retrofit passes it through without the
     * converter, so the caller sets both the bytes and the content type.
     */
    @POST("live/music/")
    Observable<ResBody<DataSong>> uploadSong(@Body @NotNull RequestBody body);

    /**
     * Rules are parsed with the shared DataNobleRule element type.
     */
    @GET("redpacket/global_rule/")
    Observable<ResBody<DataList<DataNobleRule>>> getGlobalPacketRules();

    /**
     * A String-only map body. cancelAllAuth sends an Object-valued map instead.
     */
    @POST("user/cancel_auth/")
    Observable<ResBody<Object>> cancelAuth(@Body @NotNull Map<String, String> params);

    /**
     * Returns DataPostList rather than DataList, and next is optional.
     */
    @GET("user/{user_id}/post/")
    Observable<ResBody<DataPostList>> getUserPosts(@Path("user_id") @NotNull String userId, @Query("next") @Nullable String next);

    /**
     * Paired with updateUserSettings, which PUTs a typed UserSetting to the same path.
     */
    @GET("user/{user_id}/user_settings/")
    Observable<ResBody<UserSetting>> getUserSettings(@Path("user_id") @NotNull String userId);

    @POST("avchat/{av_id}/accept/")
    Observable<ResBody<Object>> acceptCall(@Path("av_id") @Nullable String avId, @Body @NotNull Map<String, Object> params);

    /**
     * gender and next are both required.
     */
    @GET("search/av_chat_users/")
    Observable<ResBody<DataList<User>>> searchAvChatUsers(@Query("gender") @NotNull String gender, @Query("next") @NotNull String next);

    @GET("other/update/rules/")
    Observable<ResBody<ContentReviewRuleList>> getContentReviewRules();

    /**
     * The body is sent to a fixed path, and the reply is parsed into one FamilyReview.
     */
    @POST("family/review_live/")
    Observable<ResBody<FamilyReview>> reviewFamilyLive(@Body @NotNull Map<String, Object> params);

    /**
     * getGuardInfo, updateGuardInfo and getSuperGuard all parse GuardInfo. The first two share the
     * guard_info path.
     */
    @GET("live/{live_id}/guard_info/")
    Observable<ResBody<GuardInfo>> getGuardInfo(@Path("live_id") @NotNull String liveId);

    /**
     * A bodiless POST that returns DataFC, so membership state can be read from the reply.
     */
    @POST("live/fans_club/{fc_id}/join/")
    Observable<ResBody<DataFC>> joinFansClub(@Path("fc_id") @NotNull String fcId);

    /**
     * line_id is a form field. endViewerLine uses the same encoding on its own path.
     */
    @FormUrlEncoded
    @POST("live/end_line/")
    Observable<ResBody<Object>> endLine(@Field("line_id") @NotNull String lineId);

    @GET("user/lord_level_rule/")
    Observable<ResBody<DataList<DataNobleRule>>> getNobleLevelRules();

    /**
     * Slot-named methods live under gift/lottery/, while the Lottery-named methods use gift/ddp/,
     * so names do not match paths here.
     */
    @POST("gift/lottery/start/")
    Observable<ResBody<DataSlotGains>> startSlot(@Body @NotNull Map<String, Object> params);

    /**
     * Takes no map id and returns one DataJonesTicket.
     */
    @GET("gift/treasure_hunt/data/")
    Observable<ResBody<DataJonesTicket>> getTreasureHuntData();

    /**
     * The fixed list_type=open is part of the relative URL, and Retrofit appends month after it.
     * For example, month "m" gives gift/treasure_hunt/record/?list_type=open&month=m.
     */
    @GET("gift/treasure_hunt/record/?list_type=open")
    Observable<ResBody<DataList<DataJonesRecordOpen>>> getTreasureHuntOpenRecords(@Query("month") @NotNull String month);

    /**
     * payWithWechat and payWithAlipay POST to the same payment/pay/ path. Only the declared result
     * type differs, so whatever tells the two apart has to be in params.
     */
    @POST("payment/pay/")
    Observable<ResBody<WechatPayResult>> payWithWechat(@Body @NotNull Map<String, Object> params);

    /**
     * The POST and the GET on live/mystery/ (getMysteries) both parse lists of DataMystery.
     */
    @POST("live/mystery/")
    Observable<ResBody<DataList<DataMystery>>> setMystery(@Body @NotNull Map<String, Object> params);

    /**
     * sort is required and next is optional.
     */
    @GET("family/{id}/review_list/")
    Observable<ResBody<DataList<FamilyReview>>> getFamilyReviews(@Path("id") @NotNull String familyId, @Query("sort") @NotNull String sort, @Query("next") @Nullable String next);

    /**
     * A GET on the lode_runner id path that parses one DataCompassBounty.
     */
    @GET("gift/lode_runner/{id}/offer/")
    Observable<ResBody<DataCompassBounty>> getCompassBounty(@Path("id") @NotNull String id);

    /**
     * preview is a primitive int and always sent. getNobleRank uses the same parameter on
     * user/lord_rank/.
     */
    @GET("user/lord_week_rank/")
    Observable<ResBody<DataNobleRankList>> getNobleWeekRank(@Query("preview") int preview);

    /**
     * Purchase options go in the body, and the reply is parsed as a single DataSlotItem.
     */
    @POST("gift/lottery/buy_medal/")
    Observable<ResBody<DataSlotItem>> buySlotMedal(@Body @NotNull Map<String, Object> params);

    /**
     * Returns DataWealthProps, like useMedal, liveProps and liveGiftPlate.
     */
    @POST("live/use_props/")
    Observable<ResBody<DataWealthProps>> useProps(@Body @NotNull Map<String, Object> params);

    /**
     * Under fans_club/ this path uses a live_id placeholder, while the other fans_club endpoints
     * take fc_id.
     */
    @GET("live/fans_club/{live_id}/today_task/")
    Observable<ResBody<DataFCIntimateTask>> getFansClubTodayTask(@Path("live_id") @NotNull String liveId);

    /**
     * limit is a primitive and is always sent, while next and status are dropped when null.
     * getGuardRank$default uses limit 20.
     */
    @GET("live/{live_id}/guard_rank/")
    Observable<ResBody<GuardRankList>> getGuardRank(@Path("live_id") @NotNull String liveId, @Query("next") @Nullable String next, @Query("status") @Nullable String status, @Query("limit") int limit);

    /**
     * Order details go in the body. The reply type DataFastOrder also appears in getPairedOrders.
     */
    @POST("avchat/order/")
    Observable<ResBody<DataFastOrder>> createFastOrder(@Body @NotNull Map<String, Object> params);

    /**
     * One packet by id. getPackets lists packets for a room at the bare redpacket/ path.
     */
    @GET("redpacket/{packet_id}/")
    Observable<ResBody<DataPacket>> getPacket(@Path("packet_id") @NotNull String packetId);

    /**
     * Receive records use DataPacketRSRecord, the same type as getPacketSendRecords, and next is
     * required.
     */
    @GET("redpacket/receive_record/")
    Observable<ResBody<DataList<DataPacketRSRecord>>> getPacketReceiveRecords(@Query("next") @NotNull String next);

    /**
     * rank_type and hid are required, next is optional, and is_income is written as true or false.
     */
    @GET("live/ranks/")
    Observable<ResBody<DataRankList>> getRanks(@Query("rank_type") @NotNull String rankType, @Query("is_income") boolean isIncome, @Query("next") @Nullable String next, @Query("hid") @NotNull String hid);

    /**
     * A bodiless GET parsed into DataMyStreamInfo, the same type as getMyStreamInfo at
     * live/my_info/.
     */
    @GET("live/my_live/")
    Observable<ResBody<DataMyStreamInfo>> getMyLive();

    /**
     * level and rank_type are primitive ints, so they are always present.
     */
    @GET("gift/lode_runner/rank/")
    Observable<ResBody<DataCompassRank>> getCompassRank(@Query("level") int level, @Query("rank_type") int rankType);

    /**
     * The coordinates are boxed Doubles, so either one may be null and is then omitted.
     * userInfo$default can null both.
     */
    @GET("user/")
    Observable<ResBody<User>> userInfo(@Query("lat") @Nullable Double lat, @Query("lng") @Nullable Double lng);

    @GET("user/lord_info/")
    Observable<ResBody<DataNobleInfo>> getNobleInfo();

    /**
     * The mount id goes in the path and the options in the body. driveLiveMount uses the
     * mount_drive_v1 path with a differently named placeholder.
     */
    @POST("live/{user_mount_id}/mount_drive/")
    Observable<ResBody<Object>> driveMount(@Path("user_mount_id") @NotNull String userMountId, @Body @NotNull Map<String, Object> params);

    /**
     * mount_id is required, and the reply is one DataMount.
     */
    @GET("live/mount_detail/")
    Observable<ResBody<DataMount>> getMountDetail(@Query("mount_id") @NotNull String mountId);

    @GET("user/name_auth_info/")
    Observable<ResBody<NameAuthInfo>> getNameAuthInfo();

    @GET("avchat/{av_id}/")
    Observable<ResBody<DataCallTick>> getCallTick(@Path("av_id") @Nullable String avId);

    /**
     * keyword is required, and the matches arrive as plain strings.
     */
    @GET("user/tags/search/")
    Observable<ResBody<DataList<String>>> searchUserTags(@Query("keyword") @NotNull String keyword);

    /**
     * Unlike createRedPacket at the same POST redpacket/ path, this declares
     * Observable<DataPacket> with no ResBody wrapper. The converter therefore parses the response
     * root directly into DataPacket.
     */
    @POST("redpacket/")
    Observable<DataPacket> sendPacket(@Body @NotNull Map<String, Object> params);

    /**
     * type is spliced into the path just before _record. For example, "x" gives
     * gift/angel/x_record/. getAngelHistory sends type as a query instead.
     */
    @GET("gift/angel/{type}_record/")
    Observable<ResBody<DataList<AngelHistory>>> getAngelRecords(@Path("type") @NotNull String type, @Query("next") @Nullable String next);

    /**
     * startLottery and drawLottery both POST under gift/ddp/ and parse LotteryResult.
     */
    @POST("gift/ddp/start/")
    Observable<ResBody<LotteryResult>> startLottery(@Body @NotNull Map<String, Object> params);

    /**
     * A String-only map body addressed by fc_id, with an untyped payload.
     */
    @POST("live/fans_club/{fc_id}/buy_packet/")
    Observable<ResBody<Object>> buyFansClubPacket(@Path("fc_id") @NotNull String fcId, @Body @NotNull Map<String, String> params);

    /**
     * A bodiless POST that returns an UploadTokenModel. Group-scoped tokens come from
     * getGroupUploadToken through a GET.
     */
    @POST("attachment/")
    Observable<ResBody<UploadTokenModel>> getUploadToken();

    /**
     * Takes no map id. Entries are plain strings, like getJonesNotices.
     */
    @GET("gift/treasure_hunt/broadcast/")
    Observable<ResBody<DataList<String>>> getTreasureHuntBroadcast();

    /**
     * A String-only map body, like sendDisableCode and bindPhone.
     */
    @POST("account/send_code/")
    Observable<ResBody<Object>> sendCode(@Body @NotNull Map<String, String> params);

    /**
     * line_id goes as a form field, and the room id fills {id}.
     */
    @FormUrlEncoded
    @POST("live/{id}/notify_fans_viewer_line/")
    Observable<ResBody<Object>> notifyFansViewerLine(@Path("id") @NotNull String liveId, @Field("line_id") @NotNull String lineId);

    @GET("live/mystery_rule/")
    Observable<ResBody<DataList<DataNobleRule>>> getMysteryRules();

    /**
     * The counterpart of likePost, as a bodiless POST on its own unlike/ path.
     */
    @POST("feed/post/{post_id}/unlike/")
    Observable<ResBody<Object>> unlikePost(@Path("post_id") @NotNull String postId);

    /**
     * Send records reuse DataPacketRSRecord, and next is required.
     */
    @GET("redpacket/send_record/")
    Observable<ResBody<DataList<DataPacketRSRecord>>> getPacketSendRecords(@Query("next") @NotNull String next);

    /**
     * Parses CopsConfig. sniffClipper posts to the child path other/cops/clipper/.
     */
    @GET("other/cops/")
    Observable<ResBody<CopsConfig>> getCopsConfig();

    @GET("live/mystery/")
    Observable<ResBody<DataList<DataMystery>>> getMysteries();

    /**
     * mode is a primitive int and is always sent.
     */
    @GET("gift/lottery/broadcast/")
    Observable<ResBody<DataList<DataSlotBroadcast>>> getSlotBroadcasts(@Query("mode") int mode);

    /**
     * rank and live_id are both required query values.
     */
    @GET("gift/ferris_wheel/luck_rank/")
    Observable<ResBody<SkyWheelRankList>> getFerrisWheelLuckRank(@Query("rank") @NotNull String rank, @Query("live_id") @NotNull String liveId);

    /**
     * A String-only map body with an untyped payload.
     */
    @POST("account/bind_phone/")
    Observable<ResBody<Object>> bindPhone(@Body @NotNull Map<String, String> params);

    /**
     * live_id is a query here, not a path segment. liveProps$default can blank it.
     */
    @GET("live/props/")
    Observable<ResBody<DataWealthProps>> liveProps(@Query("live_id") @NotNull String liveId);

    /**
     * status is a primitive int and always sent, while next is optional.
     */
    @GET("live/guard_list/")
    Observable<ResBody<DataList<DataMyGuard>>> getMyGuards(@Query("status") int status, @Query("next") @Nullable String next);

    /**
     * The fixed name=mimic_box query is written into the relative URL of the same gift/list_v1/
     * path that giftList uses with its own parameters.
     */
    @GET("gift/list_v1/?name=mimic_box")
    Observable<ResBody<DataList<Gift>>> getMimicBoxGifts();

    /**
     * level is a required string here, while other level parameters in this interface are ints.
     */
    @GET("live/fans_club/{fc_id}/packet_detail/")
    Observable<ResBody<DataFCMissionDetail>> getFansClubPacketDetail(@Path("fc_id") @NotNull String fcId, @Query("level") @NotNull String level);

    /**
     * A bodiless GET whose payload stays untyped.
     */
    @GET("user/lord_level_privilege/")
    Observable<ResBody<Object>> getNobleLevelPrivilege();

    /**
     * need_active and auto_keep are primitive ints. Only next can be defaulted, by
     * myJoinedFCs$default.
     */
    @GET("live/fans_club/")
    Observable<ResBody<DataList<DataFCMember>>> myJoinedFCs(@Query("need_active") int needActive, @Query("auto_keep") int autoKeep, @Query("next") @NotNull String next);

    /**
     * A bodiless POST on the angel id path, with an untyped payload.
     */
    @POST("gift/angel/{id}/buy_prop/")
    Observable<ResBody<Object>> buyAngelProp(@Path("id") @NotNull String id);

    /**
     * Same path template as shareLive, and both send an Object-valued map body.
     */
    @POST("live/{live_id}/share/")
    Observable<ResBody<Object>> shareRoom(@Path("live_id") @NotNull String liveId, @Body @NotNull Map<String, Object> params);

    /**
     * Shares payment/pay/ with payWithWechat; see there.
     */
    @POST("payment/pay/")
    Observable<ResBody<AlipayPayResult>> payWithAlipay(@Body @NotNull Map<String, Object> params);

    /**
     * The GET counterpart of worldPacket on gift/{id}/item_packet/.
     */
    @GET("gift/{id}/item_packet/")
    Observable<ResBody<DataWorldPacket>> getWorldPacket(@Path("id") @NotNull String id);

    /**
     * An HTTP DELETE with no body, addressed by the stream id.
     */
    @DELETE("live/{stream_id}/delete_record/")
    Observable<ResBody<Object>> deleteRecord(@Path("stream_id") @NotNull String streamId);

    @POST("gift/{id}/set_car_gift/")
    Observable<ResBody<Object>> setCarGift(@Path("id") @NotNull String id);

    /**
     * The room id goes in the path and the payment options in the body, with an untyped payload.
     */
    @POST("live/{live_id}/guard_pay/")
    Observable<ResBody<Object>> payGuard(@Path("live_id") @NotNull String liveId, @Body @NotNull Map<String, Object> params);

    /**
     * Same user/{user_id}/ path as getUserById. getStreamUser$default defaults from_live to true.
     */
    @GET("user/{user_id}/")
    Observable<ResBody<User>> getStreamUser(@Path("user_id") @NotNull String userId, @Query("from_live") boolean fromLive);

    /**
     * Both coordinates are primitive doubles and always sent. The reply type NearbyInfo is shared
     * with getNewUsersInfo.
     */
    @GET("search/nearby_info/")
    Observable<ResBody<NearbyInfo>> getNearbyInfo(@Query("lat") double lat, @Query("lng") double lng);

    /**
     * A bodiless POST. unblockUser reverses it on user/{user_id}/unblock/.
     */
    @POST("user/{user_id}/block/")
    Observable<ResBody<Object>> blockUser(@Path("user_id") @NotNull String userId);

    /**
     * startTreasureHunt and seekJones both post under gift/treasure_hunt/{id}/ and parse
     * DataJonesSeekResult.
     */
    @POST("gift/treasure_hunt/{id}/start/")
    Observable<ResBody<DataJonesSeekResult>> startTreasureHunt(@Path("id") @NotNull String id, @Body @NotNull Map<String, Object> params);

    /**
     * The gift id goes in the path and a String-only map in the body.
     */
    @POST("gift/{gift_id}/share_gift_wall/")
    Observable<ResBody<Object>> shareGiftWall(@Path("gift_id") @NotNull String giftId, @Body @NotNull Map<String, String> params);

    @GET("live/month_rank_rule/")
    Observable<ResBody<DataList<DataNobleRule>>> getMonthRankRules();

    /**
     * A bodiless POST whose reply is parsed as DataFCResult.
     */
    @POST("live/fans_club/{fc_id}/go_keep/")
    Observable<ResBody<DataFCResult>> goKeepFansClub(@Path("fc_id") @NotNull String fcId);

    @GET("search/feeds_recommend/")
    Observable<ResBody<DataPostList>> getRecommendFeeds(@Query("next") @Nullable String next);

    /**
     * Post content goes in the map body, and the created Post comes back.
     */
    @POST("feed/post/")
    Observable<ResBody<Post>> createPost(@Body @NotNull Map<String, Object> params);

    /**
     * index is a primitive int and next is required.
     */
    @GET("gift/wish_shop/rank/")
    Observable<ResBody<DataList<DataWishRank>>> getWishRank(@Query("index") int index, @Query("next") @NotNull String next);

    /**
     * POST creates an appointment, while getAppointments GETs the same avchat/appointment/ path.
     */
    @POST("avchat/appointment/")
    Observable<ResBody<Object>> makeAppointment(@Body @NotNull Map<String, Object> params);

    /**
     * clear_unread is a boxed Integer, so null drops it, while next and limit are always sent.
     */
    @GET("user/av_chat_order_paired/")
    Observable<ResBody<DataList<DataFastOrder>>> getPairedOrders(@Query("next") @NotNull String next, @Query("limit") int limit, @Query("clear_unread") @Nullable Integer clearUnread);

    /**
     * A body-only POST to send_check/ with an untyped payload.
     */
    @POST("redpacket/send_check/")
    Observable<ResBody<Object>> checkPacketSend(@Body @NotNull Map<String, Object> params);

    /**
     * user_id is required, and the reply is one DataGiftWall, not a list.
     */
    @GET("gift/gift_wall_info/")
    Observable<ResBody<DataGiftWall>> getGiftWallInfo(@Query("user_id") @NotNull String userId);

    /**
     * limit is a primitive int and always present. likeFeeds$default uses 20.
     */
    @GET("feed/like/")
    Observable<ResBody<DataPostList>> likeFeeds(@Query("next") @Nullable String next, @Query("limit") int limit);

    /**
     * type is required, and extra and next are dropped when null.
     */
    @GET("feed/post/")
    Observable<ResBody<DataPostList>> getFeedPosts(@Query("type") @NotNull String type, @Query("extra") @Nullable String extra, @Query("next") @Nullable String next);

    /**
     * One map by id. getTreasureHuntMaps lists them all as DataJonesMap.
     */
    @GET("gift/treasure_hunt/{id}/")
    Observable<ResBody<DataJonesSeek>> getTreasureHunt(@Path("id") @NotNull String id);

    /**
     * likeUser and dislikeUser POST String maps to like_v2/ and dislike_v2/, and both parse
     * LikeActionResponse.
     */
    @POST("user/{user_id}/dislike_v2/")
    Observable<ResBody<LikeActionResponse>> dislikeUser(@Path("user_id") @NotNull String userId, @Body @NotNull Map<String, String> params);

    /**
     * next is optional. Blocked members come back as plain User entries.
     */
    @GET("family/{id}/block_list/")
    Observable<ResBody<DataList<User>>> getFamilyBlockList(@Path("id") @NotNull String familyId, @Query("next") @Nullable String next);

    /**
     * The user id fills {id}, and the remark text goes in the body.
     */
    @POST("user/{id}/user_remark/")
    Observable<ResBody<UserRemark>> setUserRemark(@Path("id") @NotNull String userId, @Body @NotNull Map<String, Object> params);

    /**
     * Five query values. searchUser$default can blank type, gender, days and next, but query has
     * no default.
     */
    @GET("search/users/")
    Observable<ResBody<DataList<User>>> searchUser(@Query("query") @NotNull String query, @Query("type") @NotNull String type, @Query("gender") @NotNull String gender, @Query("days") @NotNull String days, @Query("next") @Nullable String next);

    /**
     * Both next and use are required strings.
     */
    @GET("gift/box_record/")
    Observable<ResBody<DataList<DataPackageRSRecord>>> getBoxRecords(@Query("next") @NotNull String next, @Query("use") @NotNull String use);

    /**
     * next is optional. pkHistory$default nulls it, which drops the parameter.
     */
    @GET("live/pk_history/")
    Observable<ResBody<DataList<PkHistory>>> pkHistory(@Query("next") @Nullable String next);

    @GET("search/recommends/")
    Observable<ResBody<DataList<User>>> getRecommendUsers(@QueryMap @NotNull Map<String, Object> params);

    /**
     * type is required.
     */
    @GET("gift/ddp/rank/")
    Observable<ResBody<DataList<LotteryRank>>> getLotteryRank(@Query("type") @NotNull String type);

    /**
     * level is a primitive int, so it is always sent.
     */
    @GET("gift/lode_runner/record/")
    Observable<ResBody<DataList<DataCompassRecord>>> getCompassRecords(@Query("level") int level);

    /**
     * Takes no parameters and parses DataTypedMount entries.
     */
    @GET("live/mount/")
    Observable<ResBody<DataList<DataTypedMount>>> getMounts();

    /**
     * A PUT on the same path as getGuardInfo, and it parses GuardInfo back.
     */
    @PUT("live/{live_id}/guard_info/")
    Observable<ResBody<GuardInfo>> updateGuardInfo(@Path("live_id") @NotNull String liveId, @Body @NotNull Map<String, Object> params);

    @GET("user/lord_rank/")
    Observable<ResBody<DataList<DataTopNobleUser>>> getNobleRank(@Query("preview") int preview);

    /**
     * A bodiless POST on the order id path.
     */
    @POST("avchat/order/{order_id}/cancel/")
    Observable<ResBody<Object>> cancelOrder(@Path("order_id") @NotNull String orderId);

    /**
     * A String-only map body, with the reply parsed into ClipperSniff.
     */
    @POST("other/cops/clipper/")
    Observable<ResBody<ClipperSniff>> sniffClipper(@Body @NotNull Map<String, String> params);

    /**
     * Call options go in the body, and the reply is DataCall, the same as callOrder.
     */
    @POST("avchat/")
    Observable<ResBody<DataCall>> startCall(@Body @NotNull Map<String, Object> params);

    /**
     * level is a primitive int. The lode_runner endpoints are addressed either by this level or by
     * an id in the path.
     */
    @GET("gift/lode_runner/")
    Observable<ResBody<DataCompass>> getCompass(@Query("level") int level);

    /**
     * Returns DataWealthProps, like useProps.
     */
    @POST("live/use_medal/")
    Observable<ResBody<DataWealthProps>> useMedal(@Body @NotNull Map<String, Object> params);

    /**
     * A bodiless GET parsed into DataFirstPay.
     */
    @GET("gift/first_pay/")
    Observable<ResBody<DataFirstPay>> getFirstPay();

    /**
     * The body is a typed UserSetting object rather than a map. The converter serializes its
     * fields, and the reply is parsed into the same type.
     */
    @PUT("user/{user_id}/user_settings/")
    Observable<ResBody<UserSetting>> updateUserSettings(@Path("user_id") @NotNull String userId, @Body @NotNull UserSetting setting);

    /**
     * type and next are both required.
     */
    @GET("avchat/appointment/")
    Observable<ResBody<DataList<DataReserve>>> getAppointments(@Query("type") @NotNull String type, @Query("next") @NotNull String next);

    /**
     * The fixed list_type=ticket is in the relative URL, and month is appended after it.
     */
    @GET("gift/treasure_hunt/record/?list_type=ticket")
    Observable<ResBody<DataList<DataJonesRecordTicket>>> getTreasureHuntTicketRecords(@Query("month") @NotNull String month);

    /**
     * An Object-valued map body with an untyped payload.
     */
    @POST("account/disable/")
    Observable<ResBody<Object>> disableAccount(@Body @NotNull Map<String, Object> params);

    /**
     * A bodiless POST on the angel id path. giveAllAngels has no id.
     */
    @POST("gift/angel/{id}/give/")
    Observable<ResBody<Object>> giveAngel(@Path("id") @NotNull String id);

    /**
     * startViewerLine and startLine both return DataCreateConnection. They are ended with
     * endViewerLine and endLine, which send line_id as form fields.
     */
    @POST("live/{stream_id}/start_viewer_line/")
    Observable<ResBody<DataCreateConnection>> startViewerLine(@Path("stream_id") @NotNull String streamId, @Body @NotNull Map<String, Object> params);

    /**
     * The packet id is always in the path and next is required. packetAwards$default can blank
     * next.
     */
    @GET("redpacket/{packet_id}/award_list/")
    Observable<ResBody<DataPacketAward>> packetAwards(@Path("packet_id") @NotNull String packetId, @Query("next") @NotNull String next);

    /**
     * A String-only map body, with the reply parsed as DataStreamAuth.
     */
    @POST("user/liveness_token/")
    Observable<ResBody<DataStreamAuth>> getLivenessToken(@Body @NotNull Map<String, String> params);

    /**
     * Same Product element type as getVipProducts and getGiftProducts.
     */
    @GET("payment/android_products/")
    Observable<ResBody<DataList<Product>>> getAndroidProducts();

    /**
     * Awards come from gift/lottery/items/, the slot prefix, not gift/ddp/.
     */
    @GET("gift/lottery/items/")
    Observable<ResBody<DataSlotAwards>> getSlotAwards();

    /**
     * Parsed as DataSlotConfig, the same type buySlot returns.
     */
    @GET("gift/lottery/config/")
    Observable<ResBody<DataSlotConfig>> getSlotConfig();

    /**
     * line_id is a form field.
     */
    @FormUrlEncoded
    @POST("live/end_viewer_line/")
    Observable<ResBody<Object>> endViewerLine(@Field("line_id") @NotNull String lineId);

    /**
     * The GET on redpacket/ filtered by live_id. POSTs to the same path go through sendPacket or
     * createRedPacket.
     */
    @GET("redpacket/")
    Observable<ResBody<DataList<DataPacket>>> getPackets(@Query("live_id") @NotNull String liveId);

    /**
     * Parses MedicinalList, not a DataList.
     */
    @GET("gift/angel/shop/")
    Observable<ResBody<MedicinalList>> getAngelShop();

    @GET("gift/lode_runner/{id}/broadcast/")
    Observable<ResBody<DataList<String>>> getCompassBroadcast(@Path("id") @NotNull String id);

    /**
     * Takes no parameters.
     */
    @GET("user/filter_cities/")
    Observable<ResBody<DataList<City>>> getFilterCities();

    /**
     * The room id fills {id}. Entries use DataDub, like getDubList.
     */
    @GET("live/{id}/atmosphere/")
    Observable<ResBody<DataList<DataDub>>> getAtmosphere(@Path("id") @NotNull String liveId);

    /**
     * The reply is DataSlotConfig, the same type as getSlotConfig, not an item type.
     */
    @POST("gift/lottery/{id}/buy/")
    Observable<ResBody<DataSlotConfig>> buySlot(@Path("id") @NotNull String id, @Body @NotNull Map<String, Object> params);

    /**
     * The family id goes in the path and the share options in the body.
     */
    @POST("family/{id}/share/")
    Observable<ResBody<Object>> shareFamily(@Path("id") @NotNull String familyId, @Body @NotNull Map<String, Object> params);

    /**
     * setChatStick and updateSticky POST to the same user/{id}/chat_stick/ template with
     * Object-valued map bodies.
     */
    @POST("user/{id}/chat_stick/")
    Observable<ResBody<Object>> setChatStick(@Path("id") @NotNull String userId, @Body @NotNull Map<String, Object> params);

    /**
     * The payload stays a raw Map<String, Object>, so the caller reads keys itself.
     * getContinuousNobleInfo works the same way.
     */
    @GET("user/max_lord_rule/")
    Observable<ResBody<Map<String, Object>>> getMaxNobleRule();

    /**
     * A String-only map body, and the created Comment comes back.
     */
    @POST("feed/comment/")
    Observable<ResBody<Comment>> postComment(@Body @NotNull Map<String, String> params);

    /**
     * timestamp is a primitive double. getUserRemarks$default sends 0.0, which Retrofit writes as
     * timestamp=0.0.
     */
    @GET("user/user_remark_list/")
    Observable<ResBody<RemarkList>> getUserRemarks(@Query("timestamp") double timestamp);

    /**
     * gender and next are dropped when null, and attachment is written as true or false.
     */
    @GET("search/new_users/")
    Observable<ResBody<DataList<User>>> searchNewUsers(@Query("gender") @Nullable String gender, @Query("attachment") boolean attachment, @Query("next") @Nullable String next);

    /**
     * need_active and leave are primitive ints. Only next can be defaulted.
     */
    @GET("live/fans_club/member/")
    Observable<ResBody<DataList<DataFCMember>>> myFCMembers(@Query("need_active") int needActive, @Query("leave") int leave, @Query("next") @NotNull String next);

    /**
     * next is optional here, while the receive and send record endpoints require it.
     */
    @GET("redpacket/record/")
    Observable<ResBody<DataList<DataPacketRecord>>> getPacketRecords(@Query("next") @Nullable String next);

    /**
     * with_creator is a primitive boolean and always sent. searchGroupsByType$default can null
     * next and force it to false.
     */
    @GET("search/groups_by_type/")
    Observable<ResBody<DataList<DataGroup>>> searchGroupsByType(@Query("type") @NotNull String type, @Query("next") @Nullable String next, @Query("with_creator") boolean withCreator);

    /**
     * A PUT with a String-only map body.
     */
    @PUT("account/set_password/")
    Observable<ResBody<Object>> setPassword(@Body @NotNull Map<String, String> params);

    @GET("gift/treasure_hunt/")
    Observable<ResBody<DataList<DataJonesMap>>> getTreasureHuntMaps();

    /**
     * keyword is required, and each hit is parsed as SearchCity.
     */
    @GET("search/cities/")
    Observable<ResBody<DataList<SearchCity>>> searchCities(@Query("keyword") @NotNull String keyword);

    /**
     * A GET by fc_id parsed into DataFCAccompanyJourney.
     */
    @GET("live/fans_club/{fc_id}/keep_trip/")
    Observable<ResBody<DataFCAccompanyJourney>> getFansClubKeepTrip(@Path("fc_id") @NotNull String fcId);

    @GET("search/new_users_info/")
    Observable<ResBody<NearbyInfo>> getNewUsersInfo();

    /**
     * fc_id goes in the path and the targets go in the body.
     */
    @POST("live/fans_club/{fc_id}/recall_member/")
    Observable<ResBody<Object>> recallFansClubMember(@Path("fc_id") @NotNull String fcId, @Body @NotNull Map<String, Object> params);

    /**
     * A PUT with no id in the path, parsed into StreamSetting.
     */
    @PUT("live/pk_settings/")
    Observable<ResBody<StreamSetting>> updatePkSettings(@Body @NotNull Map<String, Object> params);

    /**
     * exchangeIncomeToVip and exchangeIncomeToCoins both post a map and parse Wallet.
     */
    @POST("payment/income_to_vip/")
    Observable<ResBody<Wallet>> exchangeIncomeToVip(@Body @NotNull Map<String, Object> params);

    @GET("gift/angel/box/")
    Observable<ResBody<AngelBoxList>> getAngelBox();

    /**
     * The chat id goes in the path, and hangup details go in the body.
     */
    @POST("avchat/{chat_id}/hangup_v2/")
    Observable<ResBody<Object>> hangUpCall(@Path("chat_id") @NotNull String chatId, @Body @NotNull Map<String, Object> params);

    @GET("search/feeds/")
    Observable<ResBody<DataPostList>> searchFeeds(@Query("next") @Nullable String next);

    @GET("gift/ddp/broadcast/")
    Observable<ResBody<DataList<String>>> getLotteryBroadcast();

    /**
     * A PUT with a String-only map on the fans_club id path.
     */
    @PUT("live/fans_club/{fc_id}/")
    Observable<ResBody<Object>> updateFansClub(@Path("fc_id") @NotNull String fcId, @Body @NotNull Map<String, String> params);

    /**
     * POST and GET (getLiveUserSetting) share live/{id}/user_setting/, and both parse LiveSetting.
     */
    @POST("live/{id}/user_setting/")
    Observable<ResBody<LiveSetting>> updateLiveUserSetting(@Path("id") @NotNull String liveId, @Body @NotNull Map<String, Object> params);

    /**
     * A bodiless POST with no id.
     */
    @POST("gift/angel/give_all/")
    Observable<ResBody<Object>> giveAllAngels();

    /**
     * The POST partner of getContentReviewRules, under other/update/.
     */
    @POST("other/update/read_rules/")
    Observable<ResBody<Object>> readContentReviewRules(@Body @NotNull Map<String, Object> params);

    /**
     * live_user_id is sent as a form field, and the reply is DataPostLink, like getLiveShareLink.
     */
    @FormUrlEncoded
    @POST("feed/post/get_post_link/")
    Observable<ResBody<DataPostLink>> getPostLink(@Field("live_user_id") @NotNull String liveUserId);

    @POST("user/cancel_all_auth/")
    Observable<ResBody<Object>> cancelAllAuth(@Body @NotNull Map<String, Object> params);

    /**
     * Same DataCreateConnection result as startViewerLine, under start_line/.
     */
    @POST("live/{stream_id}/start_line/")
    Observable<ResBody<DataCreateConnection>> startLine(@Path("stream_id") @NotNull String streamId, @Body @NotNull Map<String, Object> params);

    /**
     * next is optional, and entries are parsed as Block.
     */
    @GET("user/blocks/")
    Observable<ResBody<DataList<Block>>> getBlocks(@Query("next") @Nullable String next);

    @POST("user/{user_id}/like_v2/")
    Observable<ResBody<LikeActionResponse>> likeUser(@Path("user_id") @NotNull String userId, @Body @NotNull Map<String, String> params);

    /**
     * next is required.
     */
    @GET("gift/lottery/record/")
    Observable<ResBody<DataList<DataSlotRecord>>> getSlotRecords(@Query("next") @NotNull String next);

    /**
     * next is optional, while the slot records on gift/lottery/record/ require it.
     */
    @GET("gift/ddp/record/")
    Observable<ResBody<DataList<LotteryRecord>>> getLotteryRecords(@Query("next") @Nullable String next);

    @GET("live/mount_rule/")
    Observable<ResBody<DataList<DataNobleRule>>> getMountRules();

    /**
     * query is nullable. When null, search/groups/ is requested with no parameters.
     */
    @GET("search/groups/")
    Observable<ResBody<DataList<DataGroup>>> searchGroups(@Query("query") @Nullable String query);

    @GET("user/lord_history/")
    Observable<ResBody<DataList<DataNobleHistory>>> getNobleHistory();

    /**
     * A bodiless POST parsed into AngelIntensifyResult.
     */
    @POST("gift/angel/{id}/intensify/")
    Observable<ResBody<AngelIntensifyResult>> intensifyAngel(@Path("id") @NotNull String id);

    @POST("payment/income_to_coins/")
    Observable<ResBody<Wallet>> exchangeIncomeToCoins(@Body @NotNull Map<String, Object> params);

    /**
     * The reviewId argument fills the {id} placeholder of family/{id}/review_like/.
     */
    @POST("family/{id}/review_like/")
    Observable<ResBody<Object>> likeFamilyReview(@Path("id") @NotNull String reviewId, @Body @NotNull Map<String, Object> params);

    /**
     * The prop counterpart of wishShopBuy; it returns the same DataWishGain list.
     */
    @POST("gift/prop_shop/{id}/buy/")
    Observable<ResBody<DataList<DataWishGain>>> propShopBuy(@Path("id") @NotNull String id, @Body @NotNull Map<String, Object> params);

    @GET("gift/ddp/config/")
    Observable<ResBody<LotteryConfig>> getLotteryConfig();

    @GET("other/update/")
    Observable<ResBody<CheckVersion>> checkVersion(@Query("version") int version);

    /**
     * A PUT on the user id path with an untyped payload.
     */
    @PUT("user/{user_id}/avchat_settings/")
    Observable<ResBody<Object>> updateAvChatSettings(@Path("user_id") @NotNull String userId, @Body @NotNull Map<String, Object> params);

    /**
     * openPacket and joinPacket both post a map to the packet id path. They parse DataPacketAward
     * and DataPacket respectively.
     */
    @POST("redpacket/{packet_id}/open/")
    Observable<ResBody<DataPacketAward>> openPacket(@Path("packet_id") @NotNull String packetId, @Body @NotNull Map<String, Object> params);

    /**
     * The fixed list_type=luck is in the relative URL, and month follows it.
     */
    @GET("gift/treasure_hunt/record/?list_type=luck")
    Observable<ResBody<DataList<DataJonesRecordLuck>>> getTreasureHuntLuckRecords(@Query("month") @NotNull String month);

    @GET("avchat/{av_id}/token/")
    Observable<ResBody<DataCallToken>> getCallToken(@Path("av_id") @Nullable String avId, @Query("type") @NotNull String type);

    @GET("live/{id}/user_setting/")
    Observable<ResBody<LiveSetting>> getLiveUserSetting(@Path("id") @NotNull String liveId);

    /**
     * A bodiless GET for the Wallet type that several POSTs also return.
     */
    @GET("payment/wallet/")
    Observable<ResBody<Wallet>> getWallet();

    /**
     * A body-only POST with an untyped payload.
     */
    @POST("other/report/")
    Observable<ResBody<Object>> report(@Body @NotNull Map<String, Object> params);

    /**
     * limit is always sent. onlineUsers$default uses 20.
     */
    @GET("search/live_users/")
    Observable<ResBody<DataList<User>>> onlineUsers(@Query("live_id") @NotNull String liveId, @Query("next") @Nullable String next, @Query("limit") int limit);

    @POST("redpacket/{packet_id}/join/")
    Observable<ResBody<DataPacket>> joinPacket(@Path("packet_id") @NotNull String packetId, @Body @NotNull Map<String, Object> params);

    /**
     * Not tied to a post, unlike getPostComments.
     */
    @GET("feed/comment/")
    Observable<ResBody<DataList<Comment>>> getComments(@Query("next") @Nullable String next);

    /**
     * The placeholder is live_mount_id under mount_drive_v1/, while driveMount uses user_mount_id.
     */
    @POST("live/{live_mount_id}/mount_drive_v1/")
    Observable<ResBody<Object>> driveLiveMount(@Path("live_mount_id") @NotNull String liveMountId, @Body @NotNull Map<String, Object> params);

    /**
     * Parsed as DataRankList, the same type as getRanks.
     */
    @GET("live/{stream_id}/gift_records/")
    Observable<ResBody<DataRankList>> getGiftRecords(@Path("stream_id") @NotNull String streamId, @Query("next") @Nullable String next);

    @POST("user/{user_id}/unblock/")
    Observable<ResBody<Object>> unblockUser(@Path("user_id") @NotNull String userId);

    /**
     * Returns the full User after reordering, like the other avatar calls.
     */
    @POST("user/avatar_order/")
    Observable<ResBody<User>> reorderAvatars(@Body @NotNull Map<String, Object> params);

    /**
     * ShareEntity is also returned by getPostShareInfo and getShareData.
     */
    @POST("user/w_share/")
    Observable<ResBody<ShareEntity>> createShare(@Body @NotNull Map<String, Object> params);

    @GET("gift/gift_wall_rank_rule/")
    Observable<ResBody<DataList<DataNobleRule>>> getGiftWallRankRules();

    /** 带默认参数的调用：mask 中置位的参数使用默认值 */
    /** 关闭直播间 */
    @POST("live/{stream_id}/close/")
    Observable<ResBody<Object>> closeStream(@Path("stream_id") @NotNull String streamId);

    /**
     * A bodiless POST with no id. addAngel2Package targets one id.
     */
    @POST("gift/angel/add_all/")
    Observable<ResBody<Object>> addAllAngel();

    /**
     * The boxId argument fills the {id} placeholder.
     */
    @POST("gift/angel/{id}/add_package/")
    Observable<ResBody<Object>> addAngel2Package(@Path("id") @NotNull String boxId);

    /**
     * An Object-valued map body with an untyped payload.
     */
    @POST("user/tags/")
    Observable<ResBody<Object>> addTag(@Body @NotNull Map<String, Object> params);

    /**
     * Returns the same DataWishGain list as wishShopBuy and propShopBuy.
     */
    @POST("gift/shop/{id}/buy/")
    Observable<ResBody<DataList<DataWishGain>>> buyShopItem(@Path("id") @NotNull String id, @Body @NotNull Map<String, Object> params);

    /** 发红包 */
    @POST("redpacket/")
    Observable<ResBody<DataPacket>> createRedPacket(@Body @NotNull Map<String, Object> params);

    @POST
    Observable<ResBody<DataList<DataCompassDigResult>>> dig(@Url @NotNull String url, @Body @NotNull Map<String, Object> params);

    /** 解散家族 */
    @POST("family/{id}/dismiss/")
    Observable<ResBody<Object>> dismissFamily(@Path("id") @NotNull String familyId, @Body @NotNull Map<String, Object> params);

    /**
     * Shares the LotteryResult type with startLottery.
     */
    @POST("gift/ddp/draw/")
    Observable<ResBody<LotteryResult>> drawLottery(@Body @NotNull Map<String, Object> params);

    /**
     * A body-only POST with an untyped payload.
     */
    @POST("other/feedback/")
    Observable<ResBody<Object>> feedback(@Body @NotNull Map<String, Object> params);


    /**
     * type is sent as a query here, while getAngelRecords splices it into the path.
     */
    @GET("gift/angel/history/")
    Observable<ResBody<DataList<AngelHistory>>> getAngelHistory(@Query("type") @NotNull String type, @Query("next") @Nullable String cursor);

    @GET("gift/lode_runner/{id}/notice/")
    Observable<ResBody<DataList<String>>> getCompassNotices(@Path("id") @NotNull String id);

    /**
     * type is required and next is optional.
     */
    @GET("live/connectors/")
    Observable<ResBody<DataList<DataStream>>> getConnectors(@Query("type") @NotNull String type, @Query("next") @Nullable String next);

    /**
     * A raw Map payload, like getMaxNobleRule.
     */
    @GET("user/continuous_lord/")
    Observable<ResBody<Map<String, Object>>> getContinuousNobleInfo();

    @GET("live/{live_id}/dubs/")
    Observable<ResBody<DataList<DataDub>>> getDubList(@Path("live_id") @NotNull String liveId);

    /**
     * next is nullable here, while fcHasGiftUsers requires it for the same element type.
     */
    @GET("live/fans_club/{fc_id}/bound_gifts/")
    Observable<ResBody<DataList<DataFCBoundGift>>> getFCBoundGifts(@Path("fc_id") @NotNull String fcId, @Query("next") @Nullable String next);

    /**
     * Parsed as FamilyLiveRank, like getFamilyLiveRank.
     */
    @GET("live/{live_id}/family_consume_rank/")
    Observable<ResBody<DataList<FamilyLiveRank>>> getFamilyConsumeRank(@Path("live_id") @NotNull String liveId);

    @GET("payment/gift_products/")
    Observable<ResBody<DataList<Product>>> getGiftProducts();

    /** 礼物墙 */
    @GET("gift/gift_wall/")
    Observable<ResBody<DataActiveGiftList>> getGiftWall(@Query("user_id") @NotNull String userId, @Query("active") boolean active, @Query("next") @Nullable String next, @Query("show_info") boolean showInfo, @Query("limit") int limit);

    /**
     * Takes no parameters.
     */
    @GET("gift/gift_wall_rank/")
    Observable<ResBody<DataList<GiftWallRank>>> getGiftWallRank();

    /**
     * with_me is a primitive boolean and always sent, while next is optional.
     */
    @GET("group/rank/")
    Observable<ResBody<DataList<DataGroup>>> getGroupRank(@Query("type") @NotNull String type, @Query("next") @Nullable String next, @Query("with_me") boolean withMe);

    /**
     * The group id fills the path, and the reply is DataGroupUploadToken.
     */
    @GET("group/{group_id}/upload_token/")
    Observable<ResBody<DataGroupUploadToken>> getGroupUploadToken(@Path("group_id") @NotNull String groupId);

    @GET("gift/treasure_hunt/notice/")
    Observable<ResBody<DataList<String>>> getJonesNotices();

    /**
     * user_id is a query here, while getPostLink sends live_user_id as a form field.
     */
    @GET("live/share_link/")
    Observable<ResBody<DataPostLink>> getLiveShareLink(@Query("user_id") @NotNull String userId);

    @GET("live/my_info/")
    Observable<ResBody<DataMyStreamInfo>> getMyStreamInfo();

    /** 新人 */
    @GET("search/newer_users/")
    Observable<ResBody<DataList<User>>> getNewerUsers(@Query("gender") @NotNull String gender, @Query("filter") @Nullable Object filter, @Query("next") @Nullable String next);

    /**
     * Both exchange record lists use the same type and a nullable next.
     */
    @GET("gift/wish_shop/my_exchange_record/")
    Observable<ResBody<DataList<DataWishExchangeRecord>>> getOwnWishExchangeRecords(@Query("next") @Nullable String next);

    @GET("gift/wish_shop/exchange_record/")
    Observable<ResBody<DataList<DataWishExchangeRecord>>> getWishExchangeRecords(@Query("next") @Nullable String next);

    /** 匹配卡片 */
    @GET("search/pair_users/")
    Observable<ResBody<DataList<User>>> getPairUsers(@QueryMap @NotNull Map<String, Object> params);

    /**
     * Named like a getter, but it is a POST whose body selects the post.
     */
    @POST("feed/post/share/")
    Observable<ResBody<ShareEntity>> getPostShareInfo(@Body @NotNull Map<String, Object> params);

    /**
     * Query values come from the map, and the reply is parsed into ShareEntity.
     */
    @GET("user/share/")
    Observable<ResBody<ShareEntity>> getShareData(@QueryMap @NotNull Map<String, Object> params);

    /**
     * type and id are required, next is optional, and is_income is written as true or false.
     */
    @GET("gift/rank/")
    Observable<ResBody<DataList<DataGiftRecord>>> getRankList(@Query("type") @NotNull String type, @Query("is_income") boolean isIncome, @Query("next") @Nullable String next, @Query("id") @NotNull String id);

    /**
     * The cursor parameter is sent as next and dropped when null.
     */
    @GET("live/music/recommend/")
    Observable<ResBody<DataList<DataSong>>> getRecommendSongs(@Query("next") @Nullable String next);

    /**
     * type is required and next is optional.
     */
    @GET("user/relation/")
    Observable<ResBody<DataList<User>>> getRelationUsers(@Query("next") @Nullable String next, @Query("type") @NotNull String type);

    /**
     * page is a required string.
     */
    @GET("gift/shop/")
    Observable<ResBody<DataList<DataShopItem>>> getShopList(@Query("page") @NotNull String page);

    /**
     * Returns GuardInfo, like getGuardInfo, from super_guard/.
     */
    @GET("live/{live_id}/super_guard/")
    Observable<ResBody<GuardInfo>> getSuperGuard(@Path("live_id") @NotNull String liveId);

    /**
     * A POST that returns RoomPK, like getPkDetail.
     */
    @POST("live/pk/{live_id}/status/")
    Observable<ResBody<RoomPK>> pkStatus(@Path("live_id") @NotNull String liveId, @Body @NotNull Map<String, Object> params);


    /**
     * The mapId argument fills {id}, and the reply type matches startTreasureHunt.
     */
    @POST("gift/treasure_hunt/{id}/seek/")
    Observable<ResBody<DataJonesSeekResult>> seekJones(@Path("id") @NotNull String mapId, @Body @NotNull Map<String, Object> params);

    /**
     * The family id goes in the path, and the block options go in the body.
     */
    @POST("family/{id}/block/")
    Observable<ResBody<Object>> setFamilyBlock(@Path("id") @NotNull String familyId, @Body @NotNull Map<String, Object> params);


    /**
     * A body-only POST with an untyped payload.
     */
    @POST("gift/suit_one_key/")
    Observable<ResBody<Object>> suitOneKey(@Body @NotNull Map<String, Object> params);

    /**
     * A body-only POST.
     */
    @POST("redpacket/only_family/")
    Observable<ResBody<Object>> updateOnlyFamily(@Body @NotNull Map<String, Object> params);

    /**
     * recordId fills {id} in live/{id}/record/.
     */
    @PUT("live/{id}/record/")
    Observable<ResBody<Object>> updateRecord(@Path("id") @NotNull String recordId, @Body @NotNull Map<String, Object> params);

    /**
     * The same path template as setChatStick.
     */
    @POST("user/{user_id}/chat_stick/")
    Observable<ResBody<Object>> updateSticky(@Path("user_id") @NotNull String userId, @Body @NotNull Map<String, Object> params);

    /**
     * A PUT with no id in the path and an untyped payload.
     */
    @PUT("live/settings/")
    Observable<ResBody<Object>> updateStreamSettings(@Body @NotNull Map<String, Object> params);

    /**
     * These static helpers replace chosen arguments with defaults and then call the interface
     * method on the given service. Each takes the service, the arguments in declaration order, an
     * int mask and a handler. Bit n of the mask (value 1 << n) stands for the n-th argument after
     * the service, counted from 0. When that bit is set, the passed value is ignored and the
     * helper's default is used. Arguments with no bit test are forwarded unchanged for every mask.
     */
    final class DefaultImpls {
        /**
         * type, argument 0, has no default. Bit 2 nulls next, which Retrofit then omits, and bit 4
         * forces withCreator to false. For example, mask 6 with next "n" and withCreator true
         * calls searchGroupsByType(type, null, false).
         */
        public static Observable searchGroupsByType$default(LiveApiService service, String type, String next, boolean withCreator, int mask, Object handler) {
            // Only a null handler gets past this check. Any other value throws
            // UnsupportedOperationException before any request is built, and every helper below
            // starts the same way.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchGroupsByType");
            }
            // The tests start at bit 2 because bit 1 would belong to type, which is always
            // forwarded.
            return service.searchGroupsByType(type, (mask & 2) != 0 ? null : next, (mask & 4) != 0 ? false : withCreator);
        }

        /**
         * query is always forwarded. Bits 2, 4, 8 and 0x10 replace type, gender, days and next
         * with empty strings. For example, mask 0x12 keeps gender and days but blanks type and
         * next. Unlike null, an empty string is still sent as a parameter.
         */
        public static Observable searchUser$default(LiveApiService service, String query, String type, String gender, String days, String next, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchUser");
            }
            return service.searchUser(query, (mask & 2) != 0 ? "" : type, (mask & 4) != 0 ? "" : gender, (mask & 8) != 0 ? "" : days,
                    (mask & 0x10) != 0 ? "" : next);
        }

        public static Observable userInfo$default(LiveApiService service, Double lat, Double lng, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userInfo");
            }
            return service.userInfo((mask & 1) != 0 ? null : lat, (mask & 2) != 0 ? null : lng);
        }

        public static Observable boundGifts$default(LiveApiService service, String next, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: boundGifts");
            }
            return service.boundGifts((mask & 1) != 0 ? "" : next);
        }

        /**
         * Only bit 4, for limit, is tested, and its default is 50. source and next pass through
         * for any mask. For example, mask 4 with limit 10 sends limit=50.
         */
        public static Observable familyList$default(LiveApiService service, String source, String next, int limit, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: familyList");
            }
            return service.familyList(source, next, (mask & 4) != 0 ? 50 : limit);
        }

        /**
         * familyId, sort and next are always forwarded. Bit 8 nulls level, dropping it from the
         * URL, and bit 0x10 sets preMonth to 0. For example, mask 0x18 sends pre_month=0 and no
         * level.
         */
        public static Observable familyMembers$default(LiveApiService service, String familyId, String sort, String next, Integer level, int preMonth, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: familyMembers");
            }
            return service.familyMembers(familyId, sort, next, (mask & 8) != 0 ? null : level, (mask & 0x10) != 0 ? 0 : preMonth);
        }

        /**
         * Bit 2 blanks next, and fcId is forwarded for every mask.
         */
        public static Observable fcHasGiftUsers$default(LiveApiService service, String fcId, String next, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fcHasGiftUsers");
            }
            return service.fcHasGiftUsers(fcId, (mask & 2) != 0 ? "" : next);
        }

        /**
         * fcId and rankType never take defaults. Bits 4, 8 and 0x10 give autoKeep 0, today 0 and
         * an empty next. For example, mask 0x1C with rankType 2 sends rank_type=2, auto_keep=0,
         * today=0 and an empty next.
         */
        public static Observable fcRank$default(LiveApiService service, String fcId, int rankType, int autoKeep, int today, String next, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fcRank");
            }
            return service.fcRank(fcId, rankType, (mask & 4) != 0 ? 0 : autoKeep, (mask & 8) != 0 ? 0 : today, (mask & 0x10) != 0 ? "" : next);
        }

        /**
         * Bit 1 sets month to 0, sent as pre_month=0. next is passed on as given, so a null next
         * is still omitted.
         */
        public static Observable getActiveGiftRank$default(LiveApiService service, int month, String next, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getActiveGiftRank");
            }
            return service.getActiveGiftRank((mask & 1) != 0 ? 0 : month, next);
        }

        /**
         * userId, active and next are forwarded. Bit 8 sets showInfo to false and bit 0x10 sets
         * limit to 20. For example, mask 0x18 with limit 5 still sends limit=20.
         */
        public static Observable getGiftWall$default(LiveApiService service, String userId, boolean active, String next, boolean showInfo, int limit, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGiftWall");
            }
            return service.getGiftWall(userId, active, next, (mask & 8) != 0 ? false : showInfo, (mask & 0x10) != 0 ? 20 : limit);
        }

        /**
         * liveId and next pass through. Bit 4 nulls status, removing it from the URL, and bit 8
         * sets limit to 20.
         */
        public static Observable getGuardRank$default(LiveApiService service, String liveId, String next, String status, int limit, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGuardRank");
            }
            return service.getGuardRank(liveId, next, (mask & 4) != 0 ? null : status, (mask & 8) != 0 ? 20 : limit);
        }

        /**
         * Bit 2 sets record to 1. cursor is forwarded as given and left out of the URL when null.
         */
        public static Observable getRooms$default(LiveApiService service, String cursor, int record, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRooms");
            }
            return service.getRooms(cursor, (mask & 2) != 0 ? 1 : record);
        }

        /**
         * Bit 2 defaults fromLive to true. getUserById$default defaults its group flag to false,
         * although both reach user/{user_id}/.
         */
        public static Observable getStreamUser$default(LiveApiService service, String userId, boolean fromLive, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getStreamUser");
            }
            return service.getStreamUser(userId, (mask & 2) != 0 ? true : fromLive);
        }

        /**
         * Bit 2 sets group to false, so mask 2 always sends group=false.
         */
        public static Observable getUserById$default(LiveApiService service, String userId, boolean group, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserById");
            }
            return service.getUserById(userId, (mask & 2) != 0 ? false : group);
        }

        /**
         * Bit 1 substitutes 0.0, which appears in the URL as timestamp=0.0.
         */
        public static Observable getUserRemarks$default(LiveApiService service, double timestamp, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserRemarks");
            }
            return service.getUserRemarks((mask & 1) != 0 ? 0.0 : timestamp);
        }

        /**
         * Bit 1 picks "android", which the path template turns into payment/android_vip_products/.
         */
        public static Observable getVipProducts$default(LiveApiService service, String client, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVipProducts");
            }
            return service.getVipProducts((mask & 1) != 0 ? "android" : client);
        }

        /**
         * Every argument has a bit here. Bits 1, 2 and 4 blank liveId, userId and groupId, bits 8
         * and 0x10 zero privilege and fans, and bit 0x20 sets additionType to "classic". For
         * example, mask 0x3E keeps liveId and sends empty user_id and group_id, privilege=0,
         * fans=0 and addition_type=classic.
         */
        public static Observable giftList$default(LiveApiService service, String liveId, String userId, String groupId, int privilege, int fans, String additionType, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: giftList");
            }
            return service.giftList((mask & 1) != 0 ? "" : liveId, (mask & 2) != 0 ? "" : userId, (mask & 4) != 0 ? "" : groupId,
                    (mask & 8) != 0 ? 0 : privilege, (mask & 0x10) != 0 ? 0 : fans, (mask & 0x20) != 0 ? "classic" : additionType);
        }

        /**
         * Bit 2 sets limit to 20, and next passes through as given.
         */
        public static Observable likeFeeds$default(LiveApiService service, String next, int limit, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: likeFeeds");
            }
            return service.likeFeeds(next, (mask & 2) != 0 ? 20 : limit);
        }

        /**
         * Only bit 8, for rankType, is tested, and its default is "viewer_line". id, queryId and
         * next always pass through.
         */
        public static Observable lineRanks$default(LiveApiService service, String id, String queryId, String next, String rankType, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: lineRanks");
            }
            return service.lineRanks(id, queryId, next, (mask & 8) != 0 ? "viewer_line" : rankType);
        }

        /**
         * Bit 1 substitutes an empty string for liveId before it is placed in the privilege path.
         */
        public static Observable liveGiftPlate$default(LiveApiService service, String liveId, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: liveGiftPlate");
            }
            return service.liveGiftPlate((mask & 1) != 0 ? "" : liveId);
        }

        /**
         * Bit 1 blanks liveId, so live_id is sent with an empty value rather than omitted.
         */
        public static Observable liveProps$default(LiveApiService service, String liveId, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: liveProps");
            }
            return service.liveProps((mask & 1) != 0 ? "" : liveId);
        }

        /**
         * Bit 4 sets compose to 1. giftId and count never take defaults, so mask 4 with count 3
         * sends count=3&compose=1.
         */
        public static Observable luckyCompose$default(LiveApiService service, String giftId, int count, int compose, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: luckyCompose");
            }
            return service.luckyCompose(giftId, count, (mask & 4) != 0 ? 1 : compose);
        }

        /**
         * Bit 4 blanks next, and needActive and leave are forwarded unchanged.
         */
        public static Observable myFCMembers$default(LiveApiService service, int needActive, int leave, String next, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myFCMembers");
            }
            return service.myFCMembers(needActive, leave, (mask & 4) != 0 ? "" : next);
        }

        /**
         * Same shape as myFCMembers$default: bit 4 blanks next, while needActive and autoKeep pass
         * through.
         */
        public static Observable myJoinedFCs$default(LiveApiService service, int needActive, int autoKeep, String next, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myJoinedFCs");
            }
            return service.myJoinedFCs(needActive, autoKeep, (mask & 4) != 0 ? "" : next);
        }

        /**
         * Bit 4 sets limit to 20, and liveId and next are forwarded.
         */
        public static Observable onlineUsers$default(LiveApiService service, String liveId, String next, int limit, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onlineUsers");
            }
            return service.onlineUsers(liveId, next, (mask & 4) != 0 ? 20 : limit);
        }

        /**
         * Bits 1, 2 and 4 null the three ids, dropping them from the URL. Bit 8 boxes 0 for
         * redPacket, so red_packet=0 is still sent. For example, mask 0xF requests
         * gift/box_v1/?red_packet=0.
         */
        public static Observable packageGifts$default(LiveApiService service, String liveId, String userId, String groupId, Integer redPacket, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: packageGifts");
            }
            return service.packageGifts((mask & 1) != 0 ? null : liveId, (mask & 2) != 0 ? null : userId, (mask & 4) != 0 ? null : groupId,
                    (mask & 8) != 0 ? Integer.valueOf(0) : redPacket);
        }

        /**
         * Bit 2 blanks next, and packetId fills the path for every mask.
         */
        public static Observable packetAwards$default(LiveApiService service, String packetId, String next, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: packetAwards");
            }
            return service.packetAwards(packetId, (mask & 2) != 0 ? "" : next);
        }

        /**
         * Bit 1 nulls next, which gives the bare live/pk_history/ URL.
         */
        public static Observable pkHistory$default(LiveApiService service, String next, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: pkHistory");
            }
            return service.pkHistory((mask & 1) != 0 ? null : next);
        }

        /**
         * Bit 1 nulls query, so mask 1 requests search/groups/ with no parameters.
         */
        public static Observable searchGroups$default(LiveApiService service, String query, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchGroups");
            }
            return service.searchGroups((mask & 1) != 0 ? null : query);
        }
    }
}
