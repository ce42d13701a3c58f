/*
 * Picks through the system content picker rather than the library's own gallery screen, so filters
 * run on the returned uris afterwards instead of while the user picks.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.filter.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Matisse media picker (com.zhihu.matisse, not served): forResult opens the system picker for the chosen kinds of
 * media; obtainPathResult reads the picked files' paths from the result, leaving out what the
 * creator's filters refuse.
 */
public final class Matisse {

    static final List<Filter> lastFilters = new ArrayList<>();
    static Context lastContext;

    final Activity activity;
    final Fragment fragment;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    public SelectionCreator choose(java.util.Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        if (data == null) {
            return paths;
        }
        List<Uri> uris = new ArrayList<>();
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            if (uri == null || isFiltered(uri)) {
                continue;
            }
            paths.add(toPath(uri));
        }
        return paths;
    }

    private static boolean isFiltered(Uri uri) {
        if (lastContext == null) {
            return false;
        }
        for (Filter filter : lastFilters) {
            if (filter.filter(lastContext, uri)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike the library, which returns file paths, a uri with no readable path column comes back
     * as the uri string.
     */
    private static String toPath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (lastContext != null && "content".equals(uri.getScheme())) {
            Cursor cursor = null;
            try {
                cursor = lastContext.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                    return cursor.getString(0);
                }
            } catch (Exception e) {
                // no path column: fall back to the uri
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return uri.toString();
    }
}
