/*
 * Shows a sheet about a car mount linked to a gift: a looping preview of the car's effect, an
 * entrance tag that slides in each time playback starts, and two unlock conditions. The first
 * compares the user's experience with the car's requirement, the second compares coins spent with
 * a target. The gift, car and the user's progress arrive as fragment arguments. The progress is
 * wrapped in Compose state, so when onViewCreated fetches fresh data and assigns myExp, Page
 * recomposes with the new numbers. Only that refresh changes the progress while the sheet is open.
 */
package com.quadabex.magpie.ui.stream.scar

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseInExpo
import androidx.compose.animation.core.EaseInOutSine
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.tencent.qgame.animplayer.util.ScaleType
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.RImage
import com.quadabex.magpie.compose.SmCompositionLocalProvider
import com.quadabex.magpie.ext.launchOnLifecycle
import com.quadabex.magpie.ui.launchSafely
import com.quadabex.magpie.model.DataScar
import com.quadabex.magpie.model.DataScarMyExp
import com.quadabex.magpie.model.Gift
import com.quadabex.magpie.ui.stream.gifts.GiftCallback
import com.quadabex.magpie.ui.stream.gifts.VAPEffectView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingle
import app.network.ApiClient
import app.widget.PeekSheetDialogFragment

/**
 * The no-argument primary constructor lets the fragment manager re-create the dialog; all data
 * then comes back from the arguments bundle rather than from fields.
 */
class ScarMountDialog() : PeekSheetDialogFragment() {
    /**
     * Values go into arguments, not fields, so they survive re-creation after a configuration
     * change or process death.
     */
    constructor(gift: Gift, car: DataScar, myExp: DataScarMyExp) : this() {
        arguments = bundleOf("gift" to gift, "car" to car, "myExp" to myExp)
    }

    /**
     * Lazy, so arguments are read on first use after attachment; the !! throws if the key is
     * missing.
     */
    val gift by lazy { requireArguments().getParcelable<Gift>("gift")!! }
    val car by lazy { requireArguments().getParcelable<DataScar>("car")!! }
    // Slides the entrance tag in, holds it, then slides it back out.
    inner class EntranceState(val scope: CoroutineScope) {
        /**
         * The value is in dp. The start of -148 equals the tag's 148 dp width, so the tag begins
         * fully off the left edge of the preview box.
         */
        val offsetAnimatable = Animatable(-148f)

        /**
         * Holds the current run so a new start can cancel it.
         */
        private var runJob: Job? = null

        fun start() {
            // Cancelling first means repeated onStart calls restart the sequence instead of
            // running two animations that fight over one Animatable.
            runJob?.cancel()
            runJob = scope.launch {
                // Snapping resets the position, so a restart that interrupts a run midway still
                // begins from hidden.
                offsetAnimatable.snapTo(-148f)
                // One cycle is 600 ms in, 1500 ms hold and 500 ms out, 2600 ms in total, to x =
                // 100 dp and back to -148 dp.
                offsetAnimatable.animateTo(100f, tween(600, easing = EaseInOutSine))
                delay(1500)
                offsetAnimatable.animateTo(-148f, tween(500, easing = EaseInExpo))
            }
        }
    }

    companion object {
        /**
         * The fixed tag "ScarMount" names the transaction in the fragment manager.
         */
        fun show(fragmentManager: FragmentManager, gift: Gift, car: DataScar, myExp: DataScarMyExp) {
            ScarMountDialog(gift, car, myExp).show(fragmentManager, "ScarMount")
        }
    }

    override fun getTheme() = R.style.DialogTheme
    /**
     * Converts 522 dp to pixels with the system display density; at density 3.0 this gives 1566
     * px.
     */
    override fun computePeekHeight() = (522 * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * Seeded lazily from the arguments, so the sheet draws the passed-in progress at once and
     * later assignments cause recomposition.
     */
    private val myExpState by lazy { mutableStateOf(requireArguments().getParcelable<DataScarMyExp>("myExp")!!) }
    /**
     * Reads and writes go through myExpState, so Page's reads are tracked and the write in
     * onViewCreated triggers an update.
     */
    private var myExp
        get() = myExpState.value
        set(value) { myExpState.value = value }

    @Composable
    private fun Page() {
        // The car is locked while the user's experience is below the car's; for example, exp 300
        // against a car exp of 500 gives lockCar = true.
        val lockCar = myExp.exp < car.exp
        // Met when coins reach the target; for example, 30000 of 50000 gives false.
        val canUnlock = myExp.coin_count >= myExp.target_coin_count
        Column(
            modifier = Modifier.fillMaxSize().background(
                brush = Brush.verticalGradient(
                    listOf(
                        Color(0xFF3B378A),
                        Color(0xFF514CAB),
                        Color(0xFF39346D)
                    )
                ),
                shape = RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp)
            ).paint(painterResource(R.drawable.scar_mount_bg), contentScale = ContentScale.Crop),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier.fillMaxWidth().height(54.dp)
            ) {
                RImage(
                    resId = R.drawable.ic_close,
                    contentScale = ContentScale.Inside,
                    modifier = Modifier.align(Alignment.CenterStart).size(44.dp, 44.dp).clickable {
                        // Allowing state loss keeps the close tap from throwing if it happens
                        // after the host has saved its state.
                        dismissAllowingStateLoss()
                    })
                Text(
                    "跑车座驾",
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            RImage(
                R.drawable.scar_divider,
                modifier = Modifier.size(331.dp, 8.dp)
            )
            Box(
                modifier = Modifier.padding(top = 15.dp).padding(horizontal = 16.dp)
                    .border(width = 1.dp, color = Color.White, shape = RoundedCornerShape(6.dp))
                    .fillMaxWidth()
                    .height(220.dp)
                    .clipToBounds()
            ) {
                // This scope is cancelled when the Box leaves composition, which ends both the
                // effect loop and any entrance animation.
                val scope = rememberCoroutineScope()
                // Remembered so the same Animatable and job survive recomposition; a new instance
                // would drop the running animation.
                val entranceState = remember { EntranceState(scope) }
                // AndroidView's update block can run again on recomposition; compareAndSet lets
                // only the first run with a non-empty effect start the loop.
                val effectLooping = remember { AtomicBoolean(false) }
                AndroidView(
                    factory = {
                        val view = VAPEffectView(it)
                        view.setScaleType(ScaleType.FIT_CENTER)
                        view.playListener = object : GiftCallback {
                            override fun onStart() {
                                // Each start of effect playback replays the entrance tag, so with
                                // the looping playback below the tag slides in once per loop.
                                entranceState.start()
                            }

                            override fun onComplete() {
                            }

                        }
                        view
                    },
                    modifier = Modifier.fillMaxSize(),
                    update = {
                        if (car.effect.isNotEmpty() && effectLooping.compareAndSet(false, true)) {
                            // Loops until the scope is cancelled, calling suPlayOnce with the
                            // car's effect and then waiting 400 ms before the next pass.
                            scope.launchSafely({
                                while (true) {
                                    it.suPlayOnce(car.effect)
                                    delay(400)
                                }
                            })
                        }
                    },
                )
                RImage(
                    R.drawable.scar_entrance_tag,
                    modifier = Modifier.align(Alignment.BottomStart).offset {
                        // The lambda form of offset reads the animated value during placement, so
                        // each frame moves the tag without recomposing. For example, -148 dp at
                        // density 3.0 is -444 px.
                        IntOffset(
                            x = entranceState.offsetAnimatable.value.dp.roundToPx(),
                            y = 0
                        )
                    }.padding(bottom = 68.dp).size(148.dp, 22.dp)
                )
                // A gradient strip across the bottom 106 dp of the preview holds the status text.
                Column(
                    modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(106.dp).background(
                        brush = Brush.verticalGradient(
                            listOf(
                                Color(0x00242424),
                                Color(0x21212100),
                            )
                        ),
                        shape = RoundedCornerShape(0.dp, 0.dp, 6.dp, 6.dp)
                    ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The "unlocked" headline appears only when both conditions hold: the car is
                    // not locked and the coin target is reached.
                    Text(
                        text = if (lockCar || !canUnlock) "快来解锁座驾" else "已解锁座驾",
                        color = Color(0xFFD6D4FF),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = "获得座驾入场特权，您就是全直播间最靓的仔",
                        color = Color(0xFFD6D4FF),
                        fontSize = 12.sp,
                        modifier = Modifier.padding(vertical = 12.dp)
                    )
                }
            }
            Text(
                text = "解锁座驾需满足以下两个条件",
                color = Color(0xFFD6D4FF),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(top = 20.dp)
            )
            RImage(
                R.drawable.scar_divider,
                modifier = Modifier.padding(top = 12.dp).size(331.dp, 8.dp)
            )
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 20.dp).padding(horizontal = 15.dp),
                horizontalArrangement = Arrangement.spacedBy(15.dp)
            ) {
                // lock is passed as !lockCar because Condition treats true as met, and this
                // condition is met when the car is not locked.
                Condition(
                    res = if (lockCar) R.drawable.scar_exp_locked else R.drawable.scar_exp_unlocked,
                    title = "解锁该跑车使用权",
                    lock = !lockCar
                ) {
                    Text(
                        text = if (lockCar) "跑车当前尚未解锁，快去\n解锁吧" else "跑车当前已解锁，快去\n使用吧",
                        color = Color(0xFF9A97CB),
                        fontSize = 10.sp,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(top = 6.dp)
                    )
                }
                // Here canUnlock maps straight to met.
                Condition(
                    res = if (canUnlock) R.drawable.scar_coin_met else R.drawable.scar_coin_unmet,
                    title = "近5天钻石累积消费达标",
                    lock = canUnlock
                ) {
                    // This is the progress track; the 1 dp inner padding keeps the fill inside the
                    // border.
                    Box(
                        modifier = Modifier.padding(top = 8.dp).size(114.dp, 8.dp).border(
                            width = 0.5.dp,
                            color = Color(0xFF7C76C2),
                            shape = RoundedCornerShape(50)
                        ).background(Color(0xFF353080), RoundedCornerShape(50)).padding(1.dp)
                    ) {
                        Box(
                            modifier = Modifier.fillMaxWidth(myExp.coin_count.toFloat() / myExp.target_coin_count)
                                .fillMaxHeight().background(Color(0xFF92CEFF), RoundedCornerShape(50))
                        )
                    }
                    Text(
                        text = "解锁进度" + "${myExp.coin_count}/${myExp.target_coin_count / 10000}万",
                        color = Color(0xFF9A97CB),
                        fontSize = 10.sp,
                        modifier = Modifier.padding(top = 8.dp)
                    )
                }
            }
        }
    }

    // `lock` is true when the condition is met.
    @Composable
    fun RowScope.Condition(
        res: Int,
        title: String,
        lock: Boolean,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        // weight(1f) makes the two conditions in the row share its width equally.
        Box(
            modifier = Modifier.weight(1f).height(122.dp).border(
                width = 0.5.dp,
                color = Color(0x80FFFFFF),
                shape = RoundedCornerShape(6.dp)
            ).height(122.dp).background(Color(0xFF4E4A8C), RoundedCornerShape(6.dp))
        ) {
            Box(
                modifier = Modifier.align(Alignment.TopEnd).padding(top = 8.dp, end = 8.dp)
                    .background(Color(0x1AFFFFFF), RoundedCornerShape(50))
                    .padding(horizontal = 6.dp, vertical = 2.dp)
            ) {
                // Shows the met label when lock is true and the unmet label otherwise.
                Text(if (lock) "满足" else "未满足", color = Color.White, fontSize = 10.sp)
            }
            Column(
                modifier = Modifier.fillMaxWidth().padding(top = 15.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                RImage(
                    resId = res,
                    modifier = Modifier.size(34.dp)
                )
                Text(
                    title,
                    color = Color(0xFFD6D4FF),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(top = 8.dp)
                )
                // The caller's content is placed below the title in the same centred column.
                content()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request starts after the view exists, so the ComposeView is already showing the
        // argument values while it loads.
        launchOnLifecycle({
            // data!! throws if the response has no body data. Only the user's part, info.my, is
            // used; the car stays as it was passed in.
            val info = ApiClient.smApi.getScarInfo(gift.id).awaitSingle().data!!
            myExp = info.my
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The whole sheet is drawn by Compose. Page reads myExp and the fixed car, so only
        // myExp changes cause updates.
        return ComposeView(requireContext()).apply {
            setContent {
                SmCompositionLocalProvider {
                    Page()
                }
            }
        }
    }
}
