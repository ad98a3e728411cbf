/*
 * Relays device scan callbacks to a DeviceControl target on the thread whose looper the Handler
 * was created on. Each call becomes a Message with its own code, which handleMessage unpacks, so
 * the target sees callbacks in the order they were sent. Both scan fragments create it in
 * onLayoutReady and register it as the device's autoscan listener. isReady is not queued; the
 * target answers it at once.
 */
package com.britevan.eyetv.ui;

import android.os.Handler;
import android.os.Message;

import com.britevan.eyetv.devices.base.DeviceControl;
import com.britevan.eyetv.portablelib.ChannelEntry;

public class ScanEventHandler extends Handler implements DeviceControl
{
    /**
     * When null, every queued message is dropped and isReady returns true.
     */
    protected DeviceControl target;

    public ScanEventHandler(DeviceControl target)
    {
        this.target = target;
    }

    @Override
    public void start()
    {
        // Codes 259–263 stand for start, setChannels, setChannelRange, setAddresses and
        // setChannel; handleMessage must use the same numbers.
        sendMessage(this.obtainMessage(259));
    }

    @Override
    public void setChannel(int channelNumber)
    {
        sendMessage(this.obtainMessage(263, channelNumber, 0));
    }

    @Override
    public void setChannelRange(int cur, int total)
    {
        // cur and total travel in arg1 and arg2; obj carries the arrays for setChannels and
        // setAddresses.
        sendMessage(this.obtainMessage(261, cur, total));
    }

    @Override
    public void setChannels(ChannelEntry[] channelList)
    {
        sendMessage(this.obtainMessage(260, channelList));
    }

    @Override
    public void setAddresses(String[] newAddresses)
    {
        sendMessage(this.obtainMessage(262, newAddresses));
    }

    @Override
    public boolean isReady()
    {
        // Runs on the caller's thread, not through the queue.
        if (target == null)
            return true;

        return target.isReady();
    }

    @Override
    public void handleMessage(Message msg)
    {
        if (target == null)
            return;

        switch (msg.what)
        {
            case 259:
                target.start();
                break;

            case 260:
                target.setChannels((ChannelEntry[])msg.obj);
                break;

            case 261:
                target.setChannelRange(msg.arg1, msg.arg2);
                break;

            case 263:
                target.setChannel(msg.arg1);
                break;

            case 262:
                target.setAddresses((String[])msg.obj);
                break;

            // Unknown codes are ignored.
            default:
                break;
        }
    }
}
