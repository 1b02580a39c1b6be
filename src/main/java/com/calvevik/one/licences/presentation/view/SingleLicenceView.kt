/*
 * Shows one library's name and licence text in a card, and opens the library's URL in a viewer
 * when that card is tapped.
 */
package com.calvevik.one.licences.presentation.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.calvevik.one.licences.databinding.ViewSingleLicenceBinding

class SingleLicenceView(context: Context) : LinearLayout(context) {
	private val binding = ViewSingleLicenceBinding.inflate(LayoutInflater.from(context), this, true)

	fun bind(library: String?, url: String?, licence: String?) {
		binding.libName.text = library
		// Every leading and trailing character at or below a space is stripped, so newlines and
		// tabs go as well as spaces.
		binding.libLicence.text = licence?.trim { it <= ' ' }
		binding.cvLicence.setOnClickListener {
			// A null or empty URL makes the tap do nothing.
			if (!url.isNullOrEmpty())
				context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
		}
	}
}
