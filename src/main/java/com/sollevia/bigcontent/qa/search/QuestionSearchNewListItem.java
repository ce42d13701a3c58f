/*
 * Renders one answer row of the Q&A search results: the question title with follow and answer
 * counts, the answer text, the answerer's avatar, name and badges, and the first attached image
 * with an image count. onFinishInflate binds the child views, so onAttachData may run only after
 * inflation. bindAnswer sets visibility in both directions for each view it touches, so nothing
 * from an earlier bind carries over. Each bound row registers a click event with code 45 and its
 * 1-based position.
 */
package com.sollevia.bigcontent.qa.search;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.ask.BXAskUser;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.bigcontent.R;

public class QuestionSearchNewListItem extends ListItem {

    @BindView(R2.id.title)
    TextView mTitle;
    @BindView(R2.id.content)
    TextView mContent;
    @BindView(R2.id.iv_qa_search_header)
    ImageView ivHeader;
    @BindView(R2.id.name)
    TextView tvName;
    @BindView(R2.id.tag)
    ImageView ivTag;
    @BindView(R2.id.vip_tag)
    ImageView ivVip;
    @BindView(R2.id.image)
    ImageView ivImg;
    @BindView(R2.id.image_border)
    View ivImgBorder;
    @BindView(R2.id.image_num)
    TextView tvImgNum;
    @BindView(R2.id.tv_qa_search_header_count)
    TextView tvCount;

    public QuestionSearchNewListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {

        return R.layout.item_question_search_new;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // Casts without a check, so the data must be a BXAskAnswer or null.
        bindAnswer((BXAskAnswer) data);
    }


    protected void bindAnswer(BXAskAnswer answer) {
        // A null answer leaves the row as it was last bound and registers no click.
        if (null == answer) return;
        BXAskQuestion question = answer.getQuestion();


        if (question != null) {
            String title = question.getTitle();
            // The title is parsed as HTML, so markup in it is rendered rather than shown as text.
            mTitle.setText(TextUtils.isEmpty(title) ? "" : Html.fromHtml(title));

            // Missing counts count as zero.
            int followTimes = question.getFollowTimes() != null ? question.getFollowTimes() : 0;
            int answerTimes = question.getAnswerTimes() != null ? question.getAnswerTimes() : 0;
            tvCount.setVisibility(VISIBLE);
            // Four cases: both counts non-zero, e.g. 1200 follows and 35 answers, use the combined
            // string; only follows or only answers non-zero use that count's string; both zero
            // hide the view.
            if (followTimes == 0 || answerTimes == 0) {
                if (followTimes != 0 || answerTimes != 0) {
                    if (answerTimes == 0)
                        tvCount.setText(String.format(getContext().getString(R.string.search_qa_num_follow), StringUtils.toThousandString(followTimes)));
                    else
                        tvCount.setText(String.format(getContext().getString(R.string.search_qa_num_answer), StringUtils.toThousandString(answerTimes)));
                } else {
                    tvCount.setVisibility(GONE);
                }
            } else {
                tvCount.setText(String.format(getContext().getString(R.string.search_qa_num), StringUtils.toThousandString(followTimes), StringUtils.toThousandString(answerTimes)));
            }
        } else {
            mTitle.setText("");
            tvCount.setVisibility(GONE);
        }

        {


            String content = answer.getContent();
            if (TextUtils.isEmpty(content))
                mContent.setVisibility(GONE);
            else
                mContent.setVisibility(VISIBLE);
            // The answer prefix is set even when the view is hidden for empty content; the content
            // itself is parsed as HTML.
            mContent.setText(Html.fromHtml("<font color='#333333'>答:  </font>" + (TextUtils.isEmpty(content) ? "" : content)));
            BXAskUser answerUser = answer.getAnswerUser();

            if (answerUser != null) {
                ivHeader.setVisibility(VISIBLE);
                tvName.setVisibility(VISIBLE);

                // The avatar is loaded as a circular head image.
                WYImageLoader.getInstance().display(getContext(), answerUser.getUserAvatar(), ivHeader, WYImageOptions.OPTION_HEAD_CIRCLE);
                tvName.setText(answerUser.getUserName());


                String userIcon = answerUser.getUserIcon();

                if (TextUtils.isEmpty(userIcon))
                    ivTag.setVisibility(GONE);
                else {
                    ivTag.setVisibility(VISIBLE);
                    // Clearing the drawable first keeps an earlier bind's badge from showing while
                    // Glide loads the new one.
                    ivTag.setImageDrawable(null);
                    Glide.with(getContext()).load(userIcon).into(ivTag);
                }

                String memberIconUrl = answerUser.getMemberIconUrl();

                if (TextUtils.isEmpty(memberIconUrl))
                    ivVip.setVisibility(GONE);
                else {
                    ivVip.setVisibility(VISIBLE);
                    ivVip.setImageDrawable(null);
                    Glide.with(getContext()).load(memberIconUrl).into(ivVip);

                }

            } else {
                // Without an answerer, all four user views are hidden.
                ivTag.setVisibility(GONE);
                ivVip.setVisibility(GONE);
                ivHeader.setVisibility(GONE);
                tvName.setVisibility(GONE);
            }
        }

        if (answer.getImageUrlList() == null || answer.getImageUrlList().size() == 0) {
            ivImg.setVisibility(GONE);
            ivImgBorder.setVisibility(GONE);
            tvImgNum.setVisibility(GONE);
        } else {
            ivImg.setVisibility(VISIBLE);
            ivImgBorder.setVisibility(VISIBLE);
            // Only the first image is shown; e.g. three URLs show the first image and the text "3
            // 张", while a single URL hides the count.
            String imgUrl = answer.getImageUrlList().get(0);
            WYImageLoader.getInstance().display(getContext(), imgUrl, ivImg, WYImageOptions.OPTION_SKU);
            if (1 == answer.getImageUrlList().size()) {
                tvImgNum.setVisibility(GONE);
            } else {
                tvImgNum.setVisibility(VISIBLE);
                tvImgNum.setText(answer.getImageUrlList().size() + " " + "张");
            }

        }


        // Registers click code 45 with the position plus one, e.g. 1 for the first row;
        // QaSearchResultFragment's message handler checks for code 45.
        setClickEvent(45, getPosition() + 1);
    }

}
