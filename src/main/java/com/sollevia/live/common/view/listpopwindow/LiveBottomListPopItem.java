/*
 * Row view for a text list item. The bound data is shown in the tv_content TextView, which
 * ButterKnife binds once inflation has finished.
 */
package com.sollevia.live.common.view.listpopwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.view.listitem.ListItem;

public class LiveBottomListPopItem extends ListItem {

    @BindView(R2.id.tv_content)
    TextView tvContent;

    public LiveBottomListPopItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // The data must be a String or null; any other type fails this cast.
        setContent((String) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_common_bottom_pop;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding here, after the children exist, fills tvContent; calling setContent before this
        // point would find it null.
        ButterKnife.bind(this);
    }

    protected void setContent(String content) {
        tvContent.setText(content == null ? "" : content);
    }
}
