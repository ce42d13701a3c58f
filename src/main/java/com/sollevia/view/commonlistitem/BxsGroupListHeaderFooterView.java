/*
 * Inflates a section title row, a title TextView above a bottom line view, and collapses the whole
 * row when no title is given.
 */
package com.sollevia.view.commonlistitem;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevia.view.R;

public class BxsGroupListHeaderFooterView extends LinearLayout {

    private TextView titleView;
    private View bottomLine;
    private String text;

    public BxsGroupListHeaderFooterView(Context context) {
        this(context, (AttributeSet) null);
    }

    public BxsGroupListHeaderFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the layout is always inflated and titleView bound before
     * setText can run.
     */
    public BxsGroupListHeaderFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public BxsGroupListHeaderFooterView(Context context, String text) {
        this(context);
        this.text = text;
        setText(text);
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.commonlistitem_group_list_footer_header, this, true);
        setOrientation(VERTICAL);
        titleView = (TextView) this.findViewById(R.id.tv_section_title);
        bottomLine = this.findViewById(R.id.line_bottom);
    }

    /**
     * Null or empty text hides the row with GONE, so it takes no space in the list; any other text
     * makes it visible.
     */
    public void setText(String text) {
        setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        titleView.setText(text);
    }
}
