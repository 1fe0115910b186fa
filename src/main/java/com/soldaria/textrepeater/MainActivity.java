package com.soldaria.textrepeater;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.soldaria.textrepeater.activity.CrazyTextActivity;

/**
 * Start screen: a menu whose three buttons open the repeat, random and styled text screens.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        openOnClick(R.id.main_repeatedTextButton, RepeatedTextActivity.class);
        openOnClick(R.id.main_randomTextButton, RandomTextActivity.class);
        openOnClick(R.id.main_crazyTextButton, CrazyTextActivity.class);
    }

    // the button with this id starts the given screen
    private void openOnClick(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
