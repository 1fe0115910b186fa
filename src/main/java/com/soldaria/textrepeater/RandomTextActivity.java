/*
 * Screen that builds a string of random characters or emojis and shows it with its byte size. The
 * click handlers registered in listeners() are the only entry points. Generate reads the count
 * from repeat_ET and the label chosen in the RadioGridAdapter grid, stores the count in
 * repeat_times, and passes control to one generator method picked by the label. Each generator
 * reads repeat_times and the new-line check box, builds its string, then writes the text and its
 * byte count into the two TextViews. Copy and share read back whatever the result view shows.
 * init() must run before listeners(), because the listeners use the views it looks up.
 */
package com.soldaria.textrepeater;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Random;

public class RandomTextActivity extends AppCompatActivity {
    EditText repeat_ET;
    Button reset_btn , generate_btn;
    int repeat_times;
    TextView generatedText_TV , textSize_TV ;
    ImageView copy_btn , share_btn;
    /**
     * Built in loadGridView(); the generate handler asks it for the chosen label and matches that
     * text against the case labels of its switch.
     */
    RadioGridAdapter adapter;
    /**
     * Only the two emoji generators use this field, and each replaces it with a new builder; the
     * other generators build into a local builder.
     */
    StringBuilder stringBuilder ;
    CheckBox newLineCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_random_text);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        init();
        listeners();
    }

    // initializing of views
    private void init() {
        // Requests a banner ad for the adView in the layout; nothing else in the activity reads
        // the ad objects.
        MobileAds.initialize(this, getString(R.string.ad_application_id));
        AdView adView = findViewById(R.id.adView);
        // Create an Adview request
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        repeat_ET = findViewById(R.id.randomText_repeatLimit);
        reset_btn = findViewById(R.id.randomText_resetButton);
        generate_btn = findViewById(R.id.randomText_generateButton);
        copy_btn = findViewById(R.id.randomText_copyImage);
        share_btn = findViewById(R.id.randomText_shareImage);
        generatedText_TV = findViewById(R.id.randomText_generatedText);
        textSize_TV = findViewById(R.id.randomText_textSize);
        newLineCheck =  findViewById(R.id.randomText_newLineCheckBox);



        loadGridView();
    }

    private ArrayList<String> arrayList;
    /**
     * Builds the option labels shown in the grid. These exact strings are also the case labels in
     * the generate handler's switch, so renaming one here without changing the switch makes that
     * option produce nothing.
     */
    private void loadGridView(){
        GridView gridView = findViewById(R.id.gridLayout);
        arrayList = new ArrayList<>();
        arrayList.add("Alphanumerisch");
        arrayList.add("Zahlen");
        arrayList.add("Zufällige Emojis");
        arrayList.add("Emoji");
        arrayList.add("ASCII Zeichen");

        adapter = new RadioGridAdapter(this ,arrayList);
        gridView.setAdapter(adapter);

    }

    // listeners starts here to perform onclick functions
    private void listeners(){
        copy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever the result view currently shows, so after a reset the empty text
                // triggers the prompt instead of a copy.
                String copyText = generatedText_TV.getText().toString();
                if(copyText.equals("")){
                    Toast.makeText(getApplicationContext(), "Gebe einen Text ein!", Toast.LENGTH_SHORT).show();
                } else {

                    try {
                        // get the system service of ClipBoard Manager
                        android.content.ClipboardManager clipboardManager = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                        // clip with the text
                        ClipData clipData = ClipData.newPlainText("Text kopiert" , copyText);
                        clipboardManager.setPrimaryClip(clipData);

                        // display Toast
                        Toast.makeText(getApplicationContext(), "Kopiert in ClipBoard", Toast.LENGTH_SHORT).show();
                    } catch (Exception e){
                        Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // get text from TextView
                String shareText = generatedText_TV.getText().toString();
                // Same empty check as copy: nothing is shared until a generator has filled the
                // result view.
                if(shareText.equals("")){
                    Toast.makeText(getApplicationContext(), "Gebe einen Text ein!", Toast.LENGTH_SHORT).show();
                } else {
                    // share text using android's default share intent
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, shareText);
                    intent.setType("text/plain");
                    startActivity(Intent.createChooser(intent, "Teilen über: "));
                }
            }
        });

        // reset button onhitclick
        reset_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the result view also makes copy and share refuse until the next
                // generation.
                repeat_ET.setText("");
                generatedText_TV.setText("");
                textSize_TV.setText("");
            }
        });

        // generate string on generate button click
        generate_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is read before any validation; an empty string is treated further
                // down as no option chosen.
                String selectedItem = adapter.getSelectedItem();
                String repeat_times_string = repeat_ET.getText().toString();

                if(repeat_times_string.equals("")){
                    Toast.makeText(getApplicationContext(), "Gebe eine Anzahl für die Wiederholung ein!", Toast.LENGTH_SHORT).show();
                } else {
                    // Stored in the field because every generate method reads repeat_times as its
                    // loop bound, so it must be set before the switch. A count of 0 gives empty
                    // output and "0 bytes".
                    // A count too long for an int is over the limit as well.
                    try {
                        repeat_times = Integer.parseInt(repeat_times_string) ;
                    } catch (NumberFormatException e) {
                        repeat_times = Integer.MAX_VALUE;
                    }
                    // The limit is checked before the option, so an over-large count is rejected
                    // and the field cleared even when nothing is selected. A negative count passes
                    // this check and makes every generator loop run zero times, giving empty
                    // output and "0 bytes".
                    if(repeat_times > 9999){
                        Toast.makeText(getApplicationContext(), "Anzahl zu hoch!", Toast.LENGTH_SHORT).show();
                        repeat_ET.setText("");
                    } else {
                        if(selectedItem.equals("")){
                            Toast.makeText(getApplicationContext(), "Treffe eine Auswahl!", Toast.LENGTH_SHORT).show();
                        } else {

                            // checking which item is selected and performs operation
                            switch (selectedItem) {
                                case "Alphanumerisch":
                                    generateRandomString();
                                    break;
                                case "Zahlen":
                                    generateRandomDigits();
                                    break;
                                case "ASCII Zeichen":
                                    generateRandomASCII();
                                    break;
                                case "Emoji":
                                    generateEmojis();
                                    break;
                                case "Zufällige Emojis":
                                    generateRandomEmojis();
                                    break;
                                // A label that matches none of the cases generates nothing and
                                // leaves the previous result and byte count on screen.
                                default:
                                    break;
                            }


                            // When no view has focus, getCurrentFocus() returns null and the call
                            // throws; the catch stops that from escaping the handler after the
                            // text is already shown.
                            try {
                                // hiding keyboard programmatically
                                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            } catch (Exception e) {
                                Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Pool for the "Emoji" option. Each entry is one surrogate pair, a single code point outside
     * the Basic Multilingual Plane, which UTF-8 encodes as 4 bytes.
     */
    String []  emostring = {"\uD83D\uDE00", "\uD83D\uDE01", "\uD83D\uDE02", "\uD83E\uDD23", "\uD83D\uDE03", "\uD83D\uDE04", "\uD83D\uDE05", "\uD83D\uDE06",
            "\uD83D\uDE07", "\uD83D\uDE08", "\uD83D\uDE09", "\uD83D\uDE0E", "\uD83D\uDE0B", "\uD83D\uDE0A", "\uD83D\uDE0D", "\uD83D\uDE18",
            "\uD83D\uDE17", "\uD83D\uDE1C", "\uD83D\uDE1B", "\uD83D\uDE13", "\uD83E\uDD2A", "\uD83E\uDD2B", "\uD83D\uDC9D", "\uD83E\uDDE1",
            "\uD83D\uDC9B", "\uD83D\uDC9A", "\uD83D\uDC8E", "\uD83D\uDC8D", "\uD83D\uDC66", "\uD83D\uDCAA", "\uD83D\uDC48", "\uD83D\uDC49",
            "\uD83D\uDC46", "\uD83D\uDE4C", "\uD83D\uDC4C", "\uD83E\uDD2E", "\uD83E\uDDD0", "\uD83D\uDC8B", "\uD83D\uDE4F", "\uD83E\uDD1B","\uD83E\uDD1A"};

    /**
     * Pool for the "Zufällige Emojis" option, built the same way as emostring with one surrogate
     * pair per entry.
     */
    String [] randomEmojis = {"\uD83D\uDDE3","\uD83E\uDD48","\uD83C\uDFC5","\uD83C\uDFBE","\uD83C\uDFB3","\uD83C\uDFD1","\uD83C\uDFD3","\uD83C\uDFA3","\uD83E\uDD4B","\uD83C\uDFB1","\uD83D\uDCE3","\uD83D\uDD14","\uD83C\uDFB5","\uD83D\uDCFD","\uD83D\uDCC0","\uD83C\uDF47","\uD83C\uDF49","\uD83C\uDF53","\uD83C\uDF45","\uD83C\uDF4C","\uD83E\uDD55","\uD83C\uDF3D","\uD83E\uDD52","\uD83E\uDD61","\uD83E\uDD67","\uD83C\uDF7C","\uD83C\uDF7E","\uD83E\uDD62","\uD83E\uDD44","\uD83C\uDFFA","\uD83E\uDD81","\uD83D\uDC11","\uD83D\uDC07","\uD83D\uDC2A","\uD83D\uDC3F","\uD83D\uDC3E","\uD83D\uDC0D","\uD83D\uDC21","\uD83D\uDD78","\uD83D\uDD77","\uD83E\uDD82"};
    // generates a random emoji from the String array and adds to the String Builder
    private void generateRandomEmojis() {
        // Each call starts a fresh builder, so the output holds exactly repeat_times picks and
        // nothing from an earlier click; picks are independent, so repeats can occur.
        stringBuilder = new StringBuilder();
        for (int i=0 ; i<repeat_times ; i++){
            Random random = new Random();
            // nextInt(length) returns 0 to length - 1, so the index stays in range for any pool
            // size.
            int rand = random.nextInt(randomEmojis.length);
            String str = randomEmojis[rand];

            stringBuilder.append(str);

            // When checked, a new line follows every pick, including the last, so two picks give
            // "a\nb\n".
            if (newLineCheck.isChecked()) {
                stringBuilder.append("\n");
            }
        }
        // displaying string
        generatedText_TV.setText(stringBuilder.toString());

        // getting size of string
        int size = stringBuilder.toString().getBytes().length;
        // getBytes() uses the platform default charset, which is UTF-8 on Android: 3 emojis with
        // new lines give 3 × (4 + 1) = 15 bytes.
        textSize_TV.setText(size+" bytes");
    }

    // generates a random emoji from the String array and adds to the String Builder
    private void generateEmojis() {
        stringBuilder = new StringBuilder();
        for (int i=0 ; i<repeat_times ; i++){
            Random random = new Random();
            int rand = random.nextInt(emostring.length);
            String str = emostring[rand];

            stringBuilder.append(str);

            if (newLineCheck.isChecked()) {
                stringBuilder.append("\n");
            }
        }
        // displaying string
        generatedText_TV.setText(stringBuilder.toString());

        // getting size of string
        int size = stringBuilder.toString().getBytes().length;
        textSize_TV.setText(size+" bytes");
    }

    // random string generator starts here
    private void generateRandomString() {
        // Holds 62 distinct characters: A–Z in both cases plus 0–9. The mixed-in position of the
        // digits adds no bias, since the index is drawn uniformly over the whole array.
        char[] CHARSET_AZ_09 = "ABCDEF012GHIJKL345MNOPQR678STUVWXYZ9abcdefghijklmnopqrstuvwxyz".toCharArray();
        StringBuilder sb = new StringBuilder();
        Random random = new Random();
        for (int i=0 ; i<repeat_times ; i++){
            char c = CHARSET_AZ_09[random.nextInt(CHARSET_AZ_09.length)];
            sb.append(c);
            if (newLineCheck.isChecked()) {
                sb.append("\n");
            }
        }
        generatedText_TV.setText(sb.toString());

        // getting size of string
        int size = sb.toString().getBytes().length;
        // Every character here is 1 byte in UTF-8, so the size equals repeat_times, doubled with
        // new lines: 5 characters give 5 or 10 bytes.
        textSize_TV.setText(size+" bytes");
    }
    
    private void generateRandomDigits(){
        char[] CHARSET_0_09 = "0123456789".toCharArray();
        StringBuilder sb = new StringBuilder();
        Random random = new Random();
        for (int i=0 ; i<repeat_times ; i++){
            char c = CHARSET_0_09[random.nextInt(CHARSET_0_09.length)];
            sb.append(c);
            if (newLineCheck.isChecked()) {
                sb.append("\n");
            }
        }
        generatedText_TV.setText(sb.toString());

        // getting size of string
        int size = sb.toString().getBytes().length;
        textSize_TV.setText(size+" bytes");
    }

    // generates random ASCII characters
    private void generateRandomASCII() {
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for(int i=0; i<repeat_times; i++) {
            // nextInt(96) yields 0–95, shifted to codes 32–127 starting at the space character.
            // All of these are single bytes in UTF-8, so the byte count follows the same rule as
            // the generators above.
            char c = (char) (random.nextInt(96) + 32);
            sb.append(c);
            if (newLineCheck.isChecked()) {
                sb.append("\n");
            }

        }
        generatedText_TV.setText(sb.toString());

        // getting size of string
        int size = sb.toString().getBytes().length;
        textSize_TV.setText(size+" bytes");
    }

    // setting a back button on the action bar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow, enabled in onCreate, ends the activity with RESULT_CANCELED;
        // any other item goes to the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                this.setResult(RESULT_CANCELED);
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
