/*
 * A dialog body with a message and three buttons: get gold, recharge, and cancel. onFinishInflate
 * finds the child views by id and makes this view the click handler for all three buttons. Each
 * click is passed to the VdsAgent hook and then routed by view id to the matching
 * OnItemClickListener method. With no listener set, clicks are ignored.
 */
package com.sollevia.wybx.commonlib.ui.dialog.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.wybx.commonlib.R;

public class NoEnoughGoldView extends LinearLayout implements View.OnClickListener {

    private TextView contentView, cancelView, rechargeView, getGoldView;

    OnItemClickListener itemClickListener;

    public NoEnoughGoldView(Context context) {
        super(context);
    }

    public NoEnoughGoldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // The analytics hook runs first, before the listener check, so it records every click,
        // including clicks made when no listener is set.
        VdsAgent.onClick(this, view);
        if (null == itemClickListener) return;
        int id = view.getId();
        if (id == R.id.tv_get_gold) {
            itemClickListener.onGetGoldClick();
        } else if (id == R.id.tv_recharge) {
            itemClickListener.onRechargeClick();
        } else if (id == R.id.tv_cancel) {
            itemClickListener.onCancelClick();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child views are only looked up here, so this view must be inflated from a layout
        // that has these ids. Until then, setContent has no contentView to write to.
        contentView = (TextView) findViewById(R.id.tv_content);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        rechargeView = (TextView) findViewById(R.id.tv_recharge);
        getGoldView = (TextView) findViewById(R.id.tv_get_gold);
        cancelView.setOnClickListener(this);
        rechargeView.setOnClickListener(this);
        getGoldView.setOnClickListener(this);
    }

    public void setContent (String content) {
        // Null or empty content leaves the current message, such as the layout's own text, in
        // place.
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
    }

    public void setOnItemClickListener (OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onGetGoldClick ();

        void onRechargeClick ();

        void onCancelClick ();
    }

}
