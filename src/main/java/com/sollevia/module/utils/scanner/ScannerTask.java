/*
 * Queries the media store for files whose path ends in a document suffix, newest modification
 * first. It then drops rows whose file is missing or empty and hands the list to the callback on
 * the main thread. SUFFIXES drives both the SQL filter and the check in code.
 */
package com.sollevia.module.utils.scanner;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 在后台从媒体库查出手机中的文档（pdf、word、excel、ppt、txt），结果在主线程回调
 */
public class ScannerTask extends AsyncTask<Void, Void, List<Document>> {

    /**
     * Each suffix becomes one LIKE pattern and one endsWith check, so adding a type here updates
     * both.
     */
    private static final String[] SUFFIXES = {".pdf", ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".txt"};

    public interface Callback {
        void onScanned(List<Document> documents);
    }

    private final Context context;
    private final Callback callback;

    public ScannerTask(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected List<Document> doInBackground(Void... voids) {
        List<Document> documents = new ArrayList<>();
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.Files.FileColumns.DATA};
        StringBuilder selection = new StringBuilder();
        // There is one argument per suffix, matching the "?" placeholders in order; with ".pdf"
        // and ".doc" the selection is "DATA LIKE ? OR DATA LIKE ?" and the arguments are "%.pdf"
        // and "%.doc".
        String[] args = new String[SUFFIXES.length];
        for (int i = 0; i < SUFFIXES.length; i++) {
            if (i > 0) {
                selection.append(" OR ");
            }
            selection.append(MediaStore.Files.FileColumns.DATA).append(" LIKE ?");
            args[i] = "%" + SUFFIXES[i];
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection.toString(), args,
                    MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                // The suffix is checked again on the lowercased path, so each kept entry surely
                // ends in a listed suffix; rows with no path are skipped.
                if (path == null || !isDocument(path)) {
                    continue;
                }
                File file = new File(path);
                // Media store rows can outlive their files, so only files that exist and hold at
                // least one byte are listed.
                if (file.exists() && file.length() > 0) {
                    documents.add(new Document(path, file.getName()));
                }
            }
        } catch (SecurityException e) {
            // 没有存储权限时按无文件处理
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Comes back empty, never null, when nothing matched, the cursor was null or storage
        // permission was missing.
        return documents;
    }

    private static boolean isDocument(String path) {
        String lower = path.toLowerCase(Locale.ROOT);
        for (String suffix : SUFFIXES) {
            if (lower.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onPostExecute(List<Document> documents) {
        if (callback != null) {
            callback.onScanned(documents);
        }
    }
}
