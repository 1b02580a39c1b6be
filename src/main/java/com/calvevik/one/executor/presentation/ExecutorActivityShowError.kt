package com.calvevik.one.executor.presentation

private fun ExecutorActivity.showError() {
    // Hides the panel first, then finish() closes this activity.
    binding.alertDelegate.togglePanel(300, false)
    finish()
}
