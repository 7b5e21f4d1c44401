/*
 * Opens the app's start screen and sends the user on to one of four other screens, each through
 * its own public handler that builds an Intent and starts the target activity. Two of the handlers
 * attach a URL under the extra key "URL". The info handler reads the checkbox found in onCreate to
 * pick its URL, so onCreate must have run before it is called.
 */
package com.calteno.funnypictures;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

public class Inicio extends AppCompatActivity {

    Button chistes, libros, blog, info;
    CheckBox chk1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inicio);
        chistes = findViewById(R.id.btn_chistes);
        libros = findViewById(R.id.btn_libros);
        blog = findViewById(R.id.btn_blog);
        info = findViewById(R.id.btn_info);
        chk1 = findViewById(R.id.chk_info);

    }

    /**
     * Public, returning void and taking one View, which is the form a layout's onClick attribute
     * requires; the View argument is not read.
     */
    public void LlamarChistes(View view)
    {
        Intent chistes = new Intent(this, ListaCategoria.class);
        startActivity(chistes);
    }

    public void LlamarLibros(View view)
    {
        Intent libros = new Intent(this, ListaLibros.class);
        startActivity(libros);
    }

    public void LlamarBlog(View view)
    {
        Intent blog = new Intent(this, WebBlog.class);
        blog.putExtra("URL","https://comic-blog.example");
        startActivity(blog);
    }

    public void LlamarInfo(View view)
    {
        Intent info = new Intent(this, WebDibujos.class);

        // The checkbox chooses which of the two info documents is opened
        if (chk1.isChecked()) {
            info.putExtra("URL","https://drive.google.com/file/d/FILE_ID_INFO_1/view?usp=sharing");
        } else {
            info.putExtra("URL","https://drive.google.com/file/d/FILE_ID_INFO_2/view?usp=sharing");
        }
        startActivity(info);
    }
}
