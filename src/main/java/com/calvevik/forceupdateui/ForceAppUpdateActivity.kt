/*
 * A screen whose only action sends the user to the store listing for this app's package. The
 * overridden hooks return the inflated binding as the view and obtain an EmptyViewModel through
 * ViewModelFactory. They also attach the store-opening click listener to the update button, or
 * replace it with a no-op.
 */
package com.calvevik.forceupdateui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.viewmodel.EmptyViewModel
import app.viewmodel.ViewModelFactory
import com.calvevik.one.core.base.BaseActivity
import databinding.ForceAppUpdateBinding

class ForceAppUpdateActivity: BaseActivity() {

    /**
     * Mode NONE skips synchronisation, so the first read of binding must happen on one thread. The
     * layout is inflated on that first access.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) { ForceAppUpdateBinding.inflate(layoutInflater) }
    private val binding by bindingLazy

    private lateinit var viewModel: EmptyViewModel


    override fun activityViewBinding(): ViewBinding {
        return binding
    }

    override fun initialiseViewModel() {
        val viewModelProvider = ViewModelProvider(
                this,
                ViewModelFactory()
        )
        viewModel = viewModelProvider.get(EmptyViewModel::class.java)
    }

    override fun disposeObservers() {

        // Swaps the store-opening listener for a no-op instead of removing it, so later taps on
        // the button do nothing.
        binding.updateButton.setOnClickListener {
            //
            // ignore.
            //
        }
    }

    override fun initialiseListeners() {
        binding.updateButton.setOnClickListener {
            val appPackageName = this@ForceAppUpdateActivity.packageName
            // The market: scheme needs an installed store app. Without one, startActivity throws
            // ActivityNotFoundException, and the catch opens the web listing instead.
            try {
                this@ForceAppUpdateActivity.startActivity(
                        Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=$appPackageName")
                        )
                )
            } catch (anfe: ActivityNotFoundException) {
                this@ForceAppUpdateActivity.startActivity(
                        Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        )
                )
            }
        }
    }

}
