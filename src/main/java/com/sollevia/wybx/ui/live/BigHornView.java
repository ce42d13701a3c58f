/*
 * Shows a horn broadcast: startHorn validates the chat entity, fills a truncated, two-colour name
 * and content plus a circular avatar, then runs one display cycle. The flip-in's end listener
 * posts a delayed message to ViewHandler, which calls startFlipOutAnimation; the flip-out's end
 * clears isPlaying and calls the listener. isPlaying stops a second cycle from starting while one
 * runs, but startHorn still replaces the text and listener.
 */
package com.sollevia.wybx.ui.live;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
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

import com.sollevia.wybx.R;
import com.sollevia.wybx.animation.AnimationFactory;
import com.sollevia.wybx.animation.types.FlipInAnimation;
import com.sollevia.wybx.animation.types.FlipOutAnimation;
import com.sollevia.wybx.module.livevideo.model.ChatEntity;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class BigHornView extends FrameLayout {
    private static final String TAG = "BigHornView";
    /**
     * Milliseconds between the end of the flip-in and the start of the flip-out. With the 1500 ms
     * flip-in and 1000 ms flip-out, a full cycle runs about 7500 ms.
     */
    private static final long DISPLAY_DURATION = 5000;
    private static final int MSG_CODE_FLIP_OUT = 1;
    @BindView(R.id.ll_big_horn)
    LinearLayout llBigHorn;
    @BindView(R.id.tv_name_and_content)
    TextView tvNameAndContent;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;

    /**
     * Longer names keep their first 6 characters followed by "...".
     */
    private static final int NAME_MAX_LENGTH = 6;
    private static final int CONTENT_MAX_LENGTH = 35;

    /**
     * Values for setHornStyle: only ALIGN_RIGHT has its own branch, and any other int aligns left.
     * SOURCE retention keeps the annotation out of the class files.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface HornStyle {
        int ALIGN_LEFT = 1;
        int ALIGN_RIGHT = 0;
    }

    /**
     * ViewHandler holds this view weakly, so a pending flip-out message does not keep it alive.
     * The no-argument Handler constructor ties it to the Looper of the thread that builds the
     * view.
     */
    private Handler handler = new ViewHandler(this);
    /**
     * True from a started flip-in until the flip-out ends; while it is true, startHorn only swaps
     * the text and listener.
     */
    private boolean isPlaying;
    private OnHornPlayListener listener;

    public BigHornView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initAnimation() {
        if (!isPlaying) {
            isPlaying = true;
            startFlipInAnimation();
        }
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_big_horn, this);
        ButterKnife.bind(this);
        setVisibility(GONE);
    }

    private void startFlipInAnimation() {
        FlipInAnimation animation = AnimationFactory.createFlipInXAnimation(this);
        animation.setDuration(1500);
        animation.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Posts the flip-out 5000 ms later rather than chaining it directly, handing
                // control to ViewHandler.
                handler.sendEmptyMessageDelayed(MSG_CODE_FLIP_OUT, DISPLAY_DURATION);
            }
        }).animate();
    }

    private void startFlipOutAnimation() {
        FlipOutAnimation animation = AnimationFactory.createFlipOutXAnimation(this);
        animation.setDuration(1000);
        animation.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Clearing the flag lets the next startHorn begin a new cycle; visibility is left
                // as it was.
                isPlaying = false;
                if (listener != null) {
                    listener.onEnd();
                }
            }
        });
        animation.animate();
    }

    public void cancel(){
    }

    public void setHornStyle(@HornStyle int hornStyle){
        // The cast requires llBigHorn's parent in the layout to be a RelativeLayout. Each branch
        // clears the opposite alignment with addRule(verb, 0) before adding its own, so the two
        // never stand together. For example, ALIGN_RIGHT (0) removes ALIGN_PARENT_LEFT and adds
        // ALIGN_PARENT_RIGHT.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llBigHorn.getLayoutParams();
        switch (hornStyle) {
            case HornStyle.ALIGN_RIGHT:
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                llBigHorn.setMinimumHeight(0);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                break;
            default:
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                llBigHorn.setMinimumHeight(0);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                break;
        }
        // Setting the params back requests a new layout pass with the changed rules.
        llBigHorn.setLayoutParams(params);
    }

    public void setNameAndContent(ChatEntity chatMessage) {
        if (chatMessage != null) {
            String name = chatMessage.getSenderName();
            String content = chatMessage.getMsgContent();
            String userHead = chatMessage.getUserHead();

            StringBuffer sb = new StringBuffer();
            // Name and content must be non-null here, which startHorn checks. An 8-character name
            // becomes its first 6 characters plus "..." and the full-width colon, all coloured
            // light yellow.
            if (name.length() > NAME_MAX_LENGTH) {
                sb.append(name.substring(0, NAME_MAX_LENGTH));
                sb.append("...");
            } else {
                sb.append(name);
            }
            sb.append("：");

            Spannable spannableString = new SpannableString(sb);
            spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.text_light_yellow)), 0,
                    spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvNameAndContent.setText(spannableString);

            sb = new StringBuffer();
            // A 40-character content keeps its first 35 characters plus "...", 38 characters in
            // all, shown in white after the name.
            if (content.length() > CONTENT_MAX_LENGTH) {
                sb.append(content.substring(0, CONTENT_MAX_LENGTH));
                sb.append("...");
            } else {
                sb.append(content);
            }

            spannableString = new SpannableString(sb);
            spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvNameAndContent.append(spannableString);
            WYImageLoader.getInstance().display(getContext(), userHead, ivAvatar, WYImageOptions.CIRCLE_HEAD_IMAGE,
                    new CropCircleTransformation());
        }

    }

    public void startHorn(ChatEntity chatMessage, OnHornPlayListener listener) {
        // A null message, or an empty sender name or content, returns before anything changes, and
        // the listener is then never called.
        if (chatMessage == null || TextUtils.isEmpty(chatMessage.getSenderName())
                || TextUtils.isEmpty(chatMessage.getMsgContent())) {
            return;
        }
        setVisibility(VISIBLE);
        setNameAndContent(chatMessage);
        // The listener is replaced even during a running cycle, so that cycle's flip-out reports
        // to the newest caller.
        this.listener = listener;
        initAnimation();
    }

    /**
     * Static, so it holds no implicit reference to the outer view. Only MSG_CODE_FLIP_OUT is
     * handled, and the message is dropped once the view has been collected.
     */
    private static class ViewHandler extends Handler {
        private WeakReference<View> mView;

        ViewHandler(View v) {
            mView = new WeakReference<>(v);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mView.get() != null) {
                switch (msg.what) {
                    case MSG_CODE_FLIP_OUT:
                        if (mView.get() != null && mView.get() instanceof BigHornView) {
                            ((BigHornView) mView.get()).startFlipOutAnimation();
                        }
                        break;
                }
            }
        }
    }

    public interface OnHornPlayListener {
        void onEnd();
    }
}
