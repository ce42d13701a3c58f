/*
 * Connects MessageSettingActivity's seven list-item fields to views in its layout by id and clears
 * them again on unbind. Each lookup goes through findRequiredViewAsType, which requires the view
 * to exist and to be a BxsSingleLineListItem, and the quoted field name is used in its error
 * message. The binding holds the activity until unbind, which nulls every field.
 */
package com.sollevia.wybx.module.setting.messagesetting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.wybx.R;

public class MessageSettingActivity_ViewBinding implements Unbinder {
  private MessageSettingActivity target;

  public MessageSettingActivity_ViewBinding(MessageSettingActivity target) {
    // Without an explicit root, views are searched under the window's decor view, so the layout
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MessageSettingActivity_ViewBinding(MessageSettingActivity target, View source) {
    this.target = target;

    target.singleItemMessageNotify = Utils.findRequiredViewAsType(source, R.id.single_item_message_notify, "field 'singleItemMessageNotify'", BxsSingleLineListItem.class);
    target.singleItemReadReceipt = Utils.findRequiredViewAsType(source, R.id.single_item_read_receipt, "field 'singleItemReadReceipt'", BxsSingleLineListItem.class);
    target.singleItemMessagePraiseOrAccept = Utils.findRequiredViewAsType(source, R.id.single_item_message_praise_or_accept, "field 'singleItemMessagePraiseOrAccept'", BxsSingleLineListItem.class);
    target.singleItemMessageCommentOrReply = Utils.findRequiredViewAsType(source, R.id.single_item_message_comment_or_reply, "field 'singleItemMessageCommentOrReply'", BxsSingleLineListItem.class);
    target.singleItemMessageAttentionMe = Utils.findRequiredViewAsType(source, R.id.single_item_message_attention_me, "field 'singleItemMessageAttentionMe'", BxsSingleLineListItem.class);
    target.singleItemMessageRequestQuestionHaveNewResponse = Utils.findRequiredViewAsType(source, R.id.single_item_message_request_question_have_new_response, "field 'singleItemMessageRequestQuestionHaveNewResponse'", BxsSingleLineListItem.class);
    target.singleItemMessageAttentionUserHaveNewContent = Utils.findRequiredViewAsType(source, R.id.single_item_message_attention_user_have_new_content, "field 'singleItemMessageAttentionUserHaveNewContent'", BxsSingleLineListItem.class);
  }

  @Override
  public void unbind() {
    MessageSettingActivity target = this.target;
    // A second unbind throws because target is cleared on the first call. Clearing target before
    // nulling the fields makes it the marker that the bindings are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singleItemMessageNotify = null;
    target.singleItemReadReceipt = null;
    target.singleItemMessagePraiseOrAccept = null;
    target.singleItemMessageCommentOrReply = null;
    target.singleItemMessageAttentionMe = null;
    target.singleItemMessageRequestQuestionHaveNewResponse = null;
    target.singleItemMessageAttentionUserHaveNewContent = null;
  }
}
