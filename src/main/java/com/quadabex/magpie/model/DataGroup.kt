/*
 * Holds one chat group's state as a mutable model that Android can pass between components as a
 * Parcelable. Instances come from the constructor, from a map of extension fields via
 * fromNimExtension, or from a parcel written by writeToParcel. writeToParcel and
 * CREATOR.createFromParcel must agree on field order; each nullable object, list or boxed Int is
 * preceded by an int flag (0 for null, 1 for present), and lists also by their size. update merges
 * a newer copy into this instance, and quit resets the viewer's role after leaving.
 */
package com.quadabex.magpie.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

class DataGroup(
    var id: String,
    var name: String,
    var avatar: String?,
    var group_id: Int = 0,
    var max_count: Int = 200,
    var member_count: Int = 0,
    var invite_mode: Int = 0,
    var bio: String? = null,
    var review_info: String? = null,
    var photos: ArrayList<String>? = null,
    var is_creator: Boolean = false,
    var is_public: Boolean = true,
    var action: String? = null,
    var can_edit: Boolean = false,
    var creator_id: String? = "",
    var is_admin: Boolean = false,
    var can_invite: Boolean = false,
    var creator: User? = null,
    var members: ArrayList<User>? = null,
    var settings: DataGroupSetting? = null,
    var share: DataGroupShare? = null,
    var highlights: DataGroupHighlight? = null,
    var im_id: String,
    var in_review: DataGroupReview? = null, // 群审核状态
    var applies: List<DataGroupNotification>? = null,
    var alert: DataGroupAlert? = null,
    var hot: Int? = null, // 群热度
    var activeness: Int? = null, // 群活跃度
    var total_gift_count: Int? = null, // 群礼物总数
    var rank: Int = 0,
    var last_rank: Int? = null // 群上次排名
) : Parcelable {

    /**
     * Drops the viewer's creator and admin roles and the per-user share and settings data, and
     * sets action to "join".
     */
    fun quit() {
        this.action = "join"
        this.is_creator = false
        this.is_admin = false
        this.share = null
        this.settings = null
    }

    companion object {
        /**
         * Only nickname may be absent, and it becomes the empty string; a missing or wrongly typed
         * id, im_id, name, avatar, stick or msg_flag makes its cast throw, so avatar is required
         * here even though the field is nullable.
         */
        fun fromNimExtension(map: Map<String, Any>): DataGroup {
            val id = map["id"] as String
            val im_id = map["im_id"] as String
            val name = map["name"] as String
            val avatar = map["avatar"] as String
            val nickname = map["nickname"] as String? ?: ""
            val stick = map["stick"] as Boolean
            // Only an Int equal to 1 gives true, so 0 or 2 give false; a Long value makes the cast
            // throw.
            val msg_flag = (map["msg_flag"] as Int) == 1
            val settings = DataGroupSetting(nickname, stick = stick, msg_flag = msg_flag)
            return DataGroup(id = id, name = name, avatar = avatar, settings = settings, im_id = im_id)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<DataGroup> {
            override fun createFromParcel(parcel: Parcel): DataGroup {
                // The !! throws if the parcel holds null here; writeToParcel writes id from a
                // non-null property, so a parcel it produced always has a value.
                val id = parcel.readString()!!
                val name = parcel.readString()!!
                val avatar = parcel.readString()
                val group_id = parcel.readInt()
                val max_count = parcel.readInt()
                val member_count = parcel.readInt()
                val invite_mode = parcel.readInt()
                val bio = parcel.readString()
                val review_info = parcel.readString()
                // A list written as null comes back as null, so null and empty photos stay
                // distinct.
                val photos = parcel.createStringArrayList()
                val is_creator = parcel.readInt() != 0
                val is_public = parcel.readInt() != 0
                val action = parcel.readString()
                val can_edit = parcel.readInt() != 0
                val creator_id = parcel.readString()
                val is_admin = parcel.readInt() != 0
                val can_invite = parcel.readInt() != 0
                // A flag of 0 means null; any other value means a User payload follows
                // immediately.
                val creator = if (parcel.readInt() == 0) {
                    null
                } else {
                    User.CREATOR.createFromParcel(parcel)
                }
                val members = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size comes before the elements; two members are written as 1, 2, then
                    // two User payloads.
                    val count = parcel.readInt()
                    ArrayList<User>(count).apply {
                        for (i in 0 until count) {
                            add(User.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                val settings = if (parcel.readInt() == 0) {
                    null
                } else {
                    DataGroupSetting.CREATOR.createFromParcel(parcel)
                }
                val share = if (parcel.readInt() == 0) {
                    null
                } else {
                    DataGroupShare.CREATOR.createFromParcel(parcel)
                }
                val highlights = if (parcel.readInt() == 0) {
                    null
                } else {
                    DataGroupHighlight.CREATOR.createFromParcel(parcel)
                }
                val im_id = parcel.readString()!!
                val in_review = if (parcel.readInt() == 0) {
                    null
                } else DataGroupReview.CREATOR.createFromParcel(parcel)
                val applies = if (parcel.readInt() == 0) {
                    null
                } else {
                    val count = parcel.readInt()
                    ArrayList<DataGroupNotification>(count).apply {
                        for (i in 0 until count) {
                            add(DataGroupNotification.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                val alert = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Read through the parcelize-generated creator, while writeToParcel calls
                    // alert.writeToParcel directly, so both sides must use the same layout.
                    parcelableCreator<DataGroupAlert>().createFromParcel(parcel)
                }
                // A boxed Int takes one int when null and two when present: hot = null writes 0,
                // hot = 5 writes 1 and then 5.
                val hot = if (parcel.readInt() == 0) null else parcel.readInt()
                val activeness = if (parcel.readInt() == 0) null else parcel.readInt()
                val total_gift_count = if (parcel.readInt() == 0) null else parcel.readInt()
                val rank = parcel.readInt()
                val last_rank = if (parcel.readInt() == 0) null else parcel.readInt()
                // The arguments are positional, so they must follow the constructor's parameter
                // order exactly.
                return DataGroup(
                    id, name, avatar, group_id, max_count, member_count, invite_mode, bio, review_info, photos,
                    is_creator, is_public, action, can_edit, creator_id, is_admin, can_invite, creator, members,
                    settings, share, highlights, im_id, in_review, applies, alert, hot, activeness,
                    total_gift_count, rank, last_rank
                )
            }

            override fun newArray(size: Int): Array<DataGroup?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every write must sit in the same position as its read in createFromParcel; adding a field
     * means inserting it at matching places in both, or every later field is read from the wrong
     * offset.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeInt(group_id)
        parcel.writeInt(max_count)
        parcel.writeInt(member_count)
        parcel.writeInt(invite_mode)
        parcel.writeString(bio)
        parcel.writeString(review_info)
        parcel.writeStringList(photos)
        parcel.writeInt(if (is_creator) 1 else 0)
        parcel.writeInt(if (is_public) 1 else 0)
        parcel.writeString(action)
        parcel.writeInt(if (can_edit) 1 else 0)
        parcel.writeString(creator_id)
        parcel.writeInt(if (is_admin) 1 else 0)
        parcel.writeInt(if (can_invite) 1 else 0)
        if (creator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            creator?.writeToParcel(parcel, flags)
        }
        if (members == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes first so that the reader knows how many User payloads to consume.
            members?.count()?.let { parcel.writeInt(it) }
            members?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (settings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            settings?.writeToParcel(parcel, flags)
        }
        if (share == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            share?.writeToParcel(parcel, flags)
        }
        if (highlights == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            highlights?.writeToParcel(parcel, flags)
        }
        parcel.writeString(im_id)
        if (in_review == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            in_review?.writeToParcel(parcel, flags)
        }
        // Same layout as members: flag, size, then each notification's payload.
        if (applies == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            applies?.count()?.let { parcel.writeInt(it) }
            applies?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (alert == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            alert?.writeToParcel(parcel, flags)
        }
        if (hot == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hot!!)
        }
        if (activeness == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activeness!!)
        }
        if (total_gift_count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total_gift_count!!)
        }
        // rank is a plain Int and is always written, with no flag.
        parcel.writeInt(rank)
        if (last_rank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            last_rank?.let { parcel.writeInt(it) }
        }
    }

    /**
     * Returns false and leaves this object unchanged when the ids differ. Otherwise it copies the
     * listed fields; nullable ones such as bio or total_gift_count are overwritten even with null.
     * group_id, max_count, creator, share, highlights, im_id, in_review, applies, alert, hot,
     * activeness and last_rank are kept. photos, settings and members are shared by reference with
     * newGroup, not copied.
     */
    fun update(newGroup: DataGroup): Boolean {
        if (this.id != newGroup.id) {
            return false
        }
        this.name = newGroup.name
        this.avatar = newGroup.avatar
        this.member_count = newGroup.member_count
        this.invite_mode = newGroup.invite_mode
        this.bio = newGroup.bio
        this.review_info = newGroup.review_info
        this.photos = newGroup.photos
        this.is_creator = newGroup.is_creator
        this.is_public = newGroup.is_public
        this.action = newGroup.action
        this.can_edit = newGroup.can_edit
        this.creator_id = newGroup.creator_id
        this.is_admin = newGroup.is_admin
        this.can_invite = newGroup.can_invite
        this.total_gift_count = newGroup.total_gift_count
        this.rank = newGroup.rank
        // A null incoming settings keeps the current one rather than clearing it.
        if (newGroup.settings != null) {
            this.settings = newGroup.settings
        }
        // Members are replaced only by a non-empty list, so a response without members, or with an
        // empty list, keeps the loaded members.
        if (newGroup.members != null && !newGroup.members.isNullOrEmpty()) {
            this.members = newGroup.members
        }
        return true
    }

}
