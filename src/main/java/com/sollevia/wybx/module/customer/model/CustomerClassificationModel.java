/*
 * Keeps an in-memory, process-wide cache of four customer lists: activity-record wrappers,
 * plan-book clients, and two lists of insurance policies (gift and sales). Callers fill or replace
 * each list with the add methods and read it back through the getters. When one customer is
 * deleted or edited, deleteClient and editClient choose the lists to touch from the low four bits
 * of the customer's user type. They then call the private remove or update helpers, which match
 * entries by the customer's cid. Each compound step locks on the list it changes, and release or
 * the clear methods empty the cache.
 */
package com.sollevia.wybx.module.customer.model;

import android.text.TextUtils;

import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.model.salesClient.BXActivityRecord;
import com.sollevia.bxs.model.salesClient.BXActivityRecordWrap;
import com.sollevia.bxs.model.salesClient.BXPlanBookSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A single-element enum, so INSTANCE is the only instance and every caller shares the same four
 * lists.
 */
public enum CustomerClassificationModel {
    INSTANCE;

    /**
     * Each list is wrapped with Collections.synchronizedList, which guards single calls only, so
     * every loop or clear-then-add sequence below also locks on the list object itself.
     */
    private final List<BXPlanBookSalesClient> planbookClients = Collections.synchronizedList(
            new ArrayList<BXPlanBookSalesClient>());
    private final List<BXActivityRecordWrap> activityClients = Collections.synchronizedList(
            new ArrayList<BXActivityRecordWrap>());
    /**
     * Only removeGiftClient and updateSalesClient change entries in this list; it is selected by
     * bit 8 of the user type.
     */
    private final List<BXInsurePolicy> salesClients = Collections.synchronizedList(
            new ArrayList<BXInsurePolicy>());
    /**
     * Only removeSalesClient and updateGiftClient change entries in this list; it is selected by
     * bit 4 of the user type.
     */
    private final List<BXInsurePolicy> giftClients = Collections.synchronizedList(
            new ArrayList<BXInsurePolicy>());

    /**
     * 删除活动记录中对应的客户
     */
    private boolean removeActivityClient(BXSalesClient salesClient) {
        // Returns false without scanning when the client is null, its cid is empty, or the cache
        // holds no activity wrappers.
        boolean hasDeletedInLocal = false;
        if (salesClient != null && !TextUtils.isEmpty(salesClient.getCid())) {
            if (activityClients.size() != 0) {
                List<BXActivityRecord> activityRecordList;
                synchronized (activityClients) {
                    // Walks the wrappers from the end, so removing wrapper i leaves the indexes of
                    // the wrappers still to visit unchanged; there is no outer break, so every
                    // wrapper is searched.
                    for (int i = activityClients.size() - 1; i >= 0; i--) {
                        // 先从活动记录中找到对应的客户
                        BXActivityRecordWrap activityRecordWrap = activityClients.get(i);
                        if (activityRecordWrap != null) {
                            activityRecordList = activityRecordWrap.getActivityRecordList();
                            if (activityRecordList != null && activityRecordList.size() != 0) {
                                // Inside one wrapper, only the last record whose cid matches is
                                // removed, because the loop breaks after the first hit from the
                                // end.
                                for (int j = activityRecordList.size() - 1; j >= 0; j--) {
                                    //找到记录直接删除
                                    BXActivityRecord activityRecord = activityRecordList.get(j);
                                    if (activityRecord != null && salesClient.getCid().equals(activityRecord.getCid())) {
                                        activityRecordList.remove(j);
                                        hasDeletedInLocal = true;
                                        break;
                                    }
                                }
                                // A wrapper whose record list has just been emptied is dropped. A
                                // wrapper whose list was already null or empty is skipped above
                                // and kept.
                                if (activityRecordWrap.getActivityRecordList().size() == 0) {
                                    //活动记录已全部删除,移除该对象
                                    activityClients.remove(i);
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasDeletedInLocal;
    }

    /**
     * 删除计划书中对应的客户
     */
    private boolean removePlanbookClient(BXSalesClient salesClient) {
        // Searches from the end and removes only the first matching plan-book entry it meets, then
        // stops, so any earlier duplicates with the same cid stay.
        boolean hasDeletedInLocal = false;
        if (salesClient != null && !TextUtils.isEmpty(salesClient.getCid())) {
            if (planbookClients.size() != 0) {
                synchronized (planbookClients) {
                    for (int j = planbookClients.size() - 1; j >= 0; j--) {
                        BXPlanBookSalesClient planBookSalesClient = planbookClients.get(j);
                        if (planBookSalesClient != null && salesClient.getCid().equals(planBookSalesClient.getCid())) {
                            planbookClients.remove(j);
                            hasDeletedInLocal = true;
                            break;
                        }
                    }
                }
            }
        }
        return hasDeletedInLocal;
    }

    /**
     * 删除赠送记录中的保单(赠送保单)
     */
    private boolean removeSalesClient(BXSalesClient salesClient) {
        // Despite its name, this removes from giftClients; it removes at most one policy, the last
        // one in the list that matches.
        boolean hasDeletedInLocal = false;
        if (salesClient != null && !TextUtils.isEmpty(salesClient.getCid())) {
            if (giftClients.size() != 0) {
                synchronized (giftClients) {
                    for (int i = giftClients.size() - 1; i >= 0; i--) {
                        BXInsurePolicy insurePolicy = giftClients.get(i);
                        if (insurePolicy != null) {
                            // The tag decides which id is compared: "1" compares the insured id,
                            // "0" compares the holder id, and any other tag, including null, never
                            // matches.
                            if ("1".equals(insurePolicy.getTag())) { // 是被保人
                                if (salesClient.getCid().equals(insurePolicy.getInsuredId())) {
                                    // 直接删除
                                    giftClients.remove(i);
                                    hasDeletedInLocal = true;
                                    break;
                                }
                            } else if ("0".equals(insurePolicy.getTag())) {
                                if (salesClient.getCid().equals(insurePolicy.getHolderId())) { // 是投保人
                                    // 直接删除
                                    giftClients.remove(i);
                                    hasDeletedInLocal = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasDeletedInLocal;
    }

    /**
     * 删除销售记录中的保单(销售保单)
     */
    private boolean removeGiftClient(BXSalesClient salesClient) {
        // Despite its name, this removes from salesClients, using the same tag rule and
        // one-removal limit as removeSalesClient.
        boolean hasDeletedInLocal = false;
        if (salesClient != null && !TextUtils.isEmpty(salesClient.getCid())) {
            if (salesClients.size() != 0) {
                synchronized (salesClients) {
                    for (int i = salesClients.size() - 1; i >= 0; i--) {
                        BXInsurePolicy insurePolicy = salesClients.get(i);
                        if (insurePolicy != null) {
                            if ("1".equals(insurePolicy.getTag())) { // 是被保人
                                if (salesClient.getCid().equals(insurePolicy.getInsuredId())) {
                                    // 直接删除
                                    salesClients.remove(i);
                                    hasDeletedInLocal = true;
                                    break;
                                }
                            } else if ("0".equals(insurePolicy.getTag())) {
                                if (salesClient.getCid().equals(insurePolicy.getHolderId())) { // 是投保人
                                    // 直接删除
                                    salesClients.remove(i);
                                    hasDeletedInLocal = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasDeletedInLocal;
    }

    /**
     * 更新活动记录中对应的客户
     */
    private boolean updateActivityClient(BXSalesClient salesClient) {
        // Returns true if at least one activity record got the client's new name and mobile.
        boolean hasUpdateInLocal = false;
        if (salesClient != null && !TextUtils.isEmpty(salesClient.getCid())) {
            if (activityClients.size() != 0) {
                synchronized (activityClients) {
                    List<BXActivityRecord> activityRecordList;
                    // Every wrapper is visited, but within each one only the first record with a
                    // matching cid is updated, so the same client is refreshed once per wrapper.
                    for (BXActivityRecordWrap activityRecordWrap : activityClients) {
                        // 先从活动记录中找到对应的客户
                        if (activityRecordWrap == null) continue;
                        activityRecordList = activityRecordWrap.getActivityRecordList();
                        if (activityRecordList != null && activityRecordList.size() != 0) {
                            BXActivityRecord record;
                            for (int i = 0; i < activityRecordList.size(); ++i) {
                                record = activityRecordList.get(i);
                                if (record != null && salesClient.getCid().equals(record.getCid())) {
                                    // 找到记录直接更新
                                    record.setUserName(salesClient.getName() != null ? salesClient.getName() : "");
                                    record.setMobile(salesClient.getMobile() != null ? salesClient.getMobile() : "");
                                    hasUpdateInLocal = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasUpdateInLocal;
    }

    /**
     * 更新计划书中对应的客户
     */
    private boolean updatePlanbookClient(BXSalesClient salesClient) {
        // Updates only the first plan-book entry, from the front, whose cid matches, and copies
        // name and mobile with nulls turned into "".
        boolean hasUpdateInLocal = false;
        if (salesClient != null && !TextUtils.isEmpty(salesClient.getCid())) {
            if (planbookClients.size() != 0) {
                synchronized (planbookClients) {
                    for (BXPlanBookSalesClient client : planbookClients) {
                        if (client != null && salesClient.getCid().equals(client.getCid())) {
                            // 找到记录直接更新
                            client.setName(salesClient.getName() != null ? salesClient.getName() : "");
                            client.setMobile(salesClient.getMobile() != null ? salesClient.getMobile() : "");
                            hasUpdateInLocal = true;
                            break;
                        }
                    }
                }
            }
        }
        return hasUpdateInLocal;
    }

    /**
     * 更新赠送记录中的保单(赠送保单)
     */
    private boolean updateGiftClient(BXSalesClient salesClient) {
        // Works on giftClients and stops after the first matching policy. Only the insured name
        // (tag "1") or the holder name (tag "0") is rewritten, never the mobile.
        boolean hasUpdateInLocal = false;
        if (salesClient != null && !TextUtils.isEmpty(salesClient.getCid())) {
            if (giftClients.size() != 0) {
                synchronized (giftClients) {
                    for (BXInsurePolicy insurePolicy : giftClients) {
                        if (insurePolicy == null) continue;
                        if ("1".equals(insurePolicy.getTag())) { // 是被保人
                            if (salesClient.getCid().equals(insurePolicy.getInsuredId())) {
                                //找到记录直接更新
                                insurePolicy.setInsuredName(salesClient.getName() != null ? salesClient.getName() : "");
                                hasUpdateInLocal = true;
                                break;
                            }
                        } else if ("0".equals(insurePolicy.getTag())) { // 是投保人
                            if (salesClient.getCid().equals(insurePolicy.getHolderId())) {
                                //找到记录直接更新
                                insurePolicy.setHolderName(salesClient.getName() != null ? salesClient.getName() : "");
                                hasUpdateInLocal = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return hasUpdateInLocal;
    }

    /**
     * 更新销售记录中的保单(销售保单)
     */
    private boolean updateSalesClient(BXSalesClient salesClient) {
        // Same as updateGiftClient but on salesClients: the first policy matched by the tag rule
        // gets the new name, with null stored as "".
        boolean hasUpdateInLocal = false;
        if (salesClient != null && !TextUtils.isEmpty(salesClient.getCid())) {
            if (salesClients.size() != 0) {
                synchronized (salesClients) {
                    for (BXInsurePolicy insurePolicy : salesClients) {
                        if (insurePolicy == null) continue;
                        if ("1".equals(insurePolicy.getTag())) { // 是被保人
                            if (salesClient.getCid().equals(insurePolicy.getInsuredId())) {
                                //找到记录直接更新
                                insurePolicy.setInsuredName(salesClient.getName() != null ? salesClient.getName() : "");
                                hasUpdateInLocal = true;
                                break;
                            }
                        } else if ("0".equals(insurePolicy.getTag())) { // 是投保人
                            if (salesClient.getCid().equals(insurePolicy.getHolderId())) {
                                //找到记录直接更新
                                insurePolicy.setHolderName(salesClient.getName() != null ? salesClient.getName() : "");
                                hasUpdateInLocal = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return hasUpdateInLocal;
    }

    /**
     * 添加活动记录客户的客户
     *
     * @param isRefresh       true时先清空再添加
     * @return 添加后的客户数
     */
    public Integer addActivityClients(List<BXActivityRecordWrap> activityClients, boolean isRefresh) {
        // A null list returns null rather than a count, so callers must check for null before
        // unboxing the Integer.
        if (null == activityClients) {
            return null;
        }
        // The lock is held across clear and addAll, so another thread locking on the list never
        // sees it empty between the two steps.
        synchronized (this.activityClients) {
            if (isRefresh) {
                this.activityClients.clear();
                this.activityClients.addAll(activityClients);
            } else {
                this.activityClients.addAll(activityClients);
            }
            // For example, with 3 cached entries and 2 passed in, the result is 5 without refresh
            // and 2 with refresh.
            return this.activityClients.size();
        }
    }

    /**
     * 添加赠送客户的客户
     *
     * @param isRefresh   true时先清空再添加
     * @return 添加后的客户数
     */
    public Integer addGiftClients(List<BXInsurePolicy> giftClients, boolean isRefresh) {
        // Null input returns null; otherwise the list is replaced when isRefresh is true and
        // appended to when it is false, and the new size is returned.
        if (null == giftClients) {
            return null;
        }
        synchronized (this.giftClients) {
            if (isRefresh) {
                this.giftClients.clear();
                this.giftClients.addAll(giftClients);
            } else {
                this.giftClients.addAll(giftClients);
            }
            return this.giftClients.size();
        }
    }

    /**
     * 添加从计划书列表进入的客户
     *
     * @param isRefresh       true时先清空再添加
     * @return 添加后的客户数
     */
    public Integer addPlanbookClients(List<BXPlanBookSalesClient> planbookClients, boolean isRefresh) {
        // Same contract as addActivityClients: null gives null, refresh replaces, otherwise
        // append, and the new size is returned.
        if (null == planbookClients) {
            return null;
        }
        synchronized (this.planbookClients) {
            if (isRefresh) {
                this.planbookClients.clear();
                this.planbookClients.addAll(planbookClients);
            } else {
                this.planbookClients.addAll(planbookClients);
            }
            return this.planbookClients.size();
        }
    }

    /**
     * 添加销售客户的客户
     *
     * @param isRefresh    true时先清空再添加
     * @return 添加后的客户数
     */
    public Integer addSalesClients(List<BXInsurePolicy> salesClients, boolean isRefresh) {
        // Same contract as the other add methods, applied to salesClients.
        if (null == salesClients) {
            return null;
        }
        synchronized (this.salesClients) {
            if (isRefresh) {
                this.salesClients.clear();
                this.salesClients.addAll(salesClients);
            } else {
                this.salesClients.addAll(salesClients);
            }
            return this.salesClients.size();
        }
    }

    /**
     * 找出两个List的不同项, 返回true表示有不同的地方
     *
     * @return true表示不同
     */
    public <T> boolean checkDiff(List<T> first, List<T> second) {
        // Starts as "different", so a null list on either side, or lists of unequal size, return
        // true without comparing items.
        boolean isDiff = true;
        // Two empty lists reach the loop with zero rounds and return false.
        if (first != null && second != null && first.size() == second.size()) {
            isDiff = false;
            int size = first.size();
            for (int i = 0; i < size; ++i) {
                T item1 = first.get(i);
                T item2 = second.get(i);
                // Items are compared position by position through toString, so the same items in
                // another order count as different, and a null at any position counts as different
                // even if both sides hold null.
                if (null == item1 || null == item2 || !item1.toString().equals(item2.toString())) {
                    isDiff = true;
                    break;
                }
            }
        }
        return isDiff;
    }

    /**
     * 清空活动记录客户的客户
     */
    public void clearActivityClients() {
        // Each clear method empties just one list under that list's lock and leaves the other
        // three untouched.
        synchronized (activityClients) {
            activityClients.clear();
        }
    }

    /**
     * 清空赠送记录客户的客户
     */
    public void clearGiftClients() {
        synchronized (giftClients) {
            giftClients.clear();
        }
    }

    /**
     * 清空从计划书列表进入的客户
     */
    public void clearPlanbookClients() {
        synchronized (planbookClients) {
            planbookClients.clear();
        }
    }

    /**
     * 清空销售客户的客户
     */
    public void clearSalesClients() {
        synchronized (salesClients) {
            salesClients.clear();
        }
    }

    /**
     * 删除客户
     *
     * @return true表示数据已更新
     */
    public boolean deleteClient(BXSalesClient salesClient) {
        // Returns false at once for a null client or an empty cid, before any list is touched.
        boolean hasDataUpdate = false;
        if (salesClient == null || TextUtils.isEmpty(salesClient.getCid())) {
            return false;
        }

        // The default 0x0f selects all four lists.
        int userType = 0x0f;
        // The client's own type is used only if one of its low four bits is set. Null or a value
        // like 0x10 (0x10 & 0x0f = 0) falls back to 0x0f, while 0x13 is used as given and selects
        // bits 1 and 2.
        if (salesClient.getUserType() != null && (salesClient.getUserType() & 0x0f) != 0) {
            userType = salesClient.getUserType();
        }

        // Bit 1 selects activity records, bit 2 plan-book clients, bit 4 giftClients and bit 8
        // salesClients; for example, a type of 5 touches activity records and giftClients only.
        if ((userType & 1) == 1) {
            hasDataUpdate = removeActivityClient(salesClient);
        }
        if ((userType & 2) == 2) {
            // OR-ing keeps the result true once any selected list has changed, and every selected
            // list is still processed.
            hasDataUpdate |= removePlanbookClient(salesClient);
        }
        if ((userType & 4) == 4) {
            // Bit 4 goes to removeSalesClient, which removes from giftClients, matching bit 4 in
            // editClient.
            hasDataUpdate |= removeSalesClient(salesClient);
        }
        if ((userType & 8) == 8) {
            // Bit 8 goes to removeGiftClient, which removes from salesClients, matching bit 8 in
            // editClient.
            hasDataUpdate |= removeGiftClient(salesClient);
        }
        return hasDataUpdate;
    }

    /**
     * 编辑客户
     *
     * @return true表示数据已更新
     */
    public boolean editClient(BXSalesClient salesClient) {
        // Same bit selection as deleteClient, but entries are updated in place instead of removed,
        // and the result is true if any selected list had a match.
        boolean hasDataUpdate = false;
        if (salesClient == null || TextUtils.isEmpty(salesClient.getCid())) {
            return false;
        }

        int userType = 0x0f;
        if (salesClient.getUserType() != null && (salesClient.getUserType() & 0x0f) != 0) {
            userType = salesClient.getUserType();
        }

        if ((userType & 1) == 1) {
            hasDataUpdate = updateActivityClient(salesClient);
        }
        if ((userType & 2) == 2) {
            hasDataUpdate |= updatePlanbookClient(salesClient);
        }
        if ((userType & 4) == 4) {
            // Bit 4 updates giftClients and bit 8 below updates salesClients, the same lists
            // deleteClient uses for those bits.
            hasDataUpdate |= updateGiftClient(salesClient);
        }
        if ((userType & 8) == 8) {
            hasDataUpdate |= updateSalesClient(salesClient);
        }
        return hasDataUpdate;
    }

    /**
     * 获取活动记录客户的客户
     *
     * @return 所有客户
     */
    public List<BXActivityRecordWrap> getActivityClients() {
        // Returns the cached list itself, not a copy, so a caller's changes show up in the cache,
        // and a caller iterating it must lock on it as the methods here do.
        synchronized (activityClients) {
            return this.activityClients;
        }
    }

    /**
     * 获取赠送客户的客户
     *
     * @return 所有客户
     */
    public List<BXInsurePolicy> getGiftClients() {
        // Returns the live giftClients list; the same sharing and locking rule as
        // getActivityClients applies.
        synchronized (giftClients) {
            return this.giftClients;
        }
    }

    /**
     * 获取从计划书列表进入的客户
     *
     * @return 所有客户
     */
    public List<BXPlanBookSalesClient> getPlanbookClients() {
        // Returns the live planbookClients list; the same sharing and locking rule as
        // getActivityClients applies.
        synchronized (planbookClients) {
            return this.planbookClients;
        }
    }

    /**
     * 获取销售客户的客户
     *
     * @return 所有客户
     */
    public List<BXInsurePolicy> getSalesClients() {
        // Returns the live salesClients list; the same sharing and locking rule as
        // getActivityClients applies.
        synchronized (salesClients) {
            return salesClients;
        }
    }

    /**
     * 释放缓存的所有数据
     */
    public void release() {
        // Empties all four lists one after another, with no lock spanning them.
        if (this.activityClients.size() != 0) {
            this.activityClients.clear();
        }
        if (this.planbookClients.size() != 0) {
            this.planbookClients.clear();
        }
        if (this.giftClients.size() != 0) {
            this.giftClients.clear();
        }
        if (this.salesClients.size() != 0) {
            this.salesClients.clear();
        }
    }
}
