/*
 * Shows the finished test's ID and ends the running state. The sharing panel appears only when an
 * ID exists and the sharing feature flag is true. Then the ID row is filled and scrolled to, and
 * the action buttons replace the progress area.
 */
package com.calvevik.one.executor.presentation

import android.view.View
import com.calvevik.one.sharing.presentation.SharingFragment
import java.text.NumberFormat
import java.util.Locale
import org.joda.time.DateTime

internal fun ExecutorActivity.showTestId(testId: String?) {
    // "---" marks a missing ID and is checked again below, so the two literals must stay
    // identical.
    val validatedTestId = testId ?: "---"
    if (validatedTestId != "---") {
        if (model.sharingFeatureStatus.value == true) {
            val shareURLInfo =
                DateTime.now().toString("yyyy-MM-dd")
            supportFragmentManager
                .beginTransaction()
                .replace(
                    binding.sharingFragmentContainer.id,
                    SharingFragment.create(
                        panelId,
                        validatedTestId,
                        shareURLInfo
                    ),
                    "SharingFragment"
                )
                .commit()
            binding.sharingFragmentContainer.visibility = View.VISIBLE
        } else {
            binding.sharingFragmentContainer.visibility = View.GONE
        }
    } else {
        binding.sharingFragmentContainer.visibility = View.GONE
    }

    val numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault())
    // Without grouping, 1234567 shows as 1234567 rather than 1,234,567.
    numberFormatter.isGroupingUsed = false
    val formattedTestId = if (validatedTestId == "---") {
        validatedTestId
    } else {
        // The ID must parse as a Long here, or toLong throws.
        numberFormatter.format(validatedTestId.toLong())
    }
    binding.testIdRow.bindValue(formattedTestId)
    binding.testIdRow.toggleProgressBar(displayProgress = false)
    binding.buttonContainer.visibility = View.VISIBLE
    scrollToTestRow(binding.testIdRow)
    // INVISIBLE hides the progress area but keeps its layout space.
    binding.progressContainer.visibility = View.INVISIBLE
}
