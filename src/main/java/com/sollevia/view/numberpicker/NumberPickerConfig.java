/*
 * Carries the range, step and starting value for SimpleNumberPicker in immutable fields, which are
 * filled only through the nested builder. The builder starts from a minimum of 0, a maximum of
 * Integer.MAX_VALUE, a step of 1 and a start of 1, and each setter returns the builder for
 * chaining.
 */
package com.sollevia.view.numberpicker;

public class NumberPickerConfig {

    private final int minNum;
    private final int maxNum;
    private final int step;
    private final int initialNum;

    /**
     * Copies the builder's values, so changing the builder afterwards leaves a config that is
     * already built unchanged.
     */
    private NumberPickerConfig(NumberPickerConfigBuilder builder) {
        minNum = builder.minNum;
        maxNum = builder.maxNum;
        step = builder.step;
        initialNum = builder.initialNum;
    }

    public int getInitialNum() {
        return initialNum;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public int getMinNum() {
        return minNum;
    }

    public int getStep() {
        return step;
    }

    public static class NumberPickerConfigBuilder {
        private int minNum = 0;
        private int maxNum = Integer.MAX_VALUE;
        private int step = 1;
        private int initialNum = 1;

        public NumberPickerConfig build() {
            return new NumberPickerConfig(this);
        }

        public NumberPickerConfigBuilder setInitialNum(int initialNum) {
            this.initialNum = initialNum;
            return this;
        }

        public NumberPickerConfigBuilder setMaxNum(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }

        public NumberPickerConfigBuilder setMinNum(int minNum) {
            this.minNum = minNum;
            return this;
        }

        public NumberPickerConfigBuilder setStep(int step) {
            this.step = step;
            return this;
        }
    }
}
