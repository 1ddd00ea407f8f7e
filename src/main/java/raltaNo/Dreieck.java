package raltaNo;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;

/**
 * Zeichnen eines dreieckes
 *
 * @see raltaNo.Graph#addTriangle(int x1, int y1, int x2, int y2, int x3, int y3, String color)
 */
public class Dreieck extends Flaeche {
    int xP[];
    int yP[];

    /**
     * Reads the three points from the console; the position becomes the midpoint of points 1 and
     * 2.
     */
    public Dreieck() {
        int x1 = Input.readInteger("Bitte geben Sie Punkt 1 (x,y) ein");
        int y1 = Input.readInteger();
        int x2 = Input.readInteger("Bitte geben Sie Punkt 2 (x,y) ein");
        int y2 = Input.readInteger();
        int x3 = Input.readInteger("Bitte geben Sie Punkt 3 (x,y) ein");
        int y3 = Input.readInteger();
        init((x1 + x2) / 2, (y1 + y2) / 2, x1, y1, x2, y2, x3, y3, Color.red, true);
    }

    public Dreieck(int x1, int y1, int x2, int y2, int x3, int y3, Color col) {
        init((x1 + x2) / 2, (y1 + y2) / 2, x1, y1, x2, y2, x3, y3, col, true);
    }

    public Dreieck(int x1, int y1, int x2, int y2, int x3, int y3, Color col, Color colBorder, boolean border) {
        init((x1 + x2) / 2, (y1 + y2) / 2, x1, y1, x2, y2, x3, y3, col, border);
        this.colBorder = colBorder;
    }

    public Dreieck(int x, int y, int x1, int y1, int x2, int y2, int x3, int y3, Color col, boolean border) {
        init(x, y, x1, y1, x2, y2, x3, y3, col, border);
    }

    /**
     * erzeugt ein Dreieck, bei dem x und y sich auf der mitte der Grundseite
     * befindet
     *
     * @param x      x-Koordinate der Grundseite
     * @param y      y-Koordinate der Grundseite
     * @param b      Breite der Grundseite
     * @param h      Hoehe in y-Richtung nach oben
     * @param angle  Richtung
     * @param col    Farbe
     * @param border Flag fuer Umrandung
     */
    public Dreieck(int x, int y, int b, int h, int angle, Color col, boolean border) {
        // The base is rotated by angle around (x,y); the apex lies h away, perpendicular to it,
        // e.g. angle 0 puts it straight above at (x, y-h).
        double si = Math.sin(Math.toRadians(angle));
        double co = Math.cos(Math.toRadians(angle));

        init(x, y,
                x - (int) (b / 2.0 * co), y - (int) (b / 2.0 * si),
                x + (int) (b / 2.0 * co), y + (int) (b / 2.0 * si),
                x + (int) (h * si), y - (int) (h * co), col, border);
    }

    public Dreieck(int x, int y, int b, int h, int angle, Color col, Color colBorder, boolean border) {
        this(x, y, b, h, angle, col, border);
        this.colBorder = colBorder;
    }

    /**
     * Initialisiert das Objekt
     *
     * @param x, y   Position des Objekts
     * @param x1, y1 erster Punkt
     * @param x2, y2 zweiter Punkt
     * @param x3, y3 dritter Punkt
     * @param col    Farbe
     * @param border Flag fuer Umrandung
     */
    private void init(int x, int y, int x1, int y1, int x2, int y2, int x3, int y3, Color col, boolean border) {
        xP = new int[3];
        yP = new int[3];
        // Each point is passed through setPos so it gets the same frame offset as the position;
        // the temporary positions are then overwritten.
        super.setPos(x1, y1);
        xP[0] = super.x;
        yP[0] = super.y;
        super.setPos(x2, y2);
        xP[1] = super.x;
        yP[1] = super.y;
        super.setPos(x3, y3);
        xP[2] = super.x;
        yP[2] = super.y;
        // Setting the position last leaves x,y as the reference point that setPos later moves
        // from.
        super.setPos(x, y);
        this.col = col;
        this.border = border;
    }

    /**
     * verschiebt Dreieck
     */
    void setPos(int x, int y) {
        // The offset has to be taken before super.setPos changes x and y, so all three points move
        // by the same amount.
        int dx = getDx(x);
        int dy = getDy(y);
        super.setPos(x, y);
        xP[0] += dx;
        xP[1] += dx;
        xP[2] += dx;
        yP[0] += dy;
        yP[1] += dy;
        yP[2] += dy;
    }

    /**
     * wird von paint() gerufen
     */
    public void paintFlaeche(Graphics g) {
        g.setColor(col);
        g.fillPolygon(xP, yP, 3);
        if (border) {   //Umrandung Zeichnen
            Graphics2D g2d = (Graphics2D) g;
            Stroke old = g2d.getStroke();
            g2d.setStroke(lineWidth);
            g.setColor(colBorder);
            g.drawPolygon(xP, yP, 3);
            g2d.setStroke(old);
        }
        g.setColor(Color.black);
    }

    public String toString() {
        return ("Dreieck:" + xP[0] + "," + yP[0] + ";" + xP[1] + "," + yP[1] + ";" + xP[2] + "," + yP[2]
                + "; Farbe: " + col);
    }
}
