/*
 * Turns a diamond threshold into a summon-rule label.
 */
package com.quadabex.magpie.ui.family.edit;

import androidx.annotation.NonNull;

/**
 * 消费钻石 -> 可增召唤次数 规则描述。
 */
public final class SummonHints {

    @NonNull
    public static final String describeSummonLimit(int maxCallCount) {
        // For example, 0 gives unlimited, 5000 gives a plain count, and 25000 gives 2万, because
        // the integer division drops the remainder.
        return maxCallCount == 0
                ? "不限制召唤次数"
                : maxCallCount < 10000
                ? "每消费" + maxCallCount + "钻石可增加一次召唤"
                : "每消费" + (maxCallCount / 10000) + "万钻石可增加一次召唤";
    }
}
