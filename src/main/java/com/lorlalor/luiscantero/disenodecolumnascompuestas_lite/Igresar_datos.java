/*
 * Collects eight numeric inputs and a section choice, checks them, packs them into an Intent for
 * Resultados, and opens that screen either after a rewarded ad is watched or after a 30 s wait.
 * Each onStart starts a new ad load and picks a random banner index. The ad load callback fills
 * mRewardedAd, which onClick reads to choose between the ad path and the wait path. The adIndex
 * chosen in onStart is later read by irPublicidad, so the opened link matches the banner on
 * screen. The wait uses the shared espera handler and dialog, which onDestroy clears.
 */
package com.lorlalor.luiscantero.disenodecolumnascompuestas_lite;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Random;

public class Igresar_datos extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    static {
        // Runs once, when the class is first initialized and before any instance is created; if
        // the library cannot be found, an Error is thrown and the screen cannot open.
        System.loadLibrary("native-lib");
    }


    Button bcontinuar;
    ImageView publicidad1;
    Spinner spinerselec;
    /**
     * Spinner entries in order; onClick turns positions 0, 1 and 2 into codes, so reordering or
     * adding entries means changing those checks as well.
     */
    String[] secciones ={
            "OR 406 x 9.5",
            "OR 406 x 12.7",
            "OR 406 x 15.9"};
    EditText  editmx, editmy, edites, editk, editlong, editfc, editfy, editpu;
    ArrayAdapter<String> aaseccion;
    /**
     * onItemSelected writes the spinner position here, but onClick overwrites it with a code
     * before sending it, so the position itself is never sent.
     */
    private int seleccionado;

    private String url;
    private String url2;
    /**
     * Chosen again on each onStart and read by irPublicidad, so a tap opens the link that belongs
     * to the banner currently shown.
     */
    private int adIndex;
    /**
     * Null until the load callback delivers an ad, and null again after a failed load; onClick
     * tests it to choose the ad path or the timed wait.
     */
    private RewardedAd mRewardedAd;
    CountDownTimer countDownTimer;
    Dialog dialog;
    /**
     * Runs the 30 s wait; onDestroy drops what it still holds, so no results open for a screen
     * that is gone.
     */
    private final Handler espera = new Handler(Looper.getMainLooper());


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_igresar_datos);

        publicidad1 = findViewById(R.id.publicidad2);
        // Built once and reused; it cannot be cancelled, so it only goes away when the delayed
        // task hides it or the screen is destroyed.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog);
        // Called after setContentView so the custom layout spans the full width and is only as
        // tall as its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);

        editpu=findViewById(R.id.editapu);
        editmx=findViewById(R.id.editamx);
        editmy=findViewById(R.id.editamy);
        editfc=findViewById(R.id.editafc);
        editfy=findViewById(R.id.editafy);

        editlong = findViewById(R.id.editalongcolumna);
        editk =findViewById(R.id.editak);
        edites =findViewById(R.id.editaes);

        spinerselec = findViewById(R.id.seletsion);
        spinerselec.setOnItemSelectedListener(this);
        aaseccion = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, secciones);
        spinerselec.setAdapter(aaseccion);
        bcontinuar = findViewById(R.id.bcontinuar);
        bcontinuar.setOnClickListener(this);

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Starts a new asynchronous load every time the screen becomes visible, so a tap soon
        // after onStart can still find mRewardedAd null, or holding the ad from an earlier load.
        setRewarded();



        Random ran = new Random();
        // nextInt(19) gives 0 to 18, and exactly one branch below matches each value, so the image
        // is always set. Some images are reached by more than one index: pub9 for 8 or 16 (2 in
        // 19), pub10 for 9, 17 or 18 (3 in 19), and each other image 1 in 19.
        adIndex = ran.nextInt(19 );

        if (adIndex == 0){
            publicidad1.setImageResource(R.drawable.pub1);
        }

        if (adIndex == 1){
            publicidad1.setImageResource(R.drawable.pub2);
        }

        if (adIndex == 2){
            publicidad1.setImageResource(R.drawable.pub3);
        }
        if (adIndex == 3){
            publicidad1.setImageResource(R.drawable.pub4);
        }

        if (adIndex == 4){
            publicidad1.setImageResource(R.drawable.pub5);
        }

        if (adIndex == 5){
            publicidad1.setImageResource(R.drawable.pub6);
        }
        if (adIndex == 6){
            publicidad1.setImageResource(R.drawable.pub7);
        }
        if (adIndex == 7){
            publicidad1.setImageResource(R.drawable.pub8);
        }
        if (adIndex == 8 || adIndex == 16){
            publicidad1.setImageResource(R.drawable.pub9);
        }
        if (adIndex == 9 || adIndex == 17 || adIndex == 18){
            publicidad1.setImageResource(R.drawable.pub10);
        }
        if (adIndex == 10){
            publicidad1.setImageResource(R.drawable.pub11);
        }
        if (adIndex == 11){
            publicidad1.setImageResource(R.drawable.pub12);
        }
        if (adIndex == 12){
            publicidad1.setImageResource(R.drawable.pub13);
        }
        if (adIndex == 13){
            publicidad1.setImageResource(R.drawable.pub14);
        }
        if (adIndex == 14){
            publicidad1.setImageResource(R.drawable.pub15);
        }
        if (adIndex == 15){
            publicidad1.setImageResource(R.drawable.pub16);
        }


    }

    public void irPublicidad(View view) {

        // Uses the same index mapping as onStart, with 8/16 and 9/17/18 grouped the same way;
        // every value from 0 to 18 assigns url before it is parsed.
        if (adIndex == 0){
            url = "https://company.example/contacto/";
        }

        if (adIndex == 1){
            url = "https://company.example/servicios/";
        }

        if (adIndex == 2){
            url = "https://company.example/bolsa_de_trabajo/";
        }

        if (adIndex == 3){
            url = "https://company.example/contacto/";
        }

        if (adIndex == 4){
            url = "https://company.example/bolsa_de_trabajo/";
        }

        if (adIndex == 5){
            url = "https://company.example/contacto/";
        }
        if (adIndex == 6){
            url = "https://company.example/contacto/";
        }
        if (adIndex == 7){
            url = "https://company.example/bolsa_de_trabajo/";
        }
        if (adIndex == 8 || adIndex == 16){
            url = "https://play.google.com/store/apps/details?id=com.company.developer.disenodecolumnascompuestas";
        }
        if (adIndex == 9 || adIndex == 17 || adIndex == 18){
            url = "https://play.google.com/store/apps/details?id=com.company.developer.disenodecolumnascompuestas";
        }
        if (adIndex == 10){
            url = "https://company.example/contacto/";
        }
        if (adIndex == 11){
            url = "https://company.example/servicios/";
        }
        if (adIndex == 12){
            url = "https://company.example/aplitop/";
        }
        if (adIndex == 13){
            url = "https://company.example/aplitop/";
        }
        if (adIndex == 14){
            url = "https://company.example/aplitop/";
        }
        if (adIndex == 15){
            url = "https://company.example/aplitop/";
        }

        // ACTION_VIEW passes the link to whichever installed app handles it, such as a browser or
        // the store app.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    public void irPublicidad2(View view){

        // A fixed link that does not depend on adIndex.
        url2 = "https://play.google.com/store/apps/details?id=com.company.developer.disenodecolumnascompuestas";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url2));
        startActivity(intent);

    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.seletsion) {
            // The position is stored only when the event comes from the section spinner, because
            // this activity is registered as the listener.
            seleccionado = spinerselec.getSelectedItemPosition();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bcontinuar:

                    // This warning does not stop the method; the check below runs independently.
                    // Non-numeric text such as "." passes both checks and gets the same warning
                    // when it is parsed.
                    if (editpu.getText().toString().isEmpty() || edites.getText().toString().isEmpty()
                            || editk.getText().toString().isEmpty() || editlong.getText().toString().isEmpty()

                            || editmx.getText().toString().isEmpty()|| editmy.getText().toString().isEmpty()
                            || editfc.getText().toString().isEmpty() || editfy.getText().toString().isEmpty()) {
                        Toast.makeText(getApplicationContext(), "¡¡ Llenar todos los campos !!", Toast.LENGTH_SHORT).show();
                    }

                    // This is the negated form of the check above, so parsing happens only when
                    // all eight fields contain text.
                    if(!(editpu.getText().toString().isEmpty()) && !(editmx.getText().toString().isEmpty()) && !(editmy.getText().toString().isEmpty()) &&
                            !(editlong.getText().toString().isEmpty()) && !(editk.getText().toString().isEmpty()) && !(edites.getText().toString().isEmpty())
                            && !(editfc.getText().toString().isEmpty())&& !(editfy.getText().toString().isEmpty())) {

                        Intent abrirres = new Intent(this, Resultados.class);
                        // Declared outside the try block so they are definitely assigned after it,
                        // since the catch leaves the switch.
                        Double pasarpu, pasarmx, pasarmy, pasarfc, pasarfy, paslong, pask, pases;
                        try {
                            pasarpu = Double.parseDouble(editpu.getText().toString());
                            pasarmx = Double.parseDouble(editmx.getText().toString());
                            pasarmy = Double.parseDouble(editmy.getText().toString());
                            pasarfc = Double.parseDouble(editfc.getText().toString());
                            pasarfy = Double.parseDouble(editfy.getText().toString());
                            paslong = Double.parseDouble(editlong.getText().toString());
                            pask = Double.parseDouble(editk.getText().toString());
                            pases = Double.parseDouble(edites.getText().toString());
                        } catch (NumberFormatException e) {
                            // A lone sign or decimal point is no number, so the field is not filled.
                            Toast.makeText(getApplicationContext(), "¡¡ Llenar todos los campos !!", Toast.LENGTH_SHORT).show();
                            // Leaves the switch, so no Intent is sent and no ad or wait starts.
                            break;
                        }

                        // The three positions map to codes; for example, the second entry
                        // (position 1) sets 85, which is sent as "pasarselec" together with its
                        // label.
                        if (spinerselec.getSelectedItemPosition() == 0) {
                            seleccionado = 84;
                        }

                        if (spinerselec.getSelectedItemPosition() == 1) {
                            seleccionado = 85;
                        }
                        if (spinerselec.getSelectedItemPosition() == 2) {
                            seleccionado = 86;
                        }

                        // The label text goes with the numeric code, so Resultados receives both
                        // the code and the text.
                        String passeccion = spinerselec.getSelectedItem().toString();
                        Integer pasarselec = seleccionado;

                        // Resultados has to read these same key names.
                        abrirres.putExtra("pasarpu", pasarpu);
                        abrirres.putExtra("pasarmx", pasarmx);
                        abrirres.putExtra("pasarmy", pasarmy);
                        abrirres.putExtra("pasarfc", pasarfc);
                        abrirres.putExtra("pasarfy", pasarfy);
                        abrirres.putExtra("pasarselec",pasarselec);
                        abrirres.putExtra("passeccion", passeccion);
                        abrirres.putExtra("paslong",paslong);
                        abrirres.putExtra("pask",pask);
                        abrirres.putExtra("pases",pases);

                        if (mRewardedAd != null) {
                            // Resultados opens only from the reward callback, so if the ad is
                            // closed before the reward is earned, the user stays on this screen
                            // with the fields unchanged.
                            mRewardedAd.show(Igresar_datos.this, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(RewardItem rewardItem) {
                                    Log.d("TAG", "The user earned the reward.");

                                    // show() returns before the user watches the ad, so Resultados
                                    // opens here, when the reward is earned.
                                    startActivity(abrirres);
                                }
                            });

                        } else {

                            // No ad available: show a waiting dialog, then continue after 30 s
                            dialog.show();
                            // Runs on the main thread after 30000 ms, also when the screen has only
                            // been left; the Intent is captured in the closure.
                            espera.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // hide keeps the dialog object so it can be shown again on the
                                    // next tap; onDestroy dismisses it for good.
                                    dialog.hide();
                                    startActivity(abrirres);

                                }
                            },30000);



                            Log.d("TAG", "The rewarded ad wasn't ready yet.");
                        }

                    }
                    break;

            case R.id.binformacion:
                    Intent abririnformacion = new Intent(this, Informacion.class);
                    startActivity(abririnformacion);
                break;


        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Clears the pending 30 s task first, so it cannot hide the dialog or open Resultados
        // after the dialog has been dismissed.
        espera.removeCallbacksAndMessages(null);
        dialog.dismiss();
        super.onDestroy();
    }

    public void setRewarded() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id comes from a string resource, and the result arrives later through one of
        // the two callbacks below.
        RewardedAd.load(this, getString(R.string.adsUnitvideo),
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error.
                        Log.d("TAG", loadAdError.getMessage());
                        // With no ad, the next tap on continue takes the 30 s wait path.
                        mRewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        // Replaces any earlier ad, so the latest successful load is the one shown.
                        mRewardedAd = rewardedAd;
                        Log.d("TAG", "Ad was loaded.");
                    }
                });
    }
}
