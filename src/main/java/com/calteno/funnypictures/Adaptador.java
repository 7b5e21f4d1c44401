/*
 * Feeds a ListView from rows of strings: ArrayAdapter builds or reuses the platform's one-line
 * TextView, and getView then relabels it.
 */
package com.calteno.funnypictures;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Shows the rows of datos in array order, each by its label at index 0.
 */
public class Adaptador extends ArrayAdapter<String[]> {

    public Adaptador(Context context, String[][] datos) {
        super(context, android.R.layout.simple_list_item_1, datos);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView fila = (TextView) super.getView(position, convertView, parent);
        // Without this the base adapter would show each array's toString(); a row with no elements
        // throws here.
        fila.setText(getItem(position)[0]);
        return fila;
    }
}
