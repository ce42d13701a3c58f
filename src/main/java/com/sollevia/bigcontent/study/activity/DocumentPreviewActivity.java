/*
 * Shows a shared document. Loading starts from the file id in the launch intent. That fetches the
 * file's statistics, which fill in the title, the uploader, the collect and praise state and the
 * counters. It then downloads the preview PDF, renders it with PDFView and reports the view to the
 * server. The collect, praise and share buttons each send an RPC, and only its success updates the
 * local flags and counters, which refreshViews then redraws. A failed verification sends the user
 * to login with a request code, and onActivityResult resumes the matching action.
 */
package com.sollevia.bigcontent.study.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.Utils;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.bigContent.BXBigContentSharedFileStatistics;
import com.sollevia.bxs.service.api.LearningObservableService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.share.ShareDispatcher;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.upgrade.download.DownloadFileHelper;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.ued.toast.DialogToast;
import com.sollevia.view.widgets.IconFont;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class DocumentPreviewActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener {

    /**
     * Request codes handed to the login screen, so that onActivityResult can tell which step to
     * resume after login: reload the statistics, retry collect, or retry praise.
     */
    private static final int REQUEST_CODE_QUERY = 1;
    private static final int REQUEST_CODE_COLLECT = 2;
    private static final int REQUEST_CODE_PRAISE = 3;

    @BindView(R2.id.pdfView) PDFView pdfView;
    @BindView(R2.id.tv_from_user) TextView tvFromUser;
    @BindView(R2.id.if_collect) IconFont ifCollect;
    @BindView(R2.id.tv_collect) TextView tvCollect;
    @BindView(R2.id.ll_collect) LinearLayout llCollect;
    @BindView(R2.id.if_praise) IconFont ifPraise;
    @BindView(R2.id.ll_praise) LinearLayout llPraise;
    @BindView(R2.id.tv_praise_count) TextView tvPraiseCount;
    @BindView(R2.id.ll_share) LinearLayout llShare;
    @BindView(R2.id.tv_share_count) TextView tvShareCount;

    /**
     * Obtained from the application component in initVariable; downloadPdf does nothing while it
     * is null.
     */
    private DownloadFileHelper downloadFileHelper;

    /**
     * Read from the "file_id" extra with a default of 0; hasFileId treats 0 or below as absent, so
     * no RPC is sent for such a screen.
     */
    private long fileId;
    /**
     * Set only when a downloaded file is handed to the viewer; shareFile shares this path and
     * opens nothing until it exists.
     */
    private File pdfFile;
    private boolean isCollected;
    private boolean isPraised;
    /**
     * Updated by onPageChanged and passed as defaultPage, so any later render of the PDF opens at
     * the last page viewed.
     */
    private int currentPage = 0;
    /**
     * Seeded from the server statistics, then moved by one locally on each successful praise or
     * unpraise rather than fetched again.
     */
    private long praiseCount;
    private long shareCount;

    /**
     * Builds the launch intent carrying the file id; with needClearTask true it adds
     * FLAG_ACTIVITY_NEW_TASK, which lets a non-activity context start this screen.
     */
    public static Intent intent(Context context, long fileId, boolean needClearTask) {
        Intent intent = new Intent(context, DocumentPreviewActivity.class);
        intent.putExtra("file_id", fileId);
        if (needClearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_document_preview;
    }

    @Override
    protected Map<String, String> getWyStaticsExtraMap() {
        // Adds the file id as "businessId" to the base class's statistics extras; while fileId is
        // unset the value sent is "0".
        Map<String, String> extras = new HashMap<>(2);
        extras.put("businessId", String.valueOf(fileId));
        return extras;
    }

    @Override
    public void initData() {
        // Everything on screen comes from this call: the statistics first, then the PDF download
        // they trigger.
        loadSharedFileStatistics();
    }

    @Override
    protected void initVariable() {
        downloadFileHelper = BaseApplication.getInstance().getApplicationComponent().downloadFileHelper();
        fileId = getIntent().getLongExtra("file_id", 0);
    }

    @Override
    public void initView() {
        llCollect.setOnClickListener(this);
        llPraise.setOnClickListener(this);
        llShare.setOnClickListener(this);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> onBackClick());
        setCenterTitle(R.string.title_pdf_view);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code comes from navigateToLogin, called by the matching subscriber's
        // onVerifyError.
        switch (requestCode) {
            case REQUEST_CODE_QUERY:
                onQueryResult(resultCode, data);
                break;
            case REQUEST_CODE_COLLECT:
                onCollectResult(resultCode, data);
                break;
            case REQUEST_CODE_PRAISE:
                onPraiseResult(resultCode, data);
                break;
            default:
                break;
        }
    }

    /**
     * 查询结果
     */
    private void onQueryResult(int resultCode, Intent data) {
        // Only a 1002 result is handled; if its isLogin extra is true the statistics are loaded
        // again, otherwise the screen closes because nothing can be shown.
        if (resultCode == 1002) {//登录回调
            if (data.getBooleanExtra("isLogin", false)) {
                loadSharedFileStatistics();
            } else {
                finish();
            }
        }
    }

    /**
     * 收藏结果
     */
    private void onCollectResult(int resultCode, Intent data) {
        if (resultCode == 1002) {//登录回调
            if (data.getBooleanExtra("isLogin", false)) {
                // Repeats the toggle the user tapped before login; isCollected still holds its old
                // value because the rejected call never changed it.
                markCollect(!isCollected);
            }
        }
    }

    /**
     * 点赞结果
     */
    private void onPraiseResult(int resultCode, Intent data) {
        if (resultCode == 1002) {//登录回调
            if (data.getBooleanExtra("isLogin", false)) {
                markPraise(!isPraised);
            }
        }
    }

    private void navigateToLogin(int requestCode) {
        LoginRouter.LoginRoute.postcard()
                .navigation(this, requestCode);
    }

    private void onBackClick() {
        finish();
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_collect) {
            BxsStatsUtils.recordClickEvent(TAG, "btn_sc");
            // Toggles from the current state, e.g. with isCollected false this requests mark=true;
            // the flag itself changes only when the server call succeeds.
            markCollect(!isCollected);
        } else if (id == R.id.ll_praise) {
            BxsStatsUtils.recordClickEvent(TAG, "btn_dz", String.valueOf(fileId));
            markPraise(!isPraised);
        } else if (id == R.id.ll_share) {
            BxsStatsUtils.recordClickEvent(TAG, "btn_share", String.valueOf(fileId));
            shareFile();
        }
    }

    /************************
     *---以下是方法
     *************************/

    private void showPdf(File file) {
        // If pdfView is null, pdfFile stays unset as well, so shareFile has no file to share.
        if (pdfView != null) {
            pdfFile = file;

            // Registers this activity for page changes and load completion; defaultPage restores
            // currentPage.
            pdfView.fromFile(file)
                    .defaultPage(currentPage)
                    .onPageChange(DocumentPreviewActivity.this)
                    .enableAnnotationRendering(true)
                    .onLoad(DocumentPreviewActivity.this)
                    .scrollHandle(new DefaultScrollHandle(this))
                    .load();
        }
    }

    private void setTitleText(String title) {
        // An empty title leaves the title set in initializeTitleBar in place.
        if (!TextUtils.isEmpty(title) && titleBar != null) {
            titleBar.getCenterTitle().setText(title);
        }
    }

    /**
     * 下载pdf文档
     */
    private void downloadPdf(String url, final String fileTitle) {
        // Both a helper and a non-empty URL are needed; otherwise no progress dialog appears and
        // nothing is rendered.
        if (downloadFileHelper != null && !TextUtils.isEmpty(url)) {
            showProgressDialog(this);

            downloadFileHelper.startDownloadBackground(url, ".pdf", fileTitle, new DownloadFileHelper.OnDownloadedListener() {
                @Override
                public void notifyDownloadStart() {
                }

                @Override
                public void notifyFileDownloadFailed() {
                    dismissProgressDialog();

                    BxsToastUtils.showShortToast(R.string.base_tips_download_fail);
                }

                @Override
                public void notifyFileDownloadSucceed(File file) {
                    dismissProgressDialog();

                    showPdf(file);

                    markFileViewed();
                }
            });
        }
    }

    /**
     * 收藏或取消收藏分享文件
     */
    private void markCollect(final boolean mark) {
        if (!hasFileId()) return;

        LearningObservableService learningObservableService = new LearningObservableService();
        // Same call as in markPraise and markFileViewed, with 0 as the first argument here; the
        // returned Boolean is not read, and success alone commits the new state.
        manageRpcCall(learningObservableService.markSharedFile(0, mark, fileId), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onVerifyError() {
                // A verification failure opens login with REQUEST_CODE_COLLECT so that
                // onCollectResult can repeat the toggle.
                navigateToLogin(REQUEST_CODE_COLLECT);
            }

            @Override
            public void onSucceed(Boolean data) {
                isCollected = mark;

                if (mark) {
                    new DialogToast(Utils.getApp())
                            .setMessage(getString(R.string.pdf_file_collect_success)).show();
                } else {
                    new DialogToast(Utils.getApp())
                            .setMessage(getString(R.string.pdf_file_cancel_collect_success)).show();
                }

                refreshViews();
            }

            @Override
            public void onApiError(RpcApiError error) {
                // The base handling runs first, then a non-empty server message is shown as a
                // toast.
                super.onApiError(error);
                String tips = error.getMessage();
                if (!TextUtils.isEmpty(tips)) {
                    BxsToastUtils.showShortToast(tips);
                }
            }
        });
    }

    private boolean hasFileId() {
        return fileId > 0;
    }

    /**
     * 查询分享文件检索结果
     */
    private void loadSharedFileStatistics() {
        if (!hasFileId()) return;

        LearningObservableService service = new LearningObservableService();
        manageRpcCall(service.getSharedFileMarkResult(fileId), new ErrorHandlingSubscriber<BXBigContentSharedFileStatistics>() {
            @Override
            public void onVerifyError() {
                navigateToLogin(REQUEST_CODE_QUERY);
            }

            @Override
            public void onSucceed(BXBigContentSharedFileStatistics statistics) {
                // A null response leaves the screen unchanged and starts no download.
                if (statistics == null) return;

                setTitleText(statistics.getFileTitle());

                isCollected = statistics.getCollectEnable();
                isPraised = statistics.getCommendEnable();

                // A missing count shows as 0; the value is narrowed to int before it is stored in
                // the long field.
                praiseCount = statistics.getCommendNumber() != null ? statistics.getCommendNumber().intValue() : 0;
                shareCount = statistics.getShareNumber() != null ? statistics.getShareNumber().intValue() : 0;

                String fromUser = statistics.getUploadUserName();
                tvFromUser.setVisibility(!TextUtils.isEmpty(fromUser) ? View.VISIBLE : View.GONE);
                tvFromUser.setText(fromUser);

                refreshViews();

                // The download can only start here, because the preview URL comes from the
                // statistics.
                downloadPdf(statistics.getPreviewUrl(), statistics.getFileTitle());
            }

            @Override
            public void onApiError(RpcApiError error) {
                String errorTip = error.getMessage();
                // Falls back to a local message when the server gives none.
                errorTip = TextUtils.isEmpty(errorTip) ? getResources().getString(R.string.pdf_file_get_info_fail) : errorTip;
                BxsToastUtils.showShortToast(errorTip);
            }
        });
    }

    /**
     * 点赞操作
     */
    private void markPraise(final boolean mark) {
        if (!hasFileId()) return;

        LearningObservableService learningObservableService = new LearningObservableService();
        // Same RPC as markCollect with 2 as the first argument; a verification failure routes to
        // login with REQUEST_CODE_PRAISE.
        manageRpcCall(learningObservableService.markSharedFile(2, mark, fileId), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onVerifyError() {
                navigateToLogin(REQUEST_CODE_PRAISE);
            }

            @Override
            public void onSucceed(Boolean data) {
                isPraised = mark;

                if (mark) {
                    // The counter moves by one without asking the server again, e.g. 12 becomes 13
                    // on praise and goes back to 12 on unpraise.
                    praiseCount++;
                    new DialogToast(Utils.getApp())
                            .setMessage(getString(R.string.pdf_file_praise_success)).show();
                } else {
                    praiseCount--;
                    new DialogToast(Utils.getApp())
                            .setMessage(getString(R.string.pdf_file_cancel_praise_success)).show();
                }

                refreshViews();
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String tips = error.getMessage();
                if (!TextUtils.isEmpty(tips)) {
                    BxsToastUtils.showShortToast(tips);
                }
            }
        });
    }

    /**
     * 分享文档
     */
    private void shareFile() {
        if (!hasFileId()) return;

        LearningObservableService learningObservableService = new LearningObservableService();
        manageRpcCall(learningObservableService.shareSharedFile(fileId), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean data) {
                // The count rises once the server accepts the share, even if no PDF has been
                // downloaded and so no share sheet opens below.
                shareCount++;
                refreshViews();

                if (pdfFile != null && pdfFile.exists()) {
                    String path = pdfFile.getAbsolutePath();
                    // Shares the local file path with a wildcard MIME type.
                    ShareDispatcher.Companion.instance(DocumentPreviewActivity.this).shareFileByPath(path, "*/*");
                }
            }
        });
    }

    /**
     * 标记查看文档
     */
    private void markFileViewed() {
        if (!hasFileId()) return;

        LearningObservableService learningObservableService = new LearningObservableService();
        // Reports the view with 1 as the first argument and mark false; the result is ignored and
        // failures get only the subscriber's default handling.
        manageRpcCall(learningObservableService.markSharedFile(1, false, fileId), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean data) {
                // do nothing
            }
        });
    }

    /**
     * 刷新界面
     */
    private void refreshViews() {
        // Redraws every icon and counter from the fields, so callers change the fields and then
        // call this once.
        updateCollectViews();
        updatePraiseCount();
        updateShareCount();
    }

    /**
     * 更新收藏相关的views
     */
    private void updateCollectViews() {
        ifCollect.setText(isCollected ? R.string.iconfont_collect_surface : R.string.iconfont_collect_line);
        ifCollect.setTextColor(isCollected ? getResources().getColor(R.color.bxs_color_primary) : getResources().getColor(R.color.bxs_color_text_primary_dark));
        tvCollect.setText(isCollected ? getResources().getString(R.string.study_document_preview_btn_has_collect) : getResources().getString(R.string.study_document_preview_btn_collect));

        // The praise icon is redrawn here as well, so updatePraiseCount only has to set the
        // number.
        ifPraise.setText(isPraised ? R.string.iconfont_good_surface : R.string.iconfont_good_line);
        ifPraise.setTextColor(isPraised ? getResources().getColor(R.color.bxs_color_primary) : getResources().getColor(R.color.bxs_color_text_primary_dark));
    }

    /**
     * 更新点赞数
     */
    private void updatePraiseCount() {
        // The number is formatted through StringUtils.toThousandString before display.
        tvPraiseCount.setText(StringUtils.toThousandString(praiseCount));
    }

    /**
     * 更新分享数
     */
    private void updateShareCount() {
        tvShareCount.setText(StringUtils.toThousandString(shareCount));
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Stored so that showPdf can reopen the document at the same page.
        currentPage = page;
        LogUtils.d(TAG, "Document page: " + page + " pageCount: " + pageCount);
    }

    @Override
    public void loadComplete(int nbPages) {
        //Pdf文档加载完毕
    }
}
