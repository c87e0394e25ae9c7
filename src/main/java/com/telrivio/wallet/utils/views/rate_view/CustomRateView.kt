package com.telrivio.wallet.utils.views.rate_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView
import com.github.mikephil.charting.Entry
import com.github.mikephil.charting.LineChart
import com.telrivio.wallet.R
import com.github.mikephil.charting.Highlight
import com.walletconnect.qg8
import com.github.mikephil.charting.LineDataSet
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The coin's rate chart: the rate history of the period picked in its row (day, week, month, half a
 * year, year) as a line, the last rate and the period's change above it. A long press marks the point
 * under the finger and shows its rate; a second finger shows the change between the two points. The
 * tap listener hears false while a finger is on the chart and true once it is lifted.
 */
class CustomRateView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    enum class ChartTimePeriod { DAY, WEEK, MONTH, HALF_A_YEAR, YEAR }

    enum class ChartConfig { LOADING_FAILED, LOADING, DEFAULT, SINGLE_POINT, DOUBLE_POINT }

    /** The rate view's own views: a the chart, b the rate, c the period's change or the marked point's, d the periods' row. */
    class Binding(val a: LineChart, val b: TextView, val c: TextView, val d: LinearLayout)

    val rateViewBinding: Binding
    var config = ChartConfig.LOADING
        private set
    var period = ChartTimePeriod.DAY
        private set
    var chartData: LineChartData? = null
        private set

    private var history: RateHistoryData? = null
    private var onTap: ((Boolean) -> Unit)? = null
    private var touchX = 0f

    init {
        orientation = VERTICAL
        val rate = TextView(context).apply { textSize = 22f; gravity = Gravity.CENTER }
        val change = TextView(context).apply { gravity = Gravity.CENTER }
        val chart = LineChart(context)
        val periods = LinearLayout(context).apply { orientation = HORIZONTAL }
        addView(rate)
        addView(change)
        addView(chart)
        addView(periods)
        val labels = listOf(R.string.coin_rate_day, R.string.coin_rate_week, R.string.coin_rate_month, R.string.coin_rate_half_a_year, R.string.coin_rate_year)
        ChartTimePeriod.entries.forEachIndexed { i, each ->
            periods.addView(TextView(context).apply {
                setText(labels[i])
                gravity = Gravity.CENTER
                setPadding(0, 16, 0, 16)
                setOnClickListener { selectPeriod(each) }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        rateViewBinding = Binding(chart, rate, change, periods)
        chart.setOnTouchListener(::onChartTouch)
        show()
    }

    fun setOnTapListener(listener: (Boolean) -> Unit) {
        onTap = listener
    }

    /** The coin's rate history; null while it loads. */
    fun setData(data: RateHistoryData?) {
        history = data
        show()
    }

    fun selectPeriod(period: ChartTimePeriod) {
        this.period = period
        show()
    }

    /** Marks the point under the last touch (the chart's long press). */
    fun startHighlight() {
        if (config != ChartConfig.DEFAULT) return
        val point = rateViewBinding.a.getHighlightByTouchPoint(touchX) ?: return
        config = ChartConfig.SINGLE_POINT
        chartData = chartData?.copy(highlights = listOf(point), dateOffset = point.x.toInt(), firstTouchValue = rateText(point.y))
        render()
    }

    private fun points(): List<qg8<String, BigDecimal>> {
        val data = history ?: return emptyList()
        // The period's case, as the first commit's switch table numbers it (RateViewSwitchMaps).
        return when (RateViewSwitchMaps.`$SwitchMap$com$telrivio$wallet$utils$views$rate_view$CustomRateView$ChartTimePeriod`[period.ordinal]) {
            1 -> data.dayList
            2 -> data.weekList
            3 -> data.monthList
            4 -> data.halfAYearList
            5 -> data.yearList
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun show() {
        val points = points()
        config = when {
            history == null -> ChartConfig.LOADING
            points.isEmpty() -> ChartConfig.LOADING_FAILED
            else -> ChartConfig.DEFAULT
        }
        chartData = if (points.isEmpty()) null else LineChartData(
            LineDataSet(points.mapIndexed { i, point -> Entry(i.toFloat(), point.second.toFloat()) }, history?.fiatSign.orEmpty())
        )
        render()
    }

    private fun rateText(rate: Number): String =
        history?.fiatSign.orEmpty() + BigDecimal(rate.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString()

    private fun changeText(from: BigDecimal, to: BigDecimal): String {
        if (from.signum() == 0) return ""
        val percent = (to - from).multiply(BigDecimal(100)).divide(from, 2, RoundingMode.HALF_UP)
        return (if (percent.signum() >= 0) "+" else "") + percent.toPlainString() + "%"
    }

    private fun render() {
        val binding = rateViewBinding
        val data = chartData
        binding.a.data = data?.dataSet
        binding.a.highlightValues(data?.highlights)
        val points = points()
        // The config's case, as the first commit's switch table numbers it (RateViewSwitchMaps).
        when (RateViewSwitchMaps.`$SwitchMap$com$telrivio$wallet$utils$views$rate_view$CustomRateView$ChartConfig`[config.ordinal]) {
            2 -> { binding.b.setText(R.string.coin_wallet_rate_loading); binding.c.text = "" }
            1 -> { binding.b.setText(R.string.coin_wallet_rate_failed); binding.c.text = "" }
            3 -> {
                binding.b.text = rateText(points.last().second)
                binding.c.text = changeText(points.first().second, points.last().second)
            }
            4 -> {
                binding.b.text = data?.firstTouchValue
                binding.c.text = data?.dateOffset?.let { points.getOrNull(it)?.first }.orEmpty()
            }
            5 -> {
                binding.b.text = data?.firstTouchValue
                binding.c.text = data?.secondTouchValue
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun onChartTouch(view: android.view.View, event: MotionEvent): Boolean {
        touchX = event.x
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> onTap?.invoke(false)
            MotionEvent.ACTION_MOVE -> moveHighlights(event)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                onTap?.invoke(true)
                if (config == ChartConfig.SINGLE_POINT || config == ChartConfig.DOUBLE_POINT) show()
            }
        }
        // The chart's long press (which starts the marking) still needs the events.
        return false
    }

    private fun moveHighlights(event: MotionEvent) {
        if (config != ChartConfig.SINGLE_POINT && config != ChartConfig.DOUBLE_POINT) return
        val chart = rateViewBinding.a
        val first = chart.getHighlightByTouchPoint(event.getX(0)) ?: return
        val second = if (event.pointerCount > 1) chart.getHighlightByTouchPoint(event.getX(1)) else null
        chartData = if (second == null) {
            config = ChartConfig.SINGLE_POINT
            chartData?.copy(highlights = listOf(first), diffPoints = null, dateOffset = first.x.toInt(), firstTouchValue = rateText(first.y))
        } else {
            config = ChartConfig.DOUBLE_POINT
            val (from, to) = if (first.x <= second.x) first to second else second to first
            chartData?.copy(
                highlights = listOf(from, to), diffPoints = qg8<Highlight, Highlight>(from, to),
                dateOffset = from.x.toInt(), firstTouchValue = rateText(to.y - from.y),
                secondDateOffset = to.x.toInt(), secondTouchValue = changeText(BigDecimal(from.y.toString()), BigDecimal(to.y.toString())),
            )
        }
        render()
    }
}
