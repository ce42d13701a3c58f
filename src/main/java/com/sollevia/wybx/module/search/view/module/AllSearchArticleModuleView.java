/*
 * Renders one article result in the combined search list. ButterKnife binds the child views in
 * onFinishInflate, so attachData only works once the layout has been inflated. attachData hands
 * the article to bindNewsInfo, which fills in the HTML title, the first thumbnail, a read/share
 * count line and a row of tag chips. It then sets the bottom gap and divider. A tap on the article
 * area builds message 102 carrying the article, with the item index in arg1 and the module index
 * in arg2, and passes it to notifyHandler.
 */
package com.sollevia.wybx.module.search.view.module;

import android.content.Context;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.view.modules.RelativeLayoutModuleView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.search.model.AllSearchItemModel;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class AllSearchArticleModuleView extends RelativeLayoutModuleView<AllSearchItemModel> {
    /**
     * Converts 6dp to pixels once for all instances; it is used as the thumbnail corner radius,
     * with a margin of 0.
     */
    private static final int cornerRadius = SizeUtils.dp2px(6.0F);
    @BindView(R.id.cl_user_info)
    ConstraintLayout clUserInfo;
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.iv_user_focus)
    ImageView ivUserFocus;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_desc)
    TextView tvUserDesc;
    @BindView(R.id.cl_article)
    ConstraintLayout clArticle;
    @BindView(R.id.iv_article_img)
    ImageView ivArticleImg;
    @BindView(R.id.tv_article_title)
    TextView tvTitle;
    @BindView(R.id.ll_article_tag)
    LinearLayout llTag;
    @BindView(R.id.tv_article_read_num)
    TextView tvNum;
    @BindView(R.id.view_bottom_gap)
    View viewBottomGap;
    @BindView(R.id.view_bottom_line)
    View viewBottomLine;
    public AllSearchArticleModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void bindNewsInfo(BXLLearningNewsInfo newsInfo){
        String title = newsInfo.getTitle();
        // Html.fromHtml renders any markup in the title as styled text. An empty title clears text
        // left over from an earlier binding.
        tvTitle.setText(StringUtils.isEmpty(title) ? "" : Html.fromHtml(title));

        List<String> thumbnails = newsInfo.getThumbnails();
        // With no thumbnails the image is GONE and takes no space. Otherwise only the first URL is
        // shown.
        if(thumbnails == null || thumbnails.size() == 0){
            ivArticleImg.setVisibility(View.GONE);
        }else {
            ivArticleImg.setVisibility(View.VISIBLE);
            WYImageLoader.getInstance().display(getContext(), thumbnails.get(0), ivArticleImg, WYImageOptions.NONE, new RoundedCornersTransformation(cornerRadius, 0));
        }

        String readCount = !StringUtils.isEmpty(newsInfo.getReadCount()) ? newsInfo.getReadCount() : "0";
        // Both counts are reduced to strings and compared against the literal "0". A missing read
        // count or a null share count becomes "0".
        String turnNum = newsInfo.getShareCount() != null ? StringUtils.toThousandString(newsInfo.getShareCount()) : "0";
        // Made visible up front so a view hidden by an earlier binding shows again. The both-zero
        // branch below hides it.
        tvNum.setVisibility(View.VISIBLE);
        if (!"0".equals(turnNum) && !"0".equals(readCount)) {
            tvNum.setText(String.format(getContext().getString(R.string.study_item_article_read_and_turn_num), readCount, turnNum));
        } else if ("0".equals(turnNum) && "0".equals(readCount)) {
            tvNum.setVisibility(View.GONE);
        } else if (!"0".equals(turnNum)) {
            if ("0".equals(readCount)) {
                tvNum.setText(String.format(getContext().getString(R.string.study_item_article_turn_num), turnNum));
            }
        } else {
            // Remaining case: turnNum is "0" and readCount is not. For example, read "15" with a
            // null share count shows the read-only text.
            tvNum.setText(String.format(getContext().getString(R.string.study_item_article_new_read_num), readCount));
        }

        List<String> tagList = newsInfo.getTagList();
        if (tagList != null && tagList.size() > 0) {
            llTag.setVisibility(View.VISIBLE);
            // Clears earlier chips so a reused view does not pile up tags from previous bindings.
            llTag.removeAllViews();
            for (int i = 0; i < tagList.size(); i++) {
                // Passing llTag as the parent with attachToRoot false gives the inflated root
                // layout params, but it is not attached until addView.
                View tagLayout = LayoutInflater.from(getContext()).inflate(R.layout.view_study_article_tag, llTag, false);
                TextView tvTag = (TextView) tagLayout.findViewById(R.id.tv_study_article_tag);
                tvTag.setText(tagList.get(i));
                // Every chip except the last gets a 12dp right margin. With 3 tags, the first two
                // are spaced and the last sits flush.
                if(i < tagList.size() - 1){
                    // The cast needs the tag TextView's parent in view_study_article_tag to be a
                    // RelativeLayout. Otherwise it throws ClassCastException.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvTag.getLayoutParams();
                    params.setMargins(0, 0, SizeUtils.dp2px(12.0F), 0);
                    tvTag.setLayoutParams(params);
                }
                llTag.addView(tagLayout);
            }
        } else {
            llTag.setVisibility(View.GONE);
        }
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(AllSearchItemModel data) {
        // Null data leaves the view as it was and sets no click listener.
        if(data != null){
            BXLLearningNewsInfo newsInfo = data.getNewsInfo();
            if(newsInfo != null){
                 bindNewsInfo(newsInfo);
                 viewBottomGap.setVisibility(GONE);
                 // The last item in its group shows no divider.
                 viewBottomLine.setVisibility(data.isLastItem() ? GONE : VISIBLE);
            }
            // The listener is set even when newsInfo is null, so the message object can be null.
            clArticle.setOnClickListener(v -> sendArticleMessage(newsInfo, data, v));
        }
    }

    private void sendArticleMessage(BXLLearningNewsInfo newsInfo, AllSearchItemModel data, View v) {
        // What 102 marks an article tap for the handler. arg1 and arg2 let the receiver find the
        // item within its module.
        Message message = getHandler().obtainMessage(102, newsInfo);
        message.arg1 = data.getItemIndex();
        message.arg2 = data.getModuleIndex();
        notifyHandler(message);
    }
}
