/*
 * Maps the four load outcomes onto EmptyLayout states, passing a non-null refresh listener to the
 * layout before showing an error or empty state.
 */
package com.sollevia.wybx.ui.empty;

import android.view.View;

public class EmptyLayoutDelegateImpl implements EmptyLayoutDelegate {

	@Override
	public void setLoadDataError(EmptyLayout emptyLayout, View.OnClickListener refreshClickListener) {
		if (refreshClickListener != null) {
			emptyLayout.setOnButtonClickListener(refreshClickListener);
		}
		emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
	}

	@Override
	public void setLoadDataSucceed(EmptyLayout emptyLayout) {
		emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
	}

	@Override
	public void setLoading(EmptyLayout emptyLayout) {
		emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
	}

	@Override
	public void setNoData(EmptyLayout emptyLayout, View.OnClickListener refreshClickListener) {
		// A null listener keeps the one already set; in NODATA the refresh button is hidden, so
		// this listener is kept for a later error state.
		if (refreshClickListener != null) {
			emptyLayout.setOnButtonClickListener(refreshClickListener);
		}
		emptyLayout.setErrorType(EmptyLayout.NODATA);
	}

}
