package com.britevan.eyetv.ui;

/**
 * Lookup from AutoscanStatus ordinal to case numbers 1 to 4; statuses not assigned below stay 0.
 */
class ScanStatusSwitchMap
{
    // Maps each autoscan status ordinal to its case index in switch statements.
    static final int[] scanStatusCases = new int[AutoscanStatus.values().length];

    static
    {
        // Each assignment is guarded separately, so a missing enum constant only leaves its own
        // slot at 0.
        try
        {
            scanStatusCases[AutoscanStatus.scanStatusStarted.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            scanStatusCases[AutoscanStatus.scanStatusInit.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            scanStatusCases[AutoscanStatus.scanStatusNoChannels.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            scanStatusCases[AutoscanStatus.scanStatusChannelFound.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
    }
}
