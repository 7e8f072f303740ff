/*
 * Process-wide holder of the user's joined groups. The LiveData is seeded from the MMKV cache
 * under "key_groups" when the class loads. loadGroups fetches the list from the API and passes it
 * to saveGroups, which updates both the LiveData and the cache. A failed request leaves both
 * unchanged.
 */
package com.quadabex.magpie.ui.group;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import app.network.ApiClient;

import com.tencent.mmkv.MMKV;
import com.quadabex.magpie.model.DataGroup;
import com.quadabex.magpie.model.DataList;
import com.quadabex.magpie.util.JsonUtils;
import com.quadabex.magpie.util.RxTransformers;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class GroupRepository {

    @NonNull
    public static final GroupRepository INSTANCE = new GroupRepository();

    /**
     * INSTANCE must be declared above this line, because static fields initialise in order and
     * this initializer calls INSTANCE.readCachedGroups.
     */
    @NonNull
    public static final MutableLiveData<List<DataGroup>> groups = new MutableLiveData<>(INSTANCE.readCachedGroups());

    public final void saveGroups(List<DataGroup> list) {
        groups.setValue(list);
        // The cache is written after the LiveData, and both hold the same list. setValue must run
        // on the main thread.
        MMKV.defaultMMKV().encode("key_groups", JsonUtils.INSTANCE.toJson2(list));
    }

    public final List<DataGroup> readCachedGroups() {
        String json = MMKV.defaultMMKV().decodeString("key_groups");
        // A missing or empty stored string gives a fresh empty list instead of parsing.
        return json == null || json.length() == 0
            ? new ArrayList<>()
            : JsonUtils.INSTANCE.fromJsonList(json, DataGroup.class);
    }

    public final void loadGroups() {
        ApiClient.INSTANCE
            .getSmApi()
            .getJoinedGroups()
            .compose(RxTransformers.INSTANCE.unwrapToMain())
            .subscribe((Consumer<? super DataList>) (dataList) -> {
                GroupRepository repository = INSTANCE;
                List<DataGroup> res = dataList.getList();
                // A null list from the response is stored as an empty list, so observers and the
                // cache never receive null from this path.
                repository.saveGroups(res == null ? new ArrayList<>() : res);
            }, (Consumer<? super Throwable>) (e) -> {
            });
    }

    @NonNull
    public final MutableLiveData<List<DataGroup>> getGroups() {
        return groups;
    }
}
