/*
 * Key function that returns null for every gift it is given.
 */
package com.quadabex.magpie.ui.stream.jones

import com.quadabex.magpie.model.Gift

object SeekResultNullKey : (Gift) -> Nothing?{
    override fun invoke(item: Gift): Nothing? = null
}
