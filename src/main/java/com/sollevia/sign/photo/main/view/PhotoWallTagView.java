/*
 * A small text label for review tags: the constructor chain sets up its look, and each call to
 * setTagStyle chooses its background.
 */
package com.sollevia.sign.photo.main.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.sign.R;

public class PhotoWallTagView extends TextView {

    public PhotoWallTagView(Context context) {
        this(context, null);
    }

    public PhotoWallTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here: white, centred 10sp text, padded 6dp on the left and 9dp on the
     * right, with no vertical padding.
     */
    public PhotoWallTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        setPadding(SizeUtils.dp2px(6), 0, SizeUtils.dp2px(9), 0);
    }

    /**
     * Style 1 gives the blue background and style 2 the red; any other value changes only the text
     * and keeps the previous background.
     */
    public void setTagStyle(String tagName, int style) {
        setText(tagName);
        switch (style) {
            case 1:
                //wait
                setBackgroundResource(R.drawable.sign_shape_photo_wall_item_tag_blue);
                break;
            case 2:
                //refuse
                setBackgroundResource(R.drawable.sign_shape_photo_wall_item_tag_red);
                break;
            default:
                break;
        }

    }

}
