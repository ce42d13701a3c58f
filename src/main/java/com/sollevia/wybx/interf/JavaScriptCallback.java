/*
 * Callback contract for version checks, jumps, sharing and liking a comment.
 */
package com.sollevia.wybx.interf;

public interface JavaScriptCallback {
    void checkVersion();

    void jump(int jumpType, long productId, int position);

    void share(int type, long targetFlag);

    void androidLikeComment(int commentId);
}
