/*
 * A base class for wheel adapters that draw each item as text: subclasses supply getItemText, and
 * getItem builds or reuses a row view, finds its TextView and sets the text. The item resource id
 * chooses how a row is built. TEXT_VIEW_ITEM_RESOURCE (-1) creates a plain TextView styled by
 * configureTextView, NO_RESOURCE (0) yields no view, and any other id is inflated. The text
 * resource id chooses where the text goes: with NO_RESOURCE the row itself must be the TextView,
 * and otherwise the id is looked up inside the row.
 */
package com.sollevia.wybx.ui.wheel;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.R;

/** 设置滚轮样式 */
public abstract class AbstractWheelTextAdapter extends AbstractWheelAdapter {
    // 文本视图项资源
    public static final int TEXT_VIEW_ITEM_RESOURCE = -1;
    // 滚轮文本颜色
    public static final int DEFAULT_TEXT_COLOR = 0xFF333333;
    // 滚轮文本大小
    public static final int DEFAULT_TEXT_SIZE = 24;
    // 滚轮 Label 颜色
    public static final int LABEL_COLOR = 0xFF700070;

    /* 空的项资源 */
    protected static final int NO_RESOURCE = 0;
    /* 项资源 */
    protected int emptyItemResourceId;
    protected int itemResourceId;
    protected int itemTextResourceId;
    private int textColor = DEFAULT_TEXT_COLOR;//滚轮文本颜色
    /**
     * Passed to TextView.setTextSize(float), which reads the value as scaled pixels (sp), not raw
     * pixels.
     */
    private int textSize = DEFAULT_TEXT_SIZE;   //滚轮文本大小
    protected LayoutInflater inflater;
    protected Context context;

    protected AbstractWheelTextAdapter(Context context) {
        // With the default constructor, rows are generated TextViews that carry their own text,
        // because the text resource ends up as NO_RESOURCE.
        this(context, TEXT_VIEW_ITEM_RESOURCE);
    }

    protected AbstractWheelTextAdapter(Context context, int itemResource) {
        this(context, itemResource, NO_RESOURCE);
    }

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        itemResourceId = itemResource;
        itemTextResourceId = itemTextResource;
        // The inflater is fetched once here and reused for every inflated row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getItemResource() {
        return itemResourceId;
    }

    public int getItemTextResource() {
        return itemTextResourceId;
    }

    public int getEmptyItemResource() {
        return emptyItemResourceId;
    }

    public void setItemResource(int itemResource) {
        itemResourceId = itemResource;
    }

    public void setItemTextResource(int itemTextResource) {
        itemTextResourceId = itemTextResource;
    }

    public void setEmptyItemResource(int emptyItemResource) {
        emptyItemResourceId = emptyItemResource;
    }

    public View getItem(int index, View convertView, ViewGroup parent) {
        // An index outside 0..count-1 returns null without touching convertView; with 5 items,
        // index 5 yields null.
        if (index >= 0 && index < getItemsCount()) {
            if (convertView == null) {
                convertView = getView(itemResourceId, parent);
            }
            TextView textView = getTextView(convertView, itemTextResourceId);
            if (textView != null) {
                CharSequence text = getItemText(index);
                // A null item text is shown as an empty string rather than left unchanged.
                if (text == null) {
                    text = "";
                }
                textView.setText(text);

                // Only generated TextViews get the adapter's colour, size and padding; inflated
                // layouts keep their own styling.
                if (itemResourceId == TEXT_VIEW_ITEM_RESOURCE) {
                    configureTextView(textView);
                }
            }
            return convertView;
        }
        return null;
    }

    public View getEmptyItem(View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = getView(emptyItemResourceId, parent);
        }
        // The empty row gets the same styling only when it was generated as a TextView, so a
        // custom empty layout is left untouched.
        if (emptyItemResourceId == TEXT_VIEW_ITEM_RESOURCE && convertView instanceof TextView) {
            configureTextView(((TextView) convertView));
        }
        return convertView;
    }

    /**
     * Configures text view. Is called for the {@link #TEXT_VIEW_ITEM_RESOURCE} views.
     * 配置文本
     * @param view the text view to be configured
     */
    protected void configureTextView(TextView view) {
        view.setTextColor(textColor);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(textSize);
        // The same dimension is used for top and bottom padding, horizontal padding is zero, and
        // setLines(1) fixes each row to one line high.
        view.setPadding(0,context.getResources().getDimensionPixelSize(R.dimen.wheel_ages_select_padding),0,
                context.getResources().getDimensionPixelSize(R.dimen.wheel_ages_select_padding));
        view.setLines(1);
    }

    /**
     * Returns text for specified item
     * 返回指定项的文本
     * @param index the item index
     * @return the text of specified items
     */
    protected abstract CharSequence getItemText(int index);

    private TextView getTextView(View view, int textResource) {
        TextView text = null;
        try {
            // The row itself is used as the TextView only with no text resource; if the row is not
            // a TextView, the result is null and getItem skips setting text.
            if (textResource == NO_RESOURCE && view instanceof TextView) {
                text = (TextView) view;
            } else if (textResource != NO_RESOURCE) {
                text = (TextView) view.findViewById(textResource);
            }
        } catch (ClassCastException e) {
            LogUtils.e("AbstractWheelAdapter", "You must supply a resource ID for a TextView");
            throw new IllegalStateException("AbstractWheelAdapter requires the resource ID to be a TextView", e);
        }

        return text;
    }

    private View getView(int resource, ViewGroup parent) {
        switch (resource) {
            case NO_RESOURCE:
                return null;
            case TEXT_VIEW_ITEM_RESOURCE:
                return new TextView(context);
            default:
                // Inflated against the parent without attaching, so the row gets layout params
                // suited to the parent while the wheel stays in charge of adding it.
                return inflater.inflate(resource, parent, false);
        }
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int colorFG) {
        this.textColor = colorFG;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int pixel) {
        this.textSize = pixel;
    }
}
