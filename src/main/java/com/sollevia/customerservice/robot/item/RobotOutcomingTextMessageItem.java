/*
 * Shows one outgoing robot-chat message with the send status, the current sales user's avatar and
 * the HTML-rendered text. After inflation it binds its views and builds a one-entry bubble popup.
 * attachData fills the views for each message and sets up a long-click listener. A long click
 * stores that message's content and opens the popup. Choosing the entry passes a handler message
 * with what 12 and the stored content to notifyHandler. The resend control calls notifyHandler(0).
 */
package com.sollevia.customerservice.robot.item;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.robot.model.RobotMessage;
import com.sollevia.customerservice.view.ChatSendingView;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.modules.RelativeLayoutModuleView;
import com.sollevia.view.ued.popup.BubblePopup;

import java.util.ArrayList;

public class RobotOutcomingTextMessageItem extends RelativeLayoutModuleView<RobotMessage> {

	@BindView(R2.id.iv_robot_user_header)
	ImageView ivHeader;
	@BindView(R2.id.tv_robot_outcoming_msg)
	TextView tvMsg;
	@BindView(R2.id.csv_send_status)
	ChatSendingView sendingView;

	/**
	 * Built once in initPopupMenu and shared by every message this view is later bound to.
	 */
	private BubblePopup popupWindow;
	/**
	 * Content of the message that last opened the popup, saved at long-click time so that
	 * onPopupItemClick copies the right text after the view is rebound.
	 */
	private String content;

	public RobotOutcomingTextMessageItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Binding has to wait until inflation has finished, because the @BindView fields can only
		// be found after the children exist.
		ButterKnife.bind(this);
		initPopupMenu();
	}

	private void initPopupMenu() {
		if (popupWindow == null) {
			ArrayList<String> popupMenuItems = new ArrayList<>();
			popupMenuItems.add(getResources().getString(R.string.cs_chat_popup_menu_item_copy));
			ProviderListAdapter adapter = new ProviderListAdapter<>(getContext(), null, R.layout.cs_item_simple_popup_menu, popupMenuItems);
			// The height is the item count times the item-height dimension, e.g. 1 × 48px = 48px.
			// The same value also sets the popup's minimum top/bottom margin.
			int popupHeight = (int) (popupMenuItems.size() * getResources().getDimension(R.dimen.cs_chat_popup_menu_item_height));
			popupWindow = new BubblePopup(getContext(), 1, 1, adapter);
			popupWindow.setAnimStyle(2);
			popupWindow.setPopupTopBottomMinMargin(popupHeight);
			popupWindow.setShowMask(false);
			// Width is 64dp converted to pixels. Clicks go to onPopupItemClick.
			popupWindow.create(SizeUtils.dp2px(64), popupHeight, this::onPopupItemClick);
		}
	}

	private void onPopupItemClick(AdapterView parent, View view, int position, long id) {
		// Position 0 is the only entry. With null or empty content nothing is sent, but the popup
		// is still dismissed.
		if (position == 0 && !TextUtils.isEmpty(content)) {
			notifyHandler(getHandler().obtainMessage(12, content));
		}
		popupWindow.dismiss();
	}

	private boolean onMessageLongClick(RobotMessage object, View v) {
		if (popupWindow != null) {
			content = object.getContent();
			popupWindow.show(v);
		}
		// Returning true consumes the long click even when the popup is not shown.
		return true;
	}

	private void onResendClick() {
		notifyHandler(0);
	}

	@Override
	public void attachData(RobotMessage object) {
		super.attachData(object);

		if (object != null) {
			if (sendingView != null) {
				sendingView.setSendingStatus(object.getSendStatus());
				sendingView.setOnReSendClickListener(this::onResendClick);
			}

			BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
			// When no sales user is set, an empty image address is passed to the loader.
			WYImageLoader.getInstance().display(getContext(), bxSalesUser != null ? bxSalesUser.getLogoImg(): "", ivHeader, WYImageOptions.OPTION_HEAD_CIRCLE);
			// Content is parsed as HTML, and a null content shows an empty string.
			tvMsg.setText(object.getContent() != null ? Html.fromHtml(object.getContent()) : "");
			tvMsg.setOnLongClickListener(v -> onMessageLongClick(object, v));
		}
	}

}
