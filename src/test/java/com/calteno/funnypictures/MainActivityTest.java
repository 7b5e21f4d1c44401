/*
 * Runs MainActivity under Robolectric against the in-memory Firebase tree, publishing a
 * "parametros" node before each start. It checks that with a network the splash starts Inicio and
 * finishes, that without one it shows a toast and starts nothing, and that the notices are copied
 * into the "datosint" preferences and shown one at a time as n changes.
 */
package com.calteno.funnypictures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The splash screen and its remote notices; also the README's start of the app, from MainActivity to Inicio. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final DatabaseReference parametros = FirebaseDatabase.getInstance().getReference().child("parametros");

    private void publica(String v, String n) {
        Map<String, Object> datos = new HashMap<>();
        datos.put("v", v);
        datos.put("r", "recurso " + v);
        datos.put("n", n);
        datos.put("a", "Aviso A");
        datos.put("b", "Aviso B");
        datos.put("c", "Aviso C");
        parametros.setValue(datos);
    }

    @Test
    public void conRedAbreInicioTrasElContador() throws InterruptedException {
        publica("1", "b");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Waits 2000 ms of wall time before looking for the Inicio intent, so the splash countdown
        // must end within that.
        Thread.sleep(2000);
        assertEquals(Inicio.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void sinRedAvisaYSeQueda() throws InterruptedException {
        publica("1", "b");
        ConnectivityManager red = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports the mobile network as disconnected, so MainActivity's connectivity check finds
        // no network.
        shadowOf(red).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertTrue(ShadowToast.showedToast("Necesaria conexión a internet "));
        // Waits 1500 ms, less than the connected case, during which no activity may be started.
        Thread.sleep(1500);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void losAvisosAvanzanUnaEtapaPorCambio() {
        publica("2", "b");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        SharedPreferences datosint = main.getSharedPreferences("datosint", Context.MODE_PRIVATE);
        assertEquals("2 recurso 2 b Aviso A Aviso B Aviso C", datosint.getString("v", "") + " " + datosint.getString("r", "")
                + " " + datosint.getString("n", "") + " " + datosint.getString("a", "")
                + " " + datosint.getString("b", "") + " " + datosint.getString("c", ""));
        assertEquals("Aviso A", ShadowToast.getTextOfLatestToast());

        // Moving n from "b" to "c" fires the listener before publica returns, storing "c" and
        // showing the second notice.
        publica("2", "c");
        assertEquals("c", datosint.getString("n", ""));
        assertEquals("Aviso B", ShadowToast.getTextOfLatestToast());

        parametros.child("n").setValue("b");
        assertEquals("c", datosint.getString("n", ""));
        assertEquals(2, ShadowToast.shownToastCount());

        // An n equal to the stored "c" advances it to "d" and shows the third notice.
        parametros.child("n").setValue("c");
        assertEquals("d", datosint.getString("n", ""));
        assertEquals("Aviso C", ShadowToast.getTextOfLatestToast());
    }
}
