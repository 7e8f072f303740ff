/*
 * Shows the host activity's dubs as a row of DubView tiles in a bottom sheet and turns taps into
 * play or stop calls on the activity's DubsManager. Each tap walks every tile: the tapped one
 * toggles between playing and stopped, and every other tile has its ring stopped, so at most one
 * ring runs at a time. Dismissing the sheet stops all rings.
 */
package com.quadabex.magpie.ui.stream.music

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ContentLayoutBinding
import app.widget.DialogHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.setRoundedTopBackground
import com.quadabex.magpie.model.DataDub
import com.quadabex.magpie.ui.stream.BroadcasterActivity

class DubsDialog : BottomSheetDialogFragment() {

    /**
     * Lazy because the activity is only reachable once the fragment is attached; the host must be
     * a BroadcasterActivity or the cast throws.
     */
    private val manager: DubsManager by lazy {
        (requireActivity() as BroadcasterActivity).dubsManager
    }

    private lateinit var binding: ContentLayoutBinding

    override fun getTheme(): Int {
        return R.style.dubs_dialog_theme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the returned root is handed back for the fragment to attach.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.content_layout, null, false)
        binding.root.setRoundedTopBackground()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One 58dp-wide, full-height tile per dub, in the manager's order.
        for (d in manager.dubs) {
            binding.content.addView(DubView(d, requireContext()).apply {
                setOnClickListener { v -> toggleDub(v) }
            }, LinearLayout.LayoutParams(dpToPx(58), LinearLayout.LayoutParams.MATCH_PARENT))
        }
    }

    fun toggleDub(view: View) {
        binding.content.run {
            for (i in 0 until childCount) {
                // Every child of content is assumed to be a DubView whose tag holds its DataDub,
                // as set in DubView's init; any other child would make these casts throw.
                val c = getChildAt(i) as DubView
                val d = c.tag as DataDub
                if (view == c) {
                    // Tapping the dub that is already playing stops its ring and tells the manager
                    // that nothing plays.
                    if (d == manager.playingDub) {
                        c.stopAnimation()
                        manager.playDub(null)
                    } else {
                        // If the tapped dub is already the floating one, the left button clears
                        // floatingDub; otherwise the right button makes this dub the floating one.
                        if (d == manager.floatingDub) {
                            DialogHelper.createConfirmDialog(requireContext(),
                                desc = "设置悬浮直播间，可以实时使用互动氛围。",
                                txtLeft = "取消",
                                txtRight = "已开启",
                                rightColor = 0x7F007AFF,
                                leftClick = {
                                    manager.floatingDub = null
                                },
                                rightClick = {}
                            )
                        } else {
                            DialogHelper.createConfirmDialog(requireContext(),
                                desc = "设置悬浮直播间，可以实时使用互动氛围。",
                                txtLeft = "再想想",
                                txtRight = "开启",
                                rightClick = {
                                    manager.floatingDub = d
                                }
                            )
                        }
                        // These run straight after the dialog is shown, so the dub starts playing
                        // whichever button is later pressed.
                        c.startAnimation()
                        manager.playDub(d)
                    }
                } else {
                    c.stopAnimation()
                }
            }
        }
    }

    /**
     * Stops every ring so no animator keeps running after the sheet closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        binding.content.run {
            for (i in 0 until childCount) {
                (getChildAt(i) as DubView).stopAnimation()
            }
        }
    }
}
