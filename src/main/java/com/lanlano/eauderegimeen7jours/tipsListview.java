/*
 * Holds one tip string, which ListAdaper reads to fill a row.
 */
package com.lanlano.eauderegimeen7jours;

public class tipsListview {

    public String text;


    tipsListview(String t){

        text = t;
    }


}
