/*
 * Renders one answer row of a user's answer list. onFinishInflate binds the views and sizes the
 * three grid images. onAttachData casts the item to BXAskAnswer, and bindAnswer fills the title,
 * adding a clickable @name prefix when the question names an invited answerer. It then picks a
 * text, voice, single-image or multi-image layout through AnswerUtils and writes the agree and
 * comment counts. Each branch sets the visibility of all five media areas, so a reused row does
 * not keep media from its previous answer.
 */
package com.sollevia.wybx.module.homepage.homepageresponse;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.module.utils.ImageUtils;
import com.sollevia.wybx.module.customerservice.utils.NoLineClickSpan;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.view.widgets.ClickSpanTextView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.homepage.homepagemain.HomePageActivity;
import com.sollevia.wybx.module.study.utils.AnswerUtils;
import com.sollevia.wybx.module.study.view.modules.impl.QAAudioView;

import java.util.List;

/*
 * 首页我的回答/他的回答列表Item
 *
 * */
public class MvpHomePageResponseListItem extends BaseAttachView {

    @BindView(R.id.answer_number)
    TextView mAnswerNumber;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.content)
    TextView tvContent;
    @BindView(R.id.audio_view)
    QAAudioView audioView;
    @BindView(R.id.rl_response_item)
    MvpHomePageResponseListItem rlResponseItem;
    @BindView(R.id.title)
    ClickSpanTextView tvTitle;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.follow_point)
    TextView followPoint;
    @BindView(R.id.follow_number)
    TextView mFollowNumber;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.line_divider)
    View lineDivider;
    @BindView(R.id.image)
    ImageView mImageView;
    @BindView(R.id.image1)
    ImageView mImageViewLeft;
    @BindView(R.id.image2)
    ImageView mImageViewMid;
    @BindView(R.id.image3)
    ImageView mImageViewRight;
    @BindView(R.id.ll_multi_image)
    LinearLayout llMultiImage;

    /**
     * The most width, 180dp in pixels, that ImageUtils may give the single image.
     */
    private int maxImageWidth;

    public MvpHomePageResponseListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.homepage_response_list_item;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        maxImageWidth = SizeUtils.dp2px(180);
        // Three equal cells share the screen width minus 50dp: on a 1080px screen at density 3,
        // 50dp is 150px, so each image height is (1080-150)/3 = 310px.
        int imageWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50)) / 3;
        mImageViewLeft.getLayoutParams().height = imageWidth;
        mImageViewMid.getLayoutParams().height = imageWidth;
        mImageViewRight.getLayoutParams().height = imageWidth;
    }

    @Override
    protected void onAttachData(Object data) {
        // Any item that is not a BXAskAnswer throws ClassCastException here; a null passes the
        // cast and bindAnswer ignores it.
        bindAnswer((BXAskAnswer) data);
    }


    /**
     * A null answer changes nothing, so the row keeps what it last showed.
     */
    protected void bindAnswer(BXAskAnswer answer) {
        if (answer != null) {
            final String title = answer.getTitle();
            final BXAskQuestion bxAskQuestion = answer.getQuestion();

            // INVISIBLE, not GONE, keeps the title's space in the layout when the title is empty.
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? INVISIBLE : VISIBLE);
            // 提问话题
            if (bxAskQuestion != null) {
                String tagAuthorName = bxAskQuestion.getInviteAnswerUserName();
                //是否有邀请＠ 判断TitleName是否为空
                if (!StringUtils.isEmpty(tagAuthorName)) {
                    // For invitee name "abc" and title "Q" the text is "@abc Q"; both spans cover
                    // indices 0 to 4, the name length 3 plus 1 for the @, so the space and the
                    // title stay plain.
                    String bxTitleString = "@" + tagAuthorName + " " + answer.getTitle();
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder(bxTitleString);
                    stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#508cee")), 0, tagAuthorName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    NoLineClickSpan clickSpan = new NoLineClickSpan(bxTitleString.substring(0, tagAuthorName.length() + 1));
                    // Tapping the @name opens the invited user's home page by their uuid.
                    clickSpan.setOnClickListener(v -> getContext().startActivity(HomePageActivity.makeHomeIntent(getContext(), bxAskQuestion.getInviteAnswerUserUuid())));
                    stringBuilder.setSpan(clickSpan, 0, tagAuthorName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The link movement method is what lets the click span receive taps.
                    tvTitle.setMovementMethod(ClickSpanTextView.ClickSpanLinkMovementMethod.getInstance());
                    tvTitle.setText(stringBuilder);
                } else {
                    tvTitle.setText(title);
                }
            } else {
                tvTitle.setText(title);
            }
            // The AnswerUtils checks run in order and the first match wins, so an answer that
            // passes several checks is shown by the earliest one.
            if(AnswerUtils.answerIsOnlyText(answer)){
                rlResponseItem.setVisibility(View.VISIBLE);
                audioView.setVisibility(View.GONE);
                llMultiImage.setVisibility(View.GONE);
                mImageView.setVisibility(View.GONE);

                String content = answer.getContent();
                tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
                tvContent.setText(content);

            }else if(AnswerUtils.answerIsOnlyVoice(answer)){
                rlResponseItem.setVisibility(View.VISIBLE);
                tvContent.setVisibility(View.GONE);
                llMultiImage.setVisibility(View.GONE);
                mImageView.setVisibility(View.GONE);

                String voiceUrl = answer.getVoiceUrl();
                Integer voiceTimeModule = answer.getVoiceTimeMillis();
                // The audio view shows only when both a URL and a duration exist; otherwise this
                // branch shows no media at all.
                if (!TextUtils.isEmpty(voiceUrl) && voiceTimeModule != null) {
                    audioView.attachData(voiceTimeModule, voiceUrl);
                    audioView.setVisibility(View.VISIBLE);
                } else {
                    audioView.setVisibility(View.GONE);
                }
            }  else if(AnswerUtils.answerIsSingleImage(answer)){
                List<String> imageList = answer.getImageUrls();
                rlResponseItem.setVisibility(View.VISIBLE);
                audioView.setVisibility(View.GONE);
                llMultiImage.setVisibility(View.GONE);
                mImageView.setVisibility(View.VISIBLE);
                // Uses the first URL: ImageUtils reads a size from the URL and sizes mImageView
                // within maxImageWidth and 120.
                String imageUrl = imageList.get(0);
                Rect imageSize = ImageUtils.getWidthAndHeightFromUrl(imageUrl);
                ImageUtils.setImageWidthAndHeight(maxImageWidth, 120, imageSize, mImageView);
                WYImageLoader.getInstance().display(getContext(), imageUrl, mImageView, WYImageOptions.SMALL_IMAGE);

                String content = answer.getContent();
                tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
                tvContent.setText(content);

            }  else if(AnswerUtils.answerIsMultiImage(answer)){
                List<String> imageList = answer.getImageUrls();
                rlResponseItem.setVisibility(View.VISIBLE);
                audioView.setVisibility(View.GONE);
                mImageView.setVisibility(View.GONE);
                llMultiImage.setVisibility(View.VISIBLE);

                String content = answer.getContent();
                tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
                tvContent.setText(content);

                int imageSize = imageList.size();
                // Two images fill the left and middle cells, and INVISIBLE on the right cell keeps
                // its space; three or more show only the first three.
                if(imageSize == 2) {
                    WYImageLoader.getInstance().display(getContext(), imageList.get(0), mImageViewLeft, WYImageOptions.SMALL_IMAGE);
                    WYImageLoader.getInstance().display(getContext(), imageList.get(1), mImageViewMid, WYImageOptions.SMALL_IMAGE);
                    mImageViewLeft.setVisibility(View.VISIBLE);
                    mImageViewMid.setVisibility(View.VISIBLE);
                    mImageViewRight.setVisibility(View.INVISIBLE);

                } else if(imageSize > 2) {
                    WYImageLoader.getInstance().display(getContext(), imageList.get(0), mImageViewLeft, WYImageOptions.SMALL_IMAGE);
                    WYImageLoader.getInstance().display(getContext(), imageList.get(1), mImageViewMid, WYImageOptions.SMALL_IMAGE);
                    WYImageLoader.getInstance().display(getContext(), imageList.get(2), mImageViewRight, WYImageOptions.SMALL_IMAGE);
                    mImageViewLeft.setVisibility(View.VISIBLE);
                    mImageViewMid.setVisibility(View.VISIBLE);
                    mImageViewRight.setVisibility(View.VISIBLE);
                }

            }else{
                rlResponseItem.setVisibility(View.GONE);
                tvContent.setVisibility(View.GONE);
                audioView.setVisibility(View.GONE);
                llMultiImage.setVisibility(View.GONE);
                mImageView.setVisibility(View.GONE);
            }

            // Null or empty count strings show as 0, so a missing agree count reads "0赞".
            String numberFeedback = TextUtils.isEmpty(answer.getAgreeTimesStr()) ? "0" : answer.getAgreeTimesStr();
            String numberAnswer = TextUtils.isEmpty(answer.getCommentTimesStr()) ? "0" : answer.getCommentTimesStr();
            mFollowNumber.setText(String.format("%s赞", numberFeedback));
            mAnswerNumber.setText(String.format("%s评论", numberAnswer));

            // The follow controls and the time are hidden on every row, and the divider is shown
            // on every row.
            follow.setVisibility(View.GONE);
            followPoint.setVisibility(View.GONE);
            lineDivider.setVisibility(View.VISIBLE);


            //时间
            mTime.setVisibility(View.GONE);
        }
    }
}
