/*
 * List row for a car-insurance entry: an icon, a title and a description. The icon comes from a
 * remote URL when one is given. Otherwise a local drawable is chosen by comparing the entry id
 * with the personal and company ids of CarInsureEntryView. Views are bound after inflation, and
 * onAttachData casts and binds the data.
 */
package com.sollevia.trade.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXCarInsureEntry;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.trade.R;
import com.sollevia.trade.R2;
import com.sollevia.trade.ant.view.CarInsureEntryView;
import com.sollevia.view.listitem.ListItem;

public class TradeCarItem extends ListItem {
    @BindView(R2.id.icon)
    ImageView upperIcon;
    @BindView(R2.id.name)
    TextView upperTitle;
    @BindView(R2.id.content)
    TextView upperContent;

    public TradeCarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindEntry((BXCarInsureEntry) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindEntry(BXCarInsureEntry entry) {
        // entry is not null-checked, so attaching null data throws a NullPointerException on this
        // line.
        if (!TextUtils.isEmpty(entry.getIconUrl())) {
            WYImageLoader.getInstance().display(getContext(), entry.getIconUrl(), upperIcon, WYImageOptions.NONE);
        } else if (entry.getId() != null) {
            if (entry.getId().equals(CarInsureEntryView.PERSONAL_ID)) {
                upperIcon.setImageResource(R.drawable.ant_personal_2x);
            } else if (entry.getId().equals(CarInsureEntryView.COMPANY_ID)) {
                upperIcon.setImageResource(R.drawable.ant_company_2x);
            }
        }

        // Title and description are set on every path, whichever icon branch ran.
        upperTitle.setText(entry.getTitle());
        upperContent.setText(entry.getDescr());
    }
}
