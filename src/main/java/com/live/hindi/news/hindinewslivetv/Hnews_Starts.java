/*
 * Sets up a full-screen start screen with no title bar and one button that starts Hnews_Choose.
 * The activity never finishes itself, so it stays on the back stack below the screen it opens.
 */
package com.live.hindi.news.hindinewslivetv;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

/**
 * Start screen. Its button opens Hnews_Choose, which returns here when it is left.
 */
public class Hnews_Starts extends AppCompatActivity {
    /**
     * Package-visible, so tests in the same package can click the button directly.
     */
    Button btn_start_hs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; requesting them after content
        // is added makes Android throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_hnews__starts);
        btn_start_hs=findViewById(R.id.btn_start_hs);

        btn_start_hs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Hnews_Starts.this,Hnews_Choose.class));
            }
        });
    }
}
