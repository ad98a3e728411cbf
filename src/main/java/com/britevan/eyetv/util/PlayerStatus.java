package com.britevan.eyetv.util;

/*! \brief Player status.
 */
public enum PlayerStatus
{
    //! The status is unknown.
    E4PGenericPlayerViewControllerPlayerStatusUnknown, 
    //! The player is starting, but not yet playing.
    E4PGenericPlayerViewControllerPlayerStatusStartingUp,
    //! The item has no content.
    E4PGenericPlayerViewControllerPlayerStatusNoContent,
    //! The codec is not supported.
    E4PGenericPlayerViewControllerPlayerStatusNoCodec,
    //! The item is not playable.
    E4PGenericPlayerViewControllerPlayerStatusNotPlayable,
    //! There is no signal.
    E4PGenericPlayerViewControllerPlayerStatusNoSignal,
    //! The item is encrypted.
    E4PGenericPlayerViewControllerPlayerStatusEncrypted,
    //! The item is playing.
    E4PGenericPlayerViewControllerPlayerStatusPlaying,
    //! The item is playing but without video.
    E4PGenericPlayerViewControllerPlayerStatusPlayingAudioOnly,
    //! There is not enough bandwidth.
    E4PGenericPlayerViewControllerPlayerStatusNotEnoughBandwidth,
    //! There is not enough bandwidth (second level).
    E4PGenericPlayerViewControllerPlayerStatusNotEnoughBandwidth2,
    //! A generic antenna error.
    E4PGenericPlayerViewControllerPlayerStatusAntennaGeneric,
    //! The antenna reported that there is no LNB.
    E4PGenericPlayerViewControllerPlayerStatusAntennaNoLNB,
    //! The LNB is reporting a low voltage condition.
    E4PGenericPlayerViewControllerPlayerStatusAntennaLowVoltage,
    //! The LNB is reporting a short circuit.
    E4PGenericPlayerViewControllerPlayerStatusAntennaShortCircuit,
    //! A tuner chip is reporting a temperature warning.
    E4PGenericPlayerViewControllerPlayerStatusAntennaChipTemperature,
    //! The station is pay TV and we are not subscribed to this service. 
    E4PGenericPlayerViewControllerPlayerStatusContentNotSubscribed,
    //! The content is protected and can't be descrambled. 
    E4PGenericPlayerViewControllerPlayerStatusContentProtected,
    //! The user has no access to this content. 
    E4PGenericPlayerViewControllerPlayerStatusContentRestricted,
    //! Somebody has stolen the box. 
    E4PGenericPlayerViewControllerPlayerStatusStolen,
    //! Content was blocked because it matches the parental control filter.
    E4PGenericPlayerViewControllerPlayerStatusParentalControlProtected,
    // Wifi Dropouts
    AndroidWifiLocationServiceDropouts

}
