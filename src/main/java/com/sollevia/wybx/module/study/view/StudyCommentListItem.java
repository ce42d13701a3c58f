/*
 * Shows one comment in a list: the commenter's name, avatar, time and like count, an optional
 * reply block, and a show-all control when the text does not fit. After layout, a pre-draw
 * listener on flDesc compares the comment view with an invisible copy that holds the same text.
 * The listener is kept in a field so that each new bind removes the previous one. Report, show-all
 * and like taps go out through OnCommentActionListener, and a like tap also updates the count
 * locally through changeLikeStatus.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.learning.BXLComment;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.wyutils.WyViewUtils;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.wybx.R;

public class StudyCommentListItem extends BaseAttachView {
    @BindView(R.id.imv_header)
    ImageView imvHeader;
    @BindView(R.id.tv_title)
    TextView  tvTitle;
    @BindView(R.id.tv_like)
    TextView  tvLike;
    @BindView(R.id.imv_zan)
    ImageView imvZan;
    @BindView(R.id.tv_comment)
    TextView  tvComment;
    @BindView(R.id.tv_compare_comment)
    TextView  tvCompareComment;
    @BindView(R.id.fl_desc)
    FrameLayout flDesc;
    @BindView(R.id.tv_show_all_time)
    TextView tvShowAllTime;
    @BindView(R.id.tv_show_all)
    TextView  tvShowAll;
    @BindView(R.id.tv_report)
    TextView  tvReport;
    @BindView(R.id.imv_author_header)
    ImageView imvAuthorHeader;
    @BindView(R.id.tv_author_hf)
    TextView  tvAuthorHf;
    @BindView(R.id.rl_author_message)
    RelativeLayout rlAuthorMessage;
    @BindView(R.id.tv_show_time)
    TextView  tvShowTime;

    /**
     * Receives report, show-all and like events; each call is skipped while this is null.
     */
    private OnCommentActionListener listener;

    /**
     * The pre-draw listener currently registered on flDesc's observer, or null once it has removed
     * itself. bindComment uses it to unregister the listener left by an earlier bind.
     */
    private ViewTreeObserver.OnPreDrawListener overflowListener;

    public StudyCommentListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_study_comment;
    }

    @Override
    protected void onAttachData(Object object) {
        bindComment((BXLComment) object);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }


    protected void bindComment(BXLComment comment) {
        String authorComment = comment.getBxReply();
        String authorHeader = comment.getBxImg();
        // 有回复内容时显示回复区域
        if (!TextUtils.isEmpty(authorComment)) {
            rlAuthorMessage.setVisibility(VISIBLE);
            tvAuthorHf.setText(authorComment);
            WYImageLoader.getInstance().display(getContext(), authorHeader, imvAuthorHeader, WYImageOptions.NONE, new jp.wasabeef.glide.transformations.CropCircleTransformation());
        } else {
            rlAuthorMessage.setVisibility(GONE);
        }

        final String commentText = comment.getComment();
        // The copy is reset to INVISIBLE on every bind because checkOverflow made it GONE during
        // the previous one. INVISIBLE, unlike GONE, keeps it in layout so it gets a real height
        // while drawing nothing.
        tvCompareComment.setVisibility(View.INVISIBLE);
        tvComment.setText(commentText);
        tvCompareComment.setText(commentText);
        // 绘制前比较两个文本的高度，判断评论是否需要“显示全部”
        if (overflowListener != null) {
            flDesc.getViewTreeObserver().removeOnPreDrawListener(overflowListener);
        }
        overflowListener = new ViewTreeObserver.OnPreDrawListener() {
            boolean hasMeasured = false;
            @Override
            public boolean onPreDraw() {
                // hasMeasured turns true only once overflow is found; the listener removes itself
                // once both heights are known.
                if (!hasMeasured) {
                    // Example: with tvComment at 120 px and the copy at 200 px, this returns true.
                    // With 120 and 120 it returns false. While either height is 0 it returns false
                    // and leaves the copy INVISIBLE, so the listener stays for the next frame.
                    hasMeasured = checkOverflow(tvComment, tvCompareComment);
                    // checkOverflow makes the copy GONE only once both heights are non-zero, so
                    // this test means measuring is done, with or without overflow.
                    if (tvCompareComment.getVisibility() == GONE) {
                        flDesc.getViewTreeObserver().removeOnPreDrawListener(this);
                        // The identity check keeps this listener from clearing the field when a
                        // later bind has already stored a newer listener there.
                        if (overflowListener == this) {
                            overflowListener = null;
                        }
                    }
                    if (hasMeasured) {
                        tvShowAll.setVisibility(VISIBLE);
                        // Without a reply block, the time moves into tvShowAllTime beside show-all
                        // and tvShowTime is hidden; with a reply block the regular time line
                        // stays.
                        if (rlAuthorMessage.getVisibility() == GONE) {
                            tvShowAllTime.setVisibility(VISIBLE);
                            tvShowAllTime.setText(comment.getShowTime());
                            tvShowTime.setVisibility(GONE);
                        } else {
                            tvShowTime.setVisibility(VISIBLE);
                            tvShowAllTime.setVisibility(GONE);
                        }
                    } else {
                        // This also runs on frames where a height is still zero, so show-all stays
                        // hidden until overflow is proven.
                        tvShowAll.setVisibility(GONE);
                        tvShowTime.setVisibility(VISIBLE);
                        tvShowAllTime.setVisibility(GONE);
                    }
                }
                // Returning true lets every frame draw; the listener only changes visibility and
                // never cancels a draw.
                return true;
            }
        };
        flDesc.getViewTreeObserver().addOnPreDrawListener(overflowListener);
        tvShowTime.setText(comment.getShowTime());
        tvTitle.setText(comment.getCname());

        // 根据 hasSupport 设置点赞图标和文字颜色
        if (comment.getHasSupport() == 0) {
            imvZan.setImageResource(R.mipmap.zan);
            tvLike.setTextColor(getContext().getResources().getColor(R.color.main_blue));
        } else {
            imvZan.setImageResource(R.mipmap.zan1);
            tvLike.setTextColor(getContext().getResources().getColor(R.color.text_gray));
        }
        WYImageLoader.getInstance().display(getContext(), comment.getLogoImg(), imvHeader, WYImageOptions.CIRCLE_HEAD_IMAGE, new jp.wasabeef.glide.transformations.CropCircleTransformation());
        tvReport.setOnClickListener(view -> {
            if (listener != null) {
                listener.onReport(getPosition());
            }
        });
        tvShowAll.setOnClickListener(view -> {
            if (listener != null) {
                // Hands over the full text and both text views; nothing in this class changes on a
                // show-all tap.
                listener.onShowAll(commentText, tvCompareComment, tvComment);
            }
        });
        imvZan.setOnClickListener(view -> {
            // Only a hasSupport of 1 reacts, which is the zan1 and text_gray state set above. The
            // value is read from the comment when the tap happens.
            if (comment.getHasSupport() == 1) {
                Long commentId = comment.getId();
                if (listener != null) {
                    // A null id is reported as 0.
                    listener.onSupport(commentId == null ? 0 : commentId);
                }
                BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
                // The listener has already been called by this point, whatever the outcome. With
                // no network, no user or an empty token, the tap only replays the animation in
                // gray and keeps the count. Otherwise the count rises by one and the icon stops
                // taking clicks.
                if (!NetworkUtils.isConnected() || bxSalesUser == null || StringUtils.isEmpty(bxSalesUser.getToken())) {
                    changeLikeStatus(false, tvLike, imvZan);
                } else {
                    changeLikeStatus(true, tvLike, imvZan);
                }
            }
        });
        String supportCount = comment.getSupportCount();
        // An empty count shows "0", which changeLikeStatus can then parse as a number.
        tvLike.setText(StringUtils.isEmpty(supportCount) ? "0" : supportCount);
    }

    /**
     * Returns true only when both views have a non-zero height and the copy is taller. Once both
     * heights are known, it hides the copy with GONE whether or not there is overflow; the
     * pre-draw listener reads that as its signal to unregister. On overflow it also sets textView
     * VISIBLE.
     */
    private boolean checkOverflow(TextView textView, TextView compareText){
        boolean result = false;
        int textViewHeight = textView.getHeight();
        int compareTextHeight = compareText.getHeight();
        if(compareTextHeight == 0 || textViewHeight == 0){
            return result;
        }
        compareText.setVisibility(GONE);
        if (compareTextHeight > textViewHeight){
            result = true;
            textView.setVisibility(VISIBLE);
        }
        return result;
    }

    /**
     * Stores one listener for all three callbacks; a later call replaces the earlier one.
     */
    public void setOnReportClickListener(OnCommentActionListener listener) {
        this.listener = listener;
    }

    public interface OnCommentActionListener {
        void onReport(int position);

        /**
         * Called when show-all is tapped, with the full comment text and both text views.
         */
        void onShowAll(String commentText, TextView compareCommentView, TextView commentTextView);

        /**
         * Receives the comment id, or 0 when the id is null.
         */
        void onSupport(long id);
    }

    /**
     * Text that is not a number starts the count at 0; for example, "12" becomes "13" when liked is
     * true.
     */
    public void changeLikeStatus(boolean liked, TextView supportNumTv, ImageView likeIcon) {
        int supportNum;
        try {
            String text = supportNumTv.getText().toString();
            supportNum = Integer.parseInt(text);
        } catch (Exception e) {
            supportNum = 0;
            e.printStackTrace();
        }
        if (liked) {
            likeIcon.setImageResource(R.mipmap.zan);
            supportNum += 1;
            supportNumTv.setText(String.valueOf(supportNum));
            supportNumTv.setTextColor(getContext().getResources().getColor(R.color.main_blue));
            // This blocks repeat taps from adding again until the next bindComment, whose
            // setOnClickListener makes the view clickable again.
            likeIcon.setClickable(false);
            WyViewUtils.startSupportAnimation(likeIcon);
        } else {
            // On this path the count is left unchanged; only the animation, the gray color and the
            // zan1 icon are applied.
            WyViewUtils.startSupportAnimation(likeIcon);
            supportNumTv.setTextColor(getContext().getResources().getColor(R.color.text_gray));
            likeIcon.setImageResource(R.mipmap.zan1);
        }
    }
}
