/*
 * Fills one search-result row from a BXAskAnswer: the question title and its follow/answer counts,
 * the answer text, the answering user's avatar, name and badge icons, and the first attached image
 * with a count. Views are bound with ButterKnife once inflation finishes. The list framework then
 * hands data to onAttachData, which delegates to showAnswer. Every branch sets the visibility of
 * each view it touches, so no view keeps the visibility state of earlier data.
 */
package com.sollevia.wybx.module.study.view;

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
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.ask.BXAskUser;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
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

    @BindView(R.id.image_border)
    View ivImgBorder;

    @BindView(R.id.image_num)
    TextView tvImgNum;

    @BindView(R.id.tv_qa_search_header_count)
    TextView tvCount;

    /**
     * The fields are null until onFinishInflate runs, so no data may be shown before then.
     */
    public QuestionSearchNewListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_question_search_new;
    }

    @Override
    protected void onAttachData(Object data) {
        // Any object that is not a BXAskAnswer throws ClassCastException here. A null value passes
        // the cast, and showAnswer returns without changing the views.
        showAnswer((BXAskAnswer) data);
    }

    protected void showAnswer(BXAskAnswer answer) {
        if (answer == null) return;
        BXAskQuestion question = answer.getQuestion();
        if (question != null) {
            String title = question.getTitle();
            // Empty or null titles are set directly. Only non-empty titles are parsed as HTML, so
            // markup in the title is rendered as markup.
            if (TextUtils.isEmpty(title)) {
                mTitle.setText(title);
            } else {
                mTitle.setText(Html.fromHtml(title));
            }
            // Null counts count as zero, which keeps the unboxing below from throwing.
            int follow = question.getFollowTimes() != null ? question.getFollowTimes() : 0;
            int answerNum = question.getAnswerTimes() != null ? question.getAnswerTimes() : 0;
            tvCount.setVisibility(View.VISIBLE);
            // There are four cases. Both counts non-zero use the combined format, and both zero
            // hide the line. With follow 5 and answers 0 the follow-only format is used. With
            // follow 0 and answers 5 the answer-only format is used.
            if (follow != 0 && answerNum != 0) {
                tvCount.setText(String.format(getContext().getString(R.string.search_qa_num), StringUtils.toThousandString(follow), StringUtils.toThousandString(answerNum)));
            } else if (follow == 0 && answerNum == 0) {
                tvCount.setVisibility(View.GONE);
            } else if (answerNum == 0) {
                tvCount.setText(String.format(getContext().getString(R.string.search_qa_num_follow), StringUtils.toThousandString(follow)));
            } else {
                tvCount.setText(String.format(getContext().getString(R.string.search_qa_num_answer), StringUtils.toThousandString(answerNum)));
            }
        } else {
            mTitle.setText("");
            tvCount.setVisibility(View.GONE);
        }
        String content = answer.getContent();
        if (TextUtils.isEmpty(content)) {
            mContent.setVisibility(View.GONE);
        } else {
            mContent.setVisibility(View.VISIBLE);
        }
        // The fixed coloured prefix is built even for empty content. The view is already hidden in
        // that case, so it is never seen.
        String temp;
        if (TextUtils.isEmpty(content)) {
            temp = "<font color='#333333'>答:  </font>";
        } else {
            temp = "<font color='#333333'>答:  </font>" + content;
        }
        mContent.setText(Html.fromHtml(temp));
        BXAskUser answerUser = answer.getAnswerUser();
        // Without an answer user, the avatar, name and both badge views are all hidden.
        if (answerUser != null) {
            ivHeader.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.VISIBLE);
            WYImageLoader.getInstance().display(getContext(), answerUser.getUserAvatar(), ivHeader, WYImageOptions.OPTION_HEAD_CIRCLE);
            tvName.setText(answerUser.getUserName());
            String userIcon = answerUser.getUserIcon();
            // Views for a badge with no icon URL are hidden rather than cleared, so the badge
            // takes no space.
            if (TextUtils.isEmpty(userIcon)) {
                ivTag.setVisibility(View.GONE);
            } else {
                ivTag.setVisibility(View.VISIBLE);
                // The old drawable is cleared before the Glide load starts, so no earlier image
                // stays visible while the load is in progress.
                ivTag.setImageDrawable(null);
                Glide.with(getContext())
                        .load(userIcon)
                        .into(ivTag);
            }
            String memberIconUrl = answerUser.getMemberIconUrl();

            if (TextUtils.isEmpty(memberIconUrl)) {
                ivVip.setVisibility(View.GONE);
            } else {
                ivVip.setVisibility(View.VISIBLE);
                ivVip.setImageDrawable(null);
                Glide.with(getContext())
                        .load(memberIconUrl)
                        .into(ivVip);
            }
        } else {
            ivTag.setVisibility(View.GONE);
            ivVip.setVisibility(View.GONE);
            ivHeader.setVisibility(View.GONE);
            tvName.setVisibility(View.GONE);
        }
        // Only the first image URL is shown. The list elements are cast to String, so a list
        // holding another type fails at the cast.
        if (answer.getImageUrlList() != null && answer.getImageUrlList().size() != 0) {
            ivImg.setVisibility(View.VISIBLE);
            ivImgBorder.setVisibility(View.VISIBLE);
            String url = (String) answer.getImageUrlList().get(0);
            WYImageLoader.getInstance().display(getContext(), url, ivImg, WYImageOptions.OPTION_SKU);
            // The count label appears only when there is more than one image. With three URLs it
            // shows 3 followed by a fixed suffix.
            if (1 == answer.getImageUrlList().size()) {
                tvImgNum.setVisibility(View.GONE);
            } else {
                tvImgNum.setVisibility(View.VISIBLE);
                String sizeStr = answer.getImageUrlList().size() + " 张";
                tvImgNum.setText(sizeStr);
            }
        } else {
            ivImg.setVisibility(View.GONE);
            ivImgBorder.setVisibility(View.GONE);
            tvImgNum.setVisibility(View.GONE);
        }
        // Registers the row's click event with a fixed code and the item position plus one.
        this.setClickEvent(45, this.getPosition() + 1);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens after inflation, so the child views named by the @BindView ids exist
        // when they are looked up.
        ButterKnife.bind(this);
    }
}
