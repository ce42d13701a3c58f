/*
 * Renders one circle-news entry into an inflated item layout. onFinishInflate binds the view
 * fields first; onAttachData then casts the attached object to BXCommunityNews and passes it to
 * bindNews. bindNews fills the name, tagged content, reply time, counts, avatar, image grid and
 * comment list. A set of read news IDs from setHasReadNewsIdArray decides whether the content text
 * is dimmed. Avatar clicks go back to the host through ClickListener, while comment-row and image
 * clicks open the news detail URL in a web view.
 */
package com.sollevia.wybx.module.peerhelp.circledetails;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.util.LongSparseArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.community.BXCommunityCommentInfo;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.view.nineimage.NineImageLayout;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.peerhelp.circlenews.NineImageAdapter;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.ui.widget.IReplaceSpan;
import com.sollevia.wybx.ui.widget.LabelIconSpan;
import com.sollevia.wybx.utils.MasterLevelUtils;

import java.util.ArrayList;
import java.util.List;

public class PeerHelpCircleDetailsItem extends BaseAttachView {
    @BindView(R.id.img_community_head)
    ImageView imgCommunityHead;

    @BindView(R.id.img_community_level)
    ImageView imgCommunityLevel;

    @BindView(R.id.tv_peerhelp_circle_name)
    TextView tvPeerHelpCircleName;

    @BindView(R.id.tv_community_content)
    TextView tvCommunityContent;

    @BindView(R.id.tv_community_comment_num)
    TextView tvCommunityCommentNum;

    @BindView(R.id.tv_community_praise_num)
    TextView tvCommunityPraiseNum;

    @BindView(R.id.img_main_user_title)
    ImageView imgMainUserTitle;

    @BindView(R.id.nil_main)
    NineImageLayout nineImageLayout;

    @BindView(R.id.tv_peerhelp_circle_time)
    TextView tvPeerHelpCircleTime;

    @BindView(R.id.lv_peerhelp_circle_comment)
    LinearListView lvPeerHelpCircleComment;


    private ProviderListAdapter<BXCommunityCommentInfo> commentAdapter;

    /**
     * Raw-typed map keyed by news ID, where only key presence is checked; when null, every entry
     * is shown as unread.
     */
    private LongSparseArray hasReadNewsIdArray;
    private String currentType;


    public PeerHelpCircleDetailsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null news leaves every view as the previous bind set it; otherwise each branch writes a
     * value, empty text or hidden state, so a rebind with missing fields still overwrites older
     * content.
     */
    protected void bindNews(BXCommunityNews news) {
        if (news != null) {

            if (!StringUtils.isEmpty(news.getUserName())) {
                tvPeerHelpCircleName.setText(news.getUserName());
            } else {
                tvPeerHelpCircleName.setText("");
            }

            // Overwritten by the tagged spannable text set a few steps below.
            if (!StringUtils.isEmpty(news.getArtContent())) {
                tvCommunityContent.setText(news.getArtContent());
            } else {
                tvCommunityContent.setText("");
            }

            // The text is the tag followed by the content. The spans list keeps one entry per
            // leading segment, null when there is no tag, so the offset loop can walk the segments
            // in order.
            StringBuilder sb = new StringBuilder();
            final List<IReplaceSpan> spans = new ArrayList<>();
            if (!TextUtils.isEmpty(news.getTag())) {
                sb.append(news.getTag());
                String tagColor = news.getTagColor();
                // Missing tag colors fall back to a fixed default. The value is stored without a
                // leading hash, and Color.parseColor throws IllegalArgumentException if the
                // combined string is not a valid color.
                if (TextUtils.isEmpty(tagColor)) tagColor = "0087FB";
                LabelIconSpan iconSpan = new LabelIconSpan(getContext(), Color.parseColor("#" + tagColor), 12, news.getTag(), 1, 5);
                spans.add(iconSpan);
            } else {
                sb.append("");
                spans.add(null);
            }
            sb.append(news.getArtContent() != null ? news.getArtContent() : "");
            SpannableString spStr = new SpannableString(sb.toString());

            // Each non-null span covers its reported length from the running offset: a tag span
            // reporting 3 covers characters 0 to 3, and offset becomes 3. A null entry leaves
            // offset at 0, and no span is set.
            int offset = 0;
            for (int i = 0; i < spans.size(); i++) {
                IReplaceSpan replaceSpan = spans.get(i);
                if (replaceSpan != null) {
                    int nextIndex = offset + replaceSpan.getTextContentLength();
                    spStr.setSpan(replaceSpan, offset, nextIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    offset = nextIndex;
                }
            }
            tvCommunityContent.setText(spStr);

            if (hasReadNewsIdArray != null && hasReadNewsIdArray.indexOfKey(news.getNewsId()) >= 0) {
                tvCommunityContent.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray_99, null));
            } else {
                tvCommunityContent.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray_33, null));
            }
            if (!StringUtils.isEmpty(news.getLastReplyTime())) {
                tvPeerHelpCircleTime.setText(news.getLastReplyTime());
                tvPeerHelpCircleTime.setVisibility(VISIBLE);
            } else {
                tvPeerHelpCircleTime.setText("");
                tvPeerHelpCircleTime.setVisibility(GONE);
            }

            // Counts arrive as strings and are shown as given; empty ones show 0.
            if (!StringUtils.isEmpty(news.getSupportCount())) {
                tvCommunityPraiseNum.setText(news.getSupportCount());
            } else {
                tvCommunityPraiseNum.setText("0");
            }


            if (!StringUtils.isEmpty(news.getCommentCount())) {
                tvCommunityCommentNum.setText(news.getCommentCount());
            } else {
                tvCommunityCommentNum.setText("0");
            }

            WYImageLoader.getInstance().display(getContext(), news.getLogoImg(), imgCommunityHead, WYImageOptions.CIRCLE_HEAD_IMAGE, new jp.wasabeef.glide.transformations.b(getContext()));

            // Only substitute type 2 gets the text_blue name color; null, 0, 1 and any other value
            // use gray_33.
            if (news.getSubstituteType() != null) {
                switch (news.getSubstituteType()) {
                    case 0:
                        tvPeerHelpCircleName.setTextColor(getResources().getColor(R.color.gray_33));
                        break;
                    case 1:
                        tvPeerHelpCircleName.setTextColor(getResources().getColor(R.color.gray_33));
                        break;
                    case 2:
                        tvPeerHelpCircleName.setTextColor(getResources().getColor(R.color.text_blue));
                        break;
                    default:
                        tvPeerHelpCircleName.setTextColor(getResources().getColor(R.color.gray_33));
                }
            } else {
                tvPeerHelpCircleName.setTextColor(getResources().getColor(R.color.gray_33));
            }


            // The level icon is always hidden here, and MasterLevelUtils sets the title icon from
            // the member icon image.
            imgCommunityLevel.setVisibility(GONE);
            MasterLevelUtils.chooseMasterLvImage(getContext(), news.getMemberIconImg(), imgMainUserTitle);


            // A fresh listener is made on each bind; its click sends event 1007 to the host
            // through notifyHandler.
            imgCommunityHead.setOnClickListener(new ClickListener(this));


            // Image data is set before the size checks, so a null list reaches the layout as is.
            // More than three images show a count tip, such as 5张 for five; one to three show
            // none, and zero hides the grid.
            NineImageAdapter nineImageAdapter = new NineImageAdapter(getContext());
            nineImageLayout.setupVirtualLayoutAdapter(nineImageAdapter);
            List<String> imgUrls = news.getImgUrls();
            nineImageLayout.setupNineImageData(imgUrls);
            if (imgUrls != null && imgUrls.size() > 0) {
                nineImageLayout.setVisibility(VISIBLE);
                if (imgUrls.size() > 3) {
                    nineImageLayout.setTipText(imgUrls.size() + "张");
                } else {
                    nineImageLayout.setTipText(null);
                }
            } else {
                nineImageLayout.setTipText(null);
                nineImageLayout.setVisibility(GONE);
            }


            // Built with this view's Handler and the comment row layout; it replaces any adapter
            // from an earlier bind.
            commentAdapter = new ProviderListAdapter<BXCommunityCommentInfo>(
                    getContext(), getHandler(), R.layout.peerhelp_circle_detail_comment_item);

            lvPeerHelpCircleComment.setAdapter(commentAdapter);


            List<BXCommunityCommentInfo> commentInfoList = news.getCommentInfoList();

            // Each comment gets the parent news detail URL copied onto it, which changes the
            // news's own comment objects.
            if (commentInfoList != null && commentInfoList.size() > 0) {
                for (BXCommunityCommentInfo commentInfo : commentInfoList) {
                    commentInfo.setNewsDetailUrl(news.getNewsDetailUrl());
                }
            }

            commentAdapter.addAllAndNotifyChanged(commentInfoList, true);


            if (commentInfoList != null && commentInfoList.size() > 0) {
                lvPeerHelpCircleComment.setVisibility(VISIBLE);
            } else {
                lvPeerHelpCircleComment.setVisibility(GONE);
            }

            // Any comment row, whatever its position, opens the parent news detail page rather
            // than a single comment.
            lvPeerHelpCircleComment.setOnItemClickListener((parent, view, position, id) -> {
                GeneralWebViewActivity.jumpTo(getContext(), news.getNewsDetailUrl());
            });

            nineImageLayout.setOnImageItemClickListener(position -> GeneralWebViewActivity.jumpTo(getContext(), news.getNewsDetailUrl()));

        }
    }

    /**
     * Throws ClassCastException if the attached object is not a BXCommunityNews; a null object
     * reaches bindNews, which ignores it.
     */
    @Override
    protected void onAttachData(Object object) {
        BXCommunityNews news = (BXCommunityNews) object;
        bindNews(news);
    }

    @Override
    protected int onAttachView() {
        return R.layout.peerhelp_circle_detail_item;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fields annotated with BindView are filled only here, after inflation; calling bindNews
        // before this point would hit null views.
        ButterKnife.bind(this);
    }

    public void setCurrentType(String currentType) {
        this.currentType = currentType;
    }

    /**
     * Held by reference, so IDs the host adds later change the read color on the next bind.
     */
    public void setHasReadNewsIdArray(LongSparseArray hasReadNewsIdArray) {
        this.hasReadNewsIdArray = hasReadNewsIdArray;
    }

}
