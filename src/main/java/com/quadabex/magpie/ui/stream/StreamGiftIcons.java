/*
 * Holds a fixed lookup from gift key strings to drawable resource ids. It is built once when the
 * class loads and is exposed both as a public field and through a getter that returns the same
 * map.
 */
package com.quadabex.magpie.ui.stream;

import androidx.annotation.NonNull;

import com.quadabex.magpie.R;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class StreamGiftIcons {
    @NonNull
    public static final Map<String, Integer> giftIconMap;

    static {
        // Holds eight entries. A key that is not listed yields null from get, and iteration
        // follows the order listed here.
        giftIconMap = MapsKt.mapOf(
                TuplesKt.to("elves", R.drawable.ic_gift_elves),
                TuplesKt.to("magic", R.drawable.ic_gift_magic),
                TuplesKt.to("sea", R.drawable.ic_gift_sea),
                TuplesKt.to("warm_cat", R.drawable.ic_gift_warm_cat),
                TuplesKt.to("cat", R.drawable.ic_gift_cat),
                TuplesKt.to("kongfu", R.drawable.ic_gift_kongfu),
                TuplesKt.to("build_dream", R.drawable.ic_gift_build_dream),
                TuplesKt.to("tea", R.drawable.ic_gift_tea)
        );
    }

    @NonNull
    public static final Map<String, Integer> getGiftIconMap() {
        return giftIconMap;
    }
}
