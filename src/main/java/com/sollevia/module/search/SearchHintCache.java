/*
 * Static id-to-hint table shared by SearchHint and the presenter for the life of the process; an
 * absent id reads as null.
 */
package com.sollevia.module.search;

import android.util.SparseArray;

class SearchHintCache {

    private static SparseArray<String> hintCache = new SparseArray<>();
    static String getHintText(int hintId){
        return hintCache.get(hintId);
    }

    static void putHintText(int hintId,String hintText){
        hintCache.put(hintId,hintText);
    }
}
