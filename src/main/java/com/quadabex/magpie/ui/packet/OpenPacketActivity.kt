/*
 * Shows one red packet fetched by id, lets the user open it, and pages through its award records.
 * onCreate reads the id and calls requestPacket. Based on the packet's state, requestPacket then
 * shows the expired layout, the open layout (via bindInfo) or the award list. openPacket runs a
 * pulse animation alongside the open request, then feeds the response to showResult, which fills
 * the result panel and the adapter. nextCursor is the shared paging state: when it is empty,
 * showResult treats the data as a first page. updateRightButton reads layout visibility, so it
 * must run after every visibility change.
 */
package com.quadabex.magpie.ui.packet

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PacketOpenBinding
import app.databinding.RankItemBinding4
import app.network.ApiClient
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sankuai.waimai.router.Router
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.awaitAnimationEnd
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.launchTask
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.ext.setSpanOnFirstMatch
import com.quadabex.magpie.ext.setTransparentStatusBar
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.helper.WalletManager
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.model.DataPacket
import com.quadabex.magpie.model.DataPacketAward
import com.quadabex.magpie.model.DataPacketAwardRecord
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.launchRequest
import com.quadabex.magpie.ui.stream.packet.EnumPacketFrom
import com.quadabex.magpie.ui.stream.packet.EnumPacketStatus
import com.quadabex.magpie.ui.stream.packet.EnumPacketType
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.ui.wallet.WalletActivity
import com.quadabex.magpie.util.CommentTextUtil
import com.quadabex.magpie.util.DateFormatUtil
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.StatusBarUtils
import com.quadabex.magpie.util.ToastHelper
import com.quadabex.magpie.views.htmltextview.LocalLinkMovementMethod
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.withContext

// DataPacket's getters read as the properties that this screen names.
private val DataPacket.typeEnum get() = getTypeEnum()
private val DataPacket.fromEnum get() = getFromEnum()
private val DataPacket.statusEnum get() = getStatusEnum()
private val DataPacket.sign get() = getSign()

/**
 * Most members read the lateinit packet, so they must only run after requestPacket has assigned
 * it; onBackPressed is the one place that checks for this.
 */
class OpenPacketActivity : BaseActivity() {
    companion object {
        const val EXTRA_PACKET_ID = "extra_packet_id"
        const val EXTRA_JUST_SHOW_RESULT = "extra_just_show_result"

        /**
         * When justShowResult is true, requestPacket skips the status checks and goes straight to
         * the award list.
         */
        fun start(context: Context, id: String, justShowResult: Boolean = false) {
            context.startActivity(
                Intent(context, OpenPacketActivity::class.java)
                    .putExtra(EXTRA_PACKET_ID, id)
                    .putExtra(EXTRA_JUST_SHOW_RESULT, justShowResult)
            )
        }
    }

    // An inner class, so each row can read the activity's packet to choose between the gift row
    // layout and the coin row layout.
    inner class OpenPacketAwardAdapter :
        BindingQuickAdapter<DataPacketAwardRecord, RankItemBinding4>(R.layout.rank_item_4), LoadMoreModule {

        private fun openHomePage(v: View, user: User) {
            context.startActivity(HomePageActivity.createIntent(context, user))
        }

        /**
         * Binds one award record. Gift packets show the gift icon and an "X count" badge. Coin
         * packets show the coin amount and mark the luckiest claim.
         */
        override fun convertBinding(
            binding: RankItemBinding4,
            holder: BaseViewHolder,
            item: DataPacketAwardRecord
        ) {
            val user = item.user
            binding.imgAvatar.setOnClickListener { openHomePage(it, user) }
            ImageLoader2.loadImage(context, binding.imgAvatar, user.avatar, user.gender, ImageLoader2.smallThumbSize)
            binding.tvName.text = user.remarkName

            // created_at is in seconds
            val date = Date((item.created_at * 1000L).toLong())
            // Date expects milliseconds, so the seconds value is scaled by 1000 before formatting.
            binding.tvDesc.text = DateFormatUtil.instance.formatDate(date, "yyyy-MM-dd HH:mm:ss")
            // Rows are only bound after showResult, which runs after packet has been assigned.
            if (packet.typeEnum == EnumPacketType.Gift) {
                binding.tvGain.hideIfVisible()
                binding.imgBest.hideIfVisible()
                binding.imgGift.show()
                binding.tvGainCount.show()
                binding.tvGainCount.text = "X${item.count}"
                ImageLoader2.loadImageWithFallback(context, binding.imgGift, item.icon, ImageLoader2.smallThumbSize)
            } else {
                binding.tvGain.show()
                binding.tvGain.text = "${item.coin}钻"
                binding.imgGift.hideIfVisible()
                binding.tvGainCount.hideIfVisible()
                // The luckiest record gets red text and the best badge; every other record gets
                // black text with the badge hidden.
                if (item.is_luck) {
                    binding.tvGain.setTextColor(0xFFF12818.toInt())
                    binding.imgBest.show()
                } else {
                    binding.tvGain.setTextColor(0xFF000000.toInt())
                    binding.imgBest.hideIfVisible()
                }
                binding.imgBest.showOrHide(item.is_luck)
            }
        }

        /**
         * Runs once per created view: it fixes the row height at 78dp and gives the count badge
         * and gift icon their rounded backgrounds.
         */
        override fun onViewBound(binding: RankItemBinding4) {
            binding.root.layoutParams =
                RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 78.dpToPx())

            binding.tvGainCount.background =
                createSolidRoundRect(14.dpToPx(), Color.parseColor("#F12818"))

            binding.imgGift.background =
                createSolidRoundRect(20.dpToPx(), Color.parseColor("#F5F5F5"))
        }
    }

    private val binding: PacketOpenBinding by viewBinding(PacketOpenBinding::bind)

    // Created at construction time so that init can attach the load-more listener to it.
    private val awardAdapter = OpenPacketAwardAdapter()

    private lateinit var packetId: String
    private lateinit var packet: DataPacket

    // True while the open layout is the screen's entry state. onBackPressed uses it to step back
    // from the result panel to the open layout.
    private var showingOpenLayout = false
    // The group and user are fetched lazily for the send-packet buttons, then cached for later
    // taps.
    private var group: DataGroup? = null
    private var user: User? = null

    init {
        // The listener is registered before onCreate, but it only fires once the list scrolls to
        // its end, by which time packetId is set.
        awardAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
    }

    // Paging cursor for the award list. Empty means the next showResult call is a first page: the
    // header is filled and the list is replaced.
    private var nextCursor = ""

    // Fetches the page after nextCursor on the IO dispatcher, and showResult appends it. On
    // failure the load-more footer is marked as failed so the user can retry.
    private fun loadMore() {
        launchTask(
            tasks = {
                val awards = withContext(Dispatchers.IO) {
                    ApiClient.smApi.packetAwards(packetId, nextCursor).awaitSingle().data!!
                }
                showResult(awards)
            },
            catches = ::onLoadMoreError
        )
    }

    private fun onLoadMoreError(e: Throwable) {
        e.printStackTrace()
        awardAdapter.loadMoreModule.loadMoreFail()
        dismissLoading()
        ToastHelper.showError(this, e.message)
    }

    private fun onBackClicked(v: View) {
        onBackPressed()
    }

    // The loading dialog only appears if opening takes longer than 1s. lh is cancelled on both
    // success and error, so a fast response never shows it.
    fun openPacket() {
        val lh = launchInActivity {
            delay(1000)
            showLoadingDialog()
        }

        launchTask(
            tasks = {
                val openAnim = AnimatorSet().apply {
                    duration = 400
                    playTogether(
                        ObjectAnimator.ofFloat(
                            binding.imgOpen,
                            View.SCALE_X,
                            1f, .7f, 1.2f, 1f
                        ),
                        ObjectAnimator.ofFloat(
                            binding.imgOpen,
                            View.SCALE_Y,
                            1f, .7f, 1.2f, 1f
                        )
                    )
                }
                openAnim.start()

                val job = async { delay(400) }
                val job2 = async {
                    // The packet's sign is sent with the open request.
                    ApiClient.smApi.openPacket(
                        packetId,
                        mapOf("sign" to packet.sign)
                    ).awaitSingle().data!!
                }

                job.await()
                val result = job2.await()
                nextCursor = ""
                packet.is_join = true
                showResult(result)

                binding.layoutResult.show()
                WalletManager.instance.refresh()

                lh.cancel()
                dismissLoading()

                val animator = AnimatorSet()
                animator.apply {
                    duration = 700
                    playTogether(
                        ObjectAnimator.ofFloat(
                            binding.layoutAnimTop,
                            View.TRANSLATION_Y,
                            0f, -binding.layoutAnimTop.height.toFloat()
                        ),
                        ObjectAnimator.ofFloat(
                            binding.layoutAnimBottom,
                            View.TRANSLATION_Y,
                            0f, binding.layoutAnimBottom.height.toFloat()
                        ),
                        ObjectAnimator.ofFloat(binding.imgOpen, View.ALPHA, 1f, 0f, 0f),
                        ObjectAnimator.ofFloat(binding.layoutResult, View.ALPHA, 0f, 1f)
                    )
                }
                animator.start()
                animator.awaitAnimationEnd()

                showingOpenLayout = false
                binding.layoutOpen.hideIfVisible()
                updateRightButton()
            },
            catches = { e ->
                e.printStackTrace()
                binding.imgOpen.isClickable = true
                ToastHelper.showError(this, e.message)
                lh.cancel()
                dismissLoading()
            }
        )
    }

    // Fills the gain area. For coin packets, the coin amount is shown with the unit in a 16dp
    // span: coin=25 gives "25钻", and the span runs from index 2 to 3, covering only the unit.
    fun showResultGain(coin: Int) {
        if (packet.typeEnum == EnumPacketType.Coin) {
            val coinAmount = coin.toString()
            binding.tvResultCoinGain.run {
                val message = "${coinAmount}钻"
                val str = SpannableString(message).apply {
                    setSpan(
                        AbsoluteSizeSpan(16.dpToPx()),
                        coinAmount.length,
                        length,
                        SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                text = str
            }

            binding.tvResultCoinGain.show()
            binding.imgResultGift.hideIfVisible()
            binding.tvResultGiftGain.hideIfVisible()
            // The underlined first match "钱包" opens the wallet when tapped.
            val saveText = SpannableString("钻石已存入 钱包")
            saveText.setSpanOnFirstMatch(
                "钱包",
                UnderlineSpan()
            )
            binding.tvResultSave.text = saveText

            binding.tvResultSave.setOnClickListener {
                openWallet(it)
            }
        } else {
            binding.tvResultCoinGain.hideIfVisible()
            binding.imgResultGift.show()
            binding.tvResultGiftGain.show()
            binding.tvGiftCount.show()
            binding.imgResultGift.background =
                createSolidRoundRect(34.dpToPx(), 0xFFF5F5F5.toInt())
            ImageLoader2.loadImageWithFallback(this, binding.imgResultGift, packet.icon, ImageLoader2.smallThumbSize)
            binding.tvGiftCount.text = "X${packet.total_count}"

            // The value is padded with spaces and enlarged to 30dp from index 2. For coin=25,
            // value is " 25 " (length 4), so the span covers indices 2..6.
            val value = " $coin "
            val str = SpannableString("价值${value}钻石").apply {
                setSpan(
                    AbsoluteSizeSpan(30.dpToPx()), 2,
                    value.length + 2, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvResultGiftGain.text = str
            binding.tvResultSave.text =
                "礼物已发放至 包裹"
            // Clears any wallet listener left over from an earlier coin binding.
            binding.tvResultSave.setOnClickListener(null)
        }
    }

    private fun onOpenClick(v: View) {
        // Disabled to stop repeated taps from sending duplicate open requests. It is re-enabled
        // only on error.
        binding.imgOpen.isClickable = false
        openPacket()
    }

    // True only for group packets whose sender is the current user.
    val isOwnGroupPacket: Boolean
        get() = if (packet.fromEnum == EnumPacketFrom.Group && packet.user.isMine()) true else false

    // Loads the packet, then picks a view. Expired packets show only the expired layout. An
    // unjoined packet that is not in the Success state gets the open layout, unless it is a
    // personal packet sent by the current user; every other case lists the awards.
    fun requestPacket() {
        launchRequest(
            request = {
                packet = ApiClient.smApi.getPacket(packetId).awaitSingle().data!!

                val justShowResult = intent.getBooleanExtra(EXTRA_JUST_SHOW_RESULT, false)
                if (justShowResult) {
                    showAwards()
                    return@launchRequest
                }

                if (packet.statusEnum == EnumPacketStatus.Expire) {
                    binding.layoutExpire.show()
                } else if (!packet.is_join &&
                    packet.statusEnum != EnumPacketStatus.Success &&
                    !(packet.fromEnum == EnumPacketFrom.User && packet.user.isMine())
                ) {
                    showingOpenLayout = true
                    binding.layoutOpen.show()
                    updateRightButton()

                    bindInfo()
                } else {
                    showAwards()
                }
            },
            onError = ::onRequestError
        )
    }

    private fun onRequestError(it: Throwable) {
        ToastHelper.showError(this, it.message)
    }

    // Runs inside launchRequest, where nextCursor is still empty, so this loads the first page.
    suspend fun showAwards() {
        val data = ApiClient.smApi.packetAwards(packetId, nextCursor).awaitSingle().data!!

        binding.layoutResult.show()
        updateRightButton()
        showResult(data)
    }

    // Checked in this order: for the owner of a group packet while the open layout is visible, the
    // button shows details; while the result panel is visible, it sends a new packet; otherwise it
    // is hidden.
    fun updateRightButton() {
        if (isOwnGroupPacket && binding.layoutOpen.visibility == View.VISIBLE) {
            binding.btnRight.show()
            binding.btnRight.text = "查看详情"
            binding.btnRight.setOnClickListener {
                onViewDetailClick(it)
            }
        } else if (binding.layoutResult.visibility == View.VISIBLE) {
            binding.btnRight.show()
            binding.btnRight.text = "发红包"
            binding.btnRight.setOnClickListener {
                onSendPacketClick(it)
            }
        } else {
            binding.btnRight.hideIfVisible()
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Back can be pressed before requestPacket finishes, and packet is unassigned until then.
        if (this::packet.isInitialized) {
            // This state arises when the owner opened details from the open layout. Back then
            // returns to the open layout instead of closing the screen.
            if (showingOpenLayout && binding.layoutResult.visibility == View.VISIBLE) {
                binding.layoutResult.hideIfVisible()
                binding.layoutOpen.show()
                updateRightButton()
                return
            }
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTransparentStatusBar()
        // The content view must be set before the binding delegate is first used below.
        setContentView(R.layout.packet_open)

        // The title bar is pushed below the status bar, because the status bar was made
        // transparent above.
        binding.layoutTitle.updateLayoutParams<FrameLayout.LayoutParams> {
            topMargin = StatusBarUtils.getStatusBarHeight(this@OpenPacketActivity)
        }
        binding.layoutResult.background = createSolidRoundRect(12.dpToPx(), 0xFFFFFFFF.toInt())
        binding.container.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(0xFFE31410.toInt(), 0xFFC7020D.toInt())
        )

        binding.tvGiftCount.background = createSolidRoundRect(7.dpToPx(), Color.parseColor("#F12818"))

        // The packet id extra is required; a missing id throws here.
        packetId = intent.getStringExtra(EXTRA_PACKET_ID)!!
        binding.recyclerView.adapter = awardAdapter
        requestPacket()

        binding.btnBack.setOnClickListener(::onBackClicked)

        binding.tvRule.text =
            Html.fromHtml("领取即同意<a href='http://host.example/privacy/payment/service.html'>《钱包用户协议》</a> <a href='http://host.example/privacy/gift/service.html'>《虚拟礼物协议》</a>")
        binding.tvRule.setLinkTextColor(0xFFFEBA7C.toInt())

        // Link taps in the rule text are passed to Router.startUri with the tapped url.
        CommentTextUtil.instance.linkifyText(binding.tvRule,
            object : LocalLinkMovementMethod.OnUrlClickListener {

                override fun onUrlClick(url: String) {
                    Router.startUri(
                        this@OpenPacketActivity, url
                    )
                }
            })
    }

    // Wires the open button and fills the packet summary from its type/source pair. Any other
    // combination leaves the name empty.
    private fun bindInfo() {

        binding.imgOpen.setOnClickListener(::onOpenClick)

        val packet = packet

        binding.tvPacketName.text = when {
            packet.typeEnum == EnumPacketType.Coin && packet.fromEnum == EnumPacketFrom.Group -> "${packet.total_coin}钻共${packet.total_count}个"
            packet.typeEnum == EnumPacketType.Coin && packet.fromEnum == EnumPacketFrom.User -> "${packet.total_coin}钻"
            packet.typeEnum == EnumPacketType.Gift && packet.fromEnum == EnumPacketFrom.Group -> "价值${packet.total_coin}钻共${packet.total_count}份"
            packet.typeEnum == EnumPacketType.Gift && packet.fromEnum == EnumPacketFrom.User -> "价值${packet.total_coin}钻"
            else -> ""
        }

        binding.tvFrom.text = "来自 ${packet.user.remarkName}的${packet.typeEnum?.title}红包"
        binding.tvMessage.text = packet.msg ?: ""
    }

    // Applies one page of award data. The sender header is filled only on a first page. The
    // receive count, the gain area and the list are updated on every call, and then the cursor
    // advances.
    fun showResult(any: DataPacketAward) {
        if (nextCursor.isEmpty()) {
            val result = packet
            // 发送人信息
            val user = result.user
            ImageLoader2.loadImage(
                this,
                binding.imgResultAvatar,
                user.avatar,
                user.gender,
                ImageLoader2.smallThumbSize
            )
            binding.tvResultFrom.text = "${user.remarkName}的红包"
            binding.tvResultMessage.setHiddenOrVisible(
                result.msg == null || result.msg!!.isEmpty()
            )
            binding.tvResultMessage.text = result.msg
            binding.tvResultDesc.text = "总价值${result.total_coin}钻石"
        }

        val packet = packet

        val statusStr = if (packet.statusEnum == EnumPacketStatus.Expire) "已过期。" else ""
        val total = any.count
        // Personal packets always have a denominator of 1. For a group packet, any.count=3 with
        // total_count=10 reads "已领取3/10个".
        val totalCount = if (packet.fromEnum == EnumPacketFrom.User) 1 else packet.total_count
        binding.tvResultReceive.text =
            "${statusStr}已领取${total}/${totalCount}个"

        // For a personal packet, the sender sees the total without the save hint, while the
        // recipient sees no description and no list.
        if (packet.fromEnum == EnumPacketFrom.User) {
            if (packet.user.isMine()) {
                binding.tvResultSave.hideIfVisible()
            } else {
                binding.layoutResultDesc.hideIfVisible()
                binding.recyclerView.hideIfVisible()
            }
            showResultGain(packet.total_coin)
        } else {
            // For a group packet, the user's own award decides the gain. The "X1" set here
            // overrides the total count that showResultGain writes for gifts.
            val myAward = any.info
            if (myAward != null && myAward.is_join) {
                binding.tvResultSave.show()
                showResultGain(myAward.award_coin)
                binding.tvGiftCount.text = "X1"
            } else {
                binding.tvResultSave.hideIfVisible()

                // A non-participant who is not the sender sees "抢光了" when every share is claimed
                // (total equals total_count), and "未参与" otherwise.
                if (packet.user.isMine()) {
                    showResultGain(packet.total_coin)
                } else {
                    // 群友未参与
                    binding.tvResultCoinGain.show()
                    binding.imgResultGift.hideIfVisible()
                    binding.tvResultGiftGain.hideIfVisible()
                    binding.tvResultCoinGain.text =
                        if (total == packet.total_count) "抢光了" else "未参与"
                }
            }
        }

        // This still checks the cursor from before this page. The update below must come after
        // this check, or a first page would be appended.
        if (nextCursor.isEmpty()) {
            awardAdapter.setList(any.list)
        } else {
            awardAdapter.addData(any.list ?: ArrayList<DataPacketAwardRecord>())
        }
        nextCursor = any.next ?: ""

        // An empty next cursor disables further loading; otherwise the current load is marked
        // complete.
        if (nextCursor.isEmpty()) {
            awardAdapter.loadMoreModule.isEnableLoadMore = false
        } else {
            awardAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun openWallet(v: View) {
        startActivity(Intent(this, WalletActivity::class.java))
    }

    // Lets the owner view results without opening the packet. showingOpenLayout stays true, so
    // back returns to the open layout. The loading dialog is dismissed in finally, on success or
    // failure.
    private fun onViewDetailClick(v: View) {
        launchTask(
            tasks = {
                nextCursor = ""
                showLoadingDialog()
                val awards = withContext(Dispatchers.IO) {
                    ApiClient.smApi.packetAwards(packetId, nextCursor).awaitSingle().data!!
                }
                binding.layoutOpen.hideIfVisible()
                binding.layoutResult.show()
                updateRightButton()
                showResult(awards)
            },
            catches = ::onViewDetailError,
            finally = ::hideLoadingAfterDetail
        )
    }

    private fun onViewDetailError(it: Throwable) {
        ToastHelper.showError(this, it.message)
    }

    private fun hideLoadingAfterDetail() {
        dismissLoading()
    }

    // Routes to packet creation based on the original packet's source; any other source does
    // nothing.
    private fun onSendPacketClick(v: View) {
        if (packet.fromEnum == EnumPacketFrom.Group) {
            toCreateGroupPacket()
        } else if (packet.fromEnum == EnumPacketFrom.User) {
            toCreateUserPacket()
        }
    }

    //创建群红包
    fun toCreateGroupPacket() {
        // After the first successful fetch, the group is cached and reused. The fetch passes
        // packet.obj_id as the group id.
        if (group != null) {
            navigateCreateGroupPacket()
        } else {
            launchTask(
                tasks = {
                    showLoadingDialog()
                    group = ApiClient.smApi.getGroup(packet.obj_id).awaitSingle().data!!
                    navigateCreateGroupPacket()
                },
                catches = ::onCreateGroupError,
                finally = ::hideLoadingAfterGroup,
            )
        }
    }

    private fun onCreateGroupError(it: Throwable) {
        ToastHelper.showError(this, it.message)
    }

    private fun hideLoadingAfterGroup() {
        dismissLoading()
    }

    private fun navigateCreateGroupPacket() {
        // Only reached after group was checked or just assigned.
        CreatePacketActivity.openFromGroup(this, group!!)
    }

    //创建个人红包
    fun toCreateUserPacket() {
        // The sender is fetched by id once and cached for later taps.
        if (user != null) {
            navigateCreateUserPacket()
        } else {
            launchTask(
                tasks = {
                    showLoadingDialog()
                    user = ApiClient.smApi.getUserById(packet.user.id, false).awaitSingle().data!!
                    navigateCreateUserPacket()
                },
                catches = ::onCreateUserError,
                finally = ::hideLoadingAfterUser,
            )
        }
    }

    private fun onCreateUserError(it: Throwable) {
        ToastHelper.showError(this, it.message)
    }

    private fun hideLoadingAfterUser() {
        dismissLoading()
    }

    private fun navigateCreateUserPacket() {
        // Only reached after user was checked or just assigned.
        CreatePacketActivity.openFromUser(this, user!!)
    }
}
