package raltaNo;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;

/**
 * Zeichenfenster mit seinen Elementen. Alle Methoden sind "static" (also Graph.addRect...).
 * Jede add-Methode liefert die Nummer des neuen Elements, mit der es spaeter
 * veraendert, verschoben oder entfernt wird. Farben sind Strings wie "#E6E6E6".
 */
public class Graph {
    public static final String white = "#FFFFFF";
    /**
     * das Fenster
     */
    public static Frame fr;
    /**
     * linker und oberer Abstand des Zeichenbereichs im Fenster (die Insets des Fensters)
     */
    public static int LDIST, TDIST;

    /**
     * Paint order is list order, so later elements cover earlier ones; elements are found by
     * number, not by position.
     */
    static ParaList<Flaeche> elemente = new ParaList<>();
    static boolean zeichneManu = false;
    /**
     * das zuletzt mit paintNew gezeichnete Bild, das paint() ins Fenster kopiert
     */
    static BufferedImage bild;
    /**
     * paint() runs on the AWT event thread while initWindow polls from the caller's thread, so the
     * flag must be volatile.
     */
    static volatile boolean gezeigt;

    /**
     * Oeffnet das Fenster mit einem Zeichenbereich von width x height; Schliessen beendet das Programm.
     */
    public static void initWindow(int width, int height, String title) {
        fr = new Frame(title) {
            // paint() covers the whole frame with bild, so the background is not cleared first.
            public void update(Graphics g) {
                paint(g);
            }

            public void paint(Graphics g) {
                gezeigt = true;
                // bild is frame-sized and starts at the frame's corner, not at the drawing area,
                // so the border insets are part of it.
                g.drawImage(bild, 0, 0, null);
            }
        };
        fr.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
        fr.setSize(width, height);
        fr.setVisible(true);
        // Ein Fenstermanager legt den Rahmen erst beim Anzeigen fest: bis zum ersten paint() warten.
        for (int i = 0; i < 300 && !gezeigt; i++) sleep(10);
        // After at most 300 x 10 ms = 3 s the insets are read whether or not paint() has run.
        Insets in = fr.getInsets();
        LDIST = in.left;
        TDIST = in.top;
        // The frame grows by the insets so the drawing area is exactly width x height; 400x300
        // with left/right 8, top 30 and bottom 8 gives 416x338.
        fr.setSize(width + in.left + in.right, height + in.top + in.bottom);
        // Drawn after the resize so the first image matches the final frame size.
        paintNew();
    }

    /**
     * true: Aenderungen werden erst mit paintNew() sichtbar; false (Vorgabe): sofort.
     */
    public static void setZeichneManu(boolean manu) {
        zeichneManu = manu;
    }

    /**
     * Zeichnet alle Elemente in der Reihenfolge, in der sie hinzugefuegt wurden.
     */
    public static void paintNew() {
        // Draws into a fresh image and swaps it in only when complete, so paint() never shows a
        // half-drawn picture.
        BufferedImage neu = new BufferedImage(fr.getWidth(), fr.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics g = neu.getGraphics();
        g.setColor(Color.white);
        g.fillRect(0, 0, neu.getWidth(), neu.getHeight());
        for (Flaeche f : elemente) f.paintFlaeche(g);
        g.dispose();
        bild = neu;
        fr.repaint();
    }

    public static void sleep(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the sleep then ends early instead of waiting the full
            // time.
            Thread.currentThread().interrupt();
        }
    }

    static int add(Flaeche f) {
        elemente.add(f);
        geaendert();
        // Returns the number, not the list index, because indices shift when an element is
        // removed.
        return f.getNr();
    }

    static void geaendert() {
        // In manual mode changes pile up unseen until paintNew().
        if (!zeichneManu) paintNew();
    }

    static int index(int nr) {
        for (int i = 0; i < elemente.size(); i++)
            if (elemente.get(i).getNr() == nr) return i;
        // -1 means no element has that number.
        return -1;
    }

    static Flaeche get(int nr) {
        return elemente.get(index(nr));
    }

    public static int addRect(int x, int y, int width, int height, String color) {
        // Color.decode expects "#RRGGBB" and throws NumberFormatException for text it cannot
        // parse.
        return add(new Rechteck(x, y, width, height, Color.decode(color), false));
    }

    public static int addRectBorder(int x, int y, int width, int height, String color) {
        return add(new Rechteck(x, y, width, height, Color.decode(color), true));
    }

    public static int addRectText(int x, int y, int width, int height, String color, String txt) {
        // Rectangles with text always get a border.
        return add(new Rechteck(x, y, width, height, Color.decode(color), txt, true));
    }

    public static int addCircle(int x, int y, int d, String color) {
        return add(new Kreis(x, y, d, Color.decode(color)));
    }

    public static int addTriangle(int x1, int y1, int x2, int y2, int x3, int y3, String color) {
        return add(new Dreieck(x1, y1, x2, y2, x3, y3, Color.decode(color)));
    }

    public static int addPoly(int[] x, int[] y, String color) {
        return add(new Poly(x, y, Color.decode(color), true));
    }

    public static int addLine(int x1, int y1, int x2, int y2, String color) {
        return add(new Line(x1, y1, x2, y2, Color.decode(color)));
    }

    public static int addArrow(int x1, int y1, int x2, int y2, String color) {
        return add(new Pfeil(x1, y1, x2, y2, Color.decode(color)));
    }

    public static int addText(String txt, int x, int y, int size, String color) {
        return add(new Text(txt, x, y, size, Color.decode(color)));
    }

    public static int addImage(int x, int y, int maxWidth, int maxHeight, String fileName) {
        return add(new Bild(x, y, maxWidth, maxHeight, fileName));
    }

    public static int addImage(int x, int y, int maxWidth, int maxHeight, int[][] rgb) {
        return add(new Bild(x, y, maxWidth, maxHeight, rgb));
    }

    /**
     * Die folgenden add-Methoden fragen die Werte auf der Konsole ab.
     */
    public static int addCircle() {
        return add(new Kreis());
    }

    public static int addRect() {
        return add(new Rechteck());
    }

    public static int addTriangle() {
        return add(new Dreieck());
    }

    public static int addPoly() {
        return add(new Poly());
    }

    public static void setColor(int nr, String color) {
        get(nr).setColor(Color.decode(color));
        geaendert();
    }

    public static String getColor(int nr) {
        Color c = get(nr).getColor();
        // Lowercase hex without alpha; red gives "#ff0000".
        return String.format("#%02x%02x%02x", c.getRed(), c.getGreen(), c.getBlue());
    }

    /**
     * verschiebt das Element, so dass seine Position im Zeichenbereich x,y ist
     */
    public static void setPos(int nr, int x, int y) {
        get(nr).setPos(x, y);
        geaendert();
    }

    public static int getX(int nr) {
        return get(nr).getXframe();
    }

    public static int getY(int nr) {
        return get(nr).getYframe();
    }

    public static void remove(int nr) {
        // Removal looks up the index by number, so the numbers of the remaining elements stay
        // valid.
        elemente.remove(index(nr));
        geaendert();
    }

    /**
     * Linienbreite fuer die danach erzeugten Elemente
     */
    public static void setLineWidth(float width) {
        Flaeche.setLineWidth(width);
    }
}
