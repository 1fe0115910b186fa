/*
 * Screen that repeats a user-entered text a given number of times, optionally adding a new line
 * after each copy, and shows the result with its byte size. The generate click clears the output
 * view and creates a new finalString. generateText() then validates the inputs and, if they pass,
 * fills finalString and copies it into generated_string and the result view. After that the click
 * measures finalString. Copy and share read generated_string rather than the view, and reset
 * clears the inputs and views but leaves generated_string unchanged.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class RepeatedTextActivity extends AppCompatActivity {
    EditText text_ET , repeat_ET ;

    Button reset_btn , generate_btn ;
    /**
     * Recreated on every generate click before generateText() runs. That method only appends to it
     * and never creates it, so it must be set before the method is called.
     */
    StringBuilder finalString;
    ImageView copy_btn , share_btn;
    TextView textSize_TV;
    /**
     * Holds the last completed output; only a generation that passes validation writes it, so a
     * rejected input or a reset leaves the earlier text here for copy and share.
     */
    String generated_string = "";
    TextView finalText_TV;
    CheckBox newLineCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repeated_text);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        init();
        listeners();
    }

    // initializing of the views
    private void init() {

        MobileAds.initialize(this,
                getString(R.string.ad_application_id));
        AdView adView = findViewById(R.id.adView);
        // Create an Adview request
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        text_ET = findViewById(R.id.repeatedText_text);
        repeat_ET = findViewById(R.id.repeatedText_repeatLimit);
        reset_btn = findViewById(R.id.repeatedText_resetButton);
        generate_btn = findViewById(R.id.repeatedText_generateButton);
        copy_btn = findViewById(R.id.repeatedText_copyImage);
        share_btn = findViewById(R.id.repeatedText_shareImage);
        finalText_TV = findViewById(R.id.repeatedText_generatedText);
        textSize_TV = findViewById(R.id.repeatedText_textSize);
        newLineCheck = findViewById(R.id.newLineCheckBox);
    }

    // listeners starts
    private void listeners(){

        // reset button onhitclick
        reset_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_ET.setText("");
                repeat_ET.setText("");
                finalText_TV.setText("");
                textSize_TV.setText("");
            }
        });

        // generate button
        generate_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view is cleared first, so a rejected input leaves it empty while
                // generated_string keeps its earlier value.
                finalText_TV.setText("");
                finalString = new StringBuilder();
                generateText();

                // getting size of string
                int size = finalString.toString().getBytes().length;
                // Measured even when validation failed; finalString is then empty and the label
                // reads "0 bytes".
                textSize_TV.setText(size+" bytes");
            }
        });

        // copy button
        copy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the stored result, not the view: a zero or negative count produces an
                // empty string, which is refused here.
                if(generated_string.equals("")){
                    Toast.makeText(getApplicationContext(), "Gebe einen Text ein!", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // get the system service of ClipBoard Manager
                        android.content.ClipboardManager clipboardManager = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                        // clip with the text
                        ClipData clipData = ClipData.newPlainText("Text kopiert", generated_string);
                        clipboardManager.setPrimaryClip(clipData);

                        // display Toast
                        Toast.makeText(getApplicationContext(), "Kopiert in ClipBoard", Toast.LENGTH_SHORT).show();
                    } catch (Exception e){
                        Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                    }
                }
                }
        });


        // share button onhit click
        share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the stored result, so after a reset the previous output can still be
                // shared.
                if(generated_string.equals("")){
                    Toast.makeText(getApplicationContext(), "Gebe einen Text ein!", Toast.LENGTH_SHORT).show();
                } else {
                    // share text using android's default share intent
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, generated_string);
                    intent.setType("text/plain");
                    startActivity(Intent.createChooser(intent, "Teilen über:"));
                }
            }
        });
    }

    // generate a repeated text
    private void generateText(){
        String text = text_ET.getText().toString();
        String repeat_times = repeat_ET.getText().toString();

        if(text.equals("")){
            Toast.makeText(getApplicationContext(), "Bitte gebe einen Text ein!", Toast.LENGTH_SHORT).show();
        }else if(text.trim().length()==0){
            Toast.makeText(getApplicationContext(), "Bitte gebe einen gültigen Text ein!", Toast.LENGTH_SHORT).show();
            text_ET.setText("");

        } else if(repeat_times.equals("")){
            Toast.makeText(getApplicationContext(), "Bitte gebe einen Wert für die Wiederholung ein!", Toast.LENGTH_SHORT).show();
        } else {
            // Example: "ab" × 3 with new lines gives "ab\nab\nab\n", which is 9 bytes.
            // A count too long for an int is over the limit as well.
            int times;
            try {
                times = Integer.parseInt(repeat_times);
            } catch (NumberFormatException e) {
                times = Integer.MAX_VALUE;
            }
            // An over-large count clears only the count field; the text field keeps its content
            // for another try.
            if(times>9999){
                Toast.makeText(getApplicationContext(), "Repetition value too large", Toast.LENGTH_SHORT).show();
                repeat_ET.setText("");
            } else {
                // A zero or negative count skips the loop and sets generated_string to an empty
                // string.
                for (int i=0 ; i< times ; i++){
                    finalString.append(text);
                    if (newLineCheck.isChecked()) {
                        finalString.append("\n");
                    }
                }
                generated_string = finalString.toString();
                finalText_TV.setText(finalString.toString());


                // When no view has focus, getCurrentFocus() returns null and the call throws; the
                // empty catch keeps the result that is already shown.
                try {
                    // this is used to hide keyboard automatically
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes with RESULT_CANCELED; any other item falls through to the default
        // handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                this.setResult(RESULT_CANCELED);
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
