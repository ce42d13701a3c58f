/*
 * Draws a module title bar that inflates its own layout into itself and reads margins, colors,
 * text size, text and two visibility flags from XML attributes. The constructor only inflates,
 * reads the attributes and finds the child views. onFinishInflate then rewrites the title's top
 * and bottom margins through a ConstraintSet and styles the children. setTitleText can change the
 * text afterwards.
 */
package com.sollevia.view.ued.title;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.sollevia.view.R;

public class BxsCommonModuleTitle extends ConstraintLayout {
    /**
     * Pixel values from getDimension; the fraction is dropped by the int cast when they are
     * applied.
     */
    private float bottomMargin;
    private float topMargin;
    private int leftBackgroundColor;
    private int textColor;
    private float textSize;
    private String titleText;
    private boolean isShowLeft;
    private boolean isShowDivider;

    private Context context;
    private TextView titleView;
    private View leftView;
    private View dividerView;
    private ConstraintLayout constraintLayout;

    public BxsCommonModuleTitle(Context context) {
        this(context, null);

    }

    public BxsCommonModuleTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BxsCommonModuleTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(attrs, defStyleAttr);
    }

    private void initAttributes(AttributeSet attrs, int defStyleAttr) {
        // Inflates into this view before the child lookups below, which would find nothing
        // otherwise.
        LayoutInflater.from(context).inflate(R.layout.layout_bxs_common_module_title, this, true);

        // Values set on the view take precedence, then the default style; the fallback passed to
        // each getter applies only when neither gives a value.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BxsCommonModuleTitle, defStyleAttr, 0);

        bottomMargin = a.getDimension(R.styleable.BxsCommonModuleTitle_title_bottom_margin,
                getResources().getDimension(R.dimen.bxs_title_default_bottom_margin));
        topMargin = a.getDimension(R.styleable.BxsCommonModuleTitle_title_top_margin,
                getResources().getDimension(R.dimen.bxs_title_default_top_margin));
        leftBackgroundColor = a.getColor(R.styleable.BxsCommonModuleTitle_title_left_view_background_color, getResources().getColor(R.color.title_left_view_background_color));
        textColor = a.getColor(R.styleable.BxsCommonModuleTitle_title_text_color, getResources().getColor(R.color.bxs_color_text_primary_dark));
        textSize = a.getDimension(R.styleable.BxsCommonModuleTitle_title_text_size, getResources().getDimension(R.dimen.bxs_text_size_large_3));
        // May be null when the attribute is missing; onFinishInflate then shows an empty title.
        titleText = a.getString(R.styleable.BxsCommonModuleTitle_title_text_content);
        // The left view and the divider both stay hidden unless their attribute turns them on.
        isShowLeft = a.getBoolean(R.styleable.BxsCommonModuleTitle_title_is_show_left, false);
        isShowDivider = a.getBoolean(R.styleable.BxsCommonModuleTitle_title_is_show_divider, false);

        a.recycle();

        titleView = (TextView) findViewById(R.id.tv_title);
        leftView = findViewById(R.id.view_left);
        dividerView = findViewById(R.id.view_divider);
        constraintLayout = (ConstraintLayout)findViewById(R.id.constraint_layout);

    }

    @Override
    protected void onFinishInflate() {
        // Android calls this only after this view is inflated from XML, so a title created with
        // the constructor in code keeps the layout's own margins, colors and visibility.
        super.onFinishInflate();

        ConstraintSet constraintSet = new ConstraintSet();
        // Starts from the constraints declared in the layout resource, so only the margins set
        // below differ from it.
        constraintSet.clone(context, R.layout.layout_bxs_common_module_title);

        // The gone margin is used when the view that the title's bottom is tied to is GONE, and
        // the plain margin otherwise; both get the same value, so the spacing stays the same
        // either way.
        constraintSet.setGoneMargin(R.id.tv_title, ConstraintSet.BOTTOM, (int) bottomMargin);
        constraintSet.setMargin(R.id.tv_title, ConstraintSet.BOTTOM, (int) bottomMargin);
        constraintSet.setMargin(R.id.tv_title, ConstraintSet.TOP, (int) topMargin);

        // Applies the set to the inner layout that holds tv_title, not to this view itself.
        constraintSet.applyTo(constraintLayout);


        titleView.setTextColor(textColor);
        // textSize is already in pixels from getDimension, so PX keeps it from being scaled a
        // second time.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        titleView.setText(TextUtils.isEmpty(titleText) ? "" : titleText);

        leftView.setVisibility(isShowLeft ? VISIBLE : GONE);

        dividerView.setVisibility(isShowDivider ? VISIBLE : GONE);

        leftView.setBackgroundColor(leftBackgroundColor);
    }

    public void setTitleText(String titleText) {
        // Null and empty text both show an empty title.
        titleView.setText(TextUtils.isEmpty(titleText) ? "" : titleText);
    }
}
