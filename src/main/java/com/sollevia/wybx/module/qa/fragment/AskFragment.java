/*
 * Runs one step of a multi-step question flow: the user types the question text, capped at 800
 * characters, and attaches images, each compressed and uploaded as soon as it is picked. Picked
 * images arrive through onActivityResult, are added to askAddImgView and handed to uploadImg,
 * whose subscriber reports each image's status back to that view. On the next-step button the
 * fragment checks pending and failed uploads. It then copies the text, the uploaded image list and
 * the anonymity flag into the BXAskQuestion owned by AskActivity and asks it to advance. The
 * previous-step button and the back key both go through AskActivity.doPrev, so the fragment must
 * be hosted by AskActivity, since every navigation path casts getActivity() to it.
 */
package com.sollevia.wybx.module.qa.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.callback.BackPressListener;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.ui.addimg.AddImgItem;
import com.sollevia.module.utils.ImageUtils;
import com.sollevia.module.utils.PhotoHelper;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.ImageCompressor;
import com.sollevia.util.StringUtils;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.qa.activity.AskActivity;
import com.sollevia.wybx.module.qa.view.AskAddImgView;
import com.zhihu.matisse.Matisse;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AskFragment extends BaseFragment implements BackPressListener {
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.tv_content_left)
    TextView tvContentLeft;
    @BindView(R.id.askAddImgView)
    AskAddImgView askAddImgView;
    @BindView(R.id.rootView)
    KPSwitchRootLinearLayout rootView;


    /**
     * Pending uploads are checked before failures, so with 2 images uploading and 1 failed only
     * the uploading prompt appears. In both prompts only the positive button saves and advances;
     * otherwise the user stays on this step.
     */
    private void onNextClick() {
        BxsStatsUtils.recordClickEvent(this.pageName, "xyb");
        final int failCount = askAddImgView.getFailCount();
        int upLoadingCount = askAddImgView.getupLoadingCount();
        if (upLoadingCount > 0) {
            new CommonDialog.CommonDialogBuilder(getActivity())
                    .setContent(String.format(getActivity().getString(R.string.images_uploading_report_tips), upLoadingCount))
                    .setNegativeBtn(getString(R.string.community_post_cancel))
                    .setPositiveBtn(getString(R.string.community_post)).setBtnListener(new CommonDialog.ComDialogBtnListener() {
                @Override
                public void onClickListener(boolean isPositiveBtn) {
                    if (isPositiveBtn) {
                        saveAndGoNext();

                    }
                }
            }).create().show();
        } else if (failCount > 0) {
            new CommonDialog.CommonDialogBuilder(getActivity())
                    .setContent(String.format(getActivity().getString(R.string.images_upload_fail_report_tips), failCount)).setNegativeBtn(getString(R.string.community_post_cancel))
                    .setPositiveBtn(getString(R.string.community_post)).setBtnListener(new CommonDialog.ComDialogBtnListener() {
                @Override
                public void onClickListener(boolean isPositiveBtn) {
                    if (isPositiveBtn) {
                        saveAndGoNext();
                    }
                }
            }).create().show();
        } else {
            saveAndGoNext();
        }
    }

    private void onPrevClick() {
        ((AskActivity) getActivity()).doPrev(this);
    }

    /**
     * The question object belongs to AskActivity, so these setters are how this step's input
     * reaches later steps, and they must run before doNext. The text is trimmed first.
     */
    private void saveAndGoNext() {
        String content = edtContent.getText().toString().trim();
        final List<String> imgList = askAddImgView.getUploadImgList();
        final boolean isAnonymous = askAddImgView.isAnonymous();
        BXAskQuestion bxAskQuestion = ((AskActivity) getActivity()).getBxAskQuestion();
        bxAskQuestion.setContent(content);
        bxAskQuestion.setImageUrls(imgList);
        bxAskQuestion.setAnonymous(isAnonymous);
        ((AskActivity) getActivity()).doNext(this);
    }


    /**
     * Stores the product name under the "product_name" argument key; nothing in this class reads
     * it back.
     */
    public static AskFragment newInstance(String productName) {
        AskFragment fragment = new AskFragment();
        Bundle args = new Bundle();
        args.putString("product_name", productName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Found inside askAddImgView during initView and read by onBackPressed, so it is only set once
     * the view has been created.
     */
    private KPSwitchPanelLinearLayout panel_root;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ask;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Binding must come first because every following line uses the bound views.
        ButterKnife.bind(this, view);
        panel_root = (KPSwitchPanelLinearLayout) askAddImgView.findViewById(R.id.panel_root);
        askAddImgView.setOnAddImageClickListener(new AskAddImgView.OnAddImageClickListener() {
            @Override
            public void onAddImg(int count) {
                PhotoHelper.getInstance().showActionSheetNew(AskFragment.this, count, "拍照","从相册选择");
            }
        });
        // Links the editor with the image view's keyboard/panel switching, the same switching that
        // panel_root takes part in.
        askAddImgView.attachKeyboardAndSwitch(getActivity(), edtContent);
        setCanNext(true);
        edtContent.requestFocus();
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Worked cases: 650 characters gives left 150 and the counter shows "150"; 500
                // characters gives 300, so the counter is hidden; 805 characters gives -5 and
                // takes the truncation branch.
                int left = 800 - s.toString().length();
                if (left <= 200 && left >= 0) {
                    tvContentLeft.setVisibility(View.VISIBLE);
                    tvContentLeft.setText(String.valueOf(left));
                } else if (left < 0) {
                    tvContentLeft.setVisibility(View.VISIBLE);
                    tvContentLeft.setText("0");
                    // Replacing the text re-enters afterTextChanged with the shortened text, so
                    // that second pass does not repeat the toast. The cursor is moved to the end
                    // because setText puts it back at the start.
                    edtContent.setText(StringUtils.getSubString(0, 800, s.toString()));
                    edtContent.setSelection(edtContent.length());
                } else {
                    tvContentLeft.setVisibility(View.INVISIBLE);
                }
                // Kept as a separate check after the if/else so the toast follows the truncation.
                if (left < 0) {
                    showShortToast(getString(R.string.ask_content_limit));
                }
            }
        });

        // Posted rather than called directly, so the keyboard is requested only after initView has
        // returned.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(edtContent);
            }
        });


    }

    @Override
    public boolean initializeTitleBar() {
        // The previous button goes to onPrevClick and is styled at 15dp in text_blue; the next
        // button set below goes to onNextClick.
        setLeftTitle(R.string.title_bar_left_prev, view -> onPrevClick());
        titleBar.getLeftTitle().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        titleBar.getLeftTitle().setTextColor(getResources().getColor(R.color.text_blue));
        setCenterTitle(R.string.title_bar_center_content);
        setRightTitle(R.string.title_bar_right_next, false, view -> onNextClick());
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored entirely. Each accepted image is added to the view before
        // its upload starts, so it is already listed when the upload reports its status.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                // image picked from the system gallery
                case 0:
                    if (data != null) {
                        // Tries getAbsolutePathFromNoStandardUri first and falls back to
                        // getAbsoluteImagePath with the activity when that returns empty; if both
                        // fail, the pick is dropped without notice.
                        String picPath = ImageUtils.getAbsolutePathFromNoStandardUri(data.getData());
                        if (StringUtils.isEmpty(picPath)) {
                            picPath = ImageUtils.getAbsoluteImagePath(getActivity(), data.getData());
                        }
                        if (!StringUtils.isEmpty(picPath)) {
                            askAddImgView.addImage(new AddImgItem(picPath, 111, ""));
                            uploadImg(picPath);
                        }
                    }
                    break;
                // photo taken with the camera
                case 1:
                    // The camera result is read from PhotoHelper's stored take-photo URI rather
                    // than from data.
                    Uri takePhotoUri = PhotoHelper.getInstance().getTakePhotoUri();
                    if (takePhotoUri != null) {
                        String photo = ImageUtils.getAbsolutePathFromNoStandardUri(takePhotoUri);
                        if (!StringUtils.isEmpty(photo)) {
                            askAddImgView.addImage(new AddImgItem(photo, 111, ""));
                            uploadImg(photo);
                        }
                    }
                    break;
                // images picked with Matisse
                case 2:
                    List<String> obtainPathResult;
                    if (data != null) {
                        obtainPathResult = Matisse.obtainPathResult(data);
                        if (obtainPathResult != null && !obtainPathResult.isEmpty()) {
                            // Each path starts its own upload, so N picked images run N
                            // independent uploads.
                            for (String photos : obtainPathResult) {
                                askAddImgView.addImage(new AddImgItem(photos, 111, ""));
                                uploadImg(photos);
                            }
                        }
                    }
                    break;
            }
        }
    }


    @Override
    public boolean onBackPressed() {
        // Always returns true, so the back key is consumed: a press first hides an open panel
        // together with the keyboard, and a later press steps back.
        if (panel_root.getVisibility() == View.VISIBLE) {
            KPSwitchConflictUtil.hidePanelAndKeyboard(panel_root);
        } else {
            ((AskActivity) getActivity()).doPrev(this);
        }
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reopens the keyboard whenever this step is shown again after being hidden.
        if (!hidden) {
            KeyboardUtils.showSoftInput(edtContent);
        }
    }

    /**
     * 设置是否可以进入下一步
     */
    public void setCanNext(boolean canNext) {
        // Only changes the colour of the next button, text_blue when allowed and text_cccccc
        // otherwise; the click listener set in initializeTitleBar stays active either way.
        TextView rightTitle = titleBar.getRightTitle();
        if (canNext) {
            rightTitle.setTextColor(getResources().getColor(R.color.text_blue));
        } else {
            rightTitle.setTextColor(getResources().getColor(R.color.text_cccccc));
        }
    }

    /**
     * Compression runs on the IO scheduler. observeOn then switches to the main thread before
     * flatMap, so reading the image size and creating the upload observable happen on the main
     * thread.
     */
    public void uploadImg(final String photos) {
        manageRpcCall(Observable.just(photos).observeOn(Schedulers.io())
                .map(new Func1<String, byte[]>() {
                    @Override
                    public byte[] call(String path) {
                        //压缩图片
                        return ImageCompressor.compress(path);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).flatMap(new Func1<byte[], Observable<String>>() {
            @Override
            public Observable<String> call(byte[] bytes) {
                //大小
                int[] imageSize = ImageCompressor.getImageSizeWithRotate(photos);
                // The size is read from the original file path, not from the compressed bytes, and
                // index 1 is passed before index 0.
                return new CommunityService().uploadImgWithSize(bytes, imageSize[1], imageSize[0]);
            }
        }), new ErrorHandlingSubscriber<String>(context) {
            @Override
            public void onSucceed(String url) {
                // An empty URL leaves the item's status unchanged.
                if (!StringUtils.isEmpty(url)) {
                    askAddImgView.notifyUploadStatus(new AddImgItem(photos, 222, url));
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // On failure the item is marked with code 333 and an empty URL, after the base
                // handler has run.
                askAddImgView.notifyUploadStatus(new AddImgItem(photos, 333, ""));
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A verification failure also opens VerifyPhoneActivity once the base handling is
                // done.
                VerifyPhoneActivity.jumpTo(AskFragment.this.context);
            }

            @Override
            public void onStart() {
                super.onStart();
                // Sets code 111 again as the upload begins, the same code the item was given when
                // it was added.
                askAddImgView.notifyUploadStatus(new AddImgItem(photos, 111, ""));
            }

        });
    }

}
