/*
 * Bounty is a flat value holding a DataCompassBounty's offer, its awards, both countdowns and one
 * notice string, and fromData builds it by copying those fields across.
 */
package com.quadabex.magpie.ui.stream.compass

import com.quadabex.magpie.model.DataCompassAward
import com.quadabex.magpie.model.DataCompassBounty
import com.quadabex.magpie.model.DataCompassGift

data class Bounty(
	val item: DataCompassGift,
	val awards: List<DataCompassAward>,
	val countdown: Int,
	val totalCountdown: Int,
	val curNotice: String
) {
	companion object {
		/**
		 * An empty history gives an empty notice instead of an index error.
		 */
		fun fromData(data: DataCompassBounty): Bounty {
			// The first history entry becomes the current notice.
			return Bounty(
					data.offer,
					data.offer_award,
					data.countdown,
					data.total_countdown,
					if (data.history.size > 0) data.history[0] else "",
			)
		}
	}
}
