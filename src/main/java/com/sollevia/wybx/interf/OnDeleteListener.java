/*
 * Callback that passes a video id and its list position when deletion is requested.
 */
package com.sollevia.wybx.interf;

public interface OnDeleteListener {

	public void onDelClick(long videoId,int position);
}
