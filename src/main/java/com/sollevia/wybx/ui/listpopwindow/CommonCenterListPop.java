/*
 * A BaseListPop with the centered pop layout and the common item layout that is toggled below an
 * anchor view.
 */
package com.sollevia.wybx.ui.listpopwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.SizeUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.sollevia.wybx.R;

import java.util.List;

/**
 * 居中Pop
 */
public class CommonCenterListPop<T> extends BaseListPop<T> {
    public CommonCenterListPop(Context context, List<T> data, AdapterView.OnItemClickListener itemOnClickListener) {
        super(context, data, itemOnClickListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_center_pop;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_common_list_pop;
    }

    @Override
    public void setPopParams() {
        // Fixed width of 120 through SizeUtils.dp2px; the height follows the list.
        setWidth(SizeUtils.dp2px(120));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside touchable lets a tap outside the window dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        // ColorDrawable(0) is fully transparent.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Toggles the window: when hidden it is shown as a drop-down under v, and when shown it is
     * dismissed.
     */
    public void showPopUnderView(View v) {
        if (!isShowing()) {
            if(!(this instanceof PopupWindow)){
                showAsDropDown(v);
            }else{
                VdsAgent.showAsDropDown((PopupWindow)this, v);
            }
        } else {
            dismiss();
        }
    }

}
