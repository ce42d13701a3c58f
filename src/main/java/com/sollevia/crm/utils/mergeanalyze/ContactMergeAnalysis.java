/*
 * Gathers field values from the selected clients and their repeat relation members, then sorts
 * each field by whether the clients agree on it. analyse moves the work off the caller's thread,
 * and analyseLocked resets the collected state. collectClient and collectRepeatMember then fill
 * analyzeResult keyed by MergeType, and classifyFields splits those keys into multiFieldMap and
 * singleFieldMap before the callback fires. All collections belong to the single enum instance and
 * keep the last run's result until the next analyse or clear.
 */
package com.sollevia.crm.utils.mergeanalyze;

import com.sollevia.bxs.model.salesClient.BXClientExtendCardInfo;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientMemberRelation;
import com.sollevia.bxs.model.salesClient.BXSalesClientRepeatRelationMember;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public enum ContactMergeAnalysis {
    INSTANCE;

    public interface AnalyseCallback {

        void analyseComplete();
    }

    /**
     * Cids of every non-null client from the last run, in input order.
     */
    private final List<String> selectedClientCids = new ArrayList<>();
    /**
     * Maps each field key to the distinct values seen for it; each set is created along with its
     * first item, so none is ever empty.
     */
    private final Map<MergeType, Set<MergeItem>> analyzeResult = new HashMap<>();
    /**
     * Keys whose sets hold more than one value, each mapped to null. TreeMap order follows
     * MergeType.compareTo, by category then value.
     */
    private final TreeMap<MergeType, MergeItem> multiFieldMap = new TreeMap<>();
    private final TreeMap<MergeType, MergeItem> singleFieldMap = new TreeMap<>();

    private Observable<List<BXSalesClient>> createClientObservable(List<BXSalesClient> clients, final Boolean b) {
        // toList emits only after every client has been collected, so member collection in the
        // flatMap starts with all client data in place.
        return Observable.from(clients).doOnNext(ContactMergeAnalysis.this::collectClient).toList();
    }

    private Observable<List<BXSalesClientRepeatRelationMember>> createMemberObservable(List<BXSalesClientRepeatRelationMember> repeatMembers, List<BXSalesClient> clients) {
        // With no members one list is still emitted, so the chain still reaches classifyFields.
        if (repeatMembers == null || repeatMembers.size() == 0) {
            return Observable.just(repeatMembers);
        }
        return Observable.from(repeatMembers).doOnNext(ContactMergeAnalysis.this::collectRepeatMember).toList();
    }

    private void classifyFields() {
        multiFieldMap.clear();
        singleFieldMap.clear();
        if (analyzeResult.isEmpty()) {
            return;
        }
        for (MergeType mergeKey : analyzeResult.keySet()) {
            Set<MergeItem> items = analyzeResult.get(mergeKey);
            // Example: clients named A and B give the name key two NameItems, so the key goes to
            // multiFieldMap. If both are named A, the set holds one item, and that item goes to
            // singleFieldMap.
            if (items.size() > 1) {
                multiFieldMap.put(mergeKey, null);  //只需要Key
            } else {
                singleFieldMap.put(mergeKey, items.iterator().next());  //只需要value
            }
        }
    }

    private void collectClient(BXSalesClient client) {
        if (client != null) {
            selectedClientCids.add(client.getCid());

            if (client.getName() != null) {     //姓名
                if (!analyzeResult.containsKey(MergeType.forName())) {
                    analyzeResult.put(MergeType.forName(), new HashSet<>());
                }
                analyzeResult.get(MergeType.forName()).add(new MergeItem.NameItem(client.getName()));
            }

            if (client.getSex() != null) {       //性别
                if (!analyzeResult.containsKey(MergeType.forSex())) {
                    analyzeResult.put(MergeType.forSex(), new HashSet<>());
                }
                analyzeResult.get(MergeType.forSex()).add(new MergeItem.SexItem(client.getSex()));
            }

            if (client.getBirthday() != null) {
                if (!analyzeResult.containsKey(MergeType.forBirthday())) {
                    analyzeResult.put(MergeType.forBirthday(), new HashSet<>());
                }
                analyzeResult.get(MergeType.forBirthday()).add(new MergeItem.BirthdayItem(client.getBirthday()));
            }

            if (client.getCardInfoList() != null && client.getCardInfoList().size() != 0) {
                for (int i = 0; i < client.getCardInfoList().size(); i++) {
                    BXClientExtendCardInfo cardInfo = client.getCardInfoList().get(i);
                    if (cardInfo != null && cardInfo.getCardType() != null) {
                        MergeType key = MergeType.forCardType(cardInfo.getCardType());
                        if (!analyzeResult.containsKey(key)) {
                            analyzeResult.put(key, new HashSet<>());
                        }
                        // Cards go through mergeCardInfo rather than a plain add, so a duplicate
                        // card merges its expiry into the stored one.
                        mergeCardInfo(analyzeResult.get(key), new MergeItem.CardInfoItem(cardInfo));
                    }
                }
            }
        }
    }

    private void collectRepeatMember(BXSalesClientRepeatRelationMember member) {
        if (member == null) {
            return;
        }
        BXSalesClientMemberRelation relation = member.getRelation();
        if (relation != null && relation.getRelation() != null) {
            List<BXSalesClient> clients = member.getRepeatClientList();
            if (clients != null && clients.size() != 0) {
                BXSalesClient client;
                for (int i = 0; i < clients.size(); i++) {
                    client = clients.get(i);
                    if (client == null) {
                        continue;
                    }
                    // The key pairs the relation code with the clientRelation name, so each
                    // distinct pair gets its own set of ClientItems.
                    MergeType key = MergeType.forRelation(relation.getRelation(), relation.getClientRelation());
                    if (!analyzeResult.containsKey(key)) {
                        analyzeResult.put(key, new HashSet<>());
                    }
                    analyzeResult.get(key).add(new MergeItem.ClientItem(client));
                }
            }
        }
    }

    private void mergeCardInfo(Set<MergeItem> items, MergeItem.CardInfoItem cardInfoItem) {
        MergeItem.CardInfoItem cardItem;
        // Searches with equals instead of contains because the matching stored item must be
        // updated in place; the same type and number count as the same card.
        for (MergeItem item : items) {
            if (cardInfoItem.equals(item)) {
                cardItem = (MergeItem.CardInfoItem) item;
                cardItem.mergeExpiry(cardInfoItem.getCardInfo());   //单证件同时存在多份期限有效的证件保存最晚到期时间的证件
                return;
            }
        }
        items.add(cardInfoItem);
    }

    /**
     * Returns without calling the callback when clients is null or empty. Errors go to
     * ignoreError, so the callback is not called on failure either.
     */
    public void analyse(List<BXSalesClient> clients, List<BXSalesClientRepeatRelationMember> repeatMembers, final AnalyseCallback callback) {
        if (clients == null || clients.size() == 0) {
            return;
        }
        // observeOn puts the map step and the subscriber on a computation thread, so both the
        // analysis and the callback run there.
        Observable.just(true)
                .observeOn(Schedulers.computation())
                .map(b -> analyseLocked(clients, repeatMembers, b))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> notifyComplete(callback, o), ContactMergeAnalysis::ignoreError);
    }

    /**
     * Synchronized on the enum instance so two runs cannot interleave on the shared collections.
     * toBlocking().single() keeps the chain on this thread and expects exactly one emitted list.
     */
    private synchronized List<BXSalesClientRepeatRelationMember> analyseLocked(List<BXSalesClient> clients, List<BXSalesClientRepeatRelationMember> repeatMembers, Boolean b) {
        resetCollected(b);
        return createClientObservable(clients, b)
                .flatMap(clientList -> createMemberObservable(repeatMembers, clientList))
                .doOnNext(this::classifyFieldsOnNext)
                .toBlocking()
                .single();
    }

    public synchronized void clear() {
        analyzeResult.clear();
        multiFieldMap.clear();
        singleFieldMap.clear();
        selectedClientCids.clear();
    }

    /**
     * The getters return the live collections, so their contents change on the next run or clear.
     */
    public Map<MergeType, Set<MergeItem>> getAnalyzeResult() {
        return analyzeResult;
    }

    public TreeMap<MergeType, MergeItem> getMultiFieldMap() {
        return multiFieldMap;
    }

    public List<String> getSelectClientCid() {
        return selectedClientCids;
    }

    public TreeMap<MergeType, MergeItem> getSingleFieldMap() {
        return singleFieldMap;
    }

    private static void notifyComplete(AnalyseCallback callback, Object o) {
        if (callback != null) {
            callback.analyseComplete();
        }
    }

    /**
     * Clears only the raw data; classifyFields rebuilds the two classification maps at the end of
     * the run.
     */
    private void resetCollected(Boolean b) {
        selectedClientCids.clear();
        analyzeResult.clear();
    }

    private static void ignoreError(Throwable throwable) {
    }

    private void classifyFieldsOnNext(List<BXSalesClientRepeatRelationMember> o) {
        classifyFields();
    }
}
