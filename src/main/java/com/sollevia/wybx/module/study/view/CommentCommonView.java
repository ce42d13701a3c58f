package com.sollevia.wybx.module.study.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.wybx.R;

/**
 * Bottom bar of the study detail screens: a comment field, the comment-list button, the favourite
 * toggle and share. The field only opens the screen's comment dialog (onCommentClick); the text
 * written there comes back through setComment as a draft.
 */
public class CommentCommonView extends LinearLayout {
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.imv_comment)
    ImageView imvComment;
    @BindView(R.id.imv_collect)
    ImageView imvCollect;
    @BindView(R.id.imv_share)
    ImageView imvShare;
    @BindView(R.id.ll_comment_content)
    LinearLayout llCommentContent;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.line_top)
    View lineTop;

    private boolean collected;
    private CollectClickListener collectClickListener;
    private CommentClickListener commentClickListener;
    private ShareClickListener shareClickListener;

    public CommentCommonView(Context context) {
        this(context, null);
    }

    public CommentCommonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_comment_common, this);
        ButterKnife.bind(this);
        initListeners();
    }

    private void initListeners() {
        etComment.setOnClickListener(v -> {
            if (commentClickListener != null) {
                commentClickListener.onCommentClick(v);
            }
        });
        // The icon and its label both open the comment list.
        llCommentContent.setOnClickListener(v -> {
            if (commentClickListener != null) {
                commentClickListener.onClick(v);
            }
        });
        // The bar only reports the tap; the screen calls setCollect once the server has answered.
        imvCollect.setOnClickListener(v -> {
            if (collectClickListener == null) return;
            if (collected) {
                collectClickListener.onCancelCollect(v);
            } else {
                collectClickListener.onCollect(v);
            }
        });
        imvShare.setOnClickListener(v -> {
            if (shareClickListener != null) {
                shareClickListener.onClick(v);
            }
        });
    }

    public void setCollect(boolean collected) {
        this.collected = collected;
        imvCollect.setImageResource(collected ? R.drawable.collect_done : R.drawable.collect);
    }

    /**
     * Shows the draft kept by the comment dialog; null or empty shows the hint again.
     */
    public void setComment(String comment) {
        etComment.setText(comment == null ? "" : comment);
    }

    public void clearEtFocus() {
        etComment.clearFocus();
    }

    public void setOnCollectClickListener(CollectClickListener collectClickListener) {
        this.collectClickListener = collectClickListener;
    }

    public void setOnCommentClickListener(CommentClickListener commentClickListener) {
        this.commentClickListener = commentClickListener;
    }

    public void setOnShareClickListener(ShareClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }

    public interface CollectClickListener {
        void onCollect(View view);

        void onCancelCollect(View view);
    }

    /**
     * onClick opens the comment list, onCommentClick the comment dialog.
     */
    public interface CommentClickListener extends View.OnClickListener {
        void onComment(View view, String comment);

        void onCommentClick(View view);
    }

    public interface ShareClickListener extends View.OnClickListener {
    }
}
