/*
 * Holds the four numbers a SimpleNumberPicker reads in init: the lower and upper bounds, the
 * amount each press adds or subtracts, and the starting value. The values are set only through
 * Builder and are fixed once built.
 */
package com.sollevia.wybx.commonlib.ui.numberpicker;

public class NumberPickerConfig {
    final int minNum;
    final int maxNum;
    final int step;
    final int initialNum;

    private NumberPickerConfig(Builder builder) {
        this.minNum = builder.minNum;
        this.maxNum = builder.maxNum;
        this.step = builder.step;
        this.initialNum = builder.initialNum;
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

    /**
     * Defaults allow 0 up to Integer.MAX_VALUE in steps of 1, starting at 1. Each setter returns
     * the builder for chaining, and build copies whatever values are current at that moment.
     */
    public static class Builder {
        private int minNum = 0;
        private int maxNum = Integer.MAX_VALUE;
        private int step = 1;
        private int initialNum = 1;

        public NumberPickerConfig build() {
            return new NumberPickerConfig(this);
        }

        public Builder setInitialNum(int initialNum) {
            this.initialNum = initialNum;
            return this;
        }

        public Builder setMaxNum(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }

        public Builder setMinNum(int minNum) {
            this.minNum = minNum;
            return this;
        }

        public Builder setStep(int step) {
            this.step = step;
            return this;
        }
    }
}
