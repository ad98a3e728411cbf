/*
 * Defines a fixed set of player modes, each with a label and an ordinal.
 * PlayerSWI.initProcessorForDevice sends the ordinal to native code.
 */
package com.britevan.eyetv.portablelib.swig;

public final class PlayerMode {
    private final String label;
    private final int ordinal;

    private PlayerMode(final String label) {
      this.label = label;
      // Static fields are initialized in text order, so nextOrdinal still holds its default zero
      // here. As a result WATCH gets 0, PLAYBACK 1, EPG 2 and NUM_MODES 3.
      this.ordinal = nextOrdinal++;
    }

    public final int ordinal() {
       return ordinal;
    }
    
    @Override
    public String toString() {
      return this.label;
    }
    
    public static final PlayerMode WATCH = new PlayerMode("PLAYERMODE_WATCH");
    public static final PlayerMode PLAYBACK = new PlayerMode("PLAYERMODE_PLAYBACK");
    public static final PlayerMode EPG = new PlayerMode("PLAYERMODE_EPG");
    public static final PlayerMode NUM_MODES = new PlayerMode("NUM_PLAYERMODES");
    private static PlayerMode[] values = {WATCH, PLAYBACK, EPG, NUM_MODES};
    /**
     * Runs after the four constants are built and resets the counter from 4 back to 0. Their
     * ordinals are already fixed by then.
     */
    private static int nextOrdinal = 0;
}
