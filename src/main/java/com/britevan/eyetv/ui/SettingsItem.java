/*
 * A settings row for SettingsFragment that also holds a reference to its fragment. The first
 * constructor always uses the chevron icon. The second passes its int argument in that slot
 * instead, which SettingsFragment uses with 0.
 */
package com.britevan.eyetv.ui;

import com.britevan.eyetv.DrawableRes;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.ui.controls.TiledInfoItem;

class SettingsItem extends TiledInfoItem
{
  final SettingsFragment owner;

  public SettingsItem(SettingsFragment aSettingsFragment, long itemId, String caption, String text, boolean isClickable)
  {
    super(itemId, DrawableRes.chevron, ViewIds.label, ViewIds.value, caption, text, isClickable);
    this.owner = aSettingsFragment;
  }

  public SettingsItem(SettingsFragment owner2, long itemId, String caption, String text, boolean isClickable, int right)
  {
    super(itemId, right, ViewIds.label, ViewIds.value, caption, text, isClickable);
    this.owner = owner2;
  }
}
