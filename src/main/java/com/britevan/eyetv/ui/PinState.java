/*
 * Stage of the passcode flow: no code accepted yet, or one accepted.
 */
package com.britevan.eyetv.ui;

enum PinState { PinEntered0, PinEntered1 }
