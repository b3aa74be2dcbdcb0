/*
 * Declares the screen callbacks for showing a list of market-set strings and parsed chart details,
 * besides the inherited loading-view methods.
 */
package com.galvalio.controllers.activities.chartingview;

import com.galvalio.beans.chart.ChartDetails;

import app.base.LoadingView;

import java.util.List;

public interface ChartingView extends LoadingView {
    void showMarketSets(List<String> marketSetList);

    void showChartDetails(ChartDetails chartDetails);


}
