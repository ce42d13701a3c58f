/*
 * Turns a list of value and colour beans into one pie data set and redraws the chart. Entries and
 * colours are added in the same loop, so slice i takes the colour of bean i.
 */
package com.sollevia.wybx.ui;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a pie chart: one slice per bean, in the bean's colour.
 */
public class WyPieChartUtils {

    public static class PieChartBean {
        private Float value;
        /**
         * RGB hex without '#', e.g. "FDB128"
         */
        private String color;

        public PieChartBean(Float value, String color) {
            this.value = value;
            this.color = color;
        }

        public Float getValue() {
            return value;
        }

        public String getColor() {
            return color;
        }
    }

    public static void initBinPic(Context context, PieChart pieChart, List<PieChartBean> beans) {
        // A null chart or list leaves the chart untouched. An empty list still sets an empty data
        // set.
        if (pieChart == null || beans == null) {
            return;
        }
        List<PieEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (PieChartBean bean : beans) {
            // A null value becomes a slice of 0.
            entries.add(new PieEntry(bean.getValue() == null ? 0f : bean.getValue()));
            // Color.parseColor throws IllegalArgumentException if the text after '#' is not a
            // valid colour; a null colour becomes "#null" and throws too.
            colors.add(Color.parseColor("#" + bean.getColor()));
        }
        // With an empty label the data set carries no legend text.
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);
        pieChart.setData(new PieData(dataSet));
        pieChart.invalidate();
    }
}
