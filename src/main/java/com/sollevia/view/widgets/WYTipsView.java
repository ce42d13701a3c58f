/*
 * A tip banner configured through chained setters that only record resource IDs, text and a line
 * count in fields; nothing reaches the child views until show() applies them all at once. The view
 * starts hidden after inflation, and show() reveals it only when the tip text is non-empty. An
 * unrecognized code passed to a setter leaves the previous choice in place.
 */
package com.sollevia.view.widgets;

import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollevia.view.R;
import com.sollevia.view.utils.DensityUtils;

/**
 * 新版提示框
 */
public class WYTipsView extends FrameLayout {

    /**
     * These defaults (orange background, inform icon, two lines, no action icon) apply whenever
     * the matching setter is not called before show().
     */
    private int backgroundRes = R.drawable.wytips_bg_orange;
    private int iconRes = R.mipmap.wytips_inform;
    private int maxLines = 2;
    private int actionRes = 0;

    private String tipContent;

    private ConstraintLayout tipLayout;
    private ImageView tipIcon;
    private TextView tipText;
    private ImageView actionIcon;

    public WYTipsView(Context context) {
        this(context, null);
    }

    public WYTipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WYTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * 控件初始化
     */
    private void initViews() {
        inflate(getContext(), R.layout.wytipsview_layout, this);

        tipLayout = findViewById(R.id.cl_tip_view);
        tipIcon = findViewById(R.id.iv_tip_icon);
        tipText = findViewById(R.id.tv_tip);
        actionIcon = findViewById(R.id.iv_tip_action);

        // Starts hidden, so a tip that never reaches show() never appears.
        setVisibility(GONE);
    }

    /**
     * 操作按钮设置
     *
     * @param actionType 301 关闭按钮 302 向右箭头按钮 303 不带操作icon
     */
    public WYTipsView actionBtn(int actionType) {
        // Code 303 clears the action, and any unlisted code keeps the current actionRes; for
        // example, actionBtn(999) after actionBtn(301) still shows the close icon.
        if (actionType == 301) {
            actionRes = R.mipmap.wytips_close;
        } else if (actionType == 302) {
            actionRes = R.mipmap.wytips_right_arrow;
        } else if (actionType == 303) {
            actionRes = 0;
        }
        return this;
    }

    /**
     * 背景设置
     *
     * @param bgType 101 橙色 102 白色
     */
    public WYTipsView background(int bgType) {
        // Codes other than 101 and 102 keep the current background.
        if (bgType == 101) {
            // 橙色背景
            backgroundRes = R.drawable.wytips_bg_orange;
        } else if (bgType == 102) {
            // 白色背景
            backgroundRes = R.drawable.wytips_bg_white;
        }
        return this;
    }

    /**
     * 提示性图标设置
     *
     * @param it 201 通知类型 202 警告类型
     */
    public WYTipsView icon(int it) {
        if (it == 201) {
            // 一般提示
            iconRes = R.mipmap.wytips_inform;
        } else if (it == 202) {
            // 警告类型
            iconRes = R.mipmap.wytips_alert;
        }
        return this;
    }

    /**
     * 最大展示行数
     *
     * @param max 最大行数，为1时不设行间距
     */
    public WYTipsView maxLine(int max) {
        maxLines = max;
        return this;
    }

    /**
     * 提示内容
     *
     * @param content 提示文字内容
     */
    public WYTipsView tip(String content) {
        tipContent = content;
        return this;
    }

    /**
     * 显示视图（需要将所有属性添加后统一显示）
     */
    public void show() {
        tipLayout.setBackgroundResource(backgroundRes);
        tipIcon.setImageResource(iconRes);
        tipText.setMaxLines(maxLines);
        // A single line gets no extra spacing; otherwise 3dp is added between lines.
        if (maxLines == 1) {
            tipText.setLineSpacing(0, 1);
        } else {
            tipText.setLineSpacing(DensityUtils.dp2px(getContext(), 3), 1);
        }
        // An actionRes of 0 hides the action icon and also clears its image.
        actionIcon.setVisibility(actionRes == 0 ? GONE : VISIBLE);
        actionIcon.setImageResource(actionRes);
        // Only the close icon gets a listener, and it hides the whole tip; for the arrow icon the
        // listener is cleared.
        actionIcon.setOnClickListener(actionRes == R.mipmap.wytips_close ? v -> setVisibility(GONE) : null);

        tipText.setText(tipContent);
        // Null or empty text keeps the view hidden, or hides it again, even though show() was
        // called.
        if (TextUtils.isEmpty(tipContent)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }
}
