/*
 * Lowercase relationship codes that are compared as text. The private constructor leaves INSTANCE
 * as the class's only object.
 */
package com.quadabex.magpie.model;

import androidx.annotation.NonNull;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class UserRelationship {
    public static final int $stable = 0;

    @NonNull
    public static final String BAN = "ban";

    @NonNull
    public static final String BE_BLOCK = "be_block";

    @NonNull
    public static final String BE_LIKE = "be_like";

    @NonNull
    public static final String BLOCK = "block";

    /**
     * The constant is named DISABLE but its text is "disabled", so compare against the constant
     * rather than retyping its name.
     */
    @NonNull
    public static final String DISABLE = "disabled";

    @NonNull
    public static final String LIKE = "like";

    @NonNull
    public static final String MUTUAL_BLOCK = "mutual_block";

    @NonNull
    public static final String NONE = "";

    @NonNull
    public static final String PAIR = "pair";

    @NonNull
    public static final UserRelationship INSTANCE = new UserRelationship();

    private UserRelationship() {
    }
}
