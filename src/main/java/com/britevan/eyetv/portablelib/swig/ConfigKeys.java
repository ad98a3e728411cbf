package com.britevan.eyetv.portablelib.swig;

/**
 * The engine constants the app uses, read once from the engine when this class loads: device
 * property ids (four-character codes packed into an int), the content protection flags, the EPG
 * genre colours and the recording folder extension. Only the getters named here run, so loading
 * this class does not initialise BroadcastConstants.
 */
public final class ConfigKeys {

  // device property ids

  public final static int BATTERY_LEVEL = pglueJNI.kCEGenericDevicePropertyBatteryLevel_get();
  public final static int CHARGING_STATE = pglueJNI.kCEGenericDevicePropertyChargingState_get();
  public final static int BATTERY_LEVEL_STEP = pglueJNI.kCEGenericDevicePropertyBatteryLevelResolution_get();
  public final static int SIGNAL_STRENGTH = pglueJNI.kCEGenericDevicePropertySignalStrength_get();
  public final static int SIGNAL_QUALITY = pglueJNI.kCEGenericDevicePropertySignalQuality_get();
  public final static int FIRMWARE_VERSION = pglueJNI.kCEGenericDevicePropertyFirmwareVersion_get();
  /**
   * Writing a firmware file path to it uploads that firmware.
   */
  public final static int FIRMWARE_UPDATE = pglueJNI.kCEGenericDevicePropertyFirmwareFileUpload_get();
  public final static int FACTORY_RESET = pglueJNI.kCEGenericDevicePropertyFactoryReset_get();
  public final static int SERIAL_NUMBER = pglueJNI.kCEGenericDevicePropertySerial_get();
  public final static int MAC_ADDRESS = pglueJNI.kCEGenericDevicePropertyMacAddress_get();
  /**
   * The device's Wi-Fi network name.
   */
  public final static int WIFI_ADDRESS = pglueJNI.kCEGenericDevicePropertySSID_get();
  /**
   * Bit mask of the DeviceConstants tuner types the device supports.
   */
  public final static int SUPPORTED_DELIVERY_SYSTEMS = pglueJNI.kCEGenericDevicePropertyTunerTypes_get();
  public final static int SHUTDOWN_TIMEOUT = pglueJNI.kCEGenericDevicePropertyAutoShutdownTimeout_get();
  /**
   * Writing it makes the device keep the settings just written.
   */
  public final static int SHUTDOWN_COUNTDOWN = pglueJNI.kCEGenericDevicePropertySavePersistentProperties_get();
  /**
   * JSON: who uses the tuner (read by InUseProperty).
   */
  public final static int IN_USE_STATUS = pglueJNI.kCEGenericDevicePropertyInUseInformation_get();
  /**
   * Writing the PIN to it takes the tuner over from another client.
   */
  public final static int IN_USE_RESPONSE = pglueJNI.kCEGenericDevicePropertySteal_get();
  public final static int TunerPin = IN_USE_RESPONSE;
  /**
   * Holds ACCESS_* flags.
   */
  public final static int ACCESS_STATUS = pglueJNI.kCEGenericDevicePropertyContentProtection_get();
  public final static int PLAYER_STANDBY = pglueJNI.kCEGenericDevicePropertyLowPowerMode_get();
  public final static int WATCHDOG_STATUS = pglueJNI.kCEGenericDevicePropertyHostSystemStatus_get();
  /**
   * Writing a country code to it switches the device's country (the device may reboot).
   */
  public final static int COUNTRY_CODE = pglueJNI.kCEGenericDevicePropertyActivateCountryCode_get();
  /**
   * Seconds the device needs to switch its country.
   */
  public final static int COUNTRY_SWITCH_TIMEOUT = pglueJNI.kCEGenericDevicePropertyCountryChangeWaitTime_get();
  /**
   * JSON: the DiSEqC and LNB configuration (SatelliteList.buildDiseqcJson).
   */
  public final static int SATELLITE_CONFIG = pglueJNI.kCEGenericDevicePropertyDiseqC_get();
  /**
   * The favourite list whose channels CHANNEL_LIST_QUERY fetches.
   */
  public final static int CHANNEL_LIST = pglueJNI.kCEGenericDevicePropertyCurrentFavorite_get();
  public final static int CHANNEL_LIST_QUERY = pglueJNI.kCEGenericDevicePropertyRemoteChannelList_get();
  /**
   * JSON: the device's favourite lists (read by FavoritesProperty).
   */
  public final static int FAVORITES_LIST = pglueJNI.kCEGenericDevicePropertyRemoteFavoriteList_get();

  /**
   * The property type that marks a JSON property ("Type" in its JSON).
   */
  public final static int DISEQC_CONFIG_TYPE = pglueJNI.kCEGenericDevicePropertyType_JSON_get();

  // content protection flags, the values of ACCESS_STATUS

  public final static int ACCESS_NONE = pglueJNI.kCEGEnericDeviceContentProtectionNone_get();
  public final static int ACCESS_PROTECTED = pglueJNI.kCEGEnericDeviceContentProtectionPlaybackNotAllowed_get();
  public final static int ACCESS_NOT_SUBSCRIBED = pglueJNI.kCEGEnericDeviceContentProtectionSubscriptionNeeded_get();
  public final static int ACCESS_SUBSCRIBED = pglueJNI.kCEGEnericDeviceContentProtectionSubscribed_get();

  // EPG genres, the values of EpgEvent.getCategory

  public final static int CATEGORY_DEFAULT = pglueJNI.kEpgStoreEntryColor_Default_get();
  public final static int CATEGORY_SERIES = pglueJNI.kEpgStoreEntryColor_Series_get();
  public final static int CATEGORY_MOVIE = pglueJNI.kEpgStoreEntryColor_Movie_get();
  public final static int CATEGORY_MUSIC = pglueJNI.kEpgStoreEntryColor_Music_get();
  public final static int CATEGORY_SPORT = pglueJNI.kEpgStoreEntryColor_Sport_get();
  public final static int CATEGORY_NEWS = pglueJNI.kEpgStoreEntryColor_News_get();
  public final static int CATEGORY_CHILDREN = pglueJNI.kEpgStoreEntryColor_Children_get();
  public final static int CATEGORY_DOCUMENTARY = pglueJNI.kEpgStoreEntryColor_Documentary_get();
  public final static int CATEGORY_SHOW = pglueJNI.kEpgStoreEntryColor_Show_get();
  /**
   * One past the last genre colour: the event or recording has no genre.
   */
  public final static int NO_GENRE = pglueJNI.kEpgStoreEntryColor_NumberOfItems_get();

  /**
   * The extension of a recording folder, without the dot.
   */
  public final static String RECORDING_EXTENSION = pglueJNI.RECORDING_FILE_SUFFIX_get();
}
