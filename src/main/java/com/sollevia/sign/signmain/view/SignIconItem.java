/*
 * Shows one icon in a list row: after inflation the row's ImageView is bound, and each time the
 * list attaches data the image is set from the attached SignRedTagInfo's resource id.
 */
package com.sollevia.sign.signmain.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.sign.R;
import com.sollevia.sign.signmain.model.SignRedTagInfo;
import com.sollevia.view.listitem.ListItem;

public class SignIconItem extends ListItem {
    @BindView(R.id.iv_icon) ImageView ivIcon;

    public SignIconItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // Any other data type fails this cast with ClassCastException; a null passes it and
        // showIcon leaves the current image as it is.
        SignRedTagInfo info = (SignRedTagInfo) data;
        showIcon(info);
    }

    protected void showIcon(SignRedTagInfo data) {
        if(data!=null){
            ivIcon.setImageResource(data.getResId());
        }
    }
}
