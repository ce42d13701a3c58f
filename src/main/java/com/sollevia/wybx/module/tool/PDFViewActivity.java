/*
 * Displays a local PDF file in a paged viewer, with an optional share bar. The path and the share
 * options arrive as intent extras that initVariable reads; initData then loads the file, or closes
 * the screen when no path was given. As the user changes pages the viewer reports the current page
 * back, and once loading finishes, the document's own title, if it has one, replaces the default
 * title. The share button hands the file to the share dispatcher and, when both the share id and
 * share type extras are present, records a click event.
 */
package com.sollevia.wybx.module.tool;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.shockwave.pdfium.PdfDocument;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.share.ShareDispatcher;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/wybx/pdfViewActivity")
public class PDFViewActivity extends BaseActivity implements OnLoadCompleteListener, OnPageChangeListener {

    private static final String logTag = PDFViewActivity.class.getSimpleName();

    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;

    /**
     * An empty or missing path makes initData finish the activity before anything is loaded.
     */
    private String filePath;
    private boolean supportShare;
    private String shareId;
    /**
     * Read from the share_id and share_type extras, which makePdfViewIntent never sets; both must
     * be non-empty for onShareClick to record its event.
     */
    private String shareType;
    /**
     * Starts at 0, the first page, and afterwards follows onPageChanged; loadPdf opens the
     * document at this page.
     */
    private int currentPage = 0;

    public static Intent makePdfViewIntent(Context context, String path) {
        return makePdfViewIntent(context, path, false);
    }

    /**
     * supportShare shows the share bar under the PDF.
     */
    public static Intent makePdfViewIntent(Context context, String path, boolean supportShare) {
        Intent intent = new Intent(context, PDFViewActivity.class);
        intent.putExtra("file_path", path);
        intent.putExtra("support_share", supportShare);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf_view;
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(filePath)) {
            loadPdf(new File(filePath));
        } else {
            finish();
        }
    }

    @Override
    public void initVariable() {
        Intent intent = getIntent();
        filePath = intent.getStringExtra("file_path");
        supportShare = intent.getBooleanExtra("support_share", false);
        shareId = intent.getStringExtra("share_id");
        shareType = intent.getStringExtra("share_type");
    }

    @Override
    public void initView() {
        // GONE rather than INVISIBLE, so the hidden bar takes up no space.
        rlShare.setVisibility(supportShare ? View.VISIBLE : View.GONE);
        // Clicks are routed through method references, which is why onClick below is empty.
        btnShare.setOnClickListener(this::onShareClick);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::finishOnClick);
        setCenterTitle(R.string.title_pdf_view);
        return true;
    }

    private void finishOnClick(View view) {
        finish();
    }

    private void loadPdf(File pdfFile) {
        // This activity acts as both the load listener and the page-change listener, and
        // annotation rendering is switched on.
        pdfView.fromFile(pdfFile)
                .defaultPage(currentPage)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .load();
    }

    @Override
    public void loadComplete(int nbPages) {
        PdfDocument.Meta meta = pdfView.getDocumentMeta();
        // If the metadata title is absent or empty, the title set in initializeTitleBar stays.
        if (meta != null && !TextUtils.isEmpty(meta.getTitle())) {
            titleBar.getCenterTitle().setText(meta.getTitle());
        }
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Remembered so that loadPdf opens the document at this page.
        this.currentPage = page;
    }

    private void onShareClick(View view) {
        if (!TextUtils.isEmpty(filePath)) {
            ShareDispatcher.Companion.instance(this).shareFileByPath(filePath, "*/*");
        }

        // The event does not depend on the share above, so it is recorded even when filePath is
        // empty.
        if (!TextUtils.isEmpty(shareId) && !TextUtils.isEmpty(shareType)) {
            Map<String, String> params = new HashMap<>();
            params.put("type", shareType);
            BxsStatsUtils.recordClickEvent(logTag, "FX_PDF", shareId, 0, params);
        }
    }
}
