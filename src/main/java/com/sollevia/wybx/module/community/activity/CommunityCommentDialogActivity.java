/*
 * A full-screen comment composer that returns a draft to its caller. It reads the target post, the
 * reply target and any saved draft text and image from intent extras, restores them into a
 * CommunityCommentView, and lets the user attach a photo from the camera or album, which is
 * compressed and uploaded straight away. submitComment sends the text with at most one image
 * through manageRpcCall; the subscriber's onStart and onEnd toggle the submitting flag so repeat
 * taps are ignored. The back key, the cancel button and a successful post each call generalResult
 * before finishing, handing the current text, ids and first image URL back as the result. Outcomes
 * are also broadcast as CommunityCommentEvent on the default EventBus.
 */
package com.sollevia.wybx.module.community.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.common.ImageCompressor;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.service.community.CommunityApi;
import com.sollevia.bxs.service.user.RxIUploadFileService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BasicActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.community.event.CommunityCommentEvent;
import com.sollevia.wybx.module.community.model.CommunityPostImageModel;
import com.sollevia.wybx.module.community.view.AddImgRecyclerView;
import com.sollevia.wybx.module.community.view.CommunityCommentView;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.utils.ImageUtils;
import com.sollevia.wybx.utils.PhotoHelper;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@Route(path = "/bigcontent/communityCommentDialog")
public class CommunityCommentDialogActivity extends BasicActivity implements View.OnClickListener {

  ImageView cancelButton;
  /**
   * Holds the editor, image strip and keyboard panel; the private views below are looked up inside
   * it in onCreate, so they stay null until then.
   */
  CommunityCommentView commentView;

  private KPSwitchPanelLinearLayout switchPanel;
  private EditText commentEditText;
  private TextView commentTextView;
  private AddImgRecyclerView addImgView;
  private RelativeLayout selectImageLayout;

  private Activity activity;

  /**
   * Both are read with getLong, so a missing extra reads as 0; a successful post overwrites both
   * with -10086 before generalResult puts them in the result.
   */
  private long commentId;
  private long newsId;
  private String atName;

  /**
   * Draft passed back in by the caller; generalResult fills the caller's SAVE_PATH with the first
   * image's server URL, which showSavedImage treats as already uploaded.
   */
  private String saveContent;
  private String savePath;

  /**
   * Set in the request subscriber's onStart and cleared in its onEnd; while true, submitComment
   * returns without sending.
   */
  private boolean submitting = false;

  private void readIntentExtras() {
    // getExtras() is used without a null check, so the activity must be started with extras, as
    // jumpTo does; the keys must match the ones jumpTo writes.
    Bundle b = getIntent().getExtras();
    newsId = b.getLong("newsId");
    commentId = b.getLong("commentId");
    atName = b.getString("atName");
    saveContent = b.getString("SAVE_CONTENT");
    savePath = b.getString("SAVE_PATH");
  }

  /**
   * newsId comes from the click listener, which reads the activity field at click time, while
   * commentId comes from the view's own callback rather than the field.
   */
  private void submitComment(Long newsId, String content, long commentId) {
    if (submitting) {
      return;
    }
    List<String> imgList = commentView.getUploadImgList();
    // An empty string is sent when no image is attached.
    String imgPath = "";
    if (imgList != null && !imgList.isEmpty()) {
      imgPath = imgList.get(0); // 只提交第一张图片
    }

    manageRpcCall(new CommunityApi().communityComment(newsId, content, imgPath, commentId),
        new ErrorHandlingSubscriber<Void>(activity) {
          @Override
          public void onSucceed(Void aBoolean) {
            WyToastUtils.showSafeToast(activity, getString(R.string.comment_success));
            commentView.setText("");
            addImgView.clearImgList();
            // Overwritten before generalResult, so the returned SAVE_TARGET_ID and SAVE_NEWS_ID
            // carry -10086 rather than the post that was just answered.
            CommunityCommentDialogActivity.this.commentId = -10086;
            CommunityCommentDialogActivity.this.newsId = -10086;
            EventBus.getDefault().post(new CommunityCommentEvent(true, getString(R.string.comment_success)));
            generalResult();
            finish();
          }

          @Override
          public void onApiError(RpcApiError e) {
            super.onApiError(e);
            String msg = e.getMessage();
            WyToastUtils.showSafeToast(activity, msg);
            // The server's message is both toasted and carried in the failure event.
            EventBus.getDefault().post(new CommunityCommentEvent(false, msg));
          }

          @Override
          public void onHttpError(RpcHttpError httpError) {
            super.onHttpError(httpError);
            // No toast here; listeners get the network_error string instead of the HTTP error
            // text.
            EventBus.getDefault().post(new CommunityCommentEvent(false, getString(R.string.network_error)));
          }


          @Override
          public void onVerifyError() {
            super.onVerifyError();
            // Sends the user to phone verification after the base handling.
            VerifyPhoneActivity.jumpTo(activity);
          }

          @Override
          public void onStart() {
            super.onStart();
            submitting = true;
          }

          @Override
          public void onEnd() {
            super.onEnd();
            submitting = false;
          }
        });
  }

  /**
   * Shows an image that was uploaded earlier without uploading it again: it is added in the
   * uploading state and at once marked uploaded, with path as both local path and server URL, so
   * generalResult later returns that same path.
   */
  private void showSavedImage(String path) {
    if (commentView == null) {
      return;
    }
    if (!StringUtils.isEmpty(path)) {
      addImgView.addImg(new CommunityPostImageModel(path, 111, path));
      addImgView.notifyUploadStatus(new CommunityPostImageModel(path, 222, path));
    }
  }

  private void prefillAtName(String tmpAtName) {
    if (commentView == null || commentEditText == null) {
      return;
    }

    if (!StringUtils.isEmpty(tmpAtName)) {
      tmpAtName = "@" + tmpAtName + "：";
    }
    if (!StringUtils.isEmpty(saveContent)) {
      if (!StringUtils.isEmpty(tmpAtName) && saveContent.startsWith(tmpAtName)) {
        saveContent = saveContent.substring(tmpAtName.length(), saveContent.length());
      }
      commentView.setText(saveContent);
    }
  }

  /**
   * Request code 30600 identifies this dialog in the caller's onActivityResult, which receives the
   * draft extras written by generalResult.
   */
  public static void jumpTo(Activity activity, String atName, long newsId, long commentId, String saveContent, String savePath) {
    Intent intent = new Intent(activity, CommunityCommentDialogActivity.class);
    intent.putExtra("newsId", newsId);
    intent.putExtra("atName", atName);
    intent.putExtra("commentId", commentId);
    intent.putExtra("SAVE_CONTENT", saveContent);
    intent.putExtra("SAVE_PATH", savePath);
    activity.startActivityForResult(intent, 30600);
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    // Only the key release is acted on. A back press first closes a visible panel and keyboard and
    // consumes the event; otherwise the draft is returned and the activity finishes, and the event
    // still goes on to super.
    if (event.getAction() == KeyEvent.ACTION_UP
        && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
      if (switchPanel.getVisibility() == View.VISIBLE) {
        KPSwitchConflictUtil.hidePanelAndKeyboard(switchPanel);
        return true;
      } else {
        generalResult();
        finish();
      }
    }
    return super.dispatchKeyEvent(event);
  }

  @Override
  public void finish() {
    super.finish();
    // No exit transition; onCreate also turns off the entry transition.
    overridePendingTransition(0, 0);
  }

  @Override
  @Instrumented
  public void onClick(View v) {
    VdsAgent.onClick(this, v);
    switch (v.getId()) {
      // Cancel returns the draft exactly like the back key does.
      case R.id.imv_cancel_dialog:
        generalResult();
        finish();
        break;
    }
  }

  /**
   * Returns result code 1, not RESULT_OK. Nothing is set if the views were never bound. SAVE_PATH
   * is the first image model's server URL, or "" when the list is null or empty.
   */
  public void generalResult() {
    if (commentEditText != null) {
      Intent intent = new Intent();
      intent.putExtra("SAVE_CONTENT", commentEditText.getText().toString());
      intent.putExtra("SAVE_TARGET_ID", commentId);
      intent.putExtra("SAVE_NEWS_ID", newsId);
      List<CommunityPostImageModel> imageList = addImgView.getPathList();
      String uploadImgUrl = imageList != null && imageList.size() > 0 ? imageList.get(0).getServerUrl() : "";
      intent.putExtra("SAVE_PATH", uploadImgUrl);
      setResult(1, intent);
    }
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activity = this;
    // Extras must be read before the views are set up, since prefillAtName and showSavedImage use
    // atName, saveContent and savePath.
    readIntentExtras();
    overridePendingTransition(0, 0);
    setContentView(R.layout.activity_community_comment_dialog);
    // 绑定view
    cancelButton = (ImageView) findViewById(R.id.imv_cancel_dialog);
    commentView = (CommunityCommentView) findViewById(R.id.community_comment);

    addImgView = (AddImgRecyclerView) commentView.findViewById(R.id.rv_add_image);
    switchPanel = (KPSwitchPanelLinearLayout) commentView.findViewById(R.id.panel_root);
    commentEditText = (EditText) commentView.findViewById(R.id.et_comment);
    commentTextView = (TextView) commentView.findViewById(R.id.tv_comment);
    selectImageLayout = (RelativeLayout) commentView.findViewById(R.id.rv_select_image);

    // 初始化view
    commentView.setNeedAt(atName, commentId);
    prefillAtName(atName);
    showSavedImage(savePath);
    // Ties the soft keyboard to the switch panel that dispatchKeyEvent hides on back.
    commentView.attachKeyboardAndSwitch(this);
    commentView.setOnCommentClickListener(new CommunityCommentView.CommentClickListener() {
      @Override
      public void onCommentClick(String body, long commentId) {
        submitComment(newsId, body, commentId);
      }
    });
    commentView.setOnAddImageClickListener(new AddImgRecyclerView.AddImageListener() {
      @Override
      public void onAddImage() {
        // The result returns through onActivityResult, where request code 1 is the camera and 0
        // the album.
        PhotoHelper.getInstance().showActionSheet(CommunityCommentDialogActivity.this, "拍照",
            "从相册选择");
      }
    });
    cancelButton.setOnClickListener(CommunityCommentDialogActivity.this);
  }

  // 上传状态：111 上传中，222 上传成功，333 上传失败
  public void uploadImg(final String imgPath) {

    // Compression runs on the io scheduler, then the stream moves back to the main thread before
    // updateCommunityImg is called. Each status update finds the image entry by its local imgPath.
    manageRpcCall(Observable.just(imgPath).observeOn(Schedulers.io()).map(new Func1<String, byte[]>() {
      @Override
      public byte[] call(String s) {
        return ImageCompressor.compress(s);
      }
    }).observeOn(AndroidSchedulers.mainThread()).flatMap(new Func1<byte[], Observable<String>>() {
      @Override
      public Observable<String> call(byte[] bytes) {
        return new RxIUploadFileService().updateCommunityImg(bytes);
      }
    }), new ErrorHandlingSubscriber<String>(activity) {

      @Override
      public void onStart() {
        super.onStart();
        addImgView.notifyUploadStatus(new CommunityPostImageModel(imgPath, 111, ""));
      }

      @Override
      public void onSucceed(String resultPath) {
        // An empty server path leaves the entry in the uploading state set by onStart.
        if (!StringUtils.isEmpty(resultPath)) {
          addImgView.notifyUploadStatus(new CommunityPostImageModel(imgPath, 222, resultPath));
        }
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        // Marks the entry as failed so the view can show it.
        addImgView.notifyUploadStatus(new CommunityPostImageModel(imgPath, 333, ""));
      }

      @Override
      public void onVerifyError() {
        super.onVerifyError();
        VerifyPhoneActivity.jumpTo(activity);
      }
    });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled picks return a result code other than RESULT_OK and are ignored.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case 1: // 拍照
          // The camera result is located through the Uri PhotoHelper kept for the capture, not
          // through data.
          Uri takePicture = PhotoHelper.getInstance().getTakePhotoUri();
          if (takePicture != null) {
            String cameraPath = ImageUtils.getAbsolutePathFromNoStandardUri(takePicture);
            if (!StringUtils.isEmpty(cameraPath)) {
              // Added in the uploading state first; uploadImg then updates this same entry by its
              // local path.
              commentView.addImage(new CommunityPostImageModel(cameraPath, 111, ""));
              uploadImg(cameraPath);
            }
          }
          break;
        case 0: // 相册
          if (data != null) {
            Uri uri = data.getData();
            String fileProviderPath = ImageUtils.getAbsolutePathFromNoStandardUri(uri);
            // Falls back to resolving the Uri through the activity when the direct path lookup
            // gives nothing.
            String photoPath = StringUtils.isEmpty(fileProviderPath) ? ImageUtils.getAbsoluteImagePath(activity, uri) : fileProviderPath;
            if (!StringUtils.isEmpty(photoPath)) {
              commentView.addImage(new CommunityPostImageModel(photoPath, 111, ""));
              uploadImg(photoPath);
            }
          }
          break;
      }
    }
  }

  /**
   * Empty body, so nothing runs here; finish already turns off the close transition.
   */
  @Override
  public void overrideCloseAnimIfShould() {

  }
}
