/*
 * Checks Wand's grid of 24x24 fields, each 30 pixels wide, drawn in Graph's window. Pixels are
 * read at field centres with GraphTest.farbe.
 */
package raltaNo;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The 24x24 grid, fields of 30 pixels starting at xoffset, yoffset.
 */
class WandTest {
    @BeforeAll
    static void wand() {
        Wand.initWand();
    }

    static int feld(int zeile, int spalte) {
        // Reads the centre of the field at row zeile, column spalte. For example, row 2, column 3
        // is read at x = 90 + xoffset + 15 and y = 60 + yoffset + 15.
        return GraphTest.farbe(30 * spalte + Wand.xoffset + 15, 30 * zeile + Wand.yoffset + 15);
    }

    @Test
    void feldFaerbenZeigtSichNachNeuzeichnen() {
        int vorher = feld(2, 3);
        Wand.setWandColor(2, 3, "#FF0000");
        // setWandColor alone does not change the window; only paintWandNew shows the new colour.
        assertEquals(vorher, feld(2, 3));
        Wand.paintWandNew();
        assertEquals(0xff0000, feld(2, 3));
        // The mirrored field, row 3, column 2, must be untouched, which catches swapped row and
        // column indices.
        assertNotEquals(0xff0000, feld(3, 2));
    }

    @Test
    void letzteZeileMitRandImZeichenbereich() {
        // This is the lower edge of row 23: 24 * 30 = 720 pixels below yoffset.
        int unten = 24 * 30 + Wand.yoffset;
        assertTrue(unten < Graph.fr.getHeight() - Graph.TDIST - Graph.fr.getInsets().bottom);
        // The edge line must be black and inside the drawing area.
        assertEquals(0, GraphTest.farbe(Wand.xoffset + 15, unten));
    }

    @Test
    void alleFelderAusMatrix() {
        String[][] c = new String[24][24];
        for (String[] zeile : c)
            for (int i = 0; i < 24; i++) zeile[i] = Wand.randColor();
        c[23][23] = "#123456";
        Wand.setWandColors(c);
        assertEquals(0x123456, feld(23, 23));
        // Integer.decode reads the "#RRGGBB" string as hexadecimal.
        assertEquals(Integer.decode(c[5][7]), feld(5, 7));
    }

    @Test
    void zuKleineMatrixMeldetUndWirft() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream alt = System.out;
        System.setOut(new PrintStream(out));
        try {
            // A 3x3 matrix prints the size message and then throws.
            assertThrows(IndexOutOfBoundsException.class, () -> Wand.setWandColors(new String[3][3]));
        } finally {
            System.setOut(alt);
        }
        assertTrue(out.toString().contains("Die Dimension der uebergebenen Matrix ist nicht gleich:24x24"));
    }
}
