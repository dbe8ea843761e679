/*
 * Drives the Igresar_datos input screen under Robolectric. fill types the first n entries of
 * VALUES into the matching FIELDS, picks spinner position 1 and clicks continue. The tests then
 * check the toast, the waiting dialog or the intent sent to Resultados. FIELDS, VALUES and KEYS
 * are parallel arrays, so index i pairs a field with its typed text and with the double extra that
 * text must arrive as. Time is advanced on the paused main looper. The rewarded-ad path is reached
 * by writing a RewardedAd subclass into the private mRewardedAd field.
 */
package com.lorlalor.luiscantero.disenodecolumnascompuestas_lite;

import static com.lorlalor.luiscantero.disenodecolumnascompuestas_lite.MenuAndInformationTest.assertOpened;
import static com.lorlalor.luiscantero.disenodecolumnascompuestas_lite.MenuAndInformationTest.openedPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class IgresarDatosTest {

    /**
     * Index-aligned with VALUES and KEYS; reordering one array without the others breaks the
     * per-key check in the first test.
     */
    static final int[] FIELDS = {R.id.editapu, R.id.editamx, R.id.editamy, R.id.editafc,
            R.id.editafy, R.id.editalongcolumna, R.id.editak, R.id.editaes};
    static final String[] VALUES = {"-150", "20", "20", "250", "4200", "3", "1", "2000000"};
    static final String[] KEYS = {"pasarpu", "pasarmx", "pasarmy", "pasarfc", "pasarfy",
            "paslong", "pask", "pases"};

    /**
     * Builds a fresh Igresar_datos and runs create, start and resume through setup so its views
     * exist before filling.
     */
    private Activity fill(int fieldsToFill) {
        return fill(Robolectric.buildActivity(Igresar_datos.class).setup().get(), fieldsToFill);
    }

    /**
     * Fills only the first fieldsToFill entries, so passing FIELDS.length - 1 leaves editaes
     * empty; the spinner is always set to position 1, which the first test expects to send
     * selection 85 and its label.
     */
    private Activity fill(Activity input, int fieldsToFill) {
        for (int i = 0; i < fieldsToFill; i++) {
            ((EditText) input.findViewById(FIELDS[i])).setText(VALUES[i]);
        }
        ((Spinner) input.findViewById(R.id.seletsion)).setSelection(1);
        input.findViewById(R.id.bcontinuar).performClick();
        return input;
    }

    /** All fields filled, no ad: the dialog waits 30 s, then Resultados gets the inputs. */
    @Test
    public void filledFormOpensResultsAfterThirtySecondsWithTypedValues() {
        Activity input = fill(FIELDS.length);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Idling 29 s and then 1 s pins the delay to exactly 30 s: nothing has started at 29 s,
        // and the Resultados intent appears at 30 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertNull(shadowOf(input).peekNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent results = shadowOf(input).getNextStartedActivity();
        assertEquals(Resultados.class.getName(), results.getComponent().getClassName());
        for (int i = 0; i < KEYS.length; i++) {
            // Each extra must equal the parsed text, for example "-150" under pasarpu arrives as
            // -150.0; the default -1 would only come back if the key were missing.
            assertEquals(Double.parseDouble(VALUES[i]), results.getDoubleExtra(KEYS[i], -1), 0);
        }
        assertEquals(85, results.getIntExtra("pasarselec", -1));
        assertEquals("OR 406 x 12.7", results.getStringExtra("passeccion"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** An empty field, or one with a lone sign, warns and opens nothing. */
    @Test
    public void emptyOrLoneSignFieldShowsToastAndOpensNothing() {
        Activity input = fill(FIELDS.length - 1);
        assertEquals("¡¡ Llenar todos los campos !!", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertNull(shadowOf(input).peekNextStartedActivity());

        ((EditText) input.findViewById(FIELDS[FIELDS.length - 1])).setText("-");
        input.findViewById(R.id.bcontinuar).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("¡¡ Llenar todos los campos !!", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertNull(shadowOf(input).peekNextStartedActivity());
    }

    /** A loaded ad: the click shows it, and Resultados opens once its reward is earned. */
    @Test
    public void rewardEarnedAfterShowOpensResults() throws Exception {
        Activity input = Robolectric.buildActivity(Igresar_datos.class).setup().get();
        OnUserEarnedRewardListener[] watching = new OnUserEarnedRewardListener[1];
        // Reflection plants a loaded ad directly, since RewardedAd.load here always reports
        // onAdFailedToLoad and never onAdLoaded.
        Field ad = Igresar_datos.class.getDeclaredField("mRewardedAd");
        ad.setAccessible(true);
        ad.set(input, new RewardedAd() {
            @Override
            public void show(Activity activity, OnUserEarnedRewardListener listener) {
                // Captures the listener instead of showing anything, so the test decides when the
                // reward is earned.
                watching[0] = listener;
            }
        });
        fill(input, FIELDS.length);
        // Showing the ad alone, before any reward, must not start Resultados.
        assertNull(shadowOf(input).peekNextStartedActivity());

        watching[0].onUserEarnedReward(new RewardItem() {
        });
        assertOpened(input, Resultados.class);
    }

    @Test
    public void informationButtonAndBannersOpenTheirTargets() {
        Activity input = Robolectric.buildActivity(Igresar_datos.class).setup().get();
        input.findViewById(R.id.binformacion).performClick();
        assertOpened(input, Informacion.class);

        input.findViewById(R.id.publicidad2).performClick();
        // openedPage consumes the next intent, so each banner click is checked against its own
        // ACTION_VIEW intent.
        openedPage(input);
        input.findViewById(R.id.bversioncompleta).performClick();
        openedPage(input);
    }
}
