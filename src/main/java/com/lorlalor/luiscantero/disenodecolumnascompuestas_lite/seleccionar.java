/*
 * Menu screen. One button opens the data entry screen and the other opens Informacion. It also
 * shows a randomly chosen banner. The index onStart picks is read by irPublicidad to open the link
 * that belongs to that image. The spinner callbacks are empty because this layout wires no spinner
 * to them.
 */
package com.lorlalor.luiscantero.disenodecolumnascompuestas_lite;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class seleccionar extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Both buttons share onClick, which tells them apart by view id.
     */
    Button binformacion, bdiseno;
    private String url;
    ImageView publicidad1;
    private int adIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seleccionar);

        // A different view id from the banner in the data entry screen, but the same image set.
        publicidad1 = findViewById(R.id.publicidad6);

        binformacion = findViewById(R.id.binformacion);
        binformacion.setOnClickListener(this);

        bdiseno = findViewById(R.id.bdisenar);
        bdiseno.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bdisenar:
                Intent abrirP= new Intent(this, Igresar_datos.class);
                startActivity(abrirP);
                break;

            case R.id.binformacion:
                Intent abrirInformacion=new Intent(this, Informacion.class);
                startActivity(abrirInformacion);
                break;

        }

    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        Random ran = new Random();
        // nextInt(19) gives 0 to 18, and each value matches exactly one branch. The index-to-image
        // weights differ from the data entry screen: pub10 comes from 9, 16, 17 or 18 (4 in 19),
        // pub9 from 8, 14 or 15 (3 in 19), pub3, pub5 and pub8 from two indices each (2 in 19),
        // and pub1, pub2, pub4, pub6, pub7 and pub11 from one each. pub12 to pub16 are never
        // chosen here.
        adIndex = ran.nextInt(19 );

        if (adIndex == 0){
            publicidad1.setImageResource(R.drawable.pub1);
        }

        if (adIndex == 1){
            publicidad1.setImageResource(R.drawable.pub2);
        }

        if (adIndex == 2|| adIndex == 11){
            publicidad1.setImageResource(R.drawable.pub3);
        }
        if (adIndex == 3){
            publicidad1.setImageResource(R.drawable.pub4);
        }

        if (adIndex == 4 ||adIndex == 12){
            publicidad1.setImageResource(R.drawable.pub5);
        }

        if (adIndex == 5){
            publicidad1.setImageResource(R.drawable.pub6);
        }
        if (adIndex == 6){
            publicidad1.setImageResource(R.drawable.pub7);
        }
        if (adIndex == 7 || adIndex== 13){
            publicidad1.setImageResource(R.drawable.pub8);
        }
        if (adIndex == 8||adIndex== 14||adIndex== 15){
            publicidad1.setImageResource(R.drawable.pub9);
        }
        if (adIndex == 9||adIndex== 16|| adIndex== 17||adIndex== 18){
            publicidad1.setImageResource(R.drawable.pub10);
        }
        if (adIndex == 10){
            publicidad1.setImageResource(R.drawable.pub11);
        }

    }


    public void irPublicidad(View view) {

        // The grouping here must match onStart's grouping, so that, for example, index 14 shows
        // pub9 and opens the store link for pub9.
        if (adIndex == 0){
            url = "https://company.example/contacto/";
        }

        if (adIndex == 1){
            url = "https://company.example/contacto/";
        }

        if (adIndex == 2|| adIndex == 11){
            url = "https://company.example/bolsa_de_trabajo/";
        }

        if (adIndex == 3){
            url = "https://company.example/contacto/";
        }

        if (adIndex == 4||adIndex == 12){
            url = "https://company.example/bolsa_de_trabajo/";
        }

        if (adIndex == 5){
            url = "https://company.example/contacto/";
        }
        if (adIndex == 6){
            url = "https://company.example/contacto/";
        }
        if (adIndex == 7|| adIndex == 13){
            url = "https://company.example/bolsa_de_trabajo/";
        }
        if (adIndex==8 || adIndex == 14 || adIndex == 15){
            url = "https://play.google.com/store/apps/details?id=com.vigas.developer.disenodevigas";
        }
        if (adIndex==9||adIndex == 16|| adIndex == 17 || adIndex == 18){
            url = "https://play.google.com/store/apps/details?id=com.vigas.developer.disenodevigas";
        }
        if (adIndex == 10){
            url = "https://company.example/contacto/";
        }


        // Every index from 0 to 18 sets url above, so a link is always assigned before it is
        // parsed.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }
}
