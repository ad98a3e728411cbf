/*
 * Declares the Java half of a native bridge, in which every member is a static native method whose
 * body lives in a native library, and whose parameter types name proxy classes of this same
 * package. Calls on a native object take its address as a long, followed by the proxy object that
 * holds that address. Entries named new_ or createInstance return a fresh address, and the
 * matching delete_ entry frees it. The long run of no-argument _get methods hands native constants
 * to Java at run time: table ids, PIDs, descriptor tags, stream types, device property codes and
 * key strings. No state is kept on the Java side; all of it lives in the native objects the
 * addresses point to.
 */
package com.britevan.eyetv.portablelib.swig;

/**
 * JNI resolves each native method through a symbol built from the package path, this class name
 * and the method name, with each underscore escaped in that symbol. Renaming this class, moving
 * the package, or renaming or re-typing a method therefore breaks the link at its first call,
 * unless the native side registers the methods explicitly. Calling any method before the library
 * is loaded throws UnsatisfiedLinkError.
 */
public class pglueJNI {
  /**
   * Stores a DyleSettings into a GlobalSettings. Both travel as an address plus proxy pair: jarg1
   * and jarg1_ for the settings being changed, jarg2 and jarg2_ for the value. These methods have
   * no Java body, so nothing here checks either address before it reaches native code; a zero or
   * freed address goes through as is.
   */
  public final static native void GlobalSettings_dyle_set(long jarg1, GlobalSettings jarg1_, long jarg2, DyleSettings jarg2_);
  /**
   * Each of the String setters that follow writes one text field of the native GlobalSettings.
   * They differ only in which field they target, so passing the right path or label to the right
   * setter is entirely up to the caller, because every one has the same signature and the compiler
   * cannot catch a mix-up.
   */
  public final static native void GlobalSettings_appLabelAndVersion_set(long jarg1, GlobalSettings jarg1_, String jarg2);
  public final static native void GlobalSettings_configurationFolderPath_set(long jarg1, GlobalSettings jarg1_, String jarg2);
  public final static native void GlobalSettings_libFolderPath_set(long jarg1, GlobalSettings jarg1_, String jarg2);
  public final static native void GlobalSettings_resourcesFolderPath_set(long jarg1, GlobalSettings jarg1_, String jarg2);
  public final static native void GlobalSettings_deviceName_set(long jarg1, GlobalSettings jarg1_, String jarg2);
  public final static native void GlobalSettings_deviceUUID_set(long jarg1, GlobalSettings jarg1_, String jarg2);
  public final static native void GlobalSettings_dumpOutputFolderPath_set(long jarg1, GlobalSettings jarg1_, String jarg2);
  public final static native void GlobalSettings_openGLConfiguration_set(long jarg1, GlobalSettings jarg1_, String jarg2);
  /**
   * The screenshot type and format are passed as long while bytes per pixel is an int. A Java int
   * widens to long on its own, so a caller holding int codes can pass them to the long setters
   * unchanged; no range check happens on the Java side.
   */
  public final static native void GlobalSettings_openGLScreenshotType_set(long jarg1, GlobalSettings jarg1_, long jarg2);
  public final static native void GlobalSettings_openGLScreenshotBytesPerPixel_set(long jarg1, GlobalSettings jarg1_, int jarg2);
  public final static native void GlobalSettings_openGLScreenshotFormat_set(long jarg1, GlobalSettings jarg1_, long jarg2);
  /**
   * Only the three codec-support flags in this group have both a setter and a getter in this
   * class. Every other GlobalSettings field above can be written but not read back through it, so
   * Java code that needs one of those values later must keep its own copy.
   */
  public final static native void GlobalSettings_supportH264_set(long jarg1, GlobalSettings jarg1_, boolean jarg2);
  public final static native boolean GlobalSettings_supportH264_get(long jarg1, GlobalSettings jarg1_);
  public final static native void GlobalSettings_supportHdH264_set(long jarg1, GlobalSettings jarg1_, boolean jarg2);
  public final static native boolean GlobalSettings_supportHdH264_get(long jarg1, GlobalSettings jarg1_);
  public final static native void GlobalSettings_supportHdMpeg_set(long jarg1, GlobalSettings jarg1_, boolean jarg2);
  public final static native boolean GlobalSettings_supportHdMpeg_get(long jarg1, GlobalSettings jarg1_);
  /**
   * Allocates a native GlobalSettings and returns its address as a long. That same value must
   * later reach delete_GlobalSettings exactly once. Freeing it twice, or using it after the
   * delete, acts on freed native memory, which Java cannot detect.
   */
  public final static native long new_GlobalSettings();
  public final static native void delete_GlobalSettings(long jarg1);
  /**
   * The native Location fields are reached through the Location2 proxy class, so the proxy
   * argument here is a Location2. All six fields are float and have setters only. A filled object
   * is handed over through GeneralSWI_amLocationUpdate, which takes the same Location2 pair.
   */
  public final static native void Location_latitude_set(long jarg1, Location2 jarg1_, float jarg2);
  public final static native void Location_longitude_set(long jarg1, Location2 jarg1_, float jarg2);
  public final static native void Location_altitude_set(long jarg1, Location2 jarg1_, float jarg2);
  public final static native void Location_horizontalAccuracy_set(long jarg1, Location2 jarg1_, float jarg2);
  public final static native void Location_verticalAccuracy_set(long jarg1, Location2 jarg1_, float jarg2);
  public final static native void Location_speed_set(long jarg1, Location2 jarg1_, float jarg2);
  /**
   * new_Location and delete_Location bracket the lifetime of one native Location. The delete must
   * come after the last setter or amLocationUpdate call that uses the address.
   */
  public final static native long new_Location();
  public final static native void delete_Location(long jarg1);
  /**
   * Each EITEventLinkage field, three int identifiers and one String label, has both a getter and
   * a setter. Java code can therefore build one of these objects from scratch with
   * new_EITEventLinkage as well as read one handed back by native code.
   */
  public final static native int EITEventLinkage_tsid_get(long jarg1, EITEventLinkage jarg1_);
  public final static native void EITEventLinkage_tsid_set(long jarg1, EITEventLinkage jarg1_, int jarg2);
  public final static native int EITEventLinkage_onid_get(long jarg1, EITEventLinkage jarg1_);
  public final static native void EITEventLinkage_onid_set(long jarg1, EITEventLinkage jarg1_, int jarg2);
  public final static native int EITEventLinkage_sid_get(long jarg1, EITEventLinkage jarg1_);
  public final static native void EITEventLinkage_sid_set(long jarg1, EITEventLinkage jarg1_, int jarg2);
  public final static native String EITEventLinkage_label_get(long jarg1, EITEventLinkage jarg1_);
  public final static native void EITEventLinkage_label_set(long jarg1, EITEventLinkage jarg1_, String jarg2);
  public final static native long new_EITEventLinkage();
  public final static native void delete_EITEventLinkage(long jarg1);
  /**
   * EPG entries are read-only from Java: every field here has only a getter, taken with the
   * EpgEvent proxy. Start and end times arrive as double, text fields as String and category as
   * int. parentalControl and linkageList come back as bare addresses, which Java can only use
   * after wrapping them in a proxy.
   */
  public final static native double EPGEntry_startTimeUTC_get(long jarg1, EpgEvent jarg1_);
  public final static native double EPGEntry_endTimeUTC_get(long jarg1, EpgEvent jarg1_);
  public final static native String EPGEntry_shortDescription_get(long jarg1, EpgEvent jarg1_);
  public final static native String EPGEntry_longDescription_get(long jarg1, EpgEvent jarg1_);
  public final static native String EPGEntry_title_get(long jarg1, EpgEvent jarg1_);
  public final static native long EPGEntry_parentalControl_get(long jarg1, EpgEvent jarg1_);
  public final static native long EPGEntry_linkageList_get(long jarg1, EpgEvent jarg1_);
  public final static native int EPGEntry_category_get(long jarg1, EpgEvent jarg1_);
  /**
   * new_EPGEntry allocates an empty entry. Because this class declares no EPGEntry setters, an
   * entry made this way cannot be filled from Java, so useful entries reach Java through calls
   * that return addresses, such as GeneralSWI_getEPGForChannel.
   */
  public final static native long new_EPGEntry();
  public final static native void delete_EPGEntry(long jarg1);
  /**
   * The StoredChannelSWI calls take the StoredChannel proxy and read a channel's identifying
   * numbers and names. Of these values, only the channel index also has a setter,
   * StoredChannelSWI_SetChannelIndex.
   */
  public final static native int StoredChannelSWI_GetBroadcasterID(long jarg1, StoredChannel jarg1_);
  public final static native int StoredChannelSWI_GetChannelIndex(long jarg1, StoredChannel jarg1_);
  public final static native String StoredChannelSWI_GetChannelName(long jarg1, StoredChannel jarg1_);
  public final static native int StoredChannelSWI_GetChannelNumberMajor(long jarg1, StoredChannel jarg1_);
  public final static native int StoredChannelSWI_GetChannelNumberMinor(long jarg1, StoredChannel jarg1_);
  public final static native int StoredChannelSWI_GetOriginalNetworkID(long jarg1, StoredChannel jarg1_);
  public final static native String StoredChannelSWI_GetProviderName(long jarg1, StoredChannel jarg1_);
  public final static native int StoredChannelSWI_GetServiceID(long jarg1, StoredChannel jarg1_);
  public final static native int StoredChannelSWI_GetTransponderID(long jarg1, StoredChannel jarg1_);
  /**
   * No new_StoredChannelSWI is declared, so channel addresses reach Java by other routes, such as
   * StoredChannelSWI_DeserializeFromJSON. This call frees one; the StoredChannel proxy must not be
   * used afterwards.
   */
  public final static native void delete_StoredChannelSWI(long jarg1);
  public final static native void StoredChannelSWI_SetChannelIndex(long jarg1, StoredChannel jarg1_, int jarg2);
  public final static native boolean StoredChannelSWI_isTvChannel(long jarg1, StoredChannel jarg1_);
  /**
   * cleanScreenShot, updateScreenshotBitmap and getScreenshotSize work on screenshot data held
   * with the channel. The two boolean results report success or failure of the native work, and
   * nothing is thrown on failure.
   */
  public final static native boolean StoredChannelSWI_cleanScreenShot(long jarg1, StoredChannel jarg1_);
  public final static native boolean StoredChannelSWI_isRadioChannel(long jarg1, StoredChannel jarg1_);
  public final static native boolean StoredChannelSWI_isTvChannel_Hdtv(long jarg1, StoredChannel jarg1_);
  /**
   * The bitmap argument is typed Object, so the Java compiler accepts any reference. What kind of
   * object is acceptable is decided only in native code, at run time.
   */
  public final static native boolean StoredChannelSWI_updateScreenshotBitmap(long jarg1, StoredChannel jarg1_, Object jarg2);
  public final static native boolean StoredChannelSWI_isTvChannel_H264(long jarg1, StoredChannel jarg1_);
  public final static native int StoredChannelSWI_getScreenshotSize(long jarg1, StoredChannel jarg1_);
  /**
   * SerializeToJSON turns a channel into text. DeserializeFromJSON takes that text with no channel
   * address and returns a new address as a long for a proxy to wrap. Together they make a round
   * trip that lets a channel be stored as a String.
   */
  public final static native String StoredChannelSWI_SerializeToJSON(long jarg1, StoredChannel jarg1_);
  public final static native long StoredChannelSWI_DeserializeFromJSON(String jarg1);
  /**
   * A StoredChannelList has four members: channels as a LongVectorVector, scanIndex and
   * orbitalPosition as IntVectors, and caption as a StringVector. Each setter takes an address
   * plus proxy for the new vector, and each getter returns a bare address that Java must wrap
   * before reading.
   */
  public final static native void StoredChannelList_channels_set(long jarg1, StoredChannelList jarg1_, long jarg2, LongVectorVector jarg2_);
  public final static native long StoredChannelList_channels_get(long jarg1, StoredChannelList jarg1_);
  public final static native void StoredChannelList_scanIndex_set(long jarg1, StoredChannelList jarg1_, long jarg2, IntVector jarg2_);
  public final static native long StoredChannelList_scanIndex_get(long jarg1, StoredChannelList jarg1_);
  public final static native void StoredChannelList_orbitalPosition_set(long jarg1, StoredChannelList jarg1_, long jarg2, IntVector jarg2_);
  public final static native long StoredChannelList_orbitalPosition_get(long jarg1, StoredChannelList jarg1_);
  public final static native void StoredChannelList_caption_set(long jarg1, StoredChannelList jarg1_, long jarg2, StringVector jarg2_);
  public final static native long StoredChannelList_caption_get(long jarg1, StoredChannelList jarg1_);
  /**
   * new_StoredChannelList gives an empty list for GeneralSWI_storeChannelListToJson to write out,
   * while GeneralSWI_loadChannelListFromJson returns one read from JSON. Either address is
   * released through delete_StoredChannelList.
   */
  public final static native long new_StoredChannelList();
  public final static native void delete_StoredChannelList(long jarg1);
  /**
   * A Property can be read as a plain string, as a JSON export string or as an int, and isValid
   * returns a native validity flag. Only delete_PropertySWI is declared for it here, so Property
   * addresses come from native calls that return them.
   */
  public final static native String PropertySWI_getString(long jarg1, Property jarg1_);
  public final static native String PropertySWI_getJsonExportString(long jarg1, Property jarg1_);
  public final static native int PropertySWI_getInt(long jarg1, Property jarg1_);
  public final static native boolean PropertySWI_isValid(long jarg1, Property jarg1_);
  public final static native void delete_PropertySWI(long jarg1);
  /**
   * Three boolean feature switches, each with a setter only. A DyleSettings takes effect by being
   * attached to a GlobalSettings through GlobalSettings_dyle_set, which passes this object's
   * address and proxy as its second pair.
   */
  public final static native void DyleSettings_featureDrm_set(long jarg1, DyleSettings jarg1_, boolean jarg2);
  public final static native void DyleSettings_featureDrmBackup_set(long jarg1, DyleSettings jarg1_, boolean jarg2);
  public final static native void DyleSettings_featureExpway_set(long jarg1, DyleSettings jarg1_, boolean jarg2);
  public final static native long new_DyleSettings();
  public final static native void delete_DyleSettings(long jarg1);
  /**
   * Satellite info is read-only here: a name, an orbital position and a DiSEqC position, all
   * reached through the eCEGenericDeviceSatelliteDetectionSatelliteInfo proxy.
   */
  public final static native String eCEGenericDeviceSatelliteDetectionSatelliteInfo_name_get(long jarg1, eCEGenericDeviceSatelliteDetectionSatelliteInfo jarg1_);
  public final static native int eCEGenericDeviceSatelliteDetectionSatelliteInfo_orbitalPosition_get(long jarg1, eCEGenericDeviceSatelliteDetectionSatelliteInfo jarg1_);
  public final static native int eCEGenericDeviceSatelliteDetectionSatelliteInfo_diseqcPosition_get(long jarg1, eCEGenericDeviceSatelliteDetectionSatelliteInfo jarg1_);
  public final static native long new_eCEGenericDeviceSatelliteDetectionSatelliteInfo();
  public final static native void delete_eCEGenericDeviceSatelliteDetectionSatelliteInfo(long jarg1);
  /**
   * The detection-state getters take a SampleData proxy as the object argument, so only a
   * SampleData instance can be passed. foundSatellites returns a bare address. The remaining
   * members are counts and matching indexes for DiSEqC, DiSEqC stage, satellite and transponder,
   * plus a finished flag.
   */
  public final static native long eCEGenericDeviceSatelliteDetectionState_foundSatellites_get(long jarg1, SampleData jarg1_);
  public final static native int eCEGenericDeviceSatelliteDetectionState_diseqcCount_get(long jarg1, SampleData jarg1_);
  public final static native int eCEGenericDeviceSatelliteDetectionState_diseqcIndex_get(long jarg1, SampleData jarg1_);
  public final static native int eCEGenericDeviceSatelliteDetectionState_diseqcStageCount_get(long jarg1, SampleData jarg1_);
  public final static native int eCEGenericDeviceSatelliteDetectionState_diseqcStageIndex_get(long jarg1, SampleData jarg1_);
  public final static native boolean eCEGenericDeviceSatelliteDetectionState_finished_get(long jarg1, SampleData jarg1_);
  public final static native int eCEGenericDeviceSatelliteDetectionState_satelliteCount_get(long jarg1, SampleData jarg1_);
  public final static native int eCEGenericDeviceSatelliteDetectionState_satelliteIndex_get(long jarg1, SampleData jarg1_);
  public final static native int eCEGenericDeviceSatelliteDetectionState_transponderCount_get(long jarg1, SampleData jarg1_);
  public final static native int eCEGenericDeviceSatelliteDetectionState_transponderIndex_get(long jarg1, SampleData jarg1_);
  /**
   * new_ and delete_ for the detection state bracket one native object. Reading any getter after
   * the delete acts on freed memory.
   */
  public final static native long new_eCEGenericDeviceSatelliteDetectionState();
  public final static native void delete_eCEGenericDeviceSatelliteDetectionState(long jarg1);
  /**
   * Asks the native device about one property, named by the int argument. A false result comes
   * back as a plain boolean, with no exception.
   */
  public final static native boolean GenDevice_hasProperty(long jarg1, GenDevice jarg1_, int jarg2);
  /**
   * GenDevice has no new_ entry. createInstance is the static call that returns a native device
   * address, and delete_GenDevice frees it. The create...Device calls below each take that address
   * and its proxy, followed by arguments specific to one kind of device.
   */
  public final static native long GenDevice_createInstance();
  /**
   * After the device pair come two Strings, two ints, a bare long and a boolean. All are
   * positional, so swapping the two ints or the two Strings compiles cleanly and reaches native
   * code in the wrong slots.
   */
  public final static native void GenDevice_createMeronDevice(long jarg1, GenDevice jarg1_, String jarg2, String jarg3, int jarg4, int jarg5, long jarg6, boolean jarg7);
  public final static native void GenDevice_createNetstreamDevice(long jarg1, GenDevice jarg1_, String jarg2, String jarg3);
  /**
   * The sixth native argument arrives as two Java values that share one index, a long jarg6 and an
   * Object jarg6_. Both must be supplied, in that order, after the two Strings and two ints.
   */
  public final static native void GenDevice_createMicroDeviceJavaBridge(long jarg1, GenDevice jarg1_, String jarg2, String jarg3, int jarg4, int jarg5, long jarg6, Object jarg6_);
  /**
   * Here an Object jarg5_ follows the int jarg5 at the end of the list. The Object is untyped, so
   * the compiler checks nothing about what is passed there.
   */
  public final static native void GenDevice_createAfatechDeviceJavaBridge(long jarg1, GenDevice jarg1_, String jarg2, String jarg3, int jarg4, int jarg5, Object jarg5_);
  /**
   * After the device pair come two Strings, an int and then five more Strings. With seven String
   * slots in one call, a mistake in argument order is easy to make and cannot be caught by the
   * compiler.
   */
  public final static native void GenDevice_createSATIPDevice(long jarg1, GenDevice jarg1_, String jarg2, String jarg3, int jarg4, String jarg5, String jarg6, String jarg7, String jarg8, String jarg9);
  public final static native void GenDevice_createTivizenDevice(long jarg1, GenDevice jarg1_, String jarg2, String jarg3, int jarg4, int jarg5);
  /**
   * Hands native code a Java object typed only as Object. Any reference compiles; what the native
   * side does with it is not visible from Java.
   */
  public final static native void GenDevice_setJavaDelegate(long jarg1, GenDevice jarg1_, Object jarg2);
  /**
   * createFileDevice ends with a bare long after two Strings and an int. The long is a plain Java
   * value, with no proxy object beside it.
   */
  public final static native void GenDevice_createFileDevice(long jarg1, GenDevice jarg1_, String jarg2, String jarg3, int jarg4, long jarg5);
  /**
   * initializeDevice takes one String after the device pair, and finishCreateDevice takes none.
   * releaseDevice, further down, also takes only the device pair and returns nothing, so its
   * outcome cannot be checked from Java.
   */
  public final static native void GenDevice_initializeDevice(long jarg1, GenDevice jarg1_, String jarg2);
  public final static native void GenDevice_finishCreateDevice(long jarg1, GenDevice jarg1_);
  /**
   * Returns an int for a country code given as a String, so the answer can be checked before the
   * code is applied to the device.
   */
  public final static native int GenDevice_willRebootForCountryCode(long jarg1, GenDevice jarg1_, String jarg2);
  public final static native void GenDevice_releaseDevice(long jarg1, GenDevice jarg1_);
  /**
   * Starts an autoscan and returns a boolean straight away. The two IntVector inputs each travel
   * as an address plus proxy, and both vectors must stay alive, not yet deleted, until native code
   * is done with them.
   */
  public final static native boolean GenDevice_startAutoscanAsync(long jarg1, GenDevice jarg1_, String jarg2, int jarg3, long jarg4, IntVector jarg4_, long jarg5, IntVector jarg5_);
  /**
   * getAsyncProperty returns nothing, so any value it fetches must reach Java by some other path.
   * getCachedProperty, by contrast, returns an address at once.
   */
  public final static native void GenDevice_getAsyncProperty(long jarg1, GenDevice jarg1_, int jarg2);
  /**
   * A scalar value is set as a long, and the string and JSON forms take a String. Each takes the
   * same int selector first, so the caller picks whichever setter matches how the value is
   * encoded.
   */
  public final static native void GenDevice_setPropertyScalarValue(long jarg1, GenDevice jarg1_, int jarg2, long jarg3);
  public final static native void GenDevice_setPropertyStringValue(long jarg1, GenDevice jarg1_, int jarg2, String jarg3);
  public final static native void GenDevice_setPropertyJsonStringValue(long jarg1, GenDevice jarg1_, int jarg2, String jarg3);
  public final static native long GenDevice_getCachedProperty(long jarg1, GenDevice jarg1_, int jarg2);
  /**
   * Takes an int and a String after the device pair and returns a boolean, so a failed download
   * shows up only as false.
   */
  public final static native boolean GenDevice_downloadChannelList(long jarg1, GenDevice jarg1_, int jarg2, String jarg3);
  /**
   * startSatelliteDetection and stopSatelliteDetection take only the device pair and return
   * nothing. Progress has to be read through the detection-state getters, which take a separate
   * SampleData object.
   */
  public final static native void GenDevice_startSatelliteDetection(long jarg1, GenDevice jarg1_);
  public final static native void GenDevice_stopSatelliteDetection(long jarg1, GenDevice jarg1_);
  /**
   * tuneChannel and configureTranscoder__SWIG_0 take a StoredChannel pair plus a boolean and
   * return an int status. The channel's address is read during the call, so the channel must not
   * have been deleted yet.
   */
  public final static native int GenDevice_tuneChannel(long jarg1, GenDevice jarg1_, long jarg2, StoredChannel jarg2_, boolean jarg3);
  /**
   * The __SWIG_0 suffix gives this entry a distinct native symbol. Keep the exact name when
   * calling it, because the JNI symbol lookup depends on it.
   */
  public final static native int GenDevice_configureTranscoder__SWIG_0(long jarg1, GenDevice jarg1_, long jarg2, StoredChannel jarg2_, boolean jarg3, String jarg4);
  /**
   * createPlayer, startStreaming and stopStreaming return int status values rather than throwing.
   * A caller that ignores the result will not notice a failure.
   */
  public final static native int GenDevice_createPlayer(long jarg1, GenDevice jarg1_);
  public final static native int GenDevice_startStreaming(long jarg1, GenDevice jarg1_);
  public final static native int GenDevice_stopStreaming(long jarg1, GenDevice jarg1_, boolean jarg2);
  /**
   * Takes only an int and no device, so it can be called without any GenDevice, for example to
   * turn a command code into a readable String for logging.
   */
  public final static native String GenDevice_getCommandName(int jarg1);
  /**
   * getNeedsFirmwareUpdate returns a bare address, while getFirmwarePath returns a String
   * directly. Java must wrap the address before reading anything from it.
   */
  public final static native long GenDevice_getNeedsFirmwareUpdate(long jarg1, GenDevice jarg1_);
  public final static native String GenDevice_getFirmwarePath(long jarg1, GenDevice jarg1_);
  /**
   * Frees the native device. The GenDevice proxy must not be passed to any call after this.
   */
  public final static native void delete_GenDevice(long jarg1);
  /**
   * StartStopService fields have setters only: an int startOrStop and two Strings. A filled object
   * is handed to GeneralSWI_amStartStopService as an address plus proxy pair.
   */
  public final static native void StartStopService_startOrStop_set(long jarg1, StartStopService jarg1_, int jarg2);
  public final static native void StartStopService_networkType_set(long jarg1, StartStopService jarg1_, String jarg2);
  public final static native void StartStopService_channelName_set(long jarg1, StartStopService jarg1_, String jarg2);
  public final static native long new_StartStopService();
  public final static native void delete_StartStopService(long jarg1);
  /**
   * Registration fields are all String setters. yearOfBirth is a String like the rest, so a number
   * must be formatted before it is passed. The filled object goes to GeneralSWI_amSetRegistration.
   */
  public final static native void Registration_email_set(long jarg1, Registration jarg1_, String jarg2);
  public final static native void Registration_gender_set(long jarg1, Registration jarg1_, String jarg2);
  public final static native void Registration_yearOfBirth_set(long jarg1, Registration jarg1_, String jarg2);
  public final static native void Registration_tvProvider_set(long jarg1, Registration jarg1_, String jarg2);
  public final static native void Registration_tvService_set(long jarg1, Registration jarg1_, String jarg2);
  public final static native void Registration_zipCode_set(long jarg1, Registration jarg1_, String jarg2);
  public final static native long new_Registration();
  public final static native void delete_Registration(long jarg1);
  /**
   * These no-argument getters return key strings held by the native library. Each call crosses
   * into native code, so a loop that uses one key many times can read it once into a local
   * variable.
   */
  public final static native String RECORDING_EYETV_UUID_KEY_get();
  public final static native String RECORDING_RECORDINGID_KEY_get();
  public final static native String RECORDING_CHANNEL_NUMBER_KEY_get();
  public final static native String RECORDING_ACTUAL_STARTTIME_KEY_get();
  public final static native String RECORDING_ACTUAL_DURATION_KEY_get();
  public final static native String RECORDING_DISPLAY_TITLE_KEY_get();
  public final static native String RECORDING_CHANNEL_NAME_KEY_get();
  public final static native String RECORDING_FORMAT_KEY_get();
  public final static native String RECORDING_PREPAD_KEY_get();
  public final static native String RECORDING_POSTPAD_KEY_get();
  public final static native String RECORDING_PULLDOWN_PATTERN_INDEX_KEY_get();
  public final static native String RECORDING_PULLDOWN_TYPE_KEY_get();
  public final static native String RECORDING_LAST_PLAYBACK_DATE_KEY_get();
  public final static native String RECORDING_TELETEXT_PAGE_KEY_get();
  public final static native String RECORDING_HAS_VIDEO_KEY_get();
  public final static native String RECORDING_CHARACTER_CODING_KEY_get();
  public final static native String RECORDING_ASPECT_RATIO_KEY_get();
  public final static native String RECORDING_ISUNPLAYED_KEY_get();
  public final static native String RECORDING_MARKERS_KEY_get();
  public final static native String RECORDING_SHOULD_WIFI_SHARE_KEY_get();
  public final static native String RECORDING_PLAYBACK_POSITION_KEY_get();
  /**
   * The _SUFFIX getters return file-name suffix strings defined natively. Building a path by
   * concatenating with them keeps the Java side in step with whatever the native library uses.
   */
  public final static native String RECORDING_FILE_STREAM_SUFFIX_get();
  public final static native String RECORDING_FILE_SMALL_PREVIEW_SUFFIX_get();
  public final static native String RECORDING_FILE_PREVIEW_SUFFIX_get();
  public final static native String RECORDING_FILE_STREAM_INFO_SUFFIX_get();
  public final static native String RECORDING_FILE_PROGRAM_INFO_SUFFIX_get();
  public final static native String RECORDING_FILE_RECORDING_INFO_SUFFIX_get();
  public final static native String RECORDING_FILE_SUFFIX_get();
  /**
   * Width and height keys come last in the RECORDING group and, like the other keys, are returned
   * as String rather than as numbers.
   */
  public final static native String RECORDING_WIDTH_KEY_get();
  public final static native String RECORDING_HEIGHT_KEY_get();
  /**
   * Schedule dictionary keys, again as native strings. SCHEDULE_INFO_DICT_KEY_get returns its own
   * key, separate from the per-field keys around it.
   */
  public final static native String SCHEDULE_INFO_DICT_DESCRIPTION_KEY_get();
  public final static native String SCHEDULE_INFO_DICT_DURATION_KEY_get();
  public final static native String SCHEDULE_INFO_DICT_ENABLED_KEY_get();
  public final static native String SCHEDULE_INFO_DICT_EPISODETITLE_KEY_get();
  public final static native String SCHEDULE_INFO_DICT_KEY_get();
  public final static native String SCHEDULE_INFO_DICT_RECORDINGTITLE_KEY_get();
  public final static native String SCHEDULE_INFO_DICT_REPEATDAYS_KEY_get();
  public final static native String SCHEDULE_INFO_DICT_REPEATS_KEY_get();
  public final static native String SCHEDULE_INFO_DICT_START_KEY_get();
  public final static native String SCHEDULE_INFO_DICT_TITLE_KEY_get();
  public final static native String SCHEDULE_INFO_DICT_VIDEOBITRATE_KEY_get();
  /**
   * The DRM calls on GeneralSWI return int status values, apart from drmInit, which takes a String
   * and returns nothing. drmCheckForKeyUpdate takes a boolean flag and returns an int.
   */
  public final static native int GeneralSWI_drmGetLastRemoteUpdateStatus(long jarg1, GeneralSWI jarg1_);
  public final static native int GeneralSWI_drmCheckForKeyUpdate(long jarg1, GeneralSWI jarg1_, boolean jarg2);
  public final static native void GeneralSWI_drmInit(long jarg1, GeneralSWI jarg1_, String jarg2);
  /**
   * The am... calls pass filled settings objects to native code, as a Registration, a
   * StartStopService or a Location2 pair. The Background and Foreground calls take nothing beyond
   * the GeneralSWI pair.
   */
  public final static native void GeneralSWI_amSetRegistration(long jarg1, GeneralSWI jarg1_, long jarg2, Registration jarg2_);
  public final static native void GeneralSWI_amBackground(long jarg1, GeneralSWI jarg1_);
  public final static native void GeneralSWI_amForeground(long jarg1, GeneralSWI jarg1_);
  public final static native void GeneralSWI_amStartStopService(long jarg1, GeneralSWI jarg1_, long jarg2, StartStopService jarg2_);
  public final static native void GeneralSWI_amSendLog(long jarg1, GeneralSWI jarg1_);
  public final static native void GeneralSWI_amLocationUpdate(long jarg1, GeneralSWI jarg1_, long jarg2, Location2 jarg2_);
  /**
   * Both Unicable lookups return a String: the manufacturer lookup takes one int and the product
   * lookup takes two.
   */
  public final static native String GeneralSWI_getUnicableManufacturer(long jarg1, GeneralSWI jarg1_, int jarg2);
  public final static native String GeneralSWI_getUnicableProduct(long jarg1, GeneralSWI jarg1_, int jarg2, int jarg3);
  /**
   * Like GenDevice, GeneralSWI has no new_ entry. createInstance returns its address, initialize
   * then takes a GlobalSettings pair, and delete_GeneralSWI frees the object.
   */
  public final static native long GeneralSWI_createInstance();
  public final static native void GeneralSWI_initialize(long jarg1, GeneralSWI jarg1_, long jarg2, GlobalSettings jarg2_);
  /**
   * Returns an int count read from native code at the moment of the call. Each call gives a fresh
   * reading, not a cached one.
   */
  public final static native int GeneralSWI_getGlobalBrokenPacketCount(long jarg1, GeneralSWI jarg1_);
  /**
   * Takes three Strings and an int in a fixed order and returns a String. As with the other
   * multi-String calls, argument order is not checked by the compiler.
   */
  public final static native String GeneralSWI_getBroadcasterIDIcon(long jarg1, GeneralSWI jarg1_, String jarg2, String jarg3, int jarg4, String jarg5);
  /**
   * getEPGForChannel and getEpgNumEntriesForChannel take the same argument list: a StoredChannel
   * pair, a boolean and two bare longs. The first returns an address and the second an int count,
   * so giving both the same values keeps the count in line with what is fetched.
   */
  public final static native long GeneralSWI_getEPGForChannel(long jarg1, GeneralSWI jarg1_, long jarg2, StoredChannel jarg2_, boolean jarg3, long jarg4, long jarg5);
  public final static native int GeneralSWI_getEpgNumEntriesForChannel(long jarg1, GeneralSWI jarg1_, long jarg2, StoredChannel jarg2_, boolean jarg3, long jarg4, long jarg5);
  /**
   * loadChannelListFromJson takes a String and returns a StoredChannelList address.
   * storeChannelListToJson takes such a list and a String and returns nothing, so a failed store
   * cannot be seen from Java.
   */
  public final static native long GeneralSWI_loadChannelListFromJson(long jarg1, GeneralSWI jarg1_, String jarg2);
  public final static native void GeneralSWI_storeChannelListToJson(long jarg1, GeneralSWI jarg1_, long jarg2, StoredChannelList jarg2_, String jarg3);
  /**
   * Hardware queries on GeneralSWI. CPU count and speed come back as int, and the decoding and
   * NEON checks as boolean.
   */
  public final static native int GeneralSWI_getCPUCount(long jarg1, GeneralSWI jarg1_);
  public final static native int GeneralSWI_getCPUSpeedMHz(long jarg1, GeneralSWI jarg1_);
  public final static native boolean GeneralSWI_isHardwareDecodingTheDefaultChoice(long jarg1, GeneralSWI jarg1_);
  public final static native boolean GeneralSWI_isHardwareDecodingAvailable(long jarg1, GeneralSWI jarg1_);
  public final static native boolean GeneralSWI_isNEONAvailable(long jarg1, GeneralSWI jarg1_);
  /**
   * The third native argument arrives as a boolean and an Object sharing index 3, followed by a
   * String and two ints. The call returns a String.
   */
  public final static native String GeneralSWI_calibrateVideo(long jarg1, GeneralSWI jarg1_, int jarg2, boolean jarg3, Object jarg3_, String jarg4, int jarg5, int jarg6);
  /**
   * Takes an untyped Object, so any reference compiles. The boolean result reports the native
   * outcome.
   */
  public final static native boolean GeneralSWI_resetBitmap(long jarg1, GeneralSWI jarg1_, Object jarg2);
  /**
   * Frees the GeneralSWI. Any later call with its proxy acts on freed memory.
   */
  public final static native void delete_GeneralSWI(long jarg1);
  /**
   * The country code can be set both as an int and as a String, through two separate setters.
   * maxDiskSizeMb is a long. The filled object is passed to PlayerSWI_initialize as a
   * PlayerSettings pair.
   */
  public final static native void PlayerSettings_countryCode_set(long jarg1, PlayerSettings jarg1_, int jarg2);
  public final static native void PlayerSettings_countryCodeString_set(long jarg1, PlayerSettings jarg1_, String jarg2);
  public final static native void PlayerSettings_enableHWDecoding_set(long jarg1, PlayerSettings jarg1_, boolean jarg2);
  public final static native void PlayerSettings_recordingPath_set(long jarg1, PlayerSettings jarg1_, String jarg2);
  public final static native void PlayerSettings_basePath_set(long jarg1, PlayerSettings jarg1_, String jarg2);
  public final static native void PlayerSettings_maxDiskSizeMb_set(long jarg1, PlayerSettings jarg1_, long jarg2);
  public final static native void PlayerSettings_isTablet_set(long jarg1, PlayerSettings jarg1_, boolean jarg2);
  public final static native void PlayerSettings_outputHDAsHD_set(long jarg1, PlayerSettings jarg1_, boolean jarg2);
  /**
   * new_PlayerSettings and delete_PlayerSettings bracket one native settings object. No getters
   * are declared for it here, so Java cannot read back what it set.
   */
  public final static native long new_PlayerSettings();
  public final static native void delete_PlayerSettings(long jarg1);
  /**
   * PMTPIDInfoList offers get with an int index and size as a long. A loop therefore compares an
   * int counter with a long size, and get returns a bare address for each element.
   */
  public final static native long PMTPIDInfoList_get(long jarg1, PmtPidInfoList jarg1_, int jarg2);
  public final static native long PMTPIDInfoList_size(long jarg1, PmtPidInfoList jarg1_);
  /**
   * Each PMTPIDInfo element gives a languageCode as a long and a streamType as an int, both
   * read-only.
   */
  public final static native long PMTPIDInfo_languageCode_get(long jarg1, PmtPidInfo jarg1_);
  public final static native int PMTPIDInfo_streamType_get(long jarg1, PmtPidInfo jarg1_);
  public final static native long new_PMTPIDInfo();
  public final static native void delete_PMTPIDInfo(long jarg1);
  public final static native void delete_PMTPIDInfoList(long jarg1);
  public final static native long new_PMTPIDInfoList__SWIG_0();
  /**
   * PlayerSWI has only a delete entry here, with no new_ or createInstance, so its address comes
   * from elsewhere before any of the calls below can use it.
   */
  public final static native void delete_PlayerSWI(long jarg1);
  /**
   * Returns a boolean from a zoom change. setZoomType takes an int zoom type and a boolean, and
   * getZoomType returns the current int.
   */
  public final static native boolean PlayerSWI_advanceToNextZoomAnimated(long jarg1, PlayerSWI jarg1_, boolean jarg2);
  public final static native void PlayerSWI_setZoomType(long jarg1, PlayerSWI jarg1_, int jarg2, boolean jarg3);
  /**
   * Reads PIDs and service id from a StoredChannel into the player and returns an int status.
   */
  public final static native int PlayerSWI_setPidsAndSid(long jarg1, PlayerSWI jarg1_, long jarg2, StoredChannel jarg2_);
  /**
   * Subtitle and audio track indexes each have a setter and a matching getter. disableSubtitle,
   * further down, is a separate call that takes no index.
   */
  public final static native void PlayerSWI_setSubtitleIndex(long jarg1, PlayerSWI jarg1_, int jarg2);
  public final static native void PlayerSWI_setAudioIndex(long jarg1, PlayerSWI jarg1_, int jarg2);
  /**
   * releaseProcessor, releaseTsPlayer and releasePlayer each return an int status. They are
   * distinct native calls and none of them frees the PlayerSWI itself; that is done only by
   * delete_PlayerSWI.
   */
  public final static native int PlayerSWI_releaseProcessor(long jarg1, PlayerSWI jarg1_);
  /**
   * Both PID info list getters return bare addresses that are read through PMTPIDInfoList_get and
   * PMTPIDInfoList_size once wrapped.
   */
  public final static native long PlayerSWI_getAudioPIDInfoList(long jarg1, PlayerSWI jarg1_);
  public final static native long PlayerSWI_getSubtitlePIDInfoList(long jarg1, PlayerSWI jarg1_);
  public final static native int PlayerSWI_getSubtitleIndex(long jarg1, PlayerSWI jarg1_);
  public final static native int PlayerSWI_getAudioIndex(long jarg1, PlayerSWI jarg1_);
  public final static native void PlayerSWI_setCoverZoomAllowed(long jarg1, PlayerSWI jarg1_, boolean jarg2);
  public final static native void PlayerSWI_drawSubtitle(long jarg1, PlayerSWI jarg1_);
  public final static native void PlayerSWI_jumpToLive(long jarg1, PlayerSWI jarg1_);
  /**
   * setPaused takes a boolean and isPaused reads the state back, so the two can be used to toggle
   * pausing.
   */
  public final static native void PlayerSWI_setPaused(long jarg1, PlayerSWI jarg1_, boolean jarg2);
  public final static native boolean PlayerSWI_isPaused(long jarg1, PlayerSWI jarg1_);
  /**
   * startRecording returns nothing, while stopRecording returns an int. The only way to check that
   * a recording started is isRecordingInProgress or the isRecording field of CTSPlayerInformation.
   */
  public final static native int PlayerSWI_stopRecording(long jarg1, PlayerSWI jarg1_);
  public final static native void PlayerSWI_startRecording(long jarg1, PlayerSWI jarg1_, long jarg2, StoredChannel jarg2_);
  public final static native int PlayerSWI_stopPlayback(long jarg1, PlayerSWI jarg1_);
  public final static native int PlayerSWI_startPlayback(long jarg1, PlayerSWI jarg1_);
  public final static native int PlayerSWI_releaseTsPlayer(long jarg1, PlayerSWI jarg1_);
  public final static native int PlayerSWI_releasePlayer(long jarg1, PlayerSWI jarg1_);
  /**
   * initProcessorForDevice takes a boolean and an int, while initProcessorForRecording takes a
   * Recording pair. Both return an int status.
   */
  public final static native int PlayerSWI_initProcessorForDevice(long jarg1, PlayerSWI jarg1_, boolean jarg2, int jarg3);
  public final static native int PlayerSWI_initProcessorForRecording(long jarg1, PlayerSWI jarg1_, long jarg2, Recording jarg2_);
  /**
   * The playback and stream time getters all return long values, so positions can be compared
   * directly, with current time lying between the minimum and maximum values the player reports.
   */
  public final static native long PlayerSWI_getCurrentPlaybackTime(long jarg1, PlayerSWI jarg1_);
  public final static native long PlayerSWI_getMinimumPlaybackTime(long jarg1, PlayerSWI jarg1_);
  public final static native long PlayerSWI_getMaximumPlaybackTime(long jarg1, PlayerSWI jarg1_);
  public final static native long PlayerSWI_getStreamCurrentTime(long jarg1, PlayerSWI jarg1_);
  public final static native int PlayerSWI_getDrawingThreadsLastValidFrameID(long jarg1, PlayerSWI jarg1_);
  /**
   * startDrawingThread takes a double and stopDrawingThread takes nothing.
   * getDrawingThreadsLastValidFrameID returns an int frame id.
   */
  public final static native void PlayerSWI_startDrawingThread(long jarg1, PlayerSWI jarg1_, double jarg2);
  /**
   * The third native argument again arrives as a boolean and an Object sharing index 3, between an
   * int and a boolean, followed by two ints. The boolean result reports whether the link
   * succeeded.
   */
  public final static native boolean PlayerSWI_linkSurface(long jarg1, PlayerSWI jarg1_, int jarg2, boolean jarg3, Object jarg3_, boolean jarg4, int jarg5, int jarg6);
  public final static native void PlayerSWI_stopDrawingThread(long jarg1, PlayerSWI jarg1_);
  /**
   * The only method here that returns a Java array, an int[]. Its length and contents are set by
   * native code on each call.
   */
  public final static native int[] PlayerSWI_getCountOfAvailableZoomTypes(long jarg1, PlayerSWI jarg1_);
  public final static native int PlayerSWI_getZoomType(long jarg1, PlayerSWI jarg1_);
  /**
   * Takes three ints and a boolean split around them (int, int, boolean, int, int) and returns an
   * int status. Swapping any two ints compiles cleanly.
   */
  public final static native int PlayerSWI_initTsPlayer(long jarg1, PlayerSWI jarg1_, int jarg2, int jarg3, boolean jarg4, int jarg5, int jarg6);
  public final static native void PlayerSWI_disableSubtitle(long jarg1, PlayerSWI jarg1_);
  /**
   * The trick play mode is an int and the second value is a long.
   */
  public final static native void PlayerSWI_setTrickPlayMode(long jarg1, PlayerSWI jarg1_, int jarg2, long jarg3);
  public final static native boolean PlayerSWI_isRecordingInProgress(long jarg1, PlayerSWI jarg1_);
  /**
   * makeScreenshot takes a StoredChannel pair and returns a boolean result.
   */
  public final static native boolean PlayerSWI_makeScreenshot(long jarg1, PlayerSWI jarg1_, long jarg2, StoredChannel jarg2_);
  /**
   * Takes a boolean and then three ints in a fixed order. All three ints share one type, so their
   * order is not checked by the compiler.
   */
  public final static native void PlayerSWI_setParentalControlUserRating(long jarg1, PlayerSWI jarg1_, boolean jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void PlayerSWI_setBoostAudio(long jarg1, PlayerSWI jarg1_, boolean jarg2);
  public final static native String PlayerSWI_getPreviewFilePath(long jarg1, PlayerSWI jarg1_, boolean jarg2);
  /**
   * Returns nothing and takes a CTSPlayerInformation pair, so whatever it reports lands in the
   * object passed in. The caller makes that object with new_CTSPlayerInformation, reads it through
   * the getters below and frees it with delete_CTSPlayerInformation.
   */
  public final static native void PlayerSWI_getInformation(long jarg1, PlayerSWI jarg1_, long jarg2, CTSPlayerInformation jarg2_);
  /**
   * Takes a PlayerSettings pair built with new_PlayerSettings and the PlayerSettings setters.
   */
  public final static native void PlayerSWI_initialize(long jarg1, PlayerSWI jarg1_, long jarg2, PlayerSettings jarg2_);
  public final static native long new_CTSPlayerInformation();
  public final static native void delete_CTSPlayerInformation(long jarg1);
  /**
   * Byte and frame counters come back as long, while retry and packet counts are int. The counters
   * read here reflect the last getInformation call that filled this object.
   */
  public final static native long CTSPlayerInformation_receivedVideoBytes_get(long jarg1, CTSPlayerInformation jarg1_);
  public final static native long CTSPlayerInformation_receivedAudioBytes_get(long jarg1, CTSPlayerInformation jarg1_);
  public final static native long CTSPlayerInformation_receivedEncryptedBytes_get(long jarg1, CTSPlayerInformation jarg1_);
  public final static native long CTSPlayerInformation_receivedBytes_get(long jarg1, CTSPlayerInformation jarg1_);
  public final static native long CTSPlayerInformation_decodedVideoFrames_get(long jarg1, CTSPlayerInformation jarg1_);
  public final static native int CTSPlayerInformation_videoStreamType_get(long jarg1, CTSPlayerInformation jarg1_);
  public final static native int CTSPlayerInformation_audioStreamType_get(long jarg1, CTSPlayerInformation jarg1_);
  public final static native boolean CTSPlayerInformation_isEncrypted_get(long jarg1, CTSPlayerInformation jarg1_);
  public final static native int CTSPlayerInformation_blocksRetryCount_get(long jarg1, CTSPlayerInformation jarg1_);
  public final static native int CTSPlayerInformation_packetsToSend_get(long jarg1, CTSPlayerInformation jarg1_);
  public final static native int CTSPlayerInformation_packetsSent_get(long jarg1, CTSPlayerInformation jarg1_);
  public final static native boolean CTSPlayerInformation_ertSeen_get(long jarg1, CTSPlayerInformation jarg1_);
  /**
   * tunerAntennaError and tunerLocked are int values, while the flags that follow them are
   * boolean.
   */
  public final static native int CTSPlayerInformation_tunerAntennaError_get(long jarg1, CTSPlayerInformation jarg1_);
  public final static native int CTSPlayerInformation_tunerLocked_get(long jarg1, CTSPlayerInformation jarg1_);
  public final static native boolean CTSPlayerInformation_cannotDecrypt_get(long jarg1, CTSPlayerInformation jarg1_);
  public final static native boolean CTSPlayerInformation_cannotPlayOnThisDevice_get(long jarg1, CTSPlayerInformation jarg1_);
  public final static native boolean CTSPlayerInformation_isRecording_get(long jarg1, CTSPlayerInformation jarg1_);
  /**
   * RecordingSWI getters read a recording's names, descriptions, image paths and flags. Start and
   * id come back as long and the duration as double.
   */
  public final static native String RecordingSWI_GetChannelName(long jarg1, Recording jarg1_);
  public final static native String RecordingSWI_GetRecordingTitle(long jarg1, Recording jarg1_);
  public final static native String RecordingSWI_GetImagePath(long jarg1, Recording jarg1_);
  public final static native double RecordingSWI_GetDurationDouble(long jarg1, Recording jarg1_);
  public final static native long RecordingSWI_GetStart(long jarg1, Recording jarg1_);
  public final static native long RecordingSWI_GetRecordingId(long jarg1, Recording jarg1_);
  public final static native String RecordingSWI_GetLongDescription(long jarg1, Recording jarg1_);
  public final static native String RecordingSWI_GetShortDescription(long jarg1, Recording jarg1_);
  public final static native String RecordingSWI_GetThumbnailImagePath(long jarg1, Recording jarg1_);
  public final static native boolean RecordingSWI_HasImage(long jarg1, Recording jarg1_);
  public final static native boolean RecordingSWI_HasVideo(long jarg1, Recording jarg1_);
  /**
   * delete_RecordingSWI frees a recording. createInstanceFromFile, right after it, takes only a
   * String path and returns a new address, and there is no other creation entry for recordings
   * here.
   */
  public final static native void delete_RecordingSWI(long jarg1);
  public final static native long RecordingSWI_createInstanceFromFile(String jarg1);
  /**
   * ParentalControl exposes getters only. countryCode comes back as a long, the rating and
   * description as int, and the ATSC rating as a String.
   */
  public final static native void delete_ParentalControl(long jarg1);
  public final static native String ParentalControl_atscTvRating_get(long jarg1, ParentalControl jarg1_);
  public final static native boolean ParentalControl_contentRestricted_get(long jarg1, ParentalControl jarg1_);
  public final static native long ParentalControl_countryCode_get(long jarg1, ParentalControl jarg1_);
  public final static native int ParentalControl_ratingAge_get(long jarg1, ParentalControl jarg1_);
  public final static native int ParentalControl_contentDescription_get(long jarg1, ParentalControl jarg1_);
  public final static native long new_ParentalControl();
  /**
   * LongVector offers add, get with an int index, and size as a long. Its elements are plain long
   * values, not proxy pairs.
   */
  public final static native void LongVector_add(long jarg1, LongVector jarg1_, long jarg2);
  public final static native long LongVector_get(long jarg1, LongVector jarg1_, int jarg2);
  public final static native long LongVector_size(long jarg1, LongVector jarg1_);
  public final static native void delete_LongVector(long jarg1);
  public final static native long new_LongVector__SWIG_0();
  /**
   * This class declares only add and get for IntVector, with no size, so the number of elements
   * must be known from where the vector was filled.
   */
  public final static native void IntVector_add(long jarg1, IntVector jarg1_, int jarg2);
  public final static native int IntVector_get(long jarg1, IntVector jarg1_, int jarg2);
  public final static native void delete_IntVector(long jarg1);
  public final static native long new_IntVector__SWIG_0();
  /**
   * LongVectorVector adds whole LongVectors as address plus proxy pairs, and get returns a bare
   * address of the inner vector. The added LongVector must still be alive when it is added.
   */
  public final static native void LongVectorVector_add(long jarg1, LongVectorVector jarg1_, long jarg2, LongVector jarg2_);
  public final static native long LongVectorVector_get(long jarg1, LongVectorVector jarg1_, int jarg2);
  public final static native long LongVectorVector_size(long jarg1, LongVectorVector jarg1_);
  public final static native void delete_LongVectorVector(long jarg1);
  public final static native long new_LongVectorVector__SWIG_0();
  /**
   * StringVector, like IntVector, has add and get here but no size.
   */
  public final static native void StringVector_add(long jarg1, StringVector jarg1_, String jarg2);
  public final static native String StringVector_get(long jarg1, StringVector jarg1_, int jarg2);
  public final static native void delete_StringVector(long jarg1);
  public final static native long new_StringVector__SWIG_0();
  /**
   * The satellite info list is created through the long native name but read through the
   * SatelliteInfoList proxy. get returns an element address and size returns a long.
   */
  public final static native long new_CEGenericDeviceSatelliteDetectionSatelliteInfoList__SWIG_0();
  public final static native long CEGenericDeviceSatelliteDetectionSatelliteInfoList_get(long jarg1, SatelliteInfoList jarg1_, int jarg2);
  public final static native long CEGenericDeviceSatelliteDetectionSatelliteInfoList_size(long jarg1, SatelliteInfoList jarg1_);
  public final static native void delete_CEGenericDeviceSatelliteDetectionSatelliteInfoList(long jarg1);
  /**
   * EpgLinkageVector follows the same get and size shape, with get returning the address of one
   * element.
   */
  public final static native long EpgLinkageVector_get(long jarg1, EpgLinkageVector jarg1_, int jarg2);
  public final static native long EpgLinkageVector_size(long jarg1, EpgLinkageVector jarg1_);
  public final static native void delete_EpgLinkageVector(long jarg1);
  public final static native long new_EpgLinkageVector__SWIG_0();
  /**
   * A static check on a country given as a String; it needs no object and returns a boolean.
   */
  public final static native boolean CEplStreamScannerUtils_CountryHasIsdbt(String jarg1);
  public final static native void delete_CEplStreamScannerUtils(long jarg1);
  /**
   * FirmwareUpdate exposes a required flag and two version Strings, all read-only, plus new_ and
   * delete_ entries.
   */
  public final static native boolean FirmwareUpdate_required_get(long jarg1, FirmwareUpdate jarg1_);
  public final static native String FirmwareUpdate_oldVersion_get(long jarg1, FirmwareUpdate jarg1_);
  public final static native String FirmwareUpdate_newVersion_get(long jarg1, FirmwareUpdate jarg1_);
  public final static native long new_FirmwareUpdate();
  public final static native void delete_FirmwareUpdate(long jarg1);
  /**
   * Table identifier constants. Each is a method result rather than a Java compile-time constant,
   * so none can appear as a case label in a switch statement; match them with if chains, or with a
   * map filled at start-up.
   */
  public final static native int TID_AIT_get();
  public final static native int TID_ATSC_ADET_get();
  public final static native int TID_ATSC_ADM_get();
  public final static native int TID_ATSC_AEIT_get();
  public final static native int TID_ATSC_AETT_get();
  public final static native int TID_ATSC_CEA_get();
  public final static native int TID_ATSC_DCCSCT_get();
  public final static native int TID_ATSC_DCCT_get();
  public final static native int TID_ATSC_DCII_get();
  public final static native int TID_ATSC_DDB_get();
  public final static native int TID_ATSC_DET_get();
  public final static native int TID_ATSC_DST_get();
  public final static native int TID_ATSC_EISS_get();
  public final static native int TID_ATSC_EIT_get();
  public final static native int TID_ATSC_LTST_get();
  public final static native int TID_ATSC_NIT_get();
  public final static native int TID_ATSC_NRT_get();
  public final static native int TID_ATSC_NTT_get();
  public final static native int TID_ATSC_PIDT_get();
  public final static native int TID_ATSC_PIM_get();
  public final static native int TID_ATSC_PITT_get();
  public final static native int TID_ATSC_PNM_get();
  public final static native int TID_ATSC_PTCT_get();
  public final static native int TID_ATSC_SATVCT_get();
  public final static native int TID_ATSC_SIS_get();
  public final static native int TID_ATSC_SIT_get();
  public final static native int TID_ATSC_SM_get();
  public final static native int TID_ATSC_SRMT_get();
  public final static native int TID_ATSC_STI_get();
  public final static native int TID_ATSC_STT_get();
  public final static native int TID_ATSC_SVCT_get();
  public final static native int TID_ATSC_TCT_get();
  public final static native int TID_ATSC_TFT_get();
  public final static native int TID_BAT_get();
  public final static native int TID_BIT_get();
  public final static native int TID_CAT_get();
  public final static native int TID_CA_ECM_0_get();
  public final static native int TID_CA_ECM_1_get();
  public final static native int TID_CDT_get();
  public final static native int TID_CIT_get();
  public final static native int TID_CVCT_get();
  public final static native int TID_DCT_get();
  public final static native int TID_DIT_get();
  public final static native int TID_DLT_get();
  public final static native int TID_DSMCC_ADDRESSABLE_get();
  public final static native int TID_DSMCC_DOWNLOAD_get();
  public final static native int TID_DSMCC_MPE_get();
  public final static native int TID_DSMCC_PRIVATE_get();
  public final static native int TID_DSMCC_STREAM_get();
  public final static native int TID_DSMCC_UN_get();
  public final static native int TID_EAT_get();
  public final static native int TID_EIT_ACT_SCH_get();
  public final static native int TID_EIT_ACT_get();
  public final static native int TID_EIT_OTH_SCH_get();
  public final static native int TID_EIT_OTH_get();
  public final static native int TID_ERT_get();
  public final static native int TID_ETT_get();
  public final static native int TID_GAT_get();
  public final static native int TID_INT_get();
  public final static native int TID_ISDBT_ERT_get();
  public final static native int TID_ITT_get();
  public final static native int TID_LDT_get();
  public final static native int TID_LIT_get();
  public final static native int TID_META_get();
  public final static native int TID_MGT_get();
  public final static native int TID_MP4_OBJECT_get();
  public final static native int TID_MP4_SCENE_get();
  public final static native int TID_MPE_FEC_get();
  public final static native int TID_MPE_get();
  public final static native int TID_NBIT_BODY_get();
  public final static native int TID_NBIT_REF_get();
  public final static native int TID_NIT_ACT_get();
  public final static native int TID_NIT_OTH_get();
  public final static native int TID_NRT_IT_get();
  public final static native int TID_PAT_get();
  public final static native int TID_PCAT_get();
  public final static native int TID_PMT_get();
  public final static native int TID_RRT_get();
  public final static native int TID_RST_get();
  public final static native int TID_SDTT_get();
  public final static native int TID_SDT_ACT_get();
  public final static native int TID_SDT_OTH_get();
  public final static native int TID_SIT_get();
  public final static native int TID_SLT_get();
  public final static native int TID_SMPTE_SIT_get();
  public final static native int TID_SMT_get();
  public final static native int TID_STT_get();
  public final static native int TID_ST_get();
  public final static native int TID_TDT_get();
  public final static native int TID_TOT_get();
  public final static native int TID_TSDT_get();
  public final static native int TID_TVCT_get();
  /**
   * DVB_TID_MAX_get sits apart from the TID_ group, with its own native value.
   */
  public final static native int DVB_TID_MAX_get();
  /**
   * PID constants come back as int from native code. Storing one in a static final field means the
   * read happens during class initialization, so an UnsatisfiedLinkError there fails the whole
   * initialization.
   */
  public final static native int PID_ANY_get();
  public final static native int PID_ATSC_MH_get();
  public final static native int PID_BASE_E_get();
  public final static native int PID_BAT_get();
  public final static native int PID_CAT_get();
  public final static native int PID_DIT_get();
  public final static native int PID_DOCSIS_get();
  public final static native int PID_EIT_get();
  public final static native int PID_ERT_get();
  public final static native int PID_IBS_get();
  public final static native int PID_ISDB_EIT1_get();
  public final static native int PID_ISDB_EIT2_get();
  public final static native int PID_ISDB_PMT_get();
  public final static native int PID_MGT_get();
  public final static native int PID_MPG_get();
  public final static native int PID_MSR_get();
  public final static native int PID_NIT_get();
  public final static native int PID_NONE_get();
  public final static native int PID_NS_get();
  public final static native int PID_OMP_get();
  public final static native int PID_PAT_E_get();
  public final static native int PID_PAT_get();
  public final static native int PID_RNT_get();
  public final static native int PID_RST_get();
  public final static native int PID_SDT_get();
  public final static native int PID_SIT_get();
  public final static native int PID_SI_BASE_get();
  public final static native int PID_STT_E_get();
  public final static native int PID_TDT_get();
  public final static native int PID_TOT_get();
  public final static native int PID_TSDT_get();
  public final static native int ARQIVA_PID_BAT_get();
  public final static native int ARQIVA_PID_EIT_get();
  public final static native int ARQIVA_PID_SDT_get();
  public final static native int FREESAT_PID_BAT_get();
  public final static native int FREESAT_PID_EIT_get();
  public final static native int FREESAT_PID_SDT_get();
  /**
   * Returns a Java char, an unsigned 16-bit value, unlike the int constants around it. Comparing
   * it with an int widens it without sign extension.
   */
  public final static native char DVBSection_ERT_Magic_get();
  /**
   * Descriptor tag constants, each an int read from native code on every call.
   */
  public final static native int DESCR_STD_get();
  public final static native int DESCR_VBI_DATA_get();
  public final static native int DESCR_VBI_TELETEXT_get();
  public final static native int DESCR_TELETEXT_get();
  public final static native int DESCR_SUBTITLING_get();
  public final static native int DESCR_TERR_DEL_SYS_get();
  public final static native int DESCR_SMOOTHING_BUFFER_get();
  public final static native int DESCR_TIME_SHIFTED_SERVICE_get();
  public final static native int DESCR_NW_NAME_get();
  public final static native int DESCR_SERVICE_get();
  public final static native int DESCR_LINKAGE_get();
  public final static native int DESCR_ML_COMPONENT_get();
  public final static native int DESCR_ML_BQ_NAME_get();
  public final static native int DESCR_ML_SERVICE_NAME_get();
  public final static native int DESCR_ML_NW_NAME_get();
  public final static native int DESCR_BOUQUET_NAME_get();
  public final static native int DESCR_SERVICE_LIST_get();
  public final static native int DESCR_STUFFING_get();
  public final static native int DESCR_COUNTRY_AVAIL_get();
  public final static native int DESCR_IBP_get();
  public final static native int DESCR_TS_INFORMATION_get();
  public final static native int DESCR_CA_IDENT_get();
  public final static native int DESCR_SHORT_EVENT_get();
  public final static native int DESCR_EXTENDED_EVENT_get();
  public final static native int DESCR_TIME_SHIFTED_EVENT_get();
  public final static native int DESCR_COMPONENT_get();
  public final static native int DESCR_MOSAIC_get();
  public final static native int DESCR_STREAM_ID_get();
  public final static native int DESCR_CA_get();
  public final static native int DESCR_CONTENT_get();
  public final static native int DESCR_PARENTAL_RATING_get();
  public final static native int DESCR_TELEPHONE_get();
  public final static native int DESCR_EXTENDED_TAG_get();
  public final static native int DESCR_ISO_639_LANGUAGE_get();
  public final static native int DESCR_CA_SYSTEM_get();
  public final static native int DESCR_MAXIMUM_BITRATE_get();
  public final static native int DESCR_PRIVATE_DATA_IND_get();
  public final static native int DESCR_MPEG4_VIDEO_get();
  public final static native int DESCR_MPEG4_AUDIO_get();
  public final static native int DESCR_IOD_get();
  public final static native int DESCR_SL_get();
  public final static native int DESCR_FMC_get();
  public final static native int DESCR_EXTERNAL_ES_ID_get();
  public final static native int DESCR_EXTENSION_DVB_get();
  public final static native int DESCR_AVC_VIDEO_get();
  public final static native int DESCR_TIMESLICE_FEC_IDENTIFIER_get();
  public final static native int DESCR_CELL_LIST_get();
  public final static native int DESCR_CELL_FREQ_LINK_get();
  public final static native int DESCR_ANNOUNCEMENT_SUPPORT_get();
  public final static native int DESCR_APPLICATION_SIGNALLING_get();
  public final static native int DESCR_SVC_EXTENSION_get();
  public final static native int DESCR_AC3_get();
  public final static native int DESCR_AC3_ATSC_get();
  public final static native int DESCR_ENHANCED_AC3_get();
  public final static native int DESCR_DTS_get();
  public final static native int DESCR_AAC_get();
  public final static native int DESCR_MPEG2_AAC_get();
  public final static native int DESCR_CONTENT_IDENTIFIER_get();
  public final static native int DESCR_DATA_BROADCAST_ID_get();
  public final static native int DESCR_TVA_ID_get();
  public final static native int DESCR_LDT_LINKAGE_get();
  public final static native int DESCR_VIDEO_DECODE_CONTROL_get();
  public final static native int DESCR_NTP_ENDPOINT_get();
  public final static native int DESCR_NTP_REFERENCE_get();
  public final static native int DESCR_SHORT_NODE_INFORMATION_get();
  public final static native int DESCR_STC_REFERENCE_get();
  public final static native int DESCR_S2_SATELLITE_DELIVERY_SYSTEM_get();
  public final static native int DESCR_LOGO_TRANSMISSION_get();
  public final static native int DESCR_STREAM_MODE_get();
  public final static native int DESCR_STREAM_EVENT_get();
  public final static native int DESCR_MVC_EXTENSION_get();
  public final static native int DESCR_ISO13818_6_RESERVED_get();
  public final static native int DESCR_IPMP_get();
  public final static native int DESCR_AVS_VIDEO_get();
  public final static native int DESCR_SERVICE_MOVE_get();
  public final static native int DESCR_EVENT_GROUP_get();
  public final static native int DESCR_PRIV_DATA_SPEC_get();
  public final static native int DESCR_LOCAL_TIME_OFF_get();
  public final static native int DESCR_HYPERLINK_get();
  public final static native int DESCR_HIERARCHY_get();
  public final static native int DESCR_HIERARCHICAL_TRANSMISSION_get();
  public final static native int DESCR_DIGITAL_COPY_CONTROL_get();
  public final static native int DESCR_SI_PRIME_TS_get();
  public final static native int DESCR_DSNG_get();
  public final static native int DESCR_DEFERRED_ASSOCIATION_get();
  public final static native int DESCR_SI_TRANSMISSION_PARAMETER_get();
  public final static native int DESCR_SAT_DEL_SYS_get();
  public final static native int DESCR_CABLE_DEL_SYS_get();
  public final static native int DESCR_TRANSPORT_STREAM_get();
  public final static native int DESCR_MUX_CODE_get();
  public final static native int DESCR_NODE_RELATION_get();
  public final static native int DESCR_MULTIPLEX_BUFFER_get();
  public final static native int DESCR_MULTIPLEX_BUFFER_UTIL_get();
  public final static native int DESCR_FMX_BUFFERSIZE_get();
  public final static native int DESCR_CONTENT_AVAILABILITY_get();
  public final static native int DESCR_SYSTEM_CLOCK_get();
  public final static native int DESCR_FREQUENCY_LIST_get();
  /**
   * The DESCR_ERT_ constants form one group, each a separate native value.
   */
  public final static native int DESCR_ERT_get();
  public final static native int DESCR_ERT_TSOBJECTID_get();
  public final static native int DESCR_ERT_PROTECTION_get();
  public final static native int DESCR_ERT_CONTENTFLAGS_get();
  public final static native int DESCR_ERT_TSSERVICEID_get();
  public final static native int DESCR_ERT_PROCESSORLOADNEEDED_get();
  public final static native int DESCR_ERT_ORIGINALNETWORKID_get();
  public final static native int DESCR_ERT_PIDS_LANGUAGES_get();
  public final static native int DESCR_ERT_PCR_get();
  public final static native int DESCR_ERT_TRANSPONDERID_get();
  public final static native int DESCR_ERT_TIME_get();
  public final static native int DESCR_ERT_PIDS_get();
  public final static native int DESCR_ERT_TSOBJECTID_BAD_get();
  public final static native int DESCR_ERT_ENCRYPTED_get();
  public final static native int DESCR_DATA_CONTENT_get();
  public final static native int DESCR_LCN_get();
  public final static native int DESCR_AVC_TIMING_get();
  public final static native int DESCR_MPEG4_AUDIO_EXT_get();
  public final static native int DESCR_MPEG4_TEXT_get();
  public final static native int DESCR_NETWORK_IDENTIFICATION_get();
  public final static native int DESCR_DATA_CODING_SYSTEM_get();
  public final static native int DESCR_NVOD_REF_get();
  public final static native int DESCR_VIDEO_STREAM_get();
  public final static native int DESCR_AUDIO_STREAM_get();
  public final static native int DESCR_BOARD_INFORMATION_get();
  public final static native int DESCR_AUX_VIDEO_STREAM_get();
  public final static native int DESCR_VIDEO_WINDOW_get();
  public final static native int DESCR_SHORT_SMOOTH_BUF_get();
  public final static native int DESCR_PARTIAL_TRANSPORT_STREAM_TIME_get();
  public final static native int DESCR_CONDITIONAL_PLAYBACK_get();
  /**
   * ARIB coding constants are int values read natively. They are distinct from the DESCR_ group
   * even where the names look similar.
   */
  public final static native int ARIB_CODING_METADATA_get();
  public final static native int ARIB_CODING_DSMCC_SECTION_get();
  public final static native int ARIB_CODING_REALTIME_DATA_get();
  public final static native int ARIB_CODING_NRT_DATA_get();
  public final static native int ARIB_CODING_CAROUSEL_TYPE2_get();
  public final static native int ARIB_CODING_MULTIMEDIA_BASE_get();
  public final static native int ARIB_CODING_MULTIMEDIA_P_get();
  public final static native int ARIB_CODING_MULTIMEDIA_C_get();
  public final static native int ARIB_CODING_MULTIMEDIA_A_get();
  public final static native int ARIB_CODING_MULTIMEDIA_E_get();
  public final static native int ARIB_CODING_MULTIMEDIA_P2_get();
  public final static native int ARIB_CODING_GINGA_ENGINE_get();
  public final static native int ARIB_CODING_GINGA_INFO_get();
  public final static native int ARIB_CODING_DATA_DOWNLOAD_get();
  public final static native int ARIB_CODING_BML_get();
  public final static native int ARIB_CODING_PROGRAM_INDEX_get();
  public final static native int ARIB_CODING_SUBTITLE_BASE_get();
  public final static native int ARIB_CODING_SUBTITLE_C_get();
  public final static native int ARIB_CODING_G_GUIDE_get();
  /**
   * ATSC and other descriptor tags continue here. Two names differ only by a trailing 2, such as
   * COMPONENT_NAME2 and TIMESTAMP2, and each is its own native constant.
   */
  public final static native int DESCR_ATSC_3D_MPEG2_get();
  public final static native int DESCR_BASIC_LOCAL_EVENT_get();
  public final static native int DESCR_RELATED_CONTENT_get();
  public final static native int DESCR_METADATA_LOCATION_get();
  public final static native int DESCR_METADATA_get();
  public final static native int DESCR_METADATA_STD_get();
  public final static native int DESCR_SERIES_get();
  public final static native int DESCR_ATSC_PRIVATE_INFO_get();
  public final static native int DESCR_ATSC_STUFFING_get();
  public final static native int DESCR_ATSC_CA_SYSTEM_USE_get();
  public final static native int DESCR_ATSC_CONTENT_IDENTIFIER_get();
  public final static native int DESCR_ATSC_CAPTION_SERVICE_get();
  public final static native int DESCR_ATSC_CONTENT_ADVISORY_get();
  public final static native int DESCR_ATSC_EXTENDED_CHANNEL_NAME_get();
  public final static native int DESCR_ATSC_SERVICE_LOCATION_get();
  public final static native int DESCR_ATSC_COMPONENT_NAME_get();
  public final static native int DESCR_ATSC_DCC_DEPARTING_REQUEST_get();
  public final static native int DESCR_ATSC_DCC_ARRIVING_REQUEST_get();
  public final static native int DESCR_ATSC_CA_get();
  public final static native int DESCR_ATSC_RC_get();
  public final static native int DESCR_ATSC_DATA_SERVICE_get();
  public final static native int DESCR_ATSC_DST_get();
  public final static native int DESCR_ATSC_GENRE_get();
  public final static native int DESCR_ATSC_ASSOCIATED_SERVICE_get();
  public final static native int DESCR_ATSC_PID_COUNT_get();
  public final static native int DESCR_ATSC_DOWNLOAD_get();
  public final static native int DESCR_ATSC_MPE_get();
  public final static native int DESCR_ATSC_TIMESHIFT_SERVICE_get();
  public final static native int DESCR_ATSC_EXTENDED_VIDEO_get();
  public final static native int DESCR_ATSC_NRT_SERVICE_get();
  public final static native int DESCR_ATSC_EYE_IDENTIFICATION_get();
  public final static native int DESCR_ATSC_SERVICE_ID_get();
  public final static native int DESCR_ATSC_TIMESTAMP_get();
  public final static native int DESCR_ATSC_GROUP_LINK_get();
  public final static native int DESCR_ATSC_MH_RIGHTS_ISSUER_get();
  public final static native int DESCR_ATSC_MH_STRING_MAPPING_get();
  public final static native int DESCR_ATSC_ETV_APPLICATION_get();
  public final static native int DESCR_ATSC_PROTOCOL_VERSION_get();
  public final static native int DESCR_ATSC_REVISION_DETECTION_get();
  public final static native int DESCR_ATSC_MODULE_LINK_get();
  public final static native int DESCR_ATSC_CRC32_get();
  public final static native int DESCR_ATSC_MODULE_INFO_get();
  public final static native int DESCR_ATSC_BROADCASTER_POLICY_get();
  public final static native int DESCR_ATSC_ICON_get();
  public final static native int DESCR_ATSC_URI_get();
  public final static native int DESCR_ATSC_MH_CURRENT_PROGRAM_get();
  public final static native int DESCR_ATSC_MH_COMPONENT_get();
  public final static native int DESCR_ATSC_MH_SG_BOOTSTRAP_get();
  public final static native int DESCR_ATSC_MH_ORIGINAL_SERVICE_ID_get();
  public final static native int DESCR_ATSC_ETV_APPLICATION_METADATA_get();
  public final static native int DESCR_ATSC_ETV_INTEGRATED_SIGNALING_get();
  public final static native int DESCR_ATSC_ETV_APPLICATION_INFO_get();
  public final static native int DESCR_ATSC_ETV_BIF_PLATFORM_get();
  public final static native int DESCR_ATSC_ETV_MEDIA_TIME_get();
  public final static native int DESCR_ATSC_ETV_STREAM_EVENT_get();
  public final static native int DESCR_ATSC_ETV_INTEGRATED_SIGNALING2_get();
  public final static native int DESCR_ATSC_RBI_SIGNALING_get();
  public final static native int DESCR_ATSC_TWOPART_CHANNEL_get();
  public final static native int DESCR_ATSC_PROGRAM_ID_get();
  public final static native int DESCR_ATSC_SERVICE_NAME_get();
  public final static native int DESCR_ANCILLARY_DATA_get();
  public final static native int DESCR_APPLICATION_FIELD_DATA_get();
  public final static native int DESCR_ASSOCIATION_get();
  public final static native int DESCR_ATSC_ADAPTATION_FIELD_get();
  public final static native int DESCR_ATSC_CAPABILITIES_get();
  public final static native int DESCR_ATSC_CHANNEL_PROPERTIES_get();
  public final static native int DESCR_ATSC_COMPATIBILITY_WRAPPER_get();
  public final static native int DESCR_ATSC_COMPONENT_LIST_get();
  public final static native int DESCR_ATSC_COMPONENT_NAME2_get();
  public final static native int DESCR_ATSC_CUE_ID_get();
  public final static native int DESCR_ATSC_ENHANCED_SIGNALING_get();
  public final static native int DESCR_ATSC_FRAMERATE_get();
  public final static native int DESCR_ATSC_FREQUENCY_SPEC_get();
  public final static native int DESCR_ATSC_INTERNET_LOCATION_get();
  public final static native int DESCR_ATSC_MAC_ADDRESS_LIST_get();
  public final static native int DESCR_ATSC_MODULATION_PARAMS_get();
  public final static native int DESCR_ATSC_PROTECTION_get();
  public final static native int DESCR_ATSC_RECEIVER_TARGETING_get();
  public final static native int DESCR_ATSC_SCHEDULE_get();
  public final static native int DESCR_ATSC_TIMESLOT_get();
  public final static native int DESCR_ATSC_TIMESTAMP2_get();
  public final static native int DESCR_ATSC_TSID_get();
  public final static native int DESCR_AUDIO_COMPONENT_get();
  public final static native int DESCR_BROADCASTER_NAME_get();
  public final static native int DESCR_CAROUSEL_COMPOSITE_get();
  public final static native int DESCR_CAROUSEL_get();
  public final static native int DESCR_CA_CONTACT_INFO_get();
  public final static native int DESCR_CA_EMM_TS_get();
  public final static native int DESCR_CA_SERVICE_get();
  public final static native int DESCR_COMPONENT_GROUP_get();
  public final static native int DESCR_CONNECTED_TRANSMISSION_get();
  public final static native int DESCR_CONTENT_LABELING2_get();
  public final static native int DESCR_CONTENT_LABELING_get();
  public final static native int DESCR_COPYRIGHT_get();
  public final static native int DESCR_DATA_BROADCAST_get();
  public final static native int DESCR_DATA_STREAM_ALIGN_get();
  public final static native int DESCR_DEFAULT_AUTHORITY_get();
  public final static native int DESCR_DOWNLOAD_CONTENT_get();
  public final static native int DESCR_ECM_REPETITION_RATE_get();
  public final static native int DESCR_EMERGENCY_INFORMATION_get();
  public final static native int DESCR_EXTENDED_BROADCASTER_get();
  public final static native int DESCR_FLEXMUX_TIMING_get();
  /**
   * DESCR_INT_ constants follow the same int pattern as the other tags. Keep every spelling
   * exactly as declared, because the JNI symbol is built from the method name.
   */
  public final static native int DESCR_INT_IPMAC_PLATFORM_NAME_get();
  public final static native int DESCR_INT_IPMAC_PLATFORM_PROVIDER_NAME_get();
  public final static native int DESCR_INT_IPMAC_STREAM_LOACATION_get();
  public final static native int DESCR_INT_ISP_ACCESS_MODE_get();
  public final static native int DESCR_INT_TARGET_IPV6_ADDRESS_get();
  public final static native int DESCR_INT_TARGET_IPV6_SLASH_get();
  public final static native int DESCR_INT_TARGET_IPV6_SOURCE_SLASH_get();
  public final static native int DESCR_INT_TARGET_IP_ADDRESS_get();
  public final static native int DESCR_INT_TARGET_IP_SLASH_get();
  public final static native int DESCR_INT_TARGET_IP_SOURCE_SLASH_get();
  public final static native int DESCR_INT_TARGET_MAC_ADDRESS_RANGE_get();
  public final static native int DESCR_INT_TARGET_MAC_ADDRESS_get();
  public final static native int DESCR_INT_TARGET_SERIAL_NUMBER_get();
  public final static native int DESCR_INT_TARGET_SMARTCARD_get();
  public final static native int DESCR_ISDB_TERR_DEL_SYS_get();
  public final static native int DESCR_METADATA_PTR_get();
  public final static native int DESCR_PARTIAL_RECEPTION_get();
  public final static native int DESCR_PARTIAL_TP_STREAM_get();
  public final static native int DESCR_PDC_get();
  public final static native int DESCR_REFERENCE_get();
  public final static native int DESCR_REGISTRATION_get();
  public final static native int DESCR_SERVICE_AVAILABILITY_get();
  public final static native int DESCR_SERVICE_GROUP_get();
  public final static native int DESCR_SERVICE_IDENTIFIER_get();
  public final static native int DESCR_SYSTEM_MANAGEMENT_get();
  public final static native int DESCR_TARGET_AREA_get();
  public final static native int DESCR_TARGET_BACKGRID_get();
  /**
   * A mixed group of sizes, units and switches, all returned as int. Values such as TSP_SIZE_get
   * can be read once and reused, since each call crosses into native code.
   */
  public final static native int MAX_PES_TYPES_get();
  public final static native int DUMP_YUV_get();
  public final static native int IGNORE_FUTURE_EITS_get();
  public final static native int IGNORE_OLD_EITS_get();
  public final static native int MPEG_PCRBASE_UNIT_KHZ_get();
  public final static native int MPEG_PTS_DTS_TO_SCR_FACTOR_get();
  public final static native int MPEG_PTS_DTS_UNIT_KHZ_get();
  public final static native int MPEG_SCR_UNIT_KHZ_get();
  public final static native int MPEG_SCR_UNIT_MHZ_get();
  public final static native int TSPM2_SIZE_get();
  public final static native int TSP_RAW_SIZE_DVB_get();
  public final static native int TSP_RAW_SIZE_MAX_get();
  public final static native int TSP_SIZE_get();
  public final static native int TSP_SYNC_get();
  /**
   * Encryption type constants, one int each, including an Unknown value alongside None.
   */
  public final static native int eEncryptionType_None_get();
  public final static native int eEncryptionType_Unknown_get();
  public final static native int eEncryptionType_WEP_get();
  public final static native int eEncryptionType_WPA2_get();
  public final static native int eEncryptionType_WPA_get();
  /**
   * Recording encryption version constants. NotEncrypted is one named value among the three, not
   * necessarily zero, so test against it rather than against a literal.
   */
  public final static native int eEyeTVRecordingEncryptionVersion_NotEncrypted_get();
  public final static native int eEyeTVRecordingEncryptionVersion_EncryptedWithDeviceUUID_get();
  public final static native int eEyeTVRecordingEncryptionVersion_EncryptedWithMacAddress_get();
  /**
   * Zoom type constants as int values, each read natively.
   */
  public final static native int kZoomTypeNoBlackBars_get();
  public final static native int kZoomTypeBlackBars_get();
  public final static native int kZoomType1x_get();
  public final static native int kZoomType2x_get();
  public final static native int kZoomType15x_get();
  public final static native int kCTSPlayerTrickPlayMode_None_get();
  /**
   * Tuner type constants, including None.
   */
  public final static native int kCEGEnericDeviceTunerTypeCMMB_get();
  public final static native int kCEGEnericDeviceTunerTypeNone_get();
  public final static native int kCEGEnericDeviceTunerTypeVCN_get();
  public final static native int kCEGEnericDeviceTunerTypeDVBT_get();
  public final static native int kCEGEnericDeviceTunerTypeDVBS_get();
  public final static native int kCEGEnericDeviceTunerTypeDVBC_get();
  public final static native int kCEGEnericDeviceTunerTypeDVBC_B_get();
  public final static native int kCEGEnericDeviceTunerTypeATSC_get();
  public final static native int kCEGEnericDeviceTunerTypeDAB_get();
  public final static native int kCEGEnericDeviceTunerTypeJSON_get();
  public final static native int kCEGEnericDeviceTunerTypeClearQAM_get();
  public final static native int kCEGEnericDeviceTunerTypeISDBT_get();
  /**
   * Content protection constants, one int per state.
   */
  public final static native int kCEGEnericDeviceContentProtectionNone_get();
  public final static native int kCEGEnericDeviceContentProtectionSubscribed_get();
  public final static native int kCEGEnericDeviceContentProtectionSubscriptionNeeded_get();
  public final static native int kCEGEnericDeviceContentProtectionPlaybackNotAllowed_get();
  /**
   * kCEGenericDeviceCommandUnknown_get is an int constant, like the rest of this block.
   */
  public final static native int kCEGenericDeviceCommandUnknown_get();
  /**
   * Equipment control comes in two sets of constants, the Set... names and the Type... names,
   * which are separate values even where the suffix matches.
   */
  public final static native int kCEGenericDeviceEquipmentControlSetAll_get();
  public final static native int kCEGenericDeviceEquipmentControlSetDiSEqC_get();
  public final static native int kCEGenericDeviceEquipmentControlSetNone_get();
  public final static native int kCEGenericDeviceEquipmentControlSetNotUsed_get();
  public final static native int kCEGenericDeviceEquipmentControlSetQuattro_get();
  public final static native int kCEGenericDeviceEquipmentControlSetUnicable_get();
  public final static native int kCEGenericDeviceEquipmentControlTypeDiSEqC_get();
  public final static native int kCEGenericDeviceEquipmentControlTypeNotUsed_get();
  public final static native int kCEGenericDeviceEquipmentControlTypeQuattro_get();
  public final static native int kCEGenericDeviceEquipmentControlTypeUnicable_get();
  /**
   * Property type constants, covering Unknown, String, Scalar, Double, JSON and Other.
   */
  public final static native int kCEGenericDevicePropertyType_Unknown_get();
  public final static native int kCEGenericDevicePropertyType_String_get();
  public final static native int kCEGenericDevicePropertyType_Scalar_get();
  public final static native int kCEGenericDevicePropertyType_Double_get();
  public final static native int kCEGenericDevicePropertyType_JSON_get();
  public final static native int kCEGenericDevicePropertyType_Other_get();
  /**
   * Property flag constants. Their numeric values come from native code, so whether two can be
   * combined cannot be told from here.
   */
  public final static native int kCEGenericDevicePropertyFlags_None_get();
  public final static native int kCEGenericDevicePropertyFlags_Readable_get();
  public final static native int kCEGenericDevicePropertyFlags_Writable_get();
  public final static native int kCEGenericDevicePropertyFlags_Info_get();
  public final static native int kCEGenericDevicePropertyFlags_Persistent_get();
  public final static native int kCEGenericDevicePropertyFlags_Constant_get();
  public final static native int kCEGenericDevicePropertyFlags_Cachable_get();
  public final static native int kCEGenericDevicePropertyFlags_SignalDependent_get();
  public final static native int kCEGenericDevicePropertyFlags_Refreshable_get();
  /**
   * Device property code constants, each an int read from native code on every call.
   */
  public final static native int kCEGenericDevicePropertySignalFrequencyKHz_get();
  public final static native int kCEGenericDevicePropertySignalLocked_get();
  public final static native int kCEGenericDevicePropertySignalProtected_get();
  public final static native int kCEGenericDevicePropertySignalStrength_get();
  public final static native int kCEGenericDevicePropertySignalQuality_get();
  public final static native int kCEGenericDevicePropertySignalBER_get();
  public final static native int kCEGenericDevicePropertySignalSNR_get();
  public final static native int kCEGenericDevicePropertySignalVideoFormatName_get();
  public final static native int kCEGenericDevicePropertySignalAudioFormatName_get();
  public final static native int kCEGenericDevicePropertySignalVideoFormatValid_get();
  public final static native int kCEGenericDevicePropertyInfo_get();
  public final static native int kCEGenericDevicePropertyUnknown_get();
  public final static native int kCEGenericDevicePropertyTunerTypes_get();
  public final static native int kCEGenericDevicePropertyDeviceName_get();
  public final static native int kCEGenericDevicePropertyManufacturer_get();
  public final static native int kCEGenericDevicePropertySerial_get();
  public final static native int kCEGenericDevicePropertyModel_get();
  public final static native int kCEGenericDevicePropertyPackageVersion_get();
  public final static native int kCEGenericDevicePropertyFirmwareVersion_get();
  public final static native int kCEGenericDevicePropertyFirmwareName_get();
  public final static native int kCEGenericDevicePropertyFirmwareFileUpload_get();
  public final static native int kCEGenericDevicePropertyFirmwareFileUploadGenerallyAllowed_get();
  public final static native int kCEGenericDevicePropertyRadioVersion_get();
  public final static native int kCEGenericDevicePropertyFrontendNumber_get();
  public final static native int kCEGenericDevicePropertyRemoteChannelList_get();
  public final static native int kCEGenericDevicePropertyRemoteFavoriteList_get();
  public final static native int kCEGenericDevicePropertyStreamingActive_get();
  public final static native int kCEGenericDevicePropertyTuneParams_get();
  public final static native int kCEGenericDevicePropertyTranscoding_get();
  public final static native int kCEGenericDevicePropertyTranscodingParams_get();
  public final static native int kCEGenericDevicePropertyTranscodingAVParams_get();
  public final static native int kCEGenericDevicePropertyTranscodingVideoBitRate_get();
  public final static native int kCEGenericDevicePropertyStretchStandardDefinition_get();
  public final static native int kCEGenericDevicePropertyPixelsInX_get();
  public final static native int kCEGenericDevicePropertyPixelsInY_get();
  public final static native int kCEGenericDevicePropertyPixelsOutX_get();
  public final static native int kCEGenericDevicePropertyPixelsOutY_get();
  public final static native int kCEGenericDevicePropertyDiagnosticInfo_get();
  public final static native int kCEGenericDevicePropertyInternal_get();
  public final static native int kCEGenericDevicePropertyPIDInfo_get();
  public final static native int kCEGenericDevicePropertyPIDs_get();
  public final static native int kCEGenericDevicePropertyCurrentFavorite_get();
  public final static native int kCEGenericDevicePropertyHDMIColorRange_get();
  public final static native int kCEGenericDevicePropertyH246Profile_get();
  public final static native int kCEGenericDevicePropertyH264Levelx10_get();
  public final static native int kCEGenericDevicePropertyQuickReboot_get();
  public final static native int kCEGenericDevicePropertyFactoryReset_get();
  public final static native int kCEGenericDevicePropertySavePersistentProperties_get();
  public final static native int kCEGenericDevicePropertyActivateCountryCode_get();
  public final static native int kCEGenericDevicePropertyNeedsRestart_get();
  public final static native int kCEGenericDevicePropertyPullInRange_get();
  public final static native int kCEGenericDevicePropertyDiseqC_get();
  public final static native int kCEGenericDevicePropertyLatchDelay_get();
  public final static native int kCEGenericDevicePropertyContentAspectRatio_get();
  public final static native int kCEGenericDevicePropertyAudioGain_get();
  public final static native int kCEGenericDevicePropertyFrameStructure_get();
  public final static native int kCEGenericDevicePropertyUDN_get();
  public final static native int kCEGenericDevicePropertyStreamingType_get();
  public final static native int kCEGenericDevicePropertyPossibleTunerTypesAfterPowerCycle_get();
  public final static native int kCEGenericDevicePropertyNoOTAEPG_get();
  /**
   * Nineteen GPIO constants, numbered 0 to 18, each its own native call. A loop over them must
   * call each getter by name, because they are separate methods and not an array.
   */
  public final static native int kCEGenericDevicePropertyGPIO0_get();
  public final static native int kCEGenericDevicePropertyGPIO1_get();
  public final static native int kCEGenericDevicePropertyGPIO2_get();
  public final static native int kCEGenericDevicePropertyGPIO3_get();
  public final static native int kCEGenericDevicePropertyGPIO4_get();
  public final static native int kCEGenericDevicePropertyGPIO5_get();
  public final static native int kCEGenericDevicePropertyGPIO6_get();
  public final static native int kCEGenericDevicePropertyGPIO7_get();
  public final static native int kCEGenericDevicePropertyGPIO8_get();
  public final static native int kCEGenericDevicePropertyGPIO9_get();
  public final static native int kCEGenericDevicePropertyGPIO10_get();
  public final static native int kCEGenericDevicePropertyGPIO11_get();
  public final static native int kCEGenericDevicePropertyGPIO12_get();
  public final static native int kCEGenericDevicePropertyGPIO13_get();
  public final static native int kCEGenericDevicePropertyGPIO14_get();
  public final static native int kCEGenericDevicePropertyGPIO15_get();
  public final static native int kCEGenericDevicePropertyGPIO16_get();
  public final static native int kCEGenericDevicePropertyGPIO17_get();
  public final static native int kCEGenericDevicePropertyGPIO18_get();
  /**
   * The device property constants continue with the same int shape.
   */
  public final static native int kCEGenericDevicePropertySteal_get();
  public final static native int kCEGenericDevicePropertyTunerIndex_get();
  public final static native int kCEGenericDevicePropertyGotoBackground_get();
  public final static native int kCEGenericDevicePropertyInitializationState_get();
  public final static native int kCEGenericDevicePropertyVideoBitrate_get();
  public final static native int kCEGenericDevicePropertyCountryChangeWaitTime_get();
  public final static native int kCEGenericDevicePropertyStreamSeed_get();
  public final static native int kCEGenericDevicePropertySignalRSSI_get();
  public final static native int kCEGenericDevicePropertySignalGain_get();
  public final static native int kCEGenericDevicePropertyChargePump_get();
  public final static native int kCEGenericDevicePropertyOnlyRequestOnePMTAtATime_get();
  public final static native int kCEGenericDevicePropertyReTuneWhenSignalLost_get();
  public final static native int kCEGenericDevicePropertySignalRawLockFlags_get();
  public final static native int kCEGenericDevicePropertySignalRawStrength_get();
  public final static native int kCEGenericDevicePropertyInputSourceDevice_get();
  public final static native int kCEGenericDevicePropertyUseAnalogAudio_get();
  public final static native int kCEGenericDevicePropertyDebug_get();
  public final static native int kCEGenericDevicePropertyAccessEncryption_get();
  public final static native int kCEGenericDevicePropertyAddAccessPoint_get();
  public final static native int kCEGenericDevicePropertyAllowEncryptedChannels_get();
  public final static native int kCEGenericDevicePropertyAudioCaptureBitrate_get();
  public final static native int kCEGenericDevicePropertyAudioOutputBitrate_get();
  public final static native int kCEGenericDevicePropertyAutoShutdownTimeout_get();
  public final static native int kCEGenericDevicePropertyBatteryCounter_get();
  public final static native int kCEGenericDevicePropertyBatteryCurrent_get();
  public final static native int kCEGenericDevicePropertyBatteryGasGauge_get();
  public final static native int kCEGenericDevicePropertyBatteryIsUsed_get();
  public final static native int kCEGenericDevicePropertyBatteryLevelResolution_get();
  public final static native int kCEGenericDevicePropertyBatteryLevel_get();
  public final static native int kCEGenericDevicePropertyBatteryNeedsCharging_get();
  public final static native int kCEGenericDevicePropertyBatteryTemperature_get();
  public final static native int kCEGenericDevicePropertyBatteryUsage_get();
  public final static native int kCEGenericDevicePropertyBatteryVoltage_get();
  public final static native int kCEGenericDevicePropertyBrightness_get();
  public final static native int kCEGenericDevicePropertyChargingState_get();
  public final static native int kCEGenericDevicePropertyConnectedFrontends_get();
  public final static native int kCEGenericDevicePropertyContentProtection_get();
  public final static native int kCEGenericDevicePropertyContrast_get();
  public final static native int kCEGenericDevicePropertyDeviceID_get();
  public final static native int kCEGenericDevicePropertyDeviceProductID_get();
  public final static native int kCEGenericDevicePropertyDeviceVendorID_get();
  public final static native int kCEGenericDevicePropertyDiscoveredAccessPoints_get();
  public final static native int kCEGenericDevicePropertyExternalStreamingActive_get();
  public final static native int kCEGenericDevicePropertyExternalStreamingBitrateKbps_get();
  public final static native int kCEGenericDevicePropertyExternalStreamingMaxHeight_get();
  public final static native int kCEGenericDevicePropertyFramesPerSecIn_get();
  public final static native int kCEGenericDevicePropertyFramesPerSecOut_get();
  public final static native int kCEGenericDevicePropertyHostSystemStatus_get();
  public final static native int kCEGenericDevicePropertyHue_get();
  public final static native int kCEGenericDevicePropertyInUseInformation_get();
  public final static native int kCEGenericDevicePropertyInfrastructureMode_get();
  public final static native int kCEGenericDevicePropertyLNBConfiguration_get();
  public final static native int kCEGenericDevicePropertyLowPowerMode_get();
  public final static native int kCEGenericDevicePropertyMacAddress_get();
  public final static native int kCEGenericDevicePropertyMaxEncoding_get();
  public final static native int kCEGenericDevicePropertyMaxFrontendNumber_get();
  public final static native int kCEGenericDevicePropertyMemorizedAccessPoints_get();
  public final static native int kCEGenericDevicePropertyMinFrontendNumber_get();
  public final static native int kCEGenericDevicePropertyOperationMode_get();
  public final static native int kCEGenericDevicePropertyProgressiveInput_get();
  public final static native int kCEGenericDevicePropertyProgressiveOutput_get();
  public final static native int kCEGenericDevicePropertyRemoveAccessPoint_get();
  public final static native int kCEGenericDevicePropertySMD_get();
  public final static native int kCEGenericDevicePropertySSID_get();
  public final static native int kCEGenericDevicePropertySaturation_get();
  public final static native int kCEGenericDevicePropertyStopStreamingMillisecondsPerLoop_get();
  public final static native int kCEGenericDevicePropertyStopStreamingNumberOfLoops_get();
  public final static native int kCEGenericDevicePropertyStreamCurrentPosition_get();
  public final static native int kCEGenericDevicePropertyStreamID_get();
  public final static native int kCEGenericDevicePropertyStreamMaxPosition_get();
  public final static native int kCEGenericDevicePropertyStreamingStatus_get();
  public final static native int kCEGenericDevicePropertySupportedEquipmentControl_get();
  public final static native int kCEGenericDevicePropertyUSBMode_get();
  public final static native int kCEGenericDevicePropertyYUVColorRange_get();
  /**
   * JSON property key Strings for transcoding settings, each read from native code.
   */
  public final static native String kCEJSONProperty_Transcoding_BitRate_get();
  public final static native String kCEJSONProperty_Transcoding_AudioToFormat_get();
  public final static native String kCEJSONProperty_Transcoding_AudioFromFormat_get();
  public final static native String kCEJSONProperty_Transcoding_AudioOnly_get();
  public final static native String kCEJSONProperty_Transcoding_ServiceID_get();
  public final static native String kCEJSONProperty_Transcoding_IsHD_get();
  public final static native String kCEJSONProperty_Transcoding_IsH264_get();
  public final static native String kCEJSONProperty_Transcoding_ProfileName_get();
  public final static native String kCEJSONProperty_Transcoding_AC3toFormat_get();
  /**
   * The single system type constant in this class.
   */
  public final static native int kCESystemType_Unknown_get();
  /**
   * EPG store label Strings, each returned by its own native call.
   */
  public final static native String kEPGStore14x9VideoFormatStr_get();
  public final static native String kEPGStore16x9VideoFormatStr_get();
  public final static native String kEPGStore30HzVerticalFrequencyStr_get();
  public final static native String kEPGStoreAC3Str_get();
  public final static native String kEPGStoreAudioForTheHardOfHearingStr_get();
  public final static native String kEPGStoreAudioForVisuallyImpairedStr_get();
  public final static native String kEPGStoreBlackAndWhiteStr_get();
  public final static native String kEPGStoreClosedCaptionStr_get();
  public final static native String kEPGStoreDVBHardOfHearingStr_get();
  public final static native String kEPGStoreDVBNormalStr_get();
  public final static native String kEPGStoreDolby51SoundStr_get();
  public final static native String kEPGStoreDolbyDigitalStr_get();
  public final static native String kEPGStoreEBUTeletextSubtitlesStr_get();
  public final static native String kEPGStoreHighDefinitionVideoStr_get();
  public final static native String kEPGStoreLiveBroadcastStr_get();
  public final static native String kEPGStoreLocalLanguageCaptionStr_get();
  public final static native String kEPGStoreMonoDualStr_get();
  public final static native String kEPGStoreMonoSingleStr_get();
  public final static native String kEPGStoreMultilingualMultichannelStr_get();
  public final static native String kEPGStoreNewStr_get();
  public final static native String kEPGStoreOriginalLanguageCaptionStr_get();
  public final static native String kEPGStoreOriginalLanguageSoundStr_get();
  public final static native String kEPGStoreRerunStr_get();
  public final static native String kEPGStoreStereoStr_get();
  public final static native String kEPGStoreSurroundSoundStr_get();
  public final static native String kEPGStoreTVTVAudioNoTypeAssociatedStr_get();
  public final static native String kEPGStoreTVTVSubtitlingNoTypeAssociatedStr_get();
  public final static native String kEPGStoreTVTVVideoNoTypeAssociatedStr_get();
  public final static native String kEPGStoreTipStr_get();
  public final static native String kEPGStoreVT150VideoFormatStr_get();
  /**
   * EPG entry colour constants, including one named NumberOfItems alongside the colour names.
   */
  public final static native int kEpgStoreEntryColor_Children_get();
  public final static native int kEpgStoreEntryColor_Default_get();
  public final static native int kEpgStoreEntryColor_Documentary_get();
  public final static native int kEpgStoreEntryColor_Movie_get();
  public final static native int kEpgStoreEntryColor_Music_get();
  public final static native int kEpgStoreEntryColor_News_get();
  public final static native int kEpgStoreEntryColor_NumberOfItems_get();
  public final static native int kEpgStoreEntryColor_Series_get();
  public final static native int kEpgStoreEntryColor_Show_get();
  public final static native int kEpgStoreEntryColor_Sport_get();
  /**
   * ISDB undecided flag constants: None, Time and Duration.
   */
  public final static native int kISDBUndecidedFlags_Duration_get();
  public final static native int kISDBUndecidedFlags_None_get();
  public final static native int kISDBUndecidedFlags_Time_get();
  /**
   * MPEG standard constants. H264 and H264Alt are two separate values.
   */
  public final static native int kMPEGStandardH263_get();
  public final static native int kMPEGStandardH264Alt_get();
  public final static native int kMPEGStandardH264_get();
  public final static native int kMPEGStandardMPEG1_get();
  public final static native int kMPEGStandardMPEG2_get();
  public final static native int kMPEGStandardNone_get();
  public final static native int kMPEGStandardVC1_get();
  /**
   * Transponder modulation system and modulation each have their own Unknown constant.
   */
  public final static native int kStreamScannerTransponderModulationSystem_Unknown_get();
  public final static native int kStreamScannerTransponderModulation_Unknown_get();
  /**
   * In-use usage constants, one per state: Unknown, None, Autotuning, Playing and Recording.
   */
  public final static native int kCEGenericDeviceInUseInformationUsage_Unknown_get();
  public final static native int kCEGenericDeviceInUseInformationUsage_None_get();
  public final static native int kCEGenericDeviceInUseInformationUsage_Autotuning_get();
  public final static native int kCEGenericDeviceInUseInformationUsage_Playing_get();
  public final static native int kCEGenericDeviceInUseInformationUsage_Recording_get();
  /**
   * Result code constants. Only OK and NotOwning are declared in this class.
   */
  public final static native int kCEGenericDeviceResultNotOwning_get();
  public final static native int kCEGenericDeviceResultOK_get();
  /**
   * Transport stream type constants, one int each, read from native code.
   */
  public final static native int tsStreamType_MPE_get();
  public final static native int tsStreamType_DSMCC_get();
  public final static native int tsStreamType_Section_get();
  public final static native int tsStreamType_Section2_get();
  public final static native int tsStreamType_StreamDesc_get();
  public final static native int tsStreamType_H222_get();
  public final static native int tsStreamType_Auxiliary_get();
  public final static native int tsStreamType_Video1_get();
  public final static native int tsStreamType_Audio1_get();
  public final static native int tsStreamType_Private_get();
  public final static native int tsStreamType_Audio2_get();
  public final static native int tsStreamType_Video2_get();
  public final static native int tsStreamType_SLSections_get();
  public final static native int tsStreamType_SLPackets_get();
  public final static native int tsStreamType_Video4_get();
  public final static native int tsStreamType_Audio4_get();
  public final static native int tsStreamType_Audio4Raw_get();
  public final static native int tsStreamType_HDMV_IG_get();
  public final static native int tsStreamType_HDMV_PG_get();
  public final static native int tsStreamType_HDMV_TEXT_get();
  public final static native int tsStreamType_MVCSubstream_get();
  public final static native int tsStreamType_SVCSubstream_get();
  public final static native int tsStreamType_UNMessage_get();
  public final static native int tsStreamType_Meta_PES_get();
  public final static native int tsStreamType_Meta_Sections_get();
  public final static native int tsStreamType_Meta_DataCarousel_get();
  public final static native int tsStreamType_Meta_ObjectCarousel_get();
  public final static native int tsStreamType_Meta_SDP_get();
  public final static native int tsStreamType_IPMP_get();
  public final static native int tsStreamType_H264_get();
  public final static native int tsStreamType_HDMV_AC3_get();
  public final static native int tsStreamType_HDMV_AC3Plus_get();
  public final static native int tsStreamType_HDMV_DTS_get();
  public final static native int tsStreamType_HDMV_AC3Plus2_get();
  public final static native int tsStreamType_HDMV_DTSHD_get();
  public final static native int tsStreamType_AC3Plus_get();
  public final static native int tsStreamType_HDMV_MLP_get();
  public final static native int tsStreamType_AC3_get();
  public final static native int tsStreamType_HDMV_LPCM_get();
  public final static native int tsStreamType_HDMV_DTSHDXLL_get();
  public final static native int tsStreamType_SDP_get();
  public final static native int tsStreamType_DVBH_get();
  public final static native int tsStreamType_AAC_get();
  public final static native int tsStreamType_MHEG_get();
  public final static native int tsStreamType_HDMV_DRA_get();
  public final static native int tsStreamType_HDMV_DRAExt_get();
  public final static native int tsStreamType_StreamingText_get();
  public final static native int tsStreamType_HDMV_DTSHDLBR_get();
  public final static native int tsStreamType_VC1_get();
  public final static native int tsStreamType_AVSVideo_get();
  public final static native int tsStreamType_AVSAudio_get();
  public final static native int tsStreamType_AuxiliaryVideo_get();
  public final static native int tsStreamType_AVSSections_get();
  public final static native int tsStreamType_AVSPrivate_get();
  public final static native int tsStreamType_AVSAuxiliary_get();
  /**
   * Registration ID constants, each an int; whether one fits in 31 bits or wraps negative is fixed
   * by the native value, so compare with == rather than ordering.
   */
  public final static native int tsRegistrationID_SCTE_get();
  public final static native int tsRegistrationID_ATSC_get();
  public final static native int tsRegistrationID_HDMV_get();
  /**
   * Format ID constants, each returned as an int.
   */
  public final static native int tsFormatID_VC1_get();
  public final static native int tsFormatID_AC3_get();
  public final static native int tsFormatID_S302M_get();
  public final static native int tsFormatID_DTS1_get();
  public final static native int tsFormatID_DTS2_get();
  public final static native int tsFormatID_DTS3_get();
  public final static native int tsFormatID_DRA_get();
  /**
   * PES type constants, including Unsupported and Unknown as two separate values.
   */
  public final static native int tsPESType_Video_get();
  public final static native int tsPESType_Video4_get();
  public final static native int tsPESType_H264_get();
  public final static native int tsPESType_H264_lowres_get();
  public final static native int tsPESType_AVSVideo_get();
  public final static native int tsPESType_Audio_get();
  public final static native int tsPESType_Audio4_get();
  public final static native int tsPESType_Section_get();
  public final static native int tsPESType_AC3_get();
  public final static native int tsPESType_AC3Plus_get();
  public final static native int tsPESType_AAC_get();
  public final static native int tsPESType_AAC_lowres_get();
  public final static native int tsPESType_DRAAudio_get();
  public final static native int tsPESType_DTS_get();
  public final static native int tsPESType_PMT_get();
  public final static native int tsPESType_Subtitles_get();
  public final static native int tsPESType_VBI_get();
  public final static native int tsPESType_DVBH_get();
  public final static native int tsPESType_DVD_LPCM_get();
  public final static native int tsPESType_DVD_SP_get();
  public final static native int tsPESType_PCR_get();
  public final static native int tsPESType_VC1_get();
  public final static native int tsPESType_DVDA_LPCM_get();
  public final static native int tsPESType_HDDVD_LPCM_get();
  public final static native int tsPESType_MLP_get();
  public final static native int tsPESType_WMA_get();
  public final static native int tsPESType_HDMV_Reserved_get();
  public final static native int tsPESType_HDMV_LPCM_get();
  public final static native int tsPESType_HDMV_IG_get();
  public final static native int tsPESType_HDMV_PG_get();
  public final static native int tsPESType_HDMV_TEXT_get();
  public final static native int tsPESType_AMR_get();
  public final static native int tsPESType_H263_get();
  public final static native int tsPESType_ARIBText_get();
  public final static native int tsPESType_S302M_get();
  public final static native int tsPESType_Unsupported_get();
  public final static native int tsPESType_Unknown_get();
  /**
   * Content type constants for video formats and containers.
   */
  public final static native int tsContentVideoMPEG1_get();
  public final static native int tsContentVideoMPEG2_get();
  public final static native int tsContentVideoMPEG4_get();
  public final static native int tsContentVideoH264_get();
  public final static native int tsContentVideoDivX_get();
  public final static native int tsContentVideoVC1_get();
  public final static native int tsContentContainerTransportStream_get();
  public final static native int tsContentContainerProgramStream_get();
  public final static native int tsContentContainerAVI_get();
  public final static native int tsContentContainerQuickTime_get();
  /**
   * The two mask constants come last. How they relate to the content constants above is set by
   * their native values, which this class does not show.
   */
  public final static native int tsContentMaskVideo_get();
  public final static native int tsContentMaskContainer_get();
}
