/*
 * Handles the edit-collection broadcast by returning the activity to its non-editing state on
 * whichever page is showing. It writes the activity's package-private fields directly, so it must
 * stay in the same package.
 */
package com.sollevia.wybx.activity.ui.mycollection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MainMyCollectionFragmentActivity$MyCollectionBroadcastReciver extends BroadcastReceiver {
	final private MainMyCollectionFragmentActivity activity;

	MainMyCollectionFragmentActivity$MyCollectionBroadcastReciver(MainMyCollectionFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("BROADCASE_EDIT_COLLECTION")) {
			// Both branches restore the 编辑 label, set editing back to true and unlock paging. The
			// plan page branch first sends the plan broadcast with false, the same signal the
			// title button sends when leaving edit mode there.
			int currentItem = activity.viewPager.getCurrentItem();
			if (currentItem == 0) {
				activity.editing = true;
				activity.tvTitleRight.setText("编辑");
				activity.viewPager.setCanScroll(true);
				activity.tabLayout.setCanScroll(true);
			} else if (currentItem == 1) {   //计划书
				activity.sendBroadCastPlan(false);
				activity.editing = true;
				activity.tvTitleRight.setText("编辑");
				activity.viewPager.setCanScroll(true);
				activity.tabLayout.setCanScroll(true);
			}
		}
	}
}
