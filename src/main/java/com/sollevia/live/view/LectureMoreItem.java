/*
 * List row for a lecture host: avatar, optional extra icon, name, description and a watch button,
 * bound from a BXVideoLiveHostInfo. onAttachData casts the row data and passes it to bindHostInfo,
 * which fills the views, or resets them when the data is null. A click on the whole row sends an
 * event. For hosts not yet focused, a click on the watch button also sends an event, and that
 * click goes through LectureMoreItemClickListener.
 */
package com.sollevia.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.live.resources.Drawable;
import com.sollevia.live.resources.Layout;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class LectureMoreItem extends ListItem {

    @BindView(R.id.iv_lecture_head_icon)
    ImageView ivHeadIcon;
    @BindView(R.id.iv_lecture_head_lv)
    ImageView ivHeadLv;
    @BindView(R.id.tv_item_title)
    TextView tvName;
    @BindView(R.id.tv_item_description)
    TextView tvDescription;
    @BindView(R.id.ll_add_watch)
    WatchView llAddWatch;
    @BindView(R.id.rl_item)
    RelativeLayout rlItem;

    /**
     * Kept from the constructor and used for the avatar load. The second image load uses
     * getContext() instead.
     */
    private Context context;

    public LectureMoreItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }

    protected void bindHostInfo(BXVideoLiveHostInfo bxVideoLiveHostInfo) {
        if (bxVideoLiveHostInfo != null) {
            WYImageLoader.getInstance().display(context,
                    bxVideoLiveHostInfo.getLogoImg(),
                    ivHeadIcon,
                    WYImageOptions.OPTION_HEAD_CIRCLE);

            if (bxVideoLiveHostInfo.getLv() != null) {
                ivHeadLv.setVisibility(VISIBLE);
                WYImageLoader.getInstance().display(getContext(), bxVideoLiveHostInfo.getMemberIconImg(), ivHeadLv);
            } else {
                ivHeadLv.setVisibility(GONE);
            }
            // When StringUtils.isEmpty reports the name empty the text is cleared, otherwise the
            // name is shown. The resume below is handled the same way.
            if (StringUtils.isEmpty(bxVideoLiveHostInfo.getHostName())) {
                tvName.setText("");
            } else {
                tvName.setText(bxVideoLiveHostInfo.getHostName());
            }
            if (StringUtils.isEmpty(bxVideoLiveHostInfo.getResume())) {
                tvDescription.setText("");
            } else {
                tvDescription.setText(bxVideoLiveHostInfo.getResume());
            }

            // Undoes the INVISIBLE set by the null branch.
            llAddWatch.setVisibility(VISIBLE);

            // A focused host shows the watched state and gets no click listener. Otherwise the
            // button gets a new listener that holds this item and sends event 24577.
            if (bxVideoLiveHostInfo.getIsFocus()) {
                llAddWatch.setWatched(true);
                llAddWatch.setOnClickListener(null);
            } else {
                llAddWatch.setWatched(false);
                llAddWatch.setOnClickListener(new LectureMoreItemClickListener(this));
            }

            // Row clicks send event code 24578. A new listener is set on every binding.
            rlItem.setOnClickListener(v -> obtainEvent(24578).sendToTarget());
        } else {
            ivHeadIcon.setImageResource(Drawable.base_bg_head_circle);
            tvName.setText("");
            tvDescription.setText("");
            ivHeadLv.setVisibility(GONE);
            // INVISIBLE keeps the button's space in the layout. The non-null branch shows it
            // again.
            llAddWatch.setVisibility(INVISIBLE);
            llAddWatch.setOnClickListener(null);
            rlItem.setOnClickListener(null);
        }
    }

    @Override
    protected void onAttachData(Object o) {
        // Data of any other type throws ClassCastException. Null reaches the reset branch.
        BXVideoLiveHostInfo hostInfo = (BXVideoLiveHostInfo) o;
        bindHostInfo(hostInfo);
    }

    @Override
    protected int onAttachView() {
        return Layout.live_more_lecture_item;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds the annotated fields after inflation. They are null before this runs.
        ButterKnife.bind(this);
    }
}
