/*
 * Opens downloaded documents and maps actions or URLs to supported document extensions. openFile
 * reads the extension of a local path, sends PDFs to an in-app viewer route, and builds
 * ACTION_VIEW intents with a content URI for Word and Excel files; any other extension is ignored.
 * getFileExtensionByAction and urlSupportDownload return an extension string, or an empty string
 * when the action or URL is not a supported type. The single instance holds no state.
 */
package com.sollevia.web.supports.file;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.FileUtils;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.util.FileUriUtils;

import java.io.File;

public class FileOpener {

    /**
     * Created lazily on the first getInstance call and reused after that.
     */
    private static FileOpener instance;

    private FileOpener(){}

    public static FileOpener getInstance(){
        if (instance==null){
            instance = new FileOpener();
        }
        return instance;
    }


    /**
     * 创建用于打开 Word 文件的intent
     * @param param 打开的文件路径
     */
    private Intent createWordIntent(Context context, String param) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The new-task flag lets the intent start from a context that is not an Activity, such as
        // the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The path is wrapped in a File and turned into a URI by FileUriUtils; both .doc and .docx
        // files arrive here and get the same Word MIME type.
        intent.setDataAndType(FileUriUtils.getFileUri(context, new File(param)), "application/msword");
        return intent;
    }


    /**
     * 验证后缀是否是被支持的文件类型（pdf、Word、Excel）
     */
    private boolean isOfficeExtension(String extension) {
        // The comparison ignores case, so "PDF" and "Docx" pass; null or empty input returns false
        // before toLowerCase can run.
        return !TextUtils.isEmpty(extension) && (TextUtils.equals(extension.toLowerCase(), "pdf") ||
                TextUtils.equals(extension.toLowerCase(), "doc") ||
                TextUtils.equals(extension.toLowerCase(), "docx") ||
                TextUtils.equals(extension.toLowerCase(), "xls") ||
                TextUtils.equals(extension.toLowerCase(), "xlsx"));
    }

    /**
     * 创建用于打开 Excel 文件的intent
     * @param param 打开的文件路径
     */
    private Intent createExcelIntent(Context context, String param) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(FileUriUtils.getFileUri(context, new File(param)), "application/vnd.ms-excel");
        return intent;
    }

    /**
     * 根据action获取文件后缀
     */
    public String getFileExtensionByAction(String action) {
        // Both the PDF view action and the share action yield "pdf"; any other action, including
        // null, yields an empty string.
        if (TextUtils.equals(action, "view_pdf_ext") ||
                TextUtils.equals(action, "sharePdf")) {
            return "pdf";
        } else if (TextUtils.equals(action, "view_word_ext")) {
            return "doc";
        } else if (TextUtils.equals(action, "view_excel_ext")) {
            return "xls";
        } else {
            return "";
        }

    }

    /**
     * 根据url调用相应的外部应用打开文件
     */
    public void openFile(Context context, String url) {
        String extension = FileUtils.getFileExtension(url);
        if (TextUtils.isEmpty(extension)) {
            // A path with no extension stops here, so nothing is opened.
            return;
        }
        if (TextUtils.equals(extension.toLowerCase(), "pdf")) {
            // PDFs never go to an external app: they are routed to the in-app viewer with the
            // original url.
            WybxRouter.PdfView.postcard(url, true, "", "").navigation(context);
        } else {
            Intent intent = null;
            if (TextUtils.equals(extension.toLowerCase(), "doc") ||
                    TextUtils.equals(extension.toLowerCase(), "docx")) {
                intent = createWordIntent(context, url);
            } else if (TextUtils.equals(extension.toLowerCase(), "xls") ||
                    TextUtils.equals(extension.toLowerCase(), "xlsx")) {
                intent = createExcelIntent(context, url);
            }
            // Null means the extension matched none of the known types, such as "png", and the
            // call ends silently; startActivity itself throws ActivityNotFoundException if no
            // installed app handles the MIME type.
            if (intent != null) {
                context.startActivity(intent);
            }
        }
    }

    /**
     * url支持的Office文件类型下载,可根据URL判断出
     */
    public String urlSupportDownload(String url) {
        // For a URL ending in "report.XLSX" the extension passes the case-insensitive check and is
        // returned with its original case; for "photo.png" the result is an empty string.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        return isOfficeExtension(extension) ? extension : "";
    }
}
