/*
 * Fills a live-session list row from a BXVideoLiveInfoInteractionInfo: the host logo, the title
 * with an optional member tag, the subtitle, the host name and a status area. onAttachData casts
 * the item data and passes it to bindInfo, which uses the views bound in onFinishInflate. The
 * status decides whether the start time or the play tag is visible. For ended sessions the name
 * line is rewritten to include the audience count.
 */
package com.sollevia.live.stream.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.constant.PhaseCodes;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.module.utils.BXBrandingTagUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ItemLiveShop extends ListItem {
    @BindView(R2.id.portrait)
    ImageView portrait;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.sub_title)
    TextView subTitle;
    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.time)
    TextView time;
    @BindView(R2.id.play_tag)
    TextView playTag;

    public ItemLiveShop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object itemData) {
        // The cast throws ClassCastException for any other item type. null passes the cast and is
        // then dropped by bindInfo.
        bindInfo((BXVideoLiveInfoInteractionInfo) itemData);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
    }

    protected void bindInfo(BXVideoLiveInfoInteractionInfo bxVideoLiveInfoInteractionInfo) {
        if (bxVideoLiveInfoInteractionInfo == null) {
            return;
        }

        // The logo gets a 6 dp corner radius with a margin of 0.
        WYImageLoader.getInstance().display(getContext(), bxVideoLiveInfoInteractionInfo.getHostLogoImg(), portrait, WYImageOptions.OPTION_HEAD, new RoundedCornersTransformation(SizeUtils.dp2px(6), 0));

        if (!TextUtils.isEmpty(bxVideoLiveInfoInteractionInfo.getTitle())) {
            if (bxVideoLiveInfoInteractionInfo.getIsMember()) {
                // When the member flag is set, the title text is combined with the member drawable
                // through BXBrandingTagUtils instead of being set as plain text.
                title.setText(BXBrandingTagUtils.getBrandingTag(ResourcesCompat.getDrawable(getResources(), R.drawable.live_tag_member, null), bxVideoLiveInfoInteractionInfo.getTitle(), 41, 18, true));
            } else
                title.setText(bxVideoLiveInfoInteractionInfo.getTitle());
        } else {
            // The title is cleared explicitly so a later bind does not keep the title from an
            // earlier one.
            title.setText("");
        }
        subTitle.setText(bxVideoLiveInfoInteractionInfo.getSubTitle());
        name.setText(bxVideoLiveInfoInteractionInfo.getHostName());
        // Without a status, both indicators are hidden and the method returns early, so the name
        // keeps the plain host name set above.
        if (bxVideoLiveInfoInteractionInfo.getStatus() == null) { //未获取到直播状态
            time.setVisibility(GONE);
            playTag.setVisibility(GONE);
            return;
        }
        // CODE_1 shows the live tag and CODE_0 shows the start time string. Any other non-null
        // status falls to the final branch, which shows the playback tag.
        if (PhaseCodes.CODE_1.equals(bxVideoLiveInfoInteractionInfo.getStatus())) {// 直播中
            time.setVisibility(GONE);
            playTag.setVisibility(VISIBLE);
            playTag.setText("直播中");
            playTag.setBackgroundResource(R.drawable.live_shop_ongoing);
        } else {
            if (PhaseCodes.CODE_0.equals(bxVideoLiveInfoInteractionInfo.getStatus())) {//未开播
                time.setVisibility(VISIBLE);
                playTag.setVisibility(GONE);
                time.setText(bxVideoLiveInfoInteractionInfo.getStartTimeStr());
            } else {//结束
                time.setVisibility(GONE);
                playTag.setVisibility(VISIBLE);
                playTag.setText("看回放");
                playTag.setBackgroundResource(R.drawable.live_shop_playback);
                // Only this branch overwrites the name set above. It formats the host name and the
                // real audience count into live_shop_visitor_number.
                name.setText(getResources().getString(R.string.live_shop_visitor_number, bxVideoLiveInfoInteractionInfo.getHostName(), bxVideoLiveInfoInteractionInfo.getRealAudienceAmount()));
            }
        }
    }
}
