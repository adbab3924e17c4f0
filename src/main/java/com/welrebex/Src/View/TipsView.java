/*
 * Shows a message with two buttons whose touches go through one handler. Pressing darkens the
 * button. Releasing reports the choice to the callback and removes the view, so each view answers
 * at most once.
 */
package com.welrebex.Src.View;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welrebex.Src.Interface.CallBack;
import com.kyzh.sdk2.R;

public class TipsView extends AdaptationView
{
	private String tips=null;
	/**
	 * Stored without a type argument, although the constructor accepts only a Boolean callback.
	 */
	private CallBack callBack=null;

	private View view=null;
	private TextView label=null;
	private Button btn1=null;
	private Button btn2=null;
	
	public TipsView(Context con,String _tips,CallBack<Boolean> _callBack)
	{
		super(con);
		tips=_tips;
		callBack=_callBack;
		init();
	}

	private void init()
	{
		view=LayoutInflater.from(context).inflate(R.layout.tips_view,null);
		addView(view,layoutParams);
		label=view.findViewById(R.id.label);
		setTextStyle(label,"game/resource/Fonts/simkai.ttf","#231818",20,false);
		label.setText(tips);
		
		btn1=view.findViewById(R.id.btn1);
		setTextStyle(btn1,"game/resource/Fonts/simkai.ttf","#231818",24,false);
		btn1.setOnTouchListener(new OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent m)
			{
				buttonTouch((Button)v, m);
				// Returning true consumes the whole gesture, so the button's own click handling
				// never runs and buttonTouch also receives the later move and up events.
				return true;
			}
		});
		btn2=view.findViewById(R.id.btn2);
		setTextStyle(btn2,"game/resource/Fonts/simkai.ttf","#231818",24,false);
		btn2.setOnTouchListener(new OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent m)
			{
				buttonTouch((Button)v, m);
				return true;
			}
		});
	}

	private void setTextStyle(TextView text,String fontPath,String color,int size,boolean bold)
	{
		// The typeface is loaded from assets again on every call, three times per view.
        text.setTypeface(Typeface.createFromAsset(context.getAssets(),fontPath));
        // TextView.setTextSize uses sp units, so 20 and 24 scale with the user's font setting.
        text.setTextSize(size);
        text.setTextColor(Color.parseColor(color));
        text.getPaint().setFakeBoldText(bold);
	}

	// Darkens the button while pressed; on release reports true unless btn1 was pressed, then closes
	private void buttonTouch(Button btn,MotionEvent m)
	{
		Drawable db=btn.getBackground();
		switch(m.getAction())
		{
		case MotionEvent.ACTION_DOWN:
			// Multiplying by Color.GRAY (0x88 per channel) scales each colour channel to roughly
			// 53 percent.
			db.setColorFilter(Color.GRAY,PorterDuff.Mode.MULTIPLY);
			break;
		case MotionEvent.ACTION_UP:
			db.clearColorFilter();
			if(callBack!=null)
				callBack.accept(btn!=btn1);
			// The view closes on every release, even when no callback was given.
			close();
			break;
		}
	}

	private void close()
	{
		FrameLayout f=(FrameLayout)getParent();
		if(f!=null)f.removeView(this);
	}
}
