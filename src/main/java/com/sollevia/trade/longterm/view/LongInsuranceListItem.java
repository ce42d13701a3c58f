/*
 * Shows one long-term insurance entrance icon. onAttachView supplies the layout, onFinishInflate
 * binds the ImageView, and each attached BXIconInfo has its icon URL loaded into that view through
 * the shared WYImageLoader instance with NONE options.
 */
package com.sollevia.trade.longterm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.trade.R;

public class LongInsuranceListItem extends BaseAttachView {
    @BindView(R.id.iv_entrance) ImageView ivEntrance;

    public LongInsuranceListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void bindIcon(BXIconInfo iconInfo) {
        WYImageLoader.getInstance().display(getContext(), iconInfo.getIconUrl(), ivEntrance, WYImageOptions.NONE);
    }

    @Override
    protected void onAttachData(Object obj) {
        // A non-BXIconInfo value fails this cast.
        bindIcon((BXIconInfo) obj);
    }

    @Override
    protected int onAttachView() {
        return R.layout.list_item_long_insurance_entrance;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
