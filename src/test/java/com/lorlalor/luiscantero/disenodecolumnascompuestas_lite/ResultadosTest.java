/*
 * Checks the Resultados screen by launching it with the extras the input screen sends, then
 * reading back its TextViews and graphs. start fixes f'c at 250, length at 3, k at 1 and the
 * section label. It varies only the axial load, both moments, f'y, the section code and Es, so
 * each test changes just what it probes. The expected strings are the screen's formatted outputs
 * for these inputs. The banner test instead restarts one controller repeatedly to collect which
 * page each drawn banner opens.
 */
package com.lorlalor.luiscantero.disenodecolumnascompuestas_lite;

import static com.lorlalor.luiscantero.disenodecolumnascompuestas_lite.MenuAndInformationTest.openedPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.jjoe64.graphview.GraphView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ResultadosTest {

    /** Starts Resultados with the extras as Igresar_datos sends them. */
    private ActivityController<Resultados> start(double pu, double mx, double my, double fy,
                                                 int section, double es) {
        // Values are boxed explicitly so each extra is stored as a Double or an Integer, the same
        // types the input-screen test reads back with getDoubleExtra and getIntExtra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Resultados.class);
        intent.putExtra("pasarpu", Double.valueOf(pu));
        intent.putExtra("pasarmx", Double.valueOf(mx));
        intent.putExtra("pasarmy", Double.valueOf(my));
        intent.putExtra("pasarfc", Double.valueOf(250));
        intent.putExtra("pasarfy", Double.valueOf(fy));
        intent.putExtra("pasarselec", Integer.valueOf(section));
        intent.putExtra("passeccion", "OR 406 x 12.7");
        intent.putExtra("paslong", Double.valueOf(3));
        intent.putExtra("pask", Double.valueOf(1));
        intent.putExtra("pases", Double.valueOf(es));
        // setup drives create, start and resume, so the results are computed and drawn before get
        // returns the activity.
        return Robolectric.buildActivity(Resultados.class, intent).setup();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Capacities, verdict and both diagrams for a compact section that passes. */
    @Test
    public void designCheckOfCompactColumn() {
        // Uses the same inputs as the filled-form test on the input screen, so these figures are
        // what a user of that form would see.
        Activity results = start(-150, 20, 20, 4200, 85, 2000000).get();
        assertEquals("-1074.656 ton", text(results, R.id.poccalc));
        assertEquals("766.836 ton", text(results, R.id.potcalc));
        assertEquals("Perfil correcto!!!", text(results, R.id.conclusion));
        assertEquals("La sección es compacta", text(results, R.id.compacto));
        assertFalse(((GraphView) results.findViewById(R.id.graph2)).getSeries().isEmpty());
        assertFalse(((GraphView) results.findViewById(R.id.graph3)).getSeries().isEmpty());
    }

    @Test
    public void demandBeyondCapacityFails() {
        // Raising the demand to -1000 axial and 100 on each moment, with everything else as in the
        // passing case, flips the verdict.
        Activity results = start(-1000, 100, 100, 4200, 85, 2000000).get();
        assertEquals("Perfil incorrecto!!!", text(results, R.id.conclusion));
    }

    @Test
    public void tensionUsesTensionLabelsAndHalvedAxialForm() {
        // A positive axial load of 10 selects the tension branch, where both labels switch to
        // tension and the interaction sum uses Pr/(2Pc).
        Activity results = start(10, 1, 1, 4200, 85, 2000000).get();
        assertEquals("Res. a tens. disponible, Pc (X)=", text(results, R.id.pdisponiblep));
        assertEquals("Res. a tens. disponible, Pc (Y)=", text(results, R.id.pdisponiblepy));
        assertEquals("Pr/(2Pc) + (Mrx/Mcx+Mry/Mcy) =", text(results, R.id.revisionxf));
        assertEquals("Pr/(2Pc) + (Mrx/Mcx+Mry/Mcy) =", text(results, R.id.revisionyf));
    }

    /**
     * Under tension a zero moment is matched to the tension end and takes none of its capacity;
     * a small one is matched to the nearest point of its diagram, also on the tension side.
     */
    @Test
    public void zeroOrSmallMomentUnderTension() {
        // Mx of 0 with My of 1 under tension must still show the tension label for X and pass.
        Activity zero = start(10, 0, 1, 4200, 85, 2000000).get();
        assertEquals("Res. a tens. disponible, Pc (X)=", text(zero, R.id.pdisponiblep));
        assertEquals("Perfil correcto!!!", text(zero, R.id.conclusion));

        // Pu of 500 with a small Mx of 0.1 must keep the X label on the tension side.
        Activity small = start(500, 0.1, 1, 4200, 85, 2000000).get();
        assertEquals("Res. a tens. disponible, Pc (X)=", text(small, R.id.pdisponiblep));
    }

    /** Compactness: a high f'y makes a thin wall non-compact; a zero Es takes the 2,000,000 limits. */
    @Test
    public void compactnessLimits() {
        // Only f'y changes, from 4200 to 6000, and the section code, from 85 to 84; the section
        // turns non-compact and the verdict text reports it.
        Activity thin = start(-150, 20, 20, 6000, 84, 2000000).get();
        assertEquals("La sección NO es compacta", text(thin, R.id.compacto));
        assertTrue(text(thin, R.id.conclusion).contains("NO ES COMPACTA"));

        Activity given = start(-150, 20, 20, 4200, 85, 2000000).get();
        // Es of 0 must give text identical to Es of 2,000,000 across the four slenderness limits,
        // the verdict and the compactness line.
        Activity zero = start(-150, 20, 20, 4200, 85, 0).get();
        for (int id : new int[] {R.id.lambda_p, R.id.lambda_pflex, R.id.lambda_r, R.id.lambda_max,
                R.id.conclusion, R.id.compacto}) {
            assertEquals(text(given, id), text(zero, id));
        }
    }

    /** Every banner that onStart can draw opens a page, and each banner always the same one. */
    @Test
    public void everyBannerOpensItsPage() {
        ActivityController<Resultados> controller = start(-150, 20, 20, 4200, 85, 2000000);
        ImageView banner = controller.get().findViewById(R.id.publicidad3);
        Map<Integer, String> pageOfBanner = new HashMap<>();
        for (int i = 0; i < 300; i++) {
            // Pausing through to resume reruns onStart, which may draw a different banner on the
            // same ImageView each round.
            controller.pause().stop().restart().start().resume();
            banner.performClick();
            // The resource id the drawable was created from identifies which banner was showing
            // when it was clicked.
            int drawn = shadowOf(banner.getDrawable()).getCreatedFromResId();
            String page = openedPage(controller.get());
            // put returns the page already recorded for this banner, so a second, different page
            // for one banner fails the assert.
            String before = pageOfBanner.put(drawn, page);
            assertTrue(before == null || before.equals(page));
        }
        // Exactly 16 distinct banners must appear across the 300 rounds; fewer means some were
        // never drawn.
        assertEquals(16, pageOfBanner.size());
    }
}
