/*
 * Opens CustomerImportOrDeleteActivity for a result with request code 8101, passing
 * "CUSTOMER_PRESENT_INSURANCE" under the extra key "CUSTOMER_FROM_WHERE". The context must be an
 * Activity, or the cast throws ClassCastException.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sollevia.wybx.module.customer.activity.CustomerImportOrDeleteActivity;

/**
 *
 *   跳转
 */
public class CustomJump {
	
	
	/**
	 *  导入客户页面
	 */
	public static void jumpToCustomImportOrDelete(Context cxt){
		Intent it = new Intent(cxt, CustomerImportOrDeleteActivity.class);
		Bundle extraBundle = new Bundle();
		extraBundle.putString("CUSTOMER_FROM_WHERE", "CUSTOMER_PRESENT_INSURANCE");
		it.putExtras(extraBundle);
		
		((Activity)cxt).startActivityForResult(it,8101);
	}
	
}
