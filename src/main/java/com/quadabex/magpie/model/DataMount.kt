/*
 * Passes a mount record, including its product list and keyword map, through a Parcel.
 * writeToParcel writes plain fields as strings. Each nullable list, int or map is written as a 0
 * or 1 presence flag, then its size and items. createFromParcel reads the same sequence back in
 * the same order and hands each list item to DataMountProduct. Any change to the field order or
 * encoding must be made on both sides together.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

data class DataMount(
    /**
     * 坐骑id
     */
    val id: String,
    /**
     * 坐骑名称
     */
    val name: String,
    /**
     * 图标
     */
    val icon: String,
    /**
     * 功效
     */
    val effect: String? = null,
    /**
     * 价格
     */
    val price: String? = null,
    /**
     * 价格背景
     */
    val price_bg: String? = null,
    /**
     * 权重
     */
    val power: String? = null,
    /**
     * 价格金额
     */
    val amount: List<DataMountProduct>? = null,
    /**
     * 加入参数
     */
    val join: String? = null,
    /**
     * 预览地址
     */
    val preview: String? = null,
    /**
     * 购买链接
     */
    val buy_url: String? = null,
    /**
     * 类别
     */
    val type: Int? = null,
    /**
     * 标签，可以为空
     */
    val effect_kw: Map<String, String>? = null,
    /**
     * 动画
     */
    val animation: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeString(effect)
        parcel.writeString(price)
        parcel.writeString(price_bg)
        parcel.writeString(power)
        // A null list writes only flag 0. Otherwise it writes flag 1, the count, then each
        // product's own fields; two products write 1, then 2, then six strings.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amount.size)
            for (a in amount) {
                a.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(join)
        parcel.writeString(preview)
        parcel.writeString(buy_url)
        // writeInt takes a non-null Int, so a flag comes before the value: null writes 0, and type
        // 3 writes 1 then 3.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        if (effect_kw == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Each entry is written as its key then its value, so the reader takes strings in
            // pairs after the size.
            parcel.writeInt(effect_kw.size)
            for (e in effect_kw) {
                parcel.writeString(e.key)
                parcel.writeString(e.value)
            }
        }
        // animation is written last, so it must also be read last.
        parcel.writeString(animation)
    }


    companion object CREATOR : Parcelable.Creator<DataMount> {
        // Map entries are read as written, without null checks
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): DataMount {
            // id, name and icon must come back non-null; a null read here makes !! throw
            // NullPointerException.
            val id= parcel.readString()!!
            val name= parcel.readString()!!
            val icon= parcel.readString()!!
            val effect= parcel.readString()
            val price= parcel.readString()
            val price_bg= parcel.readString()
            val power= parcel.readString()
            // Flag 0 gives null. An empty list comes back as flag 1 with size 0, so null and empty
            // stay distinct after the round trip.
            val amount= if (parcel.readInt()==0){
                null
            }else {
                val size=parcel.readInt()
                val list= mutableListOf<DataMountProduct>()
                for (i in 0 until size){
                    list+=DataMountProduct.createFromParcel(parcel)
                }
                list
            }
            val join= parcel.readString()
            val preview= parcel.readString()
            val buy_url= parcel.readString()
            val type= if (parcel.readInt()==0) {
                null
            }else {
                parcel.readInt()
            }
            val effect_kw= if (parcel.readInt()==0) {
                null
            }else {
                val size=parcel.readInt()
                val map= mutableMapOf<String?,String?>()
                for (i in 0 until size) {
                    // The key read is evaluated before the value read, which matches the
                    // key-then-value write order.
                    map[parcel.readString()]= parcel.readString()
                }
                map as Map<String,String>
            }
            val animation= parcel.readString()
            return DataMount(id,name,icon,effect,price,price_bg,power,amount,join,preview,buy_url,type,effect_kw,animation)
        }

        override fun newArray(size: Int): Array<DataMount?> {
            return arrayOfNulls(size)
        }
    }
}
