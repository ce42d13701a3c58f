/*
 * Shows one system notice as a row with these parts: a rounded logo, an unread marker, title,
 * body, time, an optional content image, optional comment text and an optional source line.
 * onAttachView supplies the layout id and onFinishInflate binds the annotated fields. Each
 * attached data object is cast to BXCommunityMsg and drawn by showMessage. A tap on the bound
 * container packs the message and the row position into an android.os.Message and passes it to
 * notifyHandler.
 */
package com.sollevia.wybx.module.community.view;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.community.BXCommunityMsg;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CommunityMessageSystemItem extends AttachableItemView {
  @BindView(R.id.img_community_message_logo)
  ImageView imgCommunityMessageLogo;
  @BindView(R.id.tv_community_msg_red)
  TextView tvCommunityMsgRed;
  @BindView(R.id.tv_community_msg_title)
  TextView tvCommunityMsgTitle;
  @BindView(R.id.tv_community_msg_content)
  TextView tvCommunityMsgContent;
  @BindView(R.id.tv_community_msg_time)
  TextView tvCommunityMsgTime;
  @BindView(R.id.tv_community_msg_responder_content)
  TextView tvCommunityMsgResponderContent;
  @BindView(R.id.ll_community_system_content)
  LinearLayout llCommunitySystemContent;
  /**
   * Looked up by id inside this item and typed as this same class. The click listener is set on
   * this view, not on this.
   */
  @BindView(R.id.rl_community_message_system)
  CommunityMessageSystemItem communityMessageSystemItem;
  @BindView(R.id.img_community_system_content)
  ImageView imgCommunitySystemContent;
  @BindView(R.id.tv_from_news)
  TextView tvFromNews;

  public CommunityMessageSystemItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected int onAttachView() {
    return R.layout.community_message_system_item;
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  @Override
  protected void onAttachData(Object data) {
    // Any other type fails the cast with ClassCastException. A null passes through, and
    // showMessage then leaves every view as it was.
    final BXCommunityMsg msg = (BXCommunityMsg) data;
    showMessage(msg);
  }

  protected void showMessage(final BXCommunityMsg msg){
    if (msg!=null){
      String thumbnailsImgUrl = msg.getMsgImg();
      // The corner radius is the radius_3 dimension in pixels, truncated to int by the cast. The
      // second argument gives no margin.
      WYImageLoader.getInstance().display(getContext(),thumbnailsImgUrl,imgCommunityMessageLogo, WYImageOptions.SQUARE_ICON,new RoundedCornersTransformation((int)getContext().getResources().getDimension(R.dimen.radius_3),0));
      // Status 0 shows the red marker. A null or any other status hides it.
      if (msg.getStatus()!=null && msg.getStatus() == 0){
        tvCommunityMsgRed.setVisibility(VISIBLE);
      }else {
        tvCommunityMsgRed.setVisibility(GONE);
      }
      // Each text view is set in both branches, so a row reused for a new message never keeps the
      // previous message's text.
      if (!StringUtils.isEmpty(msg.getTitle())){
        tvCommunityMsgTitle.setText(msg.getTitle()+"");
      }else {
        tvCommunityMsgTitle.setText("");
      }
      if (!StringUtils.isEmpty(msg.getMsgContent())){
        tvCommunityMsgContent.setText(msg.getMsgContent());
      }else {
        tvCommunityMsgContent.setText("");
      }
      if (msg.getShowTime() != null){
        tvCommunityMsgTime.setText(msg.getShowTime());
      }else {
        tvCommunityMsgTime.setText("");
      }
      //内容图片
      String showImg = msg.getThumbnailsImgUrl();
      if (!StringUtils.isEmpty(showImg)){
        imgCommunitySystemContent.setVisibility(VISIBLE);
        WYImageLoader.getInstance().display(getContext(),showImg,imgCommunitySystemContent, WYImageOptions.SQUARE_ICON,new RoundedCornersTransformation((int)getContext().getResources().getDimension(R.dimen.radius_3),0));
      }else {
        imgCommunitySystemContent.setVisibility(GONE);
      }
      //评论内容
      String commentContent = msg.getCommentContent();
      if (!StringUtils.isEmpty(commentContent)){
        llCommunitySystemContent.setVisibility(VISIBLE);
        tvCommunityMsgResponderContent.setVisibility(VISIBLE);
        tvCommunityMsgResponderContent.setText(""+commentContent);
      }else {
        // The container also holds the content image, so it stays visible without comment text
        // when an image exists. For example, an empty comment with a non-empty thumbnail URL gives
        // container VISIBLE and comment text GONE. If both are empty, the container is GONE.
        llCommunitySystemContent.setVisibility(StringUtils.isEmpty(showImg) ? GONE : VISIBLE);
        tvCommunityMsgResponderContent.setVisibility(GONE);
      }
      //信息来源的
      String source = msg.getSource();
      if (!StringUtils.isEmpty(source)){
        tvFromNews.setVisibility(VISIBLE);
        tvFromNews.setText(""+source);
      }else {
        tvFromNews.setVisibility(GONE);
      }
      // A new listener is set on every bind so that it captures this msg. The row position is read
      // at click time through getPosition.
      communityMessageSystemItem.setOnClickListener(new OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
          VdsAgent.onClick(this, v);
          Message message = new Message();
          // 1009 is the what code the notifyHandler receiver gets for a tap on this row, and obj
          // carries the tapped BXCommunityMsg.
          message.what= 1009;
          message.arg1 = getPosition();
          message.obj = msg;
          notifyHandler(message);
        }
      });
    }

  }
}
