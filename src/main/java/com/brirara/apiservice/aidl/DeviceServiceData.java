/*
 * Defines constant string keys for reading and writing device service settings, such as device
 * name, card slot, card type, dock, USB and RF devices, and log options.
 */
package com.brirara.apiservice.aidl;

/**
 * Service data that stores as key/value pair
 * */
public interface DeviceServiceData {

    String DEVICE_NAME = "deviceName";

    String SLOT = "slot";

    String CARD_TYPE = "cardType";

    String MIFARE_MANAGER_TYPE = "mifareManagerType";

    String DOCK_NAME = "dockName";

    String USB_TYPE = "usbType";

    String RF_DEVICE_NAME = "rfDeviceName";

    String USE_EPAY_MODULE = "useEpayModule";

    String EMV_LOG = "emvLog";

    String COMMON_LOG = "commonLog";

    String MASTERCONTROL_LOG = "masterControlLog";

    String MANUALLY_SET_CARRIER_OF_FELICA = "manuallySetCarrierOfFelica";

}
