/*
 * Builds a splash screen from an inflated layout, using the inherited context and layoutParams,
 * with a loading bar, its background image and a styled outlined label. setProgress shows or hides
 * the bar, setText changes the label, and close detaches the view from its parent.
 */
package com.welrebex.Src.View;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.kyzh.sdk2.R;

public class SplashView extends AdaptationView
{
	private View flashScreenView=null;
	private ImageView loadingBarBg=null;
	private ProgressBar loadingBar=null;
	private StrokeTextView label=null;

	public SplashView(Context con)
	{
		super(con);
		init();
	}

	private void init()
	{
		flashScreenView=LayoutInflater.from(context).inflate(R.layout.splash_view,null);
		addView(flashScreenView,layoutParams);
		loadingBarBg=flashScreenView.findViewById(R.id.loadingBarBg);
		loadingBar=flashScreenView.findViewById(R.id.loadingBar);
		label=flashScreenView.findViewById(R.id.label);
		label.setFont("game/resource/Fonts/simkai.ttf");
		label.setBold(true);
		label.setTextSize(16.0F);
		label.setTextColor(Color.parseColor("#FFD25A"));
		label.setStroke(4);
	}

	// A progress of 0 hides the progress bar and its background
	public void setProgress(int p)
	{
		// Only exactly 0 hides the bar; any other value, including a negative one, shows it and is
		// passed to the bar.
		if(p==0)
		{
			loadingBarBg.setVisibility(View.INVISIBLE);
			loadingBar.setVisibility(View.INVISIBLE);
		}
		else
		{
			loadingBarBg.setVisibility(View.VISIBLE);
			loadingBar.setVisibility(View.VISIBLE);
			loadingBar.setProgress(p);
		}
	}

	public void setText(String text)
	{
		label.setText(text);
	}

	public void close()
	{
		// The cast expects a FrameLayout parent; any other parent type throws ClassCastException
		// before the null check.
		FrameLayout f=(FrameLayout)getParent();
		if(f!=null)f.removeView(this);
	}
}
