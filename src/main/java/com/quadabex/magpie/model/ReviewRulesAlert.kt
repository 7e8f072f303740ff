/*
 * Carries an alert's title, description and button text, all optional, and parcels them as three
 * strings in a fixed order.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 1)
data class ReviewRulesAlert(
    val title: String? = null,
    val desc: String? = null,
    val button: String? = null,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each string may be null; writeString records that, so the matching readString returns
        // null again.
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeString(button)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewRulesAlert> = object : Parcelable.Creator<ReviewRulesAlert> {
            override fun createFromParcel(parcel: Parcel): ReviewRulesAlert {
                return ReviewRulesAlert(parcel.readString(), parcel.readString(), parcel.readString())
            }
            override fun newArray(size: Int): Array<ReviewRulesAlert?> {
                return arrayOfNulls(size)
            }
        }
    }

}
