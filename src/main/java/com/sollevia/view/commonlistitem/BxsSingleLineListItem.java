/*
 * A single settings-style row with an optional left icon font or image, a title, a description
 * with hint, a numeric or image red dot, an optional switch, a right icon font or blank spacer,
 * and a bottom divider. initViews reads the XML attributes into fields, binds the inflated
 * children and applies the fields once. The public setters then each update one field and its
 * view, so later calls override what the XML set. Several pairs are exclusive: left icon font or
 * image, right icon or spacer, number badge or dot image.
 */
package com.sollevia.view.commonlistitem;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollevia.view.R;
import com.sollevia.view.switchbutton.UISwitchButton;
import com.sollevia.view.widgets.IconFont;

public class BxsSingleLineListItem extends SingleLineListItem {

    IconFont                     rightArrowIcon;
    private ImageView            iconImage;
    private IconFont             leftIcon;
    private TextView             titleView;
    /**
     * Fields mirror what is shown; the setters keep them in step with the views, and
     * getDescriptionText reads from here rather than from the TextView.
     */
    private String               rightIconText;
    private RedDotView           redDotView;
    private int                  redDotNum;
    private TextView             descriptionView;
    private ImageView            redDotImage;
    private View                 emptyView;
    private View                 dividerBottom;
    private UISwitchButton       switchButton;
    private Context              context;
    private String               leftIconText;
    private String               titleText;
    private float                titleSize;
    private int                  titleColor;
    private String               descriptionText;
    private int                  descriptionColor;
    private float                descriptionSize;


    private int     redDotType;
    private boolean hasDivider;
    private int     imageResource;
    private int     leftIconColor;
    private int     rightIconColor;
    private int     hintColor;
    private String hintText;
    private RelativeLayout rootView;
    private boolean descriptionCanClick;
    private DescriptionClickListener descriptionClickListener;

    public BxsSingleLineListItem(Context context) {
        this(context, null);
    }

    public BxsSingleLineListItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here; context is stored before initViews because inflation and
     * attribute reading both use it.
     */
    public BxsSingleLineListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(attrs, defStyleAttr);
    }

    private void initViews(AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.commonlistitem_single_line, this, true);

        // Attributes are resolved against defStyleAttr; each read below supplies a default from
        // the library's resources when the attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BxsSingleLineListItem, defStyleAttr, 0);
        rightIconText = a.getString(R.styleable.BxsSingleLineListItem_icon_font_right);
        redDotNum = a.getInt(R.styleable.BxsSingleLineListItem_red_dot_num, 0);
        leftIconText = a.getString(R.styleable.BxsSingleLineListItem_icon_font_left);
        titleText = a.getString(R.styleable.BxsSingleLineListItem_title_text);
        descriptionText = a.getString(R.styleable.BxsSingleLineListItem_description_text);
        hintText = a.getString(R.styleable.BxsSingleLineListItem_hint_text);
        titleColor = a.getColor(R.styleable.BxsSingleLineListItem_title_color,
                getResources().getColor(R.color.bxs_color_text_primary_dark));
        // getDimension returns pixels, which is why both sizes are later applied with
        // COMPLEX_UNIT_PX rather than as sp.
        titleSize = a.getDimension(R.styleable.BxsSingleLineListItem_title_size,
                getResources().getDimension(R.dimen.bxs_text_size_medium_1));
        descriptionColor = a.getColor(R.styleable.BxsSingleLineListItem_description_color,
                getResources().getColor(R.color.bxs_color_text_secondary));
        descriptionSize = a.getDimension(R.styleable.BxsSingleLineListItem_description_size,
                getResources().getDimension(R.dimen.bxs_text_size_medium_3));
        hintColor = a.getColor(R.styleable.BxsSingleLineListItem_hint_color,
                getResources().getColor(R.color.bxs_color_hint));
        hasDivider = a.getBoolean(R.styleable.BxsSingleLineListItem_has_divider, true);
        descriptionCanClick = a.getBoolean(R.styleable.BxsSingleLineListItem_description_can_click, false);
        // A missing red_dot_type gives -1, which falls into the branch that hides both the badge
        // and the dot image.
        redDotType = a.getInt(R.styleable.BxsSingleLineListItem_red_dot_type, -1);
        leftIconColor = a.getColor(R.styleable.BxsSingleLineListItem_icon_font_left_color,
                getResources().getColor(R.color.bxs_color_text_primary));
        rightIconColor = a.getColor(R.styleable.BxsSingleLineListItem_icon_font_right_color,
                getResources().getColor(R.color.bxs_color_hint));
        // Recycled once every attribute has been copied into fields; the TypedArray must not be
        // read after this.
        a.recycle();

        rightArrowIcon = (IconFont) this.findViewById(R.id.icon_font_arrow_right);
        iconImage = (ImageView) this.findViewById(R.id.icon);
        leftIcon = (IconFont) this.findViewById(R.id.icon_font_left);
        titleView = (TextView) this.findViewById(R.id.tv_title);
        redDotView = (RedDotView) this.findViewById(R.id.tv_red_dot);
        descriptionView = (TextView) this.findViewById(R.id.tv_description);
        redDotImage = (ImageView) this.findViewById(R.id.imv_red_dot);
        emptyView = this.findViewById(R.id.view_empty);
        dividerBottom = this.findViewById(R.id.view_divider_bottom);
        switchButton = (UISwitchButton) this.findViewById(R.id.ui_switch_button);
        rootView = (RelativeLayout) this.findViewById(R.id.root_view);


        // With no right icon text the blank emptyView holds the right edge in place of the arrow.
        if (!TextUtils.isEmpty(rightIconText)) {
            rightArrowIcon.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            rightArrowIcon.setText(rightIconText);
        } else {
            rightArrowIcon.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
        titleView.setTextColor(titleColor);
        titleView.setText(TextUtils.isEmpty(titleText) ? "" : titleText);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        descriptionView.setTextColor(descriptionColor);
        // An empty description becomes "", letting the TextView show hintText in its place.
        descriptionView.setText(TextUtils.isEmpty(descriptionText) ? "" : descriptionText);
        descriptionView.setHintTextColor(hintColor);
        descriptionView.setHint(hintText);
        descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, descriptionSize);

        // The left icon font shows only when text is given; an image can later replace it through
        // setImageResource or displayImage.
        if (!TextUtils.isEmpty(leftIconText)) {
            leftIcon.setVisibility(View.VISIBLE);
            leftIcon.setText(leftIconText);
        } else {
            leftIcon.setVisibility(View.GONE);
        }
        // Same rule as setRedDot, applied to the XML values: type 0 shows a count badge, type 1
        // the plain dot image, anything else hides both.
        if(redDotType == 0){
            redDotImage.setVisibility(View.GONE);
            redDotView.setVisibility(View.VISIBLE);
            if (redDotNum > 0) {
                redDotView.setVisibility(View.VISIBLE);
                if (redDotNum <= 99) {
                    redDotView.setText(String.valueOf(redDotNum));
                } else {
                    redDotView.setText(getResources().getString(R.string.ninety_nine_plus));
                }
            } else {
                redDotView.setVisibility(View.GONE);
            }
        }else if(redDotType == 1){
            redDotView.setVisibility(View.GONE);
            redDotImage.setVisibility(View.VISIBLE);
        }else{
            redDotImage.setVisibility(View.GONE);
            redDotView.setVisibility(View.GONE);
        }

        // hasDivider defaults to true, so rows show a bottom line unless the XML or setHasDivider
        // turns it off.
        if(hasDivider){
            dividerBottom.setVisibility(View.VISIBLE);
        }else{
            dividerBottom.setVisibility(View.GONE);
        }

        leftIcon.setTextColor(leftIconColor);
        rightArrowIcon.setTextColor(rightIconColor);
        // Only the XML attribute enables description clicks; the listener is looked up at click
        // time, so setOnDescriptionClickListener may be called before or after.
        if(descriptionCanClick){
            descriptionView.setOnClickListener(v -> onDescriptionTextClicked(v));
        }

    }

    private void onDescriptionTextClicked(View v) {
        if(descriptionClickListener != null){
            descriptionClickListener.onDescriptionTextClick();
        }
    }

    @Override
    public void dismissUiSwitchButton() {
        // GONE means the hidden switch takes no space in the row.
        switchButton.setVisibility(GONE);
    }

    /**
     * A null provider changes nothing; otherwise the image view replaces the left icon font and
     * the provider fills it.
     */
    @Override
    public void displayImage(ImageProvider imageProvider) {
        if (imageProvider != null) {
            iconImage.setVisibility(View.VISIBLE);
            leftIcon.setVisibility(GONE);
            imageProvider.provide(iconImage);
        }
    }

    /**
     * Returns the last value set by XML or setDescriptionText, which may be null even though the
     * view shows "".
     */
    @Override
    public String getDescriptionText() {
        return descriptionText;
    }

    /**
     * True gives a transparent background; false restores the click-feedback selector drawable.
     */
    @Override
    public void setBgTransparent(boolean isBgTransparent) {
        rootView.setBackgroundResource(isBgTransparent ? R.color.transparent
                : R.drawable.commonlistitem_selector_bg_click_item);
    }

    @Override
    public void setDescriptionColor(int color) {
        this.descriptionColor = color;
        descriptionView.setTextColor(descriptionColor);
    }

    @Override
    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
        descriptionView.setText(TextUtils.isEmpty(descriptionText) ? "" : descriptionText);
    }

    @Override
    public void setHasDivider(boolean hasDivider) {
        this.hasDivider = hasDivider;
        dividerBottom.setVisibility(hasDivider ? View.VISIBLE : View.GONE);
    }

    /**
     * Always hides the image view, so calling this after setImageResource or displayImage removes
     * the image even when leftFont is empty.
     */
    @Override
    public void setIconFontLeftSrc(String leftFont) {
        this.leftIconText = leftFont;
        iconImage.setVisibility(GONE);
        if (!TextUtils.isEmpty(leftFont)) {
            leftIcon.setVisibility(VISIBLE);
            leftIcon.setText(leftFont);
        } else {
            leftIcon.setVisibility(GONE);
        }
    }

    /**
     * Mirrors initViews: a non-empty icon shows the arrow and hides the spacer, and empty text
     * does the reverse.
     */
    @Override
    public void setIconFontRightSrc(String rightFont) {
        this.rightIconText = rightFont;
        if (!TextUtils.isEmpty(rightFont)) {
            rightArrowIcon.setVisibility(VISIBLE);
            emptyView.setVisibility(GONE);
            rightArrowIcon.setText(rightFont);
        } else {
            rightArrowIcon.setVisibility(GONE);
            emptyView.setVisibility(VISIBLE);
        }
    }

    /**
     * Shows the image view in place of the left icon font.
     */
    @Override
    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
        iconImage.setVisibility(VISIBLE);
        leftIcon.setVisibility(GONE);
        iconImage.setImageResource(imageResource);
    }

    public void setOnDescriptionClickListener(DescriptionClickListener listener){
        descriptionClickListener = listener;
    }

    /**
     * Example: type 0 with num 7 shows "7", num 150 shows the ninety_nine_plus string, and num 0
     * or below hides the badge; type 1 shows the dot image whatever num is.
     */
    @Override
    public void setRedDot(int type, int num) {
        redDotType = type;
        redDotNum = num;
        if(type == 0){
            redDotImage.setVisibility(View.GONE);
            redDotView.setVisibility(View.VISIBLE);
            if (num > 0) {
                redDotView.setVisibility(View.VISIBLE);
                if (num <= 99) {
                    redDotView.setText(String.valueOf(num));
                } else {
                    redDotView.setText(getResources().getString(R.string.ninety_nine_plus));
                }
            } else {
                redDotView.setVisibility(View.GONE);
            }
        }else if(type == 1){
            redDotView.setVisibility(View.GONE);
            redDotImage.setVisibility(View.VISIBLE);
        }else{
            redDotImage.setVisibility(View.GONE);
            redDotView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSwitchButtonChecked(boolean checked) {
        switchButton.setChecked(checked);
    }

    @Override
    public void setSwitchButtonEnable(boolean enable) {
        switchButton.setEnabled(enable);
    }

    @Override
    public void setTitleColor(int color) {
        this.titleColor = color;
        titleView.setTextColor(titleColor);
    }

    @Override
    public void setTitleText(String titleText) {
        this.titleText = titleText;
        titleView.setText(TextUtils.isEmpty(titleText) ? "" : titleText);
    }

    /**
     * Same effect as setSwitchButtonEnable.
     */
    public void setUiSwitchButtonEnable(boolean enabled) {
        switchButton.setEnabled(enabled);
    }

    @Override
    public void showUiSwitchButton(boolean checked, CompoundButton.OnCheckedChangeListener l) {
        // l is attached only after the initial checked state is set.
        switchButton.setChecked(checked);
        switchButton.setOnCheckedChangeListener(l);
        switchButton.setVisibility(VISIBLE);
    }

    /**
     * Callback for taps on the description; it can fire only when description_can_click was set in
     * XML.
     */
    public interface DescriptionClickListener{
        void onDescriptionTextClick();
    }

}
