/*
 * Lists the three book titles in datos through Adaptador and, when one is tapped, starts another
 * screen with that book's document URL under the extra key "URL", taking the URL from the same row
 * the tap selects.
 */
package com.calteno.funnypictures;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

public class ListaLibros extends AppCompatActivity {
    ListView lista;
    // Each entry: book title shown in the list, document URL opened on tap
    String [][] datos = {
        {" La dieta mediterránea", "https://drive.google.com/file/d/FILE_ID_BOOK_1/view?usp=sharing"},
        {" Cómo migrar a la nube", "https://drive.google.com/file/d/FILE_ID_BOOK_2/view?usp=sharing"},
        {" Año 1 D.C. (Después de Covid)", "https://drive.google.com/file/d/FILE_ID_BOOK_3/view?usp=sharing"}
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_libros);
        lista = findViewById(R.id.lvw_libros);
        lista.setAdapter(new Adaptador(this,datos));
        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent dibujos = new Intent(view.getContext(), WebDibujos.class);
                // A tap on the first row gives position 0 and sends datos[0][1]. With three rows,
                // positions run from 0 to 2, and any row added to datos needs a URL at index 1.
                dibujos.putExtra("URL",datos[position][1]);
                startActivity(dibujos);
            }
        });
    }
}
