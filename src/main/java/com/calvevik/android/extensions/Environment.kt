/*
 * Compares two environment snapshots and reports each changed field as an EnvironmentDelta. The
 * receiver acts as the previous snapshot and the argument as the current one. The top-level diff
 * walks eight sections in a fixed order and joins their lists, and Telephony further hands off to
 * CellularNetworkInfo. Every field check has the same shape: compare with !=, and on a mismatch
 * record a dotted snake_case key with both values rendered through string templates, so a missing
 * value appears as the text "null". The output order follows the order of the checks below.
 */
package com.calvevik.android.extensions

import com.calvevik.android.model.metric.Environment
import com.calvevik.android.model.metric.EnvironmentDelta
import com.calvevik.android.model.metric.environment.CrossTraffic
import com.calvevik.android.model.metric.environment.Dhcp
import com.calvevik.android.model.metric.environment.Location
import com.calvevik.android.model.metric.environment.Memory
import com.calvevik.android.model.metric.environment.Network
import com.calvevik.android.model.metric.environment.Other
import com.calvevik.android.model.metric.environment.Telephony
import com.calvevik.android.model.metric.environment.Wifi
import com.calvevik.android.model.state.CellularNetworkInfo

/**
 * Recursively call `diff` for each environment property
 */
fun Environment.diff(input: Environment): List<EnvironmentDelta> = buildList {
    // A section that is null on the receiver is skipped entirely, so a section present only in
    // input produces no deltas. In the reverse case, the section's diff runs with a null argument.
    other?.diff(input.other)?.let { addAll(it) }
    location?.diff(input.location)?.let { addAll(it) }
    telephony?.diff(input.telephony)?.let { addAll(it) }
    memory?.diff(input.memory)?.let { addAll(it) }
    // Wi-Fi and DHCP are diffed as separate sections, so one change of connection can yield deltas
    // under both wifi.* and dhcp.* keys.
    wifi?.diff(input.wifi)?.let { addAll(it) }
    dhcp?.diff(input.dhcp)?.let { addAll(it) }
    network?.diff(input.network)?.let { addAll(it) }
    crossTraffic?.diff(input.crossTraffic)?.let { addAll(it) }
}

/**
 * With a null input, input?.isLoggedIn is null, so a delta is added only when the receiver's own
 * isLoggedIn is not null. For example, true compared with a missing Other gives previous "true"
 * and current "null".
 */
fun Other.diff(input: Other?): List<EnvironmentDelta> = buildList {
    if (isLoggedIn != input?.isLoggedIn) {
        add(
            EnvironmentDelta(
                property = "other.is_logged_in",
                previous = "$isLoggedIn",
                current = "${input?.isLoggedIn}"
            )
        )
    }
}

/**
 * Latitude and longitude are checked independently, so a move along one axis yields one delta and
 * a diagonal move yields two, latitude first. For example, latitude 59.91 here against 59.92 in
 * input, with longitude equal, produces only location.latitude with previous "59.91" and current
 * "59.92".
 */
fun Location.diff(input: Location?): List<EnvironmentDelta> = buildList {
    if (latitude != input?.latitude) {
        add(
            EnvironmentDelta(
                property = "location.latitude",
                previous = "$latitude",
                current = "${input?.latitude}"
            )
        )
    }

    // This check runs even when latitude already differed, and both deltas are kept.
    if (longitude != input?.longitude) {
        add(
            EnvironmentDelta(
                property = "location.longitude",
                previous = "$longitude",
                current = "${input?.longitude}"
            )
        )
    }
}

/**
 * Compares connection type and cellular technology under telephony.* keys, then passes the nested
 * cell data to CellularNetworkInfo.diff, whose keys use the cell_info. prefix instead.
 */
fun Telephony.diff(input: Telephony?): List<EnvironmentDelta> = buildList {
    // connectionType and cellularTechnology are checked before the nested cell data, so their
    // deltas come first in this function's list.
    if (connectionType != input?.connectionType) {
        add(
            EnvironmentDelta(
                property = "telephony.connection_type",
                previous = "$connectionType",
                current = "${input?.connectionType}"
            ),
        )
    }

    if (cellularTechnology != input?.cellularTechnology) {
        add(
            EnvironmentDelta(
                property = "telephony.cellular_technology",
                previous = "$cellularTechnology",
                current = "${input?.cellularTechnology}"
            ),
        )
    }

    // Nested cell data is compared only when the receiver has it. If only input carries
    // cellularNetworkInfo, no cell_info deltas are produced. If only the receiver does, each of
    // its non-null fields is reported against "null".
    cellularNetworkInfo?.let { cellularNetworkInfo ->
        cellularNetworkInfo.diff(input?.cellularNetworkInfo)?.let { addAll(it) }
    }
}

/**
 * Checks thirteen radio fields, and several keys differ from the field names: signalStrengthDbm is
 * reported as cell_info.signal_strength, asuLevel as cell_info.asu, signalReceivedQuality and
 * signalReceivedPower as received_signal_quality and received_signal_power, and signalToNoiseRatio
 * as received_signal_noise_ratio.
 */
fun CellularNetworkInfo.diff(input: CellularNetworkInfo?): List<EnvironmentDelta> = buildList {
    if (mobileCountryCode != input?.mobileCountryCode) {
        add(
            EnvironmentDelta(
                property = "cell_info.mobile_country_code",
                previous = "$mobileCountryCode",
                current = "${input?.mobileCountryCode}"
            )
        )
    }

    if (mobileNetworkCode != input?.mobileNetworkCode) {
        add(
            EnvironmentDelta(
                property = "cell_info.mobile_network_code",
                previous = "$mobileNetworkCode",
                current = "${input?.mobileNetworkCode}"
            )
        )
    }

    // Identity fields are checked before signal fields, so when both kinds change, identity deltas
    // precede signal deltas in the list.
    if (cellIdentity != input?.cellIdentity) {
        add(
            EnvironmentDelta(
                property = "cell_info.cell_identity",
                previous = "$cellIdentity",
                current = "${input?.cellIdentity}"
            )
        )
    }

    if (physicalCellIdentity != input?.physicalCellIdentity) {
        add(
            EnvironmentDelta(
                property = "cell_info.physical_cell_identity",
                previous = "$physicalCellIdentity",
                current = "${input?.physicalCellIdentity}"
            )
        )
    }

    if (trackingAreaCode != input?.trackingAreaCode) {
        add(
            EnvironmentDelta(
                property = "cell_info.tracking_area_code",
                previous = "$trackingAreaCode",
                current = "${input?.trackingAreaCode}"
            )
        )
    }

    if (signalLevel != input?.signalLevel) {
        add(
            EnvironmentDelta(
                property = "cell_info.signal_level",
                previous = "$signalLevel",
                current = "${input?.signalLevel}"
            )
        )
    }

    // The key drops the unit suffix, and the values are written exactly as the field prints, with
    // no unit appended.
    if (signalStrengthDbm != input?.signalStrengthDbm) {
        add(
            EnvironmentDelta(
                property = "cell_info.signal_strength",
                previous = "$signalStrengthDbm",
                current = "${input?.signalStrengthDbm}"
            )
        )
    }

    if (asuLevel != input?.asuLevel) {
        add(
            EnvironmentDelta(
                property = "cell_info.asu",
                previous = "$asuLevel",
                current = "${input?.asuLevel}"
            )
        )
    }

    if (signalReceivedQuality != input?.signalReceivedQuality) {
        add(
            EnvironmentDelta(
                property = "cell_info.received_signal_quality",
                previous = "$signalReceivedQuality",
                current = "${input?.signalReceivedQuality}"
            )
        )
    }

    if (signalReceivedPower != input?.signalReceivedPower) {
        add(
            EnvironmentDelta(
                property = "cell_info.received_signal_power",
                previous = "$signalReceivedPower",
                current = "${input?.signalReceivedPower}"
            )
        )
    }

    if (signalToNoiseRatio != input?.signalToNoiseRatio) {
        add(
            EnvironmentDelta(
                property = "cell_info.received_signal_noise_ratio",
                previous = "$signalToNoiseRatio",
                current = "${input?.signalToNoiseRatio}"
            )
        )
    }

    if (channelQualityIndicator != input?.channelQualityIndicator) {
        add(
            EnvironmentDelta(
                property = "cell_info.channel_quality_indicator",
                previous = "$channelQualityIndicator",
                current = "${input?.channelQualityIndicator}"
            )
        )
    }

    // timingAdvance is the last cell check, so it ends the cell_info block that Telephony.diff
    // appends after its own two entries.
    if (timingAdvance != input?.timingAdvance) {
        add(
            EnvironmentDelta(
                property = "cell_info.timing_advance",
                previous = "$timingAdvance",
                current = "${input?.timingAdvance}"
            )
        )
    }
}

/**
 * The three memory figures are compared by exact equality, so any change, however small, yields a
 * delta; there is no threshold.
 */
fun Memory.diff(input: Memory?): List<EnvironmentDelta> = buildList {
    if (appUsed != input?.appUsed) {
        add(
            EnvironmentDelta(
                property = "memory.app_used",
                previous = "$appUsed",
                current = "${input?.appUsed}"
            )
        )
    }

    if (deviceUsed != input?.deviceUsed) {
        add(
            EnvironmentDelta(
                property = "memory.device_used",
                previous = "$deviceUsed",
                current = "${input?.deviceUsed}"
            )
        )
    }

    if (deviceFree != input?.deviceFree) {
        add(
            EnvironmentDelta(
                property = "memory.device_free",
                previous = "$deviceFree",
                current = "${input?.deviceFree}"
            )
        )
    }
}

/**
 * Seven Wi-Fi fields are compared in order. The ssid check is independent of hiddenSsid, so one
 * change of network can yield deltas for both.
 */
fun Wifi.diff(input: Wifi?): List<EnvironmentDelta> = buildList {
    if (frequency != input?.frequency) {
        add(
            EnvironmentDelta(
                property = "wifi.frequency",
                previous = "${frequency}",
                current = "${input?.frequency}"
            )
        )
    }

    if (hiddenSsid != input?.hiddenSsid) {
        add(
            EnvironmentDelta(
                property = "wifi.hidden_ssid",
                previous = "$hiddenSsid",
                current = "${input?.hiddenSsid}"
            )
        )
    }

    if (linkSpeed != input?.linkSpeed) {
        add(
            EnvironmentDelta(
                property = "wifi.link_speed",
                previous = "$linkSpeed",
                current = "${input?.linkSpeed}"
            )
        )
    }

    if (networkId != input?.networkId) {
        add(
            EnvironmentDelta(
                property = "wifi.network_id",
                previous = "$networkId",
                current = "${input?.networkId}"
            )
        )
    }

    if (rssi != input?.rssi) {
        add(
            EnvironmentDelta(
                property = "wifi.rssi",
                previous = "$rssi",
                current = "${input?.rssi}"
            )
        )
    }

    if (ssid != input?.ssid) {
        add(
            EnvironmentDelta(
                property = "wifi.ssid",
                previous = "$ssid",
                current = "${input?.ssid}"
            )
        )
    }

    if (supplicantState != input?.supplicantState) {
        add(
            EnvironmentDelta(
                property = "wifi.supplicant_state",
                previous = "$supplicantState",
                current = "${input?.supplicantState}"
            )
        )
    }
}

/**
 * dns1 and dns2 are compared position by position, so swapping the two servers reports two deltas
 * rather than none.
 */
fun Dhcp.diff(input: Dhcp?): List<EnvironmentDelta> = buildList {
    if (dns1 != input?.dns1) {
        add(
            EnvironmentDelta(
                property = "dhcp.dns1",
                previous = "$dns1",
                current = "${input?.dns1}"
            )
        )
    }

    if (dns2 != input?.dns2) {
        add(
            EnvironmentDelta(
                property = "dhcp.dns2",
                previous = "$dns2",
                current = "${input?.dns2}"
            )
        )
    }

    if (gateway != input?.gateway) {
        add(
            EnvironmentDelta(
                property = "dhcp.gateway",
                previous = "$gateway",
                current = "${input?.gateway}"
            )
        )
    }

    if (ipAddress != input?.ipAddress) {
        add(
            EnvironmentDelta(
                property = "dhcp.ip_address",
                previous = "$ipAddress",
                current = "${input?.ipAddress}"
            )
        )
    }

    // A lease with a new duration is reported even when the address and every other DHCP field
    // stay the same.
    if (leaseDuration != input?.leaseDuration) {
        add(
            EnvironmentDelta(
                property = "dhcp.lease_duration",
                previous = "$leaseDuration",
                current = "${input?.leaseDuration}"
            )
        )
    }

    if (netmask != input?.netmask) {
        add(
            EnvironmentDelta(
                property = "dhcp.netmask",
                previous = "$netmask",
                current = "${input?.netmask}"
            )
        )
    }

    if (serverAddress != input?.serverAddress) {
        add(
            EnvironmentDelta(
                property = "dhcp.server_address",
                previous = "$serverAddress",
                current = "${input?.serverAddress}"
            )
        )
    }
}

/**
 * Nine flags and descriptors are compared separately, so related values such as isConnected and
 * isConnectedOrConnecting each get their own delta when both change.
 */
fun Network.diff(input: Network?): List<EnvironmentDelta> = buildList {
    if (state != input?.state) {
        add(
            EnvironmentDelta(
                property = "network.state",
                previous = "$state",
                current = "${input?.state}"
            )
        )
    }

    if (subtype != input?.subtype) {
        add(
            EnvironmentDelta(
                property = "network.subtype",
                previous = "$subtype",
                current = "${input?.subtype}"
            )
        )
    }

    if (subtypeName != input?.subtypeName) {
        add(
            EnvironmentDelta(
                property = "network.subtype_name",
                previous = "$subtypeName",
                current = "${input?.subtypeName}"
            )
        )
    }

    if (type != input?.type) {
        add(
            EnvironmentDelta(
                property = "network.type",
                previous = "$type",
                current = "${input?.type}"
            )
        )
    }

    // A null receiver value against a null input value counts as equal and adds nothing.
    if (isAvailable != input?.isAvailable) {
        add(
            EnvironmentDelta(
                property = "network.is_available",
                previous = "$isAvailable",
                current = "${input?.isAvailable}"
            )
        )
    }

    if (isConnected != input?.isConnected) {
        add(
            EnvironmentDelta(
                property = "network.is_connected",
                previous = "$isConnected",
                current = "${input?.isConnected}"
            )
        )
    }

    if (isConnectedOrConnecting != input?.isConnectedOrConnecting) {
        add(
            EnvironmentDelta(
                property = "network.is_connected_or_connecting",
                previous = "$isConnectedOrConnecting",
                current = "${input?.isConnectedOrConnecting}"
            )
        )
    }

    if (isFailover != input?.isFailover) {
        add(
            EnvironmentDelta(
                property = "network.is_failover",
                previous = "$isFailover",
                current = "${input?.isFailover}"
            )
        )
    }

    if (isRoaming != input?.isRoaming) {
        add(
            EnvironmentDelta(
                property = "network.is_roaming",
                previous = "$isRoaming",
                current = "${input?.isRoaming}"
            )
        )
    }
}

/**
 * Receive and transmit averages and peaks are compared separately, in the order rx average, tx
 * average, rx peak, tx peak. For example, only rxPeakBps rising from 1000 to 2500 gives one delta
 * with previous "1000" and current "2500".
 */
fun CrossTraffic.diff(input: CrossTraffic?): List<EnvironmentDelta> = buildList {
    if (rxAvgBps != input?.rxAvgBps) {
        add(
            EnvironmentDelta(
                property = "cross_traffic.rx_avg_bps",
                previous = "$rxAvgBps",
                current = "${input?.rxAvgBps}"
            )
        )
    }

    if (txAvgBps != input?.txAvgBps) {
        add(
            EnvironmentDelta(
                property = "cross_traffic.tx_avg_bps",
                previous = "$txAvgBps",
                current = "${input?.txAvgBps}"
            )
        )
    }

    if (rxPeakBps != input?.rxPeakBps) {
        add(
            EnvironmentDelta(
                property = "cross_traffic.rx_peak_bps",
                previous = "$rxPeakBps",
                current = "${input?.rxPeakBps}"
            )
        )
    }

    if (txPeakBps != input?.txPeakBps) {
        add(
            EnvironmentDelta(
                property = "cross_traffic.tx_peak_bps",
                previous = "$txPeakBps",
                current = "${input?.txPeakBps}"
            )
        )
    }
}
