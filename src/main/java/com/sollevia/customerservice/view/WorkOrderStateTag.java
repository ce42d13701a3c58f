/*
 * Text label for a work order state. setState maps states 0 to 4 to a string resource, a text
 * colour and a background drawable, and a non-empty caller text can override the string.
 */
package com.sollevia.customerservice.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;
import com.sollevia.customerservice.R;


public class WorkOrderStateTag extends TextView {

    public WorkOrderStateTag(Context context) {
        super(context);
    }

    public WorkOrderStateTag(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WorkOrderStateTag(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    /**
     * The caller's customerServiceText, when non-empty, replaces the state string as the label,
     * while colour and background still follow state. For example, setState(3, "Done") shows Done
     * with the case 3 styling.
     */
    public void setState(int state, String customerServiceText) {
        // Starts empty, so an unknown state with no customerServiceText leaves the label blank.
        String text = "";
        switch (state) {
            case 0:
                text = getResources().getString(R.string.cs_chat_work_order_state_submit);
                setTextColor(Color.parseColor("#FF9900"));
                setBackgroundResource(R.drawable.cs_chat_bg_work_order_state_orange);
                break;
            // States 0 and 1 share one text colour and background, and states 2 and 4 share
            // another. Only their strings differ.
            case 1:
                text = getResources().getString(R.string.cs_chat_work_order_state_processing);
                setTextColor(Color.parseColor("#FF9900"));
                setBackgroundResource(R.drawable.cs_chat_bg_work_order_state_orange);
                break;
            case 2:
                text = getResources().getString(R.string.cs_chat_work_order_state_unsolve);
                setTextColor(Color.parseColor("#999999"));
                setBackgroundResource(R.drawable.cs_chat_bg_work_order_state_grey);
                break;
            case 3:
                text = getResources().getString(R.string.cs_chat_work_order_state_solve);
                setTextColor(Color.parseColor("#508cee"));
                setBackgroundResource(R.drawable.cs_chat_bg_work_order_state_blue);
                break;
            case 4:
                text = getResources().getString(R.string.cs_chat_work_order_state_close);
                setTextColor(Color.parseColor("#999999"));
                setBackgroundResource(R.drawable.cs_chat_bg_work_order_state_grey);
                break;
            // Unknown states leave the text colour and background untouched, so a reused tag keeps
            // the styling of the last known state.
            default:
                break;
        }


        if (TextUtils.isEmpty(customerServiceText)) {
            setText(text);
        } else {
            setText(customerServiceText);
        }
    }
}
