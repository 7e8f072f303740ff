/*
 * Holds an immutable triple of rate, bonus and count values with value equality: equals, hashCode
 * and toString all use the same three fields. A changed instance comes from copy or copy$default,
 * never from mutation. The component and get...Value accessors return those same fields under
 * other names.
 */
package com.quadabex.magpie.ui.stream.gifts;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class CannonBonus {
    public static final int $stable = 0;
    public final int rate;
    public final int bonus;
    public final int count;
    public CannonBonus(int rate, int bonus, int count) {
        this.rate = rate;
        this.bonus = bonus;
        this.count = count;
    }

    // Each bit of mask keeps the current value of the matching field
    public static CannonBonus copy$default(CannonBonus cannonBonus, int rate, int bonus, int count, int mask, Object obj) {
        // For example, mask 5 (bits 1 and 4) keeps this object's rate and count and takes bonus
        // from the argument. Mask 0 uses all three arguments.
        return cannonBonus.copy((mask & 1) != 0 ? cannonBonus.rate : rate, (mask & 2) != 0 ? cannonBonus.bonus : bonus, (mask & 4) != 0 ? cannonBonus.count : count);
    }

    public final int component1() {
        return this.rate;
    }

    public final int component2() {
        return this.bonus;
    }

    public final int component3() {
        return this.count;
    }

    @NonNull
    public final CannonBonus copy(int rate, int bonus, int count) {
        return new CannonBonus(rate, bonus, count);
    }

    public final int getBonusValue() {
        return this.bonus;
    }

    public final int getCountValue() {
        return this.count;
    }

    public final int getRateValue() {
        return this.rate;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CannonBonus)) {
            return false;
        }
        CannonBonus cannonBonus = (CannonBonus) obj;
        return this.rate == cannonBonus.rate && this.bonus == cannonBonus.bonus && this.count == cannonBonus.count;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so rate 1, bonus 2, count 3 gives (1*31+2)*31+3
        // = 1026. Equal objects always hash alike because equals and hashCode read the same
        // fields.
        return (((Integer.hashCode(this.rate) * 31) + Integer.hashCode(this.bonus)) * 31) + Integer.hashCode(this.count);
    }

    @Override
    @NonNull
    public String toString() {
        return "CannonBonus(rate=" + this.rate + ", bonus=" + this.bonus + ", count=" + this.count + ")";
    }

}
