/*
 * Draws small red badges with text over the icons of a RecyclerView's items. The tag list is
 * indexed by adapter position. For each visible child whose entry has non-empty tag text,
 * onDrawOver stores the child and its icon in fields and then calls drawRedTag, which reads them.
 * getItemOffsets adds room above each item, where the badge reaches past the item's top.
 */
package com.sollevia.sign.signmain.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.sollevia.module.R;
import com.sollevia.sign.signmain.model.SignRedTagInfo;

import java.util.List;

/**
 * 签到主模块 图标红点标签(SignRedTag)RecyclerView装饰
 */

public class SignIconInfoItemDecoration extends RecyclerView.ItemDecoration {
    private List<SignRedTagInfo> items;
    private Paint textPaint;
    private Paint badgePaint;
    /**
     * Scratch fields, set for each child in onDrawOver just before drawRedTag reads them.
     */
    private ImageView iconView;
    private View itemView;

    public SignIconInfoItemDecoration(List<SignRedTagInfo> tagInfos) {
        this.items = tagInfos;
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(ConvertUtils.dp2px(10));

        badgePaint = new Paint();
        badgePaint.setAntiAlias(true);
        badgePaint.setStyle(Paint.Style.FILL);
        badgePaint.setColor(Color.parseColor("#f43030"));
    }

    private void drawRedTag(Canvas c, String redTag) {
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float textWidth = textPaint.measureText(redTag);
        float textHeight = Math.abs(fontMetrics.ascent) + fontMetrics.descent;
        // The badge starts 7dp left of the icon's right edge, so it overlaps the icon's corner;
        // badgeY lifts it half a text height plus 1dp above the item's top.
        float badgeX = itemView.getLeft() + iconView.getLeft()  + iconView.getWidth() - ConvertUtils.dp2px(7);
        float badgeY = itemView.getTop() - textHeight / 2 - ConvertUtils.dp2px(1);
        float textBaseLine = itemView.getTop() - fontMetrics.descent + textHeight / 2;
        float textX = badgeX + ConvertUtils.dp2px(6);

        // The badge is the text width plus 6dp padding on each side, and the text height plus 1dp
        // above and below. The radii pairs round the top-left, top-right and bottom-right corners
        // and leave the bottom-left square.
        RectF rect = new RectF(badgeX, badgeY, badgeX + textWidth+ ConvertUtils.dp2px(6) * 2, badgeY + textHeight + ConvertUtils.dp2px(1) * 2);
        Path path = new Path();
        path.addRoundRect(rect, new float[]{50, 50, 50, 50, 50, 50, 0, 0}, Path.Direction.CW);
          c.drawPath(path, badgePaint);

        c.drawText(redTag, textX, textBaseLine, textPaint);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Replaces any offsets with 8dp on top only, leaving space for the badge above each item.
        outRect.set(0, ConvertUtils.dp2px(8), 0, 0);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        final int itemCount = parent.getChildCount();
        for (int i = 0; i < itemCount; i++) {
            itemView = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(itemView);
            // Children with no adapter position, or with a position past the end of the tag list,
            // get no badge.
            if (items != null && position != RecyclerView.NO_POSITION && position < items.size()) {
                SignRedTagInfo info = items.get(position);
                iconView = itemView.findViewById(R.id.iv_icon);
                if (!TextUtils.isEmpty(info.getRedTagStr())) {
                    drawRedTag(c, info.getRedTagStr());
                }
            }
        }
    }

}
