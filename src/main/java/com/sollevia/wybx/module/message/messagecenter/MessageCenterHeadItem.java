/*
 * Renders one entry of the fixed row in the message center header, showing its icon, its title and
 * an unread badge, and forwards a tap to the owning handler as event 100.
 */
package com.sollevia.wybx.module.message.messagecenter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.msg.BXMsgDrawer;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class MessageCenterHeadItem extends ListItem {

	@BindView(R.id.iv_message_center_head)
	ImageView ivDynamicHead;
	@BindView(R.id.tv_message_center_head_content)
	TextView tvMessageCenterHeadContent;
	@BindView(R.id.rl_head_item)
	RelativeLayout rlHeadItem;
	@BindView(R.id.tv_message_center_icon)
	TextView tvMessageCenterIcon;
	@Override
	protected int onAttachView() {
		return R.layout.item_message_center_head;
	}

	public MessageCenterHeadItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Binding happens after inflation, so the view fields stay null until onFinishInflate has
		// run.
		ButterKnife.bind(this);
	}

	@Override
	protected void onAttachData(Object data) {
		// The adapter's data must be a BXMsgDrawer; any other type throws ClassCastException.
		bindDrawer((BXMsgDrawer) data);
	}

	protected void bindDrawer(BXMsgDrawer drawer) {
		// A null drawer leaves the previous icon, text and badge in place.
		if (drawer != null) {
			WYImageLoader.getInstance().display(getContext(), drawer.getIconUrl(), ivDynamicHead, WYImageOptions.OPTION_HEAD);
			tvMessageCenterHeadContent.setText(drawer.getTitle());
			Integer unreadNum = drawer.getUnreadNum();
			// The badge shows only for a positive count: 3 shows it, while 0 or null hides it.
			int visibility = unreadNum != null && unreadNum > 0 ? View.VISIBLE : View.GONE;
			tvMessageCenterIcon.setVisibility(visibility);
			rlHeadItem.setOnClickListener(this::onHeadClick);
		}
	}

	private void onHeadClick(View view) {
		// MessageCenterFragment.handleFragmentMessage acts on event 100 when its obj is a
		// BXMsgDrawer.
		obtainEvent(100).sendToTarget();
	}

}
