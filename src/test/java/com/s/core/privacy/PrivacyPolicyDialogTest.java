/*
 * Checks in Robolectric that PrivacyPolicyDialog, shown on a bare activity, puts four clickable
 * titles in the text view with id 1. Each title opens, as an ACTION_VIEW intent, one of the four
 * URLs given to the constructor, in constructor order. The view with id 2 reports false to the
 * ChoiceListener and leaves the dialog open. The view with id 3 reports true and dismisses it.
 */
package com.s.core.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyDialogTest {

    @Test
    public void titlesOpenTheirUrlsRefuseStaysAcceptDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Every listener call is appended in order, so the final check for exactly [false, true]
        // also fails on any extra call made by show or dismiss.
        final List<Boolean> choices = new ArrayList<Boolean>();
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(activity, "https://a/policy", "https://a/privacy",
                "https://a/children", "https://a/third", new ChoiceListener() {
                    @Override
                    public void ChosenResult(boolean accepted) {
                        choices.add(accepted);
                    }
                });
        dialog.show();

        // The literal ids 1, 2 and 3 only find views if the dialog assigns these ids to its own
        // content and buttons.
        TextView content = dialog.findViewById(1);
        final Spanned text = (Spanned) content.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // The spans are sorted by where they start in the text, so the URL list is compared in
        // reading order and not in the order getSpans returns them. Both starts lie within
        // 0..length, so the subtraction cannot overflow.
        Arrays.sort(spans, new Comparator<ClickableSpan>() {
            @Override
            public int compare(ClickableSpan a, ClickableSpan b) {
                return text.getSpanStart(a) - text.getSpanStart(b);
            }
        });
        List<String> opened = new ArrayList<String>();
        for (ClickableSpan span : spans) {
            span.onClick(content);
            // getNextStartedActivity hands out each started intent once, so every click must start
            // its own activity. A click that starts nothing gives null, and getAction then throws.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            opened.add(intent.getDataString());
        }
        assertEquals(Arrays.asList("https://a/policy", "https://a/privacy", "https://a/children", "https://a/third"),
                opened);

        dialog.findViewById(2).performClick();
        assertTrue(dialog.isShowing());
        dialog.findViewById(3).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList(false, true), choices);
    }
}
