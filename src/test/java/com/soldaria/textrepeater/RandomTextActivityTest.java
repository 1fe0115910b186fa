/*
 * Robolectric tests of the random text screen: the user picks a kind in the radio grid, sets a
 * count and the new-line flag and generates. The tests then check the output, its UTF-8 byte
 * label, the refusals shown as toasts, and copy, share and reset. The helpers choose, generate and
 * text wrap the view lookups, so each test reads as user steps, and assertPicks checks the shape
 * of output made with new lines on.
 */
package com.soldaria.textrepeater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RandomTextActivityTest {
    private RandomTextActivity activity;

    @Before
    public void open() {
        // A fresh activity for each test, so no chosen kind carries over from another test.
        activity = Robolectric.buildActivity(RandomTextActivity.class).setup().get();
    }

    // clicks the radio button of the grid cell that shows this label
    private RadioButton choose(String kind) {
        // Only cells the GridView has laid out are its children, so a label must be on screen to
        // be found.
        GridView grid = activity.findViewById(R.id.gridLayout);
        for (int i = 0; i < grid.getChildCount(); i++) {
            RadioButton cell = (RadioButton) grid.getChildAt(i);
            if (cell.getText().toString().equals(kind)) {
                cell.performClick();
                // Runs queued main-thread work after the click, so the grid is redrawn with the
                // new choice before the test goes on.
                shadowOf(Looper.getMainLooper()).idle();
                return cell;
            }
        }
        // Reached only when no laid-out cell shows the label.
        throw new AssertionError("no cell " + kind);
    }

    /**
     * Leaves the chosen kind unchanged and returns whatever the output view then shows, even when
     * the input is refused.
     */
    private String generate(String count, boolean newLine) {
        ((EditText) activity.findViewById(R.id.randomText_repeatLimit)).setText(count);
        ((CheckBox) activity.findViewById(R.id.randomText_newLineCheckBox)).setChecked(newLine);
        activity.findViewById(R.id.randomText_generateButton).performClick();
        return text(R.id.randomText_generatedText);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void assertPicks(String output, int count, List<String> set) {
        // The limit of -1 keeps the trailing empty part: with new lines on, each pick is followed
        // by "\n", so 40 picks split into 41 parts, the last one "".
        String[] picks = output.split("\n", -1);
        assertEquals(count + 1, picks.length);
        assertEquals("", picks[count]);
        for (int i = 0; i < count; i++) {
            // The failing pick is used as the assertion message.
            assertTrue(picks[i], set.contains(picks[i]));
        }
        // The label counts UTF-8 bytes of the whole output, newlines included; for example, 40
        // digits with new lines give "80 bytes".
        assertEquals(output.getBytes(StandardCharsets.UTF_8).length + " bytes", text(R.id.randomText_textSize));
    }

    /**
     * Both ends are inclusive, so chars(32, 127) gives 96 one-character strings.
     */
    private static List<String> chars(int from, int to) {
        String[] set = new String[to - from + 1];
        for (int c = from; c <= to; c++) {
            set[c - from] = String.valueOf((char) c);
        }
        return Arrays.asList(set);
    }

    @Test
    public void picksFromEachKind() {
        String alphanumeric = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        choose("Alphanumerisch");
        // split("") on the 62-character string yields each single character, with no leading empty
        // string on current Java.
        assertPicks(generate("40", true), 40, Arrays.asList(alphanumeric.split("")));
        choose("Zahlen");
        assertPicks(generate("40", true), 40, chars('0', '9'));
        choose("Zufällige Emojis");
        // The allowed sets come straight from the activity's own arrays, so this check follows
        // their content.
        assertPicks(generate("40", true), 40, Arrays.asList(activity.randomEmojis));
        choose("Emoji");
        assertPicks(generate("40", true), 40, Arrays.asList(activity.emostring));
        choose("ASCII Zeichen");
        assertPicks(generate("40", true), 40, chars(32, 127));

        // The last chosen kind gives one-byte characters from 32 to 127, so 40 picks without new
        // lines are 40 characters and 40 bytes.
        String plain = generate("40", false);
        assertEquals(40, plain.length());
        assertEquals("40 bytes", text(R.id.randomText_textSize));
    }

    @Test
    public void choosingAnotherKindClearsTheFirst() {
        RadioButton digits = choose("Zahlen");
        choose("Alphanumerisch");
        // The first cell is cleared because the grid redraws every cell from a single selected
        // position.
        assertFalse(digits.isChecked());
        // Fifty alphanumerics that are all digits is possible but has odds of about (10/62)^50.
        assertFalse(generate("50", false).matches("[0-9]*"));
    }

    @Test
    public void refusesBadInput() {
        generate("", false);
        assertEquals("Gebe eine Anzahl für die Wiederholung ein!", ShadowToast.getTextOfLatestToast());
        generate("10000", false);
        assertEquals("Anzahl zu hoch!", ShadowToast.getTextOfLatestToast());
        // A count that is too high also empties the count field.
        assertEquals("", text(R.id.randomText_repeatLimit));
        // An eleven-digit count, beyond int range, gets the same message rather than crashing.
        generate("12345678901", false);
        assertEquals("Anzahl zu hoch!", ShadowToast.getTextOfLatestToast());
        // With no kind chosen the output stays empty.
        assertEquals("", generate("3", false));
        assertEquals("Treffe eine Auswahl!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copiesSharesAndResets() {
        // Sharing before anything is generated is refused with a toast.
        activity.findViewById(R.id.randomText_shareImage).performClick();
        assertEquals("Gebe einen Text ein!", ShadowToast.getTextOfLatestToast());

        choose("Zahlen");
        String output = generate("5", false);
        activity.findViewById(R.id.randomText_copyImage).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(output, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.randomText_shareImage).performClick();
        // The share button starts a chooser; the send intent travels inside it as EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(output, send.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.randomText_resetButton).performClick();
        // Concatenating the three views checks that reset empties them all at once.
        assertEquals("", text(R.id.randomText_repeatLimit) + text(R.id.randomText_generatedText)
                + text(R.id.randomText_textSize));
    }
}
