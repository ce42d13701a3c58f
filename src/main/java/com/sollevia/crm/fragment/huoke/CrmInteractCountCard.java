/*
 * A list card that draws a bar chart of daily customer-interaction person-times for the last 7, 15
 * or 30 days, with three buttons to switch range. Data arrives through onAttachData and bindGraph,
 * which picks the shortest range with a non-zero total, and setupChart then rebuilds the axes,
 * formatters, marker and bar data for that range. The range buttons call setupChart again with the
 * graph captured at bind time. setupChartStyle sets the fixed chart style and touch handling once,
 * after ButterKnife has filled the view fields in onFinishInflate, and its gesture listener
 * remembers the last tapped highlight so a second tap on the same bar clears it.
 */
package com.sollevia.crm.fragment.huoke;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.sollevia.bxs.model.salesClient.BXCustomerInteractionPersonTime;
import com.sollevia.bxs.model.salesClient.BXCustomerInteractionPersonTimeGraph;
import com.sollevia.crm.R2;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.button.ButtonBackground;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.crm.R;

public class CrmInteractCountCard extends ListItem {
    /**
     * Click events from this card are recorded under CrmHuokeMainFragment's simple name, not this
     * class's.
     */
    private static final String TAG = CrmHuokeMainFragment.class.getSimpleName();

    @BindView(R2.id.bar_chart) BarChart barChart;
    @BindView(R2.id.tv_no_data) TextView tvNoData;
    @BindView(R2.id.btn_7_day) BxsCommonButton btn7Day;
    @BindView(R2.id.btn_15_day) BxsCommonButton btn15Day;
    @BindView(R2.id.btn_30_day) BxsCommonButton btn30Day;
    /**
     * Resolved once per instance and used to style the range buttons; strokeWidth is 0.5 dp
     * converted to pixels.
     */
    private int primaryColor = ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null);
    private int hintColor = ResourcesCompat.getColor(getResources(), R.color.bxs_color_hint, null);
    private int textPrimaryDarkColor = ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null);
    private int strokeWidth = SizeUtils.dp2px(0.5f);

    public CrmInteractCountCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Totals getPersonTime over the list; an empty list gives 0, and the list must not be null.
     * bindGraph uses the total to decide whether a range has any data, and setupChart uses it to
     * choose the no-data layout.
     */
    private int sumPersonTime(List<BXCustomerInteractionPersonTime> data) {
        int sum = 0;
        for (BXCustomerInteractionPersonTime datum : data) {
            sum += datum.getPersonTime();
        }
        return sum;
    }

    /**
     * Restyles a range button by changing the stroke of its existing ButtonBackground: the primary
     * color when selected and the hint color otherwise, with a matching text color. A button whose
     * background is any other drawable is left untouched, text color included.
     */
    private void setButtonSelected(BxsCommonButton view, boolean isSelected) {
        if (view.getBackground() instanceof ButtonBackground) {
            ButtonBackground buttonBackground = (ButtonBackground) view.getBackground();
            view.setTextColor(isSelected ? primaryColor : textPrimaryDarkColor);
            if (isSelected) {
                buttonBackground.setStroke(strokeWidth, primaryColor);
            } else {
                buttonBackground.setStroke(strokeWidth, hintColor);
            }
            view.setBackground(buttonBackground);
        }
    }

    /**
     * Marks exactly one of the three buttons as selected; a days value other than 7, 15 or 30
     * changes nothing.
     */
    private void updateDaySelection(int days) {
        if (days == 7) {
            setButtonSelected(btn7Day, true);
            setButtonSelected(btn15Day, false);
            setButtonSelected(btn30Day, false);
        } else if (days == 15) {
            setButtonSelected(btn7Day, false);
            setButtonSelected(btn15Day, true);
            setButtonSelected(btn30Day, false);
        } else if (days == 30) {
            setButtonSelected(btn7Day, false);
            setButtonSelected(btn15Day, false);
            setButtonSelected(btn30Day, true);
        }
    }

    // Left-pads axis labels to three characters so the chart width stays stable
    private String padLabel(String src) {
        // Null and strings of three or more characters are returned as they are. For "7" the loop
        // runs for i = 3 and i = 2, inserting two spaces to give "  7"; "12" gets one space.
        if (src != null && src.length() < 3) {
            int length = src.length();
            StringBuilder myLabelBuilder = new StringBuilder(src);
            for (int i = 3; i > length; i--) {
                myLabelBuilder.insert(0, " ");
            }
            src = myLabelBuilder.toString();
        }
        return src;
    }

    /**
     * Rebuilds the chart for one range: button state, bar entries, x-axis limits and labels,
     * y-axis labels, no-data text, marker and bar width. The axis and width branches apply only
     * for days of 7, 15 or 30. data must be non-null and is captured by every formatter below.
     */
    private void setupChart(final int days, final List<BXCustomerInteractionPersonTime> data) {
        updateDaySelection(days);
        final ArrayList<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            BXCustomerInteractionPersonTime bxCustomerInteractionPersonTime = data.get(i);
            // Bar i sits at x = i, so each x value is also an index into data, which the label and
            // marker formatters rely on.
            entries.add(new BarEntry(i, (float) bxCustomerInteractionPersonTime.getPersonTime()));
        }
        XAxis xAxis = barChart.getXAxis();
        if (days == 7) {
            // Limits set by an earlier 15- or 30-day call are cleared so the axis fits the bars
            // again, with half a slot of padding on each side.
            xAxis.resetAxisMinimum();
            xAxis.resetAxisMaximum();
            xAxis.setSpaceMin(0.5f);
            xAxis.setSpaceMax(0.5f);
            // Up to seven labels, not forced, so with granularity 1 each falls on a whole index
            // and shows that day's date; positions outside data show nothing.
            xAxis.setLabelCount(7, false);
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    int index = (int) value;
                    if (index < 0) {
                        return "";
                    }
                    if (index < data.size()) {
                        return data.get(index).getDateStr();
                    }
                    return "";
                }
            });
        } else if (days == 15) {
            // The axis spans -1 to 15, and 17 forced labels over those 16 units land exactly on
            // -1, 0, 1, ..., 15. Only index 0 and the last index show a date, so a 15-entry list
            // is labelled at its first and last bars.
            xAxis.setAxisMinimum(-1f);
            xAxis.setAxisMaximum((float) 15);
            xAxis.setLabelCount(17, true);
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    int index = (int) value;
                    // The isEmpty check stops data.size() - 1 from being -1, which would match the
                    // label at -1 and index an empty list.
                    if (!data.isEmpty() && (index == 0 || index == data.size() - 1)) {
                        return data.get(index).getDateStr();
                    }
                    return "";
                }
            });
        } else if (days == 30) {
            // Same scheme as the 15-day branch: -2 to 31 is 33 units, and 34 forced labels step by
            // exactly 1 from -2 to 31, with dates only at the first and last index.
            xAxis.setAxisMinimum(-2f);
            xAxis.setAxisMaximum((float) 31);
            xAxis.setLabelCount(34, true);
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    int index = (int) value;
                    if (!data.isEmpty() && (index == 0 || index == data.size() - 1)) {
                        return data.get(index).getDateStr();
                    }
                    return "";
                }
            });
        }
        YAxis leftAxis = barChart.getAxisLeft();
        int sum = sumPersonTime(data);
        if (sum == 0) {
            // With no interactions, three forced labels are laid out but only the one at 0 shows
            // text, padded to "  0"; the others are blank padding, and the no-data text view is
            // made visible.
            leftAxis.setLabelCount(3, true);
            leftAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return padLabel(value == 0 ? "0" : "");
                }
            });
            tvNoData.setVisibility(VISIBLE);
        } else {
            // When the tallest bar is 1, a middle label would land between 0 and 1,
            // and ceil would show it as a second "1", so only two labels are used.
            int maxPersonTime = 0;
            for (BXCustomerInteractionPersonTime datum : data) {
                maxPersonTime = Math.max(maxPersonTime, datum.getPersonTime());
            }
            if (maxPersonTime == 1) {
                leftAxis.setLabelCount(2, true);
                leftAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        return padLabel(String.valueOf((int) Math.ceil(value)));
                    }
                });
            } else {
                // Three forced labels from 0 to the top, rounded up: if the axis runs from 0 to 5
                // they fall at 0, 2.5 and 5 and read "  0", "  3" and "  5".
                leftAxis.setLabelCount(3, true);
                leftAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        return padLabel(String.valueOf((int) Math.ceil(value)));
                    }
                });
            }
            tvNoData.setVisibility(GONE);
        }

        // The marker label turns the highlighted x back into an index and shows that day's date
        // with its first '.' replaced by '-'; an index outside data gives an empty string.
        XYMarkerView mv = new XYMarkerView(getContext(), new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                String date = index < 0 || index >= data.size() ? "" : data.get(index).getDateStr();
                return date.replaceFirst("\\.", "-");
            }
        });
        mv.setChartView(barChart); // For bounds control
        barChart.setMarker(mv); // Set the marker to the chart

        // The label is empty; the legend that would show it is disabled in setupChartStyle.
        BarDataSet barDataSet = new BarDataSet(entries, "");
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                if (index < 0) {
                    return "";
                }
                if (index < data.size()) {
                    return data.get(index).getDateStr();
                }
                return "";
            }
        });
        barDataSet.setDrawIcons(false);
        barDataSet.setColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null));
        barDataSet.setHighLightColor(Color.parseColor("#297AFF"));

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);

        BarData barData = new BarData(dataSets);
        // Bar width is a fraction of each one-unit slot, so the 30-day chart uses 0.8 of the slot
        // to keep its 30 bars visible, while the 7-day chart uses 0.3.
        if (days == 7) {
            barData.setBarWidth(0.3f);
        } else if (days == 15) {
            barData.setBarWidth(0.5f);
        } else if (days == 30) {
            barData.setBarWidth(0.8f);
        }
        // No value text is drawn on the bars, and highlighting stays on so a selected bar can show
        // the marker.
        barData.setDrawValues(false);
        barData.setHighlightEnabled(true);

        // notifyDataSetChanged makes the chart recompute its ranges from the new data before
        // invalidate redraws it.
        barChart.setData(barData);
        barChart.notifyDataSetChanged();
        barChart.invalidate();
    }

    /**
     * Applies the settings that do not depend on the range: no zoom or scaling, no description,
     * legend or right axis, a y axis fixed at 0 with no headroom, and tap and long-press
     * highlighting. It is called once from onFinishInflate, after the views are bound.
     */
    private void setupChartStyle() {
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(false);
        barChart.setDrawGridBackground(false);
        barChart.getDescription().setEnabled(false);
        barChart.setMaxVisibleValueCount(30);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.setExtraTopOffset(30f);

        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Records a stats click event each time a bar becomes selected.
                BxsStatsUtils.recordClickEvent(TAG, "hdzzt");
            }

            @Override
            public void onNothingSelected() {
            }
        });

        barChart.setOnChartGestureListener(new OnChartGestureListener() {

            // Highlight from the previous single tap, or null after a clearing tap; long presses
            // do not update it.
            Highlight lastHighlight;

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                // Highlights the bar under the finger through the one-argument highlightValue,
                // which does not notify the value-selected listener.
                Highlight h = barChart.getHighlightByTouchPoint(me.getX(), me.getY());
                barChart.highlightValue(h);
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                // Tapping the same bar again clears the highlight
                Highlight h = barChart.getHighlightByTouchPoint(me.getX(), me.getY());
                // A tap off any bar, or on the bar tapped last, clears the highlight; any other
                // bar becomes the new highlight and is remembered.
                if (h == null || h.equalTo(lastHighlight)) {
                    barChart.highlightValue(null, true);
                    lastHighlight = null;
                } else {
                    barChart.highlightValue(h, true);
                    lastHighlight = h;
                }
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps x labels on whole indices, which the date formatters treat as
        // positions in data.
        xAxis.setGranularity(1f);
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // The y axis always starts at 0, and spaceTop 0 adds no headroom above the tallest bar, so
        // the top forced label sits at the top of the axis.
        leftAxis.setAxisMinimum(0);
        leftAxis.setSpaceTop(0f);
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(false);
        barChart.getLegend().setEnabled(false);
    }

    /**
     * Each range button redraws the chart from the graph captured in bindGraph and records the
     * same stats event.
     */
    private void onRecent7DaysClick(BXCustomerInteractionPersonTimeGraph graph, View view) {
        setupChart(7, graph.getRecent7Days());
        BxsStatsUtils.recordClickEvent(TAG, "hdrq");
    }

    private void onRecent30DaysClick(BXCustomerInteractionPersonTimeGraph graph, View view) {
        setupChart(30, graph.getRecent30days());
        BxsStatsUtils.recordClickEvent(TAG, "hdrq");
    }

    private void onRecent15DaysClick(BXCustomerInteractionPersonTimeGraph graph, View view) {
        setupChart(15, graph.getRecent15days());
        BxsStatsUtils.recordClickEvent(TAG, "hdrq");
    }

    @Override
    protected void onAttachData(Object data) {
        // The attached object is cast to BXCustomerInteractionPersonTimeGraph, so any other type
        // throws ClassCastException; null passes through to bindGraph's early return.
        bindGraph((BXCustomerInteractionPersonTimeGraph) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_fragment_huoke_chart;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views must be bound before setupChartStyle, which dereferences barChart.
        ButterKnife.bind(this);
        setupChartStyle();
        // Passes up the parent chain a request that ancestors not intercept touch events.
        requestDisallowInterceptTouchEvent(true);
    }

    /**
     * Each of the three lists must be non-null, since sumPersonTime iterates over them. For
     * example, totals of 0, 4 and 9 skip the 7-day range and open on 15 days, with the 15-day
     * button selected.
     */
    protected void bindGraph(final BXCustomerInteractionPersonTimeGraph graph) {
        if (graph == null) {
            return;
        }
        // Show the shortest range that has any interaction; hide the card if none do
        if (sumPersonTime(graph.getRecent7Days()) != 0) {
            setupChart(7, graph.getRecent7Days());
            setVisibility(VISIBLE);
        } else if (sumPersonTime(graph.getRecent15days()) != 0) {
            setupChart(15, graph.getRecent15days());
            setVisibility(VISIBLE);
        } else if (sumPersonTime(graph.getRecent30days()) != 0) {
            setupChart(30, graph.getRecent30days());
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
        // Listeners are set even when the card is hidden, and each bind replaces them so the
        // buttons always use the latest graph.
        btn7Day.setOnClickListener(v -> onRecent7DaysClick(graph, v));
        btn15Day.setOnClickListener(v -> onRecent15DaysClick(graph, v));
        btn30Day.setOnClickListener(v -> onRecent30DaysClick(graph, v));
    }
}
