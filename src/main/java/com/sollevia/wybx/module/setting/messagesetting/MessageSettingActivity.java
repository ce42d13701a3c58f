/*
 * Screen where the user turns six kinds of message notifications on and off, plus an entry that
 * opens the system notification settings. On start it fills the switches from the copy cached in
 * GlobalPreferencesManager. It then asks MessageHelper to fetch the server copy, which comes back
 * through getMessageHelperData, updates the switches and replaces the cache. Each switch change is
 * sent through MessageHelper under its own type key and recorded as a click event. onResume
 * enables or disables all six switches according to whether the system allows this app's
 * notifications.
 */
package com.sollevia.wybx.module.setting.messagesetting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.msg.BXMsgConstant;
import com.sollevia.bxs.model.msg.BXSalesUserMsgNotify;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.NotificationUtils;
import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.wybx.R;

public class MessageSettingActivity extends BaseActivity implements MessageHelper.OnMessageHelperListener {

  @BindView(R.id.single_item_message_notify)
  BxsSingleLineListItem singleItemMessageNotify;
  @BindView(R.id.single_item_read_receipt)
  BxsSingleLineListItem singleItemReadReceipt;
  @BindView(R.id.single_item_message_praise_or_accept)
  BxsSingleLineListItem singleItemMessagePraiseOrAccept;
  @BindView(R.id.single_item_message_comment_or_reply)
  BxsSingleLineListItem singleItemMessageCommentOrReply;
  @BindView(R.id.single_item_message_attention_me)
  BxsSingleLineListItem singleItemMessageAttentionMe;
  @BindView(R.id.single_item_message_request_question_have_new_response)
  BxsSingleLineListItem singleItemMessageRequestQuestionHaveNewResponse;
  @BindView(R.id.single_item_message_attention_user_have_new_content)
  BxsSingleLineListItem singleItemMessageAttentionUserHaveNewContent;

  /**
   * Created in initVariable with this activity as its listener, and the switch handlers check it
   * for null before use.
   */
  private MessageHelper messageHelper;
  /**
   * Set to this activity in initVariable. onResume and onClick pass it to NotificationUtils, so it
   * must be set before either of them runs.
   */
  private Context context;

  public static Intent makeIntent(Context context) {
    return new Intent(context, MessageSettingActivity.class);
  }

  @Override protected int getLayoutId() {
    return R.layout.message_setting;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  /**
   * Runs each time the screen returns to the foreground, so after the user comes back from the
   * system settings opened in onClick, the switches and description text reflect the new
   * notification permission. The label "sz" is recorded with "1" when notifications are enabled
   * and "0" when they are not.
   */
  @Override protected void onResume() {
    super.onResume();
    if (NotificationUtils.areNotificationsEnabled(context)) {
      singleItemMessageNotify.setDescriptionText(getResources().getString(R.string.setting_message_already_start));
      singleItemReadReceipt.setSwitchButtonEnable(true);
      singleItemMessagePraiseOrAccept.setSwitchButtonEnable(true);
      singleItemMessageCommentOrReply.setSwitchButtonEnable(true);
      singleItemMessageAttentionMe.setSwitchButtonEnable(true);
      singleItemMessageRequestQuestionHaveNewResponse.setSwitchButtonEnable(true);
      singleItemMessageAttentionUserHaveNewContent.setSwitchButtonEnable(true);
      BxsStatsUtils.recordClickEvent(TAG, "sz", "1");
    } else {
      singleItemMessageNotify.setDescriptionText(getResources().getString(R.string.setting_message_to_start));
      singleItemReadReceipt.setSwitchButtonEnable(false);
      singleItemMessagePraiseOrAccept.setSwitchButtonEnable(false);
      singleItemMessageCommentOrReply.setSwitchButtonEnable(false);
      singleItemMessageAttentionMe.setSwitchButtonEnable(false);
      singleItemMessageRequestQuestionHaveNewResponse.setSwitchButtonEnable(false);
      singleItemMessageAttentionUserHaveNewContent.setSwitchButtonEnable(false);
      BxsStatsUtils.recordClickEvent(TAG, "sz", "0");
    }
  }

  @Override protected void initVariable() {
    super.initVariable();
    context = this;
    // The helper keeps this activity both for its error subscribers and as the listener for
    // fetched settings.
    messageHelper = new MessageHelper(this);
    messageHelper.setOnMessageHelperListener(this);
  }

  @Override public void initView() {

  }

  /**
   * Binds each switch to a handler that maps its checked state to a type key: read receipt to
   * readAck, praise or accept to agree, comment or reply to comment, attention to follow, new
   * response to newAnswer and new content to newContent.
   */
  public void initClick() {
    singleItemMessageNotify.setOnClickListener(this);
    singleItemReadReceipt.showUiSwitchButton(false, this::onReadAckChecked);
    singleItemMessagePraiseOrAccept.showUiSwitchButton(false, this::onAgreeChecked);
    singleItemMessageCommentOrReply.showUiSwitchButton(false, this::onCommentChecked);
    singleItemMessageAttentionMe.showUiSwitchButton(false, this::onFollowChecked);
    singleItemMessageRequestQuestionHaveNewResponse.showUiSwitchButton(false, this::onNewAnswerChecked);
    singleItemMessageAttentionUserHaveNewContent.showUiSwitchButton(false, this::onNewContentChecked);
  }

  /**
   * The cached settings are shown first so the switches have values before the network answers,
   * and the fetch then overwrites them through getMessageHelperData. With no cache, the switches
   * keep their starting state until the fetch completes.
   */
  @Override public void initData() {
    initClick();
    BXSalesUserMsgNotify bxSalesUserMsgNotify = GlobalPreferencesManager.getInstance().getMessageSetting().get();
    if(bxSalesUserMsgNotify != null){
      getMessageHelperData(bxSalesUserMsgNotify);
    }
    messageHelper.getSalesUserMsgNotify();
  }

  @Override public boolean initializeTitleBar() {
    setLeftTitle(R.string.iconfont_arrows_left, true, this::onBackClicked);
    setCenterTitle(R.string.setting_message);
    return true;
  }

  private void onBackClicked(View v) {
    finish();
  }

  /**
   * Only the notify entry is handled, and clicks from any other view are ignored.
   */
  @Override public void onClick(View v) {
   switch (v.getId()){
     case R.id.single_item_message_notify:
       NotificationUtils.jumpSystemUi(context);
       break;
   }
  }

  /**
   * Turning the switch on sends OPERATION_OPEN under newContent, and turning it off sends
   * OPERATION_CLOSE; the same value is recorded as the event value. The other five handlers follow
   * this pattern with their own type key and event label.
   */
  private void onNewContentChecked(CompoundButton compoundButton, boolean isChecked) {
    if(messageHelper != null){
      Integer value = isChecked ? BXMsgConstant.OPERATION_OPEN : BXMsgConstant.OPERATION_CLOSE;
      messageHelper.setUpdateUserMsgNotify("newContent",value);
      BxsStatsUtils.recordClickEvent(TAG, "xnr", String.valueOf(value));
    }
  }

  private void onNewAnswerChecked(CompoundButton compoundButton, boolean isChecked) {
    if(messageHelper != null){
      Integer value = isChecked ? BXMsgConstant.OPERATION_OPEN : BXMsgConstant.OPERATION_CLOSE;
      messageHelper.setUpdateUserMsgNotify("newAnswer",value);
      BxsStatsUtils.recordClickEvent(TAG, "yhd", String.valueOf(value));
    }
  }

  private void onFollowChecked(CompoundButton compoundButton, boolean isChecked) {
    if(messageHelper != null){
      Integer value = isChecked ? BXMsgConstant.OPERATION_OPEN : BXMsgConstant.OPERATION_CLOSE;
      messageHelper.setUpdateUserMsgNotify("follow",value);
      BxsStatsUtils.recordClickEvent(TAG, "yrgz", String.valueOf(value));
    }
  }

  private void onCommentChecked(CompoundButton compoundButton, boolean isChecked) {
    if(messageHelper != null){
      Integer value = isChecked ? BXMsgConstant.OPERATION_OPEN : BXMsgConstant.OPERATION_CLOSE;
      messageHelper.setUpdateUserMsgNotify("comment",value);
      BxsStatsUtils.recordClickEvent(TAG, "plhf", String.valueOf(value));
    }
  }

  private void onAgreeChecked(CompoundButton compoundButton, boolean isChecked) {
    if(messageHelper != null){
      Integer value = isChecked ? BXMsgConstant.OPERATION_OPEN : BXMsgConstant.OPERATION_CLOSE;
      messageHelper.setUpdateUserMsgNotify("agree",value);
      BxsStatsUtils.recordClickEvent(TAG, "zrk", String.valueOf(value));
    }
  }

  private void onReadAckChecked(CompoundButton compoundButton, boolean isChecked) {
    if(messageHelper != null){
      Integer value = isChecked ? BXMsgConstant.OPERATION_OPEN : BXMsgConstant.OPERATION_CLOSE;
      messageHelper.setUpdateUserMsgNotify("readAck",value);
      BxsStatsUtils.recordClickEvent(TAG, "hz", String.valueOf(value));
    }
  }

  /**
   * A switch is checked only when its field is non-null and equals OPERATION_OPEN, so a null field
   * or any other value, such as OPERATION_CLOSE, leaves it unchecked. A non-null object is also
   * saved as the new cache, which setUpdateUserMsgNotify later patches field by field.
   */
  @Override public void getMessageHelperData(BXSalesUserMsgNotify bxSalesUserMsgNotify) {
    if (bxSalesUserMsgNotify != null) {
      singleItemReadReceipt.setSwitchButtonChecked(bxSalesUserMsgNotify.getJhsReadAck() != null &&
          BXMsgConstant.OPERATION_OPEN.equals(bxSalesUserMsgNotify.getJhsReadAck())?true:false);
      singleItemMessagePraiseOrAccept.setSwitchButtonChecked(bxSalesUserMsgNotify.getReceiveAgree() != null &&
          BXMsgConstant.OPERATION_OPEN.equals(bxSalesUserMsgNotify.getReceiveAgree()));
      singleItemMessageCommentOrReply.setSwitchButtonChecked(bxSalesUserMsgNotify.getReceiveComment() != null &&
          BXMsgConstant.OPERATION_OPEN.equals(bxSalesUserMsgNotify.getReceiveComment()));
      singleItemMessageAttentionMe.setSwitchButtonChecked(bxSalesUserMsgNotify.getReceiveFollow() != null &&
          BXMsgConstant.OPERATION_OPEN.equals(bxSalesUserMsgNotify.getReceiveFollow()));
      singleItemMessageRequestQuestionHaveNewResponse.setSwitchButtonChecked(bxSalesUserMsgNotify.getNewAnswer() != null &&
          BXMsgConstant.OPERATION_OPEN.equals(bxSalesUserMsgNotify.getNewAnswer()));
      singleItemMessageAttentionUserHaveNewContent.setSwitchButtonChecked(bxSalesUserMsgNotify.getNewContent() != null &&
          BXMsgConstant.OPERATION_OPEN.equals(bxSalesUserMsgNotify.getNewContent())?true:false);

      GlobalPreferencesManager.getInstance().getMessageSetting().set(bxSalesUserMsgNotify);
    } else {
      singleItemReadReceipt.setSwitchButtonChecked(false);
      singleItemMessagePraiseOrAccept.setSwitchButtonChecked(false);
      singleItemMessageCommentOrReply.setSwitchButtonChecked(false);
      singleItemMessageAttentionMe.setSwitchButtonChecked(false);
      singleItemMessageRequestQuestionHaveNewResponse.setSwitchButtonChecked(false);
      singleItemMessageAttentionUserHaveNewContent.setSwitchButtonChecked(false);
    }
  }
}
