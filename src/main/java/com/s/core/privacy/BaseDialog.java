/*
 * Builds a non-cancelable dialog entirely in code. A white RelativeLayout holds a centred title, a
 * close button pinned to the right and a vertical content area placed below the title by its id.
 * Subclasses set the title through setTitleText, add views to contentLayout and style buttons with
 * setButtonBackground. dip2px converts every dip size here using the screen density.
 */
package com.s.core.privacy;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A dialog built in code: a title with a close button beside it and a vertical content area below.
 * Subclasses fill contentLayout themselves.
 */
public class BaseDialog extends Dialog {

	protected TextView titleView;
	protected Button closeButton;
	protected LinearLayout contentLayout;
	protected int textColor = Color.DKGRAY;

	/**
	 * Kept clear of the small ids that subclasses give their own views.
	 */
	private static final int TITLE_ID = 0x1000;

	public BaseDialog(Context context) {
		super(context);
		// Back presses and outside taps do not close it, so it stays up until code dismisses it.
		setCancelable(false);

		RelativeLayout root = new RelativeLayout(context);
		root.setBackgroundColor(Color.WHITE);
		root.setPadding(dip2px(10), 0, dip2px(10), dip2px(20));

		titleView = new TextView(context);
		// The id is needed so that contentParams can anchor the content area below the title.
		titleView.setId(TITLE_ID);
		// textColor is read once here, during construction, so a subclass that changes the field
		// later does not recolour the title.
		titleView.setTextColor(textColor);
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
		RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		root.addView(titleView, titleParams);

		closeButton = new Button(context);
		closeButton.setText("关闭");
		RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		root.addView(closeButton, closeParams);

		contentLayout = new LinearLayout(context);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// BELOW refers to TITLE_ID, so the title must keep that id or the content overlaps it.
		contentParams.addRule(RelativeLayout.BELOW, TITLE_ID);
		contentParams.topMargin = dip2px(10);
		root.addView(contentLayout, contentParams);

		setContentView(root);
	}

	public void setTitleText(String title) {
		titleView.setText(title);
	}

	public int dip2px(int dip) {
		// Rounds to the nearest pixel: at density 2.75, 10 dip gives 27.5 + 0.5 = 28.0, so 28 px.
		return (int) (dip * getContext().getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * A rounded rectangle filled with fill and edged with stroke; radius is in dip.
	 */
	public void setButtonBackground(Button button, int fill, int radius, int stroke) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(fill);
		drawable.setCornerRadius(dip2px(radius));
		// The edge is always 1 dip wide, whatever radius is given.
		drawable.setStroke(dip2px(1), stroke);
		button.setBackground(drawable);
	}

	public void dismissDialog() {
		// Checking isShowing first lets callers call this even when the dialog is already gone.
		if (isShowing())
			dismiss();
	}
}
