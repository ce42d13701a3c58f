/*
 * A join button that inflates its own child layout once XML inflation finishes and switches
 * between a joined and a not-joined look. isJoined reports the last value passed to setJoined.
 */
package com.sollevia.wybx.module.community.mvp.communitymain;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevia.wybx.R;

/**
 * 圈子详情(圈子个人中心)中,"加入"按钮
 */

public class JoinGroupButton extends FrameLayout {

  private LinearLayout joinLayout;
  private ImageView joinIcon;
  private TextView joinText;

  private boolean joined = false;//默认为false

  public JoinGroupButton(Context context) {
    super(context);
  }

  public JoinGroupButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * The child views are created here, so they exist only after the framework has finished
   * inflating this view from XML.
   */
  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    initViews();
  }

  private void initViews() {
    LayoutInflater.from(getContext()).inflate(R.layout.item_join_button, this);
    joinLayout = (LinearLayout) findViewById(R.id.ll_join);
    joinIcon = (ImageView) findViewById(R.id.iv_join);
    joinText = (TextView) findViewById(R.id.tv_join);
    //默认处理
    setJoined(false);
  }

  /**
   * Joined shows gray text, the joined icon and no background (resource 0 clears it); not joined
   * shows blue text, the join icon and the button background.
   */
  private void setPreference(boolean joined) {
    if (joined) {
      joinText.setText(getResources().getString(R.string.community_recommend_circle_joined));
      joinText.setTextColor(getResources().getColor(R.color.text_gray));
      joinIcon.setImageResource(R.mipmap.icon_community_joined);
      joinLayout.setBackgroundResource(0);
    } else {
      joinText.setText(getResources().getString(R.string.community_recommend_circle_join));
      joinText.setTextColor(getResources().getColor(R.color.color_508cee));
      joinIcon.setImageResource(R.mipmap.icon_community_join);
      joinLayout.setBackgroundResource(R.drawable.bg_community_join_button);
    }
  }

  public boolean isJoined() {
    return joined;
  }

  /**
   * Stores the flag first so isJoined matches the style that is applied next.
   */
  public void setJoined(boolean joined) {
    this.joined = joined;
    setPreference(joined);
  }
}
