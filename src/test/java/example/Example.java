/*
 * The host's part, under Robolectric: a game's Activity puts each view into its content
 * FrameLayout and drives it, printing what it shows. Run by the README's command only.
 */
package example;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.kyzh.sdk2.R;
import com.welrebex.Src.View.MaskView;
import com.welrebex.Src.View.SplashView;
import com.welrebex.Src.View.TipsView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class Example
{
	/**
	 * Reports only VISIBLE as shown, so INVISIBLE and GONE both print as hidden.
	 */
	private static String shown(View v)
	{
		return v.getVisibility()==View.VISIBLE?"shown":"hidden";
	}

	@Test
	public void run()
	{
		// The content FrameLayout of a created and resumed Activity stands for the game's view
		// root.
		FrameLayout content=Robolectric.setupActivity(Activity.class).findViewById(android.R.id.content);

		SplashView splash=new SplashView(content.getContext());
		content.addView(splash);
		splash.setText("Loading...");
		ProgressBar bar=splash.findViewById(R.id.loadingBar);
		splash.setProgress(60);
		System.out.println("splash: \""+((TextView)splash.findViewById(R.id.label)).getText()+"\", bar "+shown(bar)+" at "+bar.getProgress());
		// Setting 0 hides the bar again, as ViewsTest expects.
		splash.setProgress(0);
		System.out.println("splash: bar "+shown(bar));
		splash.close();
		System.out.println("splash closed: "+(splash.getParent()==null));

		// The lambda is the CallBack<Boolean>, so the answer is printed when the dialog reports
		// it.
		TipsView tips=new TipsView(content.getContext(),"Leave the game?",answer->System.out.println("tips answered: "+answer));
		content.addView(tips);
		View ok=tips.findViewById(R.id.btn2);
		// A press followed by a release on btn2 is what triggers the answer, which ViewsTest
		// expects to be true, and closes the dialog.
		ok.dispatchTouchEvent(MotionEvent.obtain(0,0,MotionEvent.ACTION_DOWN,1,1,0));
		ok.dispatchTouchEvent(MotionEvent.obtain(0,0,MotionEvent.ACTION_UP,1,1,0));
		System.out.println("tips closed: "+(tips.getParent()==null));

		MaskView mask=new MaskView(content.getContext());
		content.addView(mask);
		// The icon set and the panel are switched independently; ViewsTest expects line1 to show
		// kyzh_ic_more after reImage(2).
		mask.reImage(2);
		mask.mask(1);
		ImageView line1=mask.findViewById(R.id.line1);
		// The resource entry name turns the drawable's source resource id back into a readable
		// name for the printout.
		System.out.println("mask: line1 icon "+content.getResources().getResourceEntryName(Shadows.shadowOf(line1.getDrawable()).getCreatedFromResId())+", panel "+shown(mask.findViewById(R.id.linWeal)));
	}
}
