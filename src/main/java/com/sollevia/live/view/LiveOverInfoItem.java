/*
 * Shows one block of end-of-live information whose text is parsed as HTML markup. onAttachData
 * casts the bound object to a String and passes it to showOverInfo, which writes into the text
 * view bound in onFinishInflate.
 */
package com.sollevia.live.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class LiveOverInfoItem extends ListItem implements View.OnClickListener{

    @BindView(R.id.tv_item_live_over_info) TextView tvItemLiveOverInfo;

    public LiveOverInfoItem(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    protected void showOverInfo(String info) {
        // Empty info leaves the previous text in place rather than clearing it. Html.fromHtml
        // turns any tags into styled spans before display.
        if (!StringUtils.isEmpty(info)) {
            tvItemLiveOverInfo.setText(Html.fromHtml(info));
        }
    }

    @Override
    protected void onAttachData(Object data) {
        showOverInfo((String) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_live_over_info;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {

    }
}
