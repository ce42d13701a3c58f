/*
 * Static string helpers. One shortens counts of ten thousand or more to one decimal through a
 * string resource. Another derives an index letter from a string's first character using pinyin4j.
 * Others build fixed Chinese labels for pay and playback text. The ID-card helpers take the birth
 * date and sex from a number only after IdCardUtils validates it.
 */
package com.sollevia.module.utils.wyutils;

import android.content.Context;

import com.sollevia.view.edittext.idcard.IdCardUtils;

import java.util.Calendar;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import com.sollevia.module.R;

/**
 * 新的 String  utils
 */
public class WyStringUtils {
    /**
     * num must be non-null, because it is unboxed for the arithmetic. Values below 10000 are
     * returned as plain digits.
     */
    public static String changeTenThousandNum(Context context, Long num){
        String str = String.valueOf(num) ;
        if(num / 10000 != 0){
            Long tenThousands = num / 10000 ;
            String decimal = String.valueOf(num % 10000) ;
            // The tenth digit is taken only when the remainder has four digits, and it is never
            // rounded. For example, 123456 gives 12 and "3", so "12.3", while 120456 leaves
            // remainder 456 and gives "12.0".
            if(decimal.length() == 4 ){
                decimal = decimal.substring(0,1) ;
            }else{
                decimal = "0" ;
            }

            String shortNum = String.valueOf(tenThousands) + "." + decimal ;
            str = String.format(context.getString(R.string.live_all_num_format), shortNum);
        }
        return str ;
    }


    /**
     * 取首字母
     */
    public static String getFirstChar(String str) {
        if (str == null || str.isEmpty()) {
            return "";
        }
        char mfWord = str.charAt(0);
        // pinyin4j returns null for characters without a Chinese reading.
        String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(mfWord);
        char firstChar = '#';
        if (pinyinArray != null) {//中文
            // Subtracting 32 turns the lowercase first pinyin letter into uppercase ASCII, so a
            // reading starting with 'z' gives 'Z'.
            firstChar = (char) (pinyinArray[0].charAt(0) - 32);
        } else {//英文
            if (mfWord >= 'a' && mfWord <= 'z') {
                mfWord -= 32;
            }
            // Digits, symbols and other non-Latin characters fall through and return "#".
            if (mfWord >= 'A' && mfWord <= 'Z') {
                firstChar = mfWord;
            }
        }
        return String.valueOf(firstChar);
    }


    public static String getPayStr(int beanCount) {
        return "消耗" + beanCount +"宝石";
    }

    public static String getAudioLoadingStr(String title, boolean isLoading){
        return isLoading ? "正在加载：" + title : "正在播放：" + title;
    }

    public static String getAudioPlayStr(String title, boolean isStart){
        return isStart ? "开始收听：" + title : "继续收听：" + title;

    }

    public static String getVideoPlayStr(String title, boolean isStart){
        return isStart ? "开始观看：" + title : "继续观看：" + title;
    }

    public static Long getBirthLongFromIdCard(String num) {
        IdCardUtils IdCardUtils = new IdCardUtils();
        if (IdCardUtils.validateIdCardNumber(num)){
            // The list is read as year, month and day at indexes 0 to 2, but only a non-empty list
            // is checked before indexing.
            List<Integer> dates = IdCardUtils.getBirthdayYearMonthDay18(num);
            if (dates != null && dates.size() > 0) {
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, dates.get(0));
                cal.set(Calendar.MONTH, dates.get(1));
                cal.set(Calendar.DAY_OF_MONTH, dates.get(2));
                // Clears the time fields so the result is local midnight of that date in epoch
                // milliseconds. An invalid number or a missing date gives null.
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                return cal.getTime().getTime();
            }
        }
        return null;
    }

    public static Integer getSexFromIdCard(String num) {
        IdCardUtils IdCardUtils = new IdCardUtils();
        if (IdCardUtils.validateIdCardNumber(num)){
            // Returns whatever getBirthdaySex18 yields for a valid number, or null otherwise.
            return IdCardUtils.getBirthdaySex18(num);
        }
        return null;
    }
}
