package raltaNo;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Stroke;

/**
 * Basisklasse fuer Zeichenelemente
 * setzt aber einige Defaultwerte voraus
 *
 * @see raltaNo.Dreieck
 * @see raltaNo.Kreis
 */
abstract class Flaeche {
    /**
     * Anzahl der Elemente
     */
    static int elements = 0;
    /**
     * Breite der Linien um die jeweiligen Flaechen
     */
    static Stroke globalLineWidth = new BasicStroke(1.0f);
    /**
     * The width is copied at construction, so setLineWidth only affects elements created
     * afterwards.
     */
    Stroke lineWidth = globalLineWidth;
    /**
     * Nummer des Elements
     */
    int nr;
    /**
     * x-Koordinate der linken oberen Ecke des Flaechenobjektes
     */
    int x;
    /**
     * y-Koordinate der linken oberen Ecke des Flaechenobjektes
     */
    int y;
    /**
     * Farbe des Flaechenobjektes
     */
    Color col = Color.blue;
    /**
     * Farbe der Umrandung
     */
    Color colBorder = Color.black;
    /**
     * Flag fuer Umrandung
     */
    boolean border = true;

    abstract void paintFlaeche(Graphics g);

    Flaeche() {
        // Each element gets a number in creation order; the counter is shared by all subclasses.
        nr = elements++;
    }

    /**
     * Konstruktor erzeugt das Flaechenobjekt mit Zeichendialog
     *
     * @param str    Name des Objektes
     */
    Flaeche(String str) {
        nr = elements++;
        System.out.println("bitte wählen sie die Farbe des " + str);
        System.out.println("\tr) rot");
        System.out.println("\tb) blau");
        System.out.println("\ty) gelb");
        System.out.println("\tg) gruen");
        System.out.println("\ts) schwarz");
        System.out.println("\tw) weiss");
        char c = Input.readChar("Ihre Wahl:");
        // An unknown letter keeps the default color blue.
        switch (c) {
            case 'r':
                col = Color.red;
                break;
            case 'b':
                col = Color.blue;
                break;
            case 'y':
                col = Color.yellow;
                break;
            case 'g':
                col = Color.green;
                break;
            case 's':
                col = Color.black;
                break;
            case 'w':
                col = Color.white;
                break;
        }
        x = Input.readInteger("Bitte geben Sie die linke obere Ecke des " + str + " ein:(x,y)");
        y = Input.readInteger();
        setPos(x, y);
    }

    /**
     * Replaces only the default for new elements; existing elements keep their stroke.
     */
    static void setLineWidth(float width) {
        globalLineWidth = new BasicStroke(width, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
    }

    int getNr() {
        return nr;
    }

    /**
     * Mit setPos wird das Objekt so verschoben,
     * dass seine linke obere Ecke nun die Koordinaten x,y hat
     *
     * @param x x-Koordinate der linken oberen Ecke
     * @param y y-Koordinate der linken oberen Ecke
     */
    void setPos(int x, int y) {
        // Stored coordinates are frame coordinates: the drawing-area offsets are added here and
        // removed again in getXframe/getYframe.
        this.x = x + Graph.LDIST;
        this.y = y + Graph.TDIST;
    }


    /**
     * Aendert die Farbe des Objekts ab
     */
    void setColor(Color col) {
        this.col = col;
    }

    /**
     * Ermittelt die Farbe des Objektes
     */
    Color getColor() {
        return col;
    }

    /**
     * erstell neue X Koordinate des Objekts
     *
     * @param x neue x Koordinate
     * @return Differenz zwischen alter X-Koordinate und neuer X-Koordinate
     */

    int getDx(int x) {
        // Compares in frame coordinates, so the result is the shift that setPos(x,y) would apply.
        return x + Graph.LDIST - this.x;
    }

    int getDy(int y) {
        return y + Graph.TDIST - this.y;
    }

    /**
     * gibt X Koordinate eines Flaechenobjektes zurueck
     *
     * @return X-Koordinate relativ zum Zeichenbereich
     */
    int getXframe() {
        return x - Graph.LDIST;
    }

    int getYframe() {
        return y - Graph.TDIST;
    }


}
