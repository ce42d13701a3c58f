/*
 * A list row that shows one HTML-formatted string in a single text view. onAttachView supplies the
 * row layout, onFinishInflate binds the text view once the children exist, and onAttachData casts
 * each data object to String and passes it to showInfo. showInfo renders the string with
 * Html.fromHtml.
 */
package com.sollevia.live.platform.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.live.R;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;

public class LiveOverInfoItem extends ListItem implements View.OnClickListener {

    @BindView(R.id.tv_item_live_over_info)
    TextView tvItemLiveOverInfo;

    public LiveOverInfoItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_live_over_info;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to come after super.onFinishInflate so the inflated child views are in place
        // for the lookup.
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // The data must be a String; any other type throws ClassCastException here.
        showInfo((String) data);
    }


    protected void showInfo(String content) {
        // When the content is empty, the text view is left as it was, so a reused row keeps the
        // text it showed before.
        if (!StringUtils.isEmpty(content)) {
            tvItemLiveOverInfo.setText(Html.fromHtml(content));
        }
    }


    @Override
    public void onClick(View v) {

    }
}
