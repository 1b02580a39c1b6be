/*
 * Shows the results for one aspect, passed through create, in a sticky-header list. The aspect
 * name is stored in the arguments bundle and read back by initialiseArguments. The view model is
 * built from a repository over the application's database, and its results LiveData feeds
 * ResultAdapter through resultsObserver. A tap on a result row goes from the adapter to this
 * fragment and then on to the host activity, which must implement AspectFragmentListener.
 */
package com.calvevik.one.results.presentation.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.brandongogetap.stickyheaders.StickyLayoutManager
import com.calvevik.one.core.base.BaseApplication
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.model.domain.Aspect
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.results.R
import com.calvevik.one.results.factory.ResultsViewModelFactory
import com.calvevik.one.results.model.IListItem
import com.calvevik.one.results.model.impl.ResultItem
import com.calvevik.one.results.presentation.ResultsViewModel
import com.calvevik.one.results.presentation.adapter.ResultAdapter

class ResultsAspectFragment : BaseFragment<ResultsViewModel>(),
    ResultAdapter.Listener {

    // - AspectFragmentListener

    interface AspectFragmentListener {

        fun onResultItemSelected(item: ResultItem)
    }

    // - Properties

    override val layout = R.layout.fragment_result_aspect

    private var aspect: Aspect? = null
    private var noDataTextView: TextView? = null
    private var resultRecycler: RecyclerView? = null
    private var adapter: ResultAdapter? = null

    /**
     * Set in onAttach only when the host implements AspectFragmentListener; otherwise reading it
     * in onResultItemSelected throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: AspectFragmentListener

    // - Observers

    private val resultsObserver: Observer<List<IListItem>>
        get() = Observer {
            // A null list hides the no-data text and clears the adapter; only a non-null empty
            // list shows the message.
            val noResults = it != null && it.isEmpty()
            noDataTextView?.visibility = if (noResults) View.VISIBLE else View.GONE

            adapter?.apply {
                data = it ?: listOf()
            }
            adapter?.notifyDataSetChanged()
        }

    // - Initialization

    override fun initialiseArguments() {
        // A missing argument leaves aspect null, so no results are loaded; a name that matches no
        // Aspect constant makes valueOf throw.
        aspect = arguments?.getString(ARG_ASPECT)?.let { Aspect.valueOf(it) }
    }

    override fun initialiseViewModel() {
        // Requires an attached activity whose application is a BaseApplication; otherwise the cast
        // throws.
        val database = (activity?.application as BaseApplication).database
        val repository = ResultRepository(database)
        val factory = ResultsViewModelFactory(repository)
        // Scoped to this fragment, so each pager page keeps its own ResultsViewModel.
        model = ViewModelProvider(this, factory).get(ResultsViewModel::class.java)
    }

    override fun initialiseObservers() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // never updates views that no longer exist.
        model.results.observe(viewLifecycleOwner, resultsObserver)
        aspect?.let {
            model.loadResults(it)
        }
    }

    override fun initialiseViews() {
        noDataTextView = root?.findViewById(R.id.tv_no_results)
        resultRecycler = root?.findViewById(R.id.result_recycler)

        adapter = ResultAdapter(requireActivity().applicationContext)

        // The adapter doubles as the StickyHeaderHandler, and headers are drawn without elevation.
        resultRecycler?.layoutManager = StickyLayoutManager(context, adapter).apply {
            elevateHeaders(false)
        }

        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        context?.let { c ->
            ContextCompat.getDrawable(
                c,
                R.drawable.list_divider
            )?.let {
                // If the drawable cannot be loaded, the divider keeps its default drawable.
                divider.setDrawable(it)
            }
        }
        resultRecycler?.addItemDecoration(divider)
        resultRecycler?.adapter = adapter
    }

    override fun initialiseListeners() {
        adapter?.listener = this
    }

    // - ResultAdapter.Listener

    override fun onResultItemSelected(item: ResultItem) {
        listener.onResultItemSelected(item)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is AspectFragmentListener) {
            listener = context
        }
    }

    companion object {
        // - Constants

        private const val ARG_ASPECT = "results::aspect"

        // - Factory methods

        @JvmStatic
        fun create(aspect: Aspect): ResultsAspectFragment {
            return Bundle().apply {
                putString(ARG_ASPECT, aspect.name)
            }.let {
                ResultsAspectFragment().apply {
                    arguments = it
                }
            }
        }
    }
}
