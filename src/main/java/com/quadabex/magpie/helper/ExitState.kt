package com.quadabex.magpie.helper

/**
 * Sealed, so a when over ExitState is exhaustive only across the variants declared here.
 */
sealed class ExitState {
    data class ExitStateWithReason(var reason: String?) : ExitState() {
        /**
         * Replaces the data-class toString; a null reason prints as "null".
         */
        override fun toString(): String {
            return "ExitException(reason=$reason)"
        }
    }

    object ExitStateVariantA : ExitState()

    object ExitStateVariantC : ExitState()

    object ExitStateVariantD : ExitState()

    object ExitStateVariantE : ExitState()

    object ExitStateVariantF : ExitState()

    object ExitStateVariantG : ExitState()

    object ExitStateVariantH : ExitState()

    object ExitStateVariantI : ExitState()

    object ExitStateVariantJ : ExitState()

    object ExitStateVariantK : ExitState()

    object ExitStateVariantL : ExitState()

    object ExitStateVariantM : ExitState()
}
