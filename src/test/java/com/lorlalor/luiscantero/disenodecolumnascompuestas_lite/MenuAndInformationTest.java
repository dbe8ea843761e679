package com.lorlalor.luiscantero.disenodecolumnascompuestas_lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MenuAndInformationTest {

    /** Asserts that the activity's next started intent opens the given screen. */
    static void assertOpened(Activity from, Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so repeated calls check starts in
        // order. If nothing started, this fails with a NullPointerException rather than an
        // assertion.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    /** Returns the page that the activity's next started intent views. */
    static String openedPage(Activity from) {
        // Consumes the intent like assertOpened. A URI without a host fails the assertNotNull.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertNotNull(next.getData().getHost());
        return next.getDataString();
    }

    /** The menu's buttons open the input and information screens; the banner opens a page. */
    @Test
    public void menuOpensInputInformationAndBannerPage() {
        Activity menu = Robolectric.buildActivity(seleccionar.class).setup().get();

        menu.findViewById(R.id.bdisenar).performClick();
        assertOpened(menu, Igresar_datos.class);

        menu.findViewById(R.id.binformacion).performClick();
        assertOpened(menu, Informacion.class);

        menu.findViewById(R.id.publicidad6).performClick();
        openedPage(menu);
    }

    /** The three images open three different pages. */
    @Test
    public void informationImagesOpenThreeDifferentPages() {
        Activity info = Robolectric.buildActivity(Informacion.class).setup().get();
        Set<String> pages = new HashSet<>();
        for (int id : new int[] {R.id.facebook, R.id.instagram, R.id.youtube}) {
            info.findViewById(id).performClick();
            pages.add(openedPage(info));
        }
        // The set drops repeats, so 3 means no two images share a page.
        assertEquals(3, pages.size());
    }
}
