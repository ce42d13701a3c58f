/*
 * Shows one shared PDF, picked by a file id from the launching intent, and lets the user collect,
 * praise and share it. requestDetail fetches the file's title, uploader, collect and praise flags,
 * and praise and share counts. It then downloads the preview, renders it in the PDFView and
 * reports a view. The fields collected, praised, praiseNumber and shareNumber are the state the
 * screen shares: requestDetail seeds them, and each action's success callback changes them before
 * refreshViews redraws the bottom bar. A verify error on any of these calls opens the login page
 * with its own request code, and onActivityResult uses that code to retry the call that failed.
 */
package com.sollevia.wybx.module.study.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.bigContent.BXBigContentSharedFileStatistics;
import com.sollevia.bxs.service.company.CompanyService;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.arouter.login.LoginRoute;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.share.ShareDispatcher;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.upgrade.download.DownloadFileHelper;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class DocumentPreviewActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener {
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.tv_from_user)
    TextView tvFromUser;
    @BindView(R.id.if_collect)
    IconFont ifCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.if_praise)
    IconFont ifPraise;
    @BindView(R.id.ll_praise)
    LinearLayout llPraise;
    @BindView(R.id.tv_praise_count)
    TextView tvPraiseCount;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.tv_share_count)
    TextView tvShareCount;

    /**
     * Last page reported by onPageChanged, used as the opening page whenever showPdf loads a file;
     * it starts at the first page, 0.
     */
    private int currentPage = 0;

    /**
     * Read from the "file_id" extra, 0 when absent; every RPC here is gated by hasFileId, so a
     * missing id means nothing is ever requested.
     */
    private long fileId;
    private boolean collected;
    private boolean praised;
    /**
     * Counts seeded by requestDetail and then moved by one after each successful action instead of
     * being fetched again.
     */
    private long praiseNumber;
    private long shareNumber;
    /**
     * Set by showPdf; shareFile2 hands the file to the share sheet only once this is set and the
     * file still exists.
     */
    private File pdfFile;
    private DownloadFileHelper downloadFileHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_document_preview;
    }

    @Override
    protected Map<String, String> getBusinessParams() {
        Map<String, String> mHashMap = new HashMap<String, String>(2);
        // String.valueOf turns an id that never arrived into "0".
        mHashMap.put("businessId", String.valueOf(fileId));
        return mHashMap;
    }

    @Override
    public void initData() {
        requestDetail();
    }

    @Override
    protected void initVariable() {
        // Taken from the application component; downloadPdf does nothing while this is null.
        downloadFileHelper = BxsApplication.getInstance().getApplicationComponent().downloadFileHelper();
        Intent intent = getIntent();
        fileId = intent.getLongExtra("file_id", 0);
    }

    @Override
    public void initView() {
        // All three bottom-bar entries route to this activity's onClick, which tells them apart by
        // view id.
        llCollect.setOnClickListener(this);
        llPraise.setOnClickListener(this);
        llShare.setOnClickListener(this);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
        setCenterTitle(R.string.title_pdf_view);
        return true;
    }

    /**
     * Each branch records a stats event and then asks for the opposite of the current state; for
     * example, collected=false sends markCollect(true). The local flag flips only in the RPC's
     * success callback.
     */
    @SingleClick
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_collect:
                BxsStatsUtils.recordClickEvent(TAG, "btn_sc");
                markCollect(!collected);
                break;
            case R.id.ll_praise:
                BxsStatsUtils.recordClickEvent(TAG, "btn_dz", String.valueOf(fileId));
                markPraise(!praised);
                break;
            case R.id.ll_share:
                BxsStatsUtils.recordClickEvent(TAG, "btn_share", String.valueOf(fileId));
                // The share is first recorded on the server; the file is handed to the share sheet
                // only after that call succeeds.
                shareFile2();
                break;
            default:
                break;
        }
    }

    private void showPdf(File file) {
        // The null check skips loading once the view bindings have been cleared; otherwise the
        // file opens at currentPage, with this activity as its page and load listener.
        if (pdfView != null) {
            pdfFile = file;
            pdfView.fromFile(file)
                    .defaultPage(currentPage)
                    .onPageChange(this)
                    .enableAnnotationRendering(true)
                    .onLoad(this)
                    .scrollHandle(new DefaultScrollHandle(this))
                    .load();
        }
    }

    private void setTitleText(String title) {
        // An empty title keeps the string-resource title set in initializeTitleBar.
        if (!TextUtils.isEmpty(title)) {
            if (titleBar != null) titleBar.getCenterTitle().setText(title);
        }
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Keeping the page lets a later showPdf reopen the document where the reader was.
        currentPage = page;
        LogUtils.d(TAG, "Document page: " + page + " pageCount: " + pageCount);
    }

    @Override
    public void loadComplete(int nbPages) {
    }

    private void downloadPdf(String url, String title) {
        // With no preview URL or no helper, nothing is shown and no view is reported.
        if (downloadFileHelper == null || TextUtils.isEmpty(url)) return;
        // The progress dialog is dismissed in both the failure and the success callback.
        showProgressDialog(this);
        downloadFileHelper.startDownloadBackground(this, url, ".pdf", title, new DownloadFileHelper.OnDownloadedListener() {
            @Override
            public void notifyFileDownloadFailed() {
                dismissProgressDialog();
                BxsToastUtils.showShortToast(R.string.pdf_file_download_fail);
            }

            @Override
            public void notifyFileDownloadSucceed(File file) {
                dismissProgressDialog();
                showPdf(file);
                // The view is reported only after a successful download, so a failed download is
                // not counted.
                markViewed();
            }
        });
    }

    // mark types passed to markSharedFile: 0 = collect, 1 = view, 2 = praise
    private void markCollect(final boolean collect) {
        // Sends type 0 with the wanted state. A verify error opens login with request code 2;
        // since collected did not change, the retry in onActivityResult asks for the same state
        // again.
        if (!hasFileId()) return;
        manageRpcCall(
                new CompanyService().markSharedFile(0, collect, fileId),
                new ErrorHandlingSubscriber<Boolean>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        // After the base handling, the server's message is toasted when it is not
                        // empty.
                        super.onApiError(error);
                        String message = error.getMessage();
                        if (!TextUtils.isEmpty(message)) {
                            BxsToastUtils.showShortToast(message);
                        }
                    }

                    @Override
                    public void onSucceed(Boolean aBoolean) {
                        DocumentPreviewActivity.this.collected = collect;
                        if (collect) {
                            ToastUtils.showImageToast(getString(R.string.pdf_file_collect_success));
                        } else {
                            ToastUtils.showImageToast(getString(R.string.pdf_file_cancel_collect_success));
                        }
                        refreshViews();
                    }

                    @Override
                    public void onVerifyError() {
                        navigateTo(2);
                    }
                });
    }

    /**
     * Works like markCollect with type 2 and request code 3, but it also moves the count. For
     * example, 5 praises while not praised becomes 6 on praise and goes back to 5 on a later
     * cancel.
     */
    private void markPraise(final boolean praise) {
        if (!hasFileId()) return;
        manageRpcCall(new CompanyService()
                        .markSharedFile(2, praise, fileId),
                new ErrorHandlingSubscriber<Boolean>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        String message = error.getMessage();
                        if (!TextUtils.isEmpty(message)) {
                            BxsToastUtils.showShortToast(message);
                        }
                    }

                    @Override
                    public void onSucceed(Boolean aBoolean) {
                        DocumentPreviewActivity.this.praised = praise;
                        if (praise) {
                            praiseNumber += 1;
                            ToastUtils.showImageToast(getString(R.string.pdf_file_praise_success));
                        } else {
                            praiseNumber -= 1;
                            ToastUtils.showImageToast(getString(R.string.pdf_file_cancel_praise_success));
                        }
                        refreshViews();
                    }

                    @Override
                    public void onVerifyError() {
                        navigateTo(3);
                    }
                });
    }

    private boolean hasFileId() {
        // Treats zero and negative ids alike as no file.
        return fileId > 0;
    }

    private void requestDetail() {
        if (!hasFileId()) return;
        // On success this seeds all shared state and starts the download; a verify error opens
        // login with request code 1.
        manageRpcCall(new CompanyService().getSharedFileMarkResult(fileId),
                new ErrorHandlingSubscriber<BXBigContentSharedFileStatistics>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        // Shows the server's message, or a fixed failure string when the server
                        // sends none.
                        String message = error.getMessage();
                        if (TextUtils.isEmpty(message)) {
                            message = getResources().getString(R.string.pdf_file_get_info_fail);
                        }
                        BxsToastUtils.showShortToast(message);
                    }

                    @Override
                    public void onSucceed(BXBigContentSharedFileStatistics bxBigContentSharedFileStatistics) {
                        // A null result leaves the screen as it is and downloads nothing.
                        if (bxBigContentSharedFileStatistics != null) {
                            setTitleText(bxBigContentSharedFileStatistics.getFileTitle());
                            collected = bxBigContentSharedFileStatistics.getCollectEnable();
                            praised = bxBigContentSharedFileStatistics.getCommendEnable();
                            // Counts the server leaves null are shown as 0.
                            praiseNumber = bxBigContentSharedFileStatistics.getCommendNumber() != null ? bxBigContentSharedFileStatistics.getCommendNumber() : 0;
                            shareNumber = bxBigContentSharedFileStatistics.getShareNumber() != null ? bxBigContentSharedFileStatistics.getShareNumber() : 0;
                            String uploadUserName = bxBigContentSharedFileStatistics.getUploadUserName();
                            // The uploader line is hidden when there is no name.
                            tvFromUser.setVisibility(TextUtils.isEmpty(uploadUserName) ? View.GONE : View.VISIBLE);
                            tvFromUser.setText(uploadUserName);
                            // Redrawn before the download starts, so the bar shows the fetched
                            // state while the PDF is still loading.
                            refreshViews();
                            // 获取到详情信息，开始预览
                            downloadPdf(bxBigContentSharedFileStatistics.getPreviewUrl(), bxBigContentSharedFileStatistics.getFileTitle());
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        navigateTo(1);
                    }
                });
    }

    private void shareFile2() {
        if (!hasFileId()) return;
        // The share count goes up on server success even when no local file exists to pass on, in
        // which case no share sheet opens.
        manageRpcCall(new CompanyService().shareSharedFile(fileId),
                new ErrorHandlingSubscriber<Boolean>() {
                    @Override
                    public void onSucceed(Boolean aBoolean) {
                        shareNumber += 1;
                        refreshViews();
                        if (pdfFile != null && pdfFile.exists()) {
                            ShareDispatcher.Companion.instance(DocumentPreviewActivity.this).shareFile(Uri.fromFile(pdfFile));
                        }
                    }
                });
    }

    private void markViewed() {
        if (!hasFileId()) return;
        // Reports a view as type 1 with a false flag; the result is ignored and errors get only
        // the subscriber's default handling.
        manageRpcCall(new CompanyService().markSharedFile(1, false, fileId),
                new ErrorHandlingSubscriber<Boolean>() {
                    @Override
                    public void onSucceed(Boolean aBoolean) {
                        // Empty Body
                    }
                });
    }

    private void refreshViews() {
        // Redraws the icons and both counters from the current fields; every state change above
        // ends here.
        refreshActionButtons();
        refreshPraiseCount();
        refreshShareCount();
    }

    /**
     * Builds the launch intent; newTask adds FLAG_ACTIVITY_NEW_TASK for callers that start it from
     * a context outside an activity.
     */
    public static Intent intent(Context context, long fileId, boolean newTask) {
        Intent intent = new Intent(context, DocumentPreviewActivity.class);
        intent.putExtra("file_id", fileId);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    // request codes 1-3 come from navigateTo(); 1002 is the login page's result code
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 from the login page is acted on. A login that fails for the detail
        // request closes the screen, because nothing can be shown without the details; for collect
        // and praise the state is simply left as it was.
        switch (requestCode) {
            case 1:
                if (resultCode == 1002) {
                    boolean isLogin = data.getBooleanExtra("isLogin", false);
                    if (isLogin) {
                        requestDetail();
                    } else {
                        finish();
                    }

                }
                break;
            case 2:
                if (resultCode == 1002) {
                    boolean isLogin = data.getBooleanExtra("isLogin", false);
                    if (isLogin) {
                        markCollect(!collected);
                    }
                }
                break;
            case 3:
                if (resultCode == 1002) {
                    boolean isLogin = data.getBooleanExtra("isLogin", false);
                    if (isLogin) {
                        markPraise(!praised);
                    }
                }
                break;
        }
    }

    private void navigateTo(int requestCode) {
        // Opens the login route for a result, tagged with the given request code.
        LoginRoute.postcard().navigation(this, requestCode);
    }

    private void refreshActionButtons() {
        // Active states use the filled glyph in the primary colour and inactive ones the outline
        // glyph in the dark text colour; the collect label changes with them.
        ifCollect.setText(collected ? R.string.iconfont_collect_surface : R.string.iconfont_collect_line);
        ifCollect.setTextColor(collected ? getResources().getColor(R.color.bxs_color_primary) : getResources().getColor(R.color.bxs_color_text_primary_dark));
        tvCollect.setText(collected ? getResources().getString(R.string.study_document_preview_btn_has_collect) : getResources().getString(R.string.study_document_preview_btn_collect));
        ifPraise.setText(praised ? R.string.iconfont_good_surface : R.string.iconfont_good_line);
        ifPraise.setTextColor(praised ? getResources().getColor(R.color.bxs_color_primary) : getResources().getColor(R.color.bxs_color_text_primary_dark));
    }

    private void refreshPraiseCount() {
        // Both counters are formatted through StringUtils.toThousandString.
        tvPraiseCount.setText(StringUtils.toThousandString(praiseNumber));
    }

    private void refreshShareCount() {
        tvShareCount.setText(StringUtils.toThousandString(shareNumber));
    }
}
