/*
 * Opens each list activity under Robolectric and checks, through compruebaLista, its row count,
 * its first and last labels and the WebDibujos intent that a tap on the last row sends. The
 * expected labels keep a leading space, so they must match the data exactly.
 */
package com.calteno.funnypictures;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each list shows its labels in order and a tap opens that row's URL. */
@RunWith(RobolectricTestRunner.class)
public class ListasTest {

    private void compruebaLista(Activity pantalla, ListView lista, String primera, String ultima, String url, int filas) {
        // filas is the exact row count, so adding or removing one entry fails the test.
        assertEquals(filas, lista.getAdapter().getCount());
        assertEquals(primera, ((TextView) lista.getAdapter().getView(0, null, lista)).getText().toString());
        TextView fila = (TextView) lista.getAdapter().getView(filas - 1, null, lista);
        assertEquals(ultima, fila.getText().toString());
        // Taps the last row, passing filas - 1 as both position and id (52 for the 53 categories),
        // so the URL checked is the one paired with the last label.
        lista.performItemClick(fila, filas - 1, filas - 1);
        Intent intent = shadowOf(pantalla).getNextStartedActivity();
        assertEquals(WebDibujos.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("URL"));
    }

    @Test
    public void categorias() {
        ListaCategoria pantalla = Robolectric.setupActivity(ListaCategoria.class);
        compruebaLista(pantalla, pantalla.findViewById(R.id.lvw_categorias), " Novedades", " Varios",
                "https://photos.google.com/share/ALBUM_ID_53?key=ALBUM_KEY_53", 53);
    }

    @Test
    public void libros() {
        ListaLibros pantalla = Robolectric.setupActivity(ListaLibros.class);
        compruebaLista(pantalla, pantalla.findViewById(R.id.lvw_libros), " La dieta mediterránea",
                " Año 1 D.C. (Después de Covid)", "https://drive.google.com/file/d/FILE_ID_BOOK_3/view?usp=sharing", 3);
    }
}
