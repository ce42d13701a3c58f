/*
 * Shows an index key string as a list row, hiding the text view when the key is null or empty.
 * ButterKnife binds the view after inflation, and onAttachData casts the row's data to String
 * before binding.
 */
package com.sollevia.crm.fragment.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.crm.R2;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.crm.R;

public class ContactIndexItem extends ListItem {
    @BindView(R2.id.name)
    TextView name;

    public ContactIndexItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_item_contact_index;
    }

    @Override
    protected void onAttachData(Object data) {
        bindName((String) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindName(String key) {
        // TextUtils.isEmpty treats null and "" alike, so both hide the label instead of showing
        // blank text.
        if (TextUtils.isEmpty(key)) {
            name.setVisibility(GONE);
        } else {
            name.setVisibility(VISIBLE);
            name.setText(key);
        }
    }
}
