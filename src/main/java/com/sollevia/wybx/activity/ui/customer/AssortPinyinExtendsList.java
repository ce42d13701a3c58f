/*
 * Groups BXSalesClientExtends items in a HashList keyed through NameKeySort, which calls back into
 * getFirstChar for each client's name. getFirstChar maps a character with a pinyin reading to the
 * first letter of its first reading, an ASCII letter to its uppercase form, anything else to "#",
 * and an empty name to "".
 */
package com.sollevia.wybx.activity.ui.customer;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * 按拼音首字母分组的客户列表
 */
public class AssortPinyinExtendsList{

	private HashList<String, BXSalesClientExtends> hashList;

	public AssortPinyinExtendsList(){
		hashList = new HashList<String, BXSalesClientExtends>(new NameKeySort(this));
	}
	public HashList<String, BXSalesClientExtends> clearHashList(){
		if(hashList!=null && hashList.size()>0){
			for(int i= hashList.size()-1 ;i>= 0;i--){
				hashList.remove(i); 
			}
		}
		return hashList;
	}
	public  String getFirstChar(String paramString)
	{
		if (TextUtils.isEmpty(paramString))
			return "";
		char c = paramString.charAt(0);
		String res = null;
		String[] arrayOfString = PinyinHelper.toHanyuPinyinStringArray(c);
		if (arrayOfString == null) {
			if ((c >= 'a') && (c <= 'z'))
				c = (char)(c - 32);// 转为大写
			if ((c < 'A') || (c > 'Z'))
				res = "#";
			else
				res = String.valueOf(c);
		} else {
			// Pinyin readings start with a lowercase letter, so subtracting 32 uppercases it: a
			// reading such as "zhang1" gives 'z' - 32 = 'Z'.
			res = String.valueOf((char) (arrayOfString[0].charAt(0) - 32));//相当于取得大写。
		}

		if(res==null){
			res="?";
		}
		
		return res;
	}
	public HashList<String, BXSalesClientExtends> getHashList() {
		return hashList;
	}


}
