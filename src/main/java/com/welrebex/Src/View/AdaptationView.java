/*
 * The base of the views that a host adds to its content FrameLayout. It keeps the context and
 * makes layoutParams, the adapted rectangle centred on the screen, for the subclass's layout.
 */
package com.welrebex.Src.View;

import android.content.Context;
import android.widget.RelativeLayout;

import com.welrebex.Src.Configure;
import com.welrebex.Src.Util.Util;

public class AdaptationView extends RelativeLayout
{
	protected Context context=null;
	protected RelativeLayout.LayoutParams layoutParams=null;

	public AdaptationView(Context con)
	{
		super(con);
		context=con;
		layoutParams=Util.getAdaptationRelativeLayoutParams(context,Configure.RATIO_PROPORTION,0,0);
		layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
	}
}
