/*
 * List item that shows one BXIconInfo as an icon loaded from its URL, plus its title text.
 */
package com.sollevia.wybx.module.exhibition.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class DisplayEntranceItem extends ListItem<BXIconInfo> {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;

    public DisplayEntranceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_exhibition_display_entrance_icon;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding after inflation fills ivIcon and tvName, which bindIconInfo needs whenever data
        // is attached.
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(BXIconInfo data) {
        bindIconInfo(data);
    }

    /**
     * Loads the icon with WYImageOptions.NONE and sets the title; a null bxIconInfo throws here.
     */
    protected void bindIconInfo(BXIconInfo bxIconInfo) {
        WYImageLoader.getInstance().display(getContext(), bxIconInfo.getIconUrl(), ivIcon, WYImageOptions.NONE);
        tvName.setText(bxIconInfo.getTitle());
    }
}
