/*
 * Shows a dialog holding one image loaded from the URL given at construction; tapping the image,
 * pressing back or touching outside closes it. The constructor only stores the URL; it is read in
 * onCreate, once the content view is set and the image view is bound.
 */
package com.sollevia.sign.signmain.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.sign.R;

public class SignLevelUpDialog extends Dialog {
    @BindView(R.id.iv_sign_level_up) ImageView ivImg;

    private String imageUrl;

    public SignLevelUpDialog(Context context, String imageUrl) {
        super(context, R.style.MyDialogStyle);
        this.imageUrl = imageUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_dialog_level_up);
        // Binding has to follow setContentView, because the image view is looked up in the
        // window's content; before it, ivImg is still null.
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        WYImageLoader.getInstance().display(getContext(), imageUrl, ivImg, WYImageOptions.NONE);

        ivImg.setOnClickListener(this::onImageClick);
    }

    private void onImageClick(View view) {
        dismiss();
    }
}
