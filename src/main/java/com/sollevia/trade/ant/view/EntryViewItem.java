/*
 * Shows one car-insurance entry as an icon, a title and a description inside a tappable container.
 * A tap sends event 4099 to the owner through obtainEvent, and CarInsureEntryView handles it. The
 * icon comes from the entry's icon URL, or else from a local drawable chosen by matching the
 * sentinel ids in CarInsureEntryView.
 */
package com.sollevia.trade.ant.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXCarInsureEntry;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.trade.R;
import com.sollevia.trade.R2;
import com.sollevia.view.listitem.ListItem;

public class EntryViewItem extends ListItem {

    @BindView(R2.id.personal_container)View upperContainer;
    @BindView(R2.id.personal_icon)ImageView upperIcon;
    @BindView(R2.id.personal_title)TextView upperTitle;
    @BindView(R2.id.personal_content)TextView upperContent;


    public EntryViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void onContainerClick(View view) {
        // 4099: click event handled by CarInsureEntryView
        obtainEvent(4099).sendToTarget();
    }

    @Override
    protected void onAttachData(Object data) {
        // Unchecked cast of the data to a single entry.
        bindEntry((BXCarInsureEntry) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Nothing is inflated here, so the bound ids must already be children of this view.
        ButterKnife.bind(this);
    }

    protected void bindEntry(BXCarInsureEntry entry) {
        // The listener is set again on every bind, so it holds no entry-specific state.
        upperContainer.setOnClickListener(this::onContainerClick);
        // A non-empty icon URL takes priority over the sentinel-id drawables.
        if (!TextUtils.isEmpty(entry.getIconUrl())) {
            WYImageLoader.getInstance().display(getContext(), entry.getIconUrl(),
                    upperIcon, WYImageOptions.OPTION_SKU);
        } else if (entry.getId() != null) {
            if (entry.getId().equals(CarInsureEntryView.PERSONAL_ID)) {
                upperIcon.setImageResource(R.drawable.ant_personal_2x);
            } else if (entry.getId().equals(CarInsureEntryView.COMPANY_ID)) {
                upperIcon.setImageResource(R.drawable.ant_company_2x);
            }
        }
        // A null title or description shows as empty text.
        upperTitle.setText(entry.getTitle());
        upperContent.setText(entry.getDescr());
    }
}
