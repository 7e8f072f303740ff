/*
 * Closed set of outcomes, so a when over ExitState can be exhaustive. Only Error carries data.
 */
package com.quadabex.magpie.helper

sealed class ExitState {
    /**
     * reason is mutable and nullable, and toString prints it under the label ExitException.
     */
    data class Error(var reason: String?) : ExitState() {
        override fun toString(): String {
            return "ExitException(reason=$reason)"
        }
    }

    object InsufficientBalance : ExitState()

    object Cancelled : ExitState()

    object PeerCancelled : ExitState()

    object Ended : ExitState()

    object PeerLeft : ExitState()

    object NoAnswer : ExitState()

    object PeerInsufficientBalance : ExitState()

    object HandledElsewhere : ExitState()

    object PeerBusy : ExitState()

    object TokenFailed : ExitState()

    object PeerRejected : ExitState()

    object Rejected : ExitState()
}
