package raltaNo;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.InputMismatchException;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

/**
 * Haeufig vorkommende Convenienze Methoden, um Java an 1. Programmierstelle besser
 * bedienbar zu machen. All diese Methoden sind "static" und koennen daher
 * ohne Anlegen eines Objektes aufgerufen werden. Zur Anwendung dieser Methoden
 * muss der Klassennamen vorangestellt werden (also Input.readInteger...).
 */
public class Input {
    public static class S {
        public static class o {
            public static void p(String s) {
                System.out.print(s);
            }

            public static void pln(String s) {
                System.out.println(s);
            }

            public static void p(long o) {
                System.out.print(o);
            }

            public static void pln(long o) {
                System.out.println(o);
            }

            public static void p(double o) {
                System.out.print(o);
            }

            public static void pln(double o) {
                System.out.println(o);
            }

            public static void p(boolean o) {
                System.out.print(o);
            }

            public static void pln(boolean o) {
                System.out.println(o);
            }

            public static void p(Object o) {
                System.out.print(o);
            }

            public static void pln(Object o) {
                System.out.println(o);
            }
        }
    }

    public static void Sop(String s) {
        System.out.print(s);
    }

    public static void Sopln(String s) {
        System.out.println(s);
    }

    public static void Sop(long o) {
        System.out.print(o);
    }

    public static void Sopln(long o) {
        System.out.println(o);
    }

    public static void Sop(double o) {
        System.out.print(o);
    }

    public static void Sopln(double o) {
        System.out.println(o);
    }

    public static void Sop(boolean o) {
        System.out.print(o);
    }

    public static void Sopln(boolean o) {
        System.out.println(o);
    }

    public static void Sop(Object o) {
        System.out.print(o);
    }

    public static void Sopln(Object o) {
        System.out.println(o);
    }

    public static String version = "version 3.0";

    private static BufferedReader inp = new BufferedReader(new InputStreamReader(System.in));
    private static StringTokenizer eingabe;
    private static String gelesen;

    private static void error(Exception e, String frage) {
        System.out.println("Eingabefehler " + e);
        System.out.println("Bitte Eingabe wiederholen...");
        System.out.print(frage);
    }

    /**
     * Keeps any tokens left from the last line, so several values may be entered on one line;
     * empty lines are skipped.
     */
    private static void init() {
        gelesen = null;
        // Resetting gelesen drops characters that readChar had not yet consumed.
        if (eingabe != null && eingabe.hasMoreTokens()) return;
        do {
            // At end of input readLine returns null: there is no value to read.
            String zeile = readLine();
            if (zeile == null) throw new Error("readxxx ist nicht moeglich, da Ende der Eingabe erreicht ist");
            eingabe = new StringTokenizer(zeile);
        } while (!eingabe.hasMoreTokens());
    }

    /**
     * readString liest ein String ein, das keine Trennzeichen (also leerzeichen, tabs, etc)
     * enthalten darf.
     *
     * @return eingelesene String
     */
    public static String readString() {
        return readString("");
    }

    /**
     * wie readString(), gibt vorher einen Prompt aus.
     *
     * @param frage prompt, der ausgegeben wird
     * @return eingelesene String
     */
    public static String readString(String frage) {
        System.out.print(frage);
        init();
        return eingabe.nextToken();
    }

    /**
     * readChar liest ein Zeichen ein, also ein single charakter ohne Anfuehrungszeichen
     * Es wird genau 1 char eingelesen, Leerzeichen werden ignoriert
     *
     * @return eingelesenes Zeichen
     */
    public static char readChar() {
        return readChar("");
    }

    /**
     * wie readChar(), gibt vorher einen Prompt aus.
     *
     * @param frage prompt, der ausgegeben wird
     * @return eingelesenes Zeichen
     */
    public static char readChar(String frage) {
        System.out.print(frage);
        // Takes one token and hands out its characters one by one over successive calls, e.g. "ab"
        // gives 'a' then 'b'.
        if (gelesen == null || gelesen.length() == 0) gelesen = readString("");
        char r = gelesen.charAt(0);
        gelesen = gelesen.length() > 1 ? gelesen.substring(1) : null;
        return r;
    }

    /**
     * readBoolean liest ein boeleans ein, also den Wert true oder false.
     * Bei anderen Eingaben wird die Eingabe wiederholt
     *
     * @return eingelesene Booleans
     */
    public static boolean readBoolean() {
        return readBoolean("");
    }

    /**
     * wie readBoolean(), gibt vorher einen Prompt aus.
     *
     * @param frage prompt, der ausgegeben wird
     * @return eingelesener Wert
     */
    public static boolean readBoolean(String frage) {
        String s = readString(frage);
        while (!(s.equals("true") || s.equals("false"))) s = readString();
        return s.equals("true");
    }


    /**
     * readLine liest eine Ganze Zeile ein.
     * Hinweis: readLine nimmt nicht die allenfalls vorher eingelesenen Trennzeichen,
     * wie tabulatoren, Leerzeichen, etc. weg (Nur readxxx liest diese korrekt)
     *
     * @return eingegebene Zeichen, ausser EOF: dann wird "EOF" nach System.err geschrieben
     *         und null zurueckgegeben
     */
    public static String readLine() {
        return readLine("");
    }

    /**
     * wie readLine(), gibt vorher einen Prompt aus.
     *
     * @param frage prompt, der ausgegeben wird
     * @return eingegebene Zeichen, ausser EOF: dann wird "EOF" nach System.err geschrieben
     *         und null zurueckgegeben
     */

    public static String readLine(String frage) {
        String line = "";
        System.out.print(frage);
        try {
            // On an IOException an empty string is returned rather than null.
            line = inp.readLine();
        } catch (IOException e) {
            System.err.println("" + e + "\n Programm abgebrochen...\n");
        }
        if (line == null) System.err.println("EOF\n");
        return line;
    }

    /**
     * wie readLine(), gibt mit einem Windows Fenster einen Prompt aus
     *
     * @param frage prompt, der ausgegeben wird
     * @return eingegebene Zeichen, bei Abbruch des Dialogs null
     */
    public static String readLineW(String frage) {
        String line = "";
        System.out.print(frage);
        line = JOptionPane.showInputDialog(null, frage);
        return line;
    }

    /**
     * readInt liest ein Integer ein.
     * Hinweis: readInt nimmt die allenfalls vorher eingelesenen Trennzeichen,
     * wie tabulatoren, Leerzeichen, etc. weg. In diesem Fall wird kein
     * Eingabefehler gemeldet, sondern mit dem naechsten sinnvollen String fortgefahren
     *
     * @return eingelesener Wert
     */
    public static int readInt() {
        return readInteger();
    }

    /**
     * wie readInt(), gibt vorher einen Prompt aus.
     *
     * @param frage prompt, der ausgegeben wird
     * @return eingelesener Wert
     */

    public static int readInt(String frage) {
        return readInteger(frage);
    }

    /**
     * readInteger liest ein Integer ein.
     * Hinweis: readInteger nimmt die allenfalls vorher eingelesenen Trennzeichen,
     * wie tabulatoren, Leerzeichen, etc. weg. In diesem Fall wird kein
     * Eingabefehler gemeldet, sondern mit dem naechsten sinnvollen String fortgefahren
     *
     * @return eingelesener Wert
     */
    public static int readInteger() {
        return readInteger("Eingabe einer Integer Zahl:");
    }

    /**
     * wie readInteger(), gibt vorher einen Prompt aus.
     *
     * @param frage prompt, der ausgegeben wird
     * @return eingelesener Wert
     */
    public static int readInteger(String frage) {
        return readInteger('i', frage);
    }

    /**
     * implementiert readInteger.
     *
     * @param modus 'i' liest von der Konsole, sonst aus einem Dialogfenster
     * @param frage prompt, der ausgegeben wird
     * @return eingelesener Wert
     */

    private static int readInteger(char modus, String frage) {
        System.out.print(frage);
        int r;
        init();
        // A token that is not a number is reported and dropped, then the next token is tried until
        // one parses.
        while (true) try {
            if (modus == 'i')
                r = Integer.parseInt(eingabe.nextToken());
            else r = Integer.parseInt(JOptionPane.showInputDialog(null, frage));
            return r;
        } catch (NumberFormatException e1) {
            error(e1, frage);
            init();
        }
    }

    /**
     * wie readInt(), gibt mit einem Windows Fenster einen Prompt aus
     *
     * @param frage prompt, der ausgegeben wird
     * @return eingelesener Wert
     */
    public static int readIntW(String frage) {
        String line;
        int r;
        //noinspection InfiniteLoopStatement
        while (true) try {
            line = JOptionPane.showInputDialog(null, frage);

            r = Integer.parseInt(line);
            return r;
        } catch (NumberFormatException e1) {
            error(e1, "");
        }
    }

    /**
     * readDouble() liest ein Double Zahl ein. Wenn keine solche Zahl gefunden wird, wird die
     * Eingabe so lange wiederholt, bis eine Double-Zahl eingelesen wird.
     * Die Methode nimmt die allenfalls vorher eingelesenen Trennzeichen,
     * wie tabulatoren, Leerzeichen, etc. weg (d.h. diese werden ignoriert)
     *
     * @return eingelesener Wert
     */

    public static double readDouble() {
        return readDouble("Eingabe einer Double Zahl:");
    }

    /**
     * wie readDouble(), gibt vorher einen Prompt aus.
     *
     * @param frage prompt, der ausgegeben wird
     * @return eingelesener Wert
     */

    public static double readDouble(String frage) {
        System.out.print(frage);
        init();
        while (true) try {
            // Double.valueOf uses a dot as decimal separator regardless of locale.
            return Double.valueOf(eingabe.nextToken()).doubleValue();
        } catch (NumberFormatException e1) {
            error(e1, frage);
            init();
        }
    }

    /**
     * readFloat liest ein Float ein.
     * Hinweis: readFloat nimmt die allenfalls vorher eingelesenen Trennzeichen,
     * wie tabulatoren, Leerzeichen, etc. weg. In diesem Fall wird kein
     * Eingabefehler gemeldet, sondern mit dem naechsten sinnvollen String fortgefahren
     *
     * @return eingelesener Wert
     */
    public static float readFloat() {
        return readFloat("Eingabe einer Float Zahl:");
    }

    /**
     * wie readFloat(), gibt vorher einen Prompt aus.
     *
     * @param frage prompt, der ausgegeben wird
     * @return eingelesener Wert
     */
    public static float readFloat(String frage) {
        // Values outside float range become infinity, and precision is lost.
        return (float) readDouble(frage);
    }

    //--------------------------------------------------------------------------------------------
    //Zeugs fuer fileRead

    private static Scanner fileScanner = null;

//-----------------------------------------------------------------------------------------------
// Methoden, um aus einem File zu lesen:
//  Zunaechst wird mit fileReadOpen eine Datei geoeffnet, danach kann mit den
//  fileReadXXX Methoden daraus gelesen werden. Ist keine Datei geoeffnet, so wird
//  ein Error geworfen.

    /**
     * open wird zum Lesen einer Datei benoetigt.
     * open oeffnet das einzulesende File in einem globalen Scanner. Danach koennen
     * mit Hilfe der fileReadXXX Befehle die Eingaben getätigt werden.
     * Ein zuvor geoeffneter Scanner wird geschlossen.
     * Es erfolgt eine Fehlermeldung, wenn die Datei nicht vorhanden ist.
     *
     * @param fileName Eingabedatei
     */
    public static void fileReadOpen(String fileName) {
// wegen erneutem einlesen
        try {
            if (fileScanner != null) {
                fileScanner.close();
                fileScanner = null;
            }
            // If opening fails, fileScanner stays null because it was cleared above, so the
            // following fileReadXXX calls throw an Error.
            fileScanner = new Scanner(new BufferedReader(new FileReader(fileName)));
            // US locale so that numbers in the file use a dot as decimal separator.
            fileScanner.useLocale(Locale.US);
        } catch (FileNotFoundException ex) {
            System.err.println("Die Datei: \"" + fileName + "\" konnte nicht geoeffnet werden");
        }
    }

    /**
     * fileReadInt liest einen Int-Wert im Aktuellen File ein. Vorher muss
     * fileReadOpen aufgerufen werden
     *
     * @return eingelsener Wert
     */
    public static int fileReadInt() {
        if (fileScanner == null) throw new Error("fileReadxxx ist nicht moeglich, da keine Datei geoeffnet ist.");
        try {
            return fileScanner.nextInt();
        } catch (InputMismatchException e) {
            throw new Error("fileReadInt ist nicht moeglich, da Ende keine Integer-Zahl gefunden wurde");
        } catch (NoSuchElementException e) {
            throw new Error("fileReadInt ist nicht moeglich, da Ende des Files erreicht ist");
        }
    }

    /**
     * fileReadDouble liest einen Double-Wert im Aktuellen File ein. Vorher muss
     * fileReadOpen aufgerufen werden.
     *
     * @return eingelsener Wert
     */
    public static double fileReadDouble() {
        if (fileScanner == null) throw new Error("fileReadxxx ist nicht moeglich, da keine Datei geoeffnet ist.");
        try {
            return fileScanner.nextDouble();
        } catch (InputMismatchException e) {
            throw new Error("fileReadDouble ist nicht moeglich, da Ende keine Double-Zahl gefunden wurde");
        } catch (NoSuchElementException e) {
            throw new Error("fileReadDouble ist nicht moeglich, da Ende des Files erreicht ist");
        }
    }

    /**
     * fileReadFloat liest einen Float-Wert im Aktuellen File ein. Vorher muss
     * fileReadOpen aufgerufen werden.
     *
     * @return eingelsener Wert
     */
    public static float fileReadFloat() {
        if (fileScanner == null) throw new Error("fileReadxxx ist nicht moeglich, da keine Datei geoeffnet ist.");
        try {
            return fileScanner.nextFloat();
        } catch (InputMismatchException e) {
            throw new Error("fileReadFloat ist nicht moeglich, da Ende keine Float-Zahl gefunden wurde");
        } catch (NoSuchElementException e) {
            throw new Error("fileReadFloat ist nicht moeglich, da Ende des Files erreicht ist");
        }
    }

    /**
     * fileReadBoolean liest einen Wahrheitswert im Aktuellen File ein. Vorher muss
     * fileReadOpen aufgerufen werden.
     *
     * @return eingelsener Wert
     */
    public static boolean fileReadBoolean() {
        if (fileScanner == null) throw new Error("fileReadxxx ist nicht moeglich, da keine Datei geoeffnet ist.");
        try {
            return fileScanner.nextBoolean();
        } catch (InputMismatchException e) {
            throw new Error("fileReadBoolean ist nicht moeglich, da Ende kein boolescher Wert gefunden wurde");
        } catch (NoSuchElementException e) {
            throw new Error("fileReadBoolean ist nicht moeglich, da Ende des Files erreicht ist");
        }
    }

    /**
     * fileReadLine liest die naechste nicht leere Zeile im Aktuellen File ein. Vorher muss
     * fileReadOpen aufgerufen werden.
     *
     * @return eingelsener Wert, am Ende des Files null
     */
    public static String fileReadLine() {
        if (fileScanner == null) throw new Error("fileReadxxx ist nicht moeglich, da keine Datei geoeffnet ist.");
        try {
            // Empty lines are skipped; a line of only spaces is not empty and is returned.
            String l = fileScanner.nextLine();
            while (l.length() == 0) l = fileScanner.nextLine();
            return l;
        } catch (NoSuchElementException e) {
        }
        return null;
    }

    /**
     * fileReadString liest ein String im Aktuellen File ein. Vorher muss
     * fileReadOpen aufgerufen werden.
     *
     * @return eingelsener Wert, am Ende des Files null
     */
    public static String fileReadString() {
        if (fileScanner == null) throw new Error("fileReadxxx ist nicht moeglich, da keine Datei geoeffnet ist.");
        try {
            return fileScanner.next();
        } catch (NoSuchElementException e) {
            return null;
        }
    }

    /**
     * fileReadFile oeffnet die angegebene Datei und liest daraus.
     *
     * @param fileName Eingabedatei
     * @return eingelsener Wert
     */
    public static String fileReadFile(String fileName) {
        String s = "";
        fileReadOpen(fileName);
        if (fileScanner == null) throw new Error("fileReadxxx ist nicht moeglich, da keine Datei geoeffnet ist.");
        try {
            // The delimiter \z matches only at the end of the input, so next() returns the whole
            // text; an empty file has no token and gives an empty string.
            s += fileScanner.useDelimiter("\\z").next();
        } catch (NoSuchElementException e) {
            return s;
        }
        return s;
    }
}
