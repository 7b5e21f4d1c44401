/*
 * Drives the Inicio menu under Robolectric: each button is clicked, and the activity it starts and
 * its "URL" extra are checked. pulsa does the click, takes the intent Robolectric recorded and
 * asserts its target class before returning it.
 */
package com.calteno.funnypictures;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start menu's buttons, bound by android:onClick in the layout. */
@RunWith(RobolectricTestRunner.class)
public class InicioTest {
    private Inicio inicio;

    @Before
    public void abre() {
        inicio = Robolectric.setupActivity(Inicio.class);
    }

    private Intent pulsa(int boton, Class<?> pantalla) {
        inicio.findViewById(boton).performClick();
        // getNextStartedActivity consumes the recorded intent, so each pulsa sees only the intent
        // from its own click.
        Intent intent = shadowOf(inicio).getNextStartedActivity();
        assertEquals(pantalla.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void cadaBotonAbreSuPantalla() {
        pulsa(R.id.btn_chistes, ListaCategoria.class);
        pulsa(R.id.btn_libros, ListaLibros.class);
        assertEquals("https://comic-blog.example", pulsa(R.id.btn_blog, WebBlog.class).getStringExtra("URL"));
        assertEquals("https://drive.google.com/file/d/FILE_ID_INFO_2/view?usp=sharing",
                pulsa(R.id.btn_info, WebDibujos.class).getStringExtra("URL"));
    }

    @Test
    public void laCasillaEligeElDocumento() {
        // One click flips the box from its starting state, so the info button must now send the
        // other document than in cadaBotonAbreSuPantalla.
        inicio.findViewById(R.id.chk_info).performClick();
        assertEquals("https://drive.google.com/file/d/FILE_ID_INFO_1/view?usp=sharing",
                pulsa(R.id.btn_info, WebDibujos.class).getStringExtra("URL"));
    }
}
