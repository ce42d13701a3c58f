/*
 * Draws red badges on top of the visible RecyclerView cells after the children are drawn. Each
 * cell gets a number badge when its count is non-null and non-zero, and otherwise a text tag if
 * the tag is visible. Badges are placed around the right edge of the cell's iv_icon view, about
 * 15dp below the cell's top. onDrawOver stores the current cell and icon in fields, which the two
 * draw helpers read, so the helpers work only inside that loop.
 */
package com.sollevia.module.widget.icon;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.module.R;
import com.sollevia.module.utils.BXIconInfoUtils;

import java.util.List;

public class BXIconInfoItemDecoration extends RecyclerView.ItemDecoration {

	/**
	 * Indexed by adapter position, so it must be the same list, in the same order, that the
	 * adapter shows.
	 */
	private List<BXIconInfo> iconInfos;
	private Paint bgPaint;
	private Paint textPaint;
	private View itemView;
	private ImageView iconView;

	public BXIconInfoItemDecoration(List<BXIconInfo> iconInfos) {
		super();
		this.iconInfos = iconInfos;
		textPaint = new Paint();
		textPaint.setAntiAlias(true);
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setColor(Color.WHITE);
		textPaint.setTextSize(SizeUtils.dp2px(10));
		bgPaint = new Paint();
		bgPaint.setAntiAlias(true);
		bgPaint.setStyle(Paint.Style.FILL);
		bgPaint.setColor(Color.parseColor("#f43030"));
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		// No offsets are added, so badges overlap the cell instead of reserving space.
		super.getItemOffsets(outRect, view, parent, state);
	}

	@Override
	public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
		super.onDrawOver(c, parent, state);
		int count = parent.getChildCount();
		for (int i = 0; i < count; i++) {
			itemView = parent.getChildAt(i);
			// Cells that are being removed report -1 and are skipped by the range check below.
			int position = parent.getChildAdapterPosition(itemView);
			if (iconInfos != null && position >= 0 && position < iconInfos.size()) {
				BXIconInfo iconInfo = iconInfos.get(position);
				iconView = itemView.findViewById(R.id.iv_icon);
				boolean isShowRedDotTag = BXIconInfoUtils.isRedDotTagVisible(iconInfo);
				Integer numRedDot = iconInfo.getNumRedDot();
				// A non-zero count takes precedence over the text tag.
				if (numRedDot != null && numRedDot != 0) {
					drawRedDotNumber(c, numRedDot);
				} else if (isShowRedDotTag) {
					drawRedDotTag(c, iconInfo.getRedDotTag());
				}
			}
		}
	}

	private void drawRedDotNumber(Canvas c, Integer numRedDot) {
		// A negative count draws a plain 4dp dot with no text.
		if (numRedDot < 0) {
			c.drawCircle(itemView.getLeft() + iconView.getLeft() + iconView.getWidth(), itemView.getTop() + SizeUtils.dp2px(15), SizeUtils.dp2px(4), bgPaint);
		} else if (numRedDot > 0 && numRedDot <= 9) {
			float circleX = itemView.getLeft() + iconView.getLeft() + iconView.getWidth();
			float circleY = itemView.getTop() + SizeUtils.dp2px(15);
			float textCircleRadius = 7.5f;
			c.drawCircle(circleX, circleY, SizeUtils.dp2px(textCircleRadius), bgPaint);
			String text = String.valueOf(numRedDot);
			Paint.FontMetrics fm = textPaint.getFontMetrics();

			// 文字的宽
			float textWidth = textPaint.measureText(text);
			// 基线到顶部的距离
			float above = Math.abs(fm.ascent);
			//文字的高
			float textHeight = above + fm.descent;
			// 基线到底部的距离
			float below = fm.descent;

			float textShowX = circleX - textWidth / 2;
			// 居中显示，这里需要自己调一下（我也不知道为什么调好之后是居中的）
			float textShowY = circleY + ((textHeight / 2) - below);
			// The baseline is the circle centre plus half of (ascent + descent), minus descent,
			// which centres the whole text box on circleY. E.g. ascent -28 and descent 7 give a
			// height of 35 and a baseline 10.5px below the centre, so the box spans 17.5px above
			// and below it.
			c.drawText(text, textShowX, textShowY, textPaint);
		} else {
			// Counts of ten or more draw a pill that shows "99+" above 99.
			String text = numRedDot > 99 ? "99+" : String.valueOf(numRedDot);
			Paint.FontMetrics fm = textPaint.getFontMetrics();
			// 基线到顶部的距离
			float above = Math.abs(fm.ascent);
			//文字的高
			float textHeight = above + fm.descent;
			// 基线到底部的距离
			float below = fm.descent;
			// The pill is 15dp tall, starting at half of 15dp in pixels (integer division) below
			// the cell top. It is 24dp wide and starts 12dp left of the icon's right edge, so it
			// is centred on that edge.
			float mShowRectTop = itemView.getTop() + SizeUtils.dp2px(15) / 2;
			float mShowRectBottom = mShowRectTop + SizeUtils.dp2px(15);
			float mShowRectLeft = itemView.getLeft() + iconView.getLeft() + iconView.getWidth() - SizeUtils.dp2px(12);
			float mShowRectRight = mShowRectLeft + SizeUtils.dp2px(24);

			// The text is not measured; a fixed inset of 3dp for "99+" and 6dp for two digits
			// places it in the pill.
			float textShowX = mShowRectLeft + SizeUtils.dp2px(numRedDot > 99 ? 3 : 6);
			// 居中显示，这里需要自己调一下（我也不知道为什么调好之后是居中的）
			float textShowY = itemView.getTop() + SizeUtils.dp2px(15) + ((textHeight / 2) - below);
			// 50dp radii are larger than half the pill's height, so the ends come out fully round.
			c.drawRoundRect(new RectF(mShowRectLeft, mShowRectTop, mShowRectRight, mShowRectBottom), SizeUtils.dp2px(50f), SizeUtils.dp2px(50f), bgPaint);
			c.drawText(text, textShowX, textShowY, textPaint);
		}
	}

	private void drawRedDotTag(Canvas c, String redDotTag) {
		Paint.FontMetrics fm = textPaint.getFontMetrics();
		// 文字的宽
		float textWidth = textPaint.measureText(redDotTag);
		// 基线到顶部的距离
		float above = Math.abs(fm.ascent);
		//文字的高
		float textHeight = above + fm.descent;
		// 基线到底部的距离
		float below = fm.descent;
		// The tag box is the text height plus 1dp above and below, centred 15dp below the cell
		// top. Its width is the text width plus 6dp on each side, and it starts 8dp left of the
		// icon's right edge.
		float mShowRectTop = itemView.getTop() + SizeUtils.dp2px(15) - textHeight / 2 - SizeUtils.dp2px(1f);
		float mShowRectBottom = mShowRectTop + textHeight + SizeUtils.dp2px(1f) * 2;
		float mShowRectLeft = itemView.getLeft() + iconView.getLeft() + iconView.getWidth() - SizeUtils.dp2px(8f);
		float mShowRectRight = mShowRectLeft + textWidth + SizeUtils.dp2px(6f) * 2;

		float textShowX = mShowRectLeft + SizeUtils.dp2px(6f);
		// 居中显示，这里需要自己调一下（我也不知道为什么调好之后是居中的）
		float textShowY = itemView.getTop() + SizeUtils.dp2px(15) - below + textHeight / 2;
		RectF rect = new RectF(mShowRectLeft, mShowRectTop, mShowRectRight, mShowRectBottom);
		Path path = new Path();
		// Pairs of x/y radii for the top-left, top-right, bottom-right and bottom-left corners, in
		// pixels; the last pair is zero, so the bottom-left corner stays square.
		float[] innerRadians = new float[]{50f, 50f, 50f, 50f, 50f, 50f, 0f, 0f};
		path.addRoundRect(rect, innerRadians, Path.Direction.CW);
		c.drawPath(path, bgPaint);
		c.drawText(redDotTag, textShowX, textShowY, textPaint);
	}
}
