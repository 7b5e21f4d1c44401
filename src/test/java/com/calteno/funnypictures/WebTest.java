/*
 * Builds WebDibujos and WebBlog under Robolectric with a "URL" extra and checks what their web
 * views load. For WebDibujos it calls the installed WebViewClient by hand, showing that a
 * docs.google.com page keeps the activity open while another host finishes it, and it uses the
 * shadow's history to check back navigation.
 */
package com.calteno.funnypictures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The two viewers. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {
    private static final String ALBUM = "https://photos.google.com/share/ALBUM_ID_01?key=ALBUM_KEY_01";

    private WebDibujos abreDibujos() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebDibujos.class).putExtra("URL", ALBUM);
        return Robolectric.buildActivity(WebDibujos.class, intent).setup().get();
    }

    @Test
    public void dibujosCargaSuUrlYCierraFueraDeLosPrefijos() {
        WebDibujos web = abreDibujos();
        assertEquals(ALBUM, shadowOf(web.wv1).getLastLoadedUrl());
        WebViewClient cliente = shadowOf(web.wv1).getWebViewClient();
        // onPageStarted is called directly; Robolectric loads no page, so the client sees only the
        // URL.
        cliente.onPageStarted(web.wv1, "https://docs.google.com/document/d/DOC_ID/edit", null);
        assertFalse(web.isFinishing());
        cliente.onPageStarted(web.wv1, "https://example.com/", null);
        assertTrue(web.isFinishing());
    }

    @Test
    public void atrasRetrocedeYCierraDesdeLaPrimera() {
        WebDibujos web = abreDibujos();
        ShadowWebView sombra = shadowOf(web.wv1);
        // With two entries the view can go back, so the first back press goes back instead of
        // finishing.
        sombra.pushEntryToHistory(ALBUM);
        sombra.pushEntryToHistory("https://drive.google.com/file/d/FILE_ID/view");
        web.onBackPressed();
        assertEquals(1, sombra.getGoBackInvocations());
        // The page start for the album is replayed by hand, as a real view would do after going
        // back; the album passes the URL check, so the activity stays open.
        sombra.getWebViewClient().onPageStarted(web.wv1, ALBUM, null);
        assertEquals(ALBUM, web.wv1.getUrl());
        assertFalse(web.isFinishing());
        // Only one entry is left, so back now finishes the activity.
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void blogCargaSuUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebBlog.class).putExtra("URL", "https://comic-blog.example");
        WebBlog blog = Robolectric.buildActivity(WebBlog.class, intent).setup().get();
        assertEquals("https://comic-blog.example", shadowOf(blog.wv1).getLastLoadedUrl());
    }
}
