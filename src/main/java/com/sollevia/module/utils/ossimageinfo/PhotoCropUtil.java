/*
 * Reads image width and height from the url tokens after its last '/', comma-separated, where a
 * token containing "w_" or "h_" gives the number after its first '_'. crop fits that image into a
 * column of half the screen width, clamps the resulting height and picks a scale type.
 * getOssImageInfo only parses, and setViewSizeWithOssInfo uses it to set a view's layout size and
 * scale type. Parse failures fall back to defaults rather than throwing.
 */
package com.sollevia.module.utils.ossimageinfo;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.util.StringUtils;

public class PhotoCropUtil {
    /**
     * Bounds that crop clamps its computed height to.
     */
    private static final int IMAGE_MAX_HEIGHT = SizeUtils.dp2px(243);

    private static final int IMAGE_MIN_HEIGHT = SizeUtils.dp2px(126);

    /**
     * In setViewSizeWithOssInfo the shorter side is set to minImageSize and the longer side is
     * capped at maxImageSize.
     */
    private static int minImageSize = SizeUtils.dp2px(100);

    private static int maxImageSize = SizeUtils.dp2px(180);

    public static PhotoInfoModel crop(String photoInfo){

        // Recomputed on every call from the current screen width: (screen width − SizeUtils.dp2px(39))
        // / 2.
        int IMAGE_MAX_WIDTH = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(39)) / 2;
        // Without parsed tokens f stays 1.0 and newHeight equals IMAGE_MIN_HEIGHT, so the result
        // is minimum height with CENTER_CROP.
        int w = IMAGE_MAX_WIDTH;
        int h = IMAGE_MIN_HEIGHT;

        PhotoInfoModel model = new PhotoInfoModel();

        try {
            model.setWidth(w);
            // Empty input returns defaults with FIT_XY and no url set.
            if(StringUtils.isEmpty(photoInfo)){
                model.setWidth(w);
                model.setHeight(h);
                model.setScaleType(ImageView.ScaleType.FIT_XY);
                return model;
            }

            //分割图片地址,获取宽和高
            int index = photoInfo.lastIndexOf("/");
            if(index >= 0){
                // The substring keeps the '/', so for ".../w_400,h_300" the tokens are "/w_400"
                // and "h_300", and splitting on '_' still yields "400".
                String cutInfo = photoInfo.substring(index);

                String[] cuts = cutInfo.split(",");

                for(String string : cuts){
                    if(string.contains("w_")){
                        String[] ws = string.split("_");
                        w = Integer.parseInt(ws[1]);
                    }else if(string.contains("h_")){
                        String[] hs = string.split("_");
                        h = Integer.parseInt(hs[1]);
                    }
                }
            }

            //计算获得的图片宽高比
            float f = (float)w/(float)IMAGE_MAX_WIDTH;

            //重新计算显示的图片高度
            int newHeight = (int)(h/f);

            //判断image显示的大小图片
            if(newHeight >= IMAGE_MAX_HEIGHT){
                // Worked case: with a 500 px column, w_1000,h_800 give f = 2.0 and newHeight 400,
                // which comes here if 400 ≥ IMAGE_MAX_HEIGHT; w_0 gives f = 0, the float division
                // is infinite and the int cast yields Integer.MAX_VALUE, which also comes here.
                model.setHeight(IMAGE_MAX_HEIGHT);
                model.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }else if(newHeight > IMAGE_MIN_HEIGHT){
                // Strictly inside the bounds, the height keeps the image's ratio at column width,
                // so FIT_XY does not distort it.
                model.setHeight(newHeight);
                model.setScaleType(ImageView.ScaleType.FIT_XY);
            }else{
                // Too short an image is stretched to the minimum height and cropped.
                model.setHeight(IMAGE_MIN_HEIGHT);
                model.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }

            // The url is everything before the first '?'; for input "?" split returns an empty
            // array, which the length check guards.
            String[] strs = photoInfo.split("[?]");
            if(strs.length > 0){
                model.setUrl(photoInfo.split("[?]")[0]);
            }
            return model;
        }catch (Exception e){
            // w and h may already hold values parsed before the failure, so the fallback uses
            // those with FIT_XY and no url.
            model.setWidth(w);
            model.setHeight(h);
            model.setScaleType(ImageView.ScaleType.FIT_XY);
            return model;
        }

    }

    /**
     * 获取宝库图片宽，高
     */
    public static PhotoInfoModel getOssImageInfo(String photoInfo){

        PhotoInfoModel model = new PhotoInfoModel();

        // 0 means unknown; setViewSizeWithOssInfo treats any non-positive side as missing.
        int w = 0;
        int h = 0;
        try {
            if(StringUtils.isEmpty(photoInfo)){
                model.setWidth(w);
                model.setHeight(h);
                return model;
            }

            //分割图片地址,获取宽和高
            int index = photoInfo.lastIndexOf("/");
            if(index >= 0){
                String cutInfo = photoInfo.substring(index);

                String[] cuts = cutInfo.split(",");

                for(String string : cuts){
                    if(string.contains("w_")){
                        String[] ws = string.split("_");
                        w = Integer.parseInt(ws[1]);
                    }else if(string.contains("h_")){
                        String[] hs = string.split("_");
                        h = Integer.parseInt(hs[1]);
                    }
                }
            }

            model.setWidth(w);
            model.setHeight(h);
            return model;
        }catch (Exception e){
            // A failed parse keeps whichever side was read before it, leaving the other at 0.
            model.setWidth(w);
            model.setHeight(h);
            return model;
        }

    }

    /**
     * 设置图片宽高
     */
    public static void setViewSizeWithOssInfo(String photoInfo, View view){

        PhotoInfoModel photoInfoModel = PhotoCropUtil.getOssImageInfo(photoInfo);

        int width = photoInfoModel.getWidth();
        int height = photoInfoModel.getHeight();

        // Any missing or non-positive side skips to the fixed 100 dp fallback at the end.
        if(width > 0 && height > 0){
            if(width > height){
                int resetHeight = minImageSize;
                // Landscape: height is fixed and width scaled by the same ratio, e.g. with
                // minImageSize 100 px a 400×200 image gives resetWidth 200; if that exceeds
                // maxImageSize the width is capped and CENTER_CROP trims the sides.
                int resetWidth = (int) (width/((float)height/(float)resetHeight));
                //判断设置大小

                if(resetWidth > maxImageSize){
                    view.getLayoutParams().width = maxImageSize;
                    view.getLayoutParams().height = resetHeight;

                    if(view instanceof ImageView){
                        ((ImageView)view).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                    return;
                }

                view.getLayoutParams().width = resetWidth;
                view.getLayoutParams().height = resetHeight;
                if(view instanceof ImageView){
                    ((ImageView)view).setScaleType(ImageView.ScaleType.FIT_XY);
                }
                return;
            }
            if(width < height){
                int resetWidth = minImageSize;
                // Portrait mirrors the landscape case, fixing width and scaling height, capped at
                // maxImageSize with CENTER_CROP.
                int resetHeight = (int) (height/((float)width/(float)resetWidth));
                //判断设置大小
                if(resetHeight > maxImageSize){
                    view.getLayoutParams().width = resetWidth;
                    view.getLayoutParams().height = maxImageSize;
                    if(view instanceof ImageView){
                        ((ImageView)view).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                    return;
                }

                view.getLayoutParams().width = resetWidth;
                view.getLayoutParams().height = resetHeight;
                if(view instanceof ImageView){
                    ((ImageView)view).setScaleType(ImageView.ScaleType.FIT_XY);
                }
                return;
            }
            // Equal sides get a square of minImageSize.
            int resetSize = minImageSize;
            view.getLayoutParams().width = resetSize;
            view.getLayoutParams().height = resetSize;
            if(view instanceof ImageView){
                ((ImageView)view).setScaleType(ImageView.ScaleType.FIT_XY);
            }
            return;
        }
        // The fallback square matches minImageSize's 100 dp but uses CENTER_CROP, since the
        // image's real shape is unknown.
        view.getLayoutParams().width = SizeUtils.dp2px(100);
        view.getLayoutParams().height = SizeUtils.dp2px(100);
        if(view instanceof ImageView){
            ((ImageView)view).setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        return;
    }
}
