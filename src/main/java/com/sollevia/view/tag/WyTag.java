/*
 * Shows a text label inside a FrameLayout whose single inflated TextView gets a GradientDrawable
 * background, either stroked (style 1) or filled (style 2). The constructor reads attributes with
 * -1 meaning unset. It then lets fillUnsetColors derive the missing stroke, fill and text colors
 * from tagColor, and refreshView paints the background and text. Every setter stores its field and
 * calls refreshView again; the color and style setters first rerun fillUnsetColors, which fills
 * only fields still at -1.
 */
package com.sollevia.view.tag;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sollevia.view.R;
import com.sollevia.view.utils.DensityUtils;

public class WyTag extends FrameLayout {

    /**
     * colorIndex uses the same numbering as the cases in resolveDefaultColor and the
     * wt_default_color attribute.
     */
    public enum  DefaultTagColor {
        RED(1),
        GREEN(2),
        BLUE(3),
        GRAY(4);
        private DefaultTagColor(int colorIndex) {
            this.colorIndex = colorIndex;
        }
        private int colorIndex;
    }

    /**
     * Per-corner radii for filled tags with a round style, built once in the constructor; null for
     * round styles other than 1 and 2.
     */
    private float[] cornerRadii;

    /**
     * -1 marks each of these fields as unset. Because an int color of -1 is opaque white
     * (0xFFFFFFFF), a white color read or set here counts as unset and may be replaced by
     * fillUnsetColors.
     */
    private float cornerRadius = -1;
    private float strokeWidth = -1;
    private int tagColor = -1;
    private int fillColor = -1;
    private int strokeColor = -1;
    private int textColor = -1;
    private boolean textBold = false;
    private String text = null;
    private int roundStyle = -1;

    private TextView textView;
    // 1: stroked, 2: filled
    private int style;

    private Context context;

    public WyTag(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WyTag(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WyTag, defStyle, 0);
        this.style = array.getInt(R.styleable.WyTag_wt_default_style, 1);
        cornerRadius = array.getDimension(R.styleable.WyTag_wt_radius, cornerRadius);
        if (cornerRadius == -1) {
            cornerRadius = getResources().getDimensionPixelOffset(R.dimen.wytag_default_corner_radius);
        }
        strokeWidth = array.getDimension(R.styleable.WyTag_wt_border_width, strokeWidth);
        if (strokeWidth == -1) {
            strokeWidth = getResources().getDimensionPixelSize(R.dimen.wytag_default_stroke_width);
        }
        tagColor = array.getColor(R.styleable.WyTag_wt_custom_color, tagColor);

        // Without a custom color, the default color index picks one of four resource colors, red
        // when the attribute is absent.
        if (tagColor == -1) {
            tagColor = resolveDefaultColor(array.getInt(R.styleable.WyTag_wt_default_color, 1));
        }
        text = array.getString(R.styleable.WyTag_wt_text);
        fillColor = array.getColor(R.styleable.WyTag_wt_fill_color, fillColor);
        strokeColor = array.getColor(R.styleable.WyTag_wt_stroke_color, strokeColor);
        textColor = array.getColor(R.styleable.WyTag_wt_text_color, textColor);
        textBold = array.getBoolean(R.styleable.WyTag_wt_text_bold, textBold);
        roundStyle = array.getInt(R.styleable.WyTag_wt_round_style, roundStyle);
        array.recycle();

        // Derives the stroke, fill and text colors that no attribute set, before the first
        // refreshView uses them.
        fillUnsetColors();

        textView = (TextView) LayoutInflater.from(getContext()).inflate(
                R.layout.tagview_layout, this, false);

        // Reads roundStyle, so it has to come after the attributes are loaded.
        cornerRadii = getRadius();

        refreshView();
        addView(textView);
    }

    /**
     * Pairs follow GradientDrawable's top-left, top-right, bottom-right, bottom-left order: style
     * 1 rounds the two left corners by 7 dp, and style 2 rounds the two right ones.
     */
    private float[] getRadius(){
        if(roundStyle == 1){
            return new float[] {DensityUtils.dp2px(context,7), DensityUtils.dp2px(context,7),0,0,0,0,DensityUtils.dp2px(context,7),DensityUtils.dp2px(context,7)};
        } else if(roundStyle == 2){
            return new float[] {0,0,DensityUtils.dp2px(context,7), DensityUtils.dp2px(context,7),DensityUtils.dp2px(context,7),DensityUtils.dp2px(context,7),0,0};
        }else {
            return null;
        }
    }

    /**
     * Unknown indexes fall back to red.
     */
    private int resolveDefaultColor(int colorIndex) {
        switch (colorIndex) {
            case 1:
                return getResources().getColor(R.color.wytag_default_color_red);
            case 2:
                return getResources().getColor(R.color.wytag_default_color_green);
            case 3:
                return getResources().getColor(R.color.wytag_default_color_blue);
            case 4:
                return getResources().getColor(R.color.wytag_default_color_gray);
            default:
                return getResources().getColor(R.color.wytag_default_color_red);
        }
    }

    /**
     * Only fields still at -1 are derived. Stroke takes tagColor, and fill is transparent for the
     * stroked style and tagColor otherwise. Text uses the filled-text resource color for style 2
     * and tagColor otherwise. Apart from white ones, values set earlier are kept, so after
     * construction a later tagColor or style change leaves these three colors as they were.
     */
    private void fillUnsetColors() {
        if (strokeColor == -1) {
            strokeColor = tagColor;
        }
        if (fillColor == -1) {
            fillColor = style == 1 ? Color.TRANSPARENT : tagColor;
        }
        if (textColor == -1) {
            textColor = style == 2 ? getResources().getColor(R.color.wytag_default_fill_text_color) : tagColor;
        }
    }

    private void applyFilledStyle(GradientDrawable gradientDrawable) {
        gradientDrawable.setColor(fillColor);
        // With a round style set, the uniform cornerRadius is not applied; if cornerRadii is null,
        // the drawable keeps whatever radius it already had.
        if(roundStyle != -1){
            applyCornerRadii(gradientDrawable);
        }else{
            gradientDrawable.setCornerRadius(cornerRadius);
        }
        // Filled tags draw no border.
        gradientDrawable.setStroke(0, strokeColor);
    }

    private void refreshView() {
        // Returns early until the TextView has been inflated.
        if (textView == null) {
            return;
        }
        applyBackground();
        textView.setTextColor(textColor);
        textView.getPaint().setFakeBoldText(textBold);
        textView.setText(text == null ? "" : text);
    }

    /**
     * Stroked tags always use the uniform cornerRadius; roundStyle is ignored here.
     */
    private void applyStrokedStyle(GradientDrawable gradientDrawable) {
        gradientDrawable.setColor(fillColor);
        gradientDrawable.setCornerRadius(cornerRadius);
        gradientDrawable.setStroke((int) strokeWidth, strokeColor);
    }

    private void applyBackground() {
        GradientDrawable gradientDrawable;
        // Reuses the TextView's existing GradientDrawable, so repeated refreshes update one
        // drawable instead of replacing it.
        if (textView.getBackground() instanceof GradientDrawable) {
            gradientDrawable = (GradientDrawable) textView.getBackground();
        } else {
            gradientDrawable = new GradientDrawable();
        }

        // Any style other than 2 is drawn stroked.
        if (style == 2) {
            applyFilledStyle(gradientDrawable);
        } else {
            applyStrokedStyle(gradientDrawable);
        }
        textView.setBackgroundDrawable(gradientDrawable);
    }

    private void applyCornerRadii(GradientDrawable gradientDrawable){
        if(cornerRadii != null){
            gradientDrawable.setCornerRadii(cornerRadii);
        }
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        fillUnsetColors();
        refreshView();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        fillUnsetColors();
        refreshView();
    }

    public void setTagColor(int tagColor) {
        this.tagColor = tagColor;
        fillUnsetColors();
        refreshView();
    }

    public void setTagColor(DefaultTagColor colorIndex) {
        this.tagColor = resolveDefaultColor(colorIndex.colorIndex);
        fillUnsetColors();
        refreshView();
    }

    /**
     * Affects stroked tags, and filled ones only when no round style is set.
     */
    public void setTagRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        refreshView();
    }

    public void setTagStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        refreshView();
    }

    /**
     * Colors already derived are not recomputed; for example, a tag built stroked keeps its
     * transparent fill after setTagStyle(2).
     */
    public void setTagStyle(int style) {
        this.style = style;
        fillUnsetColors();
        refreshView();
    }

    public void setTagText(String text) {
        // Null is ignored, so the text cannot be cleared with null; an empty string clears it.
        if (text != null) {
            this.text = text;
            refreshView();
        }
    }

    public void setTagTextBold(boolean textBold) {
        this.textBold = textBold;
        refreshView();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        fillUnsetColors();
        refreshView();
    }



}
