/*
 * Formats display strings: index letters for names (pinyin initials for Chinese characters),
 * counts in units of ten thousand through a string resource, fixed Chinese labels for paying and
 * for audio and video playback, and a birth time derived from an ID card number.
 */
package com.sollevia.wybx.utils.wyutils;

import android.content.Context;

import com.sollevia.wybx.utils.wyutils.DateUtils;
import com.sollevia.wybx.R;
import com.sollevia.view.edittext.idcard.IdCardUtils;

import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;

public class WyStringUtils {

    /**
     * Returns "" for null or empty input. For a Chinese character it takes the first pinyin
     * reading and uppercases its first letter, so "张" with reading "zhang1" gives "Z". A Latin
     * letter is uppercased by subtracting 32, so "b" gives "B", and anything else gives "#".
     */
    public static String getFirstChar(String str){
    	 String c = null;
    	 //获取str字符串第一个字符串
    	 if(null == str || str.isEmpty()){
    		c = "";
    	 }else{
	         char ch = str.charAt(0);
	         //把字符转化为汉语拼音  
	         String[]  arrStr = PinyinHelper.toHanyuPinyinStringArray(ch);
	         
	         if(null == arrStr){
	        	 //如果不是汉字，判断是否为英文字母
	        	 if(ch >= 97 && ch <= 122){
	         		ch -= 32;
	         	 }
	        	 if(ch >= 65 && ch <= 90){
	        		 c = ch+"";
	        	 }else{
	        		 //既不是汉字又不是英文字母，显示#
	        		 c = "#";
	        	 }
	         }else{
	        	 //获取str的第一个拼音字符串
		         c = ((char) (arrStr[0].charAt(0) - 32))+"";
	         }
	         //若无法转译，则全部显示为？
	         if(null == c){
	        	c = "?";
	         }
    	 }
         return c;
    }


    /**
     * Values of 10000 or more become one truncated decimal of ten-thousands: 123456 gives 12 and
     * 3456, which is "12.3"; 120456 leaves 456, whose three digits fall back to "12.0". Values
     * below 10000 are returned as plain digits.
     */
    public static String changeTenThousandNum(Context context,Long num){
        String baseNum = "0";
        String numberStr = String.valueOf(num);
        if(num/10000 !=0){
            Long newNum = num/10000;
            Long leftNum = num%10000;
            String temp = String.valueOf(leftNum);
            // Only a four-digit remainder has a non-zero tenths digit; shorter remainders are
            // below 1000 and keep "0".
            if(temp.length()==4){
                baseNum = temp.substring(0,1);
            }
            String result = String.valueOf(newNum)+"."+baseNum;
            numberStr = String.format(context.getString(R.string.live_all_num_format),result);
        }
        return numberStr;
    }

    //消耗多少宝石
    public static String getPayStr(int price){
        return "消耗"+price+"宝石";
    }

    //正在加载 正在播放
    public static String getAudioLoadingStr(String title,boolean isLoading){
        return isLoading?"正在加载："+title:"正在播放："+title;
    }

    //开始听
    public static String getAudioPlayStr(String title , boolean isPlay){
        return isPlay?"开始收听："+title:"继续收听："+title;
    }

    //开始看
    public static String getVideoPlayStr(String title,boolean isPlay){
        return isPlay?"开始观看："+title:"继续观看："+title;
    }

    /**
     * 通过身份证获取出生年月日的long值
     */
    public static Long getBirthLongFromIdCard(String idcard) {
        IdCardUtils idcardValidator = null;
        Long birthLong = null;
        if (idcardValidator == null) {
            idcardValidator = new IdCardUtils();
        }
        if (idcardValidator.validateIdCardNumber(idcard)) {
            List<Integer> date = idcardValidator.getBirthdayYearMonthDay18(idcard);
            if (date != null && date.size() > 0) {
                birthLong = DateUtils.getTimeSecond(date.get(0), date.get(1), date.get(2));
            }
        }
        return birthLong;
    }

}
