/*
 * Renders one list row for a live show: the host portrait with rounded corners, the title, the
 * subtitle and the host name, plus either a start time or a status tag. onFinishInflate binds the
 * six views. onAttachData casts the row data and hands it to renderLiveShop, which picks what the
 * time and tag views show from the show's status.
 */
package com.sollevia.shopping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.constant.VideoLiveStatus;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ItemLiveShop extends ListItem {
    @BindView(R.id.portrait)
    ImageView portrait;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sub_title)
    TextView subTitle;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.play_tag)
    TextView playTag;

    public ItemLiveShop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // Null data passes the cast and renderLiveShop then changes nothing; non-null data of
        // another type throws ClassCastException.
        renderLiveShop((BXVideoLiveInfoInteractionInfo) data);
    }

    protected void renderLiveShop(BXVideoLiveInfoInteractionInfo item) {
        if (item != null) {
            // The corner radius is 6 dp converted to pixels, e.g. 18 px at density 3, with a
            // margin of 0.
            WYImageLoader.getInstance().display(getContext(), item.getHostLogoImg(), portrait,
                    WYImageOptions.OPTION_HEAD,
                    new RoundedCornersTransformation(SizeUtils.dp2px(6), 0));

            title.setText(item.getTitle());
            subTitle.setText(item.getSubTitle());
            // The plain host name is set on every render, so audience-count text written by the
            // last branch on an earlier call does not persist.
            name.setText(item.getHostName());
            if (item.getStatus() == null) {
                // Every status branch sets the visibility of both time and playTag, so neither
                // view keeps the state of a previous render.
                time.setVisibility(GONE);
                playTag.setVisibility(GONE);
            } else if (VideoLiveStatus.ONGOING.equals(item.getStatus())) {
                time.setVisibility(GONE);
                // An ongoing show gets the visible tag with the ongoing text and the
                // live_shop_ongoing background, and no time.
                playTag.setVisibility(VISIBLE);
                playTag.setText("直播中");
                playTag.setBackgroundResource(R.drawable.live_shop_ongoing);
            } else if (VideoLiveStatus.NOT_STARTED.equals(item.getStatus())) {
                // A show not yet started shows only its start time string.
                time.setVisibility(VISIBLE);
                playTag.setVisibility(GONE);
                time.setText(item.getStartTimeStr());
            } else {
                // Any other status shows the playback tag and the audience count
                time.setVisibility(GONE);
                playTag.setVisibility(VISIBLE);
                playTag.setText("看回放");
                playTag.setBackgroundResource(R.drawable.live_shop_playback);
                // This overwrites the host name set above with the live_shop_visitor_number
                // format, filled with the host name and the real audience count.
                name.setText(getResources().getString(R.string.live_shop_visitor_number, item.getHostName(), item.getRealAudienceAmount()));
            }
        }
    }
}
