/*
 * Renders one community notification about a reply: an icon, an unread dot, a title, the reply
 * text, a time, and a quoted block that shows either the user's replied-to comment or the
 * replied-to post title. bindMsg picks the quoted block from msg.getType() and stores that type in
 * replyType. It also sets a row click listener that sends message 1010 through notifyHandler,
 * carrying the row position, replyType and msg. replyType is the state that bindMsg and the
 * listener share.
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

public class CommunityMessageCommentItem extends AttachableItemView {

  @BindView(R.id.img_community_message_comment_logo)
  ImageView imgCommunityMessageCommentLogo;
  @BindView(R.id.tv_message_comment_title)
  TextView tvMessageCommentTitle;
  @BindView(R.id.tv_community_message_red)
  TextView tvCommunityMessageRed;
  @BindView(R.id.tv_message_comment_content)
  TextView tvMessageCommentContent;
  @BindView(R.id.tv_community_msg_comment_time)
  TextView tvCommunityMsgCommentTime;
  @BindView(R.id.img_community_content)
  ImageView imgCommunityContent;
  @BindView(R.id.tv_community_msg_comment_responder_content_front)
  TextView tvCommunityMsgCommentResponderContentFront;
  @BindView(R.id.tv_community_msg_comment_responder_content)
  TextView tvCommunityMsgCommentResponderContent;
  @BindView(R.id.img_community_replay_content)
  ImageView imgCommunityReplayContent;
  @BindView(R.id.tv_from_news_comment)
  TextView tvFromNewsComment;
  @BindView(R.id.ll_community_msg_comment_responder_content)
  LinearLayout llCommunityMsgCommentResponderContent;
  /**
   * The row root is bound as this same class, and the click listener is set on it.
   */
  @BindView(R.id.rl_community_message_comment)
  CommunityMessageCommentItem communityMessageCommentItem;
  /**
   * Holds the last non-null type that bindMsg saw. The click listener reads it at tap time, so a
   * null type keeps the value from the previous bind.
   */
  private int replyType;

  public CommunityMessageCommentItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  @Override
  protected int onAttachView() {
    return R.layout.community_message_comment_item;
  }

  @Override
  protected void onAttachData(Object data) {
    bindMsg((BXCommunityMsg) data);
  }

  protected void bindMsg(final BXCommunityMsg msg) {
    if (msg != null) {

      //设置评论的图标
      String msgImg = msg.getMsgImg();
      // The icon gets rounded corners whose radius is the radius_3 dimension in pixels, truncated
      // to an int.
      WYImageLoader.getInstance().display(getContext(),
              msgImg,
              imgCommunityMessageCommentLogo,
              WYImageOptions.SQUARE_ICON,
              new RoundedCornersTransformation(
                      (int) getContext().getResources().getDimension(R.dimen.radius_3),
                      0));

      //设置消息是否已经读过
      Integer status = msg.getStatus();
      // Null, or any status other than 0, hides the unread mark.
      if (status != null && status == 0) {
        tvCommunityMessageRed.setVisibility(VISIBLE); //没有读
      } else {
        tvCommunityMessageRed.setVisibility(GONE);//已经读过
      }
      //设置标题
      if (!StringUtils.isEmpty(msg.getTitle())) {
        tvMessageCommentTitle.setText(msg.getTitle());
      } else {
        tvMessageCommentTitle.setText("");
      }

      //设置评论的回复内容
      if (!StringUtils.isEmpty(msg.getResponderContent())) {
        tvMessageCommentContent.setText(msg.getResponderContent());
      } else {
        tvMessageCommentContent.setText("");
      }

      //设置评论的时间
      if (msg.getShowTime() != null) {
        tvCommunityMsgCommentTime.setText(msg.getShowTime());
      } else {
        tvCommunityMsgCommentTime.setText("");
      }

      //判断被回复的评论是否有图片，如果有就显示图片，否则就不显示
      if (!StringUtils.isEmpty(msg.getResponderThumbnailsImgUrl())) {
        imgCommunityContent.setVisibility(VISIBLE);
      } else {
        imgCommunityContent.setVisibility(GONE);
      }

      //评论的属性值  1: 表示话题 2:评论
      Integer type = msg.getType();
      String thumbnailsImgUrl = msg.getThumbnailsImgUrl();
      String commentContent = msg.getCommentContent();
      String communityNecwsTitle = msg.getCommunityNecwsTitle();
      msg.getResponderThumbnailsImgUrl();
      msg.getResponderContent();
      // Type 2 (a reply to the user's comment) and type 1 (a reply to the user's post) each fill
      // the quoted block. Any other number, or null, hides the block and leaves the prefix text
      // and source views as they were.
      if(type!=null){
        replyType = type;
        //我的评论被回复
        if (replyType==2) {
          tvCommunityMsgCommentResponderContentFront.setText("回复我的评论：");
          //回复的评论当中是否有图片，如果有正常显示，没有就不显示。
          if (!StringUtils.isEmpty(thumbnailsImgUrl)) {
            imgCommunityReplayContent.setVisibility(VISIBLE);
          } else {
            imgCommunityReplayContent.setVisibility(GONE);
          }

          //回复的评论中内容
          if(!StringUtils.isEmpty(commentContent)){
            tvCommunityMsgCommentResponderContent.setVisibility(VISIBLE);
            tvCommunityMsgCommentResponderContent.setText(""+commentContent);
          }else{
            tvCommunityMsgCommentResponderContent.setVisibility(GONE);
          }
          // The quoted container is hidden only when the replied comment has neither an image url
          // nor text, and either one alone keeps it visible. Example: an empty url with content
          // "ok" shows the container with the text and no image.
          if(StringUtils.isEmpty(thumbnailsImgUrl)&&StringUtils.isEmpty(commentContent)){
            llCommunityMsgCommentResponderContent.setVisibility(GONE);
          }else{
            llCommunityMsgCommentResponderContent.setVisibility(VISIBLE);
          }
          // The source line is shown only for type 2, and type 1 hides it explicitly.
          String source = msg.getSource();
          if(!StringUtils.isEmpty(source)){
            tvFromNewsComment.setVisibility(VISIBLE);
            tvFromNewsComment.setText(""+source);
          }else{
            tvFromNewsComment.setVisibility(GONE);
          }

        } else if (replyType==1) {//评论话题被回复
          //图片不显示
          imgCommunityReplayContent.setVisibility(GONE);
          // Type 1 always shows the container and its text view. If the post title is empty, the
          // text is blank.
          llCommunityMsgCommentResponderContent.setVisibility(VISIBLE);
          tvCommunityMsgCommentResponderContent.setVisibility(VISIBLE);
          tvCommunityMsgCommentResponderContentFront.setText("回复我的话题：");
          tvCommunityMsgCommentResponderContent.setText(StringUtils.isEmpty(communityNecwsTitle) ? "" : communityNecwsTitle);
          tvFromNewsComment.setVisibility(GONE);
        }else {//不显示
          llCommunityMsgCommentResponderContent.setVisibility(GONE);
        }

      }else{
        llCommunityMsgCommentResponderContent.setVisibility(GONE);
      }


      //点击评论时通知处理
      communityMessageCommentItem.setOnClickListener(new OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View view) {
          VdsAgent.onClick(this, view);
          // what=1010 marks the event. arg1 is the row position at tap time, arg2 is the last
          // non-null type, and obj is the bound message.
          Message message = new Message();
          message.what = 1010;
          message.arg1 = getPosition();
          message.arg2 = replyType;
          message.obj = msg;
          notifyHandler(message);
        }
      });

    }
  }
}
