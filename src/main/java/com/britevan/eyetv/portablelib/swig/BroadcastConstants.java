/*
 * Publishes several hundred named values, nearly all int or String plus one char, by reading each
 * one from its own static getter on pglueJNI. Java code can then use names instead of literals for
 * device property ids, transport stream identifiers, descriptor tags, stream types, dictionary
 * keys and enumeration-like codes. Nothing here computes, orders or checks a value; the getters
 * supply every one. All fields are filled during a single initialization of the interface, in the
 * order written, and then stay fixed while the interface stays loaded. Callers read the fields by
 * qualified name or get unqualified access by implementing the interface.
 */
package com.britevan.eyetv.portablelib.swig;

/**
 * Each initializer is a method call, so none of these fields is a compile-time constant. javac
 * does not inline them into other classes, and they cannot be used as switch case labels or
 * annotation values; use if/else chains or maps instead. The first outside read of any field runs
 * every getter below, top to bottom. Implementing the interface does not start that run, because
 * the interface declares no default methods. If one getter throws, that first read fails with
 * ExceptionInInitializerError and later reads get NoClassDefFoundError. The JVM's initialization
 * lock makes concurrent first readers wait, so each of them then sees every field assigned.
 */
public interface BroadcastConstants {
  /**
   * The four content-protection codes that follow are bare ints with no enum around them, so a
   * caller can pass any unrelated int where one of them is expected. Compare a reported value
   * against these fields rather than against literals, because the numbers exist only at run time.
   * An if/else chain over them needs a final branch for values equal to none of the four. If two
   * getters return the same number, the first branch tested wins.
   */
  public final static int deviceContentProtectionNone = pglueJNI.kCEGEnericDeviceContentProtectionNone_get();
  public final static int deviceContentProtectionSubscriptionNeeded = pglueJNI.kCEGEnericDeviceContentProtectionSubscriptionNeeded_get();
  public final static int deviceContentProtectionSubscribed = pglueJNI.kCEGEnericDeviceContentProtectionSubscribed_get();
  public final static int deviceContentProtectionPlaybackNotAllowed = pglueJNI.kCEGEnericDeviceContentProtectionPlaybackNotAllowed_get();
  /**
   * The four equipment-control type codes come from their own getter family, apart from the
   * equipment-control set codes that follow. Nothing here links a type value to a set value with a
   * similar name. Code that maps one to the other must do so explicitly through these fields; it
   * must not assume that equally named entries hold equal numbers.
   */
  public final static int deviceEquipmentControlTypeNotUsed = pglueJNI.kCEGenericDeviceEquipmentControlTypeNotUsed_get();
  public final static int deviceEquipmentControlTypeDiseqc = pglueJNI.kCEGenericDeviceEquipmentControlTypeDiSEqC_get();
  public final static int deviceEquipmentControlTypeUnicable = pglueJNI.kCEGenericDeviceEquipmentControlTypeUnicable_get();
  public final static int deviceEquipmentControlTypeQuattro = pglueJNI.kCEGenericDeviceEquipmentControlTypeQuattro_get();
  /**
   * The six set values include None, NotUsed and All as distinct fields from distinct getters. A
   * test for None therefore does not also cover NotUsed unless the getters happen to return equal
   * numbers. This code does not show whether All is a bitwise combination of the others. Do not
   * build it with | or test membership with & on that assumption; compare with == against the
   * field itself.
   */
  public final static int deviceEquipmentControlSetNone = pglueJNI.kCEGenericDeviceEquipmentControlSetNone_get();
  public final static int deviceEquipmentControlSetNotUsed = pglueJNI.kCEGenericDeviceEquipmentControlSetNotUsed_get();
  public final static int deviceEquipmentControlSetDiseqc = pglueJNI.kCEGenericDeviceEquipmentControlSetDiSEqC_get();
  public final static int deviceEquipmentControlSetUnicable = pglueJNI.kCEGenericDeviceEquipmentControlSetUnicable_get();
  public final static int deviceEquipmentControlSetQuattro = pglueJNI.kCEGenericDeviceEquipmentControlSetQuattro_get();
  public final static int deviceEquipmentControlSetAll = pglueJNI.kCEGenericDeviceEquipmentControlSetAll_get();
  /**
   * These nine String fields are transcoding property names, taken from getters whose names refer
   * to JSON properties. Compare them with equals or use them as map keys, never with ==, since ==
   * on Strings compares object identity and can fail for equal text. If a getter returned null,
   * the field would stay null for good. A HashMap lookup with it would then quietly use the null
   * key, and calling equals on it would throw NullPointerException.
   */
  public final static String jsonTranscodingServiceId = pglueJNI.kCEJSONProperty_Transcoding_ServiceID_get();
  public final static String jsonTranscodingProfileName = pglueJNI.kCEJSONProperty_Transcoding_ProfileName_get();
  public final static String jsonTranscodingIsH264 = pglueJNI.kCEJSONProperty_Transcoding_IsH264_get();
  public final static String jsonTranscodingIsHd = pglueJNI.kCEJSONProperty_Transcoding_IsHD_get();
  public final static String jsonTranscodingBitRate = pglueJNI.kCEJSONProperty_Transcoding_BitRate_get();
  public final static String jsonTranscodingAudioOnly = pglueJNI.kCEJSONProperty_Transcoding_AudioOnly_get();
  public final static String jsonTranscodingAudioFromFormat = pglueJNI.kCEJSONProperty_Transcoding_AudioFromFormat_get();
  public final static String jsonTranscodingAudioToFormat = pglueJNI.kCEJSONProperty_Transcoding_AudioToFormat_get();
  public final static String jsonTranscodingAc3ToFormat = pglueJNI.kCEJSONProperty_Transcoding_AC3toFormat_get();
  /**
   * The block from here down to devicePropertyInternal holds device property identifiers, one int
   * per property. devicePropertyUnknown is read like every other entry, so code must compare
   * against the field rather than assume it is zero or negative. These ids and the deviceFlags and
   * devicePropertyType values near the end come from separate getter families. An id selects a
   * property; it does not say how the property may be accessed or what type its value has. Keep
   * the families apart even though the compiler sees them all as int.
   */
  public final static int devicePropertyUnknown = pglueJNI.kCEGenericDevicePropertyUnknown_get();
  public final static int devicePropertyHostSystemStatus = pglueJNI.kCEGenericDevicePropertyHostSystemStatus_get();
  public final static int devicePropertyInfo = pglueJNI.kCEGenericDevicePropertyInfo_get();
  public final static int devicePropertyMacAddress = pglueJNI.kCEGenericDevicePropertyMacAddress_get();
  public final static int devicePropertySmd = pglueJNI.kCEGenericDevicePropertySMD_get();
  public final static int devicePropertyInitializationState = pglueJNI.kCEGenericDevicePropertyInitializationState_get();
  public final static int devicePropertyFactoryReset = pglueJNI.kCEGenericDevicePropertyFactoryReset_get();
  public final static int devicePropertyFirmwareVersion = pglueJNI.kCEGenericDevicePropertyFirmwareVersion_get();
  public final static int devicePropertyFirmwareName = pglueJNI.kCEGenericDevicePropertyFirmwareName_get();
  public final static int devicePropertyRadioVersion = pglueJNI.kCEGenericDevicePropertyRadioVersion_get();
  public final static int devicePropertyDeviceId = pglueJNI.kCEGenericDevicePropertyDeviceID_get();
  public final static int devicePropertyDeviceVendorId = pglueJNI.kCEGenericDevicePropertyDeviceVendorID_get();
  public final static int devicePropertyDeviceProductId = pglueJNI.kCEGenericDevicePropertyDeviceProductID_get();
  public final static int devicePropertySerial = pglueJNI.kCEGenericDevicePropertySerial_get();
  public final static int devicePropertyUdn = pglueJNI.kCEGenericDevicePropertyUDN_get();
  public final static int devicePropertyDiagnosticInfo = pglueJNI.kCEGenericDevicePropertyDiagnosticInfo_get();
  public final static int devicePropertyAllowEncryptedChannels = pglueJNI.kCEGenericDevicePropertyAllowEncryptedChannels_get();
  /**
   * The tuner and frontend property ids are independent ints. devicePropertyMinFrontendNumber,
   * devicePropertyMaxFrontendNumber and devicePropertyFrontendNumber are related here only by
   * name. The numeric ids say nothing about which frontend numbers are valid; any range has to
   * come from the values read through these ids, not from the ids themselves.
   */
  public final static int devicePropertyTunerTypes = pglueJNI.kCEGenericDevicePropertyTunerTypes_get();
  public final static int devicePropertyPossibleTunerTypesAfterPowerCycle = pglueJNI.kCEGenericDevicePropertyPossibleTunerTypesAfterPowerCycle_get();
  public final static int devicePropertyPullInRange = pglueJNI.kCEGenericDevicePropertyPullInRange_get();
  public final static int devicePropertyActivateCountryCode = pglueJNI.kCEGenericDevicePropertyActivateCountryCode_get();
  public final static int devicePropertyTuneParams = pglueJNI.kCEGenericDevicePropertyTuneParams_get();
  public final static int devicePropertyReTuneWhenSignalLost = pglueJNI.kCEGenericDevicePropertyReTuneWhenSignalLost_get();
  public final static int devicePropertyTunerIndex = pglueJNI.kCEGenericDevicePropertyTunerIndex_get();
  public final static int devicePropertyMinFrontendNumber = pglueJNI.kCEGenericDevicePropertyMinFrontendNumber_get();
  public final static int devicePropertyMaxFrontendNumber = pglueJNI.kCEGenericDevicePropertyMaxFrontendNumber_get();
  public final static int devicePropertyFrontendNumber = pglueJNI.kCEGenericDevicePropertyFrontendNumber_get();
  public final static int devicePropertyConnectedFrontends = pglueJNI.kCEGenericDevicePropertyConnectedFrontends_get();
  public final static int devicePropertyStreamingType = pglueJNI.kCEGenericDevicePropertyStreamingType_get();
  /**
   * The signal ids from here through devicePropertySignalRawLockFlags are keys only. Nothing in
   * this interface holds a reading, a unit or a scale. Code that displays or converts what it gets
   * back for strength, quality, error rate, gain or frequency has to take the unit and range from
   * where the reading is produced. Never treat the id numbers as measurements.
   */
  public final static int devicePropertySignalLocked = pglueJNI.kCEGenericDevicePropertySignalLocked_get();
  public final static int devicePropertySignalQuality = pglueJNI.kCEGenericDevicePropertySignalQuality_get();
  public final static int devicePropertySignalStrength = pglueJNI.kCEGenericDevicePropertySignalStrength_get();
  public final static int devicePropertySignalBer = pglueJNI.kCEGenericDevicePropertySignalBER_get();
  public final static int devicePropertySignalSnr = pglueJNI.kCEGenericDevicePropertySignalSNR_get();
  public final static int devicePropertySignalRssi = pglueJNI.kCEGenericDevicePropertySignalRSSI_get();
  public final static int devicePropertySignalGain = pglueJNI.kCEGenericDevicePropertySignalGain_get();
  public final static int devicePropertySignalFrequencyKHz = pglueJNI.kCEGenericDevicePropertySignalFrequencyKHz_get();
  public final static int devicePropertySignalProtected = pglueJNI.kCEGenericDevicePropertySignalProtected_get();
  public final static int devicePropertySignalVideoFormatValid = pglueJNI.kCEGenericDevicePropertySignalVideoFormatValid_get();
  public final static int devicePropertySignalVideoFormatName = pglueJNI.kCEGenericDevicePropertySignalVideoFormatName_get();
  public final static int devicePropertySignalRawStrength = pglueJNI.kCEGenericDevicePropertySignalRawStrength_get();
  public final static int devicePropertySignalRawLockFlags = pglueJNI.kCEGenericDevicePropertySignalRawLockFlags_get();
  public final static int devicePropertyStreamingStatus = pglueJNI.kCEGenericDevicePropertyStreamingStatus_get();
  public final static int devicePropertyStreamingActive = pglueJNI.kCEGenericDevicePropertyStreamingActive_get();
  public final static int devicePropertyStreamId = pglueJNI.kCEGenericDevicePropertyStreamID_get();
  public final static int devicePropertyLowPowerMode = pglueJNI.kCEGenericDevicePropertyLowPowerMode_get();
  /**
   * The battery ids are plain keys as well. devicePropertyBatteryLevel and
   * devicePropertyBatteryLevelResolution are separate ids from separate getters, and nothing here
   * says how a level read through one relates to a resolution read through the other. Current,
   * voltage, temperature and counter readings have no units fixed in this code.
   */
  public final static int devicePropertyBatteryLevel = pglueJNI.kCEGenericDevicePropertyBatteryLevel_get();
  public final static int devicePropertyChargingState = pglueJNI.kCEGenericDevicePropertyChargingState_get();
  public final static int devicePropertyBatteryIsUsed = pglueJNI.kCEGenericDevicePropertyBatteryIsUsed_get();
  public final static int devicePropertyBatteryNeedsCharging = pglueJNI.kCEGenericDevicePropertyBatteryNeedsCharging_get();
  public final static int devicePropertyBatteryLevelResolution = pglueJNI.kCEGenericDevicePropertyBatteryLevelResolution_get();
  public final static int devicePropertyBatteryUsage = pglueJNI.kCEGenericDevicePropertyBatteryUsage_get();
  public final static int devicePropertyBatteryGasGauge = pglueJNI.kCEGenericDevicePropertyBatteryGasGauge_get();
  public final static int devicePropertyBatteryCounter = pglueJNI.kCEGenericDevicePropertyBatteryCounter_get();
  public final static int devicePropertyBatteryCurrent = pglueJNI.kCEGenericDevicePropertyBatteryCurrent_get();
  public final static int devicePropertyBatteryVoltage = pglueJNI.kCEGenericDevicePropertyBatteryVoltage_get();
  public final static int devicePropertyBatteryTemperature = pglueJNI.kCEGenericDevicePropertyBatteryTemperature_get();
  public final static int devicePropertyAutoShutdownTimeout = pglueJNI.kCEGenericDevicePropertyAutoShutdownTimeout_get();
  public final static int devicePropertyOperationMode = pglueJNI.kCEGenericDevicePropertyOperationMode_get();
  public final static int devicePropertyUsbMode = pglueJNI.kCEGenericDevicePropertyUSBMode_get();
  public final static int devicePropertyInfrastructureMode = pglueJNI.kCEGenericDevicePropertyInfrastructureMode_get();
  /**
   * devicePropertyAccessEncryption relates to the encryptionType codes near the end only by
   * wording; nothing here links them. Any mapping from a value read through this id to one of
   * those codes has to be written and checked by the caller. The add and remove access point ids
   * are separate keys, and nothing here pairs them with the discovered or memorized lists.
   */
  public final static int devicePropertySsid = pglueJNI.kCEGenericDevicePropertySSID_get();
  public final static int devicePropertyAccessEncryption = pglueJNI.kCEGenericDevicePropertyAccessEncryption_get();
  public final static int devicePropertyDiscoveredAccessPoints = pglueJNI.kCEGenericDevicePropertyDiscoveredAccessPoints_get();
  public final static int devicePropertyMemorizedAccessPoints = pglueJNI.kCEGenericDevicePropertyMemorizedAccessPoints_get();
  public final static int devicePropertyAddAccessPoint = pglueJNI.kCEGenericDevicePropertyAddAccessPoint_get();
  public final static int devicePropertyRemoveAccessPoint = pglueJNI.kCEGenericDevicePropertyRemoveAccessPoint_get();
  public final static int devicePropertyInUseInformation = pglueJNI.kCEGenericDevicePropertyInUseInformation_get();
  public final static int devicePropertySteal = pglueJNI.kCEGenericDevicePropertySteal_get();
  public final static int devicePropertyDeviceName = pglueJNI.kCEGenericDevicePropertyDeviceName_get();
  public final static int devicePropertyManufacturer = pglueJNI.kCEGenericDevicePropertyManufacturer_get();
  public final static int devicePropertyModel = pglueJNI.kCEGenericDevicePropertyModel_get();
  public final static int devicePropertyDiseqC = pglueJNI.kCEGenericDevicePropertyDiseqC_get();
  public final static int devicePropertyLnbConfiguration = pglueJNI.kCEGenericDevicePropertyLNBConfiguration_get();
  public final static int devicePropertyFirmwareFileUpload = pglueJNI.kCEGenericDevicePropertyFirmwareFileUpload_get();
  public final static int devicePropertyFirmwareFileUploadGenerallyAllowed = pglueJNI.kCEGenericDevicePropertyFirmwareFileUploadGenerallyAllowed_get();
  public final static int devicePropertyPackageVersion = pglueJNI.kCEGenericDevicePropertyPackageVersion_get();
  public final static int devicePropertyRemoteChannelList = pglueJNI.kCEGenericDevicePropertyRemoteChannelList_get();
  public final static int devicePropertyRemoteFavoriteList = pglueJNI.kCEGenericDevicePropertyRemoteFavoriteList_get();
  public final static int devicePropertyCurrentFavorite = pglueJNI.kCEGenericDevicePropertyCurrentFavorite_get();
  /**
   * devicePropertyContentProtection shares its wording with the deviceContentProtection codes at
   * the top, but it is a property id from a different getter family. Passing one of those codes
   * where a property id is expected compiles without complaint, since both are int, so check which
   * family a variable holds when editing code that uses either.
   */
  public final static int devicePropertyContentProtection = pglueJNI.kCEGenericDevicePropertyContentProtection_get();
  public final static int devicePropertyNoOtaEpg = pglueJNI.kCEGenericDevicePropertyNoOTAEPG_get();
  public final static int devicePropertyPids = pglueJNI.kCEGenericDevicePropertyPIDs_get();
  public final static int devicePropertyOnlyRequestOnePmtAtATime = pglueJNI.kCEGenericDevicePropertyOnlyRequestOnePMTAtATime_get();
  /**
   * The nineteen GPIO ids, numbered 0 through 18 in their names, are separate fields rather than
   * an array. Selecting one by index needs an explicit lookup, such as an int[] filled from these
   * fields in order, where index 19 has no entry. Do not compute an id as devicePropertyGpio0 plus
   * an offset: nothing here shows that the getters return consecutive numbers. With
   * non-consecutive values, devicePropertyGpio0 + 3 would land on some other property or on none.
   */
  public final static int devicePropertyGpio0 = pglueJNI.kCEGenericDevicePropertyGPIO0_get();
  public final static int devicePropertyGpio1 = pglueJNI.kCEGenericDevicePropertyGPIO1_get();
  public final static int devicePropertyGpio2 = pglueJNI.kCEGenericDevicePropertyGPIO2_get();
  public final static int devicePropertyGpio3 = pglueJNI.kCEGenericDevicePropertyGPIO3_get();
  public final static int devicePropertyGpio4 = pglueJNI.kCEGenericDevicePropertyGPIO4_get();
  public final static int devicePropertyGpio5 = pglueJNI.kCEGenericDevicePropertyGPIO5_get();
  public final static int devicePropertyGpio6 = pglueJNI.kCEGenericDevicePropertyGPIO6_get();
  public final static int devicePropertyGpio7 = pglueJNI.kCEGenericDevicePropertyGPIO7_get();
  public final static int devicePropertyGpio8 = pglueJNI.kCEGenericDevicePropertyGPIO8_get();
  public final static int devicePropertyGpio9 = pglueJNI.kCEGenericDevicePropertyGPIO9_get();
  public final static int devicePropertyGpio10 = pglueJNI.kCEGenericDevicePropertyGPIO10_get();
  public final static int devicePropertyGpio11 = pglueJNI.kCEGenericDevicePropertyGPIO11_get();
  public final static int devicePropertyGpio12 = pglueJNI.kCEGenericDevicePropertyGPIO12_get();
  public final static int devicePropertyGpio13 = pglueJNI.kCEGenericDevicePropertyGPIO13_get();
  public final static int devicePropertyGpio14 = pglueJNI.kCEGenericDevicePropertyGPIO14_get();
  public final static int devicePropertyGpio15 = pglueJNI.kCEGenericDevicePropertyGPIO15_get();
  public final static int devicePropertyGpio16 = pglueJNI.kCEGenericDevicePropertyGPIO16_get();
  public final static int devicePropertyGpio17 = pglueJNI.kCEGenericDevicePropertyGPIO17_get();
  public final static int devicePropertyGpio18 = pglueJNI.kCEGenericDevicePropertyGPIO18_get();
  public final static int devicePropertyPidInfo = pglueJNI.kCEGenericDevicePropertyPIDInfo_get();
  public final static int devicePropertyDebug = pglueJNI.kCEGenericDevicePropertyDebug_get();
  public final static int devicePropertyNeedsRestart = pglueJNI.kCEGenericDevicePropertyNeedsRestart_get();
  public final static int devicePropertyMaxEncoding = pglueJNI.kCEGenericDevicePropertyMaxEncoding_get();
  /**
   * Brightness, saturation, contrast, hue and audio gain are keys only. The ranges and defaults of
   * the values they select are not declared here, so clamping or slider limits cannot be derived
   * from these fields.
   */
  public final static int devicePropertyBrightness = pglueJNI.kCEGenericDevicePropertyBrightness_get();
  public final static int devicePropertySaturation = pglueJNI.kCEGenericDevicePropertySaturation_get();
  public final static int devicePropertyContrast = pglueJNI.kCEGenericDevicePropertyContrast_get();
  public final static int devicePropertyHue = pglueJNI.kCEGenericDevicePropertyHue_get();
  public final static int devicePropertyAudioGain = pglueJNI.kCEGenericDevicePropertyAudioGain_get();
  public final static int devicePropertyStretchStandardDefinition = pglueJNI.kCEGenericDevicePropertyStretchStandardDefinition_get();
  public final static int devicePropertyContentAspectRatio = pglueJNI.kCEGenericDevicePropertyContentAspectRatio_get();
  public final static int devicePropertyUseAnalogAudio = pglueJNI.kCEGenericDevicePropertyUseAnalogAudio_get();
  /**
   * The pixel, frame rate and progressive pairs come as In and Out twins for the two sides of a
   * conversion. Swapping an In id for its Out twin compiles and runs without complaint because all
   * are plain int, so check the suffix on each use when editing.
   */
  public final static int devicePropertyPixelsInX = pglueJNI.kCEGenericDevicePropertyPixelsInX_get();
  public final static int devicePropertyPixelsInY = pglueJNI.kCEGenericDevicePropertyPixelsInY_get();
  public final static int devicePropertyPixelsOutX = pglueJNI.kCEGenericDevicePropertyPixelsOutX_get();
  public final static int devicePropertyPixelsOutY = pglueJNI.kCEGenericDevicePropertyPixelsOutY_get();
  public final static int devicePropertyFramesPerSecIn = pglueJNI.kCEGenericDevicePropertyFramesPerSecIn_get();
  public final static int devicePropertyFramesPerSecOut = pglueJNI.kCEGenericDevicePropertyFramesPerSecOut_get();
  public final static int devicePropertyProgressiveInput = pglueJNI.kCEGenericDevicePropertyProgressiveInput_get();
  public final static int devicePropertyProgressiveOutput = pglueJNI.kCEGenericDevicePropertyProgressiveOutput_get();
  public final static int devicePropertyVideoBitrate = pglueJNI.kCEGenericDevicePropertyVideoBitrate_get();
  public final static int devicePropertyAudioCaptureBitrate = pglueJNI.kCEGenericDevicePropertyAudioCaptureBitrate_get();
  public final static int devicePropertyFrameStructure = pglueJNI.kCEGenericDevicePropertyFrameStructure_get();
  public final static int devicePropertyH246Profile = pglueJNI.kCEGenericDevicePropertyH246Profile_get();
  public final static int devicePropertyH264Levelx10 = pglueJNI.kCEGenericDevicePropertyH264Levelx10_get();
  public final static int devicePropertyStreamSeed = pglueJNI.kCEGenericDevicePropertyStreamSeed_get();
  public final static int devicePropertySignalAudioFormatName = pglueJNI.kCEGenericDevicePropertySignalAudioFormatName_get();
  public final static int devicePropertyQuickReboot = pglueJNI.kCEGenericDevicePropertyQuickReboot_get();
  public final static int devicePropertyCountryChangeWaitTime = pglueJNI.kCEGenericDevicePropertyCountryChangeWaitTime_get();
  public final static int devicePropertySupportedEquipmentControl = pglueJNI.kCEGenericDevicePropertySupportedEquipmentControl_get();
  public final static int devicePropertySavePersistentProperties = pglueJNI.kCEGenericDevicePropertySavePersistentProperties_get();
  public final static int devicePropertyExternalStreamingBitrateKbps = pglueJNI.kCEGenericDevicePropertyExternalStreamingBitrateKbps_get();
  public final static int devicePropertyExternalStreamingActive = pglueJNI.kCEGenericDevicePropertyExternalStreamingActive_get();
  public final static int devicePropertyAudioOutputBitrate = pglueJNI.kCEGenericDevicePropertyAudioOutputBitrate_get();
  public final static int devicePropertyInputSourceDevice = pglueJNI.kCEGenericDevicePropertyInputSourceDevice_get();
  public final static int devicePropertyLatchDelay = pglueJNI.kCEGenericDevicePropertyLatchDelay_get();
  public final static int devicePropertyChargePump = pglueJNI.kCEGenericDevicePropertyChargePump_get();
  public final static int devicePropertyHdmiColorRange = pglueJNI.kCEGenericDevicePropertyHDMIColorRange_get();
  public final static int devicePropertyYuvColorRange = pglueJNI.kCEGenericDevicePropertyYUVColorRange_get();
  public final static int devicePropertyStopStreamingMillisecondsPerLoop = pglueJNI.kCEGenericDevicePropertyStopStreamingMillisecondsPerLoop_get();
  public final static int devicePropertyStopStreamingNumberOfLoops = pglueJNI.kCEGenericDevicePropertyStopStreamingNumberOfLoops_get();
  public final static int devicePropertyExternalStreamingMaxHeight = pglueJNI.kCEGenericDevicePropertyExternalStreamingMaxHeight_get();
  public final static int devicePropertyStreamCurrentPosition = pglueJNI.kCEGenericDevicePropertyStreamCurrentPosition_get();
  public final static int devicePropertyStreamMaxPosition = pglueJNI.kCEGenericDevicePropertyStreamMaxPosition_get();
  /**
   * These four transcoding ids are ints that select properties. The jsonTranscoding String fields
   * at the top are names used inside transcoding data. The two groups have different types, so the
   * compiler stops a String name being passed where an int id is expected, and the reverse. Within
   * each group nothing distinguishes one entry from another except its name.
   */
  public final static int devicePropertyTranscodingParams = pglueJNI.kCEGenericDevicePropertyTranscodingParams_get();
  public final static int devicePropertyTranscoding = pglueJNI.kCEGenericDevicePropertyTranscoding_get();
  public final static int devicePropertyTranscodingVideoBitRate = pglueJNI.kCEGenericDevicePropertyTranscodingVideoBitRate_get();
  public final static int devicePropertyTranscodingAvParams = pglueJNI.kCEGenericDevicePropertyTranscodingAVParams_get();
  public final static int devicePropertyGotoBackground = pglueJNI.kCEGenericDevicePropertyGotoBackground_get();
  /**
   * devicePropertyInternal closes the property-id block, but as far as this code shows it is not a
   * count or an upper bound. A loop from devicePropertyUnknown up to it is not sure to visit every
   * id, or only ids. Enumerate the fields by name instead.
   */
  public final static int devicePropertyInternal = pglueJNI.kCEGenericDevicePropertyInternal_get();
  /**
   * dumpYuv is an int read like the rest, not a boolean, so a test must be written as dumpYuv != 0
   * or compared against another value; Java does not accept an int as a condition. Because the
   * field is final, Java code cannot change it while running; any other behaviour needs a
   * different value from its getter.
   */
  public final static int dumpYuv = pglueJNI.DUMP_YUV_get();
  /**
   * Seven file-name suffix Strings follow. When a path is built with +, a null suffix becomes the
   * four letters null in the result instead of throwing, so a missing value shows up as a strange
   * file name rather than an error. Use endsWith with the field itself to recognize files. If one
   * suffix could end with another, test the longer one first, because nothing here guarantees that
   * the suffixes do not overlap.
   */
  public final static String recordingFileSuffix = pglueJNI.RECORDING_FILE_SUFFIX_get();
  public final static String recordingFileStreamSuffix = pglueJNI.RECORDING_FILE_STREAM_SUFFIX_get();
  public final static String recordingFileRecordingInfoSuffix = pglueJNI.RECORDING_FILE_RECORDING_INFO_SUFFIX_get();
  public final static String recordingFileStreamInfoSuffix = pglueJNI.RECORDING_FILE_STREAM_INFO_SUFFIX_get();
  public final static String recordingFileProgramInfoSuffix = pglueJNI.RECORDING_FILE_PROGRAM_INFO_SUFFIX_get();
  public final static String recordingFileSmallPreviewSuffix = pglueJNI.RECORDING_FILE_SMALL_PREVIEW_SUFFIX_get();
  public final static String recordingFilePreviewSuffix = pglueJNI.RECORDING_FILE_PREVIEW_SUFFIX_get();
  /**
   * The eleven schedule-info key Strings are dictionary keys by name. A lookup with one succeeds
   * only if the dictionary was filled under an equal String. Use these fields both when writing
   * and when reading such dictionaries rather than retyped literals, so that a change to a
   * getter's value keeps writers and readers in step.
   */
  public final static String scheduleInfoDictKey = pglueJNI.SCHEDULE_INFO_DICT_KEY_get();
  public final static String scheduleInfoDictDescriptionKey = pglueJNI.SCHEDULE_INFO_DICT_DESCRIPTION_KEY_get();
  public final static String scheduleInfoDictDurationKey = pglueJNI.SCHEDULE_INFO_DICT_DURATION_KEY_get();
  public final static String scheduleInfoDictEnabledKey = pglueJNI.SCHEDULE_INFO_DICT_ENABLED_KEY_get();
  public final static String scheduleInfoDictEpisodeTitleKey = pglueJNI.SCHEDULE_INFO_DICT_EPISODETITLE_KEY_get();
  public final static String scheduleInfoDictRecordingTitleKey = pglueJNI.SCHEDULE_INFO_DICT_RECORDINGTITLE_KEY_get();
  public final static String scheduleInfoDictRepeatDaysKey = pglueJNI.SCHEDULE_INFO_DICT_REPEATDAYS_KEY_get();
  public final static String scheduleInfoDictRepeatsKey = pglueJNI.SCHEDULE_INFO_DICT_REPEATS_KEY_get();
  public final static String scheduleInfoDictStartKey = pglueJNI.SCHEDULE_INFO_DICT_START_KEY_get();
  public final static String scheduleInfoDictTitleKey = pglueJNI.SCHEDULE_INFO_DICT_TITLE_KEY_get();
  public final static String scheduleInfoDictVideoBitrateKey = pglueJNI.SCHEDULE_INFO_DICT_VIDEOBITRATE_KEY_get();
  /**
   * The recording key Strings from here to recordingCharacterCodingKey form a second, larger key
   * set. The keys for durations, start times, playback positions and pre- and post-padding carry
   * no unit here. The meaning and scale of the numbers stored under them must come from the code
   * that writes them, and readers must use the same convention.
   */
  public final static String recordingEyetvUuidKey = pglueJNI.RECORDING_EYETV_UUID_KEY_get();
  public final static String recordingActualDurationKey = pglueJNI.RECORDING_ACTUAL_DURATION_KEY_get();
  public final static String recordingActualStarttimeKey = pglueJNI.RECORDING_ACTUAL_STARTTIME_KEY_get();
  public final static String recordingAspectRatioKey = pglueJNI.RECORDING_ASPECT_RATIO_KEY_get();
  public final static String recordingChannelNameKey = pglueJNI.RECORDING_CHANNEL_NAME_KEY_get();
  public final static String recordingChannelNumberKey = pglueJNI.RECORDING_CHANNEL_NUMBER_KEY_get();
  public final static String recordingDisplayTitleKey = pglueJNI.RECORDING_DISPLAY_TITLE_KEY_get();
  public final static String recordingFormatKey = pglueJNI.RECORDING_FORMAT_KEY_get();
  public final static String recordingHasVideoKey = pglueJNI.RECORDING_HAS_VIDEO_KEY_get();
  public final static String recordingHeightKey = pglueJNI.RECORDING_HEIGHT_KEY_get();
  public final static String recordingRecordingIdKey = pglueJNI.RECORDING_RECORDINGID_KEY_get();
  public final static String recordingIsUnplayedKey = pglueJNI.RECORDING_ISUNPLAYED_KEY_get();
  public final static String recordingLastPlaybackDateKey = pglueJNI.RECORDING_LAST_PLAYBACK_DATE_KEY_get();
  public final static String recordingMarkersKey = pglueJNI.RECORDING_MARKERS_KEY_get();
  public final static String recordingPlaybackPositionKey = pglueJNI.RECORDING_PLAYBACK_POSITION_KEY_get();
  public final static String recordingPostpadKey = pglueJNI.RECORDING_POSTPAD_KEY_get();
  public final static String recordingPrepadKey = pglueJNI.RECORDING_PREPAD_KEY_get();
  public final static String recordingPulldownPatternIndexKey = pglueJNI.RECORDING_PULLDOWN_PATTERN_INDEX_KEY_get();
  public final static String recordingPulldownTypeKey = pglueJNI.RECORDING_PULLDOWN_TYPE_KEY_get();
  public final static String recordingShouldWifiShareKey = pglueJNI.RECORDING_SHOULD_WIFI_SHARE_KEY_get();
  public final static String recordingTeletextPageKey = pglueJNI.RECORDING_TELETEXT_PAGE_KEY_get();
  public final static String recordingWidthKey = pglueJNI.RECORDING_WIDTH_KEY_get();
  public final static String recordingCharacterCodingKey = pglueJNI.RECORDING_CHARACTER_CODING_KEY_get();
  /**
   * These five ints have clock rates and a conversion factor in their names, with KHz and MHz
   * units in those names only. Do arithmetic that combines them with large timestamp counts in
   * long. int multiplication overflows silently: 3000000 multiplied by 1000 gives 3000000000,
   * beyond the int maximum of 2147483647, and wraps to -1294967296. Cast one operand to long
   * before multiplying, not after.
   */
  public final static int mpegPtsDtsUnitKhz = pglueJNI.MPEG_PTS_DTS_UNIT_KHZ_get();
  public final static int mpegPcrBaseUnitKhz = pglueJNI.MPEG_PCRBASE_UNIT_KHZ_get();
  public final static int mpegScrUnitKhz = pglueJNI.MPEG_SCR_UNIT_KHZ_get();
  public final static int mpegScrUnitMhz = pglueJNI.MPEG_SCR_UNIT_MHZ_get();
  public final static int mpegPtsDtsToScrFactor = pglueJNI.MPEG_PTS_DTS_TO_SCR_FACTOR_get();
  /**
   * tspSync and the four packet size ints follow. Mask a Java byte with 0xFF before comparing it
   * with tspSync: Java sign-extends bytes, so a stored byte whose unsigned value exceeds 127 would
   * otherwise arrive negative and never match. Offsets computed as packet count times tspSize stay
   * in int and overflow past 2147483647 bytes, so widen to long for large files.
   */
  public final static int tspSync = pglueJNI.TSP_SYNC_get();
  public final static int tspSize = pglueJNI.TSP_SIZE_get();
  public final static int tspm2Size = pglueJNI.TSPM2_SIZE_get();
  public final static int tspRawSizeDvb = pglueJNI.TSP_RAW_SIZE_DVB_get();
  public final static int tspRawSizeMax = pglueJNI.TSP_RAW_SIZE_MAX_get();
  /**
   * The pid fields from here on are transport stream packet identifiers. A PID in a packet header
   * is a 13-bit field spread over two bytes. It must be extracted as ((b1 & 0x1F) << 8) | (b2 &
   * 0xFF) before it is compared with these fields. For header bytes 0x41 and 0x00 this gives 0x01
   * << 8 | 0x00 = 0x100, which is 256.
   */
  public final static int pidPat = pglueJNI.PID_PAT_get();
  public final static int pidCat = pglueJNI.PID_CAT_get();
  public final static int pidTsdt = pglueJNI.PID_TSDT_get();
  public final static int pidNit = pglueJNI.PID_NIT_get();
  public final static int pidBat = pglueJNI.PID_BAT_get();
  public final static int pidSdt = pglueJNI.PID_SDT_get();
  public final static int pidEit = pglueJNI.PID_EIT_get();
  public final static int pidRst = pglueJNI.PID_RST_get();
  public final static int pidTdt = pglueJNI.PID_TDT_get();
  public final static int pidTot = pglueJNI.PID_TOT_get();
  public final static int pidNs = pglueJNI.PID_NS_get();
  public final static int pidRnt = pglueJNI.PID_RNT_get();
  public final static int pidIbs = pglueJNI.PID_IBS_get();
  public final static int pidMsr = pglueJNI.PID_MSR_get();
  public final static int pidDit = pglueJNI.PID_DIT_get();
  public final static int pidSit = pglueJNI.PID_SIT_get();
  /**
   * Some pid names carry a system prefix and others do not, but all share one int space. Nothing
   * stops two getters from returning the same PID, and in an if chain over these fields the first
   * match wins. Order such chains deliberately, or key a map by PID and decide what a duplicate
   * means before inserting.
   */
  public final static int pidIsdbEit1 = pglueJNI.PID_ISDB_EIT1_get();
  public final static int pidIsdbEit2 = pglueJNI.PID_ISDB_EIT2_get();
  public final static int pidIsdbPmt = pglueJNI.PID_ISDB_PMT_get();
  public final static int pidAtscMh = pglueJNI.PID_ATSC_MH_get();
  public final static int pidPatE = pglueJNI.PID_PAT_E_get();
  public final static int pidSttE = pglueJNI.PID_STT_E_get();
  public final static int pidBaseE = pglueJNI.PID_BASE_E_get();
  public final static int pidOmp = pglueJNI.PID_OMP_get();
  public final static int pidMgt = pglueJNI.PID_MGT_get();
  public final static int pidSiBase = pglueJNI.PID_SI_BASE_get();
  public final static int pidMpg = pglueJNI.PID_MPG_get();
  public final static int pidDocsis = pglueJNI.PID_DOCSIS_get();
  /**
   * The two three-field groups that start here repeat the bat, sdt and eit pattern of the general
   * pid fields under their own prefixes. They come from separate getters and need not equal
   * pidBat, pidSdt and pidEit. Code that decides which PIDs to watch must pick a group explicitly
   * rather than assume that the general fields cover these.
   */
  public final static int freesatPidBat = pglueJNI.FREESAT_PID_BAT_get();
  public final static int freesatPidSdt = pglueJNI.FREESAT_PID_SDT_get();
  public final static int freesatPidEit = pglueJNI.FREESAT_PID_EIT_get();
  public final static int arqivaPidBat = pglueJNI.ARQIVA_PID_BAT_get();
  public final static int arqivaPidSdt = pglueJNI.ARQIVA_PID_SDT_get();
  public final static int arqivaPidEit = pglueJNI.ARQIVA_PID_EIT_get();
  public final static int pidErt = pglueJNI.PID_ERT_get();
  /**
   * The tid fields are table identifiers, carried in the first byte of each section. As with any
   * byte from a buffer, mask it with 0xFF before comparing, so that ids above 127 do not arrive as
   * negative ints and fall through every test in a dispatch chain.
   */
  public final static int tidPat = pglueJNI.TID_PAT_get();
  public final static int tidCat = pglueJNI.TID_CAT_get();
  public final static int tidPmt = pglueJNI.TID_PMT_get();
  public final static int tidTsdt = pglueJNI.TID_TSDT_get();
  public final static int tidMp4Scene = pglueJNI.TID_MP4_SCENE_get();
  public final static int tidMp4Object = pglueJNI.TID_MP4_OBJECT_get();
  public final static int tidMeta = pglueJNI.TID_META_get();
  public final static int tidDsmccMpe = pglueJNI.TID_DSMCC_MPE_get();
  public final static int tidDsmccUn = pglueJNI.TID_DSMCC_UN_get();
  public final static int tidDsmccDownload = pglueJNI.TID_DSMCC_DOWNLOAD_get();
  public final static int tidDsmccStream = pglueJNI.TID_DSMCC_STREAM_get();
  public final static int tidDsmccPrivate = pglueJNI.TID_DSMCC_PRIVATE_get();
  public final static int tidDsmccAddressable = pglueJNI.TID_DSMCC_ADDRESSABLE_get();
  /**
   * Several tables come as paired fields ending in Act and Oth, and tidEitActSch and tidEitOthSch
   * add schedule variants. Nothing here shows whether a schedule id is a single value or the first
   * of a range. An == test against one of these fields matches only that exact id; treat other ids
   * as separate values unless their range is known.
   */
  public final static int tidNitAct = pglueJNI.TID_NIT_ACT_get();
  public final static int tidNitOth = pglueJNI.TID_NIT_OTH_get();
  public final static int tidSdtAct = pglueJNI.TID_SDT_ACT_get();
  public final static int tidSdtOth = pglueJNI.TID_SDT_OTH_get();
  public final static int tidBat = pglueJNI.TID_BAT_get();
  public final static int tidInt = pglueJNI.TID_INT_get();
  public final static int tidEitAct = pglueJNI.TID_EIT_ACT_get();
  public final static int tidEitOth = pglueJNI.TID_EIT_OTH_get();
  public final static int tidEitActSch = pglueJNI.TID_EIT_ACT_SCH_get();
  public final static int tidEitOthSch = pglueJNI.TID_EIT_OTH_SCH_get();
  public final static int tidTdt = pglueJNI.TID_TDT_get();
  public final static int tidRst = pglueJNI.TID_RST_get();
  public final static int tidSt = pglueJNI.TID_ST_get();
  public final static int tidTot = pglueJNI.TID_TOT_get();
  public final static int tidAit = pglueJNI.TID_AIT_get();
  public final static int tidDit = pglueJNI.TID_DIT_get();
  public final static int tidSit = pglueJNI.TID_SIT_get();
  public final static int tidCaEcm0 = pglueJNI.TID_CA_ECM_0_get();
  public final static int tidCaEcm1 = pglueJNI.TID_CA_ECM_1_get();
  /**
   * dvbTidMax sits between the general table ids and the ATSC-prefixed ones, but nothing checks
   * any tid field against it. Where it serves as a bound, the caller must choose < or <= on
   * purpose. Ids declared after it are not sure to be greater, since declaration order says
   * nothing about the values the getters return.
   */
  public final static int dvbTidMax = pglueJNI.DVB_TID_MAX_get();
  /**
   * Prefixed tidAtsc fields are mixed with unprefixed ones such as tidMgt, tidTvct and tidStt.
   * tidStt and tidAtscStt, like tidAtscEit and tidEitAct, are distinct fields from distinct
   * getters. Nothing here says whether any such pair holds equal values. A lookup table keyed by
   * table id should expect duplicates and not throw on them.
   */
  public final static int tidAtscPim = pglueJNI.TID_ATSC_PIM_get();
  public final static int tidAtscPnm = pglueJNI.TID_ATSC_PNM_get();
  public final static int tidAtscNit = pglueJNI.TID_ATSC_NIT_get();
  public final static int tidAtscNtt = pglueJNI.TID_ATSC_NTT_get();
  public final static int tidAtscSvct = pglueJNI.TID_ATSC_SVCT_get();
  public final static int tidAtscStt = pglueJNI.TID_ATSC_STT_get();
  public final static int tidAtscSm = pglueJNI.TID_ATSC_SM_get();
  public final static int tidMgt = pglueJNI.TID_MGT_get();
  public final static int tidTvct = pglueJNI.TID_TVCT_get();
  public final static int tidCvct = pglueJNI.TID_CVCT_get();
  public final static int tidRrt = pglueJNI.TID_RRT_get();
  public final static int tidAtscEit = pglueJNI.TID_ATSC_EIT_get();
  public final static int tidEtt = pglueJNI.TID_ETT_get();
  public final static int tidStt = pglueJNI.TID_STT_get();
  public final static int tidAtscDet = pglueJNI.TID_ATSC_DET_get();
  public final static int tidAtscDst = pglueJNI.TID_ATSC_DST_get();
  public final static int tidAtscPidt = pglueJNI.TID_ATSC_PIDT_get();
  public final static int tidAtscNrt = pglueJNI.TID_ATSC_NRT_get();
  public final static int tidAtscLtst = pglueJNI.TID_ATSC_LTST_get();
  public final static int tidAtscDcct = pglueJNI.TID_ATSC_DCCT_get();
  public final static int tidAtscDccsct = pglueJNI.TID_ATSC_DCCSCT_get();
  public final static int tidAtscSit = pglueJNI.TID_ATSC_SIT_get();
  public final static int tidAtscAeit = pglueJNI.TID_ATSC_AEIT_get();
  public final static int tidAtscAett = pglueJNI.TID_ATSC_AETT_get();
  public final static int tidAtscCea = pglueJNI.TID_ATSC_CEA_get();
  public final static int tidAtscAdet = pglueJNI.TID_ATSC_ADET_get();
  public final static int tidAtscSatvct = pglueJNI.TID_ATSC_SATVCT_get();
  public final static int tidSmt = pglueJNI.TID_SMT_get();
  public final static int tidGat = pglueJNI.TID_GAT_get();
  public final static int tidCit = pglueJNI.TID_CIT_get();
  public final static int tidSlt = pglueJNI.TID_SLT_get();
  public final static int tidNrtIt = pglueJNI.TID_NRT_IT_get();
  public final static int tidAtscSrmt = pglueJNI.TID_ATSC_SRMT_get();
  public final static int tidAtscTft = pglueJNI.TID_ATSC_TFT_get();
  public final static int tidAtscEiss = pglueJNI.TID_ATSC_EISS_get();
  public final static int tidAtscDcii = pglueJNI.TID_ATSC_DCII_get();
  public final static int tidAtscDdb = pglueJNI.TID_ATSC_DDB_get();
  public final static int tidAtscPitt = pglueJNI.TID_ATSC_PITT_get();
  public final static int tidAtscPtct = pglueJNI.TID_ATSC_PTCT_get();
  public final static int tidAtscTct = pglueJNI.TID_ATSC_TCT_get();
  public final static int tidAtscSis = pglueJNI.TID_ATSC_SIS_get();
  public final static int tidAtscSti = pglueJNI.TID_ATSC_STI_get();
  public final static int tidSmpteSit = pglueJNI.TID_SMPTE_SIT_get();
  public final static int tidAtscAdm = pglueJNI.TID_ATSC_ADM_get();
  /**
   * The remaining table ids down to tidErt share one int space with those above. tidErt matches
   * pidErt and the descrErt family by name only; as separate getters they need not hold related
   * numbers, so do not derive one from another.
   */
  public final static int tidMpe = pglueJNI.TID_MPE_get();
  public final static int tidMpeFec = pglueJNI.TID_MPE_FEC_get();
  public final static int tidDct = pglueJNI.TID_DCT_get();
  public final static int tidDlt = pglueJNI.TID_DLT_get();
  public final static int tidPcat = pglueJNI.TID_PCAT_get();
  public final static int tidSdtt = pglueJNI.TID_SDTT_get();
  public final static int tidBit = pglueJNI.TID_BIT_get();
  public final static int tidNbitBody = pglueJNI.TID_NBIT_BODY_get();
  public final static int tidNbitRef = pglueJNI.TID_NBIT_REF_get();
  public final static int tidLdt = pglueJNI.TID_LDT_get();
  public final static int tidCdt = pglueJNI.TID_CDT_get();
  public final static int tidLit = pglueJNI.TID_LIT_get();
  public final static int tidIsdbtErt = pglueJNI.TID_ISDBT_ERT_get();
  public final static int tidItt = pglueJNI.TID_ITT_get();
  public final static int tidEat = pglueJNI.TID_EAT_get();
  public final static int tidErt = pglueJNI.TID_ERT_get();
  /**
   * Descriptor tags start here. Each descriptor in a table loop begins with a one-byte tag and a
   * one-byte length. A parser compares the masked tag byte with these fields, then skips the
   * length plus 2 bytes to reach the next tag. For a tag at offset 10 with a length byte of 5, the
   * next tag is at offset 10 + 2 + 5 = 17. A length that runs past the end of the loop has to be
   * rejected before the skip.
   */
  public final static int descrVideoStream = pglueJNI.DESCR_VIDEO_STREAM_get();
  public final static int descrAudioStream = pglueJNI.DESCR_AUDIO_STREAM_get();
  public final static int descrHierarchy = pglueJNI.DESCR_HIERARCHY_get();
  public final static int descrRegistration = pglueJNI.DESCR_REGISTRATION_get();
  public final static int descrDataStreamAlign = pglueJNI.DESCR_DATA_STREAM_ALIGN_get();
  public final static int descrTargetBackgrid = pglueJNI.DESCR_TARGET_BACKGRID_get();
  public final static int descrVideoWindow = pglueJNI.DESCR_VIDEO_WINDOW_get();
  public final static int descrCa = pglueJNI.DESCR_CA_get();
  public final static int descrIso639Language = pglueJNI.DESCR_ISO_639_LANGUAGE_get();
  public final static int descrSystemClock = pglueJNI.DESCR_SYSTEM_CLOCK_get();
  public final static int descrMultiplexBufferUtil = pglueJNI.DESCR_MULTIPLEX_BUFFER_UTIL_get();
  public final static int descrCopyright = pglueJNI.DESCR_COPYRIGHT_get();
  public final static int descrMaximumBitrate = pglueJNI.DESCR_MAXIMUM_BITRATE_get();
  public final static int descrPrivateDataInd = pglueJNI.DESCR_PRIVATE_DATA_IND_get();
  public final static int descrSmoothingBuffer = pglueJNI.DESCR_SMOOTHING_BUFFER_get();
  public final static int descrStd = pglueJNI.DESCR_STD_get();
  public final static int descrIbp = pglueJNI.DESCR_IBP_get();
  public final static int descrCarousel = pglueJNI.DESCR_CAROUSEL_get();
  public final static int descrAssociation = pglueJNI.DESCR_ASSOCIATION_get();
  public final static int descrDeferredAssociation = pglueJNI.DESCR_DEFERRED_ASSOCIATION_get();
  public final static int descrIso13818_6Reserved = pglueJNI.DESCR_ISO13818_6_RESERVED_get();
  public final static int descrNtpReference = pglueJNI.DESCR_NTP_REFERENCE_get();
  public final static int descrNtpEndpoint = pglueJNI.DESCR_NTP_ENDPOINT_get();
  public final static int descrStreamMode = pglueJNI.DESCR_STREAM_MODE_get();
  public final static int descrStreamEvent = pglueJNI.DESCR_STREAM_EVENT_get();
  public final static int descrMpeg4Video = pglueJNI.DESCR_MPEG4_VIDEO_get();
  public final static int descrMpeg4Audio = pglueJNI.DESCR_MPEG4_AUDIO_get();
  public final static int descrIod = pglueJNI.DESCR_IOD_get();
  public final static int descrSl = pglueJNI.DESCR_SL_get();
  public final static int descrFmc = pglueJNI.DESCR_FMC_get();
  public final static int descrExternalEsId = pglueJNI.DESCR_EXTERNAL_ES_ID_get();
  public final static int descrMuxCode = pglueJNI.DESCR_MUX_CODE_get();
  public final static int descrFmxBuffersize = pglueJNI.DESCR_FMX_BUFFERSIZE_get();
  public final static int descrMultiplexBuffer = pglueJNI.DESCR_MULTIPLEX_BUFFER_get();
  public final static int descrContentLabeling = pglueJNI.DESCR_CONTENT_LABELING_get();
  public final static int descrMetadataPtr = pglueJNI.DESCR_METADATA_PTR_get();
  public final static int descrMetadata = pglueJNI.DESCR_METADATA_get();
  public final static int descrMetadataStd = pglueJNI.DESCR_METADATA_STD_get();
  public final static int descrAvcVideo = pglueJNI.DESCR_AVC_VIDEO_get();
  public final static int descrIpmp = pglueJNI.DESCR_IPMP_get();
  public final static int descrAvcTiming = pglueJNI.DESCR_AVC_TIMING_get();
  public final static int descrMpeg2Aac = pglueJNI.DESCR_MPEG2_AAC_get();
  public final static int descrFlexmuxTiming = pglueJNI.DESCR_FLEXMUX_TIMING_get();
  public final static int descrMpeg4Text = pglueJNI.DESCR_MPEG4_TEXT_get();
  public final static int descrMpeg4AudioExt = pglueJNI.DESCR_MPEG4_AUDIO_EXT_get();
  public final static int descrAuxVideoStream = pglueJNI.DESCR_AUX_VIDEO_STREAM_get();
  public final static int descrSvcExtension = pglueJNI.DESCR_SVC_EXTENSION_get();
  public final static int descrMvcExtension = pglueJNI.DESCR_MVC_EXTENSION_get();
  public final static int descrContentLabeling2 = pglueJNI.DESCR_CONTENT_LABELING2_get();
  public final static int descrMetadataLocation = pglueJNI.DESCR_METADATA_LOCATION_get();
  public final static int descrAvsVideo = pglueJNI.DESCR_AVS_VIDEO_get();
  /**
   * The descriptor tags from descrNwName onward share the same one-byte tag space as those above.
   * Tag numbers are reused between broadcast standards, so one tag value can mean different things
   * in different contexts. A parser should choose which group of fields to test from the stream's
   * context rather than test every descriptor field in one chain, where the first equal value
   * would win.
   */
  public final static int descrNwName = pglueJNI.DESCR_NW_NAME_get();
  public final static int descrServiceList = pglueJNI.DESCR_SERVICE_LIST_get();
  public final static int descrStuffing = pglueJNI.DESCR_STUFFING_get();
  public final static int descrSatDelSys = pglueJNI.DESCR_SAT_DEL_SYS_get();
  public final static int descrCableDelSys = pglueJNI.DESCR_CABLE_DEL_SYS_get();
  public final static int descrVbiData = pglueJNI.DESCR_VBI_DATA_get();
  public final static int descrVbiTeletext = pglueJNI.DESCR_VBI_TELETEXT_get();
  public final static int descrBouquetName = pglueJNI.DESCR_BOUQUET_NAME_get();
  public final static int descrService = pglueJNI.DESCR_SERVICE_get();
  public final static int descrCountryAvail = pglueJNI.DESCR_COUNTRY_AVAIL_get();
  public final static int descrLinkage = pglueJNI.DESCR_LINKAGE_get();
  public final static int descrNvodRef = pglueJNI.DESCR_NVOD_REF_get();
  public final static int descrTimeShiftedService = pglueJNI.DESCR_TIME_SHIFTED_SERVICE_get();
  public final static int descrShortEvent = pglueJNI.DESCR_SHORT_EVENT_get();
  public final static int descrExtendedEvent = pglueJNI.DESCR_EXTENDED_EVENT_get();
  public final static int descrTimeShiftedEvent = pglueJNI.DESCR_TIME_SHIFTED_EVENT_get();
  public final static int descrComponent = pglueJNI.DESCR_COMPONENT_get();
  public final static int descrMosaic = pglueJNI.DESCR_MOSAIC_get();
  public final static int descrStreamId = pglueJNI.DESCR_STREAM_ID_get();
  public final static int descrCaIdent = pglueJNI.DESCR_CA_IDENT_get();
  public final static int descrContent = pglueJNI.DESCR_CONTENT_get();
  public final static int descrParentalRating = pglueJNI.DESCR_PARENTAL_RATING_get();
  public final static int descrTeletext = pglueJNI.DESCR_TELETEXT_get();
  public final static int descrTelephone = pglueJNI.DESCR_TELEPHONE_get();
  public final static int descrLocalTimeOff = pglueJNI.DESCR_LOCAL_TIME_OFF_get();
  public final static int descrSubtitling = pglueJNI.DESCR_SUBTITLING_get();
  public final static int descrTerrDelSys = pglueJNI.DESCR_TERR_DEL_SYS_get();
  public final static int descrMlNwName = pglueJNI.DESCR_ML_NW_NAME_get();
  public final static int descrMlBqName = pglueJNI.DESCR_ML_BQ_NAME_get();
  public final static int descrMlServiceName = pglueJNI.DESCR_ML_SERVICE_NAME_get();
  public final static int descrMlComponent = pglueJNI.DESCR_ML_COMPONENT_get();
  public final static int descrPrivDataSpec = pglueJNI.DESCR_PRIV_DATA_SPEC_get();
  public final static int descrServiceMove = pglueJNI.DESCR_SERVICE_MOVE_get();
  public final static int descrShortSmoothBuf = pglueJNI.DESCR_SHORT_SMOOTH_BUF_get();
  public final static int descrFrequencyList = pglueJNI.DESCR_FREQUENCY_LIST_get();
  public final static int descrPartialTpStream = pglueJNI.DESCR_PARTIAL_TP_STREAM_get();
  public final static int descrDataBroadcast = pglueJNI.DESCR_DATA_BROADCAST_get();
  public final static int descrCaSystem = pglueJNI.DESCR_CA_SYSTEM_get();
  public final static int descrDataBroadcastId = pglueJNI.DESCR_DATA_BROADCAST_ID_get();
  public final static int descrTransportStream = pglueJNI.DESCR_TRANSPORT_STREAM_get();
  public final static int descrDsng = pglueJNI.DESCR_DSNG_get();
  public final static int descrPdc = pglueJNI.DESCR_PDC_get();
  public final static int descrAc3 = pglueJNI.DESCR_AC3_get();
  public final static int descrAncillaryData = pglueJNI.DESCR_ANCILLARY_DATA_get();
  public final static int descrCellList = pglueJNI.DESCR_CELL_LIST_get();
  public final static int descrCellFreqLink = pglueJNI.DESCR_CELL_FREQ_LINK_get();
  public final static int descrAnnouncementSupport = pglueJNI.DESCR_ANNOUNCEMENT_SUPPORT_get();
  public final static int descrApplicationSignalling = pglueJNI.DESCR_APPLICATION_SIGNALLING_get();
  public final static int descrApplicationFieldData = pglueJNI.DESCR_APPLICATION_FIELD_DATA_get();
  public final static int descrServiceIdentifier = pglueJNI.DESCR_SERVICE_IDENTIFIER_get();
  public final static int descrServiceAvailability = pglueJNI.DESCR_SERVICE_AVAILABILITY_get();
  public final static int descrDefaultAuthority = pglueJNI.DESCR_DEFAULT_AUTHORITY_get();
  public final static int descrRelatedContent = pglueJNI.DESCR_RELATED_CONTENT_get();
  public final static int descrTvaId = pglueJNI.DESCR_TVA_ID_get();
  public final static int descrContentIdentifier = pglueJNI.DESCR_CONTENT_IDENTIFIER_get();
  public final static int descrTimesliceFecIdentifier = pglueJNI.DESCR_TIMESLICE_FEC_IDENTIFIER_get();
  public final static int descrEcmRepetitionRate = pglueJNI.DESCR_ECM_REPETITION_RATE_get();
  public final static int descrS2SatelliteDeliverySystem = pglueJNI.DESCR_S2_SATELLITE_DELIVERY_SYSTEM_get();
  public final static int descrEnhancedAc3 = pglueJNI.DESCR_ENHANCED_AC3_get();
  public final static int descrDts = pglueJNI.DESCR_DTS_get();
  public final static int descrAac = pglueJNI.DESCR_AAC_get();
  public final static int descrExtensionDvb = pglueJNI.DESCR_EXTENSION_DVB_get();
  /**
   * The descrAtsc tags down to descrAtsc3dMpeg2 come from separate getters. Similar general tags,
   * such as descrAc3 beside descrAc3Atsc or descrCa beside descrAtscCa, are different fields. Code
   * that handles one should check whether its counterpart also needs handling. If the two hold
   * equal values, the first branch of an if chain takes both.
   */
  public final static int descrAtscStuffing = pglueJNI.DESCR_ATSC_STUFFING_get();
  public final static int descrAc3Atsc = pglueJNI.DESCR_AC3_ATSC_get();
  public final static int descrAtscFramerate = pglueJNI.DESCR_ATSC_FRAMERATE_get();
  public final static int descrAtscExtendedVideo = pglueJNI.DESCR_ATSC_EXTENDED_VIDEO_get();
  public final static int descrLcn = pglueJNI.DESCR_LCN_get();
  public final static int descrAtscComponentName = pglueJNI.DESCR_ATSC_COMPONENT_NAME_get();
  public final static int descrAtscProgramId = pglueJNI.DESCR_ATSC_PROGRAM_ID_get();
  public final static int descrAtscCaptionService = pglueJNI.DESCR_ATSC_CAPTION_SERVICE_get();
  public final static int descrAtscContentAdvisory = pglueJNI.DESCR_ATSC_CONTENT_ADVISORY_get();
  public final static int descrAtscCa = pglueJNI.DESCR_ATSC_CA_get();
  public final static int descrAtscCaSystemUse = pglueJNI.DESCR_ATSC_CA_SYSTEM_USE_get();
  public final static int descrAtscCueId = pglueJNI.DESCR_ATSC_CUE_ID_get();
  public final static int descrAtscTimestamp = pglueJNI.DESCR_ATSC_TIMESTAMP_get();
  public final static int descrAtscFrequencySpec = pglueJNI.DESCR_ATSC_FREQUENCY_SPEC_get();
  public final static int descrAtscModulationParams = pglueJNI.DESCR_ATSC_MODULATION_PARAMS_get();
  public final static int descrAtscTsid = pglueJNI.DESCR_ATSC_TSID_get();
  public final static int descrAtscRevisionDetection = pglueJNI.DESCR_ATSC_REVISION_DETECTION_get();
  public final static int descrAtscTwopartChannel = pglueJNI.DESCR_ATSC_TWOPART_CHANNEL_get();
  public final static int descrAtscChannelProperties = pglueJNI.DESCR_ATSC_CHANNEL_PROPERTIES_get();
  public final static int descrAtscDst = pglueJNI.DESCR_ATSC_DST_get();
  public final static int descrAtscAdaptationField = pglueJNI.DESCR_ATSC_ADAPTATION_FIELD_get();
  public final static int descrAtscExtendedChannelName = pglueJNI.DESCR_ATSC_EXTENDED_CHANNEL_NAME_get();
  public final static int descrAtscServiceLocation = pglueJNI.DESCR_ATSC_SERVICE_LOCATION_get();
  public final static int descrAtscTimeshiftService = pglueJNI.DESCR_ATSC_TIMESHIFT_SERVICE_get();
  public final static int descrAtscEtvIntegratedSignaling = pglueJNI.DESCR_ATSC_ETV_INTEGRATED_SIGNALING_get();
  public final static int descrAtscComponentName2 = pglueJNI.DESCR_ATSC_COMPONENT_NAME2_get();
  public final static int descrAtscDataService = pglueJNI.DESCR_ATSC_DATA_SERVICE_get();
  public final static int descrAtscPidCount = pglueJNI.DESCR_ATSC_PID_COUNT_get();
  public final static int descrAtscDownload = pglueJNI.DESCR_ATSC_DOWNLOAD_get();
  public final static int descrAtscMpe = pglueJNI.DESCR_ATSC_MPE_get();
  public final static int descrAtscDccDepartingRequest = pglueJNI.DESCR_ATSC_DCC_DEPARTING_REQUEST_get();
  public final static int descrAtscDccArrivingRequest = pglueJNI.DESCR_ATSC_DCC_ARRIVING_REQUEST_get();
  public final static int descrAtscRc = pglueJNI.DESCR_ATSC_RC_get();
  public final static int descrAtscGenre = pglueJNI.DESCR_ATSC_GENRE_get();
  public final static int descrAtscMacAddressList = pglueJNI.DESCR_ATSC_MAC_ADDRESS_LIST_get();
  public final static int descrAtscPrivateInfo = pglueJNI.DESCR_ATSC_PRIVATE_INFO_get();
  public final static int descrAtscCompatibilityWrapper = pglueJNI.DESCR_ATSC_COMPATIBILITY_WRAPPER_get();
  public final static int descrAtscBroadcasterPolicy = pglueJNI.DESCR_ATSC_BROADCASTER_POLICY_get();
  public final static int descrAtscServiceName = pglueJNI.DESCR_ATSC_SERVICE_NAME_get();
  public final static int descrAtscUri = pglueJNI.DESCR_ATSC_URI_get();
  public final static int descrAtscEnhancedSignaling = pglueJNI.DESCR_ATSC_ENHANCED_SIGNALING_get();
  public final static int descrAtscMhStringMapping = pglueJNI.DESCR_ATSC_MH_STRING_MAPPING_get();
  public final static int descrAtscModuleLink = pglueJNI.DESCR_ATSC_MODULE_LINK_get();
  public final static int descrAtscCrc32 = pglueJNI.DESCR_ATSC_CRC32_get();
  public final static int descrAtscContentIdentifier = pglueJNI.DESCR_ATSC_CONTENT_IDENTIFIER_get();
  public final static int descrAtscModuleInfo = pglueJNI.DESCR_ATSC_MODULE_INFO_get();
  public final static int descrAtscGroupLink = pglueJNI.DESCR_ATSC_GROUP_LINK_get();
  public final static int descrAtscTimestamp2 = pglueJNI.DESCR_ATSC_TIMESTAMP2_get();
  public final static int descrAtscSchedule = pglueJNI.DESCR_ATSC_SCHEDULE_get();
  public final static int descrAtscComponentList = pglueJNI.DESCR_ATSC_COMPONENT_LIST_get();
  public final static int descrAtscMhComponent = pglueJNI.DESCR_ATSC_MH_COMPONENT_get();
  public final static int descrAtscMhRightsIssuer = pglueJNI.DESCR_ATSC_MH_RIGHTS_ISSUER_get();
  public final static int descrAtscMhCurrentProgram = pglueJNI.DESCR_ATSC_MH_CURRENT_PROGRAM_get();
  public final static int descrAtscMhOriginalServiceId = pglueJNI.DESCR_ATSC_MH_ORIGINAL_SERVICE_ID_get();
  public final static int descrAtscProtection = pglueJNI.DESCR_ATSC_PROTECTION_get();
  public final static int descrAtscMhSgBootstrap = pglueJNI.DESCR_ATSC_MH_SG_BOOTSTRAP_get();
  public final static int descrAtscServiceId = pglueJNI.DESCR_ATSC_SERVICE_ID_get();
  public final static int descrAtscProtocolVersion = pglueJNI.DESCR_ATSC_PROTOCOL_VERSION_get();
  public final static int descrAtscNrtService = pglueJNI.DESCR_ATSC_NRT_SERVICE_get();
  public final static int descrAtscCapabilities = pglueJNI.DESCR_ATSC_CAPABILITIES_get();
  public final static int descrAtscIcon = pglueJNI.DESCR_ATSC_ICON_get();
  public final static int descrAtscReceiverTargeting = pglueJNI.DESCR_ATSC_RECEIVER_TARGETING_get();
  public final static int descrAtscTimeslot = pglueJNI.DESCR_ATSC_TIMESLOT_get();
  public final static int descrAtscInternetLocation = pglueJNI.DESCR_ATSC_INTERNET_LOCATION_get();
  public final static int descrAtscAssociatedService = pglueJNI.DESCR_ATSC_ASSOCIATED_SERVICE_get();
  public final static int descrAtscEyeIdentification = pglueJNI.DESCR_ATSC_EYE_IDENTIFICATION_get();
  public final static int descrAtscEtvApplicationInfo = pglueJNI.DESCR_ATSC_ETV_APPLICATION_INFO_get();
  public final static int descrAtscEtvMediaTime = pglueJNI.DESCR_ATSC_ETV_MEDIA_TIME_get();
  public final static int descrAtscEtvStreamEvent = pglueJNI.DESCR_ATSC_ETV_STREAM_EVENT_get();
  public final static int descrAtscEtvApplication = pglueJNI.DESCR_ATSC_ETV_APPLICATION_get();
  public final static int descrAtscRbiSignaling = pglueJNI.DESCR_ATSC_RBI_SIGNALING_get();
  public final static int descrAtscEtvApplicationMetadata = pglueJNI.DESCR_ATSC_ETV_APPLICATION_METADATA_get();
  public final static int descrAtscEtvBifPlatform = pglueJNI.DESCR_ATSC_ETV_BIF_PLATFORM_get();
  public final static int descrAtscEtvIntegratedSignaling2 = pglueJNI.DESCR_ATSC_ETV_INTEGRATED_SIGNALING2_get();
  public final static int descrAtsc3dMpeg2 = pglueJNI.DESCR_ATSC_3D_MPEG2_get();
  /**
   * The descriptors from descrHierarchicalTransmission to descrSystemManagement carry no prefix
   * naming a standard; only their place in this list groups them, and nothing in the code enforces
   * that grouping. Read their tags with the same mask-then-compare pattern as the tags above.
   */
  public final static int descrHierarchicalTransmission = pglueJNI.DESCR_HIERARCHICAL_TRANSMISSION_get();
  public final static int descrDigitalCopyControl = pglueJNI.DESCR_DIGITAL_COPY_CONTROL_get();
  public final static int descrNetworkIdentification = pglueJNI.DESCR_NETWORK_IDENTIFICATION_get();
  public final static int descrPartialTransportStreamTime = pglueJNI.DESCR_PARTIAL_TRANSPORT_STREAM_TIME_get();
  public final static int descrAudioComponent = pglueJNI.DESCR_AUDIO_COMPONENT_get();
  public final static int descrHyperlink = pglueJNI.DESCR_HYPERLINK_get();
  public final static int descrTargetArea = pglueJNI.DESCR_TARGET_AREA_get();
  public final static int descrDataContent = pglueJNI.DESCR_DATA_CONTENT_get();
  public final static int descrVideoDecodeControl = pglueJNI.DESCR_VIDEO_DECODE_CONTROL_get();
  public final static int descrDownloadContent = pglueJNI.DESCR_DOWNLOAD_CONTENT_get();
  public final static int descrCaEmmTs = pglueJNI.DESCR_CA_EMM_TS_get();
  public final static int descrCaContactInfo = pglueJNI.DESCR_CA_CONTACT_INFO_get();
  public final static int descrCaService = pglueJNI.DESCR_CA_SERVICE_get();
  public final static int descrTsInformation = pglueJNI.DESCR_TS_INFORMATION_get();
  public final static int descrExtendedBroadcaster = pglueJNI.DESCR_EXTENDED_BROADCASTER_get();
  public final static int descrLogoTransmission = pglueJNI.DESCR_LOGO_TRANSMISSION_get();
  public final static int descrBasicLocalEvent = pglueJNI.DESCR_BASIC_LOCAL_EVENT_get();
  public final static int descrReference = pglueJNI.DESCR_REFERENCE_get();
  public final static int descrNodeRelation = pglueJNI.DESCR_NODE_RELATION_get();
  public final static int descrShortNodeInformation = pglueJNI.DESCR_SHORT_NODE_INFORMATION_get();
  public final static int descrStcReference = pglueJNI.DESCR_STC_REFERENCE_get();
  public final static int descrSeries = pglueJNI.DESCR_SERIES_get();
  public final static int descrEventGroup = pglueJNI.DESCR_EVENT_GROUP_get();
  public final static int descrSiTransmissionParameter = pglueJNI.DESCR_SI_TRANSMISSION_PARAMETER_get();
  public final static int descrBroadcasterName = pglueJNI.DESCR_BROADCASTER_NAME_get();
  public final static int descrComponentGroup = pglueJNI.DESCR_COMPONENT_GROUP_get();
  public final static int descrSiPrimeTs = pglueJNI.DESCR_SI_PRIME_TS_get();
  public final static int descrBoardInformation = pglueJNI.DESCR_BOARD_INFORMATION_get();
  public final static int descrLdtLinkage = pglueJNI.DESCR_LDT_LINKAGE_get();
  public final static int descrConnectedTransmission = pglueJNI.DESCR_CONNECTED_TRANSMISSION_get();
  public final static int descrContentAvailability = pglueJNI.DESCR_CONTENT_AVAILABILITY_get();
  public final static int descrExtendedTag = pglueJNI.DESCR_EXTENDED_TAG_get();
  public final static int descrServiceGroup = pglueJNI.DESCR_SERVICE_GROUP_get();
  public final static int descrCarouselComposite = pglueJNI.DESCR_CAROUSEL_COMPOSITE_get();
  public final static int descrConditionalPlayback = pglueJNI.DESCR_CONDITIONAL_PLAYBACK_get();
  public final static int descrIsdbTerrDelSys = pglueJNI.DESCR_ISDB_TERR_DEL_SYS_get();
  public final static int descrPartialReception = pglueJNI.DESCR_PARTIAL_RECEPTION_get();
  public final static int descrEmergencyInformation = pglueJNI.DESCR_EMERGENCY_INFORMATION_get();
  public final static int descrDataCodingSystem = pglueJNI.DESCR_DATA_CODING_SYSTEM_get();
  public final static int descrSystemManagement = pglueJNI.DESCR_SYSTEM_MANAGEMENT_get();
  /**
   * The descrErt fields from here to descrErtProcessorLoadNeeded form a family of their own. Keep
   * any dispatch over them apart from the general descriptor chain, because nothing here stops
   * their numbers from overlapping the tags above. Each entry is matched by its own field.
   */
  public final static int descrErt = pglueJNI.DESCR_ERT_get();
  public final static int descrErtPids = pglueJNI.DESCR_ERT_PIDS_get();
  public final static int descrErtTime = pglueJNI.DESCR_ERT_TIME_get();
  public final static int descrErtPcr = pglueJNI.DESCR_ERT_PCR_get();
  public final static int descrErtPidsLanguages = pglueJNI.DESCR_ERT_PIDS_LANGUAGES_get();
  public final static int descrErtTsobjectidBad = pglueJNI.DESCR_ERT_TSOBJECTID_BAD_get();
  public final static int descrErtTsserviceid = pglueJNI.DESCR_ERT_TSSERVICEID_get();
  public final static int descrErtTsobjectid = pglueJNI.DESCR_ERT_TSOBJECTID_get();
  public final static int descrErtContentFlags = pglueJNI.DESCR_ERT_CONTENTFLAGS_get();
  public final static int descrErtProtection = pglueJNI.DESCR_ERT_PROTECTION_get();
  public final static int descrErtTransponderId = pglueJNI.DESCR_ERT_TRANSPONDERID_get();
  public final static int descrErtOriginalNetworkId = pglueJNI.DESCR_ERT_ORIGINALNETWORKID_get();
  public final static int descrErtEncrypted = pglueJNI.DESCR_ERT_ENCRYPTED_get();
  public final static int descrErtProcessorLoadNeeded = pglueJNI.DESCR_ERT_PROCESSORLOADNEEDED_get();
  /**
   * This is the one char field in the interface. char is an unsigned 16-bit type, so comparing it
   * with an int widens it by zero extension, and storing it in a byte needs a cast that drops the
   * high 8 bits. To compare it with two bytes from a buffer, combine them as ((b0 & 0xFF) << 8) |
   * (b1 & 0xFF) in the byte order the data uses.
   */
  public final static char dvbSectionErtMagic = pglueJNI.DVBSection_ERT_Magic_get();
  /**
   * The descrInt fields are tags for a further descriptor family whose names pair with tidInt.
   * Like the ERT family, they belong in their own dispatch. Nothing ensures that their numbers
   * differ from the general tags, and several target names come as address and address-range or
   * source and non-source variants that must each be tested separately.
   */
  public final static int descrIntTargetSmartcard = pglueJNI.DESCR_INT_TARGET_SMARTCARD_get();
  public final static int descrIntTargetMacAddress = pglueJNI.DESCR_INT_TARGET_MAC_ADDRESS_get();
  public final static int descrIntTargetSerialNumber = pglueJNI.DESCR_INT_TARGET_SERIAL_NUMBER_get();
  public final static int descrIntTargetIpAddress = pglueJNI.DESCR_INT_TARGET_IP_ADDRESS_get();
  public final static int descrIntTargetIpv6Address = pglueJNI.DESCR_INT_TARGET_IPV6_ADDRESS_get();
  public final static int descrIntIpmacPlatformName = pglueJNI.DESCR_INT_IPMAC_PLATFORM_NAME_get();
  public final static int descrIntIpmacPlatformProviderName = pglueJNI.DESCR_INT_IPMAC_PLATFORM_PROVIDER_NAME_get();
  public final static int descrIntTargetMacAddressRange = pglueJNI.DESCR_INT_TARGET_MAC_ADDRESS_RANGE_get();
  public final static int descrIntTargetIpSlash = pglueJNI.DESCR_INT_TARGET_IP_SLASH_get();
  public final static int descrIntTargetIpSourceSlash = pglueJNI.DESCR_INT_TARGET_IP_SOURCE_SLASH_get();
  public final static int descrIntTargetIpv6Slash = pglueJNI.DESCR_INT_TARGET_IPV6_SLASH_get();
  public final static int descrIntTargetIpv6SourceSlash = pglueJNI.DESCR_INT_TARGET_IPV6_SOURCE_SLASH_get();
  public final static int descrIntIpmacStreamLocation = pglueJNI.DESCR_INT_IPMAC_STREAM_LOACATION_get();
  public final static int descrIntIspAccessMode = pglueJNI.DESCR_INT_ISP_ACCESS_MODE_get();
  /**
   * The aribCoding ints are a different kind of code from the descriptor tags around them, even
   * though they follow the descriptor block. Comparing a descriptor tag with them compiles without
   * complaint but gives meaningless matches, so keep the values read from data coding fields apart
   * from tag values.
   */
  public final static int aribCodingMultimediaBase = pglueJNI.ARIB_CODING_MULTIMEDIA_BASE_get();
  public final static int aribCodingSubtitleBase = pglueJNI.ARIB_CODING_SUBTITLE_BASE_get();
  public final static int aribCodingDataDownload = pglueJNI.ARIB_CODING_DATA_DOWNLOAD_get();
  public final static int aribCodingGGuide = pglueJNI.ARIB_CODING_G_GUIDE_get();
  public final static int aribCodingBml = pglueJNI.ARIB_CODING_BML_get();
  public final static int aribCodingMultimediaA = pglueJNI.ARIB_CODING_MULTIMEDIA_A_get();
  public final static int aribCodingMultimediaC = pglueJNI.ARIB_CODING_MULTIMEDIA_C_get();
  public final static int aribCodingMultimediaP = pglueJNI.ARIB_CODING_MULTIMEDIA_P_get();
  public final static int aribCodingMultimediaE = pglueJNI.ARIB_CODING_MULTIMEDIA_E_get();
  public final static int aribCodingRealtimeData = pglueJNI.ARIB_CODING_REALTIME_DATA_get();
  public final static int aribCodingNrtData = pglueJNI.ARIB_CODING_NRT_DATA_get();
  public final static int aribCodingSubtitleC = pglueJNI.ARIB_CODING_SUBTITLE_C_get();
  public final static int aribCodingMultimediaP2 = pglueJNI.ARIB_CODING_MULTIMEDIA_P2_get();
  public final static int aribCodingCarouselType2 = pglueJNI.ARIB_CODING_CAROUSEL_TYPE2_get();
  public final static int aribCodingDsmccSection = pglueJNI.ARIB_CODING_DSMCC_SECTION_get();
  public final static int aribCodingMetadata = pglueJNI.ARIB_CODING_METADATA_get();
  public final static int aribCodingGingaEngine = pglueJNI.ARIB_CODING_GINGA_ENGINE_get();
  public final static int aribCodingGingaInfo = pglueJNI.ARIB_CODING_GINGA_INFO_get();
  public final static int aribCodingProgramIndex = pglueJNI.ARIB_CODING_PROGRAM_INDEX_get();
  /**
   * The tsFormatId and tsRegistrationId values follow. If they hold 32-bit identifiers, an int
   * with the top bit set prints as negative. Show them with Integer.toHexString or
   * Integer.toUnsignedString, and build them from four masked bytes with shifts of 24, 16, 8 and 0
   * before comparing.
   */
  public final static int tsFormatIdAc3 = pglueJNI.tsFormatID_AC3_get();
  public final static int tsFormatIdDts1 = pglueJNI.tsFormatID_DTS1_get();
  public final static int tsFormatIdDts2 = pglueJNI.tsFormatID_DTS2_get();
  public final static int tsFormatIdDts3 = pglueJNI.tsFormatID_DTS3_get();
  public final static int tsFormatIdS302m = pglueJNI.tsFormatID_S302M_get();
  public final static int tsFormatIdVc1 = pglueJNI.tsFormatID_VC1_get();
  public final static int tsFormatIdDra = pglueJNI.tsFormatID_DRA_get();
  public final static int tsRegistrationIdAtsc = pglueJNI.tsRegistrationID_ATSC_get();
  public final static int tsRegistrationIdScte = pglueJNI.tsRegistrationID_SCTE_get();
  public final static int tsRegistrationIdHdmv = pglueJNI.tsRegistrationID_HDMV_get();
  /**
   * maxPesTypes is a bound read like any other value; nothing here checks that the tsStreamType
   * values below are smaller than it. An array sized with maxPesTypes and indexed by a stream type
   * needs an index check first, or an out-of-range type throws ArrayIndexOutOfBoundsException.
   */
  public final static int maxPesTypes = pglueJNI.MAX_PES_TYPES_get();
  /**
   * Stream type codes run from here to tsStreamTypeHdmvText. Several codecs appear under more than
   * one name, such as tsStreamTypeVideo1, tsStreamTypeVideo2 and tsStreamTypeH264 for video. Code
   * that recognizes a kind of stream must list every field that applies. A new field added here
   * has no effect until that code also tests it.
   */
  public final static int tsStreamTypeVideo1 = pglueJNI.tsStreamType_Video1_get();
  public final static int tsStreamTypeVideo2 = pglueJNI.tsStreamType_Video2_get();
  public final static int tsStreamTypeAudio1 = pglueJNI.tsStreamType_Audio1_get();
  public final static int tsStreamTypeAudio2 = pglueJNI.tsStreamType_Audio2_get();
  public final static int tsStreamTypeSection = pglueJNI.tsStreamType_Section_get();
  public final static int tsStreamTypePrivate = pglueJNI.tsStreamType_Private_get();
  public final static int tsStreamTypeMheg = pglueJNI.tsStreamType_MHEG_get();
  public final static int tsStreamTypeDsmcc = pglueJNI.tsStreamType_DSMCC_get();
  public final static int tsStreamTypeH222 = pglueJNI.tsStreamType_H222_get();
  public final static int tsStreamTypeMpe = pglueJNI.tsStreamType_MPE_get();
  public final static int tsStreamTypeUnMessage = pglueJNI.tsStreamType_UNMessage_get();
  public final static int tsStreamTypeStreamDesc = pglueJNI.tsStreamType_StreamDesc_get();
  public final static int tsStreamTypeSection2 = pglueJNI.tsStreamType_Section2_get();
  public final static int tsStreamTypeAuxiliary = pglueJNI.tsStreamType_Auxiliary_get();
  public final static int tsStreamTypeAac = pglueJNI.tsStreamType_AAC_get();
  public final static int tsStreamTypeVideo4 = pglueJNI.tsStreamType_Video4_get();
  public final static int tsStreamTypeAudio4 = pglueJNI.tsStreamType_Audio4_get();
  public final static int tsStreamTypeSlPackets = pglueJNI.tsStreamType_SLPackets_get();
  public final static int tsStreamTypeSlSections = pglueJNI.tsStreamType_SLSections_get();
  public final static int tsStreamTypeSdp = pglueJNI.tsStreamType_SDP_get();
  public final static int tsStreamTypeMetaPes = pglueJNI.tsStreamType_Meta_PES_get();
  public final static int tsStreamTypeMetaSections = pglueJNI.tsStreamType_Meta_Sections_get();
  public final static int tsStreamTypeMetaDataCarousel = pglueJNI.tsStreamType_Meta_DataCarousel_get();
  public final static int tsStreamTypeMetaObjectCarousel = pglueJNI.tsStreamType_Meta_ObjectCarousel_get();
  public final static int tsStreamTypeMetaSdp = pglueJNI.tsStreamType_Meta_SDP_get();
  public final static int tsStreamTypeIpmp = pglueJNI.tsStreamType_IPMP_get();
  public final static int tsStreamTypeH264 = pglueJNI.tsStreamType_H264_get();
  public final static int tsStreamTypeAudio4Raw = pglueJNI.tsStreamType_Audio4Raw_get();
  public final static int tsStreamTypeStreamingText = pglueJNI.tsStreamType_StreamingText_get();
  public final static int tsStreamTypeAuxiliaryVideo = pglueJNI.tsStreamType_AuxiliaryVideo_get();
  public final static int tsStreamTypeSvcSubstream = pglueJNI.tsStreamType_SVCSubstream_get();
  public final static int tsStreamTypeMvcSubstream = pglueJNI.tsStreamType_MVCSubstream_get();
  public final static int tsStreamTypeAvsVideo = pglueJNI.tsStreamType_AVSVideo_get();
  public final static int tsStreamTypeAvsAudio = pglueJNI.tsStreamType_AVSAudio_get();
  public final static int tsStreamTypeAvsSections = pglueJNI.tsStreamType_AVSSections_get();
  public final static int tsStreamTypeAvsPrivate = pglueJNI.tsStreamType_AVSPrivate_get();
  public final static int tsStreamTypeAvsAuxiliary = pglueJNI.tsStreamType_AVSAuxiliary_get();
  public final static int tsStreamTypeAc3 = pglueJNI.tsStreamType_AC3_get();
  public final static int tsStreamTypeAc3Plus = pglueJNI.tsStreamType_AC3Plus_get();
  public final static int tsStreamTypeDvbH = pglueJNI.tsStreamType_DVBH_get();
  public final static int tsStreamTypeVc1 = pglueJNI.tsStreamType_VC1_get();
  public final static int tsStreamTypeHdmvLpcm = pglueJNI.tsStreamType_HDMV_LPCM_get();
  public final static int tsStreamTypeHdmvAc3 = pglueJNI.tsStreamType_HDMV_AC3_get();
  public final static int tsStreamTypeHdmvDts = pglueJNI.tsStreamType_HDMV_DTS_get();
  public final static int tsStreamTypeHdmvMlp = pglueJNI.tsStreamType_HDMV_MLP_get();
  public final static int tsStreamTypeHdmvAc3Plus = pglueJNI.tsStreamType_HDMV_AC3Plus_get();
  public final static int tsStreamTypeHdmvDtshd = pglueJNI.tsStreamType_HDMV_DTSHD_get();
  public final static int tsStreamTypeHdmvDtshdXll = pglueJNI.tsStreamType_HDMV_DTSHDXLL_get();
  public final static int tsStreamTypeHdmvDra = pglueJNI.tsStreamType_HDMV_DRA_get();
  public final static int tsStreamTypeHdmvDraExt = pglueJNI.tsStreamType_HDMV_DRAExt_get();
  public final static int tsStreamTypeHdmvAc3Plus2 = pglueJNI.tsStreamType_HDMV_AC3Plus2_get();
  public final static int tsStreamTypeHdmvDtshdLbr = pglueJNI.tsStreamType_HDMV_DTSHDLBR_get();
  public final static int tsStreamTypeHdmvPg = pglueJNI.tsStreamType_HDMV_PG_get();
  public final static int tsStreamTypeHdmvIg = pglueJNI.tsStreamType_HDMV_IG_get();
  public final static int tsStreamTypeHdmvText = pglueJNI.tsStreamType_HDMV_TEXT_get();
  /**
   * tsContentMaskContainer and tsContentMaskVideo are named as masks, and the tsContentContainer
   * and tsContentVideo values after them as members. If a container and a video code are combined
   * in one int, AND with the matching mask before comparing, as in (x & tsContentMaskVideo) ==
   * tsContentVideoH264. A plain == fails when container bits are set too.
   */
  public final static int tsContentMaskContainer = pglueJNI.tsContentMaskContainer_get();
  public final static int tsContentMaskVideo = pglueJNI.tsContentMaskVideo_get();
  public final static int tsContentContainerProgramStream = pglueJNI.tsContentContainerProgramStream_get();
  public final static int tsContentContainerTransportStream = pglueJNI.tsContentContainerTransportStream_get();
  public final static int tsContentContainerAvi = pglueJNI.tsContentContainerAVI_get();
  public final static int tsContentContainerQuickTime = pglueJNI.tsContentContainerQuickTime_get();
  public final static int tsContentVideoMpeg1 = pglueJNI.tsContentVideoMPEG1_get();
  public final static int tsContentVideoMpeg2 = pglueJNI.tsContentVideoMPEG2_get();
  public final static int tsContentVideoMpeg4 = pglueJNI.tsContentVideoMPEG4_get();
  public final static int tsContentVideoDivX = pglueJNI.tsContentVideoDivX_get();
  public final static int tsContentVideoH264 = pglueJNI.tsContentVideoH264_get();
  public final static int tsContentVideoVc1 = pglueJNI.tsContentVideoVC1_get();
  /**
   * pidAny and pidNone are pid values that by name stand for every PID and for no PID. Do not pass
   * them through the 13-bit header mask used for real PIDs. Masking could turn them into an
   * ordinary PID if their values lie outside that range, and the special meaning would be lost.
   */
  public final static int pidAny = pglueJNI.PID_ANY_get();
  public final static int pidNone = pglueJNI.PID_NONE_get();
  /**
   * Seven video standard codes follow, including both mpegStandardH264 and mpegStandardH264Alt. An
   * H.264 check that tests only the first misses values equal to the second, unless the getters
   * return the same number. mpegStandardNone is an entry like the others, so represent an unset
   * standard with this field, not with a literal zero.
   */
  public final static int mpegStandardNone = pglueJNI.kMPEGStandardNone_get();
  public final static int mpegStandardMpeg1 = pglueJNI.kMPEGStandardMPEG1_get();
  public final static int mpegStandardMpeg2 = pglueJNI.kMPEGStandardMPEG2_get();
  public final static int mpegStandardH263 = pglueJNI.kMPEGStandardH263_get();
  public final static int mpegStandardH264 = pglueJNI.kMPEGStandardH264_get();
  public final static int mpegStandardVc1 = pglueJNI.kMPEGStandardVC1_get();
  public final static int mpegStandardH264Alt = pglueJNI.kMPEGStandardH264Alt_get();
  /**
   * Of the three encryption version codes, only the first names the unencrypted case. A check
   * written as not equal to that field treats any other value as encrypted. Listing the two
   * encrypted forms instead treats any other value as plain. Choose between the two styles on
   * purpose, because they differ exactly for values outside these three.
   */
  public final static int eyetvEncryptionVersionNotEncrypted = pglueJNI.eEyeTVRecordingEncryptionVersion_NotEncrypted_get();
  public final static int eyetvEncryptionVersionEncryptedWithMacAddress = pglueJNI.eEyeTVRecordingEncryptionVersion_EncryptedWithMacAddress_get();
  public final static int eyetvEncryptionVersionEncryptedWithDeviceUuid = pglueJNI.eEyeTVRecordingEncryptionVersion_EncryptedWithDeviceUUID_get();
  /**
   * The nine colour category codes run from Default to Show. They are ints to compare with ==,
   * like the rest. Nothing here says that Default is zero or that the categories can be combined,
   * so an entry holds one of them at a time as far as this code shows.
   */
  public final static int epgStoreEntryColorDefault = pglueJNI.kEpgStoreEntryColor_Default_get();
  public final static int epgStoreEntryColorSeries = pglueJNI.kEpgStoreEntryColor_Series_get();
  public final static int epgStoreEntryColorMovie = pglueJNI.kEpgStoreEntryColor_Movie_get();
  public final static int epgStoreEntryColorMusic = pglueJNI.kEpgStoreEntryColor_Music_get();
  public final static int epgStoreEntryColorSport = pglueJNI.kEpgStoreEntryColor_Sport_get();
  public final static int epgStoreEntryColorNews = pglueJNI.kEpgStoreEntryColor_News_get();
  public final static int epgStoreEntryColorChildren = pglueJNI.kEpgStoreEntryColor_Children_get();
  public final static int epgStoreEntryColorDocumentary = pglueJNI.kEpgStoreEntryColor_Documentary_get();
  public final static int epgStoreEntryColorShow = pglueJNI.kEpgStoreEntryColor_Show_get();
  /**
   * epgStoreEntryColorNumberOfItems is a count by name, read from its own getter. Nothing here
   * checks that the nine colour codes above lie between 0 and this count minus 1. An array of
   * per-colour data sized by it needs an index check on each lookup.
   */
  public final static int epgStoreEntryColorNumberOfItems = pglueJNI.kEpgStoreEntryColor_NumberOfItems_get();
  /**
   * The epgStore String fields from here to epgStoreNewStr are text values, not numeric codes.
   * Match them with equals. Three separate no-type-associated entries exist, one each for
   * subtitling, audio and video. Matching text against the wrong one of the three compiles and
   * runs without error, so check which one each comparison uses.
   */
  public final static String epgStoreTvTvSubtitlingNoTypeAssociatedStr = pglueJNI.kEPGStoreTVTVSubtitlingNoTypeAssociatedStr_get();
  public final static String epgStoreEbuTeletextSubtitlesStr = pglueJNI.kEPGStoreEBUTeletextSubtitlesStr_get();
  public final static String epgStoreDvbNormalStr = pglueJNI.kEPGStoreDVBNormalStr_get();
  public final static String epgStoreDvbHardOfHearingStr = pglueJNI.kEPGStoreDVBHardOfHearingStr_get();
  public final static String epgStoreClosedCaptionStr = pglueJNI.kEPGStoreClosedCaptionStr_get();
  public final static String epgStoreOriginalLanguageCaptionStr = pglueJNI.kEPGStoreOriginalLanguageCaptionStr_get();
  public final static String epgStoreLocalLanguageCaptionStr = pglueJNI.kEPGStoreLocalLanguageCaptionStr_get();
  public final static String epgStoreTvTvAudioNoTypeAssociatedStr = pglueJNI.kEPGStoreTVTVAudioNoTypeAssociatedStr_get();
  public final static String epgStoreMonoDualStr = pglueJNI.kEPGStoreMonoDualStr_get();
  public final static String epgStoreStereoStr = pglueJNI.kEPGStoreStereoStr_get();
  public final static String epgStoreMultilingualMultichannelStr = pglueJNI.kEPGStoreMultilingualMultichannelStr_get();
  public final static String epgStoreSurroundSoundStr = pglueJNI.kEPGStoreSurroundSoundStr_get();
  public final static String epgStoreDolby51SoundStr = pglueJNI.kEPGStoreDolby51SoundStr_get();
  public final static String epgStoreAudioForVisuallyImpairedStr = pglueJNI.kEPGStoreAudioForVisuallyImpairedStr_get();
  public final static String epgStoreAudioForTheHardOfHearingStr = pglueJNI.kEPGStoreAudioForTheHardOfHearingStr_get();
  public final static String epgStoreMonoSingleStr = pglueJNI.kEPGStoreMonoSingleStr_get();
  public final static String epgStoreAc3Str = pglueJNI.kEPGStoreAC3Str_get();
  public final static String epgStoreDolbyDigitalStr = pglueJNI.kEPGStoreDolbyDigitalStr_get();
  public final static String epgStoreOriginalLanguageSoundStr = pglueJNI.kEPGStoreOriginalLanguageSoundStr_get();
  public final static String epgStoreTvTvVideoNoTypeAssociatedStr = pglueJNI.kEPGStoreTVTVVideoNoTypeAssociatedStr_get();
  public final static String epgStoreVideoFormat16x9Str = pglueJNI.kEPGStore16x9VideoFormatStr_get();
  public final static String epgStoreHighDefinitionVideoStr = pglueJNI.kEPGStoreHighDefinitionVideoStr_get();
  public final static String epgStore30HzVerticalFrequencyStr = pglueJNI.kEPGStore30HzVerticalFrequencyStr_get();
  public final static String epgStoreLiveBroadcastStr = pglueJNI.kEPGStoreLiveBroadcastStr_get();
  public final static String epgStoreRerunStr = pglueJNI.kEPGStoreRerunStr_get();
  public final static String epgStoreVideoFormat14x9Str = pglueJNI.kEPGStore14x9VideoFormatStr_get();
  public final static String epgStoreBlackAndWhiteStr = pglueJNI.kEPGStoreBlackAndWhiteStr_get();
  public final static String epgStoreVt150VideoFormatStr = pglueJNI.kEPGStoreVT150VideoFormatStr_get();
  public final static String epgStoreTipStr = pglueJNI.kEPGStoreTipStr_get();
  public final static String epgStoreNewStr = pglueJNI.kEPGStoreNewStr_get();
  /**
   * Nine device property flag values follow. deviceFlagsNone is fetched like the rest, so do not
   * assume it is zero. Nothing here shows whether the others are distinct single bits. Combine
   * them with | or test them with & only where that is known; otherwise a test such as (flags &
   * deviceFlagsReadable) != 0 can be true because a different flag shares a bit.
   */
  public final static int deviceFlagsNone = pglueJNI.kCEGenericDevicePropertyFlags_None_get();
  public final static int deviceFlagsReadable = pglueJNI.kCEGenericDevicePropertyFlags_Readable_get();
  public final static int deviceFlagsWritable = pglueJNI.kCEGenericDevicePropertyFlags_Writable_get();
  public final static int deviceFlagsCachable = pglueJNI.kCEGenericDevicePropertyFlags_Cachable_get();
  public final static int deviceFlagsConstant = pglueJNI.kCEGenericDevicePropertyFlags_Constant_get();
  public final static int deviceFlagsSignalDependent = pglueJNI.kCEGenericDevicePropertyFlags_SignalDependent_get();
  public final static int deviceFlagsInfo = pglueJNI.kCEGenericDevicePropertyFlags_Info_get();
  public final static int deviceFlagsRefreshable = pglueJNI.kCEGenericDevicePropertyFlags_Refreshable_get();
  public final static int deviceFlagsPersistent = pglueJNI.kCEGenericDevicePropertyFlags_Persistent_get();
  /**
   * Six property type codes run from Unknown to Other. A dispatch on type has to be an if/else
   * chain with a final branch for values equal to none of the six. devicePropertyTypeUnknown and
   * devicePropertyTypeOther are separate fields and separate cases, and neither one covers a value
   * that matches no field at all.
   */
  public final static int devicePropertyTypeUnknown = pglueJNI.kCEGenericDevicePropertyType_Unknown_get();
  public final static int devicePropertyTypeScalar = pglueJNI.kCEGenericDevicePropertyType_Scalar_get();
  public final static int devicePropertyTypeDouble = pglueJNI.kCEGenericDevicePropertyType_Double_get();
  public final static int devicePropertyTypeString = pglueJNI.kCEGenericDevicePropertyType_String_get();
  public final static int devicePropertyTypeJson = pglueJNI.kCEGenericDevicePropertyType_JSON_get();
  public final static int devicePropertyTypeOther = pglueJNI.kCEGenericDevicePropertyType_Other_get();
  /**
   * Five access encryption codes, from Unknown to the WPA2 entry. encryptionTypeUnknown and
   * encryptionTypeNone are distinct, so a test that treats anything other than None as protected
   * also counts Unknown as protected. The caller must decide which of the two an unreadable
   * setting maps to.
   */
  public final static int encryptionTypeUnknown = pglueJNI.eEncryptionType_Unknown_get();
  public final static int encryptionTypeNone = pglueJNI.eEncryptionType_None_get();
  public final static int encryptionTypeWep = pglueJNI.eEncryptionType_WEP_get();
  public final static int encryptionTypeWpa = pglueJNI.eEncryptionType_WPA_get();
  public final static int encryptionTypeWpa2 = pglueJNI.eEncryptionType_WPA2_get();
  /**
   * Five in-use codes follow; Unknown and None are again separate, and only None says by name that
   * the device is idle. A check that a device is free should compare with inUseUsageNone. A
   * negative test against Playing, Recording and Autotuning alone also passes for Unknown.
   */
  public final static int inUseUsageUnknown = pglueJNI.kCEGenericDeviceInUseInformationUsage_Unknown_get();
  public final static int inUseUsageNone = pglueJNI.kCEGenericDeviceInUseInformationUsage_None_get();
  public final static int inUseUsagePlaying = pglueJNI.kCEGenericDeviceInUseInformationUsage_Playing_get();
  public final static int inUseUsageRecording = pglueJNI.kCEGenericDeviceInUseInformationUsage_Recording_get();
  public final static int inUseUsageAutotuning = pglueJNI.kCEGenericDeviceInUseInformationUsage_Autotuning_get();
  /**
   * ignoreOldEits and ignoreFutureEits are two ints with no unit or range stated here. Test each
   * with its own comparison, and do not add them together or OR them, because nothing in this code
   * shows whether they are bits, counts or time spans.
   */
  public final static int ignoreOldEits = pglueJNI.IGNORE_OLD_EITS_get();
  public final static int ignoreFutureEits = pglueJNI.IGNORE_FUTURE_EITS_get();
  /**
   * The last three values are flags named None, Time and Duration. Nothing here shows that None is
   * zero or that Time and Duration use separate bits. Test an entry whose start time and duration
   * are both undecided against each flag separately, not against one combined literal.
   */
  public final static int isdbUndecidedFlagsNone = pglueJNI.kISDBUndecidedFlags_None_get();
  public final static int isdbUndecidedFlagsTime = pglueJNI.kISDBUndecidedFlags_Time_get();
  public final static int isdbUndecidedFlagsDuration = pglueJNI.kISDBUndecidedFlags_Duration_get();
}
