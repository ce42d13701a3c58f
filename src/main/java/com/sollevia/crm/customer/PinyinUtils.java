/*
 * Converts Chinese text to lowercase, toneless pinyin through pinyin4j, with a chosen separator
 * between syllables.
 */
package com.sollevia.crm.customer;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

class PinyinUtils {

    public static String hanziToPinyin(String hanzi, String split) {
        HanyuPinyinOutputFormat pyFormat = new HanyuPinyinOutputFormat();
        String ret = "";
        pyFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        pyFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        try {
            // With these settings, "张三" and " " give "zhang san". If the format is rejected, the
            // stack trace is printed and "" is returned.
            ret = PinyinHelper.toHanyuPinyinString(hanzi, pyFormat, split);
        } catch (BadHanyuPinyinOutputFormatCombination ex) {
            ex.printStackTrace();
        }

        return ret;
    }


    static String toSpacedPinyin(String text) {
        // Space-separated form used by PinyinStringComparator.
        return hanziToPinyin(text, " ");
    }

}
