/*
 * Exposes the package-private grid adapter through a public abstract type. It builds the adapter
 * in its constructor and forwards each image bind to its own onBindImage, so a subclass only loads
 * the image for a URL. Click listeners pass straight through to the adapter.
 */
package com.sollevia.view.nineimage;

import android.content.Context;

public abstract class NineImageDelegate {
    private NineImageAdapter adapter;

    public NineImageDelegate(Context context) {
        adapter = new NineImageAdapter(context) {
            @Override
            protected void onBindImage(NineImageViewHolder nineImageViewHolder, int position, String url) {
                NineImageDelegate.this.onBindImage(nineImageViewHolder, position, url);
            }
        };
    }

    public void setOnImageItemClickListener(NineImageLayout.OnImageItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    NineImageAdapter getAdapter() {
        return adapter;
    }

    protected abstract void onBindImage(NineImageViewHolder nineImageViewHolder, int position, String url);
}
