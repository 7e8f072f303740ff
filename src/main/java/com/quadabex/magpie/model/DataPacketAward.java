/*
 * List model of DataPacketAwardRecord entries, inherited from DataList, that also carries an
 * optional info object and a coin total. Both extra fields are final, so they never change after
 * construction, and callers of getInfo must handle null.
 */
package com.quadabex.magpie.model;

import androidx.annotation.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class DataPacketAward extends DataList<DataPacketAwardRecord> {
    public static final int $stable = 8;

    @Nullable
    private final DataPacketAwardInfo info;
    private final int total_coin;

    public DataPacketAward(@Nullable DataPacketAwardInfo info, int total_coin) {
        // DataList takes its own defaults for all three fields.
        super();
        this.info = info;
        this.total_coin = total_coin;
    }

    @Nullable
    public final DataPacketAwardInfo getInfo() {
        return this.info;
    }

    public final int getTotal_coin() {
        return this.total_coin;
    }
}
