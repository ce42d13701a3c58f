/*
 * Renders one teacher row from a BXVideoLiveHostInfo: the name, the text from getHotTitle, and the
 * image from getHotLogoImg loaded with COURSE_IMAGE options. onAttachView is not overridden, so
 * the layout id comes from the base class.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

public class LiveTeacherListItem extends AttachableItemView {
    @BindView(R.id.iv_teacher_avatar)
    ImageView ivTeacherAvatar;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_teacher_desc)
    TextView tvTeacherDesc;

    public LiveTeacherListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // A data item of any other type throws ClassCastException.
        bindTeacher((BXVideoLiveHostInfo) data);
    }

    /**
     * The host must be non-null, because its getters are called directly. The avatar comes from
     * getHotLogoImg rather than getLogoImg.
     */
    protected void bindTeacher(BXVideoLiveHostInfo host) {
        tvTeacherName.setText(host.getHostName());
        tvTeacherDesc.setText(host.getHotTitle());
        WYImageLoader.getInstance().display(getContext(), host.getHotLogoImg(), ivTeacherAvatar, WYImageOptions.COURSE_IMAGE);
    }
}
