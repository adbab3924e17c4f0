/*
 * A TextView with a font from the assets, fake bold and a dark outline drawn under its text.
 */
package com.welrebex.Src.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class StrokeTextView extends TextView
{
	private int stroke=0;

	public StrokeTextView(Context con,AttributeSet attrs)
	{
		super(con,attrs);
	}

	public void setFont(String fontPath)
	{
		setTypeface(Typeface.createFromAsset(getContext().getAssets(),fontPath));
	}

	public void setBold(boolean bold)
	{
		getPaint().setFakeBoldText(bold);
	}

	public void setStroke(int width)
	{
		stroke=width;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		Layout layout=getLayout();
		if(stroke>0&&layout!=null)
		{
			// The outline is the same layout drawn with a stroked paint; TextView's own draw sets
			// the text colour back, so only the style is restored here.
			TextPaint p=getPaint();
			p.setStyle(Paint.Style.STROKE);
			p.setStrokeWidth(stroke);
			p.setColor(Color.rgb(0x40,0x20,0x10));
			canvas.save();
			canvas.translate(getTotalPaddingLeft(),getTotalPaddingTop());
			layout.draw(canvas);
			canvas.restore();
			p.setStyle(Paint.Style.FILL);
		}
		super.onDraw(canvas);
	}
}
