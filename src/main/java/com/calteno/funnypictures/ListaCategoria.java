/*
 * Shows a list of picture categories and, on a tap, opens a second screen with the URL paired with
 * the tapped label. The table datos holds both columns. onCreate hands the whole table to
 * Adaptador for display and registers a click listener that indexes the same table by the tapped
 * position and passes column 1 under the extra key "URL". Because display and lookup share one
 * array, the row order in datos is the only link between what is shown and what opens.
 */
package com.calteno.funnypictures;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Every row of datos needs at least two strings, the label at index 0 and the URL at index 1,
 * because the click handler reads index 1 without checking the row length; a shorter row would
 * throw ArrayIndexOutOfBoundsException on tap. Each label in the table starts with a space.
 */
public class ListaCategoria extends AppCompatActivity {
    /**
     * Assigned only in onCreate, from the layout set just before, so it is null until then.
     */
    ListView lista;
    // Each entry: label shown in the list, album URL opened on tap
    String[][] datos = {
            {" Novedades", "https://photos.google.com/share/ALBUM_ID_01?key=ALBUM_KEY_01"},
            {" Alimentación", "https://photos.google.com/share/ALBUM_ID_02?key=ALBUM_KEY_02"},
            {" Año1 DC", "https://photos.google.com/share/ALBUM_ID_03?key=ALBUM_KEY_03"},
            {" Aprendiendo idiomas", "https://photos.google.com/share/ALBUM_ID_04?key=ALBUM_KEY_04"},
            {" Auditorías", "https://photos.google.com/share/ALBUM_ID_05?key=ALBUM_KEY_05"},
            {" Banca y corrupción", "https://photos.google.com/share/ALBUM_ID_06?key=ALBUM_KEY_06"},
            {" Big Data","https://photos.google.com/share/ALBUM_ID_07?key=ALBUM_KEY_07"},
            {" Black Friday","https://photos.google.com/share/ALBUM_ID_08?key=ALBUM_KEY_08"},
            {" Bring your own device", "https://photos.google.com/share/ALBUM_ID_09?key=ALBUM_KEY_09"},
            {" Calentamiento global", "https://photos.google.com/share/ALBUM_ID_10?key=ALBUM_KEY_10"},
            {" Calidad y plazos", "https://photos.google.com/share/ALBUM_ID_11?key=ALBUM_KEY_11"},
            {" Cloud computing", "https://photos.google.com/share/ALBUM_ID_12?key=ALBUM_KEY_12"},
            {" Coaching", "https://photos.google.com/share/ALBUM_ID_13?key=ALBUM_KEY_13"},
            {" Comunicaciones", "https://photos.google.com/share/ALBUM_ID_14?key=ALBUM_KEY_14"},
            {" Consultores", "https://photos.google.com/share/ALBUM_ID_15?key=ALBUM_KEY_15"},
            {" Deportes", "https://photos.google.com/share/ALBUM_ID_16?key=ALBUM_KEY_16"},
            {" Deportes - Rafa Nadal", "https://photos.google.com/share/ALBUM_ID_17?key=ALBUM_KEY_17"},
            {" Día del libro", "https://photos.google.com/share/ALBUM_ID_18?key=ALBUM_KEY_18"},
            {" Estudiando", "https://photos.google.com/share/ALBUM_ID_19?hl=es&key=ALBUM_KEY_19"},
            {" Ética", "https://photos.google.com/share/ALBUM_ID_20?key=ALBUM_KEY_20"},
            {" Feliz Navidad 2017", "https://photos.google.com/share/ALBUM_ID_21?key=ALBUM_KEY_21"},
            {" Herramientas informáticas","https://photos.google.com/share/ALBUM_ID_22?key=ALBUM_KEY_22"},
            {" Homenajes", "https://photos.google.com/share/ALBUM_ID_23?key=ALBUM_KEY_23"},
            {" Informes", "https://photos.google.com/share/ALBUM_ID_24?key=ALBUM_KEY_24"},
            {" IoT y drones", "https://photos.google.com/share/ALBUM_ID_25?key=ALBUM_KEY_25"},
            {" ITIL Y metodologías", "https://photos.google.com/share/ALBUM_ID_26?key=ALBUM_KEY_26"},
            {" IVA y SGAE", "https://photos.google.com/share/ALBUM_ID_27?key=ALBUM_KEY_27"},
            {" La dieta mediterránea", "https://photos.google.com/share/ALBUM_ID_28?hl=es&key=ALBUM_KEY_28"},
            {" La nueva normalidad", "https://photos.google.com/share/ALBUM_ID_29?key=ALBUM_KEY_29"},
            {" Lean", "https://photos.google.com/share/ALBUM_ID_30?key=ALBUM_KEY_30"},
            {" Lenguaje inclusivo", "https://photos.google.com/share/ALBUM_ID_31?hl=es&key=ALBUM_KEY_31"},
            {" Ley de registro horario", "https://photos.google.com/share/ALBUM_ID_32?key=ALBUM_KEY_32"},
            {" Logística", "https://photos.google.com/share/ALBUM_ID_33?key=ALBUM_KEY_33"},
            {" Máster en Ciencias políticas", "https://photos.google.com/share/ALBUM_ID_34?key=ALBUM_KEY_34"},
            {" Mundo del vino", "https://photos.google.com/share/ALBUM_ID_35?key=ALBUM_KEY_35"},
            {" Navidad", "https://photos.google.com/share/ALBUM_ID_36?key=ALBUM_KEY_36"},
            {" Nuevas contrataciones", "https://photos.google.com/share/ALBUM_ID_37?hl=es&key=ALBUM_KEY_37"},
            {" Omnicanal", "https://photos.google.com/share/ALBUM_ID_38?key=ALBUM_KEY_38"},
            {" Pensiones", "https://photos.google.com/share/ALBUM_ID_39?key=ALBUM_KEY_39"},
            {" Política", "https://photos.google.com/share/ALBUM_ID_40?key=ALBUM_KEY_40"},
            {" Protocolo anticontaminación", "https://photos.google.com/share/ALBUM_ID_41?key=ALBUM_KEY_41"},
            {" Quédate en casa", "https://photos.google.com/share/ALBUM_ID_42?key=ALBUM_KEY_42"},
            {" Redes sociales", "https://photos.google.com/share/ALBUM_ID_43?key=ALBUM_KEY_43  "},
            {" Scrum y Agile", "https://photos.google.com/share/ALBUM_ID_44?key=ALBUM_KEY_44"},
        {" Seguridad informática", "https://photos.google.com/share/ALBUM_ID_45?key=ALBUM_KEY_45"},
            {" Subida de la luz","https://photos.google.com/share/ALBUM_ID_46?key=ALBUM_KEY_46"},
            {" Talento y conocimiento", "https://photos.google.com/share/ALBUM_ID_47?key=ALBUM_KEY_47"},
            {" Tecnología", "https://photos.google.com/share/ALBUM_ID_48?key=ALBUM_KEY_48"},
            {" Titanic", "https://photos.google.com/share/ALBUM_ID_49?key=ALBUM_KEY_49"},
            {" Vacaciones", "https://photos.google.com/share/ALBUM_ID_50?key=ALBUM_KEY_50"},
            {" Vaticano", "https://photos.google.com/share/ALBUM_ID_51?key=ALBUM_KEY_51"},
            {" Wi-Fi, tablets y demás", "https://photos.google.com/share/ALBUM_ID_52?key=ALBUM_KEY_52"},
            {" Varios", "https://photos.google.com/share/ALBUM_ID_53?key=ALBUM_KEY_53"}
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, otherwise the lookup returns null and the
        // setAdapter call below throws.
        setContentView(R.layout.activity_lista_categoria);
        lista = findViewById(R.id.lvw_categorias);
        // The adapter gets the same array the listener indexes, so adding, removing or reordering
        // rows in datos changes the display and the tap target together.
        lista.setAdapter(new Adaptador(this,datos));
        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Inside the anonymous listener, this refers to the listener, not the activity, so
                // the Context comes from the tapped view; startActivity below still resolves to
                // the enclosing ListaCategoria.
                Intent dibujos = new Intent(view.getContext(), WebDibujos.class);
                // position is used directly as the row index. For example, a tap on the third row
                // gives position 2 and sends datos[2][1], the URL paired with " Año1 DC". This
                // holds only while the adapter shows the rows of datos in array order with no
                // extra rows.
                dibujos.putExtra("URL",datos[position][1]);
                startActivity(dibujos);
            }
        });
    }
}
