/*
 * Returns the fragment given at construction on each invocation, acting as a zero-argument
 * producer.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ViewModelsFragmentProducer(private val thisViewModels:Fragment) : Lambda<Fragment>(0), () -> Fragment{

    override fun invoke(): Fragment {
        return thisViewModels
    }
}
