/*
 * Builds a horizontal stepper from an inflated layout: a decrease button, a read-only number field
 * and an increase button. Taps and long presses change an atomic count by step and write it into
 * the field. Every text change then passes through the watcher, which parses the text, clamps it
 * to minNum..maxNum, stores it back into count, enables or disables each button at the edges and
 * notifies listeners. init writes to countEdit, so it must run after the views are found; the
 * constructors call it with min 0, max Integer.MAX_VALUE, step 1 and start 1.
 */
package com.sollevia.wybx.commonlib.ui.numberpicker;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.wybx.commonlib.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class SimpleNumberPicker extends LinearLayout {
    private static final String TAG = SimpleNumberPicker.class.getSimpleName();
    private ImageView decreaseIcon, increaseIcon;
    private EditText countEdit;
    /**
     * Set by a long press and cleared on touch up or cancel; while true, the matching runnable
     * keeps re-posting itself.
     */
    private boolean isIncreasing, isDecreasing;
    private int maxNum, minNum;
    private int step;

    private RelativeLayout increaseLayout, decreaseLayout;
    /**
     * Steps add to the count before the text is written, so it can briefly leave the range until
     * the watcher sets it back.
     */
    private AtomicInteger count = new AtomicInteger(0);
    private List<TextChangedListener> textChangedListeners;

    public SimpleNumberPicker(Context context) {
        super(context);
        initView();
    }

    public SimpleNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SimpleNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_simple_number_picker,
                this, true);

        decreaseLayout = (RelativeLayout) view.findViewById(R.id.layout_decrease);
        decreaseIcon = (ImageView) view.findViewById(R.id.iv_decrease);
        increaseLayout = (RelativeLayout) view.findViewById(R.id.layout_increase);
        increaseIcon = (ImageView) view.findViewById(R.id.iv_increase);
        countEdit = (EditText) view.findViewById(R.id.et_number);

        setIncreaseEnable(true);
        IncreaseClick increaseClick = new IncreaseClick();
        increaseLayout.setOnClickListener(increaseClick);
        increaseLayout.setOnLongClickListener(increaseClick);
        increaseLayout.setOnTouchListener(increaseClick);

        setDecreaseEnable(true);
        DecreaseClick decreaseClick = new DecreaseClick();
        decreaseLayout.setOnClickListener(decreaseClick);
        decreaseLayout.setOnLongClickListener(decreaseClick);
        decreaseLayout.setOnTouchListener(decreaseClick);

        // The watcher is attached before init, so the first setText already runs the clamp and
        // button-state logic.
        countEdit.addTextChangedListener(new MyTextWatcher());
        // The field takes no focus and shows no cursor, so values come from the buttons and from
        // setText rather than from typing.
        countEdit.setFocusable(false);
        countEdit.setCursorVisible(false);

        NumberPickerConfig config = new NumberPickerConfig.Builder()
                .setInitialNum(1)
                .setMinNum(0)
                .setMaxNum(Integer.MAX_VALUE)
                .setStep(1)
                .setInitialNum(1)
                .build();

        init(config);
    }

    /**
     * Adds step and shows the result; past the edge the watcher pulls it back. For example, with
     * max 5, count 5 and step 1, a held increase gives 6, and then both the text and the count
     * return to 5.
     */
    private void increase() {
        setCountText(count.addAndGet(step));
    }

    /**
     * Subtracts step; a result below minNum is reset to minNum by the watcher.
     */
    private void decrease() {
        setCountText(count.addAndGet(0 - step));
    }

    /**
     * Disabling clears clickable and long-clickable on the container and disables the icon, so the
     * button ignores presses at the limit.
     */
    private void setDecreaseEnable(boolean enable) {
        decreaseLayout.setClickable(enable);
        decreaseLayout.setLongClickable(enable);
        decreaseIcon.setEnabled(enable);
    }

    private void setIncreaseEnable(boolean enable) {
        increaseLayout.setClickable(enable);
        increaseLayout.setLongClickable(enable);
        increaseIcon.setEnabled(enable);
    }

    /**
     * Formats with a fixed locale, so the digits that parseInt later reads do not depend on the
     * device locale.
     */
    private void setCountText(int count) {
        countEdit.setText(String.format(Locale.CHINA, "%d", count));
    }

    /**
     * One repeat tick of a long press: steps once and re-posts itself every REPEAT_DELAY_MS on the
     * view's queue. Once isDecreasing is false, it removes any pending copy and stops.
     */
    private Runnable decreaseRunnable = new Runnable() {
        @Override
        public void run() {
            if (isDecreasing) {
                decrease();
                postDelayed(decreaseRunnable, REPEAT_DELAY_MS);
            } else {
                removeCallbacks(decreaseRunnable);
            }
        }
    };

    /**
     * Interval between repeated steps while a button is held.
     */
    private static long REPEAT_DELAY_MS = 100L;

    private Runnable increaseRunnable = new Runnable() {
        @Override
        public void run() {
            if (isIncreasing) {
                increase();
                postDelayed(increaseRunnable, REPEAT_DELAY_MS);
            } else {
                removeCallbacks(increaseRunnable);
            }
        }
    };

    /**
     * Null listeners and listeners already registered are ignored; the list is created on first
     * use.
     */
    public void addTextChangedListener(TextChangedListener listener) {
        if (listener != null) {
            if (textChangedListeners == null) textChangedListeners = new ArrayList<>();
            if (!textChangedListeners.contains(listener)) textChangedListeners.add(listener);
        }
    }

    public void clearTextChangedListeners() {
        if (textChangedListeners != null) textChangedListeners.clear();
    }

    public int getCurrentCount() {
        return count.get();
    }

    /**
     * Copies the config into the fields, then writes count to the field so the watcher clamps it
     * and sets the button states. With a null config the old settings stay and only the text is
     * rewritten. Example: min 0, max 10, initial 15 shows 10 with increase disabled.
     */
    public void init(NumberPickerConfig config) {
        if (config != null) {
            minNum = config.getMinNum();
            maxNum = config.getMaxNum();
            step = config.getStep();
            count.set(config.getInitialNum());
        }
        countEdit.setText(String.format(Locale.CHINA, "%d", count.get()));
    }

    public void removeTextChangedListener(TextChangedListener listener) {
        if (listener != null && textChangedListeners != null && textChangedListeners.contains(listener)) {
            textChangedListeners.remove(listener);
        }
    }

    public interface TextChangedListener {
        void onTextChanged(int count);
    }

    /**
     * Runs from the watcher, so listeners are called during the text change; null entries are
     * skipped.
     */
    private void notifyTextChanged(int count) {
        if (textChangedListeners != null) {
            for (TextChangedListener listener : textChangedListeners) {
                if (listener != null) listener.onTextChanged(count);
            }
        }
    }

    private class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An empty field falls back to minNum, with only increase left enabled.
            if ("".equals(countEdit.getText().toString())) {
                countEdit.setText(String.format(Locale.CHINA, "%d", minNum));
                SimpleNumberPicker.this.count.set(minNum);
                setDecreaseEnable(false);
                setIncreaseEnable(true);
                notifyTextChanged(SimpleNumberPicker.this.count.get());
            } else {
                int currentCount = Integer.parseInt(countEdit.getText().toString());
                Log.e(TAG, "current count is " + currentCount);
                // The nested setText re-enters this watcher with maxNum and notifies listeners, so
                // this pass does not notify again after a clamp.
                boolean nestedNotified = false;
                if (currentCount > maxNum) {//大于最大值
                    countEdit.setText(String.format(Locale.CHINA, "%d", maxNum));
                    nestedNotified = true;
                    SimpleNumberPicker.this.count.set(maxNum);
                    // When minNum equals maxNum, both buttons end up disabled; for example, min 3
                    // and max 3 show 3 with neither button active.
                    setDecreaseEnable(maxNum != minNum);
                    setIncreaseEnable(false);
                } else if (currentCount < minNum) {//小于最小值
                    countEdit.setText(String.format(Locale.CHINA, "%d", minNum));
                    nestedNotified = true;
                    SimpleNumberPicker.this.count.set(minNum);
                    setDecreaseEnable(false);
                    setIncreaseEnable(maxNum != minNum);
                } else if (currentCount == maxNum) {
                    SimpleNumberPicker.this.count.set(maxNum);
                    setDecreaseEnable(maxNum != minNum);
                    setIncreaseEnable(false);
                } else if (currentCount == minNum) {
                    SimpleNumberPicker.this.count.set(minNum);
                    setDecreaseEnable(false);
                    setIncreaseEnable(maxNum != minNum);
                } else {
                    // Strictly inside the range, both buttons are active.
                    SimpleNumberPicker.this.count.set(currentCount);
                    setDecreaseEnable(true);
                    setIncreaseEnable(true);
                }
                if (!nestedNotified) {
                    notifyTextChanged(SimpleNumberPicker.this.count.get());
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Drops any focus after each change.
            countEdit.clearFocus();
        }
    }

    /**
     * Drives the increase container: a tap steps once, a long press starts the repeat chain, and
     * touch up or cancel stops it.
     */
    private class IncreaseClick implements OnClickListener, OnLongClickListener, OnTouchListener {

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            increase();
        }

        @Override
        public boolean onLongClick(View v) {
            // Removing the pending runnable first keeps a second long press from running two
            // chains at once; returning true consumes the long press, so no extra tap step follows
            // on release.
            removeCallbacks(increaseRunnable);
            isIncreasing = true;
            post(increaseRunnable);
            return true;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                Log.e(TAG, "increase up");
                isIncreasing = false;
            }
            // Returns false, so the view still runs its own click and long-click detection.
            return false;
        }
    }

    /**
     * Mirror of IncreaseClick for the decrease container, driving decreaseRunnable through
     * isDecreasing.
     */
    private class DecreaseClick implements OnClickListener, OnLongClickListener, OnTouchListener {

        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            decrease();
        }

        @Override
        public boolean onLongClick(View view) {
            removeCallbacks(decreaseRunnable);
            isDecreasing = true;
            post(decreaseRunnable);
            return true;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                Log.e(TAG, "decrease up");
                isDecreasing = false;
            }
            return false;
        }
    }
}
