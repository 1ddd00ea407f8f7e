package raltaNo;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;

/**
 * Zeichnen eines Kreises
 *
 * @see raltaNo.Graph#addCircle(int x, int y, int d, String color)
 */
class Kreis extends Flaeche {
    /**
     * Durchmesser des Kreises
     */
    int d;

    /**
     * Konstruktor des Kreises
     */
    Kreis() {
        super("Kreises");
        d = Input.readInteger("Bitte geben Sie den Durchmesser des Kreises ein:");
    }

    /**
     * Konstruktor des Kreises
     */
    Kreis(int x, int y, int d) {
        this.d = d;
        // setPos comes after the fields are set so the position gets the frame offset.
        setPos(x, y);
    }

    /**
     * Konstruktor des Kreises
     */
    Kreis(int x, int y, int d, Color c) {
        this.d = d;
        this.col = c;
        setPos(x, y);
    }

    /**
     * Konstruktor des Kreises
     */
    Kreis(int x, int y, int d, Color c, boolean border) {
        this.d = d;
        this.border = border;
        this.col = c;
        setPos(x, y);
    }

    /**
     * Konstruktor des Kreises
     */
    Kreis(int x, int y, int d, Color c, Color colBorder, boolean border) {
        this.d = d;
        this.border = border;
        this.col = c;
        this.colBorder = colBorder;
        setPos(x, y);
    }

    /**
     * wird von paint() gerufen
     */
    void paintFlaeche(Graphics g) {
        g.setColor(col);
        // x,y is the top-left of the bounding square, not the center.
        g.fillOval(x, y, d, d);
        g.setColor(Color.black);
        if (border) {   //Umrandung Zeichnen
            Graphics2D g2d = (Graphics2D) g;
            Stroke old = g2d.getStroke();
            g2d.setStroke(lineWidth);
            g.setColor(colBorder);
            g.drawOval(x, y, d, d);
            g2d.setStroke(old);
        }
    }
}
