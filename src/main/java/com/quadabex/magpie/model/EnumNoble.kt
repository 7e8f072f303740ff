/*
 * Defines noble ranks, each with a numeric value, title, privilege count and coin cost, plus a
 * drawable per rank and a lookup from a value back to its rank.
 */
package com.quadabex.magpie.model

import com.quadabex.magpie.R

enum class EnumNoble constructor(
    val value:Int,
    val title:String,
    val privilegeCount:Int,
    val needCoins:Int){
    None(0,"平民",0,0),
    Ranger(1,"游侠",1,1),
    Knight(2,"骑士",2,2),
    Vicomte(3,"子爵",3,5),
    Earl(4,"伯爵",5,10),
    Duke(5,"公爵",7,20),
    Monarch(6,"君主",11,50),
    King(7,"国王",11,100),
    Super_King(8,"超级帝王",13,200),
    Allay(-100,"帝王盟友",8,0);

    /**
     * None gives 0 rather than a drawable id, and Allay reuses Super_King's image.
     */
    val img:Int
        get() = when(this){
        Ranger->R.drawable.g8
        Knight->R.drawable.h8
        Vicomte->R.drawable.i8
        Earl->R.drawable.j8
        Duke->R.drawable.k8
        Monarch->R.drawable.l8
        King->R.drawable.m8
        Super_King->R.drawable.n8
        Allay->R.drawable.n8
        else->0
    }
    companion object{
        /**
         * Allay is found only by -100, and any unmatched value returns None.
         */
        fun typeOfValue(value: Int):EnumNoble{
            return EnumNoble.values()
                .firstOrNull { it.value == value }?:None
        }
    }
}
