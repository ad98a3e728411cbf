/*
 * Background thread that runs a firmware update for each owner list row tagged with a ScanResult,
 * in list order, stopping before the next row once the shared cancelled flag is set. After the
 * loop it clears updating, asks the owner to refresh its list, then keeps its looper running until
 * cancel posts QuitLooperRunnable. The handler and quitRequested are guarded by this thread's
 * monitor, so a cancel from another thread works before or after the handler exists.
 */
package com.britevan.eyetv.ui;

import android.net.wifi.ScanResult;
import android.os.Handler;
import android.os.Looper;

import com.britevan.eyetv.ui.controls.TiledInfoItem;

import java.util.List;

class FirmwareUpdateThread extends Thread {
    final FirmwareUpdateFragment owner;
    private Handler handler;
    private boolean quitRequested;
    final boolean includeHidden;

    FirmwareUpdateThread(FirmwareUpdateFragment owner, boolean includeHidden) {
        super();
        this.owner = owner;
        this.includeHidden = includeHidden;
    }

    public void cancel() {
        // The static flag is set before locking, so the update loop stops at its next check even
        // before the handler exists.
        FirmwareUpdateFragment.cancelled = true;
        synchronized (this) {
            quitRequested = true;
            if (null != handler) {
                handler.post(new QuitLooperRunnable(this));
            }
        }
    }

    @Override
    public void run() {
        // The handler needs this looper; a cancel before it exists is posted once it does.
        Looper.prepare();
        synchronized (this) {
            handler = new Handler();
            if (quitRequested) {
                handler.post(new QuitLooperRunnable(this));
            }
        }

        for (TiledInfoItem item : (List<TiledInfoItem>) owner.listItems) {
            if (true == FirmwareUpdateFragment.cancelled) {
                break;
            }
            ScanResult result = (ScanResult) item.getTag();
            if (null != result) {
                // The row's item id is passed as the network index.
                owner.runFirmwareUpdate(result.SSID, (int) item.getItemId(), includeHidden, false);
            }
        }

        FirmwareUpdateFragment.updating = false;
        owner.postListRefresh();

        Looper.loop();
    }
}
