/*
 * Poster editing canvas. A crop image view sits beneath a full-size cover image, and text boxes
 * inflated from sticker samples are stacked on top of both. setRect places the crop view inside a
 * frame rectangle scaled from a poster 490 units wide, and dispatchDraw strokes that frame while
 * it is visible. Touches tell a StickerTouchListener whether they began inside the frame and
 * whether a tap hit the text box. setRect and addPosterTextView read getWidth, so they only give
 * sensible results after layout; getPreview hides the frames and the blink, and recover restores
 * only the frame flag.
 */
package com.sollevia.sign.poster.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.poster.BXPosterStickerTextSample;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.sign.poster.model.StickerTextConfig;
import com.sollevia.view.ucrop.view.GestureCropImageView;

import java.util.List;
import com.sollevia.sign.R;

public class PosterLayout extends FrameLayout {

    private boolean frameVisible           = false;
    /**
     * Count of text boxes appended at the end of the child list; removal relies on their being the
     * last children.
     */
    private int     textViewCount          = 0;
    /**
     * Ratio of the view width to the 490-unit poster width. It is set for each text config and
     * reused for font size and line spacing.
     */
    private float   scale                  = 1;
    /**
     * Keeps frameVisible across a getPreview and recover pair.
     */
    private boolean frameShownBeforePreview;

    private Paint              framePaint;
    private Path               framePath;
    /**
     * Frame in view pixels. It is empty until setRect runs, and setGestureBitmap checks that
     * emptiness.
     */
    private Rect               frameRect;
    /**
     * Bounds of the most recently added text box only; with several configs, tap hit-testing uses
     * the last one.
     */
    private Rect               textBounds;
    private GestureDetector    gestureDetector;
    private GestureCropImageView cropView;
    private ImageView  coverView;
    /**
     * Points at the frame of the last inflated text box, or at the one last clicked for editing.
     */
    private View       defaultFrameView;
    private View       animFrameView;
    private StickerTouchListener touchListener;
    private ObjectAnimator       blinkAnimator;

    public PosterLayout(Context context) {
        super(context);
        initViews();
    }

    public PosterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PosterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public class SingleTapListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (touchListener != null) {
                // Reports whether the tap fell inside textBounds; dispatchTouchEvent ignores the
                // return value.
                touchListener.onSingleTapUp(textBounds.contains((int) e.getX(), (int) e.getY()));
            }
            return false;
        }
    }

    private void initViews() {
        gestureDetector = new GestureDetector(getContext(), new SingleTapListener());
        setWillNotDraw(false);
        frameRect = new Rect();
        framePath = new Path();
        framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        framePaint.setColor(Color.parseColor("#508CEE"));
        framePaint.setAntiAlias(true);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(SizeUtils.dp2px(2f));
        textBounds = new Rect();

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        cropView = new GestureCropImageView(getContext());
        cropView.setRotateEnabled(false);
        // Children are drawn in order, so the crop view comes first, the cover is drawn over it,
        // and text boxes added later go above both.
        addView(cropView, params);

        params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        coverView = new ImageView(getContext());
        coverView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(coverView, params);
    }

    private void blinkView(final View view) {
        // Alpha runs from 1 to 0 over 500 ms; with three reverse repeats it plays four passes
        // (down, up, down, up) in 2 seconds and ends fully opaque, after which the listener hides
        // the view.
        blinkAnimator = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);
        blinkAnimator.setDuration(500);
        blinkAnimator.setRepeatCount(3);
        blinkAnimator.setRepeatMode(ValueAnimator.REVERSE);
        blinkAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                view.setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancel, as in getPreview, also hides the view rather than leaving it half
                // faded.
                view.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        blinkAnimator.start();
    }

    private void applySampleStyle(CustomPosterTextView textView, BXPosterStickerTextSample sample) {
        textView.setTrueBold(sample.getBold());
        textView.setText(sample.getText());
        textView.setTextColor(Color.parseColor(sample.getColor()));
        // sizePx is converted to sp, scaled, truncated, and then applied as dip. For example, if
        // px2sp gives 12 on a 980 px wide view, scale is 2 and the text is set to 24 dip.
        int fontSize = (int) (SizeUtils.px2sp(sample.getSizePx()) * scale);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
        if (sample.getLineSpacing() != null) {
            int spacing = sample.getLineSpacing();
            Paint.FontMetrics fontMetrics = textView.getPaint().getFontMetrics();
            // Natural line height taken after the new size is set. The gap to the requested
            // spacing becomes extra spacing, with scale as the multiplier; for example, spacing 40
            // against a natural 30 adds 10.
            int originLineHeight = (int) (Math.abs(fontMetrics.ascent) + fontMetrics.descent);
            if (spacing != originLineHeight) {
                textView.setLineSpacing(spacing - originLineHeight, scale);
            }
        }
        if (sample.getAlignType() != null) {
            int align;
            // Codes 0, 1 and 2 map to start, center and end; any other code returns before gravity
            // is touched, and because this is the last step nothing else is skipped.
            if (sample.getAlignType() == 0) {
                align = Gravity.START;
            } else if (sample.getAlignType() == 1) {
                align = Gravity.CENTER;
            } else if (sample.getAlignType() == 2) {
                align = Gravity.END;
            } else {
                return;
            }
            textView.setGravity(align);
        }
    }

    private void showEditDialog(CustomPosterTextView textView, StickerTextConfig config,
                                BXPosterStickerTextSample sample, FragmentManager fm, Long stickerId, View v) {
        // Rebinds the field to the clicked box's frame, so the confirm callback hides that same
        // frame.
        defaultFrameView = v.findViewById(R.id.view_custom_poster_default_frame);
        defaultFrameView.setVisibility(VISIBLE);
        CustomPosterTextDialog dialog = new CustomPosterTextDialog();
        dialog.setContent(textView.getText().toString());
        dialog.setLimit(100);
        dialog.setOnSendListener((content, ignoreDefault) -> {
            onEditConfirmed(textView, config, sample, content, ignoreDefault);
        });
        dialog.show(fm, "customDefaultTextDialog");
        // A null stickerId is recorded as the string "null".
        BxsStatsUtils.recordClickEvent("CustomPosterFragment", "edit_slwa", String.valueOf(stickerId));
    }

    private void onEditConfirmed(CustomPosterTextView textView, StickerTextConfig config,
                                 BXPosterStickerTextSample sample, String content, boolean ignoreDefault) {
        // The text changes only when ignoreDefault is true; the config is marked as changed only
        // if the new content differs from the sample's default text.
        if (ignoreDefault) {
            textView.setText(content);
            config.setChangeDefaultText(!content.equals(sample.getText()));
        }
        // The frame is hidden whether or not the text was applied.
        defaultFrameView.setVisibility(GONE);
    }

    private void updateFramePath() {
        // The path is rebuilt from frameRect on every draw, so it follows the latest setRect.
        framePath.reset();
        framePath.moveTo(frameRect.left, frameRect.top);
        framePath.lineTo(frameRect.right, frameRect.top);
        framePath.lineTo(frameRect.right, frameRect.bottom);
        framePath.lineTo(frameRect.left, frameRect.bottom);
        framePath.close();
    }

    public void addPosterTextView(FragmentManager fm, List<StickerTextConfig> textConfigs, Long stickerId) {
        // Old text boxes are removed from the end of the child list first, so repeated calls
        // replace them instead of stacking new ones.
        if (textViewCount > 0) {
            removeViews(getChildCount() - textViewCount, textViewCount);
        }

        if (textConfigs != null && textConfigs.size() > 0) {
            textViewCount = textConfigs.size();
            for (StickerTextConfig config : textConfigs) {
                BXPosterStickerTextSample sample = config.getBxPosterStickerTextSample();
                View view = LayoutInflater.from(getContext()).inflate(R.layout.sign_view_custom_poster_default_text, this, false);
                defaultFrameView = view.findViewById(R.id.view_custom_poster_default_frame);
                animFrameView = view.findViewById(R.id.view_custom_poster_anim_frame);
                final CustomPosterTextView textView = view.findViewById(R.id.tv_custom_poster_default_text);
                // sample coordinates are given for a poster 490 units wide
                scale = getWidth() * 1.0f / 490;
                // With a 980 px wide layout, scale is 2, so a sample left edge of 100 becomes 200
                // px.
                int lx = (int) (sample.getLx() * scale);
                int ly = (int) (sample.getLy() * scale);
                int rx = (int) (sample.getRx() * scale);
                int ry = (int) (sample.getRy() * scale);
                applySampleStyle(textView, sample);

                textBounds.left = lx;
                textBounds.top = ly;
                textBounds.right = rx;
                textBounds.bottom = ry;

                // The box is padded by 6 dp on each side and its margins are moved back by 6 dp,
                // so the text area still matches the scaled rectangle. At 3 px per dp, lx 200
                // gives a left margin of 182 and a width of rx minus lx plus 36.
                int width = rx - lx + 2 * SizeUtils.dp2px(6f);
                int height = ry - ly + 2 * SizeUtils.dp2px(6f);

                LayoutParams params = new LayoutParams(width, height);
                params.setMargins(lx - SizeUtils.dp2px(6f), ly - SizeUtils.dp2px(6f), 0, 0);
                view.setLayoutParams(params);
                blinkView(animFrameView);
                // The lambda captures this box's text view, config and sample, so each box edits
                // its own config.
                view.setOnClickListener((v) -> {
                    showEditDialog(textView, config, sample, fm, stickerId, v);
                });
                addView(view);
            }
        } else {
            // A null or empty list leaves no text boxes.
            textViewCount = 0;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The frame is drawn after the children, so it appears above the crop view, the cover and
        // the text boxes.
        super.dispatchDraw(canvas);
        if (frameVisible) {
            updateFramePath();
            canvas.drawPath(framePath, framePaint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        // Only ACTION_DOWN is classified against frameRect, and the listener hears it before the
        // children do.
        if (action == MotionEvent.ACTION_DOWN && touchListener != null) {
            final int downX = (int) ev.getX();
            final int downY = (int) ev.getY();
            if (frameRect.contains(downX, downY)) {
                touchListener.onInnerDown();
            } else {
                touchListener.onOuterDown();
            }
        }
        // The detector sees every event except an ACTION_UP outside the frame, so a press released
        // outside the frame never counts as a single tap.
        if (MotionEvent.ACTION_UP != action || frameRect.contains((int) ev.getX(), (int) ev.getY())) {
            gestureDetector.onTouchEvent(ev);
        }
        // Normal dispatch always continues, so the crop view and the text boxes still receive the
        // touch.
        return super.dispatchTouchEvent(ev);
    }

    public void removeTextView() {
        if (textViewCount > 0) {
            // As in addPosterTextView, this relies on the text boxes being the last children.
            removeViews(getChildCount() - textViewCount, textViewCount);
            textViewCount = 0;
        }
    }

    public void setListener(StickerTouchListener listener) {
        touchListener = listener;
    }

    public GestureCropImageView getGestureCropImageView() {
        return cropView;
    }

    public void setCoverBitmap(Bitmap bitmap) {
        coverView.setImageBitmap(bitmap);
    }

    public void showFrame() {
        frameVisible = true;
        invalidate();
    }

    public void hideFrame() {
        frameVisible = false;
        invalidate();
    }

    public boolean isShowFrame() {
        return frameVisible;
    }

    public void getPreview() {
        // recover restores only this flag; the text-box frames and the blink stay hidden.
        frameShownBeforePreview = frameVisible;
        frameVisible = false;
        if (defaultFrameView != null) {
            defaultFrameView.setVisibility(GONE);
        }
        if (animFrameView != null) {
            animFrameView.setVisibility(GONE);
        }
        // Only the most recently started animator is held here; cancelling it hides its view
        // through the cancel listener.
        if (blinkAnimator != null && blinkAnimator.isRunning()) {
            blinkAnimator.cancel();
        }
        invalidate();
    }

    public void recover() {
        frameVisible = frameShownBeforePreview;
        invalidate();
    }

    public void setGestureBitmap(Bitmap bitmap) {
        // Before setRect has run, frameRect has zero width, so the crop ratio falls back to the
        // whole view.
        if (0 == frameRect.width()) {
            cropView.setTargetAspectRatio(getWidth() * 1.f / getHeight());
        } else {
            cropView.setTargetAspectRatio(frameRect.width() * 1.f / (frameRect.height()));
        }
        cropView.setImageToWrapCropBounds();
        cropView.setImageBitmap(bitmap);
        cropView.onImageLaidOut();
    }

    public void setRect(Rect rect) {
        // The 2 dp stroke is centred on the path, so a 1 dp inset keeps it fully inside the view
        // at the edges.
        int outerStroke = SizeUtils.dp2px(1f);
        // A null rect frames the whole view, inset by 1 dp.
        if (rect == null) {
            frameRect.left = outerStroke;
            frameRect.top = outerStroke;
            frameRect.right = getWidth() - outerStroke;
            frameRect.bottom = getHeight() - outerStroke;
        } else {
            // This local scale shadows the field and leaves it unchanged.
            float scale = getWidth() * 1.f / 490;
            frameRect.left = (int) (rect.left * scale);
            frameRect.top = (int) (rect.top * scale);
            frameRect.right = (int) (rect.right * scale);
            frameRect.bottom = (int) (rect.bottom * scale);

            // An edge lying exactly on the view border is inset by 1 dp, but only if that keeps it
            // short of the opposite edge. For example, at width 980 and 3 px per dp, a scaled
            // right edge of 980 becomes 977.
            if (0 == frameRect.left && outerStroke < frameRect.right) {
                frameRect.left = outerStroke;
            }

            if (0 == frameRect.top && outerStroke < frameRect.bottom) {
                frameRect.top = outerStroke;
            }

            if (getWidth() == frameRect.right && getWidth() - outerStroke > frameRect.left) {
                frameRect.right = getWidth() - outerStroke;
            }

            if (getHeight() == frameRect.bottom && getHeight() - outerStroke > frameRect.top) {
                frameRect.bottom = getHeight() - outerStroke;
            }
        }

        // The crop view is resized to exactly the frame, and its target aspect ratio is set to
        // match the frame.
        LayoutParams params = (LayoutParams) cropView.getLayoutParams();
        params.leftMargin = frameRect.left;
        params.topMargin = frameRect.top;
        params.width = frameRect.width();
        params.height = frameRect.height();
        cropView.setLayoutParams(params);

        cropView.setTargetAspectRatio(params.width * 1f / params.height);
        cropView.setImageToWrapCropBounds();
        cropView.onImageLaidOut();
        invalidate();
    }
}
