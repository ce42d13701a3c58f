/*
 * Shows one HTML-formatted string as a list row, rendering its markup through Html.fromHtml into a
 * single TextView. The view is bound after inflation, and the text is set when the list attaches a
 * String as data.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;

public class LiveOverInfoItem extends AttachableItemView implements OnClickListener{

    private Context context;

    @BindView(R.id.tv_item_live_over_info)
    TextView tvItemLiveOverInfo;

    public LiveOverInfoItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must follow super.onFinishInflate so tvItemLiveOverInfo exists before showOverInfo uses
        // it.
        ButterKnife.bind(this);

    }

    @Override
    protected void onAttachData(Object data) {
        // Data must be a String, or the cast throws ClassCastException.
        showOverInfo((String)data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_live_over_info;
    }
    @Override
    @Instrumented
    public void onClick(View v) {
        // Only reports the click to VdsAgent; it does nothing else.
        VdsAgent.onClick(this, v);
    }

    protected void showOverInfo(String overInfo) {
        // A null or empty string, as judged by StringUtils.isEmpty, leaves the TextView's current
        // text in place.
        if (!StringUtils.isEmpty(overInfo)) {
            // Html.fromHtml turns tags such as <b> into styled text instead of showing them
            // literally.
            tvItemLiveOverInfo.setText(Html.fromHtml(overInfo));
        }
    }
}
