/*
 * Recycler row for the load-more footer: it looks up its text view when constructed and passes
 * attached data, cast to String, to bindText.
 */
package com.sollevia.wybx.commonlib.ui.commonrecycler;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sollevia.wybx.commonlib.R;
import com.sollevia.wybx.commonlib.ui.commonrecycler.item.RvListItem;

/**
 * 可加载更多时,加载更多的Item
 */
public class RvLoadMoreFooter extends RvListItem{

    private TextView footerText ;

    public RvLoadMoreFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        footerText  = (TextView) findViewById(R.id.tv_footer);
    }

    @Override
    protected void onAttachData(Object data) {
        bindText((String) data);
    }

    /**
     * Hook for showing the footer text; it does nothing in this class.
     */
    protected void bindText(String text) {
    }
}
