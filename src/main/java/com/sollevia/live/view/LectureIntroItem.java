/*
 * List row that shows a lecture host's avatar, name and an optional extra icon from a
 * BXVideoLiveHostInfo passed in as the row's data. onAttachData casts the data and hands it to
 * bindHostInfo. That method either fills the views and wires an avatar click that sends an event,
 * or resets them when the data is null. ButterKnife fills the view fields once the layout has
 * inflated.
 */
package com.sollevia.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.live.resources.Drawable;
import com.sollevia.live.resources.Layout;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class LectureIntroItem extends ListItem {

    @BindView(R.id.iv_lecture_head_icon)
    ImageView ivLectureHeadIcon;
    @BindView(R.id.iv_lecture_lv)
    ImageView ivLectureLv;
    @BindView(R.id.ll_watch)
    LinearLayout llWatch;
    @BindView(R.id.tv_lecture_name)
    TextView tvLectureName;

    public LectureIntroItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    protected void bindHostInfo(BXVideoLiveHostInfo bxVideoLiveHostInfo) {
        // The null branch resets every view and clears the click listeners, so nothing from an
        // earlier binding stays shown or clickable.
        if (bxVideoLiveHostInfo != null) {
            WYImageLoader.getInstance().display(getContext(),
                    bxVideoLiveHostInfo.getLogoImg(),
                    ivLectureHeadIcon,
                    WYImageOptions.OPTION_HEAD_CIRCLE);
            // A null host name shows as empty text.
            tvLectureName.setText(bxVideoLiveHostInfo.getHostName() != null ? bxVideoLiveHostInfo.getHostName() : "");
            // Each avatar click obtains a new event with code 28676 and sends it.
            ivLectureHeadIcon.setOnClickListener(v -> obtainEvent(28676).sendToTarget());
            // The extra icon is shown only when getLv is non-null, but its image is loaded from
            // getMemberIconImg.
            if (bxVideoLiveHostInfo.getLv() != null) {
                ivLectureLv.setVisibility(VISIBLE);
                WYImageLoader.getInstance().display(getContext(), bxVideoLiveHostInfo.getMemberIconImg(), ivLectureLv);
            } else {
                ivLectureLv.setVisibility(GONE);
            }
        } else {
            ivLectureHeadIcon.setImageResource(Drawable.base_bg_head_circle);
            ivLectureLv.setVisibility(GONE);
            tvLectureName.setText("");
            llWatch.setOnClickListener(null);
            ivLectureHeadIcon.setOnClickListener(null);
        }
    }

    @Override
    protected void onAttachData(Object o) {
        // Data of any other type throws ClassCastException. Null passes the cast and takes the
        // reset branch.
        BXVideoLiveHostInfo hostInfo = (BXVideoLiveHostInfo) o;
        bindHostInfo(hostInfo);
    }

    @Override
    protected int onAttachView() {
        return Layout.live_main_lecture_item;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Bound after super so the inflated children exist. Until this runs the annotated fields
        // are null.
        ButterKnife.bind(this);
    }
}
