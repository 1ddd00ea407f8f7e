/*
 * Opens a 400x300 drawing window and adds five shapes that each show at once. After one second it
 * moves the circle, using the number that addCircle returned.
 */
import raltaNo.*;

/**
 * Ein kleines Beispiel: Fenster oeffnen und einige Formen zeichnen.
 */
public class Beispiel {
    public static void main(String[] args) {
        Graph.initWindow(400, 300, "Beispiel");
        Graph.addRectText(20, 20, 160, 60, "#E6E6E6", "Hallo");
        // Graph.setPos takes this number later to find the circle again.
        int kreis = Graph.addCircle(220, 30, 80, "#FF0000");
        Graph.addTriangle(40, 260, 140, 260, 90, 150, "#00AA00");
        Graph.addArrow(200, 250, 350, 150, "#0000FF");
        Graph.addText("raltaNo", 220, 280, 20, "#000000");
        // Without this pause the move would come right after the circle appears, and the first
        // position would hardly be seen.
        Graph.sleep(1000);
        Graph.setPos(kreis, 300, 30);
    }
}
