/*
 * Drives a device's player output onto a surface given by the caller. setSurface stores the
 * surface and its size and draws at once. draw does nothing until both a device and a surface are
 * present, and it restarts the stream on the surface only while a redraw is pending. start and
 * stop switch playback on and off through the running flag. captureScreenshot hands the channel to
 * the device only when the device's frame count has moved on.
 */
package com.britevan.eyetv.portablelib;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.Reporter;
import com.britevan.eyetv.devices.base.DeviceBase;

public class PLRenderer {

    protected boolean needsRedraw = true;
    protected boolean running = false;
    protected DeviceBase device = null;
    /**
     * Holds a SurfaceTexture when useTexture is true, because draw and applySurface cast it to
     * that type in that mode. In the other mode it is passed to the device as it is.
     */
    protected Object surface = null;

    protected int surfaceWidth = 0;
    protected int surfaceHeight = 0;
    
    protected int lastFrameCount = 0;

    protected boolean useTexture;

    /**
     * applySurface does nothing while this is false and clears it after it runs.
     */
    boolean pendingSurfaceUpdate = false;
    
    public PLRenderer(boolean useTexture_)
    {
        useTexture = useTexture_;
    }

    public void requestRedraw() {
        needsRedraw =  true;
    }

    public void setDevice(DeviceBase device_) {
        device = device_;
        needsRedraw =  true;
    }
    
    /**
     * Runs only for a new, non-zero frame count. For example, with lastFrameCount 10, a count of
     * 10 or 0 skips; a count of 11 passes the channel on, logs the time taken and stores 11.
     */
    public void captureScreenshot(ChannelEntry channel) {
        if (device != null && surface != null)
        {
            int frameCount = device.getPlayerResult();
            if (lastFrameCount != frameCount && frameCount != 0)
            {
                long stopWatch = System.currentTimeMillis(); 
                
                device.setPlayerChannel(channel);
                
                stopWatch = System.currentTimeMillis() - stopWatch;
                
                Reporter.logInfo("PLOpenGLRenderer", String.format("screenshot took %d ms", stopWatch));

                lastFrameCount = frameCount;
            }
        }
    }
    
    /**
     * Any surface change forces the next draw to restart the stream; draw is called here directly.
     */
    public void setSurface(Object factory, int surfaceWidth_, int surfaceHeight_) {
        surface = factory;
        surfaceWidth = surfaceWidth_;
        surfaceHeight = surfaceHeight_;
        needsRedraw = true;
        draw();
    }

    /**
     * With useTexture set, the SurfaceTexture is offered first, and a false return retries with a
     * Surface wrapped around it. needsRedraw is cleared after the attempt whatever its result. On
     * later calls with nothing pending, the stream call gets a null surface.
     */
    public void draw() {
        if (device != null && surface != null)
        {
            applySurface();
            if (true == needsRedraw)
            {
                if (true == useTexture)
                {
                    if (device.startPlayerStream(AppConfig.screenshotConfig.getPlayerId(), true, surface, false, surfaceWidth, surfaceHeight) == false)
                    {
                        SurfaceTexture factory = (SurfaceTexture)surface;
                        Surface surface_ = new Surface(factory);
                        device.startPlayerStream(AppConfig.screenshotConfig.getPlayerId(), false, surface_, false, surfaceWidth, surfaceHeight);
                    }
                }
                else
                {
                    device.startPlayerStream(AppConfig.screenshotConfig.getPlayerId(), false, surface, false, surfaceWidth, surfaceHeight);
                }
                needsRedraw = false;
            }
            else
            {
                device.startPlayerStream(AppConfig.screenshotConfig.getPlayerId(), false, null, false, surfaceWidth, surfaceHeight);
            }
        }
    }

    /**
     * In texture mode, a result of "!" from the first call makes it repeat the call with a Surface
     * wrapped around the texture.
     */
    public void applySurface() {
        if (pendingSurfaceUpdate)
        {
            if (true == useTexture)
            {
                String pResults = AppConfig.invokeNative(AppConfig.screenshotConfig.getPlayerId(), true, surface, "", surfaceWidth, surfaceHeight);
                if (pResults.equals("!"))
                {
                    SurfaceTexture factory = (SurfaceTexture)surface;
                    Surface surface_ = new Surface(factory);
                    AppConfig.invokeNative(AppConfig.screenshotConfig.getPlayerId(), false, surface_, "", surfaceWidth, surfaceHeight);
                }
            }
            else
            {
                AppConfig.invokeNative(AppConfig.screenshotConfig.getPlayerId(), false, surface, "", surfaceWidth, surfaceHeight);
            }
            pendingSurfaceUpdate = false;
        }
    }

    /**
     * Does nothing if it is already running or has no device. Without a surface, running stays
     * false, so a later call can still start playback.
     */
    public void start() {
        if (true != running && device != null)
        {
            if (surface != null)
            {
                device.setPlayerRate(60.0);
                running = true;
            }
        }
    }

    /**
     * Clears running even when no device is set, so start can run again afterwards.
     */
    public void stop() {

        if (running)
        {
            if (device != null)
                device.stopPlayback();
            
            running = false;
        }
    }

}
