/*
 * Holds one grid cell and looks up its container layout and image view once, when the holder is
 * created, so binds can reach them directly.
 */
package com.sollevia.view.nineimage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.view.R;

public class NineImageViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout mainLayout;
    public ImageView imageView;

    public NineImageViewHolder(View itemView) {
        super(itemView);
        mainLayout = (LinearLayout) itemView.findViewById(R.id.ll_main);
        imageView = (ImageView) itemView.findViewById(R.id.iv_image);
    }
}
