/*
 * Shows a sender name and message in a banner that slides at constant speed from the right screen
 * edge until it is fully off the left side, then notifies an OnEndListener.
 * startRightInLeftOutAnimation checks the message, then sets the text, background visibility,
 * listener and duration. A new run starts only when isAnimating shows none in progress; a message
 * arriving mid-run replaces the text while the current animation continues. cancel stops the run
 * and also reports the end.
 */
package com.sollevia.live.hd.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.sollevia.live.R2;
import com.sollevia.live.common.danmu.GiftChatMessage;

/**
 * desc: 大喇叭
 */
public class LoudSpeakerView extends FrameLayout{

  @BindView(R2.id.bg) View mBg;
  @BindView(R2.id.container) View mContainer;
  @BindView(R2.id.name) TextView mName;
  @BindView(R2.id.content) TextView mContent;

  /**
   * 1 hides the background and any other value shows it; read on the next start call.
   */
  int style = 0;
  private ObjectAnimator animator;
  private boolean isAnimating;
  private OnEndListener endListener;
  private long duration;

  public LoudSpeakerView(Context context) {
    super(context);
    initView();
  }

  public LoudSpeakerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LoudSpeakerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  private void setNameAndContent(GiftChatMessage chatMessage){
    String name = chatMessage.getSenderName()+":";
    mName.setText(name);
    // Newlines become spaces so the content shows as one line of text.
    mContent.setText(chatMessage.getMsgContent().replace("\n"," "));
  }


  private void initView(){
    LayoutInflater.from(getContext()).inflate(R2.layout.widget_loud_speaker,this);
    ButterKnife.bind(this);
    // The container stays hidden until the first message is shown.
    mContainer.setVisibility(GONE);
  }


  private void tryStartAnimation() {
    if (!isAnimating) {
      isAnimating = true;
      startAnimation();
    }
  }

  // 向左侧滑出的动画
  private void startAnimation() {
    // measure(0, 0) is an UNSPECIFIED spec, which gives the container's natural width for the
    // slide distance.
    mContainer.measure(0,0);
    resetTranslation();
    int screenWidth = ScreenUtils.getScreenWidth();
    int  translateX = screenWidth;
    int startMarginRight = 0;
    int animWidth = mContainer.getMeasuredWidth();
    ObjectAnimator animator = ObjectAnimator.ofFloat(mContainer, "translationX",
        new float[] { translateX, -startMarginRight - animWidth }).setDuration(duration);
    animator.setInterpolator(new LinearInterpolator());
    animator.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationEnd(Animator animation) {
        // Cleared when the run ends so the next message can start a new one.
        isAnimating = false;
        if(endListener != null){
          endListener.onEnd();
        }
      }
    });
    animator.start();
    this.animator = animator;
  }

  private void resetTranslation() {
    ViewCompat.setTranslationX(mContainer, 0F);
    ViewCompat.setTranslationY(mContainer, 0F);
    ViewCompat.setTranslationX(mBg, 0F);
    ViewCompat.setTranslationY(mBg, 0F);
  }

  public void cancel(){
    if(animator != null){
      animator.cancel();
    }
    isAnimating = false;
    if (endListener != null) {
      endListener.onEnd();
    }
  }

  public void setStyle(int style){
    this.style = style;
  }

  public void startRightInLeftOutAnimation(GiftChatMessage chatMessage, long duration, OnEndListener onEnd){
    if(chatMessage == null){return;}
    // A null or empty name or content returns without showing anything or calling the listener.
    if(TextUtils.isEmpty(chatMessage.getSenderName()) || TextUtils.isEmpty(chatMessage.getMsgContent())){
      return;
    }
    if(style==1){
      mBg.setVisibility(GONE);
    }else{
      mBg.setVisibility(VISIBLE);
    }
    mContainer.setVisibility(VISIBLE);
    setNameAndContent(chatMessage);
    this.endListener = onEnd;
    this.duration = duration;
    tryStartAnimation();
  }

  public interface OnEndListener{
    void onEnd();
  }
}
