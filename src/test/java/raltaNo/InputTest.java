/*
 * Tests Input's console reads, dialog reads, short print calls and file reads. A static block
 * replaces System.in before Input is first used. The five ordered tests then consume its lines in
 * sequence, each starting where the one before stopped, and the fifth finds the input used up.
 * Before each test System.out and System.err go to buffers, and afterwards they are restored.
 * Dialog answers are typed in by a background thread.
 */
package raltaNo;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Container;
import java.awt.Component;
import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/**
 * Console, dialog, print and file input. The console tests read, in their order, the lines that System.in holds before Input loads.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class InputTest {
    static {
        System.setIn(new ByteArrayInputStream(("3 4.5 2.25 true wort\n" + "eine ganze Zeile\n" + "ab c\n"
                + "x 5 y 1.5\n" + "ja 1 false\n").getBytes()));
    }

    /**
     * JUnit creates a new instance for each test, so each test starts with empty buffers.
     */
    ByteArrayOutputStream out = new ByteArrayOutputStream(), err = new ByteArrayOutputStream();
    PrintStream altOut = System.out, altErr = System.err;

    @TempDir
    File dir;

    @BeforeEach
    void umleiten() {
        // Autoflush makes printed text reach the buffer before the assertions read it.
        System.setOut(new PrintStream(out, true));
        System.setErr(new PrintStream(err, true));
    }

    @AfterEach
    void zurueck() {
        System.setOut(altOut);
        System.setErr(altErr);
    }

    @Test
    @Order(1)
    void mehrereWerteAufEinerZeileMitPrompt() {
        assertEquals(3, Input.readInt("a:"));
        assertEquals(4.5, Input.readDouble("b:"));
        assertEquals(2.25f, Input.readFloat("c:"));
        assertTrue(Input.readBoolean("d:"));
        assertEquals("wort", Input.readString("e:"));
        assertEquals("eine ganze Zeile", Input.readLine("f:"));
        // The prompts are printed without a line break, so the output is just the six prompts
        // joined together.
        assertEquals("a:b:c:d:e:f:", out.toString());
    }

    @Test
    @Order(2)
    void readCharGibtDieZeichenEinesWortesNacheinander() {
        assertEquals('a', Input.readChar());
        assertEquals('b', Input.readChar());
        assertEquals('c', Input.readChar());
    }

    @Test
    @Order(3)
    void falscheZahlWirdGemeldetUndDieNaechsteGenommen() {
        // "x" is not a number: readInt reports it and takes the next value, 5. readDouble does the
        // same with "y" and 1.5.
        assertEquals(5, Input.readInt());
        assertEquals(1.5, Input.readDouble());
        assertTrue(out.toString().contains("Eingabefehler java.lang.NumberFormatException: For input string: \"x\""));
        assertTrue(out.toString().contains("\"y\""));
    }

    @Test
    @Order(4)
    void readBooleanUeberspringtAnderes() {
        // "ja" and "1" are skipped until a boolean, false, is found.
        assertFalse(Input.readBoolean());
    }

    @Test
    @Order(5)
    void amEndeDerEingabeEinError() {
        // All five lines are used up, so a further read throws Error instead of waiting.
        assertEquals("readxxx ist nicht moeglich, da Ende der Eingabe erreicht ist",
                assertThrows(Error.class, Input::readInt).getMessage());
    }

    /**
     * A daemon thread answers dialogs in order. It polls every 20 ms for a showing JDialog, fills
     * its first text field, clicks its first button, and waits for it to close before giving the
     * next answer. Because it is a daemon, it cannot keep the JVM running if no dialog appears.
     */
    static void antworte(String... antworten) {
        Thread t = new Thread(() -> {
            for (String a : antworten) {
                Window dialog = null;
                while (dialog == null) {
                    Graph.sleep(20);
                    for (Window w : Window.getWindows())
                        if (w instanceof JDialog && w.isShowing()) dialog = w;
                }
                Window d = dialog;
                // The text field and button are changed on the Swing event thread.
                SwingUtilities.invokeLater(() -> {
                    finde(d, JTextField.class).setText(a);
                    finde(d, JButton.class).doClick();
                });
                while (d.isShowing()) Graph.sleep(20);
            }
        });
        t.setDaemon(true);
        t.start();
    }

    /**
     * A depth-first search that returns the first component of the given type, or null if none is
     * found.
     */
    static <T> T finde(Container c, Class<T> art) {
        for (Component k : c.getComponents()) {
            if (art.isInstance(k)) return art.cast(k);
            if (k instanceof Container && finde((Container) k, art) != null) return finde((Container) k, art);
        }
        return null;
    }

    @Test
    void dialogFragtZeileUndZahlBisZurZahl() {
        // There are three answers for two reads. "keine" is not a number, so readIntW reports an
        // input error and asks again, taking 42.
        antworte("Hallo Welt", "keine", "42");
        assertEquals("Hallo Welt", Input.readLineW("Zeile?"));
        assertEquals(42, Input.readIntW("Zahl?"));
        assertTrue(out.toString().contains("Eingabefehler"));
    }

    @Test
    void kurzeAusgaben() {
        Input.Sop("a");
        Input.Sopln(1);
        Input.S.o.p(2.5);
        Input.S.o.pln(true);
        // The ln variants end with the platform's line separator, and the others add nothing.
        assertEquals("a1" + System.lineSeparator() + "2.5true" + System.lineSeparator(), out.toString());
    }

    File datei(String text) throws Exception {
        // Files go into the JUnit temp directory, which is removed after the test.
        File f = File.createTempFile("datei", ".txt", dir);
        Files.writeString(f.toPath(), text);
        return f;
    }

    @Test
    void dateiWertFuerWert() throws Exception {
        Input.fileReadOpen(datei("12 3.5 2.5 true\n\neine Zeile\nwort\n").getPath());
        assertEquals(12, Input.fileReadInt());
        assertEquals(3.5, Input.fileReadDouble());
        assertEquals(2.5f, Input.fileReadFloat());
        assertTrue(Input.fileReadBoolean());
        assertEquals("eine Zeile", Input.fileReadLine());
        assertEquals("wort", Input.fileReadString());
        // At the end of the file the String and line reads return null, while fileReadInt throws
        // Error.
        assertNull(Input.fileReadString());
        assertNull(Input.fileReadLine());
        assertEquals("fileReadInt ist nicht moeglich, da Ende des Files erreicht ist",
                assertThrows(Error.class, Input::fileReadInt).getMessage());
    }

    @Test
    void dateiMitFalschemTyp() throws Exception {
        Input.fileReadOpen(datei("abc").getPath());
        // Each wrong-type read throws Error, with a message naming the expected type.
        assertTrue(assertThrows(Error.class, Input::fileReadInt).getMessage().contains("keine Integer-Zahl"));
        assertTrue(assertThrows(Error.class, Input::fileReadDouble).getMessage().contains("keine Double-Zahl"));
        assertTrue(assertThrows(Error.class, Input::fileReadFloat).getMessage().contains("keine Float-Zahl"));
        assertTrue(assertThrows(Error.class, Input::fileReadBoolean).getMessage().contains("kein boolescher Wert"));
    }

    @Test
    void fehlendeDateiUndNichtsGeoeffnet() {
        // A missing file is reported on System.err, not by an exception.
        Input.fileReadOpen("gibtsnicht.txt");
        assertTrue(err.toString().contains("Die Datei: \"gibtsnicht.txt\" konnte nicht geoeffnet werden"));
        // Reads after a failed open throw Error instead of reading an earlier file.
        assertEquals("fileReadxxx ist nicht moeglich, da keine Datei geoeffnet ist.",
                assertThrows(Error.class, Input::fileReadLine).getMessage());
    }

    @Test
    void ganzeDatei() throws Exception {
        // The whole content comes back with its line breaks, and an empty file gives "".
        assertEquals("zwei\nZeilen 3\n", Input.fileReadFile(datei("zwei\nZeilen 3\n").getPath()));
        assertEquals("", Input.fileReadFile(datei("").getPath()));
    }
}
