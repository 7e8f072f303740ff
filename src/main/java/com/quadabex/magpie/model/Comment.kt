/*
 * Makes a comment record Parcelable by hand, with optional user, reply_user and post objects
 * nested inside it. writeToParcel writes the three strings first. Each nested object is then
 * written as an int flag (0 for absent, 1 for present) followed by that object's own parcel data.
 * The created_at double sits between the users and the post. CREATOR mirrors this order exactly,
 * so adding or reordering a field needs matching edits in both places.
 */
package com.quadabex.magpie.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class Comment (
        val id: String? = null,
        var content: String? = null,
        var post_id: String? = null,
        var user: User? = null,
        var reply_user: User? = null,
        var created_at: Double = 0.0,
        var post: Post? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Comment> {
            // Users are rebuilt through User.CREATOR and the post through the creator that
            // parcelableCreator finds for Post. Each is read only after its flag is 1, so it takes
            // exactly the bytes its writeToParcel call produced.
            override fun createFromParcel(parcel: Parcel) = Comment(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
                    parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcelableCreator<Post>().createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<Comment?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(content)
        parcel.writeString(post_id)
        val userV = user
        if (userV == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userV.writeToParcel(parcel, flags)
        }

        val replyUserV = reply_user
        if (replyUserV == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            replyUserV.writeToParcel(parcel, flags)
        }

        // created_at is non-null, so it is written with no flag. The reader expects the raw double
        // straight after the reply_user block.
        parcel.writeDouble(created_at)

        val postV = post
        if (postV == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            postV.writeToParcel(parcel, flags)
        }
    }
}
