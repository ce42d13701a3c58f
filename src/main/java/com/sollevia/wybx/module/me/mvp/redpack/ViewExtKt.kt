/*
 * Helpers that draw a view into a bitmap and convert dp and sp sizes to pixels using the app's
 * display metrics.
 */
package com.sollevia.wybx.module.me.mvp.redpack

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.blankj.utilcode.util.Utils

fun loadBitmapFromView(v: View): Bitmap {
    // Unspecified specs let the view take its natural content size.
    v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    val b = Bitmap.createBitmap(v.measuredWidth, v.measuredHeight, Bitmap.Config.ARGB_8888)
    val c = Canvas(b)
    v.layout(0, 0, v.measuredWidth, v.measuredHeight)
    v.draw(c)
    return b
}

/**
 * Adding 0.5 before truncating rounds positive values to nearest: 10 at density 2.75 gives 27.5 +
 * 0.5, so 28.
 */
fun Int.dp2px() = (this * Utils.getApp().resources.displayMetrics.density + 0.5f).toInt()

fun Float.dp2px() = (this * Utils.getApp().resources.displayMetrics.density + 0.5f).toInt()

fun Int.sp2px() = Utils.getApp().resources.let {
    this * it.displayMetrics.scaledDensity + 0.5f
}.toInt()

fun Float.sp2px() = Utils.getApp().resources.let {
    this * it.displayMetrics.scaledDensity + 0.5f
}.toInt()
