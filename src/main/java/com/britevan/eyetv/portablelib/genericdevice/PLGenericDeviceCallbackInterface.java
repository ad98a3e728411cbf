/*
 * Declares the callbacks that a device layer calls into Java. They cover USB endpoint queries and
 * transfers, channel autoscan progress and results, player controller notices, device command,
 * property and tune notifications, and an EIT timing change. Endpoints are addressed by the same
 * endPointIndex in the queue, request, bulk-transfer and descriptor methods. Results come back
 * through return values: booleans for queueing and abort polling, ints for transfers and endpoint
 * fields, and a UsbRequest for request creation.
 */
package com.britevan.eyetv.portablelib.genericdevice;

import android.hardware.usb.UsbRequest;

import java.nio.ByteBuffer;

public interface PLGenericDeviceCallbackInterface {
    public abstract boolean OnQueueBuffer(int endPointIndex, ByteBuffer paramByteBuffer, int paramInt);
    
    public abstract UsbRequest OnCreateUsbRequest(int endPointIndex);
    
    public abstract int OnBulkTransfer(int endPointIndex, int paramInt1, ByteBuffer paramByteBuffer, int paramInt2, int paramInt3);
    
    public abstract int OnControlTransfer(int requestType, int request, int value, int index, ByteBuffer paramByteBuffer, int paramInt2, int paramInt3);
   
    public abstract void OnAutoscanStarted();
    
    public abstract void OnAutoscanProgress(int paramInt1, int paramInt2);
    
    public abstract void OnAutoscanFoundChannels(String[] listNames);
    
    /**
     * The only autoscan member with a return value; the other autoscan members just report.
     */
    public abstract boolean ShouldAbortAutoscan();
    
    public abstract void OnAutoscanError(int pPacket);
    
    /**
     * Receives the finished scan's channels as an array of longs rather than objects.
     */
    public abstract void OnAutoscanFinished(long[] channellist);
    
    public abstract void OnPlayerControllerAbortedRecordingBecauseDiskSpaceIsLow();
    
    public abstract void OnPlayerControllerEmergencyAlert(String address);
    
    public abstract void OnPlayerControllerParentalControlChanged(long parentalControlHandle);
    
    public abstract void OnPlayerControllerPlaybackPositionChanged();
    
    public abstract void OnGenericDeviceSatelliteDetectionStateCallback(long satslots);

    /**
     * The command group identifies the device by an int handle and each command by a long handle,
     * which links progress reports to the matching finished call.
     */
    void CEDeviceCommandProgress(int deviceHandle, long commandHandle, double progressGoal);
    
    void CEDeviceCommandFinished(int deviceHandle, long commandHandle, int result);
    
    void CEDeviceGotProperty(int deviceHandle, long propertyGroupHandle, int propertyHandle, String value);
    
    /**
     * Unlike the other members of this group, it carries no device handle, only the list of long
     * values.
     */
    void CEDeviceGotPropertyChannelList(long[] channellist);
    
    void CEDeviceDidTune(int deviceHandle, long channelHandle, boolean started);
    
    void CEDeviceDidInitialize(int deviceHandle, long propertyGroupHandle);
    
    void CEDeviceDidStartReceiving(int deviceHandle, long paramLong);
    
    void CEDevicePropertyChanged(int deviceHandle, String propertyname, String value);
    
    void CEDeviceJSONCommandExecuted(int deviceHandle, long commandHandle, String json);

    void OnEitNextTimeChanged();
    
    /**
     * These four getters return one endpoint descriptor field each, looked up by the same index
     * the transfer methods use.
     */
    int OnGetEndPointAddress(int endPointIndex);
    
    int OnGetEndPointAttributes(int endPointIndex);
    
    int OnGetEndPointInterval(int endPointIndex);
    
    int OnGetEndPointMaxPacketSize(int endPointIndex);
}
