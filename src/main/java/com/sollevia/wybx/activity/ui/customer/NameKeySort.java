/*
 * Same key rule for BXSalesClientExtends: getFirstChar of the name through the owning
 * AssortPinyinExtendsList, and "" for a null client or name.
 */
package com.sollevia.wybx.activity.ui.customer;

class NameKeySort implements KeySort<String, BXSalesClientExtends>{
	final AssortPinyinExtendsList  list;
	
NameKeySort(AssortPinyinExtendsList  list){
	this.list = list;
}
	public String getKey(BXSalesClientExtends bxContact) {
		if (bxContact == null || bxContact.getName() == null) {
			return "";
		}

		return list.getFirstChar(bxContact.getName());
	}
	
	
}
