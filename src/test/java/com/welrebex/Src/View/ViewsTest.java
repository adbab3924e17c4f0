/*
 * The three views as a game's Activity uses them: added to its content FrameLayout, under
 * Robolectric.
 */
package com.welrebex.Src.View;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.kyzh.sdk2.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewsTest
{
	/**
	 * JUnit builds a fresh test instance for each test method, so every test gets a newly created
	 * and resumed Activity, and its views start in an empty content FrameLayout.
	 */
	private final FrameLayout host=Robolectric.setupActivity(Activity.class).findViewById(android.R.id.content);

	/**
	 * Checks the four icon ImageViews in the fixed order line1, linPwd, linSelect, linTips, using
	 * Robolectric's shadow to read the drawable resource each image was created from, so the
	 * arguments must follow that order.
	 */
	private void assertIcons(View v,int line1,int linPwd,int linSelect,int linTips)
	{
		int[] ids={R.id.line1,R.id.linPwd,R.id.linSelect,R.id.linTips};
		int[] icons={line1,linPwd,linSelect,linTips};
		for(int n=0;n<4;n++)
			assertEquals(icons[n],shadowOf(((ImageView)v.findViewById(ids[n])).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void maskSwitchesIconsAndPanel()
	{
		MaskView m=new MaskView(host.getContext());
		host.addView(m);
		// The first child's coordinates are relative to the mask, so a mask 100 wide placed at x
		// 10 is expected to put that child's right edge at 100, not 110.
		m.layout(10,20,110,220);
		assertEquals(0,m.getChildAt(0).getTop());
		assertEquals(100,m.getChildAt(0).getRight());
		View weal=m.findViewById(R.id.linWeal);
		assertIcons(m,R.drawable.kyzh_ic_rmb,R.drawable.kyzh_ic_noagree,R.drawable.kyzh_ic_phonelogin,R.drawable.kyzh_ic_right);
		assertEquals(View.INVISIBLE,weal.getVisibility());
		// Index 2 is expected to swap all four icons at once to the second set.
		m.reImage(2);
		assertIcons(m,R.drawable.kyzh_ic_more,R.drawable.kyzh_ic_enter,R.drawable.kyzh_ic_fastlogin,R.drawable.kyzh_ic_hidepassword);
		((ImageView)m.findViewById(R.id.line1)).setImageDrawable(null);
		// line1 was cleared by hand, so a null here means that asking again for the set already
		// shown must leave the icons untouched rather than load them afresh.
		m.reImage(2);
		assertNull(((ImageView)m.findViewById(R.id.line1)).getDrawable());
		// mask(1) is expected to show the linWeal panel and mask(0) to hide it again.
		m.mask(1);
		assertEquals(View.VISIBLE,weal.getVisibility());
		m.mask(0);
		assertEquals(View.INVISIBLE,weal.getVisibility());
	}

	@Test
	public void splashShowsProgressTextAndCloses()
	{
		SplashView s=new SplashView(host.getContext());
		host.addView(s);
		TextView label=s.findViewById(R.id.label);
		View bg=s.findViewById(R.id.loadingBarBg);
		ProgressBar bar=s.findViewById(R.id.loadingBar);
		// The label is expected to carry an asset font and fake bold, not the default typeface.
		assertNotSame(Typeface.DEFAULT,label.getTypeface());
		assertTrue(label.getPaint().isFakeBoldText());
		// A progress of 0 is expected to hide both the bar and its background, and any positive
		// value to show them and pass the value on.
		s.setProgress(0);
		assertEquals(View.INVISIBLE,bg.getVisibility());
		assertEquals(View.INVISIBLE,bar.getVisibility());
		s.setProgress(40);
		assertEquals(View.VISIBLE,bg.getVisibility());
		assertEquals(View.VISIBLE,bar.getVisibility());
		assertEquals(40,bar.getProgress());
		s.setText("Loading");
		assertEquals("Loading",label.getText().toString());
		s.close();
		assertNull(s.getParent());
	}

	/**
	 * The event lands at (1,1) in the view's own coordinates with down time 0, which is enough for
	 * the button's touch handling.
	 */
	private static void touch(View v,int action)
	{
		v.dispatchTouchEvent(MotionEvent.obtain(0,SystemClock.uptimeMillis(),action,1,1,0));
	}

	@Test
	public void tipsAnswersOnReleaseAndCloses()
	{
		List<Boolean> answers=new ArrayList<>();
		int[] buttons={R.id.btn1,R.id.btn2};
		// btn1 runs first and btn2 second, so the answers list records their results in that
		// order, false then true.
		for(int id:buttons)
		{
			TipsView t=new TipsView(host.getContext(),"Quit?",answers::add);
			host.addView(t);
			Button b=t.findViewById(id);
			touch(b,MotionEvent.ACTION_DOWN);
			// Pressing is expected to tint the button's background with a colour filter, and
			// releasing to clear it, report the answer and close the dialog.
			assertNotNull(b.getBackground().getColorFilter());
			touch(b,MotionEvent.ACTION_UP);
			assertNull(b.getBackground().getColorFilter());
			assertNull(t.getParent());
		}
		assertEquals(List.of(false,true),answers);
		// With a null callback, a release alone must still close the dialog.
		TipsView t=new TipsView(host.getContext(),"Quit?",null);
		host.addView(t);
		touch(t.findViewById(R.id.btn2),MotionEvent.ACTION_UP);
		assertNull(t.getParent());
	}

	private void assertRootSize(int width,int height)
	{
		View root=new MaskView(host.getContext()).findViewById(R.id.linRoot);
		assertEquals(width,root.getLayoutParams().width);
		assertEquals(height,root.getLayoutParams().height);
	}

	/**
	 * Portrait takes Util's else branch, because 360 is not more than 640 times 16/9.
	 */
	@Test
	@Config(qualifiers="w360dp-h640dp-port-mdpi")
	public void adaptsToPortrait()
	{
		// 360 wide fits: 360/(16/9) is 202, less 8
		assertRootSize(360,194);
	}

	/**
	 * Landscape takes Util's if branch, because 800 is more than 400 times 16/9, which is 711.1.
	 */
	@Test
	@Config(qualifiers="w800dp-h400dp-land-mdpi")
	public void adaptsToLandscape()
	{
		// 400 high fits: 400*16/9 is 711
		assertRootSize(711,392);
	}
}
