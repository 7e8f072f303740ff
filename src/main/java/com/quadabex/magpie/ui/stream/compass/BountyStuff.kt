/*
 * BountyStuff is loading, failure or a loaded Bounty, and Success moves forward one tick per
 * withNoticeAt call, which returns a new copy instead of changing the old one.
 */
package com.quadabex.magpie.ui.stream.compass

sealed class BountyStuff {
	data class Success(val bounty: Bounty) : BountyStuff() {

		// Counts down one tick; every fourth tick switches to the next notice.
		fun withNoticeAt(index: Int, notices: List<String>): Success {
			return bounty.let { globalCustom ->
				copy(
						bounty = globalCustom.copy(
								countdown = globalCustom.countdown - 1,
								curNotice = if (index > 0 && index % 4 == 0) (index / 4).let {
									if (it >= 0 && it < notices.size) notices[it] else ""
								} else globalCustom.curNotice,
						),
				)
			}
		}
	}

	data object Failed : BountyStuff()

	data object Loading : BountyStuff()
}
