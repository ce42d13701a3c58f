/*
 * Runs the screen for publishing a video post with a subject and a text whose length is checked
 * against 120 characters. The subject name and id come from the fragment arguments. Picked videos
 * come back through onActivityResult and are passed one by one to MediaUploaderManager, together
 * with mediaUploaderView. The publish button in the title bar runs initSuggestionList, which reads
 * the uploading, failed and succeeded paths from that same view and sends the text, the first
 * uploaded URL and the subject through CommunityService. Leaving the screen asks first once a
 * video has uploaded.
 */
package com.sollevia.moment.publish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.community.BXPublishInsuranceInfo;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.MomentRouter;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.imagechooser.MediaChooserUtils;
import com.sollevia.module.utils.mediabrowser.VideoBrowserUtils;
import com.sollevia.module.utils.mediauploader.MediaUploaderView;
import com.sollevia.module.utils.mediauploader.model.MediaItem;
import com.sollevia.module.utils.mediauploader.utils.MediaUploaderManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.moment.R;
import com.sollevia.moment.R2;
import com.sollevia.moment.publish.view.SuggestionListView;
import com.sollevia.view.edittext.watcher.EditTextLengthWatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 发布视频页面
 */
public class PublishVideoPostFragment extends BasePublishPostFragment {
	@BindView(R2.id.tv_subject) TextView tvSubject;
	@BindView(R2.id.lv_suggest) SuggestionListView lvSuggest;
	@BindView(R2.id.et_content) EditText etContent;
	@BindView(R2.id.tv_content_count) TextView tvContentCount;
	@BindView(R2.id.ll_content_count) LinearLayout llContentCount;
	@BindView(R2.id.ll_content) LinearLayout llContent;
	@BindView(R2.id.muv_add_media) MediaUploaderView mediaUploaderView;

	/**
	 * Read from the arguments under key_subject_name; it stays null when that key is absent, and
	 * then tvSubject keeps its layout text.
	 */
	private String subjectName;

	/**
	 * The bundle may carry key_subject_name and key_subject_id, which initializeVariable reads
	 * later.
	 */
	public static PublishVideoPostFragment newInstance(Bundle bundle) {
		PublishVideoPostFragment fragment = new PublishVideoPostFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * 点击标签选择
	 */
	@Override
	TextView getPageTag() {
		return tvSubject;
	}

	/**
	 * 内容区域父容器
	 */
	@Override
	View getContentView() {
		return llContent;
	}

	/**
	 * 标签推荐列表
	 */
	@Override
	SuggestionListView getSuggestionListView() {
		return lvSuggest;
	}

	/**
	 * 顶部工具区域
	 */
	@Override
	ViewGroup getToolbarView() {
		return null;
	}

	private void uploadMediaFile(String mediaFile) {
		// Null or empty paths are skipped. Otherwise the upload goes to mediaUploaderView, the
		// view that publish and back handling later query for upload states.
		if (TextUtils.isEmpty(mediaFile)) {
			return;
		}
		MediaUploaderManager.getInstance().doUploadMediaFile(attachedContext, mediaUploaderView, mediaFile, "CommunityImg");
	}

	/**
	 * 处理话题点击事件
	 */
	private void onSubjectClick(String subject, View view){
		// Subject typing starts only while the suggestion list is GONE. A VISIBLE or INVISIBLE
		// list makes the click do nothing.
		if (getSuggestionListView().getVisibility() == View.GONE) {
			typingSubjectContent(subject);
		}
	}

	/**
	 * 上传视频文件
	 *
	 * @param mediaFiles 文件列表
	 */
	private void uploadMediaFiles(List<String> mediaFiles) {
		// A null or empty list does nothing. Otherwise each path is handed on one at a time, and
		// uploadMediaFile drops empty ones.
		if (mediaFiles == null || mediaFiles.isEmpty()) return;

		for (String mediaFile : mediaFiles) {
			uploadMediaFile(mediaFile);
		}
	}

	/**
	 * 点击关闭页面
	 */
	private void onBackClick(View view) {
		onBackPressed();
	}

	/**
	 * 发布按钮点击事件
	 */
	private void initSuggestionList() {
		// Publishes the post. The subject is trimmed. The content is sent untrimmed but becomes
		// empty when it is only whitespace: "  " sends "" while " hi " sends " hi ".
		reattachContext();
		BxsStatsUtils.recordClickEvent(tag, "btn_fb");
		String subjectString = tvSubject.getText().toString().trim();
		Editable editable = etContent.getText();
		String contentStr = "";
		if (editable != null && !TextUtils.isEmpty(editable.toString().trim())) {
			contentStr = editable.toString();
		}

		// 2 为视频类型
		List<String> uploadingVideoPaths = mediaUploaderView.getUploadingMediaPaths(2);
		// The checks run in this order: uploading, failed, none succeeded. Each stop closes the
		// loading dialog and shows its own toast, so a video still uploading is reported even when
		// another has already succeeded.
		if (uploadingVideoPaths != null && !uploadingVideoPaths.isEmpty()) {
			dismissLoadingDialog2();
			BxsToastUtils.showShortToast(R.string.moment_publish_tips_video_uploading_video);
			return;
		}
		List<String> uploadFailVideoPaths = mediaUploaderView.getUploadFailMediaPaths(2);
		if (uploadFailVideoPaths != null && !uploadFailVideoPaths.isEmpty()) {
			dismissLoadingDialog2();
			BxsToastUtils.showShortToast(R.string.moment_publish_tips_video_upload_video_fail);
			return;
		}
		List<String> uploadSuccessVideoPaths = mediaUploaderView.getUploadSuccessMediaUrls(2);
		if (uploadSuccessVideoPaths == null || uploadSuccessVideoPaths.isEmpty()) {
			dismissLoadingDialog2();
			BxsToastUtils.showShortToast(R.string.moment_publish_tips_video_not_upload_video);
			return;
		}
		// Only the first successful URL is sent, and the second publishInsurance argument is
		// passed as null.
		String videoUrl = uploadSuccessVideoPaths.get(0);
		manageRpcCall(new CommunityService().publishInsurance(contentStr, null, videoUrl, subjectString), new ErrorHandlingSubscriber<BXPublishInsuranceInfo>() {
			@Override
			public void onApiError(RpcApiError e) {
				// A server message is shown as it is; an empty one falls back to the generic
				// failure text.
				String errorMsg = e.getMessage();
				if (!TextUtils.isEmpty(errorMsg)) {
					BxsToastUtils.showShortToast(errorMsg);
				} else {
					BxsToastUtils.showShortToast(R.string.moment_publish_tips_video_publish_fail);
				}
			}

			@Override
			public void onVerifyError() {
				// A verify error sends the user to the login route instead of showing a toast.
				LoginRouter.LoginRoute.postcard().navigation(attachedContext);
			}

			@Override
			public void onEnd() {
				// The loading dialog is closed here for both outcomes, matching the early returns
				// above.
				dismissLoadingDialog2();
			}

			@Override
			public void onSucceed(BXPublishInsuranceInfo bxPublishInsuranceInfo) {
				BxsToastUtils.showShortToast(R.string.moment_publish_tips_video_publish_success);
				if (bxPublishInsuranceInfo != null) {
					// A null news id opens the player with -1. A null result skips the player, but
					// the activity still finishes.
					MomentRouter.VideoPlay.postcard(bxPublishInsuranceInfo.getNewsId() != null ? bxPublishInsuranceInfo.getNewsId() : -1L).navigation(attachedContext);
				}
				if (getActivity() != null) getActivity().finish();
			}
		});
	}

	/**
	 * 监听输入字符数量
	 */
	private void loadHotSubjects() {
		// 内容最多 120 字
		String tipString = getString(R.string.moment_publish_tips_video_content_too_long, 120);
		// The watcher gets the same 120 used in the tip text, so the two numbers must change
		// together. Its messages appear as short toasts.
		etContent.addTextChangedListener(new EditTextLengthWatcher(etContent, 120, tipString) {
			@Override
			public void showErrorUI(String message) {
				BxsToastUtils.showShortToast(message);
			}
		});

		etContent.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Shows the full length, spaces included. For example "ab " shows 3 in the dark
				// text color, and an empty field shows 0 in the hint color.
				tvContentCount.setText(String.format(Locale.CHINA, "%d", etContent.length()));
				tvContentCount.setTextColor(ResourcesCompat.getColor(getResources(),
						etContent.length() > 0 ? R.color.bxs_color_text_primary_dark : R.color.bxs_color_hint, null));
			}
		});
	}

	/**
	 * 观察视频上传
	 */
	private void setupMediaUploader() {
		mediaUploaderView.setMediaUploaderCallback(new MediaUploaderView.MediaUploaderCallback() {
			@Override
			public void chooseVideo(int count) {
				BxsStatsUtils.recordClickEvent(tag, "scrk");
				// count is the value mediaUploaderView passes in. The chosen paths come back
				// through onActivityResult.
				MediaChooserUtils.showMultiVideosChooserDialog(PublishVideoPostFragment.this, count);
			}

			@Override
			public void openVideo(MediaItem mediaItem) {
				// Plays the item's original local path, not an uploaded URL.
				VideoBrowserUtils.viewLocalVideo(attachedContext, mediaItem.getMediaOriginPath());
			}
		});
	}

	/**
	 * 初始化话题内容
	 */
	private void setupSubjectView() {
		if (!TextUtils.isEmpty(subjectName)) tvSubject.setText(subjectName);
		// The listener below captures the subject text as it is now, so later changes to tvSubject
		// are not seen by onSubjectClick.
		final String tag = tvSubject.getText().toString();
		// An empty subject starts subject typing at once.
		if (TextUtils.isEmpty(tag)) {
			typingSubjectContent(tag);
		}

		tvSubject.setOnClickListener(view -> onSubjectClick(tag, view));
	}

	@Override
	protected int getLayoutId() {
		return R.layout.moment_fragment_publish_video_post;
	}

	@Override
	public boolean initializeTitleBar() {
		setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
		setCenterTitle(R.string.moment_publish_title_publish_video_post);
		if (titleBar != null) {
			TextView textView = titleBar.getRightTitle();
			if (textView != null)
				textView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null));
		}

		setRightTitle(R.string.moment_publish_btn_text_publish, false, new View.OnClickListener() {
			@Override
			@SingleClick
			public void onClick(View v) {
				// Runs the publish flow.
				initSuggestionList();
			}
		});
		return true;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// setupSubjectView needs the bound views and the subjectName read by initializeVariable.
		setupSubjectView();
	}

	@Override
	protected void onContentViewCreated(View view) {
		// Binding comes first, so the view fields are set before super and the setup calls below
		// run.
		ButterKnife.bind(this, view);
		super.onContentViewCreated(view);
		loadHotSubjects();
		setupMediaUploader();
	}

	@Override
	protected void initializeVariable() {
		super.initializeVariable();
		Bundle bundle = getArguments();
		if (null != bundle) {
			subjectName = bundle.getString("key_subject_name");
			// A missing id is stored as 0.
			subjectId = bundle.getLong("key_subject_id", 0L);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Only successful results for request 10100 that carry data are handled. A missing
		// key_return_multi_paths list gives null, which uploadMediaFiles ignores.
		if (requestCode == 10100 && resultCode == Activity.RESULT_OK && null != intent) {
			ArrayList<String> mediaFiles = intent.getStringArrayListExtra("key_return_multi_paths");
			uploadMediaFiles(mediaFiles);
		}
	}

	@Override
	public void onBackPressed() {
		// Only a successfully uploaded video brings up the give-up dialog. With videos that are
		// still uploading or have failed, the activity just finishes.
		List<String> uploadSuccessVideoPaths = mediaUploaderView.getUploadSuccessMediaUrls(2);
		if (uploadSuccessVideoPaths != null && !uploadSuccessVideoPaths.isEmpty()) {
			showGiveUpDialog();
		} else if (getActivity() != null) getActivity().finish();
	}
}
