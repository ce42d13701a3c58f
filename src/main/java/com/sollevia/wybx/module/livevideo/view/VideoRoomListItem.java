/*
 * Shows one live-room record as a list row. The layout's views are injected once after inflation.
 * Each data attach casts the data to a room record and fills in the title, host name, cover,
 * avatar, level badge, follow state, status label, free badge and up to two tags, or falls back to
 * defaults when the record or its host info is null. Two listener classes forward clicks on the
 * follow view and the avatar to notifyHandler as numeric codes. A status of 0 shows the audience
 * count, and a status of 1 shows the room's show message as the label text.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.content.Context;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.wybx.R;
import com.sollevia.wybx.commonlib.ui.listitem.ListItem;
import com.sollevia.live.common.view.WatchView;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class VideoRoomListItem extends ListItem {

    @InjectView(R.id.iv_user_icon)
    ImageView ivUserIcon;
    @InjectView(R.id.iv_user_lv)
    ImageView ivUserLv;
    @InjectView(R.id.tv_user_name)
    TextView tvUserName;
    @InjectView(R.id.tv_tag_1)
    TextView tvTag1;
    @InjectView(R.id.tv_tag_2)
    TextView tvTag2;
    @InjectView(R.id.tv_live_title)
    TextView tvLiveTitle;
    @InjectView(R.id.iv_live_cover)
    ImageView ivLiveCover;
    @InjectView(R.id.iv_live_free)
    ImageView ivLiveFree;
    @InjectView(R.id.tv_extra_msg)
    TextView tvExtraMsg;
    @InjectView(R.id.tv_live_audience_count)
    TextView tvLiveAudienceCount;
    @InjectView(R.id.iv_live_status)
    ImageView ivLiveStatus;
    @InjectView(R.id.ll_live_status)
    LinearLayout llLiveStatus;
    @InjectView(R.id.ll_watch)
    WatchView llWatch;

    public VideoRoomListItem(Context context,  AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The returned layout must contain every id injected here, since injecting a missing view
     * fails.
     */
    @Override
    protected int onAttachView() {
        return R.layout.list_item_video_room;
    }

    /**
     * data must be a BXVideoLiveRoomInfo or null. Any other type throws ClassCastException at the
     * cast, while null passes through and shows the empty row.
     */
    @Override
    protected void onAttachData(Object data) {
        showRoomInfo((BXVideoLiveRoomInfo) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Injection runs after inflation, so the fields that showRoomInfo uses are set before any
        // binding. Binding before this point would find null views.
        ButterKnife.inject(this);
    }

    /**
     * Sets the cover height on every call, even for a null record, and then fills the views from
     * roomInfo.
     */
    protected void showRoomInfo(@Nullable BXVideoLiveRoomInfo roomInfo){
        // cover height follows the available width at a 2.34375 : 1 ratio
        int pictureHeight = UIUtils.adjustHeight4maxWidth(getContext(),
                UIUtils.dip2px(10), UIUtils.dip2px(10), 2.34375F);
        ViewGroup.LayoutParams layoutParams = ivLiveCover.getLayoutParams();
        layoutParams.height = pictureHeight;
        ivLiveCover.setLayoutParams(layoutParams);
        if(roomInfo != null){
            tvLiveTitle.setText(roomInfo.getRoomTitle() == null?"":roomInfo.getRoomTitle());
            BXVideoLiveHostInfo hostInfo = roomInfo.getHostInfo();
            if(hostInfo != null){
                tvUserName.setText(hostInfo.getHostName() == null?"":hostInfo.getHostName());
                WYImageLoader.getInstance().display(getContext(),hostInfo.getRoomImg(),ivLiveCover);
                WYImageLoader.getInstance().display(getContext(),hostInfo.getLogoImg(),ivUserIcon,
                        WYImageOptions.CIRCLE_HEAD_IMAGE,new CropCircleTransformation(getContext()));
                // The level badge is shown only when a level is present and is hidden otherwise,
                // so a rebound row does not keep the previous host's badge.
                if(hostInfo.getLv() != null){
                    ivUserLv.setVisibility(VISIBLE);
                    ivUserLv.setImageResource(UserUtils.chooseHostLvImage(hostInfo.getLv()));
                }else{
                    ivUserLv.setVisibility(GONE);
                }
                llWatch.setWatched(hostInfo.getIsFocus());
            }else{
                // Without host info the row shows the default cover and avatar, hides the level
                // badge and shows the host as not followed.
                tvUserName.setText("");
                ivLiveCover.setImageResource(R.mipmap.default_video_room);
                ivUserIcon.setImageResource(R.mipmap.icon_user_default);
                ivUserLv.setVisibility(GONE);
                llWatch.setWatched(false);
            }
            llWatch.setVisibility(VISIBLE);
            // A new pair of listeners is set on every bind and replaces the previous pair. Both
            // listeners read this row's state only when clicked.
            llWatch.setOnClickListener(new VideoRoomListItem$1(this));
            ivUserIcon.setOnClickListener(new VideoRoomListItem$2(this));
            // The status is checked for null first, so a missing status hides the label instead of
            // failing when it is unboxed for the comparisons below.
            if(roomInfo.getVStatus() != null){
                // For status 0 the extra message appears only if it is non-empty. The label shows
                // the living badge and the audience count, shortened by changeTenThousandNum, or
                // "0" when the count is missing.
                if(roomInfo.getVStatus() == 0){
                    if(!TextUtils.isEmpty(roomInfo.getShowMsg())){
                        tvExtraMsg.setVisibility(VISIBLE);
                        tvExtraMsg.setText(roomInfo.getShowMsg());
                    }else{
                        tvExtraMsg.setVisibility(GONE);
                    }
                    llLiveStatus.setVisibility(VISIBLE);
                    llLiveStatus.setBackgroundResource(R.drawable.label_living_status);
                    ivLiveStatus.setImageResource(R.mipmap.live_status_living);
                    tvLiveAudienceCount.setText(getResources().getString(R.string.format_room_watch_num,
                            roomInfo.getAudienceAmount() != null ? StringUtils.changeTenThousandNum(getContext(),
                                    roomInfo.getAudienceAmount()) : "0"));
                }else if(roomInfo.getVStatus() == 1){
                    // For status 1 the extra message is hidden. The label appears only when a show
                    // message exists, and that message is used as the label text in place of an
                    // audience count.
                    tvExtraMsg.setVisibility(GONE);
                    if(!TextUtils.isEmpty(roomInfo.getShowMsg())){
                        llLiveStatus.setVisibility(VISIBLE);
                        llLiveStatus.setBackgroundResource(R.drawable.label_revoder_status);
                        ivLiveStatus.setImageResource(R.mipmap.live_status_vod);
                        tvLiveAudienceCount.setText(roomInfo.getShowMsg());
                    }else{
                        llLiveStatus.setVisibility(GONE);
                    }
                }else{
                    // Any status other than 0 or 1 hides the label.
                    llLiveStatus.setVisibility(GONE);
                }
            }else{
                llLiveStatus.setVisibility(GONE);
            }
            // The free badge is shown when needPoints is null or 0. For example, needPoints 0
            // shows it and needPoints 50 hides it.
            ivLiveFree.setVisibility(roomInfo.getNeedPoints() == null || roomInfo.getNeedPoints() == 0 ? VISIBLE : GONE);
            List<String> tags = roomInfo.getRoomTags();
            // At most the first two tags are shown, so with three tags the third is ignored. A
            // single tag hides tvTag2, and a null or empty list hides both tags.
            if(tags != null && tags.size() != 0){
                if(tags.size() == 1){
                    tvTag1.setText(tags.get(0));
                    tvTag1.setVisibility(VISIBLE);
                    tvTag2.setVisibility(GONE);
                }else{
                    tvTag1.setText(tags.get(0));
                    tvTag1.setVisibility(VISIBLE);
                    tvTag2.setText(tags.get(1));
                    tvTag2.setVisibility(VISIBLE);
                }
            }else{
                tvTag1.setVisibility(GONE);
                tvTag2.setVisibility(GONE);
            }

        }else{
            // With no record, the texts and images return to their defaults, and the status label,
            // level badge, tags, follow view and extra message are all hidden.
            llLiveStatus.setVisibility(GONE);
            ivLiveCover.setImageResource(R.drawable.pic_default);
            tvLiveTitle.setText("");
            tvUserName.setText("");
            ivUserIcon.setImageResource(R.mipmap.icon_user_default);
            ivUserLv.setVisibility(GONE);
            tvTag1.setVisibility(GONE);
            tvTag2.setVisibility(GONE);
            llWatch.setVisibility(GONE);
            tvExtraMsg.setVisibility(GONE);
        }

    }
}
