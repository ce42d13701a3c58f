/*
 * Plays an android.graphics.Movie by drawing, on each onDraw, the frame at the time elapsed since
 * playback started, then requesting the next draw while the view is visible. The movie comes from
 * the gif_image attribute or from setMovie and setMovieResource. onMeasure sizes the view to the
 * movie scaled by half the screen density, and onLayout centres it. Pausing freezes movieTime, and
 * resuming shifts the start time back so playback continues from the same frame. In one-shot mode,
 * the first draw after the duration elapses calls the RequestListener instead of drawing, and
 * initStartTime restarts playback.
 */
package com.sollevia.wybx.commonlib.ui.gifview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.sollevia.wybx.commonlib.R;

import java.io.IOException;
import java.io.InputStream;

public class GifView extends View
{
    /**
     * 只执行一次
     */
    private boolean oneShot = false;
    /**
     * Set once a one-shot movie passes its duration; while true, onDraw draws nothing and calls
     * the listener on every draw.
     */
    private boolean movieEnded = false;

    /** Scale to draw the Movie at. */
    private float scale;
    /**
     * Position within the movie in milliseconds; in looping mode it ranges from 0 to the duration
     * minus one.
     */
    private int movieTime = 0;
    /** Paused or not. */
    private volatile boolean paused = false;
    /**
     * Mirrors view, window or screen visibility; invalidateIfVisible redraws only while this is
     * true, which stops the draw loop when hidden without pausing the clock.
     */
    private boolean visible = true;
    /**
     * Offset the image inside view.
     * Will be recalculated by onLayout().
     */
    private float offsetX;
    private float offsetY;
    private Movie movie;
    private RequestListener requestListener;
    /**
     * 0 means not started, and updateMovieTime then takes the current uptime as the start.
     */
    private long movieStartTime;
    private int movieResId;
    /**
     * On-screen size (after scaling). Recalculated
     * by onMeasure().
     */
    private int measuredMovieWidth;
    private int measuredMovieHeight;
    private float density;

    public GifView(Context context)
    {
        this(context, null);
    }

    public GifView(Context context, AttributeSet attrs)
    {
        // Style lookup defaults to the gif_viewStyle theme attribute.
        this(context, attrs, R.attr.gif_viewStyle);
    }

    public GifView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.initAttributes(context, attrs, defStyle);
    }

    @SuppressLint("NewApi")
    private void invalidateIfVisible()
    {
        if (visible)
        {
            // On API 16 and later the redraw is scheduled for the next animation frame; older
            // versions invalidate directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            {
                this.postInvalidateOnAnimation();
            }
            else
            {
                this.invalidate();
            }
        }
    }

    @SuppressLint("NewApi")
    private void initAttributes(final Context context, final AttributeSet attrs, final int defStyle)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
        {
            // Render the movie in software.
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GifView, defStyle,
                R.style.Widget_GifView);
        // -1 marks that no gif_image was given; no movie is decoded then, and the view measures to
        // its suggested minimum size.
        movieResId = array.getResourceId(R.styleable.GifView_gif_image, -1);
        paused = array.getBoolean(R.styleable.GifView_gif_paused, false);
        oneShot = array.getBoolean(R.styleable.GifView_gif_oneshot, false);
        array.recycle();

        if (movieResId != -1)
        {
            this.movie = decodeMovieResource(movieResId);
        }
        // Density comes from the default display's metrics and later sets the scale in onMeasure.
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager manager = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getMetrics(metrics);
        density = metrics.density;

    }

    private Movie decodeMovieResource(final int resId)
    {
        // The stream is closed in the finally block even when decoding throws, and a failure to
        // close is ignored.
        final InputStream is = this.getResources().openRawResource(resId);
        try
        {
            return Movie.decodeStream(is);
        }
        finally
        {
            try
            {
                is.close();
            }
            catch (IOException ignored)
            {
            }
        }
    }

    /**
     * Draw current GIF frame.
     */
    private void drawFrame(final Canvas canvas)
    {
        movie.setTime(movieTime);

        canvas.save(Canvas.MATRIX_SAVE_FLAG);
        // Because the canvas is scaled, the centring offsets are divided by scale to land at the
        // pixel offsets from onLayout; for example, offsetX 50 at scale 1.5 draws at 33.3 movie
        // units.
        canvas.scale(scale, scale);
        this.movie.draw(canvas, this.offsetX / scale, this.offsetY / scale);
        canvas.restore();
    }

    /**
     * Calculate current movie time, don't allow overflow.
     */
    private void updateMovieTime()
    {
        long now = SystemClock.uptimeMillis();

        if (movieStartTime == 0)
        { // First time
            movieStartTime = now;
        }

        // A zero duration is replaced by 500 ms, so the modulo below never divides by zero.
        int dur = movie.duration();

        if (dur == 0)
        {
            dur = 500;
        }

        // Example: with start 1000, now 1700 and duration 500, looping gives movieTime 200, while
        // one-shot mode ends the movie because 700 >= 500 and keeps the last movieTime.
        if (oneShot)
            if (now - movieStartTime >= dur)
            {
                movieEnded = true;
            }
            else
            {
                this.movieTime = (int) ((now - this.movieStartTime) % dur);
            }
        else
        {
            this.movieTime = (int) ((now - this.movieStartTime) % dur);
        }
    }

    public Movie getMovie()
    {
        return this.movie;
    }

    //重置计算时间
    public void initStartTime(){
        this.movieEnded = false;
        this.movieStartTime = 0;
    }

    public boolean isPaused()
    {
        return this.paused;
    }

    @Override
    protected void onDraw(final Canvas canvas)
    {
        if (this.movie != null)
        {
            // Returns before drawing, so the view shows nothing, and because invalidateIfVisible
            // is skipped the draw loop stops; the listener fires again on any later draw.
            if (movieEnded){
                if (requestListener != null){
                    requestListener.onMovieEnd();
                }
                return;
            }

            // While paused, the current frame is redrawn but no further draw is requested.
            if (!this.paused)
            {
                this.updateMovieTime();
                this.drawFrame(canvas);
                this.invalidateIfVisible();
            }
            else
            {
                this.drawFrame(canvas);
            }
        }
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b)
    {
        super.onLayout(changed, l, t, r, b);
        // Centres the scaled movie; for example, a view 400 wide holding a movie measured 300 wide
        // gets offsetX 50.
        this.offsetX = (this.getWidth() - this.measuredMovieWidth) / 2.0f;
        this.offsetY = (this.getHeight() - this.measuredMovieHeight) / 2.0f;
        this.visible = this.getVisibility() == View.VISIBLE;
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
    {
        if (this.movie != null)
        {
            final int movieWidth = this.movie.width();
            final int movieHeight = this.movie.height();
            Log.d("GifView", "movieWidth: " + movieWidth + " movieHeight: " + movieHeight);

            // The scale is half the density, so at density 3.0 a 200x100 GIF measures 300x150; the
            // parent's measure specs are not consulted.
            this.scale = density / 2.0f;
            this.measuredMovieWidth = (int) (movieWidth * this.scale);
            this.measuredMovieHeight = (int) (movieHeight * this.scale);

            Log.d("GifView", "mScale: " + this.scale);
            Log.d("GifView", "mMeasuredMovieWidth: " + this.measuredMovieWidth + " mMeasuredMovieHeight: "
                    + this.measuredMovieHeight);

            this.setMeasuredDimension(this.measuredMovieWidth, this.measuredMovieHeight);
        }
        else
        {
            this.setMeasuredDimension(this.getSuggestedMinimumWidth(), this.getSuggestedMinimumHeight());
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onScreenStateChanged(final int screenState)
    {
        super.onScreenStateChanged(screenState);
        // Screen off clears visible, which halts the redraw loop until the screen is on again.
        this.visible = (screenState == SCREEN_STATE_ON);
        this.invalidateIfVisible();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onVisibilityChanged(final View changedView, final int visibility)
    {
        super.onVisibilityChanged(changedView, visibility);
        this.visible = (visibility == View.VISIBLE);
        this.invalidateIfVisible();
    }

    @Override
    protected void onWindowVisibilityChanged(final int visibility)
    {
        super.onWindowVisibilityChanged(visibility);
        this.visible = (visibility == View.VISIBLE);
        this.invalidateIfVisible();
    }

    /**
     * Set animated GIF to draw.
     *
     * @param movie Movie
     */
    public void setMovie(final Movie movie)
    {
        // requestLayout re-measures so the view size follows the new movie; movieStartTime is not
        // reset, so timing continues from the old start.
        this.movie = movie;
        this.requestLayout();
    }

    public void setMovieResource(final int movieResId)
    {
        this.movieResId = movieResId;
        this.movie = decodeMovieResource(this.movieResId);
        this.requestLayout();
    }

    public void setMovieTime(int time)
    {
        // This value holds only while paused; when playing, the next draw recomputes movieTime
        // from the clock.
        this.movieTime = time;
        this.invalidate();
    }

    /**
     * Pause or resume the GIF.
     *
     * @param pause If true gif playing is paused at the current frame.
     */
    public void setPaused(boolean pause)
    {
        this.paused = pause;

        // Example: paused at movieTime 200 and resumed at uptime 5000, the start becomes 4800, so
        // the next draw continues from 200.
        if (!pause)
        {
            // Adjust movieStart because paused time is not included in movie time
            this.movieStartTime = SystemClock.uptimeMillis() - movieTime;
        }
        this.invalidate();
    }

    public interface RequestListener{
        void onMovieEnd();
    }
    public void setRequestListener(RequestListener requestListener){
        this.requestListener = requestListener;
    }

}
