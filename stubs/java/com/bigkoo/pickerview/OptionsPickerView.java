/* Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview), not served: only the members the app calls, written from its callers; the wheels are framework DatePicker/TimePicker/NumberPicker in a bottom dialog. */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.CustomListener;

import java.util.ArrayList;
import java.util.List;

/** One wheel of options (the app passes a single list); the chosen index goes to the listener. */
public class OptionsPickerView<T> extends BasePickerView {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final Builder builder;
    private final List<T> options = new ArrayList<>();
    private int selected;
    private NumberPicker wheel;

    public OptionsPickerView(Builder builder) {
        super(builder.context, builder.style);
        this.builder = builder;
    }

    public void setPicker(List<T> options) {
        this.options.clear();
        if (options != null) {
            this.options.addAll(options);
        }
        if (wheel != null) {
            fill();
        }
    }

    public void setSelectOptions(int... selections) {
        // Only the first index is kept, as there is one wheel; the library takes up to three
        // indexes for its linked wheels.
        selected = selections != null && selections.length > 0 ? selections[0] : 0;
        if (wheel != null && selected >= wheel.getMinValue() && selected <= wheel.getMaxValue()) {
            wheel.setValue(selected);
        }
    }

    private void fill() {
        String[] labels = new String[Math.max(options.size(), 1)];
        for (int i = 0; i < options.size(); i++) {
            labels[i] = String.valueOf(options.get(i));
        }
        if (options.isEmpty()) {
            labels[0] = "";
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(Math.min(Math.max(selected, 0), labels.length - 1));
    }

    @Override
    protected View[] createPickers() {
        wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(false);
        fill();
        return new View[]{wheel};
    }

    @Override
    public void returnData() {
        int index = wheel != null ? wheel.getValue() : selected;
        selected = index;
        if (builder.listener != null && !options.isEmpty()) {
            // The second and third indexes are always 0 here, since this picker has no linked
            // wheels.
            builder.listener.onOptionsSelect(index, 0, 0, null);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private final Style style = new Style();

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /**
         * The size is ignored here, whereas the library applies it to the wheel's item text.
         */
        public Builder setContentTextSize(int size) {
            return this;
        }

        public Builder setTitleText(String text) {
            style.title = text;
            return this;
        }

        public Builder setTitleColor(int color) {
            style.titleColor = color;
            return this;
        }

        public Builder setTitleSize(int size) {
            style.titleSize = size;
            return this;
        }

        public Builder setTitleBgColor(int color) {
            style.titleBgColor = color;
            return this;
        }

        public Builder setBgColor(int color) {
            style.bgColor = color;
            return this;
        }

        public Builder setBackgroundId(int color) {
            style.backgroundId = color;
            return this;
        }

        public Builder setSubmitText(String text) {
            style.submitText = text;
            return this;
        }

        public Builder setSubmitColor(int color) {
            style.submitColor = color;
            return this;
        }

        public Builder setCancelText(String text) {
            style.cancelText = text;
            return this;
        }

        public Builder setCancelColor(int color) {
            style.cancelColor = color;
            return this;
        }

        public Builder setLayoutRes(int layoutRes, CustomListener listener) {
            style.layoutRes = layoutRes;
            style.customListener = listener;
            return this;
        }

        /* Wheel looks the framework pickers don't offer: kept for the call, no effect. */
        public Builder setSubCalSize(int size) {
            return this;
        }

        public Builder setTextColorCenter(int color) {
            return this;
        }

        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setDividerType(WheelView.DividerType type) {
            return this;
        }

        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
