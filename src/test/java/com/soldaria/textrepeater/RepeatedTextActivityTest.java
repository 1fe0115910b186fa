/*
 * Robolectric tests of the repeat screen: a text and a count go in, and the text repeated that
 * many times comes out along with its byte size, optionally one line per copy. The tests also
 * cover the input refusals shown as toasts and copy, share and reset acting on the last result.
 */
package com.soldaria.textrepeater;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RepeatedTextActivityTest {
    private RepeatedTextActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(RepeatedTextActivity.class).setup().get();
    }

    /**
     * Sets both fields and clicks generate; the new-line box is left as the test last set it.
     */
    private void generate(String text, String count) {
        ((EditText) activity.findViewById(R.id.repeatedText_text)).setText(text);
        ((EditText) activity.findViewById(R.id.repeatedText_repeatLimit)).setText(count);
        activity.findViewById(R.id.repeatedText_generateButton).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void repeatsTextWithAndWithoutNewLines() {
        ((CheckBox) activity.findViewById(R.id.newLineCheckBox)).setChecked(true);
        generate("ab", "3");
        // With new lines each copy gets a trailing "\n": "ab\n" three times is 9 characters, so 9
        // bytes.
        assertEquals("ab\nab\nab\n", text(R.id.repeatedText_generatedText));
        assertEquals("9 bytes", text(R.id.repeatedText_textSize));

        ((CheckBox) activity.findViewById(R.id.newLineCheckBox)).setChecked(false);
        generate("ab", "3");
        // Without new lines the output is 3 × 2 = 6 characters and 6 bytes.
        assertEquals("ababab", text(R.id.repeatedText_generatedText));
        assertEquals("6 bytes", text(R.id.repeatedText_textSize));
    }

    @Test
    public void refusesBadInput() {
        generate("", "3");
        assertEquals("Bitte gebe einen Text ein!", ShadowToast.getTextOfLatestToast());
        // Text made only of spaces gets a message of its own, not the empty-text one, and the text
        // field is cleared.
        generate("   ", "3");
        assertEquals("Bitte gebe einen gültigen Text ein!", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.repeatedText_text));
        generate("ab", "");
        assertEquals("Bitte gebe einen Wert für die Wiederholung ein!", ShadowToast.getTextOfLatestToast());
        // A count of 10000 is refused; the count field and the output are both emptied.
        generate("ab", "10000");
        assertEquals("Repetition value too large", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.repeatedText_repeatLimit));
        assertEquals("", text(R.id.repeatedText_generatedText));
        // An eleven-digit count, beyond int range, gets the same refusal.
        generate("ab", "12345678901");
        assertEquals("Repetition value too large", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copiesSharesAndResets() {
        // Copying before anything is generated is refused with a toast.
        activity.findViewById(R.id.repeatedText_copyImage).performClick();
        assertEquals("Gebe einen Text ein!", ShadowToast.getTextOfLatestToast());

        generate("ab", "2");
        // a refused generate keeps the last result for copy and share
        generate("ab", "");
        activity.findViewById(R.id.repeatedText_copyImage).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // "abab" comes from the earlier count of 2, since the refused run in between left the
        // output alone.
        assertEquals("abab", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Kopiert in ClipBoard", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.repeatedText_shareImage).performClick();
        // Share starts a chooser, and the send intent is read out of its EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("abab", send.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.repeatedText_resetButton).performClick();
        // Reset must empty all four views; the concatenation is "" only if each one is.
        assertEquals("", text(R.id.repeatedText_text) + text(R.id.repeatedText_repeatLimit)
                + text(R.id.repeatedText_generatedText) + text(R.id.repeatedText_textSize));
    }
}
