/*
 * A list item view that binds tv_content with ButterKnife after inflation and shows a String in
 * it; its onAttachView value is item_common_bottom_pop.
 */
package com.sollevia.wybx.ui.listpopwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;

public class LiveBottomListPopItem extends AttachableItemView<String> {
    @BindView(R.id.tv_content)
    TextView tvContent;

    public LiveBottomListPopItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_common_bottom_pop;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(String data) {
        // Null data is shown as empty text rather than passed on.
        tvContent.setText(data == null ? "" : data);
    }
}
