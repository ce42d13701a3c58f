/*
 * Process-wide singleton that keeps the client list in memory, mirrors it to a preference, and
 * serves it grouped by key and sorted. Loading tries memory first, then the preference, then a
 * one-time read of an older shared-preferences JSON entry, which is moved into the preference.
 * Server fetches go through updateClients, which replaces the cache, rebuilds the groups and
 * publishes the list. Deletion and tag filtering also rebuild groups. Full and filtered groups are
 * pushed through the same group subject, while the flat list has a subject of its own.
 */
package com.sollevia.crm.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.Utils;
import com.f2prateek.rx.preferences.Preference;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientCustomTag;
import com.sollevia.bxs.service.salesclient.SalesClientService2;
import com.sollevia.crm.customer.ClientHashList;
import com.sollevia.crm.customer.ClientIndex;
import com.sollevia.crm.customer.ClientNameComparator;
import com.sollevia.crm.customer.PinyinStringComparator;
import com.sollevia.crm.model.ClientGroup;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public enum CustomerListModel {
    INSTANCE;

    /**
     * Null means the list is not loaded yet; the getters fill it from the preference or the legacy
     * entry before use.
     */
    private List<BXSalesClient> cachedClients;

    /**
     * Groups built from the full client list; null when that list was null or empty.
     */
    private List<ClientGroup> sortedClients;

    /**
     * 筛选后的客户列表
     */
    private List<ClientGroup> filteredSortedClients;

    /**
     * Publishes the flat list after each updateClients call; as a PublishSubject, it gives late
     * subscribers none of the earlier values.
     */
    private rx.subjects.PublishSubject<List<BXSalesClient>> clientsSubject = rx.subjects.PublishSubject.create();

    /**
     * 通知分组后的客户列表已发生变化
     */
    private rx.subjects.PublishSubject<List<ClientGroup>> clientWrapperSubject = rx.subjects.PublishSubject.create();

    /**
     * 仅排序，没有分组的概念
     */
    public static List<BXSalesClient> onlySortData(List<BXSalesClient> clients) {
        // Returns null for null or empty input. Otherwise returns the clients flattened in
        // group-key order, then in name order within each group, using the same pass as
        // buildSortedClients.
        if (clients == null || clients.size() == 0) {
            return null;
        }

        List<BXSalesClient> sortedClients = new ArrayList<>();

        List<ClientGroup> sortedClientList = new ArrayList<>();

        ClientIndex clientIndex = new ClientIndex();
        // 分组
        for (BXSalesClient client : clients) {
            // ClientIndex files each client under its key; its keys and lists are then sorted in
            // place.
            clientIndex.getHashList().add(client);
        }
        // 分组元素排序
        clientIndex.getHashList().sortKeyComparator(new PinyinStringComparator());

        ClientNameComparator comparator = new ClientNameComparator();
        // 组内元素排序
        for (int index = 0, size = clientIndex.getHashList().size(); index < size; index++) {
            Collections.sort(clientIndex.getHashList().getValueListIndex(index), comparator);
        }

        for (int index = 0, size = clientIndex.getHashList().size(); index < size; index++) {
            ClientHashList<String, BXSalesClient> clientHashList = clientIndex.getHashList();
            if (clientHashList != null) {
                List<BXSalesClient> list = clientHashList.getValueListIndex(index);

                String key = clientHashList.getKeyIndex(index);
                // Empty groups are skipped, so the groups built here never hold empty lists.
                if (list != null && list.size() != 0) {
                    ClientGroup wrapper = new ClientGroup(key, list);
                    sortedClientList.add(wrapper);
                    sortedClients.addAll(list);
                }
            }
        }
        return sortedClients;

    }

    /**
     * @param forceUpdate 为 true 时即使 clients 为空也更新
     */
    private List<ClientGroup> updateClients(boolean forceUpdate, List<BXSalesClient> clients) {
        // forceUpdate is true when the cache was empty at request time, so even a null server list
        // replaces it. Otherwise a null list keeps the current cache and groups. A non-null list
        // is written to the preference and regrouped.
        if (forceUpdate || clients != null) {
            cachedClients = clients;
            Preference<List<BXSalesClient>> customerListPreference = GlobalPreferencesManager.getInstance().getCustomerList();
            if (customerListPreference != null) {
                customerListPreference.set(clients);
            }
            buildSortedClients(clients);
        }
        // Runs whether or not anything changed, so subscribers see the current cache after each
        // fetch.
        clientsSubject.onNext(cachedClients);
        // Returns the stored groups, which are still the previous ones when no update happened.
        return sortedClients;
    }

    /**
     * Reads the preference first, then the legacy entry. A legacy list is copied into the
     * preference so the next cold load finds it there, because the legacy entry is removed when it
     * is read.
     */
    private void ensureClientsLoaded() {
        if (cachedClients == null) {
            cachedClients = readPreferenceClients();
        }

        if (cachedClients == null) {
            cachedClients = readLegacyClients();
            persistClients(cachedClients);
        }
    }

    /**
     * The deletion flag is ignored; any emitted value triggers a full refetch.
     */
    private void onClientsChanged(Boolean delSuccess) {
        notifyClientsChanged();
    }

    private void persistClients(List<BXSalesClient> clients) {
        if (clients == null || clients.size() == 0) return;
        Preference<List<BXSalesClient>> customerListPreference = GlobalPreferencesManager.getInstance().getCustomerList();
        if (customerListPreference != null) {
            customerListPreference.set(clients);
        }
    }

    /**
     * Updates memory only: the ids are dropped from the cache and the groups are rebuilt, while
     * the preference is left as it was.
     */
    private void removeDeletedClients(List<String> clientIds, Boolean ignored) {
        List<BXSalesClient> updated = removeClientsByIds(clientIds);
        buildSortedClients(updated);
    }

    private List<BXSalesClient> readPreferenceClients() {
        List<BXSalesClient> clients = null;
        Preference<List<BXSalesClient>> preference = GlobalPreferencesManager.getInstance().getCustomerList();
        if (preference != null) {
            clients = preference.get();
        }
        return clients;
    }

    /**
     * Synchronized so that rebuilds from io and computation threads do not interleave their writes
     * to sortedClients. The field is reset first, so empty input leaves it null.
     */
    private synchronized List<ClientGroup> buildSortedClients(List<BXSalesClient> list) {
        sortedClients = null;
        if (list == null || list.size() == 0) {
            return sortedClients;
        }

        sortedClients = new ArrayList<>();


        ClientIndex clientIndex = new ClientIndex();
        // 分组
        for (BXSalesClient client : list) {
            clientIndex.getHashList().add(client);
        }
        // 分组元素排序
        clientIndex.getHashList().sortKeyComparator(new PinyinStringComparator());

        ClientNameComparator comparator = new ClientNameComparator();
        // 组内元素排序
        for (int index = 0, size = clientIndex.getHashList().size(); index < size; index++) {
            Collections.sort(clientIndex.getHashList().getValueListIndex(index), comparator);
        }

        for (int index = 0, size = clientIndex.getHashList().size(); index < size; index++) {
            ClientHashList<String, BXSalesClient> clientHashList = clientIndex.getHashList();
            if (clientHashList != null) {
                List<BXSalesClient> clientList = clientHashList.getValueListIndex(index);

                String key = clientHashList.getKeyIndex(index);
                if (clientList != null && clientList.size() != 0) {
                    ClientGroup wrapper = new ClientGroup(key, clientList);
                    sortedClients.add(wrapper);
                }
            }
        }
        return sortedClients;
    }

    private List<BXSalesClient> readLegacyClients() {
        // Reads the older JSON copy kept under a fixed key. The key is removed as soon as any
        // value exists, so the migration happens at most once.
        SharedPreferences sharedPreferences = Utils.getApp().getSharedPreferences("sollevia_share_prefs", Context.MODE_PRIVATE);
        String clientJsonStr = sharedPreferences.getString("current_user_customer_list", null);
        // 读取旧存储的客户列表后将其移除
        if (clientJsonStr != null) {
            sharedPreferences.edit().remove("current_user_customer_list").apply();
        }

        // An empty string is removed above but yields null here.
        if (!TextUtils.isEmpty(clientJsonStr)) {
            List<BXSalesClient> clients = JSON.parseArray(clientJsonStr, BXSalesClient.class);

            return clients;
        }

        return null;
    }

    /**
     * 将筛选后的客户分好组并排序
     *
     * @param clients 筛选后的客户
     * @return 分组排序的最终结果
     */
    private synchronized List<ClientGroup> buildFilteredSortedClients(List<BXSalesClient> clients) {
        // Uses the same grouping pass as buildSortedClients but writes filteredSortedClients,
        // leaving the full groups untouched.
        filteredSortedClients = null;
        if (clients == null || clients.size() == 0) {
            return filteredSortedClients;
        }

        filteredSortedClients = new ArrayList<>();


        ClientIndex clientIndex = new ClientIndex();
        // 分组
        for (BXSalesClient client : clients) {
            clientIndex.getHashList().add(client);
        }
        // 分组元素排序
        clientIndex.getHashList().sortKeyComparator(new PinyinStringComparator());

        ClientNameComparator comparator = new ClientNameComparator();
        // 组内元素排序
        for (int index = 0, size = clientIndex.getHashList().size(); index < size; index++) {
            Collections.sort(clientIndex.getHashList().getValueListIndex(index), comparator);
        }

        for (int index = 0, size = clientIndex.getHashList().size(); index < size; index++) {
            ClientHashList<String, BXSalesClient> clientHashList = clientIndex.getHashList();
            if (clientHashList != null) {
                List<BXSalesClient> list = clientHashList.getValueListIndex(index);

                String key = clientHashList.getKeyIndex(index);
                if (list != null && list.size() != 0) {
                    ClientGroup wrapper = new ClientGroup(key, list);
                    filteredSortedClients.add(wrapper);
                }
            }
        }
        return filteredSortedClients;
    }

    private List<BXSalesClient> removeClientsByIds(List<String> clientIds) {
        // Returns null without reading clientIds when the cache is null or empty. Otherwise
        // clientIds must be non-null, which delClient ensures.
        if (cachedClients == null || cachedClients.size() == 0) return null;
        Iterator<BXSalesClient> iterator = cachedClients.iterator();

        // Keyed by cid in insertion order, so the surviving order matches the cache. Clients
        // sharing a cid collapse into one entry holding the last such client: [A:1, B:2, C:1]
        // becomes [C, B].
        Map<String, BXSalesClient> clientMap = new LinkedHashMap<>();
        while (iterator.hasNext()) {
            BXSalesClient client = iterator.next();
            clientMap.put(client.getCid(), client);
        }

        for (String cid : clientIds) {
            clientMap.remove(cid);
        }

        // A new list replaces the cache reference, so lists handed out earlier still hold the
        // removed clients.
        cachedClients = new ArrayList<>(clientMap.values());

        return cachedClients;
    }

    /**
     * 通知筛选后的客户列表数据变化
     * @param clients 筛选后的客户列表
     * @return Observable
     */
    private Observable<Boolean> emitFilteredClients(List<ClientGroup> clients) {
        // The argument is ignored and the field is emitted; the preceding map set both to the same
        // value.
        clientWrapperSubject.onNext(filteredSortedClients);

        return Observable.just(true);
    }

    private Observable<Boolean> emitClients(List<ClientGroup> sortedClients) {
        // Emits the field rather than the argument; updateClients returns that same field.
        clientWrapperSubject.onNext(this.sortedClients);

        return Observable.just(true);
    }

    private void ensureLoadedBeforeSort(List<BXSalesClient> ignored) {
        ensureClientsLoaded();
    }

    /**
     * Drops the full cache and groups and clears the preference. filteredSortedClients is kept,
     * and nothing is emitted.
     */
    public void clear() {
        cachedClients = null;
        sortedClients = null;

        Preference<List<BXSalesClient>> preference = GlobalPreferencesManager.getInstance().getCustomerList();
        if (preference != null) {
            preference.set(null);
        }
    }


    public Observable<Boolean> delClient(List<String> clientIds) {
        Observable<Boolean> observable;
        // With ids, the local removal and the refetch run on a computation thread after the server
        // deletion emits. With no ids, no request is made and true is emitted.
        if (clientIds != null && clientIds.size() != 0) {
            observable = new SalesClientService2().delClient(clientIds).observeOn(Schedulers.computation()).doOnNext(b -> removeDeletedClients(clientIds, b)).doOnNext(this::onClientsChanged);
        } else {
            observable = Observable.just(true);
        }

        // Values reach the subscriber on the Android main thread in both cases.
        return observable.observeOn(AndroidSchedulers.mainThread());
    }

    public List<BXSalesClient> getCachedClients() {

        // May read preferences and parse JSON on the caller's thread.
        if (cachedClients == null) {
            ensureClientsLoaded();
        }

        return cachedClients;
    }


    /**
     * Builds the groups on io when none exist, otherwise emits the current groups. map sorts
     * cachedClients as it stands after loading.
     */
    public synchronized Observable<List<ClientGroup>> getCachedSortedClients() {
        // When groups exist, the current list is returned with no thread switch. Otherwise just
        // captures cachedClients at call time, possibly null, so map reads the field after
        // ensureLoadedBeforeSort has filled it. synchronized covers only building the Observable,
        // not running it.
        if (sortedClients == null || sortedClients.size() == 0) {
            return Observable.just(cachedClients)
                    .doOnNext(this::ensureLoadedBeforeSort)
                    .map(ignored -> buildSortedClients(cachedClients))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return Observable.just(sortedClients);
    }

    public Observable<List<BXSalesClient>> getClientObservable() {
        // Each subscriber receives values on the main thread; values published before it
        // subscribed are not replayed.
        return clientsSubject.observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<ClientGroup>> getClientWrapperObservable() {
        return clientWrapperSubject.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 安静地刷新最新的客户资料到内存中
     */
    public void notifyClientsChanged() {

        //从服务端获取
        this.requestClients().subscribe(new ErrorHandlingSubscriber<Boolean>() {
            // The success value is unused; this subscription only starts the refetch.
            @Override
            public void onSucceed(Boolean result) {

            }
        });

    }

    /**
     * 获取该销售下所有客户
     *
     * @return data
     */
    public Observable<Boolean> requestClients() {
        // Read once at call time, then passed both to the service and to updateClients as
        // forceUpdate.
        boolean isEmpty = cachedClients == null || cachedClients.size() == 0;

        return new SalesClientService2().getSalesClients(isEmpty)
                .observeOn(Schedulers.io())
                .map(clientList -> updateClients(isEmpty, clientList))
                .flatMap(this::emitClients)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 根据条件筛选客户
     * @param list 客户标签列表
     * @return data
     */
    public Observable<Boolean> requestFiltrateSalesClientList(List<BXSalesClientCustomTag> list) {
        // Filtered results feed only filteredSortedClients and the group subject; cachedClients
        // and the preference stay as they were.
        return new SalesClientService2().filtrateSalesClientList(list)
                .observeOn(Schedulers.io())
                .map(this::buildFilteredSortedClients)
                .flatMap(this::emitFilteredClients)
                .observeOn(AndroidSchedulers.mainThread());
    }


    public void unSubscribe(Subscription subscription) {
        // Ignores null and already-ended subscriptions, so repeated calls do no harm.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

}
