/*
 * Holds a single Boolean verification flag named id_authed; it isn't parcelable.
 */
package com.quadabex.magpie.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class DataStreamVerify(val id_authed: Boolean)
