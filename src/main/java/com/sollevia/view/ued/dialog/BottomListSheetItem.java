/*
 * Row view for the bottom sheet list that fills a title, an optional subtitle and a bottom divider
 * from a SheetItem handed in through onAttachData.
 */
package com.sollevia.view.ued.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.sollevia.view.R;
import com.sollevia.view.listitem.ListItem;

public class BottomListSheetItem extends ListItem {
    
    private View bottomLine;
    private TextView titleView;
    private TextView subtitleView;

    public BottomListSheetItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Data must be a SheetItem; any other type fails the cast.
        bindItem(((SheetItem) data));
    }

    @Override
    protected void onFinishInflate() {
        // The child views are looked up once here, so bindItem works only after inflation has
        // finished.
        super.onFinishInflate();
        titleView = findViewById(R.id.tv_action_sheet);
        subtitleView = findViewById(R.id.tv_subtitle);
        bottomLine = findViewById(R.id.view_bottom_line);
    }

    protected void bindItem(SheetItem item) {
        // bLast comes from ListItem; when it is set, the divider is hidden so the final row has no
        // line under it.
        if (bLast) {
            bottomLine.setVisibility(View.GONE);
        } else {
            bottomLine.setVisibility(View.VISIBLE);
        }
        String subTitle = item.getSubTitle();
        // Null and empty subtitles both hide the view, so rows built from plain titles show a
        // single line.
        if (TextUtils.isEmpty(subTitle)) {
            subtitleView.setVisibility(View.GONE);
        } else {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(subTitle);
        }
        titleView.setText(item.getTitle());
    }
}
