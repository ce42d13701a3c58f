/*
 * Shows one quick-seek point of a playback as a list row that has an expanded form and a collapsed
 * form. The list framework inflates the layout returned by onAttachView, and ButterKnife binds the
 * child views in onFinishInflate. onAttachData then passes each data object to bindPoint.
 * bindPoint expands the row only when its position equals the one last given to setClickItem, and
 * it fills both forms with the point's description and formatted time.
 */
package com.sollevia.live.common.activity.playback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVIdeoLiveVideoPoint;
import com.sollevia.live.R2;
import com.sollevia.view.listitem.ListItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class LivePlaybackQuickSeekItem extends ListItem {

  @BindView(R2.id.ll_title_container)
  LinearLayout llTitleContainer;
  @BindView(R2.id.tv_expand_time)
  TextView tvExpandTime;
  @BindView(R2.id.tv_expand_title)
  TextView tvExpandTitle;
  @BindView(R2.id.tv_expand_content)
  TextView tvExpandContent;
  @BindView(R2.id.cl_expand)
  ConstraintLayout clExpand;
  @BindView(R2.id.tv_contract_time)
  TextView tvContractTime;
  @BindView(R2.id.tv_contract_content)
  TextView tvContractContent;
  @BindView(R2.id.cl_contract)
  ConstraintLayout clContract;

  private Context context;

  public LivePlaybackQuickSeekItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
  }

  // Formats a point value given in seconds as HH:mm:ss
  private String formatTime(Long time) {
    SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    // The zone is fixed to GMT so the value reads as an elapsed duration. With the device's zone,
    // the hours would be shifted by the local offset.
    formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
    // A null value counts as 0 and shows 00:00:00. Seconds are multiplied by 1000 because Date
    // takes milliseconds, so 3725 shows 01:02:05. HH is the hour of the day, so 90000 seconds (25
    // hours) wraps to 01:00:00.
    return formatter.format(new Date((time == null ? 0 : time) * 1000));
  }

  @Override
  protected int onAttachView() {
    return R2.layout.item_live_playback_quick_seek;
  }

  @Override
  protected void onAttachData(Object data) {
    // The cast throws ClassCastException if the row is given any other data type.
    bindPoint((BXVIdeoLiveVideoPoint) data);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Binding happens here because the child views exist only after inflation. bindPoint depends
    // on these fields being set.
    ButterKnife.bind(this);
  }

  /**
   * Starts at -1, so no row with a non-negative position is expanded until setClickItem is called.
   */
  private int clickPosition = -1;

  /**
   * Only stores the position. A row's visibility changes the next time bindPoint runs for it.
   */
  public void setClickItem(int clickPosition) {
    this.clickPosition = clickPosition;
  }

  protected void bindPoint(BXVIdeoLiveVideoPoint videoLiveVideoPoint) {
    // Exactly one of the two containers is visible: the expanded one when this row's position
    // matches the clicked position, the collapsed one otherwise.
    if(clickPosition == getPosition()) {
      clContract.setVisibility(View.GONE);
      clExpand.setVisibility(View.VISIBLE);
    } else {
      clContract.setVisibility(View.VISIBLE);
      clExpand.setVisibility(View.GONE);
    }

    String content = videoLiveVideoPoint.getPointDescription();
    Long duration = videoLiveVideoPoint.getPointValue();

    // Both forms receive the same text, so switching visibility needs no new data. tvExpandTitle
    // and llTitleContainer are not filled here.
    tvContractContent.setText(content);
    tvExpandContent.setText(content);

    String time = formatTime(duration);

    tvContractTime.setText(time);
    tvExpandTime.setText(time);

  }
}
