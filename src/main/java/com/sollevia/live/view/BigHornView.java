/*
 * A FrameLayout that shows a horn message. startHorn checks the message, fills the name, content
 * and avatar, stores an end listener and begins a show. A show flips the view in over 1.5 s, waits
 * 5 s through a delayed handler message, then flips out over 1 s, clears playing and notifies the
 * listener. A call made while playing only rebinds the text and replaces the listener. Flip-out
 * does not change the view's visibility.
 */
package com.sollevia.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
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

import com.sollevia.wybx.animation.AnimationFactory;
import com.sollevia.wybx.animation.types.FlipInAnimation;
import com.sollevia.wybx.animation.types.FlipOutAnimation;
import com.sollevia.wybx.module.livevideo.model.ChatEntity;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.R;

import java.lang.ref.WeakReference;

public class BigHornView extends FrameLayout {
    @BindView(R.id.ll_big_horn) LinearLayout llBigHorn;
    @BindView(R.id.tv_name_and_content) TextView tvNameAndContent;
    @BindView(R.id.iv_avatar) ImageView ivAvatar;
    /**
     * True from beginShow until the flip-out ends. It is the only guard against overlapping shows.
     */
    private boolean playing;
    private OnHornEndListener endListener;
    /**
     * Created during construction, so it posts to the looper of the thread that builds the view.
     */
    private Handler handler = new HornHandler(this);


    public interface OnHornEndListener {
        void onEnd();
    }

    /**
     * Holds the view only through a weak reference, so a pending delayed message does not keep it
     * reachable. If the view is gone, the message is dropped. Message 1 is the only one acted on,
     * and it triggers flipOut.
     */
    private static class HornHandler extends Handler {

        private WeakReference<View> viewRef;

        HornHandler(View view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            if (viewRef.get() == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    if (viewRef.get() != null && viewRef.get() instanceof BigHornView) {
                        ((BigHornView) viewRef.get()).flipOut();
                    }
                    break;
            }
        }
    }

    public BigHornView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_big_horn, this);
        ButterKnife.bind(this);
        // Stays hidden until startHorn makes it visible.
        this.setVisibility(GONE);
    }

    /**
     * 开始展示动画
     */
    private void beginShow() {
        // A second call during a show does not restart the flip-in or the 5 s timer.
        if (!playing) {
            playing = true;
            //展示大喇叭动画
            flipIn();
        }
    }

    private void flipIn() {
        FlipInAnimation animation = AnimationFactory.createFlipInXAnimation(this);
        animation.setDuration(1500);
        animation.setListener(new AnimatorListenerAdapter() {
            // The 5 s wait starts only after the flip-in ends, so a full show takes about 7.5 s:
            // 1.5 s in, 5 s shown, 1 s out.
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                //等待5s之后消失
                handler.sendEmptyMessageDelayed(1, 5000);
            }
        }).animate();
    }

    private void flipOut() {
        FlipOutAnimation flipOutAnimation = AnimationFactory.createFlipOutXAnimation(this);
        flipOutAnimation.setDuration(1000);
        flipOutAnimation.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The flag is cleared before the callback, so a listener that calls startHorn from
                // onEnd starts a new show rather than being ignored.
                playing = false;
                if (endListener != null) {
                    endListener.onEnd();
                }
            }
        });
        flipOutAnimation.animate();
    }


    public void cancel() {
    }

    /**
     * 设置显示大喇叭的样式，左边还是右边
     *
     * @param style 样式（0:右边 1:左边）
     */
    public void setHornStyle(int style) {
        // The params are cast to RelativeLayout.LayoutParams, so llBigHorn must sit in a
        // RelativeLayout. Each style clears the opposite alignment rule with 0 before adding its
        // own, so switching styles never leaves both set. Any value other than 0 acts like 1.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llBigHorn.getLayoutParams();
        switch (style) {
            case 0:
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                llBigHorn.setMinimumHeight(0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                break;
            case 1:
            default:
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                llBigHorn.setMinimumHeight(0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                break;
        }
        llBigHorn.setLayoutParams(layoutParams);
    }

    /**
     * 填充喇叭内容
     *
     * @param chatMessage 聊天信息
     */
    public void setNameAndContent(ChatEntity chatMessage) {
        // Name and content must not be null. The name is cut to 6 chars plus "..." and colored
        // yellow; the content is cut to 35 chars plus "..." and colored white. setText and then
        // append build one text with two color spans. Example: a 10-char name keeps its first 6
        // chars, then "...", then the colon.
        if (chatMessage != null) {
            String name = chatMessage.getSenderName();
            String content = chatMessage.getMsgContent();
            String userHead = chatMessage.getUserHead();
            StringBuffer nameAndContent = new StringBuffer();
            if (name.length() > 6) {
                nameAndContent.append(name.substring(0, 6));
                nameAndContent.append("...");
            } else {
                nameAndContent.append(name);
            }
            //名字修改成金黄色
            nameAndContent.append("：");
            CharacterStyle nameStyle = new ForegroundColorSpan(getContext().getResources().getColor(R.color.text_light_yellow));
            Spannable spannable= new SpannableString(nameAndContent);
            spannable.setSpan(nameStyle, 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvNameAndContent.setText(spannable);
            //矫正内容，过长加...
            StringBuffer nameContent = new StringBuffer();
            //白色
            CharacterStyle contentStyle = new ForegroundColorSpan(Color.WHITE);
            if (content.length() > 35) {
                nameContent.append(content.substring(0, 35));
                nameContent.append("...");
            } else {
                nameContent.append(content);
            }
            Spannable spannable2 = new SpannableString(nameContent);
            spannable2.setSpan(contentStyle, 0, spannable2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvNameAndContent.append(spannable2);
            //加载头像
            WYImageLoader.getInstance().display(getContext(), userHead,ivAvatar, WYImageOptions.OPTION_HEAD_CIRCLE);
        }
    }

    /**
     * 播放小喇叭或者中喇叭
     *
     * @param chatMessage 聊天消息
     * @param listener    播放结束的回调
     */
    public void startHorn(ChatEntity chatMessage, OnHornEndListener listener) {
        if (chatMessage != null) {
            // An empty sender or content returns before anything changes, leaving a running show
            // and its listener untouched. A null message does nothing.
            if (TextUtils.isEmpty(chatMessage.getSenderName()) || TextUtils.isEmpty(chatMessage.getMsgContent())) return;
            this.setVisibility(VISIBLE);
            //绑定数据
            setNameAndContent(chatMessage);
            // The listener is replaced even mid-show, so only the latest caller is told when the
            // current show ends.
            this.endListener = listener;
            beginShow();
        }
    }
}
