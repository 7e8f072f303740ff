/*
 * Shows the check-in place of a post, read from the EXTRA_LOCATION parcelable, as centered text.
 * The name goes on the first line and "lat, lng" on the next. start() is the way in, and it puts
 * the location under the same key that onCreate reads.
 */
package com.quadabex.magpie.ui.post

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.model.CheckInLocation
import com.quadabex.magpie.ui.BaseActivity

/**
 * Shows the place a post was checked in at: its name and its coordinates.
 */
class PostLocationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "所在地址"
        // A missing extra gives null, which leaves the text empty.
        val location = intent.getParcelableExtra<CheckInLocation>(ChooseLocationActivity.EXTRA_LOCATION)
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            setPadding(dpToPx(20), dpToPx(20), dpToPx(20), dpToPx(20))
            // listOfNotNull drops any missing part. The coordinate line appears only when both lat
            // and lng are set, for example a name with 31.2 and 121.4 gives two lines, while a
            // missing lng leaves only the name.
            text = listOfNotNull(
                location?.name,
                location?.lat?.let { lat -> location.lng?.let { "$lat, $it" } }
            ).joinToString("\n")
        })
    }

    companion object {
        /**
         * The extra key is shared with ChooseLocationActivity, so both screens pass the location
         * under the same key.
         */
        fun start(context: Context, location: CheckInLocation) {
            context.startActivity(
                Intent(context, PostLocationActivity::class.java)
                    .putExtra(ChooseLocationActivity.EXTRA_LOCATION, location)
            )
        }
    }
}
