/*
 * Hosts a MedalListView inside a list row and passes it one BXHonorMedalCategory.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.user.BXHonorMedalCategory;
import com.sollevia.sign.signmain.view.MedalListView;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class MedalListItem extends ListItem {

    @BindView(R.id.medal_view)
    MedalListView medalView;

    public MedalListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object o) {
        BXHonorMedalCategory category = (BXHonorMedalCategory) o;
        attachCategory(category);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Copies this row's list position and event handler into the nested view before handing it the
     * category, so the nested view works with the same position and handler as the row.
     */
    protected void attachCategory(BXHonorMedalCategory category) {
        medalView.setPosition(getPosition());
        medalView.setHandler(getEventHandler());
        medalView.onAttachData(category);
    }
}
