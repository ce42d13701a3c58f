/*
 * Builds a vertical panel in code, with no layout file: a centred message line above one row of
 * three equal-width text buttons, whose clicks go to a single ItemClickListener. The caller fills
 * the text with setContent, puts getView() into its own dialog or container and sets the listener.
 * Each button reads the listener field only when it is clicked. That means the listener can be set
 * or replaced at any time, and a click with no listener does nothing.
 */
package com.sollevia.view.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 积分（金币）不够时弹窗的内容：提示文字，下面是充值、领金币、取消三个按钮
 */
public class InteractiveMessageComponent {

    /**
     * Returned by getView and never attached to a parent here, so the caller must add it to a
     * container before anything shows.
     */
    private final LinearLayout rootView;
    private final TextView contentView;
    /**
     * Not final and read at click time, so it stays null until setOnItemClickListener runs and
     * clicks before that are ignored.
     */
    private ItemClickListener itemClickListener;

    public InteractiveMessageComponent(Context context) {
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(context, 16);
        rootView.setPadding(padding, padding, padding, padding);

        contentView = new TextView(context);
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextColor(Color.parseColor("#333333"));
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rootView.addView(contentView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // Buttons are added left to right as cancel, get gold, recharge. Each gets buttonParams,
        // so the row splits into three equal parts.
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // Only top padding, reusing the outer 16 dp, so the gap between the message and the
        // buttons matches the panel's edges.
        buttons.setPadding(0, padding, 0, 0);
        buttons.addView(createButton(context, "取消", v -> {
            if (itemClickListener != null) itemClickListener.onCancelClick();
        }), buttonParams());
        buttons.addView(createButton(context, "领金币", v -> {
            if (itemClickListener != null) itemClickListener.onGetGoldClick();
        }), buttonParams());
        buttons.addView(createButton(context, "充值", v -> {
            if (itemClickListener != null) itemClickListener.onRechargeClick();
        }), buttonParams());
        rootView.addView(buttons, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    private static TextView createButton(Context context, String text, View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.parseColor("#FF6A3C"));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int padding = dp(context, 10);
        button.setPadding(0, padding, 0, padding);
        button.setOnClickListener(listener);
        return button;
    }

    /**
     * Zero width with weight 1 makes LinearLayout share out all the row width by weight, so three
     * such buttons each get one third whatever their text length.
     */
    private static LinearLayout.LayoutParams buttonParams() {
        return new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
    }

    /**
     * Converts dp to pixels and truncates the fraction. On a 2.75 density screen 16 dp gives 44.0,
     * so 44 px, and 10 dp gives 27.5, so 27 px.
     */
    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public View getView() {
        return rootView;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface ItemClickListener {
        void onRechargeClick();

        void onGetGoldClick();

        void onCancelClick();
    }
}
