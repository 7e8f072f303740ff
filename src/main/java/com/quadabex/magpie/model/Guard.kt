/*
 * Maps a guard's super flag, level and loop to a pair of drawable resource ids, which GuardInfo
 * uses for its badges; JvmName fixes the Java class name as GuardKt.
 */
@file:JvmName("GuardKt")

package com.quadabex.magpie.model

import androidx.core.util.Pair
import com.quadabex.magpie.R

// First: badge chosen by super/level, second: badge chosen by loop
fun getLevelAndLoop(isSuper: Boolean?, level: Int?, loop: Int?): Pair<Int, Int> {
    // Only isSuper == true counts as super, and then level is ignored; false or null falls through
    // to the level branches.
    val r = if (isSuper == true) {
        val res = when (loop) {
            0 -> {
                Pair(R.drawable.guard_super_level, R.drawable.guard_super_loop_0)
            }
            1 -> {
                Pair(R.drawable.guard_super_level, R.drawable.guard_super_loop_1)
            }
            else -> {
                // Loop values other than 0 and 1, null included, take the _other loop badge here
                // and in both level branches.
                Pair(R.drawable.guard_super_level, R.drawable.guard_super_loop_other)
            }
        }
        res
    } else {
        // Only level 1 gets its own badge; any other level, null included, uses guard_level_other.
        if (level == 1) {
            when (loop) {
                0 -> {
                    Pair(R.drawable.guard_level_1, R.drawable.guard_loop_0)
                }
                1 -> {
                    Pair(R.drawable.guard_level_1, R.drawable.guard_loop_1)
                }
                else -> {
                    Pair(R.drawable.guard_level_1, R.drawable.guard_loop_other)
                }
            }
        } else {
            when (loop) {
                0 -> {
                    Pair(R.drawable.guard_level_other, R.drawable.guard_loop_0)
                }
                1 -> {
                    Pair(R.drawable.guard_level_other, R.drawable.guard_loop_1)
                }
                else -> {
                    Pair(R.drawable.guard_level_other, R.drawable.guard_loop_other)
                }
            }
        }
    }
    return r
}
