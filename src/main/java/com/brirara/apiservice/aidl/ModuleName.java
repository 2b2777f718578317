package com.brirara.apiservice.aidl;

/**
 * Module name that stores as key/value pair
 * */
public interface ModuleName {
    /**
     * The values are the module names sent to the service, and matching is case sensitive, as in
     * "ExtPrinter" and "NetWorkManager".
     */
    String IDCARD_READER = "idCardReader";

    String UPDATE = "update";

    String EXTERNAL_PRINTER = "ExtPrinter";

    /** Magnetic card reader*/
    String MAGCARD_READER = "magCardReader";

    /** For communication via USB */
    String VIRTUAL_USB_DEVICE = "virtualUsbDevice";

    String NETWORK_MANAGER = "NetWorkManager";

    String DEVICE_ADMIN = "DeviceAdmin";
}
