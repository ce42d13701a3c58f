/*
 * Renders one help-circle post into a list row: bindNews fills the poster name, a body that starts
 * with a coloured tag label, the reply time, like and comment counts, the avatar, an image grid
 * and inline comments. onAttachData casts each bound object to BXCommunityNews and passes it to
 * bindNews, and onFinishInflate must have filled the view fields before that. The owner can supply
 * a set of read news ids before binding, which greys the body text of those posts. Avatar taps go
 * out as an event through the item's handler, while image and comment taps open the post's detail
 * URL.
 */
package com.sollevia.bigcontent.peerhelp.circledetails;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.LongSparseArray;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.peerhelp.image.NineImageDisplayAdapter;
import com.sollevia.bxs.model.community.BXCommunityCommentInfo;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.label.LabelIconSpan;
import com.sollevia.module.ui.label.ActivityComponentBuilder;
import com.sollevia.module.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.nineimage.NineImageLayout;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.bigcontent.R;

/**
 * 同行求助圈 圈子详情item
 */
public class PeerHelpCircleDetailsItem extends ListItem {
    /**
     * Replaced on every bind with a new adapter that is given this item's handler and the comment
     * row layout.
     */
    private ProviderListAdapter<BXCommunityCommentInfo> commentAdapter;
    private String currentType;
    /**
     * Keyed by news id; only whether a key is present is checked, and the values are ignored. Null
     * makes every post show as unread.
     */
    private LongSparseArray hasReadNewsIds;
    @BindView(R.id.img_community_head)
    ImageView imgCommunityHead;
    @BindView(R.id.img_community_level)
    ImageView imgCommunityLevel;
    @BindView(R.id.img_main_user_title)
    ImageView imgMainUserTitle;
    @BindView(R.id.lv_peerhelp_circle_comment)
    LinearListView lvPeerHelpCircleComment;
    @BindView(R.id.nil_main)
    NineImageLayout nineImageLayout;
    @BindView(R.id.tv_community_comment_num)
    TextView tvCommunityCommentNum;
    @BindView(R.id.tv_community_content)
    TextView tvCommunityContent;
    @BindView(R.id.tv_community_praise_num)
    TextView tvCommunityPraiseNum;
    @BindView(R.id.tv_peerhelp_circle_name)
    TextView tvPeerHelpCircleName;
    @BindView(R.id.tv_peerhelp_circle_time)
    TextView tvPeerHelpCircleTime;

    /**
     * Every image position opens the whole post's detail URL; position is not used.
     */
    private void onImageClick(BXCommunityNews news, int position) {
        BxsScheme.bxsSchemeJump(getContext(), news.getNewsDetailUrl());
    }

    /**
     * Every comment row opens the post's detail URL, not a URL for that comment; the row arguments
     * are not used.
     */
    private void onCommentClick(BXCommunityNews news, LinearListView linearListView, View view, int position, long id) {
        BxsScheme.bxsSchemeJump(getContext(), news.getNewsDetailUrl());
    }

    public PeerHelpCircleDetailsItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // com.sollevia.view.listitem.ListItem
    protected int onAttachView() {
        return R.layout.item_peerhelp_circle_detail;
    }

    @Override // com.sollevia.view.listitem.ListItem
    protected void onAttachData(Object obj) {
        bindNews((BXCommunityNews) obj);
    }

    @Override // com.sollevia.view.listitem.ListItem
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The @BindView fields stay null until this runs, so bindNews relies on inflation having
        // finished first.
        ButterKnife.bind(this);
    }

    public void setCurrentType(String currentType) {
        this.currentType = currentType;
    }

    /**
     * The array is kept by reference, so ids the owner adds to it later take effect at the next
     * bind.
     */
    public void setHasReadNewsIdArray(LongSparseArray longSparseArray) {
        this.hasReadNewsIds = longSparseArray;
    }

    /**
     * A null news leaves every view as the previous bind left it.
     */
    protected void bindNews(final BXCommunityNews news) {
        int color;
        if (news != null) {
            if (!StringUtils.isEmpty(news.getUserName())) {
                this.tvPeerHelpCircleName.setText(news.getUserName());
            } else {
                this.tvPeerHelpCircleName.setText("");
            }
            if (!StringUtils.isEmpty(news.getArtContent())) {
                this.tvCommunityContent.setText(news.getArtContent());
            } else {
                this.tvCommunityContent.setText("");
            }
            StringBuilder sb = new StringBuilder();
            // Holds one entry per possible label, with null when there is no tag, so the offset
            // loop below can skip it.
            ArrayList<ActivityComponentBuilder> labelSpans = new ArrayList();
            if (!TextUtils.isEmpty(news.getTag())) {
                sb.append(news.getTag());
                String tagColor = news.getTagColor();
                if (TextUtils.isEmpty(tagColor)) {
                    // Default label colour as six hex digits without '#'; Color.parseColor throws
                    // IllegalArgumentException if a supplied tag colour is not valid hex.
                    tagColor = "0087FB";
                }
                labelSpans.add(new LabelIconSpan(getContext(), Color.parseColor("#" + tagColor), 12.0f, news.getTag(), 1, 5));
            } else {
                sb.append("");
                labelSpans.add(null);
            }
            // The body text is the tag followed by the content, so the label span must start at
            // index 0.
            sb.append(news.getArtContent() == null ? "" : news.getArtContent());
            SpannableString spannableString = new SpannableString(sb.toString());
            int offset = 0;
            // Each label span covers the next getTextContentLength() characters from offset.
            // Example: one label reporting length 2 over "AB" + "hello" is spanned from 0 to 2,
            // and offset ends at 2; a null entry adds nothing.
            for (ActivityComponentBuilder textLengthProvider : labelSpans) {
                if (textLengthProvider != null) {
                    int textContentLength = textLengthProvider.getTextContentLength() + offset;
                    // Exclusive at both ends, so text typed at either edge does not join the label
                    // span.
                    spannableString.setSpan(textLengthProvider, offset, textContentLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    offset = textContentLength;
                }
            }
            // 已读的帖子内容置灰
            LongSparseArray longSparseArray = this.hasReadNewsIds;
            // A negative indexOfKey means the id is not in the read set, giving gray_33; a found
            // id gives gray_99.
            if (longSparseArray == null || longSparseArray.indexOfKey(news.getNewsId()) < 0) {
                this.tvCommunityContent.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray_33, null));
            } else {
                this.tvCommunityContent.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray_99, null));
            }
            // Replaces the plain content set above with the tag-prefixed spannable.
            this.tvCommunityContent.setText(spannableString);
            if (!StringUtils.isEmpty(news.getLastReplyTime())) {
                this.tvPeerHelpCircleTime.setText(news.getLastReplyTime());
                this.tvPeerHelpCircleTime.setVisibility(View.VISIBLE);
            } else {
                this.tvPeerHelpCircleTime.setText("");
                this.tvPeerHelpCircleTime.setVisibility(View.GONE);
            }
            // Counts arrive as strings; an empty or null count shows "0" rather than leaving the
            // previous row's value.
            if (!StringUtils.isEmpty(news.getSupportCount())) {
                this.tvCommunityPraiseNum.setText(news.getSupportCount());
            } else {
                this.tvCommunityPraiseNum.setText("0");
            }
            if (!StringUtils.isEmpty(news.getCommentCount())) {
                this.tvCommunityCommentNum.setText(news.getCommentCount());
            } else {
                this.tvCommunityCommentNum.setText("0");
            }
            WYImageLoader.getInstance().display(getContext(), news.getLogoImg(), this.imgCommunityHead, WYImageOptions.OPTION_HEAD_CIRCLE);
            Integer substituteType = news.getSubstituteType();
            // Only a substituteType of 2 gives the blue name colour; null, 0, 1 and every other
            // value give gray_33.
            if (substituteType == null || substituteType.intValue() == 0 || substituteType.intValue() == 1 || substituteType.intValue() != 2) {
                color = getResources().getColor(R.color.gray_33);
            } else {
                color = getResources().getColor(R.color.text_blue);
            }
            this.tvPeerHelpCircleName.setTextColor(color);
            // The level icon is hidden on every bind, whatever the post holds.
            this.imgCommunityLevel.setVisibility(View.GONE);
            UserUtils.chooseMasterLvImage(getContext(), news.getMemberIconImg(), this.imgMainUserTitle);
            this.imgCommunityHead.setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View view) {
                    // Hands the tap to whatever receives this item's events, under code 1007,
                    // instead of navigating here.
                    PeerHelpCircleDetailsItem.this.obtainEvent(1007).sendToTarget();
                }
            });
            // A new adapter is installed on every bind, before the image data is set.
            NineImageDisplayAdapter nineImageDisplayAdapter = new NineImageDisplayAdapter(getContext());
            this.nineImageLayout.setupVirtualLayoutAdapter(nineImageDisplayAdapter);
            List<String> imgUrls = news.getImgUrls();
            this.nineImageLayout.setupNineImageData(imgUrls);
            if (imgUrls != null && imgUrls.size() > 0) {
                this.nineImageLayout.setVisibility(View.VISIBLE);
                // More than three images adds a count tip, e.g. 5 URLs show "5张"; one to three
                // show no tip.
                if (imgUrls.size() > 3) {
                    this.nineImageLayout.setTipText(imgUrls.size() + "张");
                } else {
                    this.nineImageLayout.setTipText(null);
                }
            } else {
                this.nineImageLayout.setTipText(null);
                this.nineImageLayout.setVisibility(View.GONE);
            }
            this.commentAdapter = new ProviderListAdapter<>(getContext(), getHandler(), R.layout.item_peerhelp_circle_detail_comment);
            this.lvPeerHelpCircleComment.setAdapter(this.commentAdapter);
            List<BXCommunityCommentInfo> commentInfoList = news.getCommentInfoList();
            if (commentInfoList != null && commentInfoList.size() > 0) {
                // Writes the post's detail URL into each comment object, changing the model
                // objects that were passed in.
                for (BXCommunityCommentInfo bXCommunityCommentInfo : commentInfoList) {
                    bXCommunityCommentInfo.setNewsDetailUrl(news.getNewsDetailUrl());
                }
            }
            // Called even when the list is null or empty, in which case the list view is then
            // hidden.
            this.commentAdapter.addAllAndNotifyChanged(commentInfoList, true);
            if (commentInfoList != null && commentInfoList.size() > 0) {
                this.lvPeerHelpCircleComment.setVisibility(View.VISIBLE);
            } else {
                this.lvPeerHelpCircleComment.setVisibility(View.GONE);
            }
            // Both listeners are set on every bind and capture this news, so a recycled row opens
            // the URL of the post it was last bound to.
            this.lvPeerHelpCircleComment.setOnItemClickListener((linearListView, view, position, id) -> onCommentClick(news, linearListView, view, position, id));
            this.nineImageLayout.setOnImageItemClickListener(position -> onImageClick(news, position));
        }
    }
}
