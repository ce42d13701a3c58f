package com.sollevia.wybx.ui.empty;

import android.view.View;

/**
 * Maps the four load outcomes onto EmptyLayout states; listeners passed in drive the layout's
 * refresh button.
 */
public interface EmptyLayoutDelegate {

	/**
	 * 设置加载数据失败时的状态
	 *
	 * @param emptyLayout         加载layout
	 * @param refreshClickListner 刷新监听器
	 */
	void setLoadDataError(EmptyLayout emptyLayout, View.OnClickListener refreshClickListner);

	/**
	 * 设置数据加载成功时的状态
	 *
	 * @param emptyLayout 加载layout
	 */
	void setLoadDataSucceed(EmptyLayout emptyLayout);

	/**
	 * 设置正在加载状态
	 *
	 * @param emptyLayout 加载layout
	 */
	void setLoading(EmptyLayout emptyLayout);

	/**
	 * 设置无数据时的状态
	 *
	 * @param emptyLayout         加载layout
	 * @param refreshClickListner 刷新监听器
	 */
	void setNoData(EmptyLayout emptyLayout, View.OnClickListener refreshClickListner);
}
