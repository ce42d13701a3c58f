/*
 * Wraps single client field values as items for the merge analysis. Each type bases equals and
 * hashCode on its wrapped value, which lets the HashSets in ContactMergeAnalysis keep one item per
 * distinct value. getMergeStrValue gives the text shown for a value, and getClientData returns a
 * client only for ClientItem. CardInfoItem is the one item that changes after creation:
 * mergeExpiry updates its stored card when a duplicate card arrives.
 */
package com.sollevia.crm.utils.mergeanalyze;

import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.bxs.model.salesClient.BXClientExtendCardInfo;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.crm.model.Sex;

import java.util.Date;

public interface MergeItem {

    /**
     * Null for every item type except ClientItem, which carries the whole client.
     */
    default BXSalesClient getClientData() {
        return null;
    }

    String getMergeStrValue();

    /**
     * 出生日期
     */
    class BirthdayItem implements MergeItem {
        private long birth;

        BirthdayItem(long birth) {
            this.birth = birth;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof BirthdayItem && ((BirthdayItem) o).birth == birth;
        }

        public long getBirth() {
            return birth;
        }

        @Override
        public String getMergeStrValue() {
            // Reads birth as epoch milliseconds and formats it as a year-month-day string.
            return TimeUtils.date2String(new Date(birth), "yyyy-MM-dd");
        }

        @Override
        public int hashCode() {
            // Truncating the long to int still gives equal births equal hashes, as equals
            // requires.
            return (int) birth;
        }
    }

    /**
     * 客户数据本身
     */
    class ClientItem implements MergeItem {

        private final BXSalesClient client;

        ClientItem(BXSalesClient customer) {
            client = customer;
        }

        @Override
        public boolean equals(Object o) {
            // An item whose client has no cid never equals another item, so each such client stays
            // a separate set entry.
            return o instanceof ClientItem && this.client.getCid() != null && this.client.getCid().equals(((ClientItem) o).client.getCid());
        }

        public String getCid() {
            return client.getCid();
        }

        @Override
        public BXSalesClient getClientData() {
            return client;
        }

        @Override
        public String getMergeStrValue() {
            return client.getName();
        }

        @Override
        public int hashCode() {
            // Uses the client's own hash when cid is null, in line with equals treating those
            // items as distinct.
            return client.getCid() != null ? client.getCid().hashCode() : client.hashCode();
        }
    }

    /**
     * 客户证件信息
     */
    class CardInfoItem implements MergeItem {

        /**
         * The constructor copies the given card's fields into this instance, so mergeExpiry
         * changes the copy and not the client's card.
         */
        private final BXClientExtendCardInfo cardInfo = new BXClientExtendCardInfo();

        CardInfoItem(BXClientExtendCardInfo info) {
            cardInfo.setCardType(info.getCardType());
            cardInfo.setCardNo(info.getCardNo());
            cardInfo.setExpiryDateStart(info.getExpiryDateStart());
            cardInfo.setExpiryDateEnd(info.getExpiryDateEnd());
            cardInfo.setExpiryDateInfinite(info.getExpiryDateInfinite());
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof CardInfoItem) {
                CardInfoItem item = (CardInfoItem) o;
                // Two cards match when their type and number are both non-null and equal; expiry
                // dates play no part.
                return item.cardInfo.getCardType() != null && item.cardInfo.getCardType().equals(this.cardInfo.getCardType())
                        && item.cardInfo.getCardNo() != null && item.cardInfo.getCardNo().equals(this.cardInfo.getCardNo());
            }
            return false;
        }

        public BXClientExtendCardInfo getCardInfo() {
            return cardInfo;
        }

        @Override
        public String getMergeStrValue() {
            return cardInfo.getCardNo();
        }

        @Override
        public int hashCode() {
            return (cardInfo.getCardNo() != null ? cardInfo.getCardType().hashCode() : 0) + (cardInfo.getCardType() != null ? cardInfo.getCardType() : 0);
        }

        void mergeExpiry(BXClientExtendCardInfo cardInfo) {
            // Nothing changes when the stored card never expires. Otherwise an incoming card that
            // never expires replaces the expiry fields, or else the later end date wins. Example:
            // with a stored end of 100, an incoming end of 200 brings its start and end, while an
            // incoming end of 50 changes nothing. A missing end date on either side also changes
            // nothing.
            if (cardInfo == null || this.cardInfo.getExpiryDateInfinite()) {
                return;
            }
            if (cardInfo.getExpiryDateInfinite()) {
                this.cardInfo.setExpiryDateStart(cardInfo.getExpiryDateStart());
                this.cardInfo.setExpiryDateEnd(cardInfo.getExpiryDateEnd());
                this.cardInfo.setExpiryDateInfinite(cardInfo.getExpiryDateInfinite());
            } else if (this.cardInfo.getExpiryDateEnd() != null && cardInfo.getExpiryDateEnd() != null) {
                if (cardInfo.getExpiryDateEnd() > this.cardInfo.getExpiryDateEnd()) {
                    this.cardInfo.setExpiryDateStart(cardInfo.getExpiryDateStart());
                    this.cardInfo.setExpiryDateEnd(cardInfo.getExpiryDateEnd());
                }
            }
        }
    }

    /**
     * 姓名
     */
    class NameItem implements MergeItem {
        private String name;

        NameItem(String name) {
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof NameItem) {
                String name = ((NameItem) o).name;
                // A null name on the other item never matches.
                return name != null && name.equals(this.name);
            } else {
                return false;
            }
        }

        @Override
        public String getMergeStrValue() {
            return name;
        }

        public String getName() {
            return name;
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }
    }

    /**
     * 性别
     */
    class SexItem implements MergeItem {
        private int sex;

        SexItem(int sex) {
            this.sex = sex;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof SexItem && ((SexItem) o).sex == sex;
        }

        @Override
        public String getMergeStrValue() {
            // Any value other than Sex.FEMALE.index is shown with the male label.
            return (sex == (Sex.FEMALE.index) ? Sex.FEMALE : Sex.MALE).chinese;
        }

        public int getSex() {
            return sex;
        }

        @Override
        public int hashCode() {
            return sex;
        }
    }

}
