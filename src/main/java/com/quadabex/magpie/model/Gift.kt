/*
 * Holds one gift record and turns it into an Android Parcel and back. writeToParcel writes the
 * fields in a fixed order, and the Creator reads them back in that same order. Each nullable
 * non-string field is written as a presence int (0 when absent, 1 when present), followed by its
 * value only when present. Booleans are stored as the ints 1 and 0. The nested User, GiftBadge,
 * BottomImage, GiftInfoCarousel and compose Gift objects each write their own fields inline after
 * their flag, so the writer and the reader must always be changed together.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

/**
 * createFromParcel passes these constructor parameters by position, so reordering, adding or
 * removing one also means updating both the writer and the reader.
 */
data class Gift(
    val id: String,
    val name: String,
    val thumb: String,
    var coin_count: Int? = null,
    var count: Int? = null,
    var message: String? = null,
    var animation: String? = null,
    var effect: String? = null,
    var enable_combo: Boolean? = false,
    var auto_play: Boolean = false,
    var to: User? = null,
    var from: User? = null,

    var hud_name: String? = null,
    var hud_icon: String? = null,
    var finish: Boolean? = null,

    var my_effect: String? = null,
    var is_vip:Boolean? =null,
    var has_luck : Int?=null,
    var click_tips : String?=null,
    var tip_link : String? =null,

    var opacity: Float ?= null,
    var gold_buy: Boolean? = null,
    var top_badge: ArrayList<GiftBadge> ?= null,
    val top_badge_align : Int ?= null,
    val bottom_image: BottomImage? = null,
    val info : String ?= null,
    val link: String ?= null,
    var compose: Gift?=null,
    var compose_count: Int?=null,
    val send_refresh: Boolean? = false,
    var info_carousel: GiftInfoCarousel?=null,
    val long_tap_link: String? = null
) :Parcelable{

    /**
     * Returns false only when both animation and effect are null or empty; for example, animation
     * "" with effect "x" gives true.
     */
    fun hasAnim():Boolean{
        if((animation.isNullOrEmpty())&&(effect.isNullOrEmpty()))
            return false
        return true
    }

    /**
     * Returns 0 because no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings go straight through writeString, which stores null itself, so they need no presence
     * flag. Any change in the order of writes here shifts every later read in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(id)
        dest?.writeString(name)
        dest?.writeString(thumb)
        if (coin_count==null)
            dest?.writeInt(0)
        else{
            dest?.writeInt(1)
            dest?.writeInt(coin_count!!)
        }
        if (count==null)
            dest?.writeInt(0)
        else{
            dest?.writeInt(1)
            dest?.writeInt(count!!)
        }
        dest?.writeString(message)
        dest?.writeString(animation)
        dest?.writeString(effect)
        if (enable_combo==null)
            dest?.writeInt(0)
        else{
            dest?.writeInt(1)
            dest?.writeInt(if (enable_combo!!) 1 else 0)
        }
        // auto_play is non-null, so it has no presence flag, only its 1 or 0 value.
        dest?.writeInt(if(auto_play)1 else 0)
        if (to==null)
            dest?.writeInt(0)
        else{
            dest?.writeInt(1)
            // User writes its fields directly into this parcel with no length prefix, so
            // User.CREATOR must read back exactly those fields.
            to?.writeToParcel(dest, flags)
        }
        if (from==null)
            dest?.writeInt(0)
        else{
            dest?.writeInt(1)
            from?.writeToParcel(dest, flags)
        }
        dest?.writeString(hud_name)
        dest?.writeString(hud_icon)
        if (finish==null)
            dest?.writeInt(0)
        else{
            dest?.writeInt(1)
            dest?.writeInt(if (finish!!) 1 else 0)
        }
        dest?.writeString(my_effect)
        if (is_vip==null)
            dest?.writeInt(0)
        else{
            dest?.writeInt(1)
            dest?.writeInt(if (is_vip!!) 1 else 0)
        }
        if (has_luck==null)
            dest?.writeInt(0)
        else{
            dest?.writeInt(1)
            dest?.writeInt(has_luck!!)
        }
        dest?.writeString(click_tips)
        dest?.writeString(tip_link)

        if (opacity==null)
            dest?.writeInt(0)
        else{
            dest?.writeInt(1)
            dest?.writeFloat(opacity!!)
        }

        if (gold_buy==null)
            dest?.writeInt(0)
        else{
            dest?.writeInt(1)
            dest?.writeInt(if (gold_buy!!) 1 else 0)
        }
        if (top_badge==null)
            dest?.writeInt(0)
        else{
            dest?.writeInt(1)
            // The size is written before the items so the reader knows how many badges follow. An
            // empty list writes flag 1 and size 0, and it comes back as an empty list, not null.
            dest?.writeInt(top_badge!!.size)
            for (i in top_badge!!){
                i.writeToParcel(dest,flags)
            }
        }
        if (top_badge_align==null)
            dest?.writeInt(0)
        else{
            dest?.writeInt(1)
            dest?.writeInt(top_badge_align)
        }
        if (bottom_image==null)
            dest?.writeInt(0)
        else{
            dest?.writeInt(1)
            bottom_image?.writeToParcel(dest, flags)
        }
        dest?.writeString(info)
        dest?.writeString(link)

        if (compose==null)
            dest?.writeInt(0)
        else{
            dest?.writeInt(1)
            // compose is itself a Gift and is written recursively with this same layout.
            compose?.writeToParcel(dest, flags)
        }

        if (compose_count==null)
            dest?.writeInt(0)
        else{
            dest?.writeInt(1)
            dest?.writeInt(compose_count!!)
        }

        if (send_refresh==null)
            dest?.writeInt(0)
        else{
            dest?.writeInt(1)
            dest?.writeInt(if (send_refresh) 1 else 0)
        }

        if (info_carousel==null)
            dest?.writeInt(0)
        else{
            dest?.writeInt(1)
            info_carousel?.writeToParcel(dest, flags)
        }

        // long_tap_link is the last field, and it is read last by createFromParcel.
        dest.writeString(long_tap_link)
    }

    class Creator : Parcelable.Creator<Gift> {
        override fun createFromParcel(parcel: Parcel): Gift {
            // Kotlin evaluates arguments left to right, so the reads happen in the write order. In
            // each flagged field, the condition's readInt consumes the flag before the value is
            // read.
            return Gift(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt()==0) null else parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readInt().let { if (it==0) false else true },
                parcel.readInt().let { if (it==0) false else true },
                if (parcel.readInt()==0) null else User.CREATOR.createFromParcel(parcel),
                if (parcel.readInt()==0) null else User.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readInt().let { if (it==0) false else true },
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readInt().let { if (it==0) false else true },
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readFloat(),
                if (parcel.readInt()==0) null else parcel.readInt().let { if (it==0) false else true },
                (if (parcel.readInt()==0) null else ArrayList<GiftBadge>()).apply {
                    // When the flag was 0, this is null and no size is read, which matches the
                    // writer. With size 2, the range 0..1 reads two badges; with size 0, the range
                    // 0..-1 is empty.
                    if (this!=null)
                        for (i in 0..(parcel.readInt()-1)){
                            add(GiftBadge.CREATOR.createFromParcel(parcel))
                        }
                },
                if (parcel.readInt()==0) null else parcel.readInt(),
                if (parcel.readInt()==0) null else BottomImage.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) null else CREATOR.createFromParcel(parcel),
                if (parcel.readInt()==0) null else parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readInt().let { if (it==0) false else true },
                if (parcel.readInt()==0) null else GiftInfoCarousel.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls for the platform to fill.
         */
        override fun newArray(size: Int): Array<Gift?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Gift> = Creator()
    }
}
