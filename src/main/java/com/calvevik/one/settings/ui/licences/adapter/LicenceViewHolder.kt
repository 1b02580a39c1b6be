/*
 * Holds one licence row: from inflates the layout without attaching it to parent, and bind writes
 * the name and licence text and wires clicks to the adapter's listener.
 */
package com.calvevik.one.settings.ui.licences.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvevik.one.licences.databinding.ViewSingleLicenceBinding
import com.calvevik.one.licences.model.domain.Licence

class LicenceViewHolder private constructor(val binding: ViewSingleLicenceBinding, private val itemListener: LicenceAdapter.ItemListener) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(licence: Licence) {
        binding.libName.text = licence.name
        binding.libLicence.text = licence.license

        // Set again on each bind so a recycled row reports the Licence it now shows.
        itemView.setOnClickListener {
            // Clicks while the holder has no adapter position, as during removal, are dropped.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                itemListener.onLicenceItemClickListener(licence)
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup, itemListener: LicenceAdapter.ItemListener): LicenceViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return LicenceViewHolder(ViewSingleLicenceBinding.inflate(inflater, parent, false), itemListener)
        }
    }
}
