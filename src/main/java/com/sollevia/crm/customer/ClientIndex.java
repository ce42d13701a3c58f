/*
 * Groups BXSalesClient records under the uppercase initial of their name, taken from the first
 * character's pinyin. The ClientHashList is given initialOf to map each client to that letter.
 * clearHashList empties the list in place and returns the same list.
 */
package com.sollevia.crm.customer;

import android.text.TextUtils;

import com.sollevia.bxs.model.salesClient.BXSalesClient;

import net.sourceforge.pinyin4j.PinyinHelper;

public class ClientIndex {
    private ClientHashList<String, BXSalesClient> hashList;

    public ClientIndex() {
        this.hashList = new ClientHashList<>(this::initialOf);
    }

    private String initialOf(BXSalesClient client) {
        // A null client or a null name maps to the empty key, not to "#".
        if (client == null || client.getName() == null)
            return "";
        return getFirstChar(client.getName());
    }

    /**
     * 获取简拼
     */
    private String getFirstChar(String s) {
        if (TextUtils.isEmpty(s))
            return "";
        char c = s.charAt(0);
        String pinyinArray[] = PinyinHelper.toHanyuPinyinStringArray(c);
        if (pinyinArray != null) {
            c = (char) (pinyinArray[0].charAt(0) - 32);
        } else {
            if (c >= 97 && c <= 122) {
                c -= 32;
            }
            // After 'a'..'z' are uppercased, anything outside 'A'..'Z' becomes "#", so "3M" yields
            // "#" and "apple" yields "A".
            if (!(c >= 65) || !(c <= 90))
                return "#";
        }
        return String.valueOf(c);
    }


    public ClientHashList<String, BXSalesClient> clearHashList() {
        if (this.hashList != null && this.hashList.size() > 0) {
            for (int i = this.hashList.size() - 1; i >= 0; i--) {
                this.hashList.remove(i);
            }
        }
        return this.hashList;
    }


    public ClientHashList<String, BXSalesClient> getHashList() {
        return hashList;
    }
}
