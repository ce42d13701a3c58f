/*
 * Converts Chinese text to lowercase, toneless pinyin joined by a separator, for example 中国 to
 * zhong guo with the default space separator. A fresh output format is built on every call, so
 * calls share no state.
 */
package com.sollevia.wybx.activity.ui.customer;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtil {

	public static String hanziToPinyin(String hanzi) {
		return hanziToPinyin(hanzi, " ");
	}

	public static String hanziToPinyin(String hanzi, String separator) {
		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
		// UPPERCASE：大写  (ZHONG)
		// LOWERCASE：小写  (zhong)
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		// WITHOUT_TONE：无音标  (zhong)
		// WITH_TONE_NUMBER：1-4数字表示英标  (zhong4)
		// WITH_TONE_MARK：直接用音标符（必须WITH_U_UNICODE否则异常）  (zhòng)
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);

		// If PinyinHelper rejects the format combination, the stack trace is printed and this
		// initial value is returned instead of an exception.
		String pinyinString = "";
		try {
			pinyinString = PinyinHelper.toHanyuPinyinString(hanzi, format, separator);
		} catch (BadHanyuPinyinOutputFormatCombination e) {
			e.printStackTrace();
		}
		return pinyinString;
	}
}
