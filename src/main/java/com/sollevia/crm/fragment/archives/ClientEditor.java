/*
 * Keeps one sales client record under edit and tells listeners whenever it may have changed. Every
 * change goes through setClient, which compares a fastjson snapshot of the record with the last
 * one stored. When they differ it refreshes the record and the snapshot, and in every case it then
 * pushes the current snapshot to changeSubject. The list helpers edit the held client's card or
 * address lists through ListUtils, write the result back on the same object and call setClient, so
 * the snapshot follows each edit. Each editing method does nothing while no client is held.
 */
package com.sollevia.crm.fragment.archives;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.sollevia.bxs.model.salesClient.BXClientExtendAddressInfo;
import com.sollevia.bxs.model.salesClient.BXClientExtendCardInfo;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientCarInfo;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientAccountNumber;

import java.math.BigDecimal;
import java.util.List;

class ClientEditor {

    /**
     * Emits the stored JSON snapshot on every notifyChanged call, including calls where setClient
     * found nothing new.
     */
    rx.subjects.PublishSubject<String> changeSubject;
    private BXSalesClient client;
    /**
     * Last JSON snapshot taken of client; it stays null when the constructor receives null, so the
     * first non-null setClient always counts as a change.
     */
    private String clientJson;

    ClientEditor(BXSalesClient client) {
        if (client != null) {
            this.client = client;
            clientJson = toJson(client);
        }
        changeSubject = rx.subjects.PublishSubject.create();
    }

    /**
     * A null argument never counts as changed; otherwise the record is serialized with the same
     * filter and compared as text with the snapshot.
     */
    boolean isChanged(BXSalesClient client) {
        if (client == null) {
            return false;
        }
        String json = toJson(client);
        return !json.equals(clientJson);
    }

    private static ValueFilter valueFilter = new ValueFilter() {
        @Override
        public Object process(Object object, String name, Object value) {
            return toBigDecimalValue(object, name, value);
        }
    };

    private String toJson(BXSalesClient client) {
        return JSON.toJSONString(client, valueFilter);
    }

    /**
     * 将 BigDecimal、double、float 值转化为由其字符串构造的 BigDecimal 值。
     *
     * @param object 所属对象
     * @param name   字段名
     * @param value  字段值
     * @return 转换后的值，其他类型原样返回
     */
    private static Object toBigDecimalValue(Object object, String name, Object value) {
        // Float 0.1f and Double 0.1 both print as "0.1", so both become the BigDecimal 0.1 and
        // compare alike in the snapshot.
        if (value instanceof BigDecimal || value instanceof Double || value instanceof Float) {
            return new BigDecimal(value.toString());
        }
        return value;
    }


    void setClient(BXSalesClient client) {
        if (isChanged(client)) {
            this.client = client;
            clientJson = toJson(client);
        }
        // Runs even when nothing changed, so listeners hear about every call.
        notifyChanged();
    }

    void notifyChanged() {
        if (changeSubject != null) {
            changeSubject.onNext(clientJson);
        }
    }

    void removeCardInfo(int position) {
        if (client == null) {
            return;
        }
        // ListUtils edits the list in place, so the held client already holds the shorter list; an
        // out-of-range position leaves it untouched and setClient then only re-notifies.
        List<BXClientExtendCardInfo> newList = ListUtils.delete(client.getCardInfoList(), position);
        setCardInfoList(newList);
    }

    void updateAddressInfo(int position, BXClientExtendAddressInfo addressInfo) {
        if (client == null) {
            return;
        }
        List<BXClientExtendAddressInfo> newList = ListUtils.update(client.getAddressInfoList(), position, addressInfo);
        setAddressInfoList(newList);
    }

    void updateCardInfo(int position, BXClientExtendCardInfo cardInfo) {
        if (client == null) {
            return;
        }
        List<BXClientExtendCardInfo> newList = ListUtils.update(client.getCardInfoList(), position, cardInfo);
        setCardInfoList(newList);
    }

    void addAddressInfo(BXClientExtendAddressInfo info) {
        if (client == null) {
            return;
        }
        List<BXClientExtendAddressInfo> newList = ListUtils.add(client.getAddressInfoList(), info);
        setAddressInfoList(newList);
    }

    void addCardInfo(BXClientExtendCardInfo cardInfo) {
        if (client == null) {
            return;
        }
        List<BXClientExtendCardInfo> newList = ListUtils.add(client.getCardInfoList(), cardInfo);
        setCardInfoList(newList);
    }

    void removeAddressInfo(int position) {
        if (client == null) {
            return;
        }
        List<BXClientExtendAddressInfo> newList = ListUtils.delete(client.getAddressInfoList(), position);
        setAddressInfoList(newList);
    }

    void setCardInfoList(List<BXClientExtendCardInfo> cardInfoList) {
        if (client != null) {
            client.setCardInfoList(cardInfoList);
            // The client was mutated just above, so when the list really differs its serialization
            // no longer matches the old snapshot and setClient records the new one before
            // notifying.
            setClient(client);
        }
    }

    void setCarInfoList(List<BXSalesClientCarInfo> carInfoList) {
        if (client != null) {
            client.setCarInfoList(carInfoList);
            setClient(client);
        }
    }

    void setAccountNumberList(List<BXSalesUserClientAccountNumber> list) {
        if (client != null) {
            client.setClientAccountNumberList(list);
            setClient(client);
        }
    }

    void setAddressInfoList(List<BXClientExtendAddressInfo> addressInfoList) {
        if (client != null) {
            client.setAddressInfoList(addressInfoList);
            setClient(client);
        }
    }
}
