/*
 * Handles touches on the letter index: each touched key scrolls the expandable list to that group
 * and shows the key in a centered popup. The popup is created on the first touch, reused while the
 * touch lasts, and dismissed on release.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.UIUtils;

/** @link CustomerImportOrDeleteActivity */
class CustomerImportOrDeleteActivity$8 implements AssortView$OnTouchAssortListener {
    PopupWindow popupWindow;
    final CustomerImportOrDeleteActivity activity;
    View contentView;
    TextView letterView;

    CustomerImportOrDeleteActivity$8(CustomerImportOrDeleteActivity customerimportordeleteactivity) {
        activity = customerimportordeleteactivity;
        contentView = LayoutInflater.from(activity.context).inflate(R.layout.overlay, null);
        letterView = ((TextView) contentView.findViewById(R.id.overlay_content));
    }

    @Override
    public void onTouchAssortListener(String s) {
        // indexOfKey returns -1 for a key with no group, and in that case the list stays where it
        // is.
        int i = activity.adapter.getAssort().getHashList().indexOfKey(s);
        if (i != -1) {
            activity.expandableListView.setSelectedGroup(i);
        }

        if (popupWindow != null) {
            letterView.setText(s);
        } else {
            // Creates a 60 dp square, non-focusable popup over the decor view; onTouchAssortUP
            // dismisses it and sets it to null, so the next touch builds a new one.
            popupWindow = new PopupWindow(contentView, UIUtils.dip2px(60), UIUtils.dip2px(60), false);
            popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }

        letterView.setText(s);
    }

    @Override
    public void onTouchAssortUP() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        popupWindow = null;
    }
}
