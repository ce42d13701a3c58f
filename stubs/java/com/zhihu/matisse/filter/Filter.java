package com.zhihu.matisse.filter;

import android.content.Context;
import android.net.Uri;

/**
 * Stand-in for the Matisse media picker (com.zhihu.matisse, not served): drops picked media the caller can't take.
 */
public abstract class Filter {

    /**
     * true when the media at uri must be left out of the result
     */
    public abstract boolean filter(Context context, Uri uri);
}
