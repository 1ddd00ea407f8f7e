/*
 * Every test here shares one window, which is opened once before all of them. Each test adds
 * shapes through Graph's static methods and then checks pixels. To get the pixels, it has the
 * frame paint itself into an image and shifts drawing-area coordinates by LDIST and TDIST. After
 * each test, leeren puts Graph's shared static state back and repaints, so no test sees another
 * test's shapes, fake insets or line width. main is not a test: the window test starts it in a
 * separate JVM to check that closing the window ends the process with exit status 0.
 */
package raltaNo;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.BasicStroke;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The window and its shapes: each shape is added through Graph and read back from what the window paints.
 */
class GraphTest {
    /**
     * These are 24-bit RGB values without alpha, so they compare directly with what farbe returns
     * after masking.
     */
    static final int WHITE = 0xffffff, RED = 0xff0000, GREEN = 0x00ff00, BLUE = 0x0000ff, BLACK = 0;

    /**
     * The four lines are read, in order, by addCircle(), addRect(), addTriangle() and addPoly() in
     * formenVonDerKonsoleLiegenWieMitZahlen. For example, the first line places the circle that
     * the test reads back at 10,20.
     */
    @BeforeAll
    static void fenster() {
        // Input reads System.in when it loads: the answers for the console shapes come first.
        System.setIn(new ByteArrayInputStream(("r 10 20 30\n" + "g 50 60 40 20\n"
                + "100 100 140 100 120 60\n" + "3 200 100 260 100 230 60\n").getBytes()));
        // initWindow waits for the first paint and then enlarges the frame by its insets. The
        // drawing area is therefore 300x200, which fensterHatGroesseUndTitelUndSchliessenBeendet
        // checks.
        Graph.initWindow(300, 200, "Test");
    }

    @AfterEach
    void leeren() {
        // A fresh list drops every shape the test added. This works because paintNew draws only
        // what elemente holds.
        Graph.elemente = new ParaList<>();
        Graph.zeichneManu = false;
        // Two tests overwrite the insets with 8 and 30. Reading them again from the frame restores
        // the offset that farbe and the painted image really share.
        Graph.LDIST = Graph.fr.getInsets().left;
        Graph.TDIST = Graph.fr.getInsets().top;
        // setLineWidth changes a stroke that every later shape picks up. Resetting it to 1 keeps
        // the 5-pixel width from linienbreiteFuerDanachErzeugteElemente out of later tests.
        Flaeche.globalLineWidth = new BasicStroke(1.0f);
        // Repainting the now empty list makes the next test start from an all-white image.
        Graph.paintNew();
    }

    /** colour at x,y of the drawing area, as the window paints itself */
    static int farbe(int x, int y) {
        // Each call paints the window again, so a read made right after an add or setPos sees the
        // latest image.
        return farbe(gemalt(), x, y);
    }

    static int farbe(BufferedImage b, int x, int y) {
        // The painted image covers the whole frame, including its border, so drawing-area
        // coordinates are moved by the insets. For example, with LDIST 8 and TDIST 30, farbe(10,
        // 25) reads pixel 18,55. The mask drops the alpha byte that getRGB returns.
        return b.getRGB(x + Graph.LDIST, y + Graph.TDIST) & 0xffffff;
    }

    /** the window as it paints itself */
    static BufferedImage gemalt() {
        BufferedImage b = new BufferedImage(Graph.fr.getWidth(), Graph.fr.getHeight(), BufferedImage.TYPE_INT_RGB);
        // This calls the frame's own paint, which copies bild, the image paintNew last built, to
        // 0,0. The test therefore sees exactly what the window would show.
        Graph.fr.paint(b.getGraphics());
        return b;
    }

    /**
     * This is the entry point of the child process started by the window test. The closing event
     * reaches the window listener, which calls System.exit(0).
     */
    public static void main(String[] args) {
        Graph.initWindow(100, 100, "Schliessen");
        Graph.fr.dispatchEvent(new WindowEvent(Graph.fr, WindowEvent.WINDOW_CLOSING));
        // The sleep keeps the process alive for 30 seconds. If the closing event did not exit, the
        // parent's 20-second waitFor would run out and the test would fail.
        Graph.sleep(30000);
    }

    @Test
    void fensterHatGroesseUndTitelUndSchliessenBeendet() throws Exception {
        assertTrue(Graph.fr.isShowing());
        assertEquals("Test", Graph.fr.getTitle());
        // Subtracting both side insets must give back the requested 300. That holds only because
        // initWindow grew the frame after it had been shown.
        assertEquals(300, Graph.fr.getWidth() - Graph.LDIST - Graph.fr.getInsets().right);
        assertEquals(200, Graph.fr.getHeight() - Graph.TDIST - Graph.fr.getInsets().bottom);
        // The check needs a separate JVM on the same class path, because System.exit would
        // otherwise end the test run itself.
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), "raltaNo.GraphTest").inheritIO().start();
        assertTrue(p.waitFor(20, TimeUnit.SECONDS));
        // Exit value 0 is the code passed to System.exit in windowClosing.
        assertEquals(0, p.exitValue());
    }

    @Test
    void rechteckOhneUndMitRand() {
        Graph.addRect(10, 10, 50, 30, "#FF0000");
        Graph.addRectBorder(100, 10, 50, 30, "#00FF00");
        // x=10 is on the left edge of the plain rectangle, and that edge is still filled red.
        assertEquals(RED, farbe(10, 25));
        assertEquals(RED, farbe(30, 25));
        // x=70 falls in the gap between the first rectangle, which ends before x=60, and the
        // second, which starts at x=100.
        assertEquals(WHITE, farbe(70, 25));
        // The left edge of the bordered rectangle is expected black, not its fill colour.
        assertEquals(BLACK, farbe(100, 25));
        assertEquals(GREEN, farbe(120, 25));
    }

    @Test
    void rechteckMitTextInDerMitte() {
        // The fill is white, so inside the border only the text's pixels differ from white.
        Graph.addRectText(10, 10, 200, 60, "#FFFFFF", "Mitte");
        BufferedImage b = gemalt();
        int links = 999, rechts = -1;
        // The scan starts one pixel inside the rectangle, at 11, and stops before 210 and 70, so
        // the border lines at x 10 and 210 and y 10 and 70 are never counted.
        for (int x = 11; x < 210; x++)
            for (int y = 11; y < 70; y++)
                if (farbe(b, x, y) != WHITE) {
                    links = Math.min(links, x);
                    rechts = Math.max(rechts, x);
                }
        assertTrue(rechts > links);
        // The midpoint of the text's leftmost and rightmost pixels must lie within 3 of 110, the
        // rectangle's centre (10 + 200/2).
        assertEquals(110, (links + rechts) / 2, 3);
    }

    @Test
    void kreis() {
        Graph.addCircle(20, 20, 40, "#0000FF");
        // A circle at 20,20 with diameter 40 has its centre at 40,40.
        assertEquals(BLUE, farbe(40, 40));
        // 23,23 lies inside the bounding box but about 24 pixels from the centre, outside the
        // radius of 20.
        assertEquals(WHITE, farbe(23, 23));
        assertEquals(WHITE, farbe(40, 65));
    }

    @Test
    void dreieckUndPolygon() {
        Graph.addTriangle(10, 60, 70, 60, 40, 10, "#FF0000");
        Graph.addPoly(new int[]{100, 150, 150, 120, 120, 100}, new int[]{10, 10, 30, 30, 60, 60}, "#00FF00");
        // 40,45 lies inside the triangle with base y=60 from x 10 to 70 and apex at 40,10. 15,15
        // lies beside the apex, outside it.
        assertEquals(RED, farbe(40, 45));
        assertEquals(WHITE, farbe(15, 15));
        // The polygon is an L shape. 110,50 lies in its lower arm, x 100 to 120, while 140,50 lies
        // in the cut-out corner to its right.
        assertEquals(GREEN, farbe(110, 50));
        assertEquals(WHITE, farbe(140, 50));
    }

    @Test
    void linieUndPfeilMitSpitze() {
        Graph.addLine(10, 10, 100, 10, "#FF0000");
        Graph.addArrow(10, 50, 110, 50, "#0000FF");
        assertEquals(RED, farbe(50, 10));
        // The plain line is one pixel wide at the start, so three pixels below it is white.
        assertEquals(WHITE, farbe(50, 13));
        assertEquals(BLUE, farbe(50, 50));
        // 104,52 lies beside the shaft near the arrow's end at 110,50, so it is blue only if a
        // head is drawn there.
        assertEquals(BLUE, farbe(104, 52));
        // 104,58 is further out than the head reaches, which bounds the head's width.
        assertEquals(WHITE, farbe(104, 58));
    }

    @Test
    void text() {
        Graph.addText("MMMM", 10, 40, 30, "#FF0000");
        BufferedImage b = gemalt();
        int rot = 0;
        // The count only looks at rows 10 to 40, which lie above and on y 40.
        for (int x = 10; x < 100; x++)
            for (int y = 10; y <= 40; y++)
                if (farbe(b, x, y) == RED) rot++;
        assertTrue(rot > 50);
        // "MMMM" has no descenders, so with nothing red at 20,45 the glyphs end at y 40, and the
        // test treats y as the text's baseline.
        assertEquals(WHITE, farbe(20, 45));
    }

    @Test
    void bildAusDateiUndAusMatrix(@TempDir File dir) throws Exception {
        // The source image is 40x20, red in its left half and blue in its right half.
        BufferedImage b = new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++)
            for (int y = 0; y < 20; y++)
                b.setRGB(x, y, x < 20 ? RED : BLUE);
        File f = new File(dir, "b.png");
        ImageIO.write(b, "png", f);
        // With at most 20x20, the test expects the image scaled to 20x10, keeping its aspect
        // ratio. It then covers x 10 to 29 and y 10 to 19, which is why 14,22 stays white.
        Graph.addImage(10, 10, 20, 20, f.getPath());
        assertEquals(RED, farbe(14, 14));
        assertEquals(BLUE, farbe(25, 14));
        assertEquals(WHITE, farbe(14, 22));

        // The matrix is indexed [x][y], so 20 columns by 10 rows. Fitted into 40x40 it doubles to
        // 40x20, covering x 50 to 89 and y 50 to 69.
        int[][] rgb = new int[20][10];
        for (int[] spalte : rgb) java.util.Arrays.fill(spalte, GREEN);
        Graph.addImage(50, 50, 40, 40, rgb);
        assertEquals(GREEN, farbe(85, 65));
        assertEquals(WHITE, farbe(85, 75));
    }

    @Test
    void fehlendesOderUnlesbaresBildWirdGemeldetUndNichtGezeichnet(@TempDir File dir) throws Exception {
        File f = new File(dir, "kein.png");
        // A file that exists but holds text, not image data.
        java.nio.file.Files.writeString(f.toPath(), "kein Bild");
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        java.io.PrintStream alt = System.out;
        // System.out is redirected so the messages can be checked. The finally block puts it back
        // even if addImage throws.
        System.setOut(new java.io.PrintStream(out));
        try {
            Graph.addImage(10, 10, 20, 20, "gibtsnicht.png");
            Graph.addImage(10, 10, 20, 20, f.getPath());
        } finally {
            System.setOut(alt);
        }
        assertTrue(out.toString().contains("Bild:gibtsnicht.png nicht gefunden"));
        // The unreadable file gets the same "nicht gefunden" message as the missing one.
        assertTrue(out.toString().contains("Bild:" + f.getPath() + " nicht gefunden"));
        // Neither failed image draws anything.
        assertEquals(WHITE, farbe(15, 15));
    }

    @Test
    void formenVonDerKonsoleLiegenWieMitZahlen() {
        // Fixed insets for this test; leeren restores the frame's real ones afterwards.
        Graph.LDIST = 8;
        Graph.TDIST = 30;
        int kreis = Graph.addCircle();
        Graph.addRect();
        Graph.addTriangle();
        Graph.addPoly();
        // getX and getY report the drawing-area position given on the first console line.
        assertEquals(10, Graph.getX(kreis));
        assertEquals(20, Graph.getY(kreis));
        // 25,35 is the centre of the console circle: 10,20 plus half of its diameter of 30.
        assertEquals(RED, farbe(25, 35));
        assertEquals(WHITE, farbe(12, 22));
        assertEquals(GREEN, farbe(70, 70));
        assertEquals(RED, farbe(120, 90));
        assertEquals(BLUE, farbe(230, 90));
    }

    @Test
    void farbeAendernUndLesen() {
        int nr = Graph.addRect(10, 10, 50, 30, "#FF0000");
        Graph.setColor(nr, "#00FF00");
        assertEquals(GREEN, farbe(30, 25));
        // getColor formats with %02x, so it answers in lowercase even though the colour was set as
        // "#00FF00".
        assertEquals("#00ff00", Graph.getColor(nr));
    }

    @Test
    void verschiebenAllerFormenMitPfeilspitze() {
        Graph.LDIST = 8;
        Graph.TDIST = 30;
        // There are seven shapes, all red, one of each kind. Their numbers are kept in the order
        // used by innen.
        int[] nr = {Graph.addRect(10, 10, 20, 20, "#FF0000"), Graph.addCircle(40, 10, 20, "#FF0000"),
                Graph.addTriangle(70, 30, 90, 30, 80, 10, "#FF0000"),
                Graph.addPoly(new int[]{100, 120, 120, 100}, new int[]{10, 10, 30, 30}, "#FF0000"),
                Graph.addLine(130, 20, 150, 20, "#FF0000"), Graph.addArrow(160, 20, 210, 20, "#FF0000"),
                Graph.addText("MM", 220, 30, 20, "#FF0000")};
        // Each pair is an offset from the position that getX and getY report for that shape to a
        // pixel the shape covers. Some offsets are negative because the reported point can lie on
        // or outside the shape's edge.
        int[][] innen = {{10, 10}, {10, 10}, {0, -5}, {10, 10}, {10, 0}, {20, 0}, {3, -5}};
        for (int i = 0; i < nr.length; i++) {
            int x = Graph.getX(nr[i]), y = Graph.getY(nr[i]);
            assertEquals(RED, farbe(x + innen[i][0], y + innen[i][1]), "Form " + i);
            // Moving 100 pixels down repaints at once, since manual mode is off after leeren.
            Graph.setPos(nr[i], x, y + 100);
            assertEquals(WHITE, farbe(x + innen[i][0], y + innen[i][1]), "Form " + i);
            assertEquals(RED, farbe(x + innen[i][0], y + 100 + innen[i][1]), "Form " + i);
            // getY must report the new position, not the old one.
            assertEquals(y + 100, Graph.getY(nr[i]));
        }
        // the arrow's head moved with its line
        assertEquals(RED, farbe(204, 122));
        assertEquals(WHITE, farbe(204, 22));
    }

    @Test
    void entfernenNachNummerNichtNachPlatz() {
        int pfeil = Graph.addArrow(10, 50, 110, 50, "#0000FF");
        int rechteck = Graph.addRect(10, 100, 50, 30, "#FF0000");
        // remove looks up the list position with index(nr), so it takes the number add returned,
        // whatever place the shape has in the list.
        Graph.remove(rechteck);
        assertEquals(WHITE, farbe(30, 110));
        assertEquals(BLUE, farbe(50, 50));
        Graph.remove(pfeil);
        assertEquals(WHITE, farbe(50, 50));
    }

    @Test
    void linienbreiteFuerDanachErzeugteElemente() {
        // This line is created while the stroke is still 1 pixel wide.
        int vorher = Graph.addLine(10, 50, 100, 50, "#FF0000");
        Graph.setLineWidth(5);
        Graph.addLine(10, 10, 100, 10, "#FF0000");
        // setPos to the same place repaints the earlier line. It must stay 1 pixel wide after
        // setLineWidth, which is why 50,52 is white.
        Graph.setPos(vorher, 10, 50);
        // 50,12 is two pixels below the thick line, so it is red only if the 5-pixel width was
        // applied.
        assertEquals(RED, farbe(50, 12));
        assertEquals(WHITE, farbe(50, 52));
    }

    @Test
    void manuellesNeuzeichnen() {
        Graph.setZeichneManu(true);
        int nr = Graph.addRect(10, 10, 50, 30, "#FF0000");
        // In manual mode neither add nor setColor repaints, so the old image stays until paintNew
        // is called.
        assertEquals(WHITE, farbe(30, 25));
        Graph.paintNew();
        assertEquals(RED, farbe(30, 25));
        Graph.setColor(nr, "#00FF00");
        assertEquals(RED, farbe(30, 25));
        Graph.paintNew();
        assertEquals(GREEN, farbe(30, 25));
        long start = System.currentTimeMillis();
        Graph.sleep(100);
        // Graph.sleep must wait at least the requested 100 ms.
        assertTrue(System.currentTimeMillis() - start >= 100);
    }
}
