/*
 * A list row view that shows one searched answer: the question title as HTML, the follow and
 * answer counts, the answer text, the answering user's avatar, name and badges, and the first
 * attached image with a count. The parent ListItem inflates the layout returned by onAttachView,
 * and onFinishInflate then binds the child views. onAttachData casts the incoming data to
 * BXAskAnswer and hands it to bindAnswer. bindAnswer sets both content and visibility for each
 * group of views from whether the matching data is present.
 */
package com.sollevia.wybx.module.studysearch.view;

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
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.ask.BXAskUser;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.NumberFormatUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class QuestionSearchNewListItem extends ListItem {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.iv_qa_search_header)
    ImageView ivHeader;
    @BindView(R.id.name)
    TextView tvName;
    @BindView(R.id.tag)
    ImageView ivTag;
    @BindView(R.id.vip_tag)
    ImageView ivVip;
    @BindView(R.id.image)
    ImageView ivImg;
    /**
     * A plain View rather than an ImageView; it is shown and hidden together with ivImg.
     */
    @BindView(R.id.image_border)
    View ivImgBorder;
    @BindView(R.id.image_num)
    TextView tvImgNum;
    @BindView(R.id.tv_qa_search_header_count)
    TextView tvCount;


    /**
     * Two-argument constructor, the form used when the row is inflated from XML.
     */
    public QuestionSearchNewListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Data of any other type throws ClassCastException here; a null passes the cast and
        // bindAnswer ignores it.
        BXAskAnswer answer = (BXAskAnswer) data;
        bindAnswer(answer);
    }

    @Override
    protected int onAttachView() {
        // The ids in this layout must match every @BindView id, or binding fails at inflation.
        return R.layout.item_question_search_new;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after super so the inflated children exist; ButterKnife then fills the ten
        // annotated fields, and a missing id throws.
        ButterKnife.bind(this);
    }

    /**
     * With a null answer nothing is touched, so the views keep whatever an earlier bind put in
     * them.
     */
    protected void bindAnswer(BXAskAnswer answer) {
        if (answer != null) {
            BXAskQuestion question = answer.getQuestion();
            if (null != question) {
                //标题
                String s = question.getTitle();
                int follow;
                int answers;
                // Html.fromHtml is only called on non-empty text; an empty or null title is set as
                // is.
                if (TextUtils.isEmpty(s)) {
                    mTitle.setText(s);
                } else {
                    mTitle.setText(Html.fromHtml(s));
                }
                // The counts are boxed, so a null is read as zero instead of failing on unboxing.
                if (question.getFollowTimes() != null) {
                    follow = question.getFollowTimes();
                } else {
                    follow = 0;
                }
                if (question.getAnswerTimes() != null) {
                    answers = question.getAnswerTimes();
                } else {
                    answers = 0;
                }
                tvCount.setVisibility(View.VISIBLE);
                // For example, follow 1200 and answers 3 fill the combined string, follow 5 and
                // answers 0 the follow-only string, follow 0 and answers 7 the answer-only string,
                // and both zero hide the label. Each number is formatted through
                // NumberFormatUtils.toThousandString.
                if (follow != 0 && answers != 0) {
                    tvCount.setText(String.format(getContext().getString(R.string.search_qa_num), NumberFormatUtils.toThousandString(follow), NumberFormatUtils.toThousandString(answers)));
                } else if (follow != 0 || answers != 0) {
                    if (answers == 0) {
                        tvCount.setText(String.format(getContext().getString(R.string.search_qa_num_follow), NumberFormatUtils.toThousandString(follow)));
                    } else {
                        tvCount.setText(String.format(getContext().getString(R.string.search_qa_num_answer), NumberFormatUtils.toThousandString(answers)));
                    }
                } else {
                    tvCount.setVisibility(View.GONE);
                }

            } else {
                // Without a question, the title is cleared and the count hidden so older values do
                // not remain.
                mTitle.setText("");
                tvCount.setVisibility(View.GONE);
            }

            //答案
            String content = answer.getContent();
            // An empty answer hides mContent, but the text below is still reset to the prefix
            // alone.
            if (TextUtils.isEmpty(content)) {
                mContent.setVisibility(View.GONE);
            } else {
                mContent.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(content)) {
                mContent.setText(Html.fromHtml("<font color='#333333'>答:  </font>"));
            } else {
                // The content is joined inside the HTML string, so any markup in it is rendered,
                // not shown as text.
                mContent.setText(Html.fromHtml("<font color='#333333'>答:  </font>" + content));
            }
            //用户
            BXAskUser user = answer.getAnswerUser();
            if (user != null) {
                ivHeader.setVisibility(View.VISIBLE);
                tvName.setVisibility(View.VISIBLE);
                // The avatar goes through WYImageLoader with the circular head option, while the
                // two badges below are loaded with Glide.
                WYImageLoader.getInstance().display(getContext(), user.getUserAvatar(), ivHeader, WYImageOptions.OPTION_HEAD_CIRCLE);
                tvName.setText(user.getUserName());
                String userIcon = user.getUserIcon();
                if (TextUtils.isEmpty(userIcon)) {
                    ivTag.setVisibility(View.GONE);
                } else {
                    ivTag.setVisibility(View.VISIBLE);
                    // The old drawable is cleared first, so an earlier badge does not show while
                    // the new one loads.
                    ivTag.setImageDrawable(null);
                    Glide.with(getContext()).load(userIcon).into(ivTag);
                }
                String memberIconUrl = user.getMemberIconUrl();
                if (TextUtils.isEmpty(memberIconUrl)) {
                    ivVip.setVisibility(View.GONE);
                } else {
                    ivVip.setVisibility(View.VISIBLE);
                    ivVip.setImageDrawable(null);
                    Glide.with(getContext()).load(memberIconUrl).into(ivVip);
                }
            } else {
                // With no user, all four user views are hidden.
                ivTag.setVisibility(View.GONE);
                ivVip.setVisibility(View.GONE);
                ivHeader.setVisibility(View.GONE);
                tvName.setVisibility(View.GONE);
            }
            //返回首图
            if (answer.getImageUrlList() != null && answer.getImageUrlList().size() != 0) {
                ivImg.setVisibility(View.VISIBLE);
                ivImgBorder.setVisibility(View.VISIBLE);
                String imageUrl = answer.getImageUrlList().get(0);
                WYImageLoader.getInstance().display(getContext(), imageUrl, ivImg, WYImageOptions.OPTION_SKU);
                if (1 != answer.getImageUrlList().size()) {
                    tvImgNum.setVisibility(View.VISIBLE);
                    String numImg = answer.getImageUrlList().size() + " 张";
                    tvImgNum.setText(numImg);
                } else {
                    tvImgNum.setVisibility(View.GONE);
                }
            } else {
                ivImg.setVisibility(View.GONE);
                ivImgBorder.setVisibility(View.GONE);
                tvImgNum.setVisibility(View.GONE);
            }
            // Runs after binding. The position is made one-based, so the first row reports 1.
            setClickEvent(45, getPosition() + 1);
        }
    }
}
