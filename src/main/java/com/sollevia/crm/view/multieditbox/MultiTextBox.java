/*
 * Shows a title and a list of values read-only. The first value goes into tvContent, and each
 * further non-empty value goes into its own inflated TextView in llContentContainer. setup can be
 * called repeatedly, and each call replaces the earlier rows. The bottom divider is switched
 * through BottomLineAware.
 */
package com.sollevia.crm.view.multieditbox;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.crm.R2;

import java.util.List;
import com.sollevia.crm.R;

public class MultiTextBox extends FrameLayout implements BottomLineAware {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.ll_content_container)
    LinearLayout llContentContainer;
    @BindView(R2.id.view_line)
    View viewLine;

    public MultiTextBox(Context context) {
        this(context, null);
    }

    public MultiTextBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiTextBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.crm_view_multi_text_box, this);
        ButterKnife.bind(this);
    }

    /**
     * With ["a", "", "b"], tvContent shows "a" and one extra row shows "b"; the first value is set
     * even when it is empty. Null or an empty list hides the whole box, though the title is still
     * set.
     */
    public void setup(String title, List<String> values) {
        tvTitle.setText(title);
        llContentContainer.removeAllViews();
        if (values == null || values.size() == 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);

            tvContent.setText(values.get(0));
            for (int i = 1; i < values.size(); i++) {
                if (!TextUtils.isEmpty(values.get(i))) {
                    // Inflating with attachToRoot false applies the container's layout params; the
                    // view is then added by hand.
                    TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.crm_view_multi_text_box_single, llContentContainer, false);
                    textView.setText(values.get(i));
                    llContentContainer.addView(textView);
                }
            }
        }
    }

    @Override
    public void showBottomLine(boolean isShow) {
        viewLine.setVisibility(isShow ? VISIBLE : GONE);
    }
}
