/*
 * Draws a straight line whose start point is kept in the inherited x and y and whose end point is
 * kept in x1 and y1, both stored with the drawing-area offset already added.
 */
package raltaNo;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;

/**
 * Zeichnen einer Linie
 */
class Line extends Flaeche {
    int x1, y1;

    Line(int x1, int y1, int x2, int y2, Color col) {
        // The base setPos is called directly so the end point gets the offset; the overriding
        // setPos would shift x1 and y1 instead.
        super.setPos(x2, y2);
        this.x1 = super.x;
        this.y1 = super.y;
        super.setPos(x1, y1);
        this.col = col;
    }

    /**
     * verschiebt Linie
     */
    void setPos(int x, int y) {
        // The deltas are taken before super.setPos changes x and y, so both ends move by the same
        // amount.
        int dx = getDx(x);
        int dy = getDy(y);
        super.setPos(x, y);
        x1 += dx;
        y1 += dy;
    }

    /**
     * wird von paint() gerufen
     */
    void paintFlaeche(Graphics g) {
        g.setColor(col);
        Graphics2D g2d = (Graphics2D) g;
        Stroke old = g2d.getStroke();
        g2d.setStroke(lineWidth);
        g.drawLine(x, y, x1, y1);
        g2d.setStroke(old);
    }
}
