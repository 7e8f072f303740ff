/*
 * Holds the active shake configuration as Compose state; assigning an unequal one restarts the
 * animation in the shaker modifier reading it.
 */
package com.quadabex.magpie.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class ShakerState {
	var configuration: ShakerConfiguration? by mutableStateOf(null)

	fun updateConfiguration(shakeConfiguration: ShakerConfiguration) {
		this.configuration = shakeConfiguration
	}
}
