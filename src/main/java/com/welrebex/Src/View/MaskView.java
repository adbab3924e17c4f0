/*
 * Shows a full-size inflated layout whose linRoot panel is centred and sized by adaptation
 * parameters, then swaps the icons of four image slots and shows or hides the linWeal panel. The
 * constructor stores the context and runs init, which builds the layout, loads the type 1 icons
 * and hides linWeal. Callers can later switch icons with reImage and toggle the panel with mask.
 */
package com.welrebex.Src.View;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welrebex.Src.Configure;
import com.welrebex.Src.Util.Util;
import com.kyzh.sdk2.R;

public class MaskView extends ViewGroup
{
	private Context context=null;
	private View view=null;
	private RelativeLayout.LayoutParams layoutParams=null;
	
	private int type=0;
	
	public MaskView(Context con)
	{
		super(con);
		context=con;
		
		init();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		// Every child gets the same rectangle, so the inflated layout covers the whole group.
		int cc=getChildCount();
		for(int n=0;n<cc;n++)
		{
			getChildAt(n).layout(0,0,right-left,bottom-top);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec,heightMeasureSpec);
		// Children must be measured here, or they would have no measured size when onLayout places
		// them.
		measureChildren(widthMeasureSpec,heightMeasureSpec);
	}

	private void init()
	{
		setEnabled(false);
		
		view=LayoutInflater.from(context).inflate(R.layout.moren,null);
		addView(view,new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
		RelativeLayout linRoot=view.findViewById(R.id.linRoot);
		layoutParams=Util.getAdaptationRelativeLayoutParams(context, Configure.RATIO_PROPORTION,0,-8);
		layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
		linRoot.setLayoutParams(layoutParams);
		
		// type starts at 0, so this call always passes the early return and loads the type 1
		// icons.
		reImage(1);
		mask(0);
	}

	public void reImage(int _type)
	{
		// Repeating the current type does nothing, so icons are reloaded only when the type
		// actually changes.
		if(type==_type)return;
		type=_type;
		initImage(R.id.line1,type);
		initImage(R.id.linPwd,type);
		initImage(R.id.linSelect,type);
		initImage(R.id.linTips,type);
	}

	// Picks one of two images per slot depending on the current type
	private void initImage(int id,int _type)
	{
		ImageView iv=view.findViewById(id);
		switch(id)
		{
		case R.id.line1:
			iv.setImageResource(_type==1?R.drawable.kyzh_ic_rmb:R.drawable.kyzh_ic_more);
			break;
		case R.id.linTips:
			iv.setImageResource(_type==1?R.drawable.kyzh_ic_right:R.drawable.kyzh_ic_hidepassword);
			break;
		case R.id.linPwd:
			iv.setImageResource(_type==1?R.drawable.kyzh_ic_noagree:R.drawable.kyzh_ic_enter);
			break;
		case R.id.linSelect:
			iv.setImageResource(_type==1?R.drawable.kyzh_ic_phonelogin:R.drawable.kyzh_ic_fastlogin);
			break;
		}
	}

	public void mask(int m)
	{
		View v=view.findViewById(R.id.linWeal);
		// Any nonzero value shows the panel; INVISIBLE still keeps its space in the layout.
		if(m!=0)
			v.setVisibility(View.VISIBLE);
		else
			v.setVisibility(View.INVISIBLE);
	}
}
