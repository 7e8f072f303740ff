/*
 * Shows a grid of ranked users for three noble levels, with a button that switches between last
 * month's ranking and this month's. Selecting a tab runs onNobleSelected, which moves the
 * indicator, swaps and re-pulses the noble image, recolors the background and calls refreshList.
 * The month button flips tabIndex and calls refreshTab, which either reuses the cached list for
 * that month or calls requestData to fetch it. Each month is fetched once and holds every level,
 * and refreshList filters it by the selected level on the client side. onCreate must call
 * initViews before onNobleSelected so that navigatorHelper and the grid exist.
 */
package com.quadabex.magpie.ui.noble

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.launchJob
import com.quadabex.magpie.ui.launchRequest
import com.quadabex.magpie.ext.setScale
import com.quadabex.magpie.ext.setTransparentStatusBar
import com.quadabex.magpie.model.DataTopNobleUser
import com.quadabex.magpie.model.EnumNoble
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.StatusBarUtils
import com.quadabex.magpie.util.ToastHelper

import kotlin.collections.arrayListOf

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitFirst

import app.network.ApiClient
import app.databinding.NobleBinding2 as ActivityTopNobleBinding
import app.widget.GridSpacingDecoration

class TopNobleActivity: BaseActivity() {
    /**
     * The binding is first read in initViews, after setContentView in onCreate.
     */
    val binding by viewBinding(ActivityTopNobleBinding::bind)
    /**
     * This order sets the tab order and the index passed to handlePageSelected.
     */
    private val nobles = arrayListOf(EnumNoble.Super_King, EnumNoble.King, EnumNoble.Monarch)
    /**
     * It is null until the first selection, and onNobleSelected compares against it to ignore
     * repeat clicks on the same tab.
     */
    private var selectedNoble: EnumNoble? = null
    /**
     * The empty view is only attached once the first request finishes, in onRequestFinished, so no
     * placeholder shows before data has loaded.
     */
    private val emptyView by lazy { TextView(this).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300.dpToPx)
        gravity = Gravity.CENTER
        text = "暂无数据"
        textSize = 14F
        setTextColor(0x79ffffff)
    } }


    private fun initViews() {

        // The status bar is made transparent in onCreate, so the header is pushed down by its
        // height.
        val lp = binding.layoutHeader.layoutParams as FrameLayout.LayoutParams
        lp.topMargin = StatusBarUtils.getStatusBarHeight(this)
        binding.layoutHeader.layoutParams = lp

        val commonNavigator = net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(this)
        // navigatorHelper lets onNobleSelected move the indicator without a ViewPager.
        navigatorHelper = net.lucode.hackware.magicindicator.FragmentContainerHelper(binding.nobleTabs)
        commonNavigator.setAdapter(object: net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            override fun getCount() = nobles.size

            override fun getIndicator(context: Context): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator {
                val indicator = net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator(context)
                indicator.setFillColor(0x2FFFFFFF)
                indicator.setRoundRadius(14F.dpToPxFloat)
                indicator.setHorizontalPadding(10.dpToPx)
                indicator.setVerticalPadding(4.dpToPx)
                return indicator
            }

            override fun getTitleView(context: Context?, index: Int): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView {
                // Each title view calls onNobleSelected with the noble at the same index.
                return NobleTabView(this@TopNobleActivity).apply {
                    text = nobles[index].title
                    setOnClickListener {
                        onNobleSelected(nobles[index])
                    }
                }
            }

        })
        binding.nobleTabs.setNavigator(commonNavigator)

        // The rotation runs until onDestroy cancels it.
        rotateAnimator.start()

        binding.btnSwitchWeek.setOnClickListener {
            // XOR with 1 toggles between 0 and 1.
            tabIndex = tabIndex xor 1
            refreshTab()
        }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.addItemDecoration(GridSpacingDecoration(30.dpToPx, 25.dpToPx))
        binding.recyclerView.adapter = userAdapter
    }


    /**
     * 0 means last month and 1 means this month, and the same value is sent to getNobleRank.
     */
    private var tabIndex = 0
    /**
     * null means not fetched yet. After a fetch the list is never null, so refreshTab uses this to
     * decide whether a request is needed.
     */
    private var lastMonthList: List<DataTopNobleUser>? = null
    private var thisMonthList: List<DataTopNobleUser>? = null
    private var navigatorHelper: net.lucode.hackware.magicindicator.FragmentContainerHelper? = null

    /**
     * One full turn every 15 seconds, with a linear interpolator so the speed stays constant.
     */
    private val rotateAnimator by lazy {
        ObjectAnimator.ofFloat(binding.bgNoble, "rotation", 0F, 360F).apply {
            duration = 15000
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    /**
     * The set's 4000ms duration applies to both scale animators, so each cycle grows to 1.05 and
     * back in 4 seconds and repeats forever.
     */
    val pulseAnimatorSet by lazy {
        AnimatorSet().apply {
            duration = 4000
            val scaleXAnimator = ObjectAnimator.ofFloat(binding.imgNoble, View.SCALE_X, 1.0F, 1.05F, 1.0F).apply {
                repeatCount = ObjectAnimator.INFINITE
            }
            val scaleYAnimator = ObjectAnimator.ofFloat(binding.imgNoble, View.SCALE_Y, 1.0F, 1.05F, 1.0F).apply {
                repeatCount = ObjectAnimator.INFINITE
            }
            playTogether(scaleXAnimator, scaleYAnimator)
        }
    }

    /**
     * The layout id is 0 because createBaseViewHolder builds the item views in code.
     */
    inner class NobleUserAdapter: BaseQuickAdapter<DataTopNobleUser, BaseViewHolder>(0) {

        /**
         * Child 0 is a round 60dp avatar and child 1 is the name. convert looks them up by these
         * indices, so the order must stay.
         */
        override fun createBaseViewHolder(parent: ViewGroup, viewType: Int) = BaseViewHolder(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL

            addView(RoundedImageView(context).apply {
                isOval = true
            }, LinearLayout.LayoutParams(60.dpToPx, 60.dpToPx).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            })

            addView(TextView(context).apply {
                textSize = 12F
                setTextColor(0xFFFFEEAD.toInt())
                gravity = Gravity.CENTER_HORIZONTAL
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = 10.dpToPx
            })
        })

        override fun convert(helper: BaseViewHolder, user: DataTopNobleUser) {
            ImageLoader2.loadImage(context, (helper.itemView as ViewGroup).getChildAt(0) as ImageView, user.avatar, user.gender, ImageLoader2.mediumThumbSize)
            ((helper.itemView as ViewGroup).getChildAt(1) as TextView).text = user.remarkName
            // The listener is set again on every bind so a recycled view opens the user it
            // currently shows.
            helper.itemView.setOnClickListener { openUserProfile(user, it) }
        }

        private fun openUserProfile(user: DataTopNobleUser, view: View) {
            context.startActivity(HomePageActivity.createIntentByUserId(context, user.id))
        }
    }

    private val userAdapter = NobleUserAdapter()


    fun onNobleSelected(noble: EnumNoble) {
        // Re-selecting the current tab does nothing, which avoids restarting the pulse and
        // refiltering.
        if (selectedNoble == noble) {
            return
        }
        navigatorHelper?.handlePageSelected(nobles.indexOf(noble))
        selectedNoble = noble

        // The pulse is cancelled and the scale reset to 1 so an image caught mid-pulse doesn't
        // stay enlarged before the pulse restarts.
        pulseAnimatorSet.cancel()
        binding.imgNoble.setImageResource(noble.img)
        binding.imgNoble.setScale(1F)
        pulseAnimatorSet.start()
        // Monarch gets a purple background, and every other level gets brown.
        binding.rootLayout.setBackgroundColor(if (noble == EnumNoble.Monarch) 0xFF1D1430.toInt() else 0xFF2D1801.toInt())
        refreshList()
    }

    fun refreshList() {
        // The list is null when the shown month hasn't been fetched yet, so the adapter gets null
        // in that case.
        val list = (if (tabIndex == 0) {
            lastMonthList
        } else {
            thisMonthList
        })?.filter {
            // Only users whose level equals the selected noble's value are kept.
            it.level == selectedNoble?.value
        }

        userAdapter.setList(list)
    }

    fun onRequestError(it: Throwable) {
        ToastHelper.showError(this, it.message)
    }

    /**
     * Cancelling progressJob stops the delayed loading dialog if the request finished in under a
     * second, and dismissLoading hides it if it already appeared.
     */
    fun onRequestFinished(progressJob: Job) {
        if (!userAdapter.hasEmptyView()) {
            userAdapter.setEmptyView(emptyView)
        }
        progressJob.cancel()
        dismissLoading()
    }

    /**
     * The transparent status bar is set before super.onCreate. onNobleSelected runs before
     * refreshTab, so the first fetched list is filtered by Super_King.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setTransparentStatusBar()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_top_noble)
        initViews()
        onNobleSelected(EnumNoble.Super_King)
        refreshTab()
    }

    fun requestData() {
        // The loading dialog only appears when the request takes longer than a second
        val progressJob = launchJob({ delay(1000); showLoading() })
        // The tab is captured now so the result is stored under the month that was requested, even
        // if the user toggles while it loads.
        val requestedTab = tabIndex
        launchRequest({
            val list = withContext(Dispatchers.IO) {
                // `data!!` throws when the response carries no data.
                ApiClient.smApi.getNobleRank(requestedTab).awaitFirst().data!!
            }
            if (requestedTab == 0) {
                // A missing list is stored as empty so this month counts as fetched and isn't
                // requested again.
                lastMonthList = list.list ?: arrayListOf()
            } else {
                thisMonthList = list.list ?: arrayListOf()
            }
            // refreshList reads the current tabIndex, so after a toggle mid-request it shows
            // whichever month is now selected.
            refreshList()
        }, ::onRequestError, { onRequestFinished(progressJob) })
    }

    fun refreshTab() {
        // The button label names the month being shown. A cached month is shown at once, and only
        // an unfetched month triggers requestData.
        if (tabIndex == 0) {
            binding.btnSwitchWeek.text = "上月贵族"
            if (lastMonthList != null) {
                refreshList()
                return
            }
        } else {
            binding.btnSwitchWeek.text = "本月贵族"
            if (thisMonthList != null) {
                refreshList()
                return
            }
        }

        requestData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // All three animations are stopped when the activity is destroyed.
        binding.bgNobleHeader.cancelAnimation()
        pulseAnimatorSet.cancel()
        rotateAnimator.cancel()
    }


}
