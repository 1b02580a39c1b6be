/*
 * Shows test history as tabbed pages, or an empty state whose button switches to the home tab when
 * there is none. onViewCreated installs the pager adapter and then asks the view model whether
 * history exists. That answer comes back through the delegator and switches visibility. Only a
 * positive answer requests tab titles, and their arrival links the tabs to the pager.
 * onDestroyView drops the adapter and unlinks the tabs.
 */
package com.calvevik.one.testHistory.ui.testHistory

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator
import com.calvevik.one.core.model.navigation.BottomNavigationItem
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.testHistory.R
import com.calvevik.one.testHistory.databinding.LayoutTestHistoryBinding

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.Disposable

@AndroidEntryPoint
class TestHistoryFragment : Hilt_TestHistoryFragment<TestHistoryViewModel>() {

  private val viewModel: TestHistoryViewModel by viewModels()

  override val layout: Int
    get() = R.layout.layout_test_history
  private val binding by viewBinding(LayoutTestHistoryBinding::bind)

  /**
   * Both are nullable because they belong to the view and are cleared in onDestroyView.
   */
  private var pagerAdapter: ScreenSlidePagerAdapter? = null
  private var mediator: TabLayoutMediator? = null

  private fun initAdapter() {
    pagerAdapter =
      ScreenSlidePagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle).apply {
        binding.pagerTests.adapter = this
      }
  }

  private fun setTabTitles(titles: List<String>) {
    // Titles must have at least as many entries as the adapter has pages, or titles[pos] throws.
    mediator = TabLayoutMediator(binding.tabsTests, binding.pagerTests) { tab, pos ->
      tab.text = titles[pos]
    }
    // TabLayoutMediator.attach throws if the pager has no adapter, so initAdapter must have run
    // first.
    mediator?.attach()
  }

  private fun updateUiFromTestHistoryState(historyExists: Boolean) {
    if (historyExists) {
      binding.tabsTests.visibility = View.VISIBLE
      binding.pagerTests.visibility = View.VISIBLE
      binding.layoutNoTests.root.visibility = View.GONE
      // Titles are requested only here, so tabs are built only while the pager is visible.
      viewModel.initialiseTabTitles()
    } else {
      binding.tabsTests.visibility = View.GONE
      binding.pagerTests.visibility = View.GONE
      binding.layoutNoTests.root.visibility = View.VISIBLE

      binding.layoutNoTests.btnRunTest.setOnClickListener {
        selectBottomNavItem(BottomNavigationItem.HOME.id)
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    pagerAdapter = null
    // Unlinks the tab layout from the pager so neither holds the destroyed view.
    mediator?.detach()
    mediator = null
  }

  override fun subscriptions(): Array<Disposable> {
    val delegator = viewModel.delegator
    return arrayOf(
      delegator.loading()
        .observeOn(mainThread())
        .subscribe { handleLoading(it) },
      delegator.error()
        .observeOn(mainThread())
        .subscribe { showErrorMessage(it) },
      delegator
        .tabTitles()
        .observeOn(mainThread())
        .subscribe { setTabTitles(it) },
      delegator.testHistoryExists()
        .observeOn(mainThread())
        .subscribe { updateUiFromTestHistoryState(it) }
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Runs before the history check so the adapter exists by the time titles arrive.
    initAdapter()
    super.onViewCreated(view, savedInstanceState)
    viewModel.checkTestHistoryExists()
  }

  override fun onPause() {
    super.onPause()
    // Hides the toolbar while paused; onResume shows it again with this screen's title.
    requireToolbar(false)
  }

  override fun onResume() {
    super.onResume()
    requireToolbar(true, toolbarTitle = R.string.test_history)
  }

  private inner class ScreenSlidePagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
  ) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The page list is read once when the adapter is built, so the page count and order stay fixed
     * for this view.
     */
    private val fragments = viewModel.getFragments()

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
  }
}
