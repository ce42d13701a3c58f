/*
 * Wraps a ClientHashList whose keys come from getFirstChar, so each contact lands under the letter
 * derived from its name.
 */
package com.sollevia.wybx.module.customer.customer;

import android.text.TextUtils;

import com.sollevia.crm.customer.ClientHashList;
import com.sollevia.crm.model.BXSalesClientExtends;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * Contacts grouped by the uppercase pinyin initial of their name ("#" for anything else).
 */
public class AssortPinyinExtendsList {

	private ClientHashList<String, BXSalesClientExtends> hashList;

	public AssortPinyinExtendsList() {
		// A null contact or name gets the empty-string key.
		hashList = new ClientHashList<>(client -> client == null || client.getName() == null ? "" : getFirstChar(client.getName()));
	}

	public String getFirstChar(String s) {
		if (TextUtils.isEmpty(s))
			return "";
		char c = s.charAt(0);
		String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
		// pinyin4j gives lowercase pinyin for a Chinese character, and subtracting 32 uppercases
		// its first letter. Other characters yield null and fall through.
		if (pinyin != null)
			return String.valueOf((char) (pinyin[0].charAt(0) - 32));
		if (c >= 'a' && c <= 'z')
			c = (char) (c - 32);
		// For example 'b' becomes 'B', while digits and symbols fall outside A to Z and get "#".
		if (c < 'A' || c > 'Z')
			return "#";
		return String.valueOf(c);
	}

	public ClientHashList<String, BXSalesClientExtends> getHashList() {
		return hashList;
	}
}
