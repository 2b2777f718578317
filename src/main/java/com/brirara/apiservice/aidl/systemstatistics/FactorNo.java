/*
 * Groups numeric item codes by hardware or software area, with each group a nested interface of
 * int constants. Codes are unique inside a group but repeat across groups, so a number identifies
 * an item only together with its group; for example 3 is BATTERY.BATTERY_LEVEL, BLUETOOTH.MAC and
 * LCD.CLICK_COUNT. Every member is a compile-time constant, so code that uses one holds the number
 * itself and must be recompiled after any value here changes.
 */
package com.brirara.apiservice.aidl.systemstatistics;

public interface FactorNo {

    /**
     * Values run from 3 to 10 and are declared in name order, not value order; the smallest is
     * BATTERY_LEVEL.
     */
    public interface BATTERY {
        public static final int BATTERY_LEVEL = 3;
        public static final int BU_VOL_LITHIUM_STATE = 7;
        public static final int CHANGE_DURATION = 8;
        public static final int CHARFE_COUNT = 10;
        public static final int CHARGE_DISCHARGE_STATE = 4;
        public static final int POWER_USAGE = 9;
        public static final int TEMP_LITHIUM_STATE = 5;
        public static final int VOL_LITHIUM_STATE = 6;
    }

    /**
     * MODEL is 2 here and in SMICModel, but 6 in WIFI and 10 in Printer, so always qualify MODEL
     * with its group name.
     */
    public interface BLUETOOTH {
        public static final int MAC = 3;
        public static final int MODEL = 2;
        public static final int OPEN_COUNT = 4;
        public static final int STATE = 1;
    }

    /**
     * Front and back each have a status and an open count: front uses 1 and 3, back uses 2 and 4.
     */
    public interface Camera {
        public static final int BACK_OPEN_COUNT = 4;
        public static final int BACK_STATUS = 2;
        public static final int FRONT_OPEN_COUNT = 3;
        public static final int FRONT_STATUS = 1;
    }

    public interface CASHBOX {
        public static final int OPEN_TIMES = 1;
    }

    public interface Detection {
        public static final int BOARD_TEMPERATURE = 1;
    }

    /**
     * MAC_ADDRESS is 5 here but 7 in WIFI; static-importing both groups makes the bare name
     * ambiguous, which is a compile error where it is used.
     */
    public interface Ethernet {
        public static final int MAC_ADDRESS = 5;
    }

    /**
     * Values span 3 through 12. APDU_FAIL_TIMES is 5 here and also 5 in RFCard, the same name and
     * number in two groups.
     */
    public interface IC_CARD {
        public static final int APDU_FAIL_TIMES = 5;
        public static final int IC1_MODULE_STATUS = 6;
        public static final int IC2_MODULE_STATUS = 7;
        public static final int INSERTION_TIMES = 12;
        public static final int POWER_UP_FAIL_TIMES = 4;
        public static final int POWER_UP_SUCC_TIMES = 3;
        public static final int SAM1_MODULE_STATUS = 8;
        public static final int SAM2_MODULE_STATUS = 9;
        public static final int SAM3_MODULE_STATUS = 10;
        public static final int SAM4_MODULE_STATUS = 11;
    }

    /**
     * CLICK_COUNT is 3 here but 1 in PowerKey.
     */
    public interface LCD {
        public static final int CLICK_COUNT = 3;
        public static final int SCREEN_ON_DURATION = 2;
        public static final int STATUS = 1;
    }

    /**
     * For track N the success count is 2N and the failure count 2N+1, so track 2 gives 4 and 5;
     * the total is 1 and module status 9.
     */
    public interface MagCard {
        public static final int MAG_MODULE_STATUS = 9;
        public static final int TOTAL_SWIPE_TIMES = 1;
        public static final int TRACK1_FAIL_TIMES = 3;
        public static final int TRACK1_SUCC_TIMES = 2;
        public static final int TRACK2_FAIL_TIMES = 5;
        public static final int TRACK2_SUCC_TIMES = 4;
        public static final int TRACK3_FAIL_TIMES = 7;
        public static final int TRACK3_SUCC_TIMES = 6;
    }

    /**
     * Values run from 3 to 7.
     */
    public interface RFCard {
        public static final int ACTIVE_FAIL_TIMES = 4;
        public static final int ACTIVE_SUCC_TIMES = 3;
        public static final int APDU_FAIL_TIMES = 5;
        public static final int CHIP_MODEL = 7;
        public static final int RF_MODULE_STATUS = 6;
    }

    /**
     * Declares no constants, so this group yields no codes.
     */
    public interface TMS {
    }

    public interface Algorithm {
        public static final int CLEAR_WARNING_TIMES = 1;
        public static final int SEC_ATTACK_DETECT = 7;
    }

    /**
     * DIAL_TIMES is 1 here and PPP_DIAL_TIMES is 1 in WIRELESS; the group name tells them apart.
     */
    public interface MODEM {
        public static final int DIAL_INFO = 2;
        public static final int DIAL_TIMES = 1;
    }

    /**
     * Uses 1, 2, 3, 5, 8 and 9.
     */
    public interface SYSTEM_SOFTWARE {
        public static final int APP_CRASH_TIMES = 5;
        public static final int BOOT_TIMES = 1;
        public static final int DRIVER_EXCEP_TIMES = 8;
        public static final int SHUT_DOWN_TIMES = 2;
        public static final int SYS_EXCEP_TIMES = 9;
        public static final int TOTAL_RUN_TIME = 3;
    }

    /**
     * Values are 1, 5, 6 and 7; MAC_ADDRESS and MODEL differ from the same names in Ethernet and
     * BLUETOOTH.
     */
    public interface WIFI {
        public static final int CONNECT_TIMES = 1;
        public static final int DRIVER_LOADING_STATUS = 5;
        public static final int MAC_ADDRESS = 7;
        public static final int MODEL = 6;
    }

    public interface WIRELESS {
        public static final int PPP_DIAL_TIMES = 1;
    }

    /**
     * Values cover 1 through 28 except 27; check this set for a free number before adding one,
     * since a repeated value would make two names indistinguishable by number.
     */
    public interface TerminalInformation {
        public static final int BATTERY_AUTH_STATUS = 18;
        public static final int BATTERY_CAPACITY = 26;
        public static final int BATTERY_CELL = 23;
        public static final int BATTERY_CYCLE = 20;
        public static final int BATTERY_FATIGUE = 25;
        public static final int BATTERY_PN = 22;
        public static final int BATTERY_PROTECT = 24;
        public static final int BATTERY_SOH = 19;
        public static final int BUILD_BUMBER = 4;
        public static final int CPUID = 17;
        public static final int CSN = 10;
        public static final int EQUIPMENT_MANUFACTURER = 7;
        public static final int HARDWARD_SERIAL = 2;
        public static final int HARDWARD_SN = 1;
        public static final int HARDWARE_VERSION = 11;
        public static final int MODEM_MODULE = 28;
        public static final int PAY_COMPONENT_VERSION = 5;
        public static final int PLATFORM_NAME = 8;
        public static final int PN = 16;
        public static final int PROCESSOR_INFO = 13;
        public static final int PSAM_ID = 9;
        public static final int PTS_CERT_VER = 21;
        public static final int REGION_ID = 15;
        public static final int ROM_VERSION = 3;
        public static final int SECURITY_FIRMWARE_VERSION = 6;
        public static final int SYSTEM_MODE = 12;
        public static final int TUSN = 14;
    }

    /**
     * Covers 1 through 35 except 9, the most values of any group here, so check the whole set
     * before adding one.
     */
    public interface SystemNative {
        public static final int ANDROID_VERSION = 8;
        public static final int BASEBAND_VERSION = 11;
        public static final int BOOT_VERSION = 31;
        public static final int CPU_MODEL = 20;
        public static final int CPU_USAGE = 35;
        public static final int DEVICE_NAME = 3;
        public static final int EMMC_LIFE = 34;
        public static final int EMMC_MANUFACTURER = 21;
        public static final int EMMC_MODEL = 22;
        public static final int IMEI = 18;
        public static final int IP = 30;
        public static final int KERNEL_VERSION = 25;
        public static final int MANUFACTURER = 16;
        public static final int MEID = 19;
        public static final int MEMORY_AVAILABLE_SIZE = 15;
        public static final int MEMORY_TOTAL_SIZE = 14;
        public static final int MODEL_NAME = 2;
        public static final int NET_TYPE = 6;
        public static final int PRODUCT_NAME = 1;
        public static final int ROM_AVAILABLE_SIZE = 27;
        public static final int ROM_TOTAL_SIZE = 26;
        public static final int SAFE_MODEL = 23;
        public static final int SAFE_PATCH_VERSION = 24;
        public static final int SDCARD_AVAILABLE_SIZE = 5;
        public static final int SDCARD_STATUS = 32;
        public static final int SDCARD_TOTAL_SIZE = 4;
        public static final int SDK_VERSION = 7;
        public static final int SERIAL_NO = 17;
        public static final int SMART_OS_VERSION = 13;
        public static final int SYSTEM_VERSION = 12;
        public static final int TF_AVAILABLE_SIZE = 29;
        public static final int TF_SDCARD_STATUS = 33;
        public static final int TF_TOTAL_SIZE = 28;
        public static final int UPTIME_INFO = 10;
    }

    /**
     * OPEN_COUNT is 1 here but 4 in BLUETOOTH.
     */
    public interface FlashLed {
        public static final int OPEN_COUNT = 1;
    }

    /**
     * Uses every value from 1 to 6.
     */
    public interface Pinpad {
        public static final int KEY_GROUP_NUMBER = 4;
        public static final int KEY_LOAD_TIMES = 3;
        public static final int NON_PIN_INPUT_TIEMS = 5;
        public static final int OFFLINE_PIN_INPUT_TIMES = 1;
        public static final int ONLINE_PIN_INPUT_TIMES = 2;
        public static final int PINPAD_STATUS = 6;
    }

    /**
     * Covers 1 through 11 except 4.
     */
    public interface Printer {
        public static final int CUT_PAPER_TIMES = 9;
        public static final int LOW_TEMPERATURE_TIMES = 2;
        public static final int MODEL = 10;
        public static final int MOTOR_PRINT_STEPS = 3;
        public static final int OPEN_PAPER_ROOM_TIMES = 8;
        public static final int OVER_HEAT_TIMES = 1;
        public static final int PRINTER_STATE = 5;
        public static final int PRINTER_TIMES = 6;
        public static final int PRINTER_TYPED_LENGTH = 11;
        public static final int RETREAT_TIMES = 7;
    }

    public interface TouchScreen {
        public static final int TP_STATUS = 1;
    }

    /**
     * CONNECT_COUNT is 1 here and also 1 in AudioHeadSet.
     */
    public interface USB {
        public static final int CONNECT_COUNT = 1;
    }

    public interface SMICModel {
        public static final int MODEL = 2;
    }

    public interface AudioHeadSet {
        public static final int CONNECT_COUNT = 1;
    }

    /**
     * CLICK_COUNT is 1 here but 3 in LCD.
     */
    public interface PowerKey {
        public static final int CLICK_COUNT = 1;
    }
}
