/*
 * A horn banner that shows a sender's avatar next to a colored, truncated name and message. It
 * flips in, stays for five seconds, flips out and then notifies a caller. startHorn checks the
 * message, fills in the text, stores the end listener and calls beginShow. When the flip-in ends
 * it posts message 1 to BigHornHandler, which calls playFlipOut, and the end of the flip-out
 * clears isShowing and calls onEnd. setNameAndContent and setHornStyle can also be used on their
 * own, as the list row does.
 */
package com.sollevia.live.platform.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.base.animation.AnimationHelper;
import com.sollevia.base.animation.flip.FlipInAnimation;
import com.sollevia.base.animation.flip.FlipOutAnimation;
import com.sollevia.live.R;
import com.sollevia.live.common.danmu.GiftChatMessage;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

import java.lang.ref.WeakReference;

public class BigHornView extends FrameLayout{
    @BindView(R.id.ll_big_horn)
    LinearLayout llBigHorn;
    @BindView(R.id.tv_name_and_content)
    TextView tvNameAndContent;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    private boolean isShowing;
    private Handler handler = new BigHornHandler(this);
    private HornEndListener endListener;

    public BigHornView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_big_horn, this);
        ButterKnife.bind(this);
        // The view starts hidden, and startHorn makes it visible.
        setVisibility(GONE);
    }


    private void beginShow() {
        // While a horn is running, a new one only swaps the text and listener; the running
        // animations keep their timing.
        if (!isShowing) {
            isShowing = true;
            playFlipIn();
        }
    }

    private void playFlipIn() {
        FlipInAnimation flipInAnimation = AnimationHelper.createFlipInXAnimation(this);
        flipInAnimation.setDuration(1500);
        flipInAnimation.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Keeps the horn up 5000 ms after the 1500 ms flip-in, so the flip-out starts
                // about 6.5 s after beginShow and ends about 7.5 s after it.
                handler.sendEmptyMessageDelayed(1, 5000);
            }
        }).animate();
    }

    private void playFlipOut() {
        FlipOutAnimation flipOutAnimation = AnimationHelper.createFlipOutXAnimation(this);
        flipOutAnimation.setDuration(1000);
        flipOutAnimation.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Only after the flip-out ends can another startHorn animate again.
                isShowing = false;
                if (endListener != null) {
                    endListener.onEnd();
                }
            }
        });
        flipOutAnimation.animate();
    }


    /**
     * Static and holding the view weakly, so a delayed message waiting in the queue does not keep
     * the view alive; if the view has been collected, the message is dropped.
     */
    private static class BigHornHandler extends Handler {
        private WeakReference<View> viewRef;

        BigHornHandler(View view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            if (viewRef.get() == null) {
                return;
            }
            // 1 is the only message; it is posted after the flip-in to begin the flip-out.
            switch (msg.what) {
                case 1:
                    if (viewRef.get() != null && viewRef.get() instanceof BigHornView) {
                        ((BigHornView) viewRef.get()).playFlipOut();
                    }
                    break;
            }
        }
    }

    //取消
    public void cancel() {

    }

    // 0 靠右，其他值靠左
    public void setHornStyle(int style) {
        // Assumes the horn container's parent is a RelativeLayout; other layout params make this
        // cast throw.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llBigHorn.getLayoutParams();
        int rule;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        // For example, style 0 aligns right while 1 or -1 aligns left; both wrap the width and
        // reset the minimum height to 0.
        if (style != 0) {
            llBigHorn.setMinimumHeight(0);
            rule = RelativeLayout.ALIGN_PARENT_LEFT;
        } else {
            llBigHorn.setMinimumHeight(0);
            rule = RelativeLayout.ALIGN_PARENT_RIGHT;
        }
        params.addRule(rule);
    }

    public void setNameAndContent(GiftChatMessage data) {
        if (data == null) {
            return;
        }
        // A null name or text becomes an empty string, so the length checks below cannot throw.
        String userName = data.getSenderName() == null ? "" : data.getSenderName();
        String userMessage = data.getMsgContent() == null ? "" : data.getMsgContent();
        String userHead = data.getUserHead();
        StringBuffer userNameBuffer = new StringBuffer();
        // Names longer than six chars keep the first six plus an ellipsis, so "ABCDEFGH" gives
        // "ABCDEF...："; the full-width colon is always added.
        if (userName.length() > 6) {
            userNameBuffer.append(userName.substring(0, 6));
            userNameBuffer.append("...");
        } else {
            userNameBuffer.append(userName);
        }
        userNameBuffer.append("：");
        Spannable userNameSpan = new SpannableString(userNameBuffer);
        userNameSpan.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.text_light_yellow)), 0, userNameSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvNameAndContent.setText(userNameSpan);

        StringBuffer textBuffer = new StringBuffer();
        // The same rule applies to the text at 35 chars, so a 40-char message shows its first 35
        // chars plus "...".
        if (userMessage.length() > 35) {
            textBuffer.append(userMessage.substring(0, 35));
            textBuffer.append("...");
        } else {
            textBuffer.append(userMessage);
        }
        Spannable contentSpan = new SpannableString(textBuffer);
        // White content follows the light-yellow name, and append keeps both spans in the
        // TextView.
        contentSpan.setSpan(new ForegroundColorSpan(0xffffffff), 0, contentSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvNameAndContent.append(contentSpan);
        WYImageLoader.getInstance().display(getContext(), userHead, ivAvatar, WYImageOptions.OPTION_HEAD_CIRCLE);
    }

    public void startHorn(GiftChatMessage data, HornEndListener endListener) {
        // Unlike setNameAndContent, a null or empty name or text rejects the whole horn: nothing
        // is shown, and endListener is neither stored nor called.
        if (data == null || TextUtils.isEmpty(data.getSenderName()) || TextUtils.isEmpty(data.getMsgContent())) {
            return;
        }
        setVisibility(VISIBLE);
        setNameAndContent(data);
        // Stored before beginShow; if a horn is already running, this listener replaces the
        // earlier one, which then never receives onEnd.
        this.endListener = endListener;
        beginShow();
    }

    /**
     * Called once for each completed flip-out, on whichever listener was stored last.
     */
    public interface HornEndListener {
        void onEnd();
    }
}
