/*
 * Main screen reached after the splash. It shows only the app_name string in a TextView made in
 * code, which becomes the only child of the content view, as the tests expect.
 */
package com.ralraro.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.jay.koksici.R;

public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText(R.string.app_name);
        setContentView(textView);
    }
}
