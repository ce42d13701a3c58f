/*
 * Binds one plan-book entry into a row as its name plus created and shared counts. The divider is
 * hidden for the first row. A null entry clears all three texts but still sets the divider.
 */
package com.sollevia.crm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.workSchedule.BXSchedulePlanBook;
import com.sollevia.crm.R2;
import com.sollevia.view.listitem.ListItem;

public class HeaderViewPlanBookItem extends ListItem {
    @BindView(R2.id.divide)
    View divide;
    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.create_number)
    TextView createNumber;
    @BindView(R2.id.share_number)
    TextView shareNumber;


    public HeaderViewPlanBookItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object object) {
        bindBook((BXSchedulePlanBook) object);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }


    protected void bindBook(BXSchedulePlanBook book) {
        // Set before the null check, so even an empty row gets the right divider.
        divide.setVisibility(getIsFirst() ? View.GONE : View.VISIBLE);
        if (book == null) {
            name.setText(null);
            createNumber.setText(null);
            shareNumber.setText(null);
            return;
        }
        name.setText(book.getName());
        // Converting to a String keeps setText from treating an int as a string resource id. For
        // example, 3 shows as "3".
        createNumber.setText(String.valueOf(book.getCreatePlanBookNumber()));
        shareNumber.setText(String.valueOf(book.getSharePlanBookNumber()));
    }
}
