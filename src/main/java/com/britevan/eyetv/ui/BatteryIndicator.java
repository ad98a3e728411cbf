/*
 * Draws a battery gauge into this ImageView by copying an empty frame image and painting the fill
 * image over it up to the current level. Level is on a 0–1000 scale, and the fill spans the
 * horizontal pixel range set by setBarBox. setBatteryStatus, setBatteryLevel and setChargingState
 * all end in refresh. refresh either shows a fixed charging image or redraws the gauge. When the
 * device reports a level step, the fill is drawn as separate segments instead of one continuous
 * bar.
 */
package com.britevan.eyetv.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.britevan.eyetv.DrawableRes;
import com.britevan.eyetv.Reporter;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.portablelib.swig.ConfigKeys;
import com.britevan.eyetv.util.ScreenUtils;

public class BatteryIndicator extends ImageView {

    /**
     * Level on a 0–1000 scale; values below 100 switch the frame and fill to the red images.
     */
    protected int batteryLevel = 0;
    /**
     * Only 1 (charging) and 2 (fully charged) are handled specially in refresh; any other value
     * draws the gauge from batteryLevel.
     */
    protected int chargingState = 0;
    /**
     * -1 means not yet derived. refresh computes it from BATTERY_LEVEL_STEP, and it stays -1
     * (continuous bar) while no device with that property is set.
     */
    protected int segmentCount = -1;

    final protected Context context;

    protected DeviceBase batteryStatus = null;

    /**
     * Pixel bounds of the fillable area inside the frame bitmap, set through setBarBox.
     */
    protected int barLeft = 0;
    protected int barRight = 0;

    public BatteryIndicator(Context context)
    {
        super(context);
        this.context = context;
    }

    public BatteryIndicator(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public BatteryIndicator(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Maps a 0–1000 value linearly onto barLeft..barRight. For example, barLeft 10, barRight 110
     * and value 500 give 10 + 100*500/1000 = 60. In segment mode one extra pixel is added.
     */
    private int scaleToBar(int value) {
        int barLen = (barRight - barLeft);
        int pos = barLeft + barLen * value / 1000;
        return pos + (segmentCount > 0 ? 1 : 0);
    }

    private void drawBatteryBitmap() {
        // Below 100 of 1000, i.e. under 10 percent, both the red frame and the red fill image are
        // used.
        boolean lowBattery = batteryLevel < 100;
        int indicatorFrameRes = lowBattery ? DrawableRes.tspt_battery_red : DrawableRes.tspt_battery;
        int indicatorSegmentRes = lowBattery ? DrawableRes.tspt_battery_full_red : DrawableRes.tspt_battery_full;

        Bitmap frame = BitmapFactory.decodeResource(context.getResources(), indicatorFrameRes);
        Bitmap segment = BitmapFactory.decodeResource(context.getResources(), indicatorSegmentRes);

        // A mutable ARGB copy is needed because a Canvas can only draw into a mutable bitmap, and
        // decoded resources are not mutable.
        Bitmap bitmap = frame.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();

        int x1 = scaleToBar(0);
        if (segmentCount > 0) {
            // Index of the last segment to fill. For example, segmentCount 11 and level 550 give
            // 550*10/1000 = 5, so segments 0 to 5 are drawn.
            int end = batteryLevel * (segmentCount - 1) / 1000;
            Rect rect[] = new Rect[end + 1];
            for (int i = 0; i <= end; ++i) {
                // Right edge of segment i. The rect ends at x2 - 1, leaving a one-pixel gap before
                // the next segment starts at x2.
                int x2 = scaleToBar((i + 1) * 1000 / segmentCount);
                rect[i] = new Rect(x1, 0, x2 - 1, frame.getHeight());
                canvas.drawBitmap(segment, rect[i], rect[i], paint);
                x1 = x2;
            }
        } else {
            // Without segments the fill runs from barLeft to the level's x position, copied from
            // the same area of the fill bitmap.
            Rect rect = new Rect(barLeft, 0, scaleToBar(batteryLevel), frame.getHeight());
            canvas.drawBitmap(segment, rect, rect, paint);
        }

        setImageBitmap(bitmap);
    }

    public void refresh() {
        // Derived once, while still -1 and a device exposing the step is set. A step of 100 gives
        // 1000/100 + 1 = 11 segments; steps below 1 are treated as 1, so the division never sees
        // zero.
        if(-1 == segmentCount && batteryStatus != null && batteryStatus.hasProperty(ConfigKeys.BATTERY_LEVEL_STEP)) {
            int batteryIncrement = batteryStatus.getIntProperty(ConfigKeys.BATTERY_LEVEL_STEP);
            segmentCount = 1000 / (batteryIncrement < 1 ? 1 : batteryIncrement) + 1;
        }

        switch (chargingState) {
        case 1: // charging
            setImageResource(DrawableRes.tspt_battery_loading);
            return;
        case 2: // fully charged
            if (segmentCount > 0) {
                // Overwrites the stored level with full scale so every segment is drawn.
                batteryLevel = 1000;
                drawBatteryBitmap();
                return;
            }
            setImageResource(DrawableRes.tspt_battery_loading_full);
            return;
        }
        drawBatteryBitmap();
    }
    
    /**
     * param left: required space on the left from the battery indicator start
     * param right: required distance on the right to the end of the battery indicator
     */
    public void setBarBox(int left, int right)
    {
    	barLeft = left;
    	barRight = right;
        Reporter.logDebug("BatteryIndicator", String.format("setBarBox -> screenDensity: %d", ScreenUtils.getDensityDpi()));
    	// At xxhigh density both offsets are scaled by 1.5 in integer math, e.g. 21 becomes
    	// 21*150/100 = 31; other densities keep the raw values.
    	switch (ScreenUtils.getDensityDpi()) {
    	
    		case DisplayMetrics.DENSITY_XXHIGH:
    			barLeft *= 150;
    			barLeft /= 100;
    			barRight *= 150;
    			barRight /= 100;
    			break;
    	}
    }

    public void setBatteryStatus(DeviceBase batteryStatus)
    {
        this.batteryStatus = batteryStatus;
        
        // A null device is only stored, leaving level and visibility unchanged. A device without a
        // level property hides the indicator.
        if (null != batteryStatus)
        {
            if (batteryStatus.hasProperty(ConfigKeys.BATTERY_LEVEL))
            {
                // Each setter calls refresh, so the gauge is redrawn twice here, the second time
                // with the device's charging state.
                setBatteryLevel(batteryStatus.getIntProperty(ConfigKeys.BATTERY_LEVEL));
                setChargingState(batteryStatus.getIntProperty(ConfigKeys.CHARGING_STATE));
            }
            else
            {
                setVisibility(View.GONE);
            }
        }
    }
    
    public void setBatteryLevel(int level)
    {
        batteryLevel = level;
        refresh();
    }
    
    public void setChargingState(int state)
    {
        chargingState = state;
        refresh();
    }
}
