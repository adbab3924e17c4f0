/*
 * Settings that the views share.
 */
package com.welrebex.Src;

public class Configure
{
	// The width to height proportion that the views are laid out at
	public static final float RATIO_PROPORTION=16F/9F;
}
