/*
 * Builds two lookup tables that turn a ChartTimePeriod or ChartConfig constant, by its ordinal,
 * into a fixed case number from 1 to 5. They are filled once, when the class is initialized. Code
 * that switches on those enums can index these arrays and branch on the number instead of on the
 * constants.
 */
package com.telrivio.wallet.utils.views.rate_view;

public abstract class RateViewSwitchMaps {
    public static final int[] $SwitchMap$com$telrivio$wallet$utils$views$rate_view$CustomRateView$ChartTimePeriod;
    public static final int[] $SwitchMap$com$telrivio$wallet$utils$views$rate_view$CustomRateView$ChartConfig;

    static {
        // Each array is sized to the enum's constant count at run time, so every ordinal is a
        // valid index, and any slot not filled below stays 0.
        int[] timePeriodMap = new int[CustomRateView.ChartTimePeriod.values().length];
        // Each store sits in its own try so that a constant absent from the enum at run time,
        // which throws NoSuchFieldError, only leaves its slot at 0 while the others are still
        // numbered. For example, if WEEK were absent, DAY would still map to 1 and MONTH to 3.
        try {
            timePeriodMap[CustomRateView.ChartTimePeriod.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            timePeriodMap[CustomRateView.ChartTimePeriod.WEEK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            timePeriodMap[CustomRateView.ChartTimePeriod.MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            timePeriodMap[CustomRateView.ChartTimePeriod.HALF_A_YEAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            timePeriodMap[CustomRateView.ChartTimePeriod.YEAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$telrivio$wallet$utils$views$rate_view$CustomRateView$ChartTimePeriod = timePeriodMap;
        // ChartConfig follows the same pattern, with LOADING_FAILED as 1 through DOUBLE_POINT as
        // 5, whatever order the constants are declared in.
        int[] chartConfigMap = new int[CustomRateView.ChartConfig.values().length];
        try {
            chartConfigMap[CustomRateView.ChartConfig.LOADING_FAILED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            chartConfigMap[CustomRateView.ChartConfig.LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            chartConfigMap[CustomRateView.ChartConfig.DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            chartConfigMap[CustomRateView.ChartConfig.SINGLE_POINT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            chartConfigMap[CustomRateView.ChartConfig.DOUBLE_POINT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$telrivio$wallet$utils$views$rate_view$CustomRateView$ChartConfig = chartConfigMap;
    }
}
