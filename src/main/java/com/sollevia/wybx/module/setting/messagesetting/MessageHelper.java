/*
 * Sends message-notification preference changes to the server through MsgService and fetches the
 * user's current preferences, using the Activity only to build error-handling subscribers. An
 * update that the server answers with true patches the matching field of the BXSalesUserMsgNotify
 * cached in GlobalPreferencesManager and writes it back, so the cache follows what the server
 * accepted. A fetch hands the server's object to the registered OnMessageHelperListener on the
 * main thread, so the listener must be set before any fetch response arrives.
 */
package com.sollevia.wybx.module.setting.messagesetting;

import android.app.Activity;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.msg.BXSalesUserMsgNotify;
import com.sollevia.bxs.service.msg.MsgService;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.util.log.LogUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageHelper {
  private Activity activity;
  private OnMessageHelperListener listener;

  public MessageHelper(Activity activity) {
    this.activity = activity;
  }

  public void setOnMessageHelperListener(OnMessageHelperListener listener) {
    this.listener = listener;
  }

  /**
   * The type string picks which cached field is patched, and value is stored exactly as given. The
   * empty acceptResult hook runs on an io thread, and the subscriber callbacks run on the main
   * thread.
   */
  public void setUpdateUserMsgNotify(final String type,final Integer value) {
    new MsgService().updateUserMsgNotify(type,value)
        .observeOn(Schedulers.io())
        .doOnNext(MessageHelper::acceptResult)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ErrorHandlingSubscriber<Boolean>(activity) {
          @Override public void onVerifyError() {
            super.onVerifyError();
          }

          @Override public void onApiError(RpcApiError error) {
            super.onApiError(error);
          }

          @Override public void onHttpError(RpcHttpError error) {
            super.onHttpError(error);
          }

          @Override public void onSucceed(Boolean result) {
            LogUtils.d("MessageHelper" ,"Boolean result: "+ result);
            // Only a true result touches the cache, so false leaves it unchanged. When nothing is
            // cached yet, the accepted value is not stored anywhere.
            if(result){
              BXSalesUserMsgNotify alreadySetMessageSetting = GlobalPreferencesManager.getInstance().getMessageSetting().get();
              if(alreadySetMessageSetting != null) {
                if("readAck".equals(type)){
                  alreadySetMessageSetting.setJhsReadAck(value);
                }else if("agree".equals(type)){
                  alreadySetMessageSetting.setReceiveAgree(value);
                }else if("comment".equals(type)){
                  alreadySetMessageSetting.setReceiveComment(value);
                }else if("follow".equals(type)){
                  alreadySetMessageSetting.setReceiveFollow(value);
                }else if("newAnswer".equals(type)){
                  alreadySetMessageSetting.setNewAnswer(value);
                }else if("newContent".equals(type)){
                  alreadySetMessageSetting.setNewContent(value);
                }
                // The object is written back even when type matched none of the six names, and in
                // that case it is stored unchanged.
                GlobalPreferencesManager.getInstance().getMessageSetting().set(alreadySetMessageSetting);
              }
            }
          }
        });
  }

  private static void acceptResult(Boolean result) {
  }

  public void getSalesUserMsgNotify() {

    new MsgService().getSalesUserMsgNotify()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ErrorHandlingSubscriber<BXSalesUserMsgNotify>(activity) {
          @Override public void onVerifyError() {
            super.onVerifyError();
          }

          @Override public void onApiError(RpcApiError error) {
            super.onApiError(error);
          }

          @Override public void onHttpError(RpcHttpError error) {
            super.onHttpError(error);
          }

          @Override public void onSucceed(BXSalesUserMsgNotify result) {
            LogUtils.d("MessageHelper" ,"RxIMsgService().getSalesUserMsgNotify BXSalesUserMsgNotify result: "+ result);
            // Called with each fetched result, so the listener receives whatever the server
            // returned.
            listener.getMessageHelperData(result);
          }
        });
  }

  public interface OnMessageHelperListener {
    void getMessageHelperData(BXSalesUserMsgNotify bxSalesUserMsgNotify);
  }
}
