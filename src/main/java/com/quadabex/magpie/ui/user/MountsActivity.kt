/*
 * Lists every mount category fetched from the API as stacked TypedMountView rows, with a button to
 * the current user's own mounts. loadMounts schedules a loading indicator after 500 ms and cancels
 * it on success or failure, so quick responses never show it; the subscription is registered with
 * disposables. A companion flag is true from onCreate until onDestroy, and launch reads it to
 * finish the caller instead of opening another copy.
 */
package com.quadabex.magpie.ui.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.LinearLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.MountTypesBinding as ActivityMountsBinding
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.DataTypedMount
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.util.RxTransformers
import com.quadabex.magpie.util.ToastHelper
import app.network.ApiClient

/**
 * 全部座驾
 */
class MountsActivity : BaseActivity() {
    // Shows the loading indicator only if the request takes longer than the delay
    private val showLoadingTask = Runnable {
        showLoading()
    }

    private val handler = Handler()

    val binding by viewBinding(ActivityMountsBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        visible = true

        setContentView(R.layout.activity_mounts)

        setTitle("全部座驾")

        binding.myMountButton.setOnClickListener {
            val user = UserMgr.user
            // A null UserMgr.user throws here.
            UserMountActivity.start(this, user!!.id)
        }

        loadMounts()
    }

    override fun onDestroy() {
        // Removing the pending task keeps showLoading from running after the screen is destroyed.
        handler.removeCallbacks(showLoadingTask)
        super.onDestroy()
        visible = false
    }

    fun loadMounts() {
        // A reply after 200 ms cancels this before it fires; after 800 ms the indicator appears,
        // then is dismissed.
        handler.postDelayed(showLoadingTask, 500)

        ApiClient.smApi.getMounts()
            .compose(RxTransformers.unwrapToMain())
            .compose(RxTransformers.disposeOnSubscribe(disposables))
            .subscribe({ data: DataList<DataTypedMount> ->
                handler.removeCallbacks(showLoadingTask)
                dismissLoading()

                // A null list adds nothing; rows are appended without clearing earlier ones.
                data.list?.forEachIndexed { index, typedMount ->
                    binding.typesLayout.addView(TypedMountView(this).apply {
                        bindData(typedMount)
                    }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                        // The first row sits flush at the top, each later row gets a 15 dp gap,
                        // and every row is inset 10 dp on both sides.
                        topMargin = if (index == 0) 0 else dpToPx(15)
                        leftMargin = dpToPx(10)
                        rightMargin = dpToPx(10)
                    })
                }
            }, { e ->
                handler.removeCallbacks(showLoadingTask)
                dismissLoading()

                ToastHelper.showError(this, e.message)
            })
    }

    companion object {
        private var visible = false

        fun launch(context: Activity) {
            // While an instance is alive, the calling activity is finished rather than stacking a
            // second MountsActivity.
            if (visible) {
                context.finish()
            } else {
                context.startActivity(Intent(context, MountsActivity::class.java))
            }
        }
    }
}
