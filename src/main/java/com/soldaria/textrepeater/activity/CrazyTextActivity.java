/*
 * Builds a live preview of many text styles for whatever is typed into one EditText. Every text
 * change clears a shared list, stores the text in input_text, and calls a fixed sequence of add
 * methods. Each add method transforms input_text into one ForDefaultStyle entry and appends it to
 * the list. The list is then shown through a fresh ForDefaultStyleAdapter in a RecyclerView, while
 * flipText and bubbleTextNormal do per-character substitution through paired lookup strings. The
 * activity also loads a banner ad and closes itself with RESULT_CANCELED when the Up button is
 * pressed.
 */
package com.soldaria.textrepeater.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.soldaria.textrepeater.ForDefaultStyleAdapter;
import com.soldaria.textrepeater.POJO.ForDefaultStyle;
import com.soldaria.textrepeater.R;

import java.util.ArrayList;

public class CrazyTextActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Shared between the text watcher and every add method: it is cleared at the start of each
     * text change and refilled with one entry per style, in call order. The same instance is
     * handed to each new adapter.
     */
    ArrayList<ForDefaultStyle> list = new ArrayList<>();
    EditText text_ET;
    RecyclerView.Adapter adapter;
    /**
     * Latest text from the EditText. The add methods read this field instead of taking a
     * parameter, so it has to be assigned before any of them runs.
     */
    String input_text;

    /**
     * Sets up the layout, the Up button and the banner ad, then attaches the watcher that rebuilds
     * the style list, and finally sets a starting text so the list is filled before the user
     * types.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crazy_text);
        //Enable up button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // AdMob Add...
        MobileAds.initialize(this,getString(R.string.ad_application_id));
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        recyclerView = findViewById(R.id.crazyText_recycler);
        text_ET=findViewById(R.id.crazyText_textET);


        // All the work is done in onTextChanged; the before and after callbacks are left empty.
        text_ET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Clearing first keeps the list from growing by one full set of styles on every
                // keystroke.
                list.clear();
                input_text = s.toString();
                // The call order here is the order of rows on screen; each call appends exactly
                // one entry, nineteen in all.
                addFlipText();
                addReverseText();
                addFlipReverseText();
                addAllCapsText();
                addAllSmallText();
                addReverseWord();
                addBubbleTextNormal();
                addFullWidth();
                addFullWidthCapital();
                addUpperLowerChar();
                addLowerUpperChar();
                // addBracket wraps each non-space character in the given left and right strings;
                // the third argument becomes the row title.
                addBracket("\u3010", "\u3011","Eckige Klammern");
                addBracket("\u251C","\u2524","Vertikal umrandet");
                addBracket("\u2560","\u2563","Doppelt Vertikal umrandet");
                addBracket("(", ")","Runde Klammern");
                addBracket("[", "]","Klammern quadratisch 1");
                addBracket("{", "}","Geschwungene Klammern");
                addBracket("[\u0332\u0305", "\u0305]","Klammern quadratisch 2");
                // addStar puts the symbol before each non-space character and once more after the
                // last character.
                addStar("\u2605","Sterne");
                addStar("\u2665","Liebe");


                // A new layout manager and adapter are built on every change, so the RecyclerView
                // is always rebound to the freshly filled list.
                recyclerView.setHasFixedSize(true);
                layoutManager = new LinearLayoutManager(getApplicationContext());
                recyclerView.setLayoutManager(layoutManager);
                adapter = new ForDefaultStyleAdapter(list, CrazyTextActivity.this);
                recyclerView.setAdapter(adapter);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Runs after the listener is attached, so it fires onTextChanged and the list is populated
        // with this text at start-up.
        text_ET.setText("hallo");
    }


    //////////////////////////////////Text in Bubble Text Start ///////////////////////////////////////

    private void addBubbleTextNormal() {
        // The third and fourth arguments are the same source alphabet and substitution string that
        // bubbleTextNormal uses, in that order.
        ForDefaultStyle forDefaultStyle = new ForDefaultStyle("Text in Blasen",bubbleTextNormal(input_text),"1234567890" + "abcdefghijklmnopqrstuvwxyz" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ","\u2460\u2461\u2462\u2463\u2464\u2465\u2466\u2467\u2468\u24EA\u24D0\u24D1\u24D2\u24D3\u24D4\u24D5\u24D6\u24D7\u24D8\u24D9\u24DA\u24DB\u24DC\u24DD\u24DE\u24DF\u24E0\u24E1\u24E2\u24E3\u24E4\u24E5\u24E6\u24E7\u24E8\u24E9\u24B6\u24B7\u24B8\u24B9\u24BA\u24BB\u24BC\u24BD\u24BE\u24BF\u24C0\u24C1\u24C2\u24C3\u24C4\u24C5\u24C6\u24C7\u24C8\u24C9\u24CA\u24CB\u24CC\u24CD\u24CE\u24CF",
                "no","no","no","no","no");
        list.add(forDefaultStyle);
    }

    //////////////////////////////////Text in Bubble Text Finish ///////////////////////////////////

    ////////Kleingroß im Wechsel start//////////////////////////////////
    private void addLowerUpperChar() {
        // Alternates case by index: even positions are lowercased, odd positions uppercased. The
        // index counts spaces too, so a space shifts the pattern for the next word: "ab cd"
        // becomes "aB Cd".
        StringBuilder bf=new StringBuilder();
        for (int i=0;i<input_text.length();i++){
            char char_at=input_text.charAt(i);
            if (char_at==' '){
                bf.append(" ");
            }else{
                if (i%2==0){
                    char d = Character.toLowerCase(char_at);
                    bf.append(d);
                }else{
                    char b = Character.toUpperCase(char_at);
                    bf.append(b);
                }
            }
        }


        // Passes digits plus lower plus upper letters as the third argument, and digits plus the
        // lowercase letters twice as the fourth.
        ForDefaultStyle forDefaultStyle = new ForDefaultStyle("Klein-groß im Wechsel",bf.toString(),"1234567890" + "abcdefghijklmnopqrstuvwxyz" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ","1234567890" + "abcdefghijklmnopqrstuvwxyz" + "abcdefghijklmnopqrstuvwxyz",
                "no","no","no","no","no");
        list.add(forDefaultStyle);
    }
    ////////Kleingroß im Wechsel finisvh//////////////////////////////////

    ////////Großklein im Wechsel start//////////////////////////////////
    private void addUpperLowerChar() {
        // Mirror of addLowerUpperChar: even indexes are uppercased and odd ones lowercased, again
        // counting spaces, so "ab cd" becomes "Ab cD".
        StringBuilder bf=new StringBuilder();
        for (int i=0;i<input_text.length();i++){
            char char_at=input_text.charAt(i);
            if (char_at==' '){
                bf.append(" ");
            }else{
                if (i%2==0){
                    char b = Character.toUpperCase(char_at);
                    bf.append(b);

                }else{
                    char d = Character.toLowerCase(char_at);
                    bf.append(d);

                }
            }
        }


        ForDefaultStyle forDefaultStyle = new ForDefaultStyle("Groß-klein im Wechsel",bf.toString(),"no","no",
                "no","no","no","no","no");
        list.add(forDefaultStyle);
    }
    ////////Großklein im Wechsel finisvh//////////////////////////////////

    ////////add star text start//////////////////////////////////
    private void addStar(String symbol,String title) {
        StringBuilder bf=new StringBuilder();
        // Spaces are dropped entirely, so words run together. With symbol S, "a b" becomes
        // "SaSbS": an S before a, an S before b, then an S after b because b sits at the last
        // index.
        for (int i=0;i<input_text.length();i++){
            char char_at=input_text.charAt(i);
            if (char_at!=' '){
                bf.append(symbol);
                bf.append(char_at);
                if (i==input_text.length()-1){
                    bf.append(symbol);
                }
            }
        }


        // Passes "s" as the fifth argument and the symbol as the seventh.
        ForDefaultStyle forDefaultStyle = new ForDefaultStyle(title,bf.toString(),"no","no",
                "s","no",symbol,"no","no");
        list.add(forDefaultStyle);
    }
    ////////add star text finisvh//////////////////////////////////

    ////////add Fullwidth start//////////////////////////////////
    private void addFullWidth() {
        StringBuilder bf=new StringBuilder();
        // Every character, spaces included, is preceded by one space and lowercased. "Hi" becomes
        // " h i", and a space in the input becomes two spaces.
        for (int i=0;i<input_text.length();i++){
            char char_at=input_text.charAt(i);
            bf.append(" ");
            char b=Character.toLowerCase(char_at);
            bf.append(b);
        }


        // Passes "s" as the fifth argument and a single space as the seventh.
        ForDefaultStyle forDefaultStyle = new ForDefaultStyle("Text breit und alles Kleinbuchstaben",bf.toString(),"no","no",
                "s","no"," ","no","no");
        list.add(forDefaultStyle);
    }
    ////////add Fullwidth text finisvh//////////////////////////////////

    ////////add Fullwidth Capital text start//////////////////////////////////
    private void addFullWidthCapital() {
        // Same spacing as addFullWidth, but uppercased: "Hi" becomes " H I".
        StringBuilder bf=new StringBuilder();
        for (int i=0;i<input_text.length();i++){
            char char_at=input_text.charAt(i);
            bf.append(" ");
            char b=Character.toUpperCase(char_at);
            bf.append(b);
        }


        ForDefaultStyle forDefaultStyle = new ForDefaultStyle("Text breit und alles Großbuchstaben",bf.toString(),"no","no",
                "no","no","no","no","no");
        list.add(forDefaultStyle);
    }
    ////////add Fullwidth Capital text finisvh//////////////////////////////////

    ////////add braket text start//////////////////////////////////
    private void addBracket(String left_brac, String right_brac,String title) {
        StringBuilder bf=new StringBuilder();
        // Spaces stay unwrapped, so with "(" and ")" the text "hi x" becomes "(h)(i) (x)". Bracket
        // strings of more than one character are appended whole.
        for (int i=0;i<input_text.length();i++){
            char char_at=input_text.charAt(i);
            if (char_at==' '){
                bf.append(" ");
            }else{
                bf.append(left_brac);
                bf.append(char_at);
                bf.append(right_brac);
            }
        }


        // Passes "s" as the sixth argument and the two bracket strings as the eighth and ninth.
        ForDefaultStyle forDefaultStyle = new ForDefaultStyle(title,bf.toString(),"no","no",
                "no","s","no",left_brac,right_brac);
        list.add(forDefaultStyle);
    }
    ////////add braket text finisvh//////////////////////////////////

    ////////revers word text start//////////////////////////////////
    private void addReverseWord() {
        // String.split drops trailing empty strings but keeps inner ones, so a run of spaces
        // yields extra spaces in the result. Empty input yields a single empty word.
        String[] word_array=input_text.split(" ");

        StringBuilder reversedWords=new StringBuilder();
        // Each word is reversed on its own and followed by a space, so word order is kept and the
        // result always ends with one space: "ab cd" becomes "ba dc ".
        for (int i=0;i<word_array.length;i++){
            StringBuffer toReverse = new StringBuffer(word_array[i]);
            String reversed=toReverse.reverse().toString();
            reversedWords.append(reversed);
            reversedWords.append(" ");
        }

        ForDefaultStyle forDefaultStyle = new ForDefaultStyle("Wort rückwärts",reversedWords.toString(),"no","no",
                "no","no","no","no","no");
        list.add(forDefaultStyle);
    }
    ////////revers word text finisvh//////////////////////////////////

    ////////add all CAPITAL text start//////////////////////////////////
    private void addAllCapsText() {
        ForDefaultStyle forDefaultStyle = new ForDefaultStyle("Text in Großbuchstaben",input_text.toUpperCase(),"no","no",
                "no","no","no","no","no");
        list.add(forDefaultStyle);
    }
    ////////add all CAPITAL text finisvh//////////////////////////////////

    ////////add all small text start//////////////////////////////////
    private void addAllSmallText() {
        ForDefaultStyle forDefaultStyle = new ForDefaultStyle("Text in Kleinbuchstaben",input_text.toLowerCase(),"no","no",
                "no","no","no","no","no");
        list.add(forDefaultStyle);
    }
    ////////add all small text finisvh//////////////////////////////////

    private void addFlipText() {
        ForDefaultStyle forDefaultStyle = new ForDefaultStyle("Text umgedreht",flipText(input_text),"no","no",
                "no","no","no","no","no");
        list.add(forDefaultStyle);
    }

    private void addReverseText() {
        // Reverses the whole text, spaces included, so "ab cd" becomes "dc ba".
        // StringBuffer.reverse keeps surrogate pairs together.
        StringBuffer toReverse = new StringBuffer(input_text);
        String reversed=toReverse.reverse().toString();

        ForDefaultStyle forDefaultStyle = new ForDefaultStyle("Text rückwärts",reversed,"no","no",
                "no","no","no","no","no");
        list.add(forDefaultStyle);
    }

    private void addFlipReverseText() {
        // Flips first, then reverses. For "ab", the result is flipText's character for 'b'
        // followed by its character for 'a'.
        String flip=flipText(input_text);
        StringBuilder toReverse = new StringBuilder(flip);
        String reversed=toReverse.reverse().toString();


        ForDefaultStyle forDefaultStyle = new ForDefaultStyle("Umgedrehter Text rückwärts",reversed,"no","no",
                "no","no","no","no","no");
        list.add(forDefaultStyle);
    }


    //////////////////////////////////Flip Text Start/////////////////////////////////////////////////////

    private String flipText(String text) {

        String tempText="";
        // Builds the result one character at a time, looking each one up in alphabet and taking
        // the character at the same position in flippedText.
        for (int i=0;i<text.length();i++){
            char textChar=text.charAt(i);
            // The char at index x in alphabet is replaced by the char at the same index in
            // flippedText, so the two strings must stay aligned one to one. Any char not found in
            // alphabet, such as a space or punctuation, passes through unchanged.
            String alphabet="0123456789" + "abcdefghijklmnopqrstuvwxyz" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
            String flippedText= "0\u0196\u1105\u0190\u3123\u03DB9\u312586" + "\u0250q\u0254p\u01DD\u025F\u0183"+ "\u0265\u1D09\u027E\u029El\u026Fuodb" + "\u0279s\u0287n\u028C\u028Dx\u028Ez"+ "\u2200q\u0186p\u018E\u2132\u05E4HI\u017F" + "\u029E\u02E5WN" + "O\u0500Q\u0279S\u2534\u2229\u039BMX\u2144Z";
            // indexOf gives the position in alphabet: digits at 0-9, lowercase at 10-35, uppercase
            // at 36-61. For example, 'a' is index 10 and is replaced by flippedText.charAt(10),
            // while -1 means no mapping.
            int x=alphabet.indexOf(textChar);
            if (x!=-1){
                textChar=flippedText.charAt(x);
            }
            tempText+=textChar;
        }

        return tempText;
    }
    //////////////////////////////////Flip Text Finish/////////////////////////////////////////////////////


    //////////////////////////////////Text in Bubble Text Start ///////////////////////////////////////

    private String bubbleTextNormal(String text) {

        String tempText="";

        for (int i=0;i<text.length();i++){
            char textChar=text.charAt(i);
            // This alphabet starts with "1" and puts "0" last among the digits, unlike flipText's,
            // so '1' is index 0 and '0' is index 9. changed_text must follow this order, not
            // flipText's.
            String alphabet="1234567890" + "abcdefghijklmnopqrstuvwxyz" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
            String changed_text="\u2460\u2461\u2462\u2463\u2464\u2465\u2466\u2467\u2468\u24EA\u24D0\u24D1\u24D2\u24D3\u24D4\u24D5\u24D6\u24D7" +
                    "\u24D8\u24D9\u24DA\u24DB\u24DC\u24DD\u24DE\u24DF\u24E0\u24E1\u24E2\u24E3\u24E4\u24E5\u24E6\u24E7\u24E8\u24E9\u24B6\u24B7\u24B8\u24B9\u24BA\u24BB" +
                    "\u24BC\u24BD\u24BE\u24BF\u24C0\u24C1\u24C2\u24C3\u24C4\u24C5\u24C6\u24C7\u24C8\u24C9\u24CA\u24CB\u24CC\u24CD\u24CE\u24CF";
            // Characters not in alphabet, such as spaces and punctuation, are copied unchanged.
            // For example, 'A' is index 36 and becomes changed_text.charAt(36).
            int x=alphabet.indexOf(textChar);
            if (x!=-1){
                textChar=changed_text.charAt(x);
            }
            tempText+=textChar;
        }

        return tempText;
    }
    //////////////////////////////////Text in Bubble Text Finish ///////////////////////////////////

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up button sends RESULT_CANCELED back to the caller before finishing, and returns
        // true to mark the item as handled. All other items go to the default handling.
        int id = item.getItemId();
        //Handle click on Up button
        if (id == android.R.id.home) {
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
