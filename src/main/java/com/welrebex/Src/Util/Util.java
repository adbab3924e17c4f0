/*
 * Helpers that the views share.
 */
package com.welrebex.Src.Util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

public class Util
{
	// The largest rectangle of the given width to height proportion that fits the screen, with
	// addWidth and addHeight pixels added to its sides.
	public static RelativeLayout.LayoutParams getAdaptationRelativeLayoutParams(Context context,float proportion,int addWidth,int addHeight)
	{
		DisplayMetrics dm=context.getResources().getDisplayMetrics();
		int w=dm.widthPixels;
		int h=dm.heightPixels;
		if(w>h*proportion)
			w=(int)(h*proportion);
		else
			h=(int)(w/proportion);
		return new RelativeLayout.LayoutParams(w+addWidth,h+addHeight);
	}
}
