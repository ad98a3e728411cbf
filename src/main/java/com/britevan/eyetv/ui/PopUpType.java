/*
 * The four popup kinds shown from the title bar: channel list, settings, volume and scale.
 */
package com.britevan.eyetv.ui;

enum PopUpType {
    PopUpChannelList, PopUpSettings, PopUpVolume, PopUpScale;

    PopUpType() {
    }
}
