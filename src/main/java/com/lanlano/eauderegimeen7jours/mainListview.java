/*
 * Plain holder for one row's title, desc, imageId and color, all set once by the constructor.
 */
package com.lanlano.eauderegimeen7jours;

public class mainListview {

    public String title;
    public String desc;

    public int imageId;

    public int color;

    mainListview(String t, String d, int i, int c){

        title = t;
        desc = d;
        imageId = i;
        color = c;
    }
}
