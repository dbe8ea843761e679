/*
 * Displays the information layout and opens three external profile links. Each link is opened by
 * its own public method that takes a View, the signature Android needs for a click handler
 * declared in a layout. Each handler assigns a fixed link and hands it to ACTION_VIEW.
 */
package com.lorlalor.luiscantero.disenodecolumnascompuestas_lite;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Informacion extends AppCompatActivity{
    ImageView facebook, instagram, youtube;
    TextView formulamom;
    private String urlfacebook;
    private String urlinstagram;
    private String urlyoutube;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_informacion);

        facebook = findViewById(R.id.facebook);
        instagram = findViewById(R.id.instagram);
        youtube = findViewById(R.id.youtube);


    }

    @Override
    public void onStart() {
        super.onStart();


    }

    /**
     * Each handler assigns its field just before use, so the field holds a value only after its
     * handler has run.
     */
    public void irFacebook(View view){
        urlfacebook = "https://www.facebook.com/company";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlfacebook));
        startActivity(intent);
    }
    public void irInstagram(View view){
        urlinstagram = "https://www.instagram.com/company/";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlinstagram));
        startActivity(intent);
    }
    public void irYoutube(View view){
        urlyoutube = "https://www.youtube.com/channel/CHANNEL_ID";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlyoutube));
        startActivity(intent);
    }



    @Override
    public void onStop() {
        super.onStop();
    }
}
