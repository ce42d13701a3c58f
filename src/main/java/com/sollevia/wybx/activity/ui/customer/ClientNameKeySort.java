/*
 * Key function for AssortPinyinList's HashList: a client's key is the list's getFirstChar of its
 * name, or "" when the client or its name is null.
 */
package com.sollevia.wybx.activity.ui.customer;

import com.sollevia.bxs.model.salesClient.BXSalesClient;

class ClientNameKeySort implements KeySort<String, BXSalesClient>{
	final AssortPinyinList  list;
	
ClientNameKeySort(AssortPinyinList  list){
	this.list = list;
}
	public String getKey(BXSalesClient bxContact) {
		if (bxContact == null || bxContact.getName() == null) {
			return "";
		}

		return list.getFirstChar(bxContact.getName());
	}
	
	
}
