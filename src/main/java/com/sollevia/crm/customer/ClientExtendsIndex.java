/*
 * Groups BXSalesClientExtends records by the uppercase initial of their name. The constructor
 * gives the ClientHashList initialOf, so each record maps to its letter. getFirstChar does the
 * conversion through pinyin4j. clearHashList empties that shared list in place and returns the
 * same instance.
 */
package com.sollevia.crm.customer;

import android.text.TextUtils;

import com.sollevia.crm.model.BXSalesClientExtends;

import net.sourceforge.pinyin4j.PinyinHelper;

public class ClientExtendsIndex {
    private ClientHashList<String, BXSalesClientExtends> hashList;

    public ClientExtendsIndex() {
        this.hashList = new ClientHashList<>(this::initialOf);
    }

    private String initialOf(BXSalesClientExtends bxsce) {
        if (bxsce == null || bxsce.getName() == null)
            return "";
        return getFirstChar(bxsce.getName());
    }

    public ClientHashList<String, BXSalesClientExtends> clearHashList() {
        if (this.hashList != null && this.hashList.size() > 0) {
            // Removes from the last index down, so no removal shifts an index still to be visited.
            for (int i = this.hashList.size() - 1; i >= 0; i--) {
                this.hashList.remove(i);
            }
        }
        return this.hashList;
    }

    /**
     * Returns the uppercase pinyin initial of the first character, or "#" if it is not a letter.
     */
    public String getFirstChar(String s) {
        if (TextUtils.isEmpty(s)) return "";
        char c = s.charAt(0);
        String pinyinArray[] = PinyinHelper.toHanyuPinyinStringArray(c);
        if (pinyinArray != null) {
            // pinyin4j readings are lowercase, so subtracting 32 uppercases the first letter: 张
            // gives "zhang1", hence "Z".
            c = (char) (pinyinArray[0].charAt(0) - 32);
        } else {
            if (c >= 97 && c <= 122) {
                c -= 32;
            }
            if (!(c >= 65) || !(c <= 90))
                return "#";
        }
        return String.valueOf(c);
    }

    public ClientHashList<String, BXSalesClientExtends> getHashList() {
        return hashList;
    }
}
