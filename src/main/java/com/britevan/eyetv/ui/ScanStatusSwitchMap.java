package com.britevan.eyetv.ui;

/**
 * Lookup from ScanStatus ordinal to case numbers 1 to 4; statuses not assigned below stay 0.
 */
class ScanStatusSwitchMap
{
    // Maps each autoscan status ordinal to its case index in switch statements.
    static final int[] scanStatusCases = new int[ScanStatus.values().length];

    static
    {
        // Each assignment is guarded separately, so a missing enum constant only leaves its own
        // slot at 0.
        try
        {
            scanStatusCases[ScanStatus.scanStatusStarted.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            scanStatusCases[ScanStatus.scanStatusInit.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            scanStatusCases[ScanStatus.scanStatusNoChannels.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            scanStatusCases[ScanStatus.scanStatusChannelFound.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
    }
}
