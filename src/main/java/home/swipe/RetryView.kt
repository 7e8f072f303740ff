/*
 * Inflates the empty_state layout into itself as an error or empty panel whose reload button runs
 * the retryBlock supplied by the caller. showErrorState switches the tip text, icon and button
 * label between an online-users prompt and a plain retry prompt.
 */
package home.swipe

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.EmptyStateBinding
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getColor

class RetryView(context: Context, retryBlock: () -> Unit) : FrameLayout(context) {
    val binding: EmptyStateBinding

    init {
        // attachToParent is true, so the inflated layout becomes this FrameLayout's child
        // immediately.
        val binding = DataBindingUtil.inflate<EmptyStateBinding>(LayoutInflater.from(context), R.layout.empty_state, this, true)
        this.binding = binding

        this.binding.btnReload.setOnClickListener {
            retryBlock()
        }
        // The reload button gets a solid background of the retry_button colour with 4 dp rounded
        // corners.
        this.binding.btnReload.setBackground(createSolidRoundRect(dpToPx(4), getColor(context, R.color.retry_button)))
    }

    fun showErrorState(showOnlineUsers: Boolean) {
        if (showOnlineUsers) {
            binding.lblTip.setText(getContext().getString(R.string.online_users_tip))
            binding.imgIcon.setImageResource(R.drawable.ic_online_users)
            binding.btnReload.setText(getContext().getString(R.string.online_users_action))
        } else {
            binding.lblTip.setText(getContext().getString(R.string.retry_tip))
            binding.imgIcon.setImageResource(R.drawable.ic_retry)
            binding.btnReload.setText(getContext().getString(R.string.retry_action))
        }
    }
}
