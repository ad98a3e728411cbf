/*
 * Gives each animation resource in R.anim a constant of the same name in a final class, so other
 * code can refer to animations through this class.
 */
package com.britevan.eyetv;

/**
 * Animation resource identifiers.
 */
public final class AnimationIds
{
	/**
	 * Each constant holds the same int id as the R.anim field it copies, so renaming or removing
	 * an animation resource breaks compilation here.
	 */
	public static final int btn_rec          = R.anim.btn_rec;
	public static final int fadein           = R.anim.fadein;
	public static final int fadeinout        = R.anim.fadeinout;
	public static final int fadeinout_slow   = R.anim.fadeinout_slow;
	public static final int fadeout          = R.anim.fadeout;
	public static final int grow_from_middle = R.anim.grow_from_middle;
	public static final int grow_from_middle_horizontal = R.anim.grow_from_middle_horizontal;
	public static final int hyperspace_jump  = R.anim.hyperspace_jump;
	public static final int none             = R.anim.none;
	public static final int shrink_to_middle = R.anim.shrink_to_middle;
	public static final int shrink_to_middle_horizontal = R.anim.shrink_to_middle_horizontal;
	public static final int slidedown_fast   = R.anim.slidedown_fast;
	public static final int slidelefthide    = R.anim.slidelefthide;
	public static final int slideleftshow    = R.anim.slideleftshow;
	public static final int sliderighthide   = R.anim.sliderighthide;
	public static final int sliderightshow   = R.anim.sliderightshow;
	public static final int slideup_fast     = R.anim.slideup_fast;
}
