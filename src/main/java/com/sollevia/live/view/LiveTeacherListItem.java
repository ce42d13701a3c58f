/*
 * List row showing one host's name, hot title and logo. onAttachData casts the list data and
 * passes it to showHostInfo, which fills the three views that ButterKnife binds after inflation.
 */
package com.sollevia.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

/**
 * 讲师列表项
 */
public class LiveTeacherListItem extends ListItem{

    @BindView(R.id.iv_teacher_avatar)
    ImageView ivTeacherAvatar;
    @BindView(R.id.tv_teacher_desc)
    TextView tvTeacherDesc;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;

    public LiveTeacherListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * hostInfo must be non-null and the views already bound, or the first setText throws.
     */
    protected void showHostInfo(BXVideoLiveHostInfo hostInfo) {
        tvTeacherName.setText(hostInfo.getHostName());
        tvTeacherDesc.setText(hostInfo.getHotTitle());
        WYImageLoader.getInstance().display(getContext(), hostInfo.getHotLogoImg(), ivTeacherAvatar, WYImageOptions.OPTION_SKU);
    }

    @Override
    protected void onAttachData(Object data) {
        // Any data other than a BXVideoLiveHostInfo throws ClassCastException here.
        BXVideoLiveHostInfo hostInfo = (BXVideoLiveHostInfo) data;
        showHostInfo(hostInfo);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens here because the child ids exist only once inflation is done.
        ButterKnife.bind(this);
    }
}
