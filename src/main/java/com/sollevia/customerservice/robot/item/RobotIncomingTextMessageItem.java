/*
 * Shows a robot text message as HTML and offers a one-entry copy popup on long press. The popup is
 * built once after inflation. The long-press listener set in attachData stores the message content
 * in contentToCopy and shows the popup. Tapping the popup entry sends that content to the handler
 * as message 12, then dismisses the popup.
 */
package com.sollevia.customerservice.robot.item;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.robot.model.RobotMessage;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.modules.RelativeLayoutModuleView;
import com.sollevia.view.ued.popup.BubblePopup;

import java.util.ArrayList;
import java.util.List;

public class RobotIncomingTextMessageItem extends RelativeLayoutModuleView<RobotMessage> {
    @BindView(R2.id.tv_robot_incoming_msg) TextView tvMsg;

    private BubblePopup popupMenu;
    /**
     * Set when the long press happens, so the shared popup copies the message that was pressed
     * rather than one bound earlier.
     */
    private String contentToCopy;

    public RobotIncomingTextMessageItem(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        initPopupMenu();
    }

    private void initPopupMenu() {
        // Guards against building a second popup if this runs again.
        if (popupMenu == null) {
            List<String> menuList = new ArrayList<>();
            menuList.add(getResources().getString(R.string.cs_chat_popup_menu_item_copy));

            ProviderListAdapter<String> popupAdapter = new ProviderListAdapter<String>(getContext(), null, R.layout.cs_item_simple_popup_menu, menuList);
            // Popup height is the item height dimension times the entry count, here one entry.
            int height = (int) (getResources().getDimension(R.dimen.cs_chat_popup_menu_item_height) * menuList.size());

            popupMenu = new BubblePopup(getContext(), 1, 1, popupAdapter);
            popupMenu.setAnimStyle(2);
            popupMenu.setPopupTopBottomMinMargin(height);    // 延Y轴至少height
            popupMenu.setShowMask(false);
            popupMenu.create(SizeUtils.dp2px(64), height, this::onPopupItemClick);
        }
    }

    private void onPopupItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the copy entry; null or empty content sends nothing, but the popup is
        // still dismissed.
        if (position == 0 && !TextUtils.isEmpty(contentToCopy)) {
            notifyHandler(getHandler().obtainMessage(12, contentToCopy));
        }
        popupMenu.dismiss();
    }

    @Override
    public void attachData(RobotMessage data) {
        if (data != null) {
            // Null content shows empty text instead of being passed to Html.fromHtml.
            tvMsg.setText(data.getContent() == null ? "" : Html.fromHtml(data.getContent()));

            tvMsg.setOnLongClickListener(v -> {
                if (popupMenu != null) {
                    contentToCopy = data.getContent();
                    popupMenu.show(v);
                }
                // Consumes the long press even when no popup exists.
                return true;
            });
        }
    }
}
