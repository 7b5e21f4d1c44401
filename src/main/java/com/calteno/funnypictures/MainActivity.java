/*
 * Opens as a splash screen: if any network reports connected, a timer counts down and then opens
 * Inicio and closes this screen; without one it shows a toast and stays. While the activity is
 * started, a listener on the "parametros" node reads six values and compares them with copies in
 * the "datosint" preferences. A new version resets the stored stage to "b" and shows the first
 * message; later callbacks move the stored stage from "b" to "c" to "d", showing one message per
 * step, but only as far as the remote stage allows.
 */
package com.calteno.funnypictures;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity {

    String version;
    String resource;
    String stage;
    String firstMessage;
    String secondMessage;
    String thirdMessage;
    TextView inicio;
    ImageView caratula;
    String mostrar;
    /**
     * Countdown shared between onCreate and the timer thread; it starts at 3 and the task acts
     * when it reaches 0.
     */
    Integer contador;
    ValueEventListener listener;

    //Firebase
    DatabaseReference myDB = FirebaseDatabase.getInstance().getReference();
    /**
     * All reads in onStart and the listener removal in onStop use this same child reference.
     */
    DatabaseReference myDBRootChild = myDB.child("parametros");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // With no connected network the views are not bound and no timer is scheduled, so Inicio
        // is never opened from here.
        if(!compruebaConexion(this)){
            Toast.makeText(getBaseContext(), "Necesaria conexión a internet ", Toast.LENGTH_LONG).show();
        }else{
            inicio = findViewById(R.id.txt_inicio);
            caratula = findViewById(R.id.img_inicio);

            MyTimerTask task = new MyTimerTask();
            Timer t = new Timer();
            contador = 3;
            // The first run comes after 350 ms and then every 350 ms, so contador goes 3, 2, 1, 0
            // and Inicio opens at about 1050 ms.
            t.schedule(task, 350, 350);
        }
    }

    class MyTimerTask extends TimerTask{
        @Override
        public void run() {
            contador--;

            // cancel() stops further runs, so LlamarInicio is called once per timer.
            if (contador == 0){
                cancel();
                LlamarInicio();
            }
        }
    }

    @Override
    protected void onStart(){
        super.onStart();
        // Fires once with the current "parametros" data and again on every change while the
        // listener is attached, until onStop.
        listener = myDBRootChild.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                version = dataSnapshot.child("v").getValue().toString();
                resource = dataSnapshot.child("r").getValue().toString();
                stage = dataSnapshot.child("n").getValue().toString();
                firstMessage = dataSnapshot.child("a").getValue().toString();
                secondMessage = dataSnapshot.child("b").getValue().toString();
                thirdMessage = dataSnapshot.child("c").getValue().toString();

                SharedPreferences prefs = getSharedPreferences("datosint", Context.MODE_PRIVATE);

                SharedPreferences.Editor editor = prefs.edit();

                // An empty default means a first install never matches the remote version and
                // takes the reset branch.
                String v = prefs.getString("v", "");


                if (!v.equals(version)) {
                    //Se ha actualizado la versión
                    editor.putString("v", version);
                    editor.putString("r",resource);
                    // The stage is always reset to "b" here, whatever stage the server sends, so
                    // each new version shows its messages from the start.
                    editor.putString("n","b");
                    editor.putString("a",firstMessage);
                    editor.putString("b",secondMessage);
                    editor.putString("c", thirdMessage);
                    editor.apply();
                    Toast.makeText(getApplicationContext(), prefs.getString("a",""), Toast.LENGTH_LONG).show();
                }else{
                    // This check runs before the "b" check so one callback moves at most one
                    // stage: with stored "b" and remote "c", only the second message shows and the
                    // stored stage becomes "c"; the third message waits for a later callback.
                    if (prefs.getString("n","").equals("c")&& stage.equals("c")){
                        Toast.makeText(getApplicationContext(), prefs.getString("c",""), Toast.LENGTH_LONG).show();
                        editor.putString("n", "d");
                        editor.apply();

                    }

                    // The remote stage gates progress: with stored "b" and remote "b" or "c", the
                    // second message shows once, because the stored stage then moves on to "c".
                    if (prefs.getString("n","").equals("b") && (stage.equals("b") || stage.equals("c"))){
                        Toast.makeText(getApplicationContext(), prefs.getString("b",""), Toast.LENGTH_LONG).show();
                        editor.putString("n","c");
                        editor.apply();

                    }
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    @Override
    protected void onStop(){
        // Removing the listener here pairs with adding it in onStart, so each onStart attaches
        // only one listener.
        myDBRootChild.removeEventListener(listener);
        super.onStop();
    }

    private void LlamarInicio(){
        Intent i = new Intent(this, Inicio.class);
        startActivity(i);
        // Finishing removes the splash from the back stack, so Back from Inicio does not return
        // here.
        finish();
    }

    /**
     * Returns true if at least one reported network is CONNECTED; an empty list leaves it false.
     */
    public static boolean compruebaConexion(Context context) {
        boolean connected = false;
        ConnectivityManager connec = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] redes = connec.getAllNetworkInfo();
        for (int i = 0; i < redes.length; i++) {
            if (redes[i].getState() == NetworkInfo.State.CONNECTED) {
                connected = true;
            }
        }
        return connected;
    }

}
