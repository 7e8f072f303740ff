/*
 * Shows a history panel whose content fragment is chosen by a radio group. The Intensify history
 * is placed into the container when the view is created, and checking rbEnhance or rbPicker
 * replaces it with an AngelHistoryFragment of type Intensify or Give. The back button dismisses
 * the panel.
 */
package com.quadabex.magpie.ui.stream.angel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import app.databinding.PickerModeBinding as FragmentAngelHistoryBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R

class MyHistoryFragment : AngelPanelSize() {

    private val binding by viewBinding(FragmentAngelHistoryBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_angel_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.setOnClickListener(::onCloseClick)
        // Intensify history is the first page shown. replace swaps out whatever child fragment is
        // in container.
        childFragmentManager.beginTransaction()
            .replace(R.id.container, AngelHistoryFragment.newInstance(AngelHistoryFragment.AngelHistoryTypeEnum.Intensify))
            .commit()
        // The listener is attached after the first replace, so only later check changes swap the
        // page.
        binding.radio.setOnCheckedChangeListener(::onTypeChecked)
    }

    private fun onCloseClick(v: View) {
        dismissAllowingStateLoss()
    }

    private fun onTypeChecked(group: RadioGroup, id: Int) {
        // Each check creates a new fragment and replaces the current one, so switching back
        // reloads the list rather than reusing the earlier instance, and any other id does
        // nothing.
        when (id) {
            R.id.rbEnhance -> {
                childFragmentManager.beginTransaction()
                    .replace(R.id.container, AngelHistoryFragment.newInstance(AngelHistoryFragment.AngelHistoryTypeEnum.Intensify))
                    .commit()
            }

            R.id.rbPicker -> {
                childFragmentManager.beginTransaction()
                    .replace(R.id.container, AngelHistoryFragment.newInstance(AngelHistoryFragment.AngelHistoryTypeEnum.Give))
                    .commit()
            }
        }
    }
}
