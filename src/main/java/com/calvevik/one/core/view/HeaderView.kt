/*
 * A collapsible header that shows an icon for the network type next to a name, and switches
 * between open and closed when its interaction proxy is tapped. The open or closed state lives
 * only in this view and starts as CLOSED. Each tap flips the state, tells the Listener, then
 * rotates the chevron and swaps its accessibility description to match. bind updates only the
 * icon, its description and the text, and never changes the open or closed state.
 */
package com.calvevik.one.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calvevik.one.core.R
import com.calvevik.one.core.databinding.ViewHeaderBinding
import com.calvevik.one.core.model.state.ConnectionType

class HeaderView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : FrameLayout(context, attrs, defStyleAttr) {
        // Loaded lazily on first use, which happens in init, and then reused on every toggle.
        private val doubleTapToExpand by lazy { context.getString(R.string.double_tap_to_expand) }
        private val doubleTapToClose by lazy { context.getString(R.string.double_tap_to_collapse) }
        private val binding = ViewHeaderBinding.inflate(LayoutInflater.from(context), this, true)

        // Private with no setter, so the state changes only through a tap on the proxy.
        private var state = State.CLOSED
        var listener: Listener? = null

        enum class State {
            OPEN,
            CLOSED,
        }

        interface Listener {
            fun onStateChanged(state: State)
        }

        init {
            binding.ivChevron.contentDescription = doubleTapToExpand

            binding.interactionProxy.setOnClickListener {
                state =
                    if (state == State.CLOSED) {
                        State.OPEN
                    } else {
                        State.CLOSED
                    }
                // The listener is told the new state before the chevron changes; for example, a
                // tap while CLOSED sends OPEN.
                listener?.onStateChanged(state)
                // 0 degrees when CLOSED and 180 when OPEN, so the chevron flips over on each tap.
                binding.ivChevron.rotation = if (state == State.CLOSED) 0F else 180f
                binding.ivChevron.contentDescription =
                    if (state == State.CLOSED) {
                        doubleTapToExpand
                    } else {
                        doubleTapToClose
                    }
            }
        }

        //region public section
        fun bind(
            connectionType: ConnectionType?,
            name: String,
        ) {
            // Each listed type sets the icon, the description and the text together. Any type that
            // is not listed falls into the empty else, which leaves all three as the previous bind
            // left them.
            when (connectionType) {
                // WIFI and WIFI2 share the same icon and description.
                ConnectionType.WIFI, ConnectionType.WIFI2 -> {
                    binding.ivNetworkIcon.contentDescription = context.getString(R.string.wifi)
                    binding.ivNetworkIcon.setImageResource(R.drawable.ic_wifi_network)
                    binding.tvDetails.text = name
                }
                ConnectionType.ETHERNET -> {
                    binding.ivNetworkIcon.contentDescription = context.getString(R.string.ethernet)
                    binding.ivNetworkIcon.setImageResource(R.drawable.ic_ethernet_network)
                    binding.tvDetails.text = name
                }
                ConnectionType.MOBILE -> {
                    binding.ivNetworkIcon.contentDescription = context.getString(R.string.mobile)
                    binding.ivNetworkIcon.setImageResource(R.drawable.ic_mobile_network)
                    binding.tvDetails.text = name
                }
                // A null type is treated like NONE and shows the not-connected icon, but the name
                // is still shown in the text.
                ConnectionType.NONE, null -> {
                    binding.ivNetworkIcon.contentDescription = context.getString(R.string.not_connected)
                    binding.ivNetworkIcon.setImageResource(R.drawable.ic_not_connected)
                    binding.tvDetails.text = name
                }
                else -> {
                }
            }
        }
        //endregion
    }
