/*
 * Shows one tip string as a list row laid out from item_bottom_tips. After inflation the tv_tips
 * view is bound to this row, and each data object attached later is cast to String and written
 * into it. The row's padding then depends on whether it is the last row.
 */
package com.sollevia.wybx.module.income.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class CommonTipsItem extends ListItem {

    @BindView(R.id.tv_tips)
    TextView tvTips;

    public CommonTipsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The last row gets 30dp of bottom padding and every other row gets 0, so extra space appears
     * only below the end of the list; all rows keep 15dp on the other three sides.
     */
    protected void bindTips(String data) {
        tvTips.setText(data);

        if(getIsLast()){
            setPadding(SizeUtils.dp2px(15), SizeUtils.dp2px(15), SizeUtils.dp2px(15), SizeUtils.dp2px(30));
        }else {
            setPadding(SizeUtils.dp2px(15), SizeUtils.dp2px(15), SizeUtils.dp2px(15), 0);
        }
    }

    @Override
    protected void onAttachData(Object data) {
        bindTips((String)data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_bottom_tips;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
