/*
 * Shows a consent dialog holding an explanatory text with four clickable agreement titles, each
 * opening its own URL through BrowserLauncher, plus refuse and accept buttons. The header, content
 * container, colors and helpers come from BaseDialog, and buildLayout fills them in from the
 * constructor. Button clicks are routed by view id in onClick to the ChoiceListener. Accept
 * dismisses the dialog and reports true, while refuse reports false and leaves the dialog showing.
 */
package com.s.core.privacy;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.s.core.resource.ResourceManager;
import com.s.core.util.BrowserLauncher;

public class PrivacyPolicyDialog extends BaseDialog implements OnClickListener {
	
	/**
	 * These are constant expressions, which the case labels in onClick require. The same values
	 * are passed to setId so the switch can tell the views apart.
	 */
	private final int contentId = 1;
	private final int refuseId = 2;
	private final int acceptId = 3;
	
	private String policyUrl;
	private String privacyUrl; 
	private String childrenPrivacyUrl;
	private String thirdPartyUrl;
	/**
	 * Receives true from accept and false from refuse; it is never checked for null before use.
	 */
	private ChoiceListener listener;
	
	private Button refuseButton;
	private Button acceptButton;

	public PrivacyPolicyDialog(final Context context, String policyUrl, String privacy, String children, String thirdParty,
			ChoiceListener listener) {
		super(context);
		this.policyUrl = policyUrl;
		privacyUrl = privacy;
		childrenPrivacyUrl = children;
		thirdPartyUrl = thirdParty;
		this.listener = listener;
		buildLayout(context);
	}
	
	protected void buildLayout(Context context) {
		super.setTitleText("用户协议与隐私政策");
		
		// Hiding and disabling the close button leaves the dialog with no close control of its
		// own, so only the two buttons end the choice.
		closeButton.setVisibility(View.GONE);
		closeButton.setEnabled(false);
		closeButton.setOnClickListener(this);
		
		// The cast holds only if titleView already carries RelativeLayout parameters; it is used
		// here to push the title 25 dp down.
		RelativeLayout.LayoutParams tvLayoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
		tvLayoutParams.topMargin = dip2px(25);
		titleView.setLayoutParams(tvLayoutParams);
		
		RelativeLayout.LayoutParams proLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		proLayoutParams.setMargins(dip2px(10), dip2px(0), dip2px(10), dip2px(0));
		
		final TextView contentTV = new TextView(context);
		contentTV.setLayoutParams(proLayoutParams);
		contentTV.setPadding(0, 0, 5, 0);
		contentTV.setId(contentId);
		contentTV.setText("根据《常见类型移动互联网应用程序必要个人信息范围规定》, 本APP属于\"网络游戏类\", "
				+ "主要功能为“提供网络游戏产品和服务\"，必要个人信息为:注册用户移动电话号码。请您在使用我们的服务前仔细阅读");
		contentTV.setTextColor(textColor);
		contentTV.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
		contentTV.setGravity(Gravity.START);
		// The content view and the close button also send their clicks to onClick, but their ids
		// match no case, so those clicks do nothing.
		contentTV.setOnClickListener(this);
		// ClickableSpan taps are delivered only when the TextView uses LinkMovementMethod. The
		// transparent highlight and the disabled long click keep taps from tinting or selecting
		// the text.
		contentTV.setMovementMethod(LinkMovementMethod.getInstance());
		contentTV.setHighlightColor(Color.TRANSPARENT);
		contentTV.setLongClickable(false);
		
		SpannableString regString = new SpannableString("《用户注册协议》");
		// Each span covers its whole bracketed title and opens its URL when tapped.
		// updateDrawState keeps the default link styling from super, such as the underline, and
		// replaces only the color with green.
		regString.setSpan(new ClickableSpan() {
			
			@Override
			public void onClick(View widget) {
				BrowserLauncher.openUrl(context, policyUrl);
			}
			
			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setColor(Color.parseColor("#549f5e"));
			}
		}, 0, regString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		// Appending keeps each span attached to its inserted text, so the body reads intro, four
		// linked titles joined by separators, and then the closing notice.
		contentTV.append(regString);
		contentTV.append("、");
		SpannableString privString = new SpannableString("《用户隐私协议》");
		privString.setSpan(new ClickableSpan() {
			
			@Override
			public void onClick(View widget) {
				BrowserLauncher.openUrl(context, privacyUrl);
			}
			
			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setColor(Color.parseColor("#549f5e"));
			}
		}, 0, privString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		contentTV.append(privString);
		contentTV.append("、");
		SpannableString childString = new SpannableString("《儿童隐私保护指引》");
		childString.setSpan(new ClickableSpan() {
			
			@Override
			public void onClick(View widget) {
				BrowserLauncher.openUrl(context, childrenPrivacyUrl);
			}
			
			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setColor(Color.parseColor("#549f5e"));
			}
		}, 0, childString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		contentTV.append(childString);
		contentTV.append("和");
		SpannableString thirdPartyString = new SpannableString("《第三方信息共享清单》");
		thirdPartyString.setSpan(new ClickableSpan() {
			
			@Override
			public void onClick(View widget) {
				BrowserLauncher.openUrl(context, thirdPartyUrl);
			}
			
			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setColor(Color.parseColor("#549f5e"));
			}
		}, 0, thirdPartyString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		contentTV.append(thirdPartyString);
		contentTV.append("。请您知悉，您同意隐私政策仅代表您已了解应用提供的功能，以及功能运行所需的必要个人信息，"
				+ "并不代表您已同意我们可以收集非必要个人信息，非必要个人信息会根据您使用过程中的授权情况单独征求您的同意。\n"
				+ "为了提供完整的游戏体验，我们会向您申请必要的权限和信息。您可选择同意或者拒绝权限申请，"
				+ "如果拒绝可能会导致部分游戏体验异常。");
		
		contentLayout.addView(contentTV);

		// The footer row is 240 by 48 dp and centered, and it holds both buttons side by side.
		LinearLayout.LayoutParams footLayoutParams = new LinearLayout.LayoutParams(
				dip2px(240), dip2px(48));
		footLayoutParams.gravity = Gravity.CENTER;
		footLayoutParams.topMargin = dip2px(25);

		LinearLayout footLayout = new LinearLayout(context);
		footLayout.setLayoutParams(footLayoutParams);
		footLayout.setOrientation(LinearLayout.HORIZONTAL);
		
		refuseButton = new Button(context);
		refuseButton.setId(refuseId);
		LinearLayout.LayoutParams reLayoutParams = new LinearLayout.LayoutParams(
				dip2px(100), dip2px(40));
		refuseButton.setLayoutParams(reLayoutParams);
		// Button labels are looked up from ResourceManager under the keys refuse and accept,
		// unlike the title and body text, which are fixed in the code.
		refuseButton.setText(ResourceManager.getInstance().getString("refuse"));
		refuseButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
		refuseButton.setTextColor(textColor);
		refuseButton.setOnClickListener(this);
		setButtonBackground(refuseButton, Color.WHITE, 30, Color.parseColor("#ab5759"));

		footLayout.addView(refuseButton);
		
		acceptButton = new Button(context);
		acceptButton.setId(acceptId);
		// Copies the refuse button's 100 by 40 dp size and then adds a left margin of 40 (not
		// passed through dip2px) to separate the two buttons.
		LinearLayout.LayoutParams acLayoutParams = new LinearLayout.LayoutParams(reLayoutParams);
		acLayoutParams.leftMargin = 40;
		acceptButton.setLayoutParams(acLayoutParams);
		acceptButton.setText(ResourceManager.getInstance().getString("accept"));
		acceptButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
		acceptButton.setTextColor(Color.BLACK);
		acceptButton.setTypeface(Typeface.SANS_SERIF);
		setButtonBackground(acceptButton, Color.parseColor("#ab5759"), 30, Color.parseColor("#ab5759"));
		acceptButton.setOnClickListener(this);
		footLayout.addView(acceptButton);
		contentLayout.addView(footLayout);
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		
		case refuseId:
			listener.ChosenResult(false);
			break;
		case acceptId:
			// The dialog is dismissed before the listener runs, so any UI the listener opens is
			// not covered by this dialog.
			dismissDialog();
			listener.ChosenResult(true);
			break;
		}
	}
}
