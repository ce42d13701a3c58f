/*
 * Fills the three @BindView fields of RobotOutcomingTextMessageItem by looking up ids in a source
 * view; the one-argument constructor uses the item itself as the source. findRequiredViewAsType
 * fails when a view is missing or has the wrong type, and its message names the quoted field.
 * unbind clears the target before the fields, so a second call throws IllegalStateException.
 */
package com.sollevia.customerservice.robot.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;
import com.sollevia.customerservice.view.ChatSendingView;

public class RobotOutcomingTextMessageItem_ViewBinding implements Unbinder {

	private RobotOutcomingTextMessageItem target;

	public RobotOutcomingTextMessageItem_ViewBinding(RobotOutcomingTextMessageItem target) {
		this(target, target);
	}

	public RobotOutcomingTextMessageItem_ViewBinding(RobotOutcomingTextMessageItem target, View source) {
		this.target = target;

		target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_robot_user_header, "field 'ivHeader'", ImageView.class);

		target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_robot_outcoming_msg, "field 'tvMsg'", TextView.class);

		target.sendingView = Utils.findRequiredViewAsType(source, R.id.csv_send_status, "field 'sendingView'", ChatSendingView.class);
	}

	@Override
	public void unbind() {
		RobotOutcomingTextMessageItem target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivHeader = null;
		target.tvMsg = null;
		target.sendingView = null;
	}

}
