/*
 * Draws one expert row from a BXBigContentHostCard and turns clicks into messages for the
 * fragment: 53 from the follow icon, and 55 with the 1-based row number from the row itself. Views
 * are bound in onFinishInflate, so they are ready before onAttachData shows a card.
 */
package com.sollevia.bigcontent.search.expert;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.bigContent.BXBigContentHostCard;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.bigcontent.R;

public class ExpertSearchResultItem extends ListItem implements View.OnClickListener{
  @BindView(R2.id.iv_study_search_expert_head) ImageView ivHead;
  @BindView(R2.id.tv_study_search_expert_name) TextView tvName;
  @BindView(R2.id.tv_study_search_expert_info) TextView tvInfo;
  @BindView(R2.id.tv_study_search_expert_num) TextView tvNum;
  @BindView(R2.id.iv_study_search_expert_label) ImageView ivLabel;
  @BindView(R2.id.iv_study_search_expert_vip_label) ImageView ivVip;
  @BindView(R2.id.iv_study_search_expert_focus) ImageView ivFocus;
  /**
   * Bound by id within this item; it is the clickable row area whose clicks send message 55.
   */
  @BindView(R2.id.item_study_search_expert) ExpertSearchResultItem studyFocusItem;



  public ExpertSearchResultItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onAttachData(Object data) {
    // The adapter's data must be a BXBigContentHostCard; any other type fails this cast.
    BXBigContentHostCard card = (BXBigContentHostCard) data;
    bindCard(card);
  }

  @Override
  public void onClick(View v) {
    ListItem.EventBuilder builder = null;
    if (v.getId() == R.id.iv_study_search_expert_focus) {
      builder = obtainEvent(53);
    } else if (v.getId() == R.id.item_study_search_expert) {
      // arg1 is getPosition() plus one, so the first row reports 1.
      builder = obtainEvent(55).arg1(getPosition()+1);
    }
    if (builder != null) {
      builder.sendToTarget();
    }
  }
  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    butterknife.ButterKnife.bind(this);
  }

  /**
   * 显示item信息
   *
   * @param card 专家卡片数据
   */
  protected void bindCard(BXBigContentHostCard card) {
    if (card != null) {
      WYImageLoader.getInstance().display(getContext(), card.getLogoImg(), ivHead, WYImageOptions.OPTION_HEAD_CIRCLE);
      String name = card.getName();
      // Names may carry HTML markup; an empty name is shown as empty text.
      tvName.setText(StringUtils.isEmpty(name) ? "" : Html.fromHtml(name));
      tvInfo.setText(card.getResume());
      // A card with 12 fans shows "12关注".
      tvNum.setText(card.getFansCount() + "关注");
      if (StringUtils.isEmpty(card.getTitleImgUrl())) {
        ivLabel.setVisibility(View.GONE);
      } else {
        ivLabel.setVisibility(View.VISIBLE);
        WYImageLoader.getInstance().display(getContext(), card.getTitleImgUrl(), ivLabel, WYImageOptions.NONE);
      }
      if (StringUtils.isEmpty(card.getMemberIconUrl())) {
        ivVip.setVisibility(View.GONE);
      } else {
        ivVip.setVisibility(View.VISIBLE);
        WYImageLoader.getInstance().display(getContext(), card.getMemberIconUrl(), ivVip, WYImageOptions.NONE);
      }
      int btnRes;
      // Both branches set the icon and the listener, so a reused view never keeps another card's
      // state. A followed card's icon ignores clicks.
      if (card.getHasFocus()) {
        ivFocus.setOnClickListener(null);
        btnRes = R.mipmap.expert_focus;
      } else {
        ivFocus.setOnClickListener(this);
        btnRes = R.mipmap.expert_unfocus;
      }
      ivFocus.setImageResource(btnRes);
      studyFocusItem.setOnClickListener(this);

    }
  }

}
