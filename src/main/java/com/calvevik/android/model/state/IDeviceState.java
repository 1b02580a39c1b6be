/*
 * Exposes read-only facts about the installed app, the device, its memory and its mobile operator
 * through getters, and assembles a DeviceEnvironment through getDeviceInformation, the only method
 * that takes arguments: an anonymise flag, a custom data tag and a test mode. The memory getters
 * use the boxed Integer type, so by type they may return null, unlike the plain int of
 * getApplicationVersionCode.
 */
package com.calvevik.android.model.state;

import com.calvevik.android.model.metric.DeviceEnvironment;
import com.calvevik.android.model.metric.environment.Memory;

/**
 * Device, operator and memory facts. Kotlin callers read the getters as properties
 * (deviceState.carrierName, deviceState.memoryInformation, ...).
 */
public interface IDeviceState {
    String getApplicationVersion();

    int getApplicationVersionCode();

    /**
     * Memory figures are in MiB.
     */
    Integer getAvailableMemory();

    Integer getTotalMemory();

    Integer getUsedMemory();

    Integer getMemoryUsedByApplication();

    Memory getMemoryInformation();

    String getCarrierCode();

    String getCarrierName();

    String getIsoCountryCode();

    String getMobileCountryCode();

    String getMobileNetworkCode();

    String getOperatingSystemVersion();

    String getDeviceManufacturer();

    String getDeviceModel();

    boolean deviceIsHuawei();

    DeviceEnvironment getDeviceInformation(boolean anonymise, String customDataTag, String testMode);
}
