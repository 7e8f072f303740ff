package com.quadabex.magpie.ui.post

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.RecyclerSearchBinding as ActivityChooseLocationBinding
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.helper.LatLng
import com.quadabex.magpie.ui.BaseActivity

class ChooseLocationActivity : BaseActivity() {

    val emptyView: View by lazy { createEmptyView(this) }
    /**
     * This delegate binds to the layout set in onCreate, so it must not be read before
     * setContentView has run.
     */
    val binding: ActivityChooseLocationBinding by viewBinding(ActivityChooseLocationBinding::bind)

    var location: LatLng? = null
    var selectedIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_location)
        title = "所在地址"
    }

    companion object {
        const val EXTRA_LOCATION = "location"

        /**
         * This view is only built on the first read of emptyView.
         */
        private fun createEmptyView(activity: ChooseLocationActivity) = activity.createTitledView("没有找到你想要的结果")
    }
}
