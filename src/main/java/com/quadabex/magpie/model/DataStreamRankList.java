/*
 * List model of DataGiftRecord entries that adds two optional ranks: one HostRank and one separate
 * DataGiftRecord. Both are final and may be null, so callers of getHost_rank and getMy_rank must
 * check for null before use. The constructor stores its differently named parameters straight into
 * these two fields.
 */
package com.quadabex.magpie.model;

import androidx.annotation.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class DataStreamRankList extends DataList<DataGiftRecord> {
    public static final int $stable = 8;

    @Nullable
    private final HostRank host_rank;

    @Nullable
    private final DataGiftRecord my_rank;

    public DataStreamRankList(@Nullable HostRank hostRank, @Nullable DataGiftRecord dataGiftRecord) {
        // DataList takes its own defaults for all three fields.
        super();
        this.host_rank = hostRank;
        this.my_rank = dataGiftRecord;
    }

    @Nullable
    public final HostRank getHost_rank() {
        return this.host_rank;
    }

    @Nullable
    public final DataGiftRecord getMy_rank() {
        return this.my_rank;
    }
}
