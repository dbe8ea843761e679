/*
 * Checks a square steel tube filled with concrete against an axial load and two bending moments,
 * all read from the launching Intent, and shows the result as two interaction plots and a set of
 * labels. onCreate does all the work in one pass. It picks the tube from a fixed table and lumps
 * the steel into 52 points. For each axial level between pure compression and pure tension, and
 * once per axis, it searches for the neutral-axis depth whose forces balance that level; a
 * quadratic takes over at the tension end once the search stops moving. The capacity point on each
 * demand ray then feeds the slenderness reduction, the resistance factors and the interaction
 * check. onStart draws a random promotional image into ap, and irPublicidad later opens the
 * address tied to that same ap.
 */
package com.lorlalor.luiscantero.disenodecolumnascompuestas_lite;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;
import com.jjoe64.graphview.series.PointsGraphSeries;

import java.util.Random;

/**
 * All state lives in fields filled during onCreate; only ap is shared with other methods, linking
 * the image chosen in onStart to the address opened by irPublicidad.
 */
public class Resultados extends AppCompatActivity implements View.OnClickListener {

   /**
    * Point series for the section drawing, the nominal, the _esbeltez (slenderness-reduced) and
    * the _fr (factored) interaction curves about each axis, and the single demand and capacity
    * points. Each curve comes as a pair: one series runs up to the peak moment and the other runs
    * from pure tension back to it.
    */
   PointsGraphSeries<DataPoint> serieseccion, serieseccion1, serieseccion2, serieseccionf, serieseccionf2, seriediagx, seriediagx_esbeltez, seriediagx2, seriediagx2_esbeltez, seriediagx_fr, seriediagx2_fr, seriediagy,
           seriediagy_esbeltez, seriediagy2, seriediagy2_esbeltez, seriediagy_fr, seriediagy2_fr, seriepuntoxr, seriepuntoxu, seriepuntoyr, seriepuntoyu;

   GraphView graph2, graph3;

   /**
    * Result labels, looked up only after the graphs are built; several keep their layout text and
    * only get a value, a color or a replaced caption.
    */
   TextView dimensiones, fcfy, cuantiadiseno, fbpcl, poccalc, potcalc, mrx1, mry12, requerida1, requerida2, es, momento, betat, betar, epsilonr, pu, esp, aconcreto, aacero, lambda_max, lambda_p,
           lambda_pflex, lambda_r, conclusion, b_t, h_t, m_inercia_s, m_inercia_c, c_1, eie, valor_k, valorpe, valorpnope, valorpn, valorfresbeltez, long_col, pdisponible, pdisponibley,
           prpcx, prpcy, pdisponiblep, pdisponiblepy, mdisponiblex, mdisponibley, revisionx, revisionxf, revision, revisiony, revisionyf, compacto, efi, per, pero, perpro, prx1, pry12;

   /**
    * Random index from 0 to 18 set in onStart; it picks both the image shown and, in irPublicidad,
    * the address opened. It is 0 until onStart runs.
    */
   private int ap;
   private String url;
   /**
    * Section sizes in cm (D height, B base), demand loads, material values and the steel area
    * given to each point; valorvx and valorvy are point counts per side, kept as double because
    * they feed floating-point spacing.
    */
   private double D, B, valormx, valormy, valorpu, valorvx, valorvy, a1, a2, a3, suma, sumar, sumay, valoraltura, valorbase, valorrec, espesor, valorfc, valorfy, valores, area, valoresconc;
   private int seleccion;
   /**
    * Totals from the last search step and the slenderness values; red_esb is overwritten by each
    * curve loop and reset before the design check, so its final value is the one displayed.
    */
   private double fzaconcreto, momconcreto, sumafzas, sumamom, coefC1, EIe, Pe, red_esb, sumafzasy, sumamomy, cantx, canty, minercias, minerciac, largocol, valork, momtotac;
   private String seccion;
   ImageView publicidad1;

    /**
     * Runs the whole calculation once: inputs, section table, point layout, both interaction
     * curves, slenderness, design strengths and the interaction check, then the labels. The order
     * matters because the curves need beta1, ey and the axial levels, and the plots and labels
     * read results left by earlier steps.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultados);
        publicidad1 = findViewById(R.id.publicidad3);

        // A missing numeric extra reads as -1. The magnitude step below turns that into 1 rather
        // than the zero default, while Pu keeps its sign, since compression is negative
        // throughout.
        Intent intente = getIntent();
        valorpu = intente.getDoubleExtra("pasarpu",-1);
        valormx = intente.getDoubleExtra("pasarmx",-1);
        valormy = intente.getDoubleExtra("pasarmy",-1);
        // Fourteen steel points along each side; because the corners belong to the walls, the
        // section gets 52 points in all.
        valorvx = 14;
        valorvy = 14;
        valorfc = intente.getDoubleExtra("pasarfc",-1);
        valorfy = intente.getDoubleExtra("pasarfy",-1);
        valores = intente.getDoubleExtra("pases",-1);
        seleccion = intente.getIntExtra("pasarselec",-1);
        seccion = intente.getStringExtra("passeccion");
        // Length arrives in metres and is kept in cm to match the section units; the length label
        // divides it back by 100.
        largocol = intente.getDoubleExtra("paslong",-1)*100;
        valork = intente.getDoubleExtra("pask",-1);


        // Looks up the tube: B and D are equal in every row, espesor is the wall thickness, and
        // area is the steel share of each of the 52 points, since the total is later area times
        // npuntos. Only 0 to 86 are listed; any other seleccion leaves all four at their initial
        // zero.
        if (seleccion == 0){B = 5.10;	D = 5.10;	espesor = 0.32;	area = 0.10423076923076922;}
        if (seleccion == 1){B = 5.10;	D = 5.10;	espesor = 0.48;	area = 0.14769230769230768;}
        if (seleccion == 2){B = 5.10;	D = 5.10;	espesor = 0.64;	area = 0.18730769230769231;}
        if (seleccion == 3){B = 5.70;	D = 5.70;	espesor = 0.32;	area = 0.11865384615384615;}
        if (seleccion == 4){B = 5.70;	D = 5.70;	espesor = 0.48;	area = 0.16999999999999998;}
        if (seleccion == 5){B = 5.70;	D = 5.70;	espesor = 0.64;	area = 0.21596153846153848;}
        if (seleccion == 6){B = 6.40;	D = 6.40;	espesor = 0.32;	area = 0.1326923076923077;}
        if (seleccion == 7){B = 6.40;	D = 6.40;	espesor = 0.48;	area = 0.19115384615384615;}
        if (seleccion == 8){B = 6.40;	D = 6.40;	espesor = 0.64;	area = 0.24442307692307694;}
        if (seleccion == 9){B = 6.40;	D = 6.40;	espesor = 0.79;	area = 0.2915384615384615;}
        if (seleccion == 10){B = 7.60;	D = 7.60;	espesor = 0.32;	area = 0.16134615384615386;}
        if (seleccion == 11){B = 7.60;	D = 7.60;	espesor = 0.48;	area = 0.2344230769230769;}
        if (seleccion == 12){B = 7.60;	D = 7.60;	espesor = 0.64;	area = 0.3026923076923077;}
        if (seleccion == 13){B = 7.60;	D = 7.60;	espesor = 0.79;	area = 0.3648076923076923;}
        if (seleccion == 14){B = 7.60;	D = 7.60;	espesor = 0.95;	area = 0.42057692307692307;}
        if (seleccion == 15){B = 8.90;	D = 8.90;	espesor = 0.32;	area = 0.19115384615384615;}
        if (seleccion == 16){B = 8.90;	D = 8.90;	espesor = 0.48;	area = 0.2778846153846154;}
        if (seleccion == 17){B = 8.90;	D = 8.90;	espesor = 0.64;	area = 0.36096153846153844;}
        if (seleccion == 18){B = 8.90;	D = 8.90;	espesor = 0.79;	area = 0.43673076923076926;}
        if (seleccion == 19){B = 8.90;	D = 8.90;	espesor = 0.95;	area = 0.5075000000000001;}
        if (seleccion == 20){B = 10.20;	D = 10.20;	espesor = 0.32;	area = 0.2196153846153846;}
        if (seleccion == 21){B = 10.20;	D = 10.20;	espesor = 0.48;	area = 0.32019230769230766;}
        if (seleccion == 22){B = 10.20;	D = 10.20;	espesor = 0.64;	area = 0.41807692307692307;}
        if (seleccion == 23){B = 10.20;	D = 10.20;	espesor = 0.79;	area = 0.5086538461538461;}
        if (seleccion == 24){B = 10.20;	D = 10.20;	espesor = 0.95;	area = 0.5930769230769231;}
        if (seleccion == 25){B = 10.20;	D = 10.20;	espesor = 1.27;	area = 0.746923076923077;}
        if (seleccion == 26){B = 11.40;	D = 11.40;	espesor = 0.32;	area = 0.24807692307692308;}
        if (seleccion == 27){B = 11.40;	D = 11.40;	espesor = 0.48;	area = 0.36346153846153845;}
        if (seleccion == 28){B = 11.40;	D = 11.40;	espesor = 0.64;	area = 0.47634615384615386;}
        if (seleccion == 29){B = 11.40;	D = 11.40;	espesor = 0.79;	area = 0.5805769230769231;}
        if (seleccion == 30){B = 11.40;	D = 11.40;	espesor = 0.95;	area = 0.6798076923076923;}
        if (seleccion == 31){B = 11.40;	D = 11.40;	espesor = 1.27;	area = 0.8623076923076923;}
        if (seleccion == 32){B = 12.70;	D = 12.70;	espesor = 0.32;	area = 0.2767307692307692;}
        if (seleccion == 33){B = 12.70;	D = 12.70;	espesor = 0.48;	area = 0.40692307692307694;}
        if (seleccion == 34){B = 12.70;	D = 12.70;	espesor = 0.64;	area = 0.5334615384615384;}
        if (seleccion == 35){B = 12.70;	D = 12.70;	espesor = 0.79;	area = 0.6526923076923077;}
        if (seleccion == 36){B = 12.70;	D = 12.70;	espesor = 0.95;	area = 0.7667307692307692;}
        if (seleccion == 37){B = 12.70;	D = 12.70;	espesor = 1.27;	area = 0.9776923076923077;}
        if (seleccion == 38){B = 13.90;	D = 13.90;	espesor = 0.32;	area = 0.30519230769230765;}
        if (seleccion == 39){B = 13.90;	D = 13.90;	espesor = 0.48;	area = 0.45038461538461544;}
        if (seleccion == 40){B = 13.90;	D = 13.90;	espesor = 0.64;	area = 0.5917307692307692;}
        if (seleccion == 41){B = 13.90;	D = 13.90;	espesor = 0.79;	area = 0.7257692307692308;}
        if (seleccion == 42){B = 13.90;	D = 13.90;	espesor = 0.95;	area = 0.8536538461538462;}
        if (seleccion == 43){B = 15.20;	D = 15.20;	espesor = 0.32;	area = 0.335;}
        if (seleccion == 44){B = 15.20;	D = 15.20;	espesor = 0.48;	area = 0.4938461538461538;}
        if (seleccion == 45){B = 15.20;	D = 15.20;	espesor = 0.64;	area = 0.6501923076923077;}
        if (seleccion == 46){B = 15.20;	D = 15.20;	espesor = 0.79;	area = 0.7976923076923076;}
        if (seleccion == 47){B = 15.20;	D = 15.20;	espesor = 0.95;	area = 0.9403846153846154;}
        if (seleccion == 48){B = 15.20;	D = 15.20;	espesor = 1.27;	area = 1.2084615384615385;}
        if (seleccion == 49){B = 15.20;	D = 15.20;	espesor = 1.59;	area = 1.4515384615384617;}
        if (seleccion == 50){B = 17.80;	D = 17.80;	espesor = 0.48;	area = 0.5794230769230769;}
        if (seleccion == 51){B = 17.80;	D = 17.80;	espesor = 0.64;	area = 0.7655769230769232;}
        if (seleccion == 52){B = 17.80;	D = 17.80;	espesor = 0.79;	area = 0.9417307692307693;}
        if (seleccion == 53){B = 17.80;	D = 17.80;	espesor = 0.95;	area = 1.1128846153846153;}
        if (seleccion == 54){B = 17.80;	D = 17.80;	espesor = 1.27;	area = 1.4392307692307693;}
        if (seleccion == 55){B = 17.80;	D = 17.80;	espesor = 1.59;	area = 1.7369230769230768;}
        if (seleccion == 56){B = 20.30;	D = 20.30;	espesor = 0.48;	area = 0.6663461538461538;}
        if (seleccion == 57){B = 20.30;	D = 20.30;	espesor = 0.64;	area = 0.8809615384615385;}
        if (seleccion == 58){B = 20.30;	D = 20.30;	espesor = 0.79;	area = 1.0869230769230769;}
        if (seleccion == 59){B = 20.30;	D = 20.30;	espesor = 0.95;	area = 1.2903846153846152;}
        if (seleccion == 60){B = 20.30;	D = 20.30;	espesor = 1.27;	area = 1.6749999999999998;}
        if (seleccion == 61){B = 20.30;	D = 20.30;	espesor = 1.59;	area = 2.0348076923076923;}
        if (seleccion == 62){B = 22.90;	D = 22.90;	espesor = 0.48;	area = 0.7519230769230769;}
        if (seleccion == 63){B = 22.90;	D = 22.90;	espesor = 0.64;	area = 0.9963461538461539;}
        if (seleccion == 64){B = 22.90;	D = 22.90;	espesor = 0.79;	area = 1.2307692307692308;}
        if (seleccion == 65){B = 22.90;	D = 22.90;	espesor = 0.95;	area = 1.4640384615384614;}
        if (seleccion == 66){B = 22.90;	D = 22.90;	espesor = 1.27;	area = 1.8982692307692306;}
        if (seleccion == 67){B = 22.90;	D = 22.90;	espesor = 1.59;	area = 2.32;}
        if (seleccion == 68){B = 25.40;	D = 25.40;	espesor = 0.48;	area = 0.8386538461538462;}
        if (seleccion == 69){B = 25.40;	D = 25.40;	espesor = 0.64;	area = 1.1117307692307692;}
        if (seleccion == 70){B = 25.40;	D = 25.40;	espesor = 0.79;	area = 1.3771153846153845;}
        if (seleccion == 71){B = 25.40;	D = 25.40;	espesor = 0.95;	area = 1.6376923076923076;}
        if (seleccion == 72){B = 25.40;	D = 25.40;	espesor = 1.27;	area = 2.1340384615384616;}
        if (seleccion == 73){B = 25.40;	D = 25.40;	espesor = 1.59;	area = 2.605384615384615;}
        if (seleccion == 74){B = 30.50;	D = 30.50;	espesor = 0.64;	area = 1.34;}
        if (seleccion == 75){B = 30.50;	D = 30.50;	espesor = 0.79;	area = 1.6625;}
        if (seleccion == 76){B = 30.50;	D = 30.50;	espesor = 0.95;	area = 1.9851923076923077;}
        if (seleccion == 77){B = 30.50;	D = 30.50;	espesor = 1.27;	area = 2.5930769230769233;}
        if (seleccion == 78){B = 30.50;	D = 30.50;	espesor = 1.59;	area = 3.188653846153846;}
        if (seleccion == 79){B = 35.60;	D = 35.60;	espesor = 0.79;	area = 1.9478846153846154;}
        if (seleccion == 80){B = 35.60;	D = 35.60;	espesor = 0.95;	area = 2.32;}
        if (seleccion == 81){B = 35.60;	D = 35.60;	espesor = 1.27;	area = 3.0521153846153846;}
        if (seleccion == 82){B = 35.60;	D = 35.60;	espesor = 1.59;	area = 3.759230769230769;}
        if (seleccion == 83){B = 40.60;	D = 40.60;	espesor = 0.79;	area = 2.245576923076923;}
        if (seleccion == 84){B = 40.60;	D = 40.60;	espesor = 0.95;	area = 2.6675;}
        if (seleccion == 85){B = 40.60;	D = 40.60;	espesor = 1.27;	area = 3.5111538461538463;}
        if (seleccion == 86){B = 40.60;	D = 40.60;	espesor = 1.59;	area = 4.3425;}



        // valorrec is half the wall thickness, so points placed valorrec inside the outer edge sit
        // on the wall's mid-line.
        valoraltura = D ;
        valorbase = B ;
        valorrec = espesor/2 ;
        // Width-to-thickness ratios for the compactness test at the end; with B equal to D, rx and
        // ry are the same number. Example: 40.60 / 0.79 = 51.39.
        double rx = valorbase/espesor;
        double ry = valoraltura/espesor;

        // Negative inputs are taken by magnitude, and zero inputs fall back to defaults, before
        // the compactness limits p1..r2 below use them.
        if (valormx < 0) {valormx = valormx * (-1);}
        if (valormy < 0) {valormy = valormy * (-1);}

        if (valorfc < 0) {valorfc = valorfc * (-1);}
        if (valorfc == 0){valorfc = 250.0;}

        if (valorfy < 0) {valorfy = valorfy * (-1);}
        if (valorfy == 0){valorfy = 4200.0;}

        if (valores < 0) {valores = valores * (-1);}
        if (valores == 0){valores = 2000000.0;}
        
        // A zero length becomes 0.001 cm so that (k·L)² in the Pe formula stays nonzero.
        if (largocol < 0) {largocol = largocol * (-1);}
        if (largocol == 0){largocol = 0.001;}

        if (valork < 0) {valork = valork * (-1);}
        if (valork == 0){valork = 2.0;}
        // Limits scaled by sqrt(Es/fy). With the defaults 2,000,000 and 4200 the root is 21.82,
        // giving p1 = 49.32, p2 = r1 = 65.47 and r2 = 109.11. Only p1 and p2 enter the compactness
        // test; r1 and r2 are just displayed.
        double p1 = Math.sqrt(valores/valorfy) * 2.26;
        double p2 = Math.sqrt(valores/valorfy) * 3;
        double r1 = Math.sqrt(valores/valorfy) * 3;
        double r2 = Math.sqrt(valores/valorfy) * 5;
        

        // These are the slopes of the demand rays Pu/Mu. Later they are matched against P/M along
        // each diagram to find where the ray from the origin crosses the curve. A slope beyond the
        // ±100000 given to the diagram's ends, such as the infinite one of a zero moment, is held
        // at that end.
        double pux = Math.max(-100000, Math.min(100000, valorpu / valormx)); // relacion para grafica M1
        double puy = Math.max(-100000, Math.min(100000, valorpu / valormy)); // relacion para grafica M2
        // fic scales f'c to the stress used over the concrete block; with f'c = 250 the block
        // stress is 212.5 kg/cm².
        double fic = 0.85;

        double fcReducido = valorfc * fic;
        // Kept in hundredths only for the label, which divides by 100 to show two decimals.
        double fcReducidoX100 = Math.round(fcReducido * 100);


        GraphView grafica2 = findViewById(R.id.graph2);
        GraphView grafica3 = findViewById(R.id.graph3);

        // Section coordinates are shifted 10 from the graph origin; xo and yo are the bottom-left
        // mid-line corner, valorrec inside the outer edge.
        double xo = valorrec + 10;
        double yo = valorrec + 10;

        // junta is the top outer edge and junta2 the right outer edge in the shifted coordinates.
        // Depths for the X curve are measured down from junta, and depths for the Y curve in from
        // junta2.
        double junta = valoraltura + 10;
        double junta2 = valorbase + 10;
        double junta3 = valorbase + 10;
        // x of the right wall's mid-line, mirroring xo on the left.
        double bordeDerecho = valorbase + 10 - valorrec;

        // Series para trazar la seccion de la columna

        LineGraphSeries<DataPoint> series = new LineGraphSeries<DataPoint>(new DataPoint[] {
                new DataPoint(xo - valorrec, yo - valorrec),
                new DataPoint(junta2, yo - valorrec)});

        LineGraphSeries<DataPoint> series2 = new LineGraphSeries<DataPoint>(new DataPoint[] {
                new DataPoint(xo - valorrec, junta),
                new DataPoint(junta2, junta)});

        // Demand ray from the origin to (Mux, Pu), drawn red; seriegraph3 is the same ray for Muy.
        LineGraphSeries<DataPoint> seriegraph2 = new LineGraphSeries<>(new DataPoint[]{
                new DataPoint(0, 0),
                new DataPoint(valormx, valorpu)});

        LineGraphSeries<DataPoint> seriegraph3 = new LineGraphSeries<>(new DataPoint[]{
                new DataPoint(0, 0),
                new DataPoint(valormy, valorpu)});

        //serie 10 y serie 11 son para la seccion del concreto
        PointsGraphSeries<DataPoint> serieseccion10 = new PointsGraphSeries<>();
        PointsGraphSeries<DataPoint> serieseccion11 = new PointsGraphSeries<>();
        // Three points each, filling the gap between the first two axial levels. seriesec10 and
        // seriesec11 hold the nominal points, seriesec and seriesec2 the slenderness-reduced ones,
        // and seriesec3 and seriesec4 the factored ones, for the X and Y plots respectively.
        PointsGraphSeries<DataPoint> seriesec10 = new PointsGraphSeries<>();
        PointsGraphSeries<DataPoint> seriesec11 = new PointsGraphSeries<>();
        PointsGraphSeries<DataPoint> seriesec = new PointsGraphSeries<>();
        PointsGraphSeries<DataPoint> seriesec2 = new PointsGraphSeries<>();
        PointsGraphSeries<DataPoint> seriesec3 = new PointsGraphSeries<>();
        PointsGraphSeries<DataPoint> seriesec4 = new PointsGraphSeries<>();

        serieseccion = new PointsGraphSeries<DataPoint>();
        serieseccionf = new PointsGraphSeries<DataPoint>();
        serieseccionf2 = new PointsGraphSeries<DataPoint>();

        seriediagx = new PointsGraphSeries<DataPoint>();
        seriediagx_esbeltez = new PointsGraphSeries<DataPoint>();
        seriediagx2 = new PointsGraphSeries<DataPoint>();
        seriediagx2_esbeltez = new PointsGraphSeries<DataPoint>();
        seriediagx_fr = new PointsGraphSeries<DataPoint>();
        seriediagx2_fr = new PointsGraphSeries<DataPoint>();

        seriediagy = new PointsGraphSeries<DataPoint>();
        seriediagy_esbeltez = new PointsGraphSeries<DataPoint>();
        seriediagy2 = new PointsGraphSeries<DataPoint>();
        seriediagy2_esbeltez = new PointsGraphSeries<DataPoint>();
        seriediagy_fr = new PointsGraphSeries<DataPoint>();
        seriediagy2_fr = new PointsGraphSeries<DataPoint>();

        // One point each: the demand points (Mux, Pu) and (Muy, Pu), and the capacity points where
        // each demand ray meets its nominal curve.
        seriepuntoxr = new PointsGraphSeries<DataPoint>();
        seriepuntoxu = new PointsGraphSeries<DataPoint>();
        seriepuntoyr = new PointsGraphSeries<DataPoint>();
        seriepuntoyu = new PointsGraphSeries<DataPoint>();


        // puntos del perfil de acero: lados verticales, lado inferior y lado superior
        double alturaEje = valoraltura - (2*valorrec);
        // alturaEje and baseEje are the mid-line spans; delta splits the height into 13 gaps for
        // 14 points. Example: D = 5.10 and t = 0.32 give 4.78 / 13 = 0.3677.
        double baseEje = (valorbase - (2*valorrec));
        double delta = alturaEje/(valorvy-1);
        double delta2 = baseEje/(valorvx-1);
        // The cast applies to valorvy before the doubling, giving 28 wall points; nhorizontal is
        // 12 because the corners already belong to the walls.
        int nlateral = (int) valorvy*2;
        int nhorizontal = (int) valorvx-2;
        double yseccion[] = new double[nlateral];
        double xseccion[] = new double[nlateral];
        double yseccionf[] = new double[nhorizontal];
        double xseccionf[] = new double[nhorizontal];
        double yseccionf2[] = new double[nhorizontal];
        double xseccionf2[] = new double[nhorizontal];

        // Fills both walls together. Index a is on the left wall and a + 14 is on the right wall
        // at the same height, running from yo up to yo + 13·delta, which is the top mid-line junta
        // - valorrec.
        for (int a = 0; a < nlateral/2; a++) {
            yseccion[a] = yo + a*delta;
            xseccion[a] = xo + 0.0;
            yseccion[nlateral/2 + a] = yseccion[a];
            xseccion[nlateral/2 + a] = bordeDerecho;
        }

        // The bottom and top rows skip the corners: x starts one step in, through (a + 1), and
        // stops at xo + 12·delta2, one step short of the right wall.
        for (int a = 0; a < nhorizontal; a++) {
            yseccionf[a] = yo + 0.0;
            xseccionf[a] = xo + (a + 1)*delta2;
            yseccionf2[a] = junta - valorrec;
            xseccionf2[a] = xseccionf[a];
        }

        cantx = Math.round(valorvx * area / (valorbase * valoraltura) * 1000000);
        canty = Math.round(valorvy * area / (valorbase * valoraltura) * 1000000);

        // 52 points: 28 on the walls plus 12 on each of the bottom and top rows. The arrays below
        // hold per-point depth, strain, stress, force and moment for each axis and are overwritten
        // on every search step.
        int npuntos = (int) (valorvy*2 + (valorvx-2)*2);
        double xpuntos[] = new double[npuntos];
        double ypuntos[] = new double[npuntos];
        double dep[] =new double[npuntos];
        double deform[] =new double[npuntos];
        double tension1[]=new double[npuntos];
        double for1[]=new double[npuntos];
        double M[]=new double[npuntos];
        double dep2[] =new double[npuntos];
        double deform2[] =new double[npuntos];
        double tension12[]=new double[npuntos];
        double for12[]=new double[npuntos];
        double M2[]=new double[npuntos];

        //area total del acero
        double areaAcero = area * npuntos;

        //area concreto
        double A = (valoraltura - (2 * espesor))*(valorbase - (2*espesor));

        // Stored in thousandths so the label can show three decimals.
        double areaAceroX1000 = Math.round(areaAcero * 1000);

        // Capacity in pure compression, in tons, using the sign convention that compression is
        // negative: -(0.85 f'c Ac + fy As) / 1000. pocKg is the same value in kg.
        double poc = -((fcReducido * (A)) + (valorfy * (areaAcero))) * 0.001;
        // pocKg and Pe are both in kg and negative, so their ratio used for slenderness is
        // positive.
        double pocKg = poc * 1000;

        double pocKgRedondo = Math.round(pocKg);

        // Pure tension capacity in tons, positive: fy times the steel area, with the concrete
        // taking none.
        double pot = (valorfy * (areaAcero))*0.001;
        double potKgRedondo = Math.round(pot*1000);
        // Both diagrams span the same axial range, from zmin (pure compression) to zmax (pure
        // tension).
        double zmax = pot;
        double zmin = poc;

        // 351 levels indexed 0 to 350. The searches fill only 1 to 349; the two ends are set here
        // with zero moment.
        double zminx[] = new double[351];
        double resultadosx[] = new double[351];
        double resultadosy[] = new double[351];
        double relacion[] = new double[351];
        zminx[0] = zmin;
        zminx[350] = zmax;
        resultadosx[0] = 0;
        resultadosx[350] = 0;
        resultadosy[0] = 0;
        resultadosy[350] = 0;
        relacion[0] = -100000;
        relacion[350] = 100000;

        // Equal steps of (zmax - zmin) / 350. Example: zmin = -300 and zmax = 100 give a step of
        // 1.142857, so zminx[1] = -298.857; index 350 was already set directly to zmax.
        for (int k = 1; k < 350; k++) {
            zminx[k] = ((zmax - zmin) / 350) + zminx[k - 1];
        }

        // beta1 = 1.05 - f'c/1400, held between 0.65 and 0.85. Example: f'c = 250 gives 0.8714,
        // capped to 0.85; f'c = 700 gives 0.55, raised to 0.65. The floor test runs after the
        // if/else, so it applies whichever branch was taken.
        double beta1teorico = 1.05 - valorfc / 1400;
        double beta1teoricoX1000 = Math.round(beta1teorico * 1000);
        double beta1;
        if (beta1teorico > 0.85) {beta1 = 0.85;}
        else {beta1 = beta1teorico;}
        if (beta1teorico < 0.65) {beta1 = 0.65;}
        double beta1X1000 = Math.round(beta1 * 1000);
        // Yield strain; with the defaults, 4200 / 2,000,000 = 0.0021. Steel strains below it stay
        // elastic.
        double ey = valorfy / valores;

        // xpuntos and ypuntos collect all 52 points in this order: left wall, right wall, bottom
        // row, top row. The per-point loops below rely on this layout.
        for(int j = 0; j < nlateral; j++) {
            // Each section series is sized to exactly its point count, so appendData keeps every
            // point.
            serieseccion.appendData(new DataPoint(xseccion[j], yseccion[j]), true, nlateral);
            xpuntos[j] = xseccion[j];
            ypuntos[j] = yseccion[j];
        }

        for(int j = 0; j < nhorizontal; j++) {
            serieseccionf.appendData(new DataPoint(xseccionf[j], yseccionf[j]), true, nhorizontal);
            xpuntos[j + nlateral] = xseccionf[j];
            ypuntos[j + nlateral] = yseccionf[j];
        }

        for(int j = 0; j < nhorizontal; j++) {
            serieseccionf2.appendData(new DataPoint(xseccionf2[j], yseccionf2[j]), true, nhorizontal);
            xpuntos[j + nlateral + nhorizontal] = xseccionf2[j];
            ypuntos[j + nlateral + nhorizontal] = yseccionf2[j];
        }

        //------------se utiliza para dibujar las series
        int l2 = 0;
        // recarga2 advances by D/500 twice per pass, so the points at x = 10 and x = junta3 take
        // alternate heights and together cover 1000 steps above y = 10.
        double recarga2 = 10;

        while (l2 < 500)
        {
            recarga2 = recarga2 + (valoraltura / 500);
            serieseccion10.appendData(new DataPoint(10, recarga2), true, 500);
            recarga2 = recarga2 + (valoraltura / 500);
            serieseccion11.appendData(new DataPoint(junta3, recarga2), true, 500);
            l2++;
        }

        momtotac = 0;

        // diagrama de interaccion en X: para cada carga axial se busca la profundidad del eje neutro
        // con pasos cada vez menores hasta equilibrar las fuerzas
        for (int tt = 1; tt < 350; tt++) {
            // Neutral-axis depth c, measured down from the top outer edge. Each level restarts
            // from t + 1.0, and the same value is used after the search to spot a level where c
            // never rose past its start.
            double ejeNeutro = espesor + 1.0;
            // vali is the search stage: stages 0 to 5 step c by 50, 5, 0.5, 0.01, 0.0001 and
            // 0.00001, and stage 6 by 0.000001.
            double vali = 0;

            // At most 100000 steps; if the tolerance is never met, the moment from the last step
            // is still used.
            for (int rr = 0; rr < 100000; rr++) {
                momtotac = 0;

                double bloque;
                // Depth of the concrete block from the top of the core, beta1·(c - t). Once
                // beta1·c reaches D - t, the full core depth D - 2t is used.
                if (beta1 * ejeNeutro < valoraltura - espesor) {bloque = (ejeNeutro - espesor) * beta1;}
                else {bloque = valoraltura - espesor * 2;}

                double fzatotac = 0;

                for (int i = 0; i < npuntos; i++) {

                    // Depth of each point below the top edge. The strain line is zero at depth c
                    // and -0.003 at depth t, the core's top face, and tension is positive.
                    // Example: t = 0.32, c = 2.32 and a depth of 4.0 give (4.0 - 2.32)·0.003 / 2.0
                    // = 0.00252 in tension.
                    dep[i] = junta - ypuntos[i];
                    deform[i] = (dep[i] - ejeNeutro) * 0.003 / (ejeNeutro - espesor);

                    // Elastic-perfectly plastic steel: Es·strain below ey, otherwise ±fy with the
                    // strain's sign. With ey = 0.0021, the 0.00252 strain above gives 4200.
                    if (Math.abs(deform[i]) < ey) {tension1[i] = deform[i] * valores;}
                    if (Math.abs(deform[i]) >= ey) {tension1[i] = valorfy * Math.signum(deform[i]);}

                    // Force in tons (kg / 1000) and moment about mid-height in ton·m (cm × 0.01).
                    // Tension below mid-height and compression above it both give positive moment.
                    for1[i] = area * tension1[i] / 1000;
                    M[i] = (dep[i] - valoraltura * 0.5) * for1[i] * 0.01;

                    fzatotac = fzatotac + for1[i];
                    momtotac = momtotac + M[i];
                }

                // Concrete block force, negative as compression: 0.001 · 0.85f'c · core width (B -
                // 2t) · block depth. Its arm is the block centroid depth t + bloque/2 minus D/2,
                // written here as bloque/2 - (D - 2t)/2.
                fzaconcreto = -0.001 * fcReducido * (valorbase - espesor * 2) * bloque;
                momconcreto = (bloque * 0.5 - (valoraltura - espesor * 2) * 0.5) * fzaconcreto * 0.01;
                sumafzas = fzaconcreto + fzatotac;
                sumamom = momconcreto + momtotac;

                // Absolute gap between the section force and the target level; it is tested
                // against the 0.001-ton tolerance after this pass's step.
                suma = Math.abs(sumafzas - zminx[tt]);

                // A deeper c adds compression and lowers the force, so c grows while the force is
                // at or above the target. The first step that lands below the target is undone and
                // the stage advances. Stages are tested from 5 down to 0 and then 6, so a stage
                // change never triggers a step of the next finer stage in the same pass: stage 6
                // only steps on a positive gap, which a just-finished stage 5 never leaves.
                if (vali == 5){
                    if (sumafzas - zminx[tt] >= 0) ejeNeutro = ejeNeutro + 0.00001;
                    if (sumafzas - zminx[tt] < 0){ejeNeutro = ejeNeutro - 0.00001; vali++;}
                }
                if (vali == 4) {
                    if (sumafzas - zminx[tt] >= 0) ejeNeutro = ejeNeutro + 0.0001;
                    if (sumafzas - zminx[tt] < 0){ ejeNeutro = ejeNeutro - 0.0001; vali++;}
                }
                if (vali == 3) {
                    if (sumafzas - zminx[tt] >= 0) ejeNeutro = ejeNeutro + 0.01;
                    if (sumafzas - zminx[tt] < 0){ ejeNeutro = ejeNeutro - 0.01; vali++;}
                }
                if (vali == 2) {
                    if (sumafzas - zminx[tt] >= 0) ejeNeutro = ejeNeutro + 0.5;
                    if (sumafzas - zminx[tt] < 0){ ejeNeutro = ejeNeutro - 0.5; vali++;}
                }
                if (vali == 1) {
                    if (sumafzas - zminx[tt] >= 0) ejeNeutro = ejeNeutro + 5.0;
                    if (sumafzas - zminx[tt] < 0){ ejeNeutro = ejeNeutro - 5.0; vali++;}
                }
                // Example with target -100: if the force at c = t + 1 is -20, c jumps to t + 51.
                // If that gives -180, c returns to t + 1 and stage 1 walks up in steps of 5.
                if (vali == 0) {
                    if (sumafzas - zminx[tt] >= 0) ejeNeutro = ejeNeutro + 50.0;
                    if (sumafzas - zminx[tt] < 0){ ejeNeutro = ejeNeutro - 50.0; vali++;}
                }
                // In the last stage c moves only while the force is above the target; the loop
                // then ends on the tolerance or on the step cap.
                if (vali == 6){
                    if (sumafzas - zminx[tt] > 0){ ejeNeutro = ejeNeutro + 0.000001;}
                }

                if (suma < 0.001){
                    break;
                }
            }

            // A c still at or below its start marks the first level the search could not place.
            // That level and every higher one up to 349 are then filled from a quadratic instead
            // of the search.
            if (ejeNeutro <= espesor + 1.0) {
                // extrapolacion cuadratica con los puntos tt-1, tt-8 y la tension pura
                double pa = zminx[tt - 1];
                // Uses the levels one and eight below, so this branch needs tt of at least 8.
                double pb = zminx[tt - 8];
                double ma = resultadosx[tt - 1];
                double mb = resultadosx[tt - 8];
                double difm = ma - mb;
                double difp = pa - pb;
                double difpt = pb - zmax;
                double pb2 = pb * pb;
                double difp2 = pa * pa - pb2;
                // Solves M = a1·P² + a2·P + a3 through (pa, ma), (pb, mb) and (zmax, 0), so the
                // curve closes at zero moment in pure tension. Example: pa = 5, ma = 4, pb = 0, mb
                // = 5 and zmax = 10 give a1 = -0.06, a2 = 0.1 and a3 = 5; P = 10 then yields 0.
                a1 = (difm - (mb - 0.0) * difp / difpt) / (difp2 - (pb2 - zmax * zmax) * difp / difpt);
                a2 = (difm - difp2 * a1) / difp;
                a3 = ma - a1 * pa * pa - a2 * pa;
                for (; tt < 350; tt++) {
                    double pt = zminx[tt];
                    resultadosx[tt] = a1 * pt * pt + a2 * pt + a3;
                }
                // Setting tt to 350 ends the outer loop once the fill is done.
                tt = 350;
            }
            else {resultadosx[tt] = sumamom;}
        }

        // A zero moment here gives an infinite slope; levels 0 and 350 keep their fixed slopes.
        for (int j = 1; j < 350; j++) {
            relacion[j] = zminx[j] / resultadosx[j];
        }

        // Linear scan for the smallest |slope - pux|. The strict comparison keeps the first, most
        // compressive index on a tie, and a NaN slope never wins because its comparison is false.
        double xminimizada = Double.MAX_VALUE;
        int valorfinal = 0;
        for (int ce = 0; ce < 351; ce++) {
            double diferencia = Math.abs(relacion[ce] - pux);
            if(diferencia < xminimizada){
                valorfinal = ce;
                xminimizada = diferencia;
            }
        }

        // Nominal capacity point on the demand ray: px in tons and mx in ton·m.
        double px = zminx[valorfinal];
        double mx = resultadosx[valorfinal];

        // inercia del acero
        double I1 = (valorbase)*Math.pow((valoraltura),3)/12;
        double I2 = (valorbase - (2*espesor)) * (Math.pow(valoraltura - (2*espesor),3))/12;

        minercias = (I1 - I2)*0.985;

        // inercia del concreto
        minerciac = (valorbase - (2*espesor)) * (valoraltura - (2*espesor)) * (valoraltura - (2*espesor)) * (valoraltura - (2*espesor))/12;

        //calculo de c1
        double c1calculado = areaAcero / (areaAcero + A) * 2 + 0.1;
        // C1 = 2·As/(As + Ac) + 0.1, capped at 0.3. Example: As = 20 and Ac = 400 give 0.195,
        // while As = 40 and Ac = 300 give 0.335, capped to 0.3.
        if (c1calculado <= 0.3) {coefC1 = c1calculado;}
        else {coefC1 = 0.3;}

        // calculo de EIe

        valoresconc = Math.sqrt(valorfc) * 14000;

        // Effective stiffness Is·Es + C1·Ic·Ec in kg·cm², with Ec = 14000·sqrt(f'c), which is
        // 221,359 for f'c = 250. Pe then follows as -π²·EIe/(k·L)², in kg and negative like poc.
        EIe = (minercias * valores) + ( coefC1 * minerciac * valoresconc);

        // calculo de Pe

        Pe = -(Math.pow(3.14159,2) * EIe) / (Math.pow(valork * largocol, 2));

        // calculo de Pn con efectos de esbeltez
        double lambdaEsb = pocKg / Pe;
        // lambdaEsb = Po/Pe, and pn is in tons and negative. Up to 2.25, pn = 0.658^λ·poc; beyond
        // it, pn = 0.877·Pe/1000. The two branches meet at λ = 2.25, where both give about 0.390
        // of poc.
        double pn;
        if (lambdaEsb <= 2.25) {pn = Math.pow(0.658, lambdaEsb) * poc;}
        else {pn = Pe * 0.877 * 0.001;}

        //definicion final de serie para la grafica 1
        double factor = 1.0;
        // ultimoX ends as the index of the peak moment.
        int ultimoX = 0;
        // Moment rises from zero at pure compression to a peak and then falls toward pure tension.
        // Each curve is therefore split into two series whose moments rise in append order, and
        // this loop stops at the first level whose next moment is lower.
        for (int k = 0; k < 350; k++) {
            seriediagx.appendData(new DataPoint(resultadosx[k], zminx[k]), true, 351);
            // Compression levels are scaled by pn/poc for slenderness and by 0.75 of that for the
            // factored curve; tension levels keep full value for slenderness and take 0.9 for the
            // factored curve. The factored curve also takes 0.9 of the moment.
            if (zminx[k] < 0) { red_esb = pn / poc; factor = red_esb * 0.75; }
            if (zminx[k] >= 0) { red_esb = 1.0; factor = 0.9 * 1.0; }
            seriediagx_esbeltez.appendData(new DataPoint(resultadosx[k], red_esb * zminx[k]), true, 351);
            seriediagx_fr.appendData(new DataPoint(resultadosx[k] * 0.9, zminx[k] * factor), true, 351);
            ultimoX = k;
            if (resultadosx[k + 1] < resultadosx[k]) break;
        }

        // The peak moment plus 0.5, rounded up, sets the plot's right edge.
        double maxMomX = Math.ceil(resultadosx[ultimoX] + 0.5);
        int cuenta = 0;
        // Walks back from index 350 to ultimoX, which is 351 - ultimoX points, so the peak appears
        // in both halves and joins them. Example: ultimoX = 200 gives 151 points, indices 350 down
        // to 200.
        for (int k = ultimoX; k < 351; k++) {
            int idx = 350 - cuenta;
            seriediagx2.appendData(new DataPoint(resultadosx[idx], zminx[idx]), true, 351);
            if (zminx[idx] < 0) { red_esb = pn / poc; factor = red_esb * 0.75; }
            if (zminx[idx] >= 0) { red_esb = 1.0; factor = 0.9 * 1.0; }
            seriediagx2_esbeltez.appendData(new DataPoint(resultadosx[idx], red_esb * zminx[idx]), true, 351);
            seriediagx2_fr.appendData(new DataPoint(resultadosx[idx] * 0.9, zminx[idx] * factor), true, 351);
            cuenta++;
        }

        // diagrama de interaccion en Y
        for (int tt = 1; tt < 350; tt++) {
            // Same search about the other axis: depths run in from the right edge junta2 using x,
            // the lever arm is taken about B/2, and the block width is D - 2t. The stages match
            // the X search, except that a force exactly on the target takes no step.
            double ejeNeutro = espesor + 0.2;
            double vali = 0;

            for (int rr = 0; rr < 100000; rr++) {

                double bloque;
                if (beta1 * ejeNeutro < valorbase - espesor) {bloque = (ejeNeutro - espesor) * beta1;}
                else {bloque = valorbase - espesor * 2;}

                double fzatotac = 0;
                double momtotacy = 0;

                for (int i = 0; i < npuntos; i++) {

                    dep2[i] = junta2 - xpuntos[i];
                    deform2[i] = (dep2[i] - ejeNeutro) * 0.003 / (ejeNeutro - espesor);

                    if (Math.abs(deform2[i]) < ey) {tension12[i] = deform2[i] * valores;}
                    if (Math.abs(deform2[i]) >= ey) {tension12[i] = valorfy * Math.signum(deform2[i]);}

                    for12[i] = area * tension12[i] / 1000;
                    M2[i] = (dep2[i] - valorbase * 0.5) * for12[i] * 0.01;

                    fzatotac = fzatotac + for12[i];
                    momtotacy = momtotacy + M2[i];
                }

                double fzaconcretoy = -0.001 * fcReducido * (valoraltura - espesor * 2) * bloque;
                double momconcretoy = (bloque * 0.5 - (valorbase - espesor * 2) * 0.5) * fzaconcretoy * 0.01;
                sumafzasy = fzaconcretoy + fzatotac;
                sumamomy = momconcretoy + momtotacy;
                sumay = Math.abs(sumafzasy - zminx[tt]);

                if (vali == 5){
                    if (sumafzasy - zminx[tt] > 0) ejeNeutro = ejeNeutro + 0.00001;
                    if (sumafzasy - zminx[tt] < 0){ejeNeutro = ejeNeutro - 0.00001; vali++;}
                }
                if (vali == 4) {
                    if (sumafzasy - zminx[tt] > 0) ejeNeutro = ejeNeutro + 0.0001;
                    if (sumafzasy - zminx[tt] < 0){ ejeNeutro = ejeNeutro - 0.0001; vali++;}
                }
                if (vali == 3) {
                    if (sumafzasy - zminx[tt] > 0) ejeNeutro = ejeNeutro + 0.01;
                    if (sumafzasy - zminx[tt] < 0){ ejeNeutro = ejeNeutro - 0.01; vali++;}
                }
                if (vali == 2) {
                    if (sumafzasy - zminx[tt] > 0) ejeNeutro = ejeNeutro + 0.5;
                    if (sumafzasy - zminx[tt] < 0){ ejeNeutro = ejeNeutro - 0.5; vali++;}
                }
                if (vali == 1) {
                    if (sumafzasy - zminx[tt] > 0) ejeNeutro = ejeNeutro + 5.0;
                    if (sumafzasy - zminx[tt] < 0){ ejeNeutro = ejeNeutro - 5.0; vali++;}
                }
                if (vali == 0) {
                    if (sumafzasy - zminx[tt] > 0) ejeNeutro = ejeNeutro + 50.0;
                    if (sumafzasy - zminx[tt] < 0){ ejeNeutro = ejeNeutro - 50.0; vali++;}
                }
                if (vali == 6){
                    if (sumafzasy - zminx[tt] > 0){ ejeNeutro = ejeNeutro + 0.000001; }
                }

                if (sumay < 0.001){
                    break;
                }
            }

            // Same quadratic closure as for X, fitted to the Y moments.
            if (ejeNeutro <= espesor + 1.0) {
                // extrapolacion cuadratica con los puntos tt-1, tt-8 y la tension pura
                double pa = zminx[tt - 1];
                double pb = zminx[tt - 8];
                double ma = resultadosy[tt - 1];
                double mb = resultadosy[tt - 8];
                double difm = ma - mb;
                double difp = pa - pb;
                double difpt = pb - zmax;
                double pb2 = pb * pb;
                double difp2 = pa * pa - pb2;
                a1 = (difm - (mb - 0.0) * difp / difpt) / (difp2 - (pb2 - zmax * zmax) * difp / difpt);
                a2 = (difm - difp2 * a1) / difp;
                a3 = ma - a1 * pa * pa - a2 * pa;
                for (; tt < 350; tt++) {
                    double pt = zminx[tt];
                    resultadosy[tt] = a1 * pt * pt + a2 * pt + a3;
                }
                tt = 350;
            }
            else {resultadosy[tt] = sumamomy;}
        }

        // relacion is reused: levels 1 to 349 are overwritten with the Y slopes, while the fixed
        // end slopes stay.
        for (int j = 1; j < 350; j++) {
            relacion[j] = zminx[j] / resultadosy[j];
        }

        double yminimizada = Double.MAX_VALUE;
        int valorfinaly = 0;
        // Matched against puy, with the same first-index rule on ties.
        for (int ce = 0; ce < 351; ce++) {
            double diferencia = Math.abs(relacion[ce] - puy);
            if(diferencia < yminimizada){
                valorfinaly = ce;
                yminimizada = diferencia;
            }
        }
        double py = zminx[valorfinaly];
        double my = resultadosy[valorfinaly];

        //definicion final de serie para la grafica 2
        int ultimoY = ultimoX;
        for (int k = 0; k < 350; k++) {
            seriediagy.appendData(new DataPoint(resultadosy[k], zminx[k]), true, 351);
            if (zminx[k] < 0) { red_esb = pn / poc; factor = 0.75 * red_esb; }
            if (zminx[k] >= 0) { red_esb = 1.0; factor = 0.9 * 1.0; }
            seriediagy_esbeltez.appendData(new DataPoint(resultadosy[k], red_esb * zminx[k]), true, 351);
            seriediagy_fr.appendData(new DataPoint(resultadosy[k] * 0.9, zminx[k] * factor), true, 351);
            ultimoY = k;
            if (resultadosy[k + 1] < resultadosy[k]) break;
        }

        double maxMomY = Math.ceil(resultadosy[ultimoY] + 0.5);
        int cuentay = 0;
        // ultimoY is the counter here, so after this loop it no longer holds the peak index;
        // maxMomY has already read it.
        for (; ultimoY < 351; ultimoY++) {
            int idx = 350 - cuentay;
            seriediagy2.appendData(new DataPoint(resultadosy[idx], zminx[idx]), true, 351);
            if (zminx[idx] < 0) { red_esb = pn / poc; factor = red_esb * 0.75; }
            if (zminx[idx] >= 0) { red_esb = 1.0; factor = 0.9 * 1.0; }
            seriediagy2_esbeltez.appendData(new DataPoint(resultadosy[idx], red_esb * zminx[idx]), true, 351);
            seriediagy2_fr.appendData(new DataPoint(resultadosy[idx] * 0.9, zminx[idx] * factor), true, 351);
            cuentay++;
        }

        // The curve loops leave red_esb at whatever their last level set. This restores the
        // compression factor pn/poc for the gap points below and keeps a copy for the design
        // check.
        double factorEsb = red_esb = pn / poc;

        // Capacity ray from the origin to the capacity point, drawn blue.
        LineGraphSeries<DataPoint> lineazero = new LineGraphSeries<>(new DataPoint[]{
                new DataPoint(0, 0),
                new DataPoint(mx, px)});

        LineGraphSeries<DataPoint> lineazeroy = new LineGraphSeries<>(new DataPoint[]{
                new DataPoint(0, 0),
                new DataPoint(my, py)});

        seriepuntoxu.appendData(new DataPoint(valormx , valorpu), true, 1);
        seriepuntoxr.appendData(new DataPoint(mx, px), true, 1);
        seriepuntoyu.appendData(new DataPoint(valormy , valorpu), true, 1);
        seriepuntoyr.appendData(new DataPoint(my, py), true, 1);

        // puntos intermedios entre los dos primeros puntos del diagrama

        double pIntermedio1 = (zminx[0] - ((zminx[0] - zminx[1]) / 4));
        // Quarter points between zminx[0] and zminx[1], with moments interpolated linearly from
        // resultadosx[0], which is zero, to resultadosx[1]. Example: levels -300 and -298.857 give
        // -299.714, -299.429 and -299.143.
        double pIntermedio2 = (zminx[0] - ((zminx[0] - zminx[1]) * 2 / 4));
        double pIntermedio3 = (zminx[0] - ((zminx[0] - zminx[1]) * 3 / 4));

        double mxIntermedio1 = (resultadosx[1] - resultadosx[0]) / 4 + resultadosx[0];
        double mxIntermedio2 = ((resultadosx[1] - resultadosx[0]) * 2 / 4) + resultadosx[0];
        double mxIntermedio3 = ((resultadosx[1] - resultadosx[0]) * 3 / 4) + resultadosx[0];

        double myIntermedio1 = ((resultadosy[1] - resultadosy[0]) / 4) + resultadosy[0];
        double myIntermedio2 = (((resultadosy[1] - resultadosy[0]) * 2 / 4) + resultadosy[0]);
        double myIntermedio3 = (((resultadosy[1] - resultadosy[0]) * 3 / 4) + resultadosy[0]);

        seriesec10.appendData(new DataPoint(mxIntermedio1, pIntermedio1), true, 10);
        seriesec10.appendData(new DataPoint(mxIntermedio2, pIntermedio2), true, 10);
        seriesec10.appendData(new DataPoint(mxIntermedio3, pIntermedio3), true, 10);

        seriesec11.appendData(new DataPoint(myIntermedio1, pIntermedio1), true, 10);
        seriesec11.appendData(new DataPoint(myIntermedio2, pIntermedio2), true, 10);
        seriesec11.appendData(new DataPoint(myIntermedio3, pIntermedio3), true, 10);

        // These use the compression factors because the first two levels are on the compression
        // side whenever zmin is negative.
        seriesec.appendData(new DataPoint(mxIntermedio1, red_esb * pIntermedio1), true, 10);
        seriesec.appendData(new DataPoint(mxIntermedio2, red_esb * pIntermedio2), true, 10);
        seriesec.appendData(new DataPoint(mxIntermedio3, red_esb * pIntermedio3), true, 10);

        seriesec2.appendData(new DataPoint(myIntermedio1, red_esb * pIntermedio1), true, 10);
        seriesec2.appendData(new DataPoint(myIntermedio2, red_esb * pIntermedio2), true, 10);
        seriesec2.appendData(new DataPoint(myIntermedio3, red_esb * pIntermedio3), true, 10);

        seriesec3.appendData(new DataPoint(mxIntermedio1 * 0.9, pIntermedio1 * 0.75 * red_esb), true, 10);
        seriesec3.appendData(new DataPoint(mxIntermedio2 * 0.9, pIntermedio2 * 0.75 * red_esb), true, 10);
        seriesec3.appendData(new DataPoint(mxIntermedio3 * 0.9, pIntermedio3 * 0.75 * red_esb), true, 10);

        seriesec4.appendData(new DataPoint(myIntermedio1 * 0.9, pIntermedio1 * 0.75 * red_esb), true, 10);
        seriesec4.appendData(new DataPoint(myIntermedio2 * 0.9, pIntermedio2 * 0.75 * red_esb), true, 10);
        seriesec4.appendData(new DataPoint(myIntermedio3 * 0.9, pIntermedio3 * 0.75 * red_esb), true, 10);


        // Series added later are painted over earlier ones, so each nominal curve lies over its
        // slenderness curve and the factored curves go on top.
        grafica2.addSeries(seriediagx_esbeltez);
        grafica2.addSeries(seriediagx);
        grafica2.addSeries(seriediagx2_esbeltez);
        grafica2.addSeries(seriediagx2);
        grafica2.addSeries(seriediagx_fr);
        grafica2.addSeries(seriediagx2_fr);
        // The ray with the smaller moment is added last so it is not hidden under the longer one.
        // Example: Mux = 3 and mx = 5 add the blue capacity ray first and the red demand ray over
        // it.
        if (valormx >= mx){
            grafica2.addSeries(seriegraph2);
            grafica2.addSeries(lineazero);
        }
        if (valormx < mx){
            grafica2.addSeries(lineazero);
            grafica2.addSeries(seriegraph2);
        }
        grafica2.addSeries(seriepuntoxr);
        grafica2.addSeries(seriepuntoxu);
        grafica2.addSeries(seriesec10);
        grafica2.addSeries(seriesec);
        grafica2.addSeries(seriesec3);

        grafica3.addSeries(seriediagy_esbeltez);
        grafica3.addSeries(seriediagy);
        grafica3.addSeries(seriediagy2_esbeltez);
        grafica3.addSeries(seriediagy2);
        grafica3.addSeries(seriediagy_fr);
        grafica3.addSeries(seriediagy2_fr);
        if (valormy >= my){
            grafica3.addSeries(seriegraph3);
            grafica3.addSeries(lineazeroy);}
        if (valormy < my){
            grafica3.addSeries(lineazeroy);
            grafica3.addSeries(seriegraph3);}
        grafica3.addSeries(seriepuntoyr);
        grafica3.addSeries(seriepuntoyu);
        grafica3.addSeries(seriesec11);
        grafica3.addSeries(seriesec2);
        grafica3.addSeries(seriesec4);

        // Gap points share size and color with the curve they extend: black for nominal, orange
        // for slenderness and green for factored.
        seriesec10.setShape(PointsGraphSeries.Shape.POINT);
        seriesec10.setSize(7);
        seriesec10.setColor(Color.BLACK);

        seriesec11.setShape(PointsGraphSeries.Shape.POINT);
        seriesec11.setSize(7);
        seriesec11.setColor(Color.BLACK);

        seriesec.setShape(PointsGraphSeries.Shape.POINT);
        seriesec.setSize(7);
        seriesec.setColor(Color.rgb(230, 115, 0));

        seriesec2.setShape(PointsGraphSeries.Shape.POINT);
        seriesec2.setSize(7);
        seriesec2.setColor(Color.rgb(230, 115, 0));

        seriesec3.setShape(PointsGraphSeries.Shape.POINT);
        seriesec3.setSize(7);
        seriesec3.setColor(Color.rgb(45, 150, 110));

        seriesec4.setShape(PointsGraphSeries.Shape.POINT);
        seriesec4.setSize(7);
        seriesec4.setColor(Color.rgb(45, 150, 110));

        // Demand points are red and capacity points blue, matching their rays.
        seriepuntoxr.setShape(PointsGraphSeries.Shape.POINT);
        seriepuntoxr.setSize(14);
        seriepuntoxr.setColor(Color.BLUE);
        seriepuntoxu.setShape(PointsGraphSeries.Shape.POINT);
        seriepuntoxu.setSize(14);
        seriepuntoxu.setColor(Color.RED);
        seriepuntoyu.setShape(PointsGraphSeries.Shape.POINT);
        seriepuntoyu.setSize(14);
        seriepuntoyu.setColor(Color.RED);
        seriepuntoyr.setShape(PointsGraphSeries.Shape.POINT);
        seriepuntoyr.setSize(14);
        seriepuntoyr.setColor(Color.BLUE);

        serieseccion.setShape(PointsGraphSeries.Shape.POINT);
        serieseccion.setSize(10);
        serieseccion.setColor(Color.BLACK);
        serieseccionf.setShape(PointsGraphSeries.Shape.POINT);
        serieseccionf.setSize(10);
        serieseccionf.setColor(Color.BLACK);
        serieseccionf2.setShape(PointsGraphSeries.Shape.POINT);
        serieseccionf2.setSize(10);
        serieseccionf2.setColor(Color.BLACK);

        seriediagx.setShape(PointsGraphSeries.Shape.POINT);
        seriediagx.setSize(7);
        seriediagx_esbeltez.setShape(PointsGraphSeries.Shape.POINT);
        seriediagx_esbeltez.setSize(7);
        seriediagx2.setShape(PointsGraphSeries.Shape.POINT);
        seriediagx2.setSize(7);
        seriediagx2_esbeltez.setShape(PointsGraphSeries.Shape.POINT);
        seriediagx2_esbeltez.setSize(7);
        seriediagx_fr.setShape(PointsGraphSeries.Shape.POINT);
        seriediagx_fr.setSize(7);
        seriediagx2_fr.setShape(PointsGraphSeries.Shape.POINT);
        seriediagx2_fr.setSize(7);
        seriediagy.setShape(PointsGraphSeries.Shape.POINT);
        seriediagy.setSize(7);
        seriediagy_esbeltez.setShape(PointsGraphSeries.Shape.POINT);
        seriediagy_esbeltez.setSize(7);
        seriediagy2.setShape(PointsGraphSeries.Shape.POINT);
        seriediagy2.setSize(7);
        seriediagy2_esbeltez.setShape(PointsGraphSeries.Shape.POINT);
        seriediagy2_esbeltez.setSize(7);
        seriediagy_fr.setShape(PointsGraphSeries.Shape.POINT);
        seriediagy_fr.setSize(7);
        seriediagy2_fr.setShape(PointsGraphSeries.Shape.POINT);
        seriediagy2_fr.setSize(7);

        //definiendo rangos manuales para los valores y en x

        int fromY2 = (int) (Math.ceil(zmin) - 10);
        // Both plots share one axial range reaching 10 beyond each end, with both ends rounded up
        // first. Example: zmin = -300.4 and zmax = 100.2 give -310 to 111.
        int ToY2 = (int) (Math.ceil(zmax) + 10);

        // The x range starts at -1, and its right edge is the peak moment plus 3.
        grafica2.getViewport().setXAxisBoundsManual(true);
        grafica2.getViewport().setMinX(-1.0);
        int maxX2 = (int) maxMomX;
        grafica2.getViewport().setMaxX(maxX2 + 3);
        // These later calls override the default margin: above 90 it becomes 30, and below 7 it
        // becomes 0.5. Example: a peak of 5 gives 5.5, 50 gives 53, and 100 gives 130.
        if (maxMomX > 90) grafica2.getViewport().setMaxX(maxX2 + 30);
        if (maxMomX < 7) grafica2.getViewport().setMaxX(maxX2 + 0.5);

        grafica2.getViewport().setYAxisBoundsManual(true);
        grafica2.getViewport().setMinY(fromY2);
        grafica2.getViewport().setMaxY(ToY2);

        grafica3.getViewport().setXAxisBoundsManual(true);
        grafica3.getViewport().setMinX(-1.0);
        int maxX3 = (int) maxMomY;
        grafica3.getViewport().setMaxX(maxX3 + 3);
        if (maxMomY > 90) grafica3.getViewport().setMaxX(maxX3 + 30);
        if (maxMomY < 7) grafica3.getViewport().setMaxX(maxX3 + 0.5);

        grafica3.getViewport().setYAxisBoundsManual(true);
        grafica3.getViewport().setMinY(fromY2);
        grafica3.getViewport().setMaxY(ToY2);

        series.setColor(Color.BLACK);
        series2.setColor(Color.BLACK);
        // Rays are drawn thick, red for demand and blue for capacity, matching their end points.
        seriegraph2.setColor(Color.RED);
        seriegraph3.setColor(Color.RED);
        seriegraph2.setThickness(10);
        seriegraph3.setThickness(10);
        lineazero.setColor(Color.BLUE);
        lineazeroy.setColor(Color.BLUE);
        lineazero.setThickness(10);
        lineazeroy.setThickness(10);

        serieseccion10.setShape(PointsGraphSeries.Shape.POINT);
        serieseccion10.setSize(3);
        serieseccion10.setColor(Color.BLACK);

        serieseccion11.setShape(PointsGraphSeries.Shape.POINT);
        serieseccion11.setSize(3);
        serieseccion11.setColor(Color.BLACK);

        seriediagx.setShape(PointsGraphSeries.Shape.POINT);
        seriediagx2.setShape(PointsGraphSeries.Shape.POINT);
        seriediagx.setColor(Color.BLACK);
        seriediagx2.setColor(Color.BLACK);
        seriediagx_esbeltez.setShape(PointsGraphSeries.Shape.POINT);
        seriediagx2_esbeltez.setShape(PointsGraphSeries.Shape.POINT);
        seriediagx_esbeltez.setColor(Color.rgb(230, 115, 0));
        seriediagx2_esbeltez.setColor(Color.rgb(230, 115, 0));
        seriediagx_fr.setShape(PointsGraphSeries.Shape.POINT);
        seriediagx2_fr.setShape(PointsGraphSeries.Shape.POINT);
        seriediagx_fr.setColor(Color.rgb(45, 150, 110));
        seriediagx2_fr.setColor(Color.rgb(45, 150, 110));

        seriediagy.setShape(PointsGraphSeries.Shape.POINT);
        seriediagy2.setShape(PointsGraphSeries.Shape.POINT);
        seriediagy.setColor(Color.BLACK);
        seriediagy2.setColor(Color.BLACK);
        seriediagy_esbeltez.setShape(PointsGraphSeries.Shape.POINT);
        seriediagy2_esbeltez.setShape(PointsGraphSeries.Shape.POINT);
        seriediagy_esbeltez.setColor(Color.rgb(230, 115, 0));
        seriediagy2_esbeltez.setColor(Color.rgb(230, 115, 0));
        seriediagy_fr.setShape(PointsGraphSeries.Shape.POINT);
        seriediagy2_fr.setShape(PointsGraphSeries.Shape.POINT);
        seriediagy_fr.setColor(Color.rgb(45, 150, 110));
        seriediagy2_fr.setColor(Color.rgb(45, 150, 110));

        grafica2.getGridLabelRenderer().setVerticalAxisTitle("Carga axial (ton)");
        grafica2.getGridLabelRenderer().setHorizontalAxisTitle("Momento resistente (ton·m)");

        grafica3.getGridLabelRenderer().setVerticalAxisTitle("Carga axial (ton)");
        grafica3.getGridLabelRenderer().setHorizontalAxisTitle("Momento resistente (ton·m)");


        // Labels are looked up only now, after plotting; some keep their layout text and only
        // receive a value or color below.
        dimensiones = (TextView) findViewById(R.id.dimensiones);
        fcfy = (TextView) findViewById(R.id.fcfy);
        cuantiadiseno = (TextView) findViewById(R.id.cuantiadiseno);
        fbpcl = (TextView) findViewById(R.id.fbpc);
        conclusion = (TextView) findViewById(R.id.conclusion);
        poccalc = (TextView) findViewById(R.id.poccalc);
        potcalc = (TextView) findViewById(R.id.potcalc);
        mrx1 = (TextView) findViewById(R.id.mrx1);
        mry12 = (TextView) findViewById(R.id.mrx12);
        requerida1 = (TextView) findViewById(R.id.requerida1);
        requerida2 = (TextView) findViewById(R.id.requerida2);
        es = (TextView) findViewById(R.id.es);
        momento = (TextView) findViewById(R.id.momento);
        betat = (TextView) findViewById(R.id.betateor);
        betar = (TextView) findViewById(R.id.betarealr);
        epsilonr = (TextView) findViewById(R.id.epsilon);
        pu = (TextView) findViewById(R.id.pu);
        esp = (TextView) findViewById(R.id.espesor1);
        aacero = (TextView) findViewById(R.id.aacero);
        aconcreto = (TextView) findViewById(R.id.aconcreto);
        lambda_p = (TextView) findViewById(R.id.lambda_p);
        lambda_pflex = (TextView) findViewById(R.id.lambda_pflex);
        lambda_r = (TextView) findViewById(R.id.lambda_r);
        lambda_max = (TextView) findViewById(R.id.lambda_max);
        b_t = (TextView) findViewById(R.id.b_t);
        h_t = (TextView) findViewById(R.id.h_t);
        m_inercia_s = (TextView) findViewById(R.id.m_inercia_s);
        m_inercia_c = (TextView) findViewById(R.id.m_inercia_c);
        c_1 = (TextView) findViewById(R.id.c_1);
        eie = (TextView) findViewById(R.id.eie);
        valor_k = (TextView) findViewById(R.id.valor_k);
        valorpe = (TextView) findViewById(R.id.valorpe);
        valorpnope = (TextView) findViewById(R.id.valorpnope);
        valorpn = (TextView) findViewById(R.id.valorpn);
        valorfresbeltez = (TextView) findViewById(R.id.valorfresbeltez);
        long_col = (TextView) findViewById(R.id.long_col);

        pdisponible = (TextView) findViewById(R.id.pdisponible);
        pdisponibley = (TextView) findViewById(R.id.pdisponibley);
        pdisponiblep = (TextView) findViewById(R.id.pdisponiblep);
        pdisponiblepy = (TextView) findViewById(R.id.pdisponiblepy);
        mdisponiblex = (TextView) findViewById(R.id.mdisponiblex);
        mdisponibley = (TextView) findViewById(R.id.mdisponibley);

        prpcx = (TextView) findViewById(R.id.prpcx);
        revisionxf = (TextView) findViewById(R.id.revisionxf);
        revisionx = (TextView) findViewById(R.id.revisionx);
        prpcy = (TextView) findViewById(R.id.prpcy);
        revisionyf = (TextView) findViewById(R.id.revisionyf);
        revisiony = (TextView) findViewById(R.id.revisiony);

        compacto = (TextView) findViewById(R.id.compacto);

        // Thickness is rounded in thousandths of a mm to show three decimals. The outer size uses
        // long division by 100, which drops any fraction. Example: D = 5.10 gives 5100 / 100 = 51,
        // shown as 51 mm.
        double espmm = Math.round(espesor * 10 * 1000);
        esp.setText("(" + (Math.round(D * 10 * 100)/100) + " x " + (Math.round(B * 10 * 100)/100) + " x " + espmm / 1000 + " mm)");

        aacero.setText("Área del perfil de acero = " + areaAceroX1000/1000.0 + " cm\u00B2" );

        aconcreto.setText("Área de concreto = " + (Math.round(A * 100)/100.0) + " cm\u00B2");

        long_col.setText("Longitud de la columna = " + (largocol/100) + " m");

        // Ec is the value computed for EIe, 14000·sqrt(f'c).
        es.setText("E'c = " + (Math.round(valoresconc*100)/100.0) + " kg/cm\u00B2" +", E's = " + (Math.round(valores*100)/100.0) + " kg/cm\u00B2");

        // Demand values rounded for display, Pu to thousandths and moments to hundredths; the same
        // rounded values feed the demand-point labels.
        double puTexto = ((double)Math.round(valorpu * 1000)) /1000;
        double muxTexto = ((double)Math.round(valormx * 100))/100;
        double muyTexto = ((double)Math.round(valormy * 100))/100;

        pu.setText("Pu = " + puTexto + " ton");

        momento.setText("Mux = " + muxTexto + " ton·m, Muy = " + muyTexto + " ton·m");

        dimensiones.setText("Sección: " + seccion);

        fcfy.setText("f'c= " + valorfc + " kg/cm\u00B2, f'y= " + valorfy + " kg/cm\u00B2");

        // Steel ratio As/Ac kept in thousandths and shown with three decimals. Example: 20 / 400
        // gives 50, shown as 0.05.
        double cuantia = Math.round(areaAcero / A * 1000);

        requerida1.setText("(" + muxTexto + ", " + puTexto + ")");
        // Capacity points as (moment, load), rounded to hundredths.
        mrx1.setText("(" + ((double)Math.round(mx * 100)) /100.0 + ", " + ((double)Math.round(px * 100)) /100.0 + ")");
        requerida2.setText("(" + muyTexto + ", " + puTexto + ")");
        mry12.setText("(" + ((double)Math.round(my * 100)) /100.0 + ", " + ((double)Math.round(py * 100)) /100.0 + ")");

        // resistencias de diseno
        double Mcx = mx * 0.9;
        // Design moment strengths are 0.9 of the nominal moments at the capacity points.
        double Mcy = my * 0.9;
        // Where the ray runs along the P axis the available moment is zero, and so is the demand
        // moment, or it is too small for the diagram to tell from zero: it takes none.
        double relacionmx = Mcx == 0 ? 0 : valormx / Mcx;
        double relacionmy = Mcy == 0 ? 0 : valormy / Mcy;
        double Pcx;
        double Pcy;
        // Design axial strength is 0.75 times the slenderness factor times the nominal load on the
        // compression side, and 0.9 times the load on the tension side. The tension case also sets
        // red_esb to 1.0, so the displayed slenderness factor matches the branch taken.
        if (px < 0) {
            red_esb = factorEsb;
            Pcx = px * 0.75 * factorEsb;
            Pcy = factorEsb * (py * 0.75);
        }
        else {
            // The next block replaces these 1.0 values whenever px ≥ 0, which is the complement of
            // the test above.
            Pcy = 1.0;
            Pcx = 1.0;
        }
        if (px >= 0) {
            red_esb = 1.0;
            Pcx = px * 0.9 * 1.0;
            Pcy = py * 0.9 * 1.0;
            // Only the tension case relabels the strength captions; in compression the layout text
            // stays.
            pdisponiblep.setText("Res. a tens. disponible, Pc (X)=");
            pdisponiblepy.setText("Res. a tens. disponible, Pc (Y)=");
        }

        // ecuaciones de interaccion
        double relacionx = valorpu / Pcx;
        // revx needs a value on every path for the compiler. The else gives 1.0, and the following
        // test, the exact complement of the first for any non-NaN ratio, replaces it.
        double revx;
        // At Pr/Pc ≥ 0.2 the sum is Pr/Pc + 8/9·(Mx/Mcx + My/Mcy). Example: Pu = -100, Pcx = -250
        // and moment ratios of 0.3 each give 0.4 + 0.533 = 0.933, within 1.
        if (relacionx >= 0.2) {
            revx = relacionx + (relacionmx + relacionmy) * 8.0 / 9.0;
            if (revx > 1.0) {
                revisionxf.setTextColor(Color.rgb(230, 115, 0));
                revisionx.setTextColor(Color.rgb(230, 115, 0));
            }
        }
        else {revx = 1.0;}
        // Below 0.2 the axial term is halved and the moments count fully. Example: a ratio of 0.1
        // and moment ratios of 0.4 each give 0.05 + 0.8 = 0.85. A sum above 1 turns both the
        // caption and the value orange.
        if (relacionx < 0.2) {
            revx = relacionx * 0.5 + (relacionmx + relacionmy);
            revisionxf.setText("Pr/(2Pc) + (Mrx/Mcx+Mry/Mcy) =");
            if (revx > 1.0) {
                revisionxf.setTextColor(Color.rgb(230, 115, 0));
                revisionx.setTextColor(Color.rgb(230, 115, 0));
            }
        }
        // The X and Y sums share the two moment ratios; only the axial ratio differs between them.
        prpcx.setText("" + (double) Math.round(relacionx * 100) / 100.0);
        revisionx.setText("" + (double) Math.round(revx * 100) / 100.0);

        // Same check, using Pcy.
        double relaciony = valorpu / Pcy;
        double revy;
        if (relaciony >= 0.2) {
            revy = relaciony + (relacionmx + relacionmy) * 8.0 / 9.0;
            if (revy > 1.0) {
                revisionyf.setTextColor(Color.rgb(230, 115, 0));
                revisiony.setTextColor(Color.rgb(230, 115, 0));
            }
        }
        else {revy = 1.0;}
        if (relaciony < 0.2) {
            revy = 0.5 * relaciony + (relacionmx + relacionmy);
            revisionyf.setText("Pr/(2Pc) + (Mrx/Mcx+Mry/Mcy) =");
            if (revy > 1.0) {
                revisionyf.setTextColor(Color.rgb(230, 115, 0));
                revisiony.setTextColor(Color.rgb(230, 115, 0));
            }
        }
        prpcy.setText("" + (double) Math.round(relaciony * 100) / 100.0);
        revisiony.setText("" + (double) Math.round(revy * 100) / 100.0);

        // Both sums must be within 1 for the green verdict; the compactness test further down can
        // still replace it.
        if (revx <= 1.0 && revy <= 1.0) {
            conclusion.setText("Perfil correcto!!!");
            conclusion.setTextColor(Color.rgb(45, 150, 110));
        }
        if (revx > 1.0 || revy > 1.0) {
            conclusion.setText("Perfil incorrecto!!!");
            conclusion.setTextColor(Color.rgb(230, 115, 0));
        }

        // These values were kept in thousandths, so dividing by 1000 shows three decimals.
        betat.setText(beta1teoricoX1000/1000 + "");
        betar.setText(beta1X1000/1000 + "");
        epsilonr.setText((double) Math.round(100000 * ey)/100000 + "");

        cuantiadiseno.setText(cuantia / 1000 + "");

        fbpcl.setText((fcReducidoX100/100) + "  kg/cm\u00B2");

        poccalc.setText(pocKgRedondo / 1000 + " ton");
        potcalc.setText(potKgRedondo / 1000 + " ton");

        // Limits shown to two decimals, followed by rx and ry for comparison.
        lambda_p.setText((double)Math.round(p1 * 100)/100 + "");
        lambda_pflex.setText((double)Math.round(p2 * 100)/100 + "");
        lambda_r.setText((double)Math.round(r1 * 100)/100 + "");
        lambda_max.setText((double)Math.round(r2 * 100)/100 + "");

        b_t.setText((double)Math.round((rx) * 100)/100 + "");
        h_t.setText((double)Math.round((ry) * 100)/100 + "");

        // Compact when rx ≤ p1 and ry ≤ p2. With default materials, a 40.60 by 0.79 tube has 51.39
        // > 49.32 and fails, while 35.60 by 0.79, at 45.06, passes. A failure overwrites the
        // verdict set above, which is why this test comes after it.
        if (rx <= p1 && ry <= p2) {
            compacto.setTextColor(Color.GREEN);
        }
        if (rx > p1 || ry > p2) {
            compacto.setTextColor(Color.RED);
            compacto.setText("La sección NO es compacta");
            conclusion.setTextColor(Color.RED);
            conclusion.setText("ATENCIÓN, LA SECCIÓN NO ES COMPACTA. MODIFIQUE LAS PROPIEDADES DEL ACERO ESTRUCTURAL.");
        }

        // Inertias in cm⁴ to one decimal; EIe and Pe are divided by 1000 to show tons.
        m_inercia_s.setText((double) Math.round((minercias *10.0))/10.0 + " cm\u2074");
        m_inercia_c.setText((double) Math.round((minerciac * 10.0))/10.0 + " cm\u2074");
        c_1.setText((double) Math.round((coefC1 * 1000.0))/1000.0 + "");
        eie.setText((double) Math.round((EIe / 1000.0 * 10.0))/10.0 + " ton·cm\u00B2");
        valor_k.setText(valork + "");
        valorpe.setText((double) Math.round((Pe / 1000.0 * 100.0))/100.0 + " ton");
        // lambdaEsb and pn are shown to three decimals. red_esb shows 1.0 when the capacity point
        // is in tension and pn/poc otherwise.
        valorpnope.setText((double) Math.round((lambdaEsb * 1000.0))/1000.0 + "");
        valorpn.setText((double) Math.round((pn * 1000.0))/1000.0 + " ton");
        valorfresbeltez.setText((double) Math.round((red_esb *1000.0))/1000.0 + "");
        // Design strengths exactly as used in the checks, to two decimals.
        pdisponible.setText((double) Math.round((Pcx * 100.0))/100.0 + " ton");
        pdisponibley.setText((double) Math.round((Pcy * 100.0))/100.0 + " ton");
        mdisponiblex.setText((double) Math.round((Mcx * 100.0))/100.0 + " ton·m");
        mdisponibley.setText((double) Math.round((Mcy * 100.0))/100.0 + " ton·m");

    }

    /**
     * Draws a new image each time the activity becomes visible, so returning to it may show a
     * different one; ap keeps the draw for irPublicidad.
     */
    @Override
    protected void onStart() {
        super.onStart();


        Random random = new Random();
        // nextInt(19) gives 0 to 18. Values 16 to 18 reuse pub9 and pub10, so pub9 comes up with a
        // chance of 2/19, pub10 with 3/19, and each other image with 1/19.
        ap =  random.nextInt(19);

        if (ap == 0) {
            publicidad1.setImageResource(R.drawable.pub1); }
        if (ap == 1) {
            publicidad1.setImageResource(R.drawable.pub2); }
        if (ap == 2) {
            publicidad1.setImageResource(R.drawable.pub3); }
        if (ap == 3) {
            publicidad1.setImageResource(R.drawable.pub4); }
        if (ap == 4) {
            publicidad1.setImageResource(R.drawable.pub5); }
        if (ap == 5) {
            publicidad1.setImageResource(R.drawable.pub6); }
        if (ap == 6) {
            publicidad1.setImageResource(R.drawable.pub7); }
        if (ap == 7) {
            publicidad1.setImageResource(R.drawable.pub8); }
        if (ap == 8 || ap== 16) {
            publicidad1.setImageResource(R.drawable.pub9); }
        if (ap == 9 || ap== 17 || ap==18 ) {
            publicidad1.setImageResource(R.drawable.pub10); }
        if (ap == 10) {
            publicidad1.setImageResource(R.drawable.pub11); }
        if (ap == 11) {
            publicidad1.setImageResource(R.drawable.pub12); }
        if (ap == 12) {
            publicidad1.setImageResource(R.drawable.pub13); }
        if (ap == 13) {
            publicidad1.setImageResource(R.drawable.pub14); }
        if (ap == 14) {
            publicidad1.setImageResource(R.drawable.pub15); }
        if (ap == 15) {
            publicidad1.setImageResource(R.drawable.pub16); }

    }

    /**
     * Opens, through an ACTION_VIEW intent, the address tied to the ap drawn in onStart; several
     * indices share an address, and 8, 9, 16, 17 and 18 all share one.
     */
    public void irPublicidad(View view){
        if (ap == 0) {
            url = "https://constructora.example/contacto/"; }
        if (ap == 1) {
            url = "https://constructora.example/servicios/"; }
        if (ap == 2) {
            url = "https://constructora.example/bolsa_de_trabajo/"; }
        if (ap == 3) {
            url = "https://constructora.example/contacto/"; }
        if (ap == 4) {
            url = "https://constructora.example/bolsa_de_trabajo/"; }
        if (ap == 5) {
            url = "https://constructora.example/contacto/"; }
        if (ap == 6) {
            url = "https://constructora.example/contacto/"; }
        if (ap == 7) {
            url = "https://constructora.example/bolsa_de_trabajo/"; }
        if (ap == 8 || ap == 16) {
            url = "https://play.google.com/store/apps/details?id=com.example.columnascompuestas"; }
        if (ap == 9 || ap == 17 || ap == 18) {
            url = "https://play.google.com/store/apps/details?id=com.example.columnascompuestas"; }
        if (ap == 10) {
            url = "https://constructora.example/contacto/"; }
        if (ap == 11) {
            url = "https://constructora.example/servicios/"; }
        if (ap == 12) {
            url = "https://constructora.example/aplitop/"; }
        if (ap == 13) {
            url = "https://constructora.example/aplitop/"; }
        if (ap == 14) {
            url = "https://constructora.example/aplitop/"; }
        if (ap == 15) {
            url = "https://constructora.example/aplitop/"; }

        // Each value 0 to 18 from onStart matches one branch above, so url is set by the time it
        // is parsed.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }
}
