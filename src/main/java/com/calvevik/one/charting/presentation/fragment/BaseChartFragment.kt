package com.calvevik.one.charting.presentation.fragment

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvevik.one.charting.R
import com.calvevik.one.charting.databinding.FragmentChartBinding
import com.calvevik.one.charting.model.ResultType
import com.calvevik.one.charting.presentation.ChartsViewModel
import com.calvevik.one.charting.presentation.adapter.ChartDataAdapter
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.model.domain.Period
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.core.util.viewBinding.viewBinding
import java.util.Locale

/**
 * Base implementation for Chart Fragment that provides boilerplate code
 * for setting up RecyclerView and its adapter or connecting to a ViewModel
 * to observe data changes.
 */
abstract class BaseChartFragment : BaseFragment<ChartsViewModel>(), ChartDataAdapter.Listener {

    /**
     * Listener to propagate item click events back to the owning Activity.
     */
    private var listener: ChartFragmentListener? = null

    var period: Period = Period.WEEK

    protected var resultType: ResultType? = null
    val binding by viewBinding(FragmentChartBinding::bind)

    internal var resultAdapter: ChartDataAdapter? = null

    /**
     * This is the complete collection of data that would need to be manipulated into
     * a [ChartData] to be rendered at a later stage.
     */
    private var originalData: List<ResultEntity>? = null
    protected var average = 0F
    protected var resultItemsToHighlight = mutableListOf<ResultEntity>()

    override val layout: Int = R.layout.fragment_chart

    abstract override fun initialiseArguments()

    abstract fun setupChart()

    /**
     * Abstract implementation for building chart data from a given set of result entries.
     *
     * @param data list to build the chart data with.
     */
    abstract fun buildChartData(data: List<ResultEntity>?)

    /**
     * Abstract implementation for setting chart data for a concrete chart view.
     */
    abstract fun setData()

    /**
     * Here you can populate the chart view with the previously set [ChartData].
     */
    abstract fun render()

    /**
     * Toggles visibility for the concrete charting view.
     */
    abstract fun toggle(visible: Boolean)

    /**
     * Default implementation that initialises a new instance of [ChartDataAdapter].
     * It also configures appearance for UI elements such as Divider or Recycler background color.
     */
    override fun initialiseViews() {
        // The adapter receives the resultType value held at this moment. Assigning the field later
        // does not change what the adapter was given.
        resultAdapter = ChartDataAdapter(context, resultType)

        val recyclerView = binding.recyclerView
        val decoration = DividerItemDecoration(
            recyclerView.context, DividerItemDecoration.VERTICAL
        )
        recyclerView.context?.apply {
            val drawable = ContextCompat.getDrawable(this, R.drawable.list_divider)
            if (drawable != null) {
                decoration.setDrawable(drawable)
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.addItemDecoration(decoration)
        recyclerView.adapter = resultAdapter
        setupChart()

        val context = context

        // The fixed colour is used only when the fragment has no context.
        binding.averageContainer.setBackgroundColor(
            context?.let { ContextCompat.getColor(it, R.color.company) } ?: Color.rgb(218, 165, 32)
        )
    }

    /**
     * From a list of [ResultEntity]s, each holding a diff type of result type (speed / latency / etc) this will
     * isolate the relevant results into a list, and trigger the UI update.
     */
    private val dataObserver = Observer<List<ResultEntity>> {
        // Visibility is updated before the empty check, so null or empty data still shows the "no
        // results" state. The early return then leaves the adapter and chart holding whatever they
        // last received.
        handleData(it)
        if (it.isNullOrEmpty()) return@Observer

        val filtered = mutableListOf<ResultEntity>()
        for (item in it) {
            // A null resultType, or any type not listed here, reaches the else branch and throws.
            // Arguments must therefore be initialised before data arrives.
            when (resultType) {
                ResultType.DOWNLOAD -> item.downloadResultEntity.takeIf { it != null }?.let {
                    filtered.add(item)
                }
                ResultType.UPLOAD -> item.uploadResultEntity.takeIf { it != null }?.let {
                    filtered.add(item)
                }
                // These three types all read from the same latency result, so an item qualifies
                // for each of them in the same way.
                ResultType.LATENCY,
                ResultType.JITTER,
                ResultType.PACKET_LOSS -> item.latencyResultEntity.takeIf { it != null }?.let {
                    filtered.add(item)
                }
                ResultType.BROWSING -> item.webGetResultEntity.takeIf { it != null }?.let {
                    filtered.add(item)
                }
                ResultType.STREAMING -> item.youTubeResultEntity.takeIf { it != null }?.let {
                    filtered.add(item)
                }
                else -> throw Exception("Invalid result type.")
            }
        }
        // Only items that carry a result of the current type are kept. The adapter and the chart
        // see the same filtered list.
        originalData = filtered
        resultAdapter?.submitData(filtered)

        // The order matters: the subclass builds its entries first, then wraps them in chart data,
        // then draws.
        buildChartData(originalData)
        setData()
        render()
    }

    /**
     * The data received is used to:
     * - Decide if we show the recycler view with individual result items,
     * or if it should just be hidden and the "empty state" to show instead.
     * - Decide if the "average values" area should be hidden.
     */
    private fun handleData(data: List<ResultEntity>?) {
        // Null and empty are treated alike: both hide the list, average and divider, and hide the
        // chart via toggle.
        val hideAllViews = data.isNullOrEmpty()

        // Show the "no results available" text based on whether we have items or not.
        binding.tvNoResults.visibility = if (hideAllViews) {
            View.VISIBLE
        } else View.GONE

        // Show the recycler view based on whether we have items or not.
        binding.recyclerContainer.visibility = if (hideAllViews) {
            // INVISIBLE rather than GONE keeps the container's layout space, so the screen does
            // not reflow between the empty and filled states.
            View.INVISIBLE
        } else View.VISIBLE

        // Show the "average values" based on whether we have items or not.
        binding.averageContainer.visibility = if (hideAllViews) {
            View.INVISIBLE
        } else View.VISIBLE

        // Show the divider based on whether we have items or not.
        binding.chartListDivider.visibility = if (hideAllViews) {
            View.INVISIBLE
        } else View.VISIBLE

        toggle(!hideAllViews)
    }

    /**
     * Populates the UI elements for the "average header" of this fragment.
     */
    protected fun setAverageFields() {
        // The result-type title is lower-cased with the default locale so it can sit inside the
        // average title sentence.
        binding.averageTitle.text = getString(
            R.string.average_title,
            resultType?.titleResId?.let { this.getString(it) }?.toLowerCase(Locale.getDefault())
        )
        binding.averageUnit.text = resultType?.unitResId?.let { this.getString(it) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement ChartFragmentListener, item selections are silently
        // dropped.
        if (context is ChartFragmentListener) {
            listener = context
        }
    }

    /**
     * On pause, we need to release the observer.
     */
    override fun onPause() {
        super.onPause()
        // This pairs with the observe call in onResume, so updates are received only while the
        // fragment is resumed. On re-observe LiveData delivers its latest value again, which
        // reruns the whole pipeline.
        model.data.removeObserver(dataObserver)
    }

    override fun initialiseListeners() {
        resultAdapter?.listener = this
    }

    override fun onResultItemSelected(item: ResultEntity) {
        listener?.onResultItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The ViewModel is scoped to the activity, so chart fragments in the same activity share
        // one data source. The !! throws if the fragment is not attached.
        model = activity?.let {
            ViewModelProvider(it)[ChartsViewModel::class.java]
        }!!
        model.data.observe(viewLifecycleOwner, dataObserver)
    }

    /**
     * Interface for handling chart item selection.
     */
    interface ChartFragmentListener {
        fun onResultItemSelected(item: ResultEntity)
    }
}
