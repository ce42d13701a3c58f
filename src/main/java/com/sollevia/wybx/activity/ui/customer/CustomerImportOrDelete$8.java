/*
 * Reacts to touches on the letter index. Each touched letter scrolls the expandable list to its
 * group, when one exists. It also shows the letter in a 60dp popup in the centre of the window,
 * which stays up until the finger lifts.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.UIUtils;

class CustomerImportOrDelete$8 implements AssortView$OnTouchAssortListener {
    PopupWindow popupWindow;
    final CustomerImportOrDelete activity;
    View popupView;
    TextView popupText;

    CustomerImportOrDelete$8(CustomerImportOrDelete customerImportOrDelete) {
        this.activity = customerImportOrDelete;
        this.popupView = LayoutInflater.from(this.activity.context).inflate(R.layout.popup_alert, null);
        this.popupText = (TextView) this.popupView.findViewById(R.id.info);
    }

    @Override
    public void onTouchAssortListener(String str) {
        int indexOfKey = this.activity.adapter.getAssort().getHashList().indexOfKey(str);
        // -1 means no group is keyed by this letter. The list then stays where it is, but the
        // popup still shows the letter.
        if (indexOfKey != -1) {
            this.activity.listView.setSelectedGroup(indexOfKey);
        }
        if (this.popupWindow != null) {
            this.popupText.setText(str);
        } else {
            // The first touch after a lift creates a non-focusable popup and shows it centred on
            // the decor view (17 is Gravity.CENTER).
            this.popupWindow = new PopupWindow(this.popupView, UIUtils.dip2px(60), UIUtils.dip2px(60), false);
            this.popupWindow.showAtLocation(this.activity.getWindow().getDecorView(), 17, 0, 0);
        }
        this.popupText.setText(str);
    }

    @Override
    public void onTouchAssortUP() {
        if (this.popupWindow != null) {
            this.popupWindow.dismiss();
        }
        // Cleared so that the next touch builds and shows a new popup.
        this.popupWindow = null;
    }
}
