package com.quadabex.magpie.ui.one2one

import android.graphics.Color
import androidx.core.content.ContextCompat
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.makeramen.roundedimageview.RoundedImageView
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.ImageLoader2
import app.databinding.UserRecommendBinding

class AppointmentSuccessDialog(
    ctx: Context,
    users: ArrayList<User>,
) : Dialog(ctx, R.style.DialogTheme) {
    var hostContext: Context = ctx
    var users: ArrayList<User> = users
    val itemWidth: Int by lazy { calculateItemWidth() }

    private fun calculateItemWidth(): Int {
        // Screen width minus 70dp, also used as the window width in show(); e.g. 1080 px at
        // density 3 gives 870.
        return context.resources.displayMetrics.widthPixels - 70.dpToPx()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onChatClick(user: User, view: View) {
        // The dialog stays open after opening the home page.
        hostContext.startActivity(HomePageActivity.newIntent(hostContext, user))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back and outside taps do not dismiss; only the close button does.
        setCancelable(false)

        val binding = DataBindingUtil.inflate<UserRecommendBinding>(layoutInflater, R.layout.user_recommend, null, false)
        binding.btnClose.setOnClickListener { onCancelClick(it) }

        // With no users, the recommendation header and the row are both hidden.
        if (users.isEmpty()) {
            binding.tvRecommend.hideIfVisible()
            binding.llUsers.hideIfVisible()
        } else {
            val avatarSize = 64.dpToPx()
            // Two gaps between three 64dp columns; at density 3 with itemWidth 870: (870 - 120 -
            // 576) / 2 = 87 px. Gaps are sized for three columns even when fewer users are shown.
            val spacing = (itemWidth - 40.dpToPx() - avatarSize * 3) / 2

            for ((i, user) in users.withIndex()) {
                // At most three users are shown; any further entries are ignored.
                if (i >= 3) break

                val container = LinearLayout(hostContext)
                container.orientation = LinearLayout.VERTICAL

                val containerParams = LinearLayout.LayoutParams(avatarSize, LinearLayout.LayoutParams.WRAP_CONTENT)
                // The first column gets no left margin, so only two gaps are used.
                containerParams.leftMargin = if (i == 0) 0 else spacing
                container.layoutParams = containerParams

                val photo = RoundedImageView(hostContext)
                photo.isOval = true
                ImageLoader2.loadImage(hostContext, photo, user.avatar, user.gender, ImageLoader2.mediumThumbSize)

                val photoParams = LinearLayout.LayoutParams(60.dpToPx(), 60.dpToPx())
                // A 60dp photo with a 2dp left margin leaves 2dp on each side of the 64dp column.
                photoParams.leftMargin = 2.dpToPx()
                container.addView(photo, photoParams)

                val name = TextView(hostContext)
                name.setTextColor(Color.WHITE)
                name.textSize = 12f
                name.text = user.remarkName
                name.ellipsize = TextUtils.TruncateAt.END
                name.maxLines = 1

                val nameParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                nameParams.gravity = Gravity.CENTER_HORIZONTAL
                nameParams.topMargin = 10.dpToPx()
                container.addView(name, nameParams)

                val chatBtn = TextView(hostContext)
                chatBtn.textSize = 12f
                chatBtn.setTextColor(Color.WHITE)
                chatBtn.gravity = Gravity.CENTER
                chatBtn.text = "与Ta连线"
                chatBtn.background = ContextCompat.getDrawable(hostContext, R.drawable.bg_connect_button)
                chatBtn.setOnClickListener { onChatClick(user, it) }

                val chatParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 28.dpToPx())
                chatParams.topMargin = 8.dpToPx()
                container.addView(chatBtn, chatParams)

                binding.llUsers.addView(container)
            }
        }

        setContentView(binding.root)
    }

    /**
     * super.show() runs onCreate on the first show, so the size is applied after the content is
     * set.
     */
    override fun show() {
        super.show()
        val window = window!!
        val params = WindowManager.LayoutParams()
        params.copyFrom(this.window!!.attributes)
        params.width = itemWidth
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params
    }
}
