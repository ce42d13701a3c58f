/*
 * Renders one study entrance tile (an icon, a title and a "new" marker) from a BXIconInfo.
 * onAttachView gives BaseAttachView the layout id, ButterKnife fills the three view fields once
 * inflation finishes, and each onAttachData call casts its object and passes it to bindInfo. The
 * icon string is handled in one of two ways: a network load with a placeholder, or a local
 * resource looked up through StudyIconUtils.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.utils.StudyIconUtils;

public class StudyEntranceIconView extends BaseAttachView {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_study_entrance_icon_new)
    ImageView ivNew;

    public StudyEntranceIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean isNetworkUrl(String iconUrl) {
        return !TextUtils.isEmpty(iconUrl)
                && !iconUrl.startsWith("mipmap://");
    }

    protected void bindInfo(BXIconInfo info) {
        if (isNetworkUrl(info.getIconUrl()))
            WYImageLoader.getInstance().display(getContext()
                    , info.getIconUrl(), ivIcon, WYImageOptions.ENTRANCE_PLACEHOLDER);
        else ivIcon.setImageResource(StudyIconUtils.getIconResId(info.getIconUrl()));
        // Both branches set the visibility, so binding new data always overwrites the marker state
        // left by earlier data.
        if (info.getIsNew()) ivNew.setVisibility(View.VISIBLE);
        else ivNew.setVisibility(View.GONE);
        tvName.setText(info.getTitle());
    }

    @Override
    protected void onAttachData(Object object) {
        // Any object other than a BXIconInfo throws ClassCastException here. A null passes the
        // cast but fails inside bindInfo.
        bindInfo((BXIconInfo) object);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_study_icon_view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The bind must follow super.onFinishInflate, because the three fields stay null until it
        // runs.
        ButterKnife.bind(this);
    }
}
