/*
 * Mutable holder that pairs a list of BXLearningTimeStatsDetail with one
 * BXLearningCategoryPointsStats, stored as the line chart data and the radar chart data.
 */
package com.sollevia.bigcontent.homepage.homepagemain;

import com.sollevia.bxs.model.community.BXLearningCategoryPointsStats;
import com.sollevia.bxs.model.community.BXLearningTimeStatsDetail;

import java.util.List;

public class HomePageChartData {

    private List<BXLearningTimeStatsDetail> lineChartData;
    private BXLearningCategoryPointsStats radarChartData;

    public List<BXLearningTimeStatsDetail> getLineChartData() {
        return lineChartData;
    }

    public BXLearningCategoryPointsStats getRadarChartData() {
        return radarChartData;
    }

    /**
     * Both setters return this, so the two values can be set in one chained expression; each field
     * stays null until it is set.
     */
    public HomePageChartData setLineChartData(List<BXLearningTimeStatsDetail> lineChartData) {
        this.lineChartData = lineChartData;
        return this;
    }

    public HomePageChartData setRadarChartData(BXLearningCategoryPointsStats radarChartData) {
        this.radarChartData = radarChartData;
        return this;
    }
}
