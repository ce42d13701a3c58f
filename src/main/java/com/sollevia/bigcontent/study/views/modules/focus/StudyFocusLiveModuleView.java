/*
 * Renders one live-stream entry in the study follow feed. It shows a header with the poster's
 * avatar, name, title badge, member icon and time, then a cover image scaled to the screen width
 * with the live title, start time and member tag. ButterKnife binds the views once inflation
 * finishes, and attachData then fills them from a BXBigContentFocusNewsInfo35. Taps are not acted
 * on here. They are passed up as handler messages: code 59 with the user info for the header, and
 * code 61 with the live info for the whole item. The onClick override is empty.
 */
package com.sollevia.bigcontent.study.views.modules.focus;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusNewsInfo35;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.bumptech.glide.Glide;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.modules.RelativeLayoutModuleView;
import com.sollevia.bigcontent.R;

/**
 * 大内容学习关注直播模块
 */

public class StudyFocusLiveModuleView extends RelativeLayoutModuleView<BXBigContentFocusNewsInfo35> implements View.OnClickListener {

    @BindView(R2.id.iv_study_focus_header_head)
    ImageView ivHead;
    @BindView(R2.id.tv_study_focus_header_name)
    TextView tvName;
    @BindView(R2.id.iv_study_focus_header_label)
    ImageView ivLabel;
    @BindView(R2.id.iv_study_focus_header_vip_label)
    ImageView ivVip;
    @BindView(R2.id.tv_study_focus_header_time)
    TextView tvTime;
    @BindView(R2.id.rl_study_focus_header_click)
    RelativeLayout rlClick;
    @BindView(R2.id.tv_msg_sub_title)
    TextView tvTitle;
    @BindView(R2.id.tv_msg_show_msg)
    TextView tvLiveTime;
    @BindView(R2.id.iv_preview_pic)
    ImageView ivPic;
    @BindView(R2.id.iv_study_focus_header_vip_tag)
    ImageView imvVipTag;

    public StudyFocusLiveModuleView(Context context,AttributeSet attrs) {
        super(context,attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to wait until inflation is complete, because only then do child views with
        // these ids exist; attachData reads every bound field.
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(final BXBigContentFocusNewsInfo35 data) {
        super.attachData(data);
        // Null data leaves every view showing whatever an earlier attachData put there, because
        // nothing is reset.
        if (data != null){
            BXCommunityUserInfo userInfo = data.getUserInfo();
            // Without user info the header views keep their earlier content, and rlClick keeps any
            // listener set on a previous bind.
            if (userInfo != null){
                rlClick.setOnClickListener(view -> onUserClick(data,view));
                WYImageLoader.getInstance().display(getContext(), data.getUserInfo().getLogoImg(), ivHead, WYImageOptions.OPTION_HEAD_CIRCLE);
                tvName.setText(data.getUserInfo().getName());
                // TextUtils.isEmpty treats both null and "" as empty, so either one hides the
                // badge instead of loading a blank URL.
                if (!TextUtils.isEmpty(data.getUserInfo().getCommunityUserTitleImgUrl())) {
                    ivLabel.setVisibility(View.VISIBLE);
                    WYImageLoader.getInstance().display(getContext(), data.getUserInfo().getCommunityUserTitleImgUrl(), ivLabel, WYImageOptions.NONE);
                } else {
                    ivLabel.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(data.getUserInfo().getMemberIconUrl())) {
                    ivVip.setVisibility(View.VISIBLE);
                    WYImageLoader.getInstance().display(getContext(), data.getUserInfo().getMemberIconUrl(), ivVip, WYImageOptions.NONE);
                } else {
                    ivVip.setVisibility(View.GONE);
                }
            }

            BXVideoLiveInfoInteractionInfo videoLiveInfo = data.getVideoLiveInfoInteractionInfo();
            if (videoLiveInfo != null){
                tvTime.setText(videoLiveInfo.getShowTime());
                tvTitle.setText(videoLiveInfo.getTitle());
                // The cover is the screen width minus 15dp. The height is derived from that width
                // by adjustHeight4specificWidth with the factor 2.15625.
                int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15.0f);
                int height = ViewUtils.adjustHeight4specificWidth(width, 2.15625f);
                // The cast requires ivPic's parent to be a FrameLayout. The computed height is
                // written into the view's existing params object.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivPic.getLayoutParams();
                layoutParams.height = height;
                // Loads the cover as a bitmap at exactly the computed size and center-crops it.
                // The original downloaded data is cached on disk, and the live placeholder
                // drawable shows both while loading and on failure.
                Glide.with(getContext()).asBitmap()
                        .load(videoLiveInfo.getCoverImgUrl())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.base_bg_live_cover)
                        .error(R.drawable.base_bg_live_cover)
                        .override(width, height)
                        .centerCrop()
                        .into(ivPic);
                // The item-wide click listener is installed only when live info is present.
                setOnClickListener(view -> onLiveClick(videoLiveInfo,view));
                String startTime = videoLiveInfo.getStartTimeStr();
                // An empty or null start time hides the label rather than showing blank text.
                if (!TextUtils.isEmpty(startTime)){
                    tvLiveTime.setVisibility(VISIBLE);
                    tvLiveTime.setText(startTime);
                }else {
                    tvLiveTime.setVisibility(GONE);
                }

                boolean isVipInfo = videoLiveInfo.getIsMember();
                imvVipTag.setVisibility(isVipInfo ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void onUserClick(BXBigContentFocusNewsInfo35 info,View view){
        // Message code 59 carries the user info as obj; notifyHandler delivers it upward.
        Message message = getHandler().obtainMessage(59,info.getUserInfo());
        notifyHandler(message);
    }

    private void onLiveClick(BXVideoLiveInfoInteractionInfo localVideoLiveInfo,View view){
        // Message code 61 carries the live info as obj, so the receiver gets the cover, title and
        // times in one object.
        notifyHandler(getHandler().obtainMessage(61,localVideoLiveInfo));
    }

    @Override
    public void onClick(View v) {

    }
}
