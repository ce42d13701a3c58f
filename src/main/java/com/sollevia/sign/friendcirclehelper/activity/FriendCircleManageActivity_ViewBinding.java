/*
 * Binds srlManage on a FriendCircleManageActivity to the view with id srl_friend_circle_manage,
 * and unbind clears it. The one-argument constructor searches from the window's decor view, so the
 * activity's content must be set first.
 */
package com.sollevia.sign.friendcirclehelper.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.sign.R;

public class FriendCircleManageActivity_ViewBinding implements Unbinder {

	private FriendCircleManageActivity target;

	@SuppressWarnings ("all")
	public FriendCircleManageActivity_ViewBinding(FriendCircleManageActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@SuppressWarnings ("all")
	public FriendCircleManageActivity_ViewBinding(FriendCircleManageActivity target, View source) {
		this.target = target;

		target.srlManage = Utils.findRequiredViewAsType(source, R.id.srl_friend_circle_manage, "field 'srlManage'", BxsSmartRefreshLayout.class);
	}

	@Override
	public void unbind() {
		FriendCircleManageActivity target = this.target;
		// A second unbind throws, because the first one clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.srlManage = null;
	}
}
