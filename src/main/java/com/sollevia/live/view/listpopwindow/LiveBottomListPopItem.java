/*
 * A list item for a bottom pop-up list that shows one line of text; the list passes each entry in
 * as data, and the text view is bound once the layout has been inflated.
 */
package com.sollevia.live.view.listpopwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class LiveBottomListPopItem extends ListItem {
    @BindView(R.id.tv_content)
    TextView tvContent;

    public LiveBottomListPopItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * A null entry shows as empty text rather than being passed to the TextView.
     */
    protected void setContentText(String text) {
        if (text == null) {
            text = "";
        }
        this.tvContent.setText(text);
    }

    @Override
    protected void onAttachData(Object data) {
        // Entries must be Strings. Any other data type fails this cast with a ClassCastException.
        setContentText((String) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_common_bottom_pop;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // ButterKnife looks up the matching _ViewBinding class and fills tvContent here.
        // setContentText relies on this step having run.
        ButterKnife.bind(this);
    }
}
