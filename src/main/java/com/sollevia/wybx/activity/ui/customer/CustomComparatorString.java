/*
 * Orders strings so that those starting with an ASCII letter, or whose pinyin form does, come
 * before those starting with a digit, another symbol or only whitespace. Within one group both
 * strings are converted with PinyinUtil.hanziToPinyin and compared ignoring case.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.text.TextUtils;

import java.util.Comparator;

public class CustomComparatorString implements Comparator<String>{
	
	/**
	 * 比较两个字符串 
	 */
	public final static int compareString(String first, String second) {
		if (first == second)
			return 0;
		if (first == null)
			return second == null ? 0 : -1;
		else if (second == null)
			return 1;
		else 
			return first.compareToIgnoreCase(second);
	}
	
	/**
	 * 判断是否为字母
	 */
	public static boolean isAlpha(char acter){
		return ('A'<= acter && acter <= 'Z') || ('a'<=acter && acter<='z');
	}
	
	/**
	 * 判断是否为数字
	 */
	public static boolean isDigital(char acter){
		return '0' <= acter && acter <= '9';
	}
	
	/**
	 * 判断是否以符号开头（空串或数字开头也算）
	 */
	public static boolean isSymbol(String key){
		if(null == key || key.trim().length() == 0)
			return true;
		char start = key.trim().charAt(0);
		if(isDigital(start))
			return true;
		if(isAlpha(start))
			return false;
		// A start that is neither digit nor ASCII letter is judged by the first character of the
		// string's pinyin form.
		key = PinyinUtil.hanziToPinyin(key);
		if(TextUtils.isEmpty(key))
			return true;
		key = key.trim();
		if(key.length() > 0 && isAlpha(key.charAt(0)))
			return false;
		return true;
	}
	
	@Override
	public int compare(String first, String second) {
		boolean firstsym = isSymbol(first);
		boolean secondsym = isSymbol(second);
		if (firstsym == secondsym){
			first = PinyinUtil.hanziToPinyin(first);
			second = PinyinUtil.hanziToPinyin(second);
			return compareString(first,second);
		}else if(!firstsym){
			return -1;
		}else{
			return 1;
		}
	}

}
