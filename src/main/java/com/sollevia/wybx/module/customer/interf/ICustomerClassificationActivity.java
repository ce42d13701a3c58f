/*
 * Holds the page-type check and the viewer and presenter contracts for the customer classification
 * activity. The presenter is given the page type in onInit, and the viewer receives the title, the
 * fragment and a popup to show.
 */
package com.sollevia.wybx.module.customer.interf;

import android.content.Context;
import androidx.fragment.app.Fragment;

import com.sollevia.wybx.ui.listpopwindow.CommonCenterListPop;

public class ICustomerClassificationActivity {

	/**
	 * Only page types 1 to 4 are accepted; anything else returns false.
	 */
	public static boolean checkPageAvailable(int pageType) {
		if (pageType == 1 ||
				pageType == 2 ||
				pageType == 3 ||
				pageType == 4) {
			return true;
		}
		return false;
	}

	public interface IViewer {
		void onRefreshTitle(String title);
		void onRefreshFragment(Fragment fragment);
  	void showPop(CommonCenterListPop mSortPopWindow);
    void onBackArrow();
  }
	public interface IPresenter {
		void onInit(Context context, Integer bundleExtra);
		void onClickAction(int viewId);
		void doRefreshView();
	}
}
