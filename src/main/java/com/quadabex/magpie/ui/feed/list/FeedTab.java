/*
 * Holds the string keys of the feed tabs as constants. INSTANCE is a single holder object, in the
 * Kotlin object style.
 */
package com.quadabex.magpie.ui.feed.list;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class FeedTab {
    @NonNull
    public static final String FOLLOW = "follow";
    @NonNull
    public static final String HOT = "hot";
    @NonNull
    public static final String LIKE = "like";
    @NonNull
    public static final String USER = "user";
    @NonNull
    public static final String SQUARE = "square";

    @NonNull
    public static final FeedTab INSTANCE = new FeedTab();
}
