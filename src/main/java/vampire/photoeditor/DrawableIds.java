/*
 * Holds 51 int constants, one per resource name, valued without a gap from 2131558400 to
 * 2131558450. The names are in character-code order, so each value is 2131558400 plus the entry's
 * position counted from zero. The values must match the packaged resource table for any lookup
 * that uses them.
 */
package vampire.photoeditor;

/**
 * Defines resource identifiers.
 */
public final class DrawableIds {

    public final static int acaip = 2131558400;
    public final static int autumn = 2131558401;
    public final static int basic = 2131558402;
    public final static int basicgreen = 2131558403;
    public final static int basicwarm = 2131558404;
    public final static int bluehdr = 2131558405;
    public final static int bluehdr2 = 2131558406;
    public final static int bw = 2131558407;
    /**
     * bw10 sits before bw2 because names compare character by character and 1 is below 2, not by
     * the number they spell.
     */
    public final static int bw10 = 2131558408;
    public final static int bw2 = 2131558409;
    public final static int bw3 = 2131558410;
    public final static int bw4 = 2131558411;
    public final static int bw5 = 2131558412;
    public final static int bw6 = 2131558413;
    /**
     * Numbering stays consecutive across gaps in the names: bw6 is 2131558413 and bw8 follows at
     * 2131558414.
     */
    public final static int bw8 = 2131558414;
    public final static int bw9 = 2131558415;
    public final static int cartt = 2131558416;
    public final static int cfr = 2131558417;
    public final static int changelog = 2131558418;
    public final static int cmylmz = 2131558419;
    public final static int cp0 = 2131558420;
    public final static int cporiginal = 2131558421;
    public final static int darkhdr = 2131558422;
    public final static int deneysel = 2131558423;
    public final static int depblue = 2131558424;
    public final static int dx = 2131558425;
    public final static int elegant = 2131558426;
    public final static int gangam = 2131558427;
    public final static int greenx = 2131558428;
    public final static int gtm_analytics = 2131558429;
    public final static int hdrsimple = 2131558430;
    public final static int hhdrx = 2131558431;
    public final static int interest = 2131558432;
    public final static int nostalgic = 2131558433;
    public final static int old1 = 2131558434;
    public final static int old2 = 2131558435;
    public final static int old3 = 2131558436;
    public final static int old4 = 2131558437;
    public final static int old5 = 2131558438;
    public final static int paint = 2131558439;
    public final static int painty = 2131558440;
    public final static int pink = 2131558441;
    public final static int pink2 = 2131558442;
    public final static int retro1 = 2131558443;
    public final static int retro4 = 2131558444;
    public final static int retrosepia = 2131558445;
    public final static int retrox = 2131558446;
    public final static int us1 = 2131558447;
    public final static int us2 = 2131558448;
    public final static int vignette = 2131558449;
    /**
     * weirdo is at position 50, so 2131558400 plus 50 gives 2131558450.
     */
    public final static int weirdo = 2131558450;
}
