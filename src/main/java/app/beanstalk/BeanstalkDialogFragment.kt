/*
 * Shows the Beanstalk content as a peek sheet dialog with its own theme and a fixed peek height.
 * Its view is a ComposeView that runs the shared dialog lambda, and the companion show adds a new
 * instance to the given FragmentManager.
 */
package app.beanstalk

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import app.widget.PeekSheetDialogFragment
import com.quadabex.magpie.R

class BeanstalkDialogFragment : PeekSheetDialogFragment() {

    /**
     * Converts 600dp to pixels using the system density. For example, density 2.75 gives 1650
     * pixels, and toInt drops any fraction.
     */
    override fun computePeekHeight(): Int = (600 * Resources.getSystem().displayMetrics.density).toInt()

    override fun getTheme(): Int = R.style.beanstalk_dialog_theme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = ComposeView(requireContext()).apply {
        setContent(BeanstalkComposables.getDialogLambda())
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            // The tag lets the shown fragment be found again by name.
            BeanstalkDialogFragment().show(fragmentManager, "beanstalk")
        }
    }
}
