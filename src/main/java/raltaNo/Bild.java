package raltaNo;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Diese Klasse dient der Anzeige von Bildern fuer die Klasse Graph
 *
 * @see raltaNo.Graph
 */
public class Bild extends Flaeche {
    /**
     * referenz auf Image
     */
    Image theImg;

    /**
     * Konstruktor des Bildes. Das Bild wird gemaess max-Vorgabe verkleinert
     *
     * @param x         x-Koordinate der linken oberen Ecke des Bildes
     * @param y         y-Koordinate der linken oberen Ecke des Bildes
     * @param maxWidth  moegliche Breite des Bildes
     * @param maxHeight moegliche Hoehe des Bildes
     * @param fileName  Speicherort, muss auch den Dateinamen enthalten
     */
    Bild(int x, int y, int maxWidth, int maxHeight, String fileName) {
        // Reads from the classpath first and falls back to the file system; if both fail the image
        // stays null and nothing is drawn.
        int width;
        int height;
        setPos(x, y);
        BufferedImage b = null;
        try {
            //read from jar
            b = ImageIO.read(ClassLoader.getSystemResource(fileName));
        } catch (Exception e) {
            try {
                //otherwise read from file system
                b = ImageIO.read(new File(fileName));
            } catch (Exception ee) {
                System.out.println("Bild:" + fileName + " nicht gefunden");
                return;
            }
        }
        // ImageIO.read returns null for a file that no reader can decode.
        if (b == null) {
            System.out.println("Bild:" + fileName + " nicht gefunden");
            return;
        }
        width = b.getWidth();
        height = b.getHeight();
        // The smaller of the two ratios keeps the aspect ratio so the image fits both limits, e.g.
        // 400x200 into 100x100 gives r=0.25 and 100x50.
        double rx = (double) maxWidth / (double) width;
        double ry = (double) maxHeight / (double) height;
        double r;
        if (rx < ry) r = rx;
        else r = ry;
        // The cast truncates, so a very small ratio can yield a size of 0.
        theImg = b.getScaledInstance((int) (width * r), (int) (height * r), Image.SCALE_DEFAULT);
        b.flush();
        theImg.flush();
    }

    /**
     * rgb is indexed [x][y]: its first dimension is the width and must not be empty.
     */
    Bild(int x, int y, int maxWidth, int maxHeight, int[][] rgb) {
        int width;
        int height;
        setPos(x, y);
        // TYPE_3BYTE_BGR has no alpha channel, so any alpha in the values is dropped.
        BufferedImage b = new BufferedImage(rgb.length,rgb[0].length, BufferedImage.TYPE_3BYTE_BGR);
        for (int xx = 0; xx < rgb.length; xx++)
            for (int yy = 0; yy < rgb[0].length; yy++)
                b.setRGB(xx,yy,rgb[xx][yy]);
        width = b.getWidth();
        height = b.getHeight();
        double rx = (double) maxWidth / (double) width;
        double ry = (double) maxHeight / (double) height;
        double r;
        if (rx < ry) r = rx;
        else r = ry;
        theImg = b.getScaledInstance((int) (width * r), (int) (height * r), Image.SCALE_DEFAULT);
        b.flush();
        theImg.flush();
    }


    /**
     * Erzeugt aus einem Bild RGB-Werte
     */
    public static int[][] getRGBfromPictureFile(String fileName) {
        // A read failure ends the whole program with exit code 1.
        BufferedImage image = null;
        int width = 0;
        int height = 0;

        try {
            // Einlesen des Bildes
            image = ImageIO.read(new File(fileName));
            if (image == null) throw new IOException("no image reader for " + fileName);
            width = image.getWidth(null);
            height = image.getHeight(null);
        } catch (IOException e) {
            System.out.println("Image " + fileName + " could not be read");
            System.exit(1);
        }
        //create RGB representation
        int[][] RGB = new int[width][height];
        //read RGB values to RGB array
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                RGB[x][y] = image.getRGB(x, y);
            }
        }
        return RGB;
    }

    /**
     * Erzeugt aus RGB-Werte einen Bild
     */
    public static void writeRGBtoJPGfile(int [][] rgb, String fileName) {
        BufferedImage image = null;
        try {
            // Erzeugen des Bildes
            image = new BufferedImage(rgb.length, rgb[0].length, BufferedImage.TYPE_3BYTE_BGR);
            for (int x = 0; x < rgb.length; x++)
                for (int y = 0; y < rgb[0].length; y++)
                    image.setRGB(x,y,rgb[x][y]);
            // JPEG is lossy, so reading the file back does not give the same values.
            ImageIO.write(image, "jpg", new File(fileName));
        } catch (IOException e) {
            System.out.println("Image " + fileName + " could not be written");
            System.exit(1);
        }
    }
    /**
     * wird von paint() gerufen
     */
    void paintFlaeche(Graphics g) {
        // x and y already include the frame offsets added by setPos.
        g.drawImage(theImg, x, y, Graph.fr);
    }
}
