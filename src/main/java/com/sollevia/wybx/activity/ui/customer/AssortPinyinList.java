/*
 * Same grouping as AssortPinyinExtendsList but for BXSalesClient, keyed through ClientNameKeySort.
 * getFirstChar yields the uppercase pinyin or ASCII initial of a name, "#" for any other first
 * character, and "" for an empty name.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.text.TextUtils;

import com.sollevia.bxs.model.salesClient.BXSalesClient;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * 按拼音首字母分组的客户列表
 */
public class AssortPinyinList{

	private HashList<String, BXSalesClient> hashList;

	public AssortPinyinList(){
		hashList = new HashList<String, BXSalesClient>(new ClientNameKeySort(this));
	}
	public HashList<String, BXSalesClient> clearHashList(){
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
			// Lowercase ASCII is shifted by 32 so 'b' and 'B' land in the same "B" group.
			if ((c >= 'a') && (c <= 'z'))
				c = (char)(c - 32);// 转为大写
			if ((c < 'A') || (c > 'Z'))
				res = "#";
			else
				res = String.valueOf(c);
		} else {
			res = String.valueOf((char) (arrayOfString[0].charAt(0) - 32));//相当于取得大写。
		}

		if(res==null){
			res="?";
		}
		
		return res;
	}
	public HashList<String, BXSalesClient> getHashList() {
		return hashList;
	}


}
