/*
 * The three states RecordingManager holds: recording, playing, or neither.
 */
package com.britevan.eyetv.recording;

public enum RecordingState
{
	RecordingRecord,
	RecordingPlay,
	RecordingNone
};
