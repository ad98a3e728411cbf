/*
 * Pairs an EPG event with its channel. EpgDetailsPanel casts a program button's tag back to this
 * type to fill the details.
 */
package com.britevan.eyetv.ui;

import com.britevan.eyetv.portablelib.ChannelEntry;
import com.britevan.eyetv.portablelib.swig.EpgEvent;

public class ProgramSelection
{
   protected EpgEvent event;
   protected ChannelEntry channel;

   public ProgramSelection(EpgEvent event, ChannelEntry channel)
   {
      this.event = event;
      this.channel = channel;
   }
}
