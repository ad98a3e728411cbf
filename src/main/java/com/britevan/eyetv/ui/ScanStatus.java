/*
 * Scan screen states; ScanButtonListener chooses its click action from these.
 */
package com.britevan.eyetv.ui;

enum ScanStatus
{
    scanStatusInit,
    scanStatusStarted,
    scanStatusChannelFound,
    scanStatusNoChannels
}
