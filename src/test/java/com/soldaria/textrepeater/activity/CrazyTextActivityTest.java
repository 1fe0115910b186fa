/*
 * Robolectric tests of the styled-text screen, which lists twenty styles of the typed text in
 * ForDefaultStyleAdapter rows. The tests read row texts by adapter position, copy and share from
 * single rows, and choose a default style. They then check what SharedPref holds and which row is
 * marked, including after the screen is opened again.
 */
package com.soldaria.textrepeater.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldaria.textrepeater.R;
import com.soldaria.textrepeater.SharedPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrazyTextActivityTest {
    /**
     * Adapter positions of four styles, so these tests depend on the order of the style list.
     */
    private static final int CAPS = 3, BUBBLES = 6, LOWER_UPPER = 10, SQUARE_BRACKETS = 11;
    private CrazyTextActivity activity;

    @Before
    public void open() {
        // Called again mid-test to build a new activity, while the values stored in SharedPref
        // stay in place.
        activity = Robolectric.buildActivity(CrazyTextActivity.class).setup().get();
    }

    // the laid-out row at this position, scrolled into view
    private View row(int position) {
        RecyclerView recycler = activity.findViewById(R.id.crazyText_recycler);
        // Rows off screen have no view holder; scrolling and idling lays them out, so the lookup
        // below does not return null.
        recycler.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private boolean isDefault(int position) {
        return ((RadioButton) row(position).findViewById(R.id.defaultStyle_defaultButton)).isChecked();
    }

    @Test
    public void showsTwentyStylesOfTheTypedText() {
        RecyclerView recycler = activity.findViewById(R.id.crazyText_recycler);
        assertEquals(20, recycler.getAdapter().getItemCount());
        assertEquals("Text rückwärts", text(1, R.id.defaultStyle_title));
        // Reversing the starting text gives "ollah".
        assertEquals("ollah", text(1, R.id.defaultStyle_text));
        assertEquals("Text in Großbuchstaben", text(CAPS, R.id.defaultStyle_title));
        assertEquals("HALLO", text(CAPS, R.id.defaultStyle_text));
        assertEquals("Text in Blasen", text(BUBBLES, R.id.defaultStyle_title));
        assertEquals("ⓗⓐⓛⓛⓞ", text(BUBBLES, R.id.defaultStyle_text));

        ((EditText) activity.findViewById(R.id.crazyText_textET)).setText("ab 1");
        // The list is re-read after typing, and still holds twenty styles.
        assertEquals(20, ((RecyclerView) activity.findViewById(R.id.crazyText_recycler)).getAdapter().getItemCount());
        // Reversing "ab 1" keeps the space in place and gives "1 ba".
        assertEquals("1 ba", text(1, R.id.defaultStyle_text));
        // The space passes through unchanged while the digit is also mapped.
        assertEquals("ⓐⓑ ①", text(BUBBLES, R.id.defaultStyle_text));
        // Each non-space character is bracketed on its own, and the space stays bare.
        assertEquals("【a】【b】 【1】", text(SQUARE_BRACKETS, R.id.defaultStyle_text));
    }

    @Test
    public void copiesAndSharesOneRow() {
        // Copy takes the row's styled text, not its title.
        row(CAPS).findViewById(R.id.defaultStyle_copyImage).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("HALLO", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        row(BUBBLES).findViewById(R.id.defaultStyle_shareImage).performClick();
        // The share goes through a chooser; the send intent is its EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("ⓗⓐⓛⓛⓞ", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void chosenDefaultStyleIsStoredAndStaysMarked() {
        row(SQUARE_BRACKETS).findViewById(R.id.defaultStyle_defaultButton).performClick();
        // One click writes all six keys; a value the style does not use is stored as "no".
        assertEquals("Eckige Klammern", SharedPref.read(SharedPref.Default_style, ""));
        assertEquals("no", SharedPref.read(SharedPref.Default_normal, ""));
        assertEquals("no", SharedPref.read(SharedPref.change, ""));
        assertEquals("no", SharedPref.read(SharedPref.star, ""));
        assertEquals("\u3010", SharedPref.read(SharedPref.start_brack, ""));
        assertEquals("\u3011", SharedPref.read(SharedPref.end_brack, ""));

        // The new activity marks its row from the stored title alone.
        open();
        assertTrue(isDefault(SQUARE_BRACKETS));
        assertFalse(isDefault(LOWER_UPPER));

        row(LOWER_UPPER).findViewById(R.id.defaultStyle_defaultButton).performClick();
        assertEquals("Klein-groß im Wechsel", SharedPref.read(SharedPref.Default_style, ""));
        assertTrue(SharedPref.read(SharedPref.Default_normal, "").endsWith("xyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));
        assertTrue(SharedPref.read(SharedPref.change, "").endsWith("xyzabcdefghijklmnopqrstuvwxyz"));
        // The bracket value of the earlier style is overwritten, so no value from it lingers.
        assertEquals("no", SharedPref.read(SharedPref.start_brack, ""));
        assertTrue(isDefault(LOWER_UPPER));
        assertFalse(isDefault(SQUARE_BRACKETS));

        // the stored bubble tables turn each digit into its own circled digit
        row(BUBBLES).findViewById(R.id.defaultStyle_defaultButton).performClick();
        String normal = SharedPref.read(SharedPref.Default_normal, "");
        // The two tables line up by index: the character at index i of the normal table is
        // replaced by the one at index i of the change table.
        assertEquals("\u24EA\u2460", "" + SharedPref.read(SharedPref.change, "").charAt(normal.indexOf('0'))
                + SharedPref.read(SharedPref.change, "").charAt(normal.indexOf('1')));
    }
}
