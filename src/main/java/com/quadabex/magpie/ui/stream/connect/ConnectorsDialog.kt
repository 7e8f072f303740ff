/*
 * Shows a peek bottom sheet with two tabs, each holding a ConnectorsFragment, plus two buttons
 * that report to the hosting activity. The companion's show adds the dialog under TAG, and dismiss
 * finds it by that same tag, so the two must stay in step. Once the view exists, onViewCreated
 * links the tabs to the pager, installs the adapter and sends button clicks to ConnectOp methods
 * on the activity.
 */
package com.quadabex.magpie.ui.stream.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.PkTabsBinding as DialogStreamConnectorsBinding
import com.quadabex.magpie.ext.findFragment
import com.quadabex.magpie.ext.setRoundedTopBackground
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.ui.stream.ConnectOp
import app.widget.PeekSheetDialogFragment

class ConnectorsDialog : PeekSheetDialogFragment() {

    companion object {
        const val TAG: String = "connectors"
        fun show(fragmentManager: FragmentManager) {
            ConnectorsDialog().show(fragmentManager, TAG)
        }

        fun dismiss(fragmentManager: FragmentManager) {
            // Does nothing when no dialog is attached under TAG; state loss is allowed so this can
            // run after the host has saved its state.
            fragmentManager.findFragment<ConnectorsDialog>(TAG)?.dismissAllowingStateLoss()
        }
    }


    val binding: DialogStreamConnectorsBinding by viewBinding(DialogStreamConnectorsBinding::bind)

    override fun getTheme() = R.style.StreamingDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the binding delegate binds to this returned view when binding
        // is first read.
        return layoutInflater.inflate(R.layout.dialog_stream_connectors, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setRoundedTopBackground()
        binding.apply {
            tabLayout.setupWithViewPager(viewPager)
            // The history button only belongs to the first (PK) page
            viewPager.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    btnPkHistory.showOrHide(position == 0)
                }
            })
            viewPager.adapter = ConnectorsPagerAdapter(childFragmentManager)
            btnConnectSetting.setOnClickListener { onPkClick(it) }
            btnPkHistory.setOnClickListener { onConnectClick(it) }
        }

    }

    /**
     * The host activity must implement ConnectOp, or this cast throws ClassCastException on click.
     */
    private fun onPkClick(view: View) {
        (requireActivity() as ConnectOp).onInviteRejected()
    }

    private fun onConnectClick(view: View) {
        (requireActivity() as ConnectOp).onInviteDisconnected()
    }


    private class ConnectorsPagerAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager) {
        override fun getItem(position: Int): ConnectorsFragment {
            return ConnectorsFragment().also {
                it.arguments = Bundle().apply {
                    // Position 0 gives mode 1 and position 1 gives mode 0.
                    putInt("mode", (position + 1) % 2)
                }
            }
        }

        override fun getCount() = 2
        /**
         * Titles are fixed strings, not resources; index 0 is the page on which the history button
         * is shown.
         */
        override fun getPageTitle(position: Int) = if (position == 0) "发起PK" else "发起连线"
    }
}
